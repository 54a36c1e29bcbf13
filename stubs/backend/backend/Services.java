/*
 * Part of the stand-in backend (see Backend): the service categories, the merchants' service items with their audit
 * states, and the promotions (activity prices) of listed services.
 * Codes as the app's screens take them: AuditStatus 0 under review, 1 listed, 2 refused (Reseason says why);
 * IsOperate 1 while a listed service may not be changed or deleted; CarModel 0 all, 1 car, 2 SUV, 3 van;
 * a promotion's Status 1 online, 0 offline, and its StatusStr 进行中 / 已暂停 / 已结束 (offline or past its end).
 */
package backend;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Services extends Backend.Area {

    /** A category: a parent (parentId "") or one of its children, which services belong to. */
    public static final class Category {
        public final String id;
        public final String parentId;
        public final String name;

        Category(String id, String parentId, String name) {
            this.id = id;
            this.parentId = parentId;
            this.name = name;
        }
    }

    public static final class Service {
        public final String id;
        public final int comId;
        public String name;
        public String categoryId;
        public String remark;
        public double price;
        public double settlePrice;
        public int carModel;
        public int auditStatus;
        public String reason = "";
        public int isOperate;

        Service(String id, int comId, String name, String categoryId, String remark, double price, double settlePrice,
                int carModel, int auditStatus, int isOperate) {
            this.id = id;
            this.comId = comId;
            this.name = name;
            this.categoryId = categoryId;
            this.remark = remark;
            this.price = price;
            this.settlePrice = settlePrice;
            this.carModel = carModel;
            this.auditStatus = auditStatus;
            this.isOperate = isOperate;
        }
    }

    /** A promotion of one listed service; begin and end are dates, the end day included. */
    public static final class Promotion {
        public final int comId;
        public final String serviceId;
        public final double activityPrice;
        public final LocalDate begin;
        public final LocalDate end;
        public int status;

        Promotion(int comId, String serviceId, double activityPrice, LocalDate begin, LocalDate end, int status) {
            this.comId = comId;
            this.serviceId = serviceId;
            this.activityPrice = activityPrice;
            this.begin = begin;
            this.end = end;
            this.status = status;
        }
    }

    public static final List<Category> CATEGORIES = new ArrayList<>();
    public static final List<Service> SERVICES = new ArrayList<>();
    public static final List<Promotion> PROMOTIONS = new ArrayList<>();
    private static int nextId;

    @Override
    protected void seed() {
        CATEGORIES.clear();
        SERVICES.clear();
        PROMOTIONS.clear();
        nextId = 5001;
        String[][] parents = {
                {"1", "洗车", "普通洗车", "精致洗车", "打蜡"},
                {"2", "美容", "内饰清洗", "镀晶", "抛光"},
                {"3", "保养", "小保养", "大保养"},
                {"4", "维修", "钣金", "补漆"},
        };
        for (String[] parent : parents) {
            CATEGORIES.add(new Category(parent[0], "", parent[1]));
            for (int i = 2; i < parent.length; i++) {
                CATEGORIES.add(new Category(parent[0] + "0" + (i - 1), parent[0], parent[i]));
            }
        }
        // 1001: four listed (the newest still locked), two under review, one refused
        add(1001, "标准洗车", "101", "外观冲洗、擦干", 40, 30, 1, 1, 0);
        add(1001, "SUV洗车", "101", "外观冲洗、擦干", 50, 38, 2, 1, 0);
        add(1001, "精洗套餐", "102", "外观精洗、轮毂清洁、内饰吸尘", 120, 90, 0, 1, 0);
        add(1001, "全车打蜡", "103", "清洗后手工打蜡", 200, 150, 0, 1, 1);
        add(1001, "内饰深度清洁", "201", "座椅、顶棚、地毯清洁", 300, 220, 0, 0, 0);
        add(1001, "商务车镀晶", "202", "漆面镀晶", 1200, 900, 3, 0, 0);
        add(1001, "小保养", "301", "更换机油、机滤", 280, 200, 1, 2, 0).reason = "服务描述不完整";
        // 1002: two listed, one under review
        add(1002, "快速洗车", "101", "外观冲洗", 30, 22, 0, 1, 0);
        add(1002, "漆面抛光", "203", "机器抛光", 400, 300, 0, 1, 0);
        add(1002, "钣金修复", "401", "凹陷修复", 500, 380, 0, 0, 0);
        // 1003: one listed
        add(1003, "普通洗车", "101", "外观冲洗", 35, 25, 0, 1, 0);

        LocalDate today = LocalDate.now();
        PROMOTIONS.add(new Promotion(1001, "5001", 19.9, today.minusDays(10), today.plusDays(20), 1));
        PROMOTIONS.add(new Promotion(1001, "5003", 79, today.minusDays(5), today.plusDays(25), 0));
        PROMOTIONS.add(new Promotion(1001, "5002", 29.9, today.minusDays(60), today.minusDays(30), 1));
        PROMOTIONS.add(new Promotion(1002, "5008", 18, today.minusDays(3), today.plusDays(27), 1));
        register();
    }

    private static Service add(int comId, String name, String categoryId, String remark, double price,
                               double settlePrice, int carModel, int auditStatus, int isOperate) {
        Service service = new Service(String.valueOf(nextId++), comId, name, categoryId, remark, price, settlePrice,
                carModel, auditStatus, isOperate);
        SERVICES.add(service);
        return service;
    }

    public static Service service(String id) {
        for (Service service : SERVICES) {
            if (service.id.equals(id)) {
                return service;
            }
        }
        throw new Failure("服务项目不存在");
    }

    /** The merchant's services of one audit state, oldest first. */
    public static List<Service> services(int comId, int auditStatus) {
        List<Service> list = new ArrayList<>();
        for (Service service : SERVICES) {
            if (service.comId == comId && service.auditStatus == auditStatus) {
                list.add(service);
            }
        }
        return list;
    }

    /** The merchant's listed services as rows (ComInfo's ComServiceInfoList). */
    public static List<Map<String, Object>> listedRows(int comId) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Service service : services(comId, 1)) {
            rows.add(row(service));
        }
        return rows;
    }

    public static Promotion promotion(String serviceId) {
        for (Promotion promotion : PROMOTIONS) {
            if (promotion.serviceId.equals(serviceId)) {
                return promotion;
            }
        }
        return null;
    }

    private static Category category(String id) {
        for (Category category : CATEGORIES) {
            if (category.id.equals(id)) {
                return category;
            }
        }
        throw new Failure("服务类目不存在");
    }

    private void register() {
        merchant("GetCategoryList", request -> {
            String parentId = request.str("CategoryID", "");
            if (!parentId.isEmpty()) {
                category(parentId);
            }
            return categoryRows(parentId);
        });
        merchant("GetComServiceList", request -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Service service : services(Merchants.of(request.integer("ComID")).comId,
                    request.integer("AuditStatus"))) {
                rows.add(row(service));
            }
            return rows;
        });
        merchant("GetComServiceDetail", request -> {
            Service service = service(request.str("ServiceID"));
            Category category = category(service.categoryId);
            Map<String, Object> detail = new LinkedHashMap<>();
            detail.put("CategoryID", category.id);
            detail.put("PCategoryID", category.parentId);
            detail.put("ServiceName", service.name);
            detail.put("CategoryName", category.name);
            detail.put("SettlePrice", service.settlePrice);
            detail.put("Price", service.price);
            detail.put("Remark", service.remark);
            detail.put("CarModel", service.carModel);
            return detail;
        });
        merchant("SaveComService", request -> {
            int comId = Merchants.of(request.integer("ComID")).comId;
            Category category = category(request.str("VipCategoryID"));
            if (category.parentId.isEmpty()) {
                throw new Failure("请选择服务类目");
            }
            String name = request.str("ServiceName").trim();
            double price = request.dbl("Price");
            double settlePrice = request.dbl("SettlePrice");
            int carModel = request.integer("CarModel");
            if (name.isEmpty()) {
                throw new Failure("服务名称不能为空");
            }
            if (settlePrice > price * 0.8) {
                throw new Failure("结算价需要小于或等于市场价的0.8倍");
            }
            if (carModel < 0 || carModel > 3) {
                throw new Failure("车型错误");
            }
            Service service;
            if (request.has("ServiceID")) {
                service = service(request.str("ServiceID"));
                if (service.comId != comId) {
                    throw new Failure("服务项目不存在");
                }
                if (service.isOperate == 1) {
                    throw new Failure("服务项目上架后六个月内不能修改或删除服务");
                }
            } else {
                service = add(comId, name, category.id, "", price, settlePrice, carModel, 0, 0);
            }
            // a new or changed service goes (back) to review
            service.name = name;
            service.categoryId = category.id;
            service.remark = request.str("Remark");
            service.price = price;
            service.settlePrice = settlePrice;
            service.carModel = carModel;
            service.auditStatus = 0;
            service.reason = "";
            return "提交成功,请等待审核";
        });
        merchant("DeleteComService", request -> {
            Service service = service(request.str("ServiceID"));
            if (service.isOperate == 1) {
                throw new Failure("服务项目上架后六个月内不能修改或删除服务");
            }
            SERVICES.remove(service);
            PROMOTIONS.removeIf(promotion -> promotion.serviceId.equals(service.id));
            return "删除成功";
        });
        merchant("GetActivityComserviceList", request -> {
            int comId = Merchants.of(request.integer("ComID")).comId;
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Promotion promotion : PROMOTIONS) {
                if (promotion.comId == comId) {
                    rows.add(row(promotion));
                }
            }
            return rows;
        });
        merchant("UpdateActivityComservice", request -> {
            int comId = Merchants.of(request.integer("ComID")).comId;
            Promotion promotion = promotion(request.str("ServiceID"));
            if (promotion == null || promotion.comId != comId) {
                throw new Failure("促销活动不存在");
            }
            int status = request.integer("Status");
            if (status != 0 && status != 1) {
                throw new Failure("促销状态错误");
            }
            promotion.status = status;
            return status == 1 ? "已上线" : "已下线";
        });
        merchant("SaveActivityService", request -> {
            int comId = Merchants.of(request.integer("ComID")).comId;
            Service service = service(request.str("ServiceID"));
            if (service.comId != comId || service.auditStatus != 1) {
                throw new Failure("只能为已上架的服务项目添加促销");
            }
            LocalDate begin = date(request.str("BegTime"));
            LocalDate end = date(request.str("EndTime"));
            if (end.isBefore(begin)) {
                throw new Failure("结束时间不能早于开始时间");
            }
            double activityPrice = request.dbl("ActivityPrice");
            if (activityPrice <= 0 || activityPrice > service.settlePrice) {
                throw new Failure("促销价需大于0且不高于结算价");
            }
            Promotion existing = promotion(service.id);
            if (existing != null && !existing.end.isBefore(LocalDate.now())) {
                throw new Failure("该服务项目已有促销活动");
            }
            PROMOTIONS.remove(existing);
            PROMOTIONS.add(new Promotion(comId, service.id, activityPrice, begin, end, 1));
            return "添加成功";
        });
    }

    /** The parents with their children (parentId ""), or one parent's children. */
    private static List<Map<String, Object>> categoryRows(String parentId) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Category category : CATEGORIES) {
            if (category.parentId.equals(parentId)) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("CategoryID", category.id);
                row.put("Name", category.name);
                row.put("SubCategorys", parentId.isEmpty() ? categoryRows(category.id) : new ArrayList<>());
                rows.add(row);
            }
        }
        return rows;
    }

    private static Map<String, Object> row(Service service) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("ServiceID", service.id);
        row.put("ServiceName", service.name);
        row.put("CategoryName", category(service.categoryId).name);
        row.put("Price", service.price);
        row.put("SettlePrice", service.settlePrice);
        row.put("CarModel", service.carModel);
        row.put("AuditStatus", service.auditStatus);
        row.put("Reseason", service.reason);
        row.put("IsOperate", service.isOperate);
        return row;
    }

    private static Map<String, Object> row(Promotion promotion) {
        Service service = service(promotion.serviceId);
        boolean ended = promotion.end.isBefore(LocalDate.now());
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("ServiceID", service.id);
        row.put("ServiceName", service.name);
        row.put("SettlePrice", service.settlePrice);
        row.put("ActivityPrice", promotion.activityPrice);
        row.put("Price", service.price);
        row.put("Status", promotion.status);
        row.put("StatusStr", ended ? "已结束" : promotion.status == 1 ? "进行中" : "已暂停");
        row.put("BegTime", promotion.begin.toString());
        row.put("EndTime", promotion.end.toString());
        return row;
    }

    /** The app sends dates as y-M-d without padding, e.g. 2025-6-1. */
    private static LocalDate date(String text) {
        try {
            return LocalDate.parse(text, DateTimeFormatter.ofPattern("u-M-d"));
        } catch (DateTimeParseException e) {
            throw new Failure("日期格式错误");
        }
    }
}
