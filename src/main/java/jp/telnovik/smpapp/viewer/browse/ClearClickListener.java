/*
 * Clear button handler: empties the query field. QueryTextWatcher responds by swapping the clear
 * button for the empty-box icon.
 */
package jp.telnovik.smpapp.viewer.browse;

import android.view.View;

final class ClearClickListener implements View.OnClickListener {

    final SearchFragment fragment;

    ClearClickListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.queryText.setText("");
    }
}
