/*
 * Holds the views of the popupdialog layout: four radio buttons, their radio group and two text
 * views, each typed to its widget class. Both inflate methods build the view tree and pass it to
 * bind. bind looks up every child by id and returns an instance only when all seven are found, so
 * no field is ever null. Otherwise it throws at the first missing one.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProDemiTextView;

public final class PopupdialogBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, as the ViewBinding contract expects.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton r1;

  @NonNull
  public final RadioButton r2;

  @NonNull
  public final RadioButton r3;

  @NonNull
  public final RadioButton r4;

  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final AvnNextLTProDemiTextView text;

  @NonNull
  public final AvnNextLTProDemiTextView text4;

  /**
   * Private, so bind is the only path that creates an instance, and every argument has already
   * passed its null check there.
   */
  private PopupdialogBinding(@NonNull RelativeLayout rootView, @NonNull RadioButton r1,
      @NonNull RadioButton r2, @NonNull RadioButton r3, @NonNull RadioButton r4,
      @NonNull RadioGroup radiogroup, @NonNull AvnNextLTProDemiTextView text,
      @NonNull AvnNextLTProDemiTextView text4) {
    this.rootView = rootView;
    this.r1 = r1;
    this.r2 = r2;
    this.r3 = r3;
    this.r4 = r4;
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
  public static PopupdialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with attach false still lets it build the root's layout
    // params for that parent; attaching is done just below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.popupdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupdialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The block ends in a return, so the code after it runs only after a break. At that point id
    // still holds the first id that failed; for example, R.id.r3 if r1 and r2 were found but r3
    // was not.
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

      id = R.id.r4;
      RadioButton r4 = ViewBindings.findChildViewById(rootView, id);
      if (r4 == null) {
        break missingId;
      }

      id = R.id.radiogroup;
      RadioGroup radiogroup = ViewBindings.findChildViewById(rootView, id);
      if (radiogroup == null) {
        break missingId;
      }

      id = R.id.text;
      AvnNextLTProDemiTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text4;
      AvnNextLTProDemiTextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a RelativeLayout.
      return new PopupdialogBinding((RelativeLayout) rootView, r1, r2, r3, r4, radiogroup, text,
          text4);
    }
    // Turns the integer id into its package:type/entry resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
