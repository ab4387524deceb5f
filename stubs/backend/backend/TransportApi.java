/*
 * The backend stand-in's endpoints of the app's core/TransportApi: nearby and assigned sources,
 * followed sources and subscriptions, the goods-code folders and their sources, goods owners,
 * the waybill lists by state with their counts, ratings, projects, matching routes and the shipper
 * card. Answers are computed from the store's
 * orders, waybills and shippers, and from what these endpoints add (follows, focusOrders,
 * comments, matchRoutes).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class TransportApi {
    private TransportApi() {
    }

    static void register(Backend b) {
        b.on("GET", "/transportation/app/orderInfo/pageNearbyOrders", Routes.LOGIN, TransportApi::nearby);
        b.on("GET", "/transportation/app/orderInfo/pageNearbyOrdersV1", Routes.LOGIN, TransportApi::nearby);
        b.on("GET", "/transportation/app/orderInfo/pageAppointOrders", Routes.LOGIN, TransportApi::appointed);
        b.on("POST", "/transportation/driverOrder/add", Routes.LOGIN, TransportApi::follow);
        b.on("DELETE", "/transportation/driverOrder/{orderCode}", Routes.LOGIN, TransportApi::unfollow);
        b.on("GET", "/transportation/driverOrder/list", Routes.LOGIN, TransportApi::followed);
        b.on("POST", "/transportation/focusOrder/add", Routes.LOGIN, TransportApi::saveFocus);
        b.on("PUT", "/transportation/focusOrder/edit", Routes.LOGIN, TransportApi::saveFocus);
        b.on("GET", "/transportation/focusOrder/{focusCode}", Routes.LOGIN, TransportApi::focus);
        b.on("DELETE", "/transportation/focusOrder/{focusCode}", Routes.LOGIN, TransportApi::deleteFocus);
        b.on("GET", "/assets/shipment-app/pageShipmentInfo", Routes.LOGIN, TransportApi::owners);
        b.on("GET", "/transportation/shipmentCodeFolder/page", Routes.LOGIN, TransportApi::folders);
        b.on("DELETE", "/transportation/shipmentCodeFolder/{id}", Routes.LOGIN, TransportApi::deleteFolder);
        b.on("GET", "/transportation/shipmentCodeFolder/orders", Routes.LOGIN, TransportApi::folderSources);
        b.on("POST", "/transportation/app/waybillInfo/pageDriverTransport", Routes.LOGIN, r -> waybillPage(r, false));
        b.on("POST", "/transportation/app/waybillInfo/pageDispatcherTransport", Routes.LOGIN, r -> waybillPage(r, true));
        b.on("POST", "/transportation/app/waybillInfo/getDriverPayCount", Routes.LOGIN, r -> waybillCounts(r, false));
        b.on("POST", "/transportation/app/waybillInfo/getTransportCount", Routes.LOGIN, r -> waybillCounts(r, true));
        b.on("POST", "/transportation/comment/add", Routes.LOGIN, TransportApi::comment);
        b.on("GET", "/transportation/comment/listByWaybill/{waybillCode}", Routes.LOGIN, TransportApi::comments);
        b.on("GET", "/transportation/project/list", Routes.LOGIN, TransportApi::projects);
        b.on("GET", "/vgmatch/route/list", Routes.LOGIN, TransportApi::routes);
        b.on("DELETE", "/vgmatch/route/{code}", Routes.LOGIN, TransportApi::deleteRoute);
        b.on("GET", "/vgmatch/demand/report", Routes.LOGIN, TransportApi::report);
        b.on("GET", "/vgmatch/route/listOrderInfos", Routes.LOGIN, TransportApi::routeSources);
        b.on("GET", "/assets/shipment-app/getShipment/{shipperCode}", Routes.LOGIN, TransportApi::shipper);
    }

    private static boolean followed(Req r, String orderCode) {
        return !r.store.where("follows", f -> r.userCode().equals(Store.s(f, "userCode")) && orderCode.equals(Store.s(f, "orderCode"))).isEmpty();
    }

    /** A source row with the caller's follow flag. */
    private static JsonObject row(Req r, JsonObject order) {
        JsonObject o = CargoApi.sourceRow(r.store, order, null);
        o.addProperty("driverFollow", followed(r, Store.s(order, "orderCode")) ? 1 : 0);
        return o;
    }

    private static List<JsonObject> openOrders(Req r, java.util.function.Predicate<JsonObject> test) {
        return r.store.where("orders", o -> Store.i(o, "status", 1) == 1 && Store.i(o, "isPublic", 0) == 1 && test.test(o));
    }

    /** Kilometres from the given point to the order's loading address (great circle). */
    private static double distance(JsonObject order, double lng, double lat) {
        for (JsonElement e : order.getAsJsonArray("orderAddresses")) {
            JsonObject a = e.getAsJsonObject();
            String[] p = Store.s(a, "location") == null ? new String[0] : Store.s(a, "location").split(",");
            if (!"1".equals(Store.s(a, "addressType")) || p.length != 2) continue;
            double la1 = Math.toRadians(lat), la2 = Math.toRadians(Double.parseDouble(p[1]));
            double dLng = Math.toRadians(Double.parseDouble(p[0]) - lng);
            double c = Math.sin(la1) * Math.sin(la2) + Math.cos(la1) * Math.cos(la2) * Math.cos(dLng);
            return 6371 * Math.acos(Math.max(-1, Math.min(1, c)));
        }
        return Double.MAX_VALUE;
    }

    /** The caller's position that the query gives ([lng, lat]: its loading point, else its present one), or null: none given, or the 0,0 that the app sends before its first fix. */
    private static double[] position(Req r) {
        String lng = r.arg("loadingLongitude", r.arg("presentLongitude")), lat = r.arg("loadingLatitude", r.arg("presentLatitude"));
        if (lng == null || lng.isEmpty() || lat == null || lat.isEmpty()) return null;
        double x = Double.parseDouble(lng), y = Double.parseDouble(lat);
        return x == 0 && y == 0 ? null : new double[]{x, y};
    }

    /** The source row with its distance from the caller's position to its loading address, when the query gives a position. */
    static JsonObject withDistance(Req r, JsonObject row) {
        double[] at = position(r);
        if (at == null) return row;
        double km = distance(row, at[0], at[1]);
        row.addProperty("distance", (float) km);
        row.addProperty("distanceStr", String.format("%.1fkm", km));
        return row;
    }

    /** Open public sources (of the filter's main order number, when given), nearest loading address first when the caller's position is given. */
    static Object nearby(Req r) {
        List<JsonObject> orders = openOrders(r, o -> String.valueOf(Store.s(o, "mainOrderNumber")).contains(r.arg("mainOrderNumber", "")));
        double[] at = position(r);
        if (at != null) orders.sort(Comparator.comparingDouble(o -> distance(o, at[0], at[1])));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : orders) rows.add(withDistance(r, row(r, o)));
        return CargoApi.sourcePage(rows, r);
    }

    /** Orders appointed to the driver (to the dispatcher's team's drivers), each with the appointment's record code and, given the caller's position, its distance. */
    static Object appointed(Req r) {
        JsonObject team = UserApi.driverOf(r.store, r.user) == null ? UserApi.teamOf(r.store, r.user) : null;
        String whose = team != null ? Store.s(team, "code") : Store.s(UserApi.needDriver(r), "code");
        String plate = r.arg("licenseNumber", "");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject w : r.store.where("waybills", w -> whose.equals(Store.s(w, team != null ? "dispatcherCode" : "driverCode"))
                && Store.i(w, "appoint", 0) == 1 && Store.i(w, "status", 0) != CargoApi.CANCELLED && Store.s(w, "licenseNumber").contains(plate))) {
            JsonObject row = CargoApi.sourceRow(r.store, CargoApi.order(r.store, Store.s(w, "orderCode")), w);
            row.addProperty("recordCode", Store.s(w, "waybillCode"));
            rows.add(withDistance(r, row));
        }
        return CargoApi.sourcePage(rows, r);
    }

    static Object follow(Req r) {
        String orderCode = r.need("orderCode");
        CargoApi.order(r.store, orderCode);
        if (!followed(r, orderCode)) {
            JsonObject f = new JsonObject();
            f.addProperty("userCode", r.userCode());
            f.addProperty("orderCode", orderCode);
            f.addProperty("followTime", r.arg("followTime", Store.now()));
            r.store.add("follows", null, f);
        }
        return "关注成功";
    }

    static Object unfollow(Req r) {
        String orderCode = r.need("orderCode");
        r.store.where("follows", f -> r.userCode().equals(Store.s(f, "userCode")) && orderCode.equals(Store.s(f, "orderCode")))
                .forEach(f -> r.store.remove("follows", f));
        return "取消关注成功";
    }

    /** The caller's followed sources, newest follow first, filtered by a key word. */
    static Object followed(Req r) {
        String key = r.arg("keyWords", "");
        List<JsonObject> rows = new ArrayList<>();
        List<JsonObject> follows = r.store.where("follows", "userCode", r.userCode());
        for (int i = follows.size() - 1; i >= 0; i--) {
            JsonObject row = row(r, CargoApi.order(r.store, Store.s(follows.get(i), "orderCode")));
            if ((Store.s(row, "projectName") + Store.s(row, "shipmentName") + Store.s(row, "goodName")).contains(key)) rows.add(row);
        }
        return Routes.page(rows, r);
    }

    /** Adds or replaces the caller's subscription (the followed-source editor's form). */
    static Object saveFocus(Req r) {
        JsonObject body = r.json().deepCopy();
        JsonObject old = body.has("focusCode") ? r.store.find("focusOrders", "focusCode", Store.s(body, "focusCode")) : null;
        if (old != null) {
            Store.merge(old, body);
        } else {
            body.addProperty("userCode", r.userCode());
            body.addProperty("focusCode", r.store.code("GZ"));
            r.store.add("focusOrders", null, body);
        }
        return null;
    }

    static Object focus(Req r) {
        return r.store.need("focusOrders", "focusCode", r.need("focusCode"));
    }

    static Object deleteFocus(Req r) {
        r.store.remove("focusOrders", r.store.need("focusOrders", "focusCode", r.need("focusCode")));
        return null;
    }

    /** Goods owners (shippers) whose name holds adminName, in GoodsOwnerBean's page shape. */
    static Object owners(Req r) {
        String name = r.arg("adminName", "");
        JsonArray list = new JsonArray();
        List<JsonObject> found = r.store.where("shippers", s -> (Store.s(s, "name") + Store.s(s, "companyName") + Store.s(s, "contact")).contains(name));
        for (JsonObject s : Routes.page(found, r)) {
            JsonObject o = new JsonObject();
            o.addProperty("adminName", Store.s(s, "contact"));
            o.addProperty("code", Store.s(s, "code"));
            o.addProperty("companyName", Store.s(s, "companyName"));
            o.addProperty("waybillCount", String.valueOf(shipperWaybills(r.store, Store.s(s, "code")).size()));
            list.add(o);
        }
        JsonObject page = new JsonObject();
        page.add("list", list);
        page.addProperty("total", found.size());
        page.addProperty("pageNum", r.num("pageNum", 1));
        page.addProperty("pageSize", r.num("pageSize", 10));
        return page;
    }

    private static List<JsonObject> shipperWaybills(Store store, String shipperCode) {
        return store.where("waybills", w -> {
            JsonObject o = store.find("orders", "orderCode", Store.s(w, "orderCode"));
            return o != null && shipperCode.equals(Store.s(o, "shipperCode")) && Store.i(w, "status", 0) != CargoApi.CANCELLED;
        });
    }

    /** The caller's goods-code folder: one entry a shipper, with its count of open sources. */
    static Object folders(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : r.store.where("shipmentFolders", "userCode", r.userCode())) {
            JsonObject shipper = r.store.find("shippers", "code", Store.s(f, "shipmentCode"));
            JsonObject o = new JsonObject();
            o.add("id", f.get("id"));
            o.addProperty("code", Store.s(f, "shipmentCode"));
            o.addProperty("shipmentCode", Store.s(f, "shipmentCode"));
            o.addProperty("shipmentName", shipper == null ? null : Store.s(shipper, "name"));
            o.addProperty("orderCount", String.valueOf(openOrders(r, x -> Store.s(f, "shipmentCode").equals(Store.s(x, "shipperCode"))).size()));
            o.addProperty("createTime", Store.s(f, "createTime"));
            out.add(o);
        }
        return Routes.page(out, r);
    }

    static Object deleteFolder(Req r) {
        String id = r.need("id");
        JsonObject f = r.store.where("shipmentFolders", x -> id.equals(Store.s(x, "id")) && r.userCode().equals(Store.s(x, "userCode")))
                .stream().findFirst().orElseThrow(() -> new Backend.Fail(500, "记录不存在: " + id));
        r.store.remove("shipmentFolders", f);
        return "删除成功";
    }

    /** Open sources of the folder's shipper. */
    static Object folderSources(Req r) {
        String code = r.need("code");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : openOrders(r, o -> code.equals(Store.s(o, "shipperCode")))) rows.add(row(r, o));
        return Routes.page(rows, r);
    }

    private static final String[] STATES = {"", "已接单", "已装货", "已卸货", "已复核", "已核算", "已申请", "已打款"};

    /** The driver's waybills, or the dispatcher's team's, not cancelled, by plate (the filter's conditions are met in meets). */
    private static List<JsonObject> waybills(Req r, boolean team) {
        String whose = team ? Store.s(UserApi.needTeam(r), "code") : Store.s(UserApi.needDriver(r), "code");
        String plate = r.arg("licenseNumber", "");
        return r.store.where("waybills", w -> whose.equals(Store.s(w, team ? "dispatcherCode" : "driverCode"))
                && Store.i(w, "status", 0) != CargoApi.CANCELLED && Store.s(w, "licenseNumber").contains(plate));
    }

    /** One page of waybills in the asked state (all states when none), newest first, in BaseListBean's shape. */
    static Object waybillPage(Req r, boolean team) {
        int status = r.num("status", 0);
        List<JsonObject> rows = new ArrayList<>();
        List<JsonObject> found = waybills(r, team);
        for (int i = found.size() - 1; i >= 0; i--) {
            JsonObject w = found.get(i);
            if (status != 0 && Store.i(w, "status", 0) != status || !meets(r, w)) continue;
            JsonObject order = CargoApi.order(r.store, Store.s(w, "orderCode"));
            JsonObject o = w.deepCopy();
            JsonObject driver = r.store.find("drivers", "code", Store.s(w, "driverCode"));
            o.addProperty("driverTelphone", driver == null ? "" : Store.s(driver, "phone"));
            o.addProperty("statusInfo", STATES[Math.max(0, Math.min(7, Store.i(w, "status", 1)))]);
            for (String k : new String[]{"companyName", "projectName", "isDregs", "scenario", "freightPrice", "loadVoucher", "unloadVoucher"}) {
                if (order.has(k)) o.add(k, order.get(k));
            }
            for (JsonElement e : order.getAsJsonArray("orderAddresses")) {
                JsonObject a = e.getAsJsonObject();
                String side = "1".equals(Store.s(a, "addressType")) ? "load" : "unload";
                o.addProperty(side + "AddressAlias", Store.s(a, "addressAlias"));
                o.addProperty(side + "AddressDetail", Store.s(a, "formattedAddress"));
            }
            JsonObject row = CargoApi.sourceRow(r.store, order, w);
            o.addProperty("goodTypeName", Store.s(row, "goodTypeName"));
            int comments = r.store.where("comments", "waybillCode", Store.s(w, "waybillCode")).size();
            o.addProperty("comments", comments);
            o.addProperty("viewComments", comments > 0 ? 1 : 0);
            rows.add(o);
        }
        JsonObject page = new JsonObject();
        JsonArray list = new JsonArray();
        Routes.page(rows, r).forEach(list::add);
        page.add("list", list);
        page.addProperty("total", rows.size());
        return page;
    }

    /** How many of the caller's waybills stand in each state (WaybillListNumBean). */
    static Object waybillCounts(Req r, boolean team) {
        int[] n = new int[8];
        for (JsonObject w : waybills(r, team)) if (meets(r, w)) n[Math.max(0, Math.min(7, Store.i(w, "status", 1)))]++;
        JsonObject o = new JsonObject();
        String[] keys = {null, "orderReceivedCount", "loadedCount", "unloadedCount", "reviewedCount", "accountedCount", "alreadyAppliedCount", "paidCount"};
        for (int i = 1; i < 8; i++) o.addProperty(keys[i], n[i]);
        o.addProperty("pendingPaymentCount", n[4] + n[5] + n[6]);
        return o;
    }

    /** Whether the waybill holds each text condition of the waybill filter (WaybillFilterActivity) that the request carries. */
    private static boolean meets(Req r, JsonObject w) {
        JsonObject order = r.store.find("orders", "orderCode", Store.s(w, "orderCode"));
        String[][] held = {{"waybillNo", Store.s(w, "waybillNo")}, {"driverName", Store.s(w, "driverName")},
                {"driverPhone", Store.s(r.store.find("drivers", "code", Store.s(w, "driverCode")), "phone")},
                {"mainOrderNumber", Store.s(order, "mainOrderNumber")}, {"shipmentCompanyName", Store.s(order, "companyName")}};
        for (String[] h : held) if (!String.valueOf(h[1]).contains(r.arg(h[0], ""))) return false;
        return true;
    }

    /** Rates a waybill of the caller's. */
    static Object comment(Req r) {
        String waybillCode = r.need("waybillCode");
        CargoApi.waybill(r, waybillCode);
        JsonObject c = new JsonObject();
        c.addProperty("waybillCode", waybillCode);
        c.addProperty("score", Double.parseDouble(r.need("score")));
        c.addProperty("content", r.arg("content", ""));
        JsonObject driver = UserApi.driverOf(r.store, r.user);
        c.addProperty("driverName", driver == null ? Store.s(r.user, "nickName") : Store.s(driver, "name"));
        c.add("attachmentCodes", new JsonArray());
        r.store.add("comments", null, c);
        return "评价成功";
    }

    static Object comments(Req r) {
        return r.store.where("comments", "waybillCode", r.need("waybillCode"));
    }

    static Object projects(Req r) {
        return Routes.rows(r.store.where("projects", p -> true), r);
    }

    static Object routes(Req r) {
        return Routes.rows(r.store.where("matchRoutes", "driverCode", Store.s(UserApi.needDriver(r), "code")), r);
    }

    /** The driver's matching settings with the names of the chosen goods type, price and load ranges. */
    static Object report(Req r) {
        JsonObject s = r.store.find("matchSettings", "driverCode", Store.s(UserApi.needDriver(r), "code"));
        if (s == null) return null;
        JsonObject o = s.deepCopy();
        String[][] names = {{"reportGoodsType", "goodsType"}, {"transPriceRange", "vgm_trans_price_range"}, {"loadCapacityRange", "vgm_load_capacity_range"}};
        for (String[] n : names) {
            for (JsonObject d : r.store.where("dicts", d -> n[1].equals(Store.s(d, "dictType")) && String.valueOf(Store.s(d, "dictValue")).equals(Store.s(s, n[0])))) {
                o.addProperty(n[0] + "Name", Store.s(d, "dictLabel"));
            }
        }
        return o;
    }

    static Object deleteRoute(Req r) {
        JsonObject route = r.store.need("matchRoutes", "code", r.need("code"));
        r.store.remove("matchRoutes", route);
        return "删除成功";
    }

    /** Open sources whose loading and unloading addresses lie in the route's areas, as matching rows (SourceItemVo), each with its distance from the caller's position. */
    static Object routeSources(Req r) {
        JsonObject route = r.store.need("matchRoutes", "code", r.need("routeCode"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : openOrders(r, o -> true)) {
            if (inArea(route, "load", CargoApi.address(o, "1")) && inArea(route, "land", CargoApi.address(o, "2"))) rows.add(withDistance(r, SourceApi.sourceItem(r, o)));
        }
        return Routes.rows(rows, r);
    }

    /** The address lies in the route's area on that side: its district, else its city, else its province. */
    private static boolean inArea(JsonObject route, String side, JsonObject address) {
        for (String level : new String[]{"District", "City", "Province"}) {
            String code = Store.s(route, side + level + "Code");
            if (code != null && !code.isEmpty()) return address != null && code.equals(Store.s(address, level.toLowerCase() + "Code"));
        }
        return true;
    }

    /** The shipper card: name, waybills not cancelled and the average rating of their waybills. */
    static Object shipper(Req r) {
        JsonObject s = r.store.need("shippers", "code", r.need("shipperCode"));
        List<JsonObject> waybills = shipperWaybills(r.store, Store.s(s, "code"));
        double sum = 0;
        int n = 0;
        for (JsonObject w : waybills) {
            for (JsonObject c : r.store.where("comments", "waybillCode", Store.s(w, "waybillCode"))) {
                sum += Store.d(c, "score");
                n++;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("title", Store.s(s, "name"));
        o.addProperty("waybillCount", waybills.size());
        if (n > 0) o.addProperty("score", sum / n);
        return o;
    }
}
