package jp.telnovik.smpapp.viewer;

import android.app.ActionBar;
import android.content.DialogInterface;

final class QuitDialogNoListener implements DialogInterface.OnClickListener {
  final QuitTabListener owner;

  QuitDialogNoListener(QuitTabListener owner) {
    this.owner = owner;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // No hands getSearchTab() to the action bar, the same call onBackPressed makes for tabs other
    // than Search.
    ActionBar.Tab tab = this.owner.activity.getSearchTab();
    this.owner.activity.getActionBar().selectTab(tab);
  }
}
