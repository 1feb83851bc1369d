/*
 * Binds the row_add_item layout: an image view, a divider-like View and a text view inside a
 * RelativeLayout root. bind looks up the three children by id and throws at the first one missing.
 * It also exposes the root itself under a second field, rlRowParent.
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

public final class RowAddItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final View line;

  /**
   * The same object as rootView, not a separate child. Changing one changes the other.
   */
  @NonNull
  public final RelativeLayout rlRowParent;

  @NonNull
  public final TextView tvAdd;

  private RowAddItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPlus,
      @NonNull View line, @NonNull RelativeLayout rlRowParent, @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.ivPlus = ivPlus;
    this.line = line;
    this.rlRowParent = rlRowParent;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_add_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAddItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Checked in order ivPlus, line, tvAdd. The first one missing decides which id the exception
      // reports.
      id = R.id.iv_plus;
      ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Set by casting the root instead of by lookup, so it cannot be missing and needs no null
      // check. The cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlRowParent = (RelativeLayout) rootView;

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as rlRowParent.
      return new RowAddItemBinding((RelativeLayout) rootView, ivPlus, line, rlRowParent, tvAdd);
    }
    // Reached only through a break from one of the three lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
