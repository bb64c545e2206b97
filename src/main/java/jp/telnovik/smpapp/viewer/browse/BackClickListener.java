/*
 * Back button handler: calls FocusUtils.hideKeyboard on the query field, then steps the fragment's
 * web view back through its own static history.
 */
package jp.telnovik.smpapp.viewer.browse;

import android.view.View;

import jp.telnovik.smpapp.util.focus.FocusUtils;

final class BackClickListener implements View.OnClickListener {

    final SearchFragment fragment;

    BackClickListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        FocusUtils.hideKeyboard(fragment.queryText);
        fragment.webView.goBack();
    }
}
