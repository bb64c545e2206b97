// Stand-in for the ad SDK's ad WebView; ads are not served here.
package com.google.ads.b;

import android.content.Context;
import android.webkit.WebView;

import com.google.ads.bp;

public class w extends WebView {

    public final bp b = new bp();

    // The listener f() returns; null when none is set.
    public n e;

    public w(Context context) {
        super(context);
        b.f.set(context);
    }

    public n f() {
        return e;
    }
}
