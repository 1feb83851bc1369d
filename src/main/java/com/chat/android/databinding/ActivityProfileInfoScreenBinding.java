/*
 * Binds the activity_profile_info_screen layout to typed, final fields through the same flow:
 * inflate creates the tree and passes it to bind, bind looks up each ID in order and throws on the
 * first absent one, and the private constructor keeps the found views. The root is a ScrollView
 * exposed only through getRoot. Here the name field is an EmojiconEditText and the profile image a
 * CircleImageView.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.CircleImageView;
import com.chat.android.app.widget.DrawArc;

import hani.momanii.supernova_emoji_library.Helper.EmojiconEditText;

/**
 * Instances come only from bind. Since every field is final, a binding keeps the views it was
 * built with for its whole life.
 */
public final class ActivityProfileInfoScreenBinding implements ViewBinding {
    private final ScrollView rootView;

    public final ImageView back;

    public final RelativeLayout belowlayout;

    public final DrawArc drac;

    public final RelativeLayout imageLayout;

    public final ImageView imagenotileftlogo;

    public final RelativeLayout mainButton;

    public final RelativeLayout numberproviderlayout;

    public final CircleImageView selectImageProfileInfo;

    public final RelativeLayout selectImageProfileInfoLayout;

    public final ImageView tvNext;

    /**
     * Because this is declared as EmojiconEditText, a view of another class under this ID makes
     * bind fail with ClassCastException rather than the missing-view error.
     */
    public final EmojiconEditText typeNameProfileInfo;

    public final View v2;

    /**
     * Stores the views without checks. Because several parameters are RelativeLayout or ImageView,
     * the argument order in bind is the only thing that keeps each one in its proper field.
     */
    private ActivityProfileInfoScreenBinding(@NonNull ScrollView rootView, @NonNull ImageView back,
            @NonNull RelativeLayout belowlayout, @NonNull DrawArc drac, @NonNull RelativeLayout imageLayout,
            @NonNull ImageView imagenotileftlogo, @NonNull RelativeLayout mainButton,
            @NonNull RelativeLayout numberproviderlayout, @NonNull CircleImageView selectImageProfileInfo,
            @NonNull RelativeLayout selectImageProfileInfoLayout, @NonNull ImageView tvNext,
            @NonNull EmojiconEditText typeNameProfileInfo, @NonNull View v2) {
        this.rootView = rootView;
        this.back = back;
        this.belowlayout = belowlayout;
        this.drac = drac;
        this.imageLayout = imageLayout;
        this.imagenotileftlogo = imagenotileftlogo;
        this.mainButton = mainButton;
        this.numberproviderlayout = numberproviderlayout;
        this.selectImageProfileInfo = selectImageProfileInfo;
        this.selectImageProfileInfoLayout = selectImageProfileInfoLayout;
        this.tvNext = tvNext;
        this.typeNameProfileInfo = typeNameProfileInfo;
        this.v2 = v2;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProfileInfoScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the tree detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProfileInfoScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent with attachToRoot false gives the root layout params from it.
        // Attaching happens only through addView, so a true attachToParent needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_profile_info_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProfileInfoScreenBinding bind(@NonNull View rootView) {
        // Holds the ID of the current lookup, so after a break it identifies the first view not
        // found. Because each break comes after an assignment, reading it after the block
        // compiles.
        int id;
        // Lookups run top to bottom and stop at the first absence. If belowlayout and v2 are both
        // missing, the break at belowlayout leaves id equal to R.id.belowlayout, and v2 is never
        // checked.
        missingId: {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.belowlayout;
            RelativeLayout belowlayout = ViewBindings.findChildViewById(rootView, id);
            if (belowlayout == null) {
                break missingId;
            }

            id = R.id.drac;
            DrawArc drac = ViewBindings.findChildViewById(rootView, id);
            if (drac == null) {
                break missingId;
            }

            id = R.id.image_layout;
            RelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
            if (imageLayout == null) {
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

            id = R.id.selectImage_profileInfo;
            CircleImageView selectImageProfileInfo = ViewBindings.findChildViewById(rootView, id);
            if (selectImageProfileInfo == null) {
                break missingId;
            }

            id = R.id.selectImage_profileInfo_layout;
            RelativeLayout selectImageProfileInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (selectImageProfileInfoLayout == null) {
                break missingId;
            }

            id = R.id.tvNext;
            ImageView tvNext = ViewBindings.findChildViewById(rootView, id);
            if (tvNext == null) {
                break missingId;
            }

            id = R.id.typeName_profileInfo;
            EmojiconEditText typeNameProfileInfo = ViewBindings.findChildViewById(rootView, id);
            if (typeNameProfileInfo == null) {
                break missingId;
            }

            id = R.id.v2;
            View v2 = ViewBindings.findChildViewById(rootView, id);
            if (v2 == null) {
                break missingId;
            }

            // The root cast happens only here, after every lookup has passed. A non-ScrollView
            // root whose children are all present therefore fails with ClassCastException instead
            // of the NullPointerException below.
            return new ActivityProfileInfoScreenBinding((ScrollView) rootView, back, belowlayout, drac, imageLayout,
                    imagenotileftlogo, mainButton, numberproviderlayout, selectImageProfileInfo,
                    selectImageProfileInfoLayout, tvNext, typeNameProfileInfo, v2);
        }
        // The local missingId and the label of the same name live in separate namespaces.
        // getResourceName yields the full resource name, for example one of the form
        // package:id/v2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
