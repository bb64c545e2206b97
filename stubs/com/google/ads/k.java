// Stand-in for the ad SDK's /touch message handler; it only records the message.
package com.google.ads;

public final class k extends RecordingHandler {
}
