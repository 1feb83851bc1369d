/*
 * Wraps the views of the nlc_audio_receive_layout layout in one object whose final fields give
 * typed access to each of them. Callers either inflate the layout through one of the two inflate
 * methods or pass an existing root to bind; both paths end in bind, which looks up every required
 * child id in a fixed order. The first lookup that returns null stops the search and raises a
 * NullPointerException naming that id; otherwise the private constructor stores all the views.
 * Once built, an instance only holds references, and getRoot hands back the root RelativeLayout.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.budiyev.android.circularprogressbar.CircularProgressBar;
import com.chat.android.R;
import com.chat.android.app.widget.CircleImageView;
import com.github.lzyzsd.circleprogress.DonutProgress;

/**
 * Holds one reference per required child view plus the root. A maintainer adding or removing a
 * view must change the field, the constructor parameter and assignment, the lookup in bind, and
 * the argument list of the constructor call together, or the code will not compile.
 */
public final class NlcAudioReceiveLayoutBinding implements ViewBinding {
  /**
   * The view that was passed to bind, cast to RelativeLayout. It is kept apart from the public
   * fields and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under the id Audio_received_layout. The field keeps the capital A of that id, so it does
   * not follow the lower camel case used by the other fields.
   */
  @NonNull
  public final RelativeLayout AudioReceivedLayout;

  /**
   * Typed as CircularProgressBar from the external circularprogressbar library. If the layout puts
   * a different view class under this id, the assignment in bind throws ClassCastException instead
   * of returning null.
   */
  @NonNull
  public final CircularProgressBar audioProgressBar;

  @NonNull
  public final TextView encryptionlabel;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrameLayout playPauseContainer;

  @NonNull
  public final RelativeLayout receiveDummyLayout;

  @NonNull
  public final ProgressBar receiverAudioBeforeDownloadProgress;

  @NonNull
  public final TextView receiverAudioDateTimeText;

  /**
   * Found under the id receiver_audio_dowload_progress_Layout, spelled exactly that way. Renaming
   * either the id or the field means updating the R.id reference in bind as well.
   */
  @NonNull
  public final RelativeLayout receiverAudioDowloadProgressLayout;

  @NonNull
  public final ImageView receiverAudioDownload;

  @NonNull
  public final ImageView receiverAudioDownloadIcon;

  @NonNull
  public final TextView receiverAudioDurationText;

  @NonNull
  public final TextView receiverAudioGroupSenderName;

  @NonNull
  public final RelativeLayout receiverAudioImageDownloadLayout;

  @NonNull
  public final RelativeLayout receiverAudioImageLayout;

  @NonNull
  public final RelativeLayout receiverAudioPauseResume;

  /**
   * Typed as AppCompatImageView rather than plain ImageView, so the view under this id must be
   * that class or a subclass for bind to succeed.
   */
  @NonNull
  public final AppCompatImageView receiverAudioPlayIcon;

  @NonNull
  public final TextView receiverAudioSeekDurationText;

  @NonNull
  public final SeekBar receiverAudioSeekbar;

  @NonNull
  public final ImageView receiverAudioStarIcon;

  @NonNull
  public final ImageView receiverAudioTickIcon;

  @NonNull
  public final ImageView receiverForwardImage;

  @NonNull
  public final ImageView receiverHeadset;

  /**
   * Typed as DonutProgress from the external circleprogress library. As with every field here, it
   * is non-null because bind returns an instance only after this lookup succeeds.
   */
  @NonNull
  public final DonutProgress receiverPbUpload;

  @NonNull
  public final ImageView receiverRecordIcon;

  /**
   * Uses the app's own CircleImageView widget, so changes to that class's hierarchy affect whether
   * bind can assign it here.
   */
  @NonNull
  public final CircleImageView receiverRecordImage;

  @NonNull
  public final RelativeLayout receiverRecordImageLayout;

  @NonNull
  public final TextView textReadReceipt;

