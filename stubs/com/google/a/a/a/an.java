// Stand-in for the analytics SDK's usage flags.
package com.google.a.a.a;

public enum an {
    EASY_TRACKER_ACTIVITY_STOP
}
