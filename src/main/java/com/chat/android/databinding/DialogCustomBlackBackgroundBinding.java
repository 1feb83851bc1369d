/*
 * Ties the dialog_custom_black_background layout to typed view references. inflate creates the
 * tree and hands its root to bind. bind looks up a button, a RecyclerView and a title by ID and
 * throws for the first one missing. The binding exposes them as fields and exposes the FrameLayout
 * root through getRoot.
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
import com.chat.android.app.widget.AvnNextLTProDemiTextView;

public final class DialogCustomBlackBackgroundBinding implements ViewBinding {
  /**
   * FrameLayout root from bind, returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AvnNextLTProDemiButton btnNegative;

  @NonNull
  public final RecyclerView rvListItems;

  @NonNull
  public final AvnNextLTProDemiTextView tvTitle;

  /**
   * Private constructor, reached only from bind after all three lookups succeed.
   */
  private DialogCustomBlackBackgroundBinding(@NonNull FrameLayout rootView,
      @NonNull AvnNextLTProDemiButton btnNegative, @NonNull RecyclerView rvListItems,
      @NonNull AvnNextLTProDemiTextView tvTitle) {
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
  public static DialogCustomBlackBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomBlackBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only; with attachToParent true and parent null, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_custom_black_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomBlackBackgroundBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the exception can name whichever view broke out first.
    int id;
    missingId: {
      id = R.id.btnNegative;
      AvnNextLTProDemiButton btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.rvListItems;
      // If btnNegative exists but rvListItems does not, id is R.id.rvListItems at the break and
      // tvTitle is never searched for.
      RecyclerView rvListItems = ViewBindings.findChildViewById(rootView, id);
      if (rvListItems == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AvnNextLTProDemiTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting fails with ClassCastException when the root is not a FrameLayout.
      return new DialogCustomBlackBackgroundBinding((FrameLayout) rootView, btnNegative, rvListItems,
          tvTitle);
    }
    // Converts the failing ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
