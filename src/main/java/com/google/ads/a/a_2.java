/*
 * Subclass of AdView whose constructor passes two nulls to AdView and whose setSupportedAdSizes
 * only forwards to AdView.
 */
package com.google.ads.a;

import com.google.ads.AdView;
import com.google.ads.f;

public class a_2 extends AdView {

    @Override
    public void setSupportedAdSizes(f... supportedAdSizes) {
        super.setSupportedAdSizes(supportedAdSizes);
    }

    protected a_2() {
        super(null, null);
    }
}
