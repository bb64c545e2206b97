package com.google.ads.b;

import com.google.ads.AdView;

/**
 * Runnable to remove the given child view from the AdView of the given ad holder.
 */
final class b implements Runnable {

    final a_2 b;
    final a_2 a;

    /**
     * The holder's AdView is looked up when the runnable runs, not at construction.
     */
    b(a_2 adHolder, a_2 childView) {
        this.b = adHolder;
        this.a = childView;
    }

    @Override
    public final void run() {
        ((AdView) b.h_2.j.a()).removeView(a);
    }

}
