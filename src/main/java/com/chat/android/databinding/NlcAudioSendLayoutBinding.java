/*
 * Inflates the nlc_audio_send layout, or adopts an already inflated copy of it, and exposes its
 * root plus 28 descendant views as typed final fields, so callers can fill in the message row
 * without repeated ID lookups. Control always ends in bind: both inflate overloads build the view
 * tree and then hand its root to bind. bind resolves every required ID in a fixed order and
 * returns a fully populated instance, or throws as soon as one ID has no match. No state is shared
 * between instances, and each binding only holds references into the tree it was built from.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.budiyev.android.circularprogressbar.CircularProgressBar;
import com.chat.android.R;
import com.chat.android.app.widget.CircleImageView;
import com.github.lzyzsd.circleprogress.DonutProgress;

public final class NlcAudioSendLayoutBinding implements ViewBinding {
  /**
   * The top-level view of the layout, returned by getRoot; bind casts the passed view to
   * RelativeLayout to fill it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView audioDurationText;

  /**
   * Found as a descendant of the root rather than taken from the root itself, so it is a separate
   * object from rootView.
   */
  @NonNull
  public final RelativeLayout audioSendLayout;

  @NonNull
  public final RelativeLayout dummyLayout;

  @NonNull
  public final TextView encryptionlabel;

  @NonNull
  public final ImageView headset;

  @NonNull
  public final FrameLayout outgoingLayoutBubble;

  @NonNull
  public final DonutProgress pbUpload;

  @NonNull
  public final FrameLayout playPauseContainer;

  @NonNull
  public final ImageView recordIcon;

  @NonNull
  public final ProgressBar senderAudioBeforeUploadProgress;

  @NonNull
  public final RelativeLayout senderAudioUploadProgressLayout;

  @NonNull
  public final ImageView senderForwardImage;

  @NonNull
  public final TextView sentAudioDateTimeText;

  @NonNull
  public final ImageView sentAudioPlayIcon;

  @NonNull
  public final TextView sentAudioSeekDurationText;

  @NonNull
  public final RelativeLayout senterAudioImageLayout;

  @NonNull
  public final RelativeLayout senterAudioPauseResume;

  @NonNull
  public final ImageView senterAudioRetryIcon;

  @NonNull
  public final RelativeLayout senterAudioRetryLayout;

  @NonNull
  public final SeekBar senterAudioSeekbar;

  @NonNull
  public final ImageView senterAudioStarIcon;

  @NonNull
  public final ImageView senterAudioTickIcon;

  @NonNull
  public final CircularProgressBar senterAudioUploadprogressBar;

  @NonNull
  public final CircleImageView senterRecordImage;

  @NonNull
  public final RelativeLayout senterRecordImageLayout;

  @NonNull
  public final TextView textReadReceipt;

  @NonNull
  public final TextView tvDateLbl;

  @NonNull
  public final TextView tvSecretLbl;

  /**
   * Private, so the only way to obtain an instance is through bind, which guarantees that every
   * argument is a non-null view found in the same tree.
   */
  private NlcAudioSendLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView audioDurationText, @NonNull RelativeLayout audioSendLayout,
      @NonNull RelativeLayout dummyLayout, @NonNull TextView encryptionlabel,
      @NonNull ImageView headset, @NonNull FrameLayout outgoingLayoutBubble,
      @NonNull DonutProgress pbUpload, @NonNull FrameLayout playPauseContainer,
      @NonNull ImageView recordIcon, @NonNull ProgressBar senderAudioBeforeUploadProgress,
      @NonNull RelativeLayout senderAudioUploadProgressLayout, @NonNull ImageView senderForwardImage,
      @NonNull TextView sentAudioDateTimeText, @NonNull ImageView sentAudioPlayIcon,
      @NonNull TextView sentAudioSeekDurationText, @NonNull RelativeLayout senterAudioImageLayout,
      @NonNull RelativeLayout senterAudioPauseResume, @NonNull ImageView senterAudioRetryIcon,
      @NonNull RelativeLayout senterAudioRetryLayout, @NonNull SeekBar senterAudioSeekbar,
      @NonNull ImageView senterAudioStarIcon, @NonNull ImageView senterAudioTickIcon,
      @NonNull CircularProgressBar senterAudioUploadprogressBar,
      @NonNull CircleImageView senterRecordImage, @NonNull RelativeLayout senterRecordImageLayout,
      @NonNull TextView textReadReceipt, @NonNull TextView tvDateLbl, @NonNull TextView tvSecretLbl) {
    this.rootView = rootView;
    this.audioDurationText = audioDurationText;
    this.audioSendLayout = audioSendLayout;
    this.dummyLayout = dummyLayout;
    this.encryptionlabel = encryptionlabel;
    this.headset = headset;
    this.outgoingLayoutBubble = outgoingLayoutBubble;
    this.pbUpload = pbUpload;
    this.playPauseContainer = playPauseContainer;
    this.recordIcon = recordIcon;
    this.senderAudioBeforeUploadProgress = senderAudioBeforeUploadProgress;
    this.senderAudioUploadProgressLayout = senderAudioUploadProgressLayout;
    this.senderForwardImage = senderForwardImage;
    this.sentAudioDateTimeText = sentAudioDateTimeText;
    this.sentAudioPlayIcon = sentAudioPlayIcon;
    this.sentAudioSeekDurationText = sentAudioSeekDurationText;
    this.senterAudioImageLayout = senterAudioImageLayout;
    this.senterAudioPauseResume = senterAudioPauseResume;
    this.senterAudioRetryIcon = senterAudioRetryIcon;
    this.senterAudioRetryLayout = senterAudioRetryLayout;
    this.senterAudioSeekbar = senterAudioSeekbar;
    this.senterAudioStarIcon = senterAudioStarIcon;
    this.senterAudioTickIcon = senterAudioTickIcon;
    this.senterAudioUploadprogressBar = senterAudioUploadprogressBar;
    this.senterRecordImage = senterRecordImage;
    this.senterRecordImageLayout = senterRecordImageLayout;
    this.textReadReceipt = textReadReceipt;
    this.tvDateLbl = tvDateLbl;
    this.tvSecretLbl = tvSecretLbl;
  }

  /**
   * Returns the same root view that bind received, not a copy, so attaching or detaching it moves
   * the whole bound tree.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static NlcAudioSendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, supplies layout parameters to the inflater; attachToParent only
   * controls whether the new root is appended to that parent afterwards.
   */
  @NonNull
  public static NlcAudioSendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root; with attach
    // set to true the inflater would return the parent instead, and bind would then search the
    // wrong tree.
    View root = inflater.inflate(R.layout.nlc_audio_send_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so a missing-view failure can occur after the root has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, for example one recycled by a list adapter.
   * Every field is mandatory, and there is no partial result.
   */
  @NonNull
  public static NlcAudioSendLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID currently being resolved; after a break it still names the view that was not
    // found, which the error message relies on.
    int id;
    // Each lookup breaks out of this labelled block on the first null, skipping the remaining
    // lookups and the constructor. If several views are missing, only the first in this order is
    // reported.
    missingId: {
      id = R.id.audio_duration_text;
      // findChildViewById searches the descendants of rootView, and the result is cast to the
      // declared view type by the generic return.
      TextView audioDurationText = ViewBindings.findChildViewById(rootView, id);
      if (audioDurationText == null) {
        break missingId;
      }

      id = R.id.audio_send_layout;
      RelativeLayout audioSendLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioSendLayout == null) {
        break missingId;
      }

      id = R.id.dummy_layout;
      RelativeLayout dummyLayout = ViewBindings.findChildViewById(rootView, id);
      if (dummyLayout == null) {
        break missingId;
      }

      id = R.id.encryptionlabel;
      TextView encryptionlabel = ViewBindings.findChildViewById(rootView, id);
      if (encryptionlabel == null) {
        break missingId;
      }

      id = R.id.headset;
      ImageView headset = ViewBindings.findChildViewById(rootView, id);
      if (headset == null) {
        break missingId;
      }

      id = R.id.outgoing_layout_bubble;
      FrameLayout outgoingLayoutBubble = ViewBindings.findChildViewById(rootView, id);
      if (outgoingLayoutBubble == null) {
        break missingId;
      }

      id = R.id.pbUpload;
      DonutProgress pbUpload = ViewBindings.findChildViewById(rootView, id);
      if (pbUpload == null) {
        break missingId;
      }

      id = R.id.play_pause_container;
      FrameLayout playPauseContainer = ViewBindings.findChildViewById(rootView, id);
      if (playPauseContainer == null) {
        break missingId;
      }

      id = R.id.record_icon;
      ImageView recordIcon = ViewBindings.findChildViewById(rootView, id);
      if (recordIcon == null) {
        break missingId;
      }

      id = R.id.sender_audio_before_upload_progress;
      ProgressBar senderAudioBeforeUploadProgress = ViewBindings.findChildViewById(rootView, id);
      if (senderAudioBeforeUploadProgress == null) {
        break missingId;
      }

      id = R.id.sender_audio_upload_progress_Layout;
      RelativeLayout senderAudioUploadProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (senderAudioUploadProgressLayout == null) {
        break missingId;
      }

      id = R.id.sender_forward_image;
      ImageView senderForwardImage = ViewBindings.findChildViewById(rootView, id);
      if (senderForwardImage == null) {
        break missingId;
      }

      id = R.id.sent_audio_date_time_text;
      TextView sentAudioDateTimeText = ViewBindings.findChildViewById(rootView, id);
      if (sentAudioDateTimeText == null) {
        break missingId;
      }

      id = R.id.sent_audio_play_icon;
      ImageView sentAudioPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (sentAudioPlayIcon == null) {
        break missingId;
      }

      id = R.id.sent_audio_seek_duration_text;
      TextView sentAudioSeekDurationText = ViewBindings.findChildViewById(rootView, id);
      if (sentAudioSeekDurationText == null) {
        break missingId;
      }

      id = R.id.senter_audio_image_layout;
      RelativeLayout senterAudioImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (senterAudioImageLayout == null) {
        break missingId;
      }

      id = R.id.senter_audio_pause_resume;
      RelativeLayout senterAudioPauseResume = ViewBindings.findChildViewById(rootView, id);
      if (senterAudioPauseResume == null) {
        break missingId;
      }

      id = R.id.senter_audio_retry_icon;
      ImageView senterAudioRetryIcon = ViewBindings.findChildViewById(rootView, id);
      if (senterAudioRetryIcon == null) {
        break missingId;
      }

      id = R.id.senter_audio_Retry_layout;
      RelativeLayout senterAudioRetryLayout = ViewBindings.findChildViewById(rootView, id);
      if (senterAudioRetryLayout == null) {
        break missingId;
      }

      id = R.id.senter_audio_seekbar;
      SeekBar senterAudioSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (senterAudioSeekbar == null) {
        break missingId;
      }

      id = R.id.senter_audio_star_icon;
      ImageView senterAudioStarIcon = ViewBindings.findChildViewById(rootView, id);
      if (senterAudioStarIcon == null) {
        break missingId;
      }

      id = R.id.senter_audio_tick_icon;
      ImageView senterAudioTickIcon = ViewBindings.findChildViewById(rootView, id);
      if (senterAudioTickIcon == null) {
        break missingId;
      }

      id = R.id.senter_audio_uploadprogress_bar;
      CircularProgressBar senterAudioUploadprogressBar = ViewBindings.findChildViewById(rootView, id);
      if (senterAudioUploadprogressBar == null) {
        break missingId;
      }

      id = R.id.senter_record_image;
      CircleImageView senterRecordImage = ViewBindings.findChildViewById(rootView, id);
      if (senterRecordImage == null) {
        break missingId;
      }

      id = R.id.senter_record_image_layout;
      RelativeLayout senterRecordImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (senterRecordImageLayout == null) {
        break missingId;
      }

      id = R.id.text_read_receipt;
      TextView textReadReceipt = ViewBindings.findChildViewById(rootView, id);
      if (textReadReceipt == null) {
        break missingId;
      }

      id = R.id.tvDateLbl;
      TextView tvDateLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvDateLbl == null) {
        break missingId;
      }

      // The last lookup; reaching the return below means all 28 IDs were found.
      id = R.id.tvSecretLbl;
      TextView tvSecretLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvSecretLbl == null) {
        break missingId;
      }

      // This cast to RelativeLayout runs only after all lookups succeed, so a wrong root type
      // raises ClassCastException instead of the missing-view error.
      return new NlcAudioSendLayoutBinding((RelativeLayout) rootView, audioDurationText,
          audioSendLayout, dummyLayout, encryptionlabel, headset, outgoingLayoutBubble, pbUpload,
          playPauseContainer, recordIcon, senderAudioBeforeUploadProgress,
          senderAudioUploadProgressLayout, senderForwardImage, sentAudioDateTimeText,
          sentAudioPlayIcon, sentAudioSeekDurationText, senterAudioImageLayout,
          senterAudioPauseResume, senterAudioRetryIcon, senterAudioRetryLayout, senterAudioSeekbar,
          senterAudioStarIcon, senterAudioTickIcon, senterAudioUploadprogressBar, senterRecordImage,
          senterRecordImageLayout, textReadReceipt, tvDateLbl, tvSecretLbl);
    }
    // Converts the numeric ID into its full resource name, such as package:id/tv_secret_lbl style
    // text, so the error names the view instead of an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException to match the non-null contract of the fields that could not
    // be filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
