/*
 * Binds the lp_f3_chat layout to typed references for its image views, text views, avatar and
 * inner container. Callers get an instance from either inflate overload, which builds the tree and
 * passes it to bind, or from bind on an existing tree. bind checks each child in a fixed order and
 * throws before construction if any is absent, so every field is non-null once an instance exists.
 * The root itself also serves as the chatlist field.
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
import com.chat.android.app.CustomFontTextView.NewFontTextView;
import com.chat.android.app.CustomFontTextView.NewFontTextViewRegular;
import com.chat.android.app.widget.CircleImageView;
import com.chat.android.app.widget.CustomEmojiTextView;

public final class LpF3ChatBinding implements ViewBinding {
  /**
   * Same object as chatlist; both are set from the single root passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView chatLock;

  @NonNull
  public final RelativeLayout chatlist;

  @NonNull
  public final ImageView ivChatIcon;

  @NonNull
  public final ImageView ivMsgType;

  @NonNull
  public final ImageView muteChatlist;

  @NonNull
  public final TextView newMessage;

  @NonNull
  public final CustomEmojiTextView newMessageCount;

  @NonNull
  public final NewFontTextViewRegular newMessageDate;

  @NonNull
  public final RelativeLayout rlChat;

  @NonNull
  public final CircleImageView storeImage;

  @NonNull
  public final NewFontTextView storeName;

  @NonNull
  public final ImageView tick;

  @NonNull
  public final NewFontTextViewRegular tvTyping;

  /**
   * Private; only bind supplies arguments, after confirming that each lookup returned a view.
   */
  private LpF3ChatBinding(@NonNull RelativeLayout rootView, @NonNull ImageView chatLock,
      @NonNull RelativeLayout chatlist, @NonNull ImageView ivChatIcon,
      @NonNull ImageView ivMsgType, @NonNull ImageView muteChatlist, @NonNull TextView newMessage,
      @NonNull CustomEmojiTextView newMessageCount,
      @NonNull NewFontTextViewRegular newMessageDate, @NonNull RelativeLayout rlChat,
      @NonNull CircleImageView storeImage, @NonNull NewFontTextView storeName, @NonNull ImageView tick,
      @NonNull NewFontTextViewRegular tvTyping) {
    this.rootView = rootView;
    this.chatLock = chatLock;
    this.chatlist = chatlist;
    this.ivChatIcon = ivChatIcon;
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
  public static LpF3ChatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpF3ChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is the layout's own top view and the parent only
    // supplies layout params. The addView below therefore needs a non-null parent whenever
    // attachToParent is true, or it throws NullPointerException.
    View root = inflater.inflate(R.layout.lp_f3_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpF3ChatBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so a break leaves it pointing at the first missing view,
    // which the code after the block reports by name.
    missingId: {
      id = R.id.chat_lock;
      ImageView chatLock = ViewBindings.findChildViewById(rootView, id);
      if (chatLock == null) {
        break missingId;
      }

      // chatlist is the root itself, not a child, so there is no lookup or null check and id is
      // left unchanged. The cast throws ClassCastException before any later lookup if the root is
      // not a RelativeLayout.
      RelativeLayout chatlist = (RelativeLayout) rootView;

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
      CustomEmojiTextView newMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (newMessageCount == null) {
        break missingId;
      }

      id = R.id.newMessageDate;
      NewFontTextViewRegular newMessageDate = ViewBindings.findChildViewById(rootView, id);
      if (newMessageDate == null) {
        break missingId;
      }

      id = R.id.rlChat;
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
      NewFontTextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.tick;
      ImageView tick = ViewBindings.findChildViewById(rootView, id);
      if (tick == null) {
        break missingId;
      }

      id = R.id.tvTyping;
      NewFontTextViewRegular tvTyping = ViewBindings.findChildViewById(rootView, id);
      if (tvTyping == null) {
        break missingId;
      }

      // rootView reaches the instance twice: once as the private root and once, through chatlist,
      // as a public field.
      return new LpF3ChatBinding((RelativeLayout) rootView, chatLock, chatlist, ivChatIcon,
          ivMsgType, muteChatlist, newMessage, newMessageCount, newMessageDate, rlChat, storeImage,
          storeName, tick, tvTyping);
    }
    // For example, if chat_lock exists but iv_chat_icon does not, id still holds R.id.iv_chat_icon
    // here, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
