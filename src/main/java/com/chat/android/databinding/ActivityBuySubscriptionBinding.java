/*
 * Declares the data-binding class for the subscription purchase layout. Its eleven view fields are
 * filled in through a protected constructor, which also hands the binding component, root and
 * local field count to ViewDataBinding. The static inflate and bind methods never construct it
 * directly; they delegate to ViewDataBinding.inflateInternal and ViewDataBinding.bind with
 * R.layout.activity_buy_subscription. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). Because the class is abstract, every instance returned is
 * of a subclass.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chat.android.R;

public abstract class ActivityBuySubscriptionBinding extends ViewDataBinding {
    @NonNull
    public final Button btnBuySub;

    @NonNull
    public final ImageView headerImage;

    @NonNull
    public final Space spaceHeaderDesc;

    @NonNull
    public final Space spaceSubToMychat;

    @NonNull
    public final TextView tvHeader;

    @NonNull
    public final TextView tvHeaderDesc;

    @NonNull
    public final TextView tvManyMore;

    @NonNull
    public final TextView tvPrivateChat;

    @NonNull
    public final TextView tvSubToMychat;

    @NonNull
    public final TextView tvUnlimitedAc;

    @NonNull
    public final TextView tvUnlimitedVc;

    /**
     * Protected, so only subclasses call it. super must run first, and the view fields are then
     * assigned without any null checks here.
     */
    protected ActivityBuySubscriptionBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button btnBuySub, ImageView headerImage, Space spaceHeaderDesc,
            Space spaceSubToMychat, TextView tvHeader, TextView tvHeaderDesc, TextView tvManyMore,
            TextView tvPrivateChat, TextView tvSubToMychat, TextView tvUnlimitedAc,
            TextView tvUnlimitedVc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBuySub = btnBuySub;
        this.headerImage = headerImage;
        this.spaceHeaderDesc = spaceHeaderDesc;
        this.spaceSubToMychat = spaceSubToMychat;
        this.tvHeader = tvHeader;
        this.tvHeaderDesc = tvHeaderDesc;
        this.tvManyMore = tvManyMore;
        this.tvPrivateChat = tvPrivateChat;
        this.tvSubToMychat = tvSubToMychat;
        this.tvUnlimitedAc = tvUnlimitedAc;
        this.tvUnlimitedVc = tvUnlimitedVc;
    }

    @NonNull
    public static ActivityBuySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Non-deprecated entry point; it forwards to the component overload, which is marked
        // deprecated for direct use.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBuySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot is passed straight to inflateInternal instead of being handled by a manual
        // addView.
        return ViewDataBinding.<ActivityBuySubscriptionBinding>inflateInternal(inflater, R.layout.activity_buy_subscription, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBuySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBuySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Fixed null parent and false attach, so the root is returned unattached.
        return ViewDataBinding.<ActivityBuySubscriptionBinding>inflateInternal(inflater, R.layout.activity_buy_subscription, null, false, component);
    }

    @NonNull
    public static ActivityBuySubscriptionBinding bind(@NonNull View view) {
        // Uses the default component, like the parameterless inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBuySubscriptionBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The base bind returns a ViewDataBinding for the given layout id; the cast narrows it to
        // this type.
        return (ActivityBuySubscriptionBinding)bind(component, view, R.layout.activity_buy_subscription);
    }
}
