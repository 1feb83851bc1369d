/*
 * Binds the activity_sms_verification_screen layout, whose root is a FrameLayout, to fourteen
 * children. These are three ImageViews, an EditText, a LinearLayout, two RelativeLayouts, a
 * ProgressBar, a NewFontTextView, four TextViews and a plain View. Both inflate overloads delegate
 * to bind. bind checks each id in the order of its fields and builds the binding only if all
 * fourteen are present, otherwise it throws naming the first absent id. The fields are final
 * references to the views found at bind time, and nothing here updates them later.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivitySmsVerificationScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView bgimage;

  @NonNull
  public final EditText editText;

  @NonNull
  public final LinearLayout llNumberContainer;

  @NonNull
  public final RelativeLayout numberproviderlayout;

  /**
   * Typed as an ImageView, not a Button, so this class gives it no click behaviour of its own;
   * callers attach any listener.
   */
  @NonNull
  public final ImageView okButton;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final RelativeLayout rlGoView;

  /**
   * The lookup casts to NewFontTextView, so a plain TextView with this id makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final NewFontTextView textView1;

  @NonNull
  public final TextView textresend;

  @NonNull
  public final TextView timer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvVerificationMblNo;

  /**
   * Held as a plain View, so any specific widget API needs a cast.
   */
  @NonNull
  public final View v2;

  private ActivitySmsVerificationScreenBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView back, @NonNull ImageView bgimage, @NonNull EditText editText,
      @NonNull LinearLayout llNumberContainer, @NonNull RelativeLayout numberproviderlayout,
      @NonNull ImageView okButton, @NonNull ProgressBar progressBar1,
      @NonNull RelativeLayout rlGoView, @NonNull NewFontTextView textView1,
      @NonNull TextView textresend, @NonNull TextView timer, @NonNull TextView title,
      @NonNull TextView tvVerificationMblNo, @NonNull View v2) {
    this.rootView = rootView;
    this.back = back;
    this.bgimage = bgimage;
    this.editText = editText;
    this.llNumberContainer = llNumberContainer;
    this.numberproviderlayout = numberproviderlayout;
    this.okButton = okButton;
    this.progressBar1 = progressBar1;
    this.rlGoView = rlGoView;
    this.textView1 = textView1;
    this.textresend = textresend;
    this.timer = timer;
    this.title = title;
    this.tvVerificationMblNo = tvVerificationMblNo;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmsVerificationScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsVerificationScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the FrameLayout root and not the parent.
    View root = inflater.inflate(R.layout.activity_sms_verification_screen, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmsVerificationScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and id is reassigned before each one. If timer and v2 are both
    // missing, the break happens at timer and the message names timer, not v2.
    missingId: {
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

      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.ll_number_container;
      LinearLayout llNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (llNumberContainer == null) {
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

      id = R.id.rl_go_view;
      RelativeLayout rlGoView = ViewBindings.findChildViewById(rootView, id);
      if (rlGoView == null) {
        break missingId;
      }

      id = R.id.textView1;
      NewFontTextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textresend;
      TextView textresend = ViewBindings.findChildViewById(rootView, id);
      if (textresend == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.title;
      // The lookup searches only the views under rootView, so a view with the id title elsewhere
      // in the window is not matched.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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

      // The root is cast to FrameLayout only after all fourteen children are found, and the cast
      // fails if the layout root is another type.
      return new ActivitySmsVerificationScreenBinding((FrameLayout) rootView, back, bgimage,
          editText, llNumberContainer, numberproviderlayout, okButton, progressBar1, rlGoView,
          textView1, textresend, timer, title, tvVerificationMblNo, v2);
    }
    // Converts the failed numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child always surfaces as this exception, never as a null field, so each public
    // field is non-null after construction.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
