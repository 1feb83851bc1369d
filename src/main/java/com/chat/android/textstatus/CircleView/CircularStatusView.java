package com.chat.android.textstatus.CircleView;

import android.content.Context;
import android.util.AttributeSet;

import com.chat.android.app.utils.WhatsappStatusCircle;

/**
 * Ring around the user's own status picture, split into one arc per status; the user's own
 * statuses are drawn as not yet seen.
 */
public class CircularStatusView extends WhatsappStatusCircle {

    public CircularStatusView(Context context) {
        super(context);
    }

    public CircularStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircularStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Sets how many arcs the ring is split into. */
    public void setPortionsCount(int portionsCount) {
        setTotal(portionsCount);
    }
}
