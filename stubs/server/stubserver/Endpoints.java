/*
 * Stand-in API server (see StubServer): the in-memory state of the run and one method per request
 * code of the app's ApiUrl. Add an endpoint by writing its method and one on(...) line in register().
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import stubserver.StubServer.Call;
import stubserver.StubServer.Fail;
import stubserver.StubServer.Part;

final class Endpoints {

    /** A user account of the run. */
    static final class User {
        long userId;
        String phone;
        String password;
        /** The pay password (balance payment); null until set. */
        String payPwd;
        String nickName;
        String avatar;
        String regLocation;
        int roleType;
        int vip;
        Long storeId;
        Long sourceUserId;
        long regTime = System.currentTimeMillis();
        JsonObject account = new JsonObject();
        final Set<LocalDate> signInDays = new HashSet<>();
        final List<JsonObject> messages = new ArrayList<>();
        final List<JsonObject> orders = new ArrayList<>();
        /** AddressBean objects; defaultAddress 1 marks the default. */
        final List<JsonObject> addresses = new ArrayList<>();
        // wallet and account safety (WalletEndpoints, SettingsEndpoints)
        String bindMobile;
        /** Real-name check as 51 answers it (renalName, idCard, idCardPositive/Anti, idCardStatus...); null: none. */
        JsonObject auth;
        /** bindTypes of the bound withdrawal accounts: 0 WeChat, 2 Alipay. */
        final Set<Integer> payoutAccounts = new HashSet<>();
        final List<JsonObject> bankCards = new ArrayList<>();
        /** Account statement, oldest first (AccountRecordBean). */
        final List<JsonObject> accountLog = new ArrayList<>();
        /** Cart lines and coupons (OrderEndpoints). */
        final List<JsonObject> cart = new ArrayList<>();
        /** Collected products (type 0) and stores (type 1), see MallEndpoints. */
        final List<JsonObject> collects = new ArrayList<>();
        /** Coupons claimed from stores (CardCouponBean keys), see MallEndpoints. */
        final List<JsonObject> coupons = new ArrayList<>();
    }

    private static final class Sms {
        final String code;
        final long sentAt;

        Sms(String code, long sentAt) {
            this.code = code;
            this.sentAt = sentAt;
        }
    }

    /** Account keys by statement number (changeAccount): 0 百联值 ... 6 库存百联值. */
    static final String[] ACCOUNT_LOG_KEYS = {"blValue", "cash", "freezeCash", "tl", "tc", "enjoy", "stockBl"};

    private static final String[] ACCOUNT_KEYS = {"blValue", "cash", "enjoy", "freezeCash", "stockBl", "tc", "tl",
            "yesterdayAddBl", "yesterdayConversionBl"};

    final StubServer server;
    final String base;
    final JsonObject data;
    private final SecureRandom random = new SecureRandom();

    final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<String, Long> tokens = new HashMap<>();
    /** phone|templateCode -> code waiting to be used. */
    private final Map<String, Sms> sms = new HashMap<>();
    private final Map<String, String> lastSms = new HashMap<>();
    /** phone|templateCode -> time of a successful code 3 check (for the follow-up requests). */
    final Map<String, Long> verified = new HashMap<>();
    /** bindType|uniqueId -> userId. */
    private final Map<String, Long> bindings = new HashMap<>();
    /** uniqueId -> third-party profile (nickName, avatar) learnt from an auth code (38). */
    private final Map<String, JsonObject> partyProfiles = new HashMap<>();
    final Map<String, Part> uploads = new HashMap<>();
    private long nextUserId;
    ActivityEndpoints activities;
    /** Cart, orders, payment, addresses, areas, coupons. */
    OrderEndpoints orderApi;
    /** Store payments, receipt orders (orderType 80), VIP, fans, share, messages, merchant orders. */
    AccountEndpoints accountApi;

    Endpoints(StubServer server) {
        this.server = server;
        this.base = server.baseUrl();
        try (InputStream in = StubServer.class.getResourceAsStream("/stubserver/data.json")) {
            if (in == null) {
                throw new IllegalStateException("stubserver/data.json not on the class path");
            }
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{base}", base);
            data = JsonParser.parseString(text).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.userId = o.get("userId").getAsLong();
            u.phone = str(o, "phone");
            u.password = str(o, "password");
            u.payPwd = str(o, "payPwd");
            u.nickName = str(o, "nickName");
            u.avatar = str(o, "avatar");
            u.regLocation = str(o, "regLocation");
            u.roleType = o.has("roleType") ? o.get("roleType").getAsInt() : 0;
            u.vip = o.has("vip") ? o.get("vip").getAsInt() : 0;
            u.storeId = o.has("storeId") ? o.get("storeId").getAsLong() : null;
            u.bindMobile = str(o, "bindMobile");
            u.auth = o.has("auth") ? o.getAsJsonObject("auth").deepCopy() : null;
            u.account = emptyAccount();
            if (o.has("account")) {
                for (Map.Entry<String, JsonElement> a : o.getAsJsonObject("account").entrySet()) {
                    u.account.add(a.getKey(), a.getValue());
                }
            }
            if (o.has("accountLog")) {
                o.getAsJsonArray("accountLog").forEach(l -> u.accountLog.add(l.getAsJsonObject().deepCopy()));
            }
            if (o.has("messages")) {
                for (JsonElement m : o.getAsJsonArray("messages")) {
                    JsonObject msg = m.getAsJsonObject().deepCopy();
                    msg.addProperty("createTime", System.currentTimeMillis());
                    u.messages.add(msg);
                }
            }
            if (o.has("addresses")) {
                o.getAsJsonArray("addresses").forEach(a -> u.addresses.add(a.getAsJsonObject().deepCopy()));
            }
            if (o.has("coupons")) {
                for (JsonElement cp : o.getAsJsonArray("coupons")) {
                    u.coupons.add(cp.getAsJsonObject().deepCopy());
                }
            }
            users.put(u.userId, u);
            nextUserId = Math.max(nextUserId, u.userId + 1);
        }
    }

    void register() {
        server.on(1, "/sys/mobileLogin.shtml", this::login);
        server.on(3, "/util/sms/codeVerify.shtml", this::smsVerify);
        server.on(4, "/util/sms/getSms.shtml", this::smsSend);
        server.on(5, "/store/nearbyStore.shtml", this::nearbyStores);
        server.on(6, "/user/center.shtml", this::userCenter);
        server.on(8, "/util/file/upload.shtml", this::upload);
        server.on(16, "/store/storeDetails.shtml", this::storeDetails);
        server.on(36, "/sys/newVersion.shtml", this::newVersion);
        server.on(38, "/sys/getPartyUserInfo.shtml", this::partyUserInfo);
        server.on(39, "/sys/userIdOruniqueIdToToken.shtml", this::idToToken);
        server.on(40, "/sys/verifyPartyBind.shtml", this::verifyPartyBind);
        server.on(41, "/sys/regPartyBind.shtml", this::regPartyBind);
        server.on(42, "/sys/getAuthSdkCode.shtml", this::alipayAuthInfo);
        server.on(44, "/util/constant.shtml", this::constant);
        server.on(53, "/user/signIn.shtml", this::signIn);
        server.on(55, "/mall/product/list.shtml", this::productList);
        server.on(77, "/mall/homeData.shtml", this::mallHome);
        new MallEndpoints(this).register();
        new StoreEndpoints(this).register();
        (activities = new ActivityEndpoints(this)).register();
        new WalletEndpoints(this).register();
        new SettingsEndpoints(this).register();
        (accountApi = new AccountEndpoints(this)).register();
        (orderApi = new OrderEndpoints(this, server)).register();
    }

    // ------------------------------------------------------------------ state helpers

    User userByToken(String token) {
        Long id = token == null ? null : tokens.get(token);
        return id == null ? null : users.get(id);
    }

    String lastSmsCode(String phone) {
        return lastSms.get(phone);
    }

    Part uploaded(String src) {
        return uploads.get(src);
    }

    String page(String name) {
        JsonObject pages = data.getAsJsonObject("pages");
        return pages.has(name) ? pages.get(name).getAsString() : null;
    }

    /** Changes one account of u by delta (rounded to cents) and writes the statement line. */
    void accountMove(User u, String account, double delta, String desc) {
        double over = Math.round((u.account.get(account).getAsDouble() + delta) * 100) / 100.0;
        u.account.addProperty(account, over);
        JsonObject log = new JsonObject();
        log.addProperty("changeAccount", java.util.Arrays.asList(ACCOUNT_LOG_KEYS).indexOf(account));
        log.addProperty("changeOver", over);
        log.addProperty("changeQuantity", Math.abs(Math.round(delta * 100) / 100.0));
        log.addProperty("createTime", System.currentTimeMillis());
        log.addProperty("logDesc", desc);
        log.addProperty("logType", delta < 0 ? 0 : 1);
        u.accountLog.add(log);
    }

    User userById(long userId) {
        return users.get(userId);
    }

    java.util.Collection<User> allUsers() {
        return users.values();
    }

    private User userByPhone(String phone) {
        for (User u : users.values()) {
            if (phone.equals(u.phone)) {
                return u;
            }
        }
        return null;
    }

    private User newUser(String phone, String nickName, String avatar, Call c) {
        User u = new User();
        u.userId = nextUserId++;
        u.phone = phone;
        u.nickName = nickName;
        u.avatar = avatar != null ? avatar : data.get("defaultAvatar").getAsString();
        u.regLocation = c.dbl("longitude") != null && c.dbl("latitude") != null
                ? data.get("defaultRegLocation").getAsString() : "";
        u.sourceUserId = c.lng("sourceUserId");
        u.account = emptyAccount();
        users.put(u.userId, u);
        System.out.println("[stub-server] new user " + u.userId + " (" + (phone != null ? phone : nickName) + ")");
        return u;
    }

    private static JsonObject emptyAccount() {
        JsonObject a = new JsonObject();
        for (String k : ACCOUNT_KEYS) {
            a.addProperty(k, 0.0);
        }
        return a;
    }

    private String newToken(User u) {
        String token = hex(16);
        tokens.put(token, u.userId);
        return token;
    }

    /** {"user": UserBean} as RespPhoneLogin reads it. */
    private JsonObject loginAnswer(User u) {
        JsonObject user = new JsonObject();
        user.addProperty("token", newToken(u));
        user.addProperty("nickName", u.nickName);
        user.addProperty("avatar", u.avatar);
        user.addProperty("roleType", u.roleType);
        JsonObject o = new JsonObject();
        o.add("user", user);
        o.addProperty("msg", "登录成功");
        return o;
    }

    private static void checkPhone(String phone) {
        if (phone == null) {
            throw new Fail("请输入手机号码");
        }
        if (!phone.matches("1\\d{10}")) {
            throw new Fail("手机号码格式不正确");
        }
    }

    /** Checks and uses up the code last sent to phone for templateCode. */
    private void useSmsCode(String phone, String templateCode, String code) {
        if (code == null) {
            throw new Fail("请输入验证码");
        }
        String key = phone + "|" + templateCode;
        Sms s = sms.get(key);
        long validMs = data.get("smsValidMinutes").getAsLong() * 60_000L;
        if (s == null || System.currentTimeMillis() - s.sentAt > validMs) {
            sms.remove(key);
            throw new Fail("验证码已失效，请重新获取");
        }
        if (!s.code.equals(code)) {
            throw new Fail("验证码错误");
        }
        sms.remove(key);
    }

    /** The catalogue product with this id, or null. */
    JsonObject product(Long productId) {
        for (JsonElement e : data.getAsJsonArray("products")) {
            if (productId != null && e.getAsJsonObject().get("productId").getAsLong() == productId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The product's spec with this id, or its first spec when the id is null or not the product's. */
    static JsonObject specOrFirst(JsonObject p, Long specId) {
        JsonArray specs = p.getAsJsonArray("specs");
        for (JsonElement e : specs) {
            if (specId != null && e.getAsJsonObject().get("specId").getAsLong() == specId) {
                return e.getAsJsonObject();
            }
        }
        return specs.get(0).getAsJsonObject();
    }

    JsonObject store(long storeId) {
        for (JsonElement e : data.getAsJsonArray("stores")) {
            if (e.getAsJsonObject().get("storeId").getAsLong() == storeId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** A catalogue product as ProductBean reads it (first spec gives price/spec, stock and sales summed). */
    JsonObject productBean(JsonObject p) {
        JsonArray specs = p.getAsJsonArray("specs");
        JsonObject first = specs.get(0).getAsJsonObject();
        int stock = 0;
        int sales = 0;
        for (JsonElement s : specs) {
            stock += s.getAsJsonObject().get("stockNum").getAsInt();
            sales += s.getAsJsonObject().get("salesNum").getAsInt();
        }
        JsonObject store = store(p.get("storeId").getAsLong());
        JsonObject o = new JsonObject();
        o.add("productId", p.get("productId"));
        if (p.has("activityType")) {
            o.add("activityType", p.get("activityType"));
        }
        o.add("productTitle", p.get("productTitle"));
        o.add("productIntro", p.get("productIntro"));
        o.add("productNumber", p.get("productNumber"));
        o.add("coverImg", p.get("coverImg"));
        o.add("price", first.get("price"));
        o.add("originalPrice", first.get("originalPrice"));
        o.add("specId", first.get("specId"));
        o.add("specName", first.get("specName"));
        o.add("tlDeduction", first.get("tlDeduction"));
        o.add("postage", p.get("postage"));
        o.add("realThing", p.get("realThing"));
        o.add("score", p.get("score"));
        o.add("evaluate", p.get("evaluate"));
        o.addProperty("groupNum", p.has("groupNum") ? p.get("groupNum").getAsInt() : 0);
        o.addProperty("quantity", stock);
        o.addProperty("num", sales);
        o.add("storeId", p.get("storeId"));
        o.add("storeName", store.get("name"));
        o.add("storeLogo", store.get("logo"));
        return o;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    private static String sha256Hex(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", x));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Great-circle distance in metres. */
    static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371000.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    // ------------------------------------------------------------------ endpoints (by request code)

    /** 1 登录: phone + smsCode (template 1001; creates the user) or phone + password. */
    private JsonObject login(Call c) {
        String phone = c.str("phone");
        checkPhone(phone);
        String smsCode = c.str("smsCode");
        String password = c.str("password");
        User u = userByPhone(phone);
        if (smsCode != null) {
            useSmsCode(phone, "1001", smsCode);
            if (u == null) {
                u = newUser(phone, "用户" + phone.substring(7), null, c);
            }
        } else if (password != null) {
            if (u == null || u.password == null || !u.password.equals(password)) {
                throw new Fail("账号或密码错误");
            }
        } else {
            throw new Fail("请输入验证码或密码");
        }
        return loginAnswer(u);
    }

    /** 3 校验验证码. */
    private JsonObject smsVerify(Call c) {
        String phone = c.str("phone");
        checkPhone(phone);
        String template = c.str("templateCode");
        useSmsCode(phone, template, c.str("smsCode"));
        verified.put(phone + "|" + template, System.currentTimeMillis());
        JsonObject o = new JsonObject();
        o.addProperty("msg", "验证成功");
        return o;
    }

    /** 4 发送验证码: the SMS gateway's stand-in prints the code. */
    private JsonObject smsSend(Call c) {
        String phone = c.str("phone");
        checkPhone(phone);
        String template = c.str("templateCode");
        JsonObject templates = data.getAsJsonObject("smsTemplates");
        if (template == null || !templates.has(template)) {
            throw new Fail("短信模板不存在");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        sms.put(phone + "|" + template, new Sms(code, System.currentTimeMillis()));
        lastSms.put(phone, code);
        System.out.println("[SMS] to " + phone + " (" + templates.get(template).getAsString() + ", template "
                + template + "): 您的验证码是 " + code);
        JsonObject o = new JsonObject();
        o.addProperty("msg", "验证码已发送");
        return o;
    }

    /** 5 附近门店列表: stores within the radius, nearest first; distance in metres. */
    private JsonObject nearbyStores(Call c) {
        Double lon = c.dbl("longitude");
        Double lat = c.dbl("latitude");
        if (lon == null || lat == null) {
            throw new Fail("无法获取您的位置");
        }
        double radius = data.get("nearbyRadiusKm").getAsDouble() * 1000;
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("stores")) {
            JsonObject s = e.getAsJsonObject();
            double d = distance(lat, lon, s.get("latitude").getAsDouble(), s.get("longitude").getAsDouble());
            if (d > radius) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.add("storeId", s.get("storeId"));
            o.add("name", s.get("name"));
            o.add("nameAll", s.get("nameAll"));
            o.add("logo", s.get("logo"));
            o.add("introduce", s.get("introduce"));
            o.add("latitude", s.get("latitude"));
            o.add("longitude", s.get("longitude"));
            o.addProperty("distance", Math.round(d * 10) / 10.0);
            list.add(o);
        }
        list.sort(Comparator.comparingDouble(o -> o.get("distance").getAsDouble()));
        JsonArray arr = new JsonArray();
        list.forEach(arr::add);
        JsonObject o = new JsonObject();
        o.add("list", arr);
        o.addProperty("thisLatitude", lat);
        o.addProperty("thisLongitude", lon);
        o.addProperty("totalNum", list.size());
        return o;
    }

    /** 6 用户中心: user block, balances, mall order counters. */
    private JsonObject userCenter(Call c) {
        User u = c.user();
        JsonObject user = new JsonObject();
        user.addProperty("userId", u.userId);
        user.addProperty("nickName", u.nickName);
        user.addProperty("avatar", u.avatar);
        user.addProperty("roleType", u.roleType);
        if (u.storeId != null) {
            user.addProperty("storeId", u.storeId);
        }
        user.addProperty("vip", u.vip);
        user.addProperty("regLocation", u.regLocation);
        user.addProperty("signIn", u.signInDays.contains(LocalDate.now()) ? 1 : 0);
        int weixin = 0;
        int alipay = 0;
        for (Map.Entry<String, Long> b : bindings.entrySet()) {
            if (b.getValue() == u.userId) {
                weixin |= b.getKey().startsWith("0|") ? 1 : 0;
                alipay |= b.getKey().startsWith("2|") ? 1 : 0;
            }
        }
        user.addProperty("bindWeixin", weixin);
        user.addProperty("bindAlipay", alipay);
        int unread = 0;
        for (JsonObject m : u.messages) {
            unread += m.get("status").getAsInt() == 0 ? 1 : 0;
        }
        user.addProperty("msgUnreadNum", unread);
        int[] byStatus = new int[16];
        for (JsonObject order : u.orders) {
            byStatus[order.get("status").getAsInt()]++;
        }
        JsonObject mall = new JsonObject();
        mall.addProperty("waitPayOrderNum", byStatus[10]);
        mall.addProperty("alreadyPayOrderNum", byStatus[11]);
        mall.addProperty("waitReceiptOrderNum", byStatus[12]);
        mall.addProperty("waitEvaluateOrderNum", byStatus[13]);
        JsonObject o = new JsonObject();
        o.add("user", user);
        o.add("account", u.account.deepCopy());
        o.add("mall", mall);
        return o;
    }

    /** 8 上传图片: multipart "file" + field "path"; kept and served at fileHttp + src. */
    private JsonObject upload(Call c) {
        c.user();
        Part file = c.files.get("file");
        if (file == null || file.data.length == 0) {
            throw new Fail("请选择要上传的文件");
        }
        String folder = c.str("path");
        folder = folder == null ? "" : "/" + folder.replaceAll("^/+|/+$", "");
        byte[] d = file.data;
        boolean png = d.length > 4 && (d[0] & 0xff) == 0x89 && d[1] == 'P';
        String type = png ? "image/png" : "image/jpeg";
        String src = folder + "/" + hex(8) + (png ? ".png" : ".jpg");
        uploads.put(src, new Part(file.fileName, type, d));
        JsonObject o = new JsonObject();
        o.addProperty("fileHttp", base + "/upload");
        o.addProperty("src", src);
        o.addProperty("msg", "上传成功");
        return o;
    }

    /** 16 获取门店详情. */
    private JsonObject storeDetails(Call c) {
        Long storeId = c.lng("storeId");
        JsonObject s = storeId == null ? null : store(storeId);
        if (s == null) {
            throw new Fail("门店不存在");
        }
        JsonObject info = new JsonObject();
        info.add("name", s.get("name"));
        info.add("logo", s.get("logo"));
        info.add("introduce", s.get("introduce"));
        info.add("address", s.get("address"));
        info.add("phone", s.get("phone"));
        JsonObject collect = MallEndpoints.collect(userByToken(c.token), 1, storeId);
        if (collect != null) {
            info.add("collectId", collect.get("collectId"));
        }
        JsonObject o = new JsonObject();
        o.add("data", info);
        if (s.has("onlineStoreId")) {
            o.add("onlineStoreId", s.get("onlineStoreId"));
        }
        return o;
    }

    /** 36 检测更新: the latest version record of the platform (the client compares versionNum). */
    private JsonObject newVersion(Call c) {
        Integer platform = c.integer("platform");
        JsonObject v = data.getAsJsonObject("version");
        JsonObject o = new JsonObject();
        if (v.get("platform").getAsInt() == (platform == null ? 0 : platform)) {
            o.add("version", v.deepCopy());
        }
        return o;
    }

    /** 38 获取第三方 user 信息: an auth code (bindType 0 WeChat, 2 Alipay) gives a third-party identity. */
    private JsonObject partyUserInfo(Call c) {
        String authCode = c.str("authCode");
        Integer bindType = c.integer("bindType");
        if (authCode == null) {
            throw new Fail("授权失败，授权码为空");
        }
        if (bindType == null || (bindType != 0 && bindType != 2)) {
            throw new Fail("不支持的授权方式");
        }
        String uniqueId = (bindType == 0 ? "wx_" : "ali_") + sha256Hex(bindType + ":" + authCode).substring(0, 16);
        JsonObject profile = partyProfiles.get(uniqueId);
        if (profile == null) {
            profile = new JsonObject();
            profile.addProperty("nickName", (bindType == 0 ? "微信用户" : "支付宝用户") + uniqueId.substring(uniqueId.length() - 4));
            profile.addProperty("avatar", base + "/img/" + uniqueId + ".png");
            partyProfiles.put(uniqueId, profile);
        }
        JsonObject o = profile.deepCopy();
        o.addProperty("uniqueId", uniqueId);
        o.addProperty("bindType", bindType);
        return o;
    }

    /** 39 userId 或者 uniqueId 转 token. */
    private JsonObject idToToken(Call c) {
        Long userId = c.lng("userId");
        if (userId == null && c.str("uniqueId") != null) {
            userId = bindings.get(c.integer("bindType") + "|" + c.str("uniqueId"));
        }
        User u = userId == null ? null : users.get(userId);
        if (u == null) {
            throw new Fail("用户不存在");
        }
        JsonObject o = new JsonObject();
        o.addProperty("token", newToken(u));
        return o;
    }

    /** 40 第三方账号是否已绑定: userId present when bound. */
    private JsonObject verifyPartyBind(Call c) {
        String uniqueId = c.str("uniqueId");
        Integer bindType = c.integer("bindType");
        if (uniqueId == null || bindType == null) {
            throw new Fail("第三方账号信息缺失");
        }
        JsonObject o = new JsonObject();
        o.addProperty("uniqueId", uniqueId);
        o.addProperty("bindType", bindType);
        Long userId = bindings.get(bindType + "|" + uniqueId);
        if (userId != null) {
            o.addProperty("userId", userId);
        }
        return o;
    }

    /** 41 第三方注册绑定: creates (or finds) the user of this identity and logs in. */
    private JsonObject regPartyBind(Call c) {
        String uniqueId = c.str("uniqueId");
        Integer bindType = c.integer("bindType");
        if (uniqueId == null || bindType == null) {
            throw new Fail("第三方账号信息缺失");
        }
        String key = bindType + "|" + uniqueId;
        Long userId = bindings.get(key);
        User u = userId == null ? null : users.get(userId);
        if (u == null) {
            JsonObject profile = partyProfiles.get(uniqueId);
            String nickName = c.str("nickName") != null ? c.str("nickName")
                    : profile != null ? profile.get("nickName").getAsString() : "用户" + uniqueId;
            String avatar = c.str("avatar") != null ? c.str("avatar")
                    : profile != null ? profile.get("avatar").getAsString() : null;
            u = newUser(null, nickName, avatar, c);
            bindings.put(key, u.userId);
        }
        return loginAnswer(u);
    }

    /** 42 支付宝授权登录信息串 (handed to the Alipay auth SDK). */
    private JsonObject alipayAuthInfo(Call c) {
        JsonObject ali = data.getAsJsonObject("alipay");
        JsonObject o = new JsonObject();
        o.addProperty("alipayLogin", "apiname=com.alipay.account.auth&app_id=" + ali.get("appId").getAsString()
                + "&app_name=mc&auth_type=AUTHACCOUNT&biz_type=openservice&method=alipay.open.auth.sdk.code.get"
                + "&pid=" + ali.get("pid").getAsString() + "&product_id=APP_FAST_LOGIN&scope=kuaijie"
                + "&target_id=" + hex(8));
        return o;
    }

    /** 44 常量: 1106/1287/1288 {content}, 1165 about us, 1127 withdraw rule, 1242 share card. */
    private JsonObject constant(Call c) {
        Integer id = c.integer("constantId");
        JsonObject constants = data.getAsJsonObject("constants");
        if (id == null || !constants.has(String.valueOf(id))) {
            throw new Fail("常量不存在");
        }
        return constants.getAsJsonObject(String.valueOf(id)).deepCopy();
    }

    /** 53 签到: once a day; the reward goes to blValue. */
    private JsonObject signIn(Call c) {
        User u = c.user();
        LocalDate today = LocalDate.now();
        if (u.signInDays.contains(today)) {
            throw new Fail("今天已经签到过了");
        }
        u.signInDays.add(today);
        double reward = data.get("signInReward").getAsDouble();
        accountMove(u, "blValue", reward, "每日签到奖励");
        JsonObject o = new JsonObject();
        o.addProperty("blz", reward);
        o.addProperty("msg", "签到成功");
        return o;
    }

    /**
     * 55 商品列表: filters typeId, storeId, keyword/keywords, activityType (0 spike, 1 group, 2 bargain,
     * 3 any activity product); pages by pageNo/pageSize (default 1/10).
     */
    private JsonObject productList(Call c) {
        Long typeId = c.lng("typeId");
        Long storeId = c.lng("storeId");
        String keyword = c.str("keyword") != null ? c.str("keyword") : c.str("keywords");
        Integer activityType = c.integer("activityType");
        int pageNo = Math.max(1, c.integer("pageNo") == null ? 1 : c.integer("pageNo"));
        int pageSize = Math.max(1, c.integer("pageSize") == null ? 10 : c.integer("pageSize"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            Integer at = p.has("activityType") ? p.get("activityType").getAsInt() : null;
            if (typeId != null && p.get("typeId").getAsLong() != typeId
                    || storeId != null && p.get("storeId").getAsLong() != storeId
                    || activityType != null && (activityType == 3 ? at == null : !activityType.equals(at))) {
                continue;
            }
            if (keyword != null) {
                String k = keyword.trim().toLowerCase();
                String text = (p.get("productTitle").getAsString() + " " + p.get("productViceTitle").getAsString()
                        + " " + p.get("productIntro").getAsString() + " "
                        + store(p.get("storeId").getAsLong()).get("name").getAsString()).toLowerCase();
                if (!text.contains(k)) {
                    continue;
                }
            }
            found.add(p);
        }
        return page(found, pageNo, pageSize, this::productBean);
    }

    /** One page (pageNo from 1) of the items, each as {@code item} shows it, with the paging keys the Resp classes read. */
    static JsonObject page(List<JsonObject> found, int pageNo, int pageSize, Function<JsonObject, JsonElement> item) {
        JsonArray list = new JsonArray();
        for (int i = (pageNo - 1) * pageSize; i < Math.min(found.size(), pageNo * pageSize); i++) {
            list.add(item.apply(found.get(i)));
        }
        JsonObject o = new JsonObject();
        o.addProperty("pageNo", pageNo);
        o.addProperty("pageSize", pageSize);
        o.addProperty("totalNum", found.size());
        o.addProperty("totalPage", (found.size() + pageSize - 1) / pageSize);
        o.add("list", list);
        return o;
    }

    /** 77 商城首页: banners, announcements, the product types with their first products. */
    private JsonObject mallHome(Call c) {
        int perType = data.get("homeProductsPerType").getAsInt();
        JsonArray typeList = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("types")) {
            JsonObject t = e.getAsJsonObject();
            JsonArray products = new JsonArray();
            for (JsonElement pe : data.getAsJsonArray("products")) {
                JsonObject p = pe.getAsJsonObject();
                if (p.get("typeId").getAsLong() == t.get("typeId").getAsLong() && products.size() < perType) {
                    products.add(productBean(p));
                }
            }
            JsonObject type = new JsonObject();
            type.add("typeId", t.get("typeId"));
            type.add("typeName", t.get("typeName"));
            type.add("imgUrl", t.get("imgUrl"));
            type.add("linkType", t.get("linkType"));
            type.add("linkContent", t.get("linkContent"));
            type.add("productList", products);
            typeList.add(type);
        }
        List<String> notes = new ArrayList<>();
        data.getAsJsonArray("announcements").forEach(a -> notes.add(a.getAsString()));
        JsonObject home = new JsonObject();
        home.addProperty("announcement", String.join("　　", notes));
        home.add("slide", data.getAsJsonArray("banners").deepCopy());
        home.add("typeList", typeList);
        JsonObject o = new JsonObject();
        o.add("data", home);
        return o;
    }
}
