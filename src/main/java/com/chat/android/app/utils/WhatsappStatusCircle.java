package com.chat.android.app.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring around a status picture, split into one arc per status. The first arcs, one per status
 * already seen, are grey; the rest are green.
 */
public class WhatsappStatusCircle extends View {

    private static final int VIEWED_COLOR = 0xFFBDBDBD;
    private static final int UNVIEWED_COLOR = 0xFF4CAF50;
    private static final float GAP_DEGREES = 6f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int total;
    private int viewed;

    public WhatsappStatusCircle(Context context) {
        super(context);
        init();
    }

    public WhatsappStatusCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WhatsappStatusCircle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    /** Sets how many statuses the ring shows, one arc each. */
    public void setTotal(int total) {
        this.total = Math.max(0, total);
        invalidate();
    }

    /** Sets how many of those statuses were seen; their arcs are drawn grey. */
    public void setViewed(int viewed) {
        this.viewed = Math.max(0, viewed);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (total == 0) {
            return;
        }
        float inset = paint.getStrokeWidth() / 2;
        bounds.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        float sweep = 360f / total;
        float gap = total > 1 ? GAP_DEGREES : 0f;
        for (int i = 0; i < total; i++) {
            paint.setColor(i < viewed ? VIEWED_COLOR : UNVIEWED_COLOR);
            canvas.drawArc(bounds, -90f + i * sweep + gap / 2, sweep - gap, false, paint);
        }
    }
}
