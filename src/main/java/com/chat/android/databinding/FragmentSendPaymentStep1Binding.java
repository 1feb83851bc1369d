/*
 * Holds typed references to the twelve child views of the first send-payment layout, plus its
 * RelativeLayout root. The inflate overloads build the tree and hand the root to bind. bind
 * searches for each child by ID, in the order the fields are declared, and stops at the first
 * miss, throwing a NullPointerException naming that ID. Only a root with all twelve children
 * produces a binding, so every field of a returned instance is non-null.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;

public final class FragmentSendPaymentStep1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final EditText city;

  @NonNull
  public final EditText etPayingAmount;

  @NonNull
  public final ImageButton icNext;

  /**
   * Declared as AutoCompleteTextView, so the view under this ID must be that class or a subclass;
   * spinnerDestination, spinnerMode and spinnerPaying only need to be EditText.
   */
  @NonNull
  public final AutoCompleteTextView spinnerBankLocation;

  @NonNull
  public final EditText spinnerDestination;

  @NonNull
  public final AutoCompleteTextView spinnerIdentity;

  @NonNull
  public final EditText spinnerMode;

  @NonNull
  public final AutoCompleteTextView spinnerOccupation;

  @NonNull
  public final EditText spinnerPaying;

  @NonNull
  public final TextView tvPayingCurrency;

  /**
   * A child found by ID, separate from the root held in rootView.
   */
  @NonNull
  public final RelativeLayout userlayout;

  private FragmentSendPaymentStep1Binding(@NonNull RelativeLayout rootView,
      @NonNull Button cancelBtn, @NonNull EditText city, @NonNull EditText etPayingAmount,
      @NonNull ImageButton icNext, @NonNull AutoCompleteTextView spinnerBankLocation,
      @NonNull EditText spinnerDestination, @NonNull AutoCompleteTextView spinnerIdentity,
      @NonNull EditText spinnerMode, @NonNull AutoCompleteTextView spinnerOccupation,
      @NonNull EditText spinnerPaying, @NonNull TextView tvPayingCurrency,
      @NonNull RelativeLayout userlayout) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.city = city;
    this.etPayingAmount = etPayingAmount;
    this.icNext = icNext;
    this.spinnerBankLocation = spinnerBankLocation;
    this.spinnerDestination = spinnerDestination;
    this.spinnerIdentity = spinnerIdentity;
    this.spinnerMode = spinnerMode;
    this.spinnerOccupation = spinnerOccupation;
    this.spinnerPaying = spinnerPaying;
    this.tvPayingCurrency = tvPayingCurrency;
    this.userlayout = userlayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendPaymentStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendPaymentStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is left to the addView below, which
    // needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_send_payment_step1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendPaymentStep1Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it still holds the ID that failed. For
    // example, if cancel_btn, city, etPayingAmount and icNext are found but spinnerBankLocation is
    // not, the exception names spinnerBankLocation and the later seven lookups are skipped.
    missingId: {
      id = R.id.cancel_btn;
      // findChildViewById looks beneath the root, not at the root itself. The cast to Button
      // happens on assignment, so a view of another type under cancel_btn throws
      // ClassCastException instead of reaching the null check.
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.city;
      EditText city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.etPayingAmount;
      EditText etPayingAmount = ViewBindings.findChildViewById(rootView, id);
      if (etPayingAmount == null) {
        break missingId;
      }

      id = R.id.icNext;
      ImageButton icNext = ViewBindings.findChildViewById(rootView, id);
      if (icNext == null) {
        break missingId;
      }

      id = R.id.spinnerBankLocation;
      AutoCompleteTextView spinnerBankLocation = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBankLocation == null) {
        break missingId;
      }

      id = R.id.spinnerDestination;
      // Assigned to EditText, so an AutoCompleteTextView or other EditText subclass under this ID
      // is also accepted.
      EditText spinnerDestination = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDestination == null) {
        break missingId;
      }

      id = R.id.spinnerIdentity;
      AutoCompleteTextView spinnerIdentity = ViewBindings.findChildViewById(rootView, id);
      if (spinnerIdentity == null) {
        break missingId;
      }

      id = R.id.spinnerMode;
      EditText spinnerMode = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMode == null) {
        break missingId;
      }

      id = R.id.spinnerOccupation;
      AutoCompleteTextView spinnerOccupation = ViewBindings.findChildViewById(rootView, id);
      if (spinnerOccupation == null) {
        break missingId;
      }

      id = R.id.spinnerPaying;
      EditText spinnerPaying = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPaying == null) {
        break missingId;
      }

      // The resource ID is tv_payingCurrency; in the message it appears under that name, not under
      // the field name tvPayingCurrency.
      id = R.id.tv_payingCurrency;
      TextView tvPayingCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvPayingCurrency == null) {
        break missingId;
      }

      id = R.id.userlayout;
      RelativeLayout userlayout = ViewBindings.findChildViewById(rootView, id);
      if (userlayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all twelve lookups succeed, and this
      // cast fails with ClassCastException for any other root type.
      return new FragmentSendPaymentStep1Binding((RelativeLayout) rootView, cancelBtn, city,
          etPayingAmount, icNext, spinnerBankLocation, spinnerDestination, spinnerIdentity,
          spinnerMode, spinnerOccupation, spinnerPaying, tvPayingCurrency, userlayout);
    }
    // Resolves the saved numeric ID to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
