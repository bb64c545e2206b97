/*
 * Checks that trim strips spaces, tabs, line breaks and ideographic spaces from both ends but
 * keeps them inside, and maps null to "".
 */
package jp.telnovik.smpapp.text;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StringTrimmerTest {
    @Test
    public void trimRemovesHalfAndFullWidthBlanksAtBothEnds() {
        assertEquals("a 　b\nc", StringTrimmer.trim(" \t　\r\na 　b\nc\r\n　 \t"));
        assertEquals("a", StringTrimmer.trim("a"));
        assertEquals("", StringTrimmer.trim(" 　\t\r\n "));
        assertEquals("", StringTrimmer.trim(null));
        assertEquals("", StringTrimmer.trim(""));
    }
}
