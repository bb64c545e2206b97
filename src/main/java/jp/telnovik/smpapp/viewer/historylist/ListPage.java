/*
 * Supplies a list page's header title and the RecentStore it lists.
 */
package jp.telnovik.smpapp.viewer.historylist;

import jp.telnovik.smpapp.viewer.history.RecentStore;

public interface ListPage {
    public abstract String getTitle();
    public abstract RecentStore getHistory();
}
