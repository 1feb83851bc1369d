/*
 * Gives typed, non-null fields for the views of the image_starred_received layout, with a
 * RelativeLayout root. The inflate overloads create that tree and pass it to bind; bind can also
 * be called on a root that is already inflated. bind looks up each child id in order and turns the
 * included layout_received_image view into a nested NlcReceiverImageLayoutBinding. Only when every
 * lookup succeeds does it call the private constructor. A missing id ends the lookups, and its
 * resource name is thrown in a NullPointerException.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProDemiTextView;
import com.chat.android.app.widget.AvnNextLTProRegTextView;
import com.chat.android.app.widget.CircleImageView;

/**
 * Final, with a private constructor, so bind is the only factory. getRoot meets the ViewBinding
 * contract by returning the RelativeLayout root.
 */
public final class ImageStarredReceivedBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout abovecaption;

    @NonNull
    public final RelativeLayout caption;

    @NonNull
    public final AvnNextLTProRegTextView captiontext;

    @NonNull
    public final AvnNextLTProDemiTextView datelbl;

    @NonNull
    public final ImageView download;

    @NonNull
    public final AvnNextLTProDemiTextView fromname;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView imgshow;

    @NonNull
    public final ImageView indicator;

    /**
     * This field holds a nested binding object rather than a view. It is built by passing the view
     * found under layout_received_image to NlcReceiverImageLayoutBinding.bind, so callers reach
     * that included layout's children through it.
     */
    @NonNull
    public final NlcReceiverImageLayoutBinding layoutReceivedImage;

    @NonNull
    public final RelativeLayout layoutReceivedImageOld;

    @NonNull
    public final AvnNextLTProRegTextView lblMsgFrom;

    @NonNull
    public final RelativeLayout relativeLayoutMessage;

    @NonNull
    public final RelativeLayout rlTs;

    @NonNull
    public final RelativeLayout stardetail;

    @NonNull
    public final ImageView starredindicatorAbove;

    @NonNull
    public final ImageView starredindicatorBelow;

    @NonNull
    public final AvnNextLTProDemiTextView toname;

    @NonNull
    public final AvnNextLTProRegTextView ts;

    @NonNull
    public final AvnNextLTProRegTextView tsAbovecaption;

    @NonNull
    public final CircleImageView userprofile;

    /**
     * Typed as plain View, so bind does not require a particular class for the v3 id.
     */
    @NonNull
    public final View v3;

    /**
     * Only assigns the fields. Every argument arrives from bind after that method's null checks,
     * which is why no checks are repeated here.
     */
    private ImageStarredReceivedBinding(@NonNull RelativeLayout rootView,
                                        @NonNull RelativeLayout abovecaption,
                                        @NonNull RelativeLayout caption,
                                        @NonNull AvnNextLTProRegTextView captiontext,
                                        @NonNull AvnNextLTProDemiTextView datelbl,
                                        @NonNull ImageView download,
                                        @NonNull AvnNextLTProDemiTextView fromname,
                                        @NonNull ImageView imageView,
                                        @NonNull ImageView imgshow,
                                        @NonNull ImageView indicator,
                                        @NonNull NlcReceiverImageLayoutBinding layoutReceivedImage,
                                        @NonNull RelativeLayout layoutReceivedImageOld,
                                        @NonNull AvnNextLTProRegTextView lblMsgFrom,
                                        @NonNull RelativeLayout relativeLayoutMessage,
                                        @NonNull RelativeLayout rlTs,
                                        @NonNull RelativeLayout stardetail,
                                        @NonNull ImageView starredindicatorAbove,
                                        @NonNull ImageView starredindicatorBelow,
                                        @NonNull AvnNextLTProDemiTextView toname,
                                        @NonNull AvnNextLTProRegTextView ts,
                                        @NonNull AvnNextLTProRegTextView tsAbovecaption,
                                        @NonNull CircleImageView userprofile, @NonNull View v3) {
        this.rootView = rootView;
        this.abovecaption = abovecaption;
        this.caption = caption;
        this.captiontext = captiontext;
        this.datelbl = datelbl;
        this.download = download;
        this.fromname = fromname;
        this.imageView = imageView;
        this.imgshow = imgshow;
        this.indicator = indicator;
        this.layoutReceivedImage = layoutReceivedImage;
        this.layoutReceivedImageOld = layoutReceivedImageOld;
        this.lblMsgFrom = lblMsgFrom;
        this.relativeLayoutMessage = relativeLayoutMessage;
        this.rlTs = rlTs;
        this.stardetail = stardetail;
        this.starredindicatorAbove = starredindicatorAbove;
        this.starredindicatorBelow = starredindicatorBelow;
        this.toname = toname;
        this.ts = ts;
        this.tsAbovecaption = tsAbovecaption;
        this.userprofile = userprofile;
        this.v3 = v3;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Always returns the root passed to bind. If inflate ran without attaching, the caller is
        // responsible for placing this view in a container.
        return rootView;
    }

    @NonNull
    public static ImageStarredReceivedBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater builds no layout params for the root, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageStarredReceivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but false yields layout params of the parent's type, and the
        // returned view is the layout's own root. A true attachToParent combined with a null
        // parent throws at addView.
        View root = inflater.inflate(R.layout.image_starred_received, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a RelativeLayout containing every id below. Lookups run in order, and the
     * first failure aborts the rest.
     */
    @NonNull
    public static ImageStarredReceivedBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be named in the exception.
        int id;
        // Each failed check breaks out of this block to the throw below, with id set to the lookup
        // that failed.
        missingId:
        {
            id = R.id.abovecaption;
            // The typed local receives a cast result. A view of another class under this id raises
            // ClassCastException here instead of being reported as missing.
            RelativeLayout abovecaption = ViewBindings.findChildViewById(rootView, id);
            if (abovecaption == null) {
                break missingId;
            }

            id = R.id.caption;
            RelativeLayout caption = ViewBindings.findChildViewById(rootView, id);
            if (caption == null) {
                break missingId;
            }

            id = R.id.captiontext;
            AvnNextLTProRegTextView captiontext = ViewBindings.findChildViewById(rootView, id);
            if (captiontext == null) {
                break missingId;
            }

            id = R.id.datelbl;
            AvnNextLTProDemiTextView datelbl = ViewBindings.findChildViewById(rootView, id);
            if (datelbl == null) {
                break missingId;
            }

            id = R.id.download;
            ImageView download = ViewBindings.findChildViewById(rootView, id);
            if (download == null) {
                break missingId;
            }

            id = R.id.fromname;
            AvnNextLTProDemiTextView fromname = ViewBindings.findChildViewById(rootView, id);
            if (fromname == null) {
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

            id = R.id.indicator;
            ImageView indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.layout_received_image;
            // The include is found as a plain View, so only its presence is checked at this point.
            // Whatever the nested bind requires of that view's subtree is left to that call, and
            // it runs before the remaining ids are looked up.
            View layoutReceivedImage = ViewBindings.findChildViewById(rootView, id);
            if (layoutReceivedImage == null) {
                break missingId;
            }
            // The nested binding, not the raw view, is what gets stored in the layoutReceivedImage
            // field.
            NlcReceiverImageLayoutBinding binding_layoutReceivedImage = NlcReceiverImageLayoutBinding.bind(layoutReceivedImage);

            id = R.id.layout_received_image_old;
            RelativeLayout layoutReceivedImageOld = ViewBindings.findChildViewById(rootView, id);
            if (layoutReceivedImageOld == null) {
                break missingId;
            }

            id = R.id.lblMsgFrom;
            AvnNextLTProRegTextView lblMsgFrom = ViewBindings.findChildViewById(rootView, id);
            if (lblMsgFrom == null) {
                break missingId;
            }

            id = R.id.relative_layout_message;
            RelativeLayout relativeLayoutMessage = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutMessage == null) {
                break missingId;
            }

            id = R.id.rlTs;
            RelativeLayout rlTs = ViewBindings.findChildViewById(rootView, id);
            if (rlTs == null) {
                break missingId;
            }

            id = R.id.stardetail;
            RelativeLayout stardetail = ViewBindings.findChildViewById(rootView, id);
            if (stardetail == null) {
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

            id = R.id.ts_abovecaption;
            AvnNextLTProRegTextView tsAbovecaption = ViewBindings.findChildViewById(rootView, id);
            if (tsAbovecaption == null) {
                break missingId;
            }

            id = R.id.userprofile;
            CircleImageView userprofile = ViewBindings.findChildViewById(rootView, id);
            if (userprofile == null) {
                break missingId;
            }

            id = R.id.v3;
            View v3 = ViewBindings.findChildViewById(rootView, id);
            if (v3 == null) {
                break missingId;
            }

            // The RelativeLayout cast comes after every lookup has succeeded. A root of another
            // class therefore passes all the id checks and then fails here.
            return new ImageStarredReceivedBinding((RelativeLayout) rootView, abovecaption, caption,
                    captiontext, datelbl, download, fromname, imageView, imgshow, indicator,
                    binding_layoutReceivedImage, layoutReceivedImageOld, lblMsgFrom, relativeLayoutMessage,
                    rlTs, stardetail, starredindicatorAbove, starredindicatorBelow, toname, ts,
                    tsAbovecaption, userprofile, v3);
        }
        // Names the id recorded by the failed lookup. For example, if userprofile is absent, id is
        // R.id.userprofile and the message ends with a name of the form package:id/userprofile.
        // Views after it in the order are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
