// Stand-in for the ad SDK's action: a kind such as "intent" and its parameters ("u" the url).
package com.google.ads.b;

import java.util.HashMap;

public final class x {

    public final String a;
    public final HashMap b;

    public x(String kind, HashMap params) {
        a = kind;
        b = params;
    }
}
