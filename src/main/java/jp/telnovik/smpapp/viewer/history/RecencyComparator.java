package jp.telnovik.smpapp.viewer.history;

import java.util.Comparator;

final class RecencyComparator implements Comparator {

	final RecentStore store;

	// コンストラクタ
	RecencyComparator(RecentStore store) {
		super();

		this.store = store;
	}

	@Override
	public final int compare(Object x, Object y) {
		TimedEntry left = (TimedEntry)x;
		TimedEntry right = (TimedEntry)y;

		// A larger time sorts first, so the list runs from newest to oldest; equal times keep
		// their order.
		return (left.time > right.time) ? -1 : (left.time < right.time) ? 1 : 0;
	}
}
