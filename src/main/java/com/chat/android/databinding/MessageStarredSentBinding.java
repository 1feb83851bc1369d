/*
 * Binds the views of the message_starred_sent layout to typed fields, so callers can set text,
 * images and visibility on each child directly. The inflate methods create the layout and then
 * call bind; bind can also be called on a tree built elsewhere. bind resolves every required id
 * under the root and builds an instance only when none is missing; otherwise it throws with the
 * missing view's resource name. Each field then stays fixed to one view in that tree, and getRoot
 * returns the RelativeLayout on top.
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

public final class MessageStarredSentBinding implements ViewBinding {
  /**
   * Root of the bound tree. It must be a RelativeLayout, because bind casts to that class and
   * would throw ClassCastException for anything else.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView clock;

  @NonNull
  public final ImageView clockBelow;

  @NonNull
  public final AvnNextLTProDemiTextView datelbl;

  @NonNull
  public final ImageView doubleTickBlue;

  @NonNull
  public final ImageView doubleTickBlueBelow;

  @NonNull
  public final ImageView doubleTickGreen;

  @NonNull
  public final ImageView doubleTickGreenBelow;

  @NonNull
  public final AvnNextLTProDemiTextView fromname;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView indicator;

  /**
   * The same object as rootView: bind takes it from the cast root rather than from a child search,
   * so it can never be reported as missing.
   */
  @NonNull
  public final RelativeLayout mainSent;

  @NonNull
  public final RelativeLayout relativeLayoutMessage;

  @NonNull
  public final ImageView singleTickGreen;

  @NonNull
  public final ImageView singleTickGreenBelowBelow;

  @NonNull
  public final RelativeLayout stardetail;

  @NonNull
  public final ImageView starredindicator;

  @NonNull
  public final ImageView starredindicatorBelow;

  @NonNull
  public final AvnNextLTProDemiTextView toname;

  /**
   * Typed as plain TextView while tsBelow uses the app's own text view class; bind accepts only
   * views assignable to each declared type.
   */
  @NonNull
  public final TextView ts;

  @NonNull
  public final AvnNextLTProRegTextView tsBelow;

  @NonNull
  public final AvnNextLTProDemiTextView txtMsg;

  @NonNull
  public final CircleImageView userprofile;

  /**
   * Plain View type, so whatever class the layout uses for this id passes bind's assignment.
   */
  @NonNull
  public final View v3;

  /**
   * Only bind calls this, which keeps every field pointing into the tree whose root is stored in
   * rootView.
   */
  private MessageStarredSentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView clock,
      @NonNull ImageView clockBelow, @NonNull AvnNextLTProDemiTextView datelbl,
      @NonNull ImageView doubleTickBlue, @NonNull ImageView doubleTickBlueBelow,
      @NonNull ImageView doubleTickGreen, @NonNull ImageView doubleTickGreenBelow,
      @NonNull AvnNextLTProDemiTextView fromname, @NonNull ImageView imageView,
      @NonNull ImageView indicator, @NonNull RelativeLayout mainSent,
      @NonNull RelativeLayout relativeLayoutMessage, @NonNull ImageView singleTickGreen,
      @NonNull ImageView singleTickGreenBelowBelow, @NonNull RelativeLayout stardetail,
      @NonNull ImageView starredindicator, @NonNull ImageView starredindicatorBelow,
      @NonNull AvnNextLTProDemiTextView toname, @NonNull TextView ts,
      @NonNull AvnNextLTProRegTextView tsBelow, @NonNull AvnNextLTProDemiTextView txtMsg,
      @NonNull CircleImageView userprofile, @NonNull View v3) {
    this.rootView = rootView;
    this.clock = clock;
    this.clockBelow = clockBelow;
    this.datelbl = datelbl;
    this.doubleTickBlue = doubleTickBlue;
    this.doubleTickBlueBelow = doubleTickBlueBelow;
    this.doubleTickGreen = doubleTickGreen;
    this.doubleTickGreenBelow = doubleTickGreenBelow;
    this.fromname = fromname;
    this.imageView = imageView;
    this.indicator = indicator;
    this.mainSent = mainSent;
    this.relativeLayoutMessage = relativeLayoutMessage;
    this.singleTickGreen = singleTickGreen;
    this.singleTickGreenBelowBelow = singleTickGreenBelowBelow;
    this.stardetail = stardetail;
    this.starredindicator = starredindicator;
    this.starredindicatorBelow = starredindicatorBelow;
    this.toname = toname;
    this.ts = ts;
    this.tsBelow = tsBelow;
    this.txtMsg = txtMsg;
    this.userprofile = userprofile;
    this.v3 = v3;
  }

  /**
   * Always returns the root captured at bind time; the binding never swaps it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout_ attributes cannot produce LayoutParams, and the result is
   * left unattached for the caller to place.
   */
  @NonNull
  public static MessageStarredSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageStarredSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's root rather than parent;
    // parent, when given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.message_starred_sent, parent, false);
    // Attaching is done by hand after inflation, and it requires parent to be non-null; a null
    // parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a RelativeLayout root with all 22 searched ids present below it; lookups run in the
   * order written, and the first gap ends the search.
   */
  @NonNull
  public static MessageStarredSentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each failed check breaks out of this block to the error code after it; a complete run leaves
    // the block only through the return.
    missingId: {
      // Assigning id before each search keeps the failing id available once the block is left.
      id = R.id.clock;
      // Searches rootView's descendants for the id and yields null if none matches; a match of an
      // unexpected class throws ClassCastException on assignment instead.
      ImageView clock = ViewBindings.findChildViewById(rootView, id);
      if (clock == null) {
        break missingId;
      }

      id = R.id.clock_below;
      ImageView clockBelow = ViewBindings.findChildViewById(rootView, id);
      if (clockBelow == null) {
        break missingId;
      }

      id = R.id.datelbl;
      AvnNextLTProDemiTextView datelbl = ViewBindings.findChildViewById(rootView, id);
      if (datelbl == null) {
        break missingId;
      }

      id = R.id.double_tick_blue;
      ImageView doubleTickBlue = ViewBindings.findChildViewById(rootView, id);
      if (doubleTickBlue == null) {
        break missingId;
      }

      id = R.id.double_tick_blue_below;
      ImageView doubleTickBlueBelow = ViewBindings.findChildViewById(rootView, id);
      if (doubleTickBlueBelow == null) {
        break missingId;
      }

      id = R.id.double_tick_green;
      ImageView doubleTickGreen = ViewBindings.findChildViewById(rootView, id);
      if (doubleTickGreen == null) {
        break missingId;
      }

      id = R.id.double_tick_green_below;
      ImageView doubleTickGreenBelow = ViewBindings.findChildViewById(rootView, id);
      if (doubleTickGreenBelow == null) {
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

      // Taken from the root itself with no search, so this step needs no null check.
      RelativeLayout mainSent = (RelativeLayout) rootView;

      id = R.id.relative_layout_message;
      RelativeLayout relativeLayoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutMessage == null) {
        break missingId;
      }

      id = R.id.single_tick_green;
      ImageView singleTickGreen = ViewBindings.findChildViewById(rootView, id);
      if (singleTickGreen == null) {
        break missingId;
      }

      id = R.id.single_tick_green_below_below;
      ImageView singleTickGreenBelowBelow = ViewBindings.findChildViewById(rootView, id);
      if (singleTickGreenBelowBelow == null) {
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

      id = R.id.starredindicator_below;
      ImageView starredindicatorBelow = ViewBindings.findChildViewById(rootView, id);
      if (starredindicatorBelow == null) {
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

      id = R.id.ts_below;
      AvnNextLTProRegTextView tsBelow = ViewBindings.findChildViewById(rootView, id);
      if (tsBelow == null) {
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

      id = R.id.v3;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the root is cast again for the rootView
      // argument.
      return new MessageStarredSentBinding((RelativeLayout) rootView, clock, clockBelow, datelbl,
          doubleTickBlue, doubleTickBlueBelow, doubleTickGreen, doubleTickGreenBelow, fromname,
          imageView, indicator, mainSent, relativeLayoutMessage, singleTickGreen,
          singleTickGreenBelowBelow, stardetail, starredindicator, starredindicatorBelow, toname,
          ts, tsBelow, txtMsg, userprofile, v3);
    }
    // The int id is turned into its package:type/entry name. For example, if clock_below is the
    // first absent id, the name ends in id/clock_below, even when later ids are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast with the entry name appended to the message, so a mismatch between layout and
    // binding shows at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
