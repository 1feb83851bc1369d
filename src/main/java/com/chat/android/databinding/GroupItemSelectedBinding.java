/*
 * Binds the group_item_selected layout, whose root is a RelativeLayout that also serves as one of
 * its public fields. bind takes the root itself by a cast and looks four child views up by ID in a
 * fixed order. A missing child ends the lookup with a NullPointerException naming its resource,
 * and a full set goes to the private constructor.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.CircleImageView;

import hani.momanii.supernova_emoji_library.Helper.EmojiconTextView;

public final class GroupItemSelectedBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Refers to the same object as rootView, so this field and getRoot() return one view.
     */
    @NonNull
    public final RelativeLayout contactlistItemRelative;

    @NonNull
    public final CheckBox selectedmember;

    @NonNull
    public final EmojiconTextView statusContacts;

    @NonNull
    public final TextView userNameContacts;

    @NonNull
    public final CircleImageView userPhotoContacts;

    /**
     * Private; instances come only from bind, which passes the root twice, once as rootView and
     * once as contactlistItemRelative.
     */
    private GroupItemSelectedBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout contactlistItemRelative, @NonNull CheckBox selectedmember,
            @NonNull EmojiconTextView statusContacts, @NonNull TextView userNameContacts,
            @NonNull CircleImageView userPhotoContacts) {
        this.rootView = rootView;
        this.contactlistItemRelative = contactlistItemRelative;
        this.selectedmember = selectedmember;
        this.statusContacts = statusContacts;
        this.userNameContacts = userNameContacts;
        this.userPhotoContacts = userPhotoContacts;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GroupItemSelectedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GroupItemSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent, if any, only supplies layout parameters here. With attachToParent true the view
        // is added by addView, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.group_item_selected, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GroupItemSelectedBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is taken by a cast rather than a lookup because findChildViewById searches
            // only below the root. The cast happens before any check, so a root that is not a
            // RelativeLayout fails with ClassCastException even when every child is present.
            RelativeLayout contactlistItemRelative = (RelativeLayout) rootView;

            // Example: if selectedmember is found but status_contacts is not, id holds
            // R.id.status_contacts when the block breaks, and the exception message names that
            // resource.
            id = R.id.selectedmember;
            CheckBox selectedmember = ViewBindings.findChildViewById(rootView, id);
            if (selectedmember == null) {
                break missingId;
            }

            id = R.id.status_contacts;
            EmojiconTextView statusContacts = ViewBindings.findChildViewById(rootView, id);
            if (statusContacts == null) {
                break missingId;
            }

            id = R.id.userName_contacts;
            TextView userNameContacts = ViewBindings.findChildViewById(rootView, id);
            if (userNameContacts == null) {
                break missingId;
            }

            id = R.id.userPhoto_contacts;
            CircleImageView userPhotoContacts = ViewBindings.findChildViewById(rootView, id);
            if (userPhotoContacts == null) {
                break missingId;
            }

            return new GroupItemSelectedBinding((RelativeLayout) rootView, contactlistItemRelative, selectedmember,
                    statusContacts, userNameContacts, userPhotoContacts);
        }
        // id still holds the ID of the lookup that broke the block, so the name resolved here is
        // that of the first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
