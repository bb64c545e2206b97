/*
 * One URL in a doubly linked history chain.
 */
package jp.telnovik.smpapp.viewer.browse;

/**
 * 履歴ノード
 */
public final class HistoryNode {

    HistoryNode prev = null;
    HistoryNode next = null;
    final String url;

    // コンストラクター
    HistoryNode(String url) {
        this.url = url;
    }
}
