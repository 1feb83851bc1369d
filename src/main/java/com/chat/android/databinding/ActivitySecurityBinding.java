/*
 * Binds the activity_security layout, whose root is a ScrollView, to thirteen final fields: two
 * ImageViews, five TextViews, four RelativeLayouts, a plain View and a Switch. Both inflate
 * overloads end in bind. bind looks up each child by resource id in a fixed order, throws at the
 * first one it cannot find, and otherwise passes all thirteen to the private constructor. Every
 * field is final and set once, so the binding keeps pointing at the views it found when it was
 * bound.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;

public final class ActivitySecurityBinding implements ViewBinding {
  /**
   * Typed as ScrollView because bind casts the view it receives to that type, and getRoot returns
   * this same object.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView backarrowSecurityAccount;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final ImageView securityImage;

  @NonNull
  public final TextView securityText1;

  @NonNull
  public final TextView securityText2;

  @NonNull
  public final TextView securityText3;

  @NonNull
  public final TextView securityText4;

  @NonNull
  public final RelativeLayout securityaccount1;

  @NonNull
  public final RelativeLayout securityaccount2;

  @NonNull
  public final RelativeLayout securityaccountR1;

  /**
   * Held only as a plain View, so callers need a cast to use anything more specific.
   */
  @NonNull
  public final View seperator;

  /**
   * The field only holds the Switch, and its checked state is read from the view itself.
   */
  @NonNull
  public final Switch switch1;

  @NonNull
  public final TextView textActionbar1;

  private ActivitySecurityBinding(@NonNull ScrollView rootView,
      @NonNull ImageView backarrowSecurityAccount, @NonNull RelativeLayout relativeLayout2,
      @NonNull ImageView securityImage, @NonNull TextView securityText1,
      @NonNull TextView securityText2, @NonNull TextView securityText3,
      @NonNull TextView securityText4, @NonNull RelativeLayout securityaccount1,
      @NonNull RelativeLayout securityaccount2, @NonNull RelativeLayout securityaccountR1,
      @NonNull View seperator, @NonNull Switch switch1, @NonNull TextView textActionbar1) {
    this.rootView = rootView;
    this.backarrowSecurityAccount = backarrowSecurityAccount;
    this.relativeLayout2 = relativeLayout2;
    this.securityImage = securityImage;
    this.securityText1 = securityText1;
    this.securityText2 = securityText2;
    this.securityText3 = securityText3;
    this.securityText4 = securityText4;
    this.securityaccount1 = securityaccount1;
    this.securityaccount2 = securityaccount2;
    this.securityaccountR1 = securityaccountR1;
    this.seperator = seperator;
    this.switch1 = switch1;
    this.textActionbar1 = textActionbar1;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed for attachToRoot so that inflate returns the layout root. With true and a
    // parent, it would return the parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_security, parent, false);
    if (attachToParent) {
      // The caller must supply a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecurityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the exact child that
    // was missing. Lookups run in field order, so only the first gap is reported: if both
    // security_text2 and switch1 are absent, the message names security_text2.
    missingId: {
      id = R.id.backarrow_security_account;
      // findChildViewById is generic in its return type, so a view with this id of another type
      // fails with ClassCastException, not with the missing-view exception.
      ImageView backarrowSecurityAccount = ViewBindings.findChildViewById(rootView, id);
      if (backarrowSecurityAccount == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.security_image;
      ImageView securityImage = ViewBindings.findChildViewById(rootView, id);
      if (securityImage == null) {
        break missingId;
      }

      id = R.id.security_text1;
      TextView securityText1 = ViewBindings.findChildViewById(rootView, id);
      if (securityText1 == null) {
        break missingId;
      }

      id = R.id.security_text2;
      TextView securityText2 = ViewBindings.findChildViewById(rootView, id);
      if (securityText2 == null) {
        break missingId;
      }

      id = R.id.security_text3;
      TextView securityText3 = ViewBindings.findChildViewById(rootView, id);
      if (securityText3 == null) {
        break missingId;
      }

      id = R.id.security_text4;
      TextView securityText4 = ViewBindings.findChildViewById(rootView, id);
      if (securityText4 == null) {
        break missingId;
      }

      id = R.id.securityaccount_1;
      RelativeLayout securityaccount1 = ViewBindings.findChildViewById(rootView, id);
      if (securityaccount1 == null) {
        break missingId;
      }

      id = R.id.securityaccount_2;
      RelativeLayout securityaccount2 = ViewBindings.findChildViewById(rootView, id);
      if (securityaccount2 == null) {
        break missingId;
      }

      id = R.id.securityaccount_r1;
      RelativeLayout securityaccountR1 = ViewBindings.findChildViewById(rootView, id);
      if (securityaccountR1 == null) {
        break missingId;
      }

      id = R.id.seperator;
      View seperator = ViewBindings.findChildViewById(rootView, id);
      if (seperator == null) {
        break missingId;
      }

      id = R.id.switch1;
      Switch switch1 = ViewBindings.findChildViewById(rootView, id);
      if (switch1 == null) {
        break missingId;
      }

      id = R.id.text_actionbar_1;
      TextView textActionbar1 = ViewBindings.findChildViewById(rootView, id);
      if (textActionbar1 == null) {
        break missingId;
      }

      // The root is cast only after all thirteen children are found, and the cast throws
      // ClassCastException if rootView is not a ScrollView.
      return new ActivitySecurityBinding((ScrollView) rootView, backarrowSecurityAccount,
          relativeLayout2, securityImage, securityText1, securityText2, securityText3,
          securityText4, securityaccount1, securityaccount2, securityaccountR1, seperator, switch1,
          textActionbar1);
    }
    // Turns the numeric id into its full resource name, which has the form package:type/entry, so
    // the message names the view and not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is thrown as an exception and never returned as null, so every public field
    // is non-null whenever construction succeeds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
