/*
 * On "はい", removes the row's key from the RecentStore and from the adapter so the list updates;
 * with no store, nothing is removed.
 */
package jp.telnovik.smpapp.viewer.historylist;

import android.content.DialogInterface;

final class ConfirmDeleteListener implements DialogInterface.OnClickListener {
    final DeleteItemClickListener click;

    ConfirmDeleteListener(DeleteItemClickListener click) {
        this.click = click;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if(click.adapter.historyData != null) {
            click.adapter.historyData.remove(click.item);
            click.adapter.remove(click.item);
        }
    }
}
