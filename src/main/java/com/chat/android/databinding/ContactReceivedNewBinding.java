/*
 * Wraps the view tree of the contact_received_new layout and hands out typed, non-null references
 * to its required views, so callers need no lookups or casts. Either inflate overload inflates the
 * layout and passes the new root to bind. bind looks up each required child once, stops at the
 * first one that is absent, and calls the private constructor only when all are found. The
 * included day label is wrapped in its own DayLabelViewBinding. The root RelativeLayout is exposed
 * both through getRoot and as rlContactReceived. Instances hold nothing beyond these final
 * references, set once at construction.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.CircleImageView;

public final class ContactReceivedNewBinding implements ViewBinding {
  /**
   * Same object as rlContactReceived. The cast in bind means the layout's root must be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView add;

  @NonNull
  public final TextView add1;

  @NonNull
  public final LinearLayout contactAddInvite;

  @NonNull
  public final CircleImageView contactImage;

  @NonNull
  public final TextView contactName;

  @NonNull
  public final TextView contactNumber;

  /**
   * Binding for the included day label layout; its inner views are reached through this object
   * rather than as fields of this class.
   */
  @NonNull
  public final DayLabelViewBinding dayLblLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView invite;

  @NonNull
  public final TextView invite1;

  @NonNull
  public final TextView lblMsgFrom;

  @NonNull
  public final TextView message1;

  @NonNull
  public final RelativeLayout r1;

  @NonNull
  public final RelativeLayout relativeLayoutMessage;

  /**
   * The root view itself, not one of its descendants, so bind takes it from the cast root rather
   * than from a lookup.
   */
  @NonNull
  public final RelativeLayout rlContactReceived;

  @NonNull
  public final RelativeLayout selectionLayout;

  @NonNull
  public final ImageView starredindicatorBelow;

  @NonNull
  public final TextView ts;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  /**
   * Private, so bind is the only way to build an instance, and that is what keeps every field
   * non-null; the arguments are stored without further checks.
   */
  private ContactReceivedNewBinding(@NonNull RelativeLayout rootView, @NonNull TextView add,
      @NonNull TextView add1, @NonNull LinearLayout contactAddInvite,
      @NonNull CircleImageView contactImage, @NonNull TextView contactName,
      @NonNull TextView contactNumber, @NonNull DayLabelViewBinding dayLblLayout,
      @NonNull ImageView imageView, @NonNull TextView invite, @NonNull TextView invite1,
      @NonNull TextView lblMsgFrom, @NonNull TextView message1, @NonNull RelativeLayout r1,
      @NonNull RelativeLayout relativeLayoutMessage, @NonNull RelativeLayout rlContactReceived,
      @NonNull RelativeLayout selectionLayout, @NonNull ImageView starredindicatorBelow,
      @NonNull TextView ts, @NonNull View v1, @NonNull View v2) {
    this.rootView = rootView;
    this.add = add;
    this.add1 = add1;
    this.contactAddInvite = contactAddInvite;
    this.contactImage = contactImage;
    this.contactName = contactName;
    this.contactNumber = contactNumber;
    this.dayLblLayout = dayLblLayout;
    this.imageView = imageView;
    this.invite = invite;
    this.invite1 = invite1;
    this.lblMsgFrom = lblMsgFrom;
    this.message1 = message1;
    this.r1 = r1;
    this.relativeLayoutMessage = relativeLayoutMessage;
    this.rlContactReceived = rlContactReceived;
    this.selectionLayout = selectionLayout;
    this.starredindicatorBelow = starredindicatorBelow;
    this.ts = ts;
    this.v1 = v1;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the XML root are not turned into layout parameters
   * until the caller adds the view to a container.
   */
  @NonNull
  public static ContactReceivedNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactReceivedNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout parameters. Attaching is done by
    // hand below, because inflating with attach set to true returns the parent instead of the new
    // root, and bind needs the root.
    View root = inflater.inflate(R.layout.contact_received_new, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactReceivedNewBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so after a break it holds the id of the view that was not
    // found.
    int id;
    // Any break skips the return and falls through to the exception below. The views are checked
    // in this fixed order, so the first absent one is reported: if both add and ts are missing,
    // the message names add.
    missingId: {
      id = R.id.add;
      // findChildViewById searches only the descendants of rootView, not rootView itself, and
      // yields null when no view carries the id.
      TextView add = ViewBindings.findChildViewById(rootView, R.id.add);
      if (add == null) {
        break missingId;
      }

      id = R.id.add_1;
      TextView add1 = ViewBindings.findChildViewById(rootView, R.id.add_1);
      if (add1 == null) {
        break missingId;
      }

      id = R.id.contact_add_invite;
      LinearLayout contactAddInvite = ViewBindings.findChildViewById(rootView, R.id.contact_add_invite);
      if (contactAddInvite == null) {
        break missingId;
      }

      id = R.id.contactImage;
      CircleImageView contactImage = ViewBindings.findChildViewById(rootView, R.id.contactImage);
      if (contactImage == null) {
        break missingId;
      }

      id = R.id.contactName;
      TextView contactName = ViewBindings.findChildViewById(rootView, R.id.contactName);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.contactNumber;
      TextView contactNumber = ViewBindings.findChildViewById(rootView, R.id.contactNumber);
      if (contactNumber == null) {
        break missingId;
      }

      id = R.id.dayLblLayout;
      // Kept as a plain View because it is the root of an included layout.
      // DayLabelViewBinding.bind then handles that layout's own views.
      View dayLblLayout = ViewBindings.findChildViewById(rootView, R.id.dayLblLayout);
      if (dayLblLayout == null) {
        break missingId;
      }
      DayLabelViewBinding binding_dayLblLayout = DayLabelViewBinding.bind(dayLblLayout);

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.invite;
      TextView invite = ViewBindings.findChildViewById(rootView, R.id.invite);
      if (invite == null) {
        break missingId;
      }

      id = R.id.invite_1;
      TextView invite1 = ViewBindings.findChildViewById(rootView, R.id.invite_1);
      if (invite1 == null) {
        break missingId;
      }

      id = R.id.lblMsgFrom;
      TextView lblMsgFrom = ViewBindings.findChildViewById(rootView, R.id.lblMsgFrom);
      if (lblMsgFrom == null) {
        break missingId;
      }

      id = R.id.message_1;
      TextView message1 = ViewBindings.findChildViewById(rootView, R.id.message_1);
      if (message1 == null) {
        break missingId;
      }

      id = R.id.r1;
      RelativeLayout r1 = ViewBindings.findChildViewById(rootView, R.id.r1);
      if (r1 == null) {
        break missingId;
      }

      id = R.id.relative_layout_message;
      RelativeLayout relativeLayoutMessage = ViewBindings.findChildViewById(rootView, R.id.relative_layout_message);
      if (relativeLayoutMessage == null) {
        break missingId;
      }

      // The root carries this id, so it is obtained by cast; a descendant search would not find
      // it. A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rlContactReceived = (RelativeLayout) rootView;

      id = R.id.selection_layout;
      RelativeLayout selectionLayout = ViewBindings.findChildViewById(rootView, R.id.selection_layout);
      if (selectionLayout == null) {
        break missingId;
      }

      id = R.id.starredindicator_below;
      ImageView starredindicatorBelow = ViewBindings.findChildViewById(rootView, R.id.starredindicator_below);
      if (starredindicatorBelow == null) {
        break missingId;
      }

      id = R.id.ts;
      TextView ts = ViewBindings.findChildViewById(rootView, R.id.ts);
      if (ts == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, R.id.v1);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, R.id.v2);
      if (v2 == null) {
        break missingId;
      }

      return new ContactReceivedNewBinding((RelativeLayout) rootView, add, add1, contactAddInvite,
          contactImage, contactName, contactNumber, binding_dayLblLayout, imageView, invite,
          invite1, lblMsgFrom, message1, r1, relativeLayoutMessage, rlContactReceived,
          selectionLayout, starredindicatorBelow, ts, v1, v2);
    }
    // getResourceName converts the int id into a readable name of the form package:type/entry, for
    // example one ending in id/ts. An id unknown to the resources throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A broken layout therefore fails here, when bind runs, rather than later on the first use of
    // a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
