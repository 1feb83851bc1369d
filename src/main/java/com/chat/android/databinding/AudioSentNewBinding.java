/*
 * Binds the audio_sent_new layout to typed fields. inflate builds the tree and passes its root to
 * bind. bind first casts the root to ConstraintLayout as audioMain, then finds twenty-three child
 * views by id in a fixed order, and passes everything to the private constructor. The instance
 * keeps only these final references and getRoot. A view missing from the layout stops bind with an
 * exception naming its id, so a returned binding never has a null field.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.CircleImageView;
import com.github.lzyzsd.circleprogress.DonutProgress;

public final class AudioSentNewBinding implements ViewBinding {
  /**
   * Same object as audioMain: bind passes the one root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id; bind takes it from the root view itself.
   */
  @NonNull
  public final ConstraintLayout audioMain;

  /**
   * Here an ImageView, so the view under this id in this layout must be an ImageView or its
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final ImageView audioTrackBg;

  @NonNull
  public final Group audiotrackLayout;

  @NonNull
  public final View backgroundView;

  /**
   * The androidx.legacy Space class, which the simple name Space refers to through the import.
   */
  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final ImageView clock;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView headset;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivPlayIcon;

  @NonNull
  public final TextView lblMsgFrom;

  /**
   * Despite its name this is a ConstraintLayout Barrier, so the view under left_space must be one.
   */
  @NonNull
  public final Barrier leftSpace;

  /**
   * Typed as DonutProgress, so the view under pbUpload in this layout must be that class.
   */
  @NonNull
  public final DonutProgress pbUpload;

  @NonNull
  public final TextView recodingduration;

  @NonNull
  public final ImageView recordIcon;

  @NonNull
  public final CircleImageView recordImage;

  /**
   * Written fully qualified because the simple name Space is already taken by the androidx.legacy
   * import; this field is the framework class.
   */
  @NonNull
  public final android.widget.Space rightSpace;

  @NonNull
  public final SeekBar sbDuration;

  @NonNull
  public final View selectionLayout;

  @NonNull
  public final ImageView singleTickGreen;

  @NonNull
  public final ImageView starredindicator;

  @NonNull
  public final TextView ts;

  @NonNull
  public final TextView tvDateLbl;

  @NonNull
  public final TextView tvSecretLbl;

  /**
   * Private; bind is the only caller and has checked every argument for null beforehand.
   */
  private AudioSentNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout audioMain, @NonNull ImageView audioTrackBg,
      @NonNull Group audiotrackLayout, @NonNull View backgroundView, @NonNull Space bottomSpace,
      @NonNull ImageView clock, @NonNull TextView duration, @NonNull ImageView headset,
      @NonNull ImageView imageView, @NonNull ImageView ivPlayIcon, @NonNull TextView lblMsgFrom,
      @NonNull Barrier leftSpace, @NonNull DonutProgress pbUpload, @NonNull TextView recodingduration,
      @NonNull ImageView recordIcon, @NonNull CircleImageView recordImage,
      @NonNull android.widget.Space rightSpace, @NonNull SeekBar sbDuration,
      @NonNull View selectionLayout, @NonNull ImageView singleTickGreen,
      @NonNull ImageView starredindicator, @NonNull TextView ts, @NonNull TextView tvDateLbl,
      @NonNull TextView tvSecretLbl) {
    this.rootView = rootView;
    this.audioMain = audioMain;
    this.audioTrackBg = audioTrackBg;
    this.audiotrackLayout = audiotrackLayout;
    this.backgroundView = backgroundView;
    this.bottomSpace = bottomSpace;
    this.clock = clock;
    this.duration = duration;
    this.headset = headset;
    this.imageView = imageView;
    this.ivPlayIcon = ivPlayIcon;
    this.lblMsgFrom = lblMsgFrom;
    this.leftSpace = leftSpace;
    this.pbUpload = pbUpload;
    this.recodingduration = recodingduration;
    this.recordIcon = recordIcon;
    this.recordImage = recordImage;
    this.rightSpace = rightSpace;
    this.sbDuration = sbDuration;
    this.selectionLayout = selectionLayout;
    this.singleTickGreen = singleTickGreen;
    this.starredindicator = starredindicator;
    this.ts = ts;
    this.tvDateLbl = tvDateLbl;
    this.tvSecretLbl = tvSecretLbl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioSentNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioSentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so inflate returns the layout root itself, while a
    // non-null parent still supplies its layout parameters.
    View root = inflater.inflate(R.layout.audio_sent_new, parent, false);
    // Attaching is done by hand, so attachToParent true requires a non-null parent, or addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each typed local receives the generic result of findChildViewById, which searches the root's
   * descendants. A view whose class does not match the declared type throws ClassCastException
   * rather than counting as missing.
   */
  @NonNull
  public static AudioSentNewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Each step records the id before its lookup, so a break leaves id naming the first view that
    // could not be found. Views after it are never looked up.
    missingId: {
      // A root that is not a ConstraintLayout fails right here with ClassCastException, before any
      // lookup runs.
      ConstraintLayout audioMain = (ConstraintLayout) rootView;

      id = R.id.audio_track_bg;
      ImageView audioTrackBg = ViewBindings.findChildViewById(rootView, id);
      if (audioTrackBg == null) {
        break missingId;
      }

      id = R.id.audiotrack_layout;
      Group audiotrackLayout = ViewBindings.findChildViewById(rootView, id);
      if (audiotrackLayout == null) {
        break missingId;
      }

      id = R.id.background_view;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.bottom_space;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.clock;
      ImageView clock = ViewBindings.findChildViewById(rootView, id);
      if (clock == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.headset;
      ImageView headset = ViewBindings.findChildViewById(rootView, id);
      if (headset == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_play_icon;
      ImageView ivPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayIcon == null) {
        break missingId;
      }

      id = R.id.lblMsgFrom;
      TextView lblMsgFrom = ViewBindings.findChildViewById(rootView, id);
      if (lblMsgFrom == null) {
        break missingId;
      }

      id = R.id.left_space;
      Barrier leftSpace = ViewBindings.findChildViewById(rootView, id);
      if (leftSpace == null) {
        break missingId;
      }

      id = R.id.pbUpload;
      DonutProgress pbUpload = ViewBindings.findChildViewById(rootView, id);
      if (pbUpload == null) {
        break missingId;
      }

      id = R.id.recodingduration;
      TextView recodingduration = ViewBindings.findChildViewById(rootView, id);
      if (recodingduration == null) {
        break missingId;
      }

      id = R.id.record_icon;
      ImageView recordIcon = ViewBindings.findChildViewById(rootView, id);
      if (recordIcon == null) {
        break missingId;
      }

      id = R.id.record_image;
      CircleImageView recordImage = ViewBindings.findChildViewById(rootView, id);
      if (recordImage == null) {
        break missingId;
      }

      id = R.id.right_space;
      android.widget.Space rightSpace = ViewBindings.findChildViewById(rootView, id);
      if (rightSpace == null) {
        break missingId;
      }

      id = R.id.sbDuration;
      SeekBar sbDuration = ViewBindings.findChildViewById(rootView, id);
      if (sbDuration == null) {
        break missingId;
      }

      id = R.id.selection_layout;
      View selectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectionLayout == null) {
        break missingId;
      }

      id = R.id.single_tick_green;
      ImageView singleTickGreen = ViewBindings.findChildViewById(rootView, id);
      if (singleTickGreen == null) {
        break missingId;
      }

      id = R.id.starredindicator;
      ImageView starredindicator = ViewBindings.findChildViewById(rootView, id);
      if (starredindicator == null) {
        break missingId;
      }

      id = R.id.ts;
      TextView ts = ViewBindings.findChildViewById(rootView, id);
      if (ts == null) {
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

      // Reached only after all twenty-three lookups succeed. The root is cast again and passed as
      // both rootView and audioMain, so the two fields refer to one view.
      return new AudioSentNewBinding((ConstraintLayout) rootView, audioMain, audioTrackBg,
          audiotrackLayout, backgroundView, bottomSpace, clock, duration, headset, imageView,
          ivPlayIcon, lblMsgFrom, leftSpace, pbUpload, recodingduration, recordIcon, recordImage,
          rightSpace, sbDuration, selectionLayout, singleTickGreen, starredindicator, ts, tvDateLbl,
          tvSecretLbl);
    }
    // Converts the id into its full resource name. For example, if ts is the first absent view, id
    // holds R.id.ts and the name ends in id/ts.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a mismatch between layout and binding surfaces
    // immediately with the missing view's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
