/*
 * Connects the fragment_chat_list layout to typed fields: a RecyclerView, a progress bar, an image
 * button, two custom text views and a RelativeLayout, all under a RelativeLayout root. A caller
 * can inflate the layout through either inflate overload, which ends in bind, or bind a root it
 * already has. bind checks the six children in a fixed order and throws on the first one that is
 * absent.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProRegTextView;

public final class FragmentChatListBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout; the cast in bind enforces that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvnNextLTProRegTextView archive;

  @NonNull
  public final RelativeLayout archiveRelativelayout;

  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final ImageButton ibNewChat;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AvnNextLTProRegTextView userMessagechat;

  private FragmentChatListBinding(@NonNull RelativeLayout rootView,
      @NonNull AvnNextLTProRegTextView archive, @NonNull RelativeLayout archiveRelativelayout,
      @NonNull RecyclerView chatList, @NonNull ImageButton ibNewChat,
      @NonNull ProgressBar progressBar, @NonNull AvnNextLTProRegTextView userMessagechat) {
    this.rootView = rootView;
    this.archive = archive;
    this.archiveRelativelayout = archiveRelativelayout;
    this.chatList = chatList;
    this.ibNewChat = ibNewChat;
    this.progressBar = progressBar;
    this.userMessagechat = userMessagechat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root carries no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so attaching, when asked for, happens through addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.archive;
      // findChildViewById searches only the root's children and their subtrees, never the root
      // itself, and returns null when the root is not a ViewGroup; in that case this first check
      // already fails and archive is the ID reported.
      AvnNextLTProRegTextView archive = ViewBindings.findChildViewById(rootView, id);
      if (archive == null) {
        break missingId;
      }

      id = R.id.archive_relativelayout;
      RelativeLayout archiveRelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (archiveRelativelayout == null) {
        break missingId;
      }

      id = R.id.chat_list;
      RecyclerView chatList = ViewBindings.findChildViewById(rootView, id);
      if (chatList == null) {
        break missingId;
      }

      id = R.id.ibNewChat;
      ImageButton ibNewChat = ViewBindings.findChildViewById(rootView, id);
      if (ibNewChat == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.userMessagechat;
      AvnNextLTProRegTextView userMessagechat = ViewBindings.findChildViewById(rootView, id);
      if (userMessagechat == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded, so each field of the new binding is non-null.
      return new FragmentChatListBinding((RelativeLayout) rootView, archive, archiveRelativelayout,
          chatList, ibNewChat, progressBar, userMessagechat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
