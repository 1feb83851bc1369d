/*
 * Gives typed access to one bottom-sheet row: an icon and a label held under a relative-layout
 * root. Both inflate overloads funnel into bind, which resolves the two children by id and throws
 * if either is absent, so a returned binding never holds a null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;

public final class LayoutBottomSheetItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconBottomSheet;

  @NonNull
  public final TextView tvBottomSheet;

  private LayoutBottomSheetItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconBottomSheet, @NonNull TextView tvBottomSheet) {
    this.rootView = rootView;
    this.iconBottomSheet = iconBottomSheet;
    this.tvBottomSheet = tvBottomSheet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached row: null parent and no attach, so the XML layout params of the root
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; attaching is done by the explicit addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives one exit for every failed lookup. The icon is checked before the
    // label, so if both are missing the error names icon_bottom_sheet.
    missingId: {
      id = R.id.icon_bottom_sheet;
      ImageView iconBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (iconBottomSheet == null) {
        break missingId;
      }

      id = R.id.tvBottomSheet;
      TextView tvBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomSheet == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a RelativeLayout,
      // even after both lookups succeeded.
      return new LayoutBottomSheetItemBinding((RelativeLayout) rootView, iconBottomSheet,
          tvBottomSheet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
