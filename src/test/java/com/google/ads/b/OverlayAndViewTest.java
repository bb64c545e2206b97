/*
 * Tests d's time update for c's video, b's removal of a view from an AdView, and a builder call
 * that returns its receiver. Looper time drives the repeated updates.
 */
package com.google.ads.b;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.VideoView;
import com.google.ads.AdView;
import com.google.ads.bp;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OverlayAndViewTest {
    @Test
    public void timeupdatesRemovalAndAdViewPieces() {
        Activity act = Robolectric.buildActivity(Activity.class).setup().get();
        c o = new c();
        o.b = new w(act);
        o.e = new VideoView(act);
        // A position of 1500 ms is expected to be reported in seconds, as 1.5.
        o.e.seekTo(1500);
        new d(o).run();
        assertEquals("javascript:onVideoEvent({'event': 'timeupdate', 'time': 1.5});",
                shadowOf(o.b).getLastLoadedUrl());
        o.b.loadUrl("about:blank");
        // While the position stays at 1500, 250 ms bring no new update; after the seek to 3000,
        // the same wait brings one with 3.0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        assertEquals("about:blank", shadowOf(o.b).getLastLoadedUrl());
        o.e.seekTo(3000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        assertEquals("javascript:onVideoEvent({'event': 'timeupdate', 'time': 3.0});",
                shadowOf(o.b).getLastLoadedUrl());

        // An anonymous subclass of the a_2 in package a serves as the AdView; its context is
        // expected to be the application.
        AdView adView = new com.google.ads.a.a_2() {};
        assertSame(RuntimeEnvironment.getApplication(), adView.getContext());
        bp state = new bp();
        state.j.set(adView);
        a_2 child = new a_2(act, state);
        adView.addView(child);
        // b runs with a new a_2 and the child already added; afterwards the AdView is expected to
        // have no children.
        new b(new a_2(act, state), child).run();
        assertEquals(0, adView.getChildCount());

        com.google.ads.a.b builder = new com.google.ads.a.b();
        // a returns the same builder, so calls can be chained.
        assertSame(builder, builder.a());
    }
}
