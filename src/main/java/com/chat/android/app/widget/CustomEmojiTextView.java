/*
 * Each constructor ends in init, so the view shows its text in the Regular font whether created in
 * code or inflated from a layout.
 */
package com.chat.android.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.chat.android.core.CoreController;

/**
 * TextView for text that may hold emoji, in the Avenir Next LT Pro Regular font.
 */
public class CustomEmojiTextView extends TextView {

    public CustomEmojiTextView(Context context) {
        super(context);
        init();
    }

    public CustomEmojiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomEmojiTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Skipped when isInEditMode is true, as in a layout editor preview. At runtime the
        // Typeface is taken from CoreController's per-asset-path cache and shared.
        if (!isInEditMode()) {
            setTypeface(CoreController.getTypeface(getContext(), "fonts/AvenirNextLTProRegular.ttf"));
        }
    }
}
