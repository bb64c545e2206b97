// Stand-in for the ad SDK's /loadSdkConstants message handler; it only records the message.
package com.google.ads;

public final class bz extends RecordingHandler {
}
