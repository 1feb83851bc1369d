/*
 * Binds the activity_lan layout, whose top view is a RelativeLayout, to nine typed child fields
 * plus the root. Both inflate overloads end in bind, which finds each child by ID in declaration
 * order, stops at the first one missing and throws a NullPointerException naming it. Otherwise it
 * builds the instance through the private constructor, so every field is non-null afterwards.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProDemiTextView;

public final class ActivityLanBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to RelativeLayout only after all nine lookups
   * succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout accountR1;

  @NonNull
  public final RelativeLayout accountR2;

  @NonNull
  public final RelativeLayout accountR5;

  @NonNull
  public final AvnNextLTProDemiTextView accountTxt1;

  @NonNull
  public final AvnNextLTProDemiTextView accountTxt4;

  @NonNull
  public final ImageView backarrowAccount;

  @NonNull
  public final AvnNextLTProDemiTextView textActionbar1;

  @NonNull
  public final View v1;

  @NonNull
  public final View v4;

  /**
   * Called only from bind with already checked views. Argument order must match this parameter
   * list, since several parameters share a type and a swap would still compile.
   */
  private ActivityLanBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout accountR1,
      @NonNull RelativeLayout accountR2, @NonNull RelativeLayout accountR5,
      @NonNull AvnNextLTProDemiTextView accountTxt1,
      @NonNull AvnNextLTProDemiTextView accountTxt4, @NonNull ImageView backarrowAccount,
      @NonNull AvnNextLTProDemiTextView textActionbar1, @NonNull View v1, @NonNull View v4) {
    this.rootView = rootView;
    this.accountR1 = accountR1;
    this.accountR2 = accountR2;
    this.accountR5 = accountR5;
    this.accountTxt1 = accountTxt1;
    this.accountTxt4 = accountTxt4;
    this.backarrowAccount = backarrowAccount;
    this.textActionbar1 = textActionbar1;
    this.v1 = v1;
    this.v4 = v4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached from any parent; the caller adds getRoot() to a window or view.
   */
  @NonNull
  public static ActivityLanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to LayoutInflater.inflate so it returns the layout's own root instead of the
   * parent, then attaches manually. The parent still supplies layout parameters and must be
   * non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityLanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order follows the fields. If account_r1 and account_r2 exist but account_r5 does not,
   * id is left at R.id.account_r5 and the later five IDs are not searched.
   */
  @NonNull
  public static ActivityLanBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.account_r1;
      RelativeLayout accountR1 = ViewBindings.findChildViewById(rootView, id);
      if (accountR1 == null) {
        break missingId;
      }

      id = R.id.account_r2;
      RelativeLayout accountR2 = ViewBindings.findChildViewById(rootView, id);
      if (accountR2 == null) {
        break missingId;
      }

      id = R.id.account_r5;
      RelativeLayout accountR5 = ViewBindings.findChildViewById(rootView, id);
      if (accountR5 == null) {
        break missingId;
      }

      id = R.id.account_txt1;
      AvnNextLTProDemiTextView accountTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (accountTxt1 == null) {
        break missingId;
      }

      id = R.id.account_txt4;
      AvnNextLTProDemiTextView accountTxt4 = ViewBindings.findChildViewById(rootView, id);
      if (accountTxt4 == null) {
        break missingId;
      }

      id = R.id.backarrow_account;
      ImageView backarrowAccount = ViewBindings.findChildViewById(rootView, id);
      if (backarrowAccount == null) {
        break missingId;
      }

      id = R.id.text_actionbar_1;
      AvnNextLTProDemiTextView textActionbar1 = ViewBindings.findChildViewById(rootView, id);
      if (textActionbar1 == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v4;
      View v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }

      return new ActivityLanBinding((RelativeLayout) rootView, accountR1, accountR2, accountR5,
          accountTxt1, accountTxt4, backarrowAccount, textActionbar1, v1, v4);
    }
    // getResourceName turns the integer ID into a readable package:type/entry name, such as one
    // ending in id/account_r5 for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
