// Stand-in for the ad SDK's /video message handler; it only records the message.
package com.google.ads;

public final class l extends RecordingHandler {
}
