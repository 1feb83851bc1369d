/*
 * Binds the activity_status_add layout, whose LinearLayout root holds one SurfaceView with the id
 * camerapreview. Each inflate overload builds the layout and delegates to bind. bind returns a
 * binding only if that SurfaceView is found beneath the root, and otherwise throws a
 * NullPointerException that names the id.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;

public final class ActivityStatusAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SurfaceView camerapreview;

  private ActivityStatusAddBinding(@NonNull LinearLayout rootView,
      @NonNull SurfaceView camerapreview) {
    this.rootView = rootView;
    this.camerapreview = camerapreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatusAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatusAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Deferring the attach keeps root as the layout's own LinearLayout rather than parent; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_status_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatusAddBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id in id.
    int id;
    // With only one lookup, id can only hold R.id.camerapreview when the block is left by break.
    missingId: {
      id = R.id.camerapreview;
      SurfaceView camerapreview = ViewBindings.findChildViewById(rootView, id);
      if (camerapreview == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityStatusAddBinding((LinearLayout) rootView, camerapreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
