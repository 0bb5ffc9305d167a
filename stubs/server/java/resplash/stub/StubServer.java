// Stand-in for the app's backend, which can't be had: serves on loopback the endpoints the app's jobs call, from stub-seed.json.
package resplash.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

/**
 * The stand-in API server: plain JDK HttpServer on 127.0.0.1, answering the app backend's paths
 * from the data in {@link StubStore}. Image, video and apk URLs in the data are written relative
 * ("/img/p01.png") and expanded to this server's own base when answering; /img/* answers with a
 * generated placeholder PNG, /video/* and /apk/* with small placeholder files.
 */
public final class StubServer {

    /** One request: method, path, query and form fields merged, and multipart file parts. */
    static final class Req {
        String method, path;
        final Map<String, String> params = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        final Map<String, String> headers = new HashMap<>();

        String p(String name) {
            return params.get(name);
        }

        int i(String name, int fallback) {
            try {
                return Integer.parseInt(params.get(name).trim());
            } catch (RuntimeException e) {
                return fallback;
            }
        }
    }

    private static final int DEFAULT_PAGE_SIZE = 24;

    private final HttpServer server;
    private final ExecutorService executor;
    private final StubStore store = new StubStore();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, Function<Req, JsonElement>> routes = new LinkedHashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();

    private StubServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        StubRoutes.register(this, store);
    }

    /** Starts the server on 127.0.0.1; port 0 takes a free port. */
    public static StubServer start(int port) {
        try {
            StubServer s = new StubServer(port);
            s.server.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("stub server cannot bind 127.0.0.1:" + port, e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The last verification code issued to the email (also printed when issued), or null. */
    public String verificationCode(String email) {
        return store.lastCode(email);
    }

    /**
     * Marks a pay order paid on behalf of a user (a test's own call; nothing in the server pays an
     * order). The user's profile then reports vip 1.
     */
    public void setOrderPaid(String orderNo, String userId) {
        synchronized (store) {
            for (Map<String, String> order : store.orders) {
                if (order.get("out_trade_no").equals(orderNo)) {
                    order.put("paid", "true");
                    order.put("user_id", userId);
                }
            }
        }
    }

    /** Copies of the pay orders received so far (out_trade_no, total_amount, type, pay_type, paid). */
    public List<Map<String, String>> orders() {
        synchronized (store) {
            List<Map<String, String>> copy = new ArrayList<>();
            store.orders.forEach(o -> copy.add(new LinkedHashMap<>(o)));
            return copy;
        }
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("[stub-server] serving on http://127.0.0.1:" + s.port() + "/");
    }

    void route(String method, String path, Function<Req, JsonElement> handler) {
        routes.put(method + " " + path, handler);
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private void handle(HttpExchange ex) throws IOException {
        try {
            Req req = read(ex);
            String base = "http://" + (req.headers.getOrDefault("host", "127.0.0.1:" + port()));
            if (req.path.startsWith("/img/") && req.method.equals("GET")) {
                byte[] upload;
                synchronized (store) {
                    upload = store.uploads.get(req.path);
                }
                send(ex, 200, "image/png", upload != null ? upload : image(req.path));
            } else if (req.path.startsWith("/video/") && req.method.equals("GET")) {
                send(ex, 200, "video/mp4", StubRoutes.placeholderVideo());
            } else if (req.path.startsWith("/apk/") && req.method.equals("GET")) {
                send(ex, 200, "application/vnd.android.package-archive", StubRoutes.placeholderApk());
            } else if (req.path.matches("/comic/html/xiaomi/[a-z_]+\\.html") && req.method.equals("GET")) {
                String html = StubRoutes.page(store, req.path.substring(19, req.path.length() - 5));
                if (html == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            } else {
                Function<Req, JsonElement> h = routes.get(req.method + " " + req.path);
                if (h == null && req.path.matches("/comic/config/[^/]+/[^/]+/[a-z]+\\.json")) {
                    h = routes.get(req.method + " /comic/config/*/" + req.path.substring(req.path.lastIndexOf('/') + 1));
                }
                JsonElement body = h == null ? null : h.apply(req);
                if (body == null) {
                    send(ex, 404, "application/json; charset=utf-8",
                            "{\"status\":\"failure\",\"message\":\"not found\",\"code\":404}".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, "application/json; charset=utf-8",
                            gson.toJson(expand(body, base)).getBytes(StandardCharsets.UTF_8));
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8",
                    "{\"status\":\"failure\",\"message\":\"server error\",\"code\":500}".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static Req read(HttpExchange ex) throws IOException {
        Req req = new Req();
        req.method = ex.getRequestMethod().toUpperCase();
        req.path = ex.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
        ex.getRequestHeaders().forEach((k, v) -> req.headers.put(k.toLowerCase(), v.get(0)));
        parseForm(ex.getRequestURI().getRawQuery(), req.params);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = req.headers.getOrDefault("content-type", "");
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), req.params);
        } else if (type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), req);
        }
        return req;
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** Splits a multipart body on its boundary; parts with a filename go to files, others to params. */
    private static void parseMultipart(byte[] body, String boundary, Req req) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > next) break;
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int end = next - 2; // the CRLF before the next delimiter
            byte[] content = java.util.Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, end));
            String name = attr(headers, "name");
            if (name != null) {
                if (attr(headers, "filename") != null) req.files.put(name, content);
                else req.params.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String attr(String headers, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    /** Copies the answer with every relative media URL ("/img/...", "/video/...", "/apk/...") made absolute. */
    private static JsonElement expand(JsonElement e, String base) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            e.getAsJsonObject().entrySet().forEach(en -> o.add(en.getKey(), expand(en.getValue(), base)));
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            e.getAsJsonArray().forEach(x -> a.add(expand(x, base)));
            return a;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString();
            if (s.startsWith("/img/") || s.startsWith("/video/") || s.startsWith("/apk/")) return new JsonPrimitive(base + s);
        }
        return e;
    }

    /** A solid-colour PNG, its colour taken from the name and its size from the photo it belongs to. */
    private byte[] image(String path) throws IOException {
        synchronized (images) {
            byte[] cached = images.get(path);
            if (cached != null) return cached;
        }
        int[] size = StubRoutes.imageSize(store, path);
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(size[0], size[1],
                java.awt.image.BufferedImage.TYPE_INT_RGB);
        int h = path.hashCode();
        java.awt.Color c = java.awt.Color.getHSBColor((h & 0xffff) / 65535f, 0.35f + ((h >>> 16) & 0xff) / 1020f, 0.85f);
        for (int y = 0; y < size[1]; y++) {
            for (int x = 0; x < size[0]; x++) img.setRGB(x, y, c.getRGB());
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", out);
        synchronized (images) {
            images.put(path, out.toByteArray());
        }
        return out.toByteArray();
    }

    /** One page of the list: 1-based page, pageSize items (24 when not given). */
    static <T> List<T> page(List<T> all, Req req) {
        int size = Math.max(1, req.i("pageSize", DEFAULT_PAGE_SIZE));
        int page = Math.max(1, req.i("page", 1));
        return slice(all, (long) (page - 1) * size, size);
    }

    static <T> List<T> slice(List<T> all, long from, int count) {
        if (from >= all.size() || count <= 0) return new ArrayList<>();
        return new ArrayList<>(all.subList((int) from, (int) Math.min(all.size(), from + count)));
    }

    static int pageEnd(int total, Req req) {
        int size = Math.max(1, req.i("pageSize", DEFAULT_PAGE_SIZE));
        int page = Math.max(1, req.i("page", 1));
        return Math.min(total, page * size);
    }
}
