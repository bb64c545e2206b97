// Stand-in for the analytics SDK's usage flags: which tracker calls the app made.
package com.google.a.a.a;

import java.util.EnumSet;

public final class am {
    private static final am instance = new am();

    public final EnumSet<an> used = EnumSet.noneOf(an.class);

    public static am a() {
        return instance;
    }

    public synchronized void a(an usage) {
        used.add(usage);
    }
}
