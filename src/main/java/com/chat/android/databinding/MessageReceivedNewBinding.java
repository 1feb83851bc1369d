/*
 * Binds the twenty child views of a received-message row laid out in a ConstraintLayout. These are
 * image views, text views including app-specific widget classes, reply containers, star
 * indicators, a guideline and plain views. inflate produces the row and calls bind, which checks
 * each id in the order the fields are declared and builds the binding only if all of them exist.
 * Callers then read the public final fields instead of searching the hierarchy, and getRoot hands
 * back the row itself.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProRegTextView;
import com.chat.android.app.widget.AvnNextLTProRegTextViewLight;

public final class MessageReceivedNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cameraphoto;

  /**
   * A Guideline is a ConstraintLayout helper, yet it is still required here, so a layout without
   * guideline1 fails to bind like any missing visible child.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView lblMsgFrom;

  /**
   * Declared as AvnNextLTProRegTextViewLight, unlike lblMsgFrom. The view under lblMsgFrom2 must
   * be of that class, or the implicit cast when bind assigns the lookup result throws
   * ClassCastException.
   */
  @NonNull
  public final AvnNextLTProRegTextViewLight lblMsgFrom2;

  @NonNull
  public final RelativeLayout relativeLayoutMessage;

  @NonNull
  public final AvnNextLTProRegTextView relpaymessageRecevied;

  @NonNull
  public final TextView relpaymessageReceviedmedio;

  @NonNull
  public final RelativeLayout replaylayoutRecevied;

  /**
   * Typed as plain View, so whatever widget carries selection_layout is accepted without a cast
   * failure.
   */
  @NonNull
  public final View selectionLayout;

  @NonNull
  public final ImageView sentimage;

  @NonNull
  public final ImageView starredindicator;

  @NonNull
  public final ImageView starredindicatorBelow;

  @NonNull
  public final TextView ts;

  @NonNull
  public final TextView tsBelow;

  @NonNull
  public final TextView tvDateLbl;

  @NonNull
  public final TextView tvInfoMsg;

  @NonNull
  public final TextView tvSecretLbl;

  @NonNull
  public final AvnNextLTProRegTextView txtMsg;

  @NonNull
  public final View v1;

  /**
   * Receives views that bind has already checked for null. Because the constructor is private, it
   * cannot be reached with a partial set.
   */
  private MessageReceivedNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cameraphoto, @NonNull Guideline guideline1, @NonNull ImageView imageView,
      @NonNull TextView lblMsgFrom, @NonNull AvnNextLTProRegTextViewLight lblMsgFrom2,
      @NonNull RelativeLayout relativeLayoutMessage,
      @NonNull AvnNextLTProRegTextView relpaymessageRecevied,
      @NonNull TextView relpaymessageReceviedmedio, @NonNull RelativeLayout replaylayoutRecevied,
      @NonNull View selectionLayout, @NonNull ImageView sentimage,
      @NonNull ImageView starredindicator, @NonNull ImageView starredindicatorBelow,
      @NonNull TextView ts, @NonNull TextView tsBelow, @NonNull TextView tvDateLbl,
      @NonNull TextView tvInfoMsg, @NonNull TextView tvSecretLbl,
      @NonNull AvnNextLTProRegTextView txtMsg, @NonNull View v1) {
    this.rootView = rootView;
    this.cameraphoto = cameraphoto;
    this.guideline1 = guideline1;
    this.imageView = imageView;
    this.lblMsgFrom = lblMsgFrom;
    this.lblMsgFrom2 = lblMsgFrom2;
    this.relativeLayoutMessage = relativeLayoutMessage;
    this.relpaymessageRecevied = relpaymessageRecevied;
    this.relpaymessageReceviedmedio = relpaymessageReceviedmedio;
    this.replaylayoutRecevied = replaylayoutRecevied;
    this.selectionLayout = selectionLayout;
    this.sentimage = sentimage;
    this.starredindicator = starredindicator;
    this.starredindicatorBelow = starredindicatorBelow;
    this.ts = ts;
    this.tsBelow = tsBelow;
    this.tvDateLbl = tvDateLbl;
    this.tvInfoMsg = tvInfoMsg;
    this.tvSecretLbl = tvSecretLbl;
    this.txtMsg = txtMsg;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageReceivedNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageReceivedNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the row take its layout parameters from
    // that parent. The addView below attaches it only on request.
    View root = inflater.inflate(R.layout.message_received_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs one descendant search per field, twenty in all, in declaration order. The first null
   * ends the search, and nothing after it is looked up.
   */
  @NonNull
  public static MessageReceivedNewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    // The label shares its name with the String local declared after the block. Labels and
    // variables live in separate namespaces in Java, so the two do not clash.
    missingId: {
      id = R.id.cameraphoto;
      ImageView cameraphoto = ViewBindings.findChildViewById(rootView, id);
      if (cameraphoto == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.lblMsgFrom;
      TextView lblMsgFrom = ViewBindings.findChildViewById(rootView, id);
      if (lblMsgFrom == null) {
        break missingId;
      }

      id = R.id.lblMsgFrom2;
      AvnNextLTProRegTextViewLight lblMsgFrom2 = ViewBindings.findChildViewById(rootView, id);
      if (lblMsgFrom2 == null) {
        break missingId;
      }

      id = R.id.relative_layout_message;
      RelativeLayout relativeLayoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutMessage == null) {
        break missingId;
      }

      // The ids relpaymessage_recevied and relpaymessage_receviedmedio differ only by suffix and
      // are checked separately, so both must exist in the layout.
      id = R.id.relpaymessage_recevied;
      AvnNextLTProRegTextView relpaymessageRecevied = ViewBindings.findChildViewById(rootView, id);
      if (relpaymessageRecevied == null) {
        break missingId;
      }

      id = R.id.relpaymessage_receviedmedio;
      TextView relpaymessageReceviedmedio = ViewBindings.findChildViewById(rootView, id);
      if (relpaymessageReceviedmedio == null) {
        break missingId;
      }

      id = R.id.replaylayout_recevied;
      RelativeLayout replaylayoutRecevied = ViewBindings.findChildViewById(rootView, id);
      if (replaylayoutRecevied == null) {
        break missingId;
      }

      id = R.id.selection_layout;
      View selectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectionLayout == null) {
        break missingId;
      }

      id = R.id.sentimage;
      ImageView sentimage = ViewBindings.findChildViewById(rootView, id);
      if (sentimage == null) {
        break missingId;
      }

      id = R.id.starredindicator;
      ImageView starredindicator = ViewBindings.findChildViewById(rootView, id);
      if (starredindicator == null) {
        break missingId;
      }

      // starredindicator and starredindicator_below are both required, so a layout carrying only
      // one of them cannot be bound.
      id = R.id.starredindicator_below;
      ImageView starredindicatorBelow = ViewBindings.findChildViewById(rootView, id);
      if (starredindicatorBelow == null) {
        break missingId;
      }

      id = R.id.ts;
      TextView ts = ViewBindings.findChildViewById(rootView, id);
      if (ts == null) {
        break missingId;
      }

      id = R.id.ts_below;
      TextView tsBelow = ViewBindings.findChildViewById(rootView, id);
      if (tsBelow == null) {
        break missingId;
      }

      id = R.id.tvDateLbl;
      TextView tvDateLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvDateLbl == null) {
        break missingId;
      }

      id = R.id.tvInfoMsg;
      TextView tvInfoMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoMsg == null) {
        break missingId;
      }

      id = R.id.tvSecretLbl;
      TextView tvSecretLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvSecretLbl == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      AvnNextLTProRegTextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the constructor below requires all twenty checks to
      // pass, this one included.
      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException; every other
      // argument was checked for null above.
      return new MessageReceivedNewBinding((ConstraintLayout) rootView, cameraphoto, guideline1,
          imageView, lblMsgFrom, lblMsgFrom2, relativeLayoutMessage, relpaymessageRecevied,
          relpaymessageReceviedmedio, replaylayoutRecevied, selectionLayout, sentimage, starredindicator,
          starredindicatorBelow, ts, tsBelow, tvDateLbl, tvInfoMsg, tvSecretLbl, txtMsg, v1);
    }
    // Example: if txtMsg is absent, the eighteen lookups before it succeed and v1 is never looked
    // up. id then holds R.id.txtMsg, and the message carries that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
