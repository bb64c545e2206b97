/*
 * Each test calls launch, which runs MainActivity through setup and drains the main looper. The
 * helpers then read views by id, the WebView's two clients and its last loaded URL, the action bar
 * tabs, and the latest alert dialog. Subclasses share controller and main, which launch sets.
 */
package jp.telnovik.smpapp.viewer;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.TextView;

import java.lang.reflect.Field;

import jp.telnovik.smpapp.viewer.browse.BrowseHistory;
import jp.telnovik.smpapp.viewer.browse.DefaultTelnovikWebView;
import jp.telnovik.smpapp.www.R;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** Starts MainActivity as the app does and reads what its screen shows. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    static final String TOP = "http://www.dict-site.example/?smtp=smp_apl_and";
    ActivityController<MainActivity> controller;
    MainActivity main;

    @Before
    public void clearBrowseHistory() throws Exception {
        // history is static, so browse history would carry over from one test to the next;
        // reflection puts an empty BrowseHistory in place before each test.
        Field history = DefaultTelnovikWebView.class.getDeclaredField("history");
        history.setAccessible(true);
        history.set(null, new BrowseHistory());
    }

    MainActivity launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // Drains work posted during setup so the screen is settled before any assertion.
        idle();
        return main;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    <T extends View> T view(int id) {
        // Generic so the caller gets the type it assigns to; null if the id is not in the current
        // layout.
        return main.findViewById(id);
    }

    String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    DefaultTelnovikWebView webView() {
        return view(R.id.webView);
    }

    WebViewClient client() {
        return shadowOf(webView()).getWebViewClient();
    }

    WebChromeClient chrome() {
        return shadowOf(webView()).getWebChromeClient();
    }

    String loaded() {
        return shadowOf(webView()).getLastLoadedUrl();
    }

    void selectTab(int index) {
        // Selecting runs the tab listeners; idle then runs the work they posted.
        main.getActionBar().selectTab(main.getActionBar().getTabAt(index));
        idle();
    }

    String selectedTab() {
        return main.getActionBar().getSelectedTab().getText().toString();
    }

    static AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    static void answer(int which) {
        // which is a DialogInterface button constant such as BUTTON_POSITIVE; idle lets the
        // click's effects show.
        dialog().getButton(which).performClick();
        idle();
    }
}
