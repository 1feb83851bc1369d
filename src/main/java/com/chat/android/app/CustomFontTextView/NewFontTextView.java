/*
 * Gives a TextView the demi face of the app's newer font. Every constructor calls init, so
 * inflated and code-built views match.
 */
package com.chat.android.app.CustomFontTextView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.chat.android.core.CoreController;

/**
 * TextView in the app's newer font, demi face.
 */
public class NewFontTextView extends TextView {

    public NewFontTextView(Context context) {
        super(context);
        init();
    }

    public NewFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NewFontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Editor previews skip CoreController's font lookup and render with the default typeface.
        if (!isInEditMode()) {
            setTypeface(CoreController.getTypeface(getContext(), "fonts/NewFontDemi.ttf"));
        }
    }
}
