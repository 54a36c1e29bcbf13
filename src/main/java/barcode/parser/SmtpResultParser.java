package barcode.parser;

import com.google.zxing.Result;

/**
 * Parses "smtp:address:subject:body" strings.
 */
public final class SmtpResultParser extends ResultParser {

  @Override
  public EmailParsedResult parse(Result result) {
    String rawText = getTextWithoutBom(result);
    // Only these two exact spellings of the scheme are accepted; a mixed case like Smtp: returns
    // null.
    if (!rawText.startsWith("smtp:") && !rawText.startsWith("SMTP:")) {
      return null;
    }
    // Drop smtp: prefix
    String emailEtc = rawText.substring(5);

    String subject = null;
    String body = null;
    //匹配第一个:左右边的值
    int colon = emailEtc.indexOf(':');
    if (colon >= 0) {
      subject = emailEtc.substring(colon + 1);
      emailEtc = emailEtc.substring(0, colon);
      //匹配第二个:左右边的值
      colon = subject.indexOf(':');
      if (colon >= 0) {
        body = subject.substring(colon + 1);
        subject = subject.substring(0, colon);
      }
    }

    // With no colon, subject and body stay null. Only the one address is filled in.
    return new EmailParsedResult(new String[] {emailEtc },null ,null , subject, body);
  }

}
