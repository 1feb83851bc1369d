/*
 * Binds the views of the message_starred_received layout to typed fields so callers can reach each
 * child without their own lookups. A caller either inflates the layout through an inflate method
 * or passes an already built tree to bind. Both paths end in bind, which looks up every required
 * child by id and returns an instance only when all of them are present; otherwise it throws. The
 * instance holds no other state: each field is a fixed reference into that one view tree, and
 * getRoot returns the RelativeLayout at its top.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProDemiTextView;
import com.chat.android.app.widget.AvnNextLTProRegTextView;
import com.chat.android.app.widget.CircleImageView;

public final class MessageStarredReceivedBinding implements ViewBinding {
  /**
   * Top of the bound tree. bind casts the view it receives to RelativeLayout, so a root of any
   * other class fails with ClassCastException before any instance exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView audioimage;

  @NonNull
  public final ImageView cameraphoto;

  @NonNull
  public final AvnNextLTProDemiTextView datelbl;

  @NonNull
  public final AvnNextLTProDemiTextView fromname;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView indicator;

  @NonNull
  public final AvnNextLTProRegTextView lblMsgFrom;

  @NonNull
  public final AvnNextLTProRegTextView lblMsgFrom2;

  /**
   * Holds the same object as rootView, because bind assigns it by casting the root instead of
   * searching the children, so no missing-id check ever applies to it.
   */
  @NonNull
  public final RelativeLayout mainReceived;

  @NonNull
  public final ImageView pdfimage;

  @NonNull
  public final ImageView personimage;

  @NonNull
  public final RelativeLayout relativeLayoutMessage;

  @NonNull
  public final AvnNextLTProRegTextView relpaymessageRecevied;

  @NonNull
  public final AvnNextLTProRegTextView relpaymessageReceviedmedio;

  @NonNull
  public final RelativeLayout replaylayoutRecevied;

  @NonNull
  public final ImageView sentimage;

  @NonNull
  public final RelativeLayout stardetail;

  @NonNull
  public final ImageView starredindicator;

  @NonNull
  public final AvnNextLTProDemiTextView toname;

  @NonNull
  public final TextView ts;

  @NonNull
  public final AvnNextLTProDemiTextView txtMsg;

  @NonNull
  public final CircleImageView userprofile;

  /**
   * Declared as plain View, so bind accepts any view class that carries this id without a cast
   * failure.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v3;

  @NonNull
  public final ImageView videoimage;

  /**
   * Private, so bind is the only way to build one; every argument therefore comes from the same
   * tree and has passed a null check or is the root itself.
   */
  private MessageStarredReceivedBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView audioimage, @NonNull ImageView cameraphoto,
      @NonNull AvnNextLTProDemiTextView datelbl, @NonNull AvnNextLTProDemiTextView fromname,
      @NonNull ImageView imageView, @NonNull ImageView indicator,
      @NonNull AvnNextLTProRegTextView lblMsgFrom, @NonNull AvnNextLTProRegTextView lblMsgFrom2,
      @NonNull RelativeLayout mainReceived, @NonNull ImageView pdfimage,
      @NonNull ImageView personimage, @NonNull RelativeLayout relativeLayoutMessage,
      @NonNull AvnNextLTProRegTextView relpaymessageRecevied,
      @NonNull AvnNextLTProRegTextView relpaymessageReceviedmedio,
      @NonNull RelativeLayout replaylayoutRecevied, @NonNull ImageView sentimage,
      @NonNull RelativeLayout stardetail, @NonNull ImageView starredindicator,
      @NonNull AvnNextLTProDemiTextView toname, @NonNull TextView ts,
      @NonNull AvnNextLTProDemiTextView txtMsg, @NonNull CircleImageView userprofile,
      @NonNull View v1, @NonNull View v3, @NonNull ImageView videoimage) {
    this.rootView = rootView;
    this.audioimage = audioimage;
    this.cameraphoto = cameraphoto;
    this.datelbl = datelbl;
    this.fromname = fromname;
    this.imageView = imageView;
    this.indicator = indicator;
    this.lblMsgFrom = lblMsgFrom;
    this.lblMsgFrom2 = lblMsgFrom2;
    this.mainReceived = mainReceived;
    this.pdfimage = pdfimage;
    this.personimage = personimage;
    this.relativeLayoutMessage = relativeLayoutMessage;
    this.relpaymessageRecevied = relpaymessageRecevied;
    this.relpaymessageReceviedmedio = relpaymessageReceviedmedio;
    this.replaylayoutRecevied = replaylayoutRecevied;
    this.sentimage = sentimage;
    this.stardetail = stardetail;
    this.starredindicator = starredindicator;
    this.toname = toname;
    this.ts = ts;
    this.txtMsg = txtMsg;
    this.userprofile = userprofile;
    this.v1 = v1;
    this.v3 = v3;
    this.videoimage = videoimage;
  }

  /**
   * Returns the same RelativeLayout on every call; it is the view a caller places in its own
   * hierarchy.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to build LayoutParams
   * from, and the caller must attach the result itself.
   */
  @NonNull
  public static MessageStarredReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageStarredReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's LayoutParams from
    // the parent while still returning the layout's own root. With true it would return parent
    // instead, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.message_starred_received, parent, false);
    // Attaching needs a non-null parent, because addView is called on it directly; a null parent
    // with attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree inflated elsewhere, as long as its root is a RelativeLayout and every id
   * looked up below exists somewhere under it; ids are checked in the order written here.
   */
  @NonNull
  public static MessageStarredReceivedBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code after it; control
    // never falls out of the block normally, because its last statement returns.
    missingId: {
      // id is updated before each search, so after a break it still names the view that was not
      // found.
      id = R.id.audioimage;
      // findChildViewById searches the descendants of rootView and returns null when the id is
      // absent; a view of the wrong class instead fails the cast on assignment with
      // ClassCastException.
      ImageView audioimage = ViewBindings.findChildViewById(rootView, id);
      if (audioimage == null) {
        break missingId;
      }

      id = R.id.cameraphoto;
      ImageView cameraphoto = ViewBindings.findChildViewById(rootView, id);
      if (cameraphoto == null) {
        break missingId;
      }

      id = R.id.datelbl;
      AvnNextLTProDemiTextView datelbl = ViewBindings.findChildViewById(rootView, id);
      if (datelbl == null) {
        break missingId;
      }

      id = R.id.fromname;
      AvnNextLTProDemiTextView fromname = ViewBindings.findChildViewById(rootView, id);
      if (fromname == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.indicator;
      ImageView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.lblMsgFrom;
      AvnNextLTProRegTextView lblMsgFrom = ViewBindings.findChildViewById(rootView, id);
      if (lblMsgFrom == null) {
        break missingId;
      }

      id = R.id.lblMsgFrom2;
      AvnNextLTProRegTextView lblMsgFrom2 = ViewBindings.findChildViewById(rootView, id);
      if (lblMsgFrom2 == null) {
        break missingId;
      }

      // No lookup happens here, since the root itself is used, so this step can never break out of
      // the block.
      RelativeLayout mainReceived = (RelativeLayout) rootView;

      id = R.id.pdfimage;
      ImageView pdfimage = ViewBindings.findChildViewById(rootView, id);
      if (pdfimage == null) {
        break missingId;
      }

      id = R.id.personimage;
      ImageView personimage = ViewBindings.findChildViewById(rootView, id);
      if (personimage == null) {
        break missingId;
      }

      id = R.id.relative_layout_message;
      RelativeLayout relativeLayoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutMessage == null) {
        break missingId;
      }

      id = R.id.relpaymessage_recevied;
      AvnNextLTProRegTextView relpaymessageRecevied = ViewBindings.findChildViewById(rootView, id);
      if (relpaymessageRecevied == null) {
        break missingId;
      }

      id = R.id.relpaymessage_receviedmedio;
      AvnNextLTProRegTextView relpaymessageReceviedmedio = ViewBindings.findChildViewById(rootView, id);
      if (relpaymessageReceviedmedio == null) {
        break missingId;
      }

      id = R.id.replaylayout_recevied;
      RelativeLayout replaylayoutRecevied = ViewBindings.findChildViewById(rootView, id);
      if (replaylayoutRecevied == null) {
        break missingId;
      }

      id = R.id.sentimage;
      ImageView sentimage = ViewBindings.findChildViewById(rootView, id);
      if (sentimage == null) {
        break missingId;
      }

      id = R.id.stardetail;
      RelativeLayout stardetail = ViewBindings.findChildViewById(rootView, id);
      if (stardetail == null) {
        break missingId;
      }

      id = R.id.starredindicator;
      ImageView starredindicator = ViewBindings.findChildViewById(rootView, id);
      if (starredindicator == null) {
        break missingId;
      }

      id = R.id.toname;
      AvnNextLTProDemiTextView toname = ViewBindings.findChildViewById(rootView, id);
      if (toname == null) {
        break missingId;
      }

      id = R.id.ts;
      TextView ts = ViewBindings.findChildViewById(rootView, id);
      if (ts == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      AvnNextLTProDemiTextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.userprofile;
      CircleImageView userprofile = ViewBindings.findChildViewById(rootView, id);
      if (userprofile == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v3;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.videoimage;
      ImageView videoimage = ViewBindings.findChildViewById(rootView, id);
      if (videoimage == null) {
        break missingId;
      }

      // Reached only when all 24 searched children were found; the root is cast once more for the
      // constructor's rootView argument.
      return new MessageStarredReceivedBinding((RelativeLayout) rootView, audioimage, cameraphoto,
          datelbl, fromname, imageView, indicator, lblMsgFrom, lblMsgFrom2, mainReceived, pdfimage,
          personimage, relativeLayoutMessage, relpaymessageRecevied, relpaymessageReceviedmedio,
          replaylayoutRecevied, sentimage, stardetail, starredindicator, toname, ts, txtMsg,
          userprofile, v1, v3, videoimage);
    }
    // getResourceName turns the int id into package:type/entry form. If cameraphoto and ts were
    // both absent, the search stops at cameraphoto and the name ends in id/cameraphoto.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout and binding that disagree surface here at bind time, as a NullPointerException with
    // the entry name appended, rather than as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
