/*
 * Binds the activity_solid_colors layout, whose RelativeLayout root holds an ImageView, an
 * AvnNextLTProDemiTextView, a GridView and a second RelativeLayout. Each inflate overload builds
 * the layout and hands its root to bind. bind looks up each child by id in field order and throws
 * a NullPointerException naming the first one that is absent. Because the constructor is private,
 * every instance holds all four views.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProDemiTextView;

public final class ActivitySolidColorsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AvnNextLTProDemiTextView solidColorsActionbar;

  @NonNull
  public final GridView solidColorsGrid;

  @NonNull
  public final RelativeLayout solidColorsPinhead;

  private ActivitySolidColorsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull AvnNextLTProDemiTextView solidColorsActionbar, @NonNull GridView solidColorsGrid,
      @NonNull RelativeLayout solidColorsPinhead) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.solidColorsActionbar = solidColorsActionbar;
    this.solidColorsGrid = solidColorsGrid;
    this.solidColorsPinhead = solidColorsPinhead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySolidColorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySolidColorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so that inflate returns the layout's own root for bind to check;
    // parent only supplies the layout params.
    View root = inflater.inflate(R.layout.activity_solid_colors, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySolidColorsBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id in id.
    int id;
    // Reaching the return at the end of this block means every lookup succeeded; any break jumps
    // to the error path below it.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.solid_colors_actionbar;
      AvnNextLTProDemiTextView solidColorsActionbar = ViewBindings.findChildViewById(rootView, id);
      if (solidColorsActionbar == null) {
        break missingId;
      }

      id = R.id.solid_colors_grid;
      GridView solidColorsGrid = ViewBindings.findChildViewById(rootView, id);
      if (solidColorsGrid == null) {
        break missingId;
      }

      id = R.id.solidColorsPinhead;
      RelativeLayout solidColorsPinhead = ViewBindings.findChildViewById(rootView, id);
      if (solidColorsPinhead == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivitySolidColorsBinding((RelativeLayout) rootView, ivBack,
          solidColorsActionbar, solidColorsGrid, solidColorsPinhead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
