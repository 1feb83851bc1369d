/*
 * Binds the chatlist layout, whose RelativeLayout root holds an archive label and row, a new-chat
 * image button, a RecyclerView and a user message text, into typed fields. inflate builds the tree
 * and passes its root to bind. bind checks each child id in order and throws with the first
 * missing id's name.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProRegTextView;

public final class ChatlistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a child: bind assigns the root itself, so Chat1 and getRoot() are the same view.
   */
  @NonNull
  public final RelativeLayout Chat1;

  @NonNull
  public final AvnNextLTProRegTextView archive;

  @NonNull
  public final RelativeLayout archiveRelativelayout;

  @NonNull
  public final ImageButton ibNewChat;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AvnNextLTProRegTextView userMessagechat;

  private ChatlistBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout Chat1,
      @NonNull AvnNextLTProRegTextView archive, @NonNull RelativeLayout archiveRelativelayout,
      @NonNull ImageButton ibNewChat, @NonNull RecyclerView rv,
      @NonNull AvnNextLTProRegTextView userMessagechat) {
    this.rootView = rootView;
    this.Chat1 = Chat1;
    this.archive = archive;
    this.archiveRelativelayout = archiveRelativelayout;
    this.ibNewChat = ibNewChat;
    this.rv = rv;
    this.userMessagechat = userMessagechat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root, not parent, comes back for bind; attaching happens
    // through addView when requested.
    View root = inflater.inflate(R.layout.chatlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatlistBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so on a break id holds the first missing one in this
    // order.
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
      // at once.
      RelativeLayout Chat1 = (RelativeLayout) rootView;

      id = R.id.archive;
      AvnNextLTProRegTextView archive = ViewBindings.findChildViewById(rootView, id);
      if (archive == null) {
        break missingId;
      }

      id = R.id.archive_relativelayout;
      RelativeLayout archiveRelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (archiveRelativelayout == null) {
        break missingId;
      }

      id = R.id.ibNewChat;
      ImageButton ibNewChat = ViewBindings.findChildViewById(rootView, id);
      if (ibNewChat == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.userMessagechat;
      AvnNextLTProRegTextView userMessagechat = ViewBindings.findChildViewById(rootView, id);
      if (userMessagechat == null) {
        break missingId;
      }

      return new ChatlistBinding((RelativeLayout) rootView, Chat1, archive, archiveRelativelayout,
          ibNewChat, rv, userMessagechat);
    }
    // Reached only by a break; the resource name of the missing id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
