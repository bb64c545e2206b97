/*
 * Intercepts the alert that SearchPageClient injects after each page load; its message carries the
 * page's HTML behind a marker prefix. For a marked alert it takes the content id from the view's
 * current URL, puts it in the query box and ends the page transition. It then records the id in
 * history and sets the favourite star. Alerts without the marker return false and show as usual.
 */
package jp.telnovik.smpapp.viewer.browse;

import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import jp.telnovik.smpapp.network.ContentUrls;
import jp.telnovik.smpapp.viewer.MainActivity;

/**
 * alert()されてきた情報を隠す（ソースを読み取っている）
 * 
 */
final class SearchChromeClient extends WebChromeClient {

    final SearchFragment fragment;

    SearchChromeClient(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        try {
            url = view.getUrl();
            if (message.startsWith("HTML_SOURCE: ")) {
                fragment.currentId = ContentUrls.extractContentId(url);
                fragment.queryText.setText(fragment.currentId);

                final String originalSource = SearchFragment.HTML_SOURCE_PATTERN.matcher(
                        message).replaceFirst("");
                final String cachingSource = "<!DOCTYPE html><html lang=\"ja\">" + originalSource
                        + "</html>";

                fragment.webView.finishTransition();

                final MainActivity mainActivity = (MainActivity) fragment.getActivity();
                boolean enableFav = true;
                // The star is hidden, and nothing is recorded, when there is no content id, when
                // the message contains the fixed no-match text, or when the fragment has no
                // activity.
                if (fragment.currentId.length() <= 0
                        || message.contains("」に一致する見出し語は見つかりませんでした。") || mainActivity == null) {
                    enableFav = false;
                } else {

                    // 履歴に追加
                    if (mainActivity.historyPrefs != null) {
                        mainActivity.historyPrefs.add(fragment.currentId);
                    }

                    // お気に入りの有無を取得
                    if (mainActivity.favPrefs != null) {
                        fragment.favoriteCheckBox
                                .setChecked(mainActivity.favPrefs.prefs.contains(fragment.currentId));
                    }
                }

                fragment.favStarBox.setVisibility(enableFav ? View.VISIBLE : View.GONE);

                // Confirming and returning true marks the alert as handled, so the user never sees
                // a dialog holding the page source.
                result.confirm();
                return true;
            }
        } catch (NullPointerException ignore) {
            result.confirm();
            return true;
        }

        return false;
    }
}
