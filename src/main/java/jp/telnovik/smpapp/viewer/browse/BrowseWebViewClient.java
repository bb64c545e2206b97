/*
 * Base WebViewClient that sends off-site links to an external app and replaces failed pages with a
 * plain-text notice and a dialog. shouldOverrideUrlLoading takes the host from each http URL and
 * passes any redirect link or non-whitelisted host to ACTION_VIEW. The three load callbacks all
 * lead to showLoadError, with failure detected either by the error callback or by the page title.
 */
package jp.telnovik.smpapp.viewer.browse;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.telnovik.smpapp.network.HostWhitelist;
import jp.telnovik.smpapp.www.R;

public class BrowseWebViewClient extends WebViewClient {

    private static final Pattern HOST_PATTERN = Pattern.compile("^http://([^/]+)/");

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description,
            String failingUrl) {
        showLoadError(webView);
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        if (isErrorPage(view)) {
            showLoadError(view);
        }
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        try {
            if (isErrorPage(webView)) {
                showLoadError(webView);
            }
        } catch (NullPointerException ignore) {
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String urlStr) {
        final Matcher m = HOST_PATTERN.matcher(urlStr);
        final String host = m.find() ? m.group(1) : "";

        // Redirect links and hosts outside the whitelist open in another app, and returning true
        // stops this WebView from loading them.
        if (urlStr.startsWith("http://www.dict-site.example/redirect?")
                || !HostWhitelist.HOSTS.contains(host)) {
            final Uri url = Uri.parse(urlStr);

            try {
                final Intent intent = new Intent(Intent.ACTION_VIEW, url);
                ((Activity) webView.getContext()).startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // If no app can take the URL, a long toast near the bottom says so, and the link
                // still counts as handled.
                final Toast toast = Toast.makeText(webView.getContext(), "ブラウザの起動に失敗しました。",
                        Toast.LENGTH_LONG);
                toast.setGravity(Gravity.BOTTOM, 0, 180);
                toast.show();
            }

            return true;
        }
        // Whitelisted hosts load inside the WebView.
        return false;
    }

    protected static boolean isErrorPage(WebView webView) {
        // TODO タイトルでしかエラーを検出できない。どうにかする。
        return webView.getTitle() != null && webView.getTitle().startsWith("エラーコード：");
    }

    /**
     * Swaps the page for a short plain-text message first, then shows a modal dialog whose OK
     * button only dismisses it.
     */
    private static void showLoadError(WebView webView) {
        webView.loadDataWithBaseURL(null, "ページの読み込みに失敗しました", "text/plain", "UTF-8", null);
        final AlertDialog.Builder dlgE = new AlertDialog.Builder(webView.getContext());
        dlgE.setIcon(R.drawable.ic_stat_info);
        dlgE.setTitle("サーバに接続できません。\nネットワーク環境をご確認下さい。");
        dlgE.setPositiveButton("OK", null);
        dlgE.create();
        dlgE.show();
    }
}
