/*
 * Binds list_groupheader, a RelativeLayout tree with an ImageView, two TextViews and three layout
 * containers. inflate turns the layout into views and passes the root to bind. bind resolves each
 * child by ID in order and returns a binding whose final fields hold the six views, or throws a
 * NullPointerException naming the first ID it could not find. Several of these IDs, such as
 * arrow_image, media, mediacount and top_layout, are also bound for list_group. There, media is a
 * custom text view rather than a plain TextView.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;

public final class ListGroupheaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowImage;

  /**
   * Plain TextView, so the layout may use any TextView subclass under this ID.
   */
  @NonNull
  public final TextView media;

  @NonNull
  public final LinearLayout mediaLineralayout;

  @NonNull
  public final TextView mediacount;

  @NonNull
  public final RelativeLayout medialayout;

  @NonNull
  public final LinearLayout topLayout;

  private ListGroupheaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowImage,
      @NonNull TextView media, @NonNull LinearLayout mediaLineralayout, @NonNull TextView mediacount,
      @NonNull RelativeLayout medialayout, @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.media = media;
    this.mediaLineralayout = mediaLineralayout;
    this.mediacount = mediacount;
    this.medialayout = medialayout;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListGroupheaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not applied, and any attaching is
    // left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListGroupheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_groupheader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the new root even when it was attached, since addView does not change which
    // view was inflated.
    return bind(root);
  }

  @NonNull
  public static ListGroupheaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.arrow_image;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.media;
      TextView media = ViewBindings.findChildViewById(rootView, id);
      if (media == null) {
        break missingId;
      }

      id = R.id.media_lineralayout;
      LinearLayout mediaLineralayout = ViewBindings.findChildViewById(rootView, id);
      if (mediaLineralayout == null) {
        break missingId;
      }

      id = R.id.mediacount;
      TextView mediacount = ViewBindings.findChildViewById(rootView, id);
      if (mediacount == null) {
        break missingId;
      }

      id = R.id.medialayout;
      RelativeLayout medialayout = ViewBindings.findChildViewById(rootView, id);
      if (medialayout == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast needs the layout root to be a
      // RelativeLayout.
      return new ListGroupheaderBinding((RelativeLayout) rootView, arrowImage, media,
          mediaLineralayout, mediacount, medialayout, topLayout);
    }
    // id is still the last value set before the failed lookup, for example R.id.mediacount if
    // arrow_image, media and media_lineralayout were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
