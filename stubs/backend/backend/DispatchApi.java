/*
 * The backend stand-in's dispatch-team endpoints (core/DispatchService, DriverService,
 * DriverRequisitionApi, RequisitionApi, ApiService, InvitationApi, DispatchTeamService): the
 * dispatcher's drivers, their applications and the application setting, inviting drivers and the
 * team's QR code; the driver's invitations, joined teams, team search and card, joining and leaving.
 * A team keeps its members in driverCodes, waiting applications in applyCodes and waiting
 * invitations in inviteCodes.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.List;

final class DispatchApi {
    private DispatchApi() {
    }

    static JsonArray codes(JsonObject team, String key) {
        if (!team.has(key) || !team.get(key).isJsonArray()) team.add(key, new JsonArray());
        return team.getAsJsonArray(key);
    }

    static boolean holds(JsonObject team, String key, String code) {
        return codes(team, key).contains(new JsonPrimitive(code));
    }

    static void put(JsonObject team, String key, String code) {
        if (!holds(team, key, code)) codes(team, key).add(code);
    }

    static void drop(JsonObject team, String key, String code) {
        codes(team, key).remove(new JsonPrimitive(code));
    }

    /** The codes a request carries under key, as a JSON array of strings. */
    static List<String> list(Req r, String key) {
        JsonElement e = r.body != null && r.body.isJsonArray() ? r.body : r.json().get(key);
        if (e == null || !e.isJsonArray() || e.getAsJsonArray().isEmpty()) throw new Backend.Fail(500, "缺少参数 " + key);
        List<String> out = new ArrayList<>();
        e.getAsJsonArray().forEach(c -> out.add(c.getAsString()));
        return out;
    }

    static boolean matches(JsonObject o, Req r) {
        String key = r.arg("phoneOrName", "");
        return (Store.s(o, "name") + Store.s(o, "phone")).contains(key);
    }

    /** A driver row (dispatch/vo/Driver): its vehicles, 1 for those the team allocated. */
    static JsonObject driverRow(Store store, JsonObject team, JsonObject d) {
        JsonObject o = new JsonObject();
        o.add("id", d.get("id"));
        o.addProperty("code", Store.s(d, "code"));
        o.addProperty("name", Store.s(d, "name"));
        o.addProperty("telphone", Store.s(d, "phone"));
        o.addProperty("driverType", Store.i(d, "driverType", 1));
        o.addProperty("driverAvatar", "");
        JsonArray vehicles = new JsonArray();
        for (JsonObject v : UserApi.vehiclesOf(store, d)) {
            JsonObject vo = new JsonObject();
            vo.add("id", v.get("id"));
            vo.addProperty("licenseNumber", Store.s(v, "licenseNumber"));
            vo.addProperty("vehicleOwnershipStatus", Store.s(team, "code").equals(Store.s(v, "teamCode")) ? 1 : 0);
            vehicles.add(vo);
        }
        o.add("vehicleInfoList", vehicles);
        return o;
    }

    static List<JsonObject> drivers(Req r, JsonObject team, String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : r.store.where("drivers", d -> holds(team, key, Store.s(d, "code")) && matches(d, r))) {
            out.add(driverRow(r.store, team, d));
        }
        return out;
    }

    // ---- the dispatcher's side ----

    static Object driverList(Req r) {
        return Routes.rows(drivers(r, UserApi.needTeam(r), "driverCodes"), r);
    }

    static Object applyList(Req r) {
        return Routes.rows(drivers(r, UserApi.needTeam(r), "applyCodes"), r);
    }

    static Object processApply(Req r) {
        JsonObject team = UserApi.needTeam(r);
        boolean agree = r.num("status", 0) == 1;
        for (String code : list(r, "driverCodes")) {
            if (!holds(team, "applyCodes", code)) throw new Backend.Fail(500, "申请不存在");
            drop(team, "applyCodes", code);
            if (agree) put(team, "driverCodes", code);
        }
        return agree ? "已同意" : "已拒绝";
    }

    static Object driverApplyType(Req r) {
        String type = r.need("driverApplyType");
        if (!type.equals("0") && !type.equals("1")) throw new Backend.Fail(500, "参数错误");
        UserApi.needTeam(r).addProperty("driverApplyType", Integer.parseInt(type));
        return "设置成功";
    }

    static Object driverDetail(Req r) {
        JsonObject team = UserApi.needTeam(r);
        String code = r.need("code");
        if (!holds(team, "driverCodes", code)) throw new Backend.Fail(500, "该司机不在调度组中");
        return driverRow(r.store, team, r.store.need("drivers", "code", code));
    }

    static Object removeDrivers(Req r) {
        JsonObject team = UserApi.needTeam(r);
        for (String code : list(r, "driverCodes")) drop(team, "driverCodes", code);
        return "移除成功";
    }

    /** Drivers outside the team, by name or phone. */
    static Object searchDrivers(Req r) {
        JsonObject team = UserApi.needTeam(r);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : r.store.where("drivers", d -> !holds(team, "driverCodes", Store.s(d, "code")) && matches(d, r))) {
            out.add(driverRow(r.store, team, d));
        }
        return Routes.rows(out, r);
    }

    static Object inviteDrivers(Req r) {
        JsonObject team = UserApi.needTeam(r);
        for (String code : list(r, "driverCodes")) {
            r.store.need("drivers", "code", code);
            if (holds(team, "driverCodes", code)) throw new Backend.Fail(500, "该司机已在调度组中");
            put(team, "inviteCodes", code);
        }
        return "邀请成功";
    }

    /** The team's QR code image; its text is what the scanner opens a team's card from. */
    static Object qrCode(Req r) {
        return r.base + "/qrcode/sf;ddz;" + Store.s(UserApi.needTeam(r), "code");
    }

    // ---- the driver's side ----

    /** A team row (dispatchteam/vo/DispatchTeam) as the driver sees it. */
    static JsonObject teamRow(Store store, JsonObject team, JsonObject driver) {
        String code = Store.s(driver, "code");
        JsonObject leader = store.find("users", "userCode", Store.s(team, "teamLeader"));
        JsonObject o = new JsonObject();
        o.addProperty("code", Store.s(team, "code"));
        o.addProperty("teamName", Store.s(team, "name"));
        o.addProperty("name", leader == null ? Store.s(team, "name") : Store.s(leader, "nickName"));
        o.addProperty("telphone", Store.s(team, "phone"));
        o.addProperty("avatar", "");
        o.addProperty("joinOrNot", holds(team, "driverCodes", code) ? 1 : holds(team, "applyCodes", code) ? 2 : 0);
        o.addProperty("driverCount", codes(team, "driverCodes").size());
        o.addProperty("vehiclesCount", store.where("vehicles", "teamCode", Store.s(team, "code")).size());
        return o;
    }

    static List<JsonObject> teams(Req r, java.util.function.Predicate<JsonObject> test) {
        JsonObject driver = UserApi.needDriver(r);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : r.store.where("teams", test)) out.add(teamRow(r.store, t, driver));
        return out;
    }

    static Object invitationList(Req r) {
        String code = Store.s(UserApi.needDriver(r), "code");
        return Routes.rows(teams(r, t -> holds(t, "inviteCodes", code)), r);
    }

    static Object processInvitation(Req r) {
        String code = Store.s(UserApi.needDriver(r), "code");
        boolean agree = r.num("status", 0) == 1;
        for (String teamCode : list(r, "teamCodes")) {
            JsonObject team = r.store.need("teams", "code", teamCode);
            if (!holds(team, "inviteCodes", code)) throw new Backend.Fail(500, "邀请不存在");
            drop(team, "inviteCodes", code);
            if (agree) put(team, "driverCodes", code);
        }
        return agree ? "已加入" : "已拒绝";
    }

    static Object joinedTeams(Req r) {
        String code = Store.s(UserApi.needDriver(r), "code");
        return Routes.rows(teams(r, t -> holds(t, "driverCodes", code)), r);
    }

    static Object searchTeams(Req r) {
        return Routes.rows(teams(r, t -> matches(t, r)), r);
    }

    static Object teamDetail(Req r) {
        return teamRow(r.store, r.store.need("teams", "code", r.need("code")), UserApi.needDriver(r));
    }

    /** True when the driver joins at once, false when the team wants an application answered first. */
    static Object joinTeam(Req r) {
        String code = Store.s(UserApi.needDriver(r), "code");
        boolean joined = true;
        for (String teamCode : list(r, "teamCodes")) {
            JsonObject team = r.store.need("teams", "code", teamCode);
            if (holds(team, "driverCodes", code)) continue;
            if (Store.i(team, "driverApplyType", 0) == 1) {
                put(team, "applyCodes", code);
                joined = false;
            } else {
                drop(team, "inviteCodes", code);
                put(team, "driverCodes", code);
            }
        }
        return joined;
    }

    static Object exitTeam(Req r) {
        String code = Store.s(UserApi.needDriver(r), "code");
        JsonObject team = r.store.need("teams", "code", r.need("code"));
        if (!holds(team, "driverCodes", code)) throw new Backend.Fail(500, "未加入该调度组");
        drop(team, "driverCodes", code);
        return "已退出";
    }
}
