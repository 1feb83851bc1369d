/*
 * Holds typed references to the views of the create-PIN layout so callers can use them without
 * repeated lookups. The two inflate overloads build the view tree from the layout resource and
 * hand its root to bind. bind finds each required child by ID, checks it for null and passes every
 * one of them to the private constructor. A missing view makes bind throw a NullPointerException
 * that names it, so a returned binding always has every field filled.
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

public final class FragmentNewcashplusCreatePinCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final RelativeLayout createPinContainer;

  @NonNull
  public final EditText etCreatePinCode;

  /**
   * Not looked up by ID: bind stores the root LinearLayout here, so this is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvPinCodeDesc;

  @NonNull
  public final TextView tvUserName;

  private FragmentNewcashplusCreatePinCodeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSave, @NonNull RelativeLayout createPinContainer,
      @NonNull EditText etCreatePinCode, @NonNull LinearLayout parentView,
      @NonNull TextView tvError, @NonNull TextView tvPinCodeDesc, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.createPinContainer = createPinContainer;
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
  public static FragmentNewcashplusCreatePinCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewcashplusCreatePinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params for the root, and attaching is done by
    // hand below; attachToParent true with a null parent fails in parent.addView.
    View root = inflater.inflate(R.layout.fragment_newcashplus_create_pin_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewcashplusCreatePinCodeBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before searching, so a break leaves id on the first view not
    // found. For example, if btnSave is found but create_pin_container is not, the message names
    // create_pin_container and the later views are never searched.
    missingId: {
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.create_pin_container;
      RelativeLayout createPinContainer = ViewBindings.findChildViewById(rootView, id);
      if (createPinContainer == null) {
        break missingId;
      }

      id = R.id.et_create_pin_code;
      EditText etCreatePinCode = ViewBindings.findChildViewById(rootView, id);
      if (etCreatePinCode == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the inflated root is not a LinearLayout.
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

      return new FragmentNewcashplusCreatePinCodeBinding((LinearLayout) rootView, btnSave,
          createPinContainer, etCreatePinCode, parentView, tvError, tvPinCodeDesc, tvUserName);
    }
    // getResourceName turns the numeric ID into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
