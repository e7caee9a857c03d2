/*
 * Stand-in API server: the promotions (activity zone). Flash sales, bargains and group buys as
 * data.json "activities" defines them, the users' bargains and groups, and the mall orders they
 * end in (added to User.orders, status 10 = awaiting payment, orderId = the activity order's id,
 * orderType 71 bargain / 72 group, so the payment endpoints find them by orderNum or orderId).
 * Codes 61 (product detail, normal and activity products), 78-90.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.Call;
import stubserver.StubServer.Fail;

final class ActivityEndpoints {

    private static final long HOUR = 3_600_000L;

    /** A user's bargain on a bargain activity (an activity order of type 2). */
    private static final class Bargain {
        long id;
        Endpoints.User user;
        JsonObject activity;
        long endTime;
        double thisPrice;
        final JsonArray log = new JsonArray();
        /** The mall order placed at the bargained price (82), or null. */
        JsonObject order;
        boolean deleted;
    }

    /** An open group of a group-buy activity; full at the product's groupNum members. */
    private static final class Group {
        long groupNum;
        JsonObject activity;
        int size;
        long endTime;
        Long fullAt;
        final List<Member> members = new ArrayList<>();
    }

    /** A user's place in a group (an activity order of type 1). */
    private static final class Member {
        long id;
        Endpoints.User user;
        Group group;
        JsonObject order;
        boolean deleted;
    }

    private final Endpoints api;
    private final long startedAt = System.currentTimeMillis();
    private final Map<Long, Bargain> bargains = new LinkedHashMap<>();
    private final Map<Long, Group> groups = new LinkedHashMap<>();
    private final Map<Long, Member> members = new LinkedHashMap<>();
    private long nextActivityOrderId = 50001;
    private long nextGroupNum = 80001;

    ActivityEndpoints(Endpoints api) {
        this.api = api;
        for (JsonElement e : api.data.getAsJsonArray("activities")) {
            JsonObject a = e.getAsJsonObject();
            if (a.has("openGroups")) {
                for (JsonElement leader : a.getAsJsonArray("openGroups")) {
                    join(a, null, api.users.get(leader.getAsLong()));
                }
            }
        }
    }

    void register() {
        StubServer s = api.server;
        s.on(61, "/mall/product/details.shtml", this::productDetail);
        s.on(78, "/mall/bargain/goBargain.shtml", this::bargainDetail);
        s.on(79, "/mall/bargain/bargainOneKnife.shtml", this::firstCut);
        s.on(80, "/mall/bargain/bargainShare.shtml", this::bargainShare);
        s.on(81, "/mall/bargain/orderData.shtml", this::bargainOrderData);
        s.on(82, "/mall/bargain/order.shtml", this::bargainOrder);
        s.on(83, "/mall/group/list.shtml", this::groupList);
        s.on(84, "/mall/group/orderData.shtml", this::groupOrderData);
        s.on(85, "/mall/group/order.shtml", this::groupOrder);
        s.on(86, "/mall/group/details.shtml", this::groupDetail);
        s.on(87, "/mall/group/groupShare.shtml", this::groupShare);
        s.on(88, "/mall/group/groupMember.shtml", this::groupMembers);
        s.on(89, "/mall/order/activityList.shtml", this::activityOrders);
        s.on(90, "/mall/order/delActivityOrder.shtml", this::deleteActivityOrder);
    }

    /** Test hook (time passing): the group of this group order reaches its end time now. */
    void runOutGroup(long activityOrderId) {
        Member m = members.get(activityOrderId);
        if (m != null) {
            m.group.endTime = Math.min(m.group.endTime, now());
        }
    }

    // ------------------------------------------------------------------ state helpers

    private static long now() {
        return System.currentTimeMillis();
    }

    private static double round2(double d) {
        return Math.round(d * 100) / 100.0;
    }

    private long start(JsonObject a) {
        return startedAt + a.get("startHours").getAsLong() * HOUR;
    }

    private long end(JsonObject a) {
        return start(a) + a.get("hours").getAsLong() * HOUR;
    }

    private boolean running(JsonObject a) {
        long t = now();
        return t >= start(a) && t < end(a);
    }

    private JsonObject activity(Long productActivityId, int type) {
        if (productActivityId != null) {
            for (JsonElement e : api.data.getAsJsonArray("activities")) {
                JsonObject a = e.getAsJsonObject();
                if (a.get("productActivityId").getAsLong() == productActivityId && a.get("activityType").getAsInt() == type) {
                    return a;
                }
            }
        }
        throw new Fail("活动不存在");
    }

    private JsonObject product(JsonObject activity) {
        return api.product(activity.get("productId").getAsLong());
    }

    private JsonObject spec(JsonObject activity) {
        return Endpoints.specOrFirst(product(activity), activity.get("specId").getAsLong());
    }

    private static JsonObject address(Endpoints.User u, Long addressId) {
        for (JsonObject a : u.addresses) {
            if (addressId == null ? a.get("defaultAddress").getAsInt() == 1 : a.get("addressId").getAsLong() == addressId) {
                return a;
            }
        }
        if (addressId != null) {
            throw new Fail("收货地址不存在");
        }
        return u.addresses.isEmpty() ? null : u.addresses.get(0);
    }

    /** A group's status: 1 forming, 2 full (succeeded), 3 time ran out (failed). */
    private int status(Group g) {
        return g.fullAt != null ? 2 : now() >= g.endTime ? 3 : 1;
    }

    /** Members holding their place (a cancelled order gives it up). */
    private static List<Member> live(Group g) {
        List<Member> list = new ArrayList<>();
        for (Member m : g.members) {
            if (m.order == null || m.order.get("status").getAsInt() != 0) {
                list.add(m);
            }
        }
        return list;
    }

    private Member join(JsonObject activity, Group g, Endpoints.User u) {
        if (g == null) {
            g = new Group();
            g.groupNum = nextGroupNum++;
            g.activity = activity;
            g.size = product(activity).get("groupNum").getAsInt();
            g.endTime = Math.min(now() + activity.get("groupHours").getAsLong() * HOUR, end(activity));
            groups.put(g.groupNum, g);
        }
        Member m = new Member();
        m.id = nextActivityOrderId++;
        m.user = u;
        m.group = g;
        g.members.add(m);
        members.put(m.id, m);
        if (live(g).size() >= g.size) {
            g.fullAt = now();
        }
        return m;
    }

    /** Checks that u may start (g null) or join group g of the activity now. */
    private Group checkJoin(JsonObject activity, Long groupNum, Endpoints.User u) {
        if (!running(activity)) {
            throw new Fail("活动已结束");
        }
        if (groupNum == null) {
            return null;
        }
        Group g = groups.get(groupNum);
        if (g == null || g.activity != activity) {
            throw new Fail("该团不存在");
        }
        if (status(g) == 3) {
            throw new Fail("该团已结束");
        }
        List<Member> live = live(g);
        for (Member m : live) {
            if (m.user == u) {
                throw new Fail("您已在该团中");
            }
        }
        if (status(g) == 2 || live.size() >= g.size) {
            throw new Fail("该团已满员");
        }
        return g;
    }

    /** The user's bargain on this activity that still counts (bargaining or ordered), or null. */
    private Bargain bargainOf(Endpoints.User u, JsonObject activity) {
        Bargain found = null;
        for (Bargain b : bargains.values()) {
            if (b.user == u && b.activity == activity && (b.order != null || now() < b.endTime)) {
                found = b;
            }
        }
        return found;
    }

    private Bargain ownBargain(Call c) {
        Endpoints.User u = c.user();
        Long id = c.lng("activityOrderId");
        Bargain b = id == null ? null : bargains.get(id);
        if (b == null || b.user != u || b.deleted) {
            throw new Fail("砍价订单不存在");
        }
        return b;
    }

    private Member ownMember(Call c) {
        Endpoints.User u = c.user();
        Long id = c.lng("activityOrderId");
        Member m = id == null ? null : members.get(id);
        if (m == null || m.user != u || m.deleted) {
            throw new Fail("拼团订单不存在");
        }
        return m;
    }

    private JsonObject storeOf(JsonObject product) {
        return api.store(product.get("storeId").getAsLong());
    }

    /** ConfirmOrderBean for one piece of the activity's product at the given price. */
    private JsonObject confirmData(Endpoints.User u, JsonObject activity, double price) {
        JsonObject product = product(activity);
        JsonObject spec = spec(activity);
        JsonObject store = storeOf(product);
        JsonObject p = new JsonObject();
        p.add("activityType", activity.get("activityType"));
        p.add("productId", product.get("productId"));
        p.add("productTitle", product.get("productTitle"));
        p.add("coverImg", product.get("coverImg"));
        p.add("specId", spec.get("specId"));
        p.add("specName", spec.get("specName"));
        p.add("originalPrice", spec.get("price"));
        p.addProperty("price", price);
        p.addProperty("num", 1);
        p.addProperty("limitQuantity", 1);
        p.add("stockNum", spec.get("stockNum"));
        p.addProperty("tlDeduction", 0.0);
        JsonArray products = new JsonArray();
        products.add(p);
        JsonObject s = new JsonObject();
        s.add("storeId", store.get("storeId"));
        s.add("storeName", store.get("name"));
        s.add("storeLogo", store.get("logo"));
        s.add("postage", product.get("postage"));
        s.addProperty("deliveryMethod", "快递");
        s.add("productList", products);
        JsonArray stores = new JsonArray();
        stores.add(s);
        JsonObject data = new JsonObject();
        JsonObject address = address(u, null);
        if (address != null) {
            data.add("address", address.deepCopy());
        }
        data.addProperty("orderSource", 0);
        data.add("storeProductList", stores);
        JsonObject o = new JsonObject();
        o.add("data", data);
        return o;
    }

    /** Places the mall order (awaiting payment) for one piece at price, taking it from stock. */
    private JsonObject placeOrder(Endpoints.User u, int orderType, long orderId, JsonObject activity, double price,
                                 JsonObject address) {
        JsonObject product = product(activity);
        JsonObject spec = spec(activity);
        int stock = spec.get("stockNum").getAsInt();
        if (stock <= 0) {
            throw new Fail("商品库存不足");
        }
        spec.addProperty("stockNum", stock - 1);
        spec.addProperty("salesNum", spec.get("salesNum").getAsInt() + 1);
        JsonObject store = storeOf(product);
        double postage = product.get("postage").getAsDouble();
        JsonObject line = new JsonObject();
        line.add("productId", product.get("productId"));
        line.add("productTitle", product.get("productTitle"));
        line.add("coverImg", product.get("coverImg"));
        line.add("specId", spec.get("specId"));
        line.add("specName", spec.get("specName"));
        line.add("originalPrice", spec.get("price"));
        line.addProperty("price", price);
        line.addProperty("num", 1);
        JsonArray lines = new JsonArray();
        lines.add(line);
        JsonObject st = new JsonObject();
        st.add("storeId", store.get("storeId"));
        st.add("storeName", store.get("name"));
        st.add("storeLogo", store.get("logo"));
        JsonObject order = new JsonObject();
        order.addProperty("orderId", orderId);
        order.addProperty("orderNum", orderType + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + orderId);
        order.addProperty("orderType", orderType);
        order.addProperty("activityType", activity.get("activityType").getAsInt());
        order.addProperty("status", 10);
        order.addProperty("createTime", now());
        order.addProperty("totalAmount", round2(price + postage));
        order.addProperty("realAmount", round2(price + postage));
        order.addProperty("postage", postage);
        order.addProperty("couponDeduction", 0.0);
        order.addProperty("tlDeduction", 0.0);
        order.addProperty("deliveryMethod", "快递");
        order.addProperty("orderProductNum", 1);
        order.add("address", address.deepCopy());
        order.add("store", st);
        order.add("productList", lines);
        u.orders.add(order);
        return order;
    }

    /** MotherOrderBean of a one-store order, as RespOnlineOrder reads it. */
    private static JsonObject motherOrder(JsonObject order) {
        JsonObject child = new JsonObject();
        child.add("orderNum", order.get("orderNum"));
        child.add("realAmount", order.get("realAmount"));
        child.add("totalAmount", order.get("totalAmount"));
        JsonArray children = new JsonArray();
        children.add(child);
        JsonObject data = child.deepCopy();
        data.add("childOrders", children);
        JsonObject o = new JsonObject();
        o.add("data", data);
        o.addProperty("msg", "下单成功");
        return o;
    }

    private JsonObject share(String title, String content, JsonObject product, String page, long id) {
        JsonObject data = new JsonObject();
        data.addProperty("title", title);
        data.addProperty("content", content);
        data.add("img", product.get("coverImg"));
        data.addProperty("url", api.base + "/page/" + page + "?activityOrderId=" + id);
        JsonObject o = new JsonObject();
        o.add("data", data);
        return o;
    }

    private static JsonObject person(Endpoints.User u) {
        JsonObject o = new JsonObject();
        o.addProperty("nickName", u.nickName);
        o.addProperty("avatar", u.avatar);
        return o;
    }

    private JsonArray memberList(Group g) {
        JsonArray list = new JsonArray();
        for (Member m : live(g)) {
            list.add(person(m.user));
        }
        return list;
    }

    /** GroupBean list of the activity's forming groups, and their count. */
    private JsonObject openGroups(JsonObject activity, int max) {
        JsonArray list = new JsonArray();
        int count = 0;
        for (Group g : groups.values()) {
            if (g.activity == activity && status(g) == 1) {
                count++;
                if (list.size() < max) {
                    List<Member> live = live(g);
                    JsonObject o = person(live.get(0).user);
                    o.addProperty("groupNum", g.groupNum);
                    o.addProperty("overNum", g.size - live.size());
                    list.add(o);
                }
            }
        }
        JsonObject o = new JsonObject();
        o.add("groupList", list);
        o.addProperty("groupNum", count);
        return o;
    }

    // ------------------------------------------------------------------ endpoints (by request code)

    /**
     * 61 商品详情: productId (+ specId); activityType 0 spike, 1 group, 2 bargain adds that activity's
     * id, times, spec, group price and open groups (the product must be in such an activity).
     */
    private JsonObject productDetail(Call c) {
        Long productId = c.lng("productId");
        JsonObject p = api.product(productId);
        if (p == null) {
            throw new Fail("商品不存在");
        }
        Integer activityType = c.integer("activityType");
        JsonObject activity = null;
        if (activityType != null) {
            for (JsonElement e : api.data.getAsJsonArray("activities")) {
                JsonObject a = e.getAsJsonObject();
                if (a.get("productId").getAsLong() == productId && a.get("activityType").getAsInt() == activityType) {
                    activity = a;
                }
            }
            if (activity == null) {
                throw new Fail("该商品未参加此活动");
            }
        }
        JsonObject spec = activity != null ? spec(activity) : Endpoints.specOrFirst(p, c.lng("specId"));
        JsonObject store = storeOf(p);
        JsonObject type = null;
        for (JsonElement e : api.data.getAsJsonArray("types")) {
            if (e.getAsJsonObject().get("typeId").getAsLong() == p.get("typeId").getAsLong()) {
                type = e.getAsJsonObject();
            }
        }
        JsonObject d = new JsonObject();
        d.add("productId", p.get("productId"));
        d.add("productTitle", p.get("productTitle"));
        d.add("productViceTitle", p.get("productViceTitle"));
        d.add("productNumber", p.get("productNumber"));
        d.add("coverImg", p.get("coverImg"));
        d.add("revealImg", p.get("revealImg"));
        d.add("contentDetails", p.get("contentDetails"));
        d.add("realThing", p.get("realThing"));
        d.add("postage", p.get("postage"));
        d.add("tlDeduction", spec.get("tlDeduction"));
        d.add("price", spec.get("price"));
        d.add("originalPrice", spec.get("originalPrice"));
        if (spec.has("groupPrice")) {
            d.add("groupPrice", spec.get("groupPrice"));
        }
        d.add("curSpecId", spec.get("specId"));
        d.add("curSpecName", spec.get("specName"));
        JsonArray specs = new JsonArray();
        for (JsonElement e : p.getAsJsonArray("specs")) {
            if (activity == null || e.getAsJsonObject() == spec) {
                specs.add(e.getAsJsonObject().deepCopy());
            }
        }
        d.add("specList", specs);
        d.addProperty("status", 1);
        Endpoints.User u = api.userByToken(c.token);
        d.addProperty("carProductNum", u == null ? 0 : OrderEndpoints.cartCount(u));
        JsonObject collect = MallEndpoints.collect(u, 0, productId);
        if (collect != null) {
            d.add("collectId", collect.get("collectId"));
        }
        JsonObject st = new JsonObject();
        st.add("storeId", store.get("storeId"));
        st.add("storeName", store.get("name"));
        st.add("storeLogo", store.get("logo"));
        st.addProperty("storeJoin", store.get("storeType").getAsInt() == 1 ? 1 : 0);
        d.add("store", st);
        JsonObject t = new JsonObject();
        t.add("typeId", type.get("typeId"));
        t.add("typeName", type.get("typeName"));
        t.add("typeCode", type.get("typeCode"));
        d.add("type", t);
        if (activity != null) {
            d.add("activityType", activity.get("activityType"));
            d.add("productActivityId", activity.get("productActivityId"));
            d.addProperty("activityStartTime", start(activity));
            d.addProperty("activityEndTime", end(activity));
            if (activityType == 1) {
                d.add("group", openGroups(activity, 2));
            }
        } else if (p.has("activityType")) {
            d.add("activityType", p.get("activityType"));
        }
        JsonObject o = new JsonObject();
        o.add("data", d);
        return o;
    }

    /** 78 参与砍价: the user's bargain on productActivityId (participate 0 none, 1 bargaining, 2 ordered). */
    private JsonObject bargainDetail(Call c) {
        Endpoints.User u = c.user();
        JsonObject a = activity(c.lng("productActivityId"), 2);
        JsonObject product = product(a);
        JsonObject spec = spec(a);
        double price = spec.get("price").getAsDouble();
        Bargain b = bargainOf(u, a);
        JsonObject d = new JsonObject();
        d.add("productId", product.get("productId"));
        d.add("productTitle", product.get("productTitle"));
        d.add("coverImg", product.get("coverImg"));
        d.add("specId", spec.get("specId"));
        d.add("specName", spec.get("specName"));
        d.addProperty("price", price);
        d.addProperty("activityStatus", running(a) ? 1 : 2);
        if (b == null) {
            d.addProperty("participate", 0);
            d.addProperty("thisPrice", price);
            d.addProperty("alreadyPrice", 0.0);
            d.addProperty("overTime", Math.max(0, Math.min(a.get("bargainHours").getAsLong() * HOUR, end(a) - now())));
            d.add("bargainLogList", new JsonArray());
        } else {
            d.addProperty("activityOrderId", b.id);
            d.addProperty("participate", b.order == null ? 1 : 2);
            d.addProperty("thisPrice", b.thisPrice);
            d.addProperty("alreadyPrice", round2(price - b.thisPrice));
            d.addProperty("overTime", b.order == null ? Math.max(0, b.endTime - now()) : 0);
            d.add("bargainLogList", b.log.deepCopy());
        }
        JsonObject o = new JsonObject();
        o.add("data", d);
        return o;
    }

    /** 79 第一刀: starts the user's bargain with the first cut (firstCutRate of price - lowestPrice). */
    private JsonObject firstCut(Call c) {
        Endpoints.User u = c.user();
        JsonObject a = activity(c.lng("productActivityId"), 2);
        if (!running(a)) {
            throw new Fail("活动已结束");
        }
        if (bargainOf(u, a) != null) {
            throw new Fail("您已参与过该商品的砍价");
        }
        double price = spec(a).get("price").getAsDouble();
        double cut = round2((price - a.get("lowestPrice").getAsDouble()) * a.get("firstCutRate").getAsDouble());
        Bargain b = new Bargain();
        b.id = nextActivityOrderId++;
        b.user = u;
        b.activity = a;
        b.endTime = Math.min(now() + a.get("bargainHours").getAsLong() * HOUR, end(a));
        b.thisPrice = round2(price - cut);
        JsonObject log = person(u);
        log.addProperty("amount", cut);
        log.addProperty("time", now());
        b.log.add(log);
        bargains.put(b.id, b);
        JsonObject o = new JsonObject();
        o.addProperty("activityOrderId", b.id);
        o.addProperty("thisPrice", b.thisPrice);
        o.addProperty("alreadyPrice", cut);
        o.add("logData", log.deepCopy());
        o.addProperty("msg", "砍价成功");
        return o;
    }

    /** 80 砍价分享信息. */
    private JsonObject bargainShare(Call c) {
        Bargain b = ownBargain(c);
        JsonObject product = product(b.activity);
        return share("帮我砍一刀！" + product.get("productTitle").getAsString(),
                "我正在砍价，现价" + b.thisPrice + "元，快来帮我砍一刀吧", product, "bargain.html", b.id);
    }

    /** 81 砍价下单前的基础信息: the bargained product at its current price. */
    private JsonObject bargainOrderData(Call c) {
        Bargain b = ownBargain(c);
        if (b.order != null) {
            throw new Fail("该砍价已下单");
        }
        if (now() >= b.endTime) {
            throw new Fail("砍价已结束");
        }
        return confirmData(b.user, b.activity, b.thisPrice);
    }

    /** 82 砍价下单: one order at the current price to the given address. */
    private JsonObject bargainOrder(Call c) {
        Bargain b = ownBargain(c);
        bargainOrderData(c);
        JsonObject address = address(b.user, c.lng("addressId"));
        if (address == null) {
            throw new Fail("请选择收货地址");
        }
        b.order = placeOrder(b.user, 71, b.id, b.activity, b.thisPrice, address);
        return motherOrder(b.order);
    }

    /** 83 拼团列表: the activity's forming groups ("list" is one GroupDetailBean). */
    private JsonObject groupList(Call c) {
        JsonObject a = activity(c.lng("productActivityId"), 1);
        JsonObject o = new JsonObject();
        o.add("list", openGroups(a, Integer.MAX_VALUE));
        return o;
    }

    /** 84 拼团下单前的基础信息: start (no groupNum) or join group groupNum, at the group price. */
    private JsonObject groupOrderData(Call c) {
        Endpoints.User u = c.user();
        JsonObject a = activity(c.lng("productActivityId"), 1);
        checkJoin(a, c.lng("groupNum"), u);
        return confirmData(u, a, spec(a).get("groupPrice").getAsDouble());
    }

    /** 85 拼团下单: places the order and takes the place in the new or given group. */
    private JsonObject groupOrder(Call c) {
        Endpoints.User u = c.user();
        JsonObject a = activity(c.lng("productActivityId"), 1);
        Group g = checkJoin(a, c.lng("groupNum"), u);
        JsonObject address = address(u, c.lng("addressId"));
        if (address == null) {
            throw new Fail("请选择收货地址");
        }
        long id = nextActivityOrderId;
        JsonObject order = placeOrder(u, 72, id, a, spec(a).get("groupPrice").getAsDouble(), address);
        Member m = join(a, g, u);
        m.order = order;
        return motherOrder(order);
    }

    /** 86 拼团详情 of the user's group order: product, members, time left. */
    private JsonObject groupDetail(Call c) {
        Member m = ownMember(c);
        Group g = m.group;
        JsonObject product = product(g.activity);
        JsonObject spec = spec(g.activity);
        int status = status(g);
        JsonObject p = new JsonObject();
        p.add("productActivityId", g.activity.get("productActivityId"));
        p.add("productId", product.get("productId"));
        p.add("productTitle", product.get("productTitle"));
        p.add("coverImg", product.get("coverImg"));
        p.add("specId", spec.get("specId"));
        p.add("specName", spec.get("specName"));
        p.add("price", spec.get("groupPrice"));
        p.add("originalPrice", spec.get("price"));
        p.addProperty("groupNum", g.size);
        p.addProperty("participate", status);
        p.addProperty("activityStatus", running(g.activity) ? 1 : 2);
        JsonObject member = new JsonObject();
        member.add("memberInList", memberList(g));
        member.addProperty("overNum", Math.max(0, g.size - live(g).size()));
        member.addProperty("overTime", status == 1 ? g.endTime - now() : 0);
        JsonObject d = new JsonObject();
        d.add("product", p);
        d.add("member", member);
        JsonObject o = new JsonObject();
        o.add("data", d);
        return o;
    }

    /** 87 拼团分享信息. */
    private JsonObject groupShare(Call c) {
        Member m = ownMember(c);
        if (status(m.group) != 1) {
            throw new Fail("该团已结束");
        }
        JsonObject product = product(m.group.activity);
        return share("我在拼团：" + product.get("productTitle").getAsString(),
                "还差" + (m.group.size - live(m.group).size()) + "人成团，拼团价"
                        + spec(m.group.activity).get("groupPrice").getAsString() + "元", product, "group.html", m.id);
    }

    /** 88 团员: members, places left and time left of a forming group. */
    private JsonObject groupMembers(Call c) {
        Long groupNum = c.lng("groupNum");
        Group g = groupNum == null ? null : groups.get(groupNum);
        if (g == null) {
            throw new Fail("该团不存在");
        }
        if (status(g) != 1) {
            throw new Fail(status(g) == 2 ? "该团已满员" : "该团已结束");
        }
        JsonObject d = new JsonObject();
        d.addProperty("groupNum", g.groupNum);
        d.add("productActivityId", g.activity.get("productActivityId"));
        d.add("memberInList", memberList(g));
        d.addProperty("overNum", g.size - live(g).size());
        d.addProperty("overTime", g.endTime - now());
        JsonObject o = new JsonObject();
        o.add("data", d);
        return o;
    }

    /**
     * 89 活动订单列表 of the user, newest first: activityOrderType 1 groups (status 1 forming, 2 done,
     * 3 failed), 2 bargains (1 bargaining, 0 ordered awaiting payment, 2 paid, 3 ended).
     */
    private JsonObject activityOrders(Call c) {
        Endpoints.User u = c.user();
        Integer type = c.integer("activityOrderType");
        int pageNo = Math.max(1, c.integer("pageNo") == null ? 1 : c.integer("pageNo"));
        int pageSize = Math.max(1, c.integer("pageSize") == null ? 10 : c.integer("pageSize"));
        List<JsonObject> found = new ArrayList<>();
        if (type != null && type == 1) {
            for (Member m : members.values()) {
                if (m.user != u || m.deleted) {
                    continue;
                }
                Group g = m.group;
                JsonObject spec = spec(g.activity);
                JsonObject o = item(g.activity, m.id, m.order);
                o.addProperty("groupNum", g.groupNum);
                o.addProperty("maxGroupNum", g.size);
                o.addProperty("overGroupNum", Math.max(0, g.size - live(g).size()));
                o.addProperty("status", status(g));
                o.addProperty("overTime", status(g) == 1 ? g.endTime - now() : 0);
                o.add("realAmount", spec.get("groupPrice"));
                o.add("totalAmount", spec.get("price"));
                o.addProperty("alreadyAmount", 0.0);
                found.add(0, o);
            }
        } else if (type != null && type == 2) {
            for (Bargain b : bargains.values()) {
                if (b.user != u || b.deleted) {
                    continue;
                }
                double price = spec(b.activity).get("price").getAsDouble();
                int orderStatus = b.order == null ? -1 : b.order.get("status").getAsInt();
                JsonObject o = item(b.activity, b.id, b.order);
                o.addProperty("status", orderStatus == 10 ? 0 : orderStatus > 0 ? 2
                        : b.order == null && now() < b.endTime ? 1 : 3);
                o.addProperty("overTime", b.order == null ? Math.max(0, b.endTime - now()) : 0);
                o.addProperty("realAmount", b.thisPrice);
                o.addProperty("totalAmount", price);
                o.addProperty("alreadyAmount", round2(price - b.thisPrice));
                found.add(0, o);
            }
        } else {
            throw new Fail("活动订单类型错误");
        }
        return Endpoints.page(found, pageNo, pageSize, o -> o);
    }

    private JsonObject item(JsonObject activity, long id, JsonObject order) {
        JsonObject product = product(activity);
        JsonObject spec = spec(activity);
        JsonObject o = new JsonObject();
        o.addProperty("activityOrderId", id);
        if (order != null) {
            o.add("activityOrderNum", order.get("orderNum"));
        }
        o.add("productActivityId", activity.get("productActivityId"));
        o.add("productId", product.get("productId"));
        o.add("productTitle", product.get("productTitle"));
        o.add("coverImg", product.get("coverImg"));
        o.add("specId", spec.get("specId"));
        o.add("specName", spec.get("specName"));
        return o;
    }

    /** 90 删除活动订单: only a finished one (group done or failed, bargain ended or ordered). */
    private JsonObject deleteActivityOrder(Call c) {
        Endpoints.User u = c.user();
        Long id = c.lng("activityOrderId");
        Member m = id == null ? null : members.get(id);
        Bargain b = id == null ? null : bargains.get(id);
        if (m != null && m.user == u && !m.deleted) {
            if (status(m.group) == 1) {
                throw new Fail("拼团进行中，不能删除");
            }
            m.deleted = true;
        } else if (b != null && b.user == u && !b.deleted) {
            if (b.order == null && now() < b.endTime) {
                throw new Fail("砍价进行中，不能删除");
            }
            b.deleted = true;
        } else {
            throw new Fail("订单不存在");
        }
        JsonObject o = new JsonObject();
        o.addProperty("msg", "删除成功");
        return o;
    }
}
