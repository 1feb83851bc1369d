/*
 * Binds the views of the imagezoom layout, among them a ZoomImageView and three ImageViews, to
 * final fields. The inflate methods build the layout and optionally attach it; both then call
 * bind. bind looks up seven child IDs in order and throws naming the first absent one, or
 * otherwise constructs the binding around the RelativeLayout root.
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
import com.chat.android.app.widget.ZoomImageView;

public final class ImagezoomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backarrowImagezoom;

  @NonNull
  public final RelativeLayout imagezoom;

  /**
   * Declared as ZoomImageView. A view with this ID of any other class makes the assignment in bind
   * fail with ClassCastException.
   */
  @NonNull
  public final ZoomImageView imagezoomImage;

  @NonNull
  public final RelativeLayout imagezoomR1;

  @NonNull
  public final AvnNextLTProDemiTextView profileUsername;

  @NonNull
  public final ImageView save;

  @NonNull
  public final ImageView share;

  private ImagezoomBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backarrowImagezoom, @NonNull RelativeLayout imagezoom,
      @NonNull ZoomImageView imagezoomImage, @NonNull RelativeLayout imagezoomR1,
      @NonNull AvnNextLTProDemiTextView profileUsername, @NonNull ImageView save,
      @NonNull ImageView share) {
    this.rootView = rootView;
    this.backarrowImagezoom = backarrowImagezoom;
    this.imagezoom = imagezoom;
    this.imagezoomImage = imagezoomImage;
    this.imagezoomR1 = imagezoomR1;
    this.profileUsername = profileUsername;
    this.save = save;
    this.share = share;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagezoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached and without layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagezoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.imagezoom, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagezoomBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out of this block leaves id on the view
    // that was not found.
    missingId: {
      id = R.id.backarrow_imagezoom;
      ImageView backarrowImagezoom = ViewBindings.findChildViewById(rootView, id);
      if (backarrowImagezoom == null) {
        break missingId;
      }

      // This ID is searched for below rootView, not matched against the root itself, so the layout
      // must contain a separate child RelativeLayout with this ID.
      id = R.id.imagezoom;
      RelativeLayout imagezoom = ViewBindings.findChildViewById(rootView, id);
      if (imagezoom == null) {
        break missingId;
      }

      id = R.id.imagezoom_image;
      ZoomImageView imagezoomImage = ViewBindings.findChildViewById(rootView, id);
      if (imagezoomImage == null) {
        break missingId;
      }

      id = R.id.imagezoom_r1;
      RelativeLayout imagezoomR1 = ViewBindings.findChildViewById(rootView, id);
      if (imagezoomR1 == null) {
        break missingId;
      }

      id = R.id.profile_username;
      AvnNextLTProDemiTextView profileUsername = ViewBindings.findChildViewById(rootView, id);
      if (profileUsername == null) {
        break missingId;
      }

      id = R.id.save;
      ImageView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind receives a root that is not a
      // RelativeLayout.
      return new ImagezoomBinding((RelativeLayout) rootView, backarrowImagezoom, imagezoom,
          imagezoomImage, imagezoomR1, profileUsername, save, share);
    }
    // Turns the failing ID into its full resource name for the message. For example, when only the
    // share view is absent, the message ends in com.chat.android:id/share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
