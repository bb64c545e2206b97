/*
 * Long-press handler for the mode with delete buttons shown; returning false reports the long
 * press as not consumed, and nothing changes.
 */
package jp.telnovik.smpapp.viewer.historylist;

import android.view.View;
import android.widget.AdapterView;

final class IgnoreItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final BaseListFragment owner;

    IgnoreItemLongClickListener(BaseListFragment owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onItemLongClick(AdapterView parent, View v,
            int position, long id) {
        return false;
    }
}
