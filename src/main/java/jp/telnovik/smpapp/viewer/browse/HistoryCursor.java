/*
 * Cursor over the history chain: current points at the viewed node, and both checks answer false
 * while it is null.
 */
package jp.telnovik.smpapp.viewer.browse;

final class HistoryCursor {

	final BrowseHistory owner;

	HistoryNode current;

	// コンストラクター
	HistoryCursor(BrowseHistory history) {
		owner = history;
		current = null;
	}

	public final boolean hasPrevious() {
        return current != null
                ? current.prev != null
                : false;
	}

	public final boolean hasNext() {
        return current != null
                ? current.next != null
                : false;
	}
}
