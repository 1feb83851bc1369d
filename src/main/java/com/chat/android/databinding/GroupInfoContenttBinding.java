/*
 * Gives typed access to the seven required child views of the group_info_contentt layout, whose
 * root must be a RelativeLayout. Both inflate methods end in bind, which looks the IDs up in a
 * fixed order and throws a NullPointerException naming the first one it cannot find. On success it
 * hands the views to the private constructor, so the fields are never null.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;

/**
 * Exposes fewer views than GroupInfoContentBinding and types its text views as plain TextView, so
 * the two bindings cannot stand in for each other even where their IDs match.
 */
public final class GroupInfoContenttBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View dividerline;

    @NonNull
    public final TextView groupempty;

    @NonNull
    public final ProgressBar pbHeaderProgress;

    @NonNull
    public final RecyclerView rvGroupMembers;

    @NonNull
    public final TextView tvAddMember;

    @NonNull
    public final TextView tvMembersCount;

    @NonNull
    public final TextView tvParticipantTitle;

    /**
     * Only bind calls this, after every argument has passed its null check.
     */
    private GroupInfoContenttBinding(@NonNull RelativeLayout rootView, @NonNull View dividerline,
            @NonNull TextView groupempty, @NonNull ProgressBar pbHeaderProgress,
            @NonNull RecyclerView rvGroupMembers, @NonNull TextView tvAddMember, @NonNull TextView tvMembersCount,
            @NonNull TextView tvParticipantTitle) {
        this.rootView = rootView;
        this.dividerline = dividerline;
        this.groupempty = groupempty;
        this.pbHeaderProgress = pbHeaderProgress;
        this.rvGroupMembers = rvGroupMembers;
        this.tvAddMember = tvAddMember;
        this.tvMembersCount = tvMembersCount;
        this.tvParticipantTitle = tvParticipantTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GroupInfoContenttBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GroupInfoContenttBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching, so the returned view is the layout's root rather than
        // parent. The next step attaches it, and that step needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.group_info_contentt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GroupInfoContenttBinding bind(@NonNull View rootView) {
        // Holds the ID of the current lookup, so after a break it names the view that was missing.
        int id;
        missingId: {
            // Example: with dividerline and groupempty present but pbHeaderProgress absent, the
            // block breaks at the third check with id equal to R.id.pbHeaderProgress, and the
            // remaining four lookups never run.
            id = R.id.dividerline;
            View dividerline = ViewBindings.findChildViewById(rootView, id);
            if (dividerline == null) {
                break missingId;
            }

            id = R.id.groupempty;
            TextView groupempty = ViewBindings.findChildViewById(rootView, id);
            if (groupempty == null) {
                break missingId;
            }

            id = R.id.pbHeaderProgress;
            ProgressBar pbHeaderProgress = ViewBindings.findChildViewById(rootView, id);
            if (pbHeaderProgress == null) {
                break missingId;
            }

            id = R.id.rvGroupMembers;
            RecyclerView rvGroupMembers = ViewBindings.findChildViewById(rootView, id);
            if (rvGroupMembers == null) {
                break missingId;
            }

            id = R.id.tvAddMember;
            TextView tvAddMember = ViewBindings.findChildViewById(rootView, id);
            if (tvAddMember == null) {
                break missingId;
            }

            id = R.id.tvMembersCount;
            TextView tvMembersCount = ViewBindings.findChildViewById(rootView, id);
            if (tvMembersCount == null) {
                break missingId;
            }

            id = R.id.tvParticipantTitle;
            TextView tvParticipantTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvParticipantTitle == null) {
                break missingId;
            }

            // The root is cast only after all seven lookups pass; a root that is not a
            // RelativeLayout raises ClassCastException here.
            return new GroupInfoContenttBinding((RelativeLayout) rootView, dividerline, groupempty, pbHeaderProgress,
                    rvGroupMembers, tvAddMember, tvMembersCount, tvParticipantTitle);
        }
        // getResourceName gives the full resource name for the failed ID, so the message
        // identifies the view instead of showing a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
