/*
 * Holds typed references to the views of the activity_status_my_status_list layout, so callers
 * need no lookups of their own. The two inflate methods build the view tree and pass its root to
 * bind, and bind can also be called directly on a tree that already exists. bind looks up nine
 * child views by id in a fixed order and stops at the first one that is absent, throwing an
 * exception that carries that id's resource name. A returned instance keeps the root and those
 * nine views in final fields, and getRoot hands the root back.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProDemiTextViewLight;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityStatusMyStatusListBinding implements ViewBinding {
  /**
   * Outermost view of the layout, reachable through getRoot rather than as a public field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivForward;

  @NonNull
  public final RecyclerView rvMyStatusList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AvnNextLTProDemiTextViewLight tvStatusDisapearMsg;

  @NonNull
  public final AvnNextLTProDemiTextViewLight tvTitle;

  /**
   * Private, so instances come only from bind, which has checked every argument for null before
   * calling it.
   */
  private ActivityStatusMyStatusListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView ivBack, @NonNull ImageView ivDelete,
      @NonNull ImageView ivForward, @NonNull RecyclerView rvMyStatusList,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar,
      @NonNull AvnNextLTProDemiTextViewLight tvStatusDisapearMsg,
      @NonNull AvnNextLTProDemiTextViewLight tvTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivForward = ivForward;
    this.rvMyStatusList = rvMyStatusList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvStatusDisapearMsg = tvStatusDisapearMsg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatusMyStatusListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatusMyStatusListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true. The parent is still
    // passed so the inflater can build layout params for the root, and the root is added by hand
    // below.
    View root = inflater.inflate(R.layout.activity_status_my_status_list, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatusMyStatusListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent the message names the first
      // one in this order. For example, if both iv_back and toolbar are missing, id still holds
      // R.id.iv_back when the block is left.
      id = R.id.app_bar_layout;
      // Returns null when no view below rootView carries the id. A view with this id but of
      // another type fails at this assignment with ClassCastException instead of taking the
      // missing-view path.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_forward;
      ImageView ivForward = ViewBindings.findChildViewById(rootView, id);
      if (ivForward == null) {
        break missingId;
      }

      id = R.id.rv_my_status_list;
      RecyclerView rvMyStatusList = ViewBindings.findChildViewById(rootView, id);
      if (rvMyStatusList == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_status_disapear_msg;
      AvnNextLTProDemiTextViewLight tvStatusDisapearMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDisapearMsg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AvnNextLTProDemiTextViewLight tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast requires the layout's outermost
      // element to be a RelativeLayout.
      return new ActivityStatusMyStatusListBinding((RelativeLayout) rootView, appBarLayout, ivBack,
          ivDelete, ivForward, rvMyStatusList, swipeRefreshLayout, toolbar, tvStatusDisapearMsg,
          tvTitle);
    }
    // Turns the numeric id into its resource name for the message; for example, a missing
    // iv_delete gives a name ending in id/iv_delete.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding fails as a whole here, and no partly filled instance is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
