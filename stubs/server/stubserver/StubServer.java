/*
 * Stand-in for the app's API server (ApiUrl's host), run in-process by tests and RunApp. Plain
 * com.sun.net.httpserver + Gson: every API path answers HTTP 200 with the JSON envelope
 * {"code":0|-1|1,"msg":"..."} plus the payload each Resp class reads (see /work/shared/inventory/api.md).
 * State (users, tokens, SMS codes, uploads, ...) lives in memory for the run, starting from
 * stubserver/data.json; the endpoints themselves are in Endpoints.java (one method per request code).
 * It also serves the images its answers point at (/img/NAME.png: generated placeholder PNGs),
 * uploaded files (/upload/...) and small HTML pages (/page/NAME).
 * SMS gateway stand-in: codes are random and printed to System.out when "sent".
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class StubServer {

    /** One endpoint: reads the call, returns the payload put next to code/msg, or throws Fail. */
    interface Endpoint {
        JsonObject handle(Call call);
    }

    /** An application-level error answered as {"code":code,"msg":msg} (HTTP 200). */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }

        Fail(String msg) {
            this(1, msg);
        }
    }

    /** A file part of a multipart request. */
    static final class Part {
        final String fileName;
        final String contentType;
        final byte[] data;

        Part(String fileName, String contentType, byte[] data) {
            this.fileName = fileName;
            this.contentType = contentType;
            this.data = data;
        }
    }

    /** One request as the endpoints see it: the parsed body (JSON, form or multipart fields), files, token. */
    static final class Call {
        final JsonObject body;
        final Map<String, Part> files;
        final String token;
        final Endpoints api;

        Call(JsonObject body, Map<String, Part> files, String token, Endpoints api) {
            this.body = body;
            this.files = files;
            this.token = token;
            this.api = api;
        }

        /** The logged-in user, or code -1 when the token is missing or unknown. */
        Endpoints.User user() {
            Endpoints.User u = api.userByToken(token);
            if (u == null) {
                throw new Fail(-1, token == null ? "请先登录" : "登录已失效，请重新登录");
            }
            return u;
        }

        String str(String key) {
            JsonElement e = body.get(key);
            if (e == null || e.isJsonNull()) {
                return null;
            }
            String s = e.isJsonPrimitive() ? e.getAsString() : e.toString();
            return s.isEmpty() ? null : s;
        }

        Long lng(String key) {
            String s = str(key);
            try {
                return s == null ? null : s.matches("-?\\d+") ? Long.parseLong(s) : (long) Double.parseDouble(s);
            } catch (NumberFormatException ex) {
                throw new Fail("参数" + key + "格式错误");
            }
        }

        Integer integer(String key) {
            Long l = lng(key);
            return l == null ? null : l.intValue();
        }

        Double dbl(String key) {
            String s = str(key);
            try {
                return s == null ? null : Double.parseDouble(s);
            } catch (NumberFormatException ex) {
                throw new Fail("参数" + key + "格式错误");
            }
        }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService pool;
    private final String baseUrl;
    private final Map<String, Endpoint> routes = new HashMap<>();
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();
    final Endpoints api;
    /** The store endpoints (set when they are made), for the platform's review below. */
    StoreEndpoints stores;

    private StubServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort();
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        api = new Endpoints(this);
        api.register();
    }

    /** Starts a server on 127.0.0.1 at a free port. */
    public static StubServer start() {
        try {
            StubServer s = new StubServer();
            s.http.start();
            System.out.println("[stub-server] listening on " + s.baseUrl);
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("stub server did not start", e);
        }
    }

    /** E.g. "http://127.0.0.1:PORT" (no trailing slash, like ApiUrl's host). */
    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last SMS code "sent" to this phone (any template), or null: what a user reads on the phone. */
    public String lastSmsCode(String phone) {
        synchronized (api) {
            return api.lastSmsCode(phone);
        }
    }

    /** Publishes a version record with this number, as the operator does when releasing an update. */
    public void setVersion(int versionNum) {
        synchronized (api) {
            api.data.getAsJsonObject("version").addProperty("versionNum", versionNum);
        }
    }

    /** Switches the online store registration on or off, as the operator does in the platform's settings. */
    public void setOnlineStoreEnabled(boolean enabled) {
        synchronized (api) {
            api.data.addProperty("enableOnlineStore", enabled ? 1 : 0);
        }
    }

    /** The platform's review of the store application (storeType 0 offline, 1 online) of the user with this phone. */
    public void reviewStore(String phone, int storeType, int status, String opinion) {
        synchronized (api) {
            stores.review(phone, storeType, status, opinion);
        }
    }

    /** Lets the time of the group that this group order (activityOrderId) belongs to run out now. */
    public void runOutGroup(long activityOrderId) {
        synchronized (api) {
            api.activities.runOutGroup(activityOrderId);
        }
    }

    /** The merchant ships this paid mall order: it becomes "awaiting receipt", with a carrier and number. */
    public void shipOrder(String orderNum) {
        synchronized (api) {
            api.orderApi.ship(orderNum);
        }
    }

    /** Registers the endpoint of request code {@code code} (ApiUrl.getUrl(code)'s path). */
    void on(int code, String path, Endpoint endpoint) {
        routes.put(path, endpoint);
    }

    // ------------------------------------------------------------------ transport

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/img/") && path.endsWith(".png")) {
                send(ex, 200, "image/png", images.computeIfAbsent(path, StubServer::placeholderPng));
            } else if (path.startsWith("/upload/")) {
                Part f;
                synchronized (api) {
                    f = api.uploaded(path.substring("/upload".length()));
                }
                if (f == null) {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, f.contentType, f.data);
                }
            } else if (path.startsWith("/page/")) {
                String html;
                synchronized (api) {
                    html = api.page(path.substring("/page/".length()));
                }
                if (html == null) {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
                }
            } else {
                JsonObject answer = callApi(ex, path);
                System.out.println("[stub-server] " + ex.getRequestMethod() + " " + path + " -> code "
                        + answer.get("code") + " " + answer.get("msg"));
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            ex.close();
        }
    }

    private JsonObject callApi(HttpExchange ex, String path) throws IOException {
        Endpoint endpoint = routes.get(path);
        if (endpoint == null) {
            return envelope(1, "接口不存在", null);
        }
        try {
            JsonObject body = new JsonObject();
            Map<String, Part> files = new HashMap<>();
            String contentType = ex.getRequestHeaders().getFirst("Content-Type");
            byte[] raw = readAll(ex.getRequestBody());
            if (contentType != null && contentType.toLowerCase().startsWith("multipart/")) {
                parseMultipart(raw, contentType, body, files);
            } else {
                parseText(new String(raw, StandardCharsets.UTF_8).trim(), body);
            }
            String query = ex.getRequestURI().getRawQuery();
            if (query != null) {
                JsonObject q = new JsonObject();
                parseForm(query, q);
                for (Map.Entry<String, JsonElement> e : q.entrySet()) {
                    if (!body.has(e.getKey())) {
                        body.add(e.getKey(), e.getValue());
                    }
                }
            }
            String token = ex.getRequestHeaders().getFirst("User-Token");
            if (token == null || token.isEmpty()) {
                JsonElement t = body.get("User-Token");
                token = t == null || t.isJsonNull() ? null : t.getAsString();
            }
            JsonObject payload;
            synchronized (api) {
                payload = endpoint.handle(new Call(body, files, token, api));
            }
            String msg = "成功";
            if (payload != null && payload.has("msg")) {
                msg = payload.remove("msg").getAsString();
            }
            return envelope(0, msg, payload);
        } catch (Fail f) {
            return envelope(f.code, f.getMessage(), null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            return envelope(1, "服务器内部错误", null);
        }
    }

    private static JsonObject envelope(int code, String msg, JsonObject payload) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        if (payload != null) {
            for (Map.Entry<String, JsonElement> e : payload.entrySet()) {
                o.add(e.getKey(), e.getValue());
            }
        }
        return o;
    }

    /** JSON object body; an empty body is {}; "a=1&b=2" is read as a form. */
    private static void parseText(String text, JsonObject body) {
        if (text.isEmpty()) {
            return;
        }
        if (text.startsWith("{")) {
            try {
                JsonElement e = JsonParser.parseString(text);
                for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                    body.add(entry.getKey(), entry.getValue());
                }
            } catch (RuntimeException ex) {
                throw new Fail("请求参数格式错误");
            }
        } else if (text.contains("=")) {
            parseForm(text, body);
        }
    }

    private static void parseForm(String form, JsonObject into) {
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) {
                continue;
            }
            into.add(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    new JsonPrimitive(URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8)));
        }
    }

    /** multipart/form-data: text parts go into body, parts with a file name (or non-text) into files. */
    private static void parseMultipart(byte[] raw, String contentType, JsonObject body, Map<String, Part> files) {
        String boundary = null;
        for (String p : contentType.split(";")) {
            p = p.trim();
            if (p.toLowerCase().startsWith("boundary=")) {
                boundary = p.substring(9).replace("\"", "");
            }
        }
        if (boundary == null) {
            throw new Fail("请求参数格式错误");
        }
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(raw, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < raw.length && raw[start] == '-' && raw[start + 1] == '-') {
                break; // closing delimiter
            }
            start = skipCrlf(raw, start);
            int next = indexOf(raw, delim, start);
            if (next < 0) {
                break;
            }
            int end = next;
            if (end >= 2 && raw[end - 2] == '\r' && raw[end - 1] == '\n') {
                end -= 2;
            }
            byte[] sep = {'\r', '\n', '\r', '\n'};
            int headEnd = indexOf(raw, sep, start);
            if (headEnd >= 0 && headEnd < end) {
                String head = new String(raw, start, headEnd - start, StandardCharsets.UTF_8);
                byte[] data = java.util.Arrays.copyOfRange(raw, headEnd + 4, end);
                String name = headerParam(head, "name");
                String fileName = headerParam(head, "filename");
                String type = null;
                for (String line : head.split("\r\n")) {
                    if (line.toLowerCase().startsWith("content-type:")) {
                        type = line.substring(13).trim();
                    }
                }
                if (name != null) {
                    if (fileName != null || (type != null && !type.startsWith("text/"))) {
                        files.put(name, new Part(fileName, type, data));
                    } else {
                        body.addProperty(name, new String(data, StandardCharsets.UTF_8));
                    }
                }
            }
            pos = next;
        }
    }

    private static String headerParam(String head, String param) {
        for (String line : head.split("\r\n")) {
            if (!line.toLowerCase().startsWith("content-disposition:")) {
                continue;
            }
            for (String p : line.split(";")) {
                p = p.trim();
                if (p.startsWith(param + "=")) {
                    return p.substring(param.length() + 1).replace("\"", "");
                }
            }
        }
        return null;
    }

    private static int skipCrlf(byte[] b, int i) {
        return i + 1 < b.length && b[i] == '\r' && b[i + 1] == '\n' ? i + 2 : i;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ------------------------------------------------------------------ placeholder images

    /** A 160x160 PNG in a colour derived from the path (a darker frame around it), written by hand. */
    static byte[] placeholderPng(String path) {
        byte[] h;
        try {
            h = MessageDigest.getInstance("MD5").digest(path.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        int size = 160;
        int r = 60 + (h[0] & 0xff) * 180 / 255, g = 60 + (h[1] & 0xff) * 180 / 255, b = 60 + (h[2] & 0xff) * 180 / 255;
        ByteArrayOutputStream rows = new ByteArrayOutputStream();
        for (int y = 0; y < size; y++) {
            rows.write(0); // filter: none
            for (int x = 0; x < size; x++) {
                boolean frame = x < 6 || y < 6 || x >= size - 6 || y >= size - 6;
                rows.write(frame ? r / 2 : r);
                rows.write(frame ? g / 2 : g);
                rows.write(frame ? b / 2 : b);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(rows.toByteArray());
        deflater.finish();
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!deflater.finished()) {
            idat.write(buf, 0, deflater.deflate(buf));
        }
        deflater.end();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteBuffer ihdr = ByteBuffer.allocate(13).putInt(size).putInt(size);
        ihdr.put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0); // 8-bit RGB
        chunk(png, "IHDR", ihdr.array());
        chunk(png, "IDAT", idat.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(t);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
