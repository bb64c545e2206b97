/*
 * In normal mode, a long press on a row shows that row's delete button, and another long press
 * hides it. While the button shows, OpenItemClickListener ignores taps on that row.
 */
package jp.telnovik.smpapp.viewer.historylist;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;

import jp.telnovik.smpapp.www.R;

final class ToggleDeleteButtonListener implements AdapterView.OnItemLongClickListener {
    final BaseListFragment owner;

    ToggleDeleteButtonListener(BaseListFragment owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onItemLongClick(AdapterView parent, View v,
            int position, long id) {
        // 削除ボタンの表示を切り替える
        Button deleteButton = (Button) v.findViewById(R.id.deleteButton);
        if (deleteButton.getVisibility() != View.GONE) {
            deleteButton.setVisibility(View.GONE);
        } else {
            deleteButton.setVisibility(View.VISIBLE);
        }
        // Returning true consumes the long press, so no item click follows it.
        return true;
    }
}
