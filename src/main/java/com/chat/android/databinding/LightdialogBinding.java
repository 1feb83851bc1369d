/*
 * Wraps the view tree of the lightdialog layout. inflate builds the tree from the layout resource,
 * optionally adds it to a parent, and passes the root to bind. bind looks up eight RadioButtons, a
 * RadioGroup and two custom text views by ID and stores them in final fields, so callers reach
 * them without repeated lookups. An instance exists only when every view was found; otherwise bind
 * throws before any object is built.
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

public final class LightdialogBinding implements ViewBinding {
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
  public final RadioButton r5;

  @NonNull
  public final RadioButton r6;

  @NonNull
  public final RadioButton r7;

  @NonNull
  public final RadioButton r8;

  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final AvnNextLTProDemiTextView text;

  @NonNull
  public final AvnNextLTProDemiTextView text4;

  private LightdialogBinding(@NonNull RelativeLayout rootView, @NonNull RadioButton r1,
      @NonNull RadioButton r2, @NonNull RadioButton r3, @NonNull RadioButton r4,
      @NonNull RadioButton r5, @NonNull RadioButton r6, @NonNull RadioButton r7,
      @NonNull RadioButton r8, @NonNull RadioGroup radiogroup,
      @NonNull AvnNextLTProDemiTextView text, @NonNull AvnNextLTProDemiTextView text4) {
    this.rootView = rootView;
    this.r1 = r1;
    this.r2 = r2;
    this.r3 = r3;
    this.r4 = r4;
    this.r5 = r5;
    this.r6 = r6;
    this.r7 = r7;
    this.r8 = r8;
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
  public static LightdialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's XML layout attributes have no parent
    // from which to build layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params while still returning
    // the inflated root rather than parent, which is the view bind must search.
    View root = inflater.inflate(R.layout.lightdialog, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightdialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break still names the view that failed: if the
    // first two RadioButtons are found but R.id.r3 is not, id is R.id.r3 and the message names it.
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

      id = R.id.r5;
      RadioButton r5 = ViewBindings.findChildViewById(rootView, id);
      if (r5 == null) {
        break missingId;
      }

      id = R.id.r6;
      RadioButton r6 = ViewBindings.findChildViewById(rootView, id);
      if (r6 == null) {
        break missingId;
      }

      id = R.id.r7;
      RadioButton r7 = ViewBindings.findChildViewById(rootView, id);
      if (r7 == null) {
        break missingId;
      }

      id = R.id.r8;
      RadioButton r8 = ViewBindings.findChildViewById(rootView, id);
      if (r8 == null) {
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

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // layout's top element is not a RelativeLayout.
      return new LightdialogBinding((RelativeLayout) rootView, r1, r2, r3, r4, r5, r6, r7, r8,
          radiogroup, text, text4);
    }
    // Turns the numeric ID into its package:type/entry resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
