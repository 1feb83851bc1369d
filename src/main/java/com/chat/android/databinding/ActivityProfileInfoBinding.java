/*
 * Binds the activity_profile_info layout to typed, final fields along an inflate-then-bind path.
 * inflate builds the tree and calls bind, which resolves each ID in order, throws on the first
 * absent one, and passes the results to the private constructor. One field differs from the rest:
 * profileScroll is the root ScrollView itself, so it and getRoot refer to the same object.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.chat.android.app.widget.DrawArc;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Only bind creates instances. Several field names match ActivityProfileInfoScreenBinding, but
 * selectImageProfileInfo, selectImageProfileInfoLayout and typeNameProfileInfo have different
 * types there, so code using these fields does not carry over unchanged.
 */
public final class ActivityProfileInfoBinding implements ViewBinding {
    /**
     * The same object as profileScroll; both come from the root passed to bind.
     */
    private final ScrollView rootView;

    public final ImageView back;

    public final DrawArc drac;

    public final EditText email;

    public final ImageView imagenotileftlogo;

    public final RelativeLayout mainButton;

    public final RelativeLayout numberproviderlayout;

    public final EditText pinCode;

    /**
     * Refers to the root rather than a child, so it is non-null whenever a binding exists.
     */
    public final ScrollView profileScroll;

    public final RelativeLayout rlGoView;

    public final RoundedImageView selectImageProfileInfo;

    public final LinearLayout selectImageProfileInfoLayout;

    public final ImageView tvNext;

    public final TextView tvVerificationMblNo;

    public final EditText typeNameProfileInfo;

    public final View v2;

    public final View v3;

    /**
     * Keeps the views as given, with no checks. The call in bind must follow this parameter order,
     * because same-typed parameters swapped by mistake would still compile.
     */
    private ActivityProfileInfoBinding(@NonNull ScrollView rootView, @NonNull ImageView back, @NonNull DrawArc drac,
            @NonNull EditText email, @NonNull ImageView imagenotileftlogo, @NonNull RelativeLayout mainButton,
            @NonNull RelativeLayout numberproviderlayout, @NonNull EditText pinCode, @NonNull ScrollView profileScroll,
            @NonNull RelativeLayout rlGoView, @NonNull RoundedImageView selectImageProfileInfo,
            @NonNull LinearLayout selectImageProfileInfoLayout, @NonNull ImageView tvNext,
            @NonNull TextView tvVerificationMblNo, @NonNull EditText typeNameProfileInfo, @NonNull View v2,
            @NonNull View v3) {
        this.rootView = rootView;
        this.back = back;
        this.drac = drac;
        this.email = email;
        this.imagenotileftlogo = imagenotileftlogo;
        this.mainButton = mainButton;
        this.numberproviderlayout = numberproviderlayout;
        this.pinCode = pinCode;
        this.profileScroll = profileScroll;
        this.rlGoView = rlGoView;
        this.selectImageProfileInfo = selectImageProfileInfo;
        this.selectImageProfileInfoLayout = selectImageProfileInfoLayout;
        this.tvNext = tvNext;
        this.tvVerificationMblNo = tvVerificationMblNo;
        this.typeNameProfileInfo = typeNameProfileInfo;
        this.v2 = v2;
        this.v3 = v3;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProfileInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: there is no parent to attach to or to draw layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProfileInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent lends layout params to the root, while attaching is left to addView below.
        // That call requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_profile_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProfileInfoBinding bind(@NonNull View rootView) {
        // Assigned before each lookup, so after a break it names the first missing view. Each
        // break follows an assignment, which satisfies definite assignment for the read after the
        // block.
        int id;
        // Only a break reaches the throw below. Lookups after the first failure never run.
        missingId: {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.drac;
            DrawArc drac = ViewBindings.findChildViewById(rootView, id);
            if (drac == null) {
                break missingId;
            }

            id = R.id.email;
            EditText email = ViewBindings.findChildViewById(rootView, id);
            if (email == null) {
                break missingId;
            }

            id = R.id.imagenotileftlogo;
            ImageView imagenotileftlogo = ViewBindings.findChildViewById(rootView, id);
            if (imagenotileftlogo == null) {
                break missingId;
            }

            id = R.id.main_button;
            RelativeLayout mainButton = ViewBindings.findChildViewById(rootView, id);
            if (mainButton == null) {
                break missingId;
            }

            id = R.id.numberproviderlayout;
            RelativeLayout numberproviderlayout = ViewBindings.findChildViewById(rootView, id);
            if (numberproviderlayout == null) {
                break missingId;
            }

            id = R.id.pin_code;
            EditText pinCode = ViewBindings.findChildViewById(rootView, id);
            if (pinCode == null) {
                break missingId;
            }

            // The root's own view is taken from rootView directly instead of through
            // findChildViewById. A root that is not a ScrollView throws ClassCastException here,
            // before rl_go_view and the later IDs are checked.
            ScrollView profileScroll = (ScrollView) rootView;

            id = R.id.rl_go_view;
            RelativeLayout rlGoView = ViewBindings.findChildViewById(rootView, id);
            if (rlGoView == null) {
                break missingId;
            }

            id = R.id.selectImage_profileInfo;
            RoundedImageView selectImageProfileInfo = ViewBindings.findChildViewById(rootView, id);
            if (selectImageProfileInfo == null) {
                break missingId;
            }

            id = R.id.selectImage_profileInfo_layout;
            LinearLayout selectImageProfileInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (selectImageProfileInfoLayout == null) {
                break missingId;
            }

            id = R.id.tvNext;
            ImageView tvNext = ViewBindings.findChildViewById(rootView, id);
            if (tvNext == null) {
                break missingId;
            }

            id = R.id.tv_verification_mbl_no;
            TextView tvVerificationMblNo = ViewBindings.findChildViewById(rootView, id);
            if (tvVerificationMblNo == null) {
                break missingId;
            }

            id = R.id.typeName_profileInfo;
            EditText typeNameProfileInfo = ViewBindings.findChildViewById(rootView, id);
            if (typeNameProfileInfo == null) {
                break missingId;
            }

            id = R.id.v2;
            View v2 = ViewBindings.findChildViewById(rootView, id);
            if (v2 == null) {
                break missingId;
            }

            id = R.id.v3;
            View v3 = ViewBindings.findChildViewById(rootView, id);
            if (v3 == null) {
                break missingId;
            }

            // Reached only after all fifteen lookups succeed. rootView and profileScroll receive
            // the same object.
            return new ActivityProfileInfoBinding((ScrollView) rootView, back, drac, email, imagenotileftlogo,
                    mainButton, numberproviderlayout, pinCode, profileScroll, rlGoView, selectImageProfileInfo,
                    selectImageProfileInfoLayout, tvNext, tvVerificationMblNo, typeNameProfileInfo, v2, v3);
        }
        // Converts the numeric ID into its resource name. If pin_code was the first missing view,
        // the message ends in a name of the form package:id/pin_code, pointing at the layout entry
        // to check.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
