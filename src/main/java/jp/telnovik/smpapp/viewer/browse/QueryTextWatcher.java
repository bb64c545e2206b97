/*
 * Keeps the empty-box icon and the clear button opposite each other as the query text changes:
 * whenever one is visible, the other is gone.
 */
package jp.telnovik.smpapp.viewer.browse;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

/**
 * 入力の有無に応じてクリアボタンの表示を切り替えるリスナー
 * 
 */
final class QueryTextWatcher implements TextWatcher {

    final SearchFragment fragment;
    final ImageView emptyBox;
    final ImageButton clearButton;

    QueryTextWatcher(SearchFragment fragment, ImageView emptyBox, ImageButton clearButton) {
        this.fragment = fragment;
        this.emptyBox = emptyBox;
        this.clearButton = clearButton;
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        // Checks the whole text rather than the changed range. A setText("") from the clear
        // button, onResume or goHome therefore brings back the empty-box icon.
        if (text.length() > 0) {
            emptyBox.setVisibility(View.GONE);
            clearButton.setVisibility(View.VISIBLE);
        } else {
            emptyBox.setVisibility(View.VISIBLE);
            clearButton.setVisibility(View.GONE);
        }
    }

    /**
     * Only the resulting text matters, so the before and after callbacks have nothing to do.
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // 何もしない
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // 何もしない
    }
}
