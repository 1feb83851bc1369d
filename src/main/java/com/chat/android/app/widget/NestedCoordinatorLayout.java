/*
 * Each constructor only forwards to CoordinatorLayout and nothing is overridden, so this view lays
 * out children and handles scrolling exactly as a plain CoordinatorLayout would.
 */
package com.chat.android.app.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * CoordinatorLayout used inside another scrolling parent.
 */
public class NestedCoordinatorLayout extends CoordinatorLayout {

    public NestedCoordinatorLayout(Context context) {
        super(context);
    }

    public NestedCoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NestedCoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
