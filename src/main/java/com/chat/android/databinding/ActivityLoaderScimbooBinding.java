/*
 * Binds the activity_loader_scimboo layout, a RelativeLayout root with one required ImageView
 * child, splash. bind treats the root itself as rlParent and throws a NullPointerException naming
 * the splash ID if that child is absent.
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

public final class ActivityLoaderScimbooBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final ImageView splash;

  private ActivityLoaderScimbooBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlParent, @NonNull ImageView splash) {
    this.rootView = rootView;
    this.rlParent = rlParent;
    this.splash = splash;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoaderScimbooBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the returned view is the layout root, then adds it to
   * parent by hand; parent must then be non-null.
   */
  @NonNull
  public static ActivityLoaderScimbooBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_loader_scimboo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoaderScimbooBinding bind(@NonNull View rootView) {
    // The cast runs before the lookup: a root of another type throws ClassCastException before
    // splash is searched. rlParent aliases rootView.
    RelativeLayout rlParent = (RelativeLayout) rootView;

    ImageView splash = ViewBindings.findChildViewById(rootView, R.id.splash);
    if (splash == null) {
      String missingId = rootView.getResources().getResourceName(R.id.splash);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Reached only when splash was found, so both fields are non-null.
    return new ActivityLoaderScimbooBinding((RelativeLayout) rootView, rlParent, splash);
  }
}
