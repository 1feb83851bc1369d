/*
 * Binds the activity_add_friend layout, holding its RelativeLayout root plus a LinearLayout, an
 * edit text, a frame layout, an image view, a scroll view and a plain view. inflate builds the
 * view tree and passes it to bind. bind takes the root itself as addParentView and then looks up
 * the six children by id. A missing child stops the lookups and raises a NullPointerException
 * naming it.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;

public final class ActivityAddFriendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView: bind assigns the root itself instead of looking up a child,
   * so getRoot and this field return one view.
   */
  @NonNull
  public final RelativeLayout addParentView;

  @NonNull
  public final LinearLayout bgLayout;

  @NonNull
  public final EditText etPinCode;

  @NonNull
  public final FrameLayout flRegisterPhone;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ScrollView svRegister;

  @NonNull
  public final View v2;

  /**
   * rootView and addParentView are passed the same reference by bind; the constructor stores both
   * without checking that.
   */
  private ActivityAddFriendBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addParentView, @NonNull LinearLayout bgLayout,
      @NonNull EditText etPinCode, @NonNull FrameLayout flRegisterPhone,
      @NonNull ImageView ivAdd, @NonNull ScrollView svRegister, @NonNull View v2) {
    this.rootView = rootView;
    this.addParentView = addParentView;
    this.bgLayout = bgLayout;
    this.etPinCode = etPinCode;
    this.flRegisterPhone = flRegisterPhone;
    this.ivAdd = ivAdd;
    this.svRegister = svRegister;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root; addView below attaches it only on
    // request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_add_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddFriendBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The root is taken directly, with no lookup or null check, because findChildViewById
      // searches only beneath it; this cast throws ClassCastException before any child lookup if
      // the root is not a RelativeLayout.
      RelativeLayout addParentView = (RelativeLayout) rootView;

      id = R.id.bg_layout;
      LinearLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.et_pin_code;
      EditText etPinCode = ViewBindings.findChildViewById(rootView, id);
      if (etPinCode == null) {
        break missingId;
      }

      id = R.id.fl_register_phone;
      FrameLayout flRegisterPhone = ViewBindings.findChildViewById(rootView, id);
      if (flRegisterPhone == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.sv_register;
      ScrollView svRegister = ViewBindings.findChildViewById(rootView, id);
      if (svRegister == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      // By here the root cast at the top of the block has already succeeded, so this second cast
      // cannot fail, and all six lookups returned non-null views.
      return new ActivityAddFriendBinding((RelativeLayout) rootView, addParentView, bgLayout,
          etPinCode, flRegisterPhone, ivAdd, svRegister, v2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
