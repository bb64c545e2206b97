// Stand-in for the ad SDK's ad view: a ViewGroup that fills itself with its children; ads are not
// served here. Without a context it takes the application's.
package com.google.ads;

import android.app.ActivityThread;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class AdView extends ViewGroup {

    public AdView(Context context, AttributeSet attrs) {
        super(context != null ? context : ActivityThread.currentApplication(), attrs);
    }

    public void setSupportedAdSizes(f... supportedAdSizes) {
        // No ads are requested, so the sizes have no use here.
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, r - l, b - t);
        }
    }
}
