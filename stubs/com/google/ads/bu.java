// Stand-in for the ad SDK's /close message handler; it only records the message.
package com.google.ads;

public final class bu extends RecordingHandler {
}
