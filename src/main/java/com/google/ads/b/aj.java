package com.google.ads.b;

import android.content.DialogInterface;

/**
 * An OnClickListener which sends the bad ad report on a new thread.
 */
final class aj implements DialogInterface.OnClickListener {

    final ah a;

    aj(ah owner) {
        this.a = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int whichButton) {
        // The report is posted off the click thread, using the application context rather than the
        // dialog's.
        Runnable r = new ae(a.c.h_2, a.b.getApplicationContext());
        (new Thread(r)).start();
    }
}
