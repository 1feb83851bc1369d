// Stand-in for StoriesProgressView (jp.shts.android.storiesprogressview), which no registry here serves: only the members this app calls.
package jp.shts.android.storiesprogressview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Row of story progress bars. The app calls nothing on it, so it is an empty LinearLayout.
 */
public class StoriesProgressView extends LinearLayout {

    public StoriesProgressView(Context context) {
        super(context);
    }

    public StoriesProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StoriesProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
