// Stand-in for the support library's FragmentTransaction, handing on to the platform's.
package android.support.v4.a;

import android.app.FragmentTransaction;

public final class aj {
    private final FragmentTransaction transaction;

    public aj(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    public aj a(int containerId, n fragment, String tag) {
        transaction.add(containerId, fragment, tag);
        return this;
    }

    public aj a(n fragment) {
        transaction.detach(fragment);
        return this;
    }

    public aj b(n fragment) {
        transaction.attach(fragment);
        return this;
    }

    public aj a(int transit) {
        transaction.setTransition(transit);
        return this;
    }

    public int b() {
        return transaction.commit();
    }
}
