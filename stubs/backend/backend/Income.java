/*
 * Part of the stand-in backend (see Backend): the merchant's income (Server/GetIncomeList {ComID, Year, Month}),
 * computed from the other areas' data: order income = what the completed orders of the month settle to the
 * merchant (Orders), promotion income = the month's promotion rewards (Spread), total = both. The year's figures
 * cover the other months of that year (the screen says 总收入(不含当月)).
 */
package backend;

import java.time.YearMonth;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Income extends Backend.Area {

    @Override
    protected void seed() {
        merchant("GetIncomeList", request -> {
            int comId = Merchants.of(request.integer("ComID")).comId;
            int year = request.integer("Year");
            int month = request.integer("Month");
            if (month < 1 || month > 12) {
                throw new Failure("月份错误");
            }
            double orderYear = 0;
            double pushYear = 0;
            for (int m = 1; m <= 12; m++) {
                if (m != month) {
                    orderYear += orderIncome(comId, YearMonth.of(year, m));
                    pushYear += Spread.income(comId, YearMonth.of(year, m));
                }
            }
            double orderMonth = orderIncome(comId, YearMonth.of(year, month));
            double pushMonth = Spread.income(comId, YearMonth.of(year, month));
            Map<String, Object> income = new LinkedHashMap<>();
            income.put("TotalIncomeYear", round(orderYear + pushYear));
            income.put("OrderIncomeYear", round(orderYear));
            income.put("PushIncomeYear", round(pushYear));
            income.put("TotalIncomeMonth", round(orderMonth + pushMonth));
            income.put("OrderIncomeMonth", round(orderMonth));
            income.put("PushIncomeMonth", round(pushMonth));
            return income;
        });
    }

    /** What the merchant's completed orders of the month settle to it. */
    public static double orderIncome(int comId, YearMonth month) {
        double sum = 0;
        for (Orders.Order order : Orders.of(comId)) {
            if (order.status == Orders.COMPLETED && YearMonth.from(order.date).equals(month)) {
                sum += order.settlePrice();
            }
        }
        return round(sum);
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }
}
