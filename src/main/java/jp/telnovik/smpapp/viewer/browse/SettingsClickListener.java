/*
 * Settings button handler: asks the activity's searchTab to switch to FontSettingFragment. It does
 * nothing when the fragment has no activity or the activity has no searchTab.
 */
package jp.telnovik.smpapp.viewer.browse;

import android.view.View;

import jp.telnovik.smpapp.viewer.MainActivity;
import jp.telnovik.smpapp.viewer.fontsetting.FontSettingFragment;

final class SettingsClickListener implements View.OnClickListener {

    final SearchFragment fragment;

    SettingsClickListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        final MainActivity mainActivity = (MainActivity) fragment.getActivity();
        if (mainActivity != null && mainActivity.searchTab != null) {
            mainActivity.searchTab.switchTo(FontSettingFragment.class);
        }
    }

}
