// Stand-in for the ad SDK's ad error codes.
package com.google.ads;

public enum e_2 {
    NETWORK_ERROR
}
