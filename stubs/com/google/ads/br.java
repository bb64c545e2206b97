// Stand-in for the ad SDK's /appEvent message handler; it only records the message.
package com.google.ads;

public final class br extends RecordingHandler {
}
