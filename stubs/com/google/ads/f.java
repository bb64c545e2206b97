// Stand-in for the ad SDK's ad size; sizes are not fitted to a screen here.
package com.google.ads;

import android.content.Context;

public final class f {

    public static f a(f size, Context context) {
        return size;
    }
}
