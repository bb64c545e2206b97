// Stand-in for the ad SDK's settings: h is the bad-ad report endpoint; h.set(url) points it elsewhere.
package com.google.ads;

public final class bo {

    public final Slot<String> h = new Slot<>("https://example.com/badad");
}
