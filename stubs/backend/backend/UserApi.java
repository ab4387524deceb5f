/*
 * The backend stand-in's user-centre endpoints: the logged-in user's details (user, driver role,
 * dispatch team, organisation), avatar, wallet and bank cards, vehicles and the default vehicle,
 * document checks, party-member records, e-signature records, messages, people and team look-ups.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.util.List;

final class UserApi {
    private UserApi() {
    }

    static JsonObject driverOf(Store store, JsonObject user) {
        return store.find("drivers", "userCode", Store.s(user, "userCode"));
    }

    static JsonObject teamOf(Store store, JsonObject user) {
        return store.find("teams", "teamLeader", Store.s(user, "userCode"));
    }

    /** The logged-in driver, which the call needs. */
    static JsonObject needDriver(Req r) {
        JsonObject driver = driverOf(r.store, r.user);
        if (driver == null) throw new Backend.Fail(500, "请先完成司机认证");
        return driver;
    }

    static Object userInfo(Req r) {
        JsonObject u = r.user;
        JsonObject user = new JsonObject();
        for (String k : new String[]{"avatar", "nickName", "orgCode", "orgName", "sex", "status", "userCode", "userId", "userName", "loginDate"}) {
            if (u.has(k)) user.add(k, u.get(k));
        }
        user.addProperty("phonenumber", Store.s(u, "phone"));
        JsonObject info = new JsonObject();
        info.add("user", user);
        JsonObject driver = driverOf(r.store, u);
        if (driver != null) {
            JsonObject d = driver.deepCopy();
            JsonObject vehicle = r.store.find("vehicles", "code", Store.s(driver, "defVehicleCode"));
            if (vehicle != null) {
                JsonObject def = new JsonObject();
                def.add("id", vehicle.get("id"));
                def.addProperty("code", Store.s(vehicle, "code"));
                def.addProperty("number", Store.s(vehicle, "licenseNumber"));
                d.add("defVehicle", def);
            }
            d.addProperty("missingDocuments", missingDocuments(documents(r.store, driver, vehicle)));
            info.add("driver", d);
        }
        JsonObject team = teamOf(r.store, u);
        if (team != null) info.add("team", team);
        JsonObject org = r.store.find("orgs", "orgCode", Store.s(u, "orgCode"));
        if (org != null) info.add("org", org);
        if (u.has("certification")) info.add("sysUserCertification", u.get("certification"));
        return info;
    }

    static Object updateAvatar(Req r) {
        r.user.addProperty("avatar", r.need("avatar"));
        return null;
    }

    // ---- documents ----

    /** 0 for a document on file, 1 for a missing one; the *Expire fields are 1 once its date has passed. */
    static JsonObject documents(Store store, JsonObject driver, JsonObject vehicle) {
        JsonObject docs = driver == null || !driver.has("documents") ? new JsonObject() : driver.getAsJsonObject("documents");
        JsonObject vehicleDocs = vehicle == null || !vehicle.has("documents") ? new JsonObject() : vehicle.getAsJsonObject("documents");
        JsonObject o = new JsonObject();
        String today = LocalDate.now().toString();
        for (String k : new String[]{"idCard", "driverLicense", "qualificationCertificateCard", "travelLicenseBo", "roadTransportationPermitCard"}) {
            JsonObject from = k.equals("travelLicenseBo") || k.equals("roadTransportationPermitCard") ? vehicleDocs : docs;
            String expiry = Store.s(from, k);
            o.addProperty(k, expiry == null ? 1 : 0);
            o.addProperty(k + "Expire", expiry != null && expiry.compareTo(today) < 0 ? 1 : 0);
        }
        return o;
    }

    private static String missingDocuments(JsonObject status) {
        StringBuilder out = new StringBuilder();
        for (String k : new String[]{"idCard", "driverLicense", "qualificationCertificateCard", "travelLicenseBo", "roadTransportationPermitCard"}) {
            if (status.get(k).getAsInt() != 0) out.append(out.length() == 0 ? "" : ",").append(k);
        }
        return out.toString();
    }

    static Object checkDocuments(Req r) {
        if (driverOf(r.store, r.user) == null && teamOf(r.store, r.user) != null) return null; // a dispatcher has no driver's documents to check
        JsonObject driver = needDriver(r);
        String vehicleCode = r.arg("vehicleCode", Store.s(driver, "defVehicleCode"));
        return documents(r.store, driver, r.store.find("vehicles", "code", vehicleCode));
    }

    // ---- wallet and bank cards ----

    static Object wallet(Req r) {
        JsonObject wallet = r.store.find("wallets", "userCode", r.userCode());
        if (wallet == null) {
            wallet = new JsonObject();
            wallet.addProperty("userCode", r.userCode());
            wallet.addProperty("account", Store.s(r.user, "phone"));
            wallet.addProperty("amount", 0.0);
            wallet.addProperty("freezeAmount", 0.0);
            wallet.addProperty("isEmptyPassword", 1);
            r.store.add("wallets", null, wallet);
        }
        return wallet;
    }

    static Object bankCards(Req r) {
        return Routes.rows(r.store.where("bankCards", "userCode", r.userCode()), r);
    }

    static Object addBankCard(Req r) {
        JsonObject card = r.json().deepCopy();
        String account = Store.s(card, "account");
        if (account == null || account.length() < 12) throw new Backend.Fail(500, "银行卡号不正确");
        if (!r.store.where("bankCards", o -> account.equals(Store.s(o, "account")) && r.userCode().equals(Store.s(o, "userCode"))).isEmpty()) {
            throw new Backend.Fail(500, "该银行卡已绑定");
        }
        card.addProperty("userCode", r.userCode());
        r.store.add("bankCards", null, card);
        return null;
    }

    static Object removeBankCard(Req r) {
        JsonObject card = r.store.need("bankCards", "id", r.need("id"));
        if (!r.userCode().equals(Store.s(card, "userCode"))) throw new Backend.Fail(500, "无权操作该银行卡");
        r.store.remove("bankCards", card);
        return null;
    }

    /** Whether the user has a card in their own (driver's) name. */
    static Object hasOwnCard(Req r) {
        JsonObject driver = driverOf(r.store, r.user);
        String name = driver != null ? Store.s(driver, "name") : Store.s(r.user, "nickName");
        return r.store.where("bankCards", o -> r.userCode().equals(Store.s(o, "userCode")) && name != null && name.equals(Store.s(o, "name"))).size() > 0;
    }

    // ---- vehicles ----

    /** The vehicles the driver may use: their own, and their team's. */
    static List<JsonObject> vehiclesOf(Store store, JsonObject driver) {
        String code = Store.s(driver, "code");
        return store.where("vehicles", v -> {
            JsonElement drivers = v.get("driverCodes");
            return drivers != null && drivers.isJsonArray() && drivers.getAsJsonArray().contains(new com.google.gson.JsonPrimitive(code));
        });
    }

    static JsonObject vehicleVo(Store store, JsonObject vehicle, JsonObject driver) {
        JsonObject o = new JsonObject();
        o.addProperty("id", Store.s(vehicle, "id"));
        o.addProperty("code", Store.s(vehicle, "code"));
        o.addProperty("licenseNumber", Store.s(vehicle, "licenseNumber"));
        JsonObject team = store.find("teams", "code", Store.s(vehicle, "teamCode"));
        o.addProperty("isTeam", team == null ? 0 : 1);
        if (team != null) {
            o.addProperty("teamName", Store.s(team, "name"));
            o.addProperty("teamPhone", Store.s(team, "phone"));
        }
        o.addProperty("driverName", Store.s(driver, "name"));
        o.addProperty("driverPhone", Store.s(driver, "phone"));
        o.addProperty("hasBeenSelected", Store.s(vehicle, "code").equals(Store.s(driver, "defVehicleCode")) ? 1 : 0);
        return o;
    }

    /** The default vehicle, for the app's "use this vehicle?" prompt; none when the driver has not set one. */
    static Object defaultVehicle(Req r) {
        JsonObject driver = needDriver(r);
        JsonObject vehicle = r.store.find("vehicles", "code", Store.s(driver, "defVehicleCode"));
        return vehicle == null ? null : vehicleVo(r.store, vehicle, driver);
    }

    static Object driverVehicles(Req r) {
        JsonObject driver = needDriver(r);
        String plate = r.arg("licenseNumber", "");
        String code = r.arg("code", "");
        JsonArray out = new JsonArray();
        for (JsonObject v : Routes.page(vehiclesOf(r.store, driver).stream().filter(v -> Store.s(v, "licenseNumber").contains(plate)
                && (code.isEmpty() || code.equals(Store.s(v, "code")))).toList(), r)) {
            out.add(vehicleVo(r.store, v, driver));
        }
        return out;
    }

    static Object setDefaultVehicle(Req r) {
        JsonObject driver = needDriver(r);
        String code = r.need("vehicleCode");
        if (vehiclesOf(r.store, driver).stream().noneMatch(v -> code.equals(Store.s(v, "code")))) throw new Backend.Fail(500, "车辆不属于当前司机");
        driver.addProperty("defVehicleCode", code);
        return null;
    }

    static Object cancelDefaultVehicle(Req r) {
        needDriver(r).remove("defVehicleCode");
        return "取消成功";
    }

    static Object vehicle(Req r) {
        JsonObject v = r.store.need("vehicles", "code", r.need("code")).deepCopy();
        JsonObject driver = driverOf(r.store, r.user);
        v.addProperty("defaultVehicle", driver != null && Store.s(v, "code").equals(Store.s(driver, "defVehicleCode")) ? 1 : 0);
        return v;
    }

    static Object agreement(Req r) {
        JsonObject v = r.store.need("vehicles", "code", r.need("vehicleCode"));
        return v.has("agreement") ? v.get("agreement") : null;
    }

    // ---- party membership, e-signature, messages ----

    static Object partyMember(Req r) {
        return r.store.find("partyMembers", "userCode", r.need("userCode"));
    }

    static Object addPartyMember(Req r) {
        JsonObject member = r.json().deepCopy();
        member.addProperty("userCode", r.userCode());
        JsonObject old = r.store.find("partyMembers", "userCode", r.userCode());
        if (old != null) Store.merge(old, member);
        else r.store.add("partyMembers", "DY", member);
        return null;
    }

    static Object partyQuestionStatus(Req r) {
        JsonObject driver = r.store.need("drivers", "code", r.need("driverCode"));
        driver.addProperty("isShowedPartyQuestion", r.num("isShowedPartyQuestion", 0));
        return null;
    }

    static Object signRecord(Req r) {
        JsonObject record = r.store.find("signRecords", "userCode", r.need("userCode"));
        if (record != null) return record;
        JsonObject none = new JsonObject();
        none.addProperty("userCode", r.arg("userCode"));
        none.addProperty("authStatus", 0);
        none.addProperty("isOpenAuth", r.store.obj("app").has("signAuthOpen") && r.store.obj("app").get("signAuthOpen").getAsBoolean());
        return none;
    }

    static Object signAuthUrl(Req r) {
        return r.base + "/#/pages/sign/auth?driverCode=" + r.need("driverCode");
    }

    /** Unread message counts, one entry. */
    static Object recentNews(Req r) {
        long unread = r.store.where("messages", m -> r.userCode().equals(Store.s(m, "userCode")) && Store.i(m, "read", 0) == 0).size();
        JsonObject o = new JsonObject();
        o.addProperty("unreadNum", unread);
        JsonArray a = new JsonArray();
        a.add(o);
        return a;
    }

    // ---- people and teams ----

    /** Drivers, or dispatchers (team leaders) when roles names "dispatcher", searched by phone or name. */
    static Object listByRole(Req r) {
        String key = r.arg("keyword", r.arg("phoneOrName", ""));
        boolean dispatchers = r.arg("roles", "").contains("dispatcher");
        List<JsonObject> people = dispatchers
                ? r.store.where("teams", t -> (Store.s(t, "name") + Store.s(t, "phone")).contains(key))
                : r.store.where("drivers", d -> (Store.s(d, "name") + Store.s(d, "phone")).contains(key));
        JsonArray out = new JsonArray();
        for (JsonObject p : Routes.page(people, r)) {
            String userCode = Store.s(p, dispatchers ? "teamLeader" : "userCode");
            JsonObject u = r.store.find("users", "userCode", userCode);
            JsonObject o = new JsonObject();
            o.addProperty("userCode", userCode);
            o.addProperty("nickName", dispatchers ? Store.s(u, "nickName") : Store.s(p, "name"));
            o.addProperty("userName", Store.s(p, "name"));
            o.addProperty("phonenumber", Store.s(p, "phone"));
            o.addProperty("avatar", Store.s(u, "avatar"));
            o.addProperty("status", Store.i(p, "authStatus", 0));
            o.addProperty("driverInfoCode", dispatchers ? "" : Store.s(p, "code"));
            o.addProperty("teamInfoCode", dispatchers ? Store.s(p, "code") : "");
            o.addProperty("userType", dispatchers ? 2 : 1);
            out.add(o);
        }
        return new Backend.Envelope(200, "查询成功", null, out, (long) people.size());
    }

    static Object searchTeams(Req r) {
        String key = r.arg("phoneOrName", r.arg("name", ""));
        List<JsonObject> teams = r.store.where("teams", t -> (Store.s(t, "name") + Store.s(t, "phone")).contains(key));
        JsonObject driver = driverOf(r.store, r.user);
        JsonArray rows = new JsonArray();
        for (JsonObject t : Routes.page(teams, r)) {
            JsonObject o = t.deepCopy();
            o.addProperty("teamCode", Store.s(t, "code"));
            o.addProperty("teamName", Store.s(t, "name"));
            o.addProperty("telphone", Store.s(t, "phone"));
            JsonElement members = t.get("driverCodes");
            o.addProperty("joinOrNot", driver != null && members != null && members.getAsJsonArray().contains(driver.get("code")) ? 1 : 0);
            rows.add(o);
        }
        return new Backend.Envelope(200, "查询成功", null, rows, (long) teams.size());
    }

    /** The dispatcher's drivers (one page, when the query names one), each with the vehicles they may use. */
    static Object teamDrivers(Req r) {
        JsonObject team = teamOf(r.store, r.user);
        String key = r.arg("phoneOrName", r.arg("name", ""));
        JsonArray out = new JsonArray();
        JsonElement members = team == null ? null : team.get("driverCodes");
        for (JsonObject d : Routes.page(r.store.where("drivers", d -> (Store.s(d, "name") + Store.s(d, "phone")).contains(key)
                && members != null && members.getAsJsonArray().contains(d.get("code"))), r)) {
            JsonObject o = new JsonObject();
            o.add("id", d.get("id"));
            o.addProperty("code", Store.s(d, "code"));
            o.addProperty("name", Store.s(d, "name"));
            o.addProperty("telphone", Store.s(d, "phone"));
            o.addProperty("userCode", Store.s(d, "userCode"));
            o.addProperty("authStatus", Store.i(d, "authStatus", 0));
            o.addProperty("driverType", Store.i(d, "driverType", 1));
            o.addProperty("driverAvatar", "");
            JsonArray vehicles = new JsonArray();
            for (JsonObject v : vehiclesOf(r.store, d)) {
                JsonObject vo = new JsonObject();
                vo.addProperty("code", Store.s(v, "code"));
                vo.addProperty("licenseNumber", Store.s(v, "licenseNumber"));
                vehicles.add(vo);
            }
            o.add("vehicleInfoList", vehicles);
            out.add(o);
        }
        return out;
    }

    static JsonObject needTeam(Req r) {
        JsonObject team = teamOf(r.store, r.user);
        if (team == null) throw new Backend.Fail(500, "请先完成调度认证");
        return team;
    }

    static Object scoringRatio(Req r) {
        JsonObject team = needTeam(r);
        JsonObject o = new JsonObject();
        o.add("id", team.get("id"));
        o.addProperty("code", Store.s(team, "code"));
        o.addProperty("distributionPercent", Store.d(team, "distributionPercent"));
        o.addProperty("distributionRule", Store.i(team, "distributionRule", 1));
        o.addProperty("isDistribution", Store.i(team, "isDistribution", 0));
        return o;
    }

    static Object setScoringRatio(Req r) {
        JsonObject team = needTeam(r);
        double percent = Double.parseDouble(r.need("distributionPercent"));
        if (percent < 0 || percent > 100) throw new Backend.Fail(500, "分成比例应在0到100之间");
        team.addProperty("distributionPercent", percent);
        team.addProperty("distributionRule", r.num("distributionRule", 1));
        team.addProperty("isDistribution", 1);
        return "设置成功";
    }

    static Object offScoringRatio(Req r) {
        int on = r.num("isDistribution", 0);
        needTeam(r).addProperty("isDistribution", on);
        return on == 1 ? "已开启" : "已关闭";
    }
}
