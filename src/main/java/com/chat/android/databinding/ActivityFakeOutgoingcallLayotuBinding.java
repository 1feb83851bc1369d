/*
 * Wraps the inflated activity_fake_outgoingcall_layotu layout and exposes its CoordinatorLayout
 * root through getRoot, with no child views looked up. Both inflate overloads finish in bind,
 * which is also the entry point when the view tree already exists.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.chat.android.R;

import java.util.Objects;

public final class ActivityFakeOutgoingcallLayotuBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private ActivityFakeOutgoingcallLayotuBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFakeOutgoingcallLayotuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFakeOutgoingcallLayotuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without attaching the view, which the
    // next lines do explicitly.
    View root = inflater.inflate(R.layout.activity_fake_outgoingcall_layotu, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes addView throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFakeOutgoingcallLayotuBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    // A root of any other view type throws ClassCastException here.
    return new ActivityFakeOutgoingcallLayotuBinding((CoordinatorLayout) rootView);
  }
}
