/*
 * Part of the stand-in backend (see Backend): the merchants' promotion records (a user brought in by the merchant's
 * promotion code registered, or paid for a wash), each with its reward; several months, paged by month
 * or by day (Server/GetGeneralizeDetail). Months are counted back from today, like the orders'.
 * Types: 1 注册奖励 (a new user registered), 2 消费奖励 (a brought-in user paid for a service).
 */
package backend;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Spread extends Backend.Area {

    public static final int REGISTER = 1;
    public static final int CONSUME = 2;

    public static final class Record {
        public final int comId;
        public final LocalDateTime date;
        public final String mobile;
        public final int type;
        public final double amount;

        Record(int comId, LocalDateTime date, String mobile, int type, double amount) {
            this.comId = comId;
            this.date = date;
            this.mobile = mobile;
            this.type = type;
            this.amount = amount;
        }
    }

    public static final List<Record> RECORDS = new ArrayList<>();

    @Override
    protected void seed() {
        RECORDS.clear();
        YearMonth month = YearMonth.now();
        // 1001: 7 records this month, 23 the month before (3 pages of 10), 4 three months before
        add(1001, month, 7, 0);
        add(1001, month.minusMonths(1), 23, 7);
        add(1001, month.minusMonths(3), 4, 30);
        // 1002: 2 this month, 3 the month before; 1003 has none
        add(1002, month, 2, 40);
        add(1002, month.minusMonths(1), 3, 42);
        register();
    }

    /** count records in the month: every third a registration (5 元), the others payments (2 to 6.5 元). */
    private static void add(int comId, YearMonth month, int count, int seed) {
        LocalDate today = LocalDate.now();
        for (int i = 0; i < count; i++) {
            int n = seed + i;
            LocalDate day = month.atDay(1 + (n * 5) % month.lengthOfMonth());
            if (day.isAfter(today)) {
                day = today;
            }
            int type = n % 3 == 0 ? REGISTER : CONSUME;
            RECORDS.add(new Record(comId, day.atTime(8 + n % 12, (n * 7) % 60),
                    String.format("13%d****%04d", 5 + n % 5, 1000 + n * 37 % 9000), type,
                    type == REGISTER ? 5 : 2 + (n % 4) * 1.5));
        }
    }

    /** The merchant's records of the month, of one type (0: every type), newest first. */
    public static List<Record> of(int comId, YearMonth month, int type) {
        List<Record> list = new ArrayList<>();
        for (Record record : RECORDS) {
            if (record.comId == comId && YearMonth.from(record.date).equals(month) && (type == 0 || record.type == type)) {
                list.add(record);
            }
        }
        list.sort(Comparator.comparing((Record record) -> record.date).reversed());
        return list;
    }

    /** The merchant's promotion income of the month. */
    public static double income(int comId, YearMonth month) {
        double sum = 0;
        for (Record record : of(comId, month, 0)) {
            sum += record.amount;
        }
        return Math.round(sum * 100) / 100.0;
    }

    /** "2026-3" or "2026-03", as the app sends a month. */
    static YearMonth month(String text) {
        String[] parts = text.trim().split("-");
        try {
            return YearMonth.of(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]));
        } catch (RuntimeException e) {
            throw new Failure("时间格式错误");
        }
    }

    /** The day of "2026-12-14", 0 for a month ("2026-12"). */
    static int day(String text) {
        String[] parts = text.trim().split("-");
        try {
            return parts.length > 2 ? Integer.parseInt(parts[2]) : 0;
        } catch (RuntimeException e) {
            throw new Failure("时间格式错误");
        }
    }

    private void register() {
        merchant("GetGeneralizeDetail", request -> {
            int comId = Merchants.of(request.integer("ComID")).comId;
            int pageIndex = request.integer("PageIndex");
            int pageSize = request.integer("PageSize");
            if (pageIndex < 1 || pageSize < 1) {
                throw new Failure("分页参数错误");
            }
            List<Record> all = of(comId, month(request.str("Time")), request.integer("Type", 0));
            // a day (home's 今日推广会员) keeps that day's records of the month
            int day = day(request.str("Time"));
            all.removeIf(record -> day != 0 && record.date.getDayOfMonth() != day);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int i = (pageIndex - 1) * pageSize; i < all.size() && i < pageIndex * pageSize; i++) {
                Record record = all.get(i);
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("Mobile", record.mobile);
                row.put("CreateDateStr", record.date.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
                row.put("Amount", record.amount);
                row.put("Type", record.type);
                rows.add(row);
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("TotalPages", (all.size() + pageSize - 1) / pageSize);
            result.put("TotalRecords", all.size());
            result.put("GeneralizeList", rows);
            return result;
        });
    }
}
