/*
 * Pairs a key with its millisecond timestamp for recency sorting.
 */
package jp.telnovik.smpapp.viewer.history;

public final class TimedEntry {

	final long time;
	public final Object key;

	// コンストラクター
	public TimedEntry(long time, Object key) {
		this.key = key;
		this.time = time;
	}
}
