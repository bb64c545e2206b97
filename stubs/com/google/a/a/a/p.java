// Stand-in for the analytics SDK's tracker. The analytics server is not rebuilt: hits and the
// tracker's state stay on the device, shown in the log.
package com.google.a.a.a;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import java.util.Timer;
import java.util.TimerTask;

public final class p {
    /** The tracker's clock. */
    public interface Clock {
        long a();
    }

    private static p instance;

    /** Activities started and not yet stopped. */
    public int a;
    /** When the last activity stopped. */
    public long b;
    public final Clock c = SystemClock::elapsedRealtime;
    public Timer d;
    public TimerTask e;

    public static synchronized p a(Context context) {
        if (instance == null) {
            instance = new p();
        }
        return instance;
    }

    public void a(Activity activity) {
        a();
        a++;
        Log.i("Tracker", "activity start: " + activity.getClass().getName() + ", running " + a);
    }

    /** Cancels the pending waitForActivityStart timer. */
    public void a() {
        if (d != null) {
            d.cancel();
            d = null;
        }
        e = null;
    }

    public void a(String category, String action) {
        Log.i("Tracker", "hit: " + category + " / " + action);
    }
}
