/*
 * Part of the stand-in backend (see Backend): the members' cards and the card host's methods (Server.ashx).
 *   - DecryptQRInfo: a scanned QR text (EncryptStr) -> {Type, Data}: 1 a member's card with its services, 2 a
 *     message, 3 a customer's QR order (see Orders.qrCodeOrder).
 *   - SubmitOrder: the services chosen on a card -> what each card product pays (amount or times) and the cash
 *     the user adds; nothing is deducted yet.
 *   - SaveOrder: deducts them, makes the merchant's order (see Orders) and keeps it under the app's SourceCode;
 *     merchant method GetOrderNo hands back that order's number.
 * A card holds card products: ConsumeModel 1 pays by amount from a balance, 2 by times. Its services are grouped
 * in categories; ComputingMode 0 is a fixed price, 1 an amount the merchant types. IsLicensePlate and IsOpenDoor
 * follow the app: 0 means yes. Amounts are whole yuan.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;

public final class Cards extends Backend.Area {

    public static final class Product {
        public final String cpid;
        public final String name;
        public final int consumeModel;
        public double balance;
        public int surplusTimes;

        Product(String cpid, String name, int consumeModel, double balance, int surplusTimes) {
            this.cpid = cpid;
            this.name = name;
            this.consumeModel = consumeModel;
            this.balance = balance;
            this.surplusTimes = surplusTimes;
        }
    }

    public static final class Service {
        public final String serviceId;
        public final String name;
        public final double price;
        public final double discountPrice;
        public final double settlePrice;
        public final int computingMode;
        public final String cpid;

        Service(String serviceId, String name, double price, double discountPrice, double settlePrice,
                int computingMode, String cpid) {
            this.serviceId = serviceId;
            this.name = name;
            this.price = price;
            this.discountPrice = discountPrice;
            this.settlePrice = settlePrice;
            this.computingMode = computingMode;
            this.cpid = cpid;
        }
    }

    public static final class Category {
        public final String categoryId;
        public final String name;
        public final int sort;
        public final int consumeModel;
        public final int flag;
        public final List<Service> services;

        Category(String categoryId, String name, int sort, int consumeModel, int flag, Service... services) {
            this.categoryId = categoryId;
            this.name = name;
            this.sort = sort;
            this.consumeModel = consumeModel;
            this.flag = flag;
            this.services = Arrays.asList(services);
        }
    }

    public static final class Card {
        public final String validateCode;
        public final String activeCode;
        public final int comId;
        public final String phone;
        public final int licensePlate;
        public final int openDoor;
        public final boolean expired;
        public final Map<String, Product> products = new LinkedHashMap<>();
        public final List<Category> categories = new ArrayList<>();

        Card(String validateCode, int comId, String phone, int licensePlate, int openDoor, boolean expired) {
            this.validateCode = validateCode;
            this.activeCode = "A" + validateCode;
            this.comId = comId;
            this.phone = phone;
            this.licensePlate = licensePlate;
            this.openDoor = openDoor;
            this.expired = expired;
        }

        Card product(Product product) {
            products.put(product.cpid, product);
            return this;
        }

        Card category(Category category) {
            categories.add(category);
            return this;
        }
    }

    static final Map<String, Card> CARDS = new LinkedHashMap<>();
    /** The orders saved by SaveOrder, by the app's SourceCode, with the rows SaveOrder answered. */
    static final Map<String, String> SOURCES = new LinkedHashMap<>();
    static final Map<String, List<Map<String, Object>>> SAVED = new LinkedHashMap<>();

    @Override
    protected void seed() {
        CARDS.clear();
        SOURCES.clear();
        SAVED.clear();
        add(new Card("6201001", 1001, "13912340001", 1, 1, false)
                .product(new Product("CP0101", "洗车次卡", 2, 0, 6))
                .product(new Product("CP0102", "储值卡", 1, 300, 0))
                .category(new Category("C01", "洗车", 3, 2, 1,
                        new Service("S101", "普通洗车", 30, 25, 20, 0, "CP0101"),
                        new Service("S102", "精致洗车", 50, 45, 35, 0, "CP0101")))
                .category(new Category("C02", "保养", 2, 1, 0,
                        new Service("S201", "打蜡", 120, 100, 80, 0, "CP0102"),
                        new Service("S202", "机油更换", 0, 0, 0, 1, "CP0102")))
                .category(new Category("C03", "补漆", 1, 1, 1,
                        new Service("S301", "局部补漆", 0, 0, 0, 1, "CP0102"))));
        add(new Card("6201002", 1001, "13912340002", 0, 0, false)
                .product(new Product("CP0201", "储值卡", 1, 20, 0))
                .category(new Category("C01", "洗车", 1, 1, 0,
                        new Service("S101", "普通洗车", 30, 25, 20, 0, "CP0201"))));
        add(new Card("6201009", 1001, "13912340009", 1, 1, true)
                .product(new Product("CP0901", "洗车次卡", 2, 0, 3))
                .category(new Category("C01", "洗车", 1, 2, 1,
                        new Service("S101", "普通洗车", 30, 25, 20, 0, "CP0901"))));
        add(new Card("6202001", 1002, "13922220009", 1, 1, false)
                .product(new Product("CP0301", "洗车次卡", 2, 0, 0))
                .category(new Category("C01", "洗车", 1, 2, 1,
                        new Service("S101", "普通洗车", 35, 30, 24, 0, "CP0301"))));
        register();
    }

    private static void add(Card card) {
        CARDS.put(card.validateCode, card);
    }

    private void register() {
        card("DecryptQRInfo", request -> decrypt(request.str("EncryptStr")));
        card("SubmitOrder", request -> {
            JsonObject order = JsonParser.parseString(request.str("Services")).getAsJsonObject();
            Card card = card(order);
            Map<String, Map<String, Object>> results = new LinkedHashMap<>();
            Map<String, double[]> left = new LinkedHashMap<>();
            for (JsonElement element : array(order, "Servieces")) {
                JsonObject entry = element.getAsJsonObject();
                Service service = service(card, text(entry, "ServiceID"), text(entry, "CPID"));
                Product product = card.products.get(service.cpid);
                double[] rest = left.computeIfAbsent(product.cpid,
                        cpid -> new double[]{product.balance, product.surplusTimes});
                double amount = service.computingMode == 0 ? service.discountPrice : amount(text(entry, "PayAmount"));
                double fromCard = 0;
                double cash = 0;
                int times = 0;
                if (product.consumeModel == 1) {
                    fromCard = Math.min(rest[0], amount);
                    cash = amount - fromCard;
                    rest[0] -= fromCard;
                } else if (rest[1] > 0) {
                    times = 1;
                    rest[1]--;
                } else {
                    cash = amount;
                }
                Map<String, Object> result = results.computeIfAbsent(product.cpid, cpid -> payResult(product));
                add(result, "TotalPayAmount", fromCard);
                add(result, "TotalCash", cash);
                result.put("TotalTimes", ((Number) result.get("TotalTimes")).intValue() + times);
                result.put("SurplusTimes", (int) rest[1]);
                Map<String, Object> line = new LinkedHashMap<>();
                line.put("ServiceID", service.serviceId);
                line.put("ServiceName", service.name);
                line.put("Price", whole(service.price));
                line.put("DiscountPrice", whole(service.computingMode == 0 ? service.discountPrice : amount));
                line.put("SettlePrice", whole(service.settlePrice));
                line.put("PayAmount", whole(fromCard));
                line.put("CashAmount", whole(cash));
                line.put("PayTimes", times);
                line.put("CPID", service.cpid);
                line.put("ComputingMode", service.computingMode);
                @SuppressWarnings("unchecked")
                List<Map<String, Object>> lines = (List<Map<String, Object>>) result.get("Services");
                lines.add(line);
            }
            if (results.isEmpty()) {
                throw new Failure("请至少选择一项服务");
            }
            return new ArrayList<>(results.values());
        });
        card("SaveOrder", request -> {
            JsonObject order = JsonParser.parseString(request.str("Order")).getAsJsonObject();
            String sourceCode = text(order, "SourceCode");
            if (sourceCode.isEmpty()) {
                throw new Failure("缺少参数SourceCode");
            }
            if (SAVED.containsKey(sourceCode)) {
                return SAVED.get(sourceCode);
            }
            Card card = card(order);
            String carNo = text(order, "CarNo");
            if (card.licensePlate == 0 && carNo.isEmpty()) {
                throw new Failure("该卡需识别车牌");
            }
            List<Orders.Item> items = new ArrayList<>();
            List<String> names = new ArrayList<>();
            Map<String, double[]> left = new LinkedHashMap<>();
            double fromCards = 0;
            double cash = 0;
            for (JsonElement element : array(order, "Services")) {
                JsonObject entry = element.getAsJsonObject();
                Service service = service(card, text(entry, "ServiceID"), text(entry, "CardProductID"));
                Product product = card.products.get(service.cpid);
                double[] rest = left.computeIfAbsent(product.cpid,
                        cpid -> new double[]{product.balance, product.surplusTimes});
                double pay = amountOrZero(text(entry, "PayAmount"));
                double lineCash = amountOrZero(text(entry, "CashAmount"));
                int times = (int) amountOrZero(text(entry, "PayTimes"));
                if (pay > rest[0] + 0.001) {
                    throw new Failure(product.name + "余额不足");
                }
                if (times > rest[1]) {
                    throw new Failure(product.name + "次数不足");
                }
                rest[0] -= pay;
                rest[1] -= times;
                fromCards += pay;
                cash += lineCash;
                double value = times > 0 ? service.discountPrice : pay + lineCash;
                items.add(new Orders.Item(service.name, value, service.computingMode == 0 ? service.settlePrice : value));
                names.add(service.name);
            }
            if (items.isEmpty()) {
                throw new Failure("请至少选择一项服务");
            }
            for (Map.Entry<String, double[]> entry : left.entrySet()) {
                Product product = card.products.get(entry.getKey());
                product.balance = entry.getValue()[0];
                product.surplusTimes = (int) entry.getValue()[1];
            }
            String orderNo = (String) Orders.add(card.comId, carNo, Orders.WAITING,
                    items.toArray(new Orders.Item[0])).get("OrderNo");
            Orders.Order saved = Orders.order(orderNo);
            saved.cusPayAmount = cash;
            saved.payType = Orders.CASH;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("OrderNo", orderNo);
            row.put("CreateDate", saved.date.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            row.put("CusID", card.phone);
            row.put("CardNo", card.validateCode);
            row.put("ServiceName", String.join("、", names));
            row.put("Amount", whole(saved.amount()));
            row.put("PayAmount", whole(fromCards));
            row.put("CusPayAmount", whole(cash));
            row.put("SettlePrice", whole(saved.settlePrice()));
            row.put("Status", saved.status);
            List<Map<String, Object>> rows = new ArrayList<>();
            rows.add(row);
            SOURCES.put(sourceCode, orderNo);
            SAVED.put(sourceCode, rows);
            return rows;
        });
        merchant("GetOrderNo", request -> {
            String orderNo = SOURCES.get(request.str("Code"));
            if (orderNo == null) {
                throw new Failure("订单不存在");
            }
            return orderNo;
        });
    }

    private static Object decrypt(String encrypted) {
        String text;
        try {
            text = Backend.des(encrypted, Cipher.DECRYPT_MODE);
        } catch (IllegalArgumentException e) {
            text = "";
        }
        Map<String, Object> result = new LinkedHashMap<>();
        if (text.startsWith("CARD:") && CARDS.containsKey(text.substring(5))) {
            Card card = CARDS.get(text.substring(5));
            result.put("Type", card.expired ? 2 : 1);
            result.put("Data", card.expired ? "该卡已过期" : cardData(card));
        } else if (text.startsWith("ORDER:") && Orders.order(text.substring(6)) != null) {
            result.put("Type", 3);
            result.put("Data", Orders.qrCodeOrder(text.substring(6)));
        } else {
            result.put("Type", 2);
            result.put("Data", "无效的二维码");
        }
        return result;
    }

    private static Card card(JsonObject order) {
        Card card = CARDS.get(text(order, "ValidateCode"));
        if (card == null || !card.activeCode.equals(text(order, "ActiveCode"))) {
            throw new Failure("卡信息有误");
        }
        if (card.expired) {
            throw new Failure("该卡已过期");
        }
        return card;
    }

    private static Service service(Card card, String serviceId, String cpid) {
        for (Category category : card.categories) {
            for (Service service : category.services) {
                if (service.serviceId.equals(serviceId) && service.cpid.equals(cpid)) {
                    return service;
                }
            }
        }
        throw new Failure("服务项目不存在");
    }

    private static Map<String, Object> payResult(Product product) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("CardProductID", product.cpid);
        result.put("CardProductName", product.name);
        result.put("CardBalance", whole(product.balance));
        result.put("TotalPayAmount", 0L);
        result.put("TotalCash", 0L);
        result.put("TotalTimes", 0);
        result.put("SurplusTimes", product.surplusTimes);
        result.put("ConsumeModel", product.consumeModel);
        result.put("Services", new ArrayList<Map<String, Object>>());
        return result;
    }

    private static void add(Map<String, Object> result, String key, double value) {
        result.put(key, whole(((Number) result.get(key)).doubleValue() + value));
    }

    private static double amount(String text) {
        double amount = amountOrZero(text);
        if (amount <= 0) {
            throw new Failure("请输入正确的金额");
        }
        return amount;
    }

    private static double amountOrZero(String text) {
        try {
            return text.trim().isEmpty() ? 0 : Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            throw new Failure("请输入正确的金额");
        }
    }

    /** A whole amount as a whole number, so that the app reads "160", not "160.0". */
    private static Object whole(double value) {
        double rounded = Math.round(value * 100) / 100.0;
        return rounded == Math.rint(rounded) ? (Object) (long) rounded : (Object) rounded;
    }

    private static JsonArray array(JsonObject object, String key) {
        return object.has(key) && object.get(key).isJsonArray() ? object.getAsJsonArray(key) : new JsonArray();
    }

    private static String text(JsonObject object, String key) {
        return object.has(key) && !object.get(key).isJsonNull() ? object.get(key).getAsString() : "";
    }

    // ---- for tests and the other areas ----

    public static Card card(String validateCode) {
        return CARDS.get(validateCode);
    }

    /** The text of the card's QR code, as the scanner reads it. */
    public static String qr(String validateCode) {
        return Backend.des("CARD:" + validateCode, Cipher.ENCRYPT_MODE);
    }

    /** The text of a customer's QR code for one of the merchants' orders. */
    public static String orderQr(String orderNo) {
        return Backend.des("ORDER:" + orderNo, Cipher.ENCRYPT_MODE);
    }

    /** The card as DecryptQRInfo hands it over (the Data of Type 1, which the app reads as its CardModel). */
    public static Map<String, Object> cardData(Card card) {
        List<Map<String, Object>> items = new ArrayList<>();
        for (Category category : card.categories) {
            List<Map<String, Object>> services = new ArrayList<>();
            for (Service service : category.services) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("ServiceID", service.serviceId);
                row.put("ServiceName", service.name);
                row.put("Price", whole(service.price));
                row.put("DiscountPrice", whole(service.discountPrice));
                row.put("SettlePrice", whole(service.settlePrice));
                row.put("PCategoryID", category.categoryId);
                row.put("CPID", service.cpid);
                row.put("ComputingMode", service.computingMode);
                services.add(row);
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("CategoryName", category.name);
            item.put("CategoryID", category.categoryId);
            item.put("Sort", category.sort);
            item.put("ConsumeModel", category.consumeModel);
            item.put("Flag", category.flag);
            item.put("ServiceList", services);
            items.add(item);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("ValidateCode", card.validateCode);
        data.put("ActiveCode", card.activeCode);
        data.put("IsLicensePlate", card.licensePlate);
        data.put("IsOpenDoor", card.openDoor);
        data.put("Items", items);
        return data;
    }
}
