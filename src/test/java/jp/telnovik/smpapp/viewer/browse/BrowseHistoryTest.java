/*
 * Checks the back/forward history that DefaultTelnovikWebView keeps in a static field. recordUrl
 * builds the chain that BrowseHistory walks, and SwipeGestureListener turns horizontal flings into
 * forward or back loads. Every test starts and ends with a fresh BrowseHistory in that field.
 */
package jp.telnovik.smpapp.viewer.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.MotionEvent;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BrowseHistoryTest {
    private BrowseHistory history;

    /**
     * Runs before and after each test so that no entries leak between tests; the null receiver
     * writes the static field.
     */
    @Before
    @After
    public void resetSharedHistory() throws Exception {
        Field f = DefaultTelnovikWebView.class.getDeclaredField("history");
        f.setAccessible(true);
        history = new BrowseHistory();
        f.set(null, history);
    }

    @Test
    public void recordUrlBuildsTheBackForwardChain() {
        assertFalse(history.canGoBack());
        assertEquals("", history.goBack());

        DefaultTelnovikWebView.recordUrl("about:blank");
        DefaultTelnovikWebView.recordUrl("http://h/1?erl=x");
        DefaultTelnovikWebView.recordUrl("http://h/1");
        DefaultTelnovikWebView.recordUrl("javascript:void(0)");
        DefaultTelnovikWebView.recordUrl("https://h/2");
        assertFalse(history.canGoForward());
        assertEquals("http://h/1", history.goBack());
        assertEquals("about:blank", history.goBack());
        assertEquals("", history.goBack());
        assertEquals("http://h/1", history.goForward());
        assertTrue(history.canGoForward());

        DefaultTelnovikWebView.recordUrl("http://h/3");
        assertFalse(history.canGoForward());
        assertEquals("", history.goForward());
        assertEquals("http://h/1", history.goBack());
        assertEquals("http://h/3", history.goForward());
    }

    @Test
    public void flingsGoForwardAndBackOnlyPastTheirThresholds() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DefaultTelnovikWebView webView = new DefaultTelnovikWebView(activity);
        SwipeGestureListener swipe = new SwipeGestureListener(webView);
        float dp = activity.getResources().getDisplayMetrics().density;
        DefaultTelnovikWebView.recordUrl("http://h/1");
        DefaultTelnovikWebView.recordUrl("http://h/2");
        DefaultTelnovikWebView.recordUrl("http://h/3");
        history.goBack();

        // Passing and failing pairs bracket each threshold: the forward distance lies between 59
        // and 61 dp leftward, the back distance between 49 and 51 dp rightward, and the speed
        // between 499 and 501 dp per second; 41 dp of vertical drift fails.
        assertTrue(fling(swipe, dp, -61, 0, 501));
        assertEquals("http://h/3", shadowOf(webView).getLastLoadedUrl());
        assertTrue(fling(swipe, dp, 51, 0, -501));
        assertEquals("http://h/2", shadowOf(webView).getLastLoadedUrl());

        assertFalse(fling(swipe, dp, -59, 0, 900));
        assertFalse(fling(swipe, dp, 49, 0, 900));
        assertFalse(fling(swipe, dp, -61, 0, 499));
        assertFalse(fling(swipe, dp, -61, 41, 900));
        assertFalse(swipe.onFling(null, null, 900 * dp, 0));
        assertEquals("http://h/2", shadowOf(webView).getLastLoadedUrl());
        // Rejected flings, including the one with null events, change neither the loaded page nor
        // the history position.
        assertTrue(history.canGoBack() && history.canGoForward());
    }

    /**
     * Puts the down event at 200,200 dp and the up event 50 ms later, offset by dx and dy; all
     * values are scaled by density so the thresholds read in dp.
     */
    private static boolean fling(SwipeGestureListener swipe, float dp, float dx, float dy, float vx) {
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 200 * dp, 200 * dp, 0);
        MotionEvent up = MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, (200 + dx) * dp, (200 + dy) * dp, 0);
        return swipe.onFling(down, up, vx * dp, 0);
    }
}
