/*
 * Holds the recipient lists, subject and body of an email read from a barcode, and builds the text
 * shown for it.
 */
package barcode.parser;

import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ParsedResultType;

/**
 * Represents a parsed result that encodes an email message. ZXing's EmailAddressParsedResult has
 * no public constructor, so SmtpResultParser builds this one.
 */
public final class EmailParsedResult extends ParsedResult {

  public final String[] tos;
  public final String[] ccs;
  public final String[] bccs;
  public final String subject;
  public final String body;

  public EmailParsedResult(String[] tos, String[] ccs, String[] bccs, String subject, String body) {
    super(ParsedResultType.EMAIL_ADDRESS);
    this.tos = tos;
    this.ccs = ccs;
    this.bccs = bccs;
    this.subject = subject;
    this.body = body;
  }

  @Override
  public String getDisplayResult() {
    // 30 is only the starting capacity. ParsedResult.maybeAppend skips null and empty values and
    // puts each remaining value on its own line, in the order to, cc, bcc, subject, body.
    StringBuilder result = new StringBuilder(30);
    maybeAppend(tos, result);
    maybeAppend(ccs, result);
    maybeAppend(bccs, result);
    maybeAppend(subject, result);
    maybeAppend(body, result);
    return result.toString();
  }
}
