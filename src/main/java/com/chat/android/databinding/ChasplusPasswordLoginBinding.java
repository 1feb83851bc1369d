/*
 * Binds the chasplus_password_login layout to typed fields for its required child views. Both
 * inflate overloads inflate the layout detached from any parent, optionally add it to a parent,
 * and then hand the root to bind. bind resolves every required id beneath that root in a fixed
 * sequence, and the first id it cannot resolve aborts construction with an exception naming that
 * id. A binding therefore exists only when the whole set was found.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProDemiTextView;
import com.chat.android.app.widget.AvnNextLTProRegTextView;

/**
 * A ViewBinding for chasplus_password_login.xml.
 * 
 * @see #inflate
 * @see #bind
 */
public final class ChasplusPasswordLoginBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  /**
   * All public fields are assigned once by the constructor with views that bind has already
   * checked for null, so callers may use them without null checks.
   */
  @NonNull
  public final ImageView backarrowUserprofile;

  @NonNull
  public final Button btnAccountSave;

  @NonNull
  public final EditText confirmPassword;

  @NonNull
  public final EditText etAccountPhoneNumber;

  @NonNull
  public final TextView lblAllSet;

  @NonNull
  public final AvnNextLTProDemiTextView notificationActionbar1;

  @NonNull
  public final EditText password;

  @NonNull
  public final LinearLayout rlProfilePic;

  @NonNull
  public final AvnNextLTProDemiTextView statustextview;

  @NonNull
  public final RelativeLayout userlayout;

  @NonNull
  public final AvnNextLTProRegTextView usermessage;

  @NonNull
  public final RelativeLayout userprofilehead;

  /**
   * Reached only from bind. Its parameter order must line up with the arguments passed there,
   * because the EditText parameters sit side by side and a mix-up would still compile.
   */
  private ChasplusPasswordLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backarrowUserprofile, @NonNull Button btnAccountSave,
      @NonNull EditText confirmPassword, @NonNull EditText etAccountPhoneNumber, @NonNull TextView lblAllSet,
      @NonNull AvnNextLTProDemiTextView notificationActionbar1, @NonNull EditText password,
      @NonNull LinearLayout rlProfilePic, @NonNull AvnNextLTProDemiTextView statustextview,
      @NonNull RelativeLayout userlayout, @NonNull AvnNextLTProRegTextView usermessage,
      @NonNull RelativeLayout userprofilehead) {
    this.rootView = rootView;
    this.backarrowUserprofile = backarrowUserprofile;
    this.btnAccountSave = btnAccountSave;
    this.confirmPassword = confirmPassword;
    this.etAccountPhoneNumber = etAccountPhoneNumber;
    this.lblAllSet = lblAllSet;
    this.notificationActionbar1 = notificationActionbar1;
    this.password = password;
    this.rlProfilePic = rlProfilePic;
    this.statustextview = statustextview;
    this.userlayout = userlayout;
    this.usermessage = usermessage;
    this.userprofilehead = userprofilehead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChasplusPasswordLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching; the root's layout_
    // attributes then have no parent to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChasplusPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the inflated view itself, not the parent, comes
    // back and is passed to bind. Attaching, if requested, is done by hand on the next lines.
    View root = inflater.inflate(R.layout.chasplus_password_login, parent, false);
    // attachToParent true with a null parent fails at addView, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChasplusPasswordLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so a break leaves id naming the absent view. If rootView
    // is not a ViewGroup, it has no children to search, and the very first lookup,
    // backarrow_userprofile, is the one reported.
    missingId: {
      id = R.id.backarrow_userprofile;
      ImageView backarrowUserprofile = ViewBindings.findChildViewById(rootView, id);
      if (backarrowUserprofile == null) {
        break missingId;
      }

      id = R.id.btn_account_save;
      Button btnAccountSave = ViewBindings.findChildViewById(rootView, id);
      if (btnAccountSave == null) {
        break missingId;
      }

      id = R.id.confirm_password;
      EditText confirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (confirmPassword == null) {
        break missingId;
      }

      id = R.id.et_account_phone_number;
      EditText etAccountPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAccountPhoneNumber == null) {
        break missingId;
      }

      id = R.id.lbl_all_set;
      TextView lblAllSet = ViewBindings.findChildViewById(rootView, id);
      if (lblAllSet == null) {
        break missingId;
      }

      id = R.id.notification_actionbar_1;
      AvnNextLTProDemiTextView notificationActionbar1 = ViewBindings.findChildViewById(rootView, id);
      if (notificationActionbar1 == null) {
        break missingId;
      }

      // The id searched is password_ while the field and variable are named password; the layout
      // must keep the id password_ for this lookup to succeed.
      id = R.id.password_;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.rlProfilePic;
      LinearLayout rlProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (rlProfilePic == null) {
        break missingId;
      }

      id = R.id.statustextview;
      AvnNextLTProDemiTextView statustextview = ViewBindings.findChildViewById(rootView, id);
      if (statustextview == null) {
        break missingId;
      }

      id = R.id.userlayout;
      RelativeLayout userlayout = ViewBindings.findChildViewById(rootView, id);
      if (userlayout == null) {
        break missingId;
      }

      id = R.id.usermessage;
      AvnNextLTProRegTextView usermessage = ViewBindings.findChildViewById(rootView, id);
      if (usermessage == null) {
        break missingId;
      }

      id = R.id.userprofilehead;
      RelativeLayout userprofilehead = ViewBindings.findChildViewById(rootView, id);
      if (userprofilehead == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if the layout's root element
      // is some other view type.
      return new ChasplusPasswordLoginBinding((RelativeLayout) rootView, backarrowUserprofile,
          btnAccountSave, confirmPassword, etAccountPhoneNumber, lblAllSet, notificationActionbar1,
          password, rlProfilePic, statustextview, userlayout, usermessage, userprofilehead);
    }
    // Converts the failed id to its full resource name for the message; for example, a missing
    // lbl_all_set gives a message ending in id/lbl_all_set.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
