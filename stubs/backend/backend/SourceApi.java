/*
 * The backend stand-in's endpoints for the cargo-source screens beyond IService (the app's
 * core/SourceApi.kt, SourceService.kt, AbnormalApi.kt, MatchingApi.kt, MatchingRouteApi.kt and
 * LoadingService.kt): the running-goods and appointed pages, a source's and a waybill's detail,
 * taking and loading in one step, the dispatcher's assignment, bids on matching sources, abnormal
 * waybills with their appeals, matching settings and routes, and the loading and unloading of
 * matching orders. Every answer is computed from the state that CargoApi keeps.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

final class SourceApi {
    private SourceApi() {
    }

    private static boolean mine(JsonObject driver, JsonObject w) {
        return Store.s(driver, "code").equals(Store.s(w, "driverCode"));
    }

    // ---- running goods ----

    /** The driver's waybills that are taken, loaded or unloaded (appointments waiting for an answer aside), newest first; of the plate and waybill number searched; each with its distance from the caller's position. */
    static Object runningGoods(Req r) {
        JsonObject driver = UserApi.needDriver(r);
        String plate = r.arg("licenseNumber", ""), number = r.arg("waybillNo", "");
        return CargoApi.sourcePage(runningRows(r, w -> mine(driver, w) && Store.i(w, "status", 0) != CargoApi.CANCELLED && Store.i(w, "status", 0) <= CargoApi.UNLOADED
                && Store.i(w, "appoint", 0) != 1 && Store.s(w, "licenseNumber").contains(plate) && String.valueOf(Store.s(w, "waybillNo")).contains(number)), r);
    }

    /** The waybills a dispatcher appointed to the driver, which the driver has not yet answered. */
    static Object appointPage(Req r) {
        JsonObject driver = UserApi.needDriver(r);
        return CargoApi.sourcePage(runningRows(r, w -> mine(driver, w) && Store.i(w, "status", 0) != CargoApi.CANCELLED
                && Store.i(w, "appoint", 0) == 1), r);
    }

    private static List<JsonObject> runningRows(Req r, Predicate<JsonObject> which) {
        List<JsonObject> waybills = r.store.where("waybills", which);
        List<JsonObject> rows = new ArrayList<>();
        for (int i = waybills.size() - 1; i >= 0; i--) {
            JsonObject row = TransportApi.withDistance(r, runningRow(r.store, waybills.get(i)));
            if (row.has("distance")) row.addProperty("distance", Math.round(row.get("distance").getAsFloat())); // RunningDetailBean reads whole km
            rows.add(row);
        }
        return rows;
    }

    /** A row of the running list (RunningDetailBean): the source row, with the buttons the waybill's state allows. */
    static JsonObject runningRow(Store store, JsonObject w) {
        JsonObject order = CargoApi.order(store, Store.s(w, "orderCode"));
        JsonObject o = CargoApi.sourceRow(store, order, w);
        for (String k : new String[]{"waybillNo", "driverName", "dispatcherCode", "loadWeight", "unloadWeight", "loadTime", "unloadTime", "vehicleCode"}) {
            if (w.has(k)) o.add(k, w.get(k));
        }
        int status = Store.i(w, "status", 0);
        boolean appointed = Store.i(w, "appoint", 0) == 1;
        o.addProperty("receiveOrder", appointed ? 1 : 0);
        o.addProperty("load", !appointed && status == CargoApi.RECEIVED ? 1 : 0);
        o.addProperty("unload", status == CargoApi.LOADED ? 1 : 0);
        voucherFlags(o, w);
        o.addProperty("isDregs", Store.i(order, "isDregs", 0));
        o.addProperty("cashDeposit", CargoApi.deposit(order));
        o.addProperty("outCarTime", Store.s(CargoApi.goods(order, Store.s(w, "goodsCode")), "loadTime"));
        return o;
    }

    /** The four voucher buttons' flags (add, or view) for the waybill's load and unload, by its state and photos. */
    static void voucherFlags(JsonObject o, JsonObject w) {
        int status = Store.i(w, "status", 0);
        boolean loadPhotos = w.has("loadAttachmentCodes") && !w.getAsJsonArray("loadAttachmentCodes").isEmpty();
        boolean unloadPhotos = w.has("unloadAttachmentCodes") && !w.getAsJsonArray("unloadAttachmentCodes").isEmpty();
        o.addProperty("loadVoucher", status >= CargoApi.LOADED && !loadPhotos ? 1 : 0);
        o.addProperty("loadVoucherInfo", status >= CargoApi.LOADED && loadPhotos ? 1 : 0);
        o.addProperty("unloadVoucher", status >= CargoApi.UNLOADED && !unloadPhotos ? 1 : 0);
        o.addProperty("unloadVoucherInfo", status >= CargoApi.UNLOADED && unloadPhotos ? 1 : 0);
    }

    // ---- details ----

    private static JsonArray location(JsonObject address) {
        JsonArray out = new JsonArray();
        String location = Store.s(address, "location");
        if (location != null) for (String part : location.split(",")) out.add(Double.parseDouble(part.trim()));
        return out;
    }

    /** The order's addresses with their location as [lng, lat] numbers. */
    private static JsonArray addresses(JsonObject order) {
        JsonArray out = new JsonArray();
        for (JsonElement e : order.getAsJsonArray("orderAddresses")) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            JsonArray location = location(e.getAsJsonObject());
            a.add("location", location);
            if (location.size() == 2) {
                a.addProperty("longitude", location.get(0).getAsDouble());
                a.addProperty("latitude", location.get(1).getAsDouble());
            }
            out.add(a);
        }
        return out;
    }

    /** The goods' routes (RedisOrderAddressInfoVo): each load place to each unload place, with the goods' freight unit price and a vehicle's fares. */
    private static JsonArray routes(JsonObject order, JsonObject goods) {
        JsonArray out = new JsonArray();
        for (JsonElement load : order.getAsJsonArray("orderAddresses")) {
            if (!"1".equals(Store.s(load.getAsJsonObject(), "addressType"))) continue;
            for (JsonElement unload : order.getAsJsonArray("orderAddresses")) {
                if ("1".equals(Store.s(unload.getAsJsonObject(), "addressType"))) continue;
                JsonObject price = new JsonObject();
                price.addProperty("code", "freightPrice");
                price.addProperty("cnName", "运费单价");
                price.addProperty("ruleValue", String.valueOf(Store.d(goods, "goodsPrice")));
                price.addProperty("unit", "元/" + Store.s(order, "unit"));
                JsonArray details = new JsonArray();
                details.add(price);
                JsonObject freight = new JsonObject();
                freight.add("detailList", details);
                freight.add("lossList", new JsonArray());
                JsonObject route = new JsonObject();
                route.addProperty("addressCode", Store.s(load.getAsJsonObject(), "code") + "-" + Store.s(unload.getAsJsonObject(), "code"));
                route.addProperty("ruleCode", "R-" + Store.s(goods, "code"));
                route.addProperty("shipmentAddress", Store.s(load.getAsJsonObject(), "addressName"));
                route.addProperty("unShipmentAddress", Store.s(unload.getAsJsonObject(), "addressName"));
                route.add("orderFreightVo", freight);
                route.add("redisOrderFreightVoList", new JsonArray());
                JsonObject fares = new JsonObject(); // a vehicle's fares (RelVo): with no fee rules the driver gets what the shipper pays
                double fare = Store.d(goods, "goodsPrice") * Store.d(goods, "perWeight");
                fares.addProperty("exShipperRealPay", fare);
                fares.addProperty("exDeliveryFeePractical", fare);
                fares.addProperty("exServiceFee", 0.0);
                route.add("relVo", fares);
                out.add(route);
            }
        }
        return out;
    }

    /** A normal source's detail (SourceDetailBean): order, addresses, goods, each goods with its addresses, the driver's teams. */
    static Object orderDetail(Req r) {
        JsonObject order = CargoApi.order(r.store, r.need("orderCode"));
        JsonObject o = new JsonObject();
        JsonObject info = order.deepCopy();
        info.remove("orderAddresses");
        info.remove("orderGoods");
        info.addProperty("code", Store.s(order, "orderCode"));
        info.addProperty("cashDeposit", CargoApi.deposit(order));
        JsonObject shipper = r.store.find("shippers", "code", Store.s(order, "shipperCode"));
        info.addProperty("adminName", Store.s(shipper, "contact"));
        info.addProperty("phone", Store.s(shipper, "contactPhone"));
        info.addProperty("haveWaybill", CargoApi.remaining(r.store, order) < Store.i(order, "total", 0) ? 1 : 0);
        o.add("redisOrderInfoVo", info);
        JsonArray addresses = addresses(order);
        o.add("redisAddressList", addresses);
        JsonArray goods = new JsonArray();
        JsonArray freight = new JsonArray();
        int left = CargoApi.remaining(r.store, order);
        for (JsonElement e : order.getAsJsonArray("orderGoods")) {
            JsonObject g = e.getAsJsonObject().deepCopy();
            g.addProperty("remainingNumber", left);
            g.addProperty("shipmentPrice", Store.d(g, "goodsPrice"));
            goods.add(g);
            JsonObject f = new JsonObject();
            f.addProperty("goodsCode", Store.s(g, "code"));
            f.add("redisOrderAddressInfoVoList", routes(order, g));
            freight.add(f);
        }
        o.add("redisOrderGoodsVoList", goods);
        o.add("redisOrderFreightInfoVoList", freight);
        o.add("redisOrderClassGoodsVoList", new JsonArray());
        o.add("redisOrderSpecifiedVoList", new JsonArray());
        o.add("teamInfoVoList", ((JsonObject) CargoApi.carriageInfo(r)).get("teamInfos"));
        return o;
    }

    /** A waybill's detail (WaybillDetailBean): the load/unload view of the waybill with its photos, locations and driver. */
    static Object waybillDetail(Req r) {
        JsonObject o = (JsonObject) CargoApi.waybillInfo(r);
        for (String k : new String[]{"loadAttachmentCodes", "unloadAttachmentCodes"}) if (!o.has(k)) o.add(k, new JsonArray());
        JsonObject driver = r.store.find("drivers", "code", Store.s(o, "driverCode"));
        o.addProperty("driverTelphone", Store.s(driver, "phone"));
        JsonObject shipper = r.store.find("shippers", "code", Store.s(o, "shipmentCode"));
        o.addProperty("shipmentPhone", Store.s(shipper, "contactPhone"));
        JsonObject team = r.store.find("teams", "code", Store.s(o, "dispatcherCode"));
        o.addProperty("teamInfoName", Store.s(team, "name"));
        o.addProperty("orderName", Store.s(o, "projectName")); // the source's name, as its rows title it
        JsonObject goods = CargoApi.goods(CargoApi.order(r.store, Store.s(o, "orderCode")), Store.s(o, "goodsCode"));
        o.addProperty("unit", Store.s(goods, "stowageStatus")); // the unit's dictionary value, which the detail names
        double weight = Store.d(o, "unloadWeight") > 0 ? Store.d(o, "unloadWeight") : Store.d(o, "loadWeight") > 0 ? Store.d(o, "loadWeight") : Store.d(goods, "perWeight");
        if (!o.has("weight")) o.addProperty("weight", String.valueOf(weight));
        o.addProperty("deliveryCashFee", String.valueOf(Store.d(o, "freightPrice") * weight)); // the driver's fare for the weight carried
        voucherFlags(o, o);
        CargoApi.savedTrack(o, o);
        return o;
    }

    /** Takes the order and records its loading voucher at once (scan, take and load). */
    static Object receiveAndLoad(Req r) {
        JsonObject driver = UserApi.needDriver(r);
        String code = CargoApi.newWaybill(r, driver, r.arg("vehicleCode", Store.s(driver, "defVehicleCode")), r.arg("dispatcherCode"));
        JsonObject w = r.store.need("waybills", "waybillCode", code);
        CargoApi.voucher(r, w, "load");
        w.addProperty("status", CargoApi.LOADED);
        return w;
    }

    // ---- dispatcher ----

    /** Appoints each driver of the team to the order: a waybill on the driver's default vehicle, waiting for the driver's answer. */
    static Object assignDrivers(Req r) {
        JsonObject team = UserApi.needTeam(r);
        JsonObject order = CargoApi.order(r.store, r.need("orderCode"));
        JsonElement codes = r.json().get("driverCodes");
        if (codes == null || !codes.isJsonArray() || codes.getAsJsonArray().isEmpty()) throw new Backend.Fail(500, "请选择指派司机");
        if (CargoApi.remaining(r.store, order) < codes.getAsJsonArray().size()) throw new Backend.Fail(500, "该货源剩余车次不足");
        List<JsonObject> made = new ArrayList<>();
        for (JsonElement c : codes.getAsJsonArray()) {
            JsonObject driver = r.store.need("drivers", "code", c.getAsString());
            if (!team.getAsJsonArray("driverCodes").contains(c)) throw new Backend.Fail(500, "司机不在车队中: " + Store.s(driver, "name"));
            JsonObject vehicle = r.store.find("vehicles", "code", Store.s(driver, "defVehicleCode"));
            JsonObject w = new JsonObject();
            w.addProperty("waybillCode", r.store.code("YD"));
            w.addProperty("waybillNo", r.store.code("NO"));
            w.addProperty("orderCode", Store.s(order, "orderCode"));
            w.addProperty("goodsCode", Store.s(CargoApi.goods(order, null), "code"));
            w.addProperty("driverCode", Store.s(driver, "code"));
            w.addProperty("driverName", Store.s(driver, "name"));
            w.addProperty("vehicleCode", Store.s(vehicle, "code"));
            w.addProperty("licenseNumber", Store.s(vehicle, "licenseNumber"));
            w.addProperty("dispatcherCode", Store.s(team, "code"));
            w.addProperty("status", CargoApi.RECEIVED);
            w.addProperty("appoint", 1);
            w.addProperty("receiveTime", Store.now());
            made.add(r.store.add("waybills", null, w));
        }
        return Routes.rows(made, r);
    }

    // ---- matching sources and bids ----

    private static JsonObject extra(JsonObject order) {
        return order.has("vgMatchExtra") && order.get("vgMatchExtra").isJsonObject() ? order.getAsJsonObject("vgMatchExtra") : new JsonObject();
    }

    private static JsonObject bidOf(Req r, String orderCode) {
        return r.store.where("bids", b -> r.userCode().equals(Store.s(b, "userCode")) && orderCode != null && orderCode.equals(Store.s(b, "orderCode")))
                .stream().findFirst().orElse(null);
    }

    /** The driver's own bid on the source (SourceBiddingInfoVo). */
    static Object biddingInfo(Req r) {
        JsonObject order = CargoApi.order(r.store, r.need("orderCode"));
        JsonObject bid = bidOf(r, Store.s(order, "orderCode"));
        JsonObject o = new JsonObject();
        JsonObject driver = UserApi.driverOf(r.store, r.user);
        o.addProperty("driverCode", Store.s(driver, "code"));
        o.addProperty("biddingCode", Store.s(bid, "code"));
        o.addProperty("biddingPrice", bid == null ? null : Store.d(bid, "biddingPrice"));
        o.addProperty("biddingStatus", Store.i(extra(order), "biddingStatus", 1));
        o.addProperty("biddingButtonStatus", Store.i(extra(order), "biddingButtonStatus", 1));
        return o;
    }

    /** A new bid: the source must take bids, the price be positive and the deposit paid; answers the bid's code. */
    static Object offerBid(Req r) {
        JsonObject order = CargoApi.order(r.store, r.need("orderCode"));
        if (Store.i(extra(order), "biddingButtonStatus", 1) == 3) throw new Backend.Fail(500, "竞价已结束");
        double price = Double.parseDouble(r.need("biddingPrice"));
        if (price <= 0) throw new Backend.Fail(500, "请输入价格");
        if (CargoApi.deposit(order) > 0 && !CargoApi.depositPaid(r, order)) throw new Backend.Fail(50800, "请先缴纳保证金");
        if (bidOf(r, Store.s(order, "orderCode")) != null) throw new Backend.Fail(500, "您已出价，请修改报价");
        JsonObject bid = new JsonObject();
        bid.addProperty("orderCode", Store.s(order, "orderCode"));
        bid.addProperty("userCode", r.userCode());
        bid.addProperty("biddingPrice", price);
        return Store.s(r.store.add("bids", "BJ", bid), "code");
    }

    /** Changes the price of the driver's bid that the code names. */
    static Object updateBid(Req r) {
        JsonObject bid = r.store.need("bids", "code", r.need("code"));
        if (!r.userCode().equals(Store.s(bid, "userCode"))) throw new Backend.Fail(500, "无权修改该报价");
        double price = Double.parseDouble(r.need("biddingPrice"));
        if (price <= 0) throw new Backend.Fail(500, "请输入价格");
        bid.addProperty("biddingPrice", price);
        return Store.s(bid, "code");
    }

    static Object giveUpBid(Req r) {
        JsonObject bid = r.store.need("bids", "code", r.need("biddingCode"));
        if (!r.userCode().equals(Store.s(bid, "userCode"))) throw new Backend.Fail(500, "无权放弃该报价");
        r.store.remove("bids", bid);
        return "已放弃竞价";
    }

    static Object checkDeposit(Req r) {
        JsonObject order = CargoApi.order(r.store, r.need("orderCode"));
        return CargoApi.deposit(order) <= 0 || CargoApi.depositPaid(r, order);
    }

    /** A matching source's detail (SourceDetailVo). */
    static Object sourceDetail(Req r) {
        JsonObject order = CargoApi.order(r.store, r.need("orderCode"));
        JsonObject extra = extra(order);
        JsonObject o = new JsonObject();
        JsonObject info = new JsonObject();
        for (String k : new String[]{"status", "orderSource", "isDregs", "isPublic", "remark", "companyName", "createTime", "mainOrderNumber", "uploadLoadVoucher",
                "uploadUnloadVoucher", "reviewNoNeedUnloadImg", "reviewIsNeedLoadingCertificate"}) {
            if (order.has(k)) info.add(k, order.get(k));
        }
        info.addProperty("code", Store.s(order, "orderCode"));
        info.addProperty("scenario", Store.s(order, "scenario"));
        info.addProperty("cashDeposit", CargoApi.deposit(order));
        JsonObject shipper = r.store.find("shippers", "code", Store.s(order, "shipperCode"));
        info.addProperty("adminName", Store.s(shipper, "contact"));
        info.addProperty("phone", Store.s(shipper, "contactPhone"));
        info.addProperty("pubilshCode", Store.s(order, "shipperCode"));
        o.add("vgOrderInfo", info);
        JsonObject ex = extra.deepCopy();
        JsonObject bid = bidOf(r, Store.s(order, "orderCode"));
        if (bid != null) {
            ex.addProperty("biddingCode", Store.s(bid, "code"));
            ex.addProperty("biddingPrice", Store.d(bid, "biddingPrice"));
        }
        JsonObject goods = CargoApi.goods(order, null);
        ex.addProperty("minLoadTime", Store.s(goods, "loadTime"));
        ex.addProperty("maxLoadTime", Store.s(goods, "lastLoadingTime"));
        o.add("vgMatchExtra", ex);
        o.add("vgOrderAddressPublishList", addresses(order));
        JsonArray goodsList = new JsonArray();
        JsonArray freight = new JsonArray();
        int left = CargoApi.remaining(r.store, order);
        for (JsonElement e : order.getAsJsonArray("orderGoods")) {
            JsonObject g = e.getAsJsonObject().deepCopy();
            g.addProperty("remainingNumber", left);
            g.addProperty("vehicleTypeName", Store.s(extra, "vehicleTypeName"));
            g.addProperty("vehicleLengthName", Store.s(extra, "vehicleLengthName"));
            g.addProperty("goodsBigTypeName", Store.s(g, "goodsTypeName"));
            goodsList.add(g);
            JsonObject f = new JsonObject();
            f.addProperty("goodsCode", Store.s(g, "code"));
            f.addProperty("shipmentAddress", Store.s(CargoApi.address(order, "1"), "formattedAddress"));
            f.addProperty("unShipmentAddress", Store.s(CargoApi.address(order, "2"), "formattedAddress"));
            JsonObject route = new JsonObject(); // the route's freight rules: no subsidy or deduction here
            route.addProperty("addressIdentification", Store.s(CargoApi.address(order, "1"), "code") + "-" + Store.s(CargoApi.address(order, "2"), "code"));
            route.add("orderFreightBoList", new JsonArray());
            JsonArray routes = new JsonArray();
            routes.add(route);
            f.add("orderAddressBoList", routes);
            freight.add(f);
        }
        o.add("vgOrderGoodsList", goodsList);
        o.add("vgOrderFreightInfoList", freight);
        JsonObject cost = new JsonObject();
        cost.addProperty("orderCode", Store.s(order, "orderCode"));
        cost.addProperty("freightPrice", String.valueOf(Store.d(order, "freightPrice")));
        cost.addProperty("freightPriceDriver", String.valueOf(Store.d(order, "freightPrice")));
        cost.addProperty("exDeliveryFeePractical", String.valueOf(Store.d(order, "freightPrice") * Store.d(goods, "perWeight"))); // the driver's fare for one vehicle's load
        o.add("relVo", cost);
        o.addProperty("bidOrderStatuStr", String.valueOf(Store.i(extra, "biddingStatus", 1)));
        o.addProperty("isForceQiYueSuo", Store.i(order, "isForceQiYueSuo", 0));
        return o;
    }

    /** A source as a row of the matching lists (SourceItemVo). */
    static JsonObject sourceItem(Req r, JsonObject order) {
        JsonObject extra = extra(order);
        JsonObject o = extra.deepCopy();
        JsonObject row = CargoApi.sourceRow(r.store, order, null);
        for (String k : new String[]{"orderCode", "createTime", "orderSource", "goodName", "goodNames", "shipperCode"}) if (row.has(k)) o.add(k, row.get(k));
        JsonArray addresses = new JsonArray();
        for (JsonElement e : order.getAsJsonArray("orderAddresses")) {
            JsonObject a = new JsonObject();
            for (String k : new String[]{"addressType", "formattedAddress", "province", "city", "addressAlias", "location"}) a.add(k, e.getAsJsonObject().get(k));
            addresses.add(a);
        }
        o.add("orderAddresses", addresses);
        JsonObject goods = CargoApi.goods(order, null);
        o.addProperty("goodsCode", Store.s(goods, "code"));
        o.addProperty("weight", Store.d(goods, "weight"));
        o.addProperty("unit", Store.s(goods, "goodsUnit"));
        o.addProperty("minLoadTime", Store.s(goods, "loadTime"));
        o.addProperty("maxLoadTime", Store.s(goods, "lastLoadingTime"));
        o.addProperty("biddingDriverNum", r.store.where("bids", "orderCode", Store.s(order, "orderCode")).size());
        JsonObject bid = bidOf(r, Store.s(order, "orderCode"));
        if (bid != null) {
            o.addProperty("biddingCode", Store.s(bid, "code"));
            o.addProperty("biddingPrice", Store.d(bid, "biddingPrice"));
        }
        return o;
    }

    /** The other open matching sources, one page in rows, each with its distance from the caller's position. */
    static Object recommend(Req r) {
        String code = r.arg("orderCode", "");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject order : r.store.where("orders", o -> Store.i(o, "orderSource", 0) != 0 && Store.i(o, "status", 1) == 1 && !code.equals(Store.s(o, "orderCode")))) {
            rows.add(TransportApi.withDistance(r, sourceItem(r, order)));
        }
        return Routes.rows(rows, r);
    }

    /** The shipper's card: its sources and the waybills of them that were unloaded. */
    static Object shipperDetail(Req r) {
        JsonObject shipper = r.store.need("shippers", "code", r.need("shipperCode"));
        List<JsonObject> orders = r.store.where("orders", "shipperCode", Store.s(shipper, "code"));
        long deals = r.store.where("waybills", w -> Store.i(w, "status", 0) >= CargoApi.UNLOADED
                && orders.stream().anyMatch(o -> Store.s(o, "orderCode").equals(Store.s(w, "orderCode")))).size();
        JsonObject o = new JsonObject();
        o.addProperty("shipperCode", Store.s(shipper, "code"));
        o.addProperty("shipperCompanyName", Store.s(shipper, "companyName"));
        o.addProperty("shipperAdminName", Store.s(shipper, "contact"));
        o.addProperty("shipperArtificialName", Store.s(shipper, "name"));
        o.addProperty("shipperAvatar", "");
        o.addProperty("shipperReleaseGoodsNum", orders.size());
        o.addProperty("shipperDealNum", deals);
        o.addProperty("shipperGoodRate", 100);
        return o;
    }

    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double p = Math.PI / 180;
        double a = Math.pow(Math.sin((lat2 - lat1) * p / 2), 2) + Math.cos(lat1 * p) * Math.cos(lat2 * p) * Math.pow(Math.sin((lng2 - lng1) * p / 2), 2);
        return Math.round(2 * 6371 * Math.asin(Math.sqrt(a)) * 10) / 10.0;
    }

    private static double at(JsonObject b, String key, int i) {
        JsonArray a = b.has(key) && b.get(key).isJsonArray() ? b.getAsJsonArray(key) : new JsonArray();
        return a.size() > i && !a.get(i).isJsonNull() ? a.get(i).getAsDouble() : 0;
    }

    /** Straight-line km from the driver to the loading place (none before the app's first fix, which it sends as 0,0), and from loading to unloading; each place as the addresses give it, [lng, lat]. */
    static Object distance(Req r) {
        JsonObject b = r.json();
        JsonObject o = new JsonObject();
        if (at(b, "currentLocation", 0) != 0 || at(b, "currentLocation", 1) != 0) {
            o.addProperty("toLoadAddressDis", km(at(b, "currentLocation", 1), at(b, "currentLocation", 0), at(b, "loadLocation", 1), at(b, "loadLocation", 0)));
        }
        o.addProperty("travelDis", km(at(b, "loadLocation", 1), at(b, "loadLocation", 0), at(b, "unLoadLocation", 1), at(b, "unLoadLocation", 0)));
        return o;
    }

    /** A price range of a tenth either side of the source's price. */
    static Object suggestPrice(Req r) {
        JsonObject order = CargoApi.order(r.store, r.need("orderCode"));
        double price = Store.d(order, "freightPrice");
        JsonObject o = new JsonObject();
        o.addProperty("orderCode", Store.s(order, "orderCode"));
        o.addProperty("minExpectedPrice", String.format("%.2f", price * 0.9));
        o.addProperty("maxExpectedPrice", String.format("%.2f", price * 1.1));
        o.addProperty("displayPrice", String.format("%.2f-%.2f", price * 0.9, price * 1.1));
        return o;
    }

    /** The driver's waybill of a matching source that is not yet unloaded, or none. */
    static Object sourceState(Req r) {
        JsonObject driver = UserApi.needDriver(r);
        for (JsonObject w : r.store.where("waybills", w -> mine(driver, w) && Store.i(w, "status", 0) >= CargoApi.RECEIVED && Store.i(w, "status", 0) < CargoApi.UNLOADED)) {
            JsonObject order = CargoApi.order(r.store, Store.s(w, "orderCode"));
            if (Store.i(order, "orderSource", 0) == 0) continue;
            JsonObject o = new JsonObject();
            o.addProperty("code", Store.s(w, "waybillCode"));
            o.addProperty("driverCode", Store.s(driver, "code"));
            o.addProperty("orderCode", Store.s(order, "orderCode"));
            o.addProperty("waybillCode", Store.s(w, "waybillCode"));
            o.addProperty("waybillStatus", String.valueOf(Store.i(w, "status", 0)));
            o.addProperty("biddingStatus", Store.i(extra(order), "biddingStatus", 1));
            return o;
        }
        return null;
    }

    // ---- abnormal waybills ----

    private static JsonObject abnormalView(Store store, JsonObject a) {
        JsonObject o = new JsonObject();
        JsonObject w = store.find("waybills", "waybillCode", Store.s(a, "waybillCode"));
        JsonObject order = w == null ? null : store.find("orders", "orderCode", Store.s(w, "orderCode"));
        o.addProperty("waybillAbnormalCode", Store.s(a, "code"));
        o.addProperty("waybillCode", Store.s(a, "waybillCode"));
        o.addProperty("description", Store.s(a, "reason"));
        o.addProperty("warningTime", Store.s(a, "createTime"));
        if (a.has("appealStatus")) o.add("status", a.get("appealStatus"));
        if (a.has("rejectReason")) o.add("rejectReason", a.get("rejectReason"));
        for (String k : new String[]{"attachmentCodes", "loadAttachmentCodes", "unloadAttachmentCodes"}) if (a.has(k)) o.add(k, a.get(k));
        if (w != null) {
            for (String k : new String[]{"waybillNo", "licenseNumber", "loadWeight", "unloadWeight"}) if (w.has(k)) o.add(k, w.get(k));
            o.addProperty("unloadWtight", Store.s(w, "unloadWeight"));
        }
        if (order != null) {
            o.addProperty("companyName", Store.s(order, "companyName"));
            o.addProperty("shipperName", Store.s(order, "shipmentName"));
            JsonObject goods = CargoApi.goods(order, Store.s(w, "goodsCode"));
            o.addProperty("goodsBigTypeName", Store.s(goods, "goodsTypeName"));
            for (String side : new String[]{"load", "unload"}) {
                JsonObject addr = CargoApi.address(order, side.equals("load") ? "1" : "2");
                o.addProperty(side + "AddressAlias", Store.s(addr, "addressAlias"));
                o.addProperty(side + "FormattedAddress", Store.s(addr, "formattedAddress"));
            }
        }
        return o;
    }

    /** The driver's abnormal waybills: handlerStatus 1 those still open, 0 those handled; one page in rows. */
    static Object abnormalList(Req r) {
        String driver = r.need("driverCode");
        boolean open = r.num("handlerStatus", 1) == 1;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : r.store.where("abnormals", a -> driver.equals(Store.s(a, "driverCode")) && (Store.i(a, "status", 0) == 0) == open)) {
            rows.add(abnormalView(r.store, a));
        }
        return Routes.rows(rows, r);
    }

    static Object abnormalDetail(Req r) {
        return abnormalView(r.store, r.store.need("abnormals", "code", r.need("code")));
    }

    /** The record's history, oldest first: the warning, then each appeal. */
    static Object abnormalRecords(Req r) {
        JsonObject a = r.store.need("abnormals", "code", r.need("code"));
        JsonArray out = new JsonArray();
        JsonObject first = new JsonObject();
        first.addProperty("operation", "运单异常");
        first.addProperty("operationDetail", Store.s(a, "reason"));
        first.addProperty("time", Store.s(a, "createTime"));
        first.addProperty("sort", 1);
        out.add(first);
        if (a.has("records")) out.addAll(a.getAsJsonArray("records"));
        return out;
    }

    /** An appeal on an open abnormal waybill, with its remark and photos; the record shows it as appealed (status 1). */
    static Object appeal(Req r) {
        JsonObject a = r.store.need("abnormals", "code", r.need("waybillAbnormalCode"));
        if (Store.i(a, "status", 0) != 0) throw new Backend.Fail(500, "该异常已处理");
        JsonObject b = r.json();
        JsonObject record = new JsonObject();
        record.addProperty("operation", "司机申诉");
        record.addProperty("operationDetail", Store.s(b, "appealRemark"));
        record.addProperty("time", Store.now());
        for (String k : new String[]{"attachmentCodes", "loadAttachmentCodes", "unloadAttachmentCodes"}) {
            if (b.has(k) && b.get(k).isJsonArray()) {
                record.add(k, b.get(k));
                a.add(k, b.get(k));
            }
        }
        if (!a.has("records")) a.add("records", new JsonArray());
        record.addProperty("sort", a.getAsJsonArray("records").size() + 2);
        a.getAsJsonArray("records").add(record);
        a.addProperty("appealStatus", 1);
        return null;
    }

    // ---- matching settings and routes ----

    static Object matchSettings(Req r) {
        JsonObject driver = UserApi.needDriver(r);
        JsonObject s = r.store.find("matchSettings", "driverCode", Store.s(driver, "code"));
        return s == null ? new JsonObject() : s;
    }

    /** Saves the driver's settings, which must name a vehicle, both areas and a goods type. */
    static Object saveMatchSettings(Req r) {
        JsonObject driver = UserApi.needDriver(r);
        for (String k : new String[]{"vehicleType", "vehicleLength", "loadProvinceCode", "landProvinceCode", "reportGoodsType"}) r.need(k);
        JsonObject s = r.store.find("matchSettings", "driverCode", Store.s(driver, "code"));
        if (s == null) {
            s = new JsonObject();
            s.addProperty("driverCode", Store.s(driver, "code"));
            r.store.add("matchSettings", null, s);
        }
        Store.merge(s, r.json());
        return null;
    }

    static Object addRoute(Req r) {
        JsonObject driver = UserApi.needDriver(r);
        r.need("loadProvinceCode");
        r.need("landProvinceCode");
        JsonObject route = r.json().deepCopy();
        route.remove("code");
        route.remove("id");
        route.addProperty("driverCode", Store.s(driver, "code"));
        return Store.s(r.store.add("matchRoutes", "LX", route), "code");
    }

    static Object updateRoute(Req r) {
        JsonObject driver = UserApi.needDriver(r);
        JsonObject route = r.store.need("matchRoutes", "code", r.need("code"));
        if (!mine(driver, route)) throw new Backend.Fail(500, "无权修改该路线");
        Store.merge(route, r.json());
        return Store.s(route, "code");
    }

    // ---- loading and unloading of matching orders ----

    private static JsonObject addressView(JsonObject a) {
        JsonObject o = new JsonObject();
        o.addProperty("addressAlias", Store.s(a, "addressAlias"));
        o.addProperty("addressCode", Store.s(a, "code"));
        o.addProperty("city", Store.s(a, "city"));
        o.addProperty("formattedAddress", Store.s(a, "formattedAddress"));
        o.addProperty("province", Store.s(a, "province"));
        JsonArray location = location(a);
        if (location.size() == 2) {
            o.addProperty("longitude", location.get(0).getAsDouble());
            o.addProperty("latitude", location.get(1).getAsDouble());
        }
        return o;
    }

    /** What the loading (type 1) or unloading (type 2) screen shows for the waybill (LoadingOrUnloadingInfo). */
    static Object loadingInfo(Req r) {
        JsonObject w = CargoApi.waybill(r, r.need("waybillCode"));
        JsonObject order = CargoApi.order(r.store, Store.s(w, "orderCode"));
        JsonObject goods = CargoApi.goods(order, Store.s(w, "goodsCode"));
        JsonObject o = new JsonObject();
        for (String k : new String[]{"orderCode", "goodsCode", "licenseNumber", "vehicleCode", "waybillCode", "loadWeight", "unloadWeight", "remark"}) {
            if (w.has(k)) o.add(k, w.get(k));
        }
        o.addProperty("waybillNo", Store.s(w, "waybillNo"));
        o.addProperty("loadTime", Store.s(w, "loadTime"));
        o.addProperty("unloadingTime", Store.s(w, "unloadTime"));
        o.addProperty("goodsTypeName", Store.s(goods, "goodsTypeName"));
        o.addProperty("weight", String.valueOf(Store.d(goods, "perWeight")));
        o.addProperty("goodsUnitName", Store.s(goods, "goodsUnit"));
        o.addProperty("minLoadTime", Store.s(goods, "loadTime"));
        o.addProperty("maxLoadTime", Store.s(goods, "lastLoadingTime"));
        o.addProperty("orderRemark", Store.s(order, "remark"));
        o.addProperty("cashDeposit", String.valueOf(CargoApi.deposit(order)));
        o.add("loadAddress", addressView(CargoApi.address(order, "1")));
        o.add("unloadAddress", addressView(CargoApi.address(order, "2")));
        return o;
    }

    static Object loading(Req r) {
        return CargoApi.load(r);
    }

    static Object unloading(Req r) {
        return CargoApi.unload(r);
    }
}
