// Stand-in for the ad SDK's shared singletons: b the settings (bo), c a Handler on the main looper.
package com.google.ads;

import android.os.Handler;
import android.os.Looper;

public final class bn {

    private static final bn A = new bn();

    public final Slot<bo> b = new Slot<>(new bo());
    public final Slot<Handler> c = new Slot<>(new Handler(Looper.getMainLooper()));

    public static bn a() {
        return A;
    }
}
