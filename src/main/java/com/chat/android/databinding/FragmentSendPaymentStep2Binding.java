/*
 * Holds typed references to the views of the second send-payment layout, rooted at a
 * RelativeLayout. The inflate overloads build the tree and call bind with its root. bind requires
 * seven children, checked in order from cancel_btn to userlayout. It returns a binding only when
 * all are found; otherwise the first missing one is named in a NullPointerException.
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

public final class FragmentSendPaymentStep2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final EditText city;

  /**
   * Unlike the step-one layout, this layout also requires a back button under icBack, so that
   * layout's tree cannot be bound with this class.
   */
  @NonNull
  public final ImageButton icBack;

  @NonNull
  public final ImageButton icNext;

  @NonNull
  public final AutoCompleteTextView spinnerBankLocation;

  @NonNull
  public final AutoCompleteTextView spinnerCashLocation;

  @NonNull
  public final RelativeLayout userlayout;

  private FragmentSendPaymentStep2Binding(@NonNull RelativeLayout rootView,
      @NonNull Button cancelBtn, @NonNull EditText city, @NonNull ImageButton icBack,
      @NonNull ImageButton icNext, @NonNull AutoCompleteTextView spinnerBankLocation,
      @NonNull AutoCompleteTextView spinnerCashLocation, @NonNull RelativeLayout userlayout) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.city = city;
    this.icBack = icBack;
    this.icNext = icNext;
    this.spinnerBankLocation = spinnerBankLocation;
    this.spinnerCashLocation = spinnerCashLocation;
    this.userlayout = userlayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendPaymentStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendPaymentStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does it once, and a null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.fragment_send_payment_step2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendPaymentStep2Binding bind(@NonNull View rootView) {
    int id;
    // Because id is set before every search, the label break leaves it on the failing ID. For
    // example, with cancel_btn, city and icBack present but icNext absent, the message names
    // icNext and no later view is searched.
    missingId: {
      id = R.id.cancel_btn;
      // findChildViewById only searches under the root. Assigning its result to Button casts it,
      // so a different widget type under this ID throws ClassCastException.
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.city;
      EditText city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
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

      id = R.id.spinnerBankLocation;
      AutoCompleteTextView spinnerBankLocation = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBankLocation == null) {
        break missingId;
      }

      id = R.id.spinnerCashLocation;
      AutoCompleteTextView spinnerCashLocation = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCashLocation == null) {
        break missingId;
      }

      id = R.id.userlayout;
      RelativeLayout userlayout = ViewBindings.findChildViewById(rootView, id);
      if (userlayout == null) {
        break missingId;
      }

      // Casting the root here means a non-RelativeLayout root fails only after all seven lookups
      // have succeeded.
      return new FragmentSendPaymentStep2Binding((RelativeLayout) rootView, cancelBtn, city,
          icBack, icNext, spinnerBankLocation, spinnerCashLocation, userlayout);
    }
    // The message uses the full resource name of the ID left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
