/*
 * Gives typed, non-null fields for the child views of the image_sent_latest layout, so callers
 * need no id lookups of their own. Either inflate overload builds the view tree and passes its
 * root to bind; a caller that already holds an inflated root can call bind directly. bind looks up
 * all 26 child ids in a fixed order and calls the private constructor only once every lookup has
 * found a view. The first id that cannot be found stops the lookups and is named in a
 * NullPointerException, so no instance ever holds a missing view.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProRegTextView;
import com.chat.android.app.widget.CircleImageView;
import com.github.lzyzsd.circleprogress.DonutProgress;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing the
 * layout. Because the class is final and its constructor private, the static bind method is the
 * only way to create an instance.
 */
public final class ImageSentLatestBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AvnNextLTProRegTextView captiontext;

    @NonNull
    public final ImageView clock;

    @NonNull
    public final ImageView clockAbove;

    @NonNull
    public final ImageView forwardImage;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView imgshow;

    @NonNull
    public final ImageView ivTick;

    @NonNull
    public final CircleImageView pauseResumeIcon;

    @NonNull
    public final DonutProgress pbUpload;

    /**
     * This field is typed as plain View, as are rlDownload and selectionLayout. bind therefore
     * accepts any view class under that id, whereas a view of the wrong class under a typed
     * field's id fails with a ClassCastException.
     */
    @NonNull
    public final View relativeLayoutMessage;

    @NonNull
    public final RelativeLayout relativelayoutImage;

    @NonNull
    public final ImageView rightSpace;

    @NonNull
    public final View rlDownload;

    @NonNull
    public final RelativeLayout rlMsgStatus;

    @NonNull
    public final RelativeLayout rlMsgStatusAbove;

    @NonNull
    public final RelativeLayout rlTsCaption;

    @NonNull
    public final View selectionLayout;

    @NonNull
    public final ImageView starredindicatorAbove;

    @NonNull
    public final ImageView starredindicatorBelow;

    @NonNull
    public final ImageView tickAbove;

    @NonNull
    public final RelativeLayout time;

    @NonNull
    public final TextView ts;

    @NonNull
    public final TextView tsAbovecaption;

    @NonNull
    public final RelativeLayout tsAbovecaptionLayout;

    @NonNull
    public final TextView tvDateLbl;

    @NonNull
    public final TextView tvSecretLbl;

    /**
     * Only stores references and does no checks of its own. It is safe to skip checks here because
     * bind is the only caller and calls it only after every lookup returned a non-null view.
     */
    private ImageSentLatestBinding(@NonNull ConstraintLayout rootView, @NonNull AvnNextLTProRegTextView captiontext,
                                   @NonNull ImageView clock, @NonNull ImageView clockAbove,
                                   @NonNull ImageView forwardImage, @NonNull ImageView imageView, @NonNull ImageView imgshow,
                                   @NonNull ImageView ivTick, @NonNull CircleImageView pauseResumeIcon,
                                   @NonNull DonutProgress pbUpload, @NonNull View relativeLayoutMessage,
                                   @NonNull RelativeLayout relativelayoutImage, @NonNull ImageView rightSpace,
                                   @NonNull View rlDownload, @NonNull RelativeLayout rlMsgStatus,
                                   @NonNull RelativeLayout rlMsgStatusAbove, @NonNull RelativeLayout rlTsCaption,
                                   @NonNull View selectionLayout, @NonNull ImageView starredindicatorAbove,
                                   @NonNull ImageView starredindicatorBelow, @NonNull ImageView tickAbove,
                                   @NonNull RelativeLayout time, @NonNull TextView ts,
                                   @NonNull TextView tsAbovecaption,
                                   @NonNull RelativeLayout tsAbovecaptionLayout,
                                   @NonNull TextView tvDateLbl, @NonNull TextView tvSecretLbl) {
        this.rootView = rootView;
        this.captiontext = captiontext;
        this.clock = clock;
        this.clockAbove = clockAbove;
        this.forwardImage = forwardImage;
        this.imageView = imageView;
        this.imgshow = imgshow;
        this.ivTick = ivTick;
        this.pauseResumeIcon = pauseResumeIcon;
        this.pbUpload = pbUpload;
        this.relativeLayoutMessage = relativeLayoutMessage;
        this.relativelayoutImage = relativelayoutImage;
        this.rightSpace = rightSpace;
        this.rlDownload = rlDownload;
        this.rlMsgStatus = rlMsgStatus;
        this.rlMsgStatusAbove = rlMsgStatusAbove;
        this.rlTsCaption = rlTsCaption;
        this.selectionLayout = selectionLayout;
        this.starredindicatorAbove = starredindicatorAbove;
        this.starredindicatorBelow = starredindicatorBelow;
        this.tickAbove = tickAbove;
        this.time = time;
        this.ts = ts;
        this.tsAbovecaption = tsAbovecaption;
        this.tsAbovecaptionLayout = tsAbovecaptionLayout;
        this.tvDateLbl = tvDateLbl;
        this.tvSecretLbl = tvSecretLbl;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root object on every call. When inflate was called with attachToParent
        // false, the caller must add this view to a hierarchy for the views to be shown.
        return rootView;
    }

    /**
     * Passes no parent and no attaching. LayoutInflater then has no parent from which to build
     * layout params, so the root's layout_* attributes are not applied until the view is added to
     * a container.
     */
    @NonNull
    public static ImageSentLatestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageSentLatestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params that match its type. false
        // is always passed here so that the inflater returns the layout's own root rather than the
        // parent, which is what bind expects. Attaching is done separately on the next lines, and
        // it requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.image_sent_latest, parent, false);
        if (attachToParent) {
            // Adding the view after inflating gives the same result as attaching during inflation,
            // but root still refers to the layout root passed to bind.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout whose descendants carry every id below. Views that are
     * found are not kept anywhere unless all lookups succeed.
     */
    @NonNull
    public static ImageSentLatestBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be named in the exception.
        int id;
        // A break from this labeled block skips the return statement and falls through to the
        // throw at the end. At that point id still holds the id of the lookup that failed.
        missingId:
        {
            id = R.id.captiontext;
            // findChildViewById searches below rootView for the id. The call's generic result is
            // cast to the type of the local, so a view of another class under this id throws
            // ClassCastException rather than being reported as missing.
            AvnNextLTProRegTextView captiontext = ViewBindings.findChildViewById(rootView, id);
            if (captiontext == null) {
                break missingId;
            }

            id = R.id.clock;
            ImageView clock = ViewBindings.findChildViewById(rootView, id);
            if (clock == null) {
                break missingId;
            }

            id = R.id.clock_above;
            ImageView clockAbove = ViewBindings.findChildViewById(rootView, id);
            if (clockAbove == null) {
                break missingId;
            }

            id = R.id.forward_image;
            ImageView forwardImage = ViewBindings.findChildViewById(rootView, id);
            if (forwardImage == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.imgshow;
            ImageView imgshow = ViewBindings.findChildViewById(rootView, id);
            if (imgshow == null) {
                break missingId;
            }

            id = R.id.ivTick;
            ImageView ivTick = ViewBindings.findChildViewById(rootView, id);
            if (ivTick == null) {
                break missingId;
            }

            id = R.id.pause_resume_icon;
            // CircleImageView is an app widget. The lookup fails the same way as the others if the
            // layout declares this id with a different class.
            CircleImageView pauseResumeIcon = ViewBindings.findChildViewById(rootView, id);
            if (pauseResumeIcon == null) {
                break missingId;
            }

            id = R.id.pbUpload;
            // DonutProgress comes from the circleprogress library. Its field is filled here like
            // any other view and is not configured by the binding.
            DonutProgress pbUpload = ViewBindings.findChildViewById(rootView, id);
            if (pbUpload == null) {
                break missingId;
            }

            id = R.id.relative_layout_message;
            View relativeLayoutMessage = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutMessage == null) {
                break missingId;
            }

            id = R.id.relativelayout_image;
            RelativeLayout relativelayoutImage = ViewBindings.findChildViewById(rootView, id);
            if (relativelayoutImage == null) {
                break missingId;
            }

            id = R.id.right_space;
            ImageView rightSpace = ViewBindings.findChildViewById(rootView, id);
            if (rightSpace == null) {
                break missingId;
            }

            id = R.id.rlDownload;
            View rlDownload = ViewBindings.findChildViewById(rootView, id);
            if (rlDownload == null) {
                break missingId;
            }

            id = R.id.rlMsgStatus;
            RelativeLayout rlMsgStatus = ViewBindings.findChildViewById(rootView, id);
            if (rlMsgStatus == null) {
                break missingId;
            }

            id = R.id.rlMsgStatus_above;
            RelativeLayout rlMsgStatusAbove = ViewBindings.findChildViewById(rootView, id);
            if (rlMsgStatusAbove == null) {
                break missingId;
            }

            id = R.id.rlTsCaption;
            RelativeLayout rlTsCaption = ViewBindings.findChildViewById(rootView, id);
            if (rlTsCaption == null) {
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

            id = R.id.tick_above;
            ImageView tickAbove = ViewBindings.findChildViewById(rootView, id);
            if (tickAbove == null) {
                break missingId;
            }

            id = R.id.time;
            RelativeLayout time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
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

            id = R.id.ts_abovecaption_layout;
            RelativeLayout tsAbovecaptionLayout = ViewBindings.findChildViewById(rootView, id);
            if (tsAbovecaptionLayout == null) {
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

            // The cast happens only after every lookup has passed. A root that is not a
            // ConstraintLayout therefore fails here with a ClassCastException, even though all the
            // child ids were found.
            return new ImageSentLatestBinding((ConstraintLayout) rootView, captiontext, clock, clockAbove,
                    forwardImage, imageView, imgshow, ivTick, pauseResumeIcon, pbUpload,
                    relativeLayoutMessage, relativelayoutImage, rightSpace, rlDownload, rlMsgStatus,
                    rlMsgStatusAbove, rlTsCaption, selectionLayout, starredindicatorAbove,
                    starredindicatorBelow, tickAbove, time, ts, tsAbovecaption, tsAbovecaptionLayout,
                    tvDateLbl, tvSecretLbl);
        }
        // The message is built from the id left by the failed lookup. For example, if clock is
        // absent, id is R.id.clock and getResourceName yields a name of the form package:id/clock.
        // Later ids are never looked up, so only the first missing view is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
