/*
 * Checks how BrowseWebViewClient routes links and reports failures, reading started activities,
 * toasts, dialogs and loaded page data back from Robolectric shadows. Links to the allowed host
 * load in the WebView, while other links and the site's redirects go to an ACTION_VIEW intent. A
 * load error or an error-code page title swaps in a failure page and raises a dialog.
 */
package jp.telnovik.smpapp.viewer.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BrowseWebViewClientTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final BrowseWebViewClient client = new BrowseWebViewClient();

    /**
     * A WebView with a fixed title, so onPageFinished's title check can be driven without loading
     * a page.
     */
    private WebView page(String title) {
        return new WebView(activity) {
            @Override
            public String getTitle() {
                return title;
            }
        };
    }

    @Test
    public void whitelistedHostsLoadHereOthersAndRedirectsOpenOutside() {
        WebView webView = new WebView(activity);
        assertFalse(client.shouldOverrideUrlLoading(webView, "http://img.dict-static.example/a.png"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A redirect on the site's own host still opens outside when its target is elsewhere; each
        // external URL reaches the intent unchanged.
        for (String url : new String[] {"http://other.example/x",
                "http://www.dict-site.example/redirect?u=http%3A%2F%2Fother.example%2F"}) {
            assertTrue(client.shouldOverrideUrlLoading(webView, url));
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(url, intent.getDataString());
        }

        // With activity checking on, no activity resolves the intent and the launch fails; the
        // link is still consumed and a toast reports the failure.
        shadowOf(activity.getApplication()).checkActivities(true);
        assertTrue(client.shouldOverrideUrlLoading(webView, "http://other.example/y"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("ブラウザの起動に失敗しました。", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void errorsReplaceThePageAndShowTheDialog() {
        // A null title and an ordinary title both leave the page as loaded and raise no dialog.
        for (String title : new String[] {null, "Dictsite 辞書"}) {
            WebView ok = page(title);
            client.onPageFinished(ok, "http://www.dict-site.example/");
            assertNull(shadowOf(ok).getLastLoadDataWithBaseURL());
        }
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        WebView failed = new WebView(activity);
        // -2 is WebViewClient.ERROR_HOST_LOOKUP.
        client.onReceivedError(failed, -2, "host lookup", "http://www.dict-site.example/");
        assertShowsError(failed);
        // Clears the recorded dialog so the next check cannot pass on this one.
        ShadowAlertDialog.reset();

        WebView titled = page("エラーコード：404");
        client.onPageFinished(titled, "http://www.dict-site.example/x");
        assertShowsError(titled);
    }

    private static void assertShowsError(WebView webView) {
        assertEquals("ページの読み込みに失敗しました", shadowOf(webView).getLastLoadDataWithBaseURL().data);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("サーバに接続できません。\nネットワーク環境をご確認下さい。", shadowOf(dialog).getTitle().toString());
    }
}
