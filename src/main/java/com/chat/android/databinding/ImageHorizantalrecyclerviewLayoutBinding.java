/*
 * Wraps the image_horizantalrecyclerview_layout layout, whose only bound child is the ImageView
 * listimage under a RelativeLayout root. inflate creates the tree, and bind finds listimage by id
 * before the private constructor stores both references.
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

public final class ImageHorizantalrecyclerviewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView listimage;

  private ImageHorizantalrecyclerviewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView listimage) {
    this.rootView = rootView;
    this.listimage = listimage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageHorizantalrecyclerviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageHorizantalrecyclerviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; attaching is done below, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.image_horizantalrecyclerview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageHorizantalrecyclerviewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With a single lookup, the block is left only when listimage is absent, so id then always
    // holds R.id.listimage.
    missingId: {
      id = R.id.listimage;
      ImageView listimage = ViewBindings.findChildViewById(rootView, id);
      if (listimage == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ImageHorizantalrecyclerviewLayoutBinding((RelativeLayout) rootView, listimage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
