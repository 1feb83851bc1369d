/*
 * Gives typed, non-null access to the required views of the contact_sent layout, in place of
 * individual lookups and casts. Both inflate overloads inflate the layout and hand the root to
 * bind. bind checks the views one by one in a fixed order, throws on the first that is missing,
 * and otherwise builds the instance through the private constructor. The view set matches the
 * received-contact binding, plus clock, ivTick and message in place of message1. The included day
 * label is wrapped in DayLabelViewBinding, and the root appears both as getRoot and as
 * rlContactSent.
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

public final class ContactSentBinding implements ViewBinding {
  /**
   * The same RelativeLayout instance as rlContactSent, returned from getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView add;

  @NonNull
  public final TextView add1;

  @NonNull
  public final ImageView clock;

  @NonNull
  public final LinearLayout contactAddInvite;

  @NonNull
  public final CircleImageView contactImage;

  @NonNull
  public final TextView contactName;

  @NonNull
  public final TextView contactNumber;

  /**
   * Wraps the included day label layout, so its inner views are reached through this binding
   * rather than as direct fields.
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
  public final ImageView ivTick;

  @NonNull
  public final TextView lblMsgFrom;

  @NonNull
  public final TextView message;

  @NonNull
  public final RelativeLayout r1;

  @NonNull
  public final RelativeLayout relativeLayoutMessage;

  /**
   * Holds the root itself; bind fills it from the cast root because the root is not among the
   * views that the lookups search.
   */
  @NonNull
  public final RelativeLayout rlContactSent;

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
   * Only bind calls this, after every argument has been found, so all fields are non-null for the
   * life of the object.
   */
  private ContactSentBinding(@NonNull RelativeLayout rootView, @NonNull TextView add,
      @NonNull TextView add1, @NonNull ImageView clock, @NonNull LinearLayout contactAddInvite,
      @NonNull CircleImageView contactImage, @NonNull TextView contactName,
      @NonNull TextView contactNumber, @NonNull DayLabelViewBinding dayLblLayout,
      @NonNull ImageView imageView, @NonNull TextView invite, @NonNull TextView invite1,
      @NonNull ImageView ivTick, @NonNull TextView lblMsgFrom, @NonNull TextView message,
      @NonNull RelativeLayout r1, @NonNull RelativeLayout relativeLayoutMessage,
      @NonNull RelativeLayout rlContactSent, @NonNull RelativeLayout selectionLayout,
      @NonNull ImageView starredindicatorBelow, @NonNull TextView ts, @NonNull View v1,
      @NonNull View v2) {
    this.rootView = rootView;
    this.add = add;
    this.add1 = add1;
    this.clock = clock;
    this.contactAddInvite = contactAddInvite;
    this.contactImage = contactImage;
    this.contactName = contactName;
    this.contactNumber = contactNumber;
    this.dayLblLayout = dayLblLayout;
    this.imageView = imageView;
    this.invite = invite;
    this.invite1 = invite1;
    this.ivTick = ivTick;
    this.lblMsgFrom = lblMsgFrom;
    this.message = message;
    this.r1 = r1;
    this.relativeLayoutMessage = relativeLayoutMessage;
    this.rlContactSent = rlContactSent;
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
   * Passes a null parent and no attach. The root's layout_ attributes then have no container to
   * resolve against until the caller adds the view somewhere.
   */
  @NonNull
  public static ContactSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always turned off in this call and done manually, because inflating with attach
    // set to true would return the parent, and bind must receive the layout's own root.
    View root = inflater.inflate(R.layout.contact_sent, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactSentBinding bind(@NonNull View rootView) {
    // Tracks which id is being looked up, so that after a break the exception can name the view
    // that failed.
    int id;
    // Each break exits this block past the return. Lookups run top to bottom, so if clock and v2
    // are both missing, only clock is reported.
    missingId: {
      id = R.id.add;
      // findChildViewById walks the children of rootView and their subtrees. It returns null when
      // no descendant has the id; rootView itself is never matched.
      TextView add = ViewBindings.findChildViewById(rootView, R.id.add);
      if (add == null) {
        break missingId;
      }

      id = R.id.add_1;
      TextView add1 = ViewBindings.findChildViewById(rootView, R.id.add_1);
      if (add1 == null) {
        break missingId;
      }

      id = R.id.clock;
      ImageView clock = ViewBindings.findChildViewById(rootView, R.id.clock);
      if (clock == null) {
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
      // Found as a generic View because it is the root of an included layout; the typed binding is
      // built from it on the next line.
      View dayLblLayout = ViewBindings.findChildViewById(rootView, R.id.dayLblLayout);
      if (dayLblLayout == null) {
        break missingId;
      }
      // Delegates the lookup of the included layout's own views to DayLabelViewBinding.bind.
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

      id = R.id.iv_tick;
      ImageView ivTick = ViewBindings.findChildViewById(rootView, R.id.iv_tick);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.lblMsgFrom;
      TextView lblMsgFrom = ViewBindings.findChildViewById(rootView, R.id.lblMsgFrom);
      if (lblMsgFrom == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, R.id.message);
      if (message == null) {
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

      // The root is taken by cast, since a descendant search would not reach it. A
      // non-RelativeLayout root fails here with ClassCastException.
      RelativeLayout rlContactSent = (RelativeLayout) rootView;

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

      // Reached only when every lookup above succeeded. rootView is passed twice, once as the root
      // and once as rlContactSent.
      return new ContactSentBinding((RelativeLayout) rootView, add, add1, clock, contactAddInvite,
          contactImage, contactName, contactNumber, binding_dayLblLayout, imageView, invite,
          invite1, ivTick, lblMsgFrom, message, r1, relativeLayoutMessage, rlContactSent,
          selectionLayout, starredindicatorBelow, ts, v1, v2);
    }
    // Converts the numeric id into its package:type/entry name, so the message shows a readable id
    // such as one ending in id/iv_tick.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised when bind runs, so a layout that lacks a required view fails immediately instead of
    // on the first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
