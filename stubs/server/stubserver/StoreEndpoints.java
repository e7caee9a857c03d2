/*
 * Stand-in API server (see StubServer): the store endpoints. Store industries (9 and 91 share the
 * path /store/type/) and the mall district's nearby stores (96), from data.json's "industries"
 * and "stores"; regions (10, data.json "regions", three levels); merchant registration: each
 * user's offline and online store application (94 submit, 95 info, 97 what is registered). A user
 * with a storeId in data.json starts with that store (and its online store) registered and open.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.Call;
import stubserver.StubServer.Fail;

final class StoreEndpoints {

    /** Audit status of an application: 0 待审核, 1 审核中, 2 审核不通过, 3 审核通过, 4 停业, 5 开业. */
    private static final int PENDING = 0;
    private static final int REVIEWING = 1;
    private static final int OPEN = 5;

    private final Endpoints api;
    /** userId -> {offline application, online application} (StoreEnterBean keys, plus storeId). */
    private final Map<Long, JsonObject[]> applications = new HashMap<>();

    StoreEndpoints(Endpoints api) {
        this.api = api;
        for (Endpoints.User u : api.users.values()) {
            JsonObject store = u.storeId == null ? null : api.store(u.storeId);
            if (store != null) {
                JsonObject[] mine = applications(u.userId);
                mine[0] = openStore(u, store, 1);
                if (store.has("onlineStoreId")) {
                    mine[1] = openStore(u, api.store(store.get("onlineStoreId").getAsLong()), 2);
                }
            }
        }
        api.server.stores = this;
    }

    void register() {
        api.server.on(10, "/code/city.shtml", this::regions);
        api.server.on(91, "/store/type/", this::industries);
        api.server.on(94, "/user/store/submitApply.shtml", this::submitApply);
        api.server.on(95, "/user/store/becomeStore.shtml", this::storeInfo);
        api.server.on(96, "/store/mallNearbyStoreList.shtml", this::mallNearbyStores);
        api.server.on(97, "/user/userStoreType.shtml", this::userStoreType);
    }

    private JsonObject[] applications(long userId) {
        return applications.computeIfAbsent(userId, k -> new JsonObject[2]);
    }

    /** The application of a store that is open already (sample data), with its pictures uploaded. */
    private JsonObject openStore(Endpoints.User u, JsonObject store, int modus) {
        long storeId = store.get("storeId").getAsLong();
        JsonObject a = new JsonObject();
        a.addProperty("storeId", storeId);
        a.addProperty("modus", modus);
        a.add("storeName", store.get("nameAll"));
        a.add("simpleName", store.get("name"));
        a.addProperty("contactName", u.nickName);
        a.add("storePhone", store.get("phone"));
        a.add("storeMobile", store.get("phone"));
        a.add("storeIntroduce", store.get("introduce"));
        a.add("typeId", store.get("typeId"));
        a.add("typeName", industry(store.get("typeId").getAsLong()).get("typeName"));
        a.add("businessScope", a.get("typeName"));
        String address = store.get("address").getAsString();
        List<JsonObject> path = new ArrayList<>();
        for (JsonArray level = api.data.getAsJsonArray("regions"); level != null; ) {
            JsonArray next = null;
            for (JsonElement e : level) {
                if (address.contains(e.getAsJsonObject().get("name").getAsString())) {
                    path.add(e.getAsJsonObject());
                    next = e.getAsJsonObject().getAsJsonArray("children");
                    break;
                }
            }
            level = next;
        }
        putRegion(a, path);
        a.addProperty("storeAddress", address);
        a.add("longitude", store.get("longitude"));
        a.add("latitude", store.get("latitude"));
        a.addProperty("storeRegisterNumber", String.format("91330100MA%08d", storeId));
        for (String kind : new String[]{"logo", "license"}) {
            String src = "/store/" + kind + "/s" + storeId + ".png";
            api.uploads.put(src, new StubServer.Part(kind + ".png", "image/png", StubServer.placeholderPng(src)));
            a.addProperty(kind.equals("logo") ? "storeLogo" : "storeLicense", src);
        }
        a.addProperty("status", OPEN);
        a.addProperty("checkOpinion", "审核通过");
        a.addProperty("checkTime", System.currentTimeMillis());
        return a;
    }

    /** Region codes (province, city, county) and their names as pccs; country 86. */
    private static void putRegion(JsonObject a, List<JsonObject> path) {
        String[] keys = {"storeProvince", "storeCity", "storeCounty"};
        StringBuilder pccs = new StringBuilder();
        a.addProperty("storeCountry", 86);
        for (int i = 0; i < path.size(); i++) {
            a.add(keys[i], path.get(i).get("adcode"));
            pccs.append(path.get(i).get("name").getAsString());
        }
        a.addProperty("pccs", pccs.toString());
    }

    /** 10 区域: the provinces, or the children of an adcode (empty: the area has none). */
    private JsonObject regions(Call c) {
        Long adcode = c.lng("adcode");
        JsonArray level = api.data.getAsJsonArray("regions");
        if (adcode != null) {
            JsonObject area = findRegion(level, adcode);
            if (area == null) {
                throw new Fail("区域不存在");
            }
            level = area.has("children") ? area.getAsJsonArray("children") : new JsonArray();
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : level) {
            JsonObject o = new JsonObject();
            o.add("adcode", e.getAsJsonObject().get("adcode"));
            o.add("name", e.getAsJsonObject().get("name"));
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        return o;
    }

    private static JsonObject findRegion(JsonArray level, long adcode) {
        for (JsonElement e : level) {
            JsonObject area = e.getAsJsonObject();
            if (area.get("adcode").getAsLong() == adcode) {
                return area;
            }
            JsonObject found = area.has("children") ? findRegion(area.getAsJsonArray("children"), adcode) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private JsonObject industry(long typeId) {
        for (JsonElement e : api.data.getAsJsonArray("industries")) {
            if (e.getAsJsonObject().get("typeId").getAsLong() == typeId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** 9 / 91 门面行业: the industries of a store type (0 offline, 1 online; absent: all). */
    private JsonObject industries(Call c) {
        Integer storeType = c.integer("storeType");
        JsonArray list = new JsonArray();
        for (JsonElement e : api.data.getAsJsonArray("industries")) {
            JsonObject t = e.getAsJsonObject();
            if (storeType == null || t.get("storeType").getAsInt() == storeType) {
                JsonObject o = new JsonObject();
                o.add("typeId", t.get("typeId"));
                o.add("typeName", t.get("typeName"));
                list.add(o);
            }
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        return o;
    }

    /**
     * 96 商圈门店: the offline stores within the radius of the coordinate, nearest first, filtered by
     * typeId (industry) or storeName (part of the name); pages of nearbyStorePageSize unless pageSize.
     */
    private JsonObject mallNearbyStores(Call c) {
        Double lon = c.dbl("longitude");
        Double lat = c.dbl("latitude");
        if (lon == null || lat == null) {
            throw new Fail("无法获取您的位置");
        }
        Long typeId = c.lng("typeId");
        String name = c.str("storeName");
        int pageNo = Math.max(1, c.integer("pageNo") == null ? 1 : c.integer("pageNo"));
        int pageSize = c.integer("pageSize") != null ? Math.max(1, c.integer("pageSize"))
                : api.data.get("nearbyStorePageSize").getAsInt();
        double radius = api.data.get("nearbyRadiusKm").getAsDouble() * 1000;
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : api.data.getAsJsonArray("stores")) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("storeType").getAsInt() != 0
                    || typeId != null && s.get("typeId").getAsLong() != typeId
                    || name != null && !(s.get("name").getAsString() + " " + s.get("nameAll").getAsString())
                    .toLowerCase().contains(name.trim().toLowerCase())) {
                continue;
            }
            double d = Endpoints.distance(lat, lon, s.get("latitude").getAsDouble(), s.get("longitude").getAsDouble());
            if (d > radius) {
                continue;
            }
            JsonObject industry = industry(s.get("typeId").getAsLong());
            JsonObject o = new JsonObject();
            o.add("storeId", s.get("storeId"));
            o.add("storeName", s.get("nameAll"));
            o.add("simpleName", s.get("name"));
            o.add("storeLogo", s.get("logo"));
            o.add("introduce", s.get("introduce"));
            o.add("latitude", s.get("latitude"));
            o.add("longitude", s.get("longitude"));
            o.addProperty("distance", Math.round(d * 10) / 10.0);
            o.add("typeName", industry == null ? null : industry.get("typeName"));
            found.add(o);
        }
        found.sort(Comparator.comparingDouble(o -> o.get("distance").getAsDouble()));
        JsonObject o = Endpoints.page(found, pageNo, pageSize, s -> s);
        o.addProperty("thisLatitude", lat);
        o.addProperty("thisLongitude", lon);
        return o;
    }

    /** 97 用户店铺类型: storeType -1 none, 0 offline, 1 online, 2 both; statuses and ids; online switch. */
    private JsonObject userStoreType(Call c) {
        JsonObject[] mine = applications(c.user().userId);
        JsonObject o = new JsonObject();
        o.addProperty("storeType", mine[0] != null && mine[1] != null ? 2 : mine[0] != null ? 0 : mine[1] != null ? 1 : -1);
        if (mine[0] != null) {
            o.add("storeStatus", mine[0].get("status"));
            o.add("storeId", mine[0].get("storeId"));
        }
        if (mine[1] != null) {
            o.add("onlineStoreStatus", mine[1].get("status"));
            o.add("onlineStoreId", mine[1].get("storeId"));
        }
        o.add("enableOnlineStore", api.data.get("enableOnlineStore"));
        return o;
    }

    /** 95 店铺入驻信息: the user's application of storeType (0 offline, 1 online); edit 0 while under review. */
    private JsonObject storeInfo(Call c) {
        JsonObject[] mine = applications(c.user().userId);
        Integer storeType = c.integer("storeType");
        JsonObject a = storeType == null || storeType < 0 || storeType > 1 ? null : mine[storeType];
        if (a == null) {
            throw new Fail("您还没有提交店铺信息");
        }
        JsonObject store = a.deepCopy();
        store.remove("storeId");
        JsonObject o = new JsonObject();
        o.add("store", store);
        o.addProperty("fileHttp", api.base + "/upload");
        o.addProperty("edit", a.get("status").getAsInt() == REVIEWING ? 0 : 1);
        return o;
    }

    private static String need(Call c, String key, String msg) {
        String v = c.str(key);
        if (v == null || v.trim().isEmpty()) {
            throw new Fail(msg);
        }
        return v.trim();
    }

    /** An uploaded picture (code 8) named by its src. */
    private String picture(String src, String msg) {
        if (src == null) {
            throw new Fail(msg);
        }
        if (!api.uploads.containsKey(src)) {
            throw new Fail("图片不存在，请重新上传");
        }
        return src;
    }

    /**
     * 94 提交店铺入驻申请: a new or edited application of storeType 0 (offline, modus 1) or 1 (online:
     * modus 0 personal with ID card photos, 1 individual business or 2 enterprise with a licence);
     * it waits for review (status 0) again.
     */
    private JsonObject submitApply(Call c) {
        Endpoints.User u = c.user();
        Integer storeType = c.integer("storeType");
        if (storeType == null || storeType < 0 || storeType > 1) {
            throw new Fail("店铺类型错误");
        }
        if (storeType == 1 && api.data.get("enableOnlineStore").getAsInt() == 0) {
            throw new Fail("线上店铺注册暂未开放");
        }
        JsonObject[] mine = applications(u.userId);
        JsonObject old = mine[storeType];
        if (old != null && old.get("status").getAsInt() == REVIEWING) {
            throw new Fail("店铺信息审核中，暂不能修改");
        }
        Integer modus = c.integer("modus");
        if (modus == null || (storeType == 0 ? modus != 1 : modus < 0 || modus > 2)) {
            throw new Fail("经营类型错误");
        }
        JsonObject a = new JsonObject();
        if (old != null && old.has("storeId")) {
            a.add("storeId", old.get("storeId"));
        }
        a.addProperty("modus", modus);
        a.addProperty("storeName", need(c, "storeName", "请输入商店名"));
        a.addProperty("simpleName", storeType == 0 ? need(c, "simpleName", "请输入商店简称") : c.str("simpleName"));
        a.addProperty("businessScope", need(c, "businessScope", "请输入经营范围"));
        Long typeId = c.lng("typeId");
        JsonObject industry = typeId == null ? null : industry(typeId);
        if (industry == null || industry.get("storeType").getAsInt() != storeType) {
            throw new Fail("请选择行业");
        }
        a.addProperty("typeId", typeId);
        a.add("typeName", industry.get("typeName"));
        a.addProperty("storeIntroduce", need(c, "storeIntroduce", "请输入店铺介绍"));
        a.addProperty("contactName", need(c, "contactName", "请输入联系人"));
        a.addProperty("storePhone", need(c, "storePhone", "请输入联系电话"));
        a.addProperty("storeMobile", c.str("storeMobile"));
        List<JsonObject> path = new ArrayList<>();
        JsonArray level = api.data.getAsJsonArray("regions");
        for (String key : new String[]{"storeProvince", "storeCity", "storeCounty"}) {
            Long code = c.lng(key);
            JsonObject area = null;
            for (JsonElement e : level == null ? new JsonArray() : level) {
                if (code != null && e.getAsJsonObject().get("adcode").getAsLong() == code) {
                    area = e.getAsJsonObject();
                }
            }
            if (area == null) {
                throw new Fail("请选择区域");
            }
            path.add(area);
            level = area.getAsJsonArray("children");
        }
        putRegion(a, path);
        a.addProperty("storeAddress", need(c, "storeAddress", "请输入详细地址"));
        if (storeType == 0 && (c.dbl("longitude") == null || c.dbl("latitude") == null)) {
            throw new Fail("请标记商店位置");
        }
        a.addProperty("longitude", c.dbl("longitude"));
        a.addProperty("latitude", c.dbl("latitude"));
        a.addProperty("storeLogo", picture(c.str("storeLogo"), "请上传店铺Logo"));
        if (modus != 0) {
            a.addProperty("storeLicense", picture(c.str("storeLicense"), "请上传营业执照"));
            a.addProperty("storeRegisterNumber", need(c, "storeRegisterNumber", "注册号不能为空"));
        } else {
            String photos = c.str("idCardPhoto");
            JsonElement list = photos == null ? null : JsonParser.parseString(photos);
            if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() != 2) {
                throw new Fail("请上传身份证正反面照");
            }
            JsonArray idCard = new JsonArray();
            for (JsonElement e : list.getAsJsonArray()) {
                idCard.add(picture(e.isJsonNull() ? null : e.getAsString(), "请上传身份证正反面照"));
            }
            a.add("idCardPhoto", idCard);
            a.addProperty("livingBody", picture(c.str("livingBody"), "请上传手持身份证照"));
        }
        a.addProperty("status", PENDING);
        mine[storeType] = a;
        JsonObject o = new JsonObject();
        o.addProperty("msg", "提交成功，请等待审核");
        return o;
    }

    /** The platform's review of a user's application (StubServer.reviewStore). */
    void review(String phone, int storeType, int status, String opinion) {
        for (Endpoints.User u : api.users.values()) {
            JsonObject a = phone.equals(u.phone) ? applications(u.userId)[storeType] : null;
            if (a != null) {
                a.addProperty("status", status);
                a.addProperty("checkOpinion", opinion);
                a.addProperty("checkTime", System.currentTimeMillis());
                return;
            }
        }
        throw new IllegalArgumentException("no application of " + phone);
    }
}