  @NonNull
  public final LinearLayout topHeaderContainer;

  @NonNull
  public final TextView tvDateLbl;

  @NonNull
  public final TextView tvSecretLbl;

  private NlcAudioReceiveLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout AudioReceivedLayout, @NonNull CircularProgressBar audioProgressBar,
      @NonNull TextView encryptionlabel, @NonNull FrameLayout frameLayout,
      @NonNull FrameLayout playPauseContainer, @NonNull RelativeLayout receiveDummyLayout,
      @NonNull ProgressBar receiverAudioBeforeDownloadProgress,
      @NonNull TextView receiverAudioDateTimeText,
      @NonNull RelativeLayout receiverAudioDowloadProgressLayout,
      @NonNull ImageView receiverAudioDownload, @NonNull ImageView receiverAudioDownloadIcon,
      @NonNull TextView receiverAudioDurationText, @NonNull TextView receiverAudioGroupSenderName,
      @NonNull RelativeLayout receiverAudioImageDownloadLayout,
      @NonNull RelativeLayout receiverAudioImageLayout,
      @NonNull RelativeLayout receiverAudioPauseResume,
      @NonNull AppCompatImageView receiverAudioPlayIcon,
      @NonNull TextView receiverAudioSeekDurationText, @NonNull SeekBar receiverAudioSeekbar,
      @NonNull ImageView receiverAudioStarIcon, @NonNull ImageView receiverAudioTickIcon,
      @NonNull ImageView receiverForwardImage, @NonNull ImageView receiverHeadset,
      @NonNull DonutProgress receiverPbUpload, @NonNull ImageView receiverRecordIcon,
      @NonNull CircleImageView receiverRecordImage,
      @NonNull RelativeLayout receiverRecordImageLayout, @NonNull TextView textReadReceipt,
      @NonNull LinearLayout topHeaderContainer, @NonNull TextView tvDateLbl,
      @NonNull TextView tvSecretLbl) {
    this.rootView = rootView;
    this.AudioReceivedLayout = AudioReceivedLayout;
    this.audioProgressBar = audioProgressBar;
    this.encryptionlabel = encryptionlabel;
    this.frameLayout = frameLayout;
    this.playPauseContainer = playPauseContainer;
    this.receiveDummyLayout = receiveDummyLayout;
    this.receiverAudioBeforeDownloadProgress = receiverAudioBeforeDownloadProgress;
    this.receiverAudioDateTimeText = receiverAudioDateTimeText;
    this.receiverAudioDowloadProgressLayout = receiverAudioDowloadProgressLayout;
    this.receiverAudioDownload = receiverAudioDownload;
    this.receiverAudioDownloadIcon = receiverAudioDownloadIcon;
    this.receiverAudioDurationText = receiverAudioDurationText;
    this.receiverAudioGroupSenderName = receiverAudioGroupSenderName;
    this.receiverAudioImageDownloadLayout = receiverAudioImageDownloadLayout;
    this.receiverAudioImageLayout = receiverAudioImageLayout;
    this.receiverAudioPauseResume = receiverAudioPauseResume;
    this.receiverAudioPlayIcon = receiverAudioPlayIcon;
    this.receiverAudioSeekDurationText = receiverAudioSeekDurationText;
    this.receiverAudioSeekbar = receiverAudioSeekbar;
    this.receiverAudioStarIcon = receiverAudioStarIcon;
    this.receiverAudioTickIcon = receiverAudioTickIcon;
    this.receiverForwardImage = receiverForwardImage;
    this.receiverHeadset = receiverHeadset;
    this.receiverPbUpload = receiverPbUpload;
    this.receiverRecordIcon = receiverRecordIcon;
    this.receiverRecordImage = receiverRecordImage;
    this.receiverRecordImageLayout = receiverRecordImageLayout;
    this.textReadReceipt = textReadReceipt;
    this.topHeaderContainer = topHeaderContainer;
    this.tvDateLbl = tvDateLbl;
    this.tvSecretLbl = tvSecretLbl;
  }

  /**
   * Satisfies the ViewBinding contract. It returns the RelativeLayout that bind received, so
   * callers can add it to a hierarchy or set it as an activity's content view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment. Because no parent is given, the inflater
   * cannot build layout params for the root from its layout_ attributes; the caller must supply
   * them when adding the root later.
   */
  @NonNull
  public static NlcAudioReceiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NlcAudioReceiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nlc_audio_receive_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also wrap a root that was inflated elsewhere. Every listed id must resolve to a view of
   * the declared type below rootView, and rootView itself must be a RelativeLayout.
   */
  @NonNull
  public static NlcAudioReceiveLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block works as a single exit for failure. Each null result breaks out to the
    // error path, and falling through to the return means every lookup succeeded. Lookups run top
    // to bottom, so only the first missing id is reported. For example, if both text_read_receipt
    // and tvDateLbl are absent, the message names text_read_receipt, and tvDateLbl is never
    // searched.
    missingId: {
      id = R.id.Audio_received_layout;
      // findChildViewById is generic, so the cast to RelativeLayout happens at this assignment. A
      // view of the wrong class under this id throws ClassCastException here, not the missing-view
      // exception below.
      RelativeLayout AudioReceivedLayout = ViewBindings.findChildViewById(rootView, id);
      if (AudioReceivedLayout == null) {
        break missingId;
      }

      id = R.id.audio_progress_bar;
      CircularProgressBar audioProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (audioProgressBar == null) {
        break missingId;
      }

      id = R.id.encryptionlabel;
      TextView encryptionlabel = ViewBindings.findChildViewById(rootView, id);
      if (encryptionlabel == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.play_pause_container;
      FrameLayout playPauseContainer = ViewBindings.findChildViewById(rootView, id);
      if (playPauseContainer == null) {
        break missingId;
      }

      id = R.id.receive_dummy_layout;
      RelativeLayout receiveDummyLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiveDummyLayout == null) {
        break missingId;
      }

      id = R.id.receiver_audio_before_download_progress;
      ProgressBar receiverAudioBeforeDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (receiverAudioBeforeDownloadProgress == null) {
        break missingId;
      }

      id = R.id.receiver_audio_date_time_text;
      TextView receiverAudioDateTimeText = ViewBindings.findChildViewById(rootView, id);
      if (receiverAudioDateTimeText == null) {
        break missingId;
      }

      id = R.id.receiver_audio_dowload_progress_Layout;
      RelativeLayout receiverAudioDowloadProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiverAudioDowloadProgressLayout == null) {
        break missingId;
      }

      id = R.id.receiver_audio_download;
      ImageView receiverAudioDownload = ViewBindings.findChildViewById(rootView, id);
      if (receiverAudioDownload == null) {
        break missingId;
      }

      id = R.id.receiver_audio_download_icon;
      ImageView receiverAudioDownloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (receiverAudioDownloadIcon == null) {
        break missingId;
      }

      id = R.id.receiver_audio_duration_text;
      TextView receiverAudioDurationText = ViewBindings.findChildViewById(rootView, id);
      if (receiverAudioDurationText == null) {
        break missingId;
      }

      id = R.id.receiver_audio_group_sender_name;
      TextView receiverAudioGroupSenderName = ViewBindings.findChildViewById(rootView, id);
      if (receiverAudioGroupSenderName == null) {
        break missingId;
      }

      id = R.id.receiver_audio_image_download_layout;
      RelativeLayout receiverAudioImageDownloadLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiverAudioImageDownloadLayout == null) {
        break missingId;
      }

      id = R.id.receiver_audio_image_layout;
      RelativeLayout receiverAudioImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiverAudioImageLayout == null) {
        break missingId;
      }

      id = R.id.receiver_audio_pause_resume;
      RelativeLayout receiverAudioPauseResume = ViewBindings.findChildViewById(rootView, id);
      if (receiverAudioPauseResume == null) {
        break missingId;
      }

      id = R.id.receiver_audio_play_icon;
      AppCompatImageView receiverAudioPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (receiverAudioPlayIcon == null) {
        break missingId;
      }

      id = R.id.receiver_audio_seek_duration_text;
      TextView receiverAudioSeekDurationText = ViewBindings.findChildViewById(rootView, id);
      if (receiverAudioSeekDurationText == null) {
        break missingId;
      }

      id = R.id.receiver_audio_seekbar;
      SeekBar receiverAudioSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (receiverAudioSeekbar == null) {
        break missingId;
      }

      id = R.id.receiver_audio_star_icon;
      ImageView receiverAudioStarIcon = ViewBindings.findChildViewById(rootView, id);
      if (receiverAudioStarIcon == null) {
        break missingId;
      }

      id = R.id.receiver_audio_tick_icon;
      ImageView receiverAudioTickIcon = ViewBindings.findChildViewById(rootView, id);
      if (receiverAudioTickIcon == null) {
        break missingId;
      }

      id = R.id.receiver_forward_image;
      ImageView receiverForwardImage = ViewBindings.findChildViewById(rootView, id);
      if (receiverForwardImage == null) {
        break missingId;
      }

      id = R.id.receiver_headset;
      ImageView receiverHeadset = ViewBindings.findChildViewById(rootView, id);
      if (receiverHeadset == null) {
        break missingId;
      }

      id = R.id.receiver_pbUpload;
      DonutProgress receiverPbUpload = ViewBindings.findChildViewById(rootView, id);
      if (receiverPbUpload == null) {
        break missingId;
      }

      id = R.id.receiver_record_icon;
      ImageView receiverRecordIcon = ViewBindings.findChildViewById(rootView, id);
      if (receiverRecordIcon == null) {
        break missingId;
      }

      id = R.id.receiver_record_image;
      CircleImageView receiverRecordImage = ViewBindings.findChildViewById(rootView, id);
      if (receiverRecordImage == null) {
        break missingId;
      }

      id = R.id.receiver_record_image_layout;
      RelativeLayout receiverRecordImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiverRecordImageLayout == null) {
        break missingId;
      }

      id = R.id.text_read_receipt;
      TextView textReadReceipt = ViewBindings.findChildViewById(rootView, id);
      if (textReadReceipt == null) {
        break missingId;
      }

      id = R.id.top_header_container;
      LinearLayout topHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (topHeaderContainer == null) {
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

      // Reached only when all 31 lookups returned non-null. The cast of rootView to RelativeLayout
      // happens here, after the child lookups, so a root of another type throws ClassCastException
      // only once all of its children have been found.
      return new NlcAudioReceiveLayoutBinding((RelativeLayout) rootView, AudioReceivedLayout,
          audioProgressBar, encryptionlabel, frameLayout, playPauseContainer, receiveDummyLayout,
          receiverAudioBeforeDownloadProgress, receiverAudioDateTimeText,
          receiverAudioDowloadProgressLayout, receiverAudioDownload, receiverAudioDownloadIcon,
          receiverAudioDurationText, receiverAudioGroupSenderName, receiverAudioImageDownloadLayout,
          receiverAudioImageLayout, receiverAudioPauseResume, receiverAudioPlayIcon,
          receiverAudioSeekDurationText, receiverAudioSeekbar, receiverAudioStarIcon,
          receiverAudioTickIcon, receiverForwardImage, receiverHeadset, receiverPbUpload,
          receiverRecordIcon, receiverRecordImage, receiverRecordImageLayout, textReadReceipt,
          topHeaderContainer, tvDateLbl, tvSecretLbl);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:type/entry, for instance ending in id/text_read_receipt. This makes the message
    // readable without a lookup table.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that lacks a required view. Callers that bind different layout variants
    // must make sure each variant defines every id checked above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
