/*
 * Holds typed references to the views of the fragment_send_payment_step3 layout, so callers read
 * fields instead of repeating ID lookups. Either inflate overload builds the view tree and passes
 * its root to bind. bind looks up every required child by ID and builds the holder only if all ten
 * are found; otherwise it throws, naming the first ID that is missing. getRoot returns the
 * RelativeLayout root for the host to display.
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

public final class FragmentSendPaymentStep3Binding implements ViewBinding {
  /**
   * The constructor is private and only bind calls it, after every lookup has returned non-null,
   * so each field here is non-null for the life of the instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final ImageButton icBack;

  @NonNull
  public final ImageButton icNext;

  @NonNull
  public final EditText spinnerMethodType;

  @NonNull
  public final EditText spinnerPayingCurrency;

  @NonNull
  public final EditText spinnerPayoutCurrency;

  @NonNull
  public final AutoCompleteTextView spinnerPurpose;

  @NonNull
  public final EditText tvPromoCode;

  @NonNull
  public final EditText tvpayingamount;

  @NonNull
  public final RelativeLayout userlayout;

  private FragmentSendPaymentStep3Binding(@NonNull RelativeLayout rootView,
      @NonNull Button cancelBtn, @NonNull ImageButton icBack, @NonNull ImageButton icNext,
      @NonNull EditText spinnerMethodType, @NonNull EditText spinnerPayingCurrency,
      @NonNull EditText spinnerPayoutCurrency, @NonNull AutoCompleteTextView spinnerPurpose,
      @NonNull EditText tvPromoCode, @NonNull EditText tvpayingamount,
      @NonNull RelativeLayout userlayout) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.icBack = icBack;
    this.icNext = icNext;
    this.spinnerMethodType = spinnerMethodType;
    this.spinnerPayingCurrency = spinnerPayingCurrency;
    this.spinnerPayoutCurrency = spinnerPayoutCurrency;
    this.spinnerPurpose = spinnerPurpose;
    this.tvPromoCode = tvPromoCode;
    this.tvpayingamount = tvpayingamount;
    this.userlayout = userlayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendPaymentStep3Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached, so
    // the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendPaymentStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent still supplies layout params
    // for the root, and inflate returns the layout root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.fragment_send_payment_step3, parent, false);
    // A caller passing true here must also pass a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendPaymentStep3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break out of this labeled block leaves
    // id naming the missing view. For example, if icNext is absent, spinnerMethodType is never
    // searched and the message names icNext.
    missingId: {
      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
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

      id = R.id.spinnerMethodType;
      EditText spinnerMethodType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMethodType == null) {
        break missingId;
      }

      id = R.id.spinnerPayingCurrency;
      EditText spinnerPayingCurrency = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPayingCurrency == null) {
        break missingId;
      }

      id = R.id.spinnerPayoutCurrency;
      EditText spinnerPayoutCurrency = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPayoutCurrency == null) {
        break missingId;
      }

      id = R.id.spinnerPurpose;
      AutoCompleteTextView spinnerPurpose = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPurpose == null) {
        break missingId;
      }

      id = R.id.tvPromoCode;
      EditText tvPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoCode == null) {
        break missingId;
      }

      id = R.id.tvpayingamount;
      EditText tvpayingamount = ViewBindings.findChildViewById(rootView, id);
      if (tvpayingamount == null) {
        break missingId;
      }

      id = R.id.userlayout;
      RelativeLayout userlayout = ViewBindings.findChildViewById(rootView, id);
      if (userlayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type fails here
      // with ClassCastException, after all lookups have passed.
      return new FragmentSendPaymentStep3Binding((RelativeLayout) rootView, cancelBtn, icBack,
          icNext, spinnerMethodType, spinnerPayingCurrency, spinnerPayoutCurrency, spinnerPurpose,
          tvPromoCode, tvpayingamount, userlayout);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message reads
    // like "...id/icNext" instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
