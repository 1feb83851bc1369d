/*
 * Binds the activity_privacy layout to typed, final fields, so a screen can reach its views
 * without doing its own lookups. Callers start at an inflate method, which inflates the layout and
 * passes the new tree to bind; bind can also be called on a tree inflated elsewhere. bind resolves
 * each ID in a fixed order, stops at the first absent one and throws, and otherwise hands every
 * view to the private constructor. After that the binding only holds references, and getRoot
 * returns the top ScrollView.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProDemiTextView;
import com.chat.android.app.widget.AvnNextLTProRegTextView;

/**
 * Only bind creates instances, because the constructor is private. Every field is final and set
 * once, so a binding never changes which views it points at.
 */
public final class ActivityPrivacyBinding implements ViewBinding {
    /**
     * The top view of the layout. bind fills it by casting the root it receives, and getRoot
     * returns it.
     */
    private final ScrollView rootView;

    /**
     * Each public field below holds the view that bind finds under the matching ID. The declared
     * type must match the layout's tag, because a view of another class under that ID fails the
     * unchecked generic cast in bind with a ClassCastException.
     */
    public final LinearLayout Linear4;

    public final LinearLayout Linear5;

    public final LinearLayout LinearP1;

    public final LinearLayout LinearP2;

    public final LinearLayout LinearP3;

    public final RelativeLayout Relative1;

    public final RelativeLayout RelativeLayoutPrivacy;

    public final ImageView backarrowPrivacy;

    public final AvnNextLTProRegTextView blockInfo;

    public final LinearLayout blockLayout;

    public final TextView blockListCount;

    public final CheckBox checkbox2;

    public final AvnNextLTProRegTextView info1;

    public final AvnNextLTProRegTextView info2;

    public final AvnNextLTProRegTextView lastSeen;

    public final AvnNextLTProRegTextView propic;

    public final AvnNextLTProDemiTextView r18Txt1Privacy;

    public final View seperator;

    public final View seperator2;

    public final View seperator5;

    public final AvnNextLTProRegTextView status;

    public final AvnNextLTProDemiTextView textActionbar1;

    public final AvnNextLTProDemiTextView textBlockContacts;

    public final AvnNextLTProDemiTextView textCallSetting;

    public final AvnNextLTProDemiTextView textInfo;

    public final AvnNextLTProDemiTextView textLastSeenData;

    public final AvnNextLTProDemiTextView textPropic;

    public final AvnNextLTProDemiTextView textStatus;

    private ActivityPrivacyBinding(@NonNull ScrollView rootView, @NonNull LinearLayout Linear4,
            @NonNull LinearLayout Linear5, @NonNull LinearLayout LinearP1, @NonNull LinearLayout LinearP2,
            @NonNull LinearLayout LinearP3, @NonNull RelativeLayout Relative1,
            @NonNull RelativeLayout RelativeLayoutPrivacy, @NonNull ImageView backarrowPrivacy,
            @NonNull AvnNextLTProRegTextView blockInfo, @NonNull LinearLayout blockLayout,
            @NonNull TextView blockListCount, @NonNull CheckBox checkbox2, @NonNull AvnNextLTProRegTextView info1,
            @NonNull AvnNextLTProRegTextView info2, @NonNull AvnNextLTProRegTextView lastSeen,
            @NonNull AvnNextLTProRegTextView propic, @NonNull AvnNextLTProDemiTextView r18Txt1Privacy,
            @NonNull View seperator, @NonNull View seperator2, @NonNull View seperator5,
            @NonNull AvnNextLTProRegTextView status, @NonNull AvnNextLTProDemiTextView textActionbar1,
            @NonNull AvnNextLTProDemiTextView textBlockContacts, @NonNull AvnNextLTProDemiTextView textCallSetting,
            @NonNull AvnNextLTProDemiTextView textInfo, @NonNull AvnNextLTProDemiTextView textLastSeenData,
            @NonNull AvnNextLTProDemiTextView textPropic, @NonNull AvnNextLTProDemiTextView textStatus) {
        this.rootView = rootView;
        this.Linear4 = Linear4;
        this.Linear5 = Linear5;
        this.LinearP1 = LinearP1;
        this.LinearP2 = LinearP2;
        this.LinearP3 = LinearP3;
        this.Relative1 = Relative1;
        this.RelativeLayoutPrivacy = RelativeLayoutPrivacy;
        this.backarrowPrivacy = backarrowPrivacy;
        this.blockInfo = blockInfo;
        this.blockLayout = blockLayout;
        this.blockListCount = blockListCount;
        this.checkbox2 = checkbox2;
        this.info1 = info1;
        this.info2 = info2;
        this.lastSeen = lastSeen;
        this.propic = propic;
        this.r18Txt1Privacy = r18Txt1Privacy;
        this.seperator = seperator;
        this.seperator2 = seperator2;
        this.seperator5 = seperator5;
        this.status = status;
        this.textActionbar1 = textActionbar1;
        this.textBlockContacts = textBlockContacts;
        this.textCallSetting = textCallSetting;
        this.textInfo = textInfo;
        this.textLastSeenData = textLastSeenData;
        this.textPropic = textPropic;
        this.textStatus = textStatus;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes have no container to build layout params
        // from, and the new tree stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed with attachToRoot false, so the inflater can build the root's
        // layout params from it while this method decides on attaching. When attachToParent is
        // true, parent must be non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.activity_privacy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind searches only below root, so attaching to the parent first does not change which
        // views are found.
        return bind(root);
    }

