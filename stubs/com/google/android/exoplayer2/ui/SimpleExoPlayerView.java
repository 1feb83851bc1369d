// Stand-in for ExoPlayer's SimpleExoPlayerView class, which no registry here serves: only the members this app calls.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The old name of PlayerView. The served exoplayer-ui 2.14.2 has only PlayerView, which this
 * extends and adds nothing to.
 */
public class SimpleExoPlayerView extends PlayerView {

    public SimpleExoPlayerView(Context context) {
        super(context);
    }

    public SimpleExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleExoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
