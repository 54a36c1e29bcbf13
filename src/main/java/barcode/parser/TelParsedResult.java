package barcode.parser;

/**
 * Represents a parsed result that encodes a telephone number.
 */
public final class TelParsedResult extends ParsedResultBase {

  public final String number;
  public final String type;
  public final String title;

  /**
   * Number, type and title are stored exactly as passed.
   */
  public TelParsedResult(String number, String type,  String title) {
    super(ParsedResultType.TEL);
    this.number = number;
    this.type = type;
    this.title = title;
  }

  public String getNumber() {
    return number;
  }

  public String getType() {
    return type;
  }

  public String getTitle() {
    return title;
  }

  /**
   * Display text holds the number, then the title; type is left out.
   */
  @Override
  public String getDisplayResult() {
    StringBuilder result = new StringBuilder(20);
    appendLine(number, result);
    appendLine(title, result);
    return result.toString();
  }
}
