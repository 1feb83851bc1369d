/*
 * Holds typed references to views of the R.layout.activity_status_view tree, so callers read
 * fields instead of repeating id lookups. Either inflate method builds the tree and passes its
 * root to bind. bind can also be called directly on a tree inflated elsewhere. bind looks up each
 * required id in a fixed order and hands the results to the private constructor. If any lookup
 * returns null, bind stops there and throws with the resource name of the first missing id, so a
 * returned binding has every field filled. The root must be a ConstraintLayout, because bind casts
 * it.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProDemiTextView;
import com.chat.android.app.widget.AvnNextLTProDemiTextViewLight;
import com.chat.android.app.widget.CircleImageView;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.material.appbar.AppBarLayout;

import hani.momanii.supernova_emoji_library.Helper.EmojiconEditText;

import jp.shts.android.storiesprogressview.StoriesProgressView;

/**
 * Instances are immutable: every field is final and set once by the private constructor, which
 * only bind calls, so each binding reflects a single view tree.
 */
public final class ActivityStatusViewBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the same object as the public rootView field, since bind
   * passes the cast root in both positions.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final EmojiconEditText edStatusReplyContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMenuIcon;

  @NonNull
  public final ImageView ivMyStatusEye;

  @NonNull
  public final CircleImageView ivProfileIcon;

  @NonNull
  public final ImageView ivReplyArrow;

  @NonNull
  public final ImageView ivStatusImage;

  @NonNull
  public final ImageView ivStatusReplyDescIcon;

  @NonNull
  public final ImageView ivStatusReplyKeyboard;

  @NonNull
  public final ImageView ivStatusReplyPreview;

  @NonNull
  public final ImageView ivStatusReplyRecord;

  @NonNull
  public final ImageView ivStatusReplySend;

  @NonNull
  public final ImageView ivStatusReplySmile;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout recordingLayout;

  @NonNull
  public final RelativeLayout replyLayout;

  /**
   * Alias of the root view itself rather than a child found by id; bind fills it from rootView1,
   * the same ConstraintLayout held in rootView_.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final StoriesProgressView statusProgressView;

  @NonNull
  public final AvnNextLTProDemiTextViewLight statusReplyDesc;

  /**
   * Typed only as View, so using it gives plain View methods, and anything more specific would
   * need a cast.
   */
  @NonNull
  public final View statusReplyLeftLine;

  @NonNull
  public final AvnNextLTProDemiTextView statusReplyTitle;

  @NonNull
  public final View statusReplyTxtBg;

  @NonNull
  public final ImageView statusSendBtn;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final SimpleExoPlayerView statusVideoPlayerView;

  @NonNull
  public final View tempView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AvnNextLTProDemiTextViewLight tvMyStatusViewCount;

  @NonNull
  public final AvnNextLTProDemiTextView tvProfileName;

  @NonNull
  public final AvnNextLTProDemiTextView tvStatusCaption;

  @NonNull
  public final AvnNextLTProDemiTextViewLight tvStatusReply;

  @NonNull
  public final AvnNextLTProDemiTextViewLight tvStatusUploadedTime;

  private ActivityStatusViewBinding(@NonNull ConstraintLayout rootView_,
      @NonNull AppBarLayout appbar, @NonNull Chronometer chronometer,
      @NonNull EmojiconEditText edStatusReplyContent, @NonNull ImageView ivBack,
      @NonNull ImageView ivMenuIcon, @NonNull ImageView ivMyStatusEye,
      @NonNull CircleImageView ivProfileIcon, @NonNull ImageView ivReplyArrow,
      @NonNull ImageView ivStatusImage, @NonNull ImageView ivStatusReplyDescIcon,
      @NonNull ImageView ivStatusReplyKeyboard, @NonNull ImageView ivStatusReplyPreview,
      @NonNull ImageView ivStatusReplyRecord, @NonNull ImageView ivStatusReplySend,
      @NonNull ImageView ivStatusReplySmile, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout recordingLayout, @NonNull RelativeLayout replyLayout,
      @NonNull ConstraintLayout rootView, @NonNull StoriesProgressView statusProgressView,
      @NonNull AvnNextLTProDemiTextViewLight statusReplyDesc, @NonNull View statusReplyLeftLine,
      @NonNull AvnNextLTProDemiTextView statusReplyTitle, @NonNull View statusReplyTxtBg,
      @NonNull ImageView statusSendBtn, @NonNull TextView statusText,
      @NonNull SimpleExoPlayerView statusVideoPlayerView, @NonNull View tempView,
      @NonNull Toolbar toolbar, @NonNull AvnNextLTProDemiTextViewLight tvMyStatusViewCount,
      @NonNull AvnNextLTProDemiTextView tvProfileName,
      @NonNull AvnNextLTProDemiTextView tvStatusCaption,
      @NonNull AvnNextLTProDemiTextViewLight tvStatusReply,
      @NonNull AvnNextLTProDemiTextViewLight tvStatusUploadedTime) {
    this.rootView_ = rootView_;
    this.appbar = appbar;
    this.chronometer = chronometer;
    this.edStatusReplyContent = edStatusReplyContent;
    this.ivBack = ivBack;
    this.ivMenuIcon = ivMenuIcon;
    this.ivMyStatusEye = ivMyStatusEye;
    this.ivProfileIcon = ivProfileIcon;
    this.ivReplyArrow = ivReplyArrow;
    this.ivStatusImage = ivStatusImage;
    this.ivStatusReplyDescIcon = ivStatusReplyDescIcon;
    this.ivStatusReplyKeyboard = ivStatusReplyKeyboard;
    this.ivStatusReplyPreview = ivStatusReplyPreview;
    this.ivStatusReplyRecord = ivStatusReplyRecord;
    this.ivStatusReplySend = ivStatusReplySend;
    this.ivStatusReplySmile = ivStatusReplySmile;
    this.progressBar = progressBar;
    this.recordingLayout = recordingLayout;
    this.replyLayout = replyLayout;
    this.rootView = rootView;
    this.statusProgressView = statusProgressView;
    this.statusReplyDesc = statusReplyDesc;
    this.statusReplyLeftLine = statusReplyLeftLine;
    this.statusReplyTitle = statusReplyTitle;
    this.statusReplyTxtBg = statusReplyTxtBg;
    this.statusSendBtn = statusSendBtn;
    this.statusText = statusText;
    this.statusVideoPlayerView = statusVideoPlayerView;
    this.tempView = tempView;
    this.toolbar = toolbar;
    this.tvMyStatusViewCount = tvMyStatusViewCount;
    this.tvProfileName = tvProfileName;
    this.tvStatusCaption = tvStatusCaption;
    this.tvStatusReply = tvStatusReply;
    this.tvStatusUploadedTime = tvStatusUploadedTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  /**
   * Convenience form that inflates without a parent, so the root gets no layout parameters from a
   * container and is left detached.
   */
  @NonNull
  public static ActivityStatusViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToParent false keeps the addView branch from running on a
    // null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always false for attach, so the parent only supplies layout parameters
    // here. Attaching is done separately below so that bind receives the inflated root itself;
    // when attaching, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.activity_status_view, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that contains every required id and has a ConstraintLayout root. Otherwise
   * it throws instead of returning a partial binding.
   */
  @NonNull
  public static ActivityStatusViewBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. It is assigned before each lookup so that, after a
    // break, it names the view that was missing.
    int id;
    // Labeled block used as an early exit. Any break skips the return and falls through to the
    // exception below, so lookups run in order and stop at the first failure.
    missingId: {
      id = R.id.appbar;
      // Example: if a layout has no appbar, this returns null, the break leaves id as R.id.appbar,
      // and the exception message names that entry.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.chronometer;
      // The same steps repeat for each remaining id: assign id, look up, break on null. This order
      // decides which view is reported when several are absent.
      Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.ed_status_reply_content;
      EmojiconEditText edStatusReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (edStatusReplyContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_menu_icon;
      ImageView ivMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuIcon == null) {
        break missingId;
      }

      id = R.id.iv_my_status_eye;
      ImageView ivMyStatusEye = ViewBindings.findChildViewById(rootView, id);
      if (ivMyStatusEye == null) {
        break missingId;
      }

      id = R.id.iv_profile_icon;
      CircleImageView ivProfileIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileIcon == null) {
        break missingId;
      }

      id = R.id.iv_reply_arrow;
      ImageView ivReplyArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivReplyArrow == null) {
        break missingId;
      }

      id = R.id.iv_status_image;
      ImageView ivStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusImage == null) {
        break missingId;
      }

      id = R.id.iv_status_reply_desc_icon;
      ImageView ivStatusReplyDescIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusReplyDescIcon == null) {
        break missingId;
      }

      id = R.id.iv_status_reply_keyboard;
      ImageView ivStatusReplyKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusReplyKeyboard == null) {
        break missingId;
      }

      id = R.id.iv_status_reply_preview;
      ImageView ivStatusReplyPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusReplyPreview == null) {
        break missingId;
      }

      id = R.id.iv_status_reply_record;
      ImageView ivStatusReplyRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusReplyRecord == null) {
        break missingId;
      }

      id = R.id.iv_status_reply_send;
      ImageView ivStatusReplySend = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusReplySend == null) {
        break missingId;
      }

      id = R.id.iv_status_reply_smile;
      ImageView ivStatusReplySmile = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusReplySmile == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recording_layout;
      RelativeLayout recordingLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordingLayout == null) {
        break missingId;
      }

      id = R.id.reply_layout;
      RelativeLayout replyLayout = ViewBindings.findChildViewById(rootView, id);
      if (replyLayout == null) {
        break missingId;
      }

      // The root itself fills the rootView field instead of being looked up by id. This cast
      // throws ClassCastException, before the remaining lookups run, if the root passed in is not
      // a ConstraintLayout.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.status_progress_view;
      StoriesProgressView statusProgressView = ViewBindings.findChildViewById(rootView, id);
      if (statusProgressView == null) {
        break missingId;
      }

      id = R.id.status_reply_desc;
      AvnNextLTProDemiTextViewLight statusReplyDesc = ViewBindings.findChildViewById(rootView, id);
      if (statusReplyDesc == null) {
        break missingId;
      }

      id = R.id.status_reply_left_line;
      View statusReplyLeftLine = ViewBindings.findChildViewById(rootView, id);
      if (statusReplyLeftLine == null) {
        break missingId;
      }

      id = R.id.status_reply_title;
      AvnNextLTProDemiTextView statusReplyTitle = ViewBindings.findChildViewById(rootView, id);
      if (statusReplyTitle == null) {
        break missingId;
      }

      id = R.id.status_reply_txt_bg;
      View statusReplyTxtBg = ViewBindings.findChildViewById(rootView, id);
      if (statusReplyTxtBg == null) {
        break missingId;
      }

      id = R.id.status_send_btn;
      ImageView statusSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (statusSendBtn == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.status_video_player_view;
      SimpleExoPlayerView statusVideoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (statusVideoPlayerView == null) {
        break missingId;
      }

      id = R.id.temp_view;
      View tempView = ViewBindings.findChildViewById(rootView, id);
      if (tempView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_my_status_view_count;
      AvnNextLTProDemiTextViewLight tvMyStatusViewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMyStatusViewCount == null) {
        break missingId;
      }

      id = R.id.tv_profile_name;
      AvnNextLTProDemiTextView tvProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileName == null) {
        break missingId;
      }

      id = R.id.tv_status_caption;
      AvnNextLTProDemiTextView tvStatusCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusCaption == null) {
        break missingId;
      }

      id = R.id.tv_status_reply;
      AvnNextLTProDemiTextViewLight tvStatusReply = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusReply == null) {
        break missingId;
      }

      id = R.id.tv_status_uploaded_time;
      AvnNextLTProDemiTextViewLight tvStatusUploadedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusUploadedTime == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root is cast again for rootView_, so
      // rootView_ and rootView refer to the same object.
      return new ActivityStatusViewBinding((ConstraintLayout) rootView, appbar, chronometer,
          edStatusReplyContent, ivBack, ivMenuIcon, ivMyStatusEye, ivProfileIcon, ivReplyArrow,
          ivStatusImage, ivStatusReplyDescIcon, ivStatusReplyKeyboard, ivStatusReplyPreview,
          ivStatusReplyRecord, ivStatusReplySend, ivStatusReplySmile, progressBar, recordingLayout,
          replyLayout, rootView1, statusProgressView, statusReplyDesc, statusReplyLeftLine,
          statusReplyTitle, statusReplyTxtBg, statusSendBtn, statusText, statusVideoPlayerView,
          tempView, toolbar, tvMyStatusViewCount, tvProfileName, tvStatusCaption, tvStatusReply,
          tvStatusUploadedTime);
    }
    // Turns the numeric id into its resource name so the message is readable; id still holds the
    // value set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get no binding when a required view is absent; the NullPointerException reports the
    // layout mismatch instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
