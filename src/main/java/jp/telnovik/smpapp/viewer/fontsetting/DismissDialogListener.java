/*
 * Handles the OK button of the font size dialog; it changes nothing, since each choice is saved as
 * soon as it is tapped.
 */
package jp.telnovik.smpapp.viewer.fontsetting;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {
    final FontSizeClickListener owner;

    DismissDialogListener(FontSizeClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        //do nothing
    }
}
