/*
 * String helpers for URL-like input: percent-decoding that falls back to the raw text, a scheme
 * check against a fixed list of streaming schemes, parsing key=value attribute lists into an
 * insertion-ordered map, and parsing query strings into a map of decoded pairs. The attribute
 * parser relies on the precompiled ATTRIBUTE_PATTERN, and parseQuery reuses urlDecode for both key
 * and value.
 */
package unnamed;

import kotlin.Result;
import kotlin.collections.CollectionsKt;

import java.net.URLDecoder;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public final class UrlUtils {
   /**
    * The key is letters, digits, underscore or hyphen; the value is double-quoted, single-quoted,
    * or a bare run without whitespace or commas, so a="x y", B=3 matches twice.
    */
   public static final CompiledRegex ATTRIBUTE_PATTERN = new CompiledRegex("([A-Za-z0-9_-]+)\\s*=\\s*(?:\"([^\"]*)\"|'([^']*)'|([^\\s,]+))");
   // lower-case header keys mapped to their canonical header names
   public static final Map HEADER_NAMES;
   public static final CompiledRegex WHITESPACE_PATTERN = new CompiledRegex("\\s+");

   static {
      HeaderPair userAgent = new HeaderPair("user-agent", "User-Agent");
      HeaderPair referer = new HeaderPair("referer", "Referer");
      // Both spellings, referer and referrer, map to the same Referer name.
      HeaderPair referrer = new HeaderPair("referrer", "Referer");
      HeaderPair origin = new HeaderPair("origin", "Origin");
      HeaderPair authorization = new HeaderPair("authorization", "Authorization");
      HeaderPair cookie = new HeaderPair("cookie", "Cookie");
      HEADER_NAMES = MapUtils.mapOf(new HeaderPair[]{userAgent, referer, referrer, origin, authorization, cookie});
   }

   public static String urlDecode(String value) {
      Object original = value;

      Object decoded;
      try {
         // Decodes %XX escapes as UTF-8 and turns '+' into a space, so "a%20b+c" becomes "a b c";
         // a malformed escape such as "%zz" throws, is caught, and the input comes back unchanged.
         decoded = URLDecoder.decode(value, StandardCharsets.UTF_8.name());
      } catch (Throwable e) {
         decoded = new Result.Failure(e);
      }

      // fall back to the raw value when decoding fails
      if(decoded instanceof Result.Failure) {
         decoded = original;
      }

      return (String) decoded;
   }

   public static boolean isStreamingScheme(String url) {
      String scheme = StringUtils.substringBefore(url, ':', "").toLowerCase(Locale.ROOT);
      return CollectionUtils.listOf(new String[]{"http", "https", "rtsp", "udp", "rtp"}).contains(scheme);
   }

   public static LinkedHashMap parseAttributes(String input) {
      MatchSequence matches = CompiledRegex.findAll(ATTRIBUTE_PATTERN, input);
      LinkedHashMap attributes = new LinkedHashMap();
      MatchIterator matchIterator = new MatchIterator(matches);

      while(matchIterator.hasNext()) {
         // Group 1 is the key and groups 2 to 4 are the three value forms, of which at most one
         // takes part in a match.
         MatchResultImpl match = (MatchResultImpl)matchIterator.next();
         // the value is the first non-empty group among the double-quoted, single-quoted and bare forms
         Iterator valueIterator = CollectionsKt.drop(match.getGroupValues(), 2).iterator();

         Object value;
         while(true) {
            value = null;
            if(!valueIterator.hasNext()) {
               break;
            }

            Object candidate = valueIterator.next();
            if(((String)candidate).length() > 0) {
               value = candidate;
               break;
            }
         }

         String text = (String)value;
         // When every value group is empty, as for a="", the value is stored as an empty string.
         if(value == null) {
            text = "";
         }

         // Keys are lower-cased with Locale.ROOT, so for "A=1 a=2" the later value wins, giving
         // {a=2} at the first key's position.
         String key = ((String)((GroupValueList)match.getGroupValues()).get(1)).toLowerCase(Locale.ROOT);
         attributes.put(key, StringUtils.trim(text).toString());
      }

      return attributes;
   }

   public static Map parseQuery(String query) {
      // 6 is Kotlin's default mask (case-sensitive, no limit): every pair is split.
      Iterable parts = StringUtils.split(query, new char[]{'&'}, 6);
      ArrayList pairs = new ArrayList();
      Iterator partIterator = parts.iterator();

      while(partIterator.hasNext()) {
         String part = (String)partIterator.next();
         // A part without '=' has the whole part as its key and an empty value, so it is dropped;
         // "a=1&b&=2&c= 3" gives {a=1, c=3} after trimming.
         String rawKey = StringUtils.trim(StringUtils.substringBefore(part, '=', part)).toString();
         String rawValue = StringUtils.trim(StringUtils.substringAfter(part, '=', "")).toString();
         HeaderPair pair;
         if(!StringUtils.isBlank(rawKey) && !StringUtils.isBlank(rawValue)) {
            // Decoding happens after the split, so an encoded %26 or %3D inside a key or value
            // does not split the pair.
            String key = urlDecode(rawKey);
            String value = urlDecode(rawValue);
            pair = new HeaderPair(key, value);
         } else {
            pair = null;
         }

         if(pair != null) {
            pairs.add(pair);
         }
      }

      return MapUtils.toMap(pairs);
   }
}
