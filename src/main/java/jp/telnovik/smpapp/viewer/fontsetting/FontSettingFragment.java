/*
 * Builds the settings page by inflating the layout, labelling the font size row and showing the
 * stored size. A tap on the header calls openBrowser, which switches the search tab to
 * SearchFragment. A tap on the font size row opens the choice dialog through
 * FontSizeClickListener. That listener gets the same SharedPreferences and row, so it can save the
 * choice and relabel the row. readFontSize is static and shared with that listener, so the page
 * and the dialog read the FONT_SIZE key the same way.
 */
package jp.telnovik.smpapp.viewer.fontsetting;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import jp.telnovik.smpapp.viewer.AnimatedFragment;
import jp.telnovik.smpapp.viewer.MainActivity;
import jp.telnovik.smpapp.viewer.browse.BrowseTab;
import jp.telnovik.smpapp.viewer.browse.SearchFragment;
import jp.telnovik.smpapp.www.R;

public class FontSettingFragment extends AnimatedFragment {
    public FontSettingFragment() {
        super();
        // Keeps this fragment instance across configuration changes instead of recreating it.
        setRetainInstance(true);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
            ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View layout = inflater.inflate(R.layout.setting_layout, container, false);

        LinearLayout headerItem =
                (LinearLayout) layout.findViewById(R.id.pageHeadClickableItem);
        headerItem.setOnClickListener(new SettingsHeaderClickListener(this));

        MainActivity activity = (MainActivity) getActivity();
        // Null when getActivity() returns null. The value then shows NORMAL and no choice is saved.
        final SharedPreferences preferences = (activity != null)
                ? activity.settingsPrefs : null;

        // フォントサイズの文字を設定する
        LinearLayout fontSizeLayout =
                (LinearLayout) layout.findViewById(R.id.fontSizeLayout);
        {
            TextView settingMenuAttribute = (TextView) fontSizeLayout
                .findViewById(R.id.settingAttribute);
            settingMenuAttribute.setText("フォントサイズ");
        }

        TextView fontSizeValue = (TextView) fontSizeLayout.findViewById(R.id.settingValue);
        // Shows the label of the stored size; for example a stored "LARGER" shows 大, and an unset
        // key falls back to NORMAL (並).
        fontSizeValue.setText(readFontSize(preferences).label);

        // タップでフォントサイズ選択ダイアログを開く
        fontSizeLayout.setOnClickListener(new FontSizeClickListener(this, preferences, fontSizeLayout));

        return layout;
    }

    /**
     * @param preferences 設定を取得するためのpreferences。nullも許可します。
     * @return フォントサイズの設定値。nullの場合や読み取り失敗時は標準のものが選ばれます。
     * {@link FontSize#fromName(String)}
     */
    static final FontSize readFontSize(final SharedPreferences preferences) {
        // An empty string is the default when the key is absent, and fromName turns it, or any
        // unknown name, into NORMAL.
        return FontSize.fromName((preferences != null) ? preferences.getString("FONT_SIZE", "") : "");
    }

    /**
     * Does nothing when getActivity() or searchTab is null.
     */
    public final void openBrowser() {
        MainActivity activity = (MainActivity) getActivity();
        if (activity != null) {
            BrowseTab browseTab = activity.searchTab;
            if (browseTab != null) {
                browseTab.switchTo(SearchFragment.class);
            }
        }
    }
}
