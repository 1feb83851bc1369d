/*
 * Wraps an inflated basiclistview layout so that its logo image, its mychat_layout container and
 * its text1 label can be reached as typed fields. Callers can inflate the layout through inflate,
 * which always ends in bind. They can also pass an already inflated view straight to bind. bind
 * resolves each child once and keeps the result in final fields.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;

public final class BasiclistviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RelativeLayout mychatLayout;

  @NonNull
  public final TextView text1;

  private BasiclistviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView logo,
      @NonNull RelativeLayout mychatLayout, @NonNull TextView text1) {
    this.rootView = rootView;
    this.logo = logo;
    this.mychatLayout = mychatLayout;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasiclistviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasiclistviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so the parent only supplies layout parameters.
    // Attaching is done by hand below, and passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.basiclistview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasiclistviewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order and stop at the first absent view, so only that one is named in
    // the error.
    missingId: {
      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.mychat_layout;
      RelativeLayout mychatLayout = ViewBindings.findChildViewById(rootView, id);
      if (mychatLayout == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout. Otherwise this cast throws ClassCastException,
      // even after all three lookups have succeeded.
      return new BasiclistviewBinding((LinearLayout) rootView, logo, mychatLayout, text1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
