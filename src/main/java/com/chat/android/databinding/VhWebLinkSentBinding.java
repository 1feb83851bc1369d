/*
 * Binds the views of the vh_web_link_sent layout to typed, final fields so callers reach them
 * without repeated findViewById calls. Callers either inflate the layout through one of the two
 * inflate methods, both of which end in bind, or call bind on a root view they already hold. bind
 * resolves each id in turn and throws with the name of the first id it cannot find, so a returned
 * binding has every field set. The layout's root must be a ConstraintLayout, because bind casts it
 * to one.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;

/**
 * Every field is final and assigned once in the private constructor, so bind is the only way to
 * get an instance.
 */
public final class VhWebLinkSentBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns the ConstraintLayout type so callers
     * need no cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView clock;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView ivTick;

    @NonNull
    public final ImageView ivWebLink;

    @NonNull
    public final ConstraintLayout relativeLayoutMessage;

    @NonNull
    public final ImageView rightSpace;

    /**
     * rlWebLink and selectionLayout are held as plain View, so methods of any subtype need an
     * explicit cast by the caller.
     */
    @NonNull
    public final View rlWebLink;

    @NonNull
    public final View selectionLayout;

    @NonNull
    public final ImageView starredindicator;

    @NonNull
    public final TextView ts;

    @NonNull
    public final TextView tvDateLbl;

    @NonNull
    public final TextView tvSecretLbl;

    @NonNull
    public final TextView tvWebLink;

    @NonNull
    public final TextView tvWebLinkDesc;

    @NonNull
    public final TextView tvWebTitle;

    @NonNull
    public final TextView txtMsg;

    /**
     * Private so that instances come only from bind, which has already found each argument and
     * checked it for null.
     */
    private VhWebLinkSentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView clock,
            @NonNull ImageView imageView, @NonNull ImageView ivTick, @NonNull ImageView ivWebLink,
            @NonNull ConstraintLayout relativeLayoutMessage, @NonNull ImageView rightSpace, @NonNull View rlWebLink,
            @NonNull View selectionLayout, @NonNull ImageView starredindicator, @NonNull TextView ts,
            @NonNull TextView tvDateLbl, @NonNull TextView tvSecretLbl, @NonNull TextView tvWebLink,
            @NonNull TextView tvWebLinkDesc, @NonNull TextView tvWebTitle, @NonNull TextView txtMsg) {
        this.rootView = rootView;
        this.clock = clock;
        this.imageView = imageView;
        this.ivTick = ivTick;
        this.ivWebLink = ivWebLink;
        this.relativeLayoutMessage = relativeLayoutMessage;
        this.rightSpace = rightSpace;
        this.rlWebLink = rlWebLink;
        this.selectionLayout = selectionLayout;
        this.starredindicator = starredindicator;
        this.ts = ts;
        this.tvDateLbl = tvDateLbl;
        this.tvSecretLbl = tvSecretLbl;
        this.tvWebLink = tvWebLink;
        this.tvWebLinkDesc = tvWebLinkDesc;
        this.tvWebTitle = tvWebTitle;
        this.txtMsg = txtMsg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout_ attributes from the XML are not resolved against any
     * container, and the view stays detached.
     */
    @NonNull
    public static VhWebLinkSentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater with attachToRoot false, so it only supplies layout params.
     * Attaching happens through addView when requested, so attachToParent true requires a non-null
     * parent.
     */
    @NonNull
    public static VhWebLinkSentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.vh_web_link_sent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so a missing id throws after the view has already been added to
        // parent.
        return bind(root);
    }

    /**
     * Ids are checked in a fixed order and only the first missing one is reported. For example, if
     * both iv_tick and txtMsg were absent, the message names only iv_tick. A view that has the id
     * but a different type fails at its assignment with a ClassCastException.
     */
    @NonNull
    public static VhWebLinkSentBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        // A break leaves this labeled block and skips the return, so control falls through to the
        // exception using the id stored last.
        missingId: {
            id = R.id.clock;
            ImageView clock = ViewBindings.findChildViewById(rootView, id);
            if (clock == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.iv_tick;
            ImageView ivTick = ViewBindings.findChildViewById(rootView, id);
            if (ivTick == null) {
                break missingId;
            }

            id = R.id.ivWebLink;
            ImageView ivWebLink = ViewBindings.findChildViewById(rootView, id);
            if (ivWebLink == null) {
                break missingId;
            }

            id = R.id.relative_layout_message;
            ConstraintLayout relativeLayoutMessage = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutMessage == null) {
                break missingId;
            }

            id = R.id.right_space;
            ImageView rightSpace = ViewBindings.findChildViewById(rootView, id);
            if (rightSpace == null) {
                break missingId;
            }

            id = R.id.rlWebLink;
            View rlWebLink = ViewBindings.findChildViewById(rootView, id);
            if (rlWebLink == null) {
                break missingId;
            }

            id = R.id.selection_layout;
            View selectionLayout = ViewBindings.findChildViewById(rootView, id);
            if (selectionLayout == null) {
                break missingId;
            }

            id = R.id.starredindicator;
            ImageView starredindicator = ViewBindings.findChildViewById(rootView, id);
            if (starredindicator == null) {
                break missingId;
            }

            id = R.id.ts;
            TextView ts = ViewBindings.findChildViewById(rootView, id);
            if (ts == null) {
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

            id = R.id.tvWebLink;
            TextView tvWebLink = ViewBindings.findChildViewById(rootView, id);
            if (tvWebLink == null) {
                break missingId;
            }

            id = R.id.tvWebLinkDesc;
            TextView tvWebLinkDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvWebLinkDesc == null) {
                break missingId;
            }

            id = R.id.tvWebTitle;
            TextView tvWebTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvWebTitle == null) {
                break missingId;
            }

            id = R.id.txtMsg;
            TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
            if (txtMsg == null) {
                break missingId;
            }

            // If the layout's top element is not a ConstraintLayout, this cast throws
            // ClassCastException, even though every lookup succeeded.
            return new VhWebLinkSentBinding((ConstraintLayout) rootView, clock, imageView, ivTick, ivWebLink,
                    relativeLayoutMessage, rightSpace, rlWebLink, selectionLayout, starredindicator, ts, tvDateLbl,
                    tvSecretLbl, tvWebLink, tvWebLinkDesc, tvWebTitle, txtMsg);
        }
        // getResourceName turns the integer id into its package:type/entry name, so the message
        // identifies the id readably.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
