/*
 * Part of the stand-in backend (see Backend): the QR code screens.
 *   - merchant "GetAuthRandom" {ComID}: a fresh random value for the merchant on each request; the last one handed
 *     out is the merchant's current value (the activity code carries it);
 *   - GET consumer-etc/wechat/share-code?platformId=..&scene=shareId=<ComID>C&page=.. (the ETC share-code host, an
 *     outside host that carwash.host points here): a PNG drawn here, the QR code of the merchant's share address
 *     "<page>?scene=<scene>". A scene of no known merchant gets a JSON error instead of a picture, as that host does.
 */
package backend;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public final class QrCodes extends Backend.Area {

    /** The auth values handed out to each merchant, oldest first. */
    static final Map<Integer, List<String>> AUTH_RANDOMS = new LinkedHashMap<>();
    /** The merchants whose share code was served, in order. */
    static final List<Integer> SHARE_CODES_SERVED = new ArrayList<>();
    private static final Pattern SHARE_SCENE = Pattern.compile("shareId=(\\d+)C");
    private static final SecureRandom RANDOM = new SecureRandom();

    @Override
    protected void seed() {
        AUTH_RANDOMS.clear();
        SHARE_CODES_SERVED.clear();
        merchant("GetAuthRandom", request -> {
            Merchants.Merchant merchant = Merchants.of(request.integer("ComID"));
            String value = String.format("%016x", RANDOM.nextLong());
            AUTH_RANDOMS.computeIfAbsent(merchant.comId, id -> new ArrayList<>()).add(value);
            return value;
        });
        download("/consumer-etc/wechat/share-code", (path, query) -> {
            String scene = query.getOrDefault("scene", "");
            Matcher matcher = SHARE_SCENE.matcher(scene);
            if (!matcher.matches() || Merchants.merchant(Integer.parseInt(matcher.group(1))) == null) {
                String error = "{\"errcode\":41030,\"errmsg\":\"invalid scene " + scene + "\"}";
                return new Backend.Reply(error.getBytes(StandardCharsets.UTF_8), "application/json");
            }
            SHARE_CODES_SERVED.add(Integer.parseInt(matcher.group(1)));
            return new Backend.Reply(png(query.getOrDefault("page", "") + "?scene=" + scene, 300), "image/png");
        });
    }

    /** The merchant's current auth value, or null if none was handed out. */
    public static String authRandom(int comId) {
        List<String> values = AUTH_RANDOMS.get(comId);
        return values == null ? null : values.get(values.size() - 1);
    }

    public static List<String> authRandoms(int comId) {
        return new ArrayList<>(AUTH_RANDOMS.getOrDefault(comId, new ArrayList<>()));
    }

    public static List<Integer> shareCodesServed() {
        return new ArrayList<>(SHARE_CODES_SERVED);
    }

    /** A PNG of the QR code of the text, black on white with ZXing's quiet zone. */
    public static byte[] png(String text, int size) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
            BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < matrix.getHeight(); y++) {
                for (int x = 0; x < matrix.getWidth(); x++) {
                    image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
