/*
 * Connects the album picker's grid cell layout to typed fields: the root FrameLayout itself, plus
 * an album image and a name label. inflate ends in bind, which requires both child views and
 * throws an exception naming the first missing id.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;

public final class GridViewItemAlbumSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutAlbumSelect;

  @NonNull
  public final ImageView imageViewAlbumImage;

  @NonNull
  public final TextView textViewAlbumName;

  private GridViewItemAlbumSelectBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameLayoutAlbumSelect, @NonNull ImageView imageViewAlbumImage,
      @NonNull TextView textViewAlbumName) {
    this.rootView = rootView;
    this.frameLayoutAlbumSelect = frameLayoutAlbumSelect;
    this.imageViewAlbumImage = imageViewAlbumImage;
    this.textViewAlbumName = textViewAlbumName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridViewItemAlbumSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridViewItemAlbumSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.grid_view_item_album_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridViewItemAlbumSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root itself serves as frameLayoutAlbumSelect, not a child found by id; this cast runs
      // before any lookup, so a root of another type fails with ClassCastException even when both
      // children exist.
      FrameLayout frameLayoutAlbumSelect = (FrameLayout) rootView;

      // Only two ids are searched; if image_view_album_image is absent, id keeps that value and
      // the exception names it.
      id = R.id.image_view_album_image;
      ImageView imageViewAlbumImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAlbumImage == null) {
        break missingId;
      }

      id = R.id.text_view_album_name;
      TextView textViewAlbumName = ViewBindings.findChildViewById(rootView, id);
      if (textViewAlbumName == null) {
        break missingId;
      }

      // rootView and frameLayoutAlbumSelect are the same object, so getRoot and the field give
      // back one view.
      return new GridViewItemAlbumSelectBinding((FrameLayout) rootView, frameLayoutAlbumSelect,
          imageViewAlbumImage, textViewAlbumName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
