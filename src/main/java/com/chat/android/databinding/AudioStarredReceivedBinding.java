/*
 * Gives typed access to the views of the audio_starred_received layout. Each inflate method builds
 * the view tree and passes its root to bind. bind looks up every required child by ID in a fixed
 * order. It stops at the first lookup that returns null and throws an exception naming that ID.
 * Only when every view is found does it call the private constructor, which stores each reference
 * in a final field. A finished binding therefore always holds non-null views that all come from
 * one tree.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProDemiTextView;
import com.chat.android.app.widget.AvnNextLTProRegTextView;
import com.chat.android.app.widget.CircleImageView;
import com.github.lzyzsd.circleprogress.DonutProgress;

/**
 * Instances come only from bind, because the constructor is private; inflate reaches the
 * constructor through bind as well.
 */
public final class AudioStarredReceivedBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. It is the same view object that bind received,
     * cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout audiotrackLayout;

    @NonNull
    public final AvnNextLTProDemiTextView datelbl;

    @NonNull
    public final ImageView download;

    @NonNull
    public final AvnNextLTProRegTextView duration;

    @NonNull
    public final AvnNextLTProDemiTextView fromname;

    @NonNull
    public final ImageView headset;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView imageView26;

    @NonNull
    public final RelativeLayout imagelayout;

    @NonNull
    public final ImageView indicator;

    @NonNull
    public final AvnNextLTProRegTextView lblMsgFrom;

    @NonNull
    public final RelativeLayout messagefrom;

    /**
     * Typed as the circle-progress library's DonutProgress, not as a platform ProgressBar like
     * pbUpload, so the layout must declare this exact class for this ID.
     */
    @NonNull
    public final DonutProgress pbDownload;

    @NonNull
    public final ProgressBar pbUpload;

    @NonNull
    public final RelativeLayout playDown;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final AvnNextLTProRegTextView recodingduration;

    @NonNull
    public final ImageView recordIcon;

    @NonNull
    public final CircleImageView recordImage;

    @NonNull
    public final RelativeLayout relativeLayoutMessage;

    @NonNull
    public final RelativeLayout rlPlayCtrl;

    @NonNull
    public final SeekBar sbDuration;

    @NonNull
    public final RelativeLayout stardetail;

    @NonNull
    public final ImageView starredindicator;

    @NonNull
    public final AvnNextLTProRegTextView time;

    @NonNull
    public final AvnNextLTProDemiTextView toname;

    @NonNull
    public final AvnNextLTProRegTextView ts;

    @NonNull
    public final AvnNextLTProRegTextView tv;

    @NonNull
    public final CircleImageView userprofile;

    /**
     * Declared as plain View, so any widget class with this ID satisfies the lookup.
     */
    @NonNull
    public final View v3;

    /**
     * Assigns the arguments without null checks; it relies on bind having rejected every null
     * lookup before calling it.
     */
    private AudioStarredReceivedBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout audiotrackLayout, @NonNull AvnNextLTProDemiTextView datelbl,
            @NonNull ImageView download, @NonNull AvnNextLTProRegTextView duration,
            @NonNull AvnNextLTProDemiTextView fromname, @NonNull ImageView headset,
            @NonNull ImageView imageView, @NonNull ImageView imageView26,
            @NonNull RelativeLayout imagelayout, @NonNull ImageView indicator,
            @NonNull AvnNextLTProRegTextView lblMsgFrom, @NonNull RelativeLayout messagefrom,
            @NonNull DonutProgress pbDownload, @NonNull ProgressBar pbUpload,
            @NonNull RelativeLayout playDown, @NonNull ProgressBar progress,
            @NonNull AvnNextLTProRegTextView recodingduration, @NonNull ImageView recordIcon,
            @NonNull CircleImageView recordImage, @NonNull RelativeLayout relativeLayoutMessage,
            @NonNull RelativeLayout rlPlayCtrl, @NonNull SeekBar sbDuration,
            @NonNull RelativeLayout stardetail, @NonNull ImageView starredindicator,
            @NonNull AvnNextLTProRegTextView time, @NonNull AvnNextLTProDemiTextView toname,
            @NonNull AvnNextLTProRegTextView ts, @NonNull AvnNextLTProRegTextView tv,
            @NonNull CircleImageView userprofile, @NonNull View v3) {
        this.rootView = rootView;
        this.audiotrackLayout = audiotrackLayout;
        this.datelbl = datelbl;
        this.download = download;
        this.duration = duration;
        this.fromname = fromname;
        this.headset = headset;
        this.imageView = imageView;
        this.imageView26 = imageView26;
        this.imagelayout = imagelayout;
        this.indicator = indicator;
        this.lblMsgFrom = lblMsgFrom;
        this.messagefrom = messagefrom;
        this.pbDownload = pbDownload;
        this.pbUpload = pbUpload;
        this.playDown = playDown;
        this.progress = progress;
        this.recodingduration = recodingduration;
        this.recordIcon = recordIcon;
        this.recordImage = recordImage;
        this.relativeLayoutMessage = relativeLayoutMessage;
        this.rlPlayCtrl = rlPlayCtrl;
        this.sbDuration = sbDuration;
        this.stardetail = stardetail;
        this.starredindicator = starredindicator;
        this.time = time;
        this.toname = toname;
        this.ts = ts;
        this.tv = tv;
        this.userprofile = userprofile;
        this.v3 = v3;
    }

    /**
     * Returns the root that bind received, which is the view inflate produced when the binding
     * came from inflate.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false. The root is therefore left detached, and with no parent
     * LayoutInflater cannot build layout params for it from the root's layout_ attributes.
     */
    @NonNull
    public static AudioStarredReceivedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AudioStarredReceivedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false. The parent is used only to give the root
        // layout params, and attaching happens separately below. If attachToParent is true and
        // parent is null, parent.addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.audio_starred_received, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the view has been attached. A missing ID therefore throws while the new
        // root is already a child of parent.
        return bind(root);
    }

    @NonNull
    public static AudioStarredReceivedBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a break it still names the view that
        // failed.
        int id;
        // A labeled block stands in for an early exit. Each null result breaks to the code after
        // the block, and only a run in which every lookup succeeds reaches the return inside it.
        missingId: {
            id = R.id.audiotrack_layout;
            // ViewBindings.findChildViewById searches the children of rootView, not rootView
            // itself, and returns null if nothing matches. The lookups run in this fixed order, so
            // the first missing one decides the message. For example, if both datelbl and v3 are
            // absent, the exception names datelbl.
            RelativeLayout audiotrackLayout = ViewBindings.findChildViewById(rootView, id);
            if (audiotrackLayout == null) {
                break missingId;
            }

            id = R.id.datelbl;
            // The generic result is cast to the declared type on assignment. A view of some other
            // class carrying this ID throws ClassCastException here rather than the missing-view
            // exception.
            AvnNextLTProDemiTextView datelbl = ViewBindings.findChildViewById(rootView, id);
            if (datelbl == null) {
                break missingId;
            }

            id = R.id.download;
            ImageView download = ViewBindings.findChildViewById(rootView, id);
            if (download == null) {
                break missingId;
            }

            id = R.id.duration;
            AvnNextLTProRegTextView duration = ViewBindings.findChildViewById(rootView, id);
            if (duration == null) {
                break missingId;
            }

            id = R.id.fromname;
            AvnNextLTProDemiTextView fromname = ViewBindings.findChildViewById(rootView, id);
            if (fromname == null) {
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

            id = R.id.imagelayout;
            RelativeLayout imagelayout = ViewBindings.findChildViewById(rootView, id);
            if (imagelayout == null) {
                break missingId;
            }

            id = R.id.indicator;
            ImageView indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.lblMsgFrom;
            AvnNextLTProRegTextView lblMsgFrom = ViewBindings.findChildViewById(rootView, id);
            if (lblMsgFrom == null) {
                break missingId;
            }

            id = R.id.messagefrom;
            RelativeLayout messagefrom = ViewBindings.findChildViewById(rootView, id);
            if (messagefrom == null) {
                break missingId;
            }

            id = R.id.pbDownload;
            DonutProgress pbDownload = ViewBindings.findChildViewById(rootView, id);
            if (pbDownload == null) {
                break missingId;
            }

            id = R.id.pbUpload;
            ProgressBar pbUpload = ViewBindings.findChildViewById(rootView, id);
            if (pbUpload == null) {
                break missingId;
            }

            id = R.id.play_down;
            RelativeLayout playDown = ViewBindings.findChildViewById(rootView, id);
            if (playDown == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.recodingduration;
            // The field name is matched to the ID exactly as spelled in the layout resource.
            // Changing either one on its own breaks this lookup.
            AvnNextLTProRegTextView recodingduration = ViewBindings.findChildViewById(rootView, id);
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
            RelativeLayout relativeLayoutMessage = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutMessage == null) {
                break missingId;
            }

            id = R.id.rlPlayCtrl;
            RelativeLayout rlPlayCtrl = ViewBindings.findChildViewById(rootView, id);
            if (rlPlayCtrl == null) {
                break missingId;
            }

            id = R.id.sbDuration;
            SeekBar sbDuration = ViewBindings.findChildViewById(rootView, id);
            if (sbDuration == null) {
                break missingId;
            }

            id = R.id.stardetail;
            RelativeLayout stardetail = ViewBindings.findChildViewById(rootView, id);
            if (stardetail == null) {
                break missingId;
            }

            id = R.id.starredindicator;
            ImageView starredindicator = ViewBindings.findChildViewById(rootView, id);
            if (starredindicator == null) {
                break missingId;
            }

            id = R.id.time;
            AvnNextLTProRegTextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.toname;
            AvnNextLTProDemiTextView toname = ViewBindings.findChildViewById(rootView, id);
            if (toname == null) {
                break missingId;
            }

            id = R.id.ts;
            AvnNextLTProRegTextView ts = ViewBindings.findChildViewById(rootView, id);
            if (ts == null) {
                break missingId;
            }

            id = R.id.tv;
            AvnNextLTProRegTextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            id = R.id.userprofile;
            CircleImageView userprofile = ViewBindings.findChildViewById(rootView, id);
            if (userprofile == null) {
                break missingId;
            }

            id = R.id.v3;
            // This is the last lookup. Reaching the return below means all thirty child views were
            // found.
            View v3 = ViewBindings.findChildViewById(rootView, id);
            if (v3 == null) {
                break missingId;
            }

            // The cast to RelativeLayout happens only here, after every lookup has passed. If the
            // root is some other ViewGroup, this throws ClassCastException instead of returning a
            // binding.
            return new AudioStarredReceivedBinding((RelativeLayout) rootView, audiotrackLayout,
                    datelbl, download, duration, fromname, headset, imageView, imageView26,
                    imagelayout, indicator, lblMsgFrom, messagefrom, pbDownload, pbUpload,
                    playDown, progress, recodingduration, recordIcon, recordImage,
                    relativeLayoutMessage, rlPlayCtrl, sbDuration, stardetail, starredindicator,
                    time, toname, ts, tv, userprofile, v3);
        }
        // Resources.getResourceName gives the full package:type/entry name of the failed ID, which
        // makes the message point at the exact layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        // Failure is reported as an unchecked NullPointerException, and no partial binding is ever
        // returned. Because the exception is unchecked, callers are not required to handle it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
