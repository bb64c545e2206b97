// Stand-in for the ad SDK's /click message handler; it only records the message.
package com.google.ads;

public final class bt extends RecordingHandler {
}
