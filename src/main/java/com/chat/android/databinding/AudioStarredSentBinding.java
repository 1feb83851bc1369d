/*
 * Gives typed access to the views of the audio_starred_sent layout and follows the same path as
 * the received binding. inflate creates the tree, bind finds each required child by ID in a fixed
 * order, and the private constructor stores the results in final fields. The first lookup that
 * comes back null ends bind with an exception naming that ID, so a binding is only produced when
 * every view exists. This layout carries the clock and tick image views and uses a DonutProgress
 * under the pbUpload ID.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
 * Built only by bind. A returned instance always references twenty-four non-null child views plus
 * the root.
 */
public final class AudioStarredSentBinding implements ViewBinding {
    /**
     * The view that bind received, cast to RelativeLayout and returned by getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView clock;

    @NonNull
    public final AvnNextLTProDemiTextView datelbl;

    @NonNull
    public final ImageView doubleTickBlue;

    @NonNull
    public final ImageView doubleTickGreen;

    @NonNull
    public final AvnNextLTProRegTextView duration;

    @NonNull
    public final FrameLayout flImageView26;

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

    /**
     * Shares its ID name with the received layout's pbUpload, but here the field is typed
     * DonutProgress, so this layout must declare that class for it.
     */
    @NonNull
    public final DonutProgress pbUpload;

    @NonNull
    public final RelativeLayout relative1;

    @NonNull
    public final RelativeLayout relativeLayoutMessage;

    @NonNull
    public final SeekBar sbDuration;

    @NonNull
    public final ImageView singleTickGreen;

    @NonNull
    public final RelativeLayout stardetail;

    @NonNull
    public final ImageView starredindicator;

    @NonNull
    public final AvnNextLTProDemiTextView toname;

    @NonNull
    public final AvnNextLTProRegTextView ts;

    @NonNull
    public final CircleImageView userprofile;

    /**
     * Plain View type, so any widget class with this ID is accepted.
     */
    @NonNull
    public final View v3;

