/*
 * Binds the views of the video_received_latest layout to typed final fields, including paired
 * above and below variants such as duration and durationAbove or videoimage and videoimageAbove.
 * The inflate methods load the layout and hand its root to bind. bind looks up each child id in a
 * fixed order and throws with the name of the first one it cannot find. The root must be a
 * ConstraintLayout: it is cast once for videoMain and once for the private root, so both refer to
 * the same object.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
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

/**
 * Every field is final and set once by the private constructor, so a binding cannot be pointed at
 * another view tree; call bind again for a new root.
 */
public final class VideoReceivedLatestBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The lookup assigns to AvnNextLTProRegTextView, so the layout must declare that class or a
     * subclass for this id, or the assignment throws ClassCastException.
     */
    @NonNull
    public final AvnNextLTProRegTextView captiontext;

    /**
     * download is a ConstraintLayout Group, which draws nothing itself; changing its visibility
     * applies to the views it references in the layout.
     */
    @NonNull
    public final Group download;

    @NonNull
    public final View downloadBg;

    @NonNull
    public final ImageView downloadIcon;

    @NonNull
    public final TextView duration;

    @NonNull
    public final TextView durationAbove;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView imagesize;

    @NonNull
    public final TextView lblMsgFrom;

    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final ImageView overlay;

    @NonNull
    public final ProgressBar pbUpload;

    @NonNull
    public final View selectionLayout;

    @NonNull
    public final ImageView starredindicatorAbove;

    @NonNull
    public final ImageView starredindicatorBelow;

    @NonNull
    public final TextView ts;

    @NonNull
    public final TextView tsAbovecaption;

    @NonNull
    public final TextView tvDateLbl;

    @NonNull
    public final TextView tvSecretLbl;

    /**
     * videoBelowlayout is likewise a Group, so toggling its visibility shows or hides all of its
     * referenced views at once; the layout decides which views those are.
     */
    @NonNull
    public final Group videoBelowlayout;

    /**
     * This field is never looked up by id: bind sets it to the root view itself, so it is the same
     * object that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout videoMain;

    @NonNull
    public final RelativeLayout videoaboveLayout;

    @NonNull
    public final ImageView videoimage;

    @NonNull
    public final ImageView videoimageAbove;

    @NonNull
    public final ImageView vidshow;

    /**
     * Several adjacent parameters share a type, so swapping two arguments in bind would still
     * compile; the order of the call in bind must match this signature exactly.
     */
    private VideoReceivedLatestBinding(@NonNull ConstraintLayout rootView,
            @NonNull AvnNextLTProRegTextView captiontext, @NonNull Group download, @NonNull View downloadBg,
            @NonNull ImageView downloadIcon, @NonNull TextView duration, @NonNull TextView durationAbove,
            @NonNull ImageView imageView, @NonNull TextView imagesize, @NonNull TextView lblMsgFrom,
            @NonNull ConstraintLayout mainLayout, @NonNull ImageView overlay, @NonNull ProgressBar pbUpload,
            @NonNull View selectionLayout, @NonNull ImageView starredindicatorAbove,
            @NonNull ImageView starredindicatorBelow, @NonNull TextView ts, @NonNull TextView tsAbovecaption,
            @NonNull TextView tvDateLbl, @NonNull TextView tvSecretLbl, @NonNull Group videoBelowlayout,
            @NonNull ConstraintLayout videoMain, @NonNull RelativeLayout videoaboveLayout,
            @NonNull ImageView videoimage, @NonNull ImageView videoimageAbove, @NonNull ImageView vidshow) {
        this.rootView = rootView;
        this.captiontext = captiontext;
        this.download = download;
        this.downloadBg = downloadBg;
        this.downloadIcon = downloadIcon;
        this.duration = duration;
        this.durationAbove = durationAbove;
        this.imageView = imageView;
        this.imagesize = imagesize;
        this.lblMsgFrom = lblMsgFrom;
        this.mainLayout = mainLayout;
        this.overlay = overlay;
        this.pbUpload = pbUpload;
        this.selectionLayout = selectionLayout;
        this.starredindicatorAbove = starredindicatorAbove;
        this.starredindicatorBelow = starredindicatorBelow;
        this.ts = ts;
        this.tsAbovecaption = tsAbovecaption;
        this.tvDateLbl = tvDateLbl;
        this.tvSecretLbl = tvSecretLbl;
        this.videoBelowlayout = videoBelowlayout;
        this.videoMain = videoMain;
        this.videoaboveLayout = videoaboveLayout;
        this.videoimage = videoimage;
        this.videoimageAbove = videoimageAbove;
        this.vidshow = vidshow;
    }

    /**
     * Returns the ConstraintLayout type so the root can take constraint-specific calls without a
     * cast; it is the view that was passed to bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root's layout_ attributes from the XML
     * are dropped and the caller must add the view itself.
     */
    @NonNull
    public static VideoReceivedLatestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater with attachToRoot false, so it only shapes layout params.
     * Attaching then happens through addView when requested, which needs a non-null parent.
     */
    @NonNull
    public static VideoReceivedLatestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.video_received_latest, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Because bind runs after addView, a missing id throws only after the view is already
        // inside parent.
        return bind(root);
    }

    /**
     * Ids are checked in a fixed order and only the first missing one is reported. For example, if
     * overlay and vidshow were both absent, the message names only overlay, because the break at
     * overlay skips every later lookup.
     */
    @NonNull
    public static VideoReceivedLatestBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        // A break leaves this labeled block and jumps past the return to the exception, which
        // reads the id stored just before the failed lookup.
        missingId: {
            id = R.id.captiontext;
            AvnNextLTProRegTextView captiontext = ViewBindings.findChildViewById(rootView, id);
            if (captiontext == null) {
                break missingId;
            }

            id = R.id.download;
            Group download = ViewBindings.findChildViewById(rootView, id);
            if (download == null) {
                break missingId;
            }

            id = R.id.download_bg;
            View downloadBg = ViewBindings.findChildViewById(rootView, id);
            if (downloadBg == null) {
                break missingId;
            }

            id = R.id.download_icon;
            ImageView downloadIcon = ViewBindings.findChildViewById(rootView, id);
            if (downloadIcon == null) {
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

            id = R.id.imagesize;
            TextView imagesize = ViewBindings.findChildViewById(rootView, id);
            if (imagesize == null) {
                break missingId;
            }

            id = R.id.lblMsgFrom;
            TextView lblMsgFrom = ViewBindings.findChildViewById(rootView, id);
            if (lblMsgFrom == null) {
                break missingId;
            }

            id = R.id.main_layout;
            ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainLayout == null) {
                break missingId;
            }

            id = R.id.overlay;
            ImageView overlay = ViewBindings.findChildViewById(rootView, id);
            if (overlay == null) {
                break missingId;
            }

            id = R.id.pbUpload;
            ProgressBar pbUpload = ViewBindings.findChildViewById(rootView, id);
            if (pbUpload == null) {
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

            id = R.id.video_belowlayout;
            Group videoBelowlayout = ViewBindings.findChildViewById(rootView, id);
            if (videoBelowlayout == null) {
                break missingId;
            }

            // No id is stored or looked up here; the cast reuses rootView. A root that is not a
            // ConstraintLayout throws ClassCastException at this point, after the earlier lookups
            // have already succeeded.
            ConstraintLayout videoMain = (ConstraintLayout) rootView;

            // Because the videoMain step leaves id untouched, id still holds video_belowlayout
            // until it is overwritten here; from this point a failure reports the later id.
            id = R.id.videoabove_layout;
            RelativeLayout videoaboveLayout = ViewBindings.findChildViewById(rootView, id);
            if (videoaboveLayout == null) {
                break missingId;
            }

            id = R.id.videoimage;
            ImageView videoimage = ViewBindings.findChildViewById(rootView, id);
            if (videoimage == null) {
                break missingId;
            }

            id = R.id.videoimage_above;
            ImageView videoimageAbove = ViewBindings.findChildViewById(rootView, id);
            if (videoimageAbove == null) {
                break missingId;
            }

            id = R.id.vidshow;
            ImageView vidshow = ViewBindings.findChildViewById(rootView, id);
            if (vidshow == null) {
                break missingId;
            }

            return new VideoReceivedLatestBinding((ConstraintLayout) rootView, captiontext, download, downloadBg,
                    downloadIcon, duration, durationAbove, imageView, imagesize, lblMsgFrom, mainLayout, overlay,
                    pbUpload, selectionLayout, starredindicatorAbove, starredindicatorBelow, ts, tsAbovecaption,
                    tvDateLbl, tvSecretLbl, videoBelowlayout, videoMain, videoaboveLayout, videoimage, videoimageAbove,
                    vidshow);
        }
        // getResourceName gives the full package:type/entry name, so a missing vidshow, for
        // example, is reported by its id name rather than its integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
