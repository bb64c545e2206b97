// Stand-in for the ad SDK's value holders: a() reads the value, set() replaces it.
package com.google.ads;

public final class Slot<T> {

    private volatile T v;

    public Slot(T value) {
        v = value;
    }

    public T a() {
        return v;
    }

    public void set(T value) {
        v = value;
    }
}
