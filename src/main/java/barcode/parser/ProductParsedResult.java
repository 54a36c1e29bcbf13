/*
 * Holds a product code read from a barcode, both as scanned and in normalized form, and reports it
 * under ParsedResultType.PRODUCT.
 */
package barcode.parser;

import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ParsedResultType;

/**
 * Represents a parsed result that encodes a product by an identifier of some kind. ZXing's own
 * class has no public constructor, so ProductResultParser builds this one.
 */
public final class ProductParsedResult extends ParsedResult {

  public final String productID;
  public final String normalizedProductID;

  public ProductParsedResult(String productID, String normalizedProductID) {
    super(ParsedResultType.PRODUCT);
    this.productID = productID;
    this.normalizedProductID = normalizedProductID;
  }

  @Override
  public String getDisplayResult() {
    // Only the code as scanned is displayed; normalizedProductID is kept for callers.
    return productID;
  }
}
