/*
 * Favourite star handler: reads the check box, adds or removes the current content id in the
 * activity's favourites, and confirms with a long toast. If the activity or its favourites store
 * is missing, it does nothing and the box keeps its toggled state.
 */
package jp.telnovik.smpapp.viewer.browse;

import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import jp.telnovik.smpapp.util.focus.FocusUtils;
import jp.telnovik.smpapp.viewer.MainActivity;

final class FavoriteClickListener implements View.OnClickListener {

    final SearchFragment fragment;

    FavoriteClickListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FocusUtils.hideKeyboard(fragment.queryText);

        final MainActivity mainActivity = (MainActivity) fragment.getActivity();
        if (mainActivity == null || (mainActivity.favPrefs == null)) {
            return;
        }

        // A CheckBox toggles itself before its click listener runs, so the state read here is the
        // one the user just chose.
        final boolean value = fragment.favoriteCheckBox.isChecked();
        if (value) {
            mainActivity.favPrefs.add(fragment.currentId);
        } else {
            mainActivity.favPrefs.remove(fragment.currentId);
        }

        final Toast toast = Toast.makeText(view.getContext(), value ? "お気に入りに追加しました"
                : "お気に入りから削除しました", Toast.LENGTH_LONG);
        toast.setGravity(Gravity.BOTTOM, 0, 180);
        toast.show();
        fragment.favoriteCheckBox.setChecked(value);
    }
}
