/*
 * The backend stand-in's certificate and vehicle endpoints: the driver's and dispatcher's licences
 * on file, the submissions of certificates (a driver's or dispatcher's sign-up, a qualification
 * licence, a vehicle's licences) and the send-for-review; the vehicle lists of a driver and a
 * dispatcher's team, unbinding, a vehicle's QR code, its affiliation agreements and its drivers.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

final class LicenseApi {
    /** The expiry that the document check reads for a certificate without one (long-term, vehicle licence). */
    private static final String NO_EXPIRY = "9999-12-31";
    private static final int IN_REVIEW = 1;

    private LicenseApi() {
    }

    private static JsonObject obj(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    /** The record's "licenses" part, made when missing. */
    private static JsonObject licensesOf(JsonObject owner) {
        if (obj(owner, "licenses") == null) owner.add("licenses", new JsonObject());
        return owner.getAsJsonObject("licenses");
    }

    private static JsonObject documentsOf(JsonObject owner) {
        if (obj(owner, "documents") == null) owner.add("documents", new JsonObject());
        return owner.getAsJsonObject("documents");
    }

    private static String expiry(String date) {
        return date == null || date.isEmpty() ? NO_EXPIRY : date;
    }

    /** A vehicle as the app reads it: its licences under vehicleLicense and roadTransportCertificate. */
    private static JsonObject vehicleOut(JsonObject vehicle, JsonObject driver) {
        JsonObject v = vehicle.deepCopy();
        v.remove("driverCodes");
        v.remove("documents");
        v.addProperty("defaultVehicle", driver != null && Store.s(vehicle, "code").equals(Store.s(driver, "defVehicleCode")) ? 1 : 0);
        return v;
    }

    // ---- licences on file ----

    static Object licenses(Req r) {
        JsonObject out = new JsonObject();
        JsonObject driver = UserApi.driverOf(r.store, r.user);
        if (driver != null) {
            JsonObject d = licensesOf(driver).deepCopy();
            List<JsonObject> vehicles = UserApi.vehiclesOf(r.store, driver);
            JsonArray list = new JsonArray();
            for (JsonObject v : vehicles) list.add(vehicleOut(v, driver));
            d.add("vehicles", list);
            JsonObject first = vehicles.isEmpty() ? null : vehicles.get(0);
            if (obj(first, "vehicleLicense") != null) d.add("travelLicenseBo", first.get("vehicleLicense"));
            if (obj(first, "roadTransportCertificate") != null) d.add("roadTransportationPermitCard", first.get("roadTransportCertificate"));
            d.addProperty("authStatus", Store.i(driver, "authStatus", 0));
            if (driver.has("authRemark")) d.add("authRemark", driver.get("authRemark"));
            if (driver.has("authTime")) d.add("authTime", driver.get("authTime"));
            JsonObject status = UserApi.documents(r.store, driver, first);
            boolean expired = false;
            for (String k : status.keySet()) expired |= k.endsWith("Expire") && status.get(k).getAsInt() == 1;
            d.addProperty("certificateExpire", expired ? 1 : 0);
            out.add("driver", d);
        }
        JsonObject team = UserApi.teamOf(r.store, r.user);
        if (team != null) {
            JsonObject t = licensesOf(team).deepCopy();
            t.addProperty("authStatus", Store.i(team, "authStatus", 0));
            if (team.has("authTime")) t.add("authTime", team.get("authTime"));
            out.add("team", t);
        }
        return out;
    }

    // ---- submissions ----

    /** A driver's certificates: the sign-up bundle, or one certificate from its editor. */
    static Object submitDriver(Req r) {
        JsonObject body = r.json();
        JsonObject driver = UserApi.driverOf(r.store, r.user);
        if (driver == null) {
            driver = new JsonObject();
            driver.addProperty("userCode", r.userCode());
            driver.addProperty("phone", Store.s(r.user, "phone"));
            driver.addProperty("authStatus", IN_REVIEW);
            driver.addProperty("driverType", 1);
            r.store.add("drivers", "D", driver);
        }
        JsonObject licenses = licensesOf(driver);
        JsonObject docs = documentsOf(driver);
        JsonObject idCard = obj(body, "idCard");
        if (idCard != null) {
            licenses.add("idCard", idCard);
            if (Store.s(idCard, "name") != null) driver.addProperty("name", Store.s(idCard, "name"));
            docs.addProperty("idCard", expiry(Store.s(idCard, "identificationEndTime")));
        }
        JsonObject driving = obj(body, "drivingLicense");
        if (driving != null) {
            licenses.add("drivingLicense", driving);
            docs.addProperty("driverLicense", expiry(Store.s(driving, "validPeriodTo")));
        }
        JsonObject qualification = obj(body, "qualificationCertificateCard");
        if (qualification != null) {
            licenses.add("qualificationCertificateCard", qualification);
            docs.addProperty("qualificationCertificateCard", expiry(Store.s(qualification, "workLicenseDueDate")));
        }
        for (String k : new String[]{"BankCard", "faceAuth"}) {
            if (obj(body, k) != null) licenses.add(k, body.get(k));
        }
        JsonObject vehicle = saveVehicle(r, obj(body, "travelLicenseBo"), obj(body, "roadTransportationPermitCard"), driver);
        if (vehicle != null && Store.s(driver, "defVehicleCode") == null) driver.addProperty("defVehicleCode", Store.s(vehicle, "code"));
        String teamCode = Store.s(body, "teamCode");
        if (teamCode != null && !teamCode.isEmpty()) {
            JsonObject team = r.store.need("teams", "code", teamCode);
            if (!team.has("driverCodes")) team.add("driverCodes", new JsonArray());
            JsonPrimitive code = new JsonPrimitive(Store.s(driver, "code"));
            if (!team.getAsJsonArray("driverCodes").contains(code)) team.getAsJsonArray("driverCodes").add(code);
            licenses.addProperty("teamCode", teamCode);
        }
        return null;
    }

    /** A dispatcher's ID card: the dispatch team is made on the first one. */
    static Object submitDispatcher(Req r) {
        JsonObject idCard = obj(r.json(), "idCard");
        if (idCard == null) throw new Backend.Fail(500, "身份证信息为空");
        JsonObject team = UserApi.teamOf(r.store, r.user);
        if (team == null) {
            team = new JsonObject();
            team.addProperty("teamLeader", r.userCode());
            team.addProperty("phone", Store.s(r.user, "phone"));
            team.add("driverCodes", new JsonArray());
            r.store.add("teams", "T", team);
        }
        if (Store.s(idCard, "name") != null) team.addProperty("name", Store.s(idCard, "name") + "的车队");
        team.addProperty("authStatus", IN_REVIEW);
        team.addProperty("authTime", Store.now());
        licensesOf(team).add("idCard", idCard);
        return null;
    }

    static Object submitQualification(Req r) {
        JsonObject driver = UserApi.needDriver(r);
        JsonObject license = r.json();
        licensesOf(driver).add("qualificationCertificateCard", license);
        documentsOf(driver).addProperty("qualificationCertificateCard", expiry(Store.s(license, "workLicenseDueDate")));
        return null;
    }

    /** A vehicle licence and/or a road transport licence; answers the vehicle's code. */
    static Object submitCarLicenses(Req r) {
        JsonObject driver = UserApi.driverOf(r.store, r.user);
        JsonObject vehicle = saveVehicle(r, obj(r.json(), "travelLicenseBo"), obj(r.json(), "roadLicenseBo"), driver);
        if (vehicle == null) throw new Backend.Fail(500, "证件信息为空");
        JsonObject out = new JsonObject();
        out.addProperty("code", Store.s(vehicle, "code"));
        return out;
    }

    /**
     * Files the licences on the vehicle that their code names, else on the user's vehicle with the
     * licence's plate (a plate stands once), or on a new vehicle bound to the driver (or the
     * dispatcher's team); null when neither licence was sent.
     */
    private static JsonObject saveVehicle(Req r, JsonObject travel, JsonObject road, JsonObject driver) {
        if (travel == null && road == null) return null;
        String code = Store.s(travel != null ? travel : road, "code");
        JsonObject vehicle = code == null || code.isEmpty() ? heldPlate(r, Store.s(travel, "driverLicenseCarNumber"), driver) : r.store.need("vehicles", "code", code);
        if (vehicle == null) {
            if (travel == null) throw new Backend.Fail(500, "请先填写行驶证");
            vehicle = new JsonObject();
            vehicle.add("driverCodes", new JsonArray());
            r.store.add("vehicles", "V", vehicle);
        }
        if (driver != null) {
            JsonPrimitive d = new JsonPrimitive(Store.s(driver, "code"));
            if (!vehicle.getAsJsonArray("driverCodes").contains(d)) vehicle.getAsJsonArray("driverCodes").add(d);
        }
        JsonObject team = UserApi.teamOf(r.store, r.user);
        if (team != null && Store.s(vehicle, "teamCode") == null) vehicle.addProperty("teamCode", Store.s(team, "code"));
        vehicle.addProperty("authStatus", IN_REVIEW);
        JsonObject docs = documentsOf(vehicle);
        if (travel != null) {
            travel.addProperty("code", Store.s(vehicle, "code"));
            vehicle.add("vehicleLicense", travel);
            vehicle.addProperty("licenseNumber", Store.s(travel, "driverLicenseCarNumber"));
            vehicle.addProperty("chassisNumber", Store.s(travel, "chassisNumber"));
            vehicle.addProperty("isAffiliation", Store.i(travel, "isAffiliation", 0));
            for (String k : new String[]{"affiliationAgreement", "rentAgreement", "buyCarAgreement"}) {
                if (Store.s(travel, k) != null) vehicle.addProperty(k, Store.s(travel, k));
            }
            docs.addProperty("travelLicenseBo", NO_EXPIRY);
        }
        if (road != null) {
            road.addProperty("code", Store.s(vehicle, "code"));
            vehicle.add("roadTransportCertificate", road);
            docs.addProperty("roadTransportationPermitCard", expiry(Store.s(road, "transportExpireTime")));
        }
        return vehicle;
    }

    /** The vehicle of the driver's or the user's team that carries the plate, or null. */
    private static JsonObject heldPlate(Req r, String plate, JsonObject driver) {
        JsonObject team = UserApi.teamOf(r.store, r.user);
        List<JsonObject> held = new ArrayList<>(driver == null ? List.of() : UserApi.vehiclesOf(r.store, driver));
        if (team != null) held.addAll(r.store.where("vehicles", "teamCode", Store.s(team, "code")));
        for (JsonObject v : held) if (plate != null && plate.equals(Store.s(v, "licenseNumber"))) return v;
        return null;
    }

    /** Sends the driver's certificates and the vehicle for review. */
    static Object uploadLicences(Req r) {
        JsonObject driver = r.store.need("drivers", "code", r.arg("driverCode", Store.s(UserApi.needDriver(r), "code")));
        driver.addProperty("authStatus", IN_REVIEW);
        driver.addProperty("authTime", Store.now());
        driver.remove("authRemark");
        String vehicleCode = r.arg("vehicleCode");
        if (vehicleCode != null) r.store.need("vehicles", "code", vehicleCode).addProperty("authStatus", IN_REVIEW);
        return null;
    }

    // ---- vehicles ----

    static Object driverVehicles(Req r) {
        JsonObject driver = UserApi.needDriver(r);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : UserApi.vehiclesOf(r.store, driver)) out.add(vehicleOut(v, driver));
        return Routes.rows(out, r);
    }

    static Object teamVehicles(Req r) {
        JsonObject team = UserApi.needTeam(r);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : r.store.where("vehicles", "teamCode", Store.s(team, "code"))) out.add(vehicleOut(v, null));
        return Routes.rows(out, r);
    }

    static Object unbindDriver(Req r) {
        JsonObject driver = UserApi.needDriver(r);
        JsonObject vehicle = r.store.need("vehicles", "code", r.need("code"));
        if (!vehicle.getAsJsonArray("driverCodes").remove(new JsonPrimitive(Store.s(driver, "code")))) {
            throw new Backend.Fail(500, "车辆不属于当前司机");
        }
        if (Store.s(vehicle, "code").equals(Store.s(driver, "defVehicleCode"))) driver.remove("defVehicleCode");
        return null;
    }

    static Object unbindTeam(Req r) {
        JsonObject team = UserApi.needTeam(r);
        JsonObject vehicle = r.store.need("vehicles", "code", r.need("code"));
        if (!Store.s(team, "code").equals(Store.s(vehicle, "teamCode"))) throw new Backend.Fail(500, "车辆不属于当前车队");
        vehicle.remove("teamCode");
        return null;
    }

    static Object qrCode(Req r) {
        JsonObject vehicle = r.store.need("vehicles", "code", r.need("code"));
        return r.base + "/qrcode/sf;cl;" + URLEncoder.encode(Store.s(vehicle, "code"), StandardCharsets.UTF_8);
    }

    static Object saveAgreement(Req r) {
        JsonObject body = r.json();
        JsonObject vehicle = r.store.need("vehicles", "code", r.need("vehicleCode"));
        JsonObject agreement = new JsonObject();
        agreement.addProperty("code", Store.s(vehicle, "code"));
        agreement.addProperty("isAffiliation", Store.i(body, "isAffiliation", 1));
        agreement.addProperty("affiliatedEnterprise", Store.s(vehicle, "affiliatedEnterprise"));
        boolean any = false;
        for (String k : new String[]{"affiliationAgreement", "buyCarAgreement", "rentAgreement"}) {
            String url = Store.s(body, k);
            agreement.addProperty(k, url == null ? "" : url);
            vehicle.addProperty(k, url);
            any |= url != null && !url.isEmpty();
        }
        agreement.addProperty("isHaveAgreement", any ? 1 : 0);
        vehicle.addProperty("isAffiliation", Store.i(body, "isAffiliation", 1));
        vehicle.add("agreement", agreement);
        return null;
    }

    static Object vehicleDrivers(Req r) {
        JsonObject vehicle = r.store.need("vehicles", "code", r.need("vehicleCode"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement code : vehicle.getAsJsonArray("driverCodes")) {
            JsonObject d = r.store.find("drivers", "code", code.getAsString());
            if (d == null) continue;
            JsonObject o = new JsonObject();
            o.add("id", d.get("id"));
            o.addProperty("code", Store.s(d, "code"));
            o.addProperty("name", Store.s(d, "name"));
            o.addProperty("driverAvatar", Store.s(r.store.find("users", "userCode", Store.s(d, "userCode")), "avatar"));
            o.addProperty("telphone", Store.s(d, "phone"));
            o.addProperty("driverType", Store.i(d, "driverType", 1));
            out.add(o);
        }
        return Routes.rows(out, r);
    }
}
