package com.chat.android.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView for the Avenir Next LT Pro Regular font that the layouts name. No font file is loaded:
 * it draws with the theme's default typeface.
 */
public class AvnNextLTProRegTextView extends TextView {

    public AvnNextLTProRegTextView(Context context) {
        super(context);
    }

    public AvnNextLTProRegTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AvnNextLTProRegTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
