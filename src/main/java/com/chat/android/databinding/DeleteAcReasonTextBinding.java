/*
 * Wraps the delete_ac_reason_text layout, whose root is a single AvnNextLTProRegTextView, in an
 * object. bind does no child lookup: the root itself becomes both rootView and text1. The two
 * fields always refer to the same view.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProRegTextView;

public final class DeleteAcReasonTextBinding implements ViewBinding {
  @NonNull
  private final AvnNextLTProRegTextView rootView;

  @NonNull
  public final AvnNextLTProRegTextView text1;

  private DeleteAcReasonTextBinding(@NonNull AvnNextLTProRegTextView rootView,
      @NonNull AvnNextLTProRegTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public AvnNextLTProRegTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteAcReasonTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteAcReasonTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the view is added through addView, which needs parent non-null;
    // otherwise parent only supplies layout params.
    View root = inflater.inflate(R.layout.delete_ac_reason_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteAcReasonTextBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView. A root of another class fails instead at
    // the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AvnNextLTProRegTextView text1 = (AvnNextLTProRegTextView) rootView;

    return new DeleteAcReasonTextBinding((AvnNextLTProRegTextView) rootView, text1);
  }
}
