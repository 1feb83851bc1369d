/*
 * Binds the account_delete layout, whose root is a ScrollView, to twenty-one typed child views.
 * These are image views, a button, two edit texts, several RelativeLayouts, a LinearLayout and a
 * run of text views. inflate turns the layout into a view tree and passes it to bind. bind looks
 * each child up by id beneath the root in a fixed order and hands them to the private constructor,
 * which keeps them in final fields. The first id with no matching view stops bind with a
 * NullPointerException naming it, so a returned binding never holds a null field.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProDemiButton;
import com.chat.android.app.widget.AvnNextLTProDemiTextView;
import com.chat.android.app.widget.AvnNextLTProRegEditText;
import com.chat.android.app.widget.AvnNextLTProRegTextView;

public final class AccountDeleteBinding implements ViewBinding {
  /**
   * Held as ScrollView, the type bind casts the root to, so getRoot returns it with no further
   * cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RelativeLayout R1;

  @NonNull
  public final ImageView backarrowDeleteaccount;

  @NonNull
  public final AvnNextLTProDemiButton btnDeleteAccount;

  @NonNull
  public final AvnNextLTProRegEditText countryCode;

  @NonNull
  public final RelativeLayout countryDropDownMain;

  /**
   * The ids run deleteaccount_r1, r3, r4 and r5. bind looks up no deleteaccount_r2, so the layout
   * need not define one for binding to succeed.
   */
  @NonNull
  public final RelativeLayout deleteaccountR1;

  @NonNull
  public final RelativeLayout deleteaccountR3;

  @NonNull
  public final RelativeLayout deleteaccountR4;

  @NonNull
  public final RelativeLayout deleteaccountR5;

  @NonNull
  public final LinearLayout layoutNumber;

  @NonNull
  public final AvnNextLTProRegEditText phoneNumber;

  @NonNull
  public final AvnNextLTProRegTextView plusSign;

  @NonNull
  public final AvnNextLTProRegTextView selectCountry;

  /**
   * An ImageView, unlike selectCountry above it. The declared class must match the view in the
   * layout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView selectCountryLine;

  @NonNull
  public final AvnNextLTProDemiTextView textActionbar1;

  @NonNull
  public final AvnNextLTProDemiTextView txt0Deleteaccount;

  @NonNull
  public final AvnNextLTProDemiTextView txt1Deleteaccount;

  @NonNull
  public final AvnNextLTProDemiTextView txt2Deleteaccount;

  @NonNull
  public final AvnNextLTProDemiTextView txt3Deleteaccount;

  /**
   * The only field of the txt series typed AvnNextLTProRegTextView, while txt0 to txt3 and txt5
   * are AvnNextLTProDemiTextView. The layout view under txt4_deleteaccount must be of this class
   * for bind to succeed.
   */
  @NonNull
  public final AvnNextLTProRegTextView txt4Deleteaccount;

  @NonNull
  public final AvnNextLTProDemiTextView txt5Deleteaccount;

  /**
   * Private, so instances come only from bind once all twenty-one lookups have returned non-null.
   * It assigns each argument to the field of the same name without checks.
   */
  private AccountDeleteBinding(@NonNull ScrollView rootView, @NonNull RelativeLayout R1,
      @NonNull ImageView backarrowDeleteaccount, @NonNull AvnNextLTProDemiButton btnDeleteAccount,
      @NonNull AvnNextLTProRegEditText countryCode,
      @NonNull RelativeLayout countryDropDownMain, @NonNull RelativeLayout deleteaccountR1,
      @NonNull RelativeLayout deleteaccountR3, @NonNull RelativeLayout deleteaccountR4,
      @NonNull RelativeLayout deleteaccountR5, @NonNull LinearLayout layoutNumber,
      @NonNull AvnNextLTProRegEditText phoneNumber, @NonNull AvnNextLTProRegTextView plusSign,
      @NonNull AvnNextLTProRegTextView selectCountry, @NonNull ImageView selectCountryLine,
      @NonNull AvnNextLTProDemiTextView textActionbar1,
      @NonNull AvnNextLTProDemiTextView txt0Deleteaccount,
      @NonNull AvnNextLTProDemiTextView txt1Deleteaccount,
      @NonNull AvnNextLTProDemiTextView txt2Deleteaccount,
      @NonNull AvnNextLTProDemiTextView txt3Deleteaccount,
      @NonNull AvnNextLTProRegTextView txt4Deleteaccount,
      @NonNull AvnNextLTProDemiTextView txt5Deleteaccount) {
    this.rootView = rootView;
    this.R1 = R1;
    this.backarrowDeleteaccount = backarrowDeleteaccount;
    this.btnDeleteAccount = btnDeleteAccount;
    this.countryCode = countryCode;
    this.countryDropDownMain = countryDropDownMain;
    this.deleteaccountR1 = deleteaccountR1;
    this.deleteaccountR3 = deleteaccountR3;
    this.deleteaccountR4 = deleteaccountR4;
    this.deleteaccountR5 = deleteaccountR5;
    this.layoutNumber = layoutNumber;
    this.phoneNumber = phoneNumber;
    this.plusSign = plusSign;
    this.selectCountry = selectCountry;
    this.selectCountryLine = selectCountryLine;
    this.textActionbar1 = textActionbar1;
    this.txt0Deleteaccount = txt0Deleteaccount;
    this.txt1Deleteaccount = txt1Deleteaccount;
    this.txt2Deleteaccount = txt2Deleteaccount;
    this.txt3Deleteaccount = txt3Deleteaccount;
    this.txt4Deleteaccount = txt4Deleteaccount;
    this.txt5Deleteaccount = txt5Deleteaccount;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root gets no layout params generated from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so the inflater returns the ScrollView root,
    // not the parent. The parent still supplies layout params. Attaching then needs a non-null
    // parent, or addView throws.
    View root = inflater.inflate(R.layout.account_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failing lookup leaves the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static AccountDeleteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so it still holds the failing id after a break. For example,
      // if txt2_deleteaccount is absent, id equals R.id.txt2_deleteaccount at the break, and the
      // lookups of txt3 to txt5 never run.
      id = R.id.R1;
      RelativeLayout R1 = ViewBindings.findChildViewById(rootView, id);
      if (R1 == null) {
        break missingId;
      }

      id = R.id.backarrow_deleteaccount;
      ImageView backarrowDeleteaccount = ViewBindings.findChildViewById(rootView, id);
      if (backarrowDeleteaccount == null) {
        break missingId;
      }

      id = R.id.btnDeleteAccount;
      AvnNextLTProDemiButton btnDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAccount == null) {
        break missingId;
      }

      id = R.id.countryCode;
      AvnNextLTProRegEditText countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.countryDropDownMain;
      RelativeLayout countryDropDownMain = ViewBindings.findChildViewById(rootView, id);
      if (countryDropDownMain == null) {
        break missingId;
      }

      id = R.id.deleteaccount_r1;
      RelativeLayout deleteaccountR1 = ViewBindings.findChildViewById(rootView, id);
      if (deleteaccountR1 == null) {
        break missingId;
      }

      id = R.id.deleteaccount_r3;
      RelativeLayout deleteaccountR3 = ViewBindings.findChildViewById(rootView, id);
      if (deleteaccountR3 == null) {
        break missingId;
      }

      id = R.id.deleteaccount_r4;
      RelativeLayout deleteaccountR4 = ViewBindings.findChildViewById(rootView, id);
      if (deleteaccountR4 == null) {
        break missingId;
      }

      id = R.id.deleteaccount_r5;
      RelativeLayout deleteaccountR5 = ViewBindings.findChildViewById(rootView, id);
      if (deleteaccountR5 == null) {
        break missingId;
      }

      id = R.id.layoutNumber;
      LinearLayout layoutNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutNumber == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      AvnNextLTProRegEditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.plusSign;
      AvnNextLTProRegTextView plusSign = ViewBindings.findChildViewById(rootView, id);
      if (plusSign == null) {
        break missingId;
      }

      id = R.id.selectCountry;
      AvnNextLTProRegTextView selectCountry = ViewBindings.findChildViewById(rootView, id);
      if (selectCountry == null) {
        break missingId;
      }

      id = R.id.selectCountryLine;
      ImageView selectCountryLine = ViewBindings.findChildViewById(rootView, id);
      if (selectCountryLine == null) {
        break missingId;
      }

      id = R.id.text_actionbar_1;
      AvnNextLTProDemiTextView textActionbar1 = ViewBindings.findChildViewById(rootView, id);
      if (textActionbar1 == null) {
        break missingId;
      }

      id = R.id.txt0_deleteaccount;
      AvnNextLTProDemiTextView txt0Deleteaccount = ViewBindings.findChildViewById(rootView, id);
      if (txt0Deleteaccount == null) {
        break missingId;
      }

      id = R.id.txt1_deleteaccount;
      AvnNextLTProDemiTextView txt1Deleteaccount = ViewBindings.findChildViewById(rootView, id);
      if (txt1Deleteaccount == null) {
        break missingId;
      }

      id = R.id.txt2_deleteaccount;
      AvnNextLTProDemiTextView txt2Deleteaccount = ViewBindings.findChildViewById(rootView, id);
      if (txt2Deleteaccount == null) {
        break missingId;
      }

      id = R.id.txt3_deleteaccount;
      AvnNextLTProDemiTextView txt3Deleteaccount = ViewBindings.findChildViewById(rootView, id);
      if (txt3Deleteaccount == null) {
        break missingId;
      }

      id = R.id.txt4_deleteaccount;
      AvnNextLTProRegTextView txt4Deleteaccount = ViewBindings.findChildViewById(rootView, id);
      if (txt4Deleteaccount == null) {
        break missingId;
      }

      id = R.id.txt5_deleteaccount;
      AvnNextLTProDemiTextView txt5Deleteaccount = ViewBindings.findChildViewById(rootView, id);
      if (txt5Deleteaccount == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the root
      // is not a ScrollView.
      return new AccountDeleteBinding((ScrollView) rootView, R1, backarrowDeleteaccount,
          btnDeleteAccount, countryCode, countryDropDownMain, deleteaccountR1, deleteaccountR3,
          deleteaccountR4, deleteaccountR5, layoutNumber, phoneNumber, plusSign, selectCountry,
          selectCountryLine, textActionbar1, txt0Deleteaccount, txt1Deleteaccount,
          txt2Deleteaccount, txt3Deleteaccount, txt4Deleteaccount, txt5Deleteaccount);
    }
    // getResourceName turns the numeric id into its package:type/entry name, ending in
    // id/txt2_deleteaccount in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the layout id, not the field: deleteaccount_r3, not deleteaccountR3.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
