// Stand-in for the analytics SDK's waitForActivityStart task: no activity started in time, so the
// app went to the background.
package com.google.a.a.a;

import android.util.Log;

import java.util.TimerTask;

public final class r extends TimerTask {
    private final p tracker;

    public r(p tracker, byte unused) {
        this.tracker = tracker;
    }

    @Override
    public void run() {
        if (tracker.a == 0) {
            Log.i("Tracker", "app in background since " + tracker.b);
        }
    }
}
