// Base of the ad SDK's message handler stand-ins: each message is logged and kept in RECEIVED.
package com.google.ads;

import android.util.Log;
import android.webkit.WebView;

import com.google.ads.b.w;

import java.util.AbstractMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class RecordingHandler implements bq {

    // Handler and parameters of each message handled, oldest first.
    public static final List<Map.Entry<bq, Map>> RECEIVED = new CopyOnWriteArrayList<>();

    @Override
    public void a(w adWebView, Map params, WebView view) {
        RECEIVED.add(new AbstractMap.SimpleEntry<>(this, params));
        Log.i("Ads", getClass().getSimpleName() + " " + params);
    }
}
