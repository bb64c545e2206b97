// Stand-in for the support library's FragmentManager, handing on to the platform's.
package android.support.v4.a;

import android.app.FragmentManager;

public final class x {
    private final FragmentManager manager;

    public x(FragmentManager manager) {
        this.manager = manager;
    }

    public aj a() {
        return new aj(manager.beginTransaction());
    }

    public n a(String tag) {
        return (n) manager.findFragmentByTag(tag);
    }
}
