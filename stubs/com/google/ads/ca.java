// Stand-in for the ad SDK's /log message handler; it only records the message.
package com.google.ads;

public final class ca extends RecordingHandler {
}
