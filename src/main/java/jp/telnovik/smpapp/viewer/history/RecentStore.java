/*
 * Persists recently used keys with their timestamps in SharedPreferences and mirrors them in a
 * list sorted newest first. The list and the stored values stay capped at limit. The constructor
 * and add both finish with trim, which re-sorts the list and deletes overflow keys from both
 * places.
 */
package jp.telnovik.smpapp.viewer.history;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

public final class RecentStore {

	public List entries;

	public final int limit;
	public final SharedPreferences prefs;

	// コンストラクタ
	public RecentStore(SharedPreferences prefs, int limit) {
		super();

		entries = new ArrayList();
		this.prefs = prefs;
		this.limit = limit;

		// Only Long values count as entries, so other preference types are ignored.
		for (Map.Entry entry : prefs.getAll().entrySet()) {
			if (entry.getValue() instanceof Long) {
				entries.add(new TimedEntry((Long)entry.getValue(), entry.getKey()));
			}
		}
		trim();
	}

	/**
	 * 現在時刻とともに、指定の項目を先頭に追加
	 */
	public final void add(String key) {
		long now = new Date().getTime();
		// Removing first keeps one entry per key. Re-adding an existing key moves it to the front
		// with the new time.
		remove(key);
		entries.add(0, new TimedEntry(now, key));

        SharedPreferences.Editor edit = prefs.edit();
        edit.putLong(key, now);
        edit.commit();
        trim();
	}

    /**
     * エントリーリストから指定の文字列と一致する項目を削除
     */
    public final void remove(String key) {
        for (int i = 0; i < entries.size(); i++) {
            TimedEntry entry = (TimedEntry)entries.get(i);
            if (entry.key.equals(key)) {
                entries.remove(i);
                break;
            }
        }
        SharedPreferences.Editor edit = prefs.edit();
        edit.remove(key);
        edit.commit();
    }

	// レコードの制限数の調整
	private final void trim() {
		Collections.sort(entries, new RecencyComparator(this));

		// With limit 3 and 5 entries, indices 3 and 4 are the oldest. Their keys are deleted from
		// preferences here, then the list shrinks below.
		for (int i = limit; i < entries.size(); i++) {
            SharedPreferences.Editor edit = prefs.edit();
            edit.remove((String)((TimedEntry)entries.get(i)).key);
            edit.commit();
		}
		while (entries.size() > limit) {
            entries.remove(limit);
        }
	}
}
