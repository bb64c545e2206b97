/*
 * Calls FocusUtils.hideKeyboard on a view when it loses focus; gaining focus does nothing.
 */
package jp.telnovik.smpapp.focus;

import android.view.View;

import jp.telnovik.smpapp.util.focus.FocusUtils;

public final class KeyboardHideListener implements View.OnFocusChangeListener {
  @Override
  public final void onFocusChange(View v, boolean hasFocus) {
    if (!hasFocus) {
      FocusUtils.hideKeyboard(v);
    }
  }
}
