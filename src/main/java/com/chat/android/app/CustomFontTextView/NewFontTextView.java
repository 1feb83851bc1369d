package com.chat.android.app.CustomFontTextView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView for the app's newer font that the layouts name. No font file is loaded: it draws with
 * the theme's default typeface.
 */
public class NewFontTextView extends TextView {

    public NewFontTextView(Context context) {
        super(context);
    }

    public NewFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NewFontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
