/*
 * Stand-in API server (see StubServer): the store endpoints. Store industries (9 and 91 share the
 * path /store/type/) and the mall district's nearby stores (96), from data.json's "industries"
 * and "stores".
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import stubserver.StubServer.Call;
import stubserver.StubServer.Fail;

final class StoreEndpoints {

    private final Endpoints api;

    StoreEndpoints(Endpoints api) {
        this.api = api;
    }

    void register() {
        api.server.on(91, "/store/type/", this::industries);
        api.server.on(96, "/store/mallNearbyStoreList.shtml", this::mallNearbyStores);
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
        JsonArray list = new JsonArray();
        for (int i = (pageNo - 1) * pageSize; i < Math.min(found.size(), pageNo * pageSize); i++) {
            list.add(found.get(i));
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        o.addProperty("pageNo", pageNo);
        o.addProperty("pageSize", pageSize);
        o.addProperty("totalNum", found.size());
        o.addProperty("totalPage", (found.size() + pageSize - 1) / pageSize);
        o.addProperty("thisLatitude", lat);
        o.addProperty("thisLongitude", lon);
        return o;
    }
}
