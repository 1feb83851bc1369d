/*
 * Data-binding class for the subscription purchase screen. It maps twelve view slots and binds no
 * expressions. The constructor resolves views through mapBindings into an array, hands eleven of
 * them to the superclass and keeps slot 0 as the root layout, then marks itself dirty.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the object's lock.
 * A rebind request sets the flag, and executeBindings only clears it because it has nothing to
 * assign.
 */
package com.chat.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.chat.android.R;

public class ActivityBuySubscriptionBindingImpl extends ActivityBuySubscriptionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root, so the ids
     * use 1 to 11 and the array size passed to mapBindings is 12.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_image, 1);
        sViewsWithIds.put(R.id.tv_header, 2);
        sViewsWithIds.put(R.id.tv_header_desc, 3);
        sViewsWithIds.put(R.id.space_header_desc, 4);
        sViewsWithIds.put(R.id.tv_sub_to_mychat, 5);
        sViewsWithIds.put(R.id.space_sub_to_mychat, 6);
        sViewsWithIds.put(R.id.tv_unlimited_ac, 7);
        sViewsWithIds.put(R.id.tv_unlimited_vc, 8);
        sViewsWithIds.put(R.id.tv_private_chat, 9);
        sViewsWithIds.put(R.id.tv_many_more, 10);
        sViewsWithIds.put(R.id.btn_buy_sub, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityBuySubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityBuySubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers come from sViewsWithIds, for example the buy button is slot 11 and the
        // header image is slot 1; the arguments follow the superclass constructor's order, not
        // slot order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Space) bindings[4]
            , (android.widget.Space) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view before invalidateAll schedules the first binding
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag makes hasPendingBindings return false again; no view values are
            // written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
