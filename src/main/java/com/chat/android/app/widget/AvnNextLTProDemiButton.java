package com.chat.android.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Button for the Avenir Next LT Pro Demi font that the layouts name. No font file is loaded: it
 * draws with the theme's default typeface.
 */
public class AvnNextLTProDemiButton extends Button {

    public AvnNextLTProDemiButton(Context context) {
        super(context);
    }

    public AvnNextLTProDemiButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AvnNextLTProDemiButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
