/*
 * Connects the grid item layout to typed fields: an image view, a video view, and a duration label
 * over its own background. Both inflate overloads end in bind. bind needs all four child views and
 * throws an exception naming the first missing id, and the root must be a LinearLayout.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProDemiTextView;

/**
 * Built only through bind, so each field refers to a view found under the same root.
 */
public final class GridItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvnNextLTProDemiTextView duration;

  @NonNull
  public final View durationBackground;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView video;

  private GridItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AvnNextLTProDemiTextView duration, @NonNull View durationBackground,
      @NonNull ImageView image, @NonNull ImageView video) {
    this.rootView = rootView;
    this.duration = duration;
    this.durationBackground = durationBackground;
    this.image = image;
    this.video = video;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind gets the layout's own LinearLayout; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.grid_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order duration, duration_background, image, video; if only video is
      // absent, id ends as R.id.video and the exception names it.
      id = R.id.duration;
      AvnNextLTProDemiTextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.duration_background;
      View durationBackground = ViewBindings.findChildViewById(rootView, id);
      if (durationBackground == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.video;
      ImageView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // The LinearLayout cast comes only after all four lookups, so a wrong root type shows up as
      // ClassCastException rather than as the missing-id exception.
      return new GridItemLayoutBinding((LinearLayout) rootView, duration, durationBackground, image,
          video);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
