/*
 * Builds and shows a new font size dialog on each tap of the row. Labels come from
 * FontSize.values() in declaration order, and the current setting is preselected. Taps on items go
 * to FontSizeChoiceListener, which gets the same array, so a dialog index maps to the same enum
 * constant.
 */
package jp.telnovik.smpapp.viewer.fontsetting;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

final class FontSizeClickListener implements View.OnClickListener {
    final FontSettingFragment owner;
    final SharedPreferences preferences;
    final LinearLayout layout;

    FontSizeClickListener(FontSettingFragment owner, SharedPreferences preferences,
            LinearLayout layout) {
        this.owner = owner;
        this.preferences = preferences;
        this.layout = layout;
    }

    @Override
    public final void onClick(View v) {
        AlertDialog.Builder fontSizeDialog =
                new AlertDialog.Builder(v.getContext());
        fontSizeDialog.setTitle("フォントサイズの変更");
        List<CharSequence> fontSizes = new ArrayList();
        FontSize[] sizes = FontSize.values();
        for (int i = 0; i < sizes.length; ++i) {
            fontSizes.add(sizes[i].label);
        }
        FontSize currentSetting = FontSettingFragment.readFontSize(preferences);
        // Stays -1, meaning no item is checked, only if nothing matches; readFontSize returns a
        // non-null constant, so a match is found, e.g. NORMAL gives 0.
        int selected = -1;
        for (int i = 0; i < sizes.length; ++i) {
            if (sizes[i] == currentSetting) {
                selected = i;
                break;
            }
        }

        fontSizeDialog.setSingleChoiceItems(fontSizes.toArray(new CharSequence[fontSizes.size()]),
                selected, new FontSizeChoiceListener(this, sizes));
        fontSizeDialog.setPositiveButton("OK", new DismissDialogListener(this));
        fontSizeDialog.show();
    }
}
