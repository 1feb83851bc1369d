/*
 * All three constructors call init, which sets the WhatsappRegular asset as the typeface, so views
 * from code or XML match.
 */
package com.chat.android.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.chat.android.core.CoreController;

/**
 * TextView in the regular chat font.
 */
public class WhatsappRegularTextView extends TextView {

    public WhatsappRegularTextView(Context context) {
        super(context);
        init();
    }

    public WhatsappRegularTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WhatsappRegularTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // When isInEditMode is true the font is not loaded. At runtime CoreController reads the
        // asset on the first request and reuses that Typeface afterwards.
        if (!isInEditMode()) {
            setTypeface(CoreController.getTypeface(getContext(), "fonts/WhatsappRegular.ttf"));
        }
    }
}
