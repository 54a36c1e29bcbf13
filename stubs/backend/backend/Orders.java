/*
 * Part of the stand-in backend (see Backend): the merchants' orders (several months, several statuses, their
 * services), the month's and today's order lists, an order's services, its completion and the month's income.
 * Statuses of an order: 0 待服务 (paid, can be completed), 1 待支付 (unpaid), 2 已完成 (completed, counted as
 * income), 3 已取消. The user's own part of the payment (CusPayAmount) is paid by WeChat or in cash; the platform
 * settles the rest (PayAmount = SettlePrice - CusPayAmount).
 */
package backend;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Orders extends Backend.Area {

    public static final int WAITING = 0;
    public static final int UNPAID = 1;
    public static final int COMPLETED = 2;
    public static final int CANCELLED = 3;
    private static final String[] STATUS_TEXT = {"待服务", "待支付", "已完成", "已取消"};

    public static final String WECHAT = "wx";
    public static final String CASH = "cash";

    /** One service of an order. */
    public static final class Item {
        public final String serviceName;
        public final double price;
        public final double settlePrice;

        public Item(String serviceName, double price, double settlePrice) {
            this.serviceName = serviceName;
            this.price = price;
            this.settlePrice = settlePrice;
        }
    }

    public static final class Order {
        public final String orderNo;
        public final int comId;
        public final LocalDateTime date;
        public final String licenseNumber;
        public int status;
        /** What the user paid on the spot, and how ({@link #WECHAT} or {@link #CASH}). */
        public double cusPayAmount;
        public String payType = WECHAT;
        /** A member's discount (0 for a non-member); shown as the last service of the QR order. */
        public double memberDiscount;
        public boolean promotion;
        public final List<Item> items = new ArrayList<>();

        Order(String orderNo, int comId, LocalDateTime date, String licenseNumber, int status) {
            this.orderNo = orderNo;
            this.comId = comId;
            this.date = date;
            this.licenseNumber = licenseNumber;
            this.status = status;
        }

        /** 订单金额: the services' prices less the member's discount. */
        public double amount() {
            double sum = -memberDiscount;
            for (Item item : items) {
                sum += item.price;
            }
            return round(sum);
        }

        /** 结算价: what the merchant receives in all. */
        public double settlePrice() {
            double sum = 0;
            for (Item item : items) {
                sum += item.settlePrice;
            }
            return round(sum);
        }

        /** 应结算: the platform's part of the settlement. */
        public double payAmount() {
            return round(settlePrice() - cusPayAmount);
        }

        public String statusStr() {
            return STATUS_TEXT[status];
        }
    }

    static final List<Order> ORDERS = new ArrayList<>();
    private static int serial;

    private static final Item WASH = new Item("普通洗车", 30, 25);
    private static final Item FINE_WASH = new Item("精致洗车", 50, 40);
    private static final Item WAX = new Item("打蜡", 120, 90);
    private static final Item INTERIOR = new Item("内饰清洗", 80, 60);
    private static final Item TYRE = new Item("轮胎养护", 40, 30);

    @Override
    protected void seed() {
        ORDERS.clear();
        serial = 0;
        LocalDate today = LocalDate.now();
        LocalDate monthStart = today.withDayOfMonth(1);
        int[] statuses = {WAITING, COMPLETED, UNPAID, COMPLETED, WAITING, CANCELLED, COMPLETED, COMPLETED, WAITING,
                UNPAID, COMPLETED, WAITING, COMPLETED};
        List<List<Item>> baskets = Arrays.asList(Arrays.asList(WASH), Arrays.asList(FINE_WASH, TYRE),
                Arrays.asList(WAX), Arrays.asList(WASH, INTERIOR), Arrays.asList(FINE_WASH, WAX, TYRE));
        // 1001: 13 orders this month (4 of them today, 3 a day before), 7 the month before, 3 two months before.
        for (int i = 0; i < 13; i++) {
            LocalDate day = today.minusDays(i < 4 ? 0 : 1 + (i - 4) / 3);
            seedOrder(1001, (day.isBefore(monthStart) ? monthStart : day).atTime(18 - i % 9, 10 + i), i,
                    statuses[i], baskets.get(i % 5));
        }
        for (int i = 0; i < 7; i++) {
            seedOrder(1001, monthStart.minusMonths(1).plusDays(2 + 3 * i).atTime(10, 30), i + 13,
                    i == 3 ? CANCELLED : COMPLETED, baskets.get((i + 2) % 5));
        }
        for (int i = 0; i < 3; i++) {
            seedOrder(1001, monthStart.minusMonths(2).plusDays(5 + i).atTime(15, 0), i + 20, COMPLETED,
                    baskets.get(i % 5));
        }
        // 1002: 4 orders this month (2 today), 2 the month before; 1003 has none.
        for (int i = 0; i < 4; i++) {
            seedOrder(1002, (i < 2 ? today : monthStart).atTime(11 + i, 0), i, i % 2 == 0 ? COMPLETED : WAITING,
                    baskets.get((i + 1) % 5));
        }
        for (int i = 0; i < 2; i++) {
            seedOrder(1002, monthStart.minusMonths(1).plusDays(9 + i).atTime(16, 45), i + 4, COMPLETED,
                    baskets.get(i % 5));
        }
        register();
    }

    private static void seedOrder(int comId, LocalDateTime date, int i, int status, List<Item> items) {
        Order order = new Order(nextOrderNo(date), comId, date, i % 6 == 5 ? "" : "川A" + (10000 + 137 * i * comId % 90000),
                status);
        order.items.addAll(items);
        order.cusPayAmount = i % 3 == 0 ? 0 : 5 * (i % 3);
        order.payType = i % 2 == 0 ? WECHAT : CASH;
        order.memberDiscount = i % 4 == 0 ? 5 : 0;
        order.promotion = i % 8 == 0;
        ORDERS.add(order);
    }

    private static String nextOrderNo(LocalDateTime date) {
        serial++;
        return "SJ" + date.format(DateTimeFormatter.ofPattern("yyyyMMdd")) + String.format("%04d", serial);
    }

    private void register() {
        merchant("GetOrderList", request -> {
            int comId = request.integer("ComID");
            Merchants.of(comId);
            YearMonth month = month(request.str("Time"));
            int status = request.integer("Status", -1);
            List<Order> selected = new ArrayList<>();
            for (Order order : of(comId)) {
                if (YearMonth.from(order.date).equals(month) && (status == -1 || order.status == status)) {
                    selected.add(order);
                }
            }
            return page(selected, request);
        });
        merchant("GetCurrentOrderList", request -> {
            int comId = request.integer("ComID");
            Merchants.of(comId);
            List<Order> selected = new ArrayList<>();
            for (Order order : of(comId)) {
                if (order.date.toLocalDate().equals(LocalDate.now())) {
                    selected.add(order);
                }
            }
            return page(selected, request);
        });
        merchant("GetOrderDetail", request -> {
            Order order = order(request.str("OderNo"));
            if (order == null) {
                throw new Failure("订单不存在");
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Item item : order.items) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("OrderNo", order.orderNo);
                row.put("ServiceName", item.serviceName);
                row.put("Amount", item.price);
                row.put("SettlePrice", item.settlePrice);
                row.put("Status", order.status);
                row.put("StatusStr", order.statusStr());
                row.put("LicenseNumber", order.licenseNumber);
                rows.add(row);
            }
            return rows;
        });
        merchant("UpdateOrderStatus", request -> {
            Order order = order(request.str("OderNo"));
            if (order == null) {
                throw new Failure("订单不存在");
            }
            switch (order.status) {
                case UNPAID:
                    throw new Failure("订单未支付,不能完成");
                case COMPLETED:
                    throw new Failure("订单已完成,请勿重复操作");
                case CANCELLED:
                    throw new Failure("订单已取消,不能完成");
                default:
                    order.status = COMPLETED;
                    return "订单已完成";
            }
        });
        merchant("GetOrderAmount", request -> {
            int comId = request.integer("ComID");
            Merchants.of(comId);
            YearMonth month = month(request.str("YearMonth"));
            double platform = 0;
            double wechat = 0;
            double cash = 0;
            for (Order order : of(comId)) {
                if (order.status == COMPLETED && YearMonth.from(order.date).equals(month)) {
                    platform += order.payAmount();
                    if (CASH.equals(order.payType)) {
                        cash += order.cusPayAmount;
                    } else {
                        wechat += order.cusPayAmount;
                    }
                }
            }
            Map<String, Object> amounts = new LinkedHashMap<>();
            amounts.put("SettleAmount", round(platform));
            amounts.put("WxPayAmount", round(wechat));
            amounts.put("CashPayAmount", round(cash));
            return amounts;
        });
    }

    /** "2026-3" or "2026-03", as the app sends a month. */
    private static YearMonth month(String text) {
        String[] parts = text.trim().split("-");
        try {
            return YearMonth.of(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]));
        } catch (RuntimeException e) {
            throw new Failure("时间格式错误");
        }
    }

    private static Map<String, Object> page(List<Order> selected, Request request) {
        int pageIndex = Math.max(1, request.integer("PageIndex", 1));
        int pageSize = Math.max(1, request.integer("PageSize", 10));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = (pageIndex - 1) * pageSize; i < selected.size() && i < pageIndex * pageSize; i++) {
            rows.add(row(selected.get(i)));
        }
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("OrderList", rows);
        page.put("TotalPages", (selected.size() + pageSize - 1) / pageSize);
        page.put("TotalRecords", selected.size());
        return page;
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    // ---- for tests and the other areas ----

    /** The merchant's orders, newest first. */
    public static List<Order> of(int comId) {
        List<Order> orders = new ArrayList<>();
        for (Order order : ORDERS) {
            if (order.comId == comId) {
                orders.add(order);
            }
        }
        orders.sort(Comparator.comparing((Order order) -> order.date).reversed());
        return orders;
    }

    /** The order of that number, or null. */
    public static Order order(String orderNo) {
        for (Order order : ORDERS) {
            if (order.orderNo.equals(orderNo)) {
                return order;
            }
        }
        return null;
    }

    /** Today's orders of the merchant, every status (the home dashboard's count, Server/GetStaticNum). */
    public static int todayCount(int comId) {
        int count = 0;
        for (Order order : ORDERS) {
            if (order.comId == comId && order.date.toLocalDate().equals(LocalDate.now())) {
                count++;
            }
        }
        return count;
    }

    /**
     * Adds an order of the merchant dated now, e.g. for a redeemed coupon or card, and returns its row as
     * Server/GetOrderList sends it (OrderNo, Amount, SettlePrice, CusPayAmount, PayAmount, Status, StatusStr,
     * LicenseNumber).
     */
    public static Map<String, Object> add(int comId, String licenseNumber, int status, Item... items) {
        LocalDateTime now = LocalDateTime.now();
        Order order = new Order(nextOrderNo(now), comId, now, licenseNumber == null ? "" : licenseNumber, status);
        order.items.addAll(Arrays.asList(items));
        ORDERS.add(order);
        return row(order);
    }

    /**
     * The order as a customer's QR code carries it (the app's UserQrCodeOrder: OrderNo, CarNo, ShopName,
     * BusinessTime, IsPromotion, IsMember, ServiceItems [{ServiceName, Price}], OrderDate, Status, Amount), with
     * the customer's statuses: 0 待服务, 1 已服务, 3 已取消, 4 待支付. A member's discount is the last service item.
     */
    public static Map<String, Object> qrCodeOrder(String orderNo) {
        Order order = order(orderNo);
        List<Map<String, Object>> services = new ArrayList<>();
        for (Item item : order.items) {
            services.add(service(item.serviceName, item.price));
        }
        if (order.memberDiscount > 0) {
            services.add(service("会员优惠", -order.memberDiscount));
        }
        Map<String, Object> qr = new LinkedHashMap<>();
        qr.put("OrderNo", order.orderNo);
        qr.put("CarNo", order.licenseNumber);
        qr.put("ShopName", Merchants.of(order.comId).shopName);
        qr.put("BusinessTime", "营业时间 08:00-20:00");
        qr.put("IsPromotion", order.promotion ? 1 : 0);
        qr.put("IsMember", order.memberDiscount > 0 ? 1 : 0);
        qr.put("ServiceItems", services);
        qr.put("OrderDate", order.date.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        qr.put("Status", new int[]{0, 4, 1, 3}[order.status]);
        qr.put("Amount", order.amount());
        return qr;
    }

    private static Map<String, Object> service(String name, double price) {
        Map<String, Object> service = new LinkedHashMap<>();
        service.put("ServiceName", name);
        service.put("Price", price);
        return service;
    }

    private static Map<String, Object> row(Order order) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("OrderNo", order.orderNo);
        row.put("Amount", order.amount());
        row.put("SettlePrice", order.settlePrice());
        row.put("CusPayAmount", order.cusPayAmount);
        row.put("PayAmount", order.payAmount());
        row.put("Status", order.status);
        row.put("StatusStr", order.statusStr());
        row.put("LicenseNumber", order.licenseNumber);
        return row;
    }
}
