/*
 * Binds the eighteen views of the activity_verify_phone_screen layout, rooted at a FrameLayout,
 * including a CountryCodePicker, an EditText, a CheckBox, a ProgressBar and several containers.
 * Either inflate overload builds the tree and passes it to bind, and bind can also wrap a tree
 * inflated elsewhere. bind resolves the ids one after another and leaves at the first view that is
 * absent, throwing a NullPointerException that carries that view's resource name. Otherwise it
 * hands all eighteen views to the private constructor, so the final fields are non-null and
 * callers may use them without checks.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class ActivityVerifyPhoneScreenBinding implements ViewBinding {
  /**
   * Returned by getRoot with the narrower FrameLayout type; the cast in bind is what guarantees
   * that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bgimage;

  /**
   * Typed as the third-party CountryCodePicker view, so the layout must place that class or a
   * subclass at ccpicker for the lookup's cast to pass.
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

  /**
   * Declared as RelativeLayout here, while the email screen binding types its numberproviderlayout
   * as LinearLayout. Each binding's field type must match the view in its own layout.
   */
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

  @NonNull
  public final TextView tvTermsAndConditions;

  @NonNull
  public final CheckBox tvTermsAndConditionsCheckbox;

  /**
   * Plain View type, so any view class at v2 satisfies bind.
   */
  @NonNull
  public final View v2;

  private ActivityVerifyPhoneScreenBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView bgimage, @NonNull CountryCodePicker ccpicker,
      @NonNull LinearLayout codeFetchLayout, @NonNull ImageView ivBack,
      @NonNull ImageView ivRegisterCountryCode, @NonNull LinearLayout llNumberContainer,
      @NonNull RelativeLayout numberproviderlayout, @NonNull ImageView okButton,
      @NonNull ProgressBar pbVerifyPhone, @NonNull LinearLayout phoneLayout,
      @NonNull EditText phoneNumber, @NonNull RelativeLayout rlGoView,
      @NonNull TextView selectCountry, @NonNull TextView sendMessage,
      @NonNull TextView tvMychatEncryption, @NonNull TextView tvTermsAndConditions,
      @NonNull CheckBox tvTermsAndConditionsCheckbox, @NonNull View v2) {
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
    this.tvTermsAndConditions = tvTermsAndConditions;
    this.tvTermsAndConditionsCheckbox = tvTermsAndConditionsCheckbox;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyPhoneScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the attachToParent branch is never taken and no parent layout
    // params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyPhoneScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned View is this layout's FrameLayout root, which
    // bind expects. When attachToParent is true, the caller must pass a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.activity_verify_phone_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyPhoneScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Because id is reassigned before each lookup, at a break it holds exactly the id that
      // failed. For example, with bgimage present but ccpicker absent, id equals R.id.ccpicker.
      id = R.id.bgimage;
      ImageView bgimage = ViewBindings.findChildViewById(rootView, id);
      if (bgimage == null) {
        break missingId;
      }

      id = R.id.ccpicker;
      // If the view at ccpicker is not a CountryCodePicker, the typed assignment throws
      // ClassCastException before the null check, so no missing-view message is produced.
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
      // This id and the two terms ids below also appear in the email screen binding, but each
      // lookup searches only under this rootView, so the two bindings resolve their own views.
      TextView tvMychatEncryption = ViewBindings.findChildViewById(rootView, id);
      if (tvMychatEncryption == null) {
        break missingId;
      }

      id = R.id.tvTermsAndConditions;
      TextView tvTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.tvTermsAndConditions_checkbox;
      CheckBox tvTermsAndConditionsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditionsCheckbox == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      // Reached only once all eighteen views are found. The cast throws ClassCastException if bind
      // was given a root that is not a FrameLayout.
      return new ActivityVerifyPhoneScreenBinding((FrameLayout) rootView, bgimage, ccpicker,
          codeFetchLayout, ivBack, ivRegisterCountryCode, llNumberContainer, numberproviderlayout,
          okButton, pbVerifyPhone, phoneLayout, phoneNumber, rlGoView, selectCountry, sendMessage,
          tvMychatEncryption, tvTermsAndConditions, tvTermsAndConditionsCheckbox, v2);
    }
    // The name comes from the root view's Resources. For example, a missing send_message gives
    // "Missing required view with ID: com.chat.android:id/send_message".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
