/*
 * Wraps the custom_delete_dialog layout. inflate creates the view tree, optionally attaches it,
 * and passes it to bind, which resolves a message text view and three demi text views by id under
 * a RelativeLayout root. Every reference is resolved once in bind and kept in a final field, so
 * later code reads the fields instead of searching the tree again.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProDemiTextView;
import com.chat.android.app.widget.AvnNextLTProRegTextView;

public final class CustomDeleteDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvnNextLTProRegTextView tvMessage;

  @NonNull
  public final AvnNextLTProDemiTextView tvcancel;

  @NonNull
  public final AvnNextLTProDemiTextView tveveryone;

  @NonNull
  public final AvnNextLTProDemiTextView tvforme;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private CustomDeleteDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AvnNextLTProRegTextView tvMessage, @NonNull AvnNextLTProDemiTextView tvcancel,
      @NonNull AvnNextLTProDemiTextView tveveryone, @NonNull AvnNextLTProDemiTextView tvforme) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
    this.tvcancel = tvcancel;
    this.tveveryone = tveveryone;
    this.tvforme = tvforme;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment.
   */
  @NonNull
  public static CustomDeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still passed so the inflater can build the root's layout params from it, while
    // attaching waits for the explicit addView below.
    View root = inflater.inflate(R.layout.custom_delete_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDeleteDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first absent view, so only one missing id is
      // reported even if several are absent.
      id = R.id.tvMessage;
      AvnNextLTProRegTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvcancel;
      AvnNextLTProDemiTextView tvcancel = ViewBindings.findChildViewById(rootView, id);
      if (tvcancel == null) {
        break missingId;
      }

      id = R.id.tveveryone;
      AvnNextLTProDemiTextView tveveryone = ViewBindings.findChildViewById(rootView, id);
      if (tveveryone == null) {
        break missingId;
      }

      id = R.id.tvforme;
      AvnNextLTProDemiTextView tvforme = ViewBindings.findChildViewById(rootView, id);
      if (tvforme == null) {
        break missingId;
      }

      return new CustomDeleteDialogBinding((RelativeLayout) rootView, tvMessage, tvcancel,
          tveveryone, tvforme);
    }
    // getResourceName turns the integer id into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
