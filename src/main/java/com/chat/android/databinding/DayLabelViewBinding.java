/*
 * Turns the day_label_view layout into an object holding its LinearLayout root and two TextViews,
 * tvDateLbl and tvSecretLbl. inflate passes the inflated tree to bind, which finds both children
 * and then builds the instance. Only rootView refers to the root, and getRoot returns it.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;

public final class DayLabelViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDateLbl;

  @NonNull
  public final TextView tvSecretLbl;

  private DayLabelViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDateLbl,
      @NonNull TextView tvSecretLbl) {
    this.rootView = rootView;
    this.tvDateLbl = tvDateLbl;
    this.tvSecretLbl = tvSecretLbl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DayLabelViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DayLabelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while the view stays detached until the addView below. That
    // call needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.day_label_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DayLabelViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one ends in the exception below.
    int id;
    // tvDateLbl is searched first, so when both are absent the message names tvDateLbl.
    missingId: {
      id = R.id.tvDateLbl;
      TextView tvDateLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvDateLbl == null) {
        break missingId;
      }

      id = R.id.tvSecretLbl;
      TextView tvSecretLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvSecretLbl == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after both lookups. A wrong root type with
      // both children present therefore throws ClassCastException at this point.
      return new DayLabelViewBinding((LinearLayout) rootView, tvDateLbl, tvSecretLbl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
