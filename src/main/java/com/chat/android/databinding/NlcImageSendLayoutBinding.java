/*
 * Wraps the view tree inflated from the nlc_image_send_layout resource and exposes its root
 * RelativeLayout plus 27 descendant views as typed final fields. Callers get an instance only
 * through the static inflate overloads or bind, since the constructor is private. inflate creates
 * the tree and then hands it to bind. bind looks up every required id under the root and either
 * builds the holder or throws, naming the first id it could not find. Once built, the instance
 * holds no other state and never changes its references.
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
import com.chat.android.app.widget.CustomEmojiTextView;
import com.chat.android.app.widget.TopCropImageView;
import com.chat.android.views.RoundedCornerLayout;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

/**
 * Every field is assigned exactly once in the private constructor, so an instance is a fixed
 * snapshot of the views that bind found under one root.
 */
public final class NlcImageSendLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. The cast in bind means it is a RelativeLayout
   * whenever an instance exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is non-null on any built instance, because bind throws before the
   * constructor runs if any lookup returns null. Code holding a binding can therefore skip null
   * checks on these views.
   */
  @NonNull
  public final TextView encryptionlabel;

  @NonNull
  public final RelativeLayout imageSendLayout;

  @NonNull
  public final FrameLayout outgoingLayoutBubble;

  @NonNull
  public final RelativeLayout sendImageCaptionLayout;

  @NonNull
  public final CustomEmojiTextView sendImageCaptionText;

  @NonNull
  public final LinearLayout sendImageInsideDateLayout;

  @NonNull
  public final RelativeLayout sendImageOutsideDateLayout;

  @NonNull
  public final RoundedCornerLayout sendImageRelativelayout;

  @NonNull
  public final ImageView senderForwardImage;

  @NonNull
  public final ProgressBar senderImageBeforeUploadProgress;

  @NonNull
  public final RelativeLayout senderImageUploadProgressLayout;

  @NonNull
  public final PorterShapeImageView senderSideImageview;

  @NonNull
  public final TextView sentImageCaptionDateTime;

  @NonNull
  public final ImageView sentImageCaptionTickIcon;

  @NonNull
  public final TextView sentTextDateTime;

  @NonNull
  public final ImageView sentTextMessageTickIcon;

  @NonNull
  public final ImageView senterImageCaptionStarIcon;

  @NonNull
  public final RelativeLayout senterImagePauseResumeLayout;

  @NonNull
  public final ImageView senterImageRetryIcon;

  @NonNull
  public final RelativeLayout senterImageRetryLayout;

  @NonNull
  public final TextView senterImageUploadText;

  /**
   * Filled from the constructor parameter senterImageUploaprogressBar, which bind obtains from the
   * senter_image_uploadprogress_bar id.
   */
  @NonNull
  public final CircularProgressBar senterImageUploadprogressBar;

  @NonNull
  public final ImageView senterTextNormalStarIcon;

  @NonNull
  public final TextView textReadReceipt;

  @NonNull
  public final TopCropImageView topCropImageview;

  @NonNull
  public final TextView tvDateLbl;

  @NonNull
  public final TextView tvSecretLbl;

  /**
   * Arguments are positional, and bind passes them in this exact order. Many share a type
   * (TextView, ImageView, RelativeLayout), so swapping two of them still compiles but wires the
   * wrong view to a field. Keep this list, the assignments and the call in bind in step when
   * editing.
   */
  private NlcImageSendLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView encryptionLabel, @NonNull RelativeLayout imageSendLayout,
      @NonNull FrameLayout outgoingLayoutBubble, @NonNull RelativeLayout sendImageCaptionLayout,
      @NonNull CustomEmojiTextView sendImageCaptionText,
      @NonNull LinearLayout sendImageInsideDateLayout,
      @NonNull RelativeLayout sendImageOutsideDateLayout,
      @NonNull RoundedCornerLayout sendImageRelativelayout, @NonNull ImageView senderForwardImage,
      @NonNull ProgressBar senderImageBeforeUploadProgress,
      @NonNull RelativeLayout senderImageUploadProgressLayout,
      @NonNull PorterShapeImageView senderSideImageview,
      @NonNull TextView sentImageCaptionDateTime, @NonNull ImageView sentImageCaptionTickIcon,
      @NonNull TextView sentTextDateTime, @NonNull ImageView sentTextMessageTickIcon,
      @NonNull ImageView senterImageCaptionStarIcon,
      @NonNull RelativeLayout senterImagePauseResumeLayout, @NonNull ImageView senterImageRetryIcon,
      @NonNull RelativeLayout senterImageRetryLayout, @NonNull TextView senterImageUploadText,
      @NonNull CircularProgressBar senterImageUploaprogressBar,
      @NonNull ImageView senterTextNormalStarIcon, @NonNull TextView textReadReceipt,
      @NonNull TopCropImageView topCropImageview, @NonNull TextView tvDateLbl,
      @NonNull TextView tvSecretLbl) {
    this.rootView = rootView;
    this.encryptionlabel = encryptionLabel;
    this.imageSendLayout = imageSendLayout;
    this.outgoingLayoutBubble = outgoingLayoutBubble;
    this.sendImageCaptionLayout = sendImageCaptionLayout;
    this.sendImageCaptionText = sendImageCaptionText;
    this.sendImageInsideDateLayout = sendImageInsideDateLayout;
    this.sendImageOutsideDateLayout = sendImageOutsideDateLayout;
    this.sendImageRelativelayout = sendImageRelativelayout;
    this.senderForwardImage = senderForwardImage;
    this.senderImageBeforeUploadProgress = senderImageBeforeUploadProgress;
    this.senderImageUploadProgressLayout = senderImageUploadProgressLayout;
    this.senderSideImageview = senderSideImageview;
    this.sentImageCaptionDateTime = sentImageCaptionDateTime;
    this.sentImageCaptionTickIcon = sentImageCaptionTickIcon;
    this.sentTextDateTime = sentTextDateTime;
    this.sentTextMessageTickIcon = sentTextMessageTickIcon;
    this.senterImageCaptionStarIcon = senterImageCaptionStarIcon;
    this.senterImagePauseResumeLayout = senterImagePauseResumeLayout;
    this.senterImageRetryIcon = senterImageRetryIcon;
    this.senterImageRetryLayout = senterImageRetryLayout;
    this.senterImageUploadText = senterImageUploadText;
    this.senterImageUploadprogressBar = senterImageUploaprogressBar;
    this.senterTextNormalStarIcon = senterTextNormalStarIcon;
    this.textReadReceipt = textReadReceipt;
    this.topCropImageview = topCropImageview;
    this.tvDateLbl = tvDateLbl;
    this.tvSecretLbl = tvSecretLbl;
  }

  /**
   * Returns the same view bind was given, with no fresh lookup. It is the view to add to a parent
   * or hand to whatever displays the layout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. With no parent, the inflater has nothing to
   * build the root's layout params from, so the caller supplies them when adding the root
   * somewhere.
   */
  @NonNull
  public static NlcImageSendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NlcImageSendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, even when attachToParent is true. With true,
    // LayoutInflater would return the parent rather than the inflated root, and bind needs the
    // root. The parent still lets the inflater create matching layout params for the root.
    View root = inflater.inflate(R.layout.nlc_image_send_layout, parent, false);
    // A caller passing attachToParent as true must also pass a non-null parent, or addView throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs whether or not the root was attached, so a layout missing a required id fails here,
    // after any addView has already happened.
    return bind(root);
  }

  /**
   * Resolves all 27 required ids under rootView. Any one missing fails the whole bind with a
   * NullPointerException, and no partial binding is ever returned. rootView must also be a
   * RelativeLayout, or the cast at the constructor call throws ClassCastException.
   */
  @NonNull
  public static NlcImageSendLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Any lookup that returns null leaves this block early and falls through to the throw below.
    // Reaching the end of the block means every view was found, and the method returns from inside
    // it.
    missingId: {
      // The id is stored before each lookup so the failing one survives the break. For example, if
      // send_image_caption_text were absent, the first four lookups succeed, id is left at
      // R.id.send_image_caption_text, and the message names that entry.
      id = R.id.encryptionlabel;
      TextView encryptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (encryptionLabel == null) {
        break missingId;
      }

      id = R.id.image_send_layout;
      RelativeLayout imageSendLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageSendLayout == null) {
        break missingId;
      }

      id = R.id.outgoing_layout_bubble;
      FrameLayout outgoingLayoutBubble = ViewBindings.findChildViewById(rootView, id);
      if (outgoingLayoutBubble == null) {
        break missingId;
      }

      id = R.id.send_image_caption_layout;
      RelativeLayout sendImageCaptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendImageCaptionLayout == null) {
        break missingId;
      }

      id = R.id.send_image_caption_text;
      CustomEmojiTextView sendImageCaptionText = ViewBindings.findChildViewById(rootView, id);
      if (sendImageCaptionText == null) {
        break missingId;
      }

      id = R.id.send_image_inside_date_layout;
      LinearLayout sendImageInsideDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendImageInsideDateLayout == null) {
        break missingId;
      }

      id = R.id.send_image_outside_date_layout;
      RelativeLayout sendImageOutsideDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendImageOutsideDateLayout == null) {
        break missingId;
      }

      id = R.id.send_image_relativelayout;
      RoundedCornerLayout sendImageRelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (sendImageRelativelayout == null) {
        break missingId;
      }

      id = R.id.sender_forward_image;
      ImageView senderForwardImage = ViewBindings.findChildViewById(rootView, id);
      if (senderForwardImage == null) {
        break missingId;
      }

      id = R.id.sender_image_before_upload_progress;
      ProgressBar senderImageBeforeUploadProgress = ViewBindings.findChildViewById(rootView, id);
      if (senderImageBeforeUploadProgress == null) {
        break missingId;
      }

      // Resource ids are case-sensitive, so the capital L here has to match the layout file
      // exactly, or this lookup returns null.
      id = R.id.sender_image_upload_progress_Layout;
      RelativeLayout senderImageUploadProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (senderImageUploadProgressLayout == null) {
        break missingId;
      }

      id = R.id.sender_side_imageview;
      PorterShapeImageView senderSideImageview = ViewBindings.findChildViewById(rootView, id);
      if (senderSideImageview == null) {
        break missingId;
      }

      id = R.id.sent_image_caption_date_time;
      TextView sentImageCaptionDateTime = ViewBindings.findChildViewById(rootView, id);
      if (sentImageCaptionDateTime == null) {
        break missingId;
      }

      id = R.id.sent_image_caption_tick_icon;
      ImageView sentImageCaptionTickIcon = ViewBindings.findChildViewById(rootView, id);
      if (sentImageCaptionTickIcon == null) {
        break missingId;
      }

      id = R.id.sent_text_date_time;
      TextView sentTextDateTime = ViewBindings.findChildViewById(rootView, id);
      if (sentTextDateTime == null) {
        break missingId;
      }

      id = R.id.sent_text_message_tick_icon;
      ImageView sentTextMessageTickIcon = ViewBindings.findChildViewById(rootView, id);
      if (sentTextMessageTickIcon == null) {
        break missingId;
      }

      id = R.id.senter_image_caption_star_icon;
      ImageView senterImageCaptionStarIcon = ViewBindings.findChildViewById(rootView, id);
      if (senterImageCaptionStarIcon == null) {
        break missingId;
      }

      id = R.id.senter_image_pause_resume_layout;
      RelativeLayout senterImagePauseResumeLayout = ViewBindings.findChildViewById(rootView, id);
      if (senterImagePauseResumeLayout == null) {
        break missingId;
      }

      id = R.id.senter_image_retry_icon;
      ImageView senterImageRetryIcon = ViewBindings.findChildViewById(rootView, id);
      if (senterImageRetryIcon == null) {
        break missingId;
      }

      // The capital R in this id has to match the layout file exactly for the lookup to succeed.
      id = R.id.senter_image_Retry_layout;
      RelativeLayout senterImageRetryLayout = ViewBindings.findChildViewById(rootView, id);
      if (senterImageRetryLayout == null) {
        break missingId;
      }

      id = R.id.senter_image_upload_text;
      TextView senterImageUploadText = ViewBindings.findChildViewById(rootView, id);
      if (senterImageUploadText == null) {
        break missingId;
      }

      id = R.id.senter_image_uploadprogress_bar;
      CircularProgressBar senterImageUploaprogressBar = ViewBindings.findChildViewById(rootView, id);
      if (senterImageUploaprogressBar == null) {
        break missingId;
      }

      id = R.id.senter_text_normal_star_icon;
      ImageView senterTextNormalStarIcon = ViewBindings.findChildViewById(rootView, id);
      if (senterTextNormalStarIcon == null) {
        break missingId;
      }

      id = R.id.text_read_receipt;
      TextView textReadReceipt = ViewBindings.findChildViewById(rootView, id);
      if (textReadReceipt == null) {
        break missingId;
      }

      id = R.id.top_crop_imageview;
      TopCropImageView topCropImageview = ViewBindings.findChildViewById(rootView, id);
      if (topCropImageview == null) {
        break missingId;
      }

      id = R.id.tvDateLbl;
      TextView tvDateLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvDateLbl == null) {
        break missingId;
      }

      // Checks run in a fixed order and stop at the first null. When several ids are missing, only
      // the earliest one in this sequence is reported.
      id = R.id.tvSecretLbl;
      TextView tvSecretLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvSecretLbl == null) {
        break missingId;
      }

      // Only reached with all lookups non-null. The cast assumes the root of the layout is a
      // RelativeLayout.
      return new NlcImageSendLayoutBinding((RelativeLayout) rootView, encryptionLabel,
          imageSendLayout, outgoingLayoutBubble, sendImageCaptionLayout, sendImageCaptionText,
          sendImageInsideDateLayout, sendImageOutsideDateLayout, sendImageRelativelayout,
          senderForwardImage, senderImageBeforeUploadProgress, senderImageUploadProgressLayout,
          senderSideImageview, sentImageCaptionDateTime, sentImageCaptionTickIcon, sentTextDateTime,
          sentTextMessageTickIcon, senterImageCaptionStarIcon, senterImagePauseResumeLayout,
          senterImageRetryIcon, senterImageRetryLayout, senterImageUploadText,
          senterImageUploaprogressBar, senterTextNormalStarIcon, textReadReceipt,
          topCropImageview, tvDateLbl, tvSecretLbl);
    }
    // getResourceName turns the numeric id into its full name in the package:type/entry form, so
    // the message is readable, for example com.chat.android:id/tvSecretLbl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
