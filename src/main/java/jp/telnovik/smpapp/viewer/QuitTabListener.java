/*
 * Turns selecting the Quit tab into a non-cancelable yes/no dialog: yes finishes MainActivity, and
 * no selects the Search tab again.
 */
package jp.telnovik.smpapp.viewer;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.FragmentTransaction;

import jp.telnovik.smpapp.www.R;

public final class QuitTabListener implements ActionBar.TabListener {
  final MainActivity activity;

  public QuitTabListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this.activity);
    // Without cancelling, back cannot close the dialog and leave the Quit tab selected; only a
    // button closes it.
    alertDialogBuilder.setCancelable(false);
    alertDialogBuilder.setIcon(R.drawable.ic_launcher);
    alertDialogBuilder.setTitle(R.string.app_name);
    alertDialogBuilder.setMessage("終了しますか?");
    alertDialogBuilder.setPositiveButton("はい", new QuitDialogYesListener(this));
    alertDialogBuilder.setNegativeButton("いいえ", new QuitDialogNoListener(this));
    alertDialogBuilder.create();
    alertDialogBuilder.show();
  }

  /**
   * Reselection does nothing; the dialog appears only when the tab becomes selected.
   */
  @Override
  public final void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
  }

  @Override
  public final void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
  }
}
