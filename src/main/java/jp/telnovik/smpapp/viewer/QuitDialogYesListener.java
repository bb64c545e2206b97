/*
 * Yes button of the quit dialog: finishes the MainActivity held by its QuitTabListener, whatever
 * dialog and button are passed.
 */
package jp.telnovik.smpapp.viewer;

import android.content.DialogInterface;

final class QuitDialogYesListener implements DialogInterface.OnClickListener {
  final QuitTabListener owner;

  QuitDialogYesListener(QuitTabListener owner) {
    this.owner = owner;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    this.owner.activity.finish();
  }
}
