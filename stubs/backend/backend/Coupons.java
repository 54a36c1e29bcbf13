/*
 * Part of the stand-in backend (see Backend): the car-wash coupons a merchant redeems, ordinary ones (CheckTicket,
 * ValidateTicket, and ValidateTicketNo when the coupon asks for the car's plate and photo) and Ping An's
 * (CheckPinganCode, ValidatePinganHaoChezhuCode). A coupon offers a few services, each with the cash the user
 * still pays (CusPayAmount); redeeming it for one service makes an order of the merchant (see Orders) and uses it
 * up. Check types: 0 unused, 1 used (with its order), 2 unused and its holder already known to the platform.
 * IsLicensePlate and IsOpenDoor follow the app: 0 means yes.
 */
package backend;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Coupons extends Backend.Area {

    /** One service a coupon can be redeemed for. */
    public static final class Offer {
        public final String serviceId;
        public final String serviceName;
        public final double price;
        public final double settlePrice;
        public final double cusPayAmount;

        Offer(String serviceId, String serviceName, double price, double settlePrice, double cusPayAmount) {
            this.serviceId = serviceId;
            this.serviceName = serviceName;
            this.price = price;
            this.settlePrice = settlePrice;
            this.cusPayAmount = cusPayAmount;
        }
    }

    public static final class Coupon {
        public final String code;
        public final int comId;
        public final boolean pingAn;
        /** TicketType: "1" 免费券, "2" 优惠券. */
        public final String type;
        public final String typeName;
        /** The holder's phone (CusID); "" while the platform does not know it. */
        public String phone;
        public final boolean known;
        public final int licensePlate;
        public final int openDoor;
        /** The plates the coupon is bound to, separated by ","; "" for any car. */
        public final String carBind;
        public final List<Offer> offers;
        /** Set once the coupon is used. */
        public String orderNo;
        public String plate = "";
        /** How the plate was got: "1" typed by hand, "0" recognised. */
        public String plateSource = "";
        /** Base64 of the car's photo, and for Ping An of the coupon's own photo. */
        public String photo = "";
        public String couponPhoto = "";

        Coupon(String code, int comId, boolean pingAn, String type, String typeName, String phone, boolean known,
               int licensePlate, int openDoor, String carBind, Offer... offers) {
            this.code = code;
            this.comId = comId;
            this.pingAn = pingAn;
            this.type = type;
            this.typeName = typeName;
            this.phone = phone;
            this.known = known;
            this.licensePlate = licensePlate;
            this.openDoor = openDoor;
            this.carBind = carBind;
            this.offers = Arrays.asList(offers);
        }
    }

    static final Map<String, Coupon> COUPONS = new LinkedHashMap<>();

    private static final Offer WASH = new Offer("S01", "普通洗车", 30, 25, 0);
    private static final Offer FINE_WASH = new Offer("S02", "精致洗车", 50, 40, 20);

    @Override
    protected void seed() {
        COUPONS.clear();
        add(new Coupon("880012340001", 1001, false, "1", "免费洗车券", "13912345678", false, 1, 1, "", WASH,
                FINE_WASH));
        add(new Coupon("880012340002", 1001, false, "2", "洗车优惠券", "", false, 1, 1, "",
                new Offer("S01", "普通洗车", 30, 25, 10)));
        add(new Coupon("880012340004", 1001, false, "1", "免费洗车券", "13611112222", false, 0, 0, "川A12345,川A54321",
                new Offer("S02", "精致洗车", 50, 40, 0)));
        add(new Coupon("880012340005", 1001, false, "1", "企业洗车券", "", true, 1, 1, "", WASH));
        add(new Coupon("880012340006", 1001, false, "1", "免费洗车券", "13700001111", false, 0, 1, "", WASH));
        add(new Coupon("PA20250001", 1001, true, "1", "平安好车主洗车券", "13500002222", false, 1, 1, "",
                new Offer("S01", "普通洗车", 30, 28, 0)));
        add(new Coupon("880022220001", 1002, false, "1", "免费洗车券", "13922220001", false, 1, 1, "", WASH));
        add(new Coupon("PA20250002", 1002, true, "1", "平安好车主洗车券", "13522220002", false, 1, 1, "",
                new Offer("S01", "普通洗车", 30, 28, 0)));
        add(new Coupon("880033330001", 1003, false, "2", "洗车优惠券", "13933330001", false, 1, 1, "", FINE_WASH));
        // a coupon used earlier for one of 1001's orders (see Orders)
        for (Orders.Order order : Orders.of(1001)) {
            if (order.status == Orders.COMPLETED && order.items.size() == 1) {
                Orders.Item item = order.items.get(0);
                Coupon used = new Coupon("880012340003", 1001, false, "1", "免费洗车券", "13800138000", false, 1, 1,
                        "", new Offer("S09", item.serviceName, item.price, item.settlePrice, order.cusPayAmount));
                used.orderNo = order.orderNo;
                used.plate = order.licenseNumber;
                add(used);
                break;
            }
        }
        register();
    }

    private static void add(Coupon coupon) {
        COUPONS.put(coupon.code, coupon);
    }

    private void register() {
        merchant("CheckTicket", request -> check(coupon(request.str("TicketNo"), false, request.integer("ComID"))));
        merchant("CheckPinganCode", request -> check(coupon(request.str("Code"), true, request.integer("ComID"))));
        merchant("ValidateTicket", request -> {
            int comId = request.integer("ComID");
            Coupon coupon = coupon(request.str("TicketNo"), false, comId);
            return redeem(coupon, comId, request.str("ServiceId"), request.str("Phone", ""),
                    request.str("CarNo", ""), String.valueOf(request.integer("Flag", 0)));
        });
        merchant("ValidateTicketNo", request -> {
            int comId = Integer.parseInt(request.des("ComID"));
            Coupon coupon = coupon(request.des("TicketNo"), false, comId);
            String photo = request.str("Img", "");
            if (photo.isEmpty()) {
                throw new Failure("请上传车辆照片");
            }
            Map<String, Object> result = redeem(coupon, comId, request.des("ServiceId"), request.des("Phone"),
                    request.des("CarNo"), request.des("Flag"));
            coupon.photo = photo;
            return result;
        });
        merchant("ValidatePinganHaoChezhuCode", request -> {
            int comId = Integer.parseInt(request.des("ComID"));
            Coupon coupon = coupon(request.des("TicketNo"), true, comId);
            String couponPhoto = request.str("Image2", "");
            if (Merchants.of(comId).pingAnAudit == 1 && couponPhoto.isEmpty()) {
                throw new Failure("请上传平安券照片");
            }
            Map<String, Object> result = redeem(coupon, comId, request.des("ServiceId"), request.des("Phone"),
                    request.des("CarNo"), "0");
            coupon.photo = request.str("Image", "");
            coupon.couponPhoto = couponPhoto;
            return result;
        });
    }

    private static Coupon coupon(String code, boolean pingAn, int comId) {
        Merchants.of(comId);
        Coupon coupon = COUPONS.get(code.trim());
        if (coupon == null || coupon.pingAn != pingAn) {
            throw new Failure("券码不存在");
        }
        if (coupon.comId != comId) {
            throw new Failure("该券不能在本店使用");
        }
        return coupon;
    }

    private static Map<String, Object> check(Coupon coupon) {
        Map<String, Object> info = coupon.orderNo != null ? result(coupon) : new LinkedHashMap<>();
        List<Map<String, Object>> services = new ArrayList<>();
        for (Offer offer : coupon.offers) {
            Map<String, Object> service = new LinkedHashMap<>();
            service.put("ServiceID", offer.serviceId);
            service.put("ServiceName", offer.serviceName);
            service.put("Price", offer.price);
            service.put("SettlePrice", offer.settlePrice);
            service.put("CusPayAmount", offer.cusPayAmount);
            services.add(service);
        }
        info.put("CusID", coupon.phone);
        info.put("TicketNo", coupon.code);
        info.put("TicketType", coupon.type);
        info.put("TicketTypeName", coupon.typeName);
        info.put("Services", services);
        info.put("IsLicensePlate", coupon.licensePlate);
        info.put("IsOpenDoor", coupon.openDoor);
        info.put("CusCarBind", coupon.carBind);
        Map<String, Object> entity = new LinkedHashMap<>();
        entity.put("Type", coupon.orderNo != null ? 1 : coupon.known ? 2 : 0);
        entity.put("DataInfo", info);
        return entity;
    }

    private static Map<String, Object> redeem(Coupon coupon, int comId, String serviceId, String phone, String carNo,
                                              String plateSource) {
        if (coupon.orderNo != null) {
            throw new Failure("该券已使用");
        }
        Offer offer = null;
        for (Offer candidate : coupon.offers) {
            if (candidate.serviceId.equals(serviceId)) {
                offer = candidate;
            }
        }
        if (offer == null) {
            throw new Failure("请选择服务项目");
        }
        if (coupon.phone.isEmpty() && phone.trim().isEmpty()) {
            throw new Failure("请输入用户手机号");
        }
        if (coupon.licensePlate == 0 && carNo.trim().isEmpty()) {
            throw new Failure("该券需识别车牌");
        }
        if (coupon.phone.isEmpty()) {
            coupon.phone = phone.trim();
        }
        String orderNo = (String) Orders.add(comId, carNo.trim(), Orders.WAITING,
                new Orders.Item(offer.serviceName, offer.price, offer.settlePrice)).get("OrderNo");
        Orders.Order order = Orders.order(orderNo);
        order.cusPayAmount = offer.cusPayAmount;
        order.payType = Orders.CASH;
        coupon.orderNo = orderNo;
        coupon.plate = carNo.trim();
        coupon.plateSource = plateSource;
        return result(coupon);
    }

    /** The coupon's order as the app's OrderResultEntity. */
    private static Map<String, Object> result(Coupon coupon) {
        Orders.Order order = Orders.order(coupon.orderNo);
        String date = order.date.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("OrderNo", order.orderNo);
        result.put("CreateDate", date);
        result.put("CusID", coupon.phone);
        result.put("PayAmount", order.payAmount());
        result.put("CusPayAmount", order.cusPayAmount);
        result.put("ServiceDate", date);
        result.put("ServiceName", order.items.get(0).serviceName);
        result.put("SettlePrice", order.settlePrice());
        result.put("DiscountPrice", order.amount() - order.cusPayAmount);
        result.put("TicketType", coupon.type);
        result.put("TicketNo", coupon.code);
        result.put("TicketTypeName", coupon.typeName);
        return result;
    }

    // ---- for tests ----

    public static Coupon coupon(String code) {
        return COUPONS.get(code);
    }
}
