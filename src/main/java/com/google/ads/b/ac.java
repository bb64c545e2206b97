package com.google.ads.b;

import android.content.Context;

import com.google.ads.f;

/**
 * This class serves as container for an ad size. A locked holder ignores
 * requests to change its size.
 *
 */
public final class ac {

    /**
     * Shared locked instance whose null size b(f) never replaces.
     */
    public static final ac d = new ac(null, true);// locked, without a size

    public final boolean c;    // indicates whether change request for this object should be blocked.

    public f a;

    public boolean b;

    public final void b(f size) {
        if (!c) this.a = size;
    }

    private ac(f size, boolean locked) {
        this.a = size;
        this.c = locked;
    }

    public static ac a(f size, Context context) {
        // The size is passed through f.a with the context, and the holder is unlocked.
        return new ac(f.a(size, context), false);
    }

    public static ac a(f size) {
        return a(size, null);
    }
}
