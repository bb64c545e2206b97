/*
 * Keeps back/forward navigation over a doubly linked chain of HistoryNode, reached through a
 * HistoryCursor whose current node marks the page being viewed. Every query and move locks the
 * cursor, so concurrent callers see prev/next and current change together.
 */
package jp.telnovik.smpapp.viewer.browse;

/**
 * 閲覧履歴
 */
public final class BrowseHistory {

	HistoryCursor list;

	public BrowseHistory() {
		super();

		// The cursor starts with no current node, so both can-go checks report false until a node
		// is linked in elsewhere.
		list = new HistoryCursor(this);
	}

	/**
	 * 前に戻れるか？
	 */
	public final boolean canGoBack() {
		synchronized (list) {
			return list.hasPrevious();
		}
	}

	/**
	 * 次に進めるか？
	 */
	public final boolean canGoForward() {
		synchronized (list) {
			return list.hasNext();
		}
	}

	/**
	 * 前に戻る
	 */
	public final String goBack() {
		synchronized (list) {
			if (list.hasPrevious()) {
				list.current = list.current.prev;
				return list.current.url;
			}
			// An empty string, not null, signals that no move happened.
			return "";
		}
	}

	/**
	 * 次に進む
	 */
	public final String goForward() {
		synchronized (list) {
			if (list.hasNext()) {
				list.current = list.current.next;
				return list.current.url;
			}
			return "";
		}
	}
}
