/*
 * Holds typed references to the views of the activity_notifications layout, so callers read them
 * as fields instead of looking each one up. An instance comes only from bind, which both inflate
 * overloads end in. inflate turns the layout into a view tree, optionally adds it to a parent, and
 * hands the tree's root to bind. bind looks up every ID in a fixed order and either passes all the
 * found views to the private constructor or throws at the first one that is absent. Once built,
 * every field is final and non-null, and getRoot returns the LinearLayout the tree was bound from.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProDemiTextView;
import com.chat.android.app.widget.AvnNextLTProRegTextView;

public final class ActivityNotificationsBinding implements ViewBinding {
  /**
   * Root of the bound tree, reached only through getRoot; it is typed as LinearLayout because bind
   * casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field takes its layout ID with the underscores dropped and the letter after each one
   * raised, so Relative_tone keeps its leading capital and becomes RelativeTone.
   */
  @NonNull
  public final RelativeLayout RelativeTone;

  @NonNull
  public final CheckBox checkbox0;

  @NonNull
  public final AvnNextLTProDemiTextView groupLight;

  @NonNull
  public final AvnNextLTProRegTextView groupLight2;

  /**
   * grouplight (ID grouplight, a RelativeLayout) and groupLight (ID group_light, a text view)
   * differ only in letter case, so mixing them up picks a different view of a different type.
   */
  @NonNull
  public final RelativeLayout grouplight;

  @NonNull
  public final RelativeLayout messageNotification;

  @NonNull
  public final RelativeLayout notificationGpopup;

  @NonNull
  public final RelativeLayout notificationRl2;

  @NonNull
  public final RelativeLayout notificationRl4;

  @NonNull
  public final RelativeLayout notificationRl5;

  @NonNull
  public final RelativeLayout notificationRl6;

  @NonNull
  public final RelativeLayout notificationVibrate;

  @NonNull
  public final RelativeLayout notifyGroup;

  @NonNull
  public final RelativeLayout notifyTone;

  @NonNull
  public final AvnNextLTProDemiTextView popupNotify;

  @NonNull
  public final AvnNextLTProDemiTextView r12Txt1;

  @NonNull
  public final AvnNextLTProRegTextView r12Txt2;

  @NonNull
  public final AvnNextLTProDemiTextView r12Txt4;

  @NonNull
  public final AvnNextLTProDemiTextView r12Txt4group;

  @NonNull
  public final AvnNextLTProRegTextView r12Txt5;

  @NonNull
  public final AvnNextLTProRegTextView r12Txt5group;

  @NonNull
  public final AvnNextLTProDemiTextView r14Txt1Notification;

  @NonNull
  public final AvnNextLTProRegTextView r14Txt2Notification;

  @NonNull
  public final AvnNextLTProDemiTextView r15Txt1Notification;

  @NonNull
  public final AvnNextLTProRegTextView r15Txt2Notification;

  @NonNull
  public final AvnNextLTProDemiTextView r16Txt1Notification;

  @NonNull
  public final AvnNextLTProRegTextView r16Txt2Notification;

  /**
   * The six seperator views are held as plain View, so only View methods can be called on them
   * without a cast.
   */
  @NonNull
  public final View seperator;

  @NonNull
  public final View seperator2;

  @NonNull
  public final View seperator3;

  @NonNull
  public final View seperator4;

  @NonNull
  public final View seperator5;

  @NonNull
  public final View seperator6;

  @NonNull
  public final AvnNextLTProDemiTextView textGroup;

  @NonNull
  public final AvnNextLTProRegTextView textPopup;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AvnNextLTProDemiTextView vibrate1;

  @NonNull
  public final AvnNextLTProRegTextView vibrate2;

  /**
   * Private, so bind is the only way to get an instance; it only stores the references and relies
   * on bind having checked that none is null.
   */
  private ActivityNotificationsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout RelativeTone, @NonNull CheckBox checkbox0,
      @NonNull AvnNextLTProDemiTextView groupLight,
      @NonNull AvnNextLTProRegTextView groupLight2, @NonNull RelativeLayout grouplight,
      @NonNull RelativeLayout messageNotification, @NonNull RelativeLayout notificationGpopup,
      @NonNull RelativeLayout notificationRl2, @NonNull RelativeLayout notificationRl4,
      @NonNull RelativeLayout notificationRl5, @NonNull RelativeLayout notificationRl6,
      @NonNull RelativeLayout notificationVibrate, @NonNull RelativeLayout notifyGroup,
      @NonNull RelativeLayout notifyTone, @NonNull AvnNextLTProDemiTextView popupNotify,
      @NonNull AvnNextLTProDemiTextView r12Txt1, @NonNull AvnNextLTProRegTextView r12Txt2,
      @NonNull AvnNextLTProDemiTextView r12Txt4,
      @NonNull AvnNextLTProDemiTextView r12Txt4group,
      @NonNull AvnNextLTProRegTextView r12Txt5,
      @NonNull AvnNextLTProRegTextView r12Txt5group,
      @NonNull AvnNextLTProDemiTextView r14Txt1Notification,
      @NonNull AvnNextLTProRegTextView r14Txt2Notification,
      @NonNull AvnNextLTProDemiTextView r15Txt1Notification,
      @NonNull AvnNextLTProRegTextView r15Txt2Notification,
      @NonNull AvnNextLTProDemiTextView r16Txt1Notification,
      @NonNull AvnNextLTProRegTextView r16Txt2Notification, @NonNull View seperator,
      @NonNull View seperator2, @NonNull View seperator3, @NonNull View seperator4,
      @NonNull View seperator5, @NonNull View seperator6,
      @NonNull AvnNextLTProDemiTextView textGroup, @NonNull AvnNextLTProRegTextView textPopup,
      @NonNull Toolbar toolbar, @NonNull AvnNextLTProDemiTextView vibrate1,
      @NonNull AvnNextLTProRegTextView vibrate2) {
    this.rootView = rootView;
    this.RelativeTone = RelativeTone;
    this.checkbox0 = checkbox0;
    this.groupLight = groupLight;
    this.groupLight2 = groupLight2;
    this.grouplight = grouplight;
    this.messageNotification = messageNotification;
    this.notificationGpopup = notificationGpopup;
    this.notificationRl2 = notificationRl2;
    this.notificationRl4 = notificationRl4;
    this.notificationRl5 = notificationRl5;
    this.notificationRl6 = notificationRl6;
    this.notificationVibrate = notificationVibrate;
    this.notifyGroup = notifyGroup;
    this.notifyTone = notifyTone;
    this.popupNotify = popupNotify;
    this.r12Txt1 = r12Txt1;
    this.r12Txt2 = r12Txt2;
    this.r12Txt4 = r12Txt4;
    this.r12Txt4group = r12Txt4group;
    this.r12Txt5 = r12Txt5;
    this.r12Txt5group = r12Txt5group;
    this.r14Txt1Notification = r14Txt1Notification;
    this.r14Txt2Notification = r14Txt2Notification;
    this.r15Txt1Notification = r15Txt1Notification;
    this.r15Txt2Notification = r15Txt2Notification;
    this.r16Txt1Notification = r16Txt1Notification;
    this.r16Txt2Notification = r16Txt2Notification;
    this.seperator = seperator;
    this.seperator2 = seperator2;
    this.seperator3 = seperator3;
    this.seperator4 = seperator4;
    this.seperator5 = seperator5;
    this.seperator6 = seperator6;
    this.textGroup = textGroup;
    this.textPopup = textPopup;
    this.toolbar = toolbar;
    this.vibrate1 = vibrate1;
    this.vibrate2 = vibrate2;
  }

  /**
   * Returns the same view that was passed to bind, so after inflate with attachToParent true this
   * is the child that was added to parent, not parent itself.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; with no parent, the layout_ attributes on the
   * root element are not applied as layout params.
   */
  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attachToParent is true. Handing parent to the inflater lets
    // it build layout params for the root from that parent, but attaching inside inflate would
    // make it return parent instead of the inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_notifications, parent, false);
    // attachToParent true with a null parent reaches addView on null and throws
    // NullPointerException, so callers that ask to attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // Each step sets id before its lookup. The 38 lookups run in the constructor's parameter
    // order, so when several views are absent, the one earliest in that order is the one reported.
    missingId: {
      id = R.id.Relative_tone;
      // findChildViewById returns null when no view with the ID is found under rootView. The
      // result is assigned straight to the declared type, so a view with a matching ID but an
      // unrelated class fails here with ClassCastException instead of being reported as missing.
      RelativeLayout RelativeTone = ViewBindings.findChildViewById(rootView, id);
      if (RelativeTone == null) {
        break missingId;
      }

      id = R.id.checkbox0;
      CheckBox checkbox0 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox0 == null) {
        break missingId;
      }

      id = R.id.group_light;
      // The two text view classes are looked up under their own types, so the layout must declare
      // each such ID with that class or a subclass of it.
      AvnNextLTProDemiTextView groupLight = ViewBindings.findChildViewById(rootView, id);
      if (groupLight == null) {
        break missingId;
      }

      id = R.id.group_light2;
      AvnNextLTProRegTextView groupLight2 = ViewBindings.findChildViewById(rootView, id);
      if (groupLight2 == null) {
        break missingId;
      }

      id = R.id.grouplight;
      RelativeLayout grouplight = ViewBindings.findChildViewById(rootView, id);
      if (grouplight == null) {
        break missingId;
      }

      id = R.id.message_notification;
      RelativeLayout messageNotification = ViewBindings.findChildViewById(rootView, id);
      if (messageNotification == null) {
        break missingId;
      }

      id = R.id.notification_gpopup;
      RelativeLayout notificationGpopup = ViewBindings.findChildViewById(rootView, id);
      if (notificationGpopup == null) {
        break missingId;
      }

      id = R.id.notification_rl2;
      RelativeLayout notificationRl2 = ViewBindings.findChildViewById(rootView, id);
      if (notificationRl2 == null) {
        break missingId;
      }

      id = R.id.notification_rl4;
      RelativeLayout notificationRl4 = ViewBindings.findChildViewById(rootView, id);
      if (notificationRl4 == null) {
        break missingId;
      }

      id = R.id.notification_rl5;
      RelativeLayout notificationRl5 = ViewBindings.findChildViewById(rootView, id);
      if (notificationRl5 == null) {
        break missingId;
      }

      id = R.id.notification_rl6;
      RelativeLayout notificationRl6 = ViewBindings.findChildViewById(rootView, id);
      if (notificationRl6 == null) {
        break missingId;
      }

      id = R.id.notification_vibrate;
      RelativeLayout notificationVibrate = ViewBindings.findChildViewById(rootView, id);
      if (notificationVibrate == null) {
        break missingId;
      }

      id = R.id.notify_group;
      RelativeLayout notifyGroup = ViewBindings.findChildViewById(rootView, id);
      if (notifyGroup == null) {
        break missingId;
      }

      id = R.id.notify_tone;
      RelativeLayout notifyTone = ViewBindings.findChildViewById(rootView, id);
      if (notifyTone == null) {
        break missingId;
      }

      id = R.id.popup_notify;
      AvnNextLTProDemiTextView popupNotify = ViewBindings.findChildViewById(rootView, id);
      if (popupNotify == null) {
        break missingId;
      }

      id = R.id.r12_txt1;
      AvnNextLTProDemiTextView r12Txt1 = ViewBindings.findChildViewById(rootView, id);
      if (r12Txt1 == null) {
        break missingId;
      }

      id = R.id.r12_txt2;
      AvnNextLTProRegTextView r12Txt2 = ViewBindings.findChildViewById(rootView, id);
      if (r12Txt2 == null) {
        break missingId;
      }

      id = R.id.r12_txt4;
      AvnNextLTProDemiTextView r12Txt4 = ViewBindings.findChildViewById(rootView, id);
      if (r12Txt4 == null) {
        break missingId;
      }

      id = R.id.r12_txt4group;
      AvnNextLTProDemiTextView r12Txt4group = ViewBindings.findChildViewById(rootView, id);
      if (r12Txt4group == null) {
        break missingId;
      }

      id = R.id.r12_txt5;
      AvnNextLTProRegTextView r12Txt5 = ViewBindings.findChildViewById(rootView, id);
      if (r12Txt5 == null) {
        break missingId;
      }

      id = R.id.r12_txt5group;
      AvnNextLTProRegTextView r12Txt5group = ViewBindings.findChildViewById(rootView, id);
      if (r12Txt5group == null) {
        break missingId;
      }

      id = R.id.r14_txt1_notification;
      AvnNextLTProDemiTextView r14Txt1Notification = ViewBindings.findChildViewById(rootView, id);
      if (r14Txt1Notification == null) {
        break missingId;
      }

      id = R.id.r14_txt2_notification;
      AvnNextLTProRegTextView r14Txt2Notification = ViewBindings.findChildViewById(rootView, id);
      if (r14Txt2Notification == null) {
        break missingId;
      }

      id = R.id.r15_txt1_notification;
      AvnNextLTProDemiTextView r15Txt1Notification = ViewBindings.findChildViewById(rootView, id);
      if (r15Txt1Notification == null) {
        break missingId;
      }

      id = R.id.r15_txt2_notification;
      AvnNextLTProRegTextView r15Txt2Notification = ViewBindings.findChildViewById(rootView, id);
      if (r15Txt2Notification == null) {
        break missingId;
      }

      id = R.id.r16_txt1_notification;
      AvnNextLTProDemiTextView r16Txt1Notification = ViewBindings.findChildViewById(rootView, id);
      if (r16Txt1Notification == null) {
        break missingId;
      }

      id = R.id.r16_txt2_notification;
      AvnNextLTProRegTextView r16Txt2Notification = ViewBindings.findChildViewById(rootView, id);
      if (r16Txt2Notification == null) {
        break missingId;
      }

      id = R.id.seperator;
      View seperator = ViewBindings.findChildViewById(rootView, id);
      if (seperator == null) {
        break missingId;
      }

      id = R.id.seperator2;
      View seperator2 = ViewBindings.findChildViewById(rootView, id);
      if (seperator2 == null) {
        break missingId;
      }

      id = R.id.seperator3;
      View seperator3 = ViewBindings.findChildViewById(rootView, id);
      if (seperator3 == null) {
        break missingId;
      }

      id = R.id.seperator4;
      View seperator4 = ViewBindings.findChildViewById(rootView, id);
      if (seperator4 == null) {
        break missingId;
      }

      id = R.id.seperator5;
      View seperator5 = ViewBindings.findChildViewById(rootView, id);
      if (seperator5 == null) {
        break missingId;
      }

      id = R.id.seperator6;
      View seperator6 = ViewBindings.findChildViewById(rootView, id);
      if (seperator6 == null) {
        break missingId;
      }

      id = R.id.text_group;
      AvnNextLTProDemiTextView textGroup = ViewBindings.findChildViewById(rootView, id);
      if (textGroup == null) {
        break missingId;
      }

      id = R.id.text_popup;
      AvnNextLTProRegTextView textPopup = ViewBindings.findChildViewById(rootView, id);
      if (textPopup == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This is the androidx.appcompat Toolbar, so the view with ID toolbar must be that class or
      // a subclass for the assignment to succeed.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vibrate1;
      AvnNextLTProDemiTextView vibrate1 = ViewBindings.findChildViewById(rootView, id);
      if (vibrate1 == null) {
        break missingId;
      }

      id = R.id.vibrate2;
      AvnNextLTProRegTextView vibrate2 = ViewBindings.findChildViewById(rootView, id);
      if (vibrate2 == null) {
        break missingId;
      }

      // Reached only when all 38 lookups found a view. The LinearLayout cast comes after them, so
      // a root of another class throws ClassCastException only when no view is missing; a missing
      // view is always reported first.
      return new ActivityNotificationsBinding((LinearLayout) rootView, RelativeTone, checkbox0,
          groupLight, groupLight2, grouplight, messageNotification, notificationGpopup,
          notificationRl2, notificationRl4, notificationRl5, notificationRl6, notificationVibrate,
          notifyGroup, notifyTone, popupNotify, r12Txt1, r12Txt2, r12Txt4, r12Txt4group, r12Txt5,
          r12Txt5group, r14Txt1Notification, r14Txt2Notification, r15Txt1Notification,
          r15Txt2Notification, r16Txt1Notification, r16Txt2Notification, seperator, seperator2,
          seperator3, seperator4, seperator5, seperator6, textGroup, textPopup, toolbar, vibrate1,
          vibrate2);
    }
    // getResourceName turns the int ID into its full package:type/entry name, so the message names
    // the view. For example, if checkbox0 is the first absent view, id is R.id.checkbox0 and the
    // message ends with id/checkbox0.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying that name; no partly bound
    // instance is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
