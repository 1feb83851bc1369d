package com.chat.android.app.CustomFontTextView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * EditText for the app's newer font that the layouts name. No font file is loaded: it draws with
 * the theme's default typeface.
 */
public class NewFontEditText extends EditText {

    public NewFontEditText(Context context) {
        super(context);
    }

    public NewFontEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NewFontEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
