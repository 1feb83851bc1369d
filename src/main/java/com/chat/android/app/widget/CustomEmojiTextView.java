package com.chat.android.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView for text that may hold emoji. Emoji draw as the platform draws them.
 */
public class CustomEmojiTextView extends TextView {

    public CustomEmojiTextView(Context context) {
        super(context);
    }

    public CustomEmojiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomEmojiTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
