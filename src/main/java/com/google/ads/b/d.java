package com.google.ads.b;

import android.os.Handler;

import com.google.ads.bn;

import java.lang.ref.WeakReference;

/**
 * Helper class to send timeupdate events to the HTML.
 */
final class d implements Runnable {

    /**
     * Weak, so a pending runnable does not keep the overlay alive.
     */
    private final WeakReference overlay;

    /**
     * Constructor.
     * 
     * @param videoOverlay The video overlay whose playback position is reported.
     */
    public d(c videoOverlay) {
        this.overlay = new WeakReference(videoOverlay);
    }

    /**
     * The "timeupdate" action to be ran when running the target of a Runnable
     */
    @Override
    public final void run() {
        final c videoOverlay = (c) overlay.get();

        // Returning without reposting ends the 250 ms update loop.
        if (videoOverlay == null) {
            // The video overlay no longer exists. Don't schedule
            // more time update runnables.
            com.google.ads.e.i.g();
            return;
        }

        final long time = videoOverlay.e.getCurrentPosition();

        // Only changed positions are sent; milliseconds become seconds, e.g. 1500 gives 1.5.
        if (videoOverlay.d != time) {
            String timeJavascript = "{'event': 'timeupdate', 'time': " + time / 1000.0f + "}";
            c.a.a(videoOverlay.b, "onVideoEvent", timeJavascript);
            videoOverlay.d = time;
        }

        ((Handler) bn.a().c.a()).postDelayed(this, 250); // 250ms.
    }
}
