/*
 * Binds the sent-location message layout to fifteen typed view fields, one of them a nested
 * day-label binding. Callers use inflate, or bind on an already inflated tree. Bind finds each
 * required child under the root in field-name order and builds the instance only when every lookup
 * succeeds. The first missing ID stops the search, and its resource name is reported in a
 * NullPointerException. No field is ever null on a returned binding, so callers can touch any of
 * them without checks.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProRegTextView;

public final class LocationSentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView clock;

  /**
   * Resolved through DayLabelViewBinding.bind on the included container, so the day label's own
   * views are reached through this object.
   */
  @NonNull
  public final DayLabelViewBinding dayLblLayout;

  @NonNull
  public final ImageView doubleTickBlue;

  @NonNull
  public final ImageView doubleTickGreen;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final TextView lblMsgFrom;

  /**
   * Not looked up. It is the root view itself, so it is the same reference getRoot returns.
   */
  @NonNull
  public final RelativeLayout locationMain;

  @NonNull
  public final ProgressBar pbUpload;

  @NonNull
  public final RelativeLayout relativeLayoutMessage;

  @NonNull
  public final RelativeLayout rlMsgStatus;

  @NonNull
  public final RelativeLayout selectionLayout;

  @NonNull
  public final ImageView singleTickGreen;

  @NonNull
  public final ImageView starredindicatorBelow;

  @NonNull
  public final AvnNextLTProRegTextView ts;

  /**
   * Only bind calls this, and only after every argument has passed its null check.
   */
  private LocationSentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView clock,
      @NonNull DayLabelViewBinding dayLblLayout, @NonNull ImageView doubleTickBlue,
      @NonNull ImageView doubleTickGreen, @NonNull ImageView imageView, @NonNull ImageView ivMap,
      @NonNull TextView lblMsgFrom, @NonNull RelativeLayout locationMain,
      @NonNull ProgressBar pbUpload, @NonNull RelativeLayout relativeLayoutMessage,
      @NonNull RelativeLayout rlMsgStatus, @NonNull RelativeLayout selectionLayout,
      @NonNull ImageView singleTickGreen, @NonNull ImageView starredindicatorBelow,
      @NonNull AvnNextLTProRegTextView ts) {
    this.rootView = rootView;
    this.clock = clock;
    this.dayLblLayout = dayLblLayout;
    this.doubleTickBlue = doubleTickBlue;
    this.doubleTickGreen = doubleTickGreen;
    this.imageView = imageView;
    this.ivMap = ivMap;
    this.lblMsgFrom = lblMsgFrom;
    this.locationMain = locationMain;
    this.pbUpload = pbUpload;
    this.relativeLayoutMessage = relativeLayoutMessage;
    this.rlMsgStatus = rlMsgStatus;
    this.selectionLayout = selectionLayout;
    this.singleTickGreen = singleTickGreen;
    this.starredindicatorBelow = starredindicatorBelow;
    this.ts = ts;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The root is inflated without a container, so it gets no layout params until someone adds it to
   * a parent.
   */
  @NonNull
  public static LocationSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding by hand keeps root as the layout's own root. With attachToRoot
    // true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.location_sent, parent, false);
    // Requires a non-null parent whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationSentBinding bind(@NonNull View rootView) {
    // Any missing required view jumps to the error below with its ID.
    int id;
    // Each step first stores the ID in id and then looks it up, so breaking out leaves id on the
    // exact view that was missing. For example, if pbUpload is absent while everything before it
    // exists, id equals R.id.pbUpload when control reaches the throw.
    missingId: {
      id = R.id.clock;
      ImageView clock = ViewBindings.findChildViewById(rootView, id);
      if (clock == null) {
        break missingId;
      }

      id = R.id.dayLblLayout;
      View dayLblLayout = ViewBindings.findChildViewById(rootView, id);
      if (dayLblLayout == null) {
        break missingId;
      }
      // Any failure inside the nested bind surfaces here, before pbUpload or the other later
      // children are checked.
      DayLabelViewBinding binding_dayLblLayout = DayLabelViewBinding.bind(dayLblLayout);

      id = R.id.double_tick_blue;
      ImageView doubleTickBlue = ViewBindings.findChildViewById(rootView, id);
      if (doubleTickBlue == null) {
        break missingId;
      }

      id = R.id.double_tick_green;
      ImageView doubleTickGreen = ViewBindings.findChildViewById(rootView, id);
      if (doubleTickGreen == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivMap;
      ImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.lblMsgFrom;
      TextView lblMsgFrom = ViewBindings.findChildViewById(rootView, id);
      if (lblMsgFrom == null) {
        break missingId;
      }

      // Cast rather than searched for, since findChildViewById only looks below the root. A root
      // that is not a RelativeLayout throws ClassCastException at this point.
      RelativeLayout locationMain = (RelativeLayout) rootView;

      id = R.id.pbUpload;
      ProgressBar pbUpload = ViewBindings.findChildViewById(rootView, id);
      if (pbUpload == null) {
        break missingId;
      }

      id = R.id.relative_layout_message;
      RelativeLayout relativeLayoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutMessage == null) {
        break missingId;
      }

      id = R.id.rlMsgStatus;
      RelativeLayout rlMsgStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlMsgStatus == null) {
        break missingId;
      }

      id = R.id.selection_layout;
      RelativeLayout selectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectionLayout == null) {
        break missingId;
      }

      id = R.id.single_tick_green;
      ImageView singleTickGreen = ViewBindings.findChildViewById(rootView, id);
      if (singleTickGreen == null) {
        break missingId;
      }

      id = R.id.starredindicator_below;
      ImageView starredindicatorBelow = ViewBindings.findChildViewById(rootView, id);
      if (starredindicatorBelow == null) {
        break missingId;
      }

      id = R.id.ts;
      AvnNextLTProRegTextView ts = ViewBindings.findChildViewById(rootView, id);
      if (ts == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as locationMain, because both name the same
      // view.
      return new LocationSentBinding((RelativeLayout) rootView, clock, binding_dayLblLayout,
          doubleTickBlue, doubleTickGreen, imageView, ivMap, lblMsgFrom, locationMain, pbUpload,
          relativeLayoutMessage, rlMsgStatus, selectionLayout, singleTickGreen, starredindicatorBelow, ts);
    }
    // Turns the numeric ID into its resource name, such as a package:id/entry string, so the
    // message points at the layout entry instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
