// Stand-in for the support library's ActionBar, handing on to the platform's.
package android.support.v7.a;

import android.app.ActionBar;

public final class a {
    private final ActionBar bar;

    a(ActionBar bar) {
        this.bar = bar;
    }

    public void a() {
        bar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
    }

    public void b() {
        bar.setDisplayShowTitleEnabled(false);
    }

    public void c() {
        bar.setDisplayShowHomeEnabled(false);
    }

    public c e() {
        return new c(bar.newTab());
    }

    public void a(c tab) {
        bar.addTab(tab.tab);
    }

    public void b(c tab) {
        bar.selectTab(tab.tab);
    }

    public c f() {
        return new c(bar.getSelectedTab());
    }

    /** The first tab, Search. */
    public c g() {
        return new c(bar.getTabAt(0));
    }
}
