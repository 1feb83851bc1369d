/*
 * Connects the image picker's grid cell layout, an image and an overlay view, to typed fields.
 * inflate ends in bind, which requires both children, throws an exception naming the first missing
 * id, and casts the root to FrameLayout.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;

public final class GridViewImageSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageViewImageSelect;

  @NonNull
  public final View viewAlpha;

  private GridViewImageSelectBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageViewImageSelect, @NonNull View viewAlpha) {
    this.rootView = rootView;
    this.imageViewImageSelect = imageViewImageSelect;
    this.viewAlpha = viewAlpha;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridViewImageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridViewImageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the cell's own root; parent receives it only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.grid_view_image_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridViewImageSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.image_view_image_select;
      ImageView imageViewImageSelect = ViewBindings.findChildViewById(rootView, id);
      if (imageViewImageSelect == null) {
        break missingId;
      }

      // Looked up second, so it is reported missing only when image_view_image_select was found.
      id = R.id.view_alpha;
      View viewAlpha = ViewBindings.findChildViewById(rootView, id);
      if (viewAlpha == null) {
        break missingId;
      }

      return new GridViewImageSelectBinding((FrameLayout) rootView, imageViewImageSelect,
          viewAlpha);
    }
    // id still holds the id of the failed lookup, and it is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
