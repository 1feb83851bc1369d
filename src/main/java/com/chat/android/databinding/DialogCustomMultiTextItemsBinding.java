/*
 * Ties the dialog_custom_multi_text_items layout to typed view references. inflate builds the tree
 * and hands its root to bind. bind finds a button, a RecyclerView and a bold title view by ID,
 * returning a binding or throwing for the first one missing. The fields and getRoot expose those
 * views and the FrameLayout root.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProDemiButton;
import com.chat.android.app.widget.AvnNextLTProRegTextViewBold;

public final class DialogCustomMultiTextItemsBinding implements ViewBinding {
  /**
   * Root handed to bind and returned unchanged by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AvnNextLTProDemiButton btnNegative;

  @NonNull
  public final RecyclerView rvListItems;

  @NonNull
  public final AvnNextLTProRegTextViewBold tvTitle;

  /**
   * Reached only through bind, so each field is non-null once assigned.
   */
  private DialogCustomMultiTextItemsBinding(@NonNull FrameLayout rootView,
      @NonNull AvnNextLTProDemiButton btnNegative, @NonNull RecyclerView rvListItems,
      @NonNull AvnNextLTProRegTextViewBold tvTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.rvListItems = rvListItems;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomMultiTextItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomMultiTextItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the explicit add below needs a non-null parent or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_custom_multi_text_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomMultiTextItemsBinding bind(@NonNull View rootView) {
    // Carries the ID of the current lookup out of the labeled block to the error path.
    int id;
    missingId: {
      id = R.id.btnNegative;
      AvnNextLTProDemiButton btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.rvListItems;
      RecyclerView rvListItems = ViewBindings.findChildViewById(rootView, id);
      if (rvListItems == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // This title's type is AvnNextLTProRegTextViewBold, so a layout declaring a different class
      // under this ID would fail at this assignment.
      AvnNextLTProRegTextViewBold tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Any root other than a FrameLayout raises ClassCastException here.
      return new DialogCustomMultiTextItemsBinding((FrameLayout) rootView, btnNegative, rvListItems,
          tvTitle);
    }
    // Gives the missing ID's resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
