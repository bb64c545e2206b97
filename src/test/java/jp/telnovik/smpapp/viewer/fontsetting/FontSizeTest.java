/*
 * Checks that FontSize.fromName maps an exact constant name to that constant, and any other name
 * or null to NORMAL.
 */
package jp.telnovik.smpapp.viewer.fontsetting;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FontSizeTest {
    @Test
    public void fromNameFallsBackToNormal() {
        assertEquals(FontSize.LARGER, FontSize.fromName("LARGER"));
        assertEquals(FontSize.NORMAL, FontSize.fromName("NORMAL"));
        assertEquals(FontSize.NORMAL, FontSize.fromName("大"));
        assertEquals(FontSize.NORMAL, FontSize.fromName(null));
    }
}
