/*
 * WebView that keeps back/forward history in one static BrowseHistory shared by every instance, in
 * place of WebView's own history. SearchPageClient records each finished page through recordUrl.
 * goBack and goForward take a URL from that history, start a slide-out and hide the content, and
 * finishTransition later clears the animating flag and shows the content again. Hiding and showing
 * go to the ViewStateListener when one is set, and otherwise toggle this view's visibility.
 * Touches reach a GestureDetector first, so horizontal flings become back and forward moves.
 */
package jp.telnovik.smpapp.viewer.browse;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;

import jp.telnovik.smpapp.network.ContentUrls;
import jp.telnovik.smpapp.util.focus.FocusUtils;
import jp.telnovik.smpapp.www.R;

/**
 * なんかいろいろするカスタムWebView。
 * 
 */
public class DefaultTelnovikWebView extends WebView {

    /**
     * Because it is static, the history outlives any single view and is shared by all instances,
     * which is why recordUrl locks on its list.
     */
    private static BrowseHistory history = new BrowseHistory();

    /**
     * Set when a slide-out starts and cleared only by finishTransition. A second back or forward
     * call before the page arrives therefore does not restart the animation.
     */
    private boolean animating = false;
    private Animation slideLeftAnimation = null;
    private Animation slideRightAnimation = null;

    /**
     * Assigned by the host fragment. While null, clearView and showContent fall back to this
     * view's own visibility.
     */
    ViewStateListener listener = null;

    /**
     * スクロールとフリックの区別をいい感じにするためのIF
     */
    private final GestureDetector gestureDetector;

    public DefaultTelnovikWebView(Context context) {
        this(context, null);
    }

    public DefaultTelnovikWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public DefaultTelnovikWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        getSettings().setJavaScriptEnabled(true);

        gestureDetector = new GestureDetector(context, new SwipeGestureListener(this));

        // 読み込みアニメーション
        slideRightAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_out_right);
        slideLeftAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_out_left);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        FocusUtils.hideKeyboard(this);

        // The gesture detector sees each event first. Only when it does not consume the event, for
        // example when no fling was handled, does normal WebView scrolling and tapping run.
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    /**
     * @see WebView#canGoBack()<br>
     *
     *      このクラスではhistoryに従い、WebViewの履歴は無効です。
     *
     */
    @Override
    public final boolean canGoBack() {
        return history.canGoBack();
    }

    /**
     *
     * @see WebView#canGoForward()<br>
     *
     *      このクラスではhistoryに従い、WebViewの履歴は無効です。
     */
    @Override
    public final boolean canGoForward() {
        return history.canGoForward();
    }

    /**
     *
     * @see WebView#goBack()<br>
     *
     *      このクラスではhistoryに従い、WebViewの履歴は無効です。
     */
    @Override
    public final void goBack() {
        final String backHistory = history.goBack();
        // An empty URL from history counts as nowhere to go back to, so nothing animates or loads.
        if (backHistory.length() != 0) {
            // Same guarded slide-out as animateOutLeft, but to the right. The view stays hidden
            // until finishTransition.
            if (!animating) {
                animating = true;
                startAnimation(slideRightAnimation);
                clearView();
            }

            loadUrl(backHistory);
        }
    }

    /**
     *
     * @see WebView#goForward()<br>
     *
     *      このクラスではhistoryに従い、WebViewの履歴は無効です。
     */
    @Override
    public final void goForward() {
        final String goForwardHistory = history.goForward();
        if (goForwardHistory.length() != 0) {
            animateOutLeft();

            loadUrl(goForwardHistory);
        }
    }

    public static void recordUrl(String urlStr) {
        final BrowseHistory browseHistory = DefaultTelnovikWebView.history;
        synchronized (browseHistory.list) {
            final HistoryCursor entries = browseHistory.list;
            final String url = ContentUrls.stripErlParam(urlStr);
            if (entries.current == null) {
                entries.current = new HistoryNode(url);
            } else if (!entries.current.url.equals(url)
                    && (url.startsWith("http://") || url.startsWith("https://"))) {
                // 現在の項目の次に新しい項目をつなぐ
                final HistoryNode entry = new HistoryNode(url);
                entries.current.next = entry;
                entry.prev = entries.current;
                entries.current = entry;
            }
        }
    }

    public final void animateOutLeft() {
        if (!animating) {
            animating = true;
            startAnimation(slideLeftAnimation);
            clearView();
        }
    }

    /**
     * Ends a transition begun by goBack, goForward or animateOutLeft. SearchChromeClient calls it
     * when the source alert arrives, and SearchPageClient calls it on load errors.
     */
    public final void finishTransition() {
        animating = false;
        showContent();
    }

    /**
     * @see WebView#clearView()
     */
    @Override
    public final void clearView() {
        // Overrides clearView to hide the content rather than clear it; the listener, if set,
        // decides what is hidden.
        if (listener == null) {
            setVisibility(View.INVISIBLE);
        } else {
            listener.hideContent();
        }
    }

    public final void showContent() {
        if (listener == null) {
            setVisibility(View.VISIBLE);
        } else {
            listener.showContent();
        }
    }

}
