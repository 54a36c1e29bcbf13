/*
 * Holds the shared helpers that concrete parsers use to turn decoded barcode text into a
 * ParsedResult. parseResult hands a Result to each ZXing parser in PARSERS in array order and
 * stops at the first non-null answer. If none matches, it wraps the raw text as plain text. The
 * static helpers strip a byte order mark, check digit runs, split and decode URL query pairs, and
 * pull backslash-escaped fields that follow a prefix and end at a given character.
 */
package barcode.parser;

import com.google.zxing.Result;
import com.google.zxing.client.result.*;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Turns a decoded barcode into some type of structured data.
 * {@link #parseResult(Result)} tries each parser in turn and falls back to plain text.
 */

public abstract class ResultParser {

  /**
   * Order decides precedence: an earlier parser that accepts the text hides every later one. The
   * final entries are ZXing's own classes, not the subclasses of this type.
   */
  public static final com.google.zxing.client.result.ResultParser[] PARSERS = {
          new BookmarkDoCoMoResultParser(),
          new AddressBookDoCoMoResultParser(),
          new EmailDoCoMoResultParser(),
          new AddressBookAUResultParser(),
          new VCardResultParser(),
          new BizcardResultParser(),
          new VEventResultParser(),
          new EmailAddressResultParser(),
          new SMTPResultParser(),
          new TelResultParser(),
          new SMSMMSResultParser(),
          new SMSTOMMSTOResultParser(),
          new GeoResultParser(),
          new WifiResultParser(),
          new URLTOResultParser(),
          new URIResultParser(),
          new ISBNResultParser(),
          new com.google.zxing.client.result.ProductResultParser(),
          new ExpandedProductResultParser(),
          new VINResultParser()
  };

  /**
   * U+FEFF is removed by getTextWithoutBom only when it is the first character.
   */
  public static final String BYTE_ORDER_MARK = "\ufeff";
  /**
   * Used with matches(), so the whole sequence must be digits; Java's \d matches only ASCII 0-9 by
   * default.
   */
  public static final Pattern DIGITS = Pattern.compile("\\d+");
  public static final Pattern AMPERSAND = Pattern.compile("&");
  public static final Pattern EQUALS = Pattern.compile("=");

  /**
   * Attempts to parse the result as the structured type this parser handles.
   *
   * @param result object to parse
   * @return parsed form, or null if this parser does not apply
   */
  public abstract ParsedResult parse(Result result);

  /**
   * Strips only one leading mark. Text that does not start with it is returned unchanged.
   */
  public static String getTextWithoutBom(Result textResult) {
    String text = textResult.getText();
    return text.startsWith(BYTE_ORDER_MARK) ? text.substring(1) : text;
  }

  /**
   * True only when length is positive, equals the text's length, and every character is a digit.
   * Null or empty input gives false.
   */
  public static boolean isDigitString(CharSequence digits, int length) {
    return digits != null && length > 0 && length == digits.length() && DIGITS.matcher(digits).matches();
  }

  /**
   * Checks count characters starting at offset. For example, "ab123" with offset 2 and count 3
   * gives true. A count of 0, or a range past the end, gives false.
   */
  public static boolean isDigitString(CharSequence digits, int offset, int count) {
    return digits != null && count > 0 && digits.length() >= offset + count && DIGITS.matcher(digits.subSequence(offset, offset + count)).matches();
  }

  public static ParsedResult parseResult(Result theResult) {
    for (com.google.zxing.client.result.ResultParser parser : PARSERS) {
      ParsedResult result = parser.parse(theResult);
      if (result != null) {
        return result;
      }
    }
    // The fallback keeps the text from getText, so any byte order mark is still present here.
    return new TextParsedResult(theResult.getText(), null);
  }
  
  /**
   * Each value gets a newline in front of it, so any non-empty output starts with '\n'. A null
   * value adds nothing.
   */
  public static void maybeAppend(String value, StringBuilder result) {
    if (value != null) {
      result.append('\n').append(value);
    }
  }

  /**
   * A null array adds nothing. Null elements inside the array are appended as "null".
   */
  public static void maybeAppend(String[] value, StringBuilder result) {
    if (value != null) {
      for (String s : value) {
        result.append('\n').append(s);
      }
    }
  }

  public static String[] maybeWrap(String value) {
    return value == null ? null : new String[] {value};
  }

  /**
   * Drops each unescaped backslash and keeps the character after it. For example, a\;b becomes
   * a;b, and a\\b becomes a\b. A lone trailing backslash is dropped.
   */
  public static String unescapeBackslash(String escaped) {
    int backslash = escaped.indexOf('\\');
    if (backslash < 0) {
      return escaped;
    }
    int max = escaped.length();
    StringBuilder unescaped = new StringBuilder(max - 1);
    // Text before the first backslash is copied in bulk. The loop below then handles only the
    // rest.
    unescaped.append(escaped.toCharArray(), 0, backslash);
    boolean nextIsEscaped = false;
    for (int i = backslash; i < max; i++) {
      char c = escaped.charAt(i);
      if (nextIsEscaped || c != '\\') {
        unescaped.append(c);
        nextIsEscaped = false;
      } else {
        nextIsEscaped = true;
      }
    }
    return unescaped.toString();
  }

  /**
   * Returns the value of one hex digit in either case, for example 'c' gives 12 and '7' gives 7.
   * Any other character, such as 'g' or '_', gives -1.
   */
  public static int parseHexDigit(char c) {
    if (c >= 'a') {
      if (c <= 'f') {
        return 10 + (c - 'a');
      }
    } else if (c >= 'A') {
      if (c <= 'F') {
        return 10 + (c - 'A');
      }
    } else if (c >= '0' && c <= '9') {
      return c - '0';
    }
    return -1;
  }

  /**
   * Returns null when there is no '?'. Otherwise it maps each &-separated pair after the first
   * '?'. For example, x?a=1&b=2 gives a=1 and b=2.
   */
  public static Map<String,String> parseNameValuePairs(String uri) {
    int paramStart = uri.indexOf('?');
    if (paramStart < 0) {
      return null;
    }
    Map<String,String> result = new HashMap<>(3);
    for (String keyValue : AMPERSAND.split(uri.substring(paramStart + 1))) {
      appendKeyValue(keyValue, result);
    }
    return result;
  }

  public static void appendKeyValue(CharSequence keyValue, Map<String,String> result) {
    // Splits at the first '=' only, so a=b=c gives key a and value b=c. A pair with no '=' is
    // skipped.
    String[] keyValueTokens = EQUALS.split(keyValue, 2);
    if (keyValueTokens.length == 2) {
      String key = keyValueTokens[0];
      String value = keyValueTokens[1];
      try {
        value = decodeURLValue(value);
        // A repeated key overwrites the earlier value.
        result.put(key, value);
      } catch (IllegalArgumentException ignored) {
      }
    }
  }

  /**
   * Decodes %XX escapes and turns '+' into a space. URLDecoder throws IllegalArgumentException on
   * a malformed escape, and appendKeyValue then drops that pair.
   */
  public static String decodeURLValue(String value) {
    try {
      return URLDecoder.decode(value, "UTF-8");
    } catch (UnsupportedEncodingException e) {
      throw new IllegalStateException(e); // can't happen; UTF-8 always supported
    }
  }

  /**
   * Finds every occurrence of prefix and takes the text up to the next endChar not escaped by
   * backslashes. For example, with prefix N: and ';', N:Joe\;X; yields Joe;X. A field with no end
   * character runs to the end of the text.
   */
  public static String[] matchPrefixedField(String prefix, String rawText, char endChar, boolean trim) {
    List<String> matches = null;
    int i = 0;
    int max = rawText.length();
    while (i < max) {
      i = rawText.indexOf(prefix, i);
      if (i < 0) {
        break;
      }
      i += prefix.length(); // Skip past this prefix we found to start
      int start = i; // Found the start of a match here
      boolean more = true;
      while (more) {
        i = rawText.indexOf(endChar, i);
        if (i < 0) {
          // No terminating end character? uh, done. Set i such that loop terminates and break
          i = rawText.length();
          more = false;
        } else if (countPrecedingBackslashes(rawText, i) % 2 != 0) {
          // end character was escaped (odd count of preceding backslashes) so continue
          i++;
        } else {
          // found a match
          if (matches == null) {
            matches = new ArrayList<>(3); // lazy init
          }
          String element = unescapeBackslash(rawText.substring(start, i));
          if (trim) {
            element = element.trim();
          }
          // Fields that are empty, after trimming when asked, are dropped. If all are dropped, the
          // method returns null rather than an empty array.
          if (!element.isEmpty()) {
            matches.add(element);
          }
          i++;
          more = false;
        }
      }
    }
    if (matches == null || matches.isEmpty()) {
      return null;
    }
    return matches.toArray(new String[matches.size()]);
  }

  /**
   * Counts the unbroken run of backslashes just before pos, stopping at the first other character
   * or at the start.
   */
  public static int countPrecedingBackslashes(CharSequence s, int pos) {
    int count = 0;
    for (int i = pos - 1; i >= 0; i--) {
      if (s.charAt(i) == '\\') {
        count++;
      } else {
        break;
      }
    }
    return count;
  }

  public static String matchSinglePrefixedField(String prefix, String rawText, char endChar, boolean trim) {
    String[] matches = matchPrefixedField(prefix, rawText, endChar, trim);
    return matches == null ? null : matches[0];
  }

}
