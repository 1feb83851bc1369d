/*
 * Binds the audio_received_new layout to typed fields. inflate builds the view tree from that
 * layout and hands its root to bind, which finds twenty-one child views by id and passes them,
 * with the root, to the private constructor. An instance holds nothing but these final references,
 * all pointing into the tree that getRoot returns. bind is the only path to an instance, and it
 * either finds every view or throws, so no caller ever holds a binding with a missing field.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.CircleImageView;

public final class AudioReceivedNewBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the view it was given to ConstraintLayout, so getRoot
   * returns that same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View audioTrackBg;

  /**
   * A ConstraintLayout Group, so changing its visibility applies to every view it references.
   */
  @NonNull
  public final Group audiotrackLayoutBack;

  @NonNull
  public final ImageView download;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView headset;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView26;

  @NonNull
  public final TextView lblMsgFrom;

  @NonNull
  public final View leftSpace;

  @NonNull
  public final ProgressBar pbUpload;

  @NonNull
  public final TextView recodingduration;

  @NonNull
  public final ImageView recordIcon;

  @NonNull
  public final CircleImageView recordImage;

  /**
   * A nested ConstraintLayout found among the root's descendants, not the root itself.
   */
  @NonNull
  public final ConstraintLayout relativeLayoutMessage;

  @NonNull
  public final SeekBar sbDuration;

  @NonNull
  public final View selectionLayout;

  @NonNull
  public final ImageView starredindicator;

  @NonNull
  public final TextView timeTs;

  @NonNull
  public final TextView tvDateLbl;

  @NonNull
  public final TextView tvSecretLbl;

  @NonNull
  public final TextView usernameonchatscreen;

  private AudioReceivedNewBinding(@NonNull ConstraintLayout rootView, @NonNull View audioTrackBg,
      @NonNull Group audiotrackLayoutBack, @NonNull ImageView download, @NonNull TextView duration,
      @NonNull ImageView headset, @NonNull ImageView imageView, @NonNull ImageView imageView26,
      @NonNull TextView lblMsgFrom, @NonNull View leftSpace, @NonNull ProgressBar pbUpload,
      @NonNull TextView recodingduration, @NonNull ImageView recordIcon,
      @NonNull CircleImageView recordImage, @NonNull ConstraintLayout relativeLayoutMessage,
      @NonNull SeekBar sbDuration, @NonNull View selectionLayout, @NonNull ImageView starredindicator,
      @NonNull TextView timeTs, @NonNull TextView tvDateLbl, @NonNull TextView tvSecretLbl,
      @NonNull TextView usernameonchatscreen) {
    this.rootView = rootView;
    this.audioTrackBg = audioTrackBg;
    this.audiotrackLayoutBack = audiotrackLayoutBack;
    this.download = download;
    this.duration = duration;
    this.headset = headset;
    this.imageView = imageView;
    this.imageView26 = imageView26;
    this.lblMsgFrom = lblMsgFrom;
    this.leftSpace = leftSpace;
    this.pbUpload = pbUpload;
    this.recodingduration = recodingduration;
    this.recordIcon = recordIcon;
    this.recordImage = recordImage;
    this.relativeLayoutMessage = relativeLayoutMessage;
    this.sbDuration = sbDuration;
    this.selectionLayout = selectionLayout;
    this.starredindicator = starredindicator;
    this.timeTs = timeTs;
    this.tvDateLbl = tvDateLbl;
    this.tvSecretLbl = tvSecretLbl;
    this.usernameonchatscreen = usernameonchatscreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout parameters from a container and is attached
   * nowhere; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static AudioReceivedNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioReceivedNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so this call returns the layout's own root rather
    // than parent; a non-null parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.audio_received_new, parent, false);
    // Attaching is done here by hand, which means attachToParent true needs a non-null parent, or
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which searches the root's descendants.
   * Assigning its result to the declared local type casts it, so a view of a different class under
   * the same id throws ClassCastException instead of being reported as missing.
   */
  @NonNull
  public static AudioReceivedNewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Every step stores the id before its lookup, so when a break leaves this block, id still
    // names the view that failed. Lookups run in field order and stop at the first miss, so only
    // that one id is reported even if several are absent.
    missingId: {
      id = R.id.audio_track_bg;
      View audioTrackBg = ViewBindings.findChildViewById(rootView, id);
      if (audioTrackBg == null) {
        break missingId;
      }

      id = R.id.audiotrack_layout_back;
      Group audiotrackLayoutBack = ViewBindings.findChildViewById(rootView, id);
      if (audiotrackLayoutBack == null) {
        break missingId;
      }

      id = R.id.download;
      ImageView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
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

      id = R.id.imageView26;
      ImageView imageView26 = ViewBindings.findChildViewById(rootView, id);
      if (imageView26 == null) {
        break missingId;
      }

      id = R.id.lblMsgFrom;
      TextView lblMsgFrom = ViewBindings.findChildViewById(rootView, id);
      if (lblMsgFrom == null) {
        break missingId;
      }

      id = R.id.left_space;
      View leftSpace = ViewBindings.findChildViewById(rootView, id);
      if (leftSpace == null) {
        break missingId;
      }

      id = R.id.pbUpload;
      ProgressBar pbUpload = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.relative_layout_message;
      ConstraintLayout relativeLayoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutMessage == null) {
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

      id = R.id.starredindicator;
      ImageView starredindicator = ViewBindings.findChildViewById(rootView, id);
      if (starredindicator == null) {
        break missingId;
      }

      id = R.id.time_ts;
      TextView timeTs = ViewBindings.findChildViewById(rootView, id);
      if (timeTs == null) {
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

      id = R.id.usernameonchatscreen;
      TextView usernameonchatscreen = ViewBindings.findChildViewById(rootView, id);
      if (usernameonchatscreen == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. The cast needs the root view itself to
      // be a ConstraintLayout, otherwise it throws ClassCastException.
      return new AudioReceivedNewBinding((ConstraintLayout) rootView, audioTrackBg,
          audiotrackLayoutBack, download, duration, headset, imageView, imageView26, lblMsgFrom,
          leftSpace, pbUpload, recodingduration, recordIcon, recordImage, relativeLayoutMessage,
          sbDuration, selectionLayout, starredindicator, timeTs, tvDateLbl, tvSecretLbl,
          usernameonchatscreen);
    }
    // Turns the numeric id into its full resource name. For example, if only tvDateLbl is absent,
    // id holds R.id.tvDateLbl at the break and the name ends in id/tvDateLbl.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a layout and binding that disagree fail at once with
    // the missing view's name, not later at the first field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
