/*
 * Gives typed access to the views of the groupcreation layout, whose root is a RelativeLayout that
 * also appears as the mainlayoutofgroup field. The inflate methods build the view tree and pass
 * its root to bind. bind then checks sixteen IDs one by one, casting the root for
 * mainlayoutofgroup between the fifteenth and sixteenth lookup. It either returns a binding
 * holding every view or throws a NullPointerException naming the first ID it could not find.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProRegTextView;
import com.chat.android.app.widget.CircleImageView;

import hani.momanii.supernova_emoji_library.Helper.EmojiconEditText;

public final class GroupcreationBinding implements ViewBinding {
    /**
     * Same object as mainlayoutofgroup; kept private and returned through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Every public field is filled once by the constructor with a view that bind has found, and,
     * being final, none is reassigned afterwards.
     */
    @NonNull
    public final TextView actionbar;

    @NonNull
    public final ImageView backarrowGrouphead;

    @NonNull
    public final Button btnCreateGroup;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final LinearLayout contentContainer;

    @NonNull
    public final AvnNextLTProRegTextView count;

    @NonNull
    public final ImageView creategroup;

    @NonNull
    public final LinearLayout editGroupIcon;

    @NonNull
    public final CircleImageView groupIcon;

    @NonNull
    public final ImageView grouphappyFace;

    @NonNull
    public final RelativeLayout grouphead;

    @NonNull
    public final EmojiconEditText groupname;

    @NonNull
    public final ImageView ivEditProfile;

    @NonNull
    public final TextView lblGroupDisclaimer;

    @NonNull
    public final HorizontalScrollView mainhorizontal;

    /**
     * Holds the root view itself rather than a descendant, because bind fills it by casting
     * rootView.
     */
    @NonNull
    public final RelativeLayout mainlayoutofgroup;

    @NonNull
    public final AvnNextLTProRegTextView normaltext;

    /**
     * Private, so bind is the only way to obtain an instance; arguments arrive in field order and
     * are stored unchanged.
     */
    private GroupcreationBinding(@NonNull RelativeLayout rootView, @NonNull TextView actionbar,
            @NonNull ImageView backarrowGrouphead, @NonNull Button btnCreateGroup, @NonNull LinearLayout container,
            @NonNull LinearLayout contentContainer, @NonNull AvnNextLTProRegTextView count,
            @NonNull ImageView creategroup, @NonNull LinearLayout editGroupIcon, @NonNull CircleImageView groupIcon,
            @NonNull ImageView grouphappyFace, @NonNull RelativeLayout grouphead, @NonNull EmojiconEditText groupname,
            @NonNull ImageView ivEditProfile, @NonNull TextView lblGroupDisclaimer,
            @NonNull HorizontalScrollView mainhorizontal, @NonNull RelativeLayout mainlayoutofgroup,
            @NonNull AvnNextLTProRegTextView normaltext) {
        this.rootView = rootView;
        this.actionbar = actionbar;
        this.backarrowGrouphead = backarrowGrouphead;
        this.btnCreateGroup = btnCreateGroup;
        this.container = container;
        this.contentContainer = contentContainer;
        this.count = count;
        this.creategroup = creategroup;
        this.editGroupIcon = editGroupIcon;
        this.groupIcon = groupIcon;
        this.grouphappyFace = grouphappyFace;
        this.grouphead = grouphead;
        this.groupname = groupname;
        this.ivEditProfile = ivEditProfile;
        this.lblGroupDisclaimer = lblGroupDisclaimer;
        this.mainhorizontal = mainhorizontal;
        this.mainlayoutofgroup = mainlayoutofgroup;
        this.normaltext = normaltext;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GroupcreationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no LayoutParams from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GroupcreationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Never attached during inflation, so bind receives the layout root instead of parent.
        // Attaching, if asked for, comes next and requires a non-null parent.
        View root = inflater.inflate(R.layout.groupcreation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GroupcreationBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so the code after the block can still read which ID
        // failed.
        int id;
        missingId: {
            // Each lookup assigns id first, then breaks on null; the first missing view in this
            // order is the only one reported.
            id = R.id.actionbar;
            TextView actionbar = ViewBindings.findChildViewById(rootView, id);
            if (actionbar == null) {
                break missingId;
            }

            id = R.id.backarrow_grouphead;
            ImageView backarrowGrouphead = ViewBindings.findChildViewById(rootView, id);
            if (backarrowGrouphead == null) {
                break missingId;
            }

            id = R.id.btn_create_group;
            Button btnCreateGroup = ViewBindings.findChildViewById(rootView, id);
            if (btnCreateGroup == null) {
                break missingId;
            }

            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.content_container;
            LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.count;
            AvnNextLTProRegTextView count = ViewBindings.findChildViewById(rootView, id);
            if (count == null) {
                break missingId;
            }

            id = R.id.creategroup;
            ImageView creategroup = ViewBindings.findChildViewById(rootView, id);
            if (creategroup == null) {
                break missingId;
            }

            id = R.id.editGroupIcon;
            LinearLayout editGroupIcon = ViewBindings.findChildViewById(rootView, id);
            if (editGroupIcon == null) {
                break missingId;
            }

            id = R.id.group_icon;
            CircleImageView groupIcon = ViewBindings.findChildViewById(rootView, id);
            if (groupIcon == null) {
                break missingId;
            }

            id = R.id.grouphappyFace;
            ImageView grouphappyFace = ViewBindings.findChildViewById(rootView, id);
            if (grouphappyFace == null) {
                break missingId;
            }

            id = R.id.grouphead;
            RelativeLayout grouphead = ViewBindings.findChildViewById(rootView, id);
            if (grouphead == null) {
                break missingId;
            }

            id = R.id.groupname;
            EmojiconEditText groupname = ViewBindings.findChildViewById(rootView, id);
            if (groupname == null) {
                break missingId;
            }

            id = R.id.ivEditProfile;
            ImageView ivEditProfile = ViewBindings.findChildViewById(rootView, id);
            if (ivEditProfile == null) {
                break missingId;
            }

            id = R.id.lbl_group_disclaimer;
            TextView lblGroupDisclaimer = ViewBindings.findChildViewById(rootView, id);
            if (lblGroupDisclaimer == null) {
                break missingId;
            }

            id = R.id.mainhorizontal;
            HorizontalScrollView mainhorizontal = ViewBindings.findChildViewById(rootView, id);
            if (mainhorizontal == null) {
                break missingId;
            }

            // The root is cast rather than looked up, since findChildViewById searches only below
            // the root. A root of another type throws ClassCastException here, after fifteen
            // lookups have already passed.
            RelativeLayout mainlayoutofgroup = (RelativeLayout) rootView;

            id = R.id.normaltext;
            AvnNextLTProRegTextView normaltext = ViewBindings.findChildViewById(rootView, id);
            if (normaltext == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups succeeded; rootView is passed twice, as the
            // root and as mainlayoutofgroup.
            return new GroupcreationBinding((RelativeLayout) rootView, actionbar, backarrowGrouphead, btnCreateGroup,
                    container, contentContainer, count, creategroup, editGroupIcon, groupIcon, grouphappyFace,
                    grouphead, groupname, ivEditProfile, lblGroupDisclaimer, mainhorizontal, mainlayoutofgroup,
                    normaltext);
        }
        // Example: if btn_create_group is absent, the block breaks at the third check and id still
        // equals R.id.btn_create_group. getResourceName turns it into the package:type/entry name
        // shown in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
