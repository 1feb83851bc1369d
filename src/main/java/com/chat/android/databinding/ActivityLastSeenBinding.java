/*
 * Binds the activity_last_seen layout, whose top view is a RelativeLayout, to six typed child
 * fields. Both inflate overloads call bind, which looks the children up by ID in declaration
 * order. It either builds the instance through the private constructor or throws a
 * NullPointerException for the first ID not found.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;

public final class ActivityLastSeenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton r1;

  @NonNull
  public final RadioButton r2;

  @NonNull
  public final RadioButton r3;

  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text4;

  /**
   * Only bind calls this; r1, r2 and r3 share a type, so passing them in the wrong order would
   * compile and bind the wrong buttons.
   */
  private ActivityLastSeenBinding(@NonNull RelativeLayout rootView, @NonNull RadioButton r1,
      @NonNull RadioButton r2, @NonNull RadioButton r3, @NonNull RadioGroup radiogroup,
      @NonNull TextView text, @NonNull TextView text4) {
    this.rootView = rootView;
    this.r1 = r1;
    this.r2 = r2;
    this.r3 = r3;
    this.radiogroup = radiogroup;
    this.text = text;
    this.text4 = text4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLastSeenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the layout root, not parent, is returned, then attaches with
   * addView. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityLastSeenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_last_seen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If r1 and r2 are found but r3 is not, id stays at R.id.r3 and radiogroup, text and text4 are
   * never searched.
   */
  @NonNull
  public static ActivityLastSeenBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.r1;
      RadioButton r1 = ViewBindings.findChildViewById(rootView, id);
      if (r1 == null) {
        break missingId;
      }

      id = R.id.r2;
      RadioButton r2 = ViewBindings.findChildViewById(rootView, id);
      if (r2 == null) {
        break missingId;
      }

      id = R.id.r3;
      RadioButton r3 = ViewBindings.findChildViewById(rootView, id);
      if (r3 == null) {
        break missingId;
      }

      id = R.id.radiogroup;
      RadioGroup radiogroup = ViewBindings.findChildViewById(rootView, id);
      if (radiogroup == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all six lookups succeed.
      return new ActivityLastSeenBinding((RelativeLayout) rootView, r1, r2, r3, radiogroup, text,
          text4);
    }
    // Turns the stored ID into a package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
