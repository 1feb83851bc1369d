/*
 * Turns the inflated activity_cashplus_update_profile layout into one object holding typed
 * references to the root RelativeLayout and 36 views found beneath it. Callers either inflate
 * through one of the two inflate overloads, which inflate the layout and hand the new root to
 * bind, or call bind directly on a view hierarchy they already have. bind looks up every ID in a
 * fixed order and only calls the private constructor once all of them are found, so each public
 * field is final and non-null for the life of the binding. If any lookup fails, bind throws a
 * NullPointerException that names the missing resource instead of returning a partial binding.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
 * Built only by bind, through the private constructor; no field is reassigned afterwards, so
 * references stay tied to the hierarchy they were bound from.
 */
public final class ActivityCashplusUpdateProfileBinding implements ViewBinding {
  /**
   * The view that bind received, kept after a cast to RelativeLayout and returned by getRoot; the
   * other fields are views found beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText address;

  @NonNull
  public final ImageView backMark;

  @NonNull
  public final ImageView backarrowUserprofile;

  @NonNull
  public final Button btnAccountSave;

  @NonNull
  public final EditText city;

  @NonNull
  public final EditText dob;

  @NonNull
  public final EditText fName;

  @NonNull
  public final ImageView frontMark;

  @NonNull
  public final EditText idExpiry;

  @NonNull
  public final EditText issuedate;

  @NonNull
  public final EditText issueplace;

  @NonNull
  public final EditText lName;

  @NonNull
  public final TextView lblAllSet;

  @NonNull
  public final EditText mName;

  @NonNull
  public final EditText nationality;

  @NonNull
  public final AvnNextLTProDemiTextView notificationActionbar1;

  @NonNull
  public final ImageView portraitMark;

  /**
   * Typed as RadioGroup even though rbYes and rbNo below are RadioButtons; each of the three is
   * looked up by its own ID, so the code does not tie the buttons to this group.
   */
  @NonNull
  public final RadioGroup rbExpiry;

  @NonNull
  public final RadioButton rbGenderFemale;

  @NonNull
  public final RadioButton rbGenderMale;

  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioButton rbYes;

  @NonNull
  public final RadioGroup rgGender;

  @NonNull
  public final LinearLayout rlProfilePic;

  @NonNull
  public final EditText serialNumber;

  /**
   * The three spinner-named fields are typed EditText, matching how bind casts their lookups, so
   * calling Spinner methods on them will not compile.
   */
  @NonNull
  public final EditText spinnerCountry;

  @NonNull
  public final EditText spinnerIdentity;

  @NonNull
  public final EditText spinnerOccupation;

  @NonNull
  public final AvnNextLTProDemiTextView statustextview;

  @NonNull
  public final TextView uploadidback;

  @NonNull
  public final TextView uploadidfront;

  @NonNull
  public final TextView uploadportrait;

  @NonNull
  public final EditText userNameCashplus;

  @NonNull
  public final RelativeLayout userlayout;

  @NonNull
  public final AvnNextLTProRegTextView usermessage;

  @NonNull
  public final RelativeLayout userprofilehead;

