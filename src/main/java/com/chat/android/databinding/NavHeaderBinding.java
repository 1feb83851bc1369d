/*
 * Binds the nav_header layout's views to typed fields: bind searches the root for each required id
 * and builds an instance only when all are found, and the inflate methods inflate the layout and
 * then delegate to bind. Each field stays fixed to one view in that tree.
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
import com.chat.android.app.widget.CircleImageView;

public final class NavHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgimage;

  @NonNull
  public final CircleImageView ivProfilePic;

  /**
   * Same object as rootView, taken by casting the root in bind rather than by searching for an id.
   */
  @NonNull
  public final RelativeLayout mainlinear;

  @NonNull
  public final AvnNextLTProDemiTextView tvName;

  private NavHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bgimage,
      @NonNull CircleImageView ivProfilePic, @NonNull RelativeLayout mainlinear,
      @NonNull AvnNextLTProDemiTextView tvName) {
    this.rootView = rootView;
    this.bgimage = bgimage;
    this.ivProfilePic = ivProfilePic;
    this.mainlinear = mainlinear;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout's own root; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.nav_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.bgimage;
      ImageView bgimage = ViewBindings.findChildViewById(rootView, id);
      if (bgimage == null) {
        break missingId;
      }

      id = R.id.ivProfilePic;
      CircleImageView ivProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePic == null) {
        break missingId;
      }

      // Uses the root itself, so this step cannot fail the missing-id check; it assumes the root
      // is a RelativeLayout.
      RelativeLayout mainlinear = (RelativeLayout) rootView;

      id = R.id.tvName;
      AvnNextLTProDemiTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new NavHeaderBinding((RelativeLayout) rootView, bgimage, ivProfilePic, mainlinear,
          tvName);
    }
    // For example, if ivProfilePic is absent, the name ends in id/ivProfilePic and the
    // NullPointerException below carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
