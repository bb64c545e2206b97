// Stand-in for the ad SDK's click-URL rewriter: web links get the app's package as "pkg".
package com.google.ads;

import android.content.Context;
import android.net.Uri;

public class ah {

    public boolean a(Uri uri) {
        return com.google.ads.e.a_2.a(uri);
    }

    public Uri a(Uri uri, Context context) throws ai {
        if (context == null) {
            throw new ai("No context for " + uri);
        }
        return uri.buildUpon().appendQueryParameter("pkg", context.getPackageName()).build();
    }
}
