/*
 * Binds the actiivity_login_auth layout: a RelativeLayout root holding a button, two image views
 * and three bold text views of a custom widget type. inflate builds the tree from the layout and
 * passes it to bind. bind resolves the six children in a fixed order and hands them to the private
 * constructor, so a holder exists only when all six were found. The first absent child ends the
 * search and its id is named in a NullPointerException.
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
import com.chat.android.app.widget.AvnNextLTProRegTextViewBold;

public final class ActiivityLoginAuthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnUnlockWithPin;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final ImageView ivFingerPrint;

  @NonNull
  public final AvnNextLTProRegTextViewBold tvAppName;

  @NonNull
  public final AvnNextLTProRegTextViewBold tvFingerPrintUnlock;

  @NonNull
  public final AvnNextLTProRegTextViewBold tvOr;

  /**
   * Takes views bind has already verified; each field is assigned once and is final, so the
   * references never change for the holder's life.
   */
  private ActiivityLoginAuthBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnUnlockWithPin, @NonNull ImageView ivAppIcon,
      @NonNull ImageView ivFingerPrint, @NonNull AvnNextLTProRegTextViewBold tvAppName,
      @NonNull AvnNextLTProRegTextViewBold tvFingerPrintUnlock,
      @NonNull AvnNextLTProRegTextViewBold tvOr) {
    this.rootView = rootView;
    this.btnUnlockWithPin = btnUnlockWithPin;
    this.ivAppIcon = ivAppIcon;
    this.ivFingerPrint = ivFingerPrint;
    this.tvAppName = tvAppName;
    this.tvFingerPrintUnlock = tvFingerPrintUnlock;
    this.tvOr = tvOr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiivityLoginAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiivityLoginAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives attach false even when attachToParent is true, so the root is added
    // with addView below and the returned view is always the layout root rather than parent.
    View root = inflater.inflate(R.layout.actiivity_login_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiivityLoginAuthBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in declaration order; if both iv_finger_print and tv_or are absent, the break at
    // iv_finger_print fires first, so only that id is reported.
    missingId: {
      id = R.id.btn_unlock_with_pin;
      Button btnUnlockWithPin = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlockWithPin == null) {
        break missingId;
      }

      id = R.id.iv_app_icon;
      ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.iv_finger_print;
      ImageView ivFingerPrint = ViewBindings.findChildViewById(rootView, id);
      if (ivFingerPrint == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      AvnNextLTProRegTextViewBold tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_finger_print_unlock;
      AvnNextLTProRegTextViewBold tvFingerPrintUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvFingerPrintUnlock == null) {
        break missingId;
      }

      id = R.id.tv_or;
      AvnNextLTProRegTextViewBold tvOr = ViewBindings.findChildViewById(rootView, id);
      if (tvOr == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a RelativeLayout; otherwise this throws
      // ClassCastException instead of the missing-view error.
      return new ActiivityLoginAuthBinding((RelativeLayout) rootView, btnUnlockWithPin, ivAppIcon,
          ivFingerPrint, tvAppName, tvFingerPrintUnlock, tvOr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
