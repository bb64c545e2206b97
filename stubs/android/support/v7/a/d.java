// Stand-in for the support library's ActionBar.TabListener.
package android.support.v7.a;

import android.support.v4.a.aj;

public interface d {
    /** The tab was selected. */
    void a();

    /** The tab was unselected. */
    void b();

    /** The tab was selected again. */
    void a(c tab, aj ft);
}
