/*
 * Holds typed references to the views of the forward_contact_list layout: three text views, a tick
 * image, a circular photo and the RelativeLayout that contains the photo, all under a
 * RelativeLayout root. Both inflate overloads create the layout and then pass its root to bind,
 * while callers that already hold a root call bind directly. bind finds the six children by ID in
 * a fixed order and builds the instance only when each one is present; otherwise it throws, naming
 * the first ID that was missing.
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
import com.chat.android.app.widget.CircleImageView;

public final class ForwardContactListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the root to RelativeLayout, so a root of
   * any other class fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mobileText;

  @NonNull
  public final TextView statusContacts;

  @NonNull
  public final ImageView tick;

  @NonNull
  public final TextView userNameContacts;

  @NonNull
  public final CircleImageView userPhotoContacts;

  @NonNull
  public final RelativeLayout userPhotoContactsContainer;

  private ForwardContactListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mobileText, @NonNull TextView statusContacts, @NonNull ImageView tick,
      @NonNull TextView userNameContacts, @NonNull CircleImageView userPhotoContacts,
      @NonNull RelativeLayout userPhotoContactsContainer) {
    this.rootView = rootView;
    this.mobileText = mobileText;
    this.statusContacts = statusContacts;
    this.tick = tick;
    this.userNameContacts = userNameContacts;
    this.userPhotoContacts = userPhotoContacts;
    this.userPhotoContactsContainer = userPhotoContactsContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForwardContactListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForwardContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the parent supply layout parameters
    // without adding the view; attaching happens next, so a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.forward_contact_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForwardContactListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so a null result breaks out with id naming that
    // view: if tick is absent, the first two checks pass and the error names the tick resource.
    missingId: {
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

      id = R.id.userName_contacts;
      TextView userNameContacts = ViewBindings.findChildViewById(rootView, id);
      if (userNameContacts == null) {
        break missingId;
      }

      id = R.id.userPhoto_contacts;
      CircleImageView userPhotoContacts = ViewBindings.findChildViewById(rootView, id);
      if (userPhotoContacts == null) {
        break missingId;
      }

      id = R.id.userPhoto_contacts_container;
      RelativeLayout userPhotoContactsContainer = ViewBindings.findChildViewById(rootView, id);
      if (userPhotoContactsContainer == null) {
        break missingId;
      }

      return new ForwardContactListBinding((RelativeLayout) rootView, mobileText, statusContacts,
          tick, userNameContacts, userPhotoContacts, userPhotoContactsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
