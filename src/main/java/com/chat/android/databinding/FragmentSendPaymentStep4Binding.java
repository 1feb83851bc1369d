/*
 * Binds the nineteen required child views of the fragment_send_payment_step4 layout, and its
 * RelativeLayout root, to public final fields. The inflate overloads create the view tree and
 * delegate to bind. bind searches for each ID in a fixed order and constructs the holder only when
 * every view exists. The first absent ID ends the search and is reported in a
 * NullPointerException, so an instance never holds a null field. Callers use getRoot to place the
 * tree and the fields to read or fill the form inputs.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProDemiTextView;
import com.chat.android.app.widget.AvnNextLTProRegTextView;

public final class FragmentSendPaymentStep4Binding implements ViewBinding {
  /**
   * Returned by getRoot. The type is RelativeLayout, so callers need no cast to use
   * layout-specific methods.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText bank;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final EditText city;

  @NonNull
  public final EditText etAccountNumber;

  @NonNull
  public final ImageButton icBack;

  @NonNull
  public final ImageButton icNext;

  @NonNull
  public final EditText routingABA;

  @NonNull
  public final EditText sortCode;

  @NonNull
  public final AutoCompleteTextView spinnerBranch;

  @NonNull
  public final AutoCompleteTextView spinnerNationality;

  /**
   * Typed with the custom widget class from com.chat.android.app.widget, so the layout must
   * declare that exact class (or a subclass) at statustextview.
   */
  @NonNull
  public final AvnNextLTProDemiTextView statustextview;

  @NonNull
  public final EditText swiftCode;

  @NonNull
  public final EditText tvAddress;

  @NonNull
  public final EditText tvFirstName;

  @NonNull
  public final EditText tvLastName;

  @NonNull
  public final EditText tvMiddleName;

  @NonNull
  public final EditText tvMobile;

  @NonNull
  public final RelativeLayout userlayout;

  @NonNull
  public final AvnNextLTProRegTextView usermessage;

  /**
   * Takes each view as bind found it and stores it unchanged; nothing here checks for null,
   * because bind already has.
   */
  private FragmentSendPaymentStep4Binding(@NonNull RelativeLayout rootView, @NonNull EditText bank,
      @NonNull Button cancelBtn, @NonNull EditText city, @NonNull EditText etAccountNumber,
      @NonNull ImageButton icBack, @NonNull ImageButton icNext, @NonNull EditText routingABA,
      @NonNull EditText sortCode, @NonNull AutoCompleteTextView spinnerBranch,
      @NonNull AutoCompleteTextView spinnerNationality,
      @NonNull AvnNextLTProDemiTextView statustextview, @NonNull EditText swiftCode,
      @NonNull EditText tvAddress, @NonNull EditText tvFirstName, @NonNull EditText tvLastName,
      @NonNull EditText tvMiddleName, @NonNull EditText tvMobile, @NonNull RelativeLayout userlayout,
      @NonNull AvnNextLTProRegTextView usermessage) {
    this.rootView = rootView;
    this.bank = bank;
    this.cancelBtn = cancelBtn;
    this.city = city;
    this.etAccountNumber = etAccountNumber;
    this.icBack = icBack;
    this.icNext = icNext;
    this.routingABA = routingABA;
    this.sortCode = sortCode;
    this.spinnerBranch = spinnerBranch;
    this.spinnerNationality = spinnerNationality;
    this.statustextview = statustextview;
    this.swiftCode = swiftCode;
    this.tvAddress = tvAddress;
    this.tvFirstName = tvFirstName;
    this.tvLastName = tvLastName;
    this.tvMiddleName = tvMiddleName;
    this.tvMobile = tvMobile;
    this.userlayout = userlayout;
    this.usermessage = usermessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendPaymentStep4Binding inflate(@NonNull LayoutInflater inflater) {
    // Neither sets layout params from a container nor attaches the view; the caller is responsible
    // for adding getRoot() to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendPaymentStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root, not the parent. A non-null
    // parent still contributes layout params.
    View root = inflater.inflate(R.layout.fragment_send_payment_step4, parent, false);
    // Attaching after inflation keeps bind working on the layout root. Passing true with a null
    // parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendPaymentStep4Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // When a break leaves this block, id still holds the last ID that was tried. With nineteen
    // lookups in sequence, a missing usermessage is reported only after the other eighteen have
    // succeeded.
    missingId: {
      id = R.id.bank;
      EditText bank = ViewBindings.findChildViewById(rootView, id);
      if (bank == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.city;
      EditText city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      // Several fields are camel-case forms of snake-case layout IDs: et_account_number,
      // routing_ABA, sort_code and swift_code. Search the layout under those IDs.
      id = R.id.et_account_number;
      EditText etAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAccountNumber == null) {
        break missingId;
      }

      id = R.id.icBack;
      ImageButton icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.icNext;
      ImageButton icNext = ViewBindings.findChildViewById(rootView, id);
      if (icNext == null) {
        break missingId;
      }

      id = R.id.routing_ABA;
      EditText routingABA = ViewBindings.findChildViewById(rootView, id);
      if (routingABA == null) {
        break missingId;
      }

      id = R.id.sort_code;
      EditText sortCode = ViewBindings.findChildViewById(rootView, id);
      if (sortCode == null) {
        break missingId;
      }

      id = R.id.spinnerBranch;
      AutoCompleteTextView spinnerBranch = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBranch == null) {
        break missingId;
      }

      id = R.id.spinnerNationality;
      AutoCompleteTextView spinnerNationality = ViewBindings.findChildViewById(rootView, id);
      if (spinnerNationality == null) {
        break missingId;
      }

      id = R.id.statustextview;
      // The lookup's return type is inferred from the variable, so a different widget class at
      // this ID throws ClassCastException on assignment rather than returning null.
      AvnNextLTProDemiTextView statustextview = ViewBindings.findChildViewById(rootView, id);
      if (statustextview == null) {
        break missingId;
      }

      id = R.id.swift_code;
      EditText swiftCode = ViewBindings.findChildViewById(rootView, id);
      if (swiftCode == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      EditText tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvFirstName;
      EditText tvFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstName == null) {
        break missingId;
      }

      id = R.id.tvLastName;
      EditText tvLastName = ViewBindings.findChildViewById(rootView, id);
      if (tvLastName == null) {
        break missingId;
      }

      id = R.id.tvMiddleName;
      EditText tvMiddleName = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleName == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      EditText tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.userlayout;
      RelativeLayout userlayout = ViewBindings.findChildViewById(rootView, id);
      if (userlayout == null) {
        break missingId;
      }

      id = R.id.usermessage;
      // This is the last required view. Once it is found, control falls through to construction
      // and the error path below is skipped.
      AvnNextLTProRegTextView usermessage = ViewBindings.findChildViewById(rootView, id);
      if (usermessage == null) {
        break missingId;
      }

      // The unchecked cast of rootView requires the layout root to be a RelativeLayout, matching
      // the rootView field's type.
      return new FragmentSendPaymentStep4Binding((RelativeLayout) rootView, bank, cancelBtn, city,
          etAccountNumber, icBack, icNext, routingABA, sortCode, spinnerBranch, spinnerNationality,
          statustextview, swiftCode, tvAddress, tvFirstName, tvLastName, tvMiddleName, tvMobile,
          userlayout, usermessage);
    }
    // Runs only after a break. getResourceName maps the numeric id to its readable
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
