/*
 * Binds the views of the status_list_row_gallery_horizontal layout, whose root is a
 * ConstraintLayout, to typed final fields. inflate delegates to bind, which resolves four child
 * views by id and throws on the first one missing. It stores the root twice: privately for getRoot
 * and publicly as rootView.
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

public final class StatusListRowGalleryHorizontalBinding implements ViewBinding {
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
   * The layout root itself, not a looked-up child; bind supplies it from the same cast as
   * rootView_.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private StatusListRowGalleryHorizontalBinding(@NonNull ConstraintLayout rootView_,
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
  public static StatusListRowGalleryHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusListRowGalleryHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attachment to the addView below, while parent still supplies layout params for
    // the root; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.status_list_row_gallery_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusListRowGalleryHorizontalBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Each lookup sets id before searching, so a break leaves id at the first missing view in
    // bgSelect, ivGalleryImage, ivSelect, ivVideoIcon order.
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

      // The root is not searched for by id; casting it here throws ClassCastException for a
      // non-ConstraintLayout root, before the identical cast in the constructor call below.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      return new StatusListRowGalleryHorizontalBinding((ConstraintLayout) rootView, bgSelect,
          ivGalleryImage, ivSelect, ivVideoIcon, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
