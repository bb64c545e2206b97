/*
 * Robolectric tests that drive ad's URL and page callbacks against a w built on a live activity.
 * send checks messages by reading what RecordingHandler captured. opened checks links that leave
 * the page by reading the data of the next activity the activity was asked to start. heard records
 * what the n listener receives, so tests that assign it to web.e can check load and error
 * notifications.
 */
package com.google.ads.b;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import com.google.ads.RecordingHandler;
import com.google.ads.e_2;
import com.google.ads.e.aa;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdClientTest {
    final Activity act = Robolectric.buildActivity(Activity.class).setup().get();
    final w web = new w(act);
    final List<Object> heard = new ArrayList<>();
    final n ear = new n() {
        public void a() { heard.add("loaded"); }
        public void a(e_2 error) { heard.add(error); }
    };

    /**
     * Clears earlier captures and requires the client to claim the URL. It renders the first
     * capture as its key's simple class name followed by its parameters copied into a TreeMap, so
     * keys print sorted; "-" means nothing was captured.
     */
    String send(ad c, String url) {
        RecordingHandler.RECEIVED.clear();
        assertTrue(c.shouldOverrideUrlLoading(web, url));
        return RecordingHandler.RECEIVED.isEmpty() ? "-" : RecordingHandler.RECEIVED.get(0).getKey()
                .getClass().getSimpleName() + new TreeMap(RecordingHandler.RECEIVED.get(0).getValue());
    }

    String opened() {
        // Throws NullPointerException if no activity was started, so it is called only where a
        // launch is expected.
        return shadowOf(act).getNextStartedActivity().getDataString();
    }

    @Test
    public void messagesReachHandlersLinksOpenAndListenerHears() {
        web.e = ear;
        ad c = ad.a(web, new i(), true, false);
        // With the first boolean true, the test expects the factory ad.a to return an aa.
        assertTrue(c instanceof aa);
        assertEquals("bt{x=1}", send(c, "amsg://ad/click?x=1"));
        // A plain http link produces no capture and instead starts an activity for the same URL.
        assertEquals("-", send(c, "http://x.test/a"));
        assertEquals("http://x.test/a", opened());
        // e is set to true before the page finishes, and exactly one "loaded" entry is then
        // expected.
        c.e = true;
        c.onPageFinished(web, "http://x.test/");
        assertEquals(List.of("loaded"), heard);
    }

    @Test
    public void messageForms() {
        ad c = new ad(web, new i(), false, false);
        // Checked on a client built with k; the percent-encoded space arrives decoded.
        assertEquals("by{u=a b}", send(new ad(web, new k(), false, false), "amsg://ad/loadAdURL?u=a%20b"));
        // The url parameter is fully percent-encoded; the capture holds it decoded under u, next
        // to a=intent.
        assertEquals("cb{a=intent, u=http://x.test/?q=1}", send(c, "amsg://launch?url=http%3A%2F%2Fx.test%2F%3Fq%3D1"));
        assertEquals("bu{}", send(c, "amsg://closecanvas"));
        assertEquals("ca{m=hi}", send(c, "amsg://log?m=hi"));
        // An unknown host path, an unknown ad action and a malformed escape (%zz) each produce no
        // capture, and none of them starts an activity.
        assertEquals("-", send(c, "amsg://foo?x=1"));
        assertEquals("-", send(c, "amsg://ad/nope"));
        assertEquals("-", send(c, "amsg://ad/open?u=%zz"));
        assertNull(shadowOf(act).getNextStartedActivity());
        // Temporarily sets the static a_2.a to 10, under which the factory is expected to return
        // plain ad. The old level is restored afterwards so other tests see it.
        int level = com.google.ads.e.a_2.a;
        com.google.ads.e.a_2.a = 10;
        assertEquals(ad.class, ad.a(web, new i(), false, false).getClass());
        com.google.ads.e.a_2.a = level;
    }

    @Test
    public void interceptFallbackAndBlockedRouting() {
        ad intercept = new ad(web, new i(), false, true);
        // With the last flag true, an https URL is not claimed and starts nothing, while a market
        // link is still claimed and opened.
        assertFalse(intercept.shouldOverrideUrlLoading(web, "https://x.test/a"));
        assertNull(shadowOf(act).getNextStartedActivity());
        assertEquals("-", send(intercept, "market://details?id=z"));
        assertEquals("market://details?id=z", opened());

        ad fallback = new ad(web, new i(), true, false);
        // After a value is stored in web.b.s, the opened URL is expected to gain pkg with the
        // package name; clearing web.b.f removes that suffix again.
        web.b.s.set(new com.google.ads.ah());
        send(fallback, "http://x.test/a");
        assertEquals("http://x.test/a?pkg=" + act.getPackageName(), opened());
        web.b.f.set(null);
        send(fallback, "http://x.test/a");
        assertEquals("http://x.test/a", opened());

        // With both flags false, a plain link is claimed but nothing is started.
        send(new ad(web, new i(), false, false), "http://x.test/a");
        assertNull(shadowOf(act).getNextStartedActivity());
    }

    @Test
    public void listenerIsOneShotAndErrorsReportNetworkError() {
        ad c = new ad(web, new k(), false, false);
        c.e = true;
        c.f = true;
        c.onPageFinished(web, "u");
        // With no listener set on the view, finishing the page is expected to load the onAdLoaded
        // script into the view.
        assertEquals("javascript:onAdLoaded({});", shadowOf(web).getLastLoadedUrl());
        web.e = ear;
        web.loadUrl("about:blank");
        // The second finish changes nothing: the last URL stays about:blank, and heard later holds
        // only the error, so the load notice fires once.
        c.onPageFinished(web, "u");
        assertEquals("about:blank", shadowOf(web).getLastLoadedUrl());
        // Error code -2 reaches the listener as NETWORK_ERROR.
        c.onReceivedError(web, -2, "down", "u");
        assertEquals(List.of(e_2.NETWORK_ERROR), heard);
        // With the listener removed, a further error must not throw.
        web.e = null;
        c.onReceivedError(web, -2, "down", "u");
    }
}
