/*
 * Turns the custom_tab_layout layout into an object with final fields for a label, an icon, an
 * inner RelativeLayout and an unread-count text view. Both inflate overloads route to bind. bind
 * casts the root and finds the four children by id before the private constructor runs. The root
 * RelativeLayout is stored as both rootView and conversationsContainer, so either field reaches
 * the same view.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;

public final class CustomTabLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout conversationsContainer;

  @NonNull
  public final TextView customTabLabel;

  @NonNull
  public final ImageView iconTab;

  @NonNull
  public final RelativeLayout rlTabContainer;

  @NonNull
  public final AppCompatTextView tvUnreadCount;

  private CustomTabLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout conversationsContainer, @NonNull TextView customTabLabel,
      @NonNull ImageView iconTab, @NonNull RelativeLayout rlTabContainer,
      @NonNull AppCompatTextView tvUnreadCount) {
    this.rootView = rootView;
    this.conversationsContainer = conversationsContainer;
    this.customTabLabel = customTabLabel;
    this.iconTab = iconTab;
    this.rlTabContainer = rlTabContainer;
    this.tvUnreadCount = tvUnreadCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while the view stays detached. Only an attachToParent of true
    // adds it, and then parent must be non-null.
    View root = inflater.inflate(R.layout.custom_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a RelativeLayout root. The first cast throws ClassCastException otherwise, before any
   * child lookup.
   */
  @NonNull
  public static CustomTabLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one ends in the exception below.
    RelativeLayout conversationsContainer = (RelativeLayout) rootView;

    int id;
    // Lookups run in field order and stop at the first null, leaving id on that view. If icon_tab
    // is missing, the message names icon_tab even when rl_tab_container is also absent.
    missingId: {
      id = R.id.custom_tab_label;
      TextView customTabLabel = ViewBindings.findChildViewById(rootView, id);
      if (customTabLabel == null) {
        break missingId;
      }

      id = R.id.icon_tab;
      ImageView iconTab = ViewBindings.findChildViewById(rootView, id);
      if (iconTab == null) {
        break missingId;
      }

      id = R.id.rl_tab_container;
      RelativeLayout rlTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlTabContainer == null) {
        break missingId;
      }

      id = R.id.tv_unread_count;
      AppCompatTextView tvUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadCount == null) {
        break missingId;
      }

      // Reached only when all four children were found, so every field passed on is non-null.
      return new CustomTabLayoutBinding((RelativeLayout) rootView, conversationsContainer,
          customTabLabel, iconTab, rlTabContainer, tvUnreadCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
