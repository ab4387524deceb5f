/*
 * The backend stand-in's state, in memory: the seed file's JSON (named collections of records in
 * the shapes the app reads, plus the app config), the login tokens, the SMS codes it has "sent",
 * the uploaded files, and the RSA key pair that the password logins are encrypted with.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public final class Store {
    public final JsonObject db;
    public final Map<String, String> tokens = new HashMap<>();
    public final Map<String, String> smsCodes = new HashMap<>();
    public final Map<String, byte[]> files = new HashMap<>();
    public final Map<String, String> uploadSignatures = new HashMap<>();
    public final KeyPair keys;
    private long sequence = 1000;

    private Store(JsonObject db) {
        this.db = db;
        if (db.has("files")) db.getAsJsonObject("files").entrySet().forEach(e -> files.put(e.getKey(), java.util.Base64.getDecoder().decode(e.getValue().getAsString())));
        if (db.has("tokens")) db.getAsJsonObject("tokens").entrySet().forEach(e -> tokens.put(e.getKey(), e.getValue().getAsString()));
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(1024);
            keys = generator.generateKeyPair();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Store load(String seedJson) {
        return new Store(JsonParser.parseString(seedJson).getAsJsonObject());
    }

    // ---- records ----

    /** The named collection (created empty when the seed has none). */
    public JsonArray list(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    /** The named object of the seed, such as the app config (created empty when missing). */
    public JsonObject obj(String name) {
        if (!db.has(name)) db.add(name, new JsonObject());
        return db.getAsJsonObject(name);
    }

    public List<JsonObject> where(String name, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(name)) if (test.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    public List<JsonObject> where(String name, String key, String value) {
        return where(name, o -> value != null && value.equals(s(o, key)));
    }

    public JsonObject find(String name, String key, String value) {
        List<JsonObject> found = where(name, key, value);
        return found.isEmpty() ? null : found.get(0);
    }

    /** The record, which must exist: otherwise the request fails with the app's error envelope. */
    public JsonObject need(String name, String key, String value) {
        JsonObject o = find(name, key, value);
        if (o == null) throw new Backend.Fail(500, "记录不存在: " + value);
        return o;
    }

    /** Adds a record, giving it the next id (and a code with the prefix, when it has none). */
    public JsonObject add(String name, String codePrefix, JsonObject o) {
        long id = 0;
        for (JsonElement e : list(name)) id = Math.max(id, e.getAsJsonObject().has("id") ? e.getAsJsonObject().get("id").getAsLong() : 0);
        o.addProperty("id", id + 1);
        if (codePrefix != null && s(o, "code") == null) o.addProperty("code", code(codePrefix));
        if (!o.has("createTime")) o.addProperty("createTime", now());
        list(name).add(o);
        return o;
    }

    public boolean remove(String name, JsonObject o) {
        return list(name).remove(o);
    }

    /** A fresh business code such as YD20261218001001. */
    public synchronized String code(String prefix) {
        return prefix + new SimpleDateFormat("yyyyMMdd").format(new Date()) + (++sequence);
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    // ---- users and tokens ----

    public synchronized JsonObject userByToken(String token) {
        String code = token == null || token.isEmpty() ? null : tokens.get(token);
        return code == null ? null : find("users", "userCode", code);
    }

    public String issueToken(JsonObject user) {
        String token = java.util.UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, s(user, "userCode"));
        return token;
    }

    // ---- field helpers ----

    public static String s(JsonObject o, String key) {
        if (o == null) return null;
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static int i(JsonObject o, String key, int fallback) {
        String v = s(o, key);
        try {
            return v == null || v.isEmpty() ? fallback : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public static double d(JsonObject o, String key) {
        String v = s(o, key);
        try {
            return v == null || v.isEmpty() ? 0 : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static JsonObject copy(JsonObject o) {
        return o == null ? null : o.deepCopy();
    }

    /** Copies the fields of the source into the target (a JSON body onto a record). */
    public static JsonObject merge(JsonObject target, JsonObject source) {
        source.entrySet().forEach(e -> target.add(e.getKey(), e.getValue()));
        return target;
    }
}
