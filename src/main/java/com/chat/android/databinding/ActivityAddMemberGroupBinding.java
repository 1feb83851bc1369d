/*
 * Wraps the add-member screen layout and exposes its seven named child views as final fields, so
 * callers reach them without their own findViewById calls. Both inflate overloads inflate
 * R.layout.activity_add_member_group and then pass the root to bind, which looks up each child by
 * id in a fixed order. bind either returns a binding with every field set or throws on the first
 * id it cannot find, so a binding never holds a null view. The layout root must be a LinearLayout,
 * since bind casts it.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProRegTextView;

public final class ActivityAddMemberGroupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView addParticipantHeadertext;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ibBack;

    @NonNull
    public final RecyclerView rvContacts;

    @NonNull
    public final ImageView search;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AvnNextLTProRegTextView tvNoContacts;

    /**
     * Private so instances come only from bind, which has already null-checked every argument
     * before calling this.
     */
    private ActivityAddMemberGroupBinding(@NonNull LinearLayout rootView,
            @NonNull TextView addParticipantHeadertext, @NonNull EditText etSearch,
            @NonNull ImageView ibBack, @NonNull RecyclerView rvContacts, @NonNull ImageView search,
            @NonNull Toolbar toolbar, @NonNull AvnNextLTProRegTextView tvNoContacts) {
        this.rootView = rootView;
        this.addParticipantHeadertext = addParticipantHeadertext;
        this.etSearch = etSearch;
        this.ibBack = ibBack;
        this.rvContacts = rvContacts;
        this.search = search;
        this.toolbar = toolbar;
        this.tvNoContacts = tvNoContacts;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddMemberGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is
        // never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddMemberGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed even though attach is always false here, so the inflater can build
        // the root's layout params from it. Attaching is done by hand below, which means parent
        // must not be null when attachToParent is true, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_add_member_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddMemberGroupBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name.
        int id;
        // Each failed lookup breaks out of this block to the error path below; only reaching the
        // return means all seven views were found.
        missingId: {
            id = R.id.add_participant_headertext;
            TextView addParticipantHeadertext = ViewBindings.findChildViewById(rootView, id);
            if (addParticipantHeadertext == null) {
                break missingId;
            }

            id = R.id.etSearch;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.ibBack;
            ImageView ibBack = ViewBindings.findChildViewById(rootView, id);
            if (ibBack == null) {
                break missingId;
            }

            id = R.id.rvContacts;
            RecyclerView rvContacts = ViewBindings.findChildViewById(rootView, id);
            if (rvContacts == null) {
                break missingId;
            }

            id = R.id.search;
            ImageView search = ViewBindings.findChildViewById(rootView, id);
            if (search == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvNoContacts;
            AvnNextLTProRegTextView tvNoContacts = ViewBindings.findChildViewById(rootView, id);
            if (tvNoContacts == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a LinearLayout.
            return new ActivityAddMemberGroupBinding((LinearLayout) rootView,
                    addParticipantHeadertext, etSearch, ibBack, rvContacts, search, toolbar,
                    tvNoContacts);
        }
        // getResourceName turns the saved int id into its full package:type/entry name. For
        // example, if only the toolbar lookup returned null, id still holds R.id.toolbar and the
        // message names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
