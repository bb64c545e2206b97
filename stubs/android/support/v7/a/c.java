// Stand-in for the support library's ActionBar.Tab, handing on to the platform's.
package android.support.v7.a;

import android.app.ActionBar;
import android.app.FragmentTransaction;
import android.support.v4.a.aj;

public final class c implements ActionBar.TabListener {
    final ActionBar.Tab tab;
    private d listener;

    c(ActionBar.Tab tab) {
        this.tab = tab;
    }

    public c a(Object tag) {
        tab.setTag(tag);
        return this;
    }

    public c a(int icon) {
        tab.setIcon(icon);
        return this;
    }

    public c a(CharSequence text) {
        tab.setText(text);
        return this;
    }

    public c a(d listener) {
        this.listener = listener;
        tab.setTabListener(this);
        return this;
    }

    public Object e() {
        return tab.getTag();
    }

    @Override
    public void onTabSelected(ActionBar.Tab selected, FragmentTransaction ft) {
        listener.a();
    }

    @Override
    public void onTabUnselected(ActionBar.Tab unselected, FragmentTransaction ft) {
        listener.b();
    }

    @Override
    public void onTabReselected(ActionBar.Tab reselected, FragmentTransaction ft) {
        listener.a(this, new aj(ft));
    }
}
