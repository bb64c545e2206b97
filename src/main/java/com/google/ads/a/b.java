/*
 * Its final a() runs the inherited a(), then returns this object.
 */
package com.google.ads.a;

public class b extends com.google.ads.c.a.a_2 {

    public String a;

    @Override
    public final com.google.ads.c.a.a_2 a() {
        super.a();
        return this;
    }
}
