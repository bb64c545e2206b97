package jp.telnovik.smpapp.viewer.browse;

import android.support.v4.a.aj;
import android.support.v4.a.n;
import android.support.v4.a.x;
import jp.telnovik.smpapp.common.tab.FragmentTabListener;

/**
 * 閲覧タブ項目
 */
public final class BrowseTab extends FragmentTabListener {

    public String savedUrl = "";

    /**
     * コンストラクタ
     */
    public BrowseTab(android.support.v7.a.e href, String src, Class class_type) {
        super(href, src, class_type);
    }

    @Override
    public final void activate() {
        // The existing fragment is reused only when it is of the bound class. Otherwise a new one
        // is created below.
        if ((current != null) && (fragmentClass.isInstance(current))) {
            x fm = activity.c();

            // 紐づけしているフラグメントクラスの変数をセットする
            ((SearchFragment)current).currentUrl = savedUrl;

            // 4097: フラグメントを開く遷移
            fm.a().b(current).a(4097).b();
        } else {
            // A new fragment starts from savedUrl, so the URL last cached by saveState or switchTo
            // carries over.
            current = n.a(activity, fragmentClass.getName());

            // 紐づけしているフラグメントクラスの変数をセットする
            ((SearchFragment)current).currentUrl = savedUrl;

            activity.c().a()
                    .a(containerId, current, tag)
                    .a(4097)
                    .b();
        }
    }

    @Override
    public final void onRestore(android.support.v7.a.c obj, aj savedInstanceState) {
        super.onRestore(obj, savedInstanceState);

        // A current fragment of another class is cached, closed and replaced by one of the bound
        // class. A matching one is sent home instead.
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
            // Cached before the fragment is closed, so the next activate can hand it on.
            savedUrl = ((SearchFragment)current).currentUrl;
        }

        // current keeps its reference after closing, and activate reuses it while it still
        // matches.
        if (current != null) {
            // 8194: フラグメントを閉じる遷移
            activity.c().a().a(current)
                    .a(8194).b();
        }
    }

    /**
     * 指定されたフラグメントクラスの種類に変更する。
     */
    public final void switchTo(Class target) {
        if (current instanceof SearchFragment) {
            savedUrl = ((SearchFragment)current).currentUrl;
        }

        // Nothing is replaced when current is already of the target class. The URL is still cached
        // above.
        if (!target.isInstance(current)) {
            if (current != null) {
                activity.c().a().a(current).b();
            }

            current = n.a(activity, target.getName());

            x fm = activity.c();

            if (current instanceof SearchFragment) {
                ((SearchFragment)current).currentUrl = savedUrl;
            }

            fm.a().a(containerId, current, tag).b();
        }
    }
}
