package jp.telnovik.smpapp.viewer.historylist;

import jp.telnovik.smpapp.viewer.MainActivity;
import jp.telnovik.smpapp.viewer.history.RecentStore;

public class FavoritesFragment extends BaseListFragment implements ListPage {
    @Override
    public final String getTitle() {
        return "お気に入り";
    }

    @Override
    public final RecentStore getHistory() {
        final MainActivity activity = (MainActivity) getActivity();
        // Null when getActivity() returns null. The list is then empty and deletes are skipped.
        return (activity != null) ? activity.favPrefs : null;
    }
}
