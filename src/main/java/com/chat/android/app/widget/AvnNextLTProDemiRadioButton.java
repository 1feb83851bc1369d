/*
 * Each of the three constructors runs init last, so the radio button carries the Demi font however
 * it is created.
 */
package com.chat.android.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

import com.chat.android.core.CoreController;

/**
 * RadioButton in the Avenir Next LT Pro Demi font.
 */
public class AvnNextLTProDemiRadioButton extends RadioButton {

    public AvnNextLTProDemiRadioButton(Context context) {
        super(context);
        init();
    }

    public AvnNextLTProDemiRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AvnNextLTProDemiRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // In a layout editor preview isInEditMode is true and the default font stays. Otherwise
        // CoreController loads the asset once and hands every later caller the same Typeface.
        if (!isInEditMode()) {
            setTypeface(CoreController.getTypeface(getContext(), "fonts/AvenirNextLTProDemi.ttf"));
        }
    }
}
