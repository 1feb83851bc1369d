/*
 * All three constructors finish with init, so the button shows the Regular font whether built in
 * code or inflated.
 */
package com.chat.android.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import com.chat.android.core.CoreController;

/**
 * Button in the Avenir Next LT Pro Regular font.
 */
public class AvnNextLTProRegButton extends Button {

    public AvnNextLTProRegButton(Context context) {
        super(context);
        init();
    }

    public AvnNextLTProRegButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AvnNextLTProRegButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The font is skipped in layout editor previews. At runtime the Typeface comes from the
        // CoreController cache, keyed by the asset path given here.
        if (!isInEditMode()) {
            setTypeface(CoreController.getTypeface(getContext(), "fonts/AvenirNextLTProRegular.ttf"));
        }
    }
}
