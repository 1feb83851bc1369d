/*
 * Wraps the user_profile layout so callers get its root RelativeLayout and 13 child views as typed
 * final fields. Both inflate overloads inflate the layout and pass the tree to bind. bind looks up
 * each required id under the root in a fixed order and hands the results to the private
 * constructor. If any lookup fails, bind throws an exception naming the first missing id and no
 * binding is made.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProDemiTextView;
import com.chat.android.app.widget.AvnNextLTProRegTextView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Every public field is non-null after construction, because bind only calls the constructor once
 * all 13 lookups have succeeded.
 */
public final class UserProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backarrowUserprofile;

  @NonNull
  public final Button btnAccountSave;

  @NonNull
  public final EditText etAccountBio;

  @NonNull
  public final EditText etAccountPhoneNumber;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final ImageView icChangeUserProfile;

  @NonNull
  public final RoundedImageView icUserProfile;

  @NonNull
  public final AvnNextLTProDemiTextView notificationActionbar1;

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
   * Private, so instances come only from bind; it copies each argument into its final field with
   * no checks.
   */
  private UserProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backarrowUserprofile, @NonNull Button btnAccountSave,
      @NonNull EditText etAccountBio, @NonNull EditText etAccountPhoneNumber,
      @NonNull EditText etUserName, @NonNull ImageView icChangeUserProfile,
      @NonNull RoundedImageView icUserProfile,
      @NonNull AvnNextLTProDemiTextView notificationActionbar1, @NonNull LinearLayout rlProfilePic,
      @NonNull AvnNextLTProDemiTextView statustextview, @NonNull RelativeLayout userlayout,
      @NonNull AvnNextLTProRegTextView usermessage, @NonNull RelativeLayout userprofilehead) {
    this.rootView = rootView;
    this.backarrowUserprofile = backarrowUserprofile;
    this.btnAccountSave = btnAccountSave;
    this.etAccountBio = etAccountBio;
    this.etAccountPhoneNumber = etAccountPhoneNumber;
    this.etUserName = etUserName;
    this.icChangeUserProfile = icChangeUserProfile;
    this.icUserProfile = icUserProfile;
    this.notificationActionbar1 = notificationActionbar1;
    this.rlProfilePic = rlProfilePic;
    this.statustextview = statustextview;
    this.userlayout = userlayout;
    this.usermessage = usermessage;
    this.userprofilehead = userprofilehead;
  }

  /**
   * Returns the root with its concrete RelativeLayout type, the same object bind cast from its
   * argument.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the caller must place getRoot() in a hierarchy; the
   * root gets no layout params from a container.
   */
  @NonNull
  public static UserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; parent only supplies layout params here. Attaching
    // happens below only when the flag is set, and that requires parent to be non-null.
    View root = inflater.inflate(R.layout.user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs rootView to be a RelativeLayout holding every required id below it; a missing id or a
   * wrong root type throws instead of returning.
   */
  @NonNull
  public static UserProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block to the throw after it; the return inside is reached
    // only when every check passes.
    missingId: {
      // Assigned before each lookup so the throw below reports the one that failed: if
      // et_user_name is absent, id is R.id.et_user_name when the break runs, and the lookups after
      // it never run.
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

      id = R.id.et_account_bio;
      EditText etAccountBio = ViewBindings.findChildViewById(rootView, id);
      if (etAccountBio == null) {
        break missingId;
      }

      id = R.id.et_account_phone_number;
      EditText etAccountPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAccountPhoneNumber == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.ic_change_user_profile;
      ImageView icChangeUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (icChangeUserProfile == null) {
        break missingId;
      }

      id = R.id.ic_user_profile;
      RoundedImageView icUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (icUserProfile == null) {
        break missingId;
      }

      id = R.id.notification_actionbar_1;
      AvnNextLTProDemiTextView notificationActionbar1 = ViewBindings.findChildViewById(rootView, id);
      if (notificationActionbar1 == null) {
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

      // The cast throws ClassCastException if bind was given a root that is not a RelativeLayout,
      // even when all child ids were found.
      return new UserProfileBinding((RelativeLayout) rootView, backarrowUserprofile, btnAccountSave,
          etAccountBio, etAccountPhoneNumber, etUserName, icChangeUserProfile, icUserProfile,
          notificationActionbar1, rlProfilePic, statustextview, userlayout, usermessage,
          userprofilehead);
    }
    // Converts the numeric id to its full package:type/entry name so the message identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
