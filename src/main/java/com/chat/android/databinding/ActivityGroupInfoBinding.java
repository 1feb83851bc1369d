/*
 * Binds the activity_group_info layout, a CoordinatorLayout root with an app bar, a collapsing
 * toolbar, a group image, a toolbar and an included header section. bind checks the ids in field
 * order, stops at the first absent one and reports it by name; when all are present it builds one
 * object whose final fields point at the live views. The header is found as a plain View and
 * wrapped by GroupInfoContenttBinding, so its children are reached through that nested binding.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivityGroupInfoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Nested binding for the included header, not the header view itself; its root is the view found
   * under R.id.headerView.
   */
  @NonNull
  public final GroupInfoContenttBinding headerView;

  @NonNull
  public final ImageView ivGroupDp;

  @NonNull
  public final Toolbar toolbar;

  private ActivityGroupInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull GroupInfoContenttBinding headerView, @NonNull ImageView ivGroupDp,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.headerView = headerView;
    this.ivGroupDp = ivGroupDp;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_group_info, parent, false);
    // When true, parent must be non-null or addView throws; the inflate call above only borrows
    // parent for layout parameters.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break out of this block leaves id holding the lookup that failed, which the code after the
    // block turns into the exception message.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.headerView;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the header is wrapped even when ivGroupDp or toolbar
      // later turn out to be missing.
      GroupInfoContenttBinding binding_headerView = GroupInfoContenttBinding.bind(headerView);

      id = R.id.ivGroupDp;
      ImageView ivGroupDp = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupDp == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityGroupInfoBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsingToolbar, binding_headerView, ivGroupDp, toolbar);
    }
    // Only the first missing id is reported: with both ivGroupDp and toolbar absent, the message
    // names ivGroupDp because its lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
