// Stand-in for AVLoadingIndicatorView (com.wang.avi), which no registry here serves: only the members this app calls.
package com.wang.avi.indicators;

/**
 * The app only names this class as a class literal, so it has no members.
 */
public class BallClipRotateIndicator {
}
