// Stand-in for the support library's action-bar activity, handing on to the platform's Activity.
package android.support.v7.a;

import android.app.Activity;
import android.support.v4.a.x;

public class e extends Activity {
    public final x c() {
        return new x(getFragmentManager());
    }

    /** The activity plays the delegate's part itself: d().a() is its action bar. */
    public final e d() {
        return this;
    }

    public final a a() {
        return new a(getActionBar());
    }
}
