/*
 * Accepts a barcode only if its format is UPC-A, UPC-E, EAN-8 or EAN-13 and its text, minus any
 * leading byte order mark, is all digits. Otherwise it returns null.
 */
package barcode.parser;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.oned.UPCEReader;

/**
 * Parses strings of digits that represent a UPC or EAN product code.
 */
public final class ProductResultParser extends ResultParser {

  @Override
  public ProductParsedResult parse(Result result) {
    BarcodeFormat format = result.getBarcodeFormat();
    if (format != BarcodeFormat.UPC_A &&
        format != BarcodeFormat.UPC_E &&
        format != BarcodeFormat.EAN_8 &&
        format != BarcodeFormat.EAN_13) {
      return null;
    }
    String rawText = getTextWithoutBom(result);
    if (!isDigitString(rawText, rawText.length())) {
      return null;
    }
    String normalizedProductID;
    // An 8-digit UPC-E code is expanded to its 12-digit UPC-A form. Any other accepted code is
    // used as is for the normalized ID.
    if (format == BarcodeFormat.UPC_E && rawText.length() == 8) {
      normalizedProductID = UPCEReader.convertUPCEtoUPCA(rawText);
    } else {
      normalizedProductID = rawText;
    }
    return new ProductParsedResult(rawText,normalizedProductID);
  }

}
