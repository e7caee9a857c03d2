/*
 * Stand-in API server (see StubServer): the mall catalogue endpoints. Product types (60), product
 * detail (61) and reviews (62) from data.json's "types", "products" and "evaluations"; store
 * coupons (92 list, 93 claim) from data.json's "coupons", claimed ones kept on the user (CardCouponBean
 * keys); collections of products and stores (104 add, 105 list, 106 delete), kept on the user.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import stubserver.StubServer.Call;
import stubserver.StubServer.Fail;

final class MallEndpoints {

    private static final long DAY_MS = 24L * 3600 * 1000;

    private final Endpoints api;
    /** Start of the day the server started: coupons are valid from then for their validDays. */
    private final long startDay = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    private long nextCollectId = 1;
    private long nextUserCouponId = 1;

    MallEndpoints(Endpoints api) {
        this.api = api;
    }

    void register() {
        api.server.on(60, "/mall/type/list.shtml", this::types);
        api.server.on(62, "/mall/product/evaluateList.shtml", this::evaluations);
        api.server.on(92, "/store/coupon/list.shtml", this::storeCoupons);
        api.server.on(93, "/store/coupon/receive.shtml", this::receiveCoupon);
        api.server.on(104, "/mall/collect/add.shtml", this::addCollect);
        api.server.on(105, "/mall/collect/list.shtml", this::collects);
        api.server.on(106, "/mall/collect/del.shtml", this::deleteCollects);
    }

    /** The user's collection of a product (type 0) or a store (type 1), or null (also without a user). */
    static JsonObject collect(Endpoints.User u, int type, Long id) {
        if (u == null || id == null) {
            return null;
        }
        for (JsonObject k : u.collects) {
            if (k.get("type").getAsInt() == type
                    && k.get(type == 0 ? "productId" : "storeId").getAsLong() == id) {
                return k;
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ helpers

    private JsonObject product(Long productId) {
        JsonObject p = api.product(productId);
        if (p == null) {
            throw new Fail("商品不存在");
        }
        return p;
    }

    private JsonObject storeOf(Long storeId) {
        JsonObject s = storeId == null ? null : api.store(storeId);
        if (s == null) {
            throw new Fail("门店不存在");
        }
        return s;
    }

    private static JsonObject typeBean(JsonObject t) {
        JsonObject o = new JsonObject();
        o.add("typeId", t.get("typeId"));
        o.add("typeName", t.get("typeName"));
        o.add("typeCode", t.get("typeCode"));
        return o;
    }

    /** One page of items with the paging keys the Resp classes read (pageNo/pageSize default 1/10). */
    private static JsonObject page(Call c, Integer pageNo, List<JsonObject> all) {
        int no = Math.max(1, pageNo == null ? 1 : pageNo);
        int size = Math.max(1, c.integer("pageSize") == null ? 10 : c.integer("pageSize"));
        return Endpoints.page(all, no, size, o -> o);
    }

    private static int collectType(Call c) {
        Integer type = c.integer("type");
        if (type == null || type != 0 && type != 1) {
            throw new Fail("收藏类型错误");
        }
        return type;
    }

    // ------------------------------------------------------------------ endpoints (by request code)

    /** 60 商品分类. */
    private JsonObject types(Call c) {
        JsonArray list = new JsonArray();
        for (JsonElement e : api.data.getAsJsonArray("types")) {
            list.add(typeBean(e.getAsJsonObject()));
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        return o;
    }

    /**
     * 62 评论列表 of a product, newest first. The page number comes as pageNo or, as the app's
     * ProductEvaluateFragment sends it, under specId.
     */
    private JsonObject evaluations(Call c) {
        JsonObject p = product(c.lng("productId"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : api.data.getAsJsonArray("evaluations")) {
            JsonObject v = e.getAsJsonObject();
            if (v.get("productId").getAsLong() != p.get("productId").getAsLong()) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.add("evaluateId", v.get("evaluateId"));
            o.add("nickName", v.get("nickName"));
            o.add("avatar", v.get("avatar"));
            o.add("score", v.get("score"));
            o.add("evaluate", v.get("evaluate"));
            o.add("evaluateImg", v.has("evaluateImg") ? v.get("evaluateImg").deepCopy() : new JsonArray());
            o.add("specName", Endpoints.specOrFirst(p, v.get("specId").getAsLong()).get("specName"));
            o.add("time", v.get("time"));
            found.add(o);
        }
        found.sort(Comparator.comparingLong((JsonObject o) -> o.get("time").getAsLong()).reversed());
        return page(c, c.integer("pageNo") != null ? c.integer("pageNo") : c.integer("specId"), found);
    }

    /**
     * 92 门店优惠券: couponCanList holds the coupons still to be had (status 1) and those this user
     * has taken as often as allowed (status 2); couponNotCanList those all given out (status 0).
     */
    private JsonObject storeCoupons(Call c) {
        JsonObject s = storeOf(c.lng("storeId"));
        Endpoints.User u = api.userByToken(c.token);
        JsonArray can = new JsonArray();
        JsonArray notCan = new JsonArray();
        for (JsonElement e : api.data.getAsJsonArray("coupons")) {
            JsonObject k = e.getAsJsonObject();
            if (k.get("storeId").getAsLong() != s.get("storeId").getAsLong()) {
                continue;
            }
            int surplus = k.get("issueNum").getAsInt() - k.get("receivedNum").getAsInt();
            int status = u != null && taken(u, k) >= k.get("maxNum").getAsInt() ? 2 : surplus > 0 ? 1 : 0;
            JsonObject o = new JsonObject();
            o.add("couponId", k.get("couponId"));
            o.add("couponName", k.get("couponName"));
            o.add("faceValue", k.get("faceValue"));
            o.add("useMinAmount", k.get("useMinAmount"));
            o.add("issueNum", k.get("issueNum"));
            o.add("maxNum", k.get("maxNum"));
            o.addProperty("surplusNum", Math.max(0, surplus));
            o.addProperty("useDateStart", startDay);
            o.addProperty("useDateEnd", startDay + k.get("validDays").getAsLong() * DAY_MS - 1);
            o.addProperty("status", status);
            o.add("storeId", s.get("storeId"));
            o.add("storeName", s.get("name"));
            (status == 0 ? notCan : can).add(o);
        }
        JsonObject o = new JsonObject();
        o.add("couponCanList", can);
        o.add("couponNotCanList", notCan);
        return o;
    }

    private static int taken(Endpoints.User u, JsonObject coupon) {
        int n = 0;
        for (JsonObject mine : u.coupons) {
            n += mine.get("couponId").getAsLong() == coupon.get("couponId").getAsLong() ? 1 : 0;
        }
        return n;
    }

    /** 93 领取优惠券: one of the coupons left, at most maxNum per user; kept on the user, unused. */
    private JsonObject receiveCoupon(Call c) {
        Endpoints.User u = c.user();
        Long couponId = c.lng("couponId");
        JsonObject k = null;
        for (JsonElement e : api.data.getAsJsonArray("coupons")) {
            if (couponId != null && e.getAsJsonObject().get("couponId").getAsLong() == couponId) {
                k = e.getAsJsonObject();
            }
        }
        if (k == null) {
            throw new Fail("优惠券不存在");
        }
        if (taken(u, k) >= k.get("maxNum").getAsInt()) {
            throw new Fail("您已领取过该优惠券");
        }
        if (k.get("receivedNum").getAsInt() >= k.get("issueNum").getAsInt()) {
            throw new Fail("优惠券已领完");
        }
        k.addProperty("receivedNum", k.get("receivedNum").getAsInt() + 1);
        JsonObject s = api.store(k.get("storeId").getAsLong());
        JsonObject mine = new JsonObject();
        mine.addProperty("userCouponId", nextUserCouponId++);
        mine.add("couponId", k.get("couponId"));
        mine.add("couponName", k.get("couponName"));
        mine.addProperty("couponType", 0);
        mine.add("faceValue", k.get("faceValue"));
        mine.add("useMinAmount", k.get("useMinAmount"));
        mine.addProperty("issueDate", System.currentTimeMillis());
        mine.addProperty("useDateStart", startDay);
        mine.addProperty("useDateEnd", startDay + k.get("validDays").getAsLong() * DAY_MS - 1);
        mine.addProperty("status", 0);
        mine.add("storeId", k.get("storeId"));
        mine.add("storeName", s.get("name"));
        u.coupons.add(mine);
        JsonObject o = new JsonObject();
        o.addProperty("msg", "领取成功");
        return o;
    }

    /** 104 新增收藏: type 0 a product (productId, spceId [sic]), type 1 a store (storeId); once each. */
    private JsonObject addCollect(Call c) {
        Endpoints.User u = c.user();
        int type = collectType(c);
        JsonObject k = new JsonObject();
        if (type == 0) {
            JsonObject p = product(c.lng("productId"));
            k.add("productId", p.get("productId"));
            k.add("specId", Endpoints.specOrFirst(p, c.lng("spceId")).get("specId"));
            k.add("storeId", p.get("storeId"));
        } else {
            k.add("storeId", storeOf(c.lng("storeId")).get("storeId"));
        }
        JsonObject had = collect(u, type, k.get(type == 0 ? "productId" : "storeId").getAsLong());
        if (had == null) {
            k.addProperty("collectId", nextCollectId++);
            k.addProperty("type", type);
            k.addProperty("createTime", System.currentTimeMillis());
            u.collects.add(k);
            had = k;
        }
        JsonObject o = new JsonObject();
        o.add("collectId", had.get("collectId"));
        o.addProperty("msg", "收藏成功");
        return o;
    }

    /** 105 收藏列表 of one type, newest first, as CollectBean (product or store keys). */
    private JsonObject collects(Call c) {
        Endpoints.User u = c.user();
        int type = collectType(c);
        List<JsonObject> found = new ArrayList<>();
        for (int i = u.collects.size() - 1; i >= 0; i--) {
            JsonObject k = u.collects.get(i);
            if (k.get("type").getAsInt() != type) {
                continue;
            }
            JsonObject s = api.store(k.get("storeId").getAsLong());
            JsonObject o = new JsonObject();
            o.add("collectId", k.get("collectId"));
            o.add("createTime", k.get("createTime"));
            o.add("storeId", s.get("storeId"));
            o.add("storeName", s.get("name"));
            o.add("storeLogo", s.get("logo"));
            if (type == 0) {
                JsonObject p = product(k.get("productId").getAsLong());
                JsonObject sp = Endpoints.specOrFirst(p, k.get("specId").getAsLong());
                o.add("productId", p.get("productId"));
                o.add("productTitle", p.get("productTitle"));
                o.add("coverImg", p.get("coverImg"));
                o.add("specId", sp.get("specId"));
                o.add("specName", sp.get("specName"));
                o.add("price", sp.get("price"));
                o.add("originalIrice", sp.get("originalPrice"));
            } else {
                o.add("storeIntroduce", s.get("introduce"));
            }
            found.add(o);
        }
        JsonObject o = page(c, c.integer("pageNo"), found);
        o.addProperty("type", type);
        return o;
    }

    /** 106 取消收藏: collectIds is a string holding a JSON array of the user's collectIds of that type. */
    private JsonObject deleteCollects(Call c) {
        Endpoints.User u = c.user();
        int type = collectType(c);
        String ids = c.str("collectIds");
        List<Long> wanted = new ArrayList<>();
        try {
            for (JsonElement e : JsonParser.parseString(ids == null ? "[]" : ids).getAsJsonArray()) {
                if (!e.isJsonNull()) {
                    wanted.add(e.getAsLong());
                }
            }
        } catch (RuntimeException ex) {
            throw new Fail("参数collectIds格式错误");
        }
        boolean removed = u.collects.removeIf(k -> k.get("type").getAsInt() == type
                && wanted.contains(k.get("collectId").getAsLong()));
        if (!removed) {
            throw new Fail("收藏不存在");
        }
        JsonObject o = new JsonObject();
        o.addProperty("msg", "已取消收藏");
        return o;
    }
}
