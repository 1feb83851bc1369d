/*
 * Binds one chat row of the secret_chat_list_items layout. inflate builds the tree and passes its
 * root to bind. bind looks up eleven required descendants by id, in a fixed order, and takes
 * chatlist from the root itself. It calls the private constructor only when every lookup succeeds.
 * Otherwise the first missing id in that order is resolved to its resource name and thrown in a
 * NullPointerException.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProDemiTextView;
import com.chat.android.app.widget.AvnNextLTProRegTextView;
import com.chat.android.app.widget.CircleImageView;

/**
 * Jetpack ViewBinding for {@code R.layout.secret_chat_list_items}.
 *
 * <p>This class holds references to the views declared in the layout: {@link #chatLock}, {@link #ivMsgType}, {@link #muteChatlist}, {@link #newMessage}, {@link #newMessageCount}, {@link #newMessageDate}, {@link #rlChat}, {@link #storeImage}, {@link #storeName}, {@link #tick}, {@link #tvTyping}, and the root view {@link RelativeLayout} ({@link #getRoot()}).</p>
 */
public final class SecretChatListItemsBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView chatLock;

  /**
   * The same object as rootView: bind casts the root into it instead of looking it up.
   */
  @NonNull
  public final RelativeLayout chatlist;

  @NonNull
  public final ImageView ivMsgType;

  @NonNull
  public final ImageView muteChatlist;

  @NonNull
  public final AvnNextLTProRegTextView newMessage;

  @NonNull
  public final AvnNextLTProDemiTextView newMessageCount;

  @NonNull
  public final AvnNextLTProDemiTextView newMessageDate;

  @NonNull
  public final RelativeLayout rlChat;

  @NonNull
  public final CircleImageView storeImage;

  @NonNull
  public final AvnNextLTProDemiTextView storeName;

  @NonNull
  public final ImageView tick;

  @NonNull
  public final AvnNextLTProDemiTextView tvTyping;

  private SecretChatListItemsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView chatLock, @NonNull RelativeLayout chatlist, @NonNull ImageView ivMsgType,
      @NonNull ImageView muteChatlist, @NonNull AvnNextLTProRegTextView newMessage,
      @NonNull AvnNextLTProDemiTextView newMessageCount,
      @NonNull AvnNextLTProDemiTextView newMessageDate, @NonNull RelativeLayout rlChat,
      @NonNull CircleImageView storeImage, @NonNull AvnNextLTProDemiTextView storeName,
      @NonNull ImageView tick, @NonNull AvnNextLTProDemiTextView tvTyping) {
    this.rootView = rootView;
    this.chatLock = chatLock;
    this.chatlist = chatlist;
    this.ivMsgType = ivMsgType;
    this.muteChatlist = muteChatlist;
    this.newMessage = newMessage;
    this.newMessageCount = newMessageCount;
    this.newMessageDate = newMessageDate;
    this.rlChat = rlChat;
    this.storeImage = storeImage;
    this.storeName = storeName;
    this.tick = tick;
    this.tvTyping = tvTyping;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecretChatListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecretChatListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that bind receives this layout's root rather than
    // the parent. Attaching is done by addView afterwards, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.secret_chat_list_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecretChatListItemsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed check breaks to the code after this block, and id still names the lookup that
    // failed.
    missingId: {
      id = R.id.chat_lock;
      // Only children of rootView and their subtrees are searched. If rootView is not a ViewGroup
      // this returns null, and chat_lock becomes the id reported.
      ImageView chatLock = ViewBindings.findChildViewById(rootView, id);
      if (chatLock == null) {
        break missingId;
      }

      // This step cannot break out. A ViewGroup root that is not a RelativeLayout passes the
      // chat_lock lookup and then fails here with ClassCastException.
      RelativeLayout chatlist = (RelativeLayout) rootView;

      id = R.id.ivMsgType;
      ImageView ivMsgType = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgType == null) {
        break missingId;
      }

      id = R.id.mute_chatlist;
      ImageView muteChatlist = ViewBindings.findChildViewById(rootView, id);
      if (muteChatlist == null) {
        break missingId;
      }

      id = R.id.newMessage;
      AvnNextLTProRegTextView newMessage = ViewBindings.findChildViewById(rootView, id);
      if (newMessage == null) {
        break missingId;
      }

      id = R.id.newMessageCount;
      AvnNextLTProDemiTextView newMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (newMessageCount == null) {
        break missingId;
      }

      id = R.id.newMessageDate;
      AvnNextLTProDemiTextView newMessageDate = ViewBindings.findChildViewById(rootView, id);
      if (newMessageDate == null) {
        break missingId;
      }

      id = R.id.rlChat;
      // rlChat comes from a search of the root's children, so it is a descendant and never the
      // same object as chatlist.
      RelativeLayout rlChat = ViewBindings.findChildViewById(rootView, id);
      if (rlChat == null) {
        break missingId;
      }

      id = R.id.storeImage;
      CircleImageView storeImage = ViewBindings.findChildViewById(rootView, id);
      if (storeImage == null) {
        break missingId;
      }

      id = R.id.storeName;
      AvnNextLTProDemiTextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.tick;
      ImageView tick = ViewBindings.findChildViewById(rootView, id);
      if (tick == null) {
        break missingId;
      }

      id = R.id.tvTyping;
      AvnNextLTProDemiTextView tvTyping = ViewBindings.findChildViewById(rootView, id);
      if (tvTyping == null) {
        break missingId;
      }

      return new SecretChatListItemsBinding((RelativeLayout) rootView, chatLock, chatlist,
          ivMsgType, muteChatlist, newMessage, newMessageCount, newMessageDate, rlChat, storeImage,
          storeName, tick, tvTyping);
    }
    // Example: if every view through rlChat is found but storeImage is missing, the check on
    // storeImage breaks out. id holds R.id.storeImage, and the message ends in a name of the form
    // package:id/storeImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