  /**
   * Only stores the references; every argument was already checked non-null by bind, which is the
   * only caller.
   */
  private ActivityCashplusUpdateProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText address, @NonNull ImageView backMark, @NonNull ImageView backarrowUserprofile,
      @NonNull Button btnAccountSave, @NonNull EditText city, @NonNull EditText dob,
      @NonNull EditText fName, @NonNull ImageView frontMark, @NonNull EditText idExpiry,
      @NonNull EditText issuedate, @NonNull EditText issueplace, @NonNull EditText lName,
      @NonNull TextView lblAllSet, @NonNull EditText mName, @NonNull EditText nationality,
      @NonNull AvnNextLTProDemiTextView notificationActionbar1, @NonNull ImageView portraitMark,
      @NonNull RadioGroup rbExpiry, @NonNull RadioButton rbGenderFemale,
      @NonNull RadioButton rbGenderMale, @NonNull RadioButton rbNo, @NonNull RadioButton rbYes,
      @NonNull RadioGroup rgGender, @NonNull LinearLayout rlProfilePic, @NonNull EditText serialNumber,
      @NonNull EditText spinnerCountry, @NonNull EditText spinnerIdentity,
      @NonNull EditText spinnerOccupation, @NonNull AvnNextLTProDemiTextView statustextview,
      @NonNull TextView uploadidback, @NonNull TextView uploadidfront,
      @NonNull TextView uploadportrait, @NonNull EditText userNameCashplus,
      @NonNull RelativeLayout userlayout, @NonNull AvnNextLTProRegTextView usermessage,
      @NonNull RelativeLayout userprofilehead) {
    this.rootView = rootView;
    this.address = address;
    this.backMark = backMark;
    this.backarrowUserprofile = backarrowUserprofile;
    this.btnAccountSave = btnAccountSave;
    this.city = city;
    this.dob = dob;
    this.fName = fName;
    this.frontMark = frontMark;
    this.idExpiry = idExpiry;
    this.issuedate = issuedate;
    this.issueplace = issueplace;
    this.lName = lName;
    this.lblAllSet = lblAllSet;
    this.mName = mName;
    this.nationality = nationality;
    this.notificationActionbar1 = notificationActionbar1;
    this.portraitMark = portraitMark;
    this.rbExpiry = rbExpiry;
    this.rbGenderFemale = rbGenderFemale;
    this.rbGenderMale = rbGenderMale;
    this.rbNo = rbNo;
    this.rbYes = rbYes;
    this.rgGender = rgGender;
    this.rlProfilePic = rlProfilePic;
    this.serialNumber = serialNumber;
    this.spinnerCountry = spinnerCountry;
    this.spinnerIdentity = spinnerIdentity;
    this.spinnerOccupation = spinnerOccupation;
    this.statustextview = statustextview;
    this.uploadidback = uploadidback;
    this.uploadidfront = uploadidfront;
    this.uploadportrait = uploadportrait;
    this.userNameCashplus = userNameCashplus;
    this.userlayout = userlayout;
    this.usermessage = usermessage;
    this.userprofilehead = userprofilehead;
  }

  /**
   * Satisfies ViewBinding; callers typically pass this to setContentView or add it to a container,
   * and it is the same view given to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root is built without layout params from any
   * container and stays detached until the caller adds it.
   */
  @NonNull
  public static ActivityCashplusUpdateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent requires a non-null parent, because parent.addView is called directly; with
   * attachToParent false, parent may be null and is only used by the inflater.
   */
  @NonNull
  public static ActivityCashplusUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout's
    // own root and not the parent; bind needs that root to cast it to RelativeLayout and search
    // its children.
    View root = inflater.inflate(R.layout.activity_cashplus_update_profile, parent, false);
    if (attachToParent) {
      // Added after inflation, so the layout params produced from parent during inflation are kept
      // on the child.
      parent.addView(root);
    }
    // Any missing ID surfaces here as the NullPointerException from bind, after the view may
    // already have been added to parent.
    return bind(root);
  }

  /**
   * Works on any view hierarchy, not only one from inflate, but rootView must be a RelativeLayout
   * or the cast at the end throws ClassCastException once all lookups succeed.
   */
  @NonNull
  public static ActivityCashplusUpdateProfileBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a lookup fails it still holds the ID that failed and the
    // code after the block can report it.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the return, so control only
    // reaches the lines after the block when a view is missing.
    missingId: {
      id = R.id.address;
      // findChildViewById searches the views under rootView for this ID and returns null when none
      // matches; the generic return type is narrowed to EditText by assignment, so a view of
      // another class with this ID would throw ClassCastException here rather than returning null.
      EditText address = ViewBindings.findChildViewById(rootView, R.id.address);
      if (address == null) {
        break missingId;
      }

      id = R.id.backMark;
      ImageView backMark = ViewBindings.findChildViewById(rootView, R.id.backMark);
      if (backMark == null) {
        break missingId;
      }

      id = R.id.backarrow_userprofile;
      // Lookups run in the same order as the constructor parameters, so the first missing ID in
      // this sequence is the one reported, even if later ones are missing too.
      ImageView backarrowUserprofile = ViewBindings.findChildViewById(rootView, R.id.backarrow_userprofile);
      if (backarrowUserprofile == null) {
        break missingId;
      }

      id = R.id.btn_account_save;
      Button btnAccountSave = ViewBindings.findChildViewById(rootView, R.id.btn_account_save);
      if (btnAccountSave == null) {
        break missingId;
      }

      id = R.id.city;
      EditText city = ViewBindings.findChildViewById(rootView, R.id.city);
      if (city == null) {
        break missingId;
      }

      id = R.id.dob;
      EditText dob = ViewBindings.findChildViewById(rootView, R.id.dob);
      if (dob == null) {
        break missingId;
      }

      id = R.id.f_name;
      EditText fName = ViewBindings.findChildViewById(rootView, R.id.f_name);
      if (fName == null) {
        break missingId;
      }

      id = R.id.frontMark;
      ImageView frontMark = ViewBindings.findChildViewById(rootView, R.id.frontMark);
      if (frontMark == null) {
        break missingId;
      }

      id = R.id.id_expiry;
      EditText idExpiry = ViewBindings.findChildViewById(rootView, R.id.id_expiry);
      if (idExpiry == null) {
        break missingId;
      }

      id = R.id.issuedate;
      EditText issuedate = ViewBindings.findChildViewById(rootView, R.id.issuedate);
      if (issuedate == null) {
        break missingId;
      }

      id = R.id.issueplace;
      EditText issueplace = ViewBindings.findChildViewById(rootView, R.id.issueplace);
      if (issueplace == null) {
        break missingId;
      }

      id = R.id.l_name;
      EditText lName = ViewBindings.findChildViewById(rootView, R.id.l_name);
      if (lName == null) {
        break missingId;
      }

      id = R.id.lbl_all_set;
      TextView lblAllSet = ViewBindings.findChildViewById(rootView, R.id.lbl_all_set);
      if (lblAllSet == null) {
        break missingId;
      }

      id = R.id.m_name;
      EditText mName = ViewBindings.findChildViewById(rootView, R.id.m_name);
      if (mName == null) {
        break missingId;
      }

      id = R.id.nationality;
      EditText nationality = ViewBindings.findChildViewById(rootView, R.id.nationality);
      if (nationality == null) {
        break missingId;
      }

      id = R.id.notification_actionbar_1;
      AvnNextLTProDemiTextView notificationActionbar1 = ViewBindings.findChildViewById(rootView, R.id.notification_actionbar_1);
      if (notificationActionbar1 == null) {
        break missingId;
      }

      id = R.id.portraitMark;
      ImageView portraitMark = ViewBindings.findChildViewById(rootView, R.id.portraitMark);
      if (portraitMark == null) {
        break missingId;
      }

      id = R.id.rbExpiry;
      RadioGroup rbExpiry = ViewBindings.findChildViewById(rootView, R.id.rbExpiry);
      if (rbExpiry == null) {
        break missingId;
      }

      id = R.id.rbGenderFemale;
      RadioButton rbGenderFemale = ViewBindings.findChildViewById(rootView, R.id.rbGenderFemale);
      if (rbGenderFemale == null) {
        break missingId;
      }

      id = R.id.rbGenderMale;
      RadioButton rbGenderMale = ViewBindings.findChildViewById(rootView, R.id.rbGenderMale);
      if (rbGenderMale == null) {
        break missingId;
      }

      id = R.id.rbNo;
      RadioButton rbNo = ViewBindings.findChildViewById(rootView, R.id.rbNo);
      if (rbNo == null) {
        break missingId;
      }

      id = R.id.rbYes;
      RadioButton rbYes = ViewBindings.findChildViewById(rootView, R.id.rbYes);
      if (rbYes == null) {
        break missingId;
      }

      id = R.id.rgGender;
      RadioGroup rgGender = ViewBindings.findChildViewById(rootView, R.id.rgGender);
      if (rgGender == null) {
        break missingId;
      }

      id = R.id.rlProfilePic;
      LinearLayout rlProfilePic = ViewBindings.findChildViewById(rootView, R.id.rlProfilePic);
      if (rlProfilePic == null) {
        break missingId;
      }

      id = R.id.serial_number;
      EditText serialNumber = ViewBindings.findChildViewById(rootView, R.id.serial_number);
      if (serialNumber == null) {
        break missingId;
      }

      id = R.id.spinnerCountry;
      EditText spinnerCountry = ViewBindings.findChildViewById(rootView, R.id.spinnerCountry);
      if (spinnerCountry == null) {
        break missingId;
      }

      id = R.id.spinnerIdentity;
      EditText spinnerIdentity = ViewBindings.findChildViewById(rootView, R.id.spinnerIdentity);
      if (spinnerIdentity == null) {
        break missingId;
      }

      id = R.id.spinnerOccupation;
      EditText spinnerOccupation = ViewBindings.findChildViewById(rootView, R.id.spinnerOccupation);
      if (spinnerOccupation == null) {
        break missingId;
      }

      id = R.id.statustextview;
      AvnNextLTProDemiTextView statustextview = ViewBindings.findChildViewById(rootView, R.id.statustextview);
      if (statustextview == null) {
        break missingId;
      }

      id = R.id.uploadidback;
      TextView uploadidback = ViewBindings.findChildViewById(rootView, R.id.uploadidback);
      if (uploadidback == null) {
        break missingId;
      }

      id = R.id.uploadidfront;
      TextView uploadidfront = ViewBindings.findChildViewById(rootView, R.id.uploadidfront);
      if (uploadidfront == null) {
        break missingId;
      }

      id = R.id.uploadportrait;
      TextView uploadportrait = ViewBindings.findChildViewById(rootView, R.id.uploadportrait);
      if (uploadportrait == null) {
        break missingId;
      }

      id = R.id.user_name_cashplus;
      EditText userNameCashplus = ViewBindings.findChildViewById(rootView, R.id.user_name_cashplus);
      if (userNameCashplus == null) {
        break missingId;
      }

      id = R.id.userlayout;
      RelativeLayout userlayout = ViewBindings.findChildViewById(rootView, R.id.userlayout);
      if (userlayout == null) {
        break missingId;
      }

      id = R.id.usermessage;
      AvnNextLTProRegTextView usermessage = ViewBindings.findChildViewById(rootView, R.id.usermessage);
      if (usermessage == null) {
        break missingId;
      }

      id = R.id.userprofilehead;
      RelativeLayout userprofilehead = ViewBindings.findChildViewById(rootView, R.id.userprofilehead);
      if (userprofilehead == null) {
        break missingId;
      }

      // Reached only after all 36 lookups returned non-null; the cast of rootView is the last
      // check and the only one that is not done by ID.
      return new ActivityCashplusUpdateProfileBinding((RelativeLayout) rootView, address, backMark,
          backarrowUserprofile, btnAccountSave, city, dob, fName, frontMark, idExpiry, issuedate,
          issueplace, lName, lblAllSet, mName, nationality, notificationActionbar1, portraitMark,
          rbExpiry, rbGenderFemale, rbGenderMale, rbNo, rbYes, rgGender, rlProfilePic, serialNumber,
          spinnerCountry, spinnerIdentity, spinnerOccupation, statustextview, uploadidback,
          uploadidfront, uploadportrait, userNameCashplus, userlayout, usermessage, userprofilehead);
    }
    // getResourceName turns the saved numeric ID into its full resource name, for example a
    // missing city field gives the name of R.id.city, so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resolved name appended, so callers see one failure
    // type for any missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
