/*
 * Gives typed access to the fragment_send_payment_step5 layout. Its fields are a cancel button,
 * back and next buttons, a LinearLayout price section, five TextViews and a nested RelativeLayout.
 * The inflate methods build the tree and pass its root to bind. bind finds each child by ID and
 * creates the holder only when all ten are present. If one is missing, it throws with that ID's
 * resource name.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;

public final class FragmentSendPaymentStep5Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final ImageButton icBack;

  /**
   * Unlike icNext in the step 3 and step 4 bindings, which is an ImageButton, this one is a plain
   * Button. The layout must match, or bind fails with ClassCastException.
   */
  @NonNull
  public final Button icNext;

  /**
   * A container that is found by ID like the other views; this class adds no behaviour to it.
   */
  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView tvExchangeRate;

  @NonNull
  public final TextView tvPayingAmount;

  @NonNull
  public final TextView tvPayingCurrency;

  @NonNull
  public final TextView tvTotalCharges;

  @NonNull
  public final TextView tvTotalPaying;

  @NonNull
  public final RelativeLayout userlayout;

  /**
   * Reachable only from bind, so every argument has already passed a null check.
   */
  private FragmentSendPaymentStep5Binding(@NonNull RelativeLayout rootView,
      @NonNull Button cancelBtn, @NonNull ImageButton icBack, @NonNull Button icNext,
      @NonNull LinearLayout priceLayout, @NonNull TextView tvExchangeRate,
      @NonNull TextView tvPayingAmount, @NonNull TextView tvPayingCurrency,
      @NonNull TextView tvTotalCharges, @NonNull TextView tvTotalPaying,
      @NonNull RelativeLayout userlayout) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.icBack = icBack;
    this.icNext = icNext;
    this.priceLayout = priceLayout;
    this.tvExchangeRate = tvExchangeRate;
    this.tvPayingAmount = tvPayingAmount;
    this.tvPayingCurrency = tvPayingCurrency;
    this.tvTotalCharges = tvTotalCharges;
    this.tvTotalPaying = tvTotalPaying;
    this.userlayout = userlayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendPaymentStep5Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container-derived layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendPaymentStep5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind requires. The
    // parent, if given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_send_payment_step5, parent, false);
    // Attaching is done here instead of by inflate. A true flag with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendPaymentStep5Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so the error path below knows which view broke the
    // sequence. For example, a missing priceLayout stops the search before tvExchangeRate.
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
      Button icNext = ViewBindings.findChildViewById(rootView, id);
      if (icNext == null) {
        break missingId;
      }

      id = R.id.priceLayout;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.tvExchangeRate;
      TextView tvExchangeRate = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeRate == null) {
        break missingId;
      }

      id = R.id.tvPayingAmount;
      TextView tvPayingAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayingAmount == null) {
        break missingId;
      }

      id = R.id.tvPayingCurrency;
      TextView tvPayingCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvPayingCurrency == null) {
        break missingId;
      }

      id = R.id.tvTotalCharges;
      TextView tvTotalCharges = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCharges == null) {
        break missingId;
      }

      id = R.id.tvTotalPaying;
      TextView tvTotalPaying = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPaying == null) {
        break missingId;
      }

      id = R.id.userlayout;
      RelativeLayout userlayout = ViewBindings.findChildViewById(rootView, id);
      if (userlayout == null) {
        break missingId;
      }

      // Casting rootView assumes the layout root is a RelativeLayout; any other root throws
      // ClassCastException at this point.
      return new FragmentSendPaymentStep5Binding((RelativeLayout) rootView, cancelBtn, icBack,
          icNext, priceLayout, tvExchangeRate, tvPayingAmount, tvPayingCurrency, tvTotalCharges,
          tvTotalPaying, userlayout);
    }
    // The resource name, not the integer, goes into the message so the missing view can be found
    // in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
