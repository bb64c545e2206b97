/*
 * Tests what MainActivity does at start-up. It covers the first-install flags in shared
 * preferences and the introspection step, which completes at once without a device id and through
 * an AsyncTask with one. It also covers the activity count kept by the shared p instance and the
 * page-view log written when a page finishes.
 */
package jp.telnovik.smpapp.viewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.provider.Settings;
import android.webkit.WebView;

import com.google.a.a.a.p;
import com.google.a.a.a.r;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

public class LaunchTest extends AppTestBase {
    private static SharedPreferences prefs(String name) {
        // Mode 0 is Context.MODE_PRIVATE.
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, 0);
    }

    @Test
    public void firstLaunchWithoutDeviceIdCompletesAtOnceAndLaterLaunchesCollectNothing() {
        launch();
        assertFalse(prefs("SETTING_PREF").getBoolean("FIRST_INSTALLED", true));
        assertTrue(prefs("IntrospectPrefsFile").getBoolean("introspectionComplete", false));

        // After the first launch FIRST_INSTALLED is false, so a relaunch with cleared
        // introspection prefs is expected to write nothing back.
        prefs("IntrospectPrefsFile").edit().clear().commit();
        controller.destroy();
        launch();
        assertFalse(prefs("IntrospectPrefsFile").contains("introspectionComplete"));
    }

    @Test
    public void firstLaunchWithDeviceIdReportsThroughTheTask() {
        // With an ANDROID_ID present the report goes through an AsyncTask. Routing the executor
        // into a list holds the task back, so the flag can be checked before and after it runs.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "device-1");
        List<Runnable> tasks = new ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(tasks::add);
        launch();
        assertEquals(1, tasks.size());
        assertFalse(prefs("IntrospectPrefsFile").getBoolean("introspectionComplete", false));

        tasks.get(0).run();
        assertTrue(prefs("IntrospectPrefsFile").getBoolean("introspectionComplete", false));
    }

    @Test
    public void trackerCountsActivitiesAndWaitsForTheNextStartAfterTheLastStop() {
        p tracker = p.a(RuntimeEnvironment.getApplication());
        // launch changes this same instance, so the count is zeroed first to start from a known
        // value.
        tracker.a = 0;
        launch();
        assertEquals(1, tracker.a);

        // Stopping the only activity drops the count to 0, sets e to an r and d to non-null;
        // starting again restores 1 and clears d.
        controller.pause().stop();
        assertEquals(0, tracker.a);
        assertTrue(tracker.e instanceof r);
        assertNotNull(tracker.d);

        controller.start();
        assertEquals(1, tracker.a);
        assertNull(tracker.d);
    }

    @Test
    public void dictsitePagesSendAPageView() {
        launch();
        // getTitle returns the test's title field, so each onPageFinished call sees the title set
        // just before it.
        WebView page = new WebView(main) {
            @Override
            public String getTitle() {
                return title;
            }
        };
        ShadowLog.clear();
        title = "Dictsite 猫";
        client().onPageFinished(page, TOP);
        title = "other";
        client().onPageFinished(page, TOP);
        // Of two finishes on the same URL, only the one with the first title logs under the
        // Tracker tag, and that entry names dictsite_www_pageview.
        assertEquals(1, ShadowLog.getLogsForTag("Tracker").size());
        assertTrue(ShadowLog.getLogsForTag("Tracker").get(0).msg.contains("dictsite_www_pageview"));
    }

    private String title;
}
