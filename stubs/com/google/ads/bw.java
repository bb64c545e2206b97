// Stand-in for the ad SDK's /httpTrack message handler; it only records the message.
package com.google.ads;

public final class bw extends RecordingHandler {
}
