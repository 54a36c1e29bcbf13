/*
 * Part of the stand-in backend (see Backend): the merchants' accounts and shop info, login, login log, the
 * verification code of a forgotten password and the new password.
 */
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class Merchants extends Backend.Area {

    public static final class Merchant {
        public final int comId;
        public final String loginName;
        public String password;
        public String shopName;
        public String comName;
        public String linkPhone;
        public float lat;
        public float lng;
        public int starNum;
        public int pingAnAudit;
        public String contractCreateDate = "2025-01-01";
        public String contractEndDate = "2027-12-31";
        /** Shop photos by the app's upload type: "1" head, "0" price list, "2" station, "3" checkout. */
        public final Map<String, String> photos = new LinkedHashMap<>();

        Merchant(int comId, String loginName, String password, String shopName, String linkPhone, float lat,
                 float lng, int starNum, int pingAnAudit) {
            this.comId = comId;
            this.loginName = loginName;
            this.password = password;
            this.shopName = shopName;
            this.comName = shopName;
            this.linkPhone = linkPhone;
            this.lat = lat;
            this.lng = lng;
            this.starNum = starNum;
            this.pingAnAudit = pingAnAudit;
        }
    }

    static final Map<Integer, Merchant> MERCHANTS = new LinkedHashMap<>();
    static final List<Map<String, Object>> LOGIN_LOG = new ArrayList<>();
    static final Map<String, String> CODES = new LinkedHashMap<>();
    private static final Random RANDOM = new Random();

    @Override
    protected void seed() {
        MERCHANTS.clear();
        LOGIN_LOG.clear();
        CODES.clear();
        add(new Merchant(1001, "xiche01", "123456", "阳光洗车店", "13800000001", 30.6586f, 104.0648f, 4, 0));
        add(new Merchant(1002, "xiche02", "654321", "蓝天汽车美容", "13800000002", 30.5702f, 104.0657f, 5, 1));
        add(new Merchant(1003, "xiche03", "888888", "城南快洗", "13800000003", 30.6130f, 104.0920f, 3, 0));
        register();
    }

    private static void add(Merchant merchant) {
        MERCHANTS.put(merchant.comId, merchant);
    }

    /** The merchant of a request's ComID; an unknown one is an error reply. */
    public static Merchant of(int comId) {
        Merchant merchant = MERCHANTS.get(comId);
        if (merchant == null) {
            throw new Failure("商户不存在");
        }
        return merchant;
    }

    public static Merchant byLoginName(String loginName) {
        for (Merchant merchant : MERCHANTS.values()) {
            if (merchant.loginName.equals(loginName)) {
                return merchant;
            }
        }
        throw new Failure("账号不存在");
    }

    /** The code last sent for a login name, as the merchant would read it in the SMS. */
    public static String codeSentTo(String loginName) {
        return CODES.get(loginName);
    }

    public static Merchant merchant(int comId) {
        return MERCHANTS.get(comId);
    }

    private void register() {
        merchant("Login", request -> {
            Merchant merchant = byLoginName(request.str("LoginName"));
            if (!merchant.password.equals(request.str("Password"))) {
                throw new Failure("用户名或密码错误");
            }
            return merchant.comId;
        });
        merchant("GetComInfo", request -> comInfo(of(request.integer("ComID"))));
        merchant("SaveComLoginInfo", request -> {
            of(request.integer("ComID"));
            LOGIN_LOG.add(new LinkedHashMap<String, Object>(Backend.GSON.fromJson(request.json(), Map.class)));
            return "保存成功";
        });
        merchant("SendCode", request -> {
            Merchant merchant = byLoginName(request.str("LoginName"));
            CODES.put(merchant.loginName, String.format("%06d", RANDOM.nextInt(1000000)));
            return 1;
        });
        merchant("QueryComInfo", request -> {
            Merchant merchant = byLoginName(request.str("LoginName"));
            String code = CODES.get(merchant.loginName);
            if (code == null || !code.equals(request.str("Code"))) {
                throw new Failure("验证码错误");
            }
            CODES.remove(merchant.loginName);
            return merchant.comId;
        });
        merchant("UpdateComPwd", request -> {
            Merchant merchant = of(request.integer("ComID"));
            String password = request.str("Password");
            if (password.isEmpty()) {
                throw new Failure("密码不能为空");
            }
            merchant.password = password;
            return "密码修改成功";
        });
    }

    static Map<String, Object> comInfo(Merchant merchant) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("ComID", merchant.comId);
        info.put("LoginName", merchant.loginName);
        info.put("ShopName", merchant.shopName);
        info.put("ComName", merchant.comName);
        info.put("PicUrl", merchant.photos.getOrDefault("1", ""));
        info.put("ComHeadUrl", merchant.photos.getOrDefault("1", ""));
        info.put("PriceImageUrl", merchant.photos.getOrDefault("0", ""));
        info.put("StationImageUrl", merchant.photos.getOrDefault("2", ""));
        info.put("CheckoutImageUrl", merchant.photos.getOrDefault("3", ""));
        info.put("GaodeLat", merchant.lat);
        info.put("GaodeLng", merchant.lng);
        info.put("PingAnAudit", merchant.pingAnAudit);
        info.put("ContractCreateDate", merchant.contractCreateDate);
        info.put("ContractEndDate", merchant.contractEndDate);
        info.put("StarNum", merchant.starNum);
        info.put("LinkPhone", merchant.linkPhone);
        info.put("ComServiceInfoList", Services.listedRows(merchant.comId));
        return info;
    }
}
