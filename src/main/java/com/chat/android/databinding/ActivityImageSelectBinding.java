/*
 * Binds activity_image_select, a RelativeLayout screen holding an image grid, a progress loader,
 * an error text and an included gallery toolbar. inflate builds the tree and hands it to bind,
 * which resolves each required child by id in declaration order and throws a NullPointerException
 * naming the first one missing. The root fills two fields, rootView and layoutImageSelect, and the
 * toolbar is exposed as a nested CustomGalleryToolbarBinding.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;

public final class ActivityImageSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView gridViewImageSelect;

  /**
   * Same object as rootView; bind assigns the root to both fields.
   */
  @NonNull
  public final RelativeLayout layoutImageSelect;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final TextView textViewError;

  @NonNull
  public final CustomGalleryToolbarBinding toolbarImagePicker;

  private ActivityImageSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull GridView gridViewImageSelect, @NonNull RelativeLayout layoutImageSelect,
      @NonNull ProgressBar loader, @NonNull TextView textViewError,
      @NonNull CustomGalleryToolbarBinding toolbarImagePicker) {
    this.rootView = rootView;
    this.gridViewImageSelect = gridViewImageSelect;
    this.layoutImageSelect = layoutImageSelect;
    this.loader = loader;
    this.textViewError = textViewError;
    this.toolbarImagePicker = toolbarImagePicker;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout parameters only; attachment, when requested, happens on the next
    // lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_image_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.grid_view_image_select;
      GridView gridViewImageSelect = ViewBindings.findChildViewById(rootView, id);
      if (gridViewImageSelect == null) {
        break missingId;
      }

      // layoutImageSelect is the root itself rather than a looked-up child; findChildViewById
      // searches only below rootView, so no id lookup is made for it. A root of another type
      // throws ClassCastException here.
      RelativeLayout layoutImageSelect = (RelativeLayout) rootView;

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.text_view_error;
      TextView textViewError = ViewBindings.findChildViewById(rootView, id);
      if (textViewError == null) {
        break missingId;
      }

      id = R.id.toolbar_image_picker;
      View toolbarImagePicker = ViewBindings.findChildViewById(rootView, id);
      if (toolbarImagePicker == null) {
        break missingId;
      }
      // The found toolbar view is wrapped in its own binding; this method checks only that the
      // view exists.
      CustomGalleryToolbarBinding binding_toolbarImagePicker = CustomGalleryToolbarBinding.bind(toolbarImagePicker);

      return new ActivityImageSelectBinding((RelativeLayout) rootView, gridViewImageSelect,
          layoutImageSelect, loader, textViewError, binding_toolbarImagePicker);
    }
    // With the grid, loader and error text all missing, the message names grid_view_image_select,
    // the first id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
