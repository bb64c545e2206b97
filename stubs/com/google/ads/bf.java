// Stand-in for the ad SDK's ad load states, as b.ab records them.
package com.google.ads;

public enum bf {
    REQUESTED, LOADED, FAILED
}