    /**
     * Stores the arguments as given, with no null checks; bind guarantees each one is non-null
     * before calling.
     */
    private AudioStarredSentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView clock,
            @NonNull AvnNextLTProDemiTextView datelbl, @NonNull ImageView doubleTickBlue,
            @NonNull ImageView doubleTickGreen, @NonNull AvnNextLTProRegTextView duration,
            @NonNull FrameLayout flImageView26, @NonNull AvnNextLTProDemiTextView fromname,
            @NonNull ImageView headset, @NonNull ImageView imageView,
            @NonNull ImageView imageView26, @NonNull RelativeLayout imagelayout,
            @NonNull ImageView indicator, @NonNull AvnNextLTProRegTextView lblMsgFrom,
            @NonNull DonutProgress pbUpload, @NonNull RelativeLayout relative1,
            @NonNull RelativeLayout relativeLayoutMessage, @NonNull SeekBar sbDuration,
            @NonNull ImageView singleTickGreen, @NonNull RelativeLayout stardetail,
            @NonNull ImageView starredindicator, @NonNull AvnNextLTProDemiTextView toname,
            @NonNull AvnNextLTProRegTextView ts, @NonNull CircleImageView userprofile,
            @NonNull View v3) {
        this.rootView = rootView;
        this.clock = clock;
        this.datelbl = datelbl;
        this.doubleTickBlue = doubleTickBlue;
        this.doubleTickGreen = doubleTickGreen;
        this.duration = duration;
        this.flImageView26 = flImageView26;
        this.fromname = fromname;
        this.headset = headset;
        this.imageView = imageView;
        this.imageView26 = imageView26;
        this.imagelayout = imagelayout;
        this.indicator = indicator;
        this.lblMsgFrom = lblMsgFrom;
        this.pbUpload = pbUpload;
        this.relative1 = relative1;
        this.relativeLayoutMessage = relativeLayoutMessage;
        this.sbDuration = sbDuration;
        this.singleTickGreen = singleTickGreen;
        this.stardetail = stardetail;
        this.starredindicator = starredindicator;
        this.toname = toname;
        this.ts = ts;
        this.userprofile = userprofile;
        this.v3 = v3;
    }

    /**
     * Returns the root this binding was built from.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent and no attach, so the root stays detached and gets no layout params built
     * from its layout_ attributes.
     */
    @NonNull
    public static AudioStarredSentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AudioStarredSentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false whatever the flag says, so that the parent only supplies
        // layout params. The attach is done explicitly below, which throws if the flag is true but
        // parent is null.
        View root = inflater.inflate(R.layout.audio_starred_sent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after attaching, so a failed lookup leaves the new root already inside
        // parent.
        return bind(root);
    }

    @NonNull
    public static AudioStarredSentBinding bind(@NonNull View rootView) {
        // Remembers which ID is being looked up, so that the message after a break names the view
        // that failed.
        int id;
        // Every null result breaks out of this labeled block to the throw below; the return inside
        // is reached only when all lookups succeed.
        missingId: {
            id = R.id.clock;
            // findChildViewById searches rootView's children, not rootView itself, and gives null
            // when no child matches. Because the order is fixed, if clock and ts are both missing,
            // the message names clock.
            ImageView clock = ViewBindings.findChildViewById(rootView, id);
            if (clock == null) {
                break missingId;
            }

            id = R.id.datelbl;
            AvnNextLTProDemiTextView datelbl = ViewBindings.findChildViewById(rootView, id);
            if (datelbl == null) {
                break missingId;
            }

            id = R.id.double_tick_blue;
            ImageView doubleTickBlue = ViewBindings.findChildViewById(rootView, id);
            if (doubleTickBlue == null) {
                break missingId;
            }

            id = R.id.double_tick_green;
            ImageView doubleTickGreen = ViewBindings.findChildViewById(rootView, id);
            if (doubleTickGreen == null) {
                break missingId;
            }

            id = R.id.duration;
            AvnNextLTProRegTextView duration = ViewBindings.findChildViewById(rootView, id);
            if (duration == null) {
                break missingId;
            }

            id = R.id.fl_imageView26;
            // The result is cast on assignment. A view with this ID that is not a FrameLayout
            // throws ClassCastException rather than the missing-view exception.
            FrameLayout flImageView26 = ViewBindings.findChildViewById(rootView, id);
            if (flImageView26 == null) {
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

            id = R.id.pbUpload;
            // A view with this ID that is not a DonutProgress throws ClassCastException at this
            // assignment.
            DonutProgress pbUpload = ViewBindings.findChildViewById(rootView, id);
            if (pbUpload == null) {
                break missingId;
            }

            id = R.id.relative_1;
            RelativeLayout relative1 = ViewBindings.findChildViewById(rootView, id);
            if (relative1 == null) {
                break missingId;
            }

            id = R.id.relative_layout_message;
            RelativeLayout relativeLayoutMessage = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutMessage == null) {
                break missingId;
            }

            id = R.id.sbDuration;
            SeekBar sbDuration = ViewBindings.findChildViewById(rootView, id);
            if (sbDuration == null) {
                break missingId;
            }

            id = R.id.single_tick_green;
            ImageView singleTickGreen = ViewBindings.findChildViewById(rootView, id);
            if (singleTickGreen == null) {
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

            id = R.id.userprofile;
            CircleImageView userprofile = ViewBindings.findChildViewById(rootView, id);
            if (userprofile == null) {
                break missingId;
            }

            id = R.id.v3;
            // Last lookup; past this check all twenty-four children are known to be present.
            View v3 = ViewBindings.findChildViewById(rootView, id);
            if (v3 == null) {
                break missingId;
            }

            // Casting the root happens only after all lookups pass. A root that is not a
            // RelativeLayout throws ClassCastException here.
            return new AudioStarredSentBinding((RelativeLayout) rootView, clock, datelbl,
                    doubleTickBlue, doubleTickGreen, duration, flImageView26, fromname, headset,
                    imageView, imageView26, imagelayout, indicator, lblMsgFrom, pbUpload,
                    relative1, relativeLayoutMessage, sbDuration, singleTickGreen, stardetail,
                    starredindicator, toname, ts, userprofile, v3);
        }
        // getResourceName returns the package:type/entry form of the failed ID for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Signals failure with an unchecked NullPointerException and returns no partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
