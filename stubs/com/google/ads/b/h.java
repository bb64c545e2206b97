// Stand-in for the ad SDK's message helper: it tells message URLs apart and calls the page.
package com.google.ads.b;

import android.net.Uri;
import android.webkit.WebView;

import com.google.ads.Slot;

public final class h {

    public static final Slot<h> a = new Slot<>(new h());

    private h() {
    }

    // Path form, e.g. amsg://ad/open?u=...: the action is the path on the message host "ad".
    public static boolean a(Uri uri) {
        return "amsg".equals(uri.getScheme()) && "ad".equals(uri.getHost());
    }

    // Host form, e.g. amsg://launch?url=...: the action is the host.
    public static boolean b(Uri uri) {
        return "amsg".equals(uri.getScheme()) && !"ad".equals(uri.getHost());
    }

    // Tells the page once that it has finished loading.
    public static void a(WebView view) {
        ((h) a.a()).a(view, "onAdLoaded", "{}");
    }

    // Calls the page's function with a JavaScript value, e.g. onVideoEvent({...}).
    public void a(WebView view, String function, String value) {
        view.loadUrl("javascript:" + function + "(" + value + ");");
    }
}
