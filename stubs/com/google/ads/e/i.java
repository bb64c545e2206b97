// Stand-in for the ad SDK's logger: its calls carry no text, so each logs its level and caller.
package com.google.ads.e;

import android.util.Log;

public final class i {

    private static void p(int level) {
        Log.println(level, "Ads", String.valueOf(new Throwable().getStackTrace()[2]));
    }

    public static void a() {
        p(Log.DEBUG);
    }

    public static void c() {
        p(Log.WARN);
    }

    public static void d() {
        p(Log.WARN);
    }

    public static void g() {
        p(Log.VERBOSE);
    }

    public static void h() {
        p(Log.WARN);
    }

    public static void i() {
        p(Log.ERROR);
    }
}
