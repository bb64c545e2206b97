/*
 * Tests the search screen of MainActivity. It covers submitting the query field and the page flow
 * through the WebView clients: the progress dialog, the star and history driven by page source,
 * and links that leave the site. It also covers back and forward, the clear button and keyboard,
 * the favourite star and the font size setting. Page source reaches the app through alert, as an
 * onJsAlert whose message starts with HTML_SOURCE:.
 */
package jp.telnovik.smpapp.viewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JsResult;
import android.widget.CheckBox;
import android.widget.EditText;

import jp.telnovik.smpapp.network.ContentUrls;
import jp.telnovik.smpapp.viewer.fontsetting.FontSettingFragment;
import jp.telnovik.smpapp.www.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SearchTest extends AppTestBase {
    /**
     * The content URL buildContentUrl forms for 猫.
     */
    static final String CAT = "http://www.dict-site.example/content/%E7%8C%AB?smtp=smp_apl_and";

    private boolean alert(String source) {
        // The JsResult callback does nothing; the return value tells whether the chrome client
        // consumed the alert.
        return chrome().onJsAlert(webView(), "", "HTML_SOURCE: " + source, new JsResult(r -> { }));
    }

    private EditText query() {
        return view(R.id.queryText);
    }

    @Test
    public void searchTrimsTheFieldAndLoadsItsContentUrlButNotAnEmptyField() {
        launch();
        query().setText(" 　犬\t");
        // A search trims half- and full-width blanks, writes the trimmed text back to the field,
        // loads its content URL and leaves the WebView invisible.
        view(R.id.searchButton).performClick();
        assertEquals("犬", text(R.id.queryText));
        assertEquals(ContentUrls.buildContentUrl("犬"), loaded());
        assertEquals(View.INVISIBLE, webView().getVisibility());

        query().setText("猫 ");
        // Enter in the field also searches, and the key event is reported as handled.
        assertTrue(query().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER)));
        assertEquals(CAT, loaded());

        // A field of blanks only shows the prompt dialog, whose title asks for a search word, and
        // the last loaded URL stays CAT.
        query().setText("　 ");
        query().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals("検索したい言葉を入力して下さい。", shadowOf(dialog()).getTitle());
        assertEquals(CAT, loaded());
    }

    @Test
    public void pagesSetTheIdHistoryAndStarOrGoToAnotherApp() {
        launch();
        // Site URLs are left to the WebView. A second call dismisses the progress dialog from the
        // first, so only one is showing.
        assertFalse(client().shouldOverrideUrlLoading(webView(), CAT));
        Dialog earlier = ShadowDialog.getLatestDialog();
        assertFalse(client().shouldOverrideUrlLoading(webView(), CAT));
        assertFalse(earlier.isShowing());
        // The field takes the word decoded from the URL.
        assertEquals("猫", text(R.id.queryText));
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());

        webView().loadUrl(CAT);
        // Source with a body closes the progress dialog, shows the star box and records 猫 in
        // history.
        assertTrue(alert("<body>猫</body>"));
        assertFalse(progress.isShowing());
        assertEquals(View.VISIBLE, view(R.id.favStarOutsideBox).getVisibility());
        assertTrue(main.historyPrefs.prefs.contains("猫"));

        webView().loadUrl("http://www.dict-site.example/content/%E7%8A%AC");
        // The message saying no headword matches 犬 hides the star box and keeps 犬 out of history.
        assertTrue(alert("「犬」に一致する見出し語は見つかりませんでした。"));
        assertEquals(View.GONE, view(R.id.favStarOutsideBox).getVisibility());
        assertFalse(main.historyPrefs.prefs.contains("犬"));

        // A URL outside the site is claimed and handed to another app with ACTION_VIEW, and the
        // WebView is made visible again.
        assertTrue(client().shouldOverrideUrlLoading(webView(), "http://other.example/a"));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://other.example/a", intent.getDataString());
        assertEquals(View.VISIBLE, webView().getVisibility());
    }

    @Test
    public void backAndForwardFollowFinishedPages() {
        launch();
        // The back and forward buttons follow pages reported as finished. The erl parameter is
        // dropped, so going forward later loads CAT without it.
        client().onPageFinished(webView(), TOP);
        assertEquals(View.GONE, view(R.id.goBack).getVisibility());
        client().onPageFinished(webView(), CAT + "&erl=x");
        assertEquals(View.VISIBLE, view(R.id.goBack).getVisibility());
        assertEquals(View.GONE, view(R.id.goForward).getVisibility());

        view(R.id.goBack).performClick();
        assertEquals(TOP, loaded());
        client().onPageFinished(webView(), TOP);
        assertEquals(View.GONE, view(R.id.goBack).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.goForward).getVisibility());

        view(R.id.goForward).performClick();
        assertEquals(CAT, loaded());
        // The back key uses the same history as the back button.
        main.onBackPressed();
        assertEquals(TOP, loaded());

        // Back from a page with text in the field is expected to load TOP and empty the field.
        query().setText("x");
        webView().loadUrl(CAT);
        main.onBackPressed();
        assertEquals(TOP, loaded());
        assertEquals("", text(R.id.queryText));
    }

    @Test
    public void queryFieldSwapsClearButtonAndHidesTheKeyboard() {
        launch();
        query().setText("abc");
        // Text in the field shows the clear button in place of the empty box; clearing swaps them
        // back.
        assertEquals(View.VISIBLE, view(R.id.clearButton).getVisibility());
        assertEquals(View.GONE, view(R.id.emptyBox).getVisibility());
        view(R.id.clearButton).performClick();
        assertEquals("", text(R.id.queryText));
        assertEquals(View.GONE, view(R.id.clearButton).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.emptyBox).getVisibility());

        InputMethodManager imm = (InputMethodManager) main.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(query(), 0);
        // Losing focus hides the keyboard.
        query().getOnFocusChangeListener().onFocusChange(query(), false);
        assertFalse(shadowOf(imm).isSoftInputVisible());

        imm.showSoftInput(query(), 0);
        // Touching the WebView also hides it.
        webView().onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertFalse(shadowOf(imm).isSoftInputVisible());
    }

    @Test
    public void starAddsAndRemovesTheFavourite() {
        launch();
        webView().loadUrl(CAT);
        alert("<body>猫</body>");
        CheckBox star = view(R.id.favoriteCheckBox);
        // The star starts unchecked for a word that is not yet a favourite.
        assertFalse(star.isChecked());

        // Each click toggles the word in favPrefs and shows a toast for adding or removing.
        star.performClick();
        assertTrue(main.favPrefs.prefs.contains("猫"));
        assertEquals("お気に入りに追加しました", ShadowToast.getTextOfLatestToast());

        star.performClick();
        assertFalse(main.favPrefs.prefs.contains("猫"));
        assertEquals("お気に入りから削除しました", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingsSaveTheFontSizeAndEachWayBackAppliesIt() {
        launch();
        view(R.id.settingButton).performClick();
        idle();
        // The settings fragment takes the Search tag, and the size starts at 並.
        assertTrue(main.getFragmentManager().findFragmentByTag("Search") instanceof FontSettingFragment);
        assertEquals("並", text(R.id.settingValue));

        view(R.id.fontSizeLayout).performClick();
        // Item 1 stores LARGER, shown as 大.
        shadowOf(dialog()).clickOnItem(1);
        assertEquals("LARGER", main.settingsPrefs.getString("FONT_SIZE", ""));
        assertEquals("大", text(R.id.settingValue));

        // Going back through the page header applies the size as a text zoom of 150.
        view(R.id.pageHeadClickableItem).performClick();
        idle();
        assertEquals(150, webView().getSettings().getTextZoom());

        view(R.id.settingButton).performClick();
        idle();
        // Going back with the back key keeps that zoom.
        main.onBackPressed();
        idle();
        assertEquals(150, webView().getSettings().getTextZoom());

        view(R.id.settingButton).performClick();
        idle();
        // Choosing the search tab from settings removes the settings views and loads TOP.
        selectTab(0);
        assertNull(view(R.id.settingValue));
        assertEquals(TOP, loaded());
    }
}
