/*
 * Holds typed references to the six views of the activity_user_info layout, whose root is a
 * CoordinatorLayout holding an AppBarLayout, a CollapsingToolbarLayout, an ImageView, a
 * FrameLayout, a Toolbar and a TextView. Both inflate overloads build the tree and pass it to
 * bind, and bind can also wrap a tree built elsewhere. Every field is final and set once in the
 * private constructor. Only bind calls that constructor, and only after all six lookups have
 * succeeded, so no field of a returned binding is null.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView ivProfilePic;

  @NonNull
  public final FrameLayout mainFramelayoutTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView userNameTitle;

  private ActivityUserInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ImageView ivProfilePic, @NonNull FrameLayout mainFramelayoutTitle,
      @NonNull Toolbar toolbar, @NonNull TextView userNameTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.ivProfilePic = ivProfilePic;
    this.mainFramelayoutTitle = mainFramelayoutTitle;
    this.toolbar = toolbar;
    this.userNameTitle = userNameTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no layout params from a
    // parent and the attach branch is never taken.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root view, which bind needs.
    // The separate addView attaches it only when asked, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order, so if several views are absent the exception names the
      // earliest one. For example, if both collapsing_toolbar and toolbar are missing, the message
      // reports collapsing_toolbar.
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

      id = R.id.ivProfilePic;
      ImageView ivProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePic == null) {
        break missingId;
      }

      id = R.id.main_framelayout_title;
      FrameLayout mainFramelayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainFramelayoutTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_name_title;
      TextView userNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (userNameTitle == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a CoordinatorLayout. Any other root type fails
      // here with ClassCastException, even though every lookup succeeded.
      return new ActivityUserInfoBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsingToolbar, ivProfilePic, mainFramelayoutTitle, toolbar, userNameTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
