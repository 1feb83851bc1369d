/*
 * Holds typed references to the views of the payment-transferred layout, rooted at a
 * RelativeLayout. The inflate overloads build the tree and pass its root to bind. bind requires
 * nine children in a fixed order, from amount through userlayout. It constructs the binding only
 * when every one is found, and otherwise throws a NullPointerException naming the first that is
 * missing.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;

public final class FragmentSendPaymentPaymentTransferredBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final Button btnAccountSave;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ImageView tick;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  /**
   * A child found by its own ID, unlike the root stored in rootView.
   */
  @NonNull
  public final RelativeLayout userlayout;

  private FragmentSendPaymentPaymentTransferredBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView amount, @NonNull Button btnAccountSave, @NonNull TextView date,
      @NonNull TextView subtitle, @NonNull ImageView tick, @NonNull TextView time,
      @NonNull TextView title, @NonNull TextView type, @NonNull RelativeLayout userlayout) {
    this.rootView = rootView;
    this.amount = amount;
    this.btnAccountSave = btnAccountSave;
    this.date = date;
    this.subtitle = subtitle;
    this.tick = tick;
    this.time = time;
    this.title = title;
    this.type = type;
    this.userlayout = userlayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendPaymentPaymentTransferredBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendPaymentPaymentTransferredBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept out of the inflater call so the attach below is the only one; passing
    // true with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.fragment_send_payment_payment_transferred, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendPaymentPaymentTransferredBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search, so after a break it names the ID that came back null.
    // For example, if amount, btn_account_save and date are found but subtitle is not, the message
    // names subtitle and the remaining five are never searched.
    missingId: {
      id = R.id.amount;
      // findChildViewById searches below the root, not the root itself. Its result is cast to the
      // declared widget type on assignment, so a view of the wrong class under this ID throws
      // ClassCastException.
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.btn_account_save;
      Button btnAccountSave = ViewBindings.findChildViewById(rootView, id);
      if (btnAccountSave == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tick;
      ImageView tick = ViewBindings.findChildViewById(rootView, id);
      if (tick == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.userlayout;
      RelativeLayout userlayout = ViewBindings.findChildViewById(rootView, id);
      if (userlayout == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups; a root that is not a RelativeLayout throws
      // ClassCastException at this point.
      return new FragmentSendPaymentPaymentTransferredBinding((RelativeLayout) rootView, amount,
          btnAccountSave, date, subtitle, tick, time, title, type, userlayout);
    }
    // getResourceName gives the full name of the saved ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
