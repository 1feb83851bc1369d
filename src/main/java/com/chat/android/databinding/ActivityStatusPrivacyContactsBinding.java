/*
 * Holds typed references to the views of the activity_status_privacy_contacts layout. These
 * include a RecyclerView, a FloatingActionButton, four image views, two custom text views and two
 * separate Toolbar widgets. inflate builds the tree and hands its root to bind, or bind is called
 * on a tree that already exists. bind resolves eleven views in field order, stops at the first
 * missing one and throws with its resource name, so a returned instance has every field set.
 * getRoot gives back the RelativeLayout that bind cast the root to.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProDemiTextViewLight;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityStatusPrivacyContactsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FloatingActionButton fabOk;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSelectAll;

  @NonNull
  public final ImageView ivTickIcon;

  @NonNull
  public final RecyclerView rvContactsList;

  /**
   * A second Toolbar, separate from toolbar. The two are bound from distinct ids, search_tool_bar
   * and toolbar, and bind succeeds only when both are found in the same tree.
   */
  @NonNull
  public final Toolbar searchToolBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AvnNextLTProDemiTextViewLight toolbarTitle;

  @NonNull
  public final AvnNextLTProDemiTextViewLight tvToolbarSubtitle;

  /**
   * Private, so instances come only from bind, which has found all eleven views before calling it.
   */
  private ActivityStatusPrivacyContactsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FloatingActionButton fabOk,
      @NonNull ImageView ivBack, @NonNull ImageView ivSearch, @NonNull ImageView ivSelectAll,
      @NonNull ImageView ivTickIcon, @NonNull RecyclerView rvContactsList,
      @NonNull Toolbar searchToolBar, @NonNull Toolbar toolbar,
      @NonNull AvnNextLTProDemiTextViewLight toolbarTitle,
      @NonNull AvnNextLTProDemiTextViewLight tvToolbarSubtitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.fabOk = fabOk;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.ivSelectAll = ivSelectAll;
    this.ivTickIcon = ivTickIcon;
    this.rvContactsList = rvContactsList;
    this.searchToolBar = searchToolBar;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvToolbarSubtitle = tvToolbarSubtitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatusPrivacyContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatusPrivacyContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The parent, when given, only lets it build layout params,
    // and the root is added by hand below when requested.
    View root = inflater.inflate(R.layout.activity_status_privacy_contacts, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatusPrivacyContactsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups follow field order. For example, if fab_ok and toolbar_title are both missing, the
      // loop of checks stops at fab_ok, and only fab_ok appears in the message.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.fab_ok;
      FloatingActionButton fabOk = ViewBindings.findChildViewById(rootView, id);
      if (fabOk == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_select_all;
      ImageView ivSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectAll == null) {
        break missingId;
      }

      id = R.id.iv_tick_icon;
      ImageView ivTickIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTickIcon == null) {
        break missingId;
      }

      id = R.id.rv_contacts_list;
      RecyclerView rvContactsList = ViewBindings.findChildViewById(rootView, id);
      if (rvContactsList == null) {
        break missingId;
      }

      id = R.id.search_tool_bar;
      // If either search_tool_bar or toolbar belongs to a view that is not an androidx Toolbar,
      // the assignment throws ClassCastException instead of taking the missing-view path.
      Toolbar searchToolBar = ViewBindings.findChildViewById(rootView, id);
      if (searchToolBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      AvnNextLTProDemiTextViewLight toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_subtitle;
      AvnNextLTProDemiTextViewLight tvToolbarSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarSubtitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast requires the layout's outermost
      // element to be a RelativeLayout.
      return new ActivityStatusPrivacyContactsBinding((RelativeLayout) rootView, appBarLayout,
          fabOk, ivBack, ivSearch, ivSelectAll, ivTickIcon, rvContactsList, searchToolBar, toolbar,
          toolbarTitle, tvToolbarSubtitle);
    }
    // Turns the id kept from the failed lookup into its resource name, such as a name ending in
    // id/iv_select_all when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding fails as a whole at this point, and no instance with null fields is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
