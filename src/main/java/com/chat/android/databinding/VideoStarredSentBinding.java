/*
 * Binds the views of the video_starred_sent layout to typed final fields, so callers reach them
 * without repeated id lookups. The two inflate methods build the view tree from that layout and
 * hand its root to bind. bind looks up each required child by id in a fixed order and builds the
 * binding only when every lookup succeeds. A missing child ends the lookups at once and throws an
 * exception that names that id's resource. The root must be a RelativeLayout, and getRoot returns
 * it so callers can attach or show the whole tree.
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
import com.chat.android.app.widget.AvnNextLTProDemiTextView;
import com.chat.android.app.widget.AvnNextLTProRegTextView;
import com.chat.android.app.widget.CircleImageView;
import com.chat.android.views.RoundedCornerLayout;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

/**
 * Holds one reference per required view, and instances come only from bind, so a binding never
 * exists with an unresolved field.
 */
public final class VideoStarredSentBinding implements ViewBinding {
  /**
   * The inflated tree's top view, kept private and exposed through getRoot; bind casts it to
   * RelativeLayout, so any other root type fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout caption;

  @NonNull
  public final AvnNextLTProRegTextView captiontext;

  @NonNull
  public final ImageView clock;

  /**
   * Each view that has an Above variant, such as clock and clockAbove, is a separate view in the
   * layout with its own id, and bind requires both, so removing either one from the layout makes
   * bind throw.
   */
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
  public final AvnNextLTProRegTextView duration;

  @NonNull
  public final AvnNextLTProRegTextView durationAbove;

  @NonNull
  public final RelativeLayout fl;

  @NonNull
  public final AvnNextLTProDemiTextView fromname;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView indicator;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final AvnNextLTProRegTextView lblMsgFrom;

  /**
   * Typed as DonutProgress from the circleprogress library, so the layout must declare that class
   * for this id or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final DonutProgress pbUpload;

  @NonNull
  public final RelativeLayout r1;

  @NonNull
  public final RelativeLayout relativeLayoutMessage;

  @NonNull
  public final RelativeLayout satusLayout;

  @NonNull
  public final RelativeLayout satusLayoutAbove;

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
  public final AvnNextLTProDemiTextView toname;

  @NonNull
  public final AvnNextLTProRegTextView ts;

  @NonNull
  public final AvnNextLTProRegTextView tsAbovecaption;

  @NonNull
  public final CircleImageView userprofile;

  /**
   * Declared as a plain View, so callers get only View methods, and any view class in the layout
   * satisfies it.
   */
  @NonNull
  public final View v3;

  @NonNull
  public final ImageView video;

  @NonNull
  public final ImageView videoAbovecaption;

  @NonNull
  public final RelativeLayout videoBelowlayout;

  @NonNull
  public final RoundedCornerLayout videoSendMainLayout;

  @NonNull
  public final RelativeLayout videoaboveLayout;

  /**
   * A PorterShapeImageView from the shapeimageview library; as with the other non-platform types,
   * the class in the layout must match or the assignment in bind fails.
   */
  @NonNull
  public final PorterShapeImageView vidshow;

