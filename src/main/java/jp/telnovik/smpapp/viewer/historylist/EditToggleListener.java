/*
 * Rebuilds the list whenever the edit toggle changes. When it is checked, every delete button
 * shows and row taps are ignored; when it is unchecked, normal mode returns.
 */
package jp.telnovik.smpapp.viewer.historylist;

import android.widget.CompoundButton;

final class EditToggleListener implements CompoundButton.OnCheckedChangeListener {
    final BaseListFragment owner;

    EditToggleListener(BaseListFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    owner.populateList(!isChecked);
    }
}
