/*
 * Turns the custom_toast layout into an object holding its LinearLayout root and the toast_text
 * view inside it. inflate builds the view tree and hands it to bind, which finds the one child
 * before the private constructor runs. toastLayout and rootView are the same object.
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

public final class CustomToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout toastLayout;

  @NonNull
  public final TextView toastText;

  private CustomToastBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout toastLayout,
      @NonNull TextView toastText) {
    this.rootView = rootView;
    this.toastLayout = toastLayout;
    this.toastText = toastText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent but is attached only by the addView below. That
    // call needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root other than a LinearLayout fails at the first cast with ClassCastException.
   */
  @NonNull
  public static CustomToastBinding bind(@NonNull View rootView) {
    // Looks up the required child view; if it is missing, the exception below is thrown.
    LinearLayout toastLayout = (LinearLayout) rootView;

    int id;
    // With a single lookup, a break here always means toast_text was not found below the root.
    missingId: {
      id = R.id.toast_text;
      TextView toastText = ViewBindings.findChildViewById(rootView, id);
      if (toastText == null) {
        break missingId;
      }

      return new CustomToastBinding((LinearLayout) rootView, toastLayout, toastText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
