/*
 * Binds one row of the archived-chat list in the archivelistrow layout: a store image and name,
 * the last message with its date and unread count, a type icon, a mute icon, a tick and an
 * archived label. The row's RelativeLayout root is exposed twice, as getRoot() and as chatlist.
 * The inflate methods create the row and pass it to bind. bind finds the nine other children by id
 * and fails with the first one that is missing.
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
 * A list adapter can keep one binding per row and reuse its fields each time new data is shown.
 */
public final class ArchivelistrowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvnNextLTProRegTextView archived;

  /**
   * The same object as the root, not a separate child. getRoot() and chatlist return one view.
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
  public final AvnNextLTProRegTextView newMessageCount;

  @NonNull
  public final AvnNextLTProRegTextView newMessageDate;

  @NonNull
  public final CircleImageView storeImage;

  @NonNull
  public final AvnNextLTProDemiTextView storeName;

  @NonNull
  public final ImageView tick;

  private ArchivelistrowBinding(@NonNull RelativeLayout rootView,
      @NonNull AvnNextLTProRegTextView archived, @NonNull RelativeLayout chatlist,
      @NonNull ImageView ivMsgType, @NonNull ImageView muteChatlist,
      @NonNull AvnNextLTProRegTextView newMessage,
      @NonNull AvnNextLTProRegTextView newMessageCount,
      @NonNull AvnNextLTProRegTextView newMessageDate, @NonNull CircleImageView storeImage,
      @NonNull AvnNextLTProDemiTextView storeName, @NonNull ImageView tick) {
    this.rootView = rootView;
    this.archived = archived;
    this.chatlist = chatlist;
    this.ivMsgType = ivMsgType;
    this.muteChatlist = muteChatlist;
    this.newMessage = newMessage;
    this.newMessageCount = newMessageCount;
    this.newMessageDate = newMessageDate;
    this.storeImage = storeImage;
    this.storeName = storeName;
    this.tick = tick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArchivelistrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArchivelistrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so it can take parent's layout params. Row views are usually handed to a
    // list container rather than attached here.
    View root = inflater.inflate(R.layout.archivelistrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArchivelistrowBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup except chatlist sets id first, so a break reports the right missing view. The
    // order is archived, ivMsgType, mute_chatlist, newMessage, newMessageCount, newMessageDate,
    // storeImage, storeName, tick.
    missingId: {
      id = R.id.archived;
      AvnNextLTProRegTextView archived = ViewBindings.findChildViewById(rootView, id);
      if (archived == null) {
        break missingId;
      }

      // chatlist is the root's own id, so no lookup and no null check happen here; the root is
      // cast directly. The cast throws ClassCastException if the root is not a RelativeLayout.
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
      AvnNextLTProRegTextView newMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (newMessageCount == null) {
        break missingId;
      }

      id = R.id.newMessageDate;
      AvnNextLTProRegTextView newMessageDate = ViewBindings.findChildViewById(rootView, id);
      if (newMessageDate == null) {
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

      // rootView is cast a second time for the root field. It is the same reference as chatlist.
      return new ArchivelistrowBinding((RelativeLayout) rootView, archived, chatlist, ivMsgType,
          muteChatlist, newMessage, newMessageCount, newMessageDate, storeImage, storeName, tick);
    }
    // If, for example, only tick is missing, the eight earlier lookups succeed and the message
    // names tick.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
