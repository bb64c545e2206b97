/*
 * Fills a HashMap at construction with ten entries, each mapping an ad message path such as
 * "/open" or "/close" to a new handler object.
 */
package com.google.ads.b;

import com.google.ads.br;
import com.google.ads.bs;
import com.google.ads.bt;
import com.google.ads.bu;
import com.google.ads.bv;
import com.google.ads.bw;
import com.google.ads.ca;
import com.google.ads.cb;

import java.util.HashMap;

/**
 * Ad message handlers, keyed by message path.
 */
final class i extends HashMap {
    i() {
        put("/open", new cb());
        put("/canOpenURLs", new bs());
        put("/close", new bu());
        put("/customClose", new bv());
        put("/appEvent", new br());
        // Class k also maps "/log" to a ca, but each map holds its own instance.
        put("/log", new ca());
        put("/click", new bt());
        put("/httpTrack", new bw());
        put("/touch", new com.google.ads.k());
        put("/video", new com.google.ads.l());
    }
}
