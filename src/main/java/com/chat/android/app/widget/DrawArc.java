package com.chat.android.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * View drawn over the profile picture picker. The app only shows and hides it.
 */
public class DrawArc extends View {

    public DrawArc(Context context) {
        super(context);
    }

    public DrawArc(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawArc(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
