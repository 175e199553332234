/*
 * An HTTP server on the loopback address answers Bmob-style table queries and updates, plus an
 * order-creation endpoint, from in-memory tables loaded from a JSON seed file.
 */
package com.torritor.sunmoon.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * STAND-IN, not the real service. It replaces the Bmob REST backend (the app's BmobService) and the
 * order server (the order-creation endpoint of AccountViewModel) with a small JDK
 * {@code com.sun.net.httpserver} server on the loopback address, holding its tables in memory.
 *
 * <ul>
 * <li>{@code GET /1/classes/<Table>?where=<json>&limit=<n>}: records of the table that match
 * {@code where} (equality on fields, {@code $or} of conditions, {@code {"f":{"$exists":false}}}),
 * at most {@code limit} (default 100), as {@code {"results":[...]}}.</li>
 * <li>{@code PUT /1/classes/<Table>/<objectId>}: merges the body's fields into the record, refreshes
 * {@code updatedAt} and answers {@code {"updatedAt":"yyyy-MM-dd HH:mm:ss"}}.</li>
 * <li>{@code POST /order/create}: answers {@code {"code":0,"msg":"ok","data":{"orderInfo":...,
 * "orderNumber":...}}} with a new order number; a body without a positive {@code amount} gets
 * {@code code} 1.</li>
 * <li>Errors are non-2xx with {@code {"code":int,"error":str,"message":str}}.</li>
 * </ul>
 *
 * Seed data: {@code stubs/bmob-data.json} (path relative to the project root, or the system
 * property {@code bmob.data}). Tests call {@link #startForApp()} before the app's first backend
 * call; a command line starts it with {@code java -cp target/classes com.torritor.sunmoon.stub.BmobServer [port]}
 * (default port {@value #DEFAULT_PORT}, the port of the app's default setting).
 */
public final class BmobServer {
    /** The port of the app's default backend setting (string resource bmob_base_url). */
    public static final int DEFAULT_PORT = 8093;
    /** System properties the app reads before its string resources. */
    public static final String BASE_URL_PROPERTY = "bmob.base.url";
    public static final String ORDER_URL_PROPERTY = "order.base.url";

    private static BmobServer forApp;

    private final Map<String, List<Map<String, Object>>> tables = new LinkedHashMap<>();
    private final AtomicLong orderCount = new AtomicLong();
    private HttpServer http;
    private int port;

    private BmobServer() {
    }

    /** Starts a server on the loopback address; port 0 takes a free port. */
    public static BmobServer start(int port) throws IOException {
        BmobServer server = new BmobServer();
        server.reset();
        server.listen(port);
        return server;
    }

    /**
     * The server the app talks to: started once (on the app's default port, else a free one, with
     * the app's base-URL properties set to it), restarted on the same port after {@link #stop()},
     * and reloaded with the seed data on every call.
     */
    public static synchronized BmobServer startForApp() {
        try {
            if (forApp == null) {
                try {
                    forApp = start(DEFAULT_PORT);
                } catch (BindException busy) {
                    forApp = start(0);
                }
            } else {
                forApp.reset();
                if (forApp.http == null) forApp.listen(forApp.port);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty(BASE_URL_PROPERTY, forApp.baseUrl());
        System.setProperty(ORDER_URL_PROPERTY, forApp.orderBaseUrl());
        return forApp;
    }

    public static void main(String[] args) throws IOException {
        BmobServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("Bmob stand-in: " + server.baseUrl() + "  order server: " + server.orderBaseUrl());
    }

    private void listen(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        this.http = server;
        this.port = server.getAddress().getPort();
    }

    /** The app's Bmob base URL for this server. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port + "/1/";
    }

    /** The app's order-server base URL for this server. */
    public String orderBaseUrl() {
        return "http://127.0.0.1:" + port + "/";
    }

    /** Stops listening; the app's calls then fail to connect. */
    public synchronized void stop() {
        if (http != null) http.stop(0);
        http = null;
    }

    /** Reloads the seed data. */
    @SuppressWarnings("unchecked")
    public synchronized void reset() {
        String path = System.getProperty("bmob.data", "stubs/bmob-data.json");
        Map<String, Object> seed;
        try {
            seed = (Map<String, Object>) new Json(new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8)).value();
        } catch (IOException e) {
            throw new IllegalStateException("seed data not found: " + new File(path).getAbsolutePath(), e);
        }
        tables.clear();
        for (Map.Entry<String, Object> table : seed.entrySet()) {
            if (!(table.getValue() instanceof List)) continue;
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Object row : (List<Object>) table.getValue()) {
                Map<String, Object> record = new LinkedHashMap<>((Map<String, Object>) row);
                record.putIfAbsent("createdAt", "2021-01-01 00:00:00");
                record.putIfAbsent("updatedAt", "2021-01-01 00:00:00");
                rows.add(record);
            }
            tables.put(table.getKey(), rows);
        }
    }

    /** Sets one field of a record (e.g. binds a pay code to the test device's id). */
    public synchronized void set(String table, String objectId, String field, Object value) {
        Map<String, Object> record = find(table, objectId);
        if (record == null) throw new IllegalArgumentException(table + "/" + objectId);
        record.put(field, value);
    }

    /** One field of a record, or null. */
    public synchronized Object get(String table, String objectId, String field) {
        Map<String, Object> record = find(table, objectId);
        return record == null ? null : record.get(field);
    }

    private Map<String, Object> find(String table, String objectId) {
        List<Map<String, Object>> rows = tables.get(table);
        if (rows != null) for (Map<String, Object> row : rows) if (objectId.equals(row.get("objectId"))) return row;
        return null;
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String method = exchange.getRequestMethod();
            if (path.equals("/order/create") && method.equals("POST")) {
                createOrder(exchange);
            } else if (!path.startsWith("/1/classes/")) {
                error(exchange, 404, 404, "no route " + path);
            } else if (exchange.getRequestHeaders().getFirst("X-Bmob-Application-Id") == null) {
                error(exchange, 401, 401, "unauthorized");
            } else {
                String[] parts = path.substring("/1/classes/".length()).split("/");
                // Only GET on a table and PUT on an object are routed here; POST to create and
                // DELETE, both offered by the Bmob REST API, get 404 from this server.
                if (parts.length == 1 && method.equals("GET")) {
                    query(exchange, parts[0]);
                } else if (parts.length == 2 && method.equals("PUT")) {
                    update(exchange, parts[0], parts[1]);
                } else {
                    error(exchange, 404, 404, "no route " + method + " " + path);
                }
            }
        } catch (IllegalArgumentException e) {
            error(exchange, 400, 102, e.getMessage());
        }
    }

    @SuppressWarnings("unchecked")
    private void query(HttpExchange exchange, String table) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        Map<String, Object> where = params.containsKey("where")
                ? (Map<String, Object>) new Json(params.get("where")).value() : new LinkedHashMap<>();
        int limit = params.containsKey("limit") ? Integer.parseInt(params.get("limit")) : 100;
        List<Object> results = new ArrayList<>();
        for (Map<String, Object> row : tables.getOrDefault(table, new ArrayList<>())) {
            if (results.size() < limit && matches(row, where)) results.add(row);
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("results", results);
        send(exchange, 200, body);
    }

    @SuppressWarnings("unchecked")
    private static boolean matches(Map<String, Object> row, Map<String, Object> where) {
        for (Map.Entry<String, Object> condition : where.entrySet()) {
            Object expected = condition.getValue();
            if (condition.getKey().equals("$or")) {
                boolean any = false;
                for (Object alternative : (List<Object>) expected) any |= matches(row, (Map<String, Object>) alternative);
                if (!any) return false;
            } else if (expected instanceof Map) {
                Map<String, Object> operators = (Map<String, Object>) expected;
                // Only $exists is accepted as an operator here, and any other gives a 400 with
                // code 102; the Bmob REST API also supports comparison and set operators such as
                // $lt, $gt and $in.
                if (!operators.keySet().equals(java.util.Collections.singleton("$exists"))) {
                    throw new IllegalArgumentException("unsupported condition " + operators.keySet());
                }
                if (Boolean.TRUE.equals(operators.get("$exists")) != (row.get(condition.getKey()) != null)) return false;
            } else if (!same(row.get(condition.getKey()), expected)) {
                return false;
            }
        }
        return true;
    }

    private static boolean same(Object actual, Object expected) {
        if (actual instanceof Number && expected instanceof Number) {
            return ((Number) actual).doubleValue() == ((Number) expected).doubleValue();
        }
        return expected != null && expected.equals(actual);
    }

    @SuppressWarnings("unchecked")
    private void update(HttpExchange exchange, String table, String objectId) throws IOException {
        Map<String, Object> record = find(table, objectId);
        if (record == null) {
            error(exchange, 404, 101, "object not found for " + objectId + ".");
            return;
        }
        // The body's fields are merged as sent, with no check of their types or of whether they
        // may be changed.
        record.putAll((Map<String, Object>) new Json(readBody(exchange)).value());
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        record.put("updatedAt", now);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("updatedAt", now);
        send(exchange, 200, body);
    }

    private void createOrder(HttpExchange exchange) throws IOException {
        Map<String, Object> result = new LinkedHashMap<>();
        Object request = null;
        try {
            request = new Json(readBody(exchange)).value();
        } catch (IllegalArgumentException ignored) {
        }
        Object amount = request instanceof Map ? ((Map<?, ?>) request).get("amount") : null;
        if (!(amount instanceof Number) || ((Number) amount).doubleValue() <= 0) {
            result.put("code", 1);
            result.put("msg", "amount missing");
        } else {
            String orderNumber = "ORDER-" + System.currentTimeMillis() + "-" + orderCount.incrementAndGet();
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("orderInfo", "stand-in-order:" + orderNumber);
            data.put("orderNumber", orderNumber);
            result.put("code", 0);
            result.put("msg", "ok");
            result.put("data", data);
        }
        send(exchange, 200, result);
    }

    private static String readBody(HttpExchange exchange) throws IOException {
        InputStream in = exchange.getRequestBody();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toString("UTF-8");
    }

    private static void error(HttpExchange exchange, int status, int code, String message) throws IOException {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", code);
        body.put("error", message);
        body.put("message", message);
        send(exchange, status, body);
    }

    private static void send(HttpExchange exchange, int status, Object body) throws IOException {
        byte[] bytes = Json.write(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Minimal JSON reader and writer (objects, arrays, strings, numbers, booleans, null). */
    private static final class Json {
        private final String s;
        private int i;

        Json(String text) {
            s = text;
        }

        Object value() {
            Object v = read();
            skip();
            if (i != s.length()) throw new IllegalArgumentException("bad json at " + i);
            return v;
        }

        private void skip() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
        }

        private Object read() {
            skip();
            if (i >= s.length()) throw new IllegalArgumentException("bad json: end");
            char c = s.charAt(i);
            if (c == '{') {
                Map<String, Object> map = new LinkedHashMap<>();
                i++;
                skip();
                if (s.charAt(i) == '}') { i++; return map; }
                while (true) {
                    skip();
                    String key = (String) read();
                    skip();
                    expect(':');
                    map.put(key, read());
                    skip();
                    if (s.charAt(i) == ',') { i++; continue; }
                    expect('}');
                    return map;
                }
            }
            if (c == '[') {
                List<Object> list = new ArrayList<>();
                i++;
                skip();
                if (s.charAt(i) == ']') { i++; return list; }
                while (true) {
                    list.add(read());
                    skip();
                    if (s.charAt(i) == ',') { i++; continue; }
                    expect(']');
                    return list;
                }
            }
            if (c == '"') {
                StringBuilder b = new StringBuilder();
                i++;
                while (s.charAt(i) != '"') {
                    char ch = s.charAt(i++);
                    if (ch != '\\') { b.append(ch); continue; }
                    char e = s.charAt(i++);
                    switch (e) {
                        case 'n': b.append('\n'); break;
                        case 't': b.append('\t'); break;
                        case 'r': b.append('\r'); break;
                        case 'b': b.append('\b'); break;
                        case 'f': b.append('\f'); break;
                        case 'u': b.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; break;
                        default: b.append(e);
                    }
                }
                i++;
                return b.toString();
            }
            for (String word : new String[]{"true", "false", "null"}) {
                if (s.startsWith(word, i)) {
                    i += word.length();
                    return word.equals("null") ? null : Boolean.valueOf(word);
                }
            }
            int start = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) i++;
            String number = s.substring(start, i);
            try {
                if (number.matches("-?\\d+")) return Long.parseLong(number);
                return Double.parseDouble(number);
            } catch (NumberFormatException e) {
                throw new IllegalArgumentException("bad json at " + start);
            }
        }

        private void expect(char c) {
            if (i >= s.length() || s.charAt(i) != c) throw new IllegalArgumentException("bad json: expected " + c + " at " + i);
            i++;
        }

        static String write(Object v) {
            StringBuilder b = new StringBuilder();
            write(b, v);
            return b.toString();
        }

        private static void write(StringBuilder b, Object v) {
            if (v == null || v instanceof Boolean || v instanceof Number) {
                b.append(v);
            } else if (v instanceof Map) {
                b.append('{');
                boolean first = true;
                for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                    if (!first) b.append(',');
                    first = false;
                    write(b, String.valueOf(e.getKey()));
                    b.append(':');
                    write(b, e.getValue());
                }
                b.append('}');
            } else if (v instanceof List) {
                b.append('[');
                boolean first = true;
                for (Object o : (List<?>) v) {
                    if (!first) b.append(',');
                    first = false;
                    write(b, o);
                }
                b.append(']');
            } else {
                b.append('"');
                for (char c : v.toString().toCharArray()) {
                    if (c == '"' || c == '\\') b.append('\\').append(c);
                    else if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
                    else b.append(c);
                }
                b.append('"');
            }
        }
    }
}
