package aztec;

import barcode.core.a_2;
import barcode.core.f_2;
import barcode.core.s_2;

import la.b_2;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * This object renders an Aztec code as a bit matrix.
 */
public final class AztecWriter implements s_2 {

    @Override
    public b_2 a(String contents, a_2 format, int width, int height) {
        return a(contents, format, width, height, null);
    }

    @Override
    public b_2 a(String contents, a_2 format, int width, int height,
                 Map<f_2, ?> hints) {

        // Defaults when no hints are given: ISO-8859-1 text, 33 percent error correction and 0
        // layers.
        Charset charset = StandardCharsets.ISO_8859_1;
        int eccPercent = 33;
        int layers = 0;
        if (hints != null) {
            // Hint values are read through toString; an unknown charset name or a non-numeric
            // value throws.
            if (hints.containsKey(f_2.CHARACTER_SET)) {
                charset = Charset.forName(hints.get(f_2.CHARACTER_SET).toString());
            }
            if (hints.containsKey(f_2.ERROR_CORRECTION)) {
                eccPercent = Integer.parseInt(hints.get(f_2.ERROR_CORRECTION).toString());
            }
            if (hints.containsKey(f_2.AZTEC_LAYERS)) {
                layers = Integer.parseInt(hints.get(f_2.AZTEC_LAYERS).toString());
            }
        }
        return encodeWithCharset(contents, format, width, height, charset, eccPercent, layers);
    }

    public static b_2 encodeWithCharset(String contents, a_2 format,
                                        int width, int height,
                                        Charset charset, int eccPercent, int layers) {
        // Any format other than AZTEC is rejected with IllegalArgumentException.
        if (format != a_2.AZTEC) {
            throw new IllegalArgumentException("Can only encode AZTEC, but got " + format);
        }

        ja.a_2 aztec = ja.c_2.a(contents.getBytes(charset), eccPercent, layers);
        return renderMatrix(aztec, width, height);
    }

    public static b_2 renderMatrix(ja.a_2 code, int width, int height) {
        b_2 matrix = code.c();
        if (matrix == null) {
            throw new IllegalStateException();
        }
        int matrixWidth = matrix.g();
        int matrixHeight = matrix.d();
        // The output is never smaller than the symbol, so the scale below is at least 1.
        int outputWidth = Math.max(width, matrixWidth);
        int outputHeight = Math.max(height, matrixHeight);

        // Whole-number scale with the leftover split evenly as padding. For a 15x15 symbol at
        // 100x80: scale min(6,5)=5, left padding (100-75)/2=12, top padding (80-75)/2=2.
        int scale = Math.min(outputWidth / matrixWidth, outputHeight / matrixHeight);
        int leftPadding = (outputWidth - (matrixWidth * scale)) / 2;
        int topPadding = (outputHeight - (matrixHeight * scale)) / 2;

        b_2 output = new b_2(outputWidth, outputHeight);

        for (int inputY = 0, outputY = topPadding; inputY < matrixHeight; inputY++, outputY += scale) {
            // Write the contents of this row of the barcode
            for (int inputX = 0, outputX = leftPadding; inputX < matrixWidth; inputX++, outputX += scale) {
                if (matrix.b(inputX, inputY)) {
                    // Each set module is written at its scaled position, with scale as both its
                    // width and its height.
                    output.a(outputX, outputY, scale, scale);
                }
            }
        }
        return output;
    }

}
