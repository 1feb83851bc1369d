package com.chat.android.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView for the Avenir Next LT Pro Demi font that the layouts name. No font file is loaded: it
 * draws with the theme's default typeface.
 */
public class AvnNextLTProDemiTextView extends TextView {

    public AvnNextLTProDemiTextView(Context context) {
        super(context);
    }

    public AvnNextLTProDemiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AvnNextLTProDemiTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
