/*
 * Stand-in API server: my coupons (54), delivery addresses (56-59), cart (63-65),
 * confirm and submit orders (66, 67), payment (68, 69) and my mall orders (70-76).
 * State: Endpoints.User (cart, addresses, coupons, orders, payPwd, account.cash) and the catalogue's
 * stock (data.json products[].specs[].stockNum). An order is one child order per store, all under one
 * mother order number; a child order in User.orders is a JsonObject with status 0 cancelled,
 * 10 awaiting payment, 11 paid (awaiting shipment), 12 shipped, 13 received (awaiting review), 14 reviewed.
 * 68/69 pay any unpaid order of the user found by orderId or orderNum (or a mother order number).
 * WeChat Pay and Alipay answer a prepay request only: nothing here marks such an order paid.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import stubserver.Endpoints.User;
import stubserver.StubServer.Call;
import stubserver.StubServer.Fail;

final class OrderEndpoints {

    private static final String LANDLINE = "(0\\d{2,3}-?)?\\d{7,8}";

    private final Endpoints api;
    private final StubServer server;
    private final String base;
    /** Ids of new addresses, cart lines and orders: above data.json's seeded ones. */
    private long nextId = 1000;
    /** mother order number -> its child orders. */
    private final Map<String, List<JsonObject>> motherOrders = new HashMap<>();

    OrderEndpoints(Endpoints api, StubServer server) {
        this.api = api;
        this.server = server;
        this.base = server.baseUrl();
    }

    void register() {
        server.on(54, "/user/couponList.shtml", this::coupons);
        server.on(56, "/mall/address/save.shtml", this::addressSave);
        server.on(57, "/mall/address/get.shtml", this::addressGet);
        server.on(58, "/mall/address/list.shtml", this::addressList);
        server.on(59, "/mall/address/update.shtml", this::addressUpdate);
        server.on(63, "/mall/car/addAndUpdateNum.shtml", this::cartAdd);
        server.on(64, "/mall/car/list.shtml", this::cartList);
        server.on(65, "/mall/car/del.shtml", this::cartDelete);
        server.on(66, "/mall/order/orderData.shtml", this::orderData);
        server.on(67, "/mall/order/order.shtml", this::orderSubmit);
        server.on(68, "/pay/paymentInfo.shtml", this::paymentInfo);
        server.on(69, "/pay/pay.shtml", this::pay);
        server.on(70, "/mall/order/list.shtml", this::orderList);
        server.on(71, "/mall/order/cancel.shtml", this::orderCancel);
        server.on(72, "/mall/order/receipt.shtml", this::orderReceipt);
        server.on(73, "/mall/order/orderProduct.shtml", this::orderProducts);
        server.on(74, "/mall/order/details.shtml", this::orderDetail);
        server.on(75, "/mall/order/transport.shtml", this::orderTransport);
        server.on(76, "/mall/order/saveEvaluate.shtml", this::saveEvaluate);
        // the product issue's endpoints answer instead of these once both are registered
    }

    // ------------------------------------------------------------------ helpers

    private static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(ms));
    }

    private static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static JsonObject msg(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("msg", text);
        return o;
    }

    private static JsonObject spec(JsonObject product, Long specId) {
        for (JsonElement e : product.getAsJsonArray("specs")) {
            if (specId != null && e.getAsJsonObject().get("specId").getAsLong() == specId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static int stock(JsonObject spec) {
        return spec.get("stockNum").getAsInt();
    }

    private static void addStock(JsonObject spec, int n) {
        spec.addProperty("stockNum", spec.get("stockNum").getAsInt() + n);
        spec.addProperty("salesNum", spec.get("salesNum").getAsInt() - n);
    }

    private static JsonArray parseArray(String s, String what) {
        try {
            return JsonParser.parseString(s).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new Fail(what + "格式错误");
        }
    }

    private static long longOf(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) {
            throw new Fail("参数" + key + "缺失");
        }
        return e.getAsLong();
    }

    // ------------------------------------------------------------------ 54 coupons

    /** 54 我的优惠券: the user's coupons still usable (unused, not expired), of one store if given. */
    private JsonObject coupons(Call c) {
        User u = c.user();
        Long storeId = c.lng("storeId");
        JsonArray list = new JsonArray();
        for (JsonObject cp : u.coupons) {
            if (usable(cp) && (storeId == null || cp.get("storeId").getAsLong() == storeId)) {
                list.add(couponBean(cp));
            }
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        return o;
    }

    private static boolean usable(JsonObject cp) {
        long now = System.currentTimeMillis();
        return cp.get("status").getAsInt() == 0 && cp.get("useDateStart").getAsLong() <= now
                && now <= cp.get("useDateEnd").getAsLong();
    }

    private JsonObject couponBean(JsonObject cp) {
        JsonObject o = cp.deepCopy();
        o.remove("orderId");
        o.add("storeName", api.store(cp.get("storeId").getAsLong()).get("name"));
        return o;
    }

    // ------------------------------------------------------------------ 56-59 addresses

    /** 56 新增/修改地址: consignee, phone, province (city, county within it), street address. */
    private JsonObject addressSave(Call c) {
        User u = c.user();
        Long addressId = c.lng("addressId");
        JsonObject a = addressId == null ? new JsonObject() : address(u, addressId);
        String name = c.str("consigneeName");
        String phone = c.str("consigneePhone");
        String street = c.str("address");
        if (name == null || name.trim().isEmpty()) {
            throw new Fail("收货人不能为空");
        }
        if (phone == null || !(phone.matches("1\\d{10}") || phone.matches(LANDLINE))) {
            throw new Fail("联系电话格式不正确");
        }
        String ppcName = regionName(c.lng("addressProvince"), c.lng("addressCity"), c.lng("addressCounty"));
        if (street == null || street.trim().isEmpty()) {
            throw new Fail("详细地址不能为空");
        }
        if (addressId == null) {
            a.addProperty("addressId", nextId++);
            a.addProperty("defaultAddress", u.addresses.isEmpty() ? 1 : 0);
            u.addresses.add(a);
        }
        a.addProperty("consigneeName", name.trim());
        a.addProperty("consigneePhone", phone);
        a.addProperty("addressProvince", c.lng("addressProvince"));
        a.addProperty("addressCity", c.lng("addressCity"));
        a.addProperty("addressCounty", c.lng("addressCounty"));
        a.addProperty("address", street.trim());
        a.addProperty("ppcName", ppcName);
        return msg("保存成功");
    }

    /** The names of province/city/county, each within the one before; refuses an unknown chain. */
    private String regionName(Long province, Long city, Long county) {
        if (province == null) {
            throw new Fail("请选择区域");
        }
        StringBuilder sb = new StringBuilder();
        JsonArray level = api.data.getAsJsonArray("regions");
        for (Long code : new Long[]{province, city, county}) {
            if (code == null) {
                break;
            }
            JsonObject found = null;
            for (JsonElement e : level) {
                if (e.getAsJsonObject().get("adcode").getAsLong() == code) {
                    found = e.getAsJsonObject();
                }
            }
            if (found == null) {
                throw new Fail("所选区域不存在");
            }
            sb.append(found.get("name").getAsString());
            level = found.has("children") ? found.getAsJsonArray("children") : new JsonArray();
        }
        return sb.toString();
    }

    private static JsonObject address(User u, Long addressId) {
        for (JsonObject a : u.addresses) {
            if (addressId != null && a.get("addressId").getAsLong() == addressId) {
                return a;
            }
        }
        throw new Fail("收货地址不存在");
    }

    /** 57 根据id获取地址. */
    private JsonObject addressGet(Call c) {
        JsonObject o = new JsonObject();
        o.add("data", address(c.user(), c.lng("addressId")).deepCopy());
        return o;
    }

    /** 58 地址列表. */
    private JsonObject addressList(Call c) {
        JsonArray list = new JsonArray();
        c.user().addresses.forEach(a -> list.add(a.deepCopy()));
        JsonObject o = new JsonObject();
        o.add("list", list);
        return o;
    }

    /** 59 修改地址: op 1 makes it the default, op 9 deletes it (the next one becomes default). */
    private JsonObject addressUpdate(Call c) {
        User u = c.user();
        JsonObject a = address(u, c.lng("addressId"));
        Integer op = c.integer("op");
        if (op != null && op == 1) {
            u.addresses.forEach(x -> x.addProperty("defaultAddress", x == a ? 1 : 0));
            return msg("设置成功");
        }
        if (op != null && op == 9) {
            u.addresses.remove(a);
            if (a.get("defaultAddress").getAsInt() == 1 && !u.addresses.isEmpty()) {
                u.addresses.get(0).addProperty("defaultAddress", 1);
            }
            return msg("删除成功");
        }
        throw new Fail("不支持的操作");
    }

    private static JsonObject defaultAddress(User u) {
        for (JsonObject a : u.addresses) {
            if (a.get("defaultAddress").getAsInt() == 1) {
                return a;
            }
        }
        return u.addresses.isEmpty() ? null : u.addresses.get(0);
    }

    // ------------------------------------------------------------------ 63-65 cart

    static int cartCount(User u) {
        int n = 0;
        for (JsonObject line : u.cart) {
            n += line.get("num").getAsInt();
        }
        return n;
    }

    /** 63 加入购物车: {productId, specId, num} adds; {carProductId, num} sets that line's count. */
    private JsonObject cartAdd(Call c) {
        User u = c.user();
        Integer num = c.integer("num");
        if (num == null || num < 1) {
            throw new Fail("商品数量不少于1件");
        }
        Long carProductId = c.lng("carProductId");
        if (carProductId == null && (c.lng("productId") == null || c.lng("specId") == null)) {
            throw new Fail("商品不存在");
        }
        JsonObject line = null;
        for (JsonObject l : u.cart) {
            if (carProductId != null ? l.get("carProductId").getAsLong() == carProductId
                    : l.get("productId").getAsLong() == c.lng("productId") && l.get("specId").getAsLong() == c.lng("specId")) {
                line = l;
            }
        }
        if (carProductId != null && line == null) {
            throw new Fail("购物车中没有该商品");
        }
        JsonObject product = api.product(carProductId != null ? line.get("productId").getAsLong() : c.lng("productId"));
        JsonObject spec = product == null ? null
                : spec(product, carProductId != null ? line.get("specId").getAsLong() : c.lng("specId"));
        if (spec == null) {
            throw new Fail("商品不存在");
        }
        int total = carProductId == null && line != null ? line.get("num").getAsInt() + num : num;
        if (total > stock(spec)) {
            throw new Fail("库存不足");
        }
        if (line == null) {
            line = new JsonObject();
            line.addProperty("carProductId", nextId++);
            line.add("productId", product.get("productId"));
            line.add("specId", spec.get("specId"));
            line.add("joinPrice", spec.get("price"));
            line.addProperty("createTime", System.currentTimeMillis());
            u.cart.add(line);
        }
        line.addProperty("num", total);
        JsonObject o = new JsonObject();
        o.addProperty("carProductNum", cartCount(u));
        o.addProperty("msg", carProductId == null ? "已加入购物车" : "修改成功");
        return o;
    }

    /** 64 购物车列表: the lines grouped by store, with today's price and stock. */
    private JsonObject cartList(Call c) {
        User u = c.user();
        Map<Long, JsonObject> stores = new LinkedHashMap<>();
        for (JsonObject line : u.cart) {
            JsonObject product = api.product(line.get("productId").getAsLong());
            JsonObject spec = spec(product, line.get("specId").getAsLong());
            long storeId = product.get("storeId").getAsLong();
            JsonObject group = stores.get(storeId);
            if (group == null) {
                JsonObject s = api.store(storeId);
                group = new JsonObject();
                group.addProperty("storeId", storeId);
                group.add("storeName", s.get("name"));
                group.add("storeLogo", s.get("logo"));
                group.add("productList", new JsonArray());
                stores.put(storeId, group);
            }
            JsonObject p = line.deepCopy();
            p.add("coverImg", product.get("coverImg"));
            p.add("productTitle", product.get("productTitle"));
            p.add("specName", spec.get("specName"));
            p.add("price", spec.get("price"));
            p.add("stockNum", spec.get("stockNum"));
            p.addProperty("status", 0);
            group.getAsJsonArray("productList").add(p);
        }
        JsonArray list = new JsonArray();
        stores.values().forEach(list::add);
        JsonObject o = new JsonObject();
        o.addProperty("carProductNum", cartCount(u));
        o.add("list", list);
        return o;
    }

    /** 65 删除购物车商品: carProductIds is a JSON array (as a string) of line ids. */
    private JsonObject cartDelete(Call c) {
        User u = c.user();
        String ids = c.str("carProductIds");
        JsonArray arr = ids == null ? new JsonArray() : parseArray(ids, "商品id");
        if (arr.size() == 0) {
            throw new Fail("请选择要删除的商品");
        }
        List<Long> gone = new ArrayList<>();
        arr.forEach(e -> gone.add(e.getAsLong()));
        u.cart.removeIf(l -> gone.contains(l.get("carProductId").getAsLong()));
        return msg("删除成功");
    }

    // ------------------------------------------------------------------ 66, 67 orders

    /**
     * The store groups of orderStoreProduct ([{storeId, product:[{productId, specId, num}],
     * userCouponId:[]}]) checked against the catalogue: StoreOrderBean objects with ProductOrderBean
     * lines, plus "_total" (products) and "_coupons" (the chosen userCouponIds).
     */
    private List<JsonObject> storeOrders(Call c) {
        String s = c.str("orderStoreProduct");
        if (s == null) {
            throw new Fail("订单数据不能为空");
        }
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement e : parseArray(s, "订单数据")) {
            JsonObject group = e.getAsJsonObject();
            long storeId = longOf(group, "storeId");
            JsonObject store = api.store(storeId);
            if (store == null || !group.has("product") || group.getAsJsonArray("product").size() == 0) {
                throw new Fail("订单数据不能为空");
            }
            JsonArray lines = new JsonArray();
            double total = 0;
            double postage = 0;
            for (JsonElement pe : group.getAsJsonArray("product")) {
                JsonObject item = pe.getAsJsonObject();
                JsonObject product = api.product(longOf(item, "productId"));
                JsonObject spec = product == null ? null : spec(product, longOf(item, "specId"));
                if (spec == null || product.get("storeId").getAsLong() != storeId) {
                    throw new Fail("商品不存在");
                }
                int num = item.has("num") && !item.get("num").isJsonNull() ? item.get("num").getAsInt() : 0;
                if (num < 1) {
                    throw new Fail("购买商品数量不能少于1个");
                }
                if (num > stock(spec)) {
                    throw new Fail(product.get("productTitle").getAsString() + " 库存不足");
                }
                JsonObject p = new JsonObject();
                if (product.has("activityType")) {
                    p.add("activityType", product.get("activityType"));
                }
                p.add("coverImg", product.get("coverImg"));
                p.add("limitQuantity", product.has("limitQuantity") ? product.get("limitQuantity") : spec.get("stockNum"));
                p.addProperty("num", num);
                p.add("originalPrice", spec.get("originalPrice"));
                p.add("price", spec.get("price"));
                p.add("productId", product.get("productId"));
                p.add("productTitle", product.get("productTitle"));
                p.add("specId", spec.get("specId"));
                p.add("specName", spec.get("specName"));
                p.add("stockNum", spec.get("stockNum"));
                p.add("tlDeduction", spec.get("tlDeduction"));
                lines.add(p);
                total += spec.get("price").getAsDouble() * num;
                postage = Math.max(postage, product.get("postage").getAsDouble());
            }
            JsonObject o = new JsonObject();
            o.addProperty("storeId", storeId);
            o.add("storeName", store.get("name"));
            o.add("storeLogo", store.get("logo"));
            o.addProperty("deliveryMethod", "快递 ");
            o.addProperty("postage", postage);
            o.add("productList", lines);
            o.addProperty("_total", round2(total));
            o.add("_coupons", group.has("userCouponId") && group.get("userCouponId").isJsonArray()
                    ? group.getAsJsonArray("userCouponId") : new JsonArray());
            result.add(o);
        }
        if (result.isEmpty()) {
            throw new Fail("订单数据不能为空");
        }
        return result;
    }

    /** 66 提交订单之前获取基础信息: the checked stores and products, the default address, payPwd. */
    private JsonObject orderData(Call c) {
        User u = c.user();
        JsonArray stores = new JsonArray();
        for (JsonObject s : storeOrders(c)) {
            s.remove("_total");
            s.remove("_coupons");
            stores.add(s);
        }
        JsonObject data = new JsonObject();
        JsonObject address = defaultAddress(u);
        if (address != null) {
            data.add("address", address.deepCopy());
        }
        data.addProperty("orderSource", c.integer("orderSource"));
        data.addProperty("payPwd", u.payPwd != null ? 1 : 0);
        data.add("storeProductList", stores);
        JsonObject o = new JsonObject();
        o.add("data", data);
        return o;
    }

    /**
     * 67 提交订单: one child order (status 10) per store under a new mother order number; takes the
     * stock and the chosen coupons; an order from the cart (orderSource 1) leaves the cart.
     */
    private JsonObject orderSubmit(Call c) {
        User u = c.user();
        List<JsonObject> stores = storeOrders(c);
        if (c.lng("addressId") == null) {
            throw new Fail("请选择收货地址");
        }
        JsonObject address = address(u, c.lng("addressId"));
        List<List<JsonObject>> couponsOf = new ArrayList<>();
        for (JsonObject s : stores) {
            List<JsonObject> chosen = new ArrayList<>();
            for (JsonElement id : s.getAsJsonArray("_coupons")) {
                JsonObject cp = null;
                for (JsonObject x : u.coupons) {
                    if (!id.isJsonNull() && x.get("userCouponId").getAsLong() == id.getAsLong()) {
                        cp = x;
                    }
                }
                if (cp == null || !usable(cp) || chosen.contains(cp)
                        || cp.get("storeId").getAsLong() != s.get("storeId").getAsLong()) {
                    throw new Fail("优惠券不可用");
                }
                if (s.get("_total").getAsDouble() < cp.get("useMinAmount").getAsDouble()) {
                    throw new Fail("订单不满足优惠券使用条件");
                }
                chosen.add(cp);
            }
            couponsOf.add(chosen);
        }
        long now = System.currentTimeMillis();
        String stamp = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date(now));
        String motherNum = "P" + stamp + String.format("%04d", nextId++);
        List<JsonObject> children = new ArrayList<>();
        JsonArray childOrders = new JsonArray();
        double real = 0;
        double totalAll = 0;
        for (int i = 0; i < stores.size(); i++) {
            JsonObject s = stores.get(i);
            double coupon = 0;
            JsonArray couponIds = new JsonArray();
            for (JsonObject cp : couponsOf.get(i)) {
                coupon += cp.get("faceValue").getAsDouble();
                couponIds.add(cp.get("userCouponId"));
            }
            double products = s.get("_total").getAsDouble();
            double postage = s.get("postage").getAsDouble();
            double tl = 0;
            for (JsonElement pe : s.getAsJsonArray("productList")) {
                JsonObject p = pe.getAsJsonObject();
                addStock(spec(api.product(p.get("productId").getAsLong()), p.get("specId").getAsLong()), -p.get("num").getAsInt());
                tl += p.get("tlDeduction").getAsDouble() * p.get("num").getAsInt();
            }
            long orderId = nextId++;
            JsonObject order = new JsonObject();
            order.addProperty("kind", "mall");
            order.addProperty("orderId", orderId);
            order.addProperty("orderNum", stamp + String.format("%04d", orderId));
            order.addProperty("orderNumMother", motherNum);
            order.addProperty("orderType", 0);
            order.addProperty("status", 10);
            order.addProperty("createTime", now);
            order.add("storeId", s.get("storeId"));
            order.add("storeName", s.get("storeName"));
            order.add("storeLogo", s.get("storeLogo"));
            order.add("deliveryMethod", s.get("deliveryMethod"));
            order.addProperty("postage", postage);
            order.add("productList", s.get("productList"));
            order.addProperty("couponDeduction", round2(coupon));
            order.add("userCouponId", couponIds);
            order.addProperty("tlDeduction", round2(tl));
            order.addProperty("totalAmount", round2(products + postage));
            order.addProperty("realAmount", round2(Math.max(0, products - coupon + postage)));
            JsonObject receipt = new JsonObject();
            receipt.add("receiptName", address.get("consigneeName"));
            receipt.add("receiptPhone", address.get("consigneePhone"));
            receipt.add("receiptMobile", address.get("consigneePhone"));
            receipt.addProperty("address", address.get("ppcName").getAsString() + address.get("address").getAsString());
            order.add("address", receipt);
            for (JsonObject cp : couponsOf.get(i)) {
                cp.addProperty("status", 2);
                cp.addProperty("orderId", orderId);
            }
            u.orders.add(order);
            children.add(order);
            JsonObject child = new JsonObject();
            child.add("orderNum", order.get("orderNum"));
            child.add("realAmount", order.get("realAmount"));
            child.add("totalAmount", order.get("totalAmount"));
            childOrders.add(child);
            real += order.get("realAmount").getAsDouble();
            totalAll += order.get("totalAmount").getAsDouble();
            if (Integer.valueOf(1).equals(c.integer("orderSource"))) {
                for (JsonElement pe : s.getAsJsonArray("productList")) {
                    JsonObject p = pe.getAsJsonObject();
                    u.cart.removeIf(l -> l.get("productId").getAsLong() == p.get("productId").getAsLong()
                            && l.get("specId").getAsLong() == p.get("specId").getAsLong());
                }
            }
        }
        motherOrders.put(motherNum, children);
        JsonObject data = new JsonObject();
        data.addProperty("orderNum", motherNum);
        data.addProperty("realAmount", round2(real));
        data.addProperty("totalAmount", round2(totalAll));
        data.add("childOrders", childOrders);
        JsonObject o = new JsonObject();
        o.add("data", data);
        o.addProperty("msg", "下单成功");
        return o;
    }

    // ------------------------------------------------------------------ 68, 69 payment

    private static JsonObject order(User u, Long orderId, String orderNum) {
        for (JsonObject o : u.orders) {
            if (orderId != null ? o.get("orderId").getAsLong() == orderId
                    : orderNum != null && orderNum.equals(o.get("orderNum").getAsString())) {
                return o;
            }
        }
        throw new Fail("订单不存在");
    }

    /** The user's unpaid orders named by orderId, or orderNum (a mother order number or an order's). */
    private List<JsonObject> unpaid(Call c, User u) {
        Long orderId = c.lng("orderId");
        String orderNum = c.str("orderNum");
        List<JsonObject> orders = new ArrayList<>();
        if (orderId == null && motherOrders.containsKey(orderNum)) {
            for (JsonObject o : motherOrders.get(orderNum)) {
                if (u.orders.contains(o) && o.get("status").getAsInt() == 10) {
                    orders.add(o);
                }
            }
        } else {
            JsonObject o = order(u, orderId, orderNum);
            if (o.get("status").getAsInt() == 10) {
                orders.add(o);
            }
        }
        if (orders.isEmpty()) {
            throw new Fail("订单已支付或已取消");
        }
        return orders;
    }

    private static double amount(List<JsonObject> orders) {
        double sum = 0;
        for (JsonObject o : orders) {
            sum += o.get("realAmount").getAsDouble();
        }
        return round2(sum);
    }

    /** 68 据订单获取需要支付的信息: amounts, the child orders, the account and the pay methods. */
    private JsonObject paymentInfo(Call c) {
        if (Integer.valueOf(80).equals(c.integer("orderType"))) {
            return api.accountApi.payInfo(c); // a store's receipt order (scanned QR code)
        }
        User u = c.user();
        List<JsonObject> orders = unpaid(c, u);
        Integer orderType = c.integer("orderType");
        boolean one = c.lng("orderId") != null || !motherOrders.containsKey(c.str("orderNum"));
        JsonObject data = new JsonObject();
        if (one) {
            data.add("orderId", orders.get(0).get("orderId"));
        }
        data.addProperty("orderNum", one ? orders.get(0).get("orderNum").getAsString() : c.str("orderNum"));
        data.addProperty("orderType", orderType == null ? 0 : orderType);
        data.addProperty("orderTypeName", orderType == null || orderType == 0 || orderType == 70 ? "商城订单"
                : orderType == 71 ? "砍价订单" : orderType == 72 ? "拼团订单" : "扫码付款");
        data.add("time", orders.get(0).get("createTime"));
        JsonArray children = new JsonArray();
        double total = 0;
        for (JsonObject o : orders) {
            JsonObject child = new JsonObject();
            child.add("orderId", o.get("orderId"));
            child.add("orderNum", o.get("orderNum"));
            child.add("realAmount", o.get("realAmount"));
            child.add("totalAmount", o.get("totalAmount"));
            child.add("time", o.get("createTime"));
            children.add(child);
            total += o.get("totalAmount").getAsDouble();
        }
        data.add("orderNumChild", children);
        data.addProperty("realAmount", amount(orders));
        data.addProperty("totalAmount", round2(total));
        JsonObject account = new JsonObject();
        account.add("cash", u.account.get("cash"));
        account.add("tl", u.account.get("tl"));
        account.addProperty("payPwd", u.payPwd != null ? 1 : 0);
        account.addProperty("status", 1);
        data.add("account", account);
        JsonArray methods = new JsonArray();
        String[][] all = {{"4", "余额支付", "pay_balance"}, {"1", "微信支付", "pay_wechat"}, {"2", "支付宝支付", "pay_alipay"}};
        for (String[] m : all) {
            JsonObject method = new JsonObject();
            method.addProperty("id", Integer.parseInt(m[0]));
            method.addProperty("name", m[1]);
            method.addProperty("ico", base + "/img/" + m[2] + ".png");
            method.addProperty("on", methods.size() == 0 ? 1 : 0);
            methods.add(method);
        }
        data.add("payMethodList", methods);
        JsonObject o = new JsonObject();
        o.add("data", data);
        return o;
    }

    /**
     * 69 支付: 4 balance (pay password, cash) pays at once; 1 WeChat and 2 Alipay only answer their
     * SDK's prepay request (the order stays unpaid: no payment notice ever comes to this stand-in).
     */
    private JsonObject pay(Call c) {
        if (Integer.valueOf(80).equals(c.integer("orderType"))) {
            return api.accountApi.pay(c);
        }
        User u = c.user();
        List<JsonObject> orders = unpaid(c, u);
        Integer method = c.integer("payMethod");
        double amount = amount(orders);
        JsonObject o = new JsonObject();
        if (method != null && method == 4) {
            if (u.payPwd == null) {
                throw new Fail("请先设置支付密码");
            }
            String pwd = c.str("payPassword");
            if (pwd == null) {
                throw new Fail("请输入支付密码");
            }
            if (!pwd.equals(u.payPwd)) {
                throw new Fail("支付密码错误");
            }
            double cash = u.account.get("cash").getAsDouble();
            if (cash < amount) {
                throw new Fail("账户余额不足");
            }
            u.account.addProperty("cash", round2(cash - amount));
            long now = System.currentTimeMillis();
            for (JsonObject order : orders) {
                order.addProperty("status", 11);
                order.addProperty("payMethod", 4);
                order.addProperty("payTime", now);
            }
            o.addProperty("msg", "支付成功");
        } else if (method != null && method == 1) {
            // The prepay id is made up here from a random number, whereas a real server gets it
            // from WeChat Pay's unified order API, so WeChat Pay knows of no such prepayment.
            String prepayId = "wx" + Long.toHexString(Double.doubleToLongBits(Math.random()));
            JsonObject req = new JsonObject();
            req.addProperty("appid", "YOUR_WX_APP_ID");
            req.addProperty("partnerid", "1500000000");
            req.addProperty("prepayid", prepayId);
            req.addProperty("package", "Sign=WXPay");
            req.addProperty("noncestr", Long.toHexString(System.nanoTime()));
            req.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            // This sign is only the hex of the prepay id's hash code. WeChat Pay checks a
            // signature computed over the request fields with the merchant's key, so the SDK call
            // is not expected to pass that check.
            req.addProperty("sign", Integer.toHexString(prepayId.hashCode()).toUpperCase());
            o.add("weixinRequest", req);
        } else if (method != null && method == 2) {
            JsonObject ali = api.data.getAsJsonObject("alipay");
            // The order string carries no sign parameter and its values are not URL-encoded.
            // Alipay's app payment expects a signed, encoded string, so the SDK cannot complete a
            // payment with it.
            o.addProperty("alipayRequest", "app_id=" + ali.get("appId").getAsString()
                    + "&method=alipay.trade.app.pay&charset=utf-8&sign_type=RSA2&timestamp=" + time(System.currentTimeMillis())
                    + "&biz_content={\"out_trade_no\":\"" + orders.get(0).get("orderNum").getAsString()
                    + "\",\"total_amount\":\"" + amount + "\",\"subject\":\"商城订单\"}");
        } else {
            throw new Fail("不支持的支付方式");
        }
        o.addProperty("payMethod", method);
        return o;
    }

    // ------------------------------------------------------------------ 70-76 my orders

    private static JsonObject storeOf(JsonObject order) {
        JsonObject s = new JsonObject();
        s.add("storeId", order.get("storeId"));
        s.add("storeName", order.get("storeName"));
        s.add("storeLogo", order.get("storeLogo"));
        s.add("deliveryMethod", order.get("deliveryMethod"));
        s.add("postage", order.get("postage"));
        s.add("productList", order.get("productList"));
        return s;
    }

    /** An order's lines as ProductBean (coverImg/productTitle etc.). */
    private static JsonArray productBeans(JsonObject order) {
        JsonArray list = new JsonArray();
        for (JsonElement e : order.getAsJsonArray("productList")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            p.add("storeId", order.get("storeId"));
            p.add("storeName", order.get("storeName"));
            p.add("storeLogo", order.get("storeLogo"));
            list.add(p);
        }
        return list;
    }

    /** 70 订单列表: the user's mall orders, newest first, of one status if given; 10 a page. */
    private JsonObject orderList(Call c) {
        User u = c.user();
        Integer status = c.integer("status");
        int pageNo = Math.max(1, c.integer("pageNo") == null ? 1 : c.integer("pageNo"));
        int pageSize = 10;
        List<JsonObject> found = new ArrayList<>();
        for (int i = u.orders.size() - 1; i >= 0; i--) {
            JsonObject o = u.orders.get(i);
            if (o.has("kind") && "mall".equals(o.get("kind").getAsString())
                    && (status == null || o.get("status").getAsInt() == status)) {
                found.add(o);
            }
        }
        return Endpoints.page(found, pageNo, pageSize, order -> {
            JsonObject o = new JsonObject();
            int items = 0;
            for (JsonElement p : order.getAsJsonArray("productList")) {
                items += p.getAsJsonObject().get("num").getAsInt();
            }
            o.addProperty("createTime", time(order.get("createTime").getAsLong()));
            o.add("orderId", order.get("orderId"));
            o.add("orderNum", order.get("orderNum"));
            o.add("orderNumMother", order.get("orderNumMother"));
            o.addProperty("orderProductNum", String.valueOf(items));
            o.add("productList", order.get("productList"));
            o.add("realAmount", order.get("realAmount"));
            o.add("status", order.get("status"));
            o.add("store", storeOf(order));
            o.add("totalAmount", order.get("totalAmount"));
            return o;
        });
    }

    /** 71 取消订单: only an unpaid order; its stock and coupons come back. */
    private JsonObject orderCancel(Call c) {
        JsonObject order = order(c.user(), c.lng("orderId"), null);
        if (order.get("status").getAsInt() != 10) {
            throw new Fail("当前订单状态不能取消");
        }
        order.addProperty("status", 0);
        for (JsonElement e : order.getAsJsonArray("productList")) {
            JsonObject p = e.getAsJsonObject();
            addStock(spec(api.product(p.get("productId").getAsLong()), p.get("specId").getAsLong()), p.get("num").getAsInt());
        }
        for (JsonObject cp : c.user().coupons) {
            if (cp.has("orderId") && cp.get("orderId").getAsLong() == order.get("orderId").getAsLong()) {
                cp.addProperty("status", 0);
                cp.remove("orderId");
            }
        }
        return msg("订单已取消");
    }

    /** 72 确认收货: only a shipped order. */
    private JsonObject orderReceipt(Call c) {
        JsonObject order = order(c.user(), c.lng("orderId"), null);
        if (order.get("status").getAsInt() != 12) {
            throw new Fail("当前订单状态不能确认收货");
        }
        order.addProperty("status", 13);
        JsonObject msg = new JsonObject();
        msg.addProperty("time", time(System.currentTimeMillis()));
        msg.addProperty("context", "快件已签收，签收人：" + order.getAsJsonObject("address").get("receiptName").getAsString());
        order.getAsJsonObject("transport").getAsJsonArray("transportMsgList").add(msg);
        return msg("确认收货成功");
    }

    private static void checkReviewable(JsonObject order) {
        int status = order.get("status").getAsInt();
        if (status == 14) {
            throw new Fail("该订单已评价");
        }
        if (status != 13) {
            throw new Fail("确认收货后才能评价");
        }
    }

    /** 73 订单评价之前的商品列表. */
    private JsonObject orderProducts(Call c) {
        JsonObject order = order(c.user(), c.lng("orderId"), null);
        checkReviewable(order);
        JsonObject o = new JsonObject();
        o.add("orderId", order.get("orderId"));
        o.add("productList", productBeans(order));
        return o;
    }

    /** 74 订单详情. */
    private JsonObject orderDetail(Call c) {
        JsonObject order = order(c.user(), c.lng("orderId"), c.str("orderNum"));
        JsonObject d = new JsonObject();
        for (String k : new String[]{"address", "couponDeduction", "createTime", "deliveryMethod", "orderId",
                "orderNum", "orderNumMother", "postage", "realAmount", "status", "tlDeduction", "totalAmount"}) {
            d.add(k, order.get(k));
        }
        d.add("productList", productBeans(order));
        d.add("store", storeOf(order));
        JsonObject o = new JsonObject();
        o.add("data", d);
        return o;
    }

    /** 75 物流查询: the carrier, number and events once shipped; an empty record before. */
    private JsonObject orderTransport(Call c) {
        JsonObject order = order(c.user(), c.lng("orderId"), c.str("orderNum"));
        JsonObject d = new JsonObject();
        d.add("orderId", order.get("orderId"));
        d.add("orderNum", order.get("orderNum"));
        d.add("orderNumMother", order.get("orderNumMother"));
        d.add("productList", productBeans(order));
        JsonObject t = new JsonObject();
        if (order.has("transport")) {
            t = order.getAsJsonObject("transport").deepCopy();
            JsonArray newestFirst = new JsonArray();
            JsonArray msgs = t.getAsJsonArray("transportMsgList");
            for (int i = msgs.size() - 1; i >= 0; i--) {
                newestFirst.add(msgs.get(i));
            }
            t.add("transportMsgList", newestFirst);
        } else {
            t.add("transportMsgList", new JsonArray());
        }
        d.add("transport", t);
        JsonObject o = new JsonObject();
        o.add("data", d);
        return o;
    }

    /**
     * 76 保存评论: evaluateJson = [{productId, specId, score, evaluate, img:[src]}] for the order's
     * products; the reviews join data.json "evaluations" (read by product reviews) and the order is done.
     */
    private JsonObject saveEvaluate(Call c) {
        User u = c.user();
        JsonObject order = order(u, c.lng("orderId"), null);
        checkReviewable(order);
        String json = c.str("evaluateJson");
        JsonArray items = json == null ? new JsonArray() : parseArray(json, "评价内容");
        if (items.size() == 0) {
            throw new Fail("请填写评价内容");
        }
        List<JsonObject> reviews = new ArrayList<>();
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            long productId = longOf(item, "productId");
            long specId = longOf(item, "specId");
            boolean inOrder = false;
            for (JsonElement p : order.getAsJsonArray("productList")) {
                inOrder |= p.getAsJsonObject().get("productId").getAsLong() == productId
                        && p.getAsJsonObject().get("specId").getAsLong() == specId;
            }
            if (!inOrder) {
                throw new Fail("商品不在该订单中");
            }
            String text = item.has("evaluate") && !item.get("evaluate").isJsonNull() ? item.get("evaluate").getAsString().trim() : "";
            if (text.isEmpty()) {
                throw new Fail("请填写评价内容");
            }
            int score = item.has("score") && !item.get("score").isJsonNull() ? item.get("score").getAsInt() : 5;
            JsonArray imgs = new JsonArray();
            if (item.has("img") && item.get("img").isJsonArray()) {
                for (JsonElement src : item.getAsJsonArray("img")) {
                    if (api.uploaded(src.getAsString()) == null) {
                        throw new Fail("评价图片不存在");
                    }
                    imgs.add(base + "/upload" + src.getAsString());
                }
            }
            JsonObject r = new JsonObject();
            r.addProperty("evaluateId", api.data.getAsJsonArray("evaluations").size() + reviews.size() + 1);
            r.addProperty("productId", productId);
            r.addProperty("specId", specId);
            r.addProperty("userId", u.userId);
            r.addProperty("nickName", u.nickName);
            r.addProperty("avatar", u.avatar);
            r.addProperty("score", Math.max(1, Math.min(5, score)));
            r.addProperty("evaluate", text);
            r.add("evaluateImg", imgs);
            r.addProperty("time", System.currentTimeMillis());
            reviews.add(r);
        }
        reviews.forEach(api.data.getAsJsonArray("evaluations")::add);
        order.addProperty("status", 14);
        return msg("评价成功");
    }

    /** The merchant ships a paid order (StubServer.shipOrder): carrier, number, first event. */
    void ship(String orderNum) {
        List<JsonObject> all = new ArrayList<>();
        motherOrders.values().forEach(all::addAll);
        for (JsonObject order : all) {
            if (orderNum.equals(order.get("orderNum").getAsString())) {
                if (order.get("status").getAsInt() != 11) {
                    throw new IllegalStateException("order " + orderNum + " is not awaiting shipment");
                }
                order.addProperty("status", 12);
                JsonObject t = new JsonObject();
                t.addProperty("transportName", "顺丰速运");
                t.addProperty("singleNumber", "SF" + orderNum.substring(orderNum.length() - 10));
                t.addProperty("searchUrl", base + "/page/logistics.html");
                JsonArray msgs = new JsonArray();
                JsonObject first = new JsonObject();
                first.addProperty("time", time(System.currentTimeMillis()));
                first.addProperty("context", "【" + order.get("storeName").getAsString() + "】商家已发货，顺丰速运已揽收");
                msgs.add(first);
                t.add("transportMsgList", msgs);
                order.add("transport", t);
                return;
            }
        }
        throw new IllegalStateException("no order " + orderNum);
    }
}
