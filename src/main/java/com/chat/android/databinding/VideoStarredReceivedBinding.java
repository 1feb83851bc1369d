/*
 * Binds the views of the video_starred_received layout, rooted at a RelativeLayout, to typed final
 * fields. The two inflate overloads create the tree from the layout resource and pass its root to
 * bind. bind resolves 29 descendants by ID in a fixed order and only then calls the private
 * constructor, so no instance exists with an unresolved field. Every public field comes from a
 * descendant lookup; the root itself is reachable only through getRoot. Several fields use app
 * widgets or library widgets such as DonutProgress and PorterShapeImageView, so the layout must
 * declare those exact classes, or subclasses, at the matching IDs.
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
 * All 29 public fields are non-null because bind returns an instance only after each lookup
 * succeeds. They are final, so a binding never points at views from another inflation.
 */
public final class VideoStarredReceivedBinding implements ViewBinding {
  /**
   * Filled from a cast in bind that runs after all lookups. A ViewGroup root of another type that
   * holds every ID passes the lookups and fails only at that cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout caption;

  @NonNull
  public final AvnNextLTProRegTextView captiontext;

  @NonNull
  public final AvnNextLTProDemiTextView datelbl;

  @NonNull
  public final ImageView download;

  @NonNull
  public final AvnNextLTProRegTextView duration;

  @NonNull
  public final AvnNextLTProRegTextView durationAbove;

  /**
   * Typed as the app's RoundedCornerLayout. If the view with ID fl in the layout is of another
   * class, bind fails with a ClassCastException at the lookup, not with the missing-view error.
   */
  @NonNull
  public final RoundedCornerLayout fl;

  @NonNull
  public final AvnNextLTProDemiTextView fromname;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView indicator;

  @NonNull
  public final AvnNextLTProRegTextView lblMsgFrom;

  @NonNull
  public final RelativeLayout lblMsgFromLayout;

  @NonNull
  public final ImageView overlay;

  @NonNull
  public final DonutProgress pbDownload;

  /**
   * A descendant with ID relative_layout, so it is distinct from the root even though both are
   * RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout relativeLayoutMessage;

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
   * Typed as plain View, so any widget class at ID v3 binds without a cast failure.
   */
  @NonNull
  public final View v3;

  @NonNull
  public final RelativeLayout videoBelowlayout;

  @NonNull
  public final RelativeLayout videoaboveLayout;

  @NonNull
  public final ImageView videoimage;

  @NonNull
  public final ImageView videoimageAbove;

  /**
   * Declared as the shapeimageview library's PorterShapeImageView. A plain ImageView at this ID
   * would pass the lookup but fail the cast on assignment.
   */
  @NonNull
  public final PorterShapeImageView vidshow;

