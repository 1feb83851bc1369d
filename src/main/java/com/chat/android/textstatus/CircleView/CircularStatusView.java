package com.chat.android.textstatus.CircleView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring around the user's own status picture, split into one arc per status.
 */
public class CircularStatusView extends View {

    private static final int PORTION_COLOR = 0xFF4CAF50;
    private static final float GAP_DEGREES = 6f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int portionsCount;

    public CircularStatusView(Context context) {
        super(context);
        init();
    }

    public CircularStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircularStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        paint.setColor(PORTION_COLOR);
    }

    /** Sets how many arcs the ring is split into. */
    public void setPortionsCount(int portionsCount) {
        this.portionsCount = Math.max(0, portionsCount);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (portionsCount == 0) {
            return;
        }
        float inset = paint.getStrokeWidth() / 2;
        bounds.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        float sweep = 360f / portionsCount;
        float gap = portionsCount > 1 ? GAP_DEGREES : 0f;
        for (int i = 0; i < portionsCount; i++) {
            canvas.drawArc(bounds, -90f + i * sweep + gap / 2, sweep - gap, false, paint);
        }
    }
}
