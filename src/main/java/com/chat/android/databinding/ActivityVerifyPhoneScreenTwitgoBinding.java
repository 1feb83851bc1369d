/*
 * Binds the views of the phone verification layout, whose root is a ScrollView, to typed fields so
 * callers reach each view without looking it up. Both inflate overloads end in bind, and bind can
 * also be given a root that was inflated elsewhere. bind looks up all twenty child views by id in
 * a fixed order and builds the object only after every lookup succeeds, so a returned binding
 * never holds a null view.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProDemiEditText;
import com.chat.android.app.widget.AvnNextLTProDemiTextView;

public final class ActivityVerifyPhoneScreenTwitgoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
   * ScrollView so callers get the scroll container without a cast.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public view field is final and is set once by the private constructor from a lookup that
   * bind has already checked for null, so it refers to the same view for the life of the binding.
   */
  @NonNull
  public final AvnNextLTProDemiTextView charge;

  @NonNull
  public final RelativeLayout codeFetchLayout;

  @NonNull
  public final RelativeLayout countryDropDownMain;

  @NonNull
  public final View emailDivider;

  @NonNull
  public final AppCompatEditText etEmailId;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final RelativeLayout mainButton;

  @NonNull
  public final ImageView mobile;

  @NonNull
  public final RelativeLayout numberproviderlayout;

  @NonNull
  public final ImageView okButton;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final AvnNextLTProDemiEditText phoneNumber;

  @NonNull
  public final View registerView;

  @NonNull
  public final ImageView scrollCountry;

  @NonNull
  public final AvnNextLTProDemiTextView selectCountry;

  @NonNull
  public final AvnNextLTProDemiTextView sendMessage;

  @NonNull
  public final AvnNextLTProDemiTextView tvTermsAndConditions;

  @NonNull
  public final CheckBox tvTermsAndConditionsCheckbox;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  /**
   * Private so bind is the only path that creates a binding; it stores the references as given and
   * relies on bind having rejected nulls.
   */
  private ActivityVerifyPhoneScreenTwitgoBinding(@NonNull ScrollView rootView,
      @NonNull AvnNextLTProDemiTextView charge, @NonNull RelativeLayout codeFetchLayout,
      @NonNull RelativeLayout countryDropDownMain, @NonNull View emailDivider,
      @NonNull AppCompatEditText etEmailId, @NonNull RelativeLayout imageLayout,
      @NonNull RelativeLayout mainButton, @NonNull ImageView mobile,
      @NonNull RelativeLayout numberproviderlayout, @NonNull ImageView okButton,
      @NonNull LinearLayout phoneLayout, @NonNull AvnNextLTProDemiEditText phoneNumber,
      @NonNull View registerView, @NonNull ImageView scrollCountry,
      @NonNull AvnNextLTProDemiTextView selectCountry, @NonNull AvnNextLTProDemiTextView sendMessage,
      @NonNull AvnNextLTProDemiTextView tvTermsAndConditions,
      @NonNull CheckBox tvTermsAndConditionsCheckbox, @NonNull View v1, @NonNull View v2) {
    this.rootView = rootView;
    this.charge = charge;
    this.codeFetchLayout = codeFetchLayout;
    this.countryDropDownMain = countryDropDownMain;
    this.emailDivider = emailDivider;
    this.etEmailId = etEmailId;
    this.imageLayout = imageLayout;
    this.mainButton = mainButton;
    this.mobile = mobile;
    this.numberproviderlayout = numberproviderlayout;
    this.okButton = okButton;
    this.phoneLayout = phoneLayout;
    this.phoneNumber = phoneNumber;
    this.registerView = registerView;
    this.scrollCountry = scrollCountry;
    this.selectCountry = selectCountry;
    this.sendMessage = sendMessage;
    this.tvTermsAndConditions = tvTermsAndConditions;
    this.tvTermsAndConditionsCheckbox = tvTermsAndConditionsCheckbox;
    this.v1 = v1;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must place getRoot itself.
   */
  @NonNull
  public static ActivityVerifyPhoneScreenTwitgoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so it can build matching layout params for the root,
   * while attachment is left false there and done by hand below, so the root is added once. When
   * attachToParent is true, parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static ActivityVerifyPhoneScreenTwitgoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_verify_phone_screen_twitgo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths run the same id checks, so a layout that lacks a view fails here rather
    // than later when a field is first used.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these ids, not only one that came from inflate.
   */
  @NonNull
  public static ActivityVerifyPhoneScreenTwitgoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups stop at the first miss, so only the first absent id in this order is reported; if
    // charge is found but code_fetch_layout is not, id ends as R.id.code_fetch_layout and no later
    // view is searched.
    missingId: {
      id = R.id.charge;
      // findChildViewById searches below rootView, so views nested inside the inner layouts are
      // found as well.
      AvnNextLTProDemiTextView charge = ViewBindings.findChildViewById(rootView, id);
      if (charge == null) {
        break missingId;
      }

      id = R.id.code_fetch_layout;
      RelativeLayout codeFetchLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeFetchLayout == null) {
        break missingId;
      }

      id = R.id.countryDropDownMain;
      RelativeLayout countryDropDownMain = ViewBindings.findChildViewById(rootView, id);
      if (countryDropDownMain == null) {
        break missingId;
      }

      id = R.id.emailDivider;
      View emailDivider = ViewBindings.findChildViewById(rootView, id);
      if (emailDivider == null) {
        break missingId;
      }

      id = R.id.etEmailId;
      AppCompatEditText etEmailId = ViewBindings.findChildViewById(rootView, id);
      if (etEmailId == null) {
        break missingId;
      }

      id = R.id.image_layout;
      RelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.main_button;
      RelativeLayout mainButton = ViewBindings.findChildViewById(rootView, id);
      if (mainButton == null) {
        break missingId;
      }

      id = R.id.mobile;
      ImageView mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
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

      id = R.id.phone_layout;
      LinearLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      AvnNextLTProDemiEditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.register_view;
      View registerView = ViewBindings.findChildViewById(rootView, id);
      if (registerView == null) {
        break missingId;
      }

      id = R.id.scroll_country;
      ImageView scrollCountry = ViewBindings.findChildViewById(rootView, id);
      if (scrollCountry == null) {
        break missingId;
      }

      id = R.id.selectCountry;
      AvnNextLTProDemiTextView selectCountry = ViewBindings.findChildViewById(rootView, id);
      if (selectCountry == null) {
        break missingId;
      }

      id = R.id.send_message;
      AvnNextLTProDemiTextView sendMessage = ViewBindings.findChildViewById(rootView, id);
      if (sendMessage == null) {
        break missingId;
      }

      id = R.id.tvTermsAndConditions;
      AvnNextLTProDemiTextView tvTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.tvTermsAndConditions_checkbox;
      CheckBox tvTermsAndConditionsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditionsCheckbox == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the cast throws ClassCastException
      // unless the layout's root element is a ScrollView.
      return new ActivityVerifyPhoneScreenTwitgoBinding((ScrollView) rootView, charge,
          codeFetchLayout, countryDropDownMain, emailDivider, etEmailId, imageLayout, mainButton,
          mobile, numberproviderlayout, okButton, phoneLayout, phoneNumber, registerView,
          scrollCountry, selectCountry, sendMessage, tvTermsAndConditions,
          tvTermsAndConditionsCheckbox, v1, v2);
    }
    // getResourceName gives the full package:type/entry name, so the message names the layout id
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers of bind and inflate never get a null result to check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
