/*
 * Saves the tapped dialog item to the preferences and relabels the row at once, using the
 * preferences and row held by the creating FontSizeClickListener.
 */
package jp.telnovik.smpapp.viewer.fontsetting;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.TextView;

import jp.telnovik.smpapp.www.R;

final class FontSizeChoiceListener implements DialogInterface.OnClickListener {
    final FontSizeClickListener owner;
    final FontSize[] sizes;

    FontSizeChoiceListener(FontSizeClickListener owner,
            FontSize[] sizes) {
        this.owner = owner;
        this.sizes = sizes;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // which is the tapped index into sizes; an out-of-range index or missing preferences make
        // the tap a no-op.
        if(which >= 0 && which < sizes.length && owner.preferences != null) {
            FontSize selectedSize = sizes[which];
            SharedPreferences.Editor editor = owner.preferences.edit();
            // toString gives the enum name, which readFontSize reads back through fromName.
            editor.putString("FONT_SIZE", selectedSize.toString());
            editor.commit();
            TextView selectedView =
                    (TextView) owner.layout.findViewById(R.id.settingValue);
            selectedView.setText(selectedSize.label);
        }
    }
}
