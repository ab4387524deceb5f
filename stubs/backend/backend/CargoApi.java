/*
 * The backend stand-in's cargo endpoints: cargo sources (orders) with their addresses and goods,
 * taking an order (which makes a waybill, after the bank-card, document and capacity checks),
 * appointed orders, waybills through loading, unloading, vouchers and cancelling, the driver's and
 * the dispatcher's order lists, deposits, shipment and carrier codes, fences, stations and dump sites.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.List;

final class CargoApi {
    /** Waybill states, as the app's WayBillState numbers them. */
    static final int RECEIVED = 1, LOADED = 2, UNLOADED = 3, CANCELLED = -1;

    private CargoApi() {
    }

    static JsonObject order(Store store, String orderCode) {
        return store.need("orders", "orderCode", orderCode);
    }

    static JsonObject waybill(Req r, String waybillCode) {
        JsonObject w = r.store.need("waybills", "waybillCode", waybillCode);
        JsonObject driver = UserApi.driverOf(r.store, r.user);
        JsonObject team = UserApi.teamOf(r.store, r.user);
        boolean mine = driver != null && Store.s(driver, "code").equals(Store.s(w, "driverCode"));
        boolean teams = team != null && Store.s(team, "code").equals(Store.s(w, "dispatcherCode"));
        if (!mine && !teams) throw new Backend.Fail(500, "无权查看该运单");
        return w;
    }

    static JsonObject address(JsonObject order, String type) {
        for (JsonElement e : order.getAsJsonArray("orderAddresses")) {
            if (type.equals(Store.s(e.getAsJsonObject(), "addressType"))) return e.getAsJsonObject();
        }
        return new JsonObject();
    }

    static JsonObject goods(JsonObject order, String goodsCode) {
        JsonArray goods = order.getAsJsonArray("orderGoods");
        for (JsonElement e : goods) if (goodsCode == null || goodsCode.equals(Store.s(e.getAsJsonObject(), "code"))) return e.getAsJsonObject();
        throw new Backend.Fail(500, "货物不存在: " + goodsCode);
    }

    /** Remaining vehicles of an order: its count less the waybills not cancelled. */
    static int remaining(Store store, JsonObject order) {
        long taken = store.where("waybills", w -> Store.s(order, "orderCode").equals(Store.s(w, "orderCode")) && Store.i(w, "status", 0) != CANCELLED).size();
        return Store.i(order, "total", 0) - (int) taken;
    }

    /** One row of a source list (TransportBean.SourceData): the order, with the waybill's state when given. */
    static JsonObject sourceRow(Store store, JsonObject order, JsonObject waybill) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"orderCode", "shipperCode", "shipmentName", "companyName", "projectName", "createTime", "isPublic",
                "isSpecified", "isDregs", "scenario", "orderSource", "mainOrderNumber", "avgShipmentPrice", "remark", "loadVoucher", "unloadVoucher", "vgMatchExtra", "receiveType"}) {
            if (order.has(k)) o.add(k, order.get(k));
        }
        JsonObject load = address(order, "1");
        JsonObject unload = address(order, "2");
        o.add("orderAddresses", order.get("orderAddresses"));
        o.addProperty("loadAddressCode", Store.s(load, "code"));
        o.addProperty("unloadAddressCode", Store.s(unload, "code"));
        o.addProperty("loadDetailAddress", Store.s(load, "formattedAddress"));
        o.addProperty("unloadDetailAddress", Store.s(unload, "formattedAddress"));
        o.addProperty("addressAlias", Store.s(load, "addressAlias"));
        JsonArray names = new JsonArray();
        JsonArray types = new JsonArray();
        for (JsonElement g : order.getAsJsonArray("orderGoods")) {
            names.add(Store.s(g.getAsJsonObject(), "goodsName"));
            types.add(Store.s(g.getAsJsonObject(), "goodsTypeName"));
        }
        o.add("goodNames", names);
        o.add("goodsTypeNames", types);
        o.addProperty("goodName", names.isEmpty() ? "" : names.get(0).getAsString());
        o.addProperty("goodTypeName", types.isEmpty() ? "" : types.get(0).getAsString());
        int left = remaining(store, order);
        o.addProperty("total", Store.i(order, "total", 0));
        o.addProperty("transNumber", Store.i(order, "total", 0) - left);
        o.addProperty("disableReceiveOrder", left > 0 && Store.i(order, "status", 1) == 1 ? 1 : 0); // the app shows "接单" unless it is 0
        o.add("tags", order.has("tags") ? order.get("tags") : new JsonArray());
        if (waybill != null) {
            o.addProperty("waybillCode", Store.s(waybill, "waybillCode"));
            o.addProperty("licenseNumber", Store.s(waybill, "licenseNumber"));
            o.addProperty("status", Store.i(waybill, "status", RECEIVED));
            o.addProperty("cancel", Store.i(waybill, "status", 0) == RECEIVED ? 1 : 0);
        } else {
            o.addProperty("status", Store.i(order, "status", 1));
        }
        return o;
    }

    /** A page of source rows in TransportBean's shape. */
    static JsonObject sourcePage(List<JsonObject> rows, Req r) {
        int size = r.num("pageSize", 10);
        int num = r.num("pageNum", 1);
        List<JsonObject> page = Routes.page(rows, r);
        JsonObject o = new JsonObject();
        JsonArray list = new JsonArray();
        page.forEach(list::add);
        o.add("list", list);
        o.addProperty("total", rows.size());
        o.addProperty("pageNum", num);
        o.addProperty("pageSize", size);
        o.addProperty("isFirstPage", num <= 1);
        o.addProperty("hasPreviousPage", num > 1);
        o.addProperty("hasNextPage", (long) num * size < rows.size());
        o.addProperty("isLastPage", (long) num * size >= rows.size());
        return o;
    }

    /** The driver's waybills not cancelled, newest first, as source rows (optionally by plate). */
    static Object driverOrders(Req r) {
        JsonObject driver = UserApi.needDriver(r);
        return sourcePage(waybillRows(r, w -> Store.s(driver, "code").equals(Store.s(w, "driverCode"))), r);
    }

    /** The dispatcher's team's waybills, as source rows. */
    static Object teamOrders(Req r) {
        JsonObject team = UserApi.needTeam(r);
        return sourcePage(waybillRows(r, w -> Store.s(team, "code").equals(Store.s(w, "dispatcherCode"))), r);
    }

    private static List<JsonObject> waybillRows(Req r, java.util.function.Predicate<JsonObject> whose) {
        String plate = r.arg("licenseNumber", "");
        List<JsonObject> rows = new ArrayList<>();
        List<JsonObject> waybills = r.store.where("waybills", w -> whose.test(w) && Store.i(w, "status", 0) != CANCELLED
                && Store.s(w, "licenseNumber").contains(plate));
        for (int i = waybills.size() - 1; i >= 0; i--) {
            JsonObject w = waybills.get(i);
            rows.add(sourceRow(r.store, order(r.store, Store.s(w, "orderCode")), w));
        }
        return rows;
    }

    /** Open public sources of one shipper (the shipment code a driver scanned). */
    static Object shipperSources(Req r) {
        String code = r.need("busCode");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : r.store.where("orders", o -> code.equals(Store.s(o, "shipperCode")) && Store.i(o, "status", 1) == 1)) {
            rows.add(sourceRow(r.store, o, null));
        }
        return sourcePage(rows, r);
    }

    /** What the take-order screen needs: the order's addresses and goods, the driver's vehicles and teams. */
    static Object carriageInfo(Req r) {
        JsonObject order = order(r.store, r.need("orderCode"));
        JsonObject o = new JsonObject();
        o.add("orderAddresses", order.get("orderAddresses"));
        JsonArray goods = new JsonArray();
        int left = remaining(r.store, order);
        for (JsonElement g : order.getAsJsonArray("orderGoods")) {
            JsonObject copy = g.getAsJsonObject().deepCopy();
            copy.addProperty("remainingNumber", left);
            goods.add(copy);
        }
        o.add("orderGoods", goods);
        for (String k : new String[]{"projectName", "isPublic", "isDregs", "taxType", "loadType", "isForceQiYueSuo",
                "reviewIsNeedLoadingCertificate", "stowageStatus", "uploadLoadVoucher", "maxWeight"}) {
            if (order.has(k)) o.add(k, order.get(k));
        }
        JsonObject firstGoods = goods(order, null);
        if (!o.has("maxWeight")) o.addProperty("maxWeight", Store.d(firstGoods, "vehicleMaxWeight")); // the goods' load, as the waybill's detail gives it
        JsonObject driver = UserApi.driverOf(r.store, r.user);
        JsonArray vehicles = new JsonArray();
        JsonArray teams = new JsonArray();
        if (driver != null) {
            for (JsonObject v : UserApi.vehiclesOf(r.store, driver)) vehicles.add(vehicleInfo(v));
            o.addProperty("driverDefaultVehicleCode", Store.s(driver, "defVehicleCode"));
            JsonArray allowed = order.has("teamCodes") ? order.getAsJsonArray("teamCodes") : new JsonArray();
            for (JsonObject t : r.store.where("teams", t -> t.has("driverCodes") && t.getAsJsonArray("driverCodes").contains(driver.get("code")))) {
                JsonObject ti = new JsonObject();
                ti.addProperty("code", Store.s(t, "code"));
                ti.addProperty("name", Store.s(t, "name"));
                ti.addProperty("isJoinDispatcher", allowed.contains(t.get("code")) ? 1 : 0);
                teams.add(ti);
            }
        }
        o.add("vehicleInfos", vehicles);
        o.add("teamInfos", teams);
        o.addProperty("isJoinDispatcher", teams.isEmpty() ? 0 : 1);
        o.addProperty("isSelf", 1);
        if (order.has("vgMatchExtra")) { // a matching order: its price and the deposit due, as the deposit screen shows them
            JsonObject extra = order.getAsJsonObject("vgMatchExtra").deepCopy();
            extra.addProperty("cashDeposit", String.format("%.2f", deposit(order)));
            extra.addProperty("minLoadTime", Store.s(firstGoods, "loadTime"));
            extra.addProperty("maxLoadTime", Store.s(firstGoods, "lastLoadingTime"));
            extra.addProperty("goodsVehicleLengthName", Store.s(extra, "vehicleLengthName")); // the source's vehicle requirement
            extra.addProperty("goodsVehicleTypeName", Store.s(extra, "vehicleTypeName"));
            o.add("carriageVgMatchExtraVo", extra);
        }
        return o;
    }

    static JsonObject vehicleInfo(JsonObject v) {
        JsonObject vi = new JsonObject();
        vi.add("id", v.get("id"));
        vi.addProperty("code", Store.s(v, "code"));
        vi.addProperty("vehicleCode", Store.s(v, "code"));
        vi.addProperty("licenseNumber", Store.s(v, "licenseNumber"));
        vi.addProperty("chassisNumber", Store.s(v, "chassisNumber"));
        vi.addProperty("authStatus", Store.i(v, "authStatus", 0));
        vi.addProperty("vehicleLicense", "");
        vi.addProperty("vehicleLoadWeight", Store.d(v, "loadWeight"));
        vi.addProperty("vehicleLengthName", Store.s(v, "vehicleLengthName"));
        vi.addProperty("vehicleTypeName", Store.s(v, "vehicleTypeName"));
        return vi;
    }

    /**
     * Takes an order: the driver needs a bank card (55001), complete documents (50700), a vehicle of
     * their own and a vehicle left on the order; an appointed waybill (waybillCode) is accepted instead.
     */
    static Object receiveOrder(Req r) {
        if ("1".equals(r.arg("receiveUserType"))) { // a dispatcher takes the source for the team, whose drivers may then carry it
            JsonObject order = order(r.store, r.need("orderCode"));
            if (!order.has("teamCodes")) order.add("teamCodes", new JsonArray());
            JsonPrimitive team = new JsonPrimitive(Store.s(UserApi.needTeam(r), "code"));
            if (!order.getAsJsonArray("teamCodes").contains(team)) order.getAsJsonArray("teamCodes").add(team);
            return "接单成功";
        }
        JsonObject driver = UserApi.needDriver(r);
        String appointed = r.arg("waybillCode");
        // The take-order screen sends the text "null" when it was opened without a waybill.
        if (appointed != null && !appointed.isEmpty() && !"null".equals(appointed)) {
            JsonObject w = r.store.need("waybills", "waybillCode", appointed);
            if (!Store.s(driver, "code").equals(Store.s(w, "driverCode"))) throw new Backend.Fail(500, "该运单未指派给您");
            w.addProperty("appoint", 0);
            return Store.s(w, "waybillCode");
        }
        return newWaybill(r, driver, r.arg("vehicleCode", Store.s(driver, "defVehicleCode")), r.arg("dispatcherCode"));
    }

    static String newWaybill(Req r, JsonObject driver, String vehicleCode, String dispatcherCode) {
        JsonObject order = order(r.store, r.need("orderCode"));
        if (r.store.where("bankCards", "userCode", Store.s(driver, "userCode")).isEmpty()) throw new Backend.Fail(55001, "接单失败，请先绑定银行卡");
        if (Store.i(order, "status", 1) != 1 || remaining(r.store, order) <= 0) throw new Backend.Fail(500, "该货源已无剩余车次");
        JsonObject vehicle = UserApi.vehiclesOf(r.store, driver).stream().filter(v -> Store.s(v, "code").equals(vehicleCode)).findFirst()
                .orElseThrow(() -> new Backend.Fail(500, "请选择车辆"));
        JsonObject docs = UserApi.documents(r.store, driver, vehicle);
        for (String k : new String[]{"idCard", "driverLicense", "travelLicenseBo"}) {
            if (docs.get(k).getAsInt() != 0 || docs.get(k + "Expire").getAsInt() != 0) throw new Backend.Fail(50700, "证件缺失或已过期，请先完善证件");
        }
        if (!r.store.where("waybills", w -> Store.s(vehicle, "code").equals(Store.s(w, "vehicleCode"))
                && Store.i(w, "status", 0) >= RECEIVED && Store.i(w, "status", 0) < UNLOADED).isEmpty()) {
            throw new Backend.Fail(500, "该车辆有未完成的运单");
        }
        JsonObject goods = goods(order, r.arg("goodsCode"));
        JsonObject w = new JsonObject();
        w.addProperty("waybillCode", r.store.code("YD"));
        w.addProperty("waybillNo", r.store.code("NO"));
        w.addProperty("orderCode", Store.s(order, "orderCode"));
        w.addProperty("goodsCode", Store.s(goods, "code"));
        w.addProperty("driverCode", Store.s(driver, "code"));
        w.addProperty("driverName", Store.s(driver, "name"));
        w.addProperty("vehicleCode", Store.s(vehicle, "code"));
        w.addProperty("licenseNumber", Store.s(vehicle, "licenseNumber"));
        if (dispatcherCode != null && !dispatcherCode.isEmpty()) w.addProperty("dispatcherCode", dispatcherCode);
        w.addProperty("status", RECEIVED);
        w.addProperty("receiveTime", Store.now());
        r.store.add("waybills", null, w);
        return Store.s(w, "waybillCode");
    }

    /** The waybill with its order's addresses and goods, as the load and unload screens read it (LoadUnloadBean). */
    static Object waybillInfo(Req r) {
        JsonObject w = waybill(r, r.need("waybillCode"));
        JsonObject order = order(r.store, Store.s(w, "orderCode"));
        JsonObject o = w.deepCopy();
        JsonObject load = address(order, "1");
        JsonObject unload = address(order, "2");
        JsonObject goods = goods(order, Store.s(w, "goodsCode"));
        for (String side : new String[]{"load", "unload"}) {
            JsonObject a = side.equals("load") ? load : unload;
            o.addProperty(side + "AddressCode", Store.s(a, "code"));
            o.addProperty(side + "AddressName", Store.s(a, "addressName"));
            o.addProperty(side + "AddressAlias", Store.s(a, "addressAlias"));
            o.addProperty(side + "AddressDetail", Store.s(a, "detail"));
            o.addProperty(side + "Contact", Store.s(a, "contact"));
            o.addProperty(side + "ContactPhone", Store.s(a, "contactPhone"));
            o.addProperty(side + "DistrictCode", Store.s(a, "districtCode"));
            JsonArray location = new JsonArray();
            for (String part : Store.s(a, "location") == null ? new String[0] : Store.s(a, "location").split(",")) location.add(Double.parseDouble(part));
            o.add(side + "Location", location);
        }
        o.addProperty("loadFormattedAddress", Store.s(load, "formattedAddress"));
        for (String k : new String[]{"projectName", "shipperCode", "shipmentName", "companyName", "isDregs", "taxType", "scenario",
                "reviewIsNeedLoadingCertificate", "reviewNoNeedUnloadImg", "financialOption", "taxTypeReportPara", "freightPrice", "unit"}) {
            if (order.has(k) && !o.has(k)) o.add(k.equals("shipperCode") ? "shipmentCode" : k, order.get(k));
        }
        o.addProperty("goodsPrice", Store.d(goods, "goodsPrice"));
        o.addProperty("stowageStatusLabel", Store.s(order, "unit")); // the weights' unit, as the voucher screens show it
        o.addProperty("goodTypeName", Store.s(goods, "goodsTypeName"));
        o.addProperty("goodsDictCode", Store.s(goods, "goodsType"));
        o.addProperty("maxWeight", Store.d(goods, "vehicleMaxWeight"));
        int status = Store.i(w, "status", RECEIVED);
        o.addProperty("uploadLoadVoucher", status >= LOADED ? 1 : 0);
        o.addProperty("uploadUnloadVoucher", status >= UNLOADED ? 1 : 0);
        return o;
    }

    static void voucher(Req r, JsonObject w, String side) {
        JsonObject b = r.json();
        String weight = Store.s(b, side + "Weight") != null ? Store.s(b, side + "Weight") : Store.s(b, "weight");
        if (weight == null || weight.isEmpty()) throw new Backend.Fail(500, "请填写" + (side.equals("load") ? "装货" : "卸货") + "重量");
        JsonElement photos = b.has(side + "AttachmentCodes") && b.getAsJsonArray(side + "AttachmentCodes").size() > 0
                ? b.get(side + "AttachmentCodes") : b.get("attachmentCodes");
        w.addProperty(side + "Weight", weight);
        w.add(side + "AttachmentCodes", photos == null ? new JsonArray() : photos);
        w.addProperty(side + "Time", Store.s(b, side + "Time") != null ? Store.s(b, side + "Time") : Store.now());
        if (Store.s(b, side + "Remark") != null) w.addProperty(side + "Remark", Store.s(b, side + "Remark"));
        if (Store.s(b, "remark") != null) w.addProperty("remark", Store.s(b, "remark"));
        String dregs = "dregs" + Character.toUpperCase(side.charAt(0)) + side.substring(1) + "Weight"; // a waste voucher's picked weight
        if (Store.s(b, dregs) != null) w.addProperty(dregs, Store.s(b, dregs));
        w.addProperty(side + "Voucher", photos != null && photos.getAsJsonArray().size() > 0 ? 1 : 0);
    }

    private static JsonObject bodyWaybill(Req r, int expected, String wrong) {
        JsonObject w = waybill(r, r.need("waybillCode"));
        if (expected != 0 && Store.i(w, "status", 0) != expected) throw new Backend.Fail(500, wrong);
        return w;
    }

    static Object load(Req r) {
        JsonObject w = bodyWaybill(r, RECEIVED, "当前运单状态不能装货");
        voucher(r, w, "load");
        w.addProperty("status", LOADED);
        return null;
    }

    /** The unloaded weight may differ from the loaded one by at most the order's allowed loss (default 5%). */
    static Object checkDeviation(Req r) {
        JsonObject w = bodyWaybill(r, LOADED, "当前运单状态不能卸货");
        double loaded = Store.d(w, "loadWeight");
        double unloaded = Double.parseDouble(r.arg("unloadWeight", r.arg("weight", "0")));
        double allowed = Store.d(order(r.store, Store.s(w, "orderCode")), "allowedDeviation");
        if (allowed == 0) allowed = 0.05;
        if (loaded > 0 && Math.abs(unloaded - loaded) / loaded > allowed) {
            throw new Backend.Fail(500, String.format("卸货重量与装货重量偏差超过%.0f%%，请确认", allowed * 100));
        }
        return null;
    }

    static Object unload(Req r) {
        JsonObject w = bodyWaybill(r, LOADED, "当前运单状态不能卸货");
        voucher(r, w, "unload");
        w.addProperty("status", UNLOADED);
        return null;
    }

    static Object repairLoad(Req r) {
        JsonObject w = bodyWaybill(r, 0, null);
        if (Store.i(w, "status", 0) < LOADED) throw new Backend.Fail(500, "运单尚未装货");
        voucher(r, w, "load");
        return null;
    }

    static Object repairUnload(Req r) {
        JsonObject w = bodyWaybill(r, 0, null);
        if (Store.i(w, "status", 0) < UNLOADED) throw new Backend.Fail(500, "运单尚未卸货");
        voucher(r, w, "unload");
        return "修改成功";
    }

    /** Adds photos to the waybill's loading or unloading voucher, by loadUnloadType ("1" loading, else unloading). */
    static Object updateVoucher(Req r) {
        JsonObject w = bodyWaybill(r, 0, null);
        String side = "1".equals(r.arg("loadUnloadType")) || Store.i(w, "status", 0) == LOADED ? "load" : "unload";
        // The fill screen sends the side's photos as attachmentCodes and its typed weight as both sides'; the edit screen sends each side's own.
        boolean fill = r.json().has("attachmentCodes") && !r.json().getAsJsonArray("attachmentCodes").isEmpty();
        JsonElement photos = fill ? r.json().get("attachmentCodes") : r.json().get(side + "AttachmentCodes");
        if (photos == null || photos.getAsJsonArray().isEmpty()) throw new Backend.Fail(500, "请上传凭证照片");
        w.add(side + "AttachmentCodes", photos);
        w.addProperty(side + "Voucher", 1);
        for (String k : fill ? new String[]{side + "Weight", side + "Time"} : new String[]{"loadWeight", "unloadWeight", "loadTime", "unloadTime"}) {
            if (Store.s(r.json(), k) != null) w.addProperty(k, Store.s(r.json(), k));
        }
        return null;
    }

    static Object cancel(Req r) {
        JsonObject w = waybill(r, r.need("waybillCode"));
        if (Store.i(w, "status", 0) != RECEIVED) throw new Backend.Fail(500, "已装货的运单不能取消");
        w.addProperty("status", CANCELLED);
        return null;
    }

    /** Whether the driver may take another order: refused while a waybill (or container waybill) is not yet unloaded. */
    static Object checkIng(Req r) {
        JsonObject driver = UserApi.needDriver(r);
        boolean busy = !r.store.where("waybills", w -> Store.s(driver, "code").equals(Store.s(w, "driverCode"))
                && Store.i(w, "status", 0) >= RECEIVED && Store.i(w, "status", 0) < UNLOADED).isEmpty();
        if (busy || containerInTransit(r.store, driver) != null) throw new Backend.Fail(500, "您有未完成的运单，请完成后再接单");
        return null;
    }

    /** The waybill in transit (loaded) for the tracking service. */
    static Object inTransit(Req r) {
        JsonObject driver = UserApi.needDriver(r);
        List<JsonObject> going = r.store.where("waybills", w -> Store.s(driver, "code").equals(Store.s(w, "driverCode")) && Store.i(w, "status", 0) == LOADED);
        if (going.isEmpty()) return null;
        JsonObject w = going.get(0);
        JsonObject order = order(r.store, Store.s(w, "orderCode"));
        JsonObject o = new JsonObject();
        o.addProperty("waybillCode", Store.s(w, "waybillCode"));
        o.addProperty("waybillNo", Store.s(w, "waybillNo"));
        o.addProperty("status", (double) LOADED);
        o.addProperty("loadDistrictCode", Store.s(address(order, "1"), "districtCode"));
        o.addProperty("unloadDistrictCode", Store.s(address(order, "2"), "districtCode"));
        o.addProperty("key", Store.s(driver, "code"));
        savedTrack(w, o);
        return o;
    }

    /** Copies the map track that the waybill runs on, when one was saved, into its answer. */
    static void savedTrack(JsonObject w, JsonObject o) {
        JsonObject t = w.getAsJsonObject("track");
        if (t != null) for (String k : new String[]{"serviceCode", "terminalCode", "trackCode"}) o.add(k, t.get(k));
    }

    /** Saves the map track (service, terminal and track ids) that the driver's waybill runs on. */
    static Object saveTrack(Req r) {
        JsonObject t = r.json();
        JsonObject w = waybill(r, Store.s(t, "waybillCode"));
        w.add("track", t);
        return null;
    }

    /** Keeps the uploaded location fixes, each with the uploading user. */
    static Object uploadTracks(Req r) {
        if (r.body == null || !r.body.isJsonArray()) throw new Backend.Fail(500, "轨迹数据为空");
        for (com.google.gson.JsonElement e : r.body.getAsJsonArray()) {
            JsonObject fix = e.getAsJsonObject().deepCopy();
            fix.addProperty("uploadedBy", r.userCode());
            r.store.list("tracks").add(fix);
        }
        return null;
    }

    /** The carrier code (cym;) of the caller's waybill, named by its code or by its order's, else of the order. */
    static Object waybillQr(Req r) {
        String code = r.need("code");
        JsonObject driver = UserApi.driverOf(r.store, r.user);
        for (JsonObject w : r.store.where("waybills", "orderCode", code)) {
            if (driver != null && Store.s(driver, "code").equals(Store.s(w, "driverCode")) && Store.i(w, "status", 0) != CANCELLED) code = Store.s(w, "waybillCode");
        }
        if (r.store.find("orders", "orderCode", code) == null) waybill(r, code);
        return r.base + "/qrcode/cym;" + code;
    }

    // ---- appointed orders ----

    /** Waybills a dispatcher appointed to this driver, waiting for the driver's answer. */
    static Object appointed(Req r) {
        JsonObject driver = UserApi.needDriver(r);
        JsonArray out = new JsonArray();
        for (JsonObject w : r.store.where("waybills", w -> Store.s(driver, "code").equals(Store.s(w, "driverCode")) && Store.i(w, "appoint", 0) == 1)) {
            JsonObject row = sourceRow(r.store, order(r.store, Store.s(w, "orderCode")), w);
            row.addProperty("code", Store.s(w, "waybillCode"));
            row.addProperty("dispatcherCode", Store.s(w, "dispatcherCode"));
            JsonObject team = r.store.find("teams", "code", Store.s(w, "dispatcherCode"));
            row.addProperty("teamName", Store.s(team, "name"));
            JsonObject order = order(r.store, Store.s(w, "orderCode"));
            row.addProperty("title", Store.s(order, "projectName"));
            row.addProperty("goodsType", Store.s(row, "goodTypeName"));
            row.addProperty("loadAddress", Store.s(row, "loadDetailAddress"));
            row.addProperty("unloadAddress", Store.s(row, "unloadDetailAddress"));
            row.addProperty("outCarTime", Store.s(goods(order, Store.s(w, "goodsCode")), "loadTime"));
            out.add(row);
        }
        return out;
    }

    static Object acceptAppointed(Req r) {
        JsonObject w = waybill(r, r.need("code"));
        if (Store.i(w, "appoint", 0) != 1) throw new Backend.Fail(500, "该预约已处理");
        w.addProperty("appoint", 0);
        return "接单成功";
    }

    static Object refuseAppointed(Req r) {
        JsonObject w = waybill(r, r.need("code"));
        if (Store.i(w, "appoint", 0) != 1) throw new Backend.Fail(500, "该预约已处理");
        w.addProperty("appoint", 0);
        w.addProperty("status", CANCELLED);
        return "已取消";
    }

    // ---- checks before taking ----

    /** Whether the driver passed the real-name (tax) check that the order's tax type asks for. */
    static Object realName(Req r) {
        JsonObject order = order(r.store, r.need("orderCode"));
        JsonObject driver = UserApi.needDriver(r);
        // 1: the driver still has to certify for this order's tax type (the app then shows the real-name dialog).
        int needed = Store.i(driver, "taxCertStatus", 0) == 1 || Store.i(order, "taxType", 0) == 0 ? 0 : 1;
        JsonObject o = new JsonObject();
        o.addProperty("status", needed);
        o.addProperty("type", needed);
        o.addProperty("url", r.base + "/#/pages/taxRealPersonAuthentication/fujian/index?userCode=" + r.userCode());
        return o;
    }

    /** The vehicles a driver may take the order with (a dispatcher asks for one of the team's drivers). */
    static Object driverVehicleCodes(Req r) {
        String driverCode = r.arg("driverCode");
        JsonObject driver = driverCode == null || driverCode.isEmpty() ? UserApi.needDriver(r) : r.store.need("drivers", "code", driverCode);
        JsonArray out = new JsonArray();
        for (JsonObject v : UserApi.vehiclesOf(r.store, driver)) {
            JsonObject o = new JsonObject();
            o.addProperty("vehicleCode", Store.s(v, "code"));
            o.addProperty("licenseNumber", Store.s(v, "licenseNumber"));
            out.add(o);
        }
        return out;
    }

    /** The teams (dispatchers) that may carry the order. */
    static Object orderTeams(Req r) {
        JsonObject order = order(r.store, r.need("orderCode"));
        JsonArray allowed = order.has("teamCodes") ? order.getAsJsonArray("teamCodes") : new JsonArray();
        JsonArray out = new JsonArray();
        for (JsonObject t : r.store.where("teams", t -> allowed.contains(t.get("code")))) {
            JsonObject o = new JsonObject();
            o.addProperty("teamCode", Store.s(t, "code"));
            o.addProperty("code", Store.s(t, "code"));
            o.addProperty("teamName", Store.s(t, "name"));
            o.addProperty("name", Store.s(t, "name"));
            o.addProperty("telphone", Store.s(t, "phone"));
            out.add(o);
        }
        return out;
    }

    static double deposit(JsonObject order) {
        JsonObject extra = order.has("vgMatchExtra") ? order.getAsJsonObject("vgMatchExtra") : new JsonObject();
        return Store.d(extra, "cashDeposit");
    }

    static boolean depositPaid(Req r, JsonObject order) {
        return !r.store.where("deposits", d -> r.userCode().equals(Store.s(d, "userCode")) && Store.s(order, "orderCode").equals(Store.s(d, "orderCode"))).isEmpty();
    }

    /** A bid: the order must take bids, the price must be positive and the deposit paid (50800 sends the app to the cashier). */
    static Object checkBidding(Req r) {
        JsonObject order = order(r.store, r.need("orderCode"));
        double price = Double.parseDouble(r.need("biddingPrice"));
        if (price <= 0) throw new Backend.Fail(500, "请输入正确的报价");
        if (deposit(order) > 0 && !depositPaid(r, order)) throw new Backend.Fail(50800, "请先缴纳保证金");
        JsonObject bid = new JsonObject();
        bid.addProperty("orderCode", Store.s(order, "orderCode"));
        bid.addProperty("userCode", r.userCode());
        bid.addProperty("biddingPrice", price);
        r.store.add("bids", "BJ", bid);
        return null;
    }

    /** A grab: with the deposit paid (or none due) the order is taken at once. */
    static Object checkGrab(Req r) {
        JsonObject order = order(r.store, r.need("orderCode"));
        if (deposit(order) > 0 && !depositPaid(r, order)) throw new Backend.Fail(50800, "请先缴纳保证金");
        JsonObject driver = UserApi.needDriver(r);
        return newWaybill(r, driver, r.arg("vehicleCode", Store.s(driver, "defVehicleCode")), r.arg("dispatcherCode"));
    }

    /**
     * Pays an order's deposit from the wallet, checking the payment password and the balance; a
     * deposit paid for a grab (paymentType snatch) or a bid (bidding) then takes the order or
     * places the bid, and when that fails the deposit is given back.
     */
    static Object payDeposit(Req r) {
        JsonObject order = order(r.store, r.need("orderCode"));
        JsonObject wallet = (JsonObject) UserApi.wallet(r);
        WalletApi.checkPayPassword(r, r.arg("password", ""));
        double amount = r.arg("tranAmt") != null ? Double.parseDouble(r.arg("tranAmt")) : deposit(order);
        double balance = Store.d(wallet, "amount") - Store.d(wallet, "freezeAmount");
        if (amount > balance) throw new Backend.Fail(500, "余额不足");
        if (depositPaid(r, order)) throw new Backend.Fail(500, "保证金已缴纳");
        wallet.addProperty("amount", Store.d(wallet, "amount") - amount);
        JsonObject d = new JsonObject();
        d.addProperty("userCode", r.userCode());
        d.addProperty("orderCode", Store.s(order, "orderCode"));
        d.addProperty("amount", amount);
        d.addProperty("status", 1);
        d.addProperty("nickName", Store.s(UserApi.driverOf(r.store, r.user), "name")); // as the deposits list shows it
        d.addProperty("mobile", Store.s(r.user, "phone"));
        d.addProperty("loadAddress", Store.s(address(order, "1"), "city"));
        d.addProperty("unLoadAddress", Store.s(address(order, "2"), "city"));
        r.store.add("deposits", "BZJ", d);
        try {
            if ("snatch".equals(r.arg("paymentType"))) checkGrab(r);
            else if ("bidding".equals(r.arg("paymentType"))) checkBidding(r);
        } catch (Backend.Fail f) {
            r.store.remove("deposits", d);
            wallet.addProperty("amount", Store.d(wallet, "amount") + amount);
            throw f;
        }
        return Store.s(d, "code");
    }

    // ---- shipment and carrier codes ----

    /** The shipment-code folder: shippers whose codes the user saved. */
    static Object shipmentFolder(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject f : r.store.where("shipmentFolders", "userCode", r.userCode())) {
            JsonObject shipper = r.store.find("shippers", "code", Store.s(f, "shipmentCode"));
            JsonObject o = shipper == null ? new JsonObject() : shipper.deepCopy();
            o.addProperty("shipmentCode", Store.s(f, "shipmentCode"));
            out.add(o);
        }
        return out;
    }

    /** A scanned goods-collection code (hjf;) puts its shipper into the caller's goods-code folders once. */
    static Object addShipmentFolder(Req r) {
        String code = Store.s(r.store.need("cargoCodes", "code", r.need("cargoCode")), "shipmentCode");
        if (r.store.where("shipmentFolders", f -> code.equals(Store.s(f, "shipmentCode")) && r.userCode().equals(Store.s(f, "userCode"))).isEmpty()) {
            JsonObject f = new JsonObject();
            f.addProperty("userCode", r.userCode());
            f.addProperty("shipmentCode", code);
            r.store.add("shipmentFolders", null, f);
        }
        return "添加成功";
    }

    static Object shipmentCodeByPhone(Req r) {
        return Store.s(r.store.need("shippers", "telphone", r.need("phoneNum")), "code");
    }

    /**
     * A scanned carrier code (the scanned text, "cym;" and the code): an order's code opens the
     * take-order screen (jumpPage 0), a waybill's code its loading (1) or unloading page (20).
     */
    static Object scanCarrierCode(Req r) {
        String code = r.need("code").replaceFirst("^cym;", "");
        JsonObject o = new JsonObject();
        JsonObject w = r.store.find("waybills", "waybillCode", code);
        JsonObject order = w != null ? order(r.store, Store.s(w, "orderCode")) : r.store.find("orders", "orderCode", code);
        if (w != null) {
            o.addProperty("waybillCode", code);
            o.addProperty("vehicleCode", Store.s(w, "vehicleCode"));
            o.addProperty("dispatcherCode", Store.s(w, "dispatcherCode"));
            o.addProperty("jumpPage", Store.i(w, "status", 0) == RECEIVED ? 1 : 20);
        } else if (order != null) {
            o.addProperty("jumpPage", 0);
        } else {
            throw new Backend.Fail(500, "无效的二维码");
        }
        o.addProperty("orderCode", Store.s(order, "orderCode"));
        o.addProperty("goodsCode", Store.s(order.getAsJsonArray("orderGoods").get(0).getAsJsonObject(), "code"));
        o.addProperty("isPublic", Store.i(order, "isPublic", 1));
        o.addProperty("isDregs", Store.i(order, "isDregs", 0));
        o.addProperty("isJoinDispatcher", order.has("teamCodes") && !order.getAsJsonArray("teamCodes").isEmpty() ? 1 : 0);
        o.addProperty("financialOption", Store.i(order, "financialOption", 0));
        return o;
    }

    /** Cargo codes of a shipper, searched by name, with their QR image and order count; one page, in rows. */
    static Object cargoCodes(Req r) {
        String name = r.arg("cargoCodeName", "");
        String shipper = r.arg("shipmentCode", "");
        List<JsonObject> codes = new ArrayList<>();
        for (JsonObject c : r.store.where("cargoCodes", c -> Store.s(c, "cargoCodeName").contains(name)
                && (shipper.isEmpty() || shipper.equals(Store.s(c, "shipmentCode"))))) {
            JsonObject o = c.deepCopy();
            o.addProperty("relationOrderNum", r.store.where("orders", "cargoCode", Store.s(c, "code")).size());
            o.addProperty("cargoCodeQR", r.base + "/qrcode/hjf;" + Store.s(c, "code"));
            codes.add(o);
        }
        return Routes.rows(codes, r);
    }

    // ---- container plans ----

    private static JsonObject containerView(Req r, JsonObject plan, JsonObject driver, JsonObject waybill) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"orderPlanCode", "planName", "goodsName", "startAddress", "endAddress", "sedCompanyName",
                "recCompanyName", "transCompany", "transName", "receiveType"}) {
            if (plan.has(k)) o.add(k, plan.get(k));
        }
        o.addProperty("driverInfoCode", Store.s(driver, "code"));
        JsonArray vehicles = new JsonArray();
        for (JsonObject v : UserApi.vehiclesOf(r.store, driver)) {
            JsonObject vo = new JsonObject();
            vo.addProperty("vehicleCode", Store.s(v, "code"));
            vo.addProperty("licenseNumber", Store.s(v, "licenseNumber"));
            vehicles.add(vo);
        }
        o.add("vehicles", vehicles);
        JsonArray teams = new JsonArray();
        JsonArray allowed = plan.has("teamCodes") ? plan.getAsJsonArray("teamCodes") : new JsonArray();
        for (JsonObject t : r.store.where("teams", t -> t.has("driverCodes") && t.getAsJsonArray("driverCodes").contains(driver.get("code")))) {
            JsonObject to = new JsonObject();
            to.addProperty("teamCode", Store.s(t, "code"));
            to.addProperty("teamName", Store.s(t, "name"));
            to.addProperty("isJoin", allowed.contains(t.get("code")) ? 1 : 0);
            to.add("vehicles", vehicles);
            teams.add(to);
        }
        o.add("teams", teams);
        if (waybill != null) {
            o.addProperty("waybillCode", Store.s(waybill, "code"));
            o.addProperty("vehicleInfoCode", Store.s(waybill, "vehicleCode"));
        }
        return o;
    }

    private static JsonObject containerInTransit(Store store, JsonObject driver) {
        List<JsonObject> going = store.where("containerWaybills", w -> Store.s(driver, "code").equals(Store.s(w, "driverCode")) && Store.i(w, "status", 0) == RECEIVED);
        return going.isEmpty() ? null : going.get(0);
    }

    /**
     * A scanned (or linked) container plan; while the driver's container waybill is still in transit
     * the answer carries it too, with code 50002.
     */
    static Object containerScan(Req r) {
        JsonObject driver = UserApi.needDriver(r);
        JsonObject plan = r.store.find("containerPlans", "orderPlanCode", r.need("code"));
        if (plan == null) throw new Backend.Fail(51000, "无效的货柜二维码");
        JsonObject o = new JsonObject();
        o.add("currentScannerWaybill", containerView(r, plan, driver, null));
        JsonObject going = containerInTransit(r.store, driver);
        if (going != null) o.add("ingWaybill", containerView(r, r.store.need("containerPlans", "orderPlanCode", Store.s(going, "orderPlanCode")), driver, going));
        o.addProperty("version", Store.s(plan, "version"));
        return going == null ? o : new Backend.Envelope(50002, "您有运输中的货柜运单", o, null, null);
    }

    /** Takes a container plan with a vehicle and net weight; a waybill still in transit must be named as the one before. */
    static Object containerReceive(Req r) {
        JsonObject driver = UserApi.needDriver(r);
        JsonObject plan = r.store.need("containerPlans", "orderPlanCode", r.need("orderPlanCode"));
        JsonObject going = containerInTransit(r.store, driver);
        if (going != null) {
            if (!Store.s(going, "code").equals(r.arg("beforeWaybillCode"))) throw new Backend.Fail(500, "您有未完成的货柜运单");
            going.addProperty("status", UNLOADED);
        }
        String vehicleCode = r.need("vehicleCode");
        if (UserApi.vehiclesOf(r.store, driver).stream().noneMatch(v -> vehicleCode.equals(Store.s(v, "code")))) throw new Backend.Fail(500, "请选择车辆");
        JsonObject w = new JsonObject();
        w.addProperty("orderPlanCode", Store.s(plan, "orderPlanCode"));
        w.addProperty("driverCode", Store.s(driver, "code"));
        w.addProperty("vehicleCode", vehicleCode);
        w.addProperty("licenseNumber", r.arg("licenseNumber"));
        w.addProperty("netWeight", r.arg("netWeight"));
        w.addProperty("teamCode", r.arg("teamCode"));
        w.add("attachments", r.json().get("attachments"));
        w.addProperty("status", RECEIVED);
        r.store.add("containerWaybills", "JZX", w);
        JsonObject o = new JsonObject();
        o.addProperty("code", Store.s(w, "code"));
        o.addProperty("driverPhone", Store.s(driver, "phone"));
        for (String k : new String[]{"startAddress", "endAddress", "goodsName", "transName", "receiveType"}) if (plan.has(k)) o.add(k, plan.get(k));
        o.addProperty("licenseNumber", r.arg("licenseNumber"));
        o.addProperty("netWeight", r.arg("netWeight"));
        o.addProperty("isChy", 1);
        return o;
    }

    static Object containerUnload(Req r) {
        JsonObject driver = UserApi.needDriver(r);
        JsonObject going = containerInTransit(r.store, driver);
        if (going == null) throw new Backend.Fail(500, "没有运输中的货柜运单");
        going.addProperty("unloadWeight", r.arg("netWeight"));
        going.add("unloadAttachments", r.json().get("attachments"));
        going.addProperty("status", UNLOADED);
        return null;
    }

    static Object containerCancel(Req r) {
        JsonObject w = r.store.need("containerWaybills", "code", r.need("code"));
        if (!Store.s(UserApi.needDriver(r), "code").equals(Store.s(w, "driverCode"))) throw new Backend.Fail(500, "无权操作该运单");
        if (Store.i(w, "status", 0) != RECEIVED) throw new Backend.Fail(500, "该运单不能取消");
        w.addProperty("status", CANCELLED);
        return null;
    }

    // ---- fences, stations, dump sites, abnormal waybills ----

    static Object fences(Req r) {
        String district = r.need("districtCode");
        JsonObject o = new JsonObject();
        JsonArray list = new JsonArray();
        r.store.where("fences", "districtCode", district).forEach(list::add);
        o.add("ecronicFences", list);
        o.addProperty("status", list.isEmpty() ? "0" : "1");
        return o;
    }

    /** Whether a point lies within a circular fence of the district (radius in metres). */
    static Object collide(Req r) {
        double lng = Double.parseDouble(r.need("longitude"));
        double lat = Double.parseDouble(r.need("latitude"));
        String district = r.arg("districtCode");
        for (JsonObject f : r.store.where("fences", f -> district == null || district.equals(Store.s(f, "districtCode")))) {
            String[] c = Store.s(f, "coordinate").split(",");
            double dx = (lng - Double.parseDouble(c[0])) * 111_320 * Math.cos(Math.toRadians(lat));
            double dy = (lat - Double.parseDouble(c[1])) * 110_540;
            if (Math.sqrt(dx * dx + dy * dy) <= Store.d(f, "radius")) return true;
        }
        return false;
    }

    static Object dumpSites(Req r) {
        String name = r.arg("name", "");
        return Routes.page(r.store.where("dumpSites", d -> Store.s(d, "name").contains(name)), r);
    }

    static Object dumpSite(Req r) {
        return r.store.need("dumpSites", "id", r.need("id"));
    }

    static Object stations(Req r) {
        return r.store.where("stations", s -> true);
    }

    static Object station(Req r) {
        String id = r.arg("stationId", r.arg("id"));
        return r.store.where("stations", s -> id == null || id.equals(Store.s(s, "stationId")));
    }

    static Object abnormalCount(Req r) {
        String driver = r.need("driverCode");
        List<JsonObject> open = r.store.where("abnormals", a -> driver.equals(Store.s(a, "driverCode")) && Store.i(a, "status", 0) == 0);
        JsonObject o = new JsonObject();
        o.addProperty("count", open.size());
        o.addProperty("reason", open.isEmpty() ? "" : Store.s(open.get(0), "reason"));
        return o;
    }
}
