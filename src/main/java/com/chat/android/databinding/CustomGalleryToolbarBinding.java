/*
 * Turns the custom_gallery_toolbar layout into an object whose final fields point at its toolbar,
 * the liFinish row and three text views. Both inflate overloads end in bind. bind checks the root
 * type and each child id, then calls the private constructor. The root AppBarLayout is held twice,
 * as rootView and as appbar. An instance exists only when every required child was found.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.google.android.material.appbar.AppBarLayout;

public final class CustomGalleryToolbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout liFinish;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvProfile;

  @NonNull
  public final TextView tvSelectCount;

  /**
   * Reached only from bind, after every lookup has succeeded.
   */
  private CustomGalleryToolbarBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull LinearLayout liFinish, @NonNull Toolbar toolbar,
      @NonNull TextView tvAdd, @NonNull TextView tvProfile, @NonNull TextView tvSelectCount) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.liFinish = liFinish;
    this.toolbar = toolbar;
    this.tvAdd = tvAdd;
    this.tvProfile = tvProfile;
    this.tvSelectCount = tvSelectCount;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomGalleryToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomGalleryToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without attaching
    // the view. The addView below does the attaching, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.custom_gallery_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts rootView to AppBarLayout, which throws ClassCastException for any other root type.
   */
  @NonNull
  public static CustomGalleryToolbarBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one ends in the exception below.
    AppBarLayout appbar = (AppBarLayout) rootView;

    int id;
    // A break skips the constructor while id still holds the failing id. If toolbar is absent, id
    // stays R.id.toolbar and the lookups from tvAdd onward never run.
    missingId: {
      id = R.id.liFinish;
      LinearLayout liFinish = ViewBindings.findChildViewById(rootView, id);
      if (liFinish == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvProfile;
      TextView tvProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvProfile == null) {
        break missingId;
      }

      id = R.id.tvSelectCount;
      TextView tvSelectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCount == null) {
        break missingId;
      }

      return new CustomGalleryToolbarBinding((AppBarLayout) rootView, appbar, liFinish, toolbar,
          tvAdd, tvProfile, tvSelectCount);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
