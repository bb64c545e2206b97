package jp.telnovik.smpapp.viewer;

import android.app.AlertDialog;
import android.support.v4.a.aj;
import android.support.v7.a.c;
import android.support.v7.a.d;

import jp.telnovik.smpapp.www.R;

public final class QuitTabListener implements d {
  final MainActivity activity;

  public QuitTabListener(MainActivity activity) {
    this.activity = activity;
  }

  /**
   * The dialog cannot be cancelled by Back or an outside touch. Only Yes, which finishes
   * MainActivity, or No closes it.
   */
  @Override
  public final void a() {
    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this.activity);
    alertDialogBuilder.setCancelable(false);
    alertDialogBuilder.setIcon(R.drawable.ic_launcher);
    alertDialogBuilder.setTitle(R.string.app_name);
    alertDialogBuilder.setMessage("終了しますか?");
    alertDialogBuilder.setPositiveButton("はい", new QuitDialogYesListener(this));
    alertDialogBuilder.setNegativeButton("いいえ", new QuitDialogNoListener(this));
    alertDialogBuilder.create();
    alertDialogBuilder.show();
  }

  @Override
  public final void a(c tab, aj ft) {
  }

  @Override
  public final void b() {
  }
}
