/*
 * Holds typed references to the views of the activity_sms_verification_screen_twitgo layout, so
 * callers reach them without repeated lookups. Each inflate overload builds the layout and passes
 * its root to bind, and bind can also wrap a root that was inflated elsewhere. bind finds every
 * required child by id and only then calls the private constructor, so an instance exists only
 * when all views were found. The root must be a ScrollView, and every listed id must be present
 * beneath it, or bind throws before any binding is created.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.CustomFontTextView.NewFontEditText;
import com.chat.android.app.CustomFontTextView.NewFontTextView;
import com.chat.android.app.widget.AvnNextLTProDemiEditText;
import com.chat.android.app.widget.AvnNextLTProDemiTextView;

public final class ActivitySmsVerificationScreenTwitgoBinding implements ViewBinding {
  /**
   * Root of the bound layout, returned by getRoot and typed as the ScrollView that bind casts it
   * to.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every public field is assigned once in the constructor from a lookup that bind has already
   * null-checked, so none is null on a constructed instance.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout countryDropDownMain;

  @NonNull
  public final NewFontEditText editText;

  @NonNull
  public final AvnNextLTProDemiEditText etEmailOTP;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final RelativeLayout mainButton;

  @NonNull
  public final RelativeLayout mobile;

  @NonNull
  public final RelativeLayout numberproviderlayout;

  @NonNull
  public final ImageView okButton;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final NewFontTextView subtitle;

  @NonNull
  public final NewFontTextView textView1;

  @NonNull
  public final NewFontTextView textresend;

  @NonNull
  public final NewFontTextView timer;

  @NonNull
  public final NewFontTextView title;

  @NonNull
  public final AvnNextLTProDemiTextView tvEmailOTPResend;

  /**
   * Private so that bind is the only way to create an instance, which means every argument has
   * already passed its null check.
   */
  private ActivitySmsVerificationScreenTwitgoBinding(@NonNull ScrollView rootView,
      @NonNull ImageView back, @NonNull RelativeLayout countryDropDownMain,
      @NonNull NewFontEditText editText, @NonNull AvnNextLTProDemiEditText etEmailOTP,
      @NonNull RelativeLayout imageLayout, @NonNull RelativeLayout mainButton,
      @NonNull RelativeLayout mobile, @NonNull RelativeLayout numberproviderlayout,
      @NonNull ImageView okButton, @NonNull ProgressBar progressBar1,
      @NonNull NewFontTextView subtitle, @NonNull NewFontTextView textView1,
      @NonNull NewFontTextView textresend, @NonNull NewFontTextView timer,
      @NonNull NewFontTextView title, @NonNull AvnNextLTProDemiTextView tvEmailOTPResend) {
    this.rootView = rootView;
    this.back = back;
    this.countryDropDownMain = countryDropDownMain;
    this.editText = editText;
    this.etEmailOTP = etEmailOTP;
    this.imageLayout = imageLayout;
    this.mainButton = mainButton;
    this.mobile = mobile;
    this.numberproviderlayout = numberproviderlayout;
    this.okButton = okButton;
    this.progressBar1 = progressBar1;
    this.subtitle = subtitle;
    this.textView1 = textView1;
    this.textresend = textresend;
    this.timer = timer;
    this.title = title;
    this.tvEmailOTPResend = tvEmailOTPResend;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same view that was passed to bind; after inflate with attachToParent true, this
    // view is already a child of parent.
    return rootView;
  }

  @NonNull
  public static ActivitySmsVerificationScreenTwitgoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is attached nowhere and gets no layout params
    // derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsVerificationScreenTwitgoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always deferred here and done by hand below, because inflate with attachToRoot
    // true would return parent instead of the layout's own root, and bind needs that root; parent
    // is still passed so the inflater can build suitable layout params.
    View root = inflater.inflate(R.layout.activity_sms_verification_screen_twitgo, parent, false);
    // When attachToParent is true, parent must be non-null, because a null parent makes addView
    // throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmsVerificationScreenTwitgoBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id in id.
    int id;
    // Any failed lookup breaks out of this labelled block, which skips the constructor and falls
    // through to the throw; a full pass returns from inside the block.
    missingId: {
      // Lookups run in field order, so if back and timer are both absent, only back is reported.
      id = R.id.back;
      // findChildViewById searches below rootView but not rootView itself, and its result is cast
      // to the declared type, so a view with this id of an incompatible class throws
      // ClassCastException instead of reaching the null check.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.countryDropDownMain;
      RelativeLayout countryDropDownMain = ViewBindings.findChildViewById(rootView, id);
      if (countryDropDownMain == null) {
        break missingId;
      }

      id = R.id.edit_text;
      NewFontEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.etEmailOTP;
      AvnNextLTProDemiEditText etEmailOTP = ViewBindings.findChildViewById(rootView, id);
      if (etEmailOTP == null) {
        break missingId;
      }

      id = R.id.image_layout;
      RelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.main_button;
      RelativeLayout mainButton = ViewBindings.findChildViewById(rootView, id);
      if (mainButton == null) {
        break missingId;
      }

      id = R.id.mobile;
      RelativeLayout mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.numberproviderlayout;
      RelativeLayout numberproviderlayout = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.subtitle;
      NewFontTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.textView1;
      NewFontTextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textresend;
      NewFontTextView textresend = ViewBindings.findChildViewById(rootView, id);
      if (textresend == null) {
        break missingId;
      }

      id = R.id.timer;
      NewFontTextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.title;
      NewFontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvEmailOTPResend;
      AvnNextLTProDemiTextView tvEmailOTPResend = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailOTPResend == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView; any other root type throws
      // ClassCastException here even after every child was found.
      return new ActivitySmsVerificationScreenTwitgoBinding((ScrollView) rootView, back,
          countryDropDownMain, editText, etEmailOTP, imageLayout, mainButton, mobile,
          numberproviderlayout, okButton, progressBar1, subtitle, textView1, textresend, timer,
          title, tvEmailOTPResend);
    }
    // Converts the numeric id into its resource name in package:type/entry form so that the
    // message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null keeps the @NonNull promise of bind whenever it
    // returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
