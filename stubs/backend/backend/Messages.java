/*
 * Part of the stand-in backend (see Backend): the merchants' promotion messages (Sys_Notification, paged) and the
 * platform notices (GlobalNotice), each with its read flag, and the read status of the message centre.
 * Read flags as the app's screens take them: IsRead 1 read, 0 unread; NoticeStatus / PutInfoStatus 0 while
 * something is unread, 1 when all is read.
 */
package backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Messages extends Backend.Area {

    /** A promotion message sent to one merchant. */
    public static final class Message {
        public final int comId;
        public final String title;
        public final String content;
        /** yyyy-MM-dd HH:mm, as the list shows it; sorts as time. */
        public final String createDate;
        public boolean read;

        Message(int comId, String title, String content, String createDate, boolean read) {
            this.comId = comId;
            this.title = title;
            this.content = content;
            this.createDate = createDate;
            this.read = read;
        }
    }

    /** A platform notice as one merchant receives it: its ID names this merchant's copy. */
    public static final class Notice {
        public final String id;
        public final int comId;
        public final String title;
        /** HTML. */
        public final String content;
        public final String createDate;
        public boolean read;

        Notice(String id, int comId, String title, String content, String createDate, boolean read) {
            this.id = id;
            this.comId = comId;
            this.title = title;
            this.content = content;
            this.createDate = createDate;
            this.read = read;
        }
    }

    public static final List<Message> MESSAGES = new ArrayList<>();
    public static final List<Notice> NOTICES = new ArrayList<>();

    @Override
    protected void seed() {
        MESSAGES.clear();
        NOTICES.clear();
        // 1001: 23 messages over four months (3 pages of 10), the newest 5 unread
        String[] months = {"2025-03", "2025-04", "2025-05", "2025-06"};
        for (int i = 0; i < 23; i++) {
            String date = String.format("%s-%02d %02d:%02d", months[i / 6], 3 + (i % 6) * 4, 9 + i % 8, (i * 7) % 60);
            MESSAGES.add(new Message(1001, "推广奖励到账" + (i + 1), "您推广的用户完成洗车,奖励" + (5 + i % 3 * 5) + "元已到账",
                    date, i < 18));
        }
        // 1002: 6 messages, all read
        for (int i = 0; i < 6; i++) {
            MESSAGES.add(new Message(1002, "新用户绑定" + (i + 1), "有新用户通过您的推广码注册",
                    String.format("2025-0%d-1%d 10:30", 4 + i / 3, i), true));
        }
        // 1003: 3 messages, the newest unread
        MESSAGES.add(new Message(1003, "推广活动开始", "五月推广活动已开始,邀请新用户享双倍奖励", "2025-05-02 08:00", true));
        MESSAGES.add(new Message(1003, "推广奖励到账", "您推广的用户完成洗车,奖励10元已到账", "2025-05-20 14:12", true));
        MESSAGES.add(new Message(1003, "推广奖励到账", "您推广的用户完成洗车,奖励5元已到账", "2025-06-08 16:45", false));

        // platform notices, one copy a merchant; which are read differs by merchant
        String[][] notices = {
                {"春节期间服务安排", "<p>春节期间平台客服<b>正常值班</b>,请各门店合理安排营业时间。</p>", "2025-01-20 09:00"},
                {"平台结算规则调整", "<p>自4月1日起,订单结算周期调整为<b>T+1</b>。</p>", "2025-03-15 10:00"},
                {"系统升级通知", "<p>平台将于5月10日凌晨0:00-4:00升级,期间暂停核销。</p>", "2025-05-06 18:00"},
                {"618门店促销报名", "<p>618促销活动报名已开启,请在<b>门店促销</b>中提交活动。</p>", "2025-06-01 09:30"},
        };
        boolean[][] read = {
                {true, true, false, false},   // 1001: the two newest unread
                {false, false, false, false}, // 1002: none read
                {true, true, true, true},     // 1003: all read
        };
        int[] comIds = {1001, 1002, 1003};
        for (int m = 0; m < comIds.length; m++) {
            for (int n = 0; n < notices.length; n++) {
                NOTICES.add(new Notice(String.valueOf(comIds[m] * 100 + n + 1), comIds[m], notices[n][0], notices[n][1],
                        notices[n][2], read[m][n]));
            }
        }
        NOTICES.add(new Notice("100105", 1001, "门店资质复核", "<p>请于6月30日前在<b>我的信息</b>中核对营业执照信息。</p>",
                "2025-06-10 11:00", true));
        register();
    }

    /** Whether the merchant has an unread notice or promotion message (the home dashboard's "newmessage"). */
    public static boolean hasUnread(int comId) {
        return unreadNotices(comId) > 0 || unreadMessages(comId) > 0;
    }

    public static int unreadMessages(int comId) {
        int count = 0;
        for (Message message : MESSAGES) {
            if (message.comId == comId && !message.read) {
                count++;
            }
        }
        return count;
    }

    public static int unreadNotices(int comId) {
        int count = 0;
        for (Notice notice : NOTICES) {
            if (notice.comId == comId && !notice.read) {
                count++;
            }
        }
        return count;
    }

    /** The merchant's notices, newest first. */
    public static List<Notice> notices(int comId) {
        List<Notice> list = new ArrayList<>();
        for (Notice notice : NOTICES) {
            if (notice.comId == comId) {
                list.add(notice);
            }
        }
        list.sort(Comparator.comparing((Notice notice) -> notice.createDate).reversed());
        return list;
    }

    private static Notice notice(String id) {
        for (Notice notice : NOTICES) {
            if (notice.id.equals(id)) {
                return notice;
            }
        }
        throw new Failure("公告不存在");
    }

    private void register() {
        merchant("GetIsReadStatus", request -> {
            int comId = Merchants.of(request.integer("ComID")).comId;
            Map<String, Object> status = new LinkedHashMap<>();
            status.put("NoticeStatus", unreadNotices(comId) > 0 ? 0 : 1);
            status.put("PutInfoStatus", unreadMessages(comId) > 0 ? 0 : 1);
            return status;
        });
        merchant("UpdateIsReadStatus", request -> {
            int comId = Merchants.of(request.integer("ComID")).comId;
            int type = request.integer("Type");
            if (type == 1) {
                for (Message message : MESSAGES) {
                    if (message.comId == comId) {
                        message.read = true;
                    }
                }
            } else if (type == 0) {
                Notice notice = notice(request.str("ID"));
                if (notice.comId != comId) {
                    throw new Failure("公告不存在");
                }
                notice.read = true;
            } else {
                throw new Failure("参数Type格式错误");
            }
            return true;
        });
        merchant("GetSys_NotificationList", request -> {
            int comId = Merchants.of(request.integer("ComID")).comId;
            int page = request.integer("Page");
            int pageSize = request.integer("PageSize");
            if (page < 1 || pageSize < 1) {
                throw new Failure("分页参数错误");
            }
            List<Message> all = new ArrayList<>();
            for (Message message : MESSAGES) {
                if (message.comId == comId) {
                    all.add(message);
                }
            }
            all.sort(Comparator.comparing((Message message) -> message.createDate).reversed());
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Message message : all.subList(Math.min(all.size(), (page - 1) * pageSize),
                    Math.min(all.size(), page * pageSize))) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("Title", message.title);
                row.put("Content", message.content);
                row.put("CreateDateStr", message.createDate);
                row.put("IsRead", message.read ? 1 : 0);
                rows.add(row);
            }
            Map<String, Object> pagination = new LinkedHashMap<>();
            pagination.put("TotalPages", (all.size() + pageSize - 1) / pageSize);
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("Pagination", pagination);
            result.put("Sys_NotificationInfoDataObjectList", rows);
            return result;
        });
        merchant("GetSys_GlobalNotice", request -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Notice notice : notices(Merchants.of(request.integer("ComID")).comId)) {
                rows.add(row(notice));
            }
            return rows;
        });
        merchant("GetSys_GlobalNoticeDetail", request -> row(notice(request.str("ID"))));
    }

    private static Map<String, Object> row(Notice notice) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("ID", notice.id);
        row.put("Title", notice.title);
        row.put("Content", notice.content);
        row.put("IsRead", notice.read ? 1 : 0);
        return row;
    }
}
