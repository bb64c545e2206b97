/*
 * Builds, recognises and takes apart content page URLs on one site. buildContentUrl turns a search
 * word into a URL, and extractContentId reverses it, returning the decoded word. isContentUrl and
 * extractContentId accept the same two path prefixes, and stripErlParam drops one query parameter.
 */
package jp.telnovik.smpapp.network;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ContentUrls {
  private static final Pattern contentPattern = Pattern.compile(
      Matcher.quoteReplacement("http://www.dict-site.example/content/") + "([^?]+)");
  private static final Pattern wkpjaContentPattern = Pattern.compile(
      Matcher.quoteReplacement("http://www.dict-site.example/wkpja/content/") + "([^_?]+)");
  
  public static final String buildContentUrl(String word) {
    // Null gives an empty string, not the site root URL.
    if (word == null) {
      return "";
    } else {
      // Only \n and \r\n are removed here; the trim below also strips a lone \r at either end.
      word = word.replaceAll("\r?\n", "");
    }

    final String trimmed = word.trim();
    // A word of "." or ".." would form a dot path segment that URL resolution removes, so it is
    // treated as empty.
    if (trimmed.equals(".") || trimmed.equals("..")) {
      word = "";
    } else {
      word = trimmed;
    }

    // If encoding throws, encoded stays empty and the site root URL is returned.
    String encoded = "";
    try {
      encoded = URLEncoder.encode(word, "UTF-8");
    } catch (UnsupportedEncodingException e) {
    }

    // Unescaping %2F keeps slashes as path separators: "a b/c" encodes to "a+b%2Fc" and ends as
    // "a+b/c".
    encoded = encoded.replace("%20", "+").replace("%2F", "/");

    if (encoded.length() == 0) {
      return "http://www.dict-site.example/?smtp=smp_apl_and";
    }

    return "http://www.dict-site.example/content/" + encoded + "?smtp=smp_apl_and";
  }
  
  public static final boolean isContentUrl(String url) {
    if (url == null) {
      return false;
    }
    
    return url.startsWith("http://www.dict-site.example/content/") 
           || url.startsWith("http://www.dict-site.example/wkpja/content/");
  }
  
  /**
   * url must not be null. The parameter and its trailing & go, keeping the ? or & before it, then
   * a dangling ? or & is cut: "p?a=1&erl=x&b=2" gives "p?a=1&b=2", and "p?erl=x" gives "p". An erl
   * with an empty value is left alone.
   */
  public static final String stripErlParam(String url) {
    return url.replaceAll("([?&])erl=[^&]+&?", "$1").replaceFirst("[?&]$", "");
  }
  
  /**
   * contentUrl must not be null. The plain path stops at ?, the wkpja path at the first _ or ?, so
   * "/wkpja/content/abc_def" yields "abc"; any other URL yields "". Decoding turns + back into a
   * space, undoing buildContentUrl.
   */
  public static final String extractContentId(String contentUrl) {
    String contentId = "";
    if (contentUrl.startsWith("http://www.dict-site.example/content/")) {
      Matcher m = ContentUrls.contentPattern.matcher(contentUrl);
      contentId = m.find() ? m.group(1) : "";
    } else if (contentUrl.startsWith("http://www.dict-site.example/wkpja/content/")) {
      Matcher m = ContentUrls.wkpjaContentPattern.matcher(contentUrl);
      contentId = m.find() ? m.group(1) : "";
    }

    String result = "";
    try {
      result = URLDecoder.decode(contentId, "UTF-8");
    } catch (UnsupportedEncodingException e) {
    }
    return result;
  }
}
