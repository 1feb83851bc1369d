/*
 * Gives typed access to the sixteen views of the activity_verify_email_screen layout, whose root
 * is a FrameLayout holding an EditText, a CheckBox, a ProgressBar, text views, images and several
 * containers. inflate builds the view tree from the layout resource and delegates to bind. bind
 * looks up each id under the root in a fixed order, stops at the first absent one and reports its
 * resource name in a NullPointerException. Only when all sixteen are found does bind call the
 * private constructor, so every public field of a returned binding is non-null and fixed for its
 * lifetime.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.CustomFontTextView.NewFontTextView;

public final class ActivityVerifyEmailScreenBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to FrameLayout so
   * callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView bgimage;

  @NonNull
  public final EditText emailEt;

  @NonNull
  public final LinearLayout llNumberContainer;

  /**
   * Typed as LinearLayout, so bind succeeds only if the numberproviderlayout view in this layout
   * is a LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout numberproviderlayout;

  @NonNull
  public final ImageView okButton;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final RelativeLayout rlGoView;

  @NonNull
  public final LinearLayout termslayout;

  @NonNull
  public final NewFontTextView textView1;

  @NonNull
  public final TextView tvMychatEncryption;

  @NonNull
  public final TextView tvTermsAndConditions;

  @NonNull
  public final CheckBox tvTermsAndConditionsCheckbox;

  @NonNull
  public final TextView tvVerificationMblNo;

  /**
   * Typed only as View, so the lookup accepts any view class the layout puts under v2, but callers
   * get no subtype methods without a cast.
   */
  @NonNull
  public final View v2;

  @NonNull
  public final TextView verifybyPhone;

  private ActivityVerifyEmailScreenBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull ImageView bgimage, @NonNull EditText emailEt,
      @NonNull LinearLayout llNumberContainer, @NonNull LinearLayout numberproviderlayout,
      @NonNull ImageView okButton, @NonNull ProgressBar progressBar1,
      @NonNull RelativeLayout rlGoView, @NonNull LinearLayout termslayout,
      @NonNull NewFontTextView textView1, @NonNull TextView tvMychatEncryption,
      @NonNull TextView tvTermsAndConditions, @NonNull CheckBox tvTermsAndConditionsCheckbox,
      @NonNull TextView tvVerificationMblNo, @NonNull View v2, @NonNull TextView verifybyPhone) {
    this.rootView = rootView;
    this.back = back;
    this.bgimage = bgimage;
    this.emailEt = emailEt;
    this.llNumberContainer = llNumberContainer;
    this.numberproviderlayout = numberproviderlayout;
    this.okButton = okButton;
    this.progressBar1 = progressBar1;
    this.rlGoView = rlGoView;
    this.termslayout = termslayout;
    this.textView1 = textView1;
    this.tvMychatEncryption = tvMychatEncryption;
    this.tvTermsAndConditions = tvTermsAndConditions;
    this.tvTermsAndConditionsCheckbox = tvTermsAndConditionsCheckbox;
    this.tvVerificationMblNo = tvVerificationMblNo;
    this.v2 = v2;
    this.verifybyPhone = verifybyPhone;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyEmailScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no parent and no
    // layout params taken from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyEmailScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated FrameLayout itself. addView
    // attaches it only when requested, and that path requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_verify_email_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyEmailScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // If both back and email_et were absent, id would still hold R.id.back when the block exits,
      // so the message would name back.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bgimage;
      ImageView bgimage = ViewBindings.findChildViewById(rootView, id);
      if (bgimage == null) {
        break missingId;
      }

      id = R.id.email_et;
      EditText emailEt = ViewBindings.findChildViewById(rootView, id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.ll_number_container;
      LinearLayout llNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (llNumberContainer == null) {
        break missingId;
      }

      id = R.id.numberproviderlayout;
      LinearLayout numberproviderlayout = ViewBindings.findChildViewById(rootView, id);
      if (numberproviderlayout == null) {
        break missingId;
      }

      id = R.id.okButton;
      ImageView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.rl_go_view;
      RelativeLayout rlGoView = ViewBindings.findChildViewById(rootView, id);
      if (rlGoView == null) {
        break missingId;
      }

      id = R.id.termslayout;
      LinearLayout termslayout = ViewBindings.findChildViewById(rootView, id);
      if (termslayout == null) {
        break missingId;
      }

      id = R.id.textView1;
      // Assigning to the declared type checks the found view's class. A view of another class
      // under this id throws ClassCastException instead of the missing-view exception.
      NewFontTextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tv_mychat_encryption;
      TextView tvMychatEncryption = ViewBindings.findChildViewById(rootView, id);
      if (tvMychatEncryption == null) {
        break missingId;
      }

      id = R.id.tvTermsAndConditions;
      TextView tvTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.tvTermsAndConditions_checkbox;
      CheckBox tvTermsAndConditionsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditionsCheckbox == null) {
        break missingId;
      }

      id = R.id.tv_verification_mbl_no;
      TextView tvVerificationMblNo = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationMblNo == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.verifybyPhone;
      TextView verifybyPhone = ViewBindings.findChildViewById(rootView, id);
      if (verifybyPhone == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups return non-null. The cast requires the root passed
      // to bind to be a FrameLayout.
      return new ActivityVerifyEmailScreenBinding((FrameLayout) rootView, back, bgimage, emailEt,
          llNumberContainer, numberproviderlayout, okButton, progressBar1, rlGoView, termslayout,
          textView1, tvMychatEncryption, tvTermsAndConditions, tvTermsAndConditionsCheckbox,
          tvVerificationMblNo, v2, verifybyPhone);
    }
    // getResourceName yields the full name, for example com.chat.android:id/okButton, which is
    // appended to the fixed prefix of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
