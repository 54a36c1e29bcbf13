package barcode.parser;

import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ParsedResultType;

/**
 * Represents a parsed result that encodes a telephone number.
 */
public final class TelParsedResult extends ParsedResult {

  public final String number;
  public final String telURI;
  public final String title;

  /**
   * Number, tel URI and title are stored exactly as passed.
   */
  public TelParsedResult(String number, String telURI,  String title) {
    super(ParsedResultType.TEL);
    this.number = number;
    this.telURI = telURI;
    this.title = title;
  }

  public String getNumber() {
    return number;
  }

  public String getTelURI() {
    return telURI;
  }

  public String getTitle() {
    return title;
  }

  /**
   * Display text holds the number, then the title; the tel URI is left out.
   */
  @Override
  public String getDisplayResult() {
    StringBuilder result = new StringBuilder(20);
    maybeAppend(number, result);
    maybeAppend(title, result);
    return result.toString();
  }
}
