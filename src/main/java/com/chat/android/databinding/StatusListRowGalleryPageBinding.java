/*
 * Binds the views of the status_list_row_gallery_page layout to typed final fields, with the same
 * four children and doubled root reference as StatusListRowGalleryHorizontalBinding. Callers
 * inflate through either overload or bind an existing root. bind checks each child id in turn and
 * either builds the binding or throws naming the first missing view.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;

public final class StatusListRowGalleryPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final FrameLayout bgSelect;

  @NonNull
  public final ImageView ivGalleryImage;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivVideoIcon;

  /**
   * Set from the root view itself, so the row's root is reachable through a field as well as
   * through getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private StatusListRowGalleryPageBinding(@NonNull ConstraintLayout rootView_,
      @NonNull FrameLayout bgSelect, @NonNull ImageView ivGalleryImage,
      @NonNull ImageView ivSelect, @NonNull ImageView ivVideoIcon,
      @NonNull ConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.bgSelect = bgSelect;
    this.ivGalleryImage = ivGalleryImage;
    this.ivSelect = ivSelect;
    this.ivVideoIcon = ivVideoIcon;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static StatusListRowGalleryPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout attributes yield no layout params; the caller
    // attaches getRoot later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusListRowGalleryPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is the row root; attaching happens below only when asked,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.status_list_row_gallery_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusListRowGalleryPageBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.bg_select;
      FrameLayout bgSelect = ViewBindings.findChildViewById(rootView, id);
      if (bgSelect == null) {
        break missingId;
      }

      id = R.id.iv_gallery_image;
      ImageView ivGalleryImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGalleryImage == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_video_icon;
      ImageView ivVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoIcon == null) {
        break missingId;
      }

      // Cast once after all four lookups pass; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      return new StatusListRowGalleryPageBinding((ConstraintLayout) rootView, bgSelect,
          ivGalleryImage, ivSelect, ivVideoIcon, rootView_);
    }
    // Reached only via break, with id naming the first absent child, e.g. R.id.iv_select if
    // bg_select and iv_gallery_image were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
