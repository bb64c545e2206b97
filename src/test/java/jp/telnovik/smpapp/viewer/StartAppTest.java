/*
 * Takes the launcher activity from the manifest's launch intent rather than naming a class, so the
 * test follows the activity the icon opens. One second of looper time lets the splash start its
 * intent and finish. MainActivity is then built from that intent. Its tab labels, selected tab,
 * the Search fragment's loaded URL and the version values in SETTING_PREF are printed and then
 * checked.
 */
package jp.telnovik.smpapp.viewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import java.time.Duration;

import jp.telnovik.smpapp.viewer.browse.SearchFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: launches the manifest's launcher activity as a tap on the icon would, lets the splash
 * pass, follows its intent into MainActivity and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartAppTest {
    @Test
    public void launcherShowsSplashThenMainActivityOnTheTopPage() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage resolves the MAIN/LAUNCHER activity from the manifest and
        // returns null if there is none.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        // Nothing is started during setup; the next activity comes only after looper time passes.
        assertEquals(null, shadowOf(splash).getNextStartedActivity());

        // Advances the paused main looper's clock by one second, so delayed work posted by the
        // splash runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertTrue(splash.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ActionBar bar = main.getActionBar();
        StringBuilder tabs = new StringBuilder();
        for (int i = 0; i < bar.getTabCount(); i++) {
            // Joins the labels with " | " and no separator before the first, in the form of the
            // expected string below.
            tabs.append(i == 0 ? "" : " | ").append(bar.getTabAt(i).getText());
        }
        // The search fragment is found by its Search tag; its webView gives the URL loaded at
        // start.
        SearchFragment search = (SearchFragment) main.getFragmentManager().findFragmentByTag("Search");
        String url = shadowOf(search.webView).getLastLoadedUrl();
        System.out.println("Launched " + splash.getClass().getSimpleName() + ", then "
                + main.getClass().getSimpleName());
        System.out.println("Tabs: " + tabs);
        System.out.println("Selected tab: " + bar.getSelectedTab().getText());
        System.out.println("Search page loaded: " + url);

        assertEquals("検索 | 履歴 | お気に入り | 終了", tabs.toString());
        assertEquals("検索", bar.getSelectedTab().getText());
        assertEquals("http://www.dict-site.example/?smtp=smp_apl_and", url);
        SharedPreferences settings = main.getSharedPreferences("SETTING_PREF", 0);
        // Start-up stores VER 1 and FRAMEWORK_VER 2; the -1 defaults make a missing key fail the
        // check.
        assertEquals(1L, settings.getLong("VER", -1));
        assertEquals(2L, settings.getLong("FRAMEWORK_VER", -1));
    }
}
