/*
 * Tests ab's timing strings and shared counters, and the ac size holder. The paused main looper
 * serves as the clock: pass advances it by the given milliseconds, so elapsed times come out
 * exact.
 */
package com.google.ads.b;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.google.ads.bf;
import com.google.ads.f;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdMetricsTest {
    void pass(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void timingsCountersAndSizeHolder() {
        ab m = new ab();
        // c starts the clock; events logged at 100 ms and 150 ms are expected as "100,150", and e
        // is expected to give "0,2".
        m.c();
        pass(100);
        m.a(bf.REQUESTED);
        pass(50);
        m.a(bf.FAILED);
        assertEquals("100,150", m.d());
        assertEquals("0,2", m.e());
        // b is expected to empty both strings.
        m.b();
        assertEquals("", m.d() + m.e());
        m.l();
        m.k();
        assertEquals(1, m.j());
        // The static s reads 0 right after k and 30 once 30 ms have passed.
        assertEquals(0, ab.s());
        pass(30);
        assertEquals(30, ab.s());

        f small = new f(), big = new f();
        ac holder = ac.a(small);
        assertSame(small, holder.a);
        holder.b(big);
        assertSame(big, holder.a);
    }

    @Test
    public void lockedHolderKeepsNoSize() {
        // The shared ac.d is expected to keep no f that it is given.
        ac.d.b(new f());
        assertNull(ac.d.a);
    }

    @Test
    public void gPairsAWithDByIndex() {
        ab m = new ab();
        // g pairs d and a entry by entry and gives null while the list sizes differ; here
        // 350-100=250 and 260-200=60.
        assertNull(m.g());
        m.a.add(100L);
        assertNull(m.g());
        m.d.add(350L);
        m.d.add(260L);
        assertNull(m.g());
        m.a.add(200L);
        assertEquals("250,60", m.g());
    }

    @Test
    public void countersAreSharedByAllInstances() {
        ab x = new ab(), y = new ab();
        // The counters are static, so the leading calls first clear what other tests left behind.
        // Increments from x and y then add up, and l, o and r zero j, m and p respectively.
        x.l();
        x.o();
        x.r();
        x.k();
        y.k();
        y.n();
        x.q();
        y.q();
        y.q();
        assertEquals(2, y.j());
        assertEquals(1, x.m());
        assertEquals(3, x.p());
        y.l();
        y.o();
        y.r();
        assertEquals(0, x.j() + x.m() + x.p());
    }
}
