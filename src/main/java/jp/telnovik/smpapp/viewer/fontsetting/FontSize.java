/*
 * Lists the selectable font sizes, each with a dialog label and a size; the enum name is the value
 * stored under FONT_SIZE.
 */
package jp.telnovik.smpapp.viewer.fontsetting;

public enum FontSize {
    /**
     * 表示label, サイズ
     */
    NORMAL("並", 100),
    LARGER("大", 150);

    /**
     * 指定の文字列に対応するenum でRuntimeExceptionを投げないfactoryメソッドです。
     * @param name enum名
     * @return 対応するenum。対応するenumがない場合はNORMALを返します。
     */
    public static final FontSize fromName (String name) {
        try {
            // Unknown names and null both make valueOf throw a RuntimeException, so both yield
            // NORMAL.
            return valueOf(name);
        } catch (RuntimeException e) {
            return NORMAL;
        }
    }

    final String label;
    public final int size;

    private FontSize(String label, int size) {
        this.label = label;
        this.size = size;
    }
}
