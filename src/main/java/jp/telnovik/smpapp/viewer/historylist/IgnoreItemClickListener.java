/*
 * Tap handler for the mode with delete buttons shown; taps on rows do nothing, so only the delete
 * buttons respond.
 */
package jp.telnovik.smpapp.viewer.historylist;

import android.view.View;
import android.widget.AdapterView;

final class IgnoreItemClickListener implements AdapterView.OnItemClickListener {
    final BaseListFragment owner;

    IgnoreItemClickListener(BaseListFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemClick(AdapterView parent, View v, int position,
            long id) {
        //do nothing
    }
}
