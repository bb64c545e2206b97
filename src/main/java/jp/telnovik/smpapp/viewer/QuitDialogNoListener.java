package jp.telnovik.smpapp.viewer;

import android.content.DialogInterface;
import android.support.v7.a.c;

final class QuitDialogNoListener implements DialogInterface.OnClickListener {
  final QuitTabListener owner;

  QuitDialogNoListener(QuitTabListener owner) {
    this.owner = owner;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // No hands getCurrentTab() to the action bar, the same call onBackPressed makes for tabs other
    // than Search.
    c tab = this.owner.activity.getCurrentTab();
    this.owner.activity.d().a().b(tab);
  }
}
