/*
 * Binds the dialog_verificationcode layout, an ImageView and three AvnNextLTProDemiTextView views
 * under a RelativeLayout, to final fields. inflate creates the view tree from
 * R.layout.dialog_verificationcode and passes its root to bind. bind checks each child in the
 * order correct, enterchat, subtitle, title. A binding is returned only when all four exist;
 * otherwise a NullPointerException names the first missing one.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProDemiTextView;

public final class DialogVerificationcodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView correct;

  @NonNull
  public final AvnNextLTProDemiTextView enterchat;

  @NonNull
  public final AvnNextLTProDemiTextView subtitle;

  @NonNull
  public final AvnNextLTProDemiTextView title;

  /**
   * Private, so every instance comes from bind with all four views confirmed non-null.
   */
  private DialogVerificationcodeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView correct, @NonNull AvnNextLTProDemiTextView enterchat,
      @NonNull AvnNextLTProDemiTextView subtitle, @NonNull AvnNextLTProDemiTextView title) {
    this.rootView = rootView;
    this.correct = correct;
    this.enterchat = enterchat;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerificationcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerificationcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new root instead of parent. When attachToParent is true,
    // parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.dialog_verificationcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerificationcodeBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment precedes its lookup, so a break carries the id that failed. With subtitle
    // absent, the message names subtitle, and title is not checked.
    missingId: {
      id = R.id.correct;
      ImageView correct = ViewBindings.findChildViewById(rootView, id);
      if (correct == null) {
        break missingId;
      }

      id = R.id.enterchat;
      AvnNextLTProDemiTextView enterchat = ViewBindings.findChildViewById(rootView, id);
      if (enterchat == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AvnNextLTProDemiTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      AvnNextLTProDemiTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout for this cast to succeed.
      return new DialogVerificationcodeBinding((RelativeLayout) rootView, correct, enterchat,
          subtitle, title);
    }
    // The failed id's resource name has the form package:id/entry and is appended to the fixed
    // message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
