/*
 * Holds typed references to the views of the activity_phone_input_screen layout, whose root is a
 * FrameLayout. Both inflate overloads build the view tree and pass its root to bind. bind looks up
 * each ID in turn and either builds the instance from all the found views or throws, naming the
 * first absent one. The fields are final and set once in the constructor, so a bound instance
 * never holds a null view.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.hbb20.CountryCodePicker;

public final class ActivityPhoneInputScreenBinding implements ViewBinding {
  /**
   * Typed FrameLayout because bind casts the root to that class; getRoot returns it unchanged.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bgimage;

  /**
   * The picker is the com.hbb20 CountryCodePicker, so the view with ID ccpicker must be that class
   * or a subclass for bind's assignment to succeed.
   */
  @NonNull
  public final CountryCodePicker ccpicker;

  @NonNull
  public final LinearLayout codeFetchLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRegisterCountryCode;

  @NonNull
  public final LinearLayout llNumberContainer;

  @NonNull
  public final RelativeLayout numberproviderlayout;

  @NonNull
  public final ImageView okButton;

  @NonNull
  public final ProgressBar pbVerifyPhone;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final EditText phoneNumber;

  @NonNull
  public final RelativeLayout rlGoView;

  @NonNull
  public final TextView selectCountry;

  @NonNull
  public final TextView sendMessage;

  @NonNull
  public final TextView tvMychatEncryption;

  /**
   * v2 is held as plain View, so only View methods apply to it without a cast.
   */
  @NonNull
  public final View v2;

  /**
   * Private; the only caller is bind, which passes each view only after checking that it is
   * non-null.
   */
  private ActivityPhoneInputScreenBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView bgimage, @NonNull CountryCodePicker ccpicker,
      @NonNull LinearLayout codeFetchLayout, @NonNull ImageView ivBack,
      @NonNull ImageView ivRegisterCountryCode, @NonNull LinearLayout llNumberContainer,
      @NonNull RelativeLayout numberproviderlayout, @NonNull ImageView okButton,
      @NonNull ProgressBar pbVerifyPhone, @NonNull LinearLayout phoneLayout,
      @NonNull EditText phoneNumber, @NonNull RelativeLayout rlGoView,
      @NonNull TextView selectCountry, @NonNull TextView sendMessage,
      @NonNull TextView tvMychatEncryption, @NonNull View v2) {
    this.rootView = rootView;
    this.bgimage = bgimage;
    this.ccpicker = ccpicker;
    this.codeFetchLayout = codeFetchLayout;
    this.ivBack = ivBack;
    this.ivRegisterCountryCode = ivRegisterCountryCode;
    this.llNumberContainer = llNumberContainer;
    this.numberproviderlayout = numberproviderlayout;
    this.okButton = okButton;
    this.pbVerifyPhone = pbVerifyPhone;
    this.phoneLayout = phoneLayout;
    this.phoneNumber = phoneNumber;
    this.rlGoView = rlGoView;
    this.selectCountry = selectCountry;
    this.sendMessage = sendMessage;
    this.tvMychatEncryption = tvMychatEncryption;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attach, so the root element's layout_ attributes are not applied as layout
   * params.
   */
  @NonNull
  public static ActivityPhoneInputScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneInputScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies the layout params here. The attach is done by addView below so that the
    // returned view stays the inflated root that bind expects. A null parent with attachToParent
    // true throws at addView.
    View root = inflater.inflate(R.layout.activity_phone_input_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneInputScreenBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // The sixteen lookups run in the constructor's parameter order, so if both bgimage and
    // ccpicker are absent, bgimage is the one reported.
    missingId: {
      id = R.id.bgimage;
      ImageView bgimage = ViewBindings.findChildViewById(rootView, id);
      if (bgimage == null) {
        break missingId;
      }

      id = R.id.ccpicker;
      CountryCodePicker ccpicker = ViewBindings.findChildViewById(rootView, id);
      if (ccpicker == null) {
        break missingId;
      }

      id = R.id.code_fetch_layout;
      LinearLayout codeFetchLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeFetchLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_register_country_code;
      ImageView ivRegisterCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (ivRegisterCountryCode == null) {
        break missingId;
      }

      id = R.id.ll_number_container;
      LinearLayout llNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (llNumberContainer == null) {
        break missingId;
      }

      id = R.id.numberproviderlayout;
      RelativeLayout numberproviderlayout = ViewBindings.findChildViewById(rootView, id);
      if (numberproviderlayout == null) {
        break missingId;
      }

      id = R.id.okButton;
      ImageView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.pb_verify_phone;
      ProgressBar pbVerifyPhone = ViewBindings.findChildViewById(rootView, id);
      if (pbVerifyPhone == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      LinearLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      // phoneNumber must be an EditText or a subclass in the layout; a view of another class under
      // this ID throws ClassCastException at this assignment instead of being reported as missing.
      EditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.rl_go_view;
      RelativeLayout rlGoView = ViewBindings.findChildViewById(rootView, id);
      if (rlGoView == null) {
        break missingId;
      }

      id = R.id.selectCountry;
      TextView selectCountry = ViewBindings.findChildViewById(rootView, id);
      if (selectCountry == null) {
        break missingId;
      }

      id = R.id.send_message;
      TextView sendMessage = ViewBindings.findChildViewById(rootView, id);
      if (sendMessage == null) {
        break missingId;
      }

      id = R.id.tv_mychat_encryption;
      TextView tvMychatEncryption = ViewBindings.findChildViewById(rootView, id);
      if (tvMychatEncryption == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      // Reached only when all sixteen views were found. The FrameLayout cast comes last, so a root
      // of another class throws only after every lookup has succeeded.
      return new ActivityPhoneInputScreenBinding((FrameLayout) rootView, bgimage, ccpicker,
          codeFetchLayout, ivBack, ivRegisterCountryCode, llNumberContainer, numberproviderlayout,
          okButton, pbVerifyPhone, phoneLayout, phoneNumber, rlGoView, selectCountry, sendMessage,
          tvMychatEncryption, v2);
    }
    // Converts the int ID to its full resource name for the message; for example, a missing
    // okButton gives a name ending in id/okButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
