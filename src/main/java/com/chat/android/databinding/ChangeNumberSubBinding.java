/*
 * Wraps the view tree of the change_number_sub layout so callers reach its child views through
 * typed fields instead of repeated id lookups. Both inflate overloads end in bind, which can also
 * be called directly on a view that was inflated elsewhere. bind looks up each required child by
 * id in a fixed order and throws at the first one it cannot find. Only when every lookup succeeds
 * does it call the private constructor, after which the binding holds the found references and
 * does no further lookups.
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
import com.chat.android.app.widget.AvnNextLTProDemiTextView;
import com.chat.android.app.widget.AvnNextLTProRegEditText;
import com.chat.android.app.widget.AvnNextLTProRegTextView;

/**
 * A ViewBinding for change_number_sub.xml.
 * 
 * @see #inflate
 * @see #bind
 */
public final class ChangeNumberSubBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field from here down holds a view found beneath the root in bind. They are final
   * and set only by the private constructor, which bind reaches only after every lookup returned
   * non-null, so none of them is null.
   */
  @NonNull
  public final ImageView backarrowChangenumber;

  @NonNull
  public final AvnNextLTProDemiTextView changenumberActionbar1;

  @NonNull
  public final RelativeLayout changenumberR1;

  @NonNull
  public final RelativeLayout changenumberSub;

  @NonNull
  public final AvnNextLTProRegEditText countryCode;

  @NonNull
  public final AvnNextLTProRegEditText countryCode2;

  @NonNull
  public final LinearLayout layoutNumbe;

  @NonNull
  public final LinearLayout layoutNumberChangenumber;

  @NonNull
  public final AvnNextLTProDemiTextView nextChangenumber;

  @NonNull
  public final AvnNextLTProRegEditText phoneNumber;

  @NonNull
  public final AvnNextLTProRegEditText phoneNumber2;

  @NonNull
  public final AvnNextLTProRegTextView plusSign;

  @NonNull
  public final AvnNextLTProRegTextView plusSign2;

  @NonNull
  public final ImageView rightChangenumber;

  @NonNull
  public final AvnNextLTProRegTextView txt0Changenumber;

  @NonNull
  public final TextView txt0Changenumber2;

  @NonNull
  public final View v1;

  /**
   * Private, so bind is the only way to build an instance. The argument order in bind's return
   * statement must match this parameter list exactly: several neighbouring parameters share a
   * type, so a swap would still compile but wire the wrong views.
   */
  private ChangeNumberSubBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backarrowChangenumber,
      @NonNull AvnNextLTProDemiTextView changenumberActionbar1,
      @NonNull RelativeLayout changenumberR1, @NonNull RelativeLayout changenumberSub,
      @NonNull AvnNextLTProRegEditText countryCode,
      @NonNull AvnNextLTProRegEditText countryCode2, @NonNull LinearLayout layoutNumbe,
      @NonNull LinearLayout layoutNumberChangenumber,
      @NonNull AvnNextLTProDemiTextView nextChangenumber,
      @NonNull AvnNextLTProRegEditText phoneNumber, @NonNull AvnNextLTProRegEditText phoneNumber2,
      @NonNull AvnNextLTProRegTextView plusSign, @NonNull AvnNextLTProRegTextView plusSign2,
      @NonNull ImageView rightChangenumber, @NonNull AvnNextLTProRegTextView txt0Changenumber,
      @NonNull TextView txt0Changenumber2, @NonNull View v1) {
    this.rootView = rootView;
    this.backarrowChangenumber = backarrowChangenumber;
    this.changenumberActionbar1 = changenumberActionbar1;
    this.changenumberR1 = changenumberR1;
    this.changenumberSub = changenumberSub;
    this.countryCode = countryCode;
    this.countryCode2 = countryCode2;
    this.layoutNumbe = layoutNumbe;
    this.layoutNumberChangenumber = layoutNumberChangenumber;
    this.nextChangenumber = nextChangenumber;
    this.phoneNumber = phoneNumber;
    this.phoneNumber2 = phoneNumber2;
    this.plusSign = plusSign;
    this.plusSign2 = plusSign2;
    this.rightChangenumber = rightChangenumber;
    this.txt0Changenumber = txt0Changenumber;
    this.txt0Changenumber2 = txt0Changenumber2;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeNumberSubBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to build layout params from, so the
    // layout_ attributes on the root element are dropped. Use the three-argument form when the
    // target container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeNumberSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true. With true, LayoutInflater returns
    // the parent rather than the inflated view, and bind would then search from the wrong root.
    // Passing parent still lets the inflater create matching layout params.
    View root = inflater.inflate(R.layout.change_number_sub, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws. The view is added
    // before bind runs, so if a required child is missing, the view stays attached to parent even
    // though inflate throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeNumberSubBinding bind(@NonNull View rootView) {
    // Set to the id of each lookup just before it runs, so after a failed lookup breaks out of the
    // block, id still names the view that was missing.
    int id;
    // A failed lookup breaks out of this labeled block to the error path below. Lookups run in
    // this order, so when several views are absent, only the first is reported; for example, with
    // both phoneNumber and v1 missing, the message names phoneNumber.
    missingId: {
      id = R.id.backarrow_changenumber;
      // findChildViewById searches only the descendants of rootView and yields null when none
      // carries the id. The result type is inferred from the variable, so a view of another class
      // under this id fails with ClassCastException rather than null.
      ImageView backarrowChangenumber = ViewBindings.findChildViewById(rootView, id);
      if (backarrowChangenumber == null) {
        break missingId;
      }

      id = R.id.changenumber_actionbar_1;
      AvnNextLTProDemiTextView changenumberActionbar1 = ViewBindings.findChildViewById(rootView, id);
      if (changenumberActionbar1 == null) {
        break missingId;
      }

      id = R.id.changenumber_r1;
      RelativeLayout changenumberR1 = ViewBindings.findChildViewById(rootView, id);
      if (changenumberR1 == null) {
        break missingId;
      }

      id = R.id.changenumber_sub;
      RelativeLayout changenumberSub = ViewBindings.findChildViewById(rootView, id);
      if (changenumberSub == null) {
        break missingId;
      }

      id = R.id.countryCode;
      AvnNextLTProRegEditText countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.countryCode2;
      AvnNextLTProRegEditText countryCode2 = ViewBindings.findChildViewById(rootView, id);
      if (countryCode2 == null) {
        break missingId;
      }

      id = R.id.layoutNumbe;
      LinearLayout layoutNumbe = ViewBindings.findChildViewById(rootView, id);
      if (layoutNumbe == null) {
        break missingId;
      }

      id = R.id.layoutNumber_changenumber;
      LinearLayout layoutNumberChangenumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutNumberChangenumber == null) {
        break missingId;
      }

      id = R.id.next_changenumber;
      AvnNextLTProDemiTextView nextChangenumber = ViewBindings.findChildViewById(rootView, id);
      if (nextChangenumber == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      AvnNextLTProRegEditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.phoneNumber2;
      AvnNextLTProRegEditText phoneNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber2 == null) {
        break missingId;
      }

      id = R.id.plusSign;
      AvnNextLTProRegTextView plusSign = ViewBindings.findChildViewById(rootView, id);
      if (plusSign == null) {
        break missingId;
      }

      id = R.id.plusSign2;
      AvnNextLTProRegTextView plusSign2 = ViewBindings.findChildViewById(rootView, id);
      if (plusSign2 == null) {
        break missingId;
      }

      id = R.id.right_changenumber;
      ImageView rightChangenumber = ViewBindings.findChildViewById(rootView, id);
      if (rightChangenumber == null) {
        break missingId;
      }

      id = R.id.txt0_changenumber;
      AvnNextLTProRegTextView txt0Changenumber = ViewBindings.findChildViewById(rootView, id);
      if (txt0Changenumber == null) {
        break missingId;
      }

      id = R.id.txt0_changenumber2;
      TextView txt0Changenumber2 = ViewBindings.findChildViewById(rootView, id);
      if (txt0Changenumber2 == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout. A root of any other type throws
      // ClassCastException here, after all the child lookups have already passed.
      return new ChangeNumberSubBinding((RelativeLayout) rootView, backarrowChangenumber,
          changenumberActionbar1, changenumberR1, changenumberSub, countryCode, countryCode2,
          layoutNumbe, layoutNumberChangenumber, nextChangenumber, phoneNumber, phoneNumber2,
          plusSign, plusSign2, rightChangenumber, txt0Changenumber, txt0Changenumber2, v1);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing v1 gives
    // a message ending in id/v1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
