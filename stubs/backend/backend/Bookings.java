/*
 * Part of the stand-in backend (see Backend): the merchants' bookings (reservation orders) with their customers,
 * the booking list by dates and pages, one booking's details, accept / cancel, and the number of waiting bookings.
 * Status: 0 waiting, 1 accepting, 2 processed, 3 cancelled.
 */
package backend;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Bookings extends Backend.Area {

    public static final int WAITING = 0;
    public static final int ACCEPTING = 1;
    public static final int PROCESSED = 2;
    public static final int CANCELLED = 3;

    public static final class Booking {
        public final String orderNo;
        public final int comId;
        public final String cusId;
        public final String carNo;
        public final String categoryName;
        public final String address;
        public final LocalDateTime subscribedDate;
        public int status;
        public String remark = "";

        Booking(String orderNo, int comId, String cusId, String carNo, String categoryName, String address,
                LocalDateTime subscribedDate, int status) {
            this.orderNo = orderNo;
            this.comId = comId;
            this.cusId = cusId;
            this.carNo = carNo;
            this.categoryName = categoryName;
            this.address = address;
            this.subscribedDate = subscribedDate;
            this.status = status;
        }

        /** The date as the app shows it, e.g. 2025-06-12 10:30. */
        public String subscribedDate() {
            return subscribedDate.format(DATE_TIME);
        }
    }

    /** All bookings, newest first within a merchant's list (see list()). */
    public static final List<Booking> BOOKINGS = new ArrayList<>();

    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final String[] CATEGORIES = {"普通洗车", "精致洗车", "打蜡", "内饰清洗", "漆面镀晶"};
    private static final String[] PLATES = {"川A12345", "川A8K2M6", "川G66E09", "渝B33Q21", "川A0Y7C5", "川F2M890"};
    private static final String[] ADDRESSES = {"武侯区天府大道北段1700号", "锦江区红星路三段1号", "高新区益州大道中段555号",
            "金牛区一环路北四段8号"};
    /** Status of the n-th booking of a merchant: every status, waiting the most. */
    private static final int[] STATUS_CYCLE = {WAITING, ACCEPTING, PROCESSED, CANCELLED, WAITING, PROCESSED, ACCEPTING,
            WAITING, CANCELLED, PROCESSED, WAITING, ACCEPTING, PROCESSED, WAITING, CANCELLED, WAITING};

    @Override
    protected void seed() {
        BOOKINGS.clear();
        // Dates around today: three weeks back to a week ahead, two days apart for 1001, sparser for the others.
        LocalDate today = LocalDate.now();
        seed(1001, 16, today.minusDays(20), 2);
        seed(1002, 6, today.minusDays(12), 3);
        seed(1003, 4, today.minusDays(6), 4);
        register();
    }

    private static void seed(int comId, int count, LocalDate first, int step) {
        for (int n = 0; n < count; n++) {
            LocalDateTime when = first.plusDays((long) n * step).atTime(9 + n % 9, n % 2 == 0 ? 0 : 30);
            String orderNo = String.format("YY%s%d%02d", when.format(DateTimeFormatter.BASIC_ISO_DATE), comId % 10, n);
            String phone = String.format("139%04d%04d", comId, 1000 + n * 37);
            BOOKINGS.add(new Booking(orderNo, comId, phone, PLATES[(n + comId) % PLATES.length],
                    CATEGORIES[n % CATEGORIES.length], ADDRESSES[(n + comId) % ADDRESSES.length], when,
                    STATUS_CYCLE[n % STATUS_CYCLE.length]));
        }
    }

    public static Booking byOrderNo(String orderNo) {
        for (Booking booking : BOOKINGS) {
            if (booking.orderNo.equals(orderNo)) {
                return booking;
            }
        }
        throw new Failure("订单不存在");
    }

    /** The home badge: how many of a merchant's bookings wait to be accepted. */
    public static int waitingCount(int comId) {
        int count = 0;
        for (Booking booking : BOOKINGS) {
            if (booking.comId == comId && booking.status == WAITING) {
                count++;
            }
        }
        return count;
    }

    /** A merchant's bookings whose day lies between begin and end (both included; null = open), newest first. */
    public static List<Booking> list(int comId, LocalDate begin, LocalDate end) {
        List<Booking> found = new ArrayList<>();
        for (Booking booking : BOOKINGS) {
            LocalDate day = booking.subscribedDate.toLocalDate();
            if (booking.comId == comId && (begin == null || !day.isBefore(begin)) && (end == null || !day.isAfter(end))) {
                found.add(booking);
            }
        }
        found.sort(Comparator.comparing((Booking b) -> b.subscribedDate).reversed());
        return found;
    }

    private void register() {
        merchant("GetReservationOrderList", request -> {
            Merchants.of(request.integer("ComID"));
            List<Booking> found = list(request.integer("ComID"), day(request.str("BegTime", "")),
                    day(request.str("EndTime", "")));
            int size = request.integer("PageSize", 10);
            int from = (request.integer("PageIndex", 1) - 1) * size;
            List<Object> page = new ArrayList<>();
            for (int i = Math.max(from, 0); i < found.size() && i < from + size; i++) {
                page.add(info(found.get(i)));
            }
            return page;
        });
        merchant("GetReservationOrderDetails", request -> info(byOrderNo(request.str("OrderNo"))));
        merchant("ReservationOrderConfirm", request -> {
            Booking booking = byOrderNo(request.str("OrderNo"));
            int status = request.integer("Status");
            if (status == ACCEPTING) {
                if (booking.status != WAITING) {
                    throw new Failure("该订单已处理，不能接单");
                }
                booking.status = ACCEPTING;
                return "接单成功";
            }
            if (status == CANCELLED) {
                if (booking.status != WAITING && booking.status != ACCEPTING) {
                    throw new Failure("该订单已处理，不能取消");
                }
                booking.status = CANCELLED;
                booking.remark = request.str("Remark", "");
                return "订单已取消";
            }
            throw new Failure("订单状态错误");
        });
        // The app sends the merchant's id under a blank key.
        merchant("GetReservationOrderCount", request -> waitingCount(Merchants.of(request.integer("")).comId));
    }

    /** A day as the app sends it: "yyyy-M-d" with or without leading zeros; blank for no bound. */
    private static LocalDate day(String text) {
        if (text.trim().isEmpty()) {
            return null;
        }
        String[] parts = text.trim().split("-");
        try {
            return LocalDate.of(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
        } catch (RuntimeException e) {
            throw new Failure("日期格式错误");
        }
    }

    static Map<String, Object> info(Booking booking) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("OrderNo", booking.orderNo);
        info.put("Status", booking.status);
        info.put("CusID", booking.cusId);
        info.put("CarNo", booking.carNo);
        info.put("CategoryName", booking.categoryName);
        info.put("ComName", Merchants.of(booking.comId).shopName);
        info.put("SubscribedDate", booking.subscribedDate());
        info.put("Address", booking.address);
        return info;
    }
}
