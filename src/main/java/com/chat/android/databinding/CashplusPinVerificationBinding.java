/*
 * Binds the cashplus_pin_verification layout, a RelativeLayout root that holds a changePinhead
 * container, a back ImageView, a title text view and a ScrollView. inflate creates the view and
 * passes it to bind, which looks up the children by id and builds a holder with final fields.
 * parentView is the root itself, taken by cast rather than lookup, so parentView and getRoot
 * return one object.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProDemiTextView;

public final class CashplusPinVerificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout changePinhead;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AvnNextLTProDemiTextView notificationActionbar1;

  /**
   * This is the same view as rootView, filled from the cast root in bind.
   */
  @NonNull
  public final RelativeLayout parentView;

  @NonNull
  public final ScrollView scrollView;

  private CashplusPinVerificationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout changePinhead, @NonNull ImageView ivBack,
      @NonNull AvnNextLTProDemiTextView notificationActionbar1,
      @NonNull RelativeLayout parentView, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.changePinhead = changePinhead;
    this.ivBack = ivBack;
    this.notificationActionbar1 = notificationActionbar1;
    this.parentView = parentView;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashplusPinVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashplusPinVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent only set layout parameters. The optional add below
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.cashplus_pin_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashplusPinVerificationBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // The id variable is set before each lookup, so a break leaves it naming the missing view. For
    // example, if iv_back is absent, changePinhead is found, id is R.id.iv_back and the remaining
    // lookups are skipped.
    missingId: {
      id = R.id.changePinhead;
      RelativeLayout changePinhead = ViewBindings.findChildViewById(rootView, id);
      if (changePinhead == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.notification_actionbar_1;
      AvnNextLTProDemiTextView notificationActionbar1 = ViewBindings.findChildViewById(rootView, id);
      if (notificationActionbar1 == null) {
        break missingId;
      }

      // This cast sits between the lookups. A root that is not a RelativeLayout passes the first
      // three lookups, then throws ClassCastException here before scroll_view is searched.
      RelativeLayout parentView = (RelativeLayout) rootView;

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new CashplusPinVerificationBinding((RelativeLayout) rootView, changePinhead, ivBack,
          notificationActionbar1, parentView, scrollView);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
