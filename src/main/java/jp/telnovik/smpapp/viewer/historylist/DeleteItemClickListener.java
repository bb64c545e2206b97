/*
 * Opens a yes/no confirmation when a row's delete button is pressed. The yes handler removes this
 * listener's item through its adapter, and the no handler does nothing. The listener holds the
 * adapter and the item so both handlers can reach them.
 */
package jp.telnovik.smpapp.viewer.historylist;

import android.app.AlertDialog;
import android.view.View;

final class DeleteItemClickListener implements View.OnClickListener {
    final HistoryAdapter adapter;
    final String item;

    DeleteItemClickListener(HistoryAdapter adapter, String item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        // 削除ダイアログ
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(v.getContext());

        alertDialog.setTitle("確認");
        alertDialog.setMessage("この履歴を削除しますか?");

        alertDialog.setPositiveButton("はい",
                new ConfirmDeleteListener(this));
        alertDialog.setNegativeButton("いいえ",
                new CancelDeleteListener(this));

        alertDialog.create();
        alertDialog.show();
    }
}
