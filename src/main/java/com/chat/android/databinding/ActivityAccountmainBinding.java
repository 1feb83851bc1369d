/*
 * Binds the activity_accountmain layout and exposes its views as final fields: six RelativeLayout
 * rows, six text views, one image view and five plain views. inflate produces the view tree and
 * hands it to bind, which looks up all eighteen children by id in declaration order. Only when
 * every lookup succeeds does bind pass them to the private constructor; otherwise it throws a
 * NullPointerException naming the first id not found. getRoot returns the RelativeLayout at the
 * top of the layout.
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

public final class ActivityAccountmainBinding implements ViewBinding {
  /**
   * The layout root, cast in bind; getRoot hands out this same object on each call.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * findChildViewById returns its result as whatever type the receiving variable has, so if the
   * element with id account_r1 is not a RelativeLayout, the assignment in bind throws
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final RelativeLayout accountR1;

  @NonNull
  public final RelativeLayout accountR2;

  @NonNull
  public final RelativeLayout accountR3;

  @NonNull
  public final RelativeLayout accountR4;

  @NonNull
  public final RelativeLayout accountR5;

  @NonNull
  public final RelativeLayout accountR6;

  @NonNull
  public final AvnNextLTProDemiTextView accountTxt1;

  @NonNull
  public final AvnNextLTProDemiTextView accountTxt2;

  @NonNull
  public final AvnNextLTProDemiTextView accountTxt3;

  @NonNull
  public final AvnNextLTProDemiTextView accountTxt4;

  @NonNull
  public final AvnNextLTProDemiTextView accountTxt6;

  @NonNull
  public final ImageView backarrowAccount;

  @NonNull
  public final AvnNextLTProDemiTextView textActionbar1;

  /**
   * The five View fields are typed only as View, so bind accepts any widget under those ids
   * without a cast failure.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View v4;

  @NonNull
  public final View v6;

  /**
   * Takes the eighteen children in the same order bind finds them; since parameters of equal type
   * sit side by side, swapping two arguments in the call would compile but bind the wrong views.
   */
  private ActivityAccountmainBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout accountR1, @NonNull RelativeLayout accountR2,
      @NonNull RelativeLayout accountR3, @NonNull RelativeLayout accountR4,
      @NonNull RelativeLayout accountR5, @NonNull RelativeLayout accountR6,
      @NonNull AvnNextLTProDemiTextView accountTxt1, @NonNull AvnNextLTProDemiTextView accountTxt2,
      @NonNull AvnNextLTProDemiTextView accountTxt3, @NonNull AvnNextLTProDemiTextView accountTxt4,
      @NonNull AvnNextLTProDemiTextView accountTxt6, @NonNull ImageView backarrowAccount,
      @NonNull AvnNextLTProDemiTextView textActionbar1, @NonNull View v1, @NonNull View v2,
      @NonNull View v3, @NonNull View v4, @NonNull View v6) {
    this.rootView = rootView;
    this.accountR1 = accountR1;
    this.accountR2 = accountR2;
    this.accountR3 = accountR3;
    this.accountR4 = accountR4;
    this.accountR5 = accountR5;
    this.accountR6 = accountR6;
    this.accountTxt1 = accountTxt1;
    this.accountTxt2 = accountTxt2;
    this.accountTxt3 = accountTxt3;
    this.accountTxt4 = accountTxt4;
    this.accountTxt6 = accountTxt6;
    this.backarrowAccount = backarrowAccount;
    this.textActionbar1 = textActionbar1;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v6 = v6;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountmainBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent: the view is created detached and its root layout attributes are not
    // matched to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountmainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the return value the layout root; attaching, when asked, happens by
    // addView afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_accountmain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountmainBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Every lookup sets id first and breaks on null, so the exception names the first view absent
    // in this order; e.g. with account_r3 and v4 both missing, the message names account_r3 and
    // the later lookups never run.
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

      id = R.id.account_r3;
      RelativeLayout accountR3 = ViewBindings.findChildViewById(rootView, id);
      if (accountR3 == null) {
        break missingId;
      }

      id = R.id.account_r4;
      RelativeLayout accountR4 = ViewBindings.findChildViewById(rootView, id);
      if (accountR4 == null) {
        break missingId;
      }

      id = R.id.account_r5;
      RelativeLayout accountR5 = ViewBindings.findChildViewById(rootView, id);
      if (accountR5 == null) {
        break missingId;
      }

      id = R.id.account_r6;
      RelativeLayout accountR6 = ViewBindings.findChildViewById(rootView, id);
      if (accountR6 == null) {
        break missingId;
      }

      id = R.id.account_txt1;
      AvnNextLTProDemiTextView accountTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (accountTxt1 == null) {
        break missingId;
      }

      id = R.id.account_txt2;
      AvnNextLTProDemiTextView accountTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (accountTxt2 == null) {
        break missingId;
      }

      id = R.id.account_txt3;
      AvnNextLTProDemiTextView accountTxt3 = ViewBindings.findChildViewById(rootView, id);
      if (accountTxt3 == null) {
        break missingId;
      }

      id = R.id.account_txt4;
      AvnNextLTProDemiTextView accountTxt4 = ViewBindings.findChildViewById(rootView, id);
      if (accountTxt4 == null) {
        break missingId;
      }

      id = R.id.account_txt6;
      AvnNextLTProDemiTextView accountTxt6 = ViewBindings.findChildViewById(rootView, id);
      if (accountTxt6 == null) {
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

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v4;
      View v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }

      id = R.id.v6;
      View v6 = ViewBindings.findChildViewById(rootView, id);
      if (v6 == null) {
        break missingId;
      }

      // Reached only after all eighteen non-null checks; the root cast throws ClassCastException
      // if the layout's top element is not a RelativeLayout.
      return new ActivityAccountmainBinding((RelativeLayout) rootView, accountR1, accountR2,
          accountR3, accountR4, accountR5, accountR6, accountTxt1, accountTxt2, accountTxt3,
          accountTxt4, accountTxt6, backarrowAccount, textActionbar1, v1, v2, v3, v4, v6);
    }
    // getResourceName resolves the int held in id back to its package:type/name string, which is
    // appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
