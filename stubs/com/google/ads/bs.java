// Stand-in for the ad SDK's /canOpenURLs message handler; it only records the message.
package com.google.ads;

public final class bs extends RecordingHandler {
}
