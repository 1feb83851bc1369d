/*
 * Binds one row of the chat list from new_chat_list_item. Most fields are looked up by id under
 * the root, but two are handled differently: chatlist is the root itself, and
 * ivUserProfileContainer is wrapped in a nested ViewProfileImageBinding. inflate builds the row
 * and passes it to bind. bind works through fourteen fields in a fixed order and throws at the
 * first id it cannot find, so an instance is only built when every lookup succeeded.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProDemiTextView;

public final class NewChatListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView chatLock;

  @NonNull
  public final RelativeLayout chatlist;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final ImageView ivChatIcon;

  @NonNull
  public final ImageView ivMsgType;

  @NonNull
  public final ViewProfileImageBinding ivUserProfileContainer;

  @NonNull
  public final ImageView muteChatlist;

  @NonNull
  public final TextView newMessage;

  @NonNull
  public final TextView newMessageCount;

  @NonNull
  public final AvnNextLTProDemiTextView newMessageDate;

  @NonNull
  public final RelativeLayout rlChat;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final ImageView tick;

  @NonNull
  public final TextView tvTyping;

  private NewChatListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView chatLock,
      @NonNull RelativeLayout chatlist, @NonNull RelativeLayout imageLayout,
      @NonNull ImageView ivChatIcon, @NonNull ImageView ivMsgType,
      @NonNull ViewProfileImageBinding ivUserProfileContainer, @NonNull ImageView muteChatlist,
      @NonNull TextView newMessage, @NonNull TextView newMessageCount,
      @NonNull AvnNextLTProDemiTextView newMessageDate, @NonNull RelativeLayout rlChat,
      @NonNull TextView storeName, @NonNull ImageView tick, @NonNull TextView tvTyping) {
    this.rootView = rootView;
    this.chatLock = chatLock;
    this.chatlist = chatlist;
    this.imageLayout = imageLayout;
    this.ivChatIcon = ivChatIcon;
    this.ivMsgType = ivMsgType;
    this.ivUserProfileContainer = ivUserProfileContainer;
    this.muteChatlist = muteChatlist;
    this.newMessage = newMessage;
    this.newMessageCount = newMessageCount;
    this.newMessageDate = newMessageDate;
    this.rlChat = rlChat;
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
  public static NewChatListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewChatListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is built with the parent's layout params but is not attached here; that happens
    // only if attachToParent is true, which also requires a non-null parent.
    View root = inflater.inflate(R.layout.new_chat_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewChatListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that the exception after this block can report the id
    // that returned null. Views found before the failure are thrown away along with the partly
    // built state.
    missingId: {
      id = R.id.chat_lock;
      ImageView chatLock = ViewBindings.findChildViewById(rootView, id);
      if (chatLock == null) {
        break missingId;
      }

      // chatlist is not searched for; it is the same object as rootView, so chatlist and getRoot
      // return the same view.
      RelativeLayout chatlist = (RelativeLayout) rootView;

      id = R.id.image_layout;
      RelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.iv_chat_icon;
      ImageView ivChatIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivChatIcon == null) {
        break missingId;
      }

      id = R.id.ivMsgType;
      ImageView ivMsgType = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgType == null) {
        break missingId;
      }

      id = R.id.ivUserProfileContainer;
      // The container is looked up as a plain View because its own binding, not this class, knows
      // the types of its children.
      View ivUserProfileContainer = ViewBindings.findChildViewById(rootView, id);
      if (ivUserProfileContainer == null) {
        break missingId;
      }
      // The nested binding is built straight after the container is found, so any exception from
      // ViewProfileImageBinding.bind escapes before the ids after it are checked.
      ViewProfileImageBinding binding_ivUserProfileContainer = ViewProfileImageBinding.bind(ivUserProfileContainer);

      id = R.id.mute_chatlist;
      ImageView muteChatlist = ViewBindings.findChildViewById(rootView, id);
      if (muteChatlist == null) {
        break missingId;
      }

      id = R.id.newMessage;
      TextView newMessage = ViewBindings.findChildViewById(rootView, id);
      if (newMessage == null) {
        break missingId;
      }

      id = R.id.newMessageCount;
      TextView newMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (newMessageCount == null) {
        break missingId;
      }

      id = R.id.newMessageDate;
      AvnNextLTProDemiTextView newMessageDate = ViewBindings.findChildViewById(rootView, id);
      if (newMessageDate == null) {
        break missingId;
      }

      id = R.id.rlChat;
      RelativeLayout rlChat = ViewBindings.findChildViewById(rootView, id);
      if (rlChat == null) {
        break missingId;
      }

      id = R.id.storeName;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.tick;
      ImageView tick = ViewBindings.findChildViewById(rootView, id);
      if (tick == null) {
        break missingId;
      }

      id = R.id.tvTyping;
      TextView tvTyping = ViewBindings.findChildViewById(rootView, id);
      if (tvTyping == null) {
        break missingId;
      }

      // rootView is cast twice, once for the root field and once earlier for chatlist; if it were
      // not a RelativeLayout, the earlier cast would already have thrown.
      return new NewChatListItemBinding((RelativeLayout) rootView, chatLock, chatlist, imageLayout,
          ivChatIcon, ivMsgType, binding_ivUserProfileContainer, muteChatlist, newMessage,
          newMessageCount, newMessageDate, rlChat, storeName, tick, tvTyping);
    }
    // If, for example, chat_lock is present but image_layout is missing, id still holds
    // R.id.image_layout here and the message ends with its full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
