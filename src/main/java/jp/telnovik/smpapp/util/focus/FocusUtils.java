/*
 * Static helpers for views: one hides the soft keyboard through the input method service, the
 * other scales dp by the display density.
 */
package jp.telnovik.smpapp.util.focus;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class FocusUtils {

    /**
     * Hides the soft keyboard shown for the view's window.
     */
    public static void hideKeyboard(View view) {
        final InputMethodManager imm = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * dp を画面密度に応じたピクセル数にする。
     */
    public static float toPx(Context context, int dp) {
        // Example: 16 dp at density 1.5 gives 24.0; the result is not rounded.
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
