/*
 * Stand-in for the app's backend servers (Apis.HOST and the other hosts the app calls: Baidu,
 * NWDN, Tencent customer service, the ID-photo server, the ad server). The real servers can't be
 * had here, so this small HTTP server on 127.0.0.1 answers their endpoints from in-memory state.
 * Each part of the app installs its own routes (see installAll). Starting it sets the setting
 * "zenravio.api.host", which points every host of the app at it.
 */
package cn.zenravio.backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BackendServer {
    /** The setting the app reads to reach its backend. */
    public static final String SETTING = "zenravio.api.host";

    /** Answers one endpoint: returns the "data" of the common envelope, or a {@link Raw} body. */
    public interface Route {
        Object handle(Map<String, String> form) throws Fail;
    }

    /**
     * Answers requests that are not form posts (uploaded files, downloads): gets the method, the
     * path and the raw body; returns the reply body, or null for 404.
     */
    public interface RawRoute {
        byte[] handle(String method, String path, byte[] body, Map<String, String> query) throws Fail;
    }

    /** A reply that is sent as it is, for hosts with their own envelope (Baidu, NWDN, ads). */
    public static class Raw {
        final Object body;

        public Raw(Object body) {
            this.body = body;
        }
    }

    /** A failure status of the common envelope. */
    public static class Fail extends Exception {
        final int status;

        /** Data sent with the failure status, for replies that carry both (e.g. status -99). */
        Object data;

        public Fail(int status, String msg) {
            super(msg);
            this.status = status;
        }

        public Fail(int status, String msg, Object data) {
            this(status, msg);
            this.data = data;
        }
    }

    private static final Gson GSON = new Gson();
    private final HttpServer server;
    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private final Map<String, RawRoute> rawRoutes = new ConcurrentHashMap<>();
    private final List<String> calls = Collections.synchronizedList(new ArrayList<>());
    public final BackendState state = new BackendState();

    private BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        installAll();
        server.start();
        System.setProperty(SETTING, url());
    }

    public static BackendServer start() throws IOException {
        return new BackendServer(0);
    }

    private void installAll() {
        StartRoutes.install(this);
        AdRoutes.install(this);
        OwnAdRoutes.install(this);
        ScannerRoutes.install(this);
        AccountRoutes.install(this);
        IdPhotoRoutes.install(this);
        RecoveryRoutes.install(this);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    /** Routes every request whose "METHOD path" starts with prefix (e.g. "PUT ", "GET oss/"). */
    public void rawRoute(String prefix, RawRoute route) {
        rawRoutes.put(prefix, route);
    }

    /** The route installed for a path so far, or null. */
    public Route routeOf(String path) {
        return routes.get(path);
    }

    /** The paths called so far, in order. */
    public List<String> calls() {
        synchronized (calls) {
            return new ArrayList<>(calls);
        }
    }

    public void stop() {
        server.stop(0);
        System.clearProperty(SETTING);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        Map<String, String> form = parseForm(exchange.getRequestURI().getRawQuery());
        byte[] body = readAll(exchange.getRequestBody());
        String methodPath = exchange.getRequestMethod() + " " + path;
        for (Map.Entry<String, RawRoute> raw : rawRoutes.entrySet()) {
            if (methodPath.startsWith(raw.getKey())) {
                calls.add(path);
                serveRaw(exchange, raw.getValue(), path, body, form);
                return;
            }
        }
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.contains("application/json") && body.length > 0) {
            form.put("json", new String(body, StandardCharsets.UTF_8));
        } else {
            form.putAll(parseForm(new String(body, StandardCharsets.UTF_8)));
        }
        decodeCode(form);
        calls.add(path);
        Route route = routes.get(path);
        int code = 200;
        String reply;
        if (route == null) {
            code = 404;
            reply = "{\"status\":-1,\"msg\":\"no such endpoint: " + path + "\"}";
        } else {
            Map<String, Object> envelope = new LinkedHashMap<>();
            try {
                Object data = route.handle(form);
                if (data instanceof Raw && ((Raw) data).body instanceof byte[]) {
                    byte[] bytes = (byte[]) ((Raw) data).body;
                    exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
                    exchange.sendResponseHeaders(200, bytes.length);
                    try (OutputStream os = exchange.getResponseBody()) {
                        os.write(bytes);
                    }
                    return;
                } else if (data instanceof Raw) {
                    Object raw = ((Raw) data).body;
                    reply = raw instanceof String ? (String) raw : GSON.toJson(raw);
                } else {
                    envelope.put("status", 1);
                    envelope.put("msg", "success");
                    envelope.put("data", data);
                    envelope.put("server_time", System.currentTimeMillis() / 1000);
                    reply = GSON.toJson(envelope);
                }
            } catch (Fail fail) {
                envelope.put("status", fail.status);
                envelope.put("msg", fail.getMessage());
                if (fail.data != null) {
                    envelope.put("data", fail.data);
                }
                envelope.put("server_time", System.currentTimeMillis() / 1000);
                reply = GSON.toJson(envelope);
            } catch (RuntimeException e) {
                code = 500;
                reply = "{\"status\":-1,\"msg\":\"" + e + "\"}";
            }
        }
        byte[] out = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private void serveRaw(HttpExchange exchange, RawRoute route, String path, byte[] body, Map<String, String> query) throws IOException {
        byte[] out;
        int code = 200;
        try {
            out = route.handle(exchange.getRequestMethod(), path, body, query);
            if (out == null) {
                code = 404;
                out = new byte[0];
            }
        } catch (Fail fail) {
            code = 403;
            out = fail.getMessage().getBytes(StandardCharsets.UTF_8);
        }
        if (code == 200 && "PUT".equals(exchange.getRequestMethod())) {
            exchange.getResponseHeaders().set("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(body)) + "\"");
            exchange.getResponseHeaders().set("x-oss-request-id", Long.toHexString(System.nanoTime()));
        }
        if ("HEAD".equals(exchange.getRequestMethod())) {
            exchange.sendResponseHeaders(code, -1);
            exchange.close();
            return;
        }
        exchange.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /**
     * The app sends its common parameters (token, user id, package, ...) as "code": JSON, AES-CBC
     * encrypted with the key and IV it shares with this stand-in, hex encoded. Routes look the
     * user up by the token, so "code" is replaced by the token it carries (empty when signed out);
     * the other parameters go in as "common.<name>". A "code" that does not decode stays as sent.
     */
    static void decodeCode(Map<String, String> form) {
        String code = form.get("code");
        if (code == null || code.isEmpty() || code.length() % 32 != 0 || !code.matches("[0-9a-fA-F]+")) {
            return;
        }
        try {
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(javax.crypto.Cipher.DECRYPT_MODE,
                    new javax.crypto.spec.SecretKeySpec(cn.misatix.data.http.core.config.HttpConstants.API_AES_KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                    new javax.crypto.spec.IvParameterSpec(cn.misatix.data.http.core.config.HttpConstants.API_AES_IV.getBytes(StandardCharsets.UTF_8)));
            byte[] bytes = new byte[code.length() / 2];
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = (byte) Integer.parseInt(code.substring(i * 2, i * 2 + 2), 16);
            }
            String json = new String(cipher.doFinal(bytes), StandardCharsets.UTF_8);
            Map<?, ?> common = GSON.fromJson(json, Map.class);
            if (common == null) {
                return;
            }
            for (Map.Entry<?, ?> e : common.entrySet()) {
                form.put("common." + e.getKey(), String.valueOf(e.getValue()));
            }
            Object token = common.get("token");
            form.put("code", token == null ? "" : String.valueOf(token));
        } catch (Exception e) {
            // not an encrypted code: leave it as sent
        }
    }

    static Map<String, String> parseForm(String text) {
        Map<String, String> form = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) {
            return form;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return form;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** Runs the stand-in on its own: prints its address and serves until stopped. */
    public static void main(String[] args) throws Exception {
        BackendServer backend = start();
        System.out.println("backend stand-in at " + backend.url());
        Thread.currentThread().join();
    }
}
