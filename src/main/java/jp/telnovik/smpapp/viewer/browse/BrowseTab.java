/*
 * Tab listener that keeps a SearchFragment's currentId alive while its fragment is detached,
 * replaced or re-created. saveState and switchTo copy the id into savedId. activate and switchTo
 * then hand it to whichever SearchFragment becomes current. So the id survives a switch to another
 * fragment class and back, because the tab always rebuilds from savedId.
 */
package jp.telnovik.smpapp.viewer.browse;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import jp.telnovik.smpapp.common.tab.FragmentTabListener;

/**
 * 閲覧タブ項目
 */
public final class BrowseTab extends FragmentTabListener {

    public String savedId = "";

    /**
     * コンストラクタ
     */
    public BrowseTab(Activity activity, String tag, Class fragmentClass) {
        super(activity, tag, fragmentClass);
    }

    @Override
    public final void activate() {
        // A fragment of the tab's own class is reattached in place after receiving savedId.
        // Anything else, including null, leads to a newly created fragment.
        if ((current != null) && (fragmentClass.isInstance(current))) {
            FragmentManager fm = activity.getFragmentManager();

            // 紐づけしているフラグメントクラスの変数をセットする
            ((SearchFragment)current).currentId = savedId;

            // フラグメントを開く遷移
            fm.beginTransaction().attach(current)
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
        } else {
            // A new fragment starts from savedId, so the id last cached by saveState or switchTo
            // carries over.
            current = Fragment.instantiate(activity, fragmentClass.getName());

            // 紐づけしているフラグメントクラスの変数をセットする
            ((SearchFragment)current).currentId = savedId;

            // The new fragment is added under tag into containerId so later transactions can
            // detach or reattach it.
            activity.getFragmentManager().beginTransaction()
                    .add(containerId, current, tag)
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .commit();
        }
    }

    @Override
    public final void onRestore(ActionBar.Tab tab, FragmentTransaction ft) {
        super.onRestore(tab, ft);

        // If current is null or was swapped by switchTo, saveState caches its id and detaches it
        // first. activate then takes its else branch and builds a fresh fragment of the tab's
        // class. Reselecting a tab already showing its own class only sends it home.
        if (!(fragmentClass.isInstance(current))) {
            saveState();

            activate();
        } else {
            SearchFragment fragment = (SearchFragment)current;

            if (null != fragment) {
                fragment.goHome();
            }
        }
    }

    @Override
    public final void saveState() {

        // フラグメントのクラス変数をキャッシュする
        if (current instanceof SearchFragment) {
            savedId = ((SearchFragment)current).currentId;
        }

        // Detaching rather than removing leaves the instance with the fragment manager, which is
        // what lets activate reattach the same object.
        if (current != null) {
            // フラグメントを閉じる遷移
            activity.getFragmentManager().beginTransaction().detach(current)
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE).commit();
        }
    }

    /**
     * 指定されたフラグメントクラスの種類に変更する。
     */
    public final void switchTo(Class target) {
        if (current instanceof SearchFragment) {
            savedId = ((SearchFragment)current).currentId;
        }

        // Nothing is replaced when current is already of the target class. The id is still cached
        // above.
        if (!target.isInstance(current)) {
            if (current != null) {
                // The replaced fragment is detached, not removed.
                activity.getFragmentManager().beginTransaction().detach(current).commit();
            }

            current = Fragment.instantiate(activity, target.getName());

            FragmentManager fm = activity.getFragmentManager();

            // Targets that are not SearchFragment are created without an id.
            if (current instanceof SearchFragment) {
                ((SearchFragment)current).currentId = savedId;
            }

            fm.beginTransaction().add(containerId, current, tag).commit();
        }
    }
}
