// Stand-in for the ad SDK's message handler type.
package com.google.ads;

import android.webkit.WebView;

import com.google.ads.b.w;

import java.util.Map;

public interface bq {

    void a(w adWebView, Map params, WebView view);
}
