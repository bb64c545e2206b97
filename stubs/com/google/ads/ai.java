// Stand-in for the ad SDK's failed click-URL rewrite.
package com.google.ads;

public class ai extends Exception {

    public ai(String message) {
        super(message);
    }
}
