/*
 * One request to the backend stand-in, as its handlers read it: path parameters, query and form
 * fields, the JSON body, the raw body bytes, the caller's base URL, and the logged-in user that the
 * Authorization token names (the app sends the raw token, no scheme).
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;

public final class Req {
    public final Backend backend;
    public final Store store;
    public final String method;
    public final Map<String, String> path = new HashMap<>();
    public final Map<String, String> query = new HashMap<>();
    public final byte[] raw;
    public final JsonElement body;
    public final String token;
    public final JsonObject user;
    public final String base;
    public final String contentType;
    private final JsonObject headers = new JsonObject();

    Req(Backend backend, HttpExchange ex, List<String> names, Matcher m) throws IOException {
        this.backend = backend;
        this.store = backend.store;
        this.method = ex.getRequestMethod();
        for (int i = 0; i < names.size(); i++) {
            path.put(names.get(i), URLDecoder.decode(m.group(i + 1), StandardCharsets.UTF_8));
        }
        if (m.groupCount() > names.size() && m.group(names.size() + 1) != null) path.put("rest", m.group(names.size() + 1).substring(1));
        parseForm(ex.getRequestURI().getRawQuery());
        raw = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        contentType = type == null ? "" : type;
        JsonElement parsed = null;
        if (contentType.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(raw, StandardCharsets.UTF_8));
        } else if (raw.length > 0 && (contentType.contains("json") || raw[0] == '{' || raw[0] == '[')) {
            try {
                parsed = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
            } catch (RuntimeException e) {
                parsed = null;
            }
        }
        body = parsed;
        ex.getRequestHeaders().forEach((k, v) -> headers.addProperty(k, v.isEmpty() ? "" : v.get(0)));
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth != null && auth.startsWith("Bearer ")) auth = auth.substring(7);
        token = auth == null ? "" : auth.trim();
        user = store.userByToken(token);
        String host = ex.getRequestHeaders().getFirst("Host");
        base = "http://" + (host != null ? host : "127.0.0.1:" + backend.port());
    }

    private void parseForm(String s) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** The request headers (first value each); HttpServer spells names as "App-version-num". */
    public JsonObject headers() {
        JsonObject o = new JsonObject();
        headers.entrySet().forEach(e -> o.add(e.getKey().toLowerCase(), e.getValue()));
        return o;
    }

    /** The JSON body as an object (an empty one when there is none). */
    public JsonObject json() {
        return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
    }

    /** A named argument from the path, the query or form, or the JSON body; null when absent. */
    public String arg(String name) {
        if (path.containsKey(name)) return path.get(name);
        if (query.containsKey(name)) return query.get(name);
        JsonElement e = json().get(name);
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public String arg(String name, String fallback) {
        String v = arg(name);
        return v == null || v.isEmpty() ? fallback : v;
    }

    public int num(String name, int fallback) {
        String v = arg(name);
        try {
            return v == null || v.isEmpty() ? fallback : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The logged-in user's code. */
    public String userCode() {
        return Store.s(user, "userCode");
    }

    /** The argument, which the request must carry. */
    public String need(String name) {
        String v = arg(name);
        if (v == null || v.isEmpty()) throw new Backend.Fail(500, "缺少参数 " + name);
        return v;
    }
}
