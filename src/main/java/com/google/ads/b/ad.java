package com.google.ads.b;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.ads.AdActivity;
import com.google.ads.bp;
import com.google.ads.bq;
import com.google.ads.e_2;

import java.util.HashMap;
import java.util.Map;

/**
 * WebViewClient for ad WebViews. It dispatches ad messages to the handlers registered for them and
 * routes other URLs to intents.
 *
 */
public class ad extends WebViewClient {

    private static final h g = (h) h.a.a();

    public boolean b;
    public boolean d;

    public boolean f;
    boolean c;
    boolean e;

    public w a;

    private final boolean intentFallback;
    private final Map responseMap;

    public ad(w adWebView, Map responseMap, boolean intentFallback,
            boolean interceptIntents) {
        super();

        this.a = adWebView;
        this.responseMap = responseMap;
        this.intentFallback = intentFallback;
        this.d = interceptIntents;

        b = false;
        e = false;
        f = false;
    }

    /**
     * Factory method to instantiate a new instance using the given parameters. Depending on the
     * run-time SDK level, we may return a different sub-class.
     * 
     * @param webView The associated ad WebView
     * @param responseMap A map from message keys to their handlers.
     * @param intentFallback A boolean indicating whether other URLs are opened as intents.
     * @param intercept A boolean indicating whether URLs are intercepted and sent to a new AdActivity
     *            when they cannot be opened here.
     * @return The new instance.
     */
    public static ad a(w webView, Map responseMap,
            boolean intentFallback, boolean intercept) {
        // API level 11 and above get the aa subclass; older levels get this class.
        if (com.google.ads.e.a_2.a >= 11) {
            return new com.google.ads.e.aa(webView, responseMap, intentFallback, intercept);
        }
        else {
            return new ad(webView, responseMap, intentFallback, intercept);
        }
    }

    /**
     * This method mostly handles custom URLs that the webview may encounter. Ad messages are passed to
     * the handlers in the response map.
     * 
     * @see android.webkit.WebViewClient#shouldOverrideUrlLoading(android.webkit.WebView, java.lang.String)
     * @param view
     * @param urlString
     * @return whether or not the url was handled
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String urlString) {
        try {
            new StringBuilder("shouldOverrideUrlLoading(\"").append(urlString).append("\")");
            com.google.ads.e.i.a();

            Uri uri = Uri.parse(urlString);

            // Only hierarchical URIs that h recognizes are treated as ad messages; everything else
            // falls through to the intent handling below.
            if (uri != null && uri.isHierarchical() && (h.a(uri) || h.b(uri))) {
                // Dispatch the message to the handler registered for its key.
                final w adWebView = this.a;

                HashMap params = com.google.ads.e.a_2.b(uri); // Converts URI into its parameters

                // Unparseable parameters still consume the URL, so the WebView never loads it.
                if (params == null) {
                    com.google.ads.e.i.h();
                    return true;
                }

                String key;

                if (h.b(uri)) {
                    // This kind of message specifies the action using the host portion of the URI
                    final String host = uri.getHost();

                    if (host == null) {
                        com.google.ads.e.i.h();
                        key = null;
                    }
                    else if (host.equals("launch")) {
                        // A launch message becomes an /open action of type intent, with its url
                        // parameter moved to u.
                        params.put("a", "intent");
                        params.put("u", params.get("url"));
                        params.remove("url");
                        key = "/open";
                    }
                    else if (host.equals("closecanvas")) {
                        key = "/close";
                    }
                    else if (host.equals("log")) {
                        key = "/log";
                    }
                    else {
                        final StringBuilder message = new StringBuilder();

                        message.append("An error occurred while parsing the AMSG: ").append(uri.toString());
                        com.google.ads.e.i.h();
                        key = null;
                    }
                }
                else if (h.a(uri)) {
                    // This kind of message specifies the action using the path portion of the URI
                    key = uri.getPath();
                }
                else {
                    com.google.ads.e.i.h();
                    key = null;
                }

                // Whether or not a handler runs, the message URL is consumed by the return below.
                if (key == null) {
                    com.google.ads.e.i.h();
                }
                else {
                    // Keys include the leading slash, e.g. /open, and must match the map exactly.
                    bq response = (bq) responseMap.get(key);

                    if (response == null) {
                        final StringBuilder message = new StringBuilder();

                        message.append("No AdResponse found, <message: ").append(key).append(">");

                        com.google.ads.e.i.h();
                    }
                    else {
                        response.a(adWebView, params, view);
                    }
                }
                return true;
            }

            // Intercept mode: URLs that com.google.ads.e.a_2.a accepts load in this WebView; all
            // others open through AdActivity.
            if (d) {
                if (com.google.ads.e.a_2.a(uri)) {
                    return super.shouldOverrideUrlLoading(view, urlString);
                }
                else { // Otherwise create an intent using AdActivity
                    final HashMap params = new HashMap();
                    params.put("u", urlString);
                    AdActivity.a(a, new x("intent", params));
                    return true;
                }
            }
            else if (intentFallback) {
                // If the dialog does not rewrite the URI, the original one is opened.
                Uri maybeReplacedURI = uri;
                try {
                    bp components = a.b;
                    Context context = (Context) components.f.a();
                    com.google.ads.ah adDialog = (com.google.ads.ah) components.s.a();
                    if (adDialog != null && adDialog.a(uri)) {
                        maybeReplacedURI = adDialog.a(uri, context);
                    }
                }
                catch (com.google.ads.ai e) {
                    // A failed rewrite is logged, and the unmodified URI is still opened.
                    com.google.ads.e.i.h();
                }

                final HashMap params = new HashMap();
                params.put("u", maybeReplacedURI.toString());
                AdActivity.a(a, new x("intent", params));
                return true;
            }
            else {
                // With neither interception nor fallback, the URL is blocked rather than loaded.
                com.google.ads.e.i.h();
                return true;
            }
        }
        catch (Throwable t) {
            // Any failure is logged and the URL reported as handled, so an exception never lets
            // the WebView navigate.
            com.google.ads.e.i.i();
            return true;
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // c is true only while a page load is in progress.
        c = true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        c = false;

        // e is one-shot: the listener is told after the next finished load, then the flag clears.
        if (e) {
            n listener = a.f();

            if (listener != null) {
                listener.a();
            }
            else {
                com.google.ads.e.i.a();
            }

            e = false;
        }

        // f likewise triggers h.a(view) once, on the next finished load.
        if (f) {
            h.a(view);
            f = false;
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // An error also ends the load; NETWORK_ERROR is reported only if a listener exists.
        c = false;

        n listener = a.f();

        if (listener != null) {
            listener.a(e_2.NETWORK_ERROR);
        }
    }
}
