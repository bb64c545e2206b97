/*
 * Handles the "いいえ" button of the delete dialog; it changes nothing, and the dialog simply closes
 * on the click.
 */
package jp.telnovik.smpapp.viewer.historylist;

import android.content.DialogInterface;

final class CancelDeleteListener implements DialogInterface.OnClickListener {
    final DeleteItemClickListener click;

    CancelDeleteListener(DeleteItemClickListener click) {
        this.click = click;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        //Do nothing
    }
}