    /**
     * Turns an already inflated tree into a binding. rootView must be the ScrollView at the top of
     * activity_privacy; a root of another class makes the final cast throw ClassCastException,
     * even after all lookups have passed.
     */
    @NonNull
    public static ActivityPrivacyBinding bind(@NonNull View rootView) {
        // Set right before each lookup, so after a break it holds the ID of the first view that
        // was not found. Every break follows an assignment, which lets the compiler accept the
        // read after the block even though id has no initial value.
        int id;
        // Breaking out of this labelled block is the failure path, and falling through to its
        // return is the only success path. Lookups stop at the first absence, so if both Linear5
        // and status are missing, only Linear5 is reported.
        missingId: {
            id = R.id.Linear4;
            // findChildViewById searches rootView's descendants and returns null when none has
            // this ID.
            LinearLayout Linear4 = ViewBindings.findChildViewById(rootView, id);
            if (Linear4 == null) {
                break missingId;
            }

            id = R.id.Linear5;
            LinearLayout Linear5 = ViewBindings.findChildViewById(rootView, id);
            if (Linear5 == null) {
                break missingId;
            }

            id = R.id.Linear_p1;
            LinearLayout LinearP1 = ViewBindings.findChildViewById(rootView, id);
            if (LinearP1 == null) {
                break missingId;
            }

            id = R.id.Linear_p2;
            LinearLayout LinearP2 = ViewBindings.findChildViewById(rootView, id);
            if (LinearP2 == null) {
                break missingId;
            }

            id = R.id.Linear_p3;
            LinearLayout LinearP3 = ViewBindings.findChildViewById(rootView, id);
            if (LinearP3 == null) {
                break missingId;
            }

            id = R.id.Relative1;
            RelativeLayout Relative1 = ViewBindings.findChildViewById(rootView, id);
            if (Relative1 == null) {
                break missingId;
            }

            id = R.id.RelativeLayout_privacy;
            RelativeLayout RelativeLayoutPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (RelativeLayoutPrivacy == null) {
                break missingId;
            }

            id = R.id.backarrow_privacy;
            ImageView backarrowPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (backarrowPrivacy == null) {
                break missingId;
            }

            id = R.id.block_info;
            AvnNextLTProRegTextView blockInfo = ViewBindings.findChildViewById(rootView, id);
            if (blockInfo == null) {
                break missingId;
            }

            id = R.id.block_layout;
            LinearLayout blockLayout = ViewBindings.findChildViewById(rootView, id);
            if (blockLayout == null) {
                break missingId;
            }

            id = R.id.block_list_count;
            TextView blockListCount = ViewBindings.findChildViewById(rootView, id);
            if (blockListCount == null) {
                break missingId;
            }

            id = R.id.checkbox2;
            CheckBox checkbox2 = ViewBindings.findChildViewById(rootView, id);
            if (checkbox2 == null) {
                break missingId;
            }

            id = R.id.info1;
            AvnNextLTProRegTextView info1 = ViewBindings.findChildViewById(rootView, id);
            if (info1 == null) {
                break missingId;
            }

            id = R.id.info2;
            AvnNextLTProRegTextView info2 = ViewBindings.findChildViewById(rootView, id);
            if (info2 == null) {
                break missingId;
            }

            id = R.id.last_seen;
            AvnNextLTProRegTextView lastSeen = ViewBindings.findChildViewById(rootView, id);
            if (lastSeen == null) {
                break missingId;
            }

            id = R.id.propic;
            AvnNextLTProRegTextView propic = ViewBindings.findChildViewById(rootView, id);
            if (propic == null) {
                break missingId;
            }

            id = R.id.r18_txt1_privacy;
            AvnNextLTProDemiTextView r18Txt1Privacy = ViewBindings.findChildViewById(rootView, id);
            if (r18Txt1Privacy == null) {
                break missingId;
            }

            id = R.id.seperator;
            View seperator = ViewBindings.findChildViewById(rootView, id);
            if (seperator == null) {
                break missingId;
            }

            id = R.id.seperator2;
            View seperator2 = ViewBindings.findChildViewById(rootView, id);
            if (seperator2 == null) {
                break missingId;
            }

            id = R.id.seperator5;
            View seperator5 = ViewBindings.findChildViewById(rootView, id);
            if (seperator5 == null) {
                break missingId;
            }

            id = R.id.status;
            AvnNextLTProRegTextView status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }

            id = R.id.text_actionbar_1;
            AvnNextLTProDemiTextView textActionbar1 = ViewBindings.findChildViewById(rootView, id);
            if (textActionbar1 == null) {
                break missingId;
            }

            id = R.id.text_block_contacts;
            AvnNextLTProDemiTextView textBlockContacts = ViewBindings.findChildViewById(rootView, id);
            if (textBlockContacts == null) {
                break missingId;
            }

            id = R.id.text_call_setting;
            AvnNextLTProDemiTextView textCallSetting = ViewBindings.findChildViewById(rootView, id);
            if (textCallSetting == null) {
                break missingId;
            }

            id = R.id.text_info;
            AvnNextLTProDemiTextView textInfo = ViewBindings.findChildViewById(rootView, id);
            if (textInfo == null) {
                break missingId;
            }

            id = R.id.text_last_seen_data;
            AvnNextLTProDemiTextView textLastSeenData = ViewBindings.findChildViewById(rootView, id);
            if (textLastSeenData == null) {
                break missingId;
            }

            id = R.id.text_propic;
            AvnNextLTProDemiTextView textPropic = ViewBindings.findChildViewById(rootView, id);
            if (textPropic == null) {
                break missingId;
            }

            id = R.id.text_status;
            AvnNextLTProDemiTextView textStatus = ViewBindings.findChildViewById(rootView, id);
            if (textStatus == null) {
                break missingId;
            }

            // Reached only when every lookup found a view. The arguments must stay in the
            // constructor's parameter order.
            return new ActivityPrivacyBinding((ScrollView) rootView, Linear4, Linear5, LinearP1, LinearP2, LinearP3,
                    Relative1, RelativeLayoutPrivacy, backarrowPrivacy, blockInfo, blockLayout, blockListCount,
                    checkbox2, info1, info2, lastSeen, propic, r18Txt1Privacy, seperator, seperator2, seperator5,
                    status, textActionbar1, textBlockContacts, textCallSetting, textInfo, textLastSeenData, textPropic,
                    textStatus);
        }
        // This local shares the name missingId with the label without clashing, because Java keeps
        // labels in their own namespace. getResourceName turns the numeric ID into its full name;
        // a missing Linear5, for example, gives a name of the form package:id/Linear5.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as this exception, never as a null field, so callers never
        // receive a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