  /**
   * Private so that only bind creates instances, after it has resolved every argument. The
   * constructor just copies the 30 references into fields and validates nothing.
   */
  private VideoStarredReceivedBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout caption, @NonNull AvnNextLTProRegTextView captiontext,
      @NonNull AvnNextLTProDemiTextView datelbl, @NonNull ImageView download,
      @NonNull AvnNextLTProRegTextView duration, @NonNull AvnNextLTProRegTextView durationAbove,
      @NonNull RoundedCornerLayout fl, @NonNull AvnNextLTProDemiTextView fromname,
      @NonNull ImageView imageView, @NonNull ImageView indicator,
      @NonNull AvnNextLTProRegTextView lblMsgFrom, @NonNull RelativeLayout lblMsgFromLayout,
      @NonNull ImageView overlay, @NonNull DonutProgress pbDownload,
      @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout relativeLayoutMessage,
      @NonNull RelativeLayout stardetail, @NonNull ImageView starredindicatorAbove,
      @NonNull ImageView starredindicatorBelow, @NonNull AvnNextLTProDemiTextView toname,
      @NonNull AvnNextLTProRegTextView ts, @NonNull AvnNextLTProRegTextView tsAbovecaption,
      @NonNull CircleImageView userprofile, @NonNull View v3,
      @NonNull RelativeLayout videoBelowlayout, @NonNull RelativeLayout videoaboveLayout,
      @NonNull ImageView videoimage, @NonNull ImageView videoimageAbove,
      @NonNull PorterShapeImageView vidshow) {
    this.rootView = rootView;
    this.caption = caption;
    this.captiontext = captiontext;
    this.datelbl = datelbl;
    this.download = download;
    this.duration = duration;
    this.durationAbove = durationAbove;
    this.fl = fl;
    this.fromname = fromname;
    this.imageView = imageView;
    this.indicator = indicator;
    this.lblMsgFrom = lblMsgFrom;
    this.lblMsgFromLayout = lblMsgFromLayout;
    this.overlay = overlay;
    this.pbDownload = pbDownload;
    this.relativeLayout = relativeLayout;
    this.relativeLayoutMessage = relativeLayoutMessage;
    this.stardetail = stardetail;
    this.starredindicatorAbove = starredindicatorAbove;
    this.starredindicatorBelow = starredindicatorBelow;
    this.toname = toname;
    this.ts = ts;
    this.tsAbovecaption = tsAbovecaption;
    this.userprofile = userprofile;
    this.v3 = v3;
    this.videoBelowlayout = videoBelowlayout;
    this.videoaboveLayout = videoaboveLayout;
    this.videoimage = videoimage;
    this.videoimageAbove = videoimageAbove;
    this.vidshow = vidshow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root receives no layout params from a container. Callers
   * that know the eventual parent should use the three-argument overload.
   */
  @NonNull
  public static VideoStarredReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoStarredReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToParent false gives the root the parent's layout params
    // while deferring the add. The root is attached by hand below, so bind always sees the same
    // tree. A true attachToParent with a null parent fails at addView, so parent is required in
    // that case.
    View root = inflater.inflate(R.layout.video_starred_received, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes the root of a tree inflated from video_starred_received. If that root is not a
   * ViewGroup, findChildViewById returns null for the first ID, and the error names caption even
   * though every child is absent.
   */
  @NonNull
  public static VideoStarredReceivedBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block
    // and its ID is reported in the exception below.
    int id;
    missingId: {
      id = R.id.caption;
      // findChildViewById returns a generic type, so the cast to each declared field type happens
      // at the assignment. A view of the wrong class at an ID throws ClassCastException here
      // instead of taking the break path.
      RelativeLayout caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.captiontext;
      AvnNextLTProRegTextView captiontext = ViewBindings.findChildViewById(rootView, id);
      if (captiontext == null) {
        break missingId;
      }

      id = R.id.datelbl;
      AvnNextLTProDemiTextView datelbl = ViewBindings.findChildViewById(rootView, id);
      if (datelbl == null) {
        break missingId;
      }

      id = R.id.download;
      ImageView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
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
      RoundedCornerLayout fl = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.lblMsgFrom;
      AvnNextLTProRegTextView lblMsgFrom = ViewBindings.findChildViewById(rootView, id);
      if (lblMsgFrom == null) {
        break missingId;
      }

      id = R.id.lblMsgFrom_layout;
      RelativeLayout lblMsgFromLayout = ViewBindings.findChildViewById(rootView, id);
      if (lblMsgFromLayout == null) {
        break missingId;
      }

      id = R.id.overlay;
      ImageView overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.pbDownload;
      DonutProgress pbDownload = ViewBindings.findChildViewById(rootView, id);
      if (pbDownload == null) {
        break missingId;
      }

      id = R.id.relative_layout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.relative_layout_message;
      RelativeLayout relativeLayoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutMessage == null) {
        break missingId;
      }

      // Lookup order fixes which ID is reported. If stardetail and toname were both missing,
      // stardetail breaks out first and toname is never searched.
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

      id = R.id.video_belowlayout;
      RelativeLayout videoBelowlayout = ViewBindings.findChildViewById(rootView, id);
      if (videoBelowlayout == null) {
        break missingId;
      }

      id = R.id.videoabove_layout;
      RelativeLayout videoaboveLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoaboveLayout == null) {
        break missingId;
      }

      id = R.id.videoimage;
      ImageView videoimage = ViewBindings.findChildViewById(rootView, id);
      if (videoimage == null) {
        break missingId;
      }

      id = R.id.videoimage_above;
      ImageView videoimageAbove = ViewBindings.findChildViewById(rootView, id);
      if (videoimageAbove == null) {
        break missingId;
      }

      id = R.id.vidshow;
      PorterShapeImageView vidshow = ViewBindings.findChildViewById(rootView, id);
      if (vidshow == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all 29 lookups succeed, so a missing descendant is
      // reported before a root of the wrong type could cause a ClassCastException.
      return new VideoStarredReceivedBinding((RelativeLayout) rootView, caption, captiontext,
          datelbl, download, duration, durationAbove, fl, fromname, imageView, indicator,
          lblMsgFrom, lblMsgFromLayout, overlay, pbDownload, relativeLayout, relativeLayoutMessage,
          stardetail, starredindicatorAbove, starredindicatorBelow, toname, ts, tsAbovecaption,
          userprofile, v3, videoBelowlayout, videoaboveLayout, videoimage, videoimageAbove,
          vidshow);
    }
    // Reaching this line means the block was left by a break, so id still holds the last ID tried.
    // That is exactly the missing one, which getResourceName turns into a readable name; for a
    // missing toname the message ends in id/toname.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals the absent view when the binding is created, rather than
    // handing callers a half-built binding whose null field would fail later at some unrelated
    // use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
