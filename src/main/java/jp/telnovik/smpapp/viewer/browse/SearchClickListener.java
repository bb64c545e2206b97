/*
 * Search button handler: calls FocusUtils.hideKeyboard on the pressed button, then runs
 * SearchFragment.search. That method trims the query and either loads it or shows an empty-input
 * dialog.
 */
package jp.telnovik.smpapp.viewer.browse;

import android.view.View;

import jp.telnovik.smpapp.util.focus.FocusUtils;

final class SearchClickListener implements View.OnClickListener {

    final SearchFragment fragment;

    SearchClickListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FocusUtils.hideKeyboard(view);

        SearchFragment.search(fragment);
    }
}
