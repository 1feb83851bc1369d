/*
 * Every constructor calls init after the superclass constructor, so an EditText made in code or
 * inflated from XML gets the Demi font.
 */
package com.chat.android.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import com.chat.android.core.CoreController;

/**
 * EditText in the Avenir Next LT Pro Demi font.
 */
public class AvnNextLTProDemiEditText extends EditText {

    public AvnNextLTProDemiEditText(Context context) {
        super(context);
        init();
    }

    public AvnNextLTProDemiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AvnNextLTProDemiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Editor previews skip the font load. At runtime the Typeface comes from a cache keyed by
        // asset path, so all fields using it share one instance.
        if (!isInEditMode()) {
            setTypeface(CoreController.getTypeface(getContext(), "fonts/AvenirNextLTProDemi.ttf"));
        }
    }
}
