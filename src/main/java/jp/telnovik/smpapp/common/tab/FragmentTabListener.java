package jp.telnovik.smpapp.common.tab;

import android.support.v4.a.aj;
import android.support.v4.a.n;
import android.support.v7.a.c;
import android.support.v7.a.d;
import android.support.v7.a.e;

/**
 * Shows one fragment per tab in the activity's content: created on first selection, then detached
 * and attached again as the tab is left and selected.
 */
public class FragmentTabListener implements d {

    protected final e activity;
    protected final String tag;
    protected final Class fragmentClass;
    protected final int containerId = android.R.id.content;
    protected n current = null;

    public FragmentTabListener(e activity, String tag, Class fragmentClass) {
        this.activity = activity;
        this.tag = tag;
        this.fragmentClass = fragmentClass;
    }

    public void activate() {
        if (current == null) {
            current = n.a(activity, fragmentClass.getName());
            // 4097: フラグメントを開く遷移
            activity.c().a().a(containerId, current, tag).a(4097).b();
        } else {
            activity.c().a().b(current).a(4097).b();
        }
    }

    public void saveState() {
        if (current != null) {
            // 8194: フラグメントを閉じる遷移
            activity.c().a().a(current).a(8194).b();
        }
    }

    public void onRestore(c tab, aj ft) {
    }

    @Override
    public final void a() {
        activate();
    }

    @Override
    public final void b() {
        saveState();
    }

    @Override
    public final void a(c tab, aj ft) {
        onRestore(tab, ft);
    }
}
