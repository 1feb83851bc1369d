/*
 * Gives an EditText the demi face of the app's newer font. Every constructor runs init, so views
 * inflated from XML and views built in code look the same.
 */
package com.chat.android.app.CustomFontTextView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import com.chat.android.core.CoreController;

/**
 * EditText in the app's newer font, demi face.
 */
public class NewFontEditText extends EditText {

    public NewFontEditText(Context context) {
        super(context);
        init();
    }

    public NewFontEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NewFontEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // In the layout editor preview the typeface lookup is skipped and the default face shows.
        if (!isInEditMode()) {
            setTypeface(CoreController.getTypeface(getContext(), "fonts/NewFontDemi.ttf"));
        }
    }
}
