package com.chat.android.app.CustomFontTextView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView for the app's newer regular font that the layouts name. No font file is loaded: it draws
 * with the theme's default typeface.
 */
public class NewFontTextViewRegular extends TextView {

    public NewFontTextViewRegular(Context context) {
        super(context);
    }

    public NewFontTextViewRegular(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NewFontTextViewRegular(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
