// Stand-in for the K4L video trimmer (life.knowledge4.videotrimmer), which no registry here serves: only the members this app calls.
package life.knowledge4.videotrimmer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Video trimmer view. The app calls nothing on it, so it is an empty FrameLayout.
 */
public class K4LVideoTrimmerNew extends FrameLayout {

    public K4LVideoTrimmerNew(Context context) {
        super(context);
    }

    public K4LVideoTrimmerNew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public K4LVideoTrimmerNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
