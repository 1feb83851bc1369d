package com.chat.android.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

/**
 * RadioButton for the Avenir Next LT Pro Demi font that the layouts name. No font file is loaded:
 * it draws with the theme's default typeface.
 */
public class AvnNextLTProDemiRadioButton extends RadioButton {

    public AvnNextLTProDemiRadioButton(Context context) {
        super(context);
    }

    public AvnNextLTProDemiRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AvnNextLTProDemiRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
