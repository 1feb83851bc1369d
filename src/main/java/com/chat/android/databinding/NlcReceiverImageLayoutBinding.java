/*
 * Wraps one inflated copy of the nlc_receiver_image_layout resource and exposes 29 of its child
 * views as typed public final fields, with the root RelativeLayout returned by getRoot. Both
 * inflate overloads inflate the resource and pass the root to bind. bind looks up every required
 * id in a fixed order and either builds the binding or throws on the first absent one. The
 * constructor is private and bind only calls it once every lookup has succeeded, so a caller
 * holding an instance can use any field without a null check. The class has no static fields, so
 * instances share no state.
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
import com.chat.android.app.widget.TopCropImageView;
import com.chat.android.views.RoundedCornerLayout;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

/**
 * Each instance is tied to one view tree for life: the fields are final and are set once in the
 * constructor. Binding the same root twice yields two objects that point at the same views.
 */
public final class NlcReceiverImageLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose covariant return type lets callers get a
   * RelativeLayout without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView encryptionlabel;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageDownloadIcon;

  @NonNull
  public final RelativeLayout imageDownloadLayout;

  @NonNull
  public final TextView imageDownloadText;

  @NonNull
  public final RelativeLayout imageReceivedLayout;

  /**
   * The field types must match the classes declared for these ids in the layout. findChildViewById
   * returns whatever view it finds, and bind assigns that view to a variable of this type, so a
   * mismatch fails with ClassCastException inside bind rather than returning null.
   */
  @NonNull
  public final CircularProgressBar progressBar;

  @NonNull
  public final TextView receiveImageCaptionDateTime;

  @NonNull
  public final RelativeLayout receiveImageCaptionLayout;

  @NonNull
  public final TextView receiveImageCaptionText;

  @NonNull
  public final ImageView receiveImageCaptionTickIcon;

  @NonNull
  public final RelativeLayout receiveImageOutsideDateLayout;

  @NonNull
  public final TextView receivedImageDateTime;

  @NonNull
  public final ImageView receivedImageTickIcon;

  @NonNull
  public final ImageView receiverForwardImage;

  @NonNull
  public final ProgressBar receiverImageBeforeDownloadProgress;

  @NonNull
  public final ImageView receiverImageCaptionStarIcon;

  @NonNull
  public final RelativeLayout receiverImageDowloadProgressLayout;

  @NonNull
  public final TextView receiverImageGroupSenderName;

  @NonNull
  public final RelativeLayout receiverImageInsideDateLayout;

  @NonNull
  public final RoundedCornerLayout receiverImageLayout;

  @NonNull
  public final ImageView receiverImageNormalStarIcon;

  @NonNull
  public final RelativeLayout receiverImagePauseResumeLayout;

  /**
   * Library and app widget classes are held here under their own types. If the layout switches
   * such an id to another class, the matching field, constructor parameter and local in bind must
   * all change together.
   */
  @NonNull
  public final PorterShapeImageView receiverSideImageview;

  @NonNull
  public final TopCropImageView receiverTopCropImageview;

  @NonNull
  public final TextView textReadReceipt;

  @NonNull
  public final LinearLayout topHeaderContainer;

  @NonNull
  public final TextView tvDateLbl;

  @NonNull
  public final TextView tvSecretLbl;

  /**
   * Private so that every instance passes through bind's checks. Parameters arrive in the same
   * order as the lookups in bind and are stored without further checks.
   */
  private NlcReceiverImageLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView encryptionlabel, @NonNull FrameLayout frameLayout,
      @NonNull ImageView imageDownloadIcon, @NonNull RelativeLayout imageDownloadLayout,
      @NonNull TextView imageDownloadText, @NonNull RelativeLayout imageReceivedLayout,
      @NonNull CircularProgressBar progressBar, @NonNull TextView receiveImageCaptionDateTime,
      @NonNull RelativeLayout receiveImageCaptionLayout, @NonNull TextView receiveImageCaptionText,
      @NonNull ImageView receiveImageCaptionTickIcon,
      @NonNull RelativeLayout receiveImageOutsideDateLayout,
      @NonNull TextView receivedImageDateTime, @NonNull ImageView receivedImageTickIcon,
      @NonNull ImageView receiverForwardImage,
      @NonNull ProgressBar receiverImageBeforeDownloadProgress,
      @NonNull ImageView receiverImageCaptionStarIcon,
      @NonNull RelativeLayout receiverImageDowloadProgressLayout,
      @NonNull TextView receiverImageGroupSenderName,
      @NonNull RelativeLayout receiverImageInsideDateLayout,
      @NonNull RoundedCornerLayout receiverImageLayout,
      @NonNull ImageView receiverImageNormalStarIcon,
      @NonNull RelativeLayout receiverImagePauseResumeLayout,
      @NonNull PorterShapeImageView receiverSideImageview,
      @NonNull TopCropImageView receiverTopCropImageview, @NonNull TextView textReadReceipt,
      @NonNull LinearLayout topHeaderContainer, @NonNull TextView tvDateLbl,
      @NonNull TextView tvSecretLbl) {
    this.rootView = rootView;
    this.encryptionlabel = encryptionlabel;
    this.frameLayout = frameLayout;
    this.imageDownloadIcon = imageDownloadIcon;
    this.imageDownloadLayout = imageDownloadLayout;
    this.imageDownloadText = imageDownloadText;
    this.imageReceivedLayout = imageReceivedLayout;
    this.progressBar = progressBar;
    this.receiveImageCaptionDateTime = receiveImageCaptionDateTime;
    this.receiveImageCaptionLayout = receiveImageCaptionLayout;
    this.receiveImageCaptionText = receiveImageCaptionText;
    this.receiveImageCaptionTickIcon = receiveImageCaptionTickIcon;
    this.receiveImageOutsideDateLayout = receiveImageOutsideDateLayout;
    this.receivedImageDateTime = receivedImageDateTime;
    this.receivedImageTickIcon = receivedImageTickIcon;
    this.receiverForwardImage = receiverForwardImage;
    this.receiverImageBeforeDownloadProgress = receiverImageBeforeDownloadProgress;
    this.receiverImageCaptionStarIcon = receiverImageCaptionStarIcon;
    this.receiverImageDowloadProgressLayout = receiverImageDowloadProgressLayout;
    this.receiverImageGroupSenderName = receiverImageGroupSenderName;
    this.receiverImageInsideDateLayout = receiverImageInsideDateLayout;
    this.receiverImageLayout = receiverImageLayout;
    this.receiverImageNormalStarIcon = receiverImageNormalStarIcon;
    this.receiverImagePauseResumeLayout = receiverImagePauseResumeLayout;
    this.receiverSideImageview = receiverSideImageview;
    this.receiverTopCropImageview = receiverTopCropImageview;
    this.textReadReceipt = textReadReceipt;
    this.topHeaderContainer = topHeaderContainer;
    this.tvDateLbl = tvDateLbl;
    this.tvSecretLbl = tvSecretLbl;
  }

  /**
   * Returns the same root that was given to bind. This is what a caller hands to setContentView or
   * returns from a holder, and what inflate may already have added to a parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent. Layout params on the root are then not resolved against
   * any container, and the root is left detached for the caller to add.
   */
  @NonNull
  public static NlcReceiverImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a fresh view tree on every call, so each binding gets its own views even when the
   * parent is the same.
   */
  @NonNull
  public static NlcReceiverImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that the inflater can build layout params for the root from the
    // parent's type. attachToRoot is fixed at false so that attaching happens in the next step
    // under the caller's flag instead.
    View root = inflater.inflate(R.layout.nlc_receiver_image_layout, parent, false);
    // When attachToParent is true, parent must not be null, or the addView call throws
    // NullPointerException. With false, parent may be null and only affects the layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs only after any attaching, so a missing-view exception leaves the root already
    // added to the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree carries the required ids, including a root inflated elsewhere,
   * as a RecyclerView holder might supply. The root itself must be a RelativeLayout for the final
   * cast to succeed.
   */
  @NonNull
  public static NlcReceiverImageLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Lookups run in field order, and id is reassigned before each one so that it always holds
      // the id that was last searched for.
      id = R.id.encryptionlabel;
      TextView encryptionlabel = ViewBindings.findChildViewById(rootView, id);
      if (encryptionlabel == null) {
        break missingId;
      }

      // Worked case: if encryptionlabel is found but frame_layout is not, id holds
      // R.id.frame_layout when the break runs. The exception then names frame_layout, and no later
      // ids are checked even if they are also missing.
      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.image_download_icon;
      ImageView imageDownloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageDownloadIcon == null) {
        break missingId;
      }

      id = R.id.image_download_layout;
      RelativeLayout imageDownloadLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageDownloadLayout == null) {
        break missingId;
      }

      id = R.id.image_download_text;
      TextView imageDownloadText = ViewBindings.findChildViewById(rootView, id);
      if (imageDownloadText == null) {
        break missingId;
      }

      id = R.id.image_received_layout;
      RelativeLayout imageReceivedLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageReceivedLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      CircularProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.receive_image_caption_date_time;
      TextView receiveImageCaptionDateTime = ViewBindings.findChildViewById(rootView, id);
      if (receiveImageCaptionDateTime == null) {
        break missingId;
      }

      id = R.id.receive_image_caption_layout;
      RelativeLayout receiveImageCaptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiveImageCaptionLayout == null) {
        break missingId;
      }

      id = R.id.receive_image_caption_text;
      TextView receiveImageCaptionText = ViewBindings.findChildViewById(rootView, id);
      if (receiveImageCaptionText == null) {
        break missingId;
      }

      id = R.id.receive_image_caption_tick_icon;
      ImageView receiveImageCaptionTickIcon = ViewBindings.findChildViewById(rootView, id);
      if (receiveImageCaptionTickIcon == null) {
        break missingId;
      }

      id = R.id.receive_image_outside_date_layout;
      RelativeLayout receiveImageOutsideDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiveImageOutsideDateLayout == null) {
        break missingId;
      }

      id = R.id.received_image_date_time;
      TextView receivedImageDateTime = ViewBindings.findChildViewById(rootView, id);
      if (receivedImageDateTime == null) {
        break missingId;
      }

      id = R.id.received_image_tick_icon;
      ImageView receivedImageTickIcon = ViewBindings.findChildViewById(rootView, id);
      if (receivedImageTickIcon == null) {
        break missingId;
      }

      id = R.id.receiver_forward_image;
      ImageView receiverForwardImage = ViewBindings.findChildViewById(rootView, id);
      if (receiverForwardImage == null) {
        break missingId;
      }

      id = R.id.receiver_image_before_download_progress;
      ProgressBar receiverImageBeforeDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (receiverImageBeforeDownloadProgress == null) {
        break missingId;
      }

      id = R.id.receiver_image_caption_star_icon;
      ImageView receiverImageCaptionStarIcon = ViewBindings.findChildViewById(rootView, id);
      if (receiverImageCaptionStarIcon == null) {
        break missingId;
      }

      // The constant name must match the id as written in the layout, including letter case. A
      // renamed id breaks compilation here rather than at runtime.
      id = R.id.receiver_image_dowload_progress_Layout;
      RelativeLayout receiverImageDowloadProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiverImageDowloadProgressLayout == null) {
        break missingId;
      }

      id = R.id.receiver_image_group_sender_name;
      TextView receiverImageGroupSenderName = ViewBindings.findChildViewById(rootView, id);
      if (receiverImageGroupSenderName == null) {
        break missingId;
      }

      id = R.id.receiver_image_inside_date_layout;
      RelativeLayout receiverImageInsideDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiverImageInsideDateLayout == null) {
        break missingId;
      }

      id = R.id.receiver_image_layout;
      RoundedCornerLayout receiverImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiverImageLayout == null) {
        break missingId;
      }

      id = R.id.receiver_image_normal_star_icon;
      ImageView receiverImageNormalStarIcon = ViewBindings.findChildViewById(rootView, id);
      if (receiverImageNormalStarIcon == null) {
        break missingId;
      }

      id = R.id.receiver_image_pause_resume_layout;
      RelativeLayout receiverImagePauseResumeLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiverImagePauseResumeLayout == null) {
        break missingId;
      }

      id = R.id.receiver_side_imageview;
      PorterShapeImageView receiverSideImageview = ViewBindings.findChildViewById(rootView, id);
      if (receiverSideImageview == null) {
        break missingId;
      }

      id = R.id.receiver_top_crop_imageview;
      TopCropImageView receiverTopCropImageview = ViewBindings.findChildViewById(rootView, id);
      if (receiverTopCropImageview == null) {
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

      // Reached only when all 29 lookups returned non-null. The cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new NlcReceiverImageLayoutBinding((RelativeLayout) rootView, encryptionlabel,
          frameLayout, imageDownloadIcon, imageDownloadLayout, imageDownloadText,
          imageReceivedLayout, progressBar, receiveImageCaptionDateTime, receiveImageCaptionLayout,
          receiveImageCaptionText, receiveImageCaptionTickIcon, receiveImageOutsideDateLayout,
          receivedImageDateTime, receivedImageTickIcon, receiverForwardImage,
          receiverImageBeforeDownloadProgress, receiverImageCaptionStarIcon,
          receiverImageDowloadProgressLayout, receiverImageGroupSenderName,
          receiverImageInsideDateLayout, receiverImageLayout, receiverImageNormalStarIcon,
          receiverImagePauseResumeLayout, receiverSideImageview, receiverTopCropImageview,
          textReadReceipt, topHeaderContainer, tvDateLbl, tvSecretLbl);
    }
    // getResourceName gives the full package:type/entry form of the id, so the message shows which
    // entry is absent from the layout. It throws Resources.NotFoundException if the id cannot be
    // resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so that a missing view fails at bind time instead of at a
    // later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
