// Stand-in for the ad SDK's /open message handler; it only records the message.
package com.google.ads;

public final class cb extends RecordingHandler {
}
