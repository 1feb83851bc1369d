// Stand-in for StoriesProgressView (jp.shts.android.storiesprogressview), which no registry here serves: only the members this app calls.
package jp.shts.android.storiesprogressview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

/**
 * Row of story progress bars, one per story: the stories before the current one full, the current
 * one filling over the story duration, the rest empty. It moves when told to (startStories, skip,
 * reverse); the caller's timer decides when a story ends.
 */
public class StoriesProgressView extends LinearLayout {

    private long storyDuration = 2000;
    private int current;
    private long startedAt;
    private final Runnable filling = new Runnable() {
        @Override
        public void run() {
            if (current >= getChildCount())
                return;
            ProgressBar bar = (ProgressBar) getChildAt(current);
            bar.setProgress((int) Math.min(bar.getMax(), (SystemClock.uptimeMillis() - startedAt) * bar.getMax() / storyDuration));
            if (bar.getProgress() < bar.getMax())
                postDelayed(this, 50);
        }
    };

    public StoriesProgressView(Context context) {
        super(context);
    }

    public StoriesProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StoriesProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setStoriesCount(int count) {
        removeAllViews();
        int height = Math.round(3 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            ProgressBar bar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
            bar.setMax(1000);
            bar.setProgressTintList(ColorStateList.valueOf(Color.WHITE));
            bar.setProgressBackgroundTintList(ColorStateList.valueOf(Color.GRAY));
            LayoutParams params = new LayoutParams(0, height, 1);
            params.setMargins(height / 2, 0, height / 2, 0);
            addView(bar, params);
        }
    }

    public void setStoryDuration(long duration) {
        storyDuration = duration;
    }

    public void startStories(int from) {
        show(from);
    }

    public void skip() {
        show(current + 1);
    }

    public void reverse() {
        show(Math.max(current - 1, 0));
    }

    private void show(int index) {
        removeCallbacks(filling);
        current = index;
        for (int i = 0; i < getChildCount(); i++) {
            ProgressBar bar = (ProgressBar) getChildAt(i);
            bar.setProgress(i < index ? bar.getMax() : 0);
        }
        startedAt = SystemClock.uptimeMillis();
        post(filling);
    }
}
