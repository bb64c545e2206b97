/*
 * Turns single-finger flings on the web view into history moves: a leftward fling goes forward and
 * a rightward fling goes back. Thresholds are written in dp and passed through FocusUtils.toPx on
 * every call. A fling that travels far vertically while moving fast horizontally is rejected
 * before the horizontal checks.
 */
package jp.telnovik.smpapp.viewer.browse;

import android.view.GestureDetector;
import android.view.MotionEvent;

import jp.telnovik.smpapp.util.focus.FocusUtils;

/**
 * WebViewでのGestureListener
 *
 */
final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {

    final DefaultTelnovikWebView webView;

    SwipeGestureListener(DefaultTelnovikWebView webView) {
        this.webView = webView;
    }

    @Override
    public final boolean onFling(MotionEvent motionEvent1, MotionEvent motionEvent2,
            float velocityX, float velocityY) {
        // These values are recomputed on each fling from the view's context, so they follow that
        // context's display.
        final float SWIPE_MIN_DISTANCE_V = FocusUtils.toPx(webView.getContext(), 40);
        final float SWIPE_THRESHOLD_VELOCITY_V = FocusUtils.toPx(webView.getContext(), 300);
        final float SWIPE_MIN_DISTANCE_L = FocusUtils.toPx(webView.getContext(), 60);
        final float SWIPE_MIN_DISTANCE_R = FocusUtils.toPx(webView.getContext(), 50);
        final float SWIPE_THRESHOLD_VELOCITY_H = FocusUtils.toPx(webView.getContext(), 500);

        // Both events must exist and use at most one pointer, so multi-finger gestures never count
        // as swipes.
        if (motionEvent1 != null && motionEvent2 != null
                && (motionEvent1.getPointerCount() <= 1)
                && (motionEvent2.getPointerCount() <= 1)) {
            // Returns false when vertical travel exceeds 40 dp and horizontal speed exceeds 300
            // dp, even if the horizontal travel would otherwise qualify.
            if (Math.abs(motionEvent1.getY() - motionEvent2.getY()) > SWIPE_MIN_DISTANCE_V
                    // 方向検知するIf
                    && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY_V) {
                return false;
            } else if (motionEvent1.getX() - motionEvent2.getX() > SWIPE_MIN_DISTANCE_L
                    // left swipe.
                    && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY_H) {
                // For example, if the left threshold converts to 60 px, a fling from x=400 to
                // x=300 travels 100 px and qualifies once horizontal speed passes the 500 dp
                // limit. Any exception becomes an unconsumed event, so the touch falls through to
                // normal WebView handling.
                try {
                    webView.goForward();
                    return true;
                } catch (Exception e) {
                    return false;
                }
            } else if (motionEvent2.getX() - motionEvent1.getX() > SWIPE_MIN_DISTANCE_R
                    // right swipe.
                    && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY_H) {
                try {
                    webView.goBack();
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }
        }
        return false;
    }
}
