/*
 * Strips ASCII and ideographic spaces, tabs, CR and LF from both ends; null, empty or all-blank
 * input gives an empty string.
 */
package jp.telnovik.smpapp.text;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StringTrimmer {
  private static final Pattern trimPattern = Pattern.compile(
      "^([ 　\t\r\n]+)?(.+?)([ 　\t\r\n]+)?$",
      Pattern.DOTALL | Pattern.MULTILINE);
  private static final Pattern blankPattern = Pattern.compile(
      "^[ 　\t\r\n]+$",
      Pattern.DOTALL | Pattern.MULTILINE);

  public static final String trim(String value) {
    String result = "";

    if (value == null || value.length() == 0) {
      return result;
    }

    Matcher m = StringTrimmer.trimPattern.matcher(value);
    result = m.matches() ? m.group(2) : value;

    // The lazy group needs one character, so "   " leaves " " in group 2; this second check turns
    // it into "".
    m = StringTrimmer.blankPattern.matcher(result);
    result = m.matches() ? "" : result;
    return result;
  }
}
