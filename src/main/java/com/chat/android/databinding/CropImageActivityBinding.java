/*
 * Binds the crop_image_activity layout, a ConstraintLayout root, to a CropImageView, two TextView
 * fields and one ImageView. Instances come from inflate, which inflates and optionally attaches
 * before delegating, or from bind on an existing view. bind checks the four ids in order and
 * throws on the first one missing, so every field of a returned binding is non-null.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.crop.CropImageView;

public final class CropImageActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDone;

  /**
   * Typed as ImageView, so the view under tv_rotate must be an ImageView or a subclass, or bind
   * throws a ClassCastException.
   */
  @NonNull
  public final ImageView tvRotate;

  /**
   * Private, so instances are built only by bind once all four lookups succeed.
   */
  private CropImageActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CropImageView cropImageView, @NonNull TextView tvCancel, @NonNull TextView tvDone,
      @NonNull ImageView tvRotate) {
    this.rootView = rootView;
    this.cropImageView = cropImageView;
    this.tvCancel = tvCancel;
    this.tvDone = tvDone;
    this.tvRotate = tvRotate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CropImageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CropImageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so bind receives the layout root. Attaching is done below
    // and needs a non-null parent, or a NullPointerException is thrown.
    View root = inflater.inflate(R.layout.crop_image_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CropImageActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cropImageView;
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_rotate;
      ImageView tvRotate = ViewBindings.findChildViewById(rootView, id);
      if (tvRotate == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a missing child is reported before a
      // non-ConstraintLayout root would raise a ClassCastException.
      return new CropImageActivityBinding((ConstraintLayout) rootView, cropImageView, tvCancel,
          tvDone, tvRotate);
    }
    // Example: if cropImageView and tv_cancel are found but tv_done is not, id holds R.id.tv_done
    // at the break and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
