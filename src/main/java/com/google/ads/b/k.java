/*
 * Builds at construction a four-entry HashMap from message path to a new handler object.
 */
package com.google.ads.b;

import com.google.ads.bx;
import com.google.ads.by;
import com.google.ads.bz;
import com.google.ads.ca;

import java.util.HashMap;

/**
 * Ad message handlers, keyed by message path.
 */
final class k extends HashMap {
    k() {
        put("/invalidRequest", new bx());
        put("/loadAdURL", new by());
        put("/loadSdkConstants", new bz());
        // "/log" is the one path shared with class i's map.
        put("/log", new ca());
    }
}
