/*
 * Binds the views of the image_starred_sent layout to typed final fields so callers can reach each
 * child without doing their own lookups. Callers either inflate the layout with one of the two
 * inflate methods or hand an already inflated root to bind. Both paths end in bind, which looks up
 * thirty-three child views by ID in a fixed order. It stops at the first one that is absent and
 * throws; otherwise it passes them all, with the root, to the private constructor. The object only
 * stores references to the tree it was bound to, so a different tree needs its own bind call.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProDemiTextView;
import com.chat.android.app.widget.AvnNextLTProRegTextView;
import com.chat.android.app.widget.CircleImageView;
import com.chat.android.views.RoundedCornerLayout;

public final class ImageStarredSentBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and exposed through getRoot. bind casts the view it
   * receives to RelativeLayout, so this is the same object the caller passed in, not a copy or a
   * lookup result.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is non-null once an instance exists, because bind reaches the constructor
   * only after each lookup has returned a view. Callers can use these fields without null checks.
   */
  @NonNull
  public final RelativeLayout caption;

  @NonNull
  public final AvnNextLTProRegTextView captiontext;

  @NonNull
  public final ImageView clock;

  @NonNull
  public final ImageView clockAbove;

  @NonNull
  public final AvnNextLTProDemiTextView datelbl;

  @NonNull
  public final ImageView doubleTickBlue;

  @NonNull
  public final ImageView doubleTickBlueAbove;

  @NonNull
  public final ImageView doubleTickGreen;

  @NonNull
  public final ImageView doubleTickGreenAbove;

  @NonNull
  public final AvnNextLTProDemiTextView fromname;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgshow;

  @NonNull
  public final ImageView indicator;

  @NonNull
  public final AvnNextLTProRegTextView lblMsgFrom;

  @NonNull
  public final RelativeLayout relativeLayoutMessage;

  /**
   * Declared as the custom RoundedCornerLayout. If the view found under this ID has a different
   * class, the cast the compiler inserts at the assignment in bind fails with ClassCastException
   * instead of the missing-view exception.
   */
  @NonNull
  public final RoundedCornerLayout relativelayoutImage;

  @NonNull
  public final RelativeLayout rlMsgStatus;

  @NonNull
  public final RelativeLayout rlMsgStatusAbove;

  @NonNull
  public final LinearLayout sendImageInsideDateLayout;

  @NonNull
  public final ImageView sentTextMessageTickIcon;

  @NonNull
  public final ImageView senterTextNormalStarIcon;

  @NonNull
  public final ImageView singleTickGreen;

  @NonNull
  public final ImageView singleTickGreenAbove;

  @NonNull
  public final RelativeLayout stardetail;

  @NonNull
  public final ImageView starredindicatorAbove;

  @NonNull
  public final ImageView starredindicatorBelow;

  @NonNull
  public final RelativeLayout time;

  @NonNull
  public final AvnNextLTProDemiTextView toname;

  @NonNull
  public final AvnNextLTProRegTextView ts;

  @NonNull
  public final AvnNextLTProRegTextView tsAbovecaption;

  @NonNull
  public final RelativeLayout tsAbovecaptionLayout;

  @NonNull
  public final CircleImageView userprofile;

  /**
   * Typed as plain View, so a widget of any class carrying this ID satisfies its lookup in bind.
   */
  @NonNull
  public final View v3;

  /**
   * Private, so instances come only from bind, which has already checked all thirty-four
   * references. The constructor only stores them and does no lookups of its own.
   */
  private ImageStarredSentBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout caption,
      @NonNull AvnNextLTProRegTextView captiontext, @NonNull ImageView clock,
      @NonNull ImageView clockAbove, @NonNull AvnNextLTProDemiTextView datelbl,
      @NonNull ImageView doubleTickBlue, @NonNull ImageView doubleTickBlueAbove,
      @NonNull ImageView doubleTickGreen, @NonNull ImageView doubleTickGreenAbove,
      @NonNull AvnNextLTProDemiTextView fromname, @NonNull ImageView imageView,
      @NonNull ImageView imgshow, @NonNull ImageView indicator,
      @NonNull AvnNextLTProRegTextView lblMsgFrom, @NonNull RelativeLayout relativeLayoutMessage,
      @NonNull RoundedCornerLayout relativelayoutImage, @NonNull RelativeLayout rlMsgStatus,
      @NonNull RelativeLayout rlMsgStatusAbove, @NonNull LinearLayout sendImageInsideDateLayout,
      @NonNull ImageView sentTextMessageTickIcon, @NonNull ImageView senterTextNormalStarIcon,
      @NonNull ImageView singleTickGreen, @NonNull ImageView singleTickGreenAbove,
      @NonNull RelativeLayout stardetail, @NonNull ImageView starredindicatorAbove,
      @NonNull ImageView starredindicatorBelow, @NonNull RelativeLayout time,
      @NonNull AvnNextLTProDemiTextView toname, @NonNull AvnNextLTProRegTextView ts,
      @NonNull AvnNextLTProRegTextView tsAbovecaption,
      @NonNull RelativeLayout tsAbovecaptionLayout, @NonNull CircleImageView userprofile,
      @NonNull View v3) {
    this.rootView = rootView;
    this.caption = caption;
    this.captiontext = captiontext;
    this.clock = clock;
    this.clockAbove = clockAbove;
    this.datelbl = datelbl;
    this.doubleTickBlue = doubleTickBlue;
    this.doubleTickBlueAbove = doubleTickBlueAbove;
    this.doubleTickGreen = doubleTickGreen;
    this.doubleTickGreenAbove = doubleTickGreenAbove;
    this.fromname = fromname;
    this.imageView = imageView;
    this.imgshow = imgshow;
    this.indicator = indicator;
    this.lblMsgFrom = lblMsgFrom;
    this.relativeLayoutMessage = relativeLayoutMessage;
    this.relativelayoutImage = relativelayoutImage;
    this.rlMsgStatus = rlMsgStatus;
    this.rlMsgStatusAbove = rlMsgStatusAbove;
    this.sendImageInsideDateLayout = sendImageInsideDateLayout;
    this.sentTextMessageTickIcon = sentTextMessageTickIcon;
    this.senterTextNormalStarIcon = senterTextNormalStarIcon;
    this.singleTickGreen = singleTickGreen;
    this.singleTickGreenAbove = singleTickGreenAbove;
    this.stardetail = stardetail;
    this.starredindicatorAbove = starredindicatorAbove;
    this.starredindicatorBelow = starredindicatorBelow;
    this.time = time;
    this.toname = toname;
    this.ts = ts;
    this.tsAbovecaption = tsAbovecaption;
    this.tsAbovecaptionLayout = tsAbovecaptionLayout;
    this.userprofile = userprofile;
    this.v3 = v3;
  }

  /**
   * Satisfies ViewBinding with the narrower RelativeLayout return type, so callers can use
   * RelativeLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * For callers with no parent: forwards a null parent and false, so the root is inflated without
   * layout params from a parent and stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static ImageStarredSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageStarredSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attach is false, so the inflater can build the root's layout
    // params from the parent while adding is done separately below. bind then runs on the root
    // whether it was just added or left detached.
    View root = inflater.inflate(R.layout.image_starred_sent, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly. The
    // root joins the parent before bind runs, so the returned binding already points into the
    // parent's hierarchy.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageStarredSentBinding bind(@NonNull View rootView) {
    // Holds the resource ID of the lookup in progress. Each step assigns it before searching, so
    // after a break it names exactly the view that was not found.
    int id;
    // Labeled block used as a forward jump: any failed lookup breaks out to the error path below
    // the block, and only a run in which every lookup succeeds reaches the return inside it.
    missingId: {
      id = R.id.caption;
      // ViewBindings.findChildViewById looks for the ID among the views below rootView and returns
      // null when none matches. Its generic result is cast to the declared local type on
      // assignment.
      RelativeLayout caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.captiontext;
      AvnNextLTProRegTextView captiontext = ViewBindings.findChildViewById(rootView, id);
      if (captiontext == null) {
        break missingId;
      }

      id = R.id.clock;
      ImageView clock = ViewBindings.findChildViewById(rootView, id);
      if (clock == null) {
        break missingId;
      }

      // The _above views are looked up separately from their counterparts without the suffix. Both
      // are required here, so a layout variant that drops either one fails bind.
      id = R.id.clock_above;
      ImageView clockAbove = ViewBindings.findChildViewById(rootView, id);
      if (clockAbove == null) {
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

      id = R.id.double_tick_blue_above;
      ImageView doubleTickBlueAbove = ViewBindings.findChildViewById(rootView, id);
      if (doubleTickBlueAbove == null) {
        break missingId;
      }

      id = R.id.double_tick_green;
      ImageView doubleTickGreen = ViewBindings.findChildViewById(rootView, id);
      if (doubleTickGreen == null) {
        break missingId;
      }

      id = R.id.double_tick_green_above;
      ImageView doubleTickGreenAbove = ViewBindings.findChildViewById(rootView, id);
      if (doubleTickGreenAbove == null) {
        break missingId;
      }

      id = R.id.fromname;
      AvnNextLTProDemiTextView fromname = ViewBindings.findChildViewById(rootView, id);
      if (fromname == null) {
        break missingId;
      }

      // Lookups follow the order of the fields. When several views are missing, the exception
      // reports only the earliest one in this sequence; this one is checked after fromname and
      // before imgshow.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imgshow;
      ImageView imgshow = ViewBindings.findChildViewById(rootView, id);
      if (imgshow == null) {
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

      id = R.id.relative_layout_message;
      RelativeLayout relativeLayoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutMessage == null) {
        break missingId;
      }

      id = R.id.relativelayout_image;
      RoundedCornerLayout relativelayoutImage = ViewBindings.findChildViewById(rootView, id);
      if (relativelayoutImage == null) {
        break missingId;
      }

      id = R.id.rlMsgStatus;
      RelativeLayout rlMsgStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlMsgStatus == null) {
        break missingId;
      }

      id = R.id.rlMsgStatus_above;
      RelativeLayout rlMsgStatusAbove = ViewBindings.findChildViewById(rootView, id);
      if (rlMsgStatusAbove == null) {
        break missingId;
      }

      id = R.id.send_image_inside_date_layout;
      LinearLayout sendImageInsideDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendImageInsideDateLayout == null) {
        break missingId;
      }

      id = R.id.sent_text_message_tick_icon;
      ImageView sentTextMessageTickIcon = ViewBindings.findChildViewById(rootView, id);
      if (sentTextMessageTickIcon == null) {
        break missingId;
      }

      id = R.id.senter_text_normal_star_icon;
      ImageView senterTextNormalStarIcon = ViewBindings.findChildViewById(rootView, id);
      if (senterTextNormalStarIcon == null) {
        break missingId;
      }

      id = R.id.single_tick_green;
      ImageView singleTickGreen = ViewBindings.findChildViewById(rootView, id);
      if (singleTickGreen == null) {
        break missingId;
      }

      id = R.id.single_tick_green_above;
      ImageView singleTickGreenAbove = ViewBindings.findChildViewById(rootView, id);
      if (singleTickGreenAbove == null) {
        break missingId;
      }

      id = R.id.stardetail;
      RelativeLayout stardetail = ViewBindings.findChildViewById(rootView, id);
      if (stardetail == null) {
        break missingId;
      }

      id = R.id.starredindicator_above;
      ImageView starredindicatorAbove = ViewBindings.findChildViewById(rootView, id);
      if (starredindicatorAbove == null) {
        break missingId;
      }

      id = R.id.starredindicator_below;
      ImageView starredindicatorBelow = ViewBindings.findChildViewById(rootView, id);
      if (starredindicatorBelow == null) {
        break missingId;
      }

      id = R.id.time;
      RelativeLayout time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.toname;
      AvnNextLTProDemiTextView toname = ViewBindings.findChildViewById(rootView, id);
      if (toname == null) {
        break missingId;
      }

      id = R.id.ts;
      AvnNextLTProRegTextView ts = ViewBindings.findChildViewById(rootView, id);
      if (ts == null) {
        break missingId;
      }

      id = R.id.ts_abovecaption;
      AvnNextLTProRegTextView tsAbovecaption = ViewBindings.findChildViewById(rootView, id);
      if (tsAbovecaption == null) {
        break missingId;
      }

      id = R.id.ts_abovecaption_layout;
      RelativeLayout tsAbovecaptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (tsAbovecaptionLayout == null) {
        break missingId;
      }

      id = R.id.userprofile;
      CircleImageView userprofile = ViewBindings.findChildViewById(rootView, id);
      if (userprofile == null) {
        break missingId;
      }

      // This is the last lookup. Getting past it means all thirty-three IDs resolved, and the
      // labeled block exits through the return below rather than through a break.
      id = R.id.v3;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a RelativeLayout,
      // even when every child ID above was found under it.
      return new ImageStarredSentBinding((RelativeLayout) rootView, caption, captiontext, clock,
          clockAbove, datelbl, doubleTickBlue, doubleTickBlueAbove, doubleTickGreen,
          doubleTickGreenAbove, fromname, imageView, imgshow, indicator, lblMsgFrom,
          relativeLayoutMessage, relativelayoutImage, rlMsgStatus, rlMsgStatusAbove,
          sendImageInsideDateLayout, sentTextMessageTickIcon, senterTextNormalStarIcon,
          singleTickGreen, singleTickGreenAbove, stardetail, starredindicatorAbove,
          starredindicatorBelow, time, toname, ts, tsAbovecaption, tsAbovecaptionLayout, userprofile,
          v3);
    }
    // Reached only through a break, with id still set to the failed lookup. getResourceName turns
    // that ID into the package:type/entry form, so a missing caption view is reported as
    // com.chat.android:id/caption.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException that carries that resource name, so the
    // caller learns which required view was absent at bind time rather than meeting a later null
    // dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
