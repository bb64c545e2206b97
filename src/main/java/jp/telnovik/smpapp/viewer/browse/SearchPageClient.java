/*
 * WebViewClient for the search screen, built on BrowseWebViewClient. On each navigation it updates
 * currentId and the query box from content URLs and starts the slide-out. It then either shows the
 * content again, when the link goes outside, or opens a loading dialog. On errors it ends the
 * transition before the base class shows its notice. After each page it sets the font size on old
 * devices, injects the source alert for SearchChromeClient, records the URL and updates the
 * back/forward buttons.
 */
package jp.telnovik.smpapp.viewer.browse;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.Build;
import android.view.View;
import android.webkit.WebView;

import jp.telnovik.smpapp.network.ContentUrls;

/**
 * 検索画面のWebViewClient。<br/>
 * 読み込み中の表示と戻る/進むボタンの状態を管理する。
 * 
 */
@SuppressLint("NewApi")
final class SearchPageClient extends BrowseWebViewClient {

    final SearchFragment fragment;

    SearchPageClient(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        if (ContentUrls.isContentUrl(url)) {
            fragment.currentId = ContentUrls.extractContentId(url);
            fragment.queryText.setText(fragment.currentId);
        }

        // The slide-out starts before the base class decides. When the link leaves the app,
        // showContent undoes the slide-out at once, because this view keeps its current page.
        fragment.webView.animateOutLeft();
        if (super.shouldOverrideUrlLoading(webView, url)) {
            fragment.webView.showContent();
            return true;
        } else {
            // Dismissed through finishTransition once the page source alert arrives; one still
            // showing from an earlier load is dismissed here before it is replaced.
            if (fragment.progressDialog != null && fragment.progressDialog.isShowing()) {
                fragment.progressDialog.dismiss();
            }
            fragment.progressDialog = new ProgressDialog(fragment.getActivity());
            fragment.progressDialog.setMessage("loading...");
            fragment.progressDialog.show();
            return false;
        }
    }

    @Override
    public final void onReceivedError(WebView webView, int errorCode, String description,
            String failingUrl) {
        // Ending the transition here makes the view visible again for the error notice from the
        // base class.
        fragment.webView.finishTransition();
        super.onReceivedError(webView, errorCode, description, failingUrl);
    }

    @Override
    public final void onLoadResource(WebView view, String url) {
        // An error-titled page ends the transition the same way before the base class replaces it.
        if (isErrorPage(view)) {
            fragment.webView.finishTransition();
        }
        super.onLoadResource(view, url);
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);

        // Before API 14 there is no setTextZoom, so the percentage is written into the body style
        // by script.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            webView.loadUrl("javascript:document.body.style.fontSize = \"" + fragment.fontSize.size + "%\";");
        }

        // JavaScriptで動的生成された文字列
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            // loadUrl with a javascript: URL runs the script on older versions; evaluateJavascript
            // is used from KitKat. In both cases the source comes back through the alert caught by
            // SearchChromeClient.
            webView.loadUrl("javascript:alert('HTML_SOURCE: '"
                    + "+document.getElementsByTagName('html')[0].innerHTML);");
        } else {
            webView.evaluateJavascript("javascript:alert('HTML_SOURCE: '"
                    + "+document.getElementsByTagName('html')[0].innerHTML);",
                    new JsSourceCallback(this));
        }

        // The URL is recorded before the buttons update, so canGoBack and canGoForward already
        // count this page.
        DefaultTelnovikWebView.recordUrl(url);
        fragment.goBackButton.setVisibility(fragment.webView.canGoBack() ? View.VISIBLE
                : View.GONE);
        fragment.goForwardButton.setVisibility(fragment.webView.canGoForward() ? View.VISIBLE
                : View.GONE);

        // Runs only when the title is non-null and contains Dictsite.
        if ((webView.getTitle() != null) && webView.getTitle().contains("Dictsite")) {
            com.google.a.a.a.p.a(fragment.getActivity().getApplicationContext())
                    .a("PageView", "dictsite_www_pageview");
        }

    }
}
