/*
 * Gives typed access to the views of the nlc_web_link_layout resource. Either inflate overload
 * creates the tree and passes its root to bind, which finds each required child by ID and
 * constructs the binding only when all of them exist. One field, weblinkSendLayout, is not looked
 * up; it is the root view itself.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;

/**
 * The object holds only final references set once by the constructor, and every one of them is
 * non-null after bind returns.
 */
public final class NlcWebLinkLayoutBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final TextView encryptionlabel;

    public final FrameLayout outgoingLayoutBubble;

    public final ImageView senderForwardImage;

    public final RelativeLayout sentWeblinkLayout;

    public final TextView senterSideWeblink;

    public final TextView senterWeblinkDescription;

    public final TextView senterWeblinkFileName;

    public final TextView senterWeblinkHttp;

    public final ImageView senterWeblinkImage;

    public final ImageView senterWeblinkStarIcon;

    public final ImageView senterWeblinkTickIcon;

    public final TextView senterWeblinksideDateTimeText;

    public final TextView tvDateLbl;

    public final TextView tvSecretLbl;

    public final RelativeLayout weblinkSendLayout;

    /**
     * Only bind calls this private constructor. Its argument order must match the field list,
     * because same-typed parameters can be swapped without a compile error.
     */
    private NlcWebLinkLayoutBinding(RelativeLayout rootView, TextView encryptionlabel,
            FrameLayout outgoingLayoutBubble, ImageView senderForwardImage,
            RelativeLayout sentWeblinkLayout, TextView senterSideWeblink,
            TextView senterWeblinkDescription, TextView senterWeblinkFileName,
            TextView senterWeblinkHttp, ImageView senterWeblinkImage,
            ImageView senterWeblinkStarIcon, ImageView senterWeblinkTickIcon,
            TextView senterWeblinksideDateTimeText, TextView tvDateLbl, TextView tvSecretLbl,
            RelativeLayout weblinkSendLayout) {
        this.rootView = rootView;
        this.encryptionlabel = encryptionlabel;
        this.outgoingLayoutBubble = outgoingLayoutBubble;
        this.senderForwardImage = senderForwardImage;
        this.sentWeblinkLayout = sentWeblinkLayout;
        this.senterSideWeblink = senterSideWeblink;
        this.senterWeblinkDescription = senterWeblinkDescription;
        this.senterWeblinkFileName = senterWeblinkFileName;
        this.senterWeblinkHttp = senterWeblinkHttp;
        this.senterWeblinkImage = senterWeblinkImage;
        this.senterWeblinkStarIcon = senterWeblinkStarIcon;
        this.senterWeblinkTickIcon = senterWeblinkTickIcon;
        this.senterWeblinksideDateTimeText = senterWeblinksideDateTimeText;
        this.tvDateLbl = tvDateLbl;
        this.tvSecretLbl = tvSecretLbl;
        this.weblinkSendLayout = weblinkSendLayout;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static NlcWebLinkLayoutBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and stays detached until the
        // caller adds it.
        return inflate(inflater, null, false);
    }

    public static NlcWebLinkLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach false so the inflater can derive layout params from it;
        // when asked, addView below does the one actual attachment. A true flag with a null parent
        // throws at addView.
        View root = inflater.inflate(R.layout.nlc_web_link_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up thirteen children in order and stops at the first absent one. The method reaches
     * the constructor only if every lookup succeeds.
     */
    public static NlcWebLinkLayoutBinding bind(View rootView) {
        int id;
        // Breaking out of this labeled block skips the return and falls through to the error path,
        // with id left holding the ID that failed.
        missingId: {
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

            id = R.id.sender_forward_image;
            ImageView senderForwardImage = ViewBindings.findChildViewById(rootView, id);
            if (senderForwardImage == null) {
                break missingId;
            }

            id = R.id.sent_weblink_layout;
            RelativeLayout sentWeblinkLayout = ViewBindings.findChildViewById(rootView, id);
            if (sentWeblinkLayout == null) {
                break missingId;
            }

            id = R.id.senter_side_weblink;
            TextView senterSideWeblink = ViewBindings.findChildViewById(rootView, id);
            if (senterSideWeblink == null) {
                break missingId;
            }

            id = R.id.senter_weblink_description;
            TextView senterWeblinkDescription = ViewBindings.findChildViewById(rootView, id);
            if (senterWeblinkDescription == null) {
                break missingId;
            }

            id = R.id.senter_weblink_file_name;
            TextView senterWeblinkFileName = ViewBindings.findChildViewById(rootView, id);
            if (senterWeblinkFileName == null) {
                break missingId;
            }

            id = R.id.senter_weblink_http;
            TextView senterWeblinkHttp = ViewBindings.findChildViewById(rootView, id);
            if (senterWeblinkHttp == null) {
                break missingId;
            }

            id = R.id.senter_weblink_image;
            ImageView senterWeblinkImage = ViewBindings.findChildViewById(rootView, id);
            if (senterWeblinkImage == null) {
                break missingId;
            }

            id = R.id.senter_weblink_star_icon;
            ImageView senterWeblinkStarIcon = ViewBindings.findChildViewById(rootView, id);
            if (senterWeblinkStarIcon == null) {
                break missingId;
            }

            id = R.id.senter_weblink_tick_icon;
            ImageView senterWeblinkTickIcon = ViewBindings.findChildViewById(rootView, id);
            if (senterWeblinkTickIcon == null) {
                break missingId;
            }

            id = R.id.senter_weblinkside_date_time_text;
            TextView senterWeblinksideDateTimeText = ViewBindings.findChildViewById(rootView, id);
            if (senterWeblinksideDateTimeText == null) {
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

            // No lookup is needed here, so this reference is the root itself and can never be
            // reported missing. The same object is stored in both rootView and weblinkSendLayout.
            RelativeLayout weblinkSendLayout = (RelativeLayout) rootView;

            // If the root is not a RelativeLayout, the cast throws ClassCastException before any
            // binding is created.
            return new NlcWebLinkLayoutBinding((RelativeLayout) rootView, encryptionlabel,
                    outgoingLayoutBubble, senderForwardImage, sentWeblinkLayout, senterSideWeblink,
                    senterWeblinkDescription, senterWeblinkFileName, senterWeblinkHttp,
                    senterWeblinkImage, senterWeblinkStarIcon, senterWeblinkTickIcon,
                    senterWeblinksideDateTimeText, tvDateLbl, tvSecretLbl, weblinkSendLayout);
        }
        // This line is reached only through a break. The full resource name, such as
        // package:id/tvSecretLbl when that view is absent, goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
