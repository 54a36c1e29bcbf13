/*
 * Part of the stand-in backend (see Backend): the merchants' shop photos (UploadComPic, kept in
 * Merchants.Merchant.photos by the app's type: "1" head, "0" price list, "2" station, "3" checkout) and the photos
 * and coordinates of orders (UploadImage, SaveCoordinate). Every picture is served back under GET /photos/<name>.
 */
package backend;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public final class Photos extends Backend.Area {

    /** An order's photo and the coordinates saved for it; either may come first. */
    public static final class OrderPhoto {
        public final String orderNo;
        public Integer comId;
        public byte[] picture;
        public String url;
        public Double orderLat;
        public Double orderLng;
        public Double comLat;
        public Double comLng;

        OrderPhoto(String orderNo) {
            this.orderNo = orderNo;
        }
    }

    static final List<String> TYPES = Arrays.asList("1", "0", "2", "3");
    /** Pictures by file name, as served under /photos/. */
    public static final Map<String, byte[]> FILES = new LinkedHashMap<>();
    /** Order photos and coordinates by order number. */
    public static final Map<String, OrderPhoto> ORDERS = new LinkedHashMap<>();
    private static int sequence;

    @Override
    protected void seed() {
        FILES.clear();
        ORDERS.clear();
        sequence = 0;
        // 1001 has no shop photo yet, 1002 all four, 1003 the head and the station
        for (String type : TYPES) {
            shopPhoto(Merchants.merchant(1002), type, jpeg(0x3366CC));
        }
        shopPhoto(Merchants.merchant(1003), "1", jpeg(0xCC6633));
        shopPhoto(Merchants.merchant(1003), "2", jpeg(0x33CC66));
        OrderPhoto sent = order("XC202503010001");
        sent.comId = 1002;
        orderPicture(sent, jpeg(0x999999));
        sent.orderLat = 30.5712;
        sent.orderLng = 104.0661;
        sent.comLat = 30.5702;
        sent.comLng = 104.0657;
        OrderPhoto pictureOnly = order("XC202504120007");
        pictureOnly.comId = 1001;
        orderPicture(pictureOnly, jpeg(0x666666));
        register();
    }

    private void register() {
        merchant("UploadComPic", request -> {
            Merchants.Merchant merchant = Merchants.of(request.integer("ComID"));
            String type = request.str("Type");
            if (!TYPES.contains(type)) {
                throw new Failure("图片类型错误");
            }
            return shopPhoto(merchant, type, picture(request.str("Resource")));
        });
        merchant("UploadImage", request -> {
            OrderPhoto photo = order(request.des("OrderNo"));
            if (request.has("ComID")) {
                photo.comId = Merchants.of(Integer.parseInt(request.des("ComID"))).comId;
            }
            return orderPicture(photo, picture(request.str("Resource")));
        });
        merchant("SaveCoordinate", request -> {
            OrderPhoto photo = order(request.str("OrderNo"));
            if (request.has("ComID")) {
                photo.comId = Merchants.of(request.integer("ComID")).comId;
            }
            photo.orderLat = request.dbl("OrderLat");
            photo.orderLng = request.dbl("OrderLng");
            if (request.has("ComLat") && request.has("ComLng")) {
                photo.comLat = request.dbl("ComLat");
                photo.comLng = request.dbl("ComLng");
            }
            return "保存成功";
        });
        download("/photos/", (path, query) -> {
            byte[] picture = FILES.get(path.substring("/photos/".length()));
            if (picture == null) {
                throw new Failure("图片不存在");
            }
            return new Backend.Reply(picture, "image/jpeg");
        });
    }

    private static String shopPhoto(Merchants.Merchant merchant, String type, byte[] picture) {
        String url = file(merchant.comId + "_" + type + "_" + (++sequence) + ".jpg", picture);
        merchant.photos.put(type, url);
        return url;
    }

    private static String orderPicture(OrderPhoto photo, byte[] picture) {
        photo.picture = picture;
        photo.url = file("order_" + photo.orderNo + "_" + (++sequence) + ".jpg", picture);
        return photo.url;
    }

    private static OrderPhoto order(String orderNo) {
        if (orderNo.isEmpty()) {
            throw new Failure("订单号不能为空");
        }
        return ORDERS.computeIfAbsent(orderNo, OrderPhoto::new);
    }

    /** Stores a picture and returns its address on the host the app is pointed at. */
    private static String file(String name, byte[] picture) {
        FILES.put(name, picture);
        return System.getProperty("carwash.host", "http://127.0.0.1:8080/") + "photos/" + name;
    }

    /** The Base64 text of a JPEG or PNG picture, as the app sends it; anything else is refused. */
    private static byte[] picture(String base64) {
        byte[] picture;
        try {
            picture = Base64.getMimeDecoder().decode(base64);
        } catch (IllegalArgumentException e) {
            throw new Failure("图片格式错误");
        }
        boolean jpeg = picture.length > 2 && (picture[0] & 0xFF) == 0xFF && (picture[1] & 0xFF) == 0xD8;
        boolean png = picture.length > 4 && picture[0] == (byte) 0x89 && picture[1] == 'P' && picture[2] == 'N';
        if (!jpeg && !png) {
            throw new Failure("图片格式错误");
        }
        return picture;
    }

    private static byte[] jpeg(int rgb) {
        BufferedImage image = new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 200; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "jpg", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
