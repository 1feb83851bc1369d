/*
 * Binds the dialog_secretchat layout, which holds a title, a NumberPicker and two buttons, to
 * public final fields. inflate creates the view tree from the layout resource and delegates to
 * bind. bind fetches the four children in order and fails on the first one that is missing. The
 * RelativeLayout root is kept privately and exposed through getRoot.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProDemiButton;
import com.chat.android.app.widget.AvnNextLTProDemiTextView;

public final class DialogSecretchatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvnNextLTProDemiButton button1;

  @NonNull
  public final AvnNextLTProDemiButton button2;

  @NonNull
  public final NumberPicker numberPicker1;

  @NonNull
  public final AvnNextLTProDemiTextView tvTitle;

  /**
   * Private, so bind is the only way in, and it passes only the non-null views it found.
   */
  private DialogSecretchatBinding(@NonNull RelativeLayout rootView,
      @NonNull AvnNextLTProDemiButton button1, @NonNull AvnNextLTProDemiButton button2,
      @NonNull NumberPicker numberPicker1, @NonNull AvnNextLTProDemiTextView tvTitle) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.numberPicker1 = numberPicker1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSecretchatBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSecretchatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here, and attachment happens below. This way the
    // returned view is always the inflated root, whichever way attachToParent is set.
    View root = inflater.inflate(R.layout.dialog_secretchat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSecretchatBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block replaces nested ifs. Any null lookup breaks out with id still naming the
    // view that was not found.
    missingId: {
      id = R.id.button1;
      AvnNextLTProDemiButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      AvnNextLTProDemiButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      // A missing numberPicker1, for example, stops here, and tvTitle is never looked up.
      id = R.id.numberPicker1;
      NumberPicker numberPicker1 = ViewBindings.findChildViewById(rootView, id);
      if (numberPicker1 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AvnNextLTProDemiTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or the cast throws ClassCastException.
      return new DialogSecretchatBinding((RelativeLayout) rootView, button1, button2, numberPicker1,
          tvTitle);
    }
    // The message combines the fixed text with a resource name of the form package:id/entry taken
    // from the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
