// Stand-in for the ad SDK's shared ad state: f the Context, j the AdView, s the click-URL rewriter.
package com.google.ads;

import android.content.Context;

public final class bp {

    public final Slot<Context> f = new Slot<>(null);
    public final Slot<AdView> j = new Slot<>(null);
    public final Slot<ah> s = new Slot<>(null);
}
