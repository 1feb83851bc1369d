/*
 * Holds typed references to the views of the fragment_create_pin_code layout so callers need no
 * repeated id lookups. Both inflate variants build the view tree and hand its root to bind. bind
 * finds each required child by id, one after another, and passes them all to the private
 * constructor. The first child not found stops the search and becomes a NullPointerException
 * naming that id, so a binding is only returned with every field set. The root has to be a
 * LinearLayout and fills both getRoot() and parentView.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;

public final class FragmentCreatePinCodeBinding implements ViewBinding {
  /**
   * Private and reached through getRoot(); it is the same object that is also stored in
   * parentView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final RelativeLayout confirmPinContainer;

  @NonNull
  public final RelativeLayout createPinContainer;

  @NonNull
  public final EditText etConfirmPinCode;

  @NonNull
  public final EditText etCreatePinCode;

  /**
   * Not searched for by id: bind casts the root into this field, so it and getRoot() return one
   * view.
   */
  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvPinCodeDesc;

  @NonNull
  public final TextView tvUserName;

  private FragmentCreatePinCodeBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull RelativeLayout confirmPinContainer, @NonNull RelativeLayout createPinContainer,
      @NonNull EditText etConfirmPinCode, @NonNull EditText etCreatePinCode,
      @NonNull LinearLayout parentView, @NonNull TextView tvError, @NonNull TextView tvPinCodeDesc,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.confirmPinContainer = confirmPinContainer;
    this.createPinContainer = createPinContainer;
    this.etConfirmPinCode = etConfirmPinCode;
    this.etCreatePinCode = etCreatePinCode;
    this.parentView = parentView;
    this.tvError = tvError;
    this.tvPinCodeDesc = tvPinCodeDesc;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreatePinCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the inflater has no parent from which to build the
    // root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreatePinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only shapes the root's layout params. The step
    // below does the adding, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_create_pin_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreatePinCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Example: if btnSave is found but confirm_pin_container is not, id still holds
    // R.id.confirm_pin_container when the break skips the return. The message then names that
    // view, and later ids go unchecked.
    missingId: {
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.confirm_pin_container;
      RelativeLayout confirmPinContainer = ViewBindings.findChildViewById(rootView, id);
      if (confirmPinContainer == null) {
        break missingId;
      }

      id = R.id.create_pin_container;
      RelativeLayout createPinContainer = ViewBindings.findChildViewById(rootView, id);
      if (createPinContainer == null) {
        break missingId;
      }

      id = R.id.et_confirm_pin_code;
      EditText etConfirmPinCode = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPinCode == null) {
        break missingId;
      }

      id = R.id.et_create_pin_code;
      EditText etCreatePinCode = ViewBindings.findChildViewById(rootView, id);
      if (etCreatePinCode == null) {
        break missingId;
      }

      // The root itself serves as parentView; the cast throws ClassCastException if the layout
      // root is not a LinearLayout.
      LinearLayout parentView = (LinearLayout) rootView;

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_pin_code_desc;
      TextView tvPinCodeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPinCodeDesc == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new FragmentCreatePinCodeBinding((LinearLayout) rootView, btnSave, confirmPinContainer,
          createPinContainer, etConfirmPinCode, etCreatePinCode, parentView, tvError,
          tvPinCodeDesc, tvUserName);
    }
    // Reached only by a break; getResourceName turns the id into its package:type/entry form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
