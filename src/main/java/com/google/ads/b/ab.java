package com.google.ads.b;

import android.os.SystemClock;

import com.google.ads.bf;

import java.util.LinkedList;

/**
 * This class is responsible for managing the variables necessary to measure
 * ad performance.
 */
public final class ab {

    // Shared by all instances.
    static long e = 0;
    /**
     * Like e, these counters are static, so incrementing or resetting through any instance affects
     * all instances; their methods lock the class for the same reason.
     */
    private static long j = 0;
    private static long k = 0;
    private static long l = 0;
    /**
     * -1 means s() has not run yet; the first call records the start time.
     */
    private static long startTime = -1;

    boolean f = false;
    boolean g = false;
    public final LinkedList a = new LinkedList<Long>();
    long b;
    long c;
    final LinkedList d = new LinkedList<Long>();
    private final LinkedList<Long> stateTimes = new LinkedList<Long>();
    private final LinkedList<bf> states = new LinkedList<bf>();
    private long i_2;
    private long stateClockStart;
    public String h;

    public ab() {
        // a() sets every field to its initial state.
        a();
    }

    protected final synchronized void a() {
        a.clear();
        b = 0;
        i_2 = 0;
        c = 0;
        d.clear();
        // -1 until c() records a start; without it, a(bf) stores raw uptime plus one.
        stateClockStart = -1;
        stateTimes.clear();
        states.clear();
        f = false;
        g = false;
    }

    public final synchronized void b() {
        stateTimes.clear();
        states.clear();
    }

    public final synchronized void c() {
        stateClockStart = SystemClock.elapsedRealtime();
    }

    public final synchronized void a(bf state) {
        // stateTimes and states grow together, one entry per call, so their indices correspond.
        stateTimes.add(SystemClock.elapsedRealtime() - stateClockStart);
        states.add(state);
    }

    public final synchronized String d() {
        StringBuilder buf = new StringBuilder();
        for (long v : stateTimes) {
            if (buf.length() > 0) buf.append(",");
            buf.append(v);
        }
        return buf.toString();
    }
    
    public final synchronized String e() {
        StringBuilder buf = new StringBuilder();
        for (bf ls : states) {
            if (buf.length() > 0) buf.append(",");
            // States are written as enum ordinals, so reordering bf constants changes this output.
            buf.append(ls.ordinal());
        }
        return buf.toString();
    }

    protected final synchronized void f() {
        com.google.ads.e.i.g();
        i_2 = SystemClock.elapsedRealtime();
    }

    protected final String g() {
        // Entries are paired by index, so there is no result when nothing was recorded or the
        // lengths differ.
        if (a.isEmpty() || a.size() != d.size()) return null;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < a.size(); i++) {
            if (i != 0) sb.append(",");
            // Each entry is d[i] - a[i], e.g. a=[100], d=[350] gives "250".
            sb.append(Long.toString((Long) d.get(i) - (Long) a.get(i)));
        }
        return sb.toString();
    }

    protected final synchronized long h() {
        // Zero right after a(), which resets both fields.
        return i_2 - c;
    }

    protected static long i() {
        return e;
    }

    protected static synchronized long j() {
        return j;
    }

    protected static synchronized void k() {
        com.google.ads.e.i.g();
        j++;
    }

    protected static synchronized void l() {
        j = 0;
    }

    protected static synchronized long m() {
        return k;
    }

    protected static synchronized void n() {
        k++;
    }

    protected static synchronized void o() {
        k = 0;
    }

    protected static synchronized long p() {
        return l;
    }

    protected static synchronized void q() {
        l++;
    }

    protected static synchronized void r() {
        l = 0;
    }

    // Time since the first call; the first call returns 0.
    public static long s() {
        long uptime = 0;
        if (startTime == -1) {
            startTime = SystemClock.elapsedRealtime();
        }
        else {
            uptime = SystemClock.elapsedRealtime() - startTime;
        }
        return uptime;
    }

}
