/*
 * Fixed, read-only set of four host names: add or remove throws UnsupportedOperationException, and
 * the raw type gives callers Object elements.
 */
package jp.telnovik.smpapp.network;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class HostWhitelist {
  public static final Set HOSTS;
  
  static {
    HashSet<String> hostStrings = new HashSet<String>(Arrays.asList("www.dict-site.example", "www.dict-static.example", "img.dict-site.example", "img.dict-static.example"));
    HOSTS = Collections.unmodifiableSet(hostStrings);
  }
}
