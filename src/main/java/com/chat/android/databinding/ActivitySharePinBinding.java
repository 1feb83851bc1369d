/*
 * Binds the activity_share_pin layout, whose root is a RelativeLayout, to six children: a share
 * Button, a back ImageView, two plain TextViews, a custom-font action-bar title and a header
 * RelativeLayout. inflate creates the tree and delegates to bind. bind resolves the six ids in
 * order, then either returns a fully filled binding or throws with the name of the first missing
 * id.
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
import com.chat.android.app.widget.AvnNextLTProDemiTextView;

public final class ActivitySharePinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSharePin;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView lblAllSet;

  /**
   * activity_send_payment_login also looks up the id notification_actionbar_1. Each binding
   * searches only the tree it is given, so the shared id cannot mix up the two screens.
   */
  @NonNull
  public final AvnNextLTProDemiTextView notificationActionbar1;

  @NonNull
  public final RelativeLayout rlSharePinHeader;

  @NonNull
  public final TextView tvPinCode;

  private ActivitySharePinBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSharePin,
      @NonNull ImageView ivBack, @NonNull TextView lblAllSet,
      @NonNull AvnNextLTProDemiTextView notificationActionbar1,
      @NonNull RelativeLayout rlSharePinHeader, @NonNull TextView tvPinCode) {
    this.rootView = rootView;
    this.btnSharePin = btnSharePin;
    this.ivBack = ivBack;
    this.lblAllSet = lblAllSet;
    this.notificationActionbar1 = notificationActionbar1;
    this.rlSharePinHeader = rlSharePinHeader;
    this.tvPinCode = tvPinCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySharePinBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySharePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater's return value as the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_share_pin, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySharePinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id being searched, so a break names that view. For example, if
    // lbl_all_set is missing, btn_share_pin and iv_back have already passed and lbl_all_set is
    // reported.
    missingId: {
      id = R.id.btn_share_pin;
      Button btnSharePin = ViewBindings.findChildViewById(rootView, id);
      if (btnSharePin == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lbl_all_set;
      TextView lblAllSet = ViewBindings.findChildViewById(rootView, id);
      if (lblAllSet == null) {
        break missingId;
      }

      id = R.id.notification_actionbar_1;
      AvnNextLTProDemiTextView notificationActionbar1 = ViewBindings.findChildViewById(rootView, id);
      if (notificationActionbar1 == null) {
        break missingId;
      }

      id = R.id.rl_share_pin_header;
      RelativeLayout rlSharePinHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlSharePinHeader == null) {
        break missingId;
      }

      id = R.id.tv_pin_code;
      TextView tvPinCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPinCode == null) {
        break missingId;
      }

      // The RelativeLayout cast of the root runs only once all six children are found.
      return new ActivitySharePinBinding((RelativeLayout) rootView, btnSharePin, ivBack, lblAllSet,
          notificationActionbar1, rlSharePinHeader, tvPinCode);
    }
    // Converts the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
