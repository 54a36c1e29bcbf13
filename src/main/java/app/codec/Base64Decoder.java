/*
 * Supplies CharacterDecoder's atom size of 4 characters and its line length of 72, and decodes a
 * whole string in one call.
 */
package app.codec;

import java.io.IOException;
import java.util.Base64;

/**
 * Base64 text decoder in the CharacterDecoder shape; the decoding itself is the JDK's MIME decoder,
 * which skips the line breaks of Base64.DEFAULT text.
 */
public class Base64Decoder extends CharacterDecoder {

    @Override
    public int bytesPerAtom() {
        return 4;
    }

    @Override
    public int bytesPerLine() {
        return 72;
    }

    @Override
    public byte[] decodeBuffer(String s) throws IOException {
        // The MIME decoder skips characters outside the Base64 alphabet, so line breaks anywhere
        // in s are ignored.
        return Base64.getMimeDecoder().decode(s);
    }
}
