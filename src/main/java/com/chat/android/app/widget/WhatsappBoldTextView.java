package com.chat.android.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView for the bold chat font that the layouts name. No font file is loaded: it draws with the
 * theme's default typeface.
 */
public class WhatsappBoldTextView extends TextView {

    public WhatsappBoldTextView(Context context) {
        super(context);
    }

    public WhatsappBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WhatsappBoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
