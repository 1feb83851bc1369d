package com.chat.android.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView for the regular chat font that the layouts name. No font file is loaded: it draws with
 * the theme's default typeface.
 */
public class WhatsappRegularTextView extends TextView {

    public WhatsappRegularTextView(Context context) {
        super(context);
    }

    public WhatsappRegularTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WhatsappRegularTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
