package jp.telnovik.smpapp.viewer.browse;

/**
 * Lets a host decide what to hide and show while DefaultTelnovikWebView slides between pages.
 */
public interface ViewStateListener {
    /**
     * 表示コンテンツを隠す。
     */
    void hideContent();

    /**
     * 表示コンテンツを表示する。
     */
    void showContent();
}
