/*
 * Wraps the listrow_status_gallery_caption layout: a RelativeLayout root with two required
 * ImageViews, a list image and a video icon. inflate builds the tree and calls bind. bind looks up
 * both children in order and throws naming the first one missing. It builds the holder only when
 * both are present.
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

public final class ListrowStatusGalleryCaptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView listimage;

  @NonNull
  public final ImageView videoIcon;

  private ListrowStatusGalleryCaptionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView listimage, @NonNull ImageView videoIcon) {
    this.rootView = rootView;
    this.listimage = listimage;
    this.videoIcon = videoIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListrowStatusGalleryCaptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListrowStatusGalleryCaptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. Attaching through addView needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.listrow_status_gallery_caption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListrowStatusGalleryCaptionBinding bind(@NonNull View rootView) {
    // Records the id being looked up, so a break leaves the missing child's id for the message.
    int id;
    missingId: {
      id = R.id.listimage;
      ImageView listimage = ViewBindings.findChildViewById(rootView, id);
      if (listimage == null) {
        break missingId;
      }

      id = R.id.video_icon;
      ImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after both images are found. A different root type
      // throws ClassCastException here.
      return new ListrowStatusGalleryCaptionBinding((RelativeLayout) rootView, listimage,
          videoIcon);
    }
    // Reached only by a break. If video_icon is missing, for example, the message names that
    // resource.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
