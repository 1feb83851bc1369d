package com.chat.android.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * EditText for the Avenir Next LT Pro Demi font that the layouts name. No font file is loaded: it
 * draws with the theme's default typeface.
 */
public class AvnNextLTProDemiEditText extends EditText {

    public AvnNextLTProDemiEditText(Context context) {
        super(context);
    }

    public AvnNextLTProDemiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AvnNextLTProDemiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
