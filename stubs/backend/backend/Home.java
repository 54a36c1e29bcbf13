/*
 * Part of the stand-in backend (see Backend): the home screen's figures of the day (GetStaticNum: today's orders,
 * today's promoted members, unread messages), the scan ban of a merchant (GetSeconds), the push id bound to a
 * merchant (card host SaveRegistrationId), and the update host (FIR): the latest version, a download token, the
 * install address that redirects to the APK, and the APK.
 */
package backend;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class Home extends Backend.Area {

    /** When each banned merchant may scan again. */
    public static final Map<Integer, LocalDateTime> BANS = new LinkedHashMap<>();
    /** The JPush registration id of each merchant's phone. */
    public static final Map<Integer, String> PUSH_IDS = new LinkedHashMap<>();
    /** The latest version on the update host, its change log and its APK. */
    public static String latestVersion;
    public static String changelog;
    public static byte[] apk;
    /** Download tokens handed out and not used yet. */
    static final List<String> TOKENS = new ArrayList<>();
    private static final Random RANDOM = new Random();

    @Override
    protected void seed() {
        BANS.clear();
        PUSH_IDS.clear();
        TOKENS.clear();
        // 1003 typed wrong coupon codes too often: no scanning for ten minutes
        ban(1003, 600);
        latestVersion = "1.0";
        changelog = "1.预约订单角标随时更新\n2.修复已知问题";
        // The APK is 256 KiB of fixed-seed random bytes with only the two-byte zip signature
        // written over its start, so, unlike a package served by the real update host, it is not a
        // valid archive and cannot be installed; only its size and bytes can be checked.
        apk = new byte[256 * 1024];
        new Random(11).nextBytes(apk);
        System.arraycopy("PK".getBytes(StandardCharsets.US_ASCII), 0, apk, 0, 2);
        register();
    }

    /** Stops the merchant's scanning for the given seconds from now. */
    public static void ban(int comId, int seconds) {
        BANS.put(comId, LocalDateTime.now().plusSeconds(seconds));
    }

    /** Seconds left of the merchant's ban, 0 when there is none. */
    public static int secondsLeft(int comId) {
        LocalDateTime end = BANS.get(comId);
        return end == null ? 0 : (int) Math.max(0, Duration.between(LocalDateTime.now(), end).getSeconds());
    }

    /** Users who registered today through the merchant's promotion code. */
    public static int membersToday(int comId) {
        int count = 0;
        for (Spread.Record record : Spread.RECORDS) {
            if (record.comId == comId && record.type == Spread.REGISTER && record.date.toLocalDate().equals(LocalDate.now())) {
                count++;
            }
        }
        return count;
    }

    private void register() {
        merchant("GetStaticNum", request -> {
            int comId = Merchants.of(request.integer("")).comId;
            Map<String, Object> num = new LinkedHashMap<>();
            num.put("OrderNum", Orders.todayCount(comId));
            num.put("MemberNum", membersToday(comId));
            num.put("NewMessage", Messages.hasUnread(comId) ? 1 : 0);
            return num;
        });
        merchant("GetSeconds", request -> secondsLeft(Merchants.of(request.integer("")).comId));
        card("SaveRegistrationId", request -> {
            int comId = Merchants.of(request.integer("")).comId;
            String registrationId = request.str("registrationId");
            if (registrationId.isEmpty()) {
                throw new Failure("registrationId不能为空");
            }
            PUSH_IDS.put(comId, registrationId);
            return true;
        });
        // FIR: apps/latest/<id>, apps/<id>/download_token, apps/<id>/install?download_token=...
        download("/apps/", (path, query) -> {
            Map<String, Object> json = new LinkedHashMap<>();
            if (path.startsWith("/apps/latest/")) {
                json.put("name", "A洗车商户端");
                json.put("version", latestVersion.replace(".", ""));
                json.put("versionShort", latestVersion);
                json.put("changelog", changelog);
                json.put("build", latestVersion.replace(".", ""));
            } else if (path.endsWith("/download_token")) {
                String token = Long.toHexString(RANDOM.nextLong());
                TOKENS.add(token);
                json.put("download_token", token);
            } else if (path.endsWith("/install") && TOKENS.remove(query.get("download_token"))) {
                return Backend.Reply.redirect("apk/ACarWashSJ-" + latestVersion + ".apk");
            } else {
                json.put("errors", "download_token无效");
            }
            return new Backend.Reply(Backend.GSON.toJson(json).getBytes(StandardCharsets.UTF_8), "application/json");
        });
        download("/apk/", (path, query) -> new Backend.Reply(apk, "application/vnd.android.package-archive"));
    }
}
