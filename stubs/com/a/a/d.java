// Stand-in for the start-up SDK's entry point, called by the splash; the SDK's service is not
// rebuilt.
package com.a.a;

import android.app.Activity;
import android.util.Log;

public final class d {
    public static void a(Activity activity) {
        Log.i("StartupSdk", "started by " + activity.getClass().getName());
    }
}
