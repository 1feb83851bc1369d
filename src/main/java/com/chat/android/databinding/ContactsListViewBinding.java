/*
 * Wraps the contacts_list_view layout, whose root is a RelativeLayout, in typed final fields for
 * each required child view, plus a nested ViewProfileImageBinding for the profile container.
 * Callers either inflate the layout through one of the two inflate overloads or pass an already
 * inflated view to bind. Both routes end in bind, which looks up every id in a fixed order and
 * only then calls the private constructor. If any required view is absent, bind throws instead of
 * returning a partial binding, so every field of a returned instance is non-null.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;

public final class ContactsListViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contactlistItemRelative;

  @NonNull
  public final LinearLayout friendStatesContainer;

  @NonNull
  public final AppCompatTextView ivFriendRequestAccept;

  @NonNull
  public final AppCompatTextView ivFriendRequestReject;

  /**
   * A binding object rather than a raw view, so callers reach the container's inner views through
   * its own fields.
   */
  @NonNull
  public final ViewProfileImageBinding ivUserProfileContainer;

  @NonNull
  public final TextView mobileText;

  @NonNull
  public final TextView statusContacts;

  @NonNull
  public final ImageView tick;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final TextView tvFriendRowPin;

  @NonNull
  public final AppCompatTextView tvResend;

  @NonNull
  public final TextView userNameContacts;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ContactsListViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contactlistItemRelative, @NonNull LinearLayout friendStatesContainer,
      @NonNull AppCompatTextView ivFriendRequestAccept,
      @NonNull AppCompatTextView ivFriendRequestReject,
      @NonNull ViewProfileImageBinding ivUserProfileContainer, @NonNull TextView mobileText,
      @NonNull TextView statusContacts, @NonNull ImageView tick,
      @NonNull AppCompatTextView tvDelete, @NonNull TextView tvFriendRowPin,
      @NonNull AppCompatTextView tvResend, @NonNull TextView userNameContacts) {
    this.rootView = rootView;
    this.contactlistItemRelative = contactlistItemRelative;
    this.friendStatesContainer = friendStatesContainer;
    this.ivFriendRequestAccept = ivFriendRequestAccept;
    this.ivFriendRequestReject = ivFriendRequestReject;
    this.ivUserProfileContainer = ivUserProfileContainer;
    this.mobileText = mobileText;
    this.statusContacts = statusContacts;
    this.tick = tick;
    this.tvDelete = tvDelete;
    this.tvFriendRowPin = tvFriendRowPin;
    this.tvResend = tvResend;
    this.userNameContacts = userNameContacts;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactsListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated with no parent to resolve its layout
    // attributes against and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactsListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the returned view is the layout root itself
    // rather than the parent; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.contacts_list_view, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, otherwise this call throws
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactsListViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root also becomes the contactlistItemRelative field. A root that is not a
      // RelativeLayout fails here with a ClassCastException, before any id is checked.
      RelativeLayout contactlistItemRelative = (RelativeLayout) rootView;

      id = R.id.friend_states_container;
      // findChildViewById returns null when the id is not found below rootView. The result is cast
      // to the declared type, so a view of another type under this id would throw a
      // ClassCastException instead of reaching the null check.
      LinearLayout friendStatesContainer = ViewBindings.findChildViewById(rootView, id);
      if (friendStatesContainer == null) {
        break missingId;
      }

      id = R.id.iv_friend_request_accept;
      AppCompatTextView ivFriendRequestAccept = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendRequestAccept == null) {
        break missingId;
      }

      id = R.id.iv_friend_request_reject;
      AppCompatTextView ivFriendRequestReject = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendRequestReject == null) {
        break missingId;
      }

      id = R.id.ivUserProfileContainer;
      View ivUserProfileContainer = ViewBindings.findChildViewById(rootView, id);
      if (ivUserProfileContainer == null) {
        break missingId;
      }
      // Binds the nested layout only after its container is known to exist. That inner bind
      // applies its own checks and can throw for views missing inside the container.
      ViewProfileImageBinding binding_ivUserProfileContainer = ViewProfileImageBinding.bind(ivUserProfileContainer);

      id = R.id.mobileText;
      TextView mobileText = ViewBindings.findChildViewById(rootView, id);
      if (mobileText == null) {
        break missingId;
      }

      id = R.id.status_contacts;
      TextView statusContacts = ViewBindings.findChildViewById(rootView, id);
      if (statusContacts == null) {
        break missingId;
      }

      id = R.id.tick;
      ImageView tick = ViewBindings.findChildViewById(rootView, id);
      if (tick == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      AppCompatTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_friend_row_pin;
      TextView tvFriendRowPin = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendRowPin == null) {
        break missingId;
      }

      id = R.id.tv_resend;
      AppCompatTextView tvResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      id = R.id.userName_contacts;
      TextView userNameContacts = ViewBindings.findChildViewById(rootView, id);
      if (userNameContacts == null) {
        break missingId;
      }

      return new ContactsListViewBinding((RelativeLayout) rootView, contactlistItemRelative,
          friendStatesContainer, ivFriendRequestAccept, ivFriendRequestReject,
          binding_ivUserProfileContainer, mobileText, statusContacts, tick, tvDelete, tvFriendRowPin,
          tvResend, userNameContacts);
    }
    // Example: if friend_states_container is found but iv_friend_request_accept is not, id still
    // holds R.id.iv_friend_request_accept at the break, so the message names that view.
    // getResourceName gives the package:type/entry form of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
