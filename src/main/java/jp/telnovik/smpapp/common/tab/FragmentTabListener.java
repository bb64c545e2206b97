/*
 * Maps the three ActionBar tab callbacks onto one fragment placed in the activity's content view.
 * Selecting a tab calls activate. The first time, activate instantiates the fragment from its
 * class name and adds it under the tag; after that it reattaches the same instance. Unselecting
 * calls saveState, which detaches the fragment but keeps the instance in current. Reselecting
 * calls onRestore, which does nothing here; the callbacks are final, so subclasses change
 * behaviour through the three public methods.
 */
package jp.telnovik.smpapp.common.tab;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;

/**
 * Shows one fragment per tab in the activity's content: created on first selection, then detached
 * and attached again as the tab is left and selected.
 */
public class FragmentTabListener implements ActionBar.TabListener {

    protected final Activity activity;
    protected final String tag;
    protected final Class fragmentClass;
    protected final int containerId = android.R.id.content;
    /**
     * Null until the first activate; from then on it holds the single instance that this listener
     * adds, attaches and detaches.
     */
    protected Fragment current = null;

    public FragmentTabListener(Activity activity, String tag, Class fragmentClass) {
        this.activity = activity;
        this.tag = tag;
        this.fragmentClass = fragmentClass;
    }

    public void activate() {
        if (current == null) {
            current = Fragment.instantiate(activity, fragmentClass.getName());
            // Each method opens and commits its own transaction; the ft passed to the tab
            // callbacks is not used.
            activity.getFragmentManager().beginTransaction().add(containerId, current, tag)
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
        } else {
            activity.getFragmentManager().beginTransaction().attach(current)
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
        }
    }

    public void saveState() {
        // Before the first selection there is nothing to detach, so an early unselect does
        // nothing.
        if (current != null) {
            activity.getFragmentManager().beginTransaction().detach(current)
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE).commit();
        }
    }

    public void onRestore(ActionBar.Tab tab, FragmentTransaction ft) {
    }

    @Override
    public final void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
        activate();
    }

    @Override
    public final void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
        saveState();
    }

    @Override
    public final void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
        onRestore(tab, ft);
    }
}
