/*
 * Ties the dialog_mobile_data layout to typed view references. inflate builds the view tree and
 * passes its root to bind. bind looks up twelve views by ID: five RelativeLayouts, four check
 * boxes, two action texts and a heading. It returns a binding only if all twelve exist, and
 * otherwise throws naming the first missing one. Callers use the public final fields to reach each
 * view and getRoot to reach the whole tree.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProDemiTextView;
import com.chat.android.app.widget.AvnNextLTProRegTextView;

public final class DialogMobileDataBinding implements ViewBinding {
  /**
   * The view given to bind, typed by the RelativeLayout cast there and exposed only via getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * R1 through R5 are five separate RelativeLayout fields, each looked up under its own ID; there
   * are four check boxes, so the counts do not pair one to one.
   */
  @NonNull
  public final RelativeLayout R1;

  @NonNull
  public final RelativeLayout R2;

  @NonNull
  public final RelativeLayout R3;

  @NonNull
  public final RelativeLayout R4;

  @NonNull
  public final RelativeLayout R5;

  @NonNull
  public final AvnNextLTProDemiTextView cancel;

  @NonNull
  public final CheckBox check1;

  @NonNull
  public final CheckBox check2;

  @NonNull
  public final CheckBox check3;

  @NonNull
  public final CheckBox check4;

  @NonNull
  public final AvnNextLTProDemiTextView ok;

  @NonNull
  public final AvnNextLTProRegTextView texthead;

  /**
   * Private and called only by bind with all twelve views present, so none of the fields can be
   * null.
   */
  private DialogMobileDataBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout R1,
      @NonNull RelativeLayout R2, @NonNull RelativeLayout R3, @NonNull RelativeLayout R4,
      @NonNull RelativeLayout R5, @NonNull AvnNextLTProDemiTextView cancel,
      @NonNull CheckBox check1, @NonNull CheckBox check2, @NonNull CheckBox check3,
      @NonNull CheckBox check4, @NonNull AvnNextLTProDemiTextView ok,
      @NonNull AvnNextLTProRegTextView texthead) {
    this.rootView = rootView;
    this.R1 = R1;
    this.R2 = R2;
    this.R3 = R3;
    this.R4 = R4;
    this.R5 = R5;
    this.cancel = cancel;
    this.check1 = check1;
    this.check2 = check2;
    this.check3 = check3;
    this.check4 = check4;
    this.ok = ok;
    this.texthead = texthead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMobileDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMobileDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; if attachToParent is true while parent is
    // null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_mobile_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMobileDataBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so it always names the view currently being searched when a
    // break happens.
    int id;
    missingId: {
      id = R.id.R1;
      // Lookups run in this fixed order, and the first null ends the search, so later views are
      // never looked for once one is missing.
      RelativeLayout R1 = ViewBindings.findChildViewById(rootView, id);
      if (R1 == null) {
        break missingId;
      }

      id = R.id.R2;
      RelativeLayout R2 = ViewBindings.findChildViewById(rootView, id);
      if (R2 == null) {
        break missingId;
      }

      id = R.id.R3;
      RelativeLayout R3 = ViewBindings.findChildViewById(rootView, id);
      if (R3 == null) {
        break missingId;
      }

      id = R.id.R4;
      RelativeLayout R4 = ViewBindings.findChildViewById(rootView, id);
      if (R4 == null) {
        break missingId;
      }

      id = R.id.R5;
      RelativeLayout R5 = ViewBindings.findChildViewById(rootView, id);
      if (R5 == null) {
        break missingId;
      }

      id = R.id.cancel;
      AvnNextLTProDemiTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // Example: if R1 to R5 and cancel are found but check1 is absent, id holds R.id.check1 when
      // the block exits, and check2 onward are skipped.
      id = R.id.check1;
      CheckBox check1 = ViewBindings.findChildViewById(rootView, id);
      if (check1 == null) {
        break missingId;
      }

      id = R.id.check2;
      CheckBox check2 = ViewBindings.findChildViewById(rootView, id);
      if (check2 == null) {
        break missingId;
      }

      id = R.id.check3;
      CheckBox check3 = ViewBindings.findChildViewById(rootView, id);
      if (check3 == null) {
        break missingId;
      }

      id = R.id.check4;
      CheckBox check4 = ViewBindings.findChildViewById(rootView, id);
      if (check4 == null) {
        break missingId;
      }

      // ok is the second of two AvnNextLTProDemiTextView fields, alongside cancel; each needs its
      // own ID to be present.
      id = R.id.ok;
      AvnNextLTProDemiTextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.texthead;
      AvnNextLTProRegTextView texthead = ViewBindings.findChildViewById(rootView, id);
      if (texthead == null) {
        break missingId;
      }

      // Reached only after all twelve lookups return non-null; a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new DialogMobileDataBinding((RelativeLayout) rootView, R1, R2, R3, R4, R5, cancel,
          check1, check2, check3, check4, ok, texthead);
    }
    // Looks up the readable resource name of the failing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
