/*
 * Wraps the activity_email_verify_pending layout, whose LinearLayout root has no child views
 * bound, so the binding exposes only that root. inflate builds the tree, attaches it if asked, and
 * passes it to bind, which wraps it after a null check.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.android.R;

import java.util.Objects;

public final class ActivityEmailVerifyPendingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityEmailVerifyPendingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailVerifyPendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailVerifyPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_email_verify_pending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailVerifyPendingBinding bind(@NonNull View rootView) {
    // With no child lookups, this is bind's only check: a null root throws NullPointerException
    // with the message rootView.
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ActivityEmailVerifyPendingBinding((LinearLayout) rootView);
  }
}
