package jp.telnovik.smpapp.focus;

import android.view.View;

/**
 * Hides the soft keyboard when the view loses focus; gaining focus does nothing.
 */
public final class KeyboardHideListener implements View.OnFocusChangeListener {
  @Override
  public final void onFocusChange(View v, boolean hasFocus) {
    if (!hasFocus) {
      KeyboardUtils.hideKeyboard(v);
    }
  }
}
