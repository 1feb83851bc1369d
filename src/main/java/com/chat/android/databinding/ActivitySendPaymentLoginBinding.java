/*
 * Binds the activity_send_payment_login layout, whose root is a RelativeLayout, to ten children.
 * These are a back ImageView, a save Button, two TextInputEditText fields, a TextInputLayout,
 * three custom-font text views and two RelativeLayouts. Callers use inflate to build and bind in
 * one step, or bind to wrap an existing tree. bind checks each id in turn and stops with an
 * exception at the first absence, so a finished binding holds every view.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProDemiTextView;
import com.chat.android.app.widget.AvnNextLTProRegTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivitySendPaymentLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backarrowUserprofile;

  @NonNull
  public final Button btnAccountSave;

  @NonNull
  public final TextInputEditText etAccountPhoneNumber;

  /**
   * Unlike the snake_case ids around it, this field's id keeps its camel case,
   * R.id.etPasswordLayout.
   */
  @NonNull
  public final TextInputLayout etPasswordLayout;

  @NonNull
  public final AvnNextLTProDemiTextView notificationActionbar1;

  /**
   * Filled from R.id.password_, whose trailing underscore the field name drops. Renaming either
   * one means editing the lookup in bind.
   */
  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final AvnNextLTProDemiTextView statustextview;

  @NonNull
  public final RelativeLayout userlayout;

  @NonNull
  public final AvnNextLTProRegTextView usermessage;

  @NonNull
  public final RelativeLayout userprofilehead;

  private ActivitySendPaymentLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backarrowUserprofile, @NonNull Button btnAccountSave,
      @NonNull TextInputEditText etAccountPhoneNumber, @NonNull TextInputLayout etPasswordLayout,
      @NonNull AvnNextLTProDemiTextView notificationActionbar1, @NonNull TextInputEditText password,
      @NonNull AvnNextLTProDemiTextView statustextview, @NonNull RelativeLayout userlayout,
      @NonNull AvnNextLTProRegTextView usermessage, @NonNull RelativeLayout userprofilehead) {
    this.rootView = rootView;
    this.backarrowUserprofile = backarrowUserprofile;
    this.btnAccountSave = btnAccountSave;
    this.etAccountPhoneNumber = etAccountPhoneNumber;
    this.etPasswordLayout = etPasswordLayout;
    this.notificationActionbar1 = notificationActionbar1;
    this.password = password;
    this.statustextview = statustextview;
    this.userlayout = userlayout;
    this.usermessage = usermessage;
    this.userprofilehead = userprofilehead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendPaymentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendPaymentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that the result is the RelativeLayout root, which bind
    // then casts.
    View root = inflater.inflate(R.layout.activity_send_payment_login, parent, false);
    if (attachToParent) {
      // Calling this with attachToParent true and a null parent throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendPaymentLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups follow field order, and id is reassigned before each search. A break therefore
    // always reports the first missing child: if both btn_account_save and usermessage are absent,
    // only btn_account_save is named.
    missingId: {
      id = R.id.backarrow_userprofile;
      ImageView backarrowUserprofile = ViewBindings.findChildViewById(rootView, id);
      if (backarrowUserprofile == null) {
        break missingId;
      }

      id = R.id.btn_account_save;
      Button btnAccountSave = ViewBindings.findChildViewById(rootView, id);
      if (btnAccountSave == null) {
        break missingId;
      }

      id = R.id.et_account_phone_number;
      TextInputEditText etAccountPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAccountPhoneNumber == null) {
        break missingId;
      }

      id = R.id.etPasswordLayout;
      // Only the id and the expected TextInputLayout type matter to this lookup; how the input
      // fields sit inside the layout is not checked.
      TextInputLayout etPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordLayout == null) {
        break missingId;
      }

      id = R.id.notification_actionbar_1;
      AvnNextLTProDemiTextView notificationActionbar1 = ViewBindings.findChildViewById(rootView, id);
      if (notificationActionbar1 == null) {
        break missingId;
      }

      id = R.id.password_;
      // The local name differs from its id, so anyone searching for password_ must look here and
      // not for a field of that name.
      TextInputEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.statustextview;
      AvnNextLTProDemiTextView statustextview = ViewBindings.findChildViewById(rootView, id);
      if (statustextview == null) {
        break missingId;
      }

      id = R.id.userlayout;
      RelativeLayout userlayout = ViewBindings.findChildViewById(rootView, id);
      if (userlayout == null) {
        break missingId;
      }

      id = R.id.usermessage;
      // The lookup is cast to AvnNextLTProRegTextView, so a view with this id of any other type
      // throws ClassCastException.
      AvnNextLTProRegTextView usermessage = ViewBindings.findChildViewById(rootView, id);
      if (usermessage == null) {
        break missingId;
      }

      id = R.id.userprofilehead;
      RelativeLayout userprofilehead = ViewBindings.findChildViewById(rootView, id);
      if (userprofilehead == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all ten children are found.
      return new ActivitySendPaymentLoginBinding((RelativeLayout) rootView, backarrowUserprofile,
          btnAccountSave, etAccountPhoneNumber, etPasswordLayout, notificationActionbar1, password,
          statustextview, userlayout, usermessage, userprofilehead);
    }
    // Looks up the full resource name of the failed id so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception takes the place of a null return, so callers never see a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
