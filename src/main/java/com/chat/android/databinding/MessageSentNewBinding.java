/*
 * Binds the child views of the message_sent_new layout to typed final fields, so callers can reach
 * each one without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods or passes an already inflated root to bind. Both paths end in bind, which looks
 * up every child id under the root. Only when all of them are found does bind call the private
 * constructor that stores them. A missing child makes bind throw rather than return a partly
 * filled binding, so a binding that exists always holds every view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProRegTextView;

/**
 * Holds the root plus one reference per child view with an id in the layout. Instances come only
 * from bind, because the constructor is private, and the final fields keep the set of views fixed
 * for the object's lifetime.
 */
public final class MessageSentNewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind receives it as a plain View and narrows it to ConstraintLayout when
   * it builds the binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout belowLayout;

  @NonNull
  public final ImageView cameraphoto;

  @NonNull
  public final ImageView clock;

  @NonNull
  public final ImageView clockBelow;

  @NonNull
  public final ImageView clockNew;

  @NonNull
  public final ImageView clockReply;

  @NonNull
  public final ImageView clockReplyAbove;

  @NonNull
  public final ImageView doubleTickBlue;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivSinglelineTick;

  @NonNull
  public final RelativeLayout layoutReplyTsalign;

  @NonNull
  public final RelativeLayout layoutReplyTsalignAbove;

  @NonNull
  public final TextView lblMsgFrom2;

  /**
   * Found by id among the root's descendants, so it is a separate reference from rootView even
   * though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RelativeLayout messageSentSingleCharLayout;

  @NonNull
  public final RelativeLayout relativeLayoutMessage;

  @NonNull
  public final RelativeLayout replaylayout;

  /**
   * Declared as the app's own AvnNextLTProRegTextView, so the view with this id must be that class
   * or a subclass. Otherwise the cast that the generic lookup inserts in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final AvnNextLTProRegTextView replaymessage;

  @NonNull
  public final TextView replaymessagemedio;

  /**
   * Typed as plain View, so a view of any class carrying this id satisfies the lookup in bind.
   */
  @NonNull
  public final View selectionLayout;

  @NonNull
  public final ImageView sentimage;

  @NonNull
  public final ImageView singleTickGreenAboveReply;

  @NonNull
  public final ImageView singleTickGreenBelowReply;

  @NonNull
  public final ImageView starNew;

  @NonNull
  public final ImageView starredindicator;

  @NonNull
  public final ImageView starredindicatorBelow;

  @NonNull
  public final ImageView starredindicatorReply;

  @NonNull
  public final ImageView starredindicatorReplyAbove;

  @NonNull
  public final ImageView tickBelow;

  @NonNull
  public final TextView ts;

  @NonNull
  public final TextView tsBelow;

  @NonNull
  public final TextView tsNew;

  @NonNull
  public final TextView tsReply;

  @NonNull
  public final TextView tsReplyAbove;

  @NonNull
  public final TextView tvDateLbl;

  @NonNull
  public final TextView tvSecretLbl;

  /**
   * Like replaymessage, this field requires the layout to use the custom text view class for this
   * id.
   */
  @NonNull
  public final AvnNextLTProRegTextView txtMsg;

  @NonNull
  public final View v1;

  private MessageSentNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout belowLayout, @NonNull ImageView cameraphoto, @NonNull ImageView clock,
      @NonNull ImageView clockBelow, @NonNull ImageView clockNew, @NonNull ImageView clockReply,
      @NonNull ImageView clockReplyAbove, @NonNull ImageView doubleTickBlue,
      @NonNull ImageView imageView, @NonNull ImageView ivSinglelineTick,
      @NonNull RelativeLayout layoutReplyTsalign, @NonNull RelativeLayout layoutReplyTsalignAbove,
      @NonNull TextView lblMsgFrom2, @NonNull ConstraintLayout mainLayout,
      @NonNull RelativeLayout messageSentSingleCharLayout,
      @NonNull RelativeLayout relativeLayoutMessage, @NonNull RelativeLayout replaylayout,
      @NonNull AvnNextLTProRegTextView replaymessage, @NonNull TextView replaymessagemedio,
      @NonNull View selectionLayout, @NonNull ImageView sentimage,
      @NonNull ImageView singleTickGreenAboveReply,
      @NonNull ImageView singleTickGreenBelowReply, @NonNull ImageView starNew,
      @NonNull ImageView starredindicator, @NonNull ImageView starredindicatorBelow,
      @NonNull ImageView starredindicatorReply, @NonNull ImageView starredindicatorReplyAbove,
      @NonNull ImageView tickBelow, @NonNull TextView ts, @NonNull TextView tsBelow,
      @NonNull TextView tsNew, @NonNull TextView tsReply, @NonNull TextView tsReplyAbove,
      @NonNull TextView tvDateLbl, @NonNull TextView tvSecretLbl,
      @NonNull AvnNextLTProRegTextView txtMsg, @NonNull View v1) {
    this.rootView = rootView;
    this.belowLayout = belowLayout;
    this.cameraphoto = cameraphoto;
    this.clock = clock;
    this.clockBelow = clockBelow;
    this.clockNew = clockNew;
    this.clockReply = clockReply;
    this.clockReplyAbove = clockReplyAbove;
    this.doubleTickBlue = doubleTickBlue;
    this.imageView = imageView;
    this.ivSinglelineTick = ivSinglelineTick;
    this.layoutReplyTsalign = layoutReplyTsalign;
    this.layoutReplyTsalignAbove = layoutReplyTsalignAbove;
    this.lblMsgFrom2 = lblMsgFrom2;
    this.mainLayout = mainLayout;
    this.messageSentSingleCharLayout = messageSentSingleCharLayout;
    this.relativeLayoutMessage = relativeLayoutMessage;
    this.replaylayout = replaylayout;
    this.replaymessage = replaymessage;
    this.replaymessagemedio = replaymessagemedio;
    this.selectionLayout = selectionLayout;
    this.sentimage = sentimage;
    this.singleTickGreenAboveReply = singleTickGreenAboveReply;
    this.singleTickGreenBelowReply = singleTickGreenBelowReply;
    this.starNew = starNew;
    this.starredindicator = starredindicator;
    this.starredindicatorBelow = starredindicatorBelow;
    this.starredindicatorReply = starredindicatorReply;
    this.starredindicatorReplyAbove = starredindicatorReplyAbove;
    this.tickBelow = tickBelow;
    this.ts = ts;
    this.tsBelow = tsBelow;
    this.tsNew = tsNew;
    this.tsReply = tsReply;
    this.tsReplyAbove = tsReplyAbove;
    this.tvDateLbl = tvDateLbl;
    this.tvSecretLbl = tvSecretLbl;
    this.txtMsg = txtMsg;
    this.v1 = v1;
  }

  /**
   * Returns the same stored root on every call; that root is the view the caller attaches or
   * displays.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot build layout params for the root, so the root's XML width
   * and height are not applied until the caller adds it to a container with its own params.
   */
  @NonNull
  public static MessageSentNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageSentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that the inflater returns the layout's own root instead of the
    // parent, which keeps root pointing at the view bind expects. Passing the parent still lets
    // the inflater create layout params that fit it. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.message_sent_new, parent, false);
    // When attachToParent is true, parent must be non-null despite its @Nullable annotation,
    // because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a child id is missing, the root has already been added to
    // parent by the time the exception propagates.
    return bind(root);
  }

  /**
   * Looks up each id in a fixed order and stops at the first one not found. That order decides
   * which id the exception names when several are missing. It also accepts a root that was
   * inflated elsewhere, as long as it holds all the ids.
   */
  @NonNull
  public static MessageSentNewBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be reported.
    int id;
    // Labeled block: every failed lookup breaks out of it to the shared error path below, and full
    // success returns from inside it. Code after the block therefore runs only on failure.
    missingId: {
      // id is assigned before each lookup so that on a break it still holds the id that failed.
      // For example, if clock is absent, the loop breaks with id equal to R.id.clock, and the
      // message names that resource.
      id = R.id.below_layout;
      // findChildViewById searches below rootView and returns null when no view there has the id.
      // Its generic result is cast to the declared local type at this assignment.
      RelativeLayout belowLayout = ViewBindings.findChildViewById(rootView, id);
      if (belowLayout == null) {
        break missingId;
      }

      id = R.id.cameraphoto;
      ImageView cameraphoto = ViewBindings.findChildViewById(rootView, id);
      if (cameraphoto == null) {
        break missingId;
      }

      id = R.id.clock;
      ImageView clock = ViewBindings.findChildViewById(rootView, id);
      if (clock == null) {
        break missingId;
      }

      id = R.id.clock_below;
      ImageView clockBelow = ViewBindings.findChildViewById(rootView, id);
      if (clockBelow == null) {
        break missingId;
      }

      id = R.id.clock_new;
      ImageView clockNew = ViewBindings.findChildViewById(rootView, id);
      if (clockNew == null) {
        break missingId;
      }

      id = R.id.clock_reply;
      ImageView clockReply = ViewBindings.findChildViewById(rootView, id);
      if (clockReply == null) {
        break missingId;
      }

      id = R.id.clock_reply_above;
      ImageView clockReplyAbove = ViewBindings.findChildViewById(rootView, id);
      if (clockReplyAbove == null) {
        break missingId;
      }

      id = R.id.double_tick_blue;
      ImageView doubleTickBlue = ViewBindings.findChildViewById(rootView, id);
      if (doubleTickBlue == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_singleline_tick;
      ImageView ivSinglelineTick = ViewBindings.findChildViewById(rootView, id);
      if (ivSinglelineTick == null) {
        break missingId;
      }

      id = R.id.layout_reply_tsalign;
      RelativeLayout layoutReplyTsalign = ViewBindings.findChildViewById(rootView, id);
      if (layoutReplyTsalign == null) {
        break missingId;
      }

      id = R.id.layout_reply_tsalign_above;
      RelativeLayout layoutReplyTsalignAbove = ViewBindings.findChildViewById(rootView, id);
      if (layoutReplyTsalignAbove == null) {
        break missingId;
      }

      id = R.id.lblMsgFrom2;
      TextView lblMsgFrom2 = ViewBindings.findChildViewById(rootView, id);
      if (lblMsgFrom2 == null) {
        break missingId;
      }

      // Looked up like any other child; a nested ConstraintLayout with this id is required under
      // the root.
      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.message_sent_singleChar_layout;
      RelativeLayout messageSentSingleCharLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageSentSingleCharLayout == null) {
        break missingId;
      }

      id = R.id.relative_layout_message;
      RelativeLayout relativeLayoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutMessage == null) {
        break missingId;
      }

      id = R.id.replaylayout;
      RelativeLayout replaylayout = ViewBindings.findChildViewById(rootView, id);
      if (replaylayout == null) {
        break missingId;
      }

      id = R.id.replaymessage;
      AvnNextLTProRegTextView replaymessage = ViewBindings.findChildViewById(rootView, id);
      if (replaymessage == null) {
        break missingId;
      }

      id = R.id.replaymessagemedio;
      TextView replaymessagemedio = ViewBindings.findChildViewById(rootView, id);
      if (replaymessagemedio == null) {
        break missingId;
      }

      // No class constraint applies here beyond View, unlike the ImageView and TextView lookups
      // around it.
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

      id = R.id.single_tick_green_above_reply;
      ImageView singleTickGreenAboveReply = ViewBindings.findChildViewById(rootView, id);
      if (singleTickGreenAboveReply == null) {
        break missingId;
      }

      id = R.id.single_tick_green_below_reply;
      ImageView singleTickGreenBelowReply = ViewBindings.findChildViewById(rootView, id);
      if (singleTickGreenBelowReply == null) {
        break missingId;
      }

      id = R.id.star_new;
      ImageView starNew = ViewBindings.findChildViewById(rootView, id);
      if (starNew == null) {
        break missingId;
      }

      id = R.id.starredindicator;
      ImageView starredindicator = ViewBindings.findChildViewById(rootView, id);
      if (starredindicator == null) {
        break missingId;
      }

      id = R.id.starredindicator_below;
      ImageView starredindicatorBelow = ViewBindings.findChildViewById(rootView, id);
      if (starredindicatorBelow == null) {
        break missingId;
      }

      id = R.id.starredindicator_reply;
      ImageView starredindicatorReply = ViewBindings.findChildViewById(rootView, id);
      if (starredindicatorReply == null) {
        break missingId;
      }

      id = R.id.starredindicator_reply_above;
      ImageView starredindicatorReplyAbove = ViewBindings.findChildViewById(rootView, id);
      if (starredindicatorReplyAbove == null) {
        break missingId;
      }

      id = R.id.tick_below;
      ImageView tickBelow = ViewBindings.findChildViewById(rootView, id);
      if (tickBelow == null) {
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

      id = R.id.ts_new;
      TextView tsNew = ViewBindings.findChildViewById(rootView, id);
      if (tsNew == null) {
        break missingId;
      }

      id = R.id.ts_reply;
      TextView tsReply = ViewBindings.findChildViewById(rootView, id);
      if (tsReply == null) {
        break missingId;
      }

      id = R.id.ts_reply_above;
      TextView tsReplyAbove = ViewBindings.findChildViewById(rootView, id);
      if (tsReplyAbove == null) {
        break missingId;
      }

      id = R.id.tvDateLbl;
      TextView tvDateLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvDateLbl == null) {
        break missingId;
      }

      id = R.id.tvSecretLbl;
      TextView tvSecretLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvSecretLbl == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      // The custom class is enforced here at assignment, so a plain TextView carrying this id ends
      // bind with ClassCastException rather than the missing-view message.
      AvnNextLTProRegTextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      // Last of thirty-eight lookups, matching the thirty-eight child fields. Reaching the
      // constructor call below means every one was found.
      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      // No earlier test checks the root's class, so a root that is not a ConstraintLayout throws
      // ClassCastException here, after all lookups have succeeded.
      return new MessageSentNewBinding((ConstraintLayout) rootView, belowLayout, cameraphoto, clock,
          clockBelow, clockNew, clockReply, clockReplyAbove, doubleTickBlue, imageView,
          ivSinglelineTick, layoutReplyTsalign, layoutReplyTsalignAbove, lblMsgFrom2, mainLayout,
          messageSentSingleCharLayout, relativeLayoutMessage, replaylayout, replaymessage,
          replaymessagemedio, selectionLayout, sentimage, singleTickGreenAboveReply,
          singleTickGreenBelowReply, starNew, starredindicator, starredindicatorBelow,
          starredindicatorReply, starredindicatorReplyAbove, tickBelow, ts, tsBelow, tsNew, tsReply,
          tsReplyAbove, tvDateLbl, tvSecretLbl, txtMsg, v1);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // points at the layout element. It throws Resources.NotFoundException if these resources do
    // not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever receives a binding with an absent
    // view. The message ends with the resolved name, for example ending in id/txtMsg when txtMsg
    // is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
