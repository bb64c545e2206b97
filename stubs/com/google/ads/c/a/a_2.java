// Stand-in for the ad SDK's builder base: a() returns the builder for chaining.
package com.google.ads.c.a;

public class a_2 {

    public a_2 a() {
        return this;
    }
}
