// Stand-in for the ad SDK's ad WebView client for newer SDK levels; it adds nothing here.
package com.google.ads.e;

import com.google.ads.b.ad;
import com.google.ads.b.w;

import java.util.Map;

public class aa extends ad {

    public aa(w adWebView, Map responseMap, boolean intentFallback, boolean interceptIntents) {
        super(adWebView, responseMap, intentFallback, interceptIntents);
    }
}
