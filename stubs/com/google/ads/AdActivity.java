// Stand-in for the ad SDK's ad activity: an action opens its "u" url with ACTION_VIEW.
package com.google.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.ads.b.w;
import com.google.ads.b.x;

public class AdActivity extends Activity {

    public static void a(w adWebView, x action) {
        Context context = adWebView.getContext();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse((String) action.b.get("u")));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