  /**
   * Only stores views that bind has already resolved and checks nothing itself, so the non-null
   * promise of every field rests on bind's lookups. Arguments follow the field order, so adding a
   * view means adding it to the fields, here and to bind in the same position.
   */
  private VideoStarredSentBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout caption,
      @NonNull AvnNextLTProRegTextView captiontext, @NonNull ImageView clock,
      @NonNull ImageView clockAbove, @NonNull AvnNextLTProDemiTextView datelbl,
      @NonNull ImageView doubleTickBlue, @NonNull ImageView doubleTickBlueAbove,
      @NonNull ImageView doubleTickGreen, @NonNull ImageView doubleTickGreenAbove,
      @NonNull AvnNextLTProRegTextView duration, @NonNull AvnNextLTProRegTextView durationAbove,
      @NonNull RelativeLayout fl, @NonNull AvnNextLTProDemiTextView fromname,
      @NonNull ImageView imageView, @NonNull ImageView indicator, @NonNull ImageView ivPlay,
      @NonNull AvnNextLTProRegTextView lblMsgFrom, @NonNull DonutProgress pbUpload,
      @NonNull RelativeLayout r1, @NonNull RelativeLayout relativeLayoutMessage,
      @NonNull RelativeLayout satusLayout, @NonNull RelativeLayout satusLayoutAbove,
      @NonNull ImageView singleTickGreen, @NonNull ImageView singleTickGreenAbove,
      @NonNull RelativeLayout stardetail, @NonNull ImageView starredindicatorAbove,
      @NonNull ImageView starredindicatorBelow, @NonNull AvnNextLTProDemiTextView toname,
      @NonNull AvnNextLTProRegTextView ts, @NonNull AvnNextLTProRegTextView tsAbovecaption,
      @NonNull CircleImageView userprofile, @NonNull View v3, @NonNull ImageView video,
      @NonNull ImageView videoAbovecaption, @NonNull RelativeLayout videoBelowlayout,
      @NonNull RoundedCornerLayout videoSendMainLayout, @NonNull RelativeLayout videoaboveLayout,
      @NonNull PorterShapeImageView vidshow) {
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
    this.duration = duration;
    this.durationAbove = durationAbove;
    this.fl = fl;
    this.fromname = fromname;
    this.imageView = imageView;
    this.indicator = indicator;
    this.ivPlay = ivPlay;
    this.lblMsgFrom = lblMsgFrom;
    this.pbUpload = pbUpload;
    this.r1 = r1;
    this.relativeLayoutMessage = relativeLayoutMessage;
    this.satusLayout = satusLayout;
    this.satusLayoutAbove = satusLayoutAbove;
    this.singleTickGreen = singleTickGreen;
    this.singleTickGreenAbove = singleTickGreenAbove;
    this.stardetail = stardetail;
    this.starredindicatorAbove = starredindicatorAbove;
    this.starredindicatorBelow = starredindicatorBelow;
    this.toname = toname;
    this.ts = ts;
    this.tsAbovecaption = tsAbovecaption;
    this.userprofile = userprofile;
    this.v3 = v3;
    this.video = video;
    this.videoAbovecaption = videoAbovecaption;
    this.videoBelowlayout = videoBelowlayout;
    this.videoSendMainLayout = videoSendMainLayout;
    this.videoaboveLayout = videoaboveLayout;
    this.vidshow = vidshow;
  }

  /**
   * Returns the same root on every call, the very view bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout params from the XML are not
   * applied and the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static VideoStarredSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params for the root that suit the parent's type,
   * while attachToParent separately decides whether the root is added to it.
   */
  @NonNull
  public static VideoStarredSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching there would make it return
    // parent instead of the inflated root, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.video_starred_sent, parent, false);
    // Attaching is done by hand after inflation, so the caller must pass a parent whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built after any attaching, so if bind throws, the root has already been added
    // to parent.
    return bind(root);
  }

  /**
   * Works on any tree that is already inflated and searches only below rootView. Each result is
   * cast to its declared type at the assignment, so a view of the wrong class throws
   * ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public static VideoStarredSentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the constructor call and
    // falling through to the throw with id still set to that lookup's id; only a full pass reaches
    // the return. Lookups run in the order below, so when several views are missing only the first
    // one checked is reported.
    missingId: {
      id = R.id.caption;
      RelativeLayout caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      // For example, if captiontext is absent while caption was found, the block breaks here with
      // id equal to R.id.captiontext, and the exception names that resource.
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

      id = R.id.duration;
      AvnNextLTProRegTextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.duration_above;
      AvnNextLTProRegTextView durationAbove = ViewBindings.findChildViewById(rootView, id);
      if (durationAbove == null) {
        break missingId;
      }

      id = R.id.fl;
      RelativeLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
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

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.lblMsgFrom;
      AvnNextLTProRegTextView lblMsgFrom = ViewBindings.findChildViewById(rootView, id);
      if (lblMsgFrom == null) {
        break missingId;
      }

      id = R.id.pbUpload;
      DonutProgress pbUpload = ViewBindings.findChildViewById(rootView, id);
      if (pbUpload == null) {
        break missingId;
      }

      id = R.id.r1;
      RelativeLayout r1 = ViewBindings.findChildViewById(rootView, id);
      if (r1 == null) {
        break missingId;
      }

      id = R.id.relative_layout_message;
      RelativeLayout relativeLayoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutMessage == null) {
        break missingId;
      }

      id = R.id.satus_layout;
      RelativeLayout satusLayout = ViewBindings.findChildViewById(rootView, id);
      if (satusLayout == null) {
        break missingId;
      }

      id = R.id.satus_layout_above;
      RelativeLayout satusLayoutAbove = ViewBindings.findChildViewById(rootView, id);
      if (satusLayoutAbove == null) {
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

      id = R.id.video;
      ImageView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      id = R.id.video_abovecaption;
      ImageView videoAbovecaption = ViewBindings.findChildViewById(rootView, id);
      if (videoAbovecaption == null) {
        break missingId;
      }

      id = R.id.video_belowlayout;
      RelativeLayout videoBelowlayout = ViewBindings.findChildViewById(rootView, id);
      if (videoBelowlayout == null) {
        break missingId;
      }

      id = R.id.video_send_main_layout;
      RoundedCornerLayout videoSendMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoSendMainLayout == null) {
        break missingId;
      }

      id = R.id.videoabove_layout;
      RelativeLayout videoaboveLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoaboveLayout == null) {
        break missingId;
      }

      id = R.id.vidshow;
      PorterShapeImageView vidshow = ViewBindings.findChildViewById(rootView, id);
      if (vidshow == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds; the root is cast to RelativeLayout here.
      // Argument order must match the constructor's parameters, because many neighbours share a
      // type and a swap would still compile.
      return new VideoStarredSentBinding((RelativeLayout) rootView, caption, captiontext, clock,
          clockAbove, datelbl, doubleTickBlue, doubleTickBlueAbove, doubleTickGreen,
          doubleTickGreenAbove, duration, durationAbove, fl, fromname, imageView, indicator, ivPlay,
          lblMsgFrom, pbUpload, r1, relativeLayoutMessage, satusLayout, satusLayoutAbove,
          singleTickGreen, singleTickGreenAbove, stardetail, starredindicatorAbove,
          starredindicatorBelow, toname, ts, tsAbovecaption, userprofile, v3, video,
          videoAbovecaption, videoBelowlayout, videoSendMainLayout, videoaboveLayout, vidshow);
    }
    // getResourceName turns the numeric id back into its resource name, of the form
    // package:id/entry, so the message names the view; for an id with no resource entry it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers of bind and inflate never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
