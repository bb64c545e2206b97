// Stand-in for the ad SDK's utilities: SDK level, URI parameters, loadable URLs, request headers.
package com.google.ads.e;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URLDecoder;
import java.util.HashMap;

public final class a_2 {

    // The running SDK level.
    public static int a = Build.VERSION.SDK_INT;

    // The query parameters (the last value of each), or null when one can't be decoded.
    public static HashMap b(Uri uri) {
        HashMap params = new HashMap();
        String query = uri.getEncodedQuery();
        if (query == null) {
            return params;
        }
        try {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                params.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        catch (IllegalArgumentException | UnsupportedEncodingException e) {
            return null;
        }
        return params;
    }

    // Whether the URL may load in the ad WebView itself: web pages only.
    public static boolean a(Uri uri) {
        String scheme = uri.getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    public static void a(HttpURLConnection conn, Context context) {
        conn.setRequestProperty("User-Agent",
                context.getPackageName() + " (Android " + Build.VERSION.RELEASE + ")");
    }
}
