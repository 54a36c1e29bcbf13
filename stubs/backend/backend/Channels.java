/*
 * Part of the stand-in backend (see Backend): the channel activities each merchant takes part in (渠道客户), with
 * their HTML text; only the activities that are on are listed (Server/GetActivityList).
 */
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Channels extends Backend.Area {

    public static final class Activity {
        public final int comId;
        public final String title;
        /** HTML. */
        public final String content;
        public boolean on;

        Activity(int comId, String title, String content, boolean on) {
            this.comId = comId;
            this.title = title;
            this.content = content;
            this.on = on;
        }
    }

    public static final List<Activity> ACTIVITIES = new ArrayList<>();

    @Override
    protected void seed() {
        ACTIVITIES.clear();
        ACTIVITIES.add(new Activity(1001, "平安好车主洗车权益", "<p>平安好车主用户凭券到店<b>免费洗车</b>一次。</p>", true));
        ACTIVITIES.add(new Activity(1001, "新用户首单立减10元", "<p>通过门店推广码注册的新用户,首单立减<b>10元</b>。</p>", true));
        ACTIVITIES.add(new Activity(1001, "春节洗车特惠", "<p>春节期间精致洗车<b>8折</b>。</p>", false));
        ACTIVITIES.add(new Activity(1001, "会员周三打蜡日", "<p>会员每周三打蜡<b>半价</b>。</p>", true));
        ACTIVITIES.add(new Activity(1002, "周末内饰清洗特价", "<p>周六周日内饰清洗<b>59元</b>。</p>", true));
        ACTIVITIES.add(new Activity(1002, "开业酬宾", "<p>开业首月普通洗车<b>15元</b>。</p>", false));
        ACTIVITIES.add(new Activity(1003, "开业酬宾", "<p>开业首月普通洗车<b>19元</b>。</p>", false));
        register();
    }

    private void register() {
        merchant("GetActivityList", request -> {
            int comId = Merchants.of(request.integer("ComID")).comId;
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Activity activity : ACTIVITIES) {
                if (activity.comId == comId && activity.on) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("Title", activity.title);
                    row.put("Content", activity.content);
                    rows.add(row);
                }
            }
            return rows;
        });
    }
}
