/*
 * Binds the views of the video_sent_latest layout, whose root is a ConstraintLayout, to typed
 * final fields so callers reach each child without searching the tree again. Both inflate
 * overloads build the tree from the layout resource and hand its root to bind. bind resolves 25
 * children by ID in a fixed order and only then passes them, with the root, to the private
 * constructor. A binding is therefore either fully populated or never created, since bind throws
 * instead of returning an instance with an unresolved view.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProRegTextView;
import com.chat.android.app.widget.CircleImageView;
import com.github.lzyzsd.circleprogress.DonutProgress;

/**
 * Implements ViewBinding so generic code can reach the inflated tree through getRoot. The child
 * fields can be declared non-null because bind refuses to construct an instance when any lookup
 * fails, and they are final, so a binding always points at the tree it was built from.
 */
public final class VideoSentLatestBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it from the same root it casts for videoMain, so the two
   * fields name one object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvnNextLTProRegTextView captiontext;

  @NonNull
  public final ImageView clock;

  @NonNull
  public final ImageView clockAbove;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView durationAbove;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivTick;

  /**
   * Found among the root's descendants by ID main_layout, so it is a different object from the
   * root even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final CircleImageView pauseResumeIconVideo;

  @NonNull
  public final DonutProgress pbUpload;

  /**
   * Typed as plain View, here and for selectionLayout, so any widget class placed at this ID in
   * the layout binds without a cast failure.
   */
  @NonNull
  public final View rightSpace;

  @NonNull
  public final View selectionLayout;

  @NonNull
  public final ImageView starredindicatorAbove;

  @NonNull
  public final ImageView starredindicatorBelow;

  @NonNull
  public final ImageView tickAbove;

  @NonNull
  public final TextView ts;

  @NonNull
  public final TextView tsAbovecaption;

  @NonNull
  public final TextView tvDateLbl;

  @NonNull
  public final TextView tvSecretLbl;

  @NonNull
  public final ImageView video;

  @NonNull
  public final ImageView videoAbovecaption;

  /**
   * Not looked up by ID. bind assigns the root itself here because findChildViewById skips the
   * view it is called on and would never match the root's own ID.
   */
  @NonNull
  public final ConstraintLayout videoMain;

  @NonNull
  public final RelativeLayout videoaboveLayout;

  @NonNull
  public final ImageView vidshow;

  /**
   * A ConstraintLayout Group draws nothing itself. Changing its visibility applies to every view
   * it references, so those views need not be toggled one by one.
   */
  @NonNull
  public final Group vieoBelowGroup;

  /**
   * Private so that instances come only from bind, which guarantees that every argument is a
   * resolved view. It only stores references and performs no checks of its own.
   */
  private VideoSentLatestBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvnNextLTProRegTextView captiontext, @NonNull ImageView clock,
      @NonNull ImageView clockAbove, @NonNull TextView duration, @NonNull TextView durationAbove,
      @NonNull ImageView imageView, @NonNull ImageView ivPlay, @NonNull ImageView ivTick,
      @NonNull ConstraintLayout mainLayout, @NonNull CircleImageView pauseResumeIconVideo,
      @NonNull DonutProgress pbUpload, @NonNull View rightSpace, @NonNull View selectionLayout,
      @NonNull ImageView starredindicatorAbove, @NonNull ImageView starredindicatorBelow,
      @NonNull ImageView tickAbove, @NonNull TextView ts, @NonNull TextView tsAbovecaption,
      @NonNull TextView tvDateLbl, @NonNull TextView tvSecretLbl, @NonNull ImageView video,
      @NonNull ImageView videoAbovecaption, @NonNull ConstraintLayout videoMain,
      @NonNull RelativeLayout videoaboveLayout, @NonNull ImageView vidshow,
      @NonNull Group vieoBelowGroup) {
    this.rootView = rootView;
    this.captiontext = captiontext;
    this.clock = clock;
    this.clockAbove = clockAbove;
    this.duration = duration;
    this.durationAbove = durationAbove;
    this.imageView = imageView;
    this.ivPlay = ivPlay;
    this.ivTick = ivTick;
    this.mainLayout = mainLayout;
    this.pauseResumeIconVideo = pauseResumeIconVideo;
    this.pbUpload = pbUpload;
    this.rightSpace = rightSpace;
    this.selectionLayout = selectionLayout;
    this.starredindicatorAbove = starredindicatorAbove;
    this.starredindicatorBelow = starredindicatorBelow;
    this.tickAbove = tickAbove;
    this.ts = ts;
    this.tsAbovecaption = tsAbovecaption;
    this.tvDateLbl = tvDateLbl;
    this.tvSecretLbl = tvSecretLbl;
    this.video = video;
    this.videoAbovecaption = videoAbovecaption;
    this.videoMain = videoMain;
    this.videoaboveLayout = videoaboveLayout;
    this.vidshow = vidshow;
    this.vieoBelowGroup = vieoBelowGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container. Use the
   * three-argument form when the future parent is known.
   */
  @NonNull
  public static VideoSentLatestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoSentLatestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToParent false lets the root take layout params from the
    // parent without being added yet. bind then always runs on the detached root. When
    // attachToParent is true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.video_sent_latest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a tree inflated from video_sent_latest. A root that is not a ViewGroup makes the first
   * lookup return null, so the error names captiontext.
   */
  @NonNull
  public static VideoSentLatestBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block
    // and its ID is reported in the exception below.
    int id;
    missingId: {
      // Lookup order decides which ID is reported. If both clock and ts were absent, clock fails
      // first and ts is never checked.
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

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.duration_above;
      TextView durationAbove = ViewBindings.findChildViewById(rootView, id);
      if (durationAbove == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_tick;
      ImageView ivTick = ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.pause_resume_icon_video;
      CircleImageView pauseResumeIconVideo = ViewBindings.findChildViewById(rootView, id);
      if (pauseResumeIconVideo == null) {
        break missingId;
      }

      id = R.id.pbUpload;
      DonutProgress pbUpload = ViewBindings.findChildViewById(rootView, id);
      if (pbUpload == null) {
        break missingId;
      }

      id = R.id.right_space;
      View rightSpace = ViewBindings.findChildViewById(rootView, id);
      if (rightSpace == null) {
        break missingId;
      }

      id = R.id.selection_layout;
      View selectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectionLayout == null) {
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

      id = R.id.tick_above;
      ImageView tickAbove = ViewBindings.findChildViewById(rootView, id);
      if (tickAbove == null) {
        break missingId;
      }

      id = R.id.ts;
      TextView ts = ViewBindings.findChildViewById(rootView, id);
      if (ts == null) {
        break missingId;
      }

      id = R.id.ts_abovecaption;
      TextView tsAbovecaption = ViewBindings.findChildViewById(rootView, id);
      if (tsAbovecaption == null) {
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

      // The root is cast rather than searched, and only after the first 22 lookups succeed. A
      // missing child among them is therefore reported before a root of the wrong type could cause
      // a ClassCastException.
      ConstraintLayout videoMain = (ConstraintLayout) rootView;

      id = R.id.videoabove_layout;
      RelativeLayout videoaboveLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoaboveLayout == null) {
        break missingId;
      }

      id = R.id.vidshow;
      ImageView vidshow = ViewBindings.findChildViewById(rootView, id);
      if (vidshow == null) {
        break missingId;
      }

      id = R.id.vieo_below_group;
      Group vieoBelowGroup = ViewBindings.findChildViewById(rootView, id);
      if (vieoBelowGroup == null) {
        break missingId;
      }

      return new VideoSentLatestBinding((ConstraintLayout) rootView, captiontext, clock, clockAbove,
          duration, durationAbove, imageView, ivPlay, ivTick, mainLayout, pauseResumeIconVideo,
          pbUpload, rightSpace, selectionLayout, starredindicatorAbove, starredindicatorBelow,
          tickAbove, ts, tsAbovecaption, tvDateLbl, tvSecretLbl, video, videoAbovecaption,
          videoMain, videoaboveLayout, vidshow, vieoBelowGroup);
    }
    // getResourceName turns the numeric ID into its full resource name, so a missing clock
    // produces a message ending in id/clock rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
