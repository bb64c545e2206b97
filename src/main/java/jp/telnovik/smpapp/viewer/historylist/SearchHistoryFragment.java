package jp.telnovik.smpapp.viewer.historylist;

import jp.telnovik.smpapp.viewer.MainActivity;
import jp.telnovik.smpapp.viewer.history.RecentStore;

public class SearchHistoryFragment extends BaseListFragment implements ListPage {
    @Override
    public final String getTitle() {
        return "検索履歴";
    }

    @Override
    public final RecentStore getHistory() {
        final MainActivity activity = (MainActivity) getActivity();
        // Null when getActivity() returns null. The list is then empty and deletes are skipped.
        return (activity != null) ? activity.historyPrefs : null;
    }
}
