/*
 * Holds typed references to the views of the payment layout, whose root is a RelativeLayout.
 * Either inflate overload builds the tree from the layout resource and passes the root to bind.
 * bind looks up seven children by ID in a fixed order and aliases the root as parentView. Only
 * when all are present does it call the private constructor; otherwise it throws a
 * NullPointerException naming the first ID that failed.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentPaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the Material FloatingActionButton, so the layout must put a view of that class or a
   * subclass under this ID.
   */
  @NonNull
  public final FloatingActionButton ibPaymenticon;

  @NonNull
  public final ImageView ivAccount;

  @NonNull
  public final LinearLayout llVerifyAlertContainer;

  @NonNull
  public final ImageView moveArrow;

  /**
   * Filled by casting the root in bind, not by an ID lookup, so it is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout parentView;

  @NonNull
  public final RelativeLayout rlVerifyAccountContainer;

  @NonNull
  public final TextView tvTitleAccount;

  @NonNull
  public final TextView tvsubTitleAccount;

  private FragmentPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton ibPaymenticon, @NonNull ImageView ivAccount,
      @NonNull LinearLayout llVerifyAlertContainer, @NonNull ImageView moveArrow,
      @NonNull RelativeLayout parentView, @NonNull RelativeLayout rlVerifyAccountContainer,
      @NonNull TextView tvTitleAccount, @NonNull TextView tvsubTitleAccount) {
    this.rootView = rootView;
    this.ibPaymenticon = ibPaymenticon;
    this.ivAccount = ivAccount;
    this.llVerifyAlertContainer = llVerifyAlertContainer;
    this.moveArrow = moveArrow;
    this.parentView = parentView;
    this.rlVerifyAccountContainer = rlVerifyAccountContainer;
    this.tvTitleAccount = tvTitleAccount;
    this.tvsubTitleAccount = tvsubTitleAccount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is neither given parent layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the parent only supplies layout params,
    // and the addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so after a break it still names the view
    // that was null. For example, if the first six lookups succeed and only tvsubTitleAccount is
    // absent, the message names tvsubTitleAccount.
    missingId: {
      id = R.id.ibPaymenticon;
      // findChildViewById searches the root's children, not the root itself. Its generic result is
      // cast on assignment, so a view of another type under this ID throws ClassCastException
      // rather than yielding null.
      FloatingActionButton ibPaymenticon = ViewBindings.findChildViewById(rootView, id);
      if (ibPaymenticon == null) {
        break missingId;
      }

      id = R.id.iv_account;
      ImageView ivAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivAccount == null) {
        break missingId;
      }

      id = R.id.ll_verify_alert_container;
      LinearLayout llVerifyAlertContainer = ViewBindings.findChildViewById(rootView, id);
      if (llVerifyAlertContainer == null) {
        break missingId;
      }

      id = R.id.moveArrow;
      ImageView moveArrow = ViewBindings.findChildViewById(rootView, id);
      if (moveArrow == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a RelativeLayout; no ID is involved
      // in this step.
      RelativeLayout parentView = (RelativeLayout) rootView;

      id = R.id.rl_verify_account_container;
      RelativeLayout rlVerifyAccountContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlVerifyAccountContainer == null) {
        break missingId;
      }

      id = R.id.tvTitleAccount;
      TextView tvTitleAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAccount == null) {
        break missingId;
      }

      id = R.id.tvsubTitleAccount;
      TextView tvsubTitleAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvsubTitleAccount == null) {
        break missingId;
      }

      return new FragmentPaymentBinding((RelativeLayout) rootView, ibPaymenticon, ivAccount,
          llVerifyAlertContainer, moveArrow, parentView, rlVerifyAccountContainer, tvTitleAccount,
          tvsubTitleAccount);
    }
    // Converts the saved numeric ID to its resource name so the message shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
