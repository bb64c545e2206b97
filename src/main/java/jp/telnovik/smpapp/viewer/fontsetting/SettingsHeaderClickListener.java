/*
 * Forwards taps on the page header to the owning fragment's openBrowser, which switches the search
 * tab back to its search page.
 */
package jp.telnovik.smpapp.viewer.fontsetting;

import android.view.View;

final class SettingsHeaderClickListener implements View.OnClickListener {
    final FontSettingFragment owner;

    SettingsHeaderClickListener(FontSettingFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        owner.openBrowser();
    }
}
