// Stand-in for the ad SDK's ad view piece: a View whose h_2 holds the shared ad state.
package com.google.ads.b;

import android.content.Context;
import android.view.View;

import com.google.ads.bp;

final class a_2 extends View {

    final bp h_2;

    a_2(Context context, bp state) {
        super(context);
        h_2 = state;
    }
}
