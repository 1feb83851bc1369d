/*
 * Wraps the views of the nlc_video_send_layout resource so callers can reach each one through a
 * typed final field instead of repeated findViewById calls. Either inflate overload builds the
 * view tree and hands its root to bind, which looks up every required child by ID and then calls
 * the private constructor. If any lookup fails, bind throws instead of returning a partly filled
 * object. After construction the object only holds references and has no other state.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.budiyev.android.circularprogressbar.CircularProgressBar;
import com.chat.android.R;
import com.chat.android.views.RoundedCornerLayout;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

public final class NlcVideoSendLayoutBinding implements ViewBinding {
    /**
     * This is the same object getRoot returns; it is typed RelativeLayout because bind casts the
     * root view to that class before constructing.
     */
    private final RelativeLayout rootView;

    /**
     * None of the public view fields can be null: bind only calls the constructor after every
     * lookup has returned a non-null view.
     */
    public final TextView encryptionlabel;

    public final FrameLayout outgoingLayoutBubble;

    public final ImageView sendVideoCaptionTickIcon;

    public final PorterShapeImageView senderSideVideoimage;

    public final ProgressBar senderVideoBeforeUploadProgress;

    public final RelativeLayout senderVideoUploadProgressLayout;

    public final ImageView sentCaptionVideoDurationIcon;

    public final TextView sentCaptionVideoDurationText;

    public final TextView sentVideoCaptionDateTime;

    public final RelativeLayout sentVideoCaptionLayout;

    public final TextView sentVideoCaptionText;

    public final TextView sentVideoDateTime;

    public final ImageView sentVideoDurationIcon;

    public final TextView sentVideoDurationText;

    public final LinearLayout sentVideoInsideDateLayout;

    public final RelativeLayout sentVideoOutsideDateLayout;

    public final ImageView sentVideoTickIcon;

    public final ImageView senterVideoCaptionStarIcon;

    public final ImageView senterVideoForwardImage;

    public final RelativeLayout senterVideoIconAndDurationLayout;

    public final ImageView senterVideoNormalStarIcon;

    public final RelativeLayout senterVideoPauseResume;

    public final ImageView senterVideoRetryIcon;

    public final RelativeLayout senterVideoRetryLayout;

    public final TextView senterVideoUploadText;

    public final CircularProgressBar senterVideoUploadprogressBar;

    public final TextView textReadReceipt;

    public final TextView tvDateLbl;

    public final TextView tvSecretLbl;

    public final RelativeLayout videoSendLayout;

    public final RoundedCornerLayout videoSendMainLayout;

    /**
     * Only bind calls this constructor. Many parameters share a type (TextView, ImageView,
     * RelativeLayout), so swapping two of them in the call would still compile but would silently
     * wire a field to the wrong view.
     */
    private NlcVideoSendLayoutBinding(RelativeLayout rootView, TextView encryptionlabel,
            FrameLayout outgoingLayoutBubble, ImageView sendVideoCaptionTickIcon,
            PorterShapeImageView senderSideVideoimage, ProgressBar senderVideoBeforeUploadProgress,
            RelativeLayout senderVideoUploadProgressLayout, ImageView sentCaptionVideoDurationIcon,
            TextView sentCaptionVideoDurationText, TextView sentVideoCaptionDateTime,
            RelativeLayout sentVideoCaptionLayout, TextView sentVideoCaptionText,
            TextView sentVideoDateTime, ImageView sentVideoDurationIcon,
            TextView sentVideoDurationText, LinearLayout sentVideoInsideDateLayout,
            RelativeLayout sentVideoOutsideDateLayout, ImageView sentVideoTickIcon,
            ImageView senterVideoCaptionStarIcon, ImageView senterVideoForwardImage,
            RelativeLayout senterVideoIconAndDurationLayout, ImageView senterVideoNormalStarIcon,
            RelativeLayout senterVideoPauseResume, ImageView senterVideoRetryIcon,
            RelativeLayout senterVideoRetryLayout, TextView senterVideoUploadText,
            CircularProgressBar senterVideoUploadprogressBar, TextView textReadReceipt,
            TextView tvDateLbl, TextView tvSecretLbl, RelativeLayout videoSendLayout,
            RoundedCornerLayout videoSendMainLayout) {
        this.rootView = rootView;
        this.encryptionlabel = encryptionlabel;
        this.outgoingLayoutBubble = outgoingLayoutBubble;
        this.sendVideoCaptionTickIcon = sendVideoCaptionTickIcon;
        this.senderSideVideoimage = senderSideVideoimage;
        this.senderVideoBeforeUploadProgress = senderVideoBeforeUploadProgress;
        this.senderVideoUploadProgressLayout = senderVideoUploadProgressLayout;
        this.sentCaptionVideoDurationIcon = sentCaptionVideoDurationIcon;
        this.sentCaptionVideoDurationText = sentCaptionVideoDurationText;
        this.sentVideoCaptionDateTime = sentVideoCaptionDateTime;
        this.sentVideoCaptionLayout = sentVideoCaptionLayout;
        this.sentVideoCaptionText = sentVideoCaptionText;
        this.sentVideoDateTime = sentVideoDateTime;
        this.sentVideoDurationIcon = sentVideoDurationIcon;
        this.sentVideoDurationText = sentVideoDurationText;
        this.sentVideoInsideDateLayout = sentVideoInsideDateLayout;
        this.sentVideoOutsideDateLayout = sentVideoOutsideDateLayout;
        this.sentVideoTickIcon = sentVideoTickIcon;
        this.senterVideoCaptionStarIcon = senterVideoCaptionStarIcon;
        this.senterVideoForwardImage = senterVideoForwardImage;
        this.senterVideoIconAndDurationLayout = senterVideoIconAndDurationLayout;
        this.senterVideoNormalStarIcon = senterVideoNormalStarIcon;
        this.senterVideoPauseResume = senterVideoPauseResume;
        this.senterVideoRetryIcon = senterVideoRetryIcon;
        this.senterVideoRetryLayout = senterVideoRetryLayout;
        this.senterVideoUploadText = senterVideoUploadText;
        this.senterVideoUploadprogressBar = senterVideoUploadprogressBar;
        this.textReadReceipt = textReadReceipt;
        this.tvDateLbl = tvDateLbl;
        this.tvSecretLbl = tvSecretLbl;
        this.videoSendLayout = videoSendLayout;
        this.videoSendMainLayout = videoSendMainLayout;
    }

    /**
     * Gives the caller the top-level view to attach or to return from a fragment or adapter; the
     * child fields are only meaningful while this root is in use.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Builds a detached tree with no parent, so the root gets no layout params from a container;
     * the caller must add it somewhere itself.
     */
    public static NlcVideoSendLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, because parent.addView would then
     * throw a NullPointerException.
     */
    public static NlcVideoSendLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater take layout params from the
        // parent while leaving the actual attachment to the step below. This keeps the root from
        // being added twice.
        View root = inflater.inflate(R.layout.nlc_video_send_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attachment, so a missing view throws while the root is already
        // inside parent.
        return bind(root);
    }

    /**
     * Checks each required ID in a fixed order and returns a binding only if all 32 child views
     * are found. The first absent ID ends the search.
     */
    public static NlcVideoSendLayoutBinding bind(View rootView) {
        // Declared outside the labeled block so the failure path after it can still read the last
        // ID that was tried.
        int id;
        // A break out of this block skips the return statement and lands on the error code below.
        // It is the only way the method can reach the throw.
        missingId: {
            // Each step stores its ID in id before the lookup. For example, if
            // sent_video_caption_text is absent, the first ten checks pass, the eleventh breaks,
            // and id still holds that ID for the message.
            id = R.id.encryptionlabel;
            TextView encryptionlabel = ViewBindings.findChildViewById(rootView, id);
            if (encryptionlabel == null) {
                break missingId;
            }

            id = R.id.outgoing_layout_bubble;
            FrameLayout outgoingLayoutBubble = ViewBindings.findChildViewById(rootView, id);
            if (outgoingLayoutBubble == null) {
                break missingId;
            }

            id = R.id.send_video_caption_tick_icon;
            ImageView sendVideoCaptionTickIcon = ViewBindings.findChildViewById(rootView, id);
            if (sendVideoCaptionTickIcon == null) {
                break missingId;
            }

            id = R.id.sender_side_videoimage;
            // The generic lookup returns whatever type the target asks for, so a view with this ID
            // that is not a PorterShapeImageView fails with a ClassCastException here rather than
            // with the missing-view error.
            PorterShapeImageView senderSideVideoimage = ViewBindings.findChildViewById(rootView, id);
            if (senderSideVideoimage == null) {
                break missingId;
            }

            id = R.id.sender_video_before_upload_progress;
            ProgressBar senderVideoBeforeUploadProgress = ViewBindings.findChildViewById(rootView, id);
            if (senderVideoBeforeUploadProgress == null) {
                break missingId;
            }

            id = R.id.sender_video_upload_progress_Layout;
            RelativeLayout senderVideoUploadProgressLayout = ViewBindings.findChildViewById(rootView, id);
            if (senderVideoUploadProgressLayout == null) {
                break missingId;
            }

            id = R.id.sent_caption_video_duration_icon;
            ImageView sentCaptionVideoDurationIcon = ViewBindings.findChildViewById(rootView, id);
            if (sentCaptionVideoDurationIcon == null) {
                break missingId;
            }

            id = R.id.sent_caption_video_duration_text;
            TextView sentCaptionVideoDurationText = ViewBindings.findChildViewById(rootView, id);
            if (sentCaptionVideoDurationText == null) {
                break missingId;
            }

            id = R.id.sent_video_caption_date_time;
            TextView sentVideoCaptionDateTime = ViewBindings.findChildViewById(rootView, id);
            if (sentVideoCaptionDateTime == null) {
                break missingId;
            }

            id = R.id.sent_video_caption_layout;
            RelativeLayout sentVideoCaptionLayout = ViewBindings.findChildViewById(rootView, id);
            if (sentVideoCaptionLayout == null) {
                break missingId;
            }

            id = R.id.sent_video_caption_text;
            TextView sentVideoCaptionText = ViewBindings.findChildViewById(rootView, id);
            if (sentVideoCaptionText == null) {
                break missingId;
            }

            id = R.id.sent_video_date_time;
            TextView sentVideoDateTime = ViewBindings.findChildViewById(rootView, id);
            if (sentVideoDateTime == null) {
                break missingId;
            }

            id = R.id.sent_video_duration_icon;
            ImageView sentVideoDurationIcon = ViewBindings.findChildViewById(rootView, id);
            if (sentVideoDurationIcon == null) {
                break missingId;
            }

            id = R.id.sent_video_duration_text;
            TextView sentVideoDurationText = ViewBindings.findChildViewById(rootView, id);
            if (sentVideoDurationText == null) {
                break missingId;
            }

            id = R.id.sent_video_inside_date_layout;
            LinearLayout sentVideoInsideDateLayout = ViewBindings.findChildViewById(rootView, id);
            if (sentVideoInsideDateLayout == null) {
                break missingId;
            }

            id = R.id.sent_video_outside_date_layout;
            RelativeLayout sentVideoOutsideDateLayout = ViewBindings.findChildViewById(rootView, id);
            if (sentVideoOutsideDateLayout == null) {
                break missingId;
            }

            id = R.id.sent_video_tick_icon;
            ImageView sentVideoTickIcon = ViewBindings.findChildViewById(rootView, id);
            if (sentVideoTickIcon == null) {
                break missingId;
            }

            id = R.id.senter_video_caption_star_icon;
            ImageView senterVideoCaptionStarIcon = ViewBindings.findChildViewById(rootView, id);
            if (senterVideoCaptionStarIcon == null) {
                break missingId;
            }

            id = R.id.senter_video_forward_image;
            ImageView senterVideoForwardImage = ViewBindings.findChildViewById(rootView, id);
            if (senterVideoForwardImage == null) {
                break missingId;
            }

            id = R.id.senter_video_icon_and_duration_layout;
            RelativeLayout senterVideoIconAndDurationLayout = ViewBindings.findChildViewById(rootView, id);
            if (senterVideoIconAndDurationLayout == null) {
                break missingId;
            }

            id = R.id.senter_video_normal_star_icon;
            ImageView senterVideoNormalStarIcon = ViewBindings.findChildViewById(rootView, id);
            if (senterVideoNormalStarIcon == null) {
                break missingId;
            }

            id = R.id.senter_video_pause_resume;
            RelativeLayout senterVideoPauseResume = ViewBindings.findChildViewById(rootView, id);
            if (senterVideoPauseResume == null) {
                break missingId;
            }

            id = R.id.senter_video_retry_icon;
            ImageView senterVideoRetryIcon = ViewBindings.findChildViewById(rootView, id);
            if (senterVideoRetryIcon == null) {
                break missingId;
            }

            id = R.id.senter_video_Retry_layout;
            RelativeLayout senterVideoRetryLayout = ViewBindings.findChildViewById(rootView, id);
            if (senterVideoRetryLayout == null) {
                break missingId;
            }

            id = R.id.senter_video_upload_text;
            TextView senterVideoUploadText = ViewBindings.findChildViewById(rootView, id);
            if (senterVideoUploadText == null) {
                break missingId;
            }

            id = R.id.senter_video_uploadprogress_bar;
            // The same typed-lookup rule applies: the view with this ID must be the
            // CircularProgressBar class, or assignment fails with a cast error.
            CircularProgressBar senterVideoUploadprogressBar = ViewBindings.findChildViewById(rootView, id);
            if (senterVideoUploadprogressBar == null) {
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

            id = R.id.tvSecretLbl;
            TextView tvSecretLbl = ViewBindings.findChildViewById(rootView, id);
            if (tvSecretLbl == null) {
                break missingId;
            }

            id = R.id.video_send_layout;
            RelativeLayout videoSendLayout = ViewBindings.findChildViewById(rootView, id);
            if (videoSendLayout == null) {
                break missingId;
            }

            // This is the last check. Reaching the return below means every earlier lookup
            // produced a non-null view.
            id = R.id.video_send_main_layout;
            RoundedCornerLayout videoSendMainLayout = ViewBindings.findChildViewById(rootView, id);
            if (videoSendMainLayout == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so passing a view that is not a
            // RelativeLayout throws ClassCastException, even when all children exist.
            return new NlcVideoSendLayoutBinding((RelativeLayout) rootView, encryptionlabel,
                    outgoingLayoutBubble, sendVideoCaptionTickIcon, senderSideVideoimage,
                    senderVideoBeforeUploadProgress, senderVideoUploadProgressLayout,
                    sentCaptionVideoDurationIcon, sentCaptionVideoDurationText, sentVideoCaptionDateTime,
                    sentVideoCaptionLayout, sentVideoCaptionText, sentVideoDateTime,
                    sentVideoDurationIcon, sentVideoDurationText, sentVideoInsideDateLayout,
                    sentVideoOutsideDateLayout, sentVideoTickIcon, senterVideoCaptionStarIcon,
                    senterVideoForwardImage, senterVideoIconAndDurationLayout, senterVideoNormalStarIcon,
                    senterVideoPauseResume, senterVideoRetryIcon, senterVideoRetryLayout, senterVideoUploadText,
                    senterVideoUploadprogressBar, textReadReceipt, tvDateLbl, tvSecretLbl,
                    videoSendLayout, videoSendMainLayout);
        }
        // getResourceName gives the full package:type/entry form, so the message names the exact
        // resource that could not be found.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException signals the missing view right away, with its name in the
        // message, instead of failing later when a field is used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
