/*
 * Enter key handler for the query box. On Enter key-down it calls FocusUtils.hideKeyboard and runs
 * SearchFragment.search, returning its result. Other keys, the Enter key-up and a blank query all
 * return false.
 */
package jp.telnovik.smpapp.viewer.browse;

import android.view.KeyEvent;
import android.view.View;

import jp.telnovik.smpapp.util.focus.FocusUtils;

final class SearchKeyListener implements View.OnKeyListener {

    final SearchFragment fragment;

    SearchKeyListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        if ((event.getAction() != KeyEvent.ACTION_DOWN) || (keyCode != KeyEvent.KEYCODE_ENTER)) {
            return false;
        }

        FocusUtils.hideKeyboard(view);

        return SearchFragment.search(fragment);
    }

}
