package com.chat.android.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView for regular text. It adds nothing to the framework widget.
 */
public class CustomRegTextView extends TextView {

    public CustomRegTextView(Context context) {
        super(context);
    }

    public CustomRegTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRegTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
