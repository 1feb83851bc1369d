/*
 * Wraps the activity_unhide_app layout, a RelativeLayout root holding two buttons, so callers
 * reach the buttons through typed final fields instead of repeated id lookups. The inflate
 * overloads build the view tree and hand it to bind; bind can also wrap a tree that already
 * exists. bind resolves each id once and throws if one is absent, so a returned binding always
 * holds both buttons.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;

public final class ActivityUnhideAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button tvHide;

  @NonNull
  public final Button tvUnhide;

  private ActivityUnhideAppBinding(@NonNull RelativeLayout rootView, @NonNull Button tvHide,
      @NonNull Button tvUnhide) {
    this.rootView = rootView;
    this.tvHide = tvHide;
    this.tvUnhide = tvUnhide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnhideAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnhideAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflated root take that parent's layout params. Attaching stays off
    // here so the call returns the layout root and not the parent. Attaching afterwards with
    // addView requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_unhide_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnhideAppBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_hide;
      Button tvHide = ViewBindings.findChildViewById(rootView, id);
      if (tvHide == null) {
        break missingId;
      }

      id = R.id.tv_unhide;
      Button tvUnhide = ViewBindings.findChildViewById(rootView, id);
      if (tvUnhide == null) {
        break missingId;
      }

      return new ActivityUnhideAppBinding((RelativeLayout) rootView, tvHide, tvUnhide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
