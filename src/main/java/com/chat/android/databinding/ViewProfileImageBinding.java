/*
 * Binds the view_profile_image layout to typed fields for a CircleImageView, an ImageView and a
 * plain View, all found under a RelativeLayout root. inflate builds the tree and passes its root
 * to bind. bind resolves each child by id in order and throws, naming the first missing id, unless
 * all three are present.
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
import com.chat.android.app.widget.CircleImageView;

public final class ViewProfileImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivOnStatus;

  /**
   * Declared as a plain View, so any view class under status_circle satisfies bind.
   */
  @NonNull
  public final View statusCircle;

  @NonNull
  public final CircleImageView userPhotoContacts;

  private ViewProfileImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivOnStatus,
      @NonNull View statusCircle, @NonNull CircleImageView userPhotoContacts) {
    this.rootView = rootView;
    this.ivOnStatus = ivOnStatus;
    this.statusCircle = statusCircle;
    this.userPhotoContacts = userPhotoContacts;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the inflater never attaches, so bind receives the
    // inflated root rather than parent.
    View root = inflater.inflate(R.layout.view_profile_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_on_status;
      ImageView ivOnStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivOnStatus == null) {
        break missingId;
      }

      id = R.id.status_circle;
      View statusCircle = ViewBindings.findChildViewById(rootView, id);
      if (statusCircle == null) {
        break missingId;
      }

      // If only userPhoto_contacts is missing, id holds it when the block breaks, and the
      // exception names that resource.
      id = R.id.userPhoto_contacts;
      CircleImageView userPhotoContacts = ViewBindings.findChildViewById(rootView, id);
      if (userPhotoContacts == null) {
        break missingId;
      }

      return new ViewProfileImageBinding((RelativeLayout) rootView, ivOnStatus, statusCircle,
          userPhotoContacts);
    }
    // Runs only after a break; id then holds the failed lookup's id, which getResourceName turns
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
