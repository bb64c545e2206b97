/*
 * Tests the history, favourites and quit tabs of MainActivity. The two list tabs show a
 * RecentStore newest first. list lays out the ListView's rows so that children exist. rows joins
 * their texts with spaces, deleteButton finds a row's delete button, and fill adds keys in order.
 * Edit mode, long presses and a confirmation dialog control deleting. The quit tab asks first.
 */
package jp.telnovik.smpapp.viewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import jp.telnovik.smpapp.network.ContentUrls;
import jp.telnovik.smpapp.viewer.history.RecentStore;
import jp.telnovik.smpapp.www.R;

import org.junit.Test;

public class TabsTest extends AppTestBase {
    private ListView list() {
        ListView list = view(R.id.listView);
        // populateItems lays out the adapter's rows as children so getChildAt works; each helper
        // calls list again to see current data.
        shadowOf(list).populateItems();
        return list;
    }

    private String rows() {
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list().getChildCount(); i++) {
            rows.append(((TextView) list().getChildAt(i).findViewById(R.id.itemText)).getText()).append(' ');
        }
        return rows.toString().trim();
    }

    private View deleteButton(int row) {
        return list().getChildAt(row).findViewById(R.id.deleteButton);
    }

    private static void fill(RecentStore store, String... keys) throws InterruptedException {
        for (String key : keys) {
            store.add(key);
            // The 2 ms pause puts each key at a later time than the one before, which fixes the
            // newest-first order.
            Thread.sleep(2);
        }
    }

    @Test
    public void historyListsNewestFirstOpensEditsAndDeletes() throws Exception {
        launch();
        fill(main.historyPrefs, "犬", "猫");
        selectTab(1);
        assertEquals("検索履歴", text(R.id.headerPageTitle));
        assertEquals("猫 犬", rows());
        // Delete buttons stay hidden outside edit mode.
        assertEquals(View.GONE, deleteButton(0).getVisibility());

        ListView list = list();
        // A long press shows that row's delete button, and a click on that row then leaves the tab
        // unchanged.
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(1), 1, 1);
        assertEquals(View.VISIBLE, deleteButton(1).getVisibility());
        list.performItemClick(list.getChildAt(1), 1, 1);
        assertEquals("履歴", selectedTab());

        ToggleButton edit = view(R.id.editConfirmButton);
        // Edit mode shows every delete button, and a row click does not open the word.
        edit.performClick();
        assertEquals(View.VISIBLE, deleteButton(0).getVisibility());
        list().performItemClick(list().getChildAt(0), 0, 0);
        assertEquals("履歴", selectedTab());

        deleteButton(0).performClick();
        // Cancelling the confirmation keeps the row; confirming removes it from both the list and
        // the store.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("猫 犬", rows());
        deleteButton(0).performClick();
        assertEquals("この履歴を削除しますか?", shadowOf(dialog()).getMessage());
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals("犬", rows());
        assertFalse(main.historyPrefs.prefs.contains("猫"));

        // Outside edit mode, a row click switches to the search tab, fills the field and loads the
        // word's content URL.
        edit.performClick();
        list().performItemClick(list().getChildAt(0), 0, 0);
        idle();
        assertEquals("検索", selectedTab());
        assertEquals("犬", text(R.id.queryText));
        assertEquals(ContentUrls.buildContentUrl("犬"), loaded());
    }

    @Test
    public void favouritesListTheFavouriteStore() throws Exception {
        launch();
        fill(main.favPrefs, "犬", "猫");
        selectTab(2);
        assertEquals("お気に入り", text(R.id.headerPageTitle));
        assertEquals("猫 犬", rows());
        ((ToggleButton) view(R.id.editConfirmButton)).performClick();
        // Newest first, row 1 is the older key, 犬.
        deleteButton(1).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals("猫", rows());
        assertFalse(main.favPrefs.prefs.contains("犬"));
    }

    @Test
    public void quitAsksFirstAndNoReturnsToSearch() {
        launch();
        selectTab(3);
        assertEquals("終了しますか?", shadowOf(dialog()).getMessage());
        // The quit dialog can't be dismissed without a choice. No returns to the search tab; Yes
        // finishes the activity.
        assertFalse(shadowOf(dialog()).isCancelable());
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("検索", selectedTab());
        assertFalse(main.isFinishing());

        selectTab(3);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(main.isFinishing());
    }

    @Test
    public void reselectingSearchGoesHomeAndBackElsewhereReturnsToSearch() {
        launch();
        ((TextView) view(R.id.queryText)).setText("猫");
        webView().loadUrl(SearchTest.CAT);
        // Selecting the search tab while it is already selected resets it: TOP loads and the field
        // empties.
        selectTab(0);
        assertEquals(TOP, loaded());
        assertEquals("", text(R.id.queryText));

        selectTab(1);
        // Back on another tab returns to the search tab and its top page.
        main.onBackPressed();
        idle();
        assertEquals("検索", selectedTab());
        assertEquals(TOP, loaded());
    }
}
