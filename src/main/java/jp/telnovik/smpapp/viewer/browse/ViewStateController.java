/*
 * ViewStateListener for the search screen. Hiding makes the web view invisible and removes the
 * favourite star; showing makes it visible again.
 */
package jp.telnovik.smpapp.viewer.browse;

import android.view.View;

final class ViewStateController implements ViewStateListener {

    final SearchFragment fragment;

    ViewStateController(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void hideContent() {
        fragment.webView.setVisibility(View.INVISIBLE);
        fragment.favStarBox.setVisibility(View.GONE);
    }

    @Override
    public final void showContent() {
        fragment.webView.setVisibility(View.VISIBLE);
        if (fragment.progressDialog != null && fragment.progressDialog.isShowing()) {
            fragment.progressDialog.dismiss();
        }
        // The loading dialog is dismissed if still showing and always set to null, so the next
        // navigation starts with a new one.
        fragment.progressDialog = null;
    }
}
