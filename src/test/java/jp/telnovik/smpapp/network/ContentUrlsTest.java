/*
 * Checks the ContentUrls string rules with plain JUnit and no Android runtime. The tests cover
 * building a content URL from user text, recognising content URLs and extracting their ids, and
 * removing only the erl parameter.
 */
package jp.telnovik.smpapp.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ContentUrlsTest {
    private static final String TOP = "http://www.dict-site.example/?smtp=smp_apl_and";
    private static final String CONTENT = "http://www.dict-site.example/content/";

    @Test
    public void buildContentUrlTrimsEncodesAndFallsBackToTopPage() {
        // null gives an empty string, while blank input falls back to TOP.
        assertEquals("", ContentUrls.buildContentUrl(null));
        // Blanks alone and dots alone both count as empty.
        for (String blank : new String[] {"", " \r\n ", ".", " .. "}) {
            assertEquals(TOP, ContentUrls.buildContentUrl(blank));
        }
        // The text is trimmed, the inner newline and space collapse into one "+", and the slash is
        // kept as is.
        assertEquals(CONTENT + "a/b+c?smtp=smp_apl_and", ContentUrls.buildContentUrl(" a/b\n c\r\n"));
        // Non-ASCII text is percent-encoded as UTF-8.
        assertEquals(CONTENT + "%E8%BE%9E%E6%9B%B8?smtp=smp_apl_and", ContentUrls.buildContentUrl("辞書"));
    }

    @Test
    public void contentUrlsAreRecognisedAndTheirIdsExtracted() {
        assertTrue(ContentUrls.isContentUrl(CONTENT + "x"));
        // A path segment before /content/ is also accepted.
        assertTrue(ContentUrls.isContentUrl("http://www.dict-site.example/wkpja/content/x"));
        assertFalse(ContentUrls.isContentUrl(null));
        assertFalse(ContentUrls.isContentUrl(TOP));

        // extractContentId decodes what buildContentUrl encoded, so the two round-trip.
        assertEquals("辞書 a", ContentUrls.extractContentId(ContentUrls.buildContentUrl("辞書 a")));
        // Everything from the underscore on, including the query, is dropped from the id.
        assertEquals("Foo", ContentUrls.extractContentId("http://www.dict-site.example/wkpja/content/Foo_bar?x=1"));
        assertEquals("", ContentUrls.extractContentId(TOP));
    }

    @Test
    public void stripErlParamRemovesOnlyTheErlParameter() {
        // A middle erl is removed along with one ampersand; a lone erl takes the question mark
        // with it.
        assertEquals("http://h/p?a=1&b=2", ContentUrls.stripErlParam("http://h/p?a=1&erl=x&b=2"));
        assertEquals("http://h/p", ContentUrls.stripErlParam("http://h/p?erl=x"));
        assertEquals("http://h/p?a=1", ContentUrls.stripErlParam("http://h/p?a=1"));
    }
}
