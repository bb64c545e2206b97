// Stand-in for the ad SDK's /customClose message handler; it only records the message.
package com.google.ads;

public final class bv extends RecordingHandler {
}
