/*
 * Checks that RecentStore keeps each key once, newest first and capped at its limit. It stores
 * each key's time as a long in SharedPreferences, reads them back on construction and deletes the
 * entries it drops.
 */
package jp.telnovik.smpapp.viewer.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RecentStoreTest {
    /**
     * Reads the store's entries field and casts each entry to TimedEntry to list the keys in
     * order.
     */
    private static List<String> keys(RecentStore store) {
        List<String> keys = new ArrayList<>();
        for (Object e : store.entries) {
            keys.add((String) ((TimedEntry) e).key);
        }
        return keys;
    }

    @Test
    public void keepsEachKeyOnceNewestFirstWithinItsLimitAndReloads() throws Exception {
        SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("recent", Context.MODE_PRIVATE);
        prefs.edit().putLong("a", 1).putLong("b", 3).putLong("c", 2).putLong("d", 4)
                .putString("s", "x").putInt("i", 5).commit();

        // With a limit of 3, the times 4, 3 and 2 give d, b, c; a (time 1) is deleted, and the
        // String and int prefs are left out.
        RecentStore store = new RecentStore(prefs, 3);
        assertEquals(Arrays.asList("d", "b", "c"), keys(store));
        assertFalse(prefs.contains("a"));

        store.add("c");
        // Makes e's time later than the re-added c's, so e comes first and b, now the oldest, is
        // evicted.
        Thread.sleep(2);
        store.add("e");
        assertEquals(Arrays.asList("e", "c", "d"), keys(store));
        assertFalse(prefs.contains("b"));
        assertTrue(prefs.contains("s"));

        store.remove("d");
        assertFalse(prefs.contains("d"));
        assertEquals(Arrays.asList("e", "c"), keys(new RecentStore(prefs, 3)));
    }
}
