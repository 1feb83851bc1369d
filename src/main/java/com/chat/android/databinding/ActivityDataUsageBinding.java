/*
 * Binds the seventeen required child views of the activity_data_usage layout, whose root is a
 * ScrollView, to final fields. The inflate overloads build the tree, attach it only on request,
 * and hand the root to bind. bind checks each id in a fixed order: five LinearLayouts, then the
 * text views, separators, toolbar and wifi. On the first miss it throws a NullPointerException
 * naming that id's resource; if all are found, it casts the root and calls the private
 * constructor. All fields are final and set once.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProDemiTextView;
import com.chat.android.app.widget.AvnNextLTProRegTextView;

public final class ActivityDataUsageBinding implements ViewBinding {
  /**
   * Typed as ScrollView, so getRoot returns a ScrollView and callers need no cast; bind fails with
   * ClassCastException if the root is some other class.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout Linear1;

  @NonNull
  public final LinearLayout Linear2;

  @NonNull
  public final LinearLayout Linear3;

  @NonNull
  public final LinearLayout Linear4;

  @NonNull
  public final LinearLayout Linear5;

  @NonNull
  public final AvnNextLTProRegTextView callSetting;

  @NonNull
  public final AvnNextLTProRegTextView mobiledata;

  @NonNull
  public final AvnNextLTProRegTextView roaming;

  /**
   * Both separators are plain View, so only View methods are available on them without a cast, yet
   * bind still requires each to exist.
   */
  @NonNull
  public final View seperator;

  @NonNull
  public final View seperator2;

  @NonNull
  public final AvnNextLTProRegTextView textCallSetting;

  @NonNull
  public final AvnNextLTProRegTextView textData;

  @NonNull
  public final AvnNextLTProDemiTextView textMedia;

  @NonNull
  public final AvnNextLTProDemiTextView textmData;

  @NonNull
  public final AvnNextLTProDemiTextView textnetwork;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AvnNextLTProRegTextView wifi;

  /**
   * Only bind calls this; eighteen positional arguments, many of the same type, must stay in the
   * same order as the call in bind, or views end up in the wrong fields without a compile error.
   */
  private ActivityDataUsageBinding(@NonNull ScrollView rootView, @NonNull LinearLayout Linear1,
      @NonNull LinearLayout Linear2, @NonNull LinearLayout Linear3, @NonNull LinearLayout Linear4,
      @NonNull LinearLayout Linear5, @NonNull AvnNextLTProRegTextView callSetting,
      @NonNull AvnNextLTProRegTextView mobiledata, @NonNull AvnNextLTProRegTextView roaming,
      @NonNull View seperator, @NonNull View seperator2,
      @NonNull AvnNextLTProRegTextView textCallSetting, @NonNull AvnNextLTProRegTextView textData,
      @NonNull AvnNextLTProDemiTextView textMedia, @NonNull AvnNextLTProDemiTextView textmData,
      @NonNull AvnNextLTProDemiTextView textnetwork, @NonNull Toolbar toolbar,
      @NonNull AvnNextLTProRegTextView wifi) {
    this.rootView = rootView;
    this.Linear1 = Linear1;
    this.Linear2 = Linear2;
    this.Linear3 = Linear3;
    this.Linear4 = Linear4;
    this.Linear5 = Linear5;
    this.callSetting = callSetting;
    this.mobiledata = mobiledata;
    this.roaming = roaming;
    this.seperator = seperator;
    this.seperator2 = seperator2;
    this.textCallSetting = textCallSetting;
    this.textData = textData;
    this.textMedia = textMedia;
    this.textmData = textmData;
    this.textnetwork = textnetwork;
    this.toolbar = toolbar;
    this.wifi = wifi;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataUsageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the ScrollView root itself, which bind needs; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_data_usage, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataUsageBinding bind(@NonNull View rootView) {
    // Set just before each break to the id that was not found, then used in the message after the
    // block.
    int id;
    missingId: {
      // The five LinearLayouts are checked first, so a layout missing both Linear3 and wifi
      // reports only Linear3.
      LinearLayout Linear1 = ViewBindings.findChildViewById(rootView, R.id.Linear1);
      if (Linear1 == null) {
        id = R.id.Linear1;
        break missingId;
      }
      LinearLayout Linear2 = ViewBindings.findChildViewById(rootView, R.id.Linear2);
      if (Linear2 == null) {
        id = R.id.Linear2;
        break missingId;
      }
      LinearLayout Linear3 = ViewBindings.findChildViewById(rootView, R.id.Linear3);
      if (Linear3 == null) {
        id = R.id.Linear3;
        break missingId;
      }
      LinearLayout Linear4 = ViewBindings.findChildViewById(rootView, R.id.Linear4);
      if (Linear4 == null) {
        id = R.id.Linear4;
        break missingId;
      }
      LinearLayout Linear5 = ViewBindings.findChildViewById(rootView, R.id.Linear5);
      if (Linear5 == null) {
        id = R.id.Linear5;
        break missingId;
      }
      // Each result is assigned to its declared type through the generic lookup, so a view of
      // another class under this id throws ClassCastException here instead of being reported as
      // missing.
      AvnNextLTProRegTextView callSetting = ViewBindings.findChildViewById(rootView, R.id.call_setting);
      if (callSetting == null) {
        id = R.id.call_setting;
        break missingId;
      }
      AvnNextLTProRegTextView mobiledata = ViewBindings.findChildViewById(rootView, R.id.mobiledata);
      if (mobiledata == null) {
        id = R.id.mobiledata;
        break missingId;
      }
      AvnNextLTProRegTextView roaming = ViewBindings.findChildViewById(rootView, R.id.roaming);
      if (roaming == null) {
        id = R.id.roaming;
        break missingId;
      }
      View seperator = ViewBindings.findChildViewById(rootView, R.id.seperator);
      if (seperator == null) {
        id = R.id.seperator;
        break missingId;
      }
      View seperator2 = ViewBindings.findChildViewById(rootView, R.id.seperator2);
      if (seperator2 == null) {
        id = R.id.seperator2;
        break missingId;
      }
      AvnNextLTProRegTextView textCallSetting = ViewBindings.findChildViewById(rootView, R.id.text_call_setting);
      if (textCallSetting == null) {
        id = R.id.text_call_setting;
        break missingId;
      }
      AvnNextLTProRegTextView textData = ViewBindings.findChildViewById(rootView, R.id.text_data);
      if (textData == null) {
        id = R.id.text_data;
        break missingId;
      }
      AvnNextLTProDemiTextView textMedia = ViewBindings.findChildViewById(rootView, R.id.text_media);
      if (textMedia == null) {
        id = R.id.text_media;
        break missingId;
      }
      AvnNextLTProDemiTextView textmData = ViewBindings.findChildViewById(rootView, R.id.textm_data);
      if (textmData == null) {
        id = R.id.textm_data;
        break missingId;
      }
      AvnNextLTProDemiTextView textnetwork = ViewBindings.findChildViewById(rootView, R.id.textnetwork);
      if (textnetwork == null) {
        id = R.id.textnetwork;
        break missingId;
      }
      // The field type is the androidx Toolbar, so a view of a different toolbar class under this
      // id fails the assignment.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      AvnNextLTProRegTextView wifi = ViewBindings.findChildViewById(rootView, R.id.wifi);
      if (wifi == null) {
        id = R.id.wifi;
        break missingId;
      }
      // Reached only when all seventeen lookups succeed; the cast to ScrollView happens last, so a
      // missing child is reported before a wrong root type.
      return new ActivityDataUsageBinding((ScrollView) rootView, Linear1, Linear2, Linear3, Linear4,
          Linear5, callSetting, mobiledata, roaming, seperator, seperator2, textCallSetting,
          textData, textMedia, textmData, textnetwork, toolbar, wifi);
    }
    // Converts the failing id to its package:id/entry name so the exception message says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
