// Stand-in for the ad SDK's video overlay: the player and ad WebView that b.d reports on.
package com.google.ads.b;

import android.widget.VideoView;

final class c {

    static final h a = (h) h.a.a();

    w b;
    long d;
    VideoView e;
}
