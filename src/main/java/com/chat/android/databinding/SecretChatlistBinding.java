/*
 * Binds the secret_chatlist layout: bind resolves its children by id and hands them to a private
 * constructor, and the inflate overloads inflate the layout and then call bind. Unlike the other
 * children, the Chat1 field is not looked up. It is the root view itself, cast to RelativeLayout,
 * so Chat1 and getRoot() return the same object. The remaining twelve children are looked up in
 * order, and the first absent one makes bind throw with that view's resource name.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProDemiTextView;
import com.chat.android.app.widget.AvnNextLTProRegTextView;

public final class SecretChatlistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout Chat1;

  @NonNull
  public final AvnNextLTProRegTextView archive;

  @NonNull
  public final RelativeLayout archiveRelativelayout;

  @NonNull
  public final ImageView backarrow;

  @NonNull
  public final ImageView backarrowSecretchat;

  @NonNull
  public final ImageView chatIcon;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RelativeLayout r1contact;

  /**
   * The list view; this binding only holds the reference and sets nothing on it.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ImageView search;

  @NonNull
  public final AvnNextLTProDemiTextView selectchat;

  @NonNull
  public final AvnNextLTProRegTextView userMessagechat;

  @NonNull
  public final View viewLine1;

  /**
   * Private, so bind is the only way to build one, and bind has ensured every argument is
   * non-null.
   */
  private SecretChatlistBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout Chat1,
      @NonNull AvnNextLTProRegTextView archive, @NonNull RelativeLayout archiveRelativelayout,
      @NonNull ImageView backarrow, @NonNull ImageView backarrowSecretchat,
      @NonNull ImageView chatIcon, @NonNull EditText etSearch, @NonNull RelativeLayout r1contact,
      @NonNull RecyclerView rv, @NonNull ImageView search,
      @NonNull AvnNextLTProDemiTextView selectchat,
      @NonNull AvnNextLTProRegTextView userMessagechat, @NonNull View viewLine1) {
    this.rootView = rootView;
    this.Chat1 = Chat1;
    this.archive = archive;
    this.archiveRelativelayout = archiveRelativelayout;
    this.backarrow = backarrow;
    this.backarrowSecretchat = backarrowSecretchat;
    this.chatIcon = chatIcon;
    this.etSearch = etSearch;
    this.r1contact = r1contact;
    this.rv = rv;
    this.search = search;
    this.selectchat = selectchat;
    this.userMessagechat = userMessagechat;
    this.viewLine1 = viewLine1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root view, which is also held in Chat1.
    return rootView;
  }

  @NonNull
  public static SecretChatlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, leaving the root detached for the caller
    // to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecretChatlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the returned view as the layout's root even when a parent is given. The
    // parent is used only for layout params, and attachment happens just below.
    View root = inflater.inflate(R.layout.secret_chatlist, parent, false);
    if (attachToParent) {
      // Manual attach; parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecretChatlistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any child lookup. A root that is not a RelativeLayout throws
      // ClassCastException before the missing-view check can report anything.
      RelativeLayout chat1 = (RelativeLayout) rootView;

      // id is reassigned before each lookup so that a break leaves it holding the id that failed.
      // Example: if archive is found but archive_relativelayout is not, the message names
      // archive_relativelayout.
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

      id = R.id.backarrow;
      ImageView backarrow = ViewBindings.findChildViewById(rootView, id);
      if (backarrow == null) {
        break missingId;
      }

      id = R.id.backarrow_secretchat;
      ImageView backarrowSecretchat = ViewBindings.findChildViewById(rootView, id);
      if (backarrowSecretchat == null) {
        break missingId;
      }

      id = R.id.chatIcon;
      ImageView chatIcon = ViewBindings.findChildViewById(rootView, id);
      if (chatIcon == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.r1contact;
      RelativeLayout r1contact = ViewBindings.findChildViewById(rootView, id);
      if (r1contact == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.selectchat;
      AvnNextLTProDemiTextView selectchat = ViewBindings.findChildViewById(rootView, id);
      if (selectchat == null) {
        break missingId;
      }

      id = R.id.userMessagechat;
      AvnNextLTProRegTextView userMessagechat = ViewBindings.findChildViewById(rootView, id);
      if (userMessagechat == null) {
        break missingId;
      }

      id = R.id.viewLine1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      // Passes the root twice, once as the root and once as chat1, each cast to RelativeLayout.
      return new SecretChatlistBinding((RelativeLayout) rootView, chat1, archive,
          archiveRelativelayout, backarrow, backarrowSecretchat, chatIcon, etSearch, r1contact, rv,
          search, selectchat, userMessagechat, viewLine1);
    }
    // Reached only through a break, with id naming the first absent child. getResourceName gives
    // its readable name.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time with a NullPointerException that names the view, so no binding with a
    // null child is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
