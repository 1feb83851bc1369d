/*
 * Holds typed references to the views of the activity_invitation_mass_chat layout, whose top view
 * is a ScrollView. Both inflate overloads end in bind, which can also be called on a view inflated
 * elsewhere. bind looks up fifteen child views by ID in a fixed order and hands them to the
 * private constructor. Once an instance exists, every field is final and non-null, because a
 * layout lacking any of these IDs makes bind throw a NullPointerException naming the first one
 * missing.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProDemiEditText;
import com.chat.android.app.widget.AvnNextLTProDemiTextView;

public final class ActivityInvitationMassChatBinding implements ViewBinding {
  /**
   * Top view of the layout, exposed only through getRoot; it is a ScrollView because bind casts
   * the root before constructing.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RelativeLayout codeFetchLayout;

  @NonNull
  public final RelativeLayout countryDropDownMain;

  @NonNull
  public final EditText edInvitationCode;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final RelativeLayout mainButton;

  @NonNull
  public final ImageView mobile;

  @NonNull
  public final RelativeLayout numberproviderlayout;

  @NonNull
  public final Button okButton;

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
  public final View v1;

  @NonNull
  public final View v2;

  /**
   * Only bind calls this, after each lookup returned non-null, so arguments are stored unchecked.
   * Adding a view needs a field, a parameter and a lookup in bind, with arguments passed in
   * parameter order.
   */
  private ActivityInvitationMassChatBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout codeFetchLayout, @NonNull RelativeLayout countryDropDownMain,
      @NonNull EditText edInvitationCode, @NonNull RelativeLayout imageLayout,
      @NonNull RelativeLayout mainButton, @NonNull ImageView mobile,
      @NonNull RelativeLayout numberproviderlayout, @NonNull Button okButton,
      @NonNull LinearLayout phoneLayout, @NonNull AvnNextLTProDemiEditText phoneNumber,
      @NonNull View registerView, @NonNull ImageView scrollCountry,
      @NonNull AvnNextLTProDemiTextView selectCountry, @NonNull View v1, @NonNull View v2) {
    this.rootView = rootView;
    this.codeFetchLayout = codeFetchLayout;
    this.countryDropDownMain = countryDropDownMain;
    this.edInvitationCode = edInvitationCode;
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
    this.v1 = v1;
    this.v2 = v2;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView so callers get the top view without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, so the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityInvitationMassChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to LayoutInflater.inflate and adds the view by hand, because with
   * attachToRoot true that call returns the parent rather than the inflated root that bind needs.
   * The parent is still passed so the root's layout parameters come from it. When attachToParent
   * is true, parent must be non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityInvitationMassChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_invitation_mass_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitationMassChatBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so its ID can be reported.
    int id;
    missingId: {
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

      id = R.id.ed_invitation_code;
      EditText edInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (edInvitationCode == null) {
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
      Button okButton = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all fifteen lookups succeeded. The ScrollView cast comes last, so a root
      // of another type throws ClassCastException only after every ID was found.
      return new ActivityInvitationMassChatBinding((ScrollView) rootView, codeFetchLayout,
          countryDropDownMain, edInvitationCode, imageLayout, mainButton, mobile,
          numberproviderlayout, okButton, phoneLayout, phoneNumber, registerView, scrollCountry,
          selectCountry, v1, v2);
    }
    // Reached only through a break, with id set just before the failed lookup. For example, if
    // code_fetch_layout is found but countryDropDownMain is not, getResourceName yields a
    // package:type/entry name ending in id/countryDropDownMain, and the IDs after it are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the @NonNull promise on bind's result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
