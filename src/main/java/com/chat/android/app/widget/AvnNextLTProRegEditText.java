/*
 * Every constructor calls init last, so an EditText made in code or inflated from a layout uses
 * the Regular font.
 */
package com.chat.android.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import com.chat.android.core.CoreController;

/**
 * EditText in the Avenir Next LT Pro Regular font.
 */
public class AvnNextLTProRegEditText extends EditText {

    public AvnNextLTProRegEditText(Context context) {
        super(context);
        init();
    }

    public AvnNextLTProRegEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AvnNextLTProRegEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // When isInEditMode is true, as in an editor preview, no font is loaded. Otherwise one
        // cached Typeface per asset path is shared by all such fields.
        if (!isInEditMode()) {
            setTypeface(CoreController.getTypeface(getContext(), "fonts/AvenirNextLTProRegular.ttf"));
        }
    }
}
