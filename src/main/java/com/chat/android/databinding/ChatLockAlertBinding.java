/*
 * Binds the chat_lock_alert layout: bind checks four child views in a fixed order, and a private
 * constructor keeps them in final fields with a RelativeLayout root. Both inflate overloads funnel
 * into bind. A missing view ends bind with a NullPointerException naming the id that was being
 * sought.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProDemiTextView;
import com.chat.android.app.widget.AvnNextLTProRegTextView;

public final class ChatLockAlertBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imageviewOk;

    @NonNull
    public final AvnNextLTProDemiTextView tvNegative;

    @NonNull
    public final AvnNextLTProDemiTextView tvPositive;

    @NonNull
    public final AvnNextLTProRegTextView tvTitle;

    private ChatLockAlertBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageviewOk,
                                 @NonNull AvnNextLTProDemiTextView tvNegative, @NonNull AvnNextLTProDemiTextView tvPositive,
                                 @NonNull AvnNextLTProRegTextView tvTitle) {
        this.rootView = rootView;
        this.imageviewOk = imageviewOk;
        this.tvNegative = tvNegative;
        this.tvPositive = tvPositive;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatLockAlertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatLockAlertBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the layout's own root rather than the parent. When attachToParent
        // is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.chat_lock_alert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatLockAlertBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        missingId:
        {
            // The first null lookup stops the sequence. If both imageviewOk and tvTitle were
            // absent, only imageviewOk would be reported.
            id = R.id.imageviewOk;
            ImageView imageviewOk = ViewBindings.findChildViewById(rootView, id);
            if (imageviewOk == null) {
                break missingId;
            }

            id = R.id.tvNegative;
            AvnNextLTProDemiTextView tvNegative = ViewBindings.findChildViewById(rootView, id);
            if (tvNegative == null) {
                break missingId;
            }

            id = R.id.tvPositive;
            AvnNextLTProDemiTextView tvPositive = ViewBindings.findChildViewById(rootView, id);
            if (tvPositive == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AvnNextLTProRegTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // This cast runs after all four lookups succeed, so a non-RelativeLayout root with all
            // four ids throws ClassCastException here.
            return new ChatLockAlertBinding((RelativeLayout) rootView, imageviewOk, tvNegative,
                    tvPositive, tvTitle);
        }
        // The resource name of the last id tried, such as one ending in id/tvPositive, identifies
        // exactly which required view the layout lacked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
