// Stand-in for the ad SDK's /loadAdURL message handler; it only records the message.
package com.google.ads;

public final class by extends RecordingHandler {
}
