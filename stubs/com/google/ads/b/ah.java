// Stand-in for the ad SDK's bad-ad report dialog: the context and report its send button uses.
package com.google.ads.b;

import android.content.Context;

final class ah {

    final Context b;
    final Report c;

    ah(Context context, String payload) {
        b = context;
        c = new Report(payload);
    }

    static final class Report {

        final String h_2;

        Report(String payload) {
            h_2 = payload;
        }
    }
}
