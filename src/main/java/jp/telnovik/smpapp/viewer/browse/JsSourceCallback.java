/*
 * Callback passed to evaluateJavascript by SearchPageClient. It holds the client and ignores the
 * returned value, because the page source reaches the app through the alert instead.
 */
package jp.telnovik.smpapp.viewer.browse;

import android.webkit.ValueCallback;

final class JsSourceCallback implements ValueCallback {

    final SearchPageClient client;

    JsSourceCallback(SearchPageClient client) {
        this.client = client;
    }

    @Override
    public void onReceiveValue(Object value) {
    }
}
