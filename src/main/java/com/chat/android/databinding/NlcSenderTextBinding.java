/*
 * Wraps an inflated nlc_sender_text layout so callers get typed references to its views instead of
 * looking them up by id each time. Both inflate overloads inflate the layout and pass its root to
 * bind, which resolves each required child by id in a fixed order and builds the binding only if
 * every lookup succeeds. If any view is absent, bind throws before an object exists, so a binding
 * that is handed out never holds a null view. The root must be a RelativeLayout, because bind
 * casts it to one.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;

/**
 * Holds the root and 21 child views. Every field is final and set once in the constructor, so the
 * references stay tied to the view tree they were bound from for the life of the object.
 */
public final class NlcSenderTextBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which is what ViewBinding callers use to attach
     * the layout or hand it to an adapter.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout chatMsgParentContainer;

    @NonNull
    public final TextView encryptionlabel;

    @NonNull
    public final ImageView imagePhotoIcon;

    @NonNull
    public final TextView sendTextMessage;

    @NonNull
    public final FrameLayout sendTextMessageNormalLayout;

    @NonNull
    public final FrameLayout sendTextReplayMessage;

    @NonNull
    public final TextView senderReplayMainMessage;

    @NonNull
    public final RelativeLayout senderReplayMessageInsideLayout;

    @NonNull
    public final TextView senderReplayMessageNameText;

    @NonNull
    public final TextView senderReplayMessageText;

    @NonNull
    public final LinearLayout sentMessageMainLayout;

    @NonNull
    public final TextView sentReplayMessageDateTime;

    @NonNull
    public final ImageView sentReplayMessageTickIcon;

    @NonNull
    public final TextView sentTextDateTime;

    @NonNull
    public final ImageView sentTextMessageTickIcon;

    @NonNull
    public final ImageView senterReplayImageView;

    @NonNull
    public final ImageView senterTextNormalStarIcon;

    @NonNull
    public final ImageView senterTextReplayStarIcon;

    @NonNull
    public final TextView textReadReceipt;

    @NonNull
    public final TextView tvDateLbl;

    @NonNull
    public final TextView tvSecretLbl;

    /**
     * Private, so bind is the only way to build an instance, and its lookups are what back the
     * non-null guarantee of the fields.
     */
    private NlcSenderTextBinding(
            @NonNull RelativeLayout rootView,
            @NonNull LinearLayout chatMsgParentContainer,
            @NonNull TextView encryptionlabel,
            @NonNull ImageView imagePhotoIcon,
            @NonNull TextView sendTextMessage,
            @NonNull FrameLayout sendTextMessageNormalLayout,
            @NonNull FrameLayout sendTextReplayMessage,
            @NonNull TextView senderReplayMainMessage,
            @NonNull RelativeLayout senderReplayMessageInsideLayout,
            @NonNull TextView senderReplayMessageNameText,
            @NonNull TextView senderReplayMessageText,
            @NonNull LinearLayout sentMessageMainLayout,
            @NonNull TextView sentReplayMessageDateTime,
            @NonNull ImageView sentReplayMessageTickIcon,
            @NonNull TextView sentTextDateTime,
            @NonNull ImageView sentTextMessageTickIcon,
            @NonNull ImageView senterReplayImageView,
            @NonNull ImageView senterTextNormalStarIcon,
            @NonNull ImageView senterTextReplayStarIcon,
            @NonNull TextView textReadReceipt,
            @NonNull TextView tvDateLbl,
            @NonNull TextView tvSecretLbl
    ) {
        this.rootView = rootView;
        this.chatMsgParentContainer = chatMsgParentContainer;
        this.encryptionlabel = encryptionlabel;
        this.imagePhotoIcon = imagePhotoIcon;
        this.sendTextMessage = sendTextMessage;
        this.sendTextMessageNormalLayout = sendTextMessageNormalLayout;
        this.sendTextReplayMessage = sendTextReplayMessage;
        this.senderReplayMainMessage = senderReplayMainMessage;
        this.senderReplayMessageInsideLayout = senderReplayMessageInsideLayout;
        this.senderReplayMessageNameText = senderReplayMessageNameText;
        this.senderReplayMessageText = senderReplayMessageText;
        this.sentMessageMainLayout = sentMessageMainLayout;
        this.sentReplayMessageDateTime = sentReplayMessageDateTime;
        this.sentReplayMessageTickIcon = sentReplayMessageTickIcon;
        this.sentTextDateTime = sentTextDateTime;
        this.sentTextMessageTickIcon = sentTextMessageTickIcon;
        this.senterReplayImageView = senterReplayImageView;
        this.senterTextNormalStarIcon = senterTextNormalStarIcon;
        this.senterTextReplayStarIcon = senterTextReplayStarIcon;
        this.textReadReceipt = textReadReceipt;
        this.tvDateLbl = tvDateLbl;
        this.tvSecretLbl = tvSecretLbl;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NlcSenderTextBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater cannot resolve the layout_* attributes on the layout's
        // root. The returned root therefore carries no parent-derived layout params until it is
        // added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NlcSenderTextBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Always passes false to the inflater, even when attachToParent is true, so the inflated
        // layout's own root comes back rather than the parent. A non-null parent still supplies
        // layout params. When attachToParent is true, parent must not be null, because addView is
        // called on it.
        View root = inflater.inflate(R.layout.nlc_sender_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach, so a lookup failure throws with the view already added
        // to the parent.
        return bind(root);
    }

    @NonNull
    public static NlcSenderTextBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so the code after the block can name the first
        // view that was not found.
        int id;
        // A labeled block: each failed lookup breaks out past the return and lands on the throw
        // below, which avoids repeating the error-building code after every check.
        missingId:
        {
            id = R.id.chat_msg_parent_container;
            // findChildViewById searches beneath rootView, and its generic return is cast to the
            // declared type on assignment. A view that has the right id but a different class
            // therefore fails with ClassCastException here rather than with the missing-view
            // message.
            LinearLayout chatMsgParentContainer = ViewBindings.findChildViewById(rootView, id);
            if (chatMsgParentContainer == null) {
                break missingId;
            }

            id = R.id.encryptionlabel;
            // Lookups run in field order and stop at the first miss. If the first one succeeds and
            // this one fails, id holds R.id.encryptionlabel, and later ids are never checked.
            TextView encryptionlabel = ViewBindings.findChildViewById(rootView, id);
            if (encryptionlabel == null) {
                break missingId;
            }

            id = R.id.image_photo_icon;
            ImageView imagePhotoIcon = ViewBindings.findChildViewById(rootView, id);
            if (imagePhotoIcon == null) {
                break missingId;
            }

            // The resource name keeps its mixed case (send_Text_message), so it must match the
            // layout's id exactly for this lookup to succeed.
            id = R.id.send_Text_message;
            TextView sendTextMessage = ViewBindings.findChildViewById(rootView, id);
            if (sendTextMessage == null) {
                break missingId;
            }

            id = R.id.send_text_message_normal_layout;
            FrameLayout sendTextMessageNormalLayout = ViewBindings.findChildViewById(rootView, id);
            if (sendTextMessageNormalLayout == null) {
                break missingId;
            }

            id = R.id.send_text_replay_message;
            FrameLayout sendTextReplayMessage = ViewBindings.findChildViewById(rootView, id);
            if (sendTextReplayMessage == null) {
                break missingId;
            }

            id = R.id.sender_replay_main_message;
            TextView senderReplayMainMessage = ViewBindings.findChildViewById(rootView, id);
            if (senderReplayMainMessage == null) {
                break missingId;
            }

            id = R.id.sender_replay_message_inside_layout;
            RelativeLayout senderReplayMessageInsideLayout = ViewBindings.findChildViewById(rootView, id);
            if (senderReplayMessageInsideLayout == null) {
                break missingId;
            }

            id = R.id.sender_replay_message_name_text;
            TextView senderReplayMessageNameText = ViewBindings.findChildViewById(rootView, id);
            if (senderReplayMessageNameText == null) {
                break missingId;
            }

            id = R.id.sender_replay_message_text;
            TextView senderReplayMessageText = ViewBindings.findChildViewById(rootView, id);
            if (senderReplayMessageText == null) {
                break missingId;
            }

            // The views searched for here and in the other lookups may sit at any depth below the
            // root; the shown code does not depend on whether they are direct children.
            id = R.id.sent_message_main_layout;
            LinearLayout sentMessageMainLayout = ViewBindings.findChildViewById(rootView, id);
            if (sentMessageMainLayout == null) {
                break missingId;
            }

            id = R.id.sent_replay_message_date_time;
            TextView sentReplayMessageDateTime = ViewBindings.findChildViewById(rootView, id);
            if (sentReplayMessageDateTime == null) {
                break missingId;
            }

            id = R.id.sent_replay_message_tick_icon;
            ImageView sentReplayMessageTickIcon = ViewBindings.findChildViewById(rootView, id);
            if (sentReplayMessageTickIcon == null) {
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

            id = R.id.senter_replay_image_view;
            ImageView senterReplayImageView = ViewBindings.findChildViewById(rootView, id);
            if (senterReplayImageView == null) {
                break missingId;
            }

            id = R.id.senter_text_normal_star_icon;
            ImageView senterTextNormalStarIcon = ViewBindings.findChildViewById(rootView, id);
            if (senterTextNormalStarIcon == null) {
                break missingId;
            }

            id = R.id.senter_text_replay_star_icon;
            ImageView senterTextReplayStarIcon = ViewBindings.findChildViewById(rootView, id);
            if (senterTextReplayStarIcon == null) {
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

            // The last required lookup; passing it means every one of the 21 views was found.
            id = R.id.tvSecretLbl;
            TextView tvSecretLbl = ViewBindings.findChildViewById(rootView, id);
            if (tvSecretLbl == null) {
                break missingId;
            }

            // Casting the root assumes the layout's top element is a RelativeLayout. Any other
            // root type throws ClassCastException here, after all child lookups have already
            // succeeded.
            return new NlcSenderTextBinding((RelativeLayout) rootView, chatMsgParentContainer,
                    encryptionlabel, imagePhotoIcon, sendTextMessage, sendTextMessageNormalLayout,
                    sendTextReplayMessage, senderReplayMainMessage, senderReplayMessageInsideLayout,
                    senderReplayMessageNameText, senderReplayMessageText, sentMessageMainLayout,
                    sentReplayMessageDateTime, sentReplayMessageTickIcon, sentTextDateTime,
                    sentTextMessageTickIcon, senterReplayImageView, senterTextNormalStarIcon,
                    senterTextReplayStarIcon, textReadReceipt, tvDateLbl, tvSecretLbl);
        }
        // getResourceName returns the fully qualified form, package:type/entry. For a missing
        // encryptionlabel, for example, that is the app package followed by :id/encryptionlabel.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as an unchecked NullPointerException whose message carries that
        // qualified name, so callers of inflate and bind are not forced to catch anything.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
