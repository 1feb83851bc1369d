package com.chat.android.app.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Round profile picture. It extends the library's CircleImageView, so a layout can give one view to
 * code that expects either class, and setCircleBackgroundColor comes from there.
 */
public class CircleImageView extends de.hdodenhof.circleimageview.CircleImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
