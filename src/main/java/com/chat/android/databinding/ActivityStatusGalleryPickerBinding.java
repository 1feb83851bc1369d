/*
 * Binds the activity_status_gallery_picker layout, whose RelativeLayout root contains an
 * AppBarLayout, an androidx Toolbar, an ImageView, a RecyclerView and two
 * AvnNextLTProRegTextViewLight views. Each inflate overload builds the layout and passes its root
 * to bind. bind finds each of these views by id in field order and builds the binding only when
 * all are present. Otherwise it throws a NullPointerException carrying the resource name of the
 * first one missing.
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
import com.chat.android.app.widget.AvnNextLTProRegTextViewLight;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityStatusGalleryPickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvGalleryPicker;

  /**
   * Typed as the appcompat Toolbar rather than android.widget.Toolbar, so the layout must use that
   * class or a subclass for the toolbar id, or the lookup's cast fails.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AvnNextLTProRegTextViewLight tvMediaCount;

  @NonNull
  public final AvnNextLTProRegTextViewLight tvOk;

  private ActivityStatusGalleryPickerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvGalleryPicker, @NonNull Toolbar toolbar,
      @NonNull AvnNextLTProRegTextViewLight tvMediaCount,
      @NonNull AvnNextLTProRegTextViewLight tvOk) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ivBack = ivBack;
    this.rvGalleryPicker = rvGalleryPicker;
    this.toolbar = toolbar;
    this.tvMediaCount = tvMediaCount;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatusGalleryPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatusGalleryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so that bind receives the inflated root instead of parent,
    // which is passed only for its layout params.
    View root = inflater.inflate(R.layout.activity_status_gallery_picker, parent, false);
    // Needs a non-null parent whenever attachToParent is true, because addView on null throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatusGalleryPickerBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id in id.
    int id;
    // A break out of this labelled block skips the constructor and reaches the throw; completing
    // it returns the binding.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_gallery_picker;
      RecyclerView rvGalleryPicker = ViewBindings.findChildViewById(rootView, id);
      if (rvGalleryPicker == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The search covers all descendants of the root, not just its direct children, so a toolbar
      // nested inside the AppBarLayout is still found.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_media_count;
      AvnNextLTProRegTextViewLight tvMediaCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaCount == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      AvnNextLTProRegTextViewLight tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout, even though every
      // child was found.
      return new ActivityStatusGalleryPickerBinding((RelativeLayout) rootView, appBarLayout, ivBack,
          rvGalleryPicker, toolbar, tvMediaCount, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return of bind true whenever it
    // returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
