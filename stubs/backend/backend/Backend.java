/*
 * Backend stand-in: a small working replacement of the app's HTTP API server, for runs and tests
 * on this machine. It listens on a port of this machine with the JDK's HttpServer, keeps its state
 * in memory (loaded at start from a seed JSON file) and answers every endpoint of the routing table
 * below in the envelope that the app unwraps (code, msg, data, rows, total). Calls that need a login
 * answer 401 without a known Authorization token. Start: main(port, seedFile).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Backend {

    /** One endpoint: answers with a payload (wrapped as data of a 200 envelope), an Envelope or a Raw reply. */
    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A failure with the envelope code the app handles (401, 500, 55001 ...). */
    public static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A whole envelope, for list answers that carry rows and total. */
    public record Envelope(int code, String msg, Object data, Object rows, Long total) {
    }

    /** A reply that is not JSON: an H5 page or stored upload bytes. */
    public record Raw(int status, String contentType, byte[] bytes) {
    }

    private record Route(String method, Pattern pattern, List<String> names, boolean auth, Handler handler) {
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    public final Store store;
    private final List<Route> routes = new ArrayList<>();
    private HttpServer server;

    public Backend(Store store) {
        this.store = store;
        Routes.register(this);
    }

    /** Starts a stand-in on the given port (0: any free one) with the seed file's state. */
    public static Backend start(int port, Path seed) throws IOException {
        Backend backend = new Backend(Store.load(Files.readString(seed, StandardCharsets.UTF_8)));
        backend.listen(port);
        return backend;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        Path seed = Path.of(args.length > 1 ? args[1] : "stubs/backend/seed.json");
        Backend backend = start(port, seed);
        log("listening on http://127.0.0.1:" + backend.port() + " with " + seed);
    }

    public void listen(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base URL that the app's `app.server` setting names. */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
    }

    static void log(String line) {
        System.out.println("[backend] " + line);
    }

    // ---- routing table entries ----

    void on(String method, String path, boolean auth, Handler handler) {
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
        StringBuilder regex = new StringBuilder();
        int last = 0;
        while (m.find()) {
            regex.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+)");
            names.add(m.group(1));
            last = m.end();
        }
        String tail = path.substring(last);
        boolean rest = tail.endsWith("/**");
        regex.append(Pattern.quote(rest ? tail.substring(0, tail.length() - 3) : tail)).append(rest ? "(/.*)?" : "");
        routes.add(new Route(method, Pattern.compile(regex.toString()), names, auth, handler));
    }

    private void serve(HttpExchange ex) throws IOException {
        Raw raw;
        try {
            raw = dispatch(ex);
        } catch (Exception e) {
            e.printStackTrace();
            raw = json(envelope(500, "服务异常: " + e.getMessage(), null));
        }
        ex.getResponseHeaders().set("Content-Type", raw.contentType());
        ex.sendResponseHeaders(raw.status(), raw.bytes().length == 0 ? -1 : raw.bytes().length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(raw.bytes());
        }
    }

    private Raw dispatch(HttpExchange ex) throws Exception {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getRawPath();
        boolean pathSeen = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(path);
            if (!m.matches()) continue;
            pathSeen = true;
            if (!route.method.equals(method)) continue;
            Req r = new Req(this, ex, route.names, m);
            log(method + " " + ex.getRequestURI() + (r.body == null ? "" : " " + r.body));
            if (route.auth && r.user == null) return json(envelope(401, "登录状态已过期，请重新登录", null));
            Object out;
            try {
                synchronized (store) {
                    out = route.handler.handle(r);
                }
            } catch (Fail f) {
                return json(envelope(f.code, f.getMessage(), null));
            }
            if (out instanceof Raw rr) return rr;
            if (out instanceof Envelope e) {
                return json(new Envelope(e.code(), e.msg(), absolute(e.data(), r.base), absolute(e.rows(), r.base), e.total()));
            }
            return json(envelope(200, "操作成功", absolute(out, r.base)));
        }
        log(method + " " + path + " -> no route");
        return json(envelope(pathSeen ? 405 : 404, "无此接口: " + method + " " + path, null));
    }

    /** The answer as JSON, with the stand-in's own paths ("/obs/...") made whole URLs. */
    private static JsonElement absolute(Object out, String base) {
        if (out == null) return null;
        JsonElement e = GSON.toJsonTree(out).deepCopy();
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString();
            return s.startsWith("/obs/") ? new JsonPrimitive(base + s) : e;
        }
        if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, absolute(a.get(i), base));
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) m.setValue(absolute(m.getValue(), base));
        }
        return e;
    }

    static Envelope envelope(int code, String msg, Object data) {
        return new Envelope(code, msg, data, null, null);
    }

    private static Raw json(Envelope e) {
        JsonObject o = new JsonObject();
        o.addProperty("code", e.code());
        o.addProperty("msg", e.msg());
        if (e.data() != null) o.add("data", GSON.toJsonTree(e.data()));
        if (e.rows() != null) o.add("rows", GSON.toJsonTree(e.rows()));
        if (e.total() != null) o.addProperty("total", e.total());
        return new Raw(200, "application/json; charset=utf-8", GSON.toJson((JsonElement) o).getBytes(StandardCharsets.UTF_8));
    }
}
