/*
 * Gives typed, non-null access to the child views named below in the nlc_video_receive_layout
 * resource, whose top element is a RelativeLayout. The inflate overloads turn the resource into a
 * view tree and hand it to bind. bind looks up each child id in a fixed order, stops at the first
 * one it cannot find and throws, and otherwise passes all the found views to the private
 * constructor. The instance only holds references set once and does not change the views, so
 * callers use the public fields directly.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.budiyev.android.circularprogressbar.CircularProgressBar;
import com.chat.android.R;
import com.chat.android.views.RoundedCornerLayout;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

/**
 * Implements ViewBinding so code that only knows the interface can still reach the top view
 * through getRoot.
 */
public final class NlcVideoReceiveLayoutBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, kept as its RelativeLayout type so getRoot needs no
   * cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound to R.id.encryptionlabel; the field name keeps the all-lowercase spelling of that id
   * rather than camel case.
   */
  @NonNull
  public final TextView encryptionlabel;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView receiverCaptionVideoDurationIcon;

  @NonNull
  public final TextView receiverCaptionVideoDurationText;

  @NonNull
  public final ImageView receiverForwardImage;

  /**
   * Uses PorterShapeImageView from the shapeimageview library; a view of another class under this
   * id would fail the implicit cast of the generic lookup in bind with a ClassCastException.
   */
  @NonNull
  public final PorterShapeImageView receiverSideVideoimage;

  /**
   * A plain android ProgressBar, separate from the CircularProgressBar held in videoProgressBar;
   * each is found under its own id.
   */
  @NonNull
  public final ProgressBar receiverVideoBeforeDownloadProgress;

  @NonNull
  public final TextView receiverVideoCaptionDateTime;

  @NonNull
  public final RelativeLayout receiverVideoCaptionLayout;

  @NonNull
  public final ImageView receiverVideoCaptionStarIcon;

  @NonNull
  public final TextView receiverVideoCaptionText;

  @NonNull
  public final ImageView receiverVideoCaptionTickIcon;

  @NonNull
  public final TextView receiverVideoDateTime;

  /**
   * Bound to R.id.receiver_video_dowload_progress_Layout; the field name follows that id's
   * spelling as it stands.
   */
  @NonNull
  public final RelativeLayout receiverVideoDowloadProgressLayout;

  @NonNull
  public final ImageView receiverVideoDurationIcon;

  @NonNull
  public final RelativeLayout receiverVideoDurationLayout;

  @NonNull
  public final TextView receiverVideoDurationText;

  @NonNull
  public final TextView receiverVideoGroupSenderName;

  @NonNull
  public final RelativeLayout receiverVideoInsideDateLayout;

  @NonNull
  public final ImageView receiverVideoNormalStarIcon;

  @NonNull
  public final RelativeLayout receiverVideoOutsideDateLayout;

  @NonNull
  public final RelativeLayout receiverVideoPauseResume;

  /**
   * Typed as RelativeLayout, not ImageView, matching the view declared under
   * R.id.receiver_video_play_icon.
   */
  @NonNull
  public final RelativeLayout receiverVideoPlayIcon;

  @NonNull
  public final ImageView receiverVideoTickIcon;

  @NonNull
  public final TextView textReadReceipt;

  @NonNull
  public final LinearLayout topHeaderContainer;

  /**
   * tvDateLbl and tvSecretLbl take their field names straight from camel-case ids, unlike the
   * snake-case ids elsewhere that are converted to camel case.
   */
  @NonNull
  public final TextView tvDateLbl;

  @NonNull
  public final TextView tvSecretLbl;

  @NonNull
  public final ImageView videoDownloadIcon;

  @NonNull
  public final RelativeLayout videoDownloadLayout;

  @NonNull
  public final TextView videoDownloadText;

  /**
   * Widget from the circularprogressbar library; its API differs from android.widget.ProgressBar,
   * so the two progress fields are not interchangeable.
   */
  @NonNull
  public final CircularProgressBar videoProgressBar;

  /**
   * Uses the app's own RoundedCornerLayout class from com.chat.android.views.
   */
  @NonNull
  public final RoundedCornerLayout videoReceiveMainLayout;

  @NonNull
  public final RelativeLayout videoReceivedLayout;

  /**
   * Private so that instances come only from bind, which ensures every argument was found. The
   * argument order matches the field order and the call in bind, so adding a view means changing
   * all three together.
   */
  private NlcVideoReceiveLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView encryptionlabel, @NonNull FrameLayout frameLayout,
      @NonNull ImageView receiverCaptionVideoDurationIcon,
      @NonNull TextView receiverCaptionVideoDurationText,
      @NonNull ImageView receiverForwardImage,
      @NonNull PorterShapeImageView receiverSideVideoimage,
      @NonNull ProgressBar receiverVideoBeforeDownloadProgress,
      @NonNull TextView receiverVideoCaptionDateTime,
      @NonNull RelativeLayout receiverVideoCaptionLayout,
      @NonNull ImageView receiverVideoCaptionStarIcon, @NonNull TextView receiverVideoCaptionText,
      @NonNull ImageView receiverVideoCaptionTickIcon, @NonNull TextView receiverVideoDateTime,
      @NonNull RelativeLayout receiverVideoDowloadProgressLayout,
      @NonNull ImageView receiverVideoDurationIcon,
      @NonNull RelativeLayout receiverVideoDurationLayout,
      @NonNull TextView receiverVideoDurationText, @NonNull TextView receiverVideoGroupSenderName,
      @NonNull RelativeLayout receiverVideoInsideDateLayout,
      @NonNull ImageView receiverVideoNormalStarIcon,
      @NonNull RelativeLayout receiverVideoOutsideDateLayout,
      @NonNull RelativeLayout receiverVideoPauseResume,
      @NonNull RelativeLayout receiverVideoPlayIcon, @NonNull ImageView receiverVideoTickIcon,
      @NonNull TextView textReadReceipt, @NonNull LinearLayout topHeaderContainer,
      @NonNull TextView tvDateLbl, @NonNull TextView tvSecretLbl,
      @NonNull ImageView videoDownloadIcon, @NonNull RelativeLayout videoDownloadLayout,
      @NonNull TextView videoDownloadText, @NonNull CircularProgressBar videoProgressBar,
      @NonNull RoundedCornerLayout videoReceiveMainLayout,
      @NonNull RelativeLayout videoReceivedLayout) {
    // Plain assignments with no checks; the non-null guarantee rests entirely on bind having
    // rejected missing views first.
    this.rootView = rootView;
    this.encryptionlabel = encryptionlabel;
    this.frameLayout = frameLayout;
    this.receiverCaptionVideoDurationIcon = receiverCaptionVideoDurationIcon;
    this.receiverCaptionVideoDurationText = receiverCaptionVideoDurationText;
    this.receiverForwardImage = receiverForwardImage;
    this.receiverSideVideoimage = receiverSideVideoimage;
    this.receiverVideoBeforeDownloadProgress = receiverVideoBeforeDownloadProgress;
    this.receiverVideoCaptionDateTime = receiverVideoCaptionDateTime;
    this.receiverVideoCaptionLayout = receiverVideoCaptionLayout;
    this.receiverVideoCaptionStarIcon = receiverVideoCaptionStarIcon;
    this.receiverVideoCaptionText = receiverVideoCaptionText;
    this.receiverVideoCaptionTickIcon = receiverVideoCaptionTickIcon;
    this.receiverVideoDateTime = receiverVideoDateTime;
    this.receiverVideoDowloadProgressLayout = receiverVideoDowloadProgressLayout;
    this.receiverVideoDurationIcon = receiverVideoDurationIcon;
    this.receiverVideoDurationLayout = receiverVideoDurationLayout;
    this.receiverVideoDurationText = receiverVideoDurationText;
    this.receiverVideoGroupSenderName = receiverVideoGroupSenderName;
    this.receiverVideoInsideDateLayout = receiverVideoInsideDateLayout;
    this.receiverVideoNormalStarIcon = receiverVideoNormalStarIcon;
    this.receiverVideoOutsideDateLayout = receiverVideoOutsideDateLayout;
    this.receiverVideoPauseResume = receiverVideoPauseResume;
    this.receiverVideoPlayIcon = receiverVideoPlayIcon;
    this.receiverVideoTickIcon = receiverVideoTickIcon;
    this.textReadReceipt = textReadReceipt;
    this.topHeaderContainer = topHeaderContainer;
    this.tvDateLbl = tvDateLbl;
    this.tvSecretLbl = tvSecretLbl;
    this.videoDownloadIcon = videoDownloadIcon;
    this.videoDownloadLayout = videoDownloadLayout;
    this.videoDownloadText = videoDownloadText;
    this.videoProgressBar = videoProgressBar;
    this.videoReceiveMainLayout = videoReceiveMainLayout;
    this.videoReceivedLayout = videoReceivedLayout;
  }

  /**
   * Returns the same RelativeLayout that bind received, whether it came from inflate or from a
   * caller.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * parent; the caller adds getRoot to a container itself.
   */
  @NonNull
  public static NlcVideoReceiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: if attachToParent is true, parent must be non-null, since the root is added to
   * it with addView.
   */
  @NonNull
  public static NlcVideoReceiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching, so the parent is used only to
    // build suitable layout parameters for the root; the explicit addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.nlc_video_receive_layout, parent, false);
    // When attachToParent is false and a parent is given, the root carries that parent's layout
    // parameters but is not added to it, leaving attachment to the caller.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws only once the root is already inside
    // the parent.
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry these ids, such as one inflated elsewhere. The root
   * itself must be a RelativeLayout, or the cast in the constructor call fails with a
   * ClassCastException.
   */
  @NonNull
  public static NlcVideoReceiveLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so when a check breaks out of this labeled block, id
    // still holds the resource id that was missing and the message below can name it. The label
    // and the String declared after the block share the name missingId, which Java allows because
    // labels and variables live in separate namespaces.
    missingId: {
      id = R.id.encryptionlabel;
      // findChildViewById searches the descendants of rootView, not rootView itself, and its
      // generic result is cast to the declared local type.
      TextView encryptionlabel = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in the order of the fields, so only the first missing id is reported; later
      // ones are never checked.
      if (encryptionlabel == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.receiver_caption_video_duration_icon;
      ImageView receiverCaptionVideoDurationIcon = ViewBindings.findChildViewById(rootView, id);
      if (receiverCaptionVideoDurationIcon == null) {
        break missingId;
      }

      id = R.id.receiver_caption_video_duration_text;
      TextView receiverCaptionVideoDurationText = ViewBindings.findChildViewById(rootView, id);
      if (receiverCaptionVideoDurationText == null) {
        break missingId;
      }

      id = R.id.receiver_forward_image;
      ImageView receiverForwardImage = ViewBindings.findChildViewById(rootView, id);
      if (receiverForwardImage == null) {
        break missingId;
      }

      id = R.id.receiver_side_videoimage;
      PorterShapeImageView receiverSideVideoimage = ViewBindings.findChildViewById(rootView, id);
      if (receiverSideVideoimage == null) {
        break missingId;
      }

      id = R.id.receiver_video_before_download_progress;
      ProgressBar receiverVideoBeforeDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (receiverVideoBeforeDownloadProgress == null) {
        break missingId;
      }

      id = R.id.receiver_video_caption_date_time;
      TextView receiverVideoCaptionDateTime = ViewBindings.findChildViewById(rootView, id);
      if (receiverVideoCaptionDateTime == null) {
        break missingId;
      }

      id = R.id.receiver_video_caption_layout;
      RelativeLayout receiverVideoCaptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiverVideoCaptionLayout == null) {
        break missingId;
      }

      id = R.id.receiver_video_caption_star_icon;
      ImageView receiverVideoCaptionStarIcon = ViewBindings.findChildViewById(rootView, id);
      if (receiverVideoCaptionStarIcon == null) {
        break missingId;
      }

      id = R.id.receiver_video_caption_text;
      TextView receiverVideoCaptionText = ViewBindings.findChildViewById(rootView, id);
      if (receiverVideoCaptionText == null) {
        break missingId;
      }

      id = R.id.receiver_video_caption_tick_icon;
      ImageView receiverVideoCaptionTickIcon = ViewBindings.findChildViewById(rootView, id);
      if (receiverVideoCaptionTickIcon == null) {
        break missingId;
      }

      id = R.id.receiver_video_date_time;
      TextView receiverVideoDateTime = ViewBindings.findChildViewById(rootView, id);
      if (receiverVideoDateTime == null) {
        break missingId;
      }

      // The id spelling here must match the layout resource exactly; renaming it in the XML
      // without updating this line stops the code compiling, because the R.id constant would no
      // longer exist.
      id = R.id.receiver_video_dowload_progress_Layout;
      RelativeLayout receiverVideoDowloadProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiverVideoDowloadProgressLayout == null) {
        break missingId;
      }

      id = R.id.receiver_video_duration_icon;
      ImageView receiverVideoDurationIcon = ViewBindings.findChildViewById(rootView, id);
      if (receiverVideoDurationIcon == null) {
        break missingId;
      }

      id = R.id.receiver_video_duration_layout;
      RelativeLayout receiverVideoDurationLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiverVideoDurationLayout == null) {
        break missingId;
      }

      id = R.id.receiver_video_duration_text;
      TextView receiverVideoDurationText = ViewBindings.findChildViewById(rootView, id);
      if (receiverVideoDurationText == null) {
        break missingId;
      }

      id = R.id.receiver_video_group_sender_name;
      TextView receiverVideoGroupSenderName = ViewBindings.findChildViewById(rootView, id);
      if (receiverVideoGroupSenderName == null) {
        break missingId;
      }

      id = R.id.receiver_video_inside_date_layout;
      RelativeLayout receiverVideoInsideDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiverVideoInsideDateLayout == null) {
        break missingId;
      }

      id = R.id.receiver_video_normal_star_icon;
      ImageView receiverVideoNormalStarIcon = ViewBindings.findChildViewById(rootView, id);
      if (receiverVideoNormalStarIcon == null) {
        break missingId;
      }

      id = R.id.receiver_video_outside_date_layout;
      RelativeLayout receiverVideoOutsideDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiverVideoOutsideDateLayout == null) {
        break missingId;
      }

      id = R.id.receiver_video_pause_resume;
      RelativeLayout receiverVideoPauseResume = ViewBindings.findChildViewById(rootView, id);
      if (receiverVideoPauseResume == null) {
        break missingId;
      }

      id = R.id.receiver_video_play_icon;
      RelativeLayout receiverVideoPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (receiverVideoPlayIcon == null) {
        break missingId;
      }

      id = R.id.receiver_video_tick_icon;
      ImageView receiverVideoTickIcon = ViewBindings.findChildViewById(rootView, id);
      if (receiverVideoTickIcon == null) {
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

      // Example: if every earlier lookup succeeds and tvDateLbl is absent, id equals
      // R.id.tvDateLbl at the break, and the thrown message ends with that id's full resource
      // name.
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

      id = R.id.video_download_icon;
      ImageView videoDownloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoDownloadIcon == null) {
        break missingId;
      }

      id = R.id.video_download_layout;
      RelativeLayout videoDownloadLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoDownloadLayout == null) {
        break missingId;
      }

      id = R.id.video_download_text;
      TextView videoDownloadText = ViewBindings.findChildViewById(rootView, id);
      if (videoDownloadText == null) {
        break missingId;
      }

      id = R.id.video_progress_bar;
      CircularProgressBar videoProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (videoProgressBar == null) {
        break missingId;
      }

      // The rounded main container is looked up like any other child; being near the end of the
      // order, its absence is reported only if all earlier ids were found.
      id = R.id.video_receive_main_layout;
      RoundedCornerLayout videoReceiveMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoReceiveMainLayout == null) {
        break missingId;
      }

      id = R.id.video_received_layout;
      RelativeLayout videoReceivedLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoReceivedLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so every constructor argument is non-null; the
      // cast of rootView is the one point where the root's class is checked.
      return new NlcVideoReceiveLayoutBinding((RelativeLayout) rootView, encryptionlabel,
          frameLayout, receiverCaptionVideoDurationIcon, receiverCaptionVideoDurationText,
          receiverForwardImage, receiverSideVideoimage, receiverVideoBeforeDownloadProgress,
          receiverVideoCaptionDateTime, receiverVideoCaptionLayout, receiverVideoCaptionStarIcon,
          receiverVideoCaptionText, receiverVideoCaptionTickIcon, receiverVideoDateTime,
          receiverVideoDowloadProgressLayout, receiverVideoDurationIcon,
          receiverVideoDurationLayout, receiverVideoDurationText, receiverVideoGroupSenderName,
          receiverVideoInsideDateLayout, receiverVideoNormalStarIcon,
          receiverVideoOutsideDateLayout, receiverVideoPauseResume, receiverVideoPlayIcon,
          receiverVideoTickIcon, textReadReceipt, topHeaderContainer, tvDateLbl, tvSecretLbl,
          videoDownloadIcon, videoDownloadLayout, videoDownloadText, videoProgressBar,
          videoReceiveMainLayout, videoReceivedLayout);
    }
    // getResourceName returns a name of the form package:id/entry, which is more readable than the
    // raw integer; it throws Resources.NotFoundException if the id is unknown to those resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException surfaces a layout that lacks one of these ids at bind time, before
    // any field is read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
