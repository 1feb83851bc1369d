/*
 * Binds the activity_delete_account_2 layout, a LinearLayout root with a submit button, a message
 * edit text, a back image button and a reason spinner, to final fields. inflate creates the tree
 * detached and attaches it only on request, then calls bind. bind looks up the four ids in order
 * and throws a NullPointerException naming the first one missing. When all are present, it casts
 * the root and builds the binding.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProDemiButton;
import com.chat.android.app.widget.AvnNextLTProRegEditText;

public final class ActivityDeleteAccount2Binding implements ViewBinding {
  /**
   * getRoot returns this typed as LinearLayout; bind's final cast requires the layout root to be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvnNextLTProDemiButton btnSubmit;

  @NonNull
  public final AvnNextLTProRegEditText etImproveMsg;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final Spinner spinReason;

  /**
   * Private, so every instance comes from bind after all four lookups succeed.
   */
  private ActivityDeleteAccount2Binding(@NonNull LinearLayout rootView,
      @NonNull AvnNextLTProDemiButton btnSubmit, @NonNull AvnNextLTProRegEditText etImproveMsg,
      @NonNull ImageButton ibBack, @NonNull Spinner spinReason) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etImproveMsg = etImproveMsg;
    this.ibBack = ibBack;
    this.spinReason = spinReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteAccount2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteAccount2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_delete_account_2, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteAccount2Binding bind(@NonNull View rootView) {
    // Holds the id that was not found; assigned only immediately before a break.
    int id;
    missingId: {
      // The order is btnSubmit, etImproveMsg, ibBack, spinReason; if etImproveMsg and spinReason
      // are both missing, only etImproveMsg is reported.
      AvnNextLTProDemiButton btnSubmit = ViewBindings.findChildViewById(rootView, R.id.btnSubmit);
      if (btnSubmit == null) {
        id = R.id.btnSubmit;
        break missingId;
      }
      AvnNextLTProRegEditText etImproveMsg = ViewBindings.findChildViewById(rootView, R.id.etImproveMsg);
      if (etImproveMsg == null) {
        id = R.id.etImproveMsg;
        break missingId;
      }
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, R.id.ibBack);
      if (ibBack == null) {
        id = R.id.ibBack;
        break missingId;
      }
      Spinner spinReason = ViewBindings.findChildViewById(rootView, R.id.spinReason);
      if (spinReason == null) {
        id = R.id.spinReason;
        break missingId;
      }
      // Casting the root to LinearLayout throws ClassCastException if bind is given another view
      // type.
      return new ActivityDeleteAccount2Binding((LinearLayout) rootView, btnSubmit, etImproveMsg,
          ibBack, spinReason);
    }
    // Maps the id to its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
