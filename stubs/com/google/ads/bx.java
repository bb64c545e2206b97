// Stand-in for the ad SDK's /invalidRequest message handler; it only records the message.
package com.google.ads;

public final class bx extends RecordingHandler {
}
