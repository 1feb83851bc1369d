/*
 * Adds nothing to FrameLayout; its constructors only pass their arguments on, so children are laid
 * out exactly as in a FrameLayout.
 */
package com.chat.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * FrameLayout that holds the media of a chat bubble.
 */
public class RoundedCornerLayout extends FrameLayout {

    public RoundedCornerLayout(Context context) {
        super(context);
    }

    public RoundedCornerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundedCornerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
