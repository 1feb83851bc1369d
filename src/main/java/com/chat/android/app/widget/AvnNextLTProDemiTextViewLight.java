/*
 * Each constructor ends in init, which sets the typeface from the AvenirNextLTProLight asset,
 * whichever constructor built the view.
 */
package com.chat.android.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.chat.android.core.CoreController;

/**
 * TextView in the Avenir Next LT Pro Light font.
 */
public class AvnNextLTProDemiTextViewLight extends TextView {

    public AvnNextLTProDemiTextViewLight(Context context) {
        super(context);
        init();
    }

    public AvnNextLTProDemiTextViewLight(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AvnNextLTProDemiTextViewLight(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Editor previews, where isInEditMode is true, keep the default font. At runtime
        // CoreController reads the Light asset once and reuses that Typeface for every later view.
        if (!isInEditMode()) {
            setTypeface(CoreController.getTypeface(getContext(), "fonts/AvenirNextLTProLight.ttf"));
        }
    }
}
