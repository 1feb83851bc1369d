/*
 * Wraps the received-location message layout so callers reach its views through typed fields
 * instead of repeated lookups. Both inflate methods build the view tree and pass it to bind. Bind
 * resolves every required child by ID in a fixed order and calls the private constructor only
 * after all of them are found, so each instance holds a full set of non-null references. If a
 * child is absent, no binding is made and a NullPointerException naming that resource is thrown
 * instead.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProRegTextView;
import com.chat.android.app.widget.AvnNextLTProRegTextViewLight;

public final class LocationReceivedNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the nested binding for the included day label, built from its container during bind, not
   * a bare view.
   */
  @NonNull
  public final DayLabelViewBinding dayLblLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final AvnNextLTProRegTextView lblMsgFrom;

  /**
   * This is the same object as rootView, because bind casts the root instead of searching for it.
   */
  @NonNull
  public final RelativeLayout locationMain;

  @NonNull
  public final RelativeLayout relativeLayoutMessage;

  @NonNull
  public final RelativeLayout selectionLayout;

  @NonNull
  public final ImageView starredindicatorBelow;

  @NonNull
  public final AvnNextLTProRegTextViewLight ts;

  private LocationReceivedNewBinding(@NonNull RelativeLayout rootView,
      @NonNull DayLabelViewBinding dayLblLayout, @NonNull ImageView imageView,
      @NonNull ImageView ivMap, @NonNull AvnNextLTProRegTextView lblMsgFrom,
      @NonNull RelativeLayout locationMain, @NonNull RelativeLayout relativeLayoutMessage,
      @NonNull RelativeLayout selectionLayout, @NonNull ImageView starredindicatorBelow,
      @NonNull AvnNextLTProRegTextViewLight ts) {
    this.rootView = rootView;
    this.dayLblLayout = dayLblLayout;
    this.imageView = imageView;
    this.ivMap = ivMap;
    this.lblMsgFrom = lblMsgFrom;
    this.locationMain = locationMain;
    this.relativeLayoutMessage = relativeLayoutMessage;
    this.selectionLayout = selectionLayout;
    this.starredindicatorBelow = starredindicatorBelow;
    this.ts = ts;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationReceivedNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when a parent is given, so the parent still supplies
   * layout params while the returned view stays the layout's own root. Attaching is then done by
   * hand. When attachToParent is true, parent must be non-null or addView throws.
   */
  @NonNull
  public static LocationReceivedNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.location_received_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationReceivedNewBinding bind(@NonNull View rootView) {
    // Any missing required view jumps to the error below with its ID.
    int id;
    // Lookups run in field-name order, so when several children are missing the error names the
    // first one. For example, with both ivMap and ts absent it reports ivMap.
    missingId: {
      id = R.id.dayLblLayout;
      View dayLblLayout = ViewBindings.findChildViewById(rootView, id);
      if (dayLblLayout == null) {
        break missingId;
      }
      // The nested binding is created as soon as its container is found, before the later children
      // are checked.
      DayLabelViewBinding binding_dayLblLayout = DayLabelViewBinding.bind(dayLblLayout);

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
      AvnNextLTProRegTextView lblMsgFrom = ViewBindings.findChildViewById(rootView, id);
      if (lblMsgFrom == null) {
        break missingId;
      }

      // The root is cast because the lookups only scan below it. A root that is not a
      // RelativeLayout fails here with ClassCastException, before the remaining IDs are checked.
      RelativeLayout locationMain = (RelativeLayout) rootView;

      id = R.id.relative_layout_message;
      RelativeLayout relativeLayoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutMessage == null) {
        break missingId;
      }

      id = R.id.selection_layout;
      RelativeLayout selectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectionLayout == null) {
        break missingId;
      }

      id = R.id.starredindicator_below;
      ImageView starredindicatorBelow = ViewBindings.findChildViewById(rootView, id);
      if (starredindicatorBelow == null) {
        break missingId;
      }

      id = R.id.ts;
      AvnNextLTProRegTextViewLight ts = ViewBindings.findChildViewById(rootView, id);
      if (ts == null) {
        break missingId;
      }

      return new LocationReceivedNewBinding((RelativeLayout) rootView, binding_dayLblLayout,
          imageView, ivMap, lblMsgFrom, locationMain, relativeLayoutMessage, selectionLayout,
          starredindicatorBelow, ts);
    }
    // id still holds the ID that failed, since each step assigns it just before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
