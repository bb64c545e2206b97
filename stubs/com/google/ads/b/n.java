// Stand-in for the ad SDK's ad listener: told when an ad page has loaded or failed.
package com.google.ads.b;

import com.google.ads.e_2;

public interface n {

    void a();

    void a(e_2 error);
}
