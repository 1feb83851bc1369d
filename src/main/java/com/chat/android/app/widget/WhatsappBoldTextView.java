/*
 * Each constructor ends in init, so the text view uses the WhatsappBold asset whether code or an
 * inflated layout builds it.
 */
package com.chat.android.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.chat.android.core.CoreController;

/**
 * TextView in the bold chat font.
 */
public class WhatsappBoldTextView extends TextView {

    public WhatsappBoldTextView(Context context) {
        super(context);
        init();
    }

    public WhatsappBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WhatsappBoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Skipped in layout editor previews. At runtime the Typeface is loaded once through
        // CoreController and shared by every view asking for this path.
        if (!isInEditMode()) {
            setTypeface(CoreController.getTypeface(getContext(), "fonts/WhatsappBold.ttf"));
        }
    }
}
