package jp.telnovik.smpapp.viewer.historylist;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import jp.telnovik.smpapp.viewer.MainActivity;
import jp.telnovik.smpapp.www.R;

/**
 * Opens a tapped entry, unless that row's delete button is showing.
 */
final class OpenItemClickListener implements AdapterView.OnItemClickListener {
    final BaseListFragment owner;

    OpenItemClickListener(BaseListFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemClick(AdapterView parent, View v, int position,
            long id) {
        if (((Button) v.findViewById(R.id.deleteButton)).getVisibility() != View.GONE) {
            return; // click,select,delete状態の場合は何もしない
        }

        // 単語データのセット
        TextView selectedItem = (TextView) v.findViewById(R.id.itemText);
        // The row text is the stored key, and it is handed over as the id.
        String contentId = selectedItem.getText().toString();

        // 選択した項目をセットしてタブを切り替える
        final MainActivity activity = (MainActivity) owner.getActivity();
        // When getActivity() returns null, nothing is set and the tap has no effect.
        if (activity != null) {
            activity.searchTab.savedId = contentId;
            activity.getActionBar().selectTab(activity.getSearchTab());
        }
    }
}
