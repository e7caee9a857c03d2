/*
 * Stand-in API server (see StubServer): the account-area endpoints: store payment by QR
 * code and the store's receipt orders (orderType 80: 27, 20, 18, 100 and their pay info / pay,
 * 68 / 69), VIP membership (21, 22), share code (24), fans (23) and the message centre (37).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.Call;
import stubserver.StubServer.Fail;

final class AccountEndpoints {

    /** A store's receipt order (orderType 80): paid to the store by QR code, online or at the shop. */
    private static final class ReceiptOrder {
        long orderId;
        String orderNum;
        long storeId;
        long userId;
        double price;
        int payMethod;
        /** 0 awaiting payment, 1 paid, 2 awaiting the store's confirmation, 3 completed, 4 invalid. */
        int status;
        int giveBlval;
        long time;
    }

    private static final int RECEIPT_ORDER_TYPE = 80;

    private final Endpoints api;
    private final String base;
    private final SecureRandom random = new SecureRandom();
    private final List<ReceiptOrder> orders = new ArrayList<>();
    /** userId -> time the VIP membership was opened (members of the start data: the server's start). */
    private final Map<Long, Long> vipOpenTimes = new HashMap<>();
    private long nextOrderId = 80001;

    AccountEndpoints(Endpoints api) {
        this.api = api;
        this.base = api.server.baseUrl();
        long now = System.currentTimeMillis();
        for (Endpoints.User u : api.users.values()) {
            if (u.vip == 1) {
                vipOpenTimes.put(u.userId, now);
            }
        }
    }

    void register() {
        StubServer server = api.server;
        server.on(18, "/user/order/orderList.shtml", this::storeOrders);
        server.on(20, "/user/store/receiptQrCodeContent.shtml", this::receiptQrCode);
        server.on(21, "/user/vipDetails.shtml", this::vipDetails);
        server.on(22, "/user/submitVipApply.shtml", this::vipApply);
        server.on(23, "/user/fansList.shtml", this::fans);
        server.on(24, "/user/shareQrCodeContent.shtml", this::shareQrCode);
        server.on(27, "/order/submitOrder.shtml", this::submitStoreOrder);
        server.on(37, "/user/message/list.shtml", this::messages);
        server.on(100, "/user/order/processReward180815.shtml", this::processReward);
    }

    // ------------------------------------------------------------------ helpers

    private Endpoints.User storeOwner(long storeId) {
        for (Endpoints.User u : api.users.values()) {
            if (u.storeId != null && u.storeId == storeId) {
                return u;
            }
        }
        return null;
    }

    private static Long storeOf(Endpoints.User u) {
        if (u.storeId == null || u.roleType != 1) {
            throw new Fail("您还不是商家");
        }
        return u.storeId;
    }

    private static double value(Endpoints.User u, String key) {
        return u.account.get(key).getAsDouble();
    }

    private static void add(Endpoints.User u, String key, double amount) {
        u.account.addProperty(key, Math.round((value(u, key) + amount) * 100) / 100.0);
    }

    /** Takes amount from the user's cash (4) or 通联值 (5) account. */
    private static void charge(Endpoints.User u, int payMethod, double amount) {
        String key = payMethod == 4 ? "cash" : "tl";
        if (value(u, key) < amount) {
            throw new Fail(payMethod == 4 ? "账户余额不足" : "通联值不足");
        }
        add(u, key, -amount);
    }

    private static void message(Endpoints.User u, String title, String msg) {
        long id = 1;
        for (JsonObject m : u.messages) {
            id = Math.max(id, m.get("messageId").getAsLong() + 1);
        }
        JsonObject m = new JsonObject();
        m.addProperty("messageId", id);
        m.addProperty("title", title);
        m.addProperty("msg", msg);
        m.addProperty("msgType", 1);
        m.addProperty("status", 0);
        m.addProperty("createTime", System.currentTimeMillis());
        u.messages.add(m);
    }

    private String hex(int bytes) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes; i++) {
            sb.append(String.format("%02x", random.nextInt(256)));
        }
        return sb.toString();
    }

    /** What the WeChat SDK needs to start a payment of this trade (the app hands it to PayReq). */
    private JsonObject weixinRequest() {
        JsonObject w = new JsonObject();
        w.addProperty("appid", "YOUR_WX_APP_ID");
        w.addProperty("partnerid", "1500000000");
        w.addProperty("prepayid", "wx" + hex(14));
        w.addProperty("package", "Sign=WXPay");
        w.addProperty("noncestr", hex(16));
        w.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        // prepayid and sign are random hex, not a prepay id issued by WeChat Pay or a signature
        // over the other fields with the merchant key, so the WeChat SDK cannot complete a payment
        // from this request.
        w.addProperty("sign", hex(16).toUpperCase());
        return w;
    }

    /** The signed order string the Alipay SDK pays. */
    private String alipayRequest(String tradeNo, double amount, String subject) {
        JsonObject ali = api.data.getAsJsonObject("alipay");
        // sign is random hex rather than an RSA2 signature of the other parameters, so Alipay
        // rejects this order string and the payment never completes against this server.
        return "app_id=" + ali.get("appId").getAsString() + "&biz_content={\"out_trade_no\":\"" + tradeNo
                + "\",\"total_amount\":\"" + String.format("%.2f", amount) + "\",\"subject\":\"" + subject
                + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}&charset=utf-8&method=alipay.trade.app.pay"
                + "&sign_type=RSA2&timestamp=" + System.currentTimeMillis() + "&version=1.0&sign=" + hex(32);
    }

    /** Adds the payment SDK's data for WeChat (1) or Alipay (2) to the answer. */
    private void sdkRequest(JsonObject o, int payMethod, String tradeNo, double amount, String subject) {
        if (payMethod == 1) {
            o.add("weixinRequest", weixinRequest());
        } else {
            o.addProperty("alipayRequest", alipayRequest(tradeNo, amount, subject));
        }
    }

    /** Pays the order to its store (from the payer's account already charged). */
    private void paid(ReceiptOrder order, Endpoints.User payer, int payMethod) {
        order.userId = payer.userId;
        order.payMethod = payMethod;
        order.status = 1;
        Endpoints.User owner = storeOwner(order.storeId);
        if (owner != null) {
            add(owner, "cash", order.price);
        }
        message(payer, "支付成功", "您在" + api.store(order.storeId).get("name").getAsString() + "支付了"
                + String.format("%.2f", order.price) + "元");
    }

    private ReceiptOrder order(Call c) {
        Long orderId = c.lng("orderId");
        String orderNum = c.str("orderNum");
        Integer orderType = c.integer("orderType");
        if (orderType != null && orderType != RECEIPT_ORDER_TYPE) {
            throw new Fail("订单不存在");
        }
        for (ReceiptOrder o : orders) {
            if (orderId != null ? orderId == o.orderId : orderNum != null && orderNum.equals(o.orderNum)) {
                return o;
            }
        }
        throw new Fail("订单不存在");
    }

    private static JsonObject page(List<JsonObject> all, Call c) {
        int pageNo = Math.max(1, c.integer("pageNo") == null ? 1 : c.integer("pageNo"));
        int pageSize = Math.max(1, c.integer("pageSize") == null ? 10 : c.integer("pageSize"));
        return Endpoints.page(all, pageNo, pageSize, o -> o);
    }

    // ------------------------------------------------------------------ endpoints (by request code)

    /** 27 提交订单: pays a store an amount (0 at the shop, 1 WeChat, 2 Alipay, 4 cash, 5 通联值). */
    private JsonObject submitStoreOrder(Call c) {
        Endpoints.User u = c.user();
        Long storeId = c.lng("storeId");
        JsonObject store = storeId == null ? null : api.store(storeId);
        if (store == null) {
            throw new Fail("门店不存在");
        }
        Double price = c.dbl("totalPrice");
        if (price == null || price <= 0) {
            throw new Fail("请输入正确的金额");
        }
        Integer payMethod = c.integer("payMethod");
        if (payMethod == null || payMethod != 0 && payMethod != 1 && payMethod != 2 && payMethod != 4 && payMethod != 5) {
            throw new Fail("不支持的支付方式");
        }
        price = Math.round(price * 100) / 100.0;
        if (payMethod == 4 || payMethod == 5) {
            charge(u, payMethod, price);
        }
        ReceiptOrder order = new ReceiptOrder();
        order.orderId = nextOrderId++;
        order.orderNum = "SK" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + order.orderId;
        order.storeId = storeId;
        order.userId = u.userId;
        order.price = price;
        order.payMethod = payMethod;
        order.time = System.currentTimeMillis();
        orders.add(order);
        JsonObject o = new JsonObject();
        if (payMethod == 0) {
            order.status = 2;
            message(u, "订单已提交", "您在" + store.get("name").getAsString() + "的到店付款订单已提交，等待商家确认");
        } else if (payMethod == 4 || payMethod == 5) {
            paid(order, u, payMethod);
        } else {
            order.status = 0;
            sdkRequest(o, payMethod, order.orderNum, price, store.get("name").getAsString());
        }
        o.addProperty("msg", "提交成功");
        return o;
    }

    /**
     * 20 收款码内容: the store's code (storeId=, the payer enters the amount); while an order of the
     * store awaits payment, the code of the latest such order (state=a_orderId_orderNum#xreceipt).
     */
    private JsonObject receiptQrCode(Call c) {
        long storeId = storeOf(c.user());
        JsonObject store = api.store(storeId);
        String code = base + "/pay/receipt?storeId=" + storeId;
        for (ReceiptOrder order : orders) {
            if (order.storeId == storeId && order.status == 0) {
                code = base + "/pay/receipt?storeId=" + storeId + "&state=a_" + order.orderId + "_" + order.orderNum
                        + "#xreceipt";
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("qrCode", code);
        o.add("storeName", store.get("name"));
        o.add("storeLogo", store.get("logo"));
        return o;
    }

    /** 68 支付信息, receipt orders (orderType 80). */
    JsonObject payInfo(Call c) {
        Endpoints.User u = c.user();
        ReceiptOrder order = order(c);
        if (order.status != 0) {
            throw new Fail("该订单已支付");
        }
        JsonArray methods = new JsonArray();
        String[][] names = {{"1", "微信支付", "wxpay"}, {"2", "支付宝支付", "alipay"}, {"4", "余额支付", "balance"}};
        for (String[] n : names) {
            JsonObject m = new JsonObject();
            m.addProperty("id", Integer.parseInt(n[0]));
            m.addProperty("name", n[1]);
            m.addProperty("ico", base + "/img/pay_" + n[2] + ".png");
            m.addProperty("on", 0);
            methods.add(m);
        }
        JsonObject account = new JsonObject();
        account.addProperty("cash", value(u, "cash"));
        account.addProperty("tl", value(u, "tl"));
        account.addProperty("payPwd", u.payPwd == null ? 0 : 1);
        account.addProperty("status", 1);
        JsonObject d = new JsonObject();
        d.addProperty("orderId", order.orderId);
        d.addProperty("orderNum", order.orderNum);
        d.addProperty("orderType", RECEIPT_ORDER_TYPE);
        d.addProperty("orderTypeName", api.store(order.storeId).get("name").getAsString() + " 扫码付款");
        d.addProperty("time", order.time);
        d.addProperty("totalAmount", order.price);
        d.addProperty("realAmount", order.price);
        d.add("orderNumChild", new JsonArray());
        d.add("payMethodList", methods);
        d.add("account", account);
        JsonObject o = new JsonObject();
        o.add("data", d);
        return o;
    }

    /** 69 支付, receipt orders (orderType 80): 4 from the cash account with the pay password. */
    JsonObject pay(Call c) {
        Endpoints.User u = c.user();
        ReceiptOrder order = order(c);
        if (order.status != 0) {
            throw new Fail("该订单已支付");
        }
        Integer payMethod = c.integer("payMethod");
        JsonObject o = new JsonObject();
        if (payMethod != null && payMethod == 4) {
            if (u.payPwd == null) {
                throw new Fail("请先设置支付密码");
            }
            if (!u.payPwd.equals(c.str("payPassword"))) {
                throw new Fail("支付密码错误");
            }
            charge(u, 4, order.price);
            paid(order, u, 4);
            o.addProperty("msg", "支付成功");
        } else if (payMethod != null && (payMethod == 1 || payMethod == 2)) {
            sdkRequest(o, payMethod, order.orderNum, order.price, api.store(order.storeId).get("name").getAsString());
        } else {
            throw new Fail("不支持的支付方式");
        }
        o.addProperty("payMethod", payMethod);
        return o;
    }

    /** 18 订单列表: the store's receipt orders of one status, newest first. */
    private JsonObject storeOrders(Call c) {
        long storeId = storeOf(c.user());
        Integer status = c.integer("status");
        List<JsonObject> found = new ArrayList<>();
        for (int i = orders.size() - 1; i >= 0; i--) {
            ReceiptOrder r = orders.get(i);
            if (r.storeId != storeId || status != null && r.status != status) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("orderId", r.orderId);
            o.addProperty("orderNum", r.orderNum);
            o.addProperty("orderType", RECEIPT_ORDER_TYPE);
            o.addProperty("payMethod", r.payMethod);
            o.addProperty("totalPrice", r.price);
            o.addProperty("realPrice", r.price);
            o.addProperty("status", r.status);
            o.addProperty("giveBlval", r.giveBlval);
            o.addProperty("evaluate", 0);
            o.addProperty("time", r.time);
            found.add(o);
        }
        return page(found, c);
    }

    /**
     * 100 有奖进账处理: the store confirms an order paid at the shop (giveBlval 1: completed, the
     * payer gets 百联值 at storeRewardRate of the amount) or marks it invalid (2).
     */
    private JsonObject processReward(Call c) {
        long storeId = storeOf(c.user());
        Long orderId = c.lng("orderId");
        Integer action = c.integer("giveBlval");
        ReceiptOrder order = null;
        for (ReceiptOrder r : orders) {
            if (orderId != null && r.orderId == orderId && r.storeId == storeId) {
                order = r;
            }
        }
        if (order == null) {
            throw new Fail("订单不存在");
        }
        if (order.status != 2) {
            throw new Fail("该订单已处理");
        }
        if (action == null || action != 1 && action != 2) {
            throw new Fail("操作类型错误");
        }
        order.giveBlval = action;
        Endpoints.User payer = api.users.get(order.userId);
        String storeName = api.store(storeId).get("name").getAsString();
        if (action == 1) {
            order.status = 3;
            double reward = Math.round(order.price * api.data.get("storeRewardRate").getAsDouble() * 100) / 100.0;
            add(payer, "blValue", reward);
            message(payer, "订单已确认", storeName + "已确认您的到店付款，获得百联值" + reward);
        } else {
            order.status = 4;
            message(payer, "订单已失效", storeName + "将您的到店付款订单标记为失效");
        }
        JsonObject o = new JsonObject();
        o.addProperty("msg", "处理成功");
        return o;
    }

    /** 21 VIP详情: status, open time, price and the benefits. */
    private JsonObject vipDetails(Call c) {
        Endpoints.User u = c.user();
        JsonObject vip = api.data.getAsJsonObject("vip");
        JsonObject o = new JsonObject();
        o.addProperty("status", u.vip);
        o.addProperty("openTime", vipOpenTimes.getOrDefault(u.userId, 0L));
        o.add("payMoney", vip.get("price"));
        o.add("qyList", vip.getAsJsonArray("benefits").deepCopy());
        return o;
    }

    /** 22 提交VIP申请: 4 from the cash account at once; 1 WeChat / 2 Alipay hand over to their SDK. */
    private JsonObject vipApply(Call c) {
        Endpoints.User u = c.user();
        if (u.vip == 1) {
            throw new Fail("您已经是会员了");
        }
        double price = api.data.getAsJsonObject("vip").get("price").getAsDouble();
        Integer method = c.integer("method");
        JsonObject o = new JsonObject();
        if (method != null && method == 4) {
            charge(u, 4, price);
            u.vip = 1;
            vipOpenTimes.put(u.userId, System.currentTimeMillis());
            message(u, "会员开通成功", "恭喜您成为商城会员，尊享会员权益");
            o.addProperty("msg", "开通成功");
        } else if (method != null && (method == 1 || method == 2)) {
            sdkRequest(o, method, "VIP" + u.userId + "T" + System.currentTimeMillis(), price, "开通会员");
        } else {
            throw new Fail("不支持的支付方式");
        }
        return o;
    }

    /** 23 粉丝列表: users who registered with my code (一级) and with theirs (二级); level filters. */
    private JsonObject fans(Call c) {
        Endpoints.User me = c.user();
        Integer level = c.integer("level");
        List<Endpoints.User> direct = new ArrayList<>();
        List<Endpoints.User> second = new ArrayList<>();
        for (Endpoints.User u : api.users.values()) {
            if (u.sourceUserId != null && u.sourceUserId == me.userId) {
                direct.add(u);
            }
        }
        for (Endpoints.User u : api.users.values()) {
            for (Endpoints.User d : direct) {
                if (u.sourceUserId != null && u.sourceUserId == d.userId) {
                    second.add(u);
                }
            }
        }
        List<JsonObject> found = new ArrayList<>();
        for (int l = 1; l <= 2; l++) {
            if (level != null && level != l) {
                continue;
            }
            List<Endpoints.User> list = l == 1 ? direct : second;
            for (int i = list.size() - 1; i >= 0; i--) {
                Endpoints.User u = list.get(i);
                JsonObject f = new JsonObject();
                f.addProperty("userId", u.userId);
                f.addProperty("nickName", u.nickName);
                f.addProperty("avatar", u.avatar);
                f.addProperty("level", l == 1 ? "一级粉丝" : "二级粉丝");
                f.addProperty("regTime", u.regTime);
                found.add(f);
            }
        }
        return page(found, c);
    }

    /** 24 分享二维码内容: the invite link; who registers through it becomes my fan (sourceUserId). */
    private JsonObject shareQrCode(Call c) {
        Endpoints.User u = c.user();
        JsonObject o = new JsonObject();
        o.addProperty("qrCode", base + "/page/invite.html?sourceUserId=" + u.userId);
        return o;
    }

    /** 37 消息中心列表: newest first; the messages of the page answered are read from then on. */
    private JsonObject messages(Call c) {
        Endpoints.User u = c.user();
        List<JsonObject> all = new ArrayList<>();
        for (int i = u.messages.size() - 1; i >= 0; i--) {
            all.add(u.messages.get(i).deepCopy());
        }
        JsonObject o = page(all, c);
        long now = System.currentTimeMillis();
        for (JsonElement e : o.getAsJsonArray("list")) {
            long id = e.getAsJsonObject().get("messageId").getAsLong();
            for (JsonObject m : u.messages) {
                if (m.get("messageId").getAsLong() == id && m.get("status").getAsInt() == 0) {
                    m.addProperty("status", 1);
                    m.addProperty("readTime", now);
                }
            }
        }
        return o;
    }
}
