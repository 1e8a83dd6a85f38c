/*
 * Stand-in for the app's backend, which cannot be had: one local HTTP server that answers the paths the app
 * calls on the hosts named in com/lib/base_module/api/NetUrl.kt (the main API, and the push, tracking,
 * feedback-upload and A/B-test hosts) with the envelope {code, msg, data} that
 * com/lib/base_module/api/ResParser.kt reads (code "ok" = success, "Unauthorized" = token expired).
 * Answers are computed from the data file /backend/backend-data.json (on the class path) and from the state
 * the calls change, kept in memory. No HTTP route pays an order: tests call payOrder(orderId).
 * Binds 127.0.0.1 only. Run alone: java -cp target/classes:<gson jar> backend.BackendServer [port]
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public class BackendServer {

    public static final String CODE_OK = "ok";
    public static final String CODE_UNAUTHORIZED = "Unauthorized";
    public static final String CODE_FAIL = "fail";
    public static final String CODE_NOT_FOUND = "not_found";
    public static final String CODE_ERROR = "error";

    /** Host prefixes of NetUrl's base URLs, dropped when the path without them is a route. */
    private static final String[] HOST_PREFIXES = {"v1/", "push/v1/", "push/v1", "api/v1/"};

    private static final long CODE_TTL_MS = 5 * 60 * 1000L;

    private final int requestedPort;
    private HttpServer server;
    private volatile int boundPort = -1;
    private ExecutorService executor;
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final Object lock = new Object();
    private final Map<String, Route> routes = new HashMap<>();

    // ---- data file ----
    private final JsonObject data;
    private final LinkedHashMap<Integer, Drama> dramas = new LinkedHashMap<>();
    private final Map<Integer, String> tagNames = new LinkedHashMap<>();
    private final Map<Integer, String> classNames = new LinkedHashMap<>();

    // ---- state ----
    private final Map<String, UserState> users = new LinkedHashMap<>();
    private final Map<String, String> deviceUsers = new HashMap<>();
    private final Map<String, String> mobileUsers = new HashMap<>();
    private final Map<String, Token> tokens = new HashMap<>();
    private final Map<String, SentCode> smsCodes = new HashMap<>();
    private final Map<String, SentCode> emailCodes = new HashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final Map<Integer, Integer> episodeLikes = new HashMap<>();
    private final Map<Integer, Integer> episodeShares = new HashMap<>();
    private final Map<Integer, Integer> dramaShares = new HashMap<>();
    private final Map<Integer, Integer> dramaViews = new HashMap<>();
    private final Map<String, Boolean> noticeOff = new HashMap<>();
    private final Map<String, String> teenagerShownDay = new HashMap<>();
    private final Map<String, Integer> reportCounts = new LinkedHashMap<>();
    private final List<Map<String, Object>> uploads = new ArrayList<>();
    private int nextUserId = 10001;
    private int nextRecordId = 1;

    public BackendServer(int port) {
        this.requestedPort = port;
        this.data = loadData();
        for (JsonElement e : data.getAsJsonArray("tags")) {
            JsonObject o = e.getAsJsonObject();
            tagNames.put(o.get("id").getAsInt(), o.get("tag_name").getAsString());
        }
        for (JsonElement e : data.getAsJsonArray("classes")) {
            JsonObject o = e.getAsJsonObject();
            classNames.put(o.get("id").getAsInt(), o.get("class_name").getAsString());
        }
        for (JsonElement e : data.getAsJsonArray("dramas")) {
            Drama d = new Drama(e.getAsJsonObject());
            dramas.put(d.id, d);
        }
        registerRoutes();
    }

    private static JsonObject loadData() {
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend/backend-data.json")) {
            if (in == null) throw new IllegalStateException("/backend/backend-data.json is not on the class path");
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read /backend/backend-data.json", e);
        }
    }

    // ================================================================== life cycle

    public synchronized void start() throws IOException {
        if (server != null) return;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0);
        server.createContext("/", this::handle);
        executor = Executors.newFixedThreadPool(4);
        server.setExecutor(executor);
        server.start();
        boundPort = server.getAddress().getPort();
        System.out.println("[backend] listening on " + baseUrl());
    }

    public synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        executor.shutdownNow();
        server = null;
        executor = null;
        boundPort = -1;
    }

    public String baseUrl() {
        int port = boundPort;
        if (port < 0) throw new IllegalStateException("server not started");
        return "http://127.0.0.1:" + port + "/";
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendServer s = new BackendServer(port);
        s.start();
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
    }

    // ================================================================== methods for tests

    /** Pays an unpaid order (the only way an order gets paid) and extends the buyer's VIP time. */
    public boolean payOrder(String orderId) {
        synchronized (lock) {
            Order o = orders.get(orderId);
            if (o == null || o.paid) return false;
            UserState u = users.get(o.userId);
            if (u == null) return false;
            long now = nowSec();
            o.paid = true;
            o.paidAt = now;
            long from = Math.max(now, u.vipExpire);
            o.effectStart = from;
            o.effectEnd = from + o.days * 86400L;
            u.vipExpire = o.effectEnd;
            u.everVip = true;
            return true;
        }
    }

    /** The SMS code last issued to a mobile number (what the user reads off the phone's message), or null. */
    public String smsCode(String mobile) {
        synchronized (lock) {
            SentCode c = smsCodes.get(mobile);
            return c == null ? null : c.code;
        }
    }

    /** Expires every token handed out so far: calls that need a user then answer Unauthorized. */
    public void expireTokens() {
        synchronized (lock) {
            for (Token t : tokens.values()) t.expired = true;
        }
    }

    /** How many reports of a kind (tracking, active, game_addiction, action_mode, hot_report, upload...) were accepted. */
    public int reportCount(String kind) {
        synchronized (lock) {
            return reportCounts.getOrDefault(kind, 0);
        }
    }

    // ================================================================== HTTP plumbing

    private interface Handler {
        Object handle(Call c) throws ApiError;
    }

    private static final class Route {
        final boolean auth;
        final Handler handler;

        Route(boolean auth, Handler handler) {
            this.auth = auth;
            this.handler = handler;
        }
    }

    private static final class ApiError extends Exception {
        final String code;
        final int status;

        ApiError(String code, String msg, int status) {
            super(msg);
            this.code = code;
            this.status = status;
        }

        ApiError(String msg) {
            this(CODE_FAIL, msg, 200);
        }
    }

    private final class Call {
        final String method;
        final String path;
        final Headers headers;
        final Map<String, List<String>> params;
        final String token;
        final UserState user;

        Call(String method, String path, Headers headers, Map<String, List<String>> params, String token, UserState user) {
            this.method = method;
            this.path = path;
            this.headers = headers;
            this.params = params;
            this.token = token;
            this.user = user;
        }

        String str(String... names) {
            for (String n : names) {
                List<String> v = params.get(n);
                if (v != null && !v.isEmpty() && v.get(0) != null) return v.get(0);
            }
            return null;
        }

        String header(String name) {
            String v = headers.getFirst(name);
            return v == null ? "" : v;
        }

        int integer(int def, String... names) throws ApiError {
            String s = str(names);
            if (s == null || s.isEmpty()) return def;
            try {
                return (int) Double.parseDouble(s.trim());
            } catch (NumberFormatException e) {
                throw new ApiError("参数" + names[0] + "不是数字");
            }
        }

        int required(String... names) throws ApiError {
            if (str(names) == null) throw new ApiError("缺少参数" + names[0]);
            return integer(0, names);
        }

        boolean bool(String name) {
            String s = str(name);
            return s != null && (s.equalsIgnoreCase("true") || s.equals("1"));
        }

        List<Integer> ints(String name) throws ApiError {
            List<Integer> out = new ArrayList<>();
            List<String> vs = params.get(name);
            if (vs == null) vs = params.get(name + "[]");
            if (vs == null) return out;
            for (String v : vs) {
                for (String part : v.split("[\\[\\],\\s]+")) {
                    if (part.isEmpty()) continue;
                    try {
                        out.add((int) Double.parseDouble(part));
                    } catch (NumberFormatException e) {
                        throw new ApiError("参数" + name + "不是数字列表");
                    }
                }
            }
            return out;
        }

        UserState me() {
            return user;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            while (path.startsWith("/")) path = path.substring(1);
            path = URLDecoder.decode(path, StandardCharsets.UTF_8);
            if (path.startsWith("media/") || path.contains("/media/")) {
                media(ex, path.substring(path.indexOf("media/")));
                return;
            }
            if (path.startsWith("h5/") || path.matches("[\\w/.-]*\\.html?")) {
                page(ex, path);
                return;
            }
            String routePath = resolve(path);
            if (routePath == null) {
                send(ex, 404, CODE_NOT_FOUND, "no such path: /" + path, null);
                return;
            }
            Route route = routes.get(routePath);
            Map<String, List<String>> params = readParams(ex);
            String token = ex.getRequestHeaders().getFirst("Authorization");
            if (token != null && token.regionMatches(true, 0, "Bearer ", 0, 7)) token = token.substring(7);
            if (token != null) token = token.trim();
            Object result;
            synchronized (lock) {
                UserState user = null;
                if (token != null && !token.isEmpty()) {
                    Token t = tokens.get(token);
                    if (t != null && !t.expired) user = users.get(t.userId);
                }
                if (route.auth && user == null) {
                    send(ex, 200, CODE_UNAUTHORIZED, "登录已失效，请重新登录", null);
                    return;
                }
                Call call = new Call(ex.getRequestMethod(), routePath, ex.getRequestHeaders(), params, token, user);
                result = route.handler.handle(call);
            }
            String msg = "success";
            if (result instanceof Msg) {
                msg = ((Msg) result).text;
                result = null;
            }
            send(ex, 200, CODE_OK, msg, result);
        } catch (ApiError e) {
            send(ex, e.status, e.code, e.getMessage(), null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, CODE_ERROR, "server error: " + e, null);
        } finally {
            // what it was asked and how it answered: the answer's code, or a page's or file's HTTP status
            String code = answered.get();
            answered.remove();
            System.out.println("[backend] " + ex.getRequestURI().getPath().replaceFirst("^/+", "") + " -> " + (code != null ? code : ex.getResponseCode()));
            ex.close();
        }
    }

    /** The code of the answer this thread is sending (the request's line in the log names it). */
    private final ThreadLocal<String> answered = new ThreadLocal<>();

    /** A success answer with no data, whose msg the app gets in place of data when it asks for a String. */
    private static final class Msg {
        final String text;

        Msg(String text) {
            this.text = text;
        }
    }

    private String resolve(String path) {
        String p = path;
        while (true) {
            if (routes.containsKey(p)) return p;
            String next = null;
            for (String prefix : HOST_PREFIXES) {
                if (p.startsWith(prefix) && p.length() > prefix.length()) {
                    next = p.substring(prefix.length());
                    while (next.startsWith("/")) next = next.substring(1);
                    break;
                }
            }
            if (next == null) return null;
            p = next;
        }
    }

    private void send(HttpExchange ex, int status, String code, String msg, Object payload) throws IOException {
        Map<String, Object> env = new LinkedHashMap<>();
        env.put("code", code);
        answered.set(code);
        env.put("msg", msg);
        env.put("data", payload);
        byte[] body = gson.toJson(env).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private Map<String, List<String>> readParams(HttpExchange ex) throws IOException, ApiError {
        Map<String, List<String>> params = new LinkedHashMap<>();
        parseUrlEncoded(ex.getRequestURI().getRawQuery(), params);
        byte[] body = ex.getRequestBody().readAllBytes();
        if (body.length == 0) return params;
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type.toLowerCase(Locale.ROOT);
        if (type.startsWith("multipart/")) {
            parseMultipart(body, type, params);
        } else if (type.contains("json") || (!type.contains("urlencoded") && looksLikeJson(body))) {
            try {
                JsonElement root = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (root.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> e : root.getAsJsonObject().entrySet()) {
                        List<String> vs = params.computeIfAbsent(e.getKey(), k -> new ArrayList<>());
                        JsonElement v = e.getValue();
                        if (v.isJsonNull()) continue;
                        if (v.isJsonArray()) {
                            for (JsonElement item : v.getAsJsonArray()) {
                                vs.add(item.isJsonPrimitive() ? item.getAsString() : item.toString());
                            }
                        } else {
                            vs.add(v.isJsonPrimitive() ? v.getAsString() : v.toString());
                        }
                    }
                }
            } catch (RuntimeException e) {
                throw new ApiError(CODE_FAIL, "请求体不是JSON", 400);
            }
        } else {
            parseUrlEncoded(new String(body, StandardCharsets.UTF_8), params);
        }
        return params;
    }

    private static boolean looksLikeJson(byte[] body) {
        for (byte b : body) {
            if (b == ' ' || b == '\n' || b == '\r' || b == '\t') continue;
            return b == '{';
        }
        return false;
    }

    private static void parseUrlEncoded(String q, Map<String, List<String>> out) {
        if (q == null || q.isEmpty()) return;
        for (String pair : q.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
            out.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    /** Form fields become params; a file part becomes params "<name>.filename" and "<name>.size". */
    private static void parseMultipart(byte[] body, String type, Map<String, List<String>> out) throws ApiError {
        int b = type.indexOf("boundary=");
        if (b < 0) throw new ApiError(CODE_FAIL, "multipart without boundary", 400);
        String boundary = type.substring(b + 9).replace("\"", "").split(";")[0].trim();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delim = "--" + boundary;
        for (String part : text.split(java.util.regex.Pattern.quote(delim))) {
            if (part.startsWith("--") || part.isBlank()) continue;
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) continue;
            String head = part.substring(0, headEnd);
            String content = part.substring(headEnd + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            String name = attr(head, "name");
            if (name == null) continue;
            String filename = attr(head, "filename");
            if (filename != null) {
                out.computeIfAbsent(name + ".filename", x -> new ArrayList<>())
                        .add(new String(filename.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                out.computeIfAbsent(name + ".size", x -> new ArrayList<>()).add(String.valueOf(content.length()));
            } else {
                out.computeIfAbsent(name, x -> new ArrayList<>())
                        .add(new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String attr(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    // ================================================================== media (covers generated from the data)

    private void media(HttpExchange ex, String path) throws IOException {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("media/cover/(\\d+)\\.png").matcher(path);
        if (m.matches()) {
            Drama d = dramas.get(Integer.parseInt(m.group(1)));
            if (d != null) {
                // The cover is a 90x120 gradient computed from the drama's bg_color, not a stored
                // image. Every episode cover and first-frame image therefore shows the same
                // picture, because the ?ep= query that episodeCover adds is ignored by this path
                // match.
                byte[] png = coverPng(d.bgColor, 90, 120);
                ex.getResponseHeaders().set("Content-Type", "image/png");
                ex.sendResponseHeaders(200, png.length);
                try (OutputStream os = ex.getResponseBody()) {
                    os.write(png);
                }
                return;
            }
        }
        // an app package named by app_version: a small zip holding its version, as the update downloads it
        java.util.regex.Matcher apk = java.util.regex.Pattern.compile("media/app/app-([0-9.]+)\\.apk").matcher(path);
        if (apk.matches()) {
            ByteArrayOutputStream zip = new ByteArrayOutputStream();
            try (java.util.zip.ZipOutputStream z = new java.util.zip.ZipOutputStream(zip)) {
                z.putNextEntry(new java.util.zip.ZipEntry("version.txt"));
                z.write(apk.group(1).getBytes(StandardCharsets.UTF_8));
                z.closeEntry();
            }
            byte[] bytes = zip.toByteArray();
            ex.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
            ex.sendResponseHeaders(200, bytes.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
            return;
        }
        // Video files are named by the data but no bytes of them are stored here.
        send(ex, 404, CODE_NOT_FOUND, "no media content for /" + path + " on the stand-in server", null);
    }

    /**
     * The web pages the app opens in its web views (welfare, meal, ...; and those it opens by a fixed address, whose
     * hosts the phone points at this machine: feedback, agreements): a plain page named by the file.
     */
    private void page(HttpExchange ex, String path) throws IOException {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?:[\\w.-]+/)*([\\w-]+)\\.html?").matcher(path);
        if (!m.matches()) {
            send(ex, 404, CODE_NOT_FOUND, "no page /" + path, null);
            return;
        }
        byte[] html = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + m.group(1) + "</title></head>"
                + "<body><h1>" + m.group(1) + "</h1><p>A page of the backend replacement on this machine: /" + path + "</p></body></html>")
                .getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        ex.sendResponseHeaders(200, html.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(html);
        }
    }

    /** A PNG of the drama's colour, darkening towards the bottom. */
    private static byte[] coverPng(String hex, int w, int h) throws IOException {
        int rgb = Integer.parseInt(hex.replace("#", ""), 16);
        int r0 = (rgb >> 16) & 255, g0 = (rgb >> 8) & 255, b0 = rgb & 255;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            double f = 1.0 - 0.5 * y / h;
            for (int x = 0; x < w; x++) {
                raw.write((int) (r0 * f + 40 * (1 - f)));
                raw.write((int) (g0 * f));
                raw.write((int) (b0 * f));
            }
        }
        Deflater def = new Deflater();
        def.setInput(raw.toByteArray());
        def.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!def.finished()) z.write(buf, 0, def.deflate(buf));
        def.end();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 137, 80, 78, 71, 13, 10, 26, 10});
        ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
        writeInt(ihdr, w);
        writeInt(ihdr, h);
        ihdr.write(new byte[]{8, 2, 0, 0, 0});
        chunk(png, "IHDR", ihdr.toByteArray());
        chunk(png, "IDAT", z.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] body) throws IOException {
        writeInt(out, body.length);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(t);
        out.write(body);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(body);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
    }

    // ================================================================== state types

    private static final class Drama {
        final int id, classId, markNumber, free, adUnlock, isOver, total, views, likes, collects, appointments;
        final String title, intro, bgColor, createdAt;
        final double score;
        final int[] tags, episodes;

        Drama(JsonObject o) {
            id = o.get("id").getAsInt();
            title = o.get("title").getAsString();
            intro = o.get("intro").getAsString();
            classId = o.get("class_id").getAsInt();
            score = o.get("score").getAsDouble();
            markNumber = o.get("mark_number").getAsInt();
            free = o.get("free").getAsInt();
            adUnlock = o.get("ad_unlock").getAsInt();
            isOver = o.get("is_over").getAsInt();
            total = o.get("total").getAsInt();
            views = o.get("views").getAsInt();
            likes = o.get("likes").getAsInt();
            collects = o.get("collects").getAsInt();
            appointments = o.get("appointments").getAsInt();
            bgColor = o.get("bg_color").getAsString();
            createdAt = o.get("created_at").getAsString();
            tags = ints(o.getAsJsonArray("tags"));
            episodes = ints(o.getAsJsonArray("episodes"));
        }

        int released() {
            return episodes.length;
        }

        int episodeId(int num) {
            return id * 1000 + num;
        }

        private static int[] ints(JsonArray a) {
            int[] r = new int[a.size()];
            for (int i = 0; i < r.length; i++) r[i] = a.get(i).getAsInt();
            return r;
        }
    }

    private static final class Watch {
        int num = 1;
        int theaterId;
        int second;
        boolean complete;
        long time;
    }

    private static final class Account {
        int type;
        String name;
        String id;
        long boundAt;
    }

    private static final class Withdrawal {
        int id;
        int type;
        double amount;
        long time;
        /**
         * Nothing in this server ever changes this from "pending". No money is paid out, so
         * cash/flow always reports every withdrawal as pending.
         */
        String status = "pending";
    }

    private static final class CoinRecord {
        String name;
        int amount;
        int useType; // 1 = earned, 2 = spent
        long time;
    }

    private static final class UserState {
        final String id;
        String device = "";
        String mobile = "";
        String email = "";
        String nickname;
        final long created;
        int coins;
        long vipExpire;
        boolean everVip;
        String watchTaskDay;
        int watchTasksDone;
        String followTaskDay;
        boolean newUserCoinGiven;
        String verifiedMobile = "";
        String verifiedEmail = "";
        final LinkedHashMap<Integer, Long> follows = new LinkedHashMap<>();
        final LinkedHashMap<Integer, Watch> history = new LinkedHashMap<>();
        final LinkedHashMap<Integer, Long> likes = new LinkedHashMap<>();
        final LinkedHashMap<Integer, Long> appointments = new LinkedHashMap<>();
        final Map<Integer, Integer> marks = new HashMap<>();
        final Map<Integer, Integer> unlocked = new HashMap<>();
        final List<String> searches = new ArrayList<>();
        final List<CoinRecord> coinRecords = new ArrayList<>();
        final Map<Integer, Account> accounts = new LinkedHashMap<>();
        final List<Withdrawal> withdrawals = new ArrayList<>();

        UserState(String id, long created) {
            this.id = id;
            this.created = created;
            this.nickname = "用户" + id;
        }
    }

    private static final class Token {
        final String userId;
        boolean expired;

        Token(String userId) {
            this.userId = userId;
        }
    }

    private static final class SentCode {
        final String code;
        final long expires;

        SentCode(String code, long expires) {
            this.code = code;
            this.expires = expires;
        }
    }

    private static final class Order {
        String sn;
        String userId;
        int goodId;
        String goodName;
        String payType;
        String price;
        int days;
        int theaterParentId;
        long createdAt;
        boolean paid;
        long paidAt, effectStart, effectEnd;
    }

    // ================================================================== helpers

    private static long nowSec() {
        return System.currentTimeMillis() / 1000;
    }

    private static String today() {
        return LocalDate.now().toString();
    }

    private static String fmt(long epochSec) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(epochSec * 1000));
    }

    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private String newToken() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private String newCode() {
        return String.format("%06d", random.nextInt(1_000_000));
    }

    private void count(String kind) {
        reportCounts.merge(kind, 1, Integer::sum);
    }

    private String url(String relative) {
        return baseUrl() + relative;
    }

    private String cover(Drama d) {
        return url("media/cover/" + d.id + ".png");
    }

    private String episodeCover(Drama d, int num) {
        return url("media/cover/" + d.id + ".png?ep=" + num);
    }

    private String videoUrl(Drama d, int num) {
        return url("media/video/" + d.id + "/" + num + ".mp4");
    }

    private String shareUrl(Drama d) {
        return url("share/" + d.id);
    }

    private Drama drama(int id) throws ApiError {
        Drama d = dramas.get(id);
        if (d == null) throw new ApiError("短剧不存在");
        return d;
    }

    /** An episode id (drama id * 1000 + number) or a drama id, as the app's target_id may be either. */
    private Drama dramaOfTarget(int target) throws ApiError {
        Drama d = dramas.get(target);
        if (d == null) d = dramas.get(target / 1000);
        if (d == null) throw new ApiError("短剧不存在");
        return d;
    }

    private static <T> List<T> page(List<T> all, int pageNum, int pageSize) {
        if (pageNum < 1) pageNum = 1;
        if (pageSize < 1) pageSize = 10;
        int from = (pageNum - 1) * pageSize;
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
    }

    private static List<Integer> keysNewestFirst(LinkedHashMap<Integer, ?> m) {
        List<Integer> ids = new ArrayList<>(m.keySet());
        Collections.reverse(ids);
        return ids;
    }

    private boolean isVip(UserState u) {
        return u != null && u.vipExpire > nowSec();
    }

    /** 1 = VIP, 2 = never VIP, 3 = VIP ran out (VipStatusBean). */
    private int vipStatus(UserState u) {
        if (isVip(u)) return 1;
        return u != null && u.everVip ? 3 : 2;
    }

    private int followCount(Drama d) {
        int n = d.collects;
        for (UserState u : users.values()) if (u.follows.containsKey(d.id)) n++;
        return n;
    }

    private int appointmentCount(Drama d) {
        int n = d.appointments;
        for (UserState u : users.values()) if (u.appointments.containsKey(d.id)) n++;
        return n;
    }

    private int markCount(Drama d) {
        int n = d.markNumber;
        for (UserState u : users.values()) if (u.marks.containsKey(d.id)) n++;
        return n;
    }

    /** Average on the 10-point scale: the data's score over its mark_number, plus each user mark (stars x 2, as the app sends it). */
    private String score(Drama d) {
        double sum = d.score * d.markNumber;
        int n = d.markNumber;
        for (UserState u : users.values()) {
            Integer s = u.marks.get(d.id);
            if (s != null) {
                sum += s;
                n++;
            }
        }
        return String.format(Locale.ROOT, "%.1f", n == 0 ? 0.0 : sum / n);
    }

    private int views(Drama d) {
        return d.views + dramaViews.getOrDefault(d.id, 0);
    }

    private int likeCount(Drama d, int num) {
        return episodeLikes.getOrDefault(d.episodeId(num), 0) + (num == 1 ? d.likes : d.likes / (num + 1));
    }

    private int shareCount(Drama d, int num) {
        return episodeShares.getOrDefault(d.episodeId(num), 0);
    }

    private int unlockedCount(Drama d, UserState u) {
        int n = d.free;
        if (u != null) n = Math.max(n, u.unlocked.getOrDefault(d.id, 0));
        return Math.min(n, d.total);
    }

    private int nextEpisode(Drama d, UserState u) {
        if (u == null) return 1;
        Watch w = u.history.get(d.id);
        if (w == null) return 1;
        int n = w.complete ? w.num + 1 : w.num;
        return Math.max(1, Math.min(n, d.released()));
    }

    private List<Map<String, Object>> classTwo(Drama d) {
        List<Map<String, Object>> r = new ArrayList<>();
        r.add(obj("id", d.classId, "class_name", classNames.get(d.classId)));
        return r;
    }

    private List<Map<String, Object>> subType(Drama d) {
        List<Map<String, Object>> r = new ArrayList<>();
        r.add(obj("id", d.classId, "name", classNames.get(d.classId)));
        return r;
    }

    private List<Map<String, Object>> tagBeans(Drama d) {
        List<Map<String, Object>> r = new ArrayList<>();
        int sort = 1;
        for (int t : d.tags) {
            r.add(obj("id", t, "sort", sort++, "status", 1, "tag_name", tagNames.get(t),
                    "updated_at", d.createdAt, "created_at", d.createdAt));
        }
        return r;
    }

    private List<Drama> rank(String name) {
        List<Drama> r = new ArrayList<>();
        for (JsonElement e : data.getAsJsonObject("ranks").getAsJsonArray(name)) {
            Drama d = dramas.get(e.getAsInt());
            if (d != null) r.add(d);
        }
        return r;
    }

    /** Dramas ordered by views, most first (live counts, so watching changes the order). */
    private List<Drama> byViews() {
        List<Drama> r = new ArrayList<>(dramas.values());
        r.sort((a, b) -> Integer.compare(views(b), views(a)));
        return r;
    }

    /** Dramas for a user: not yet watched first, then by views. */
    private List<Drama> recommendedFor(UserState u, int excludeId) {
        List<Drama> r = new ArrayList<>();
        for (Drama d : byViews()) if (d.id != excludeId && (u == null || !u.history.containsKey(d.id))) r.add(d);
        for (Drama d : byViews()) if (d.id != excludeId && !r.contains(d)) r.add(d);
        return r;
    }

    // ---- beans

    private Map<String, Object> userBean(UserState u, String token) {
        long now = nowSec();
        return obj("user_id", u.id, "token", token, "mobile", u.mobile, "nickname", u.nickname,
                "avatar", "", "link_id", u.id, "coin", u.coins,
                "vip_status", isVip(u) ? 1 : 0, "vip_expired_timestamp", u.vipExpire, "current_timestamp", now,
                "is_new_user", u.created > now - 86400 && u.coinRecords.size() <= 1,
                "created_at", fmt(u.created),
                // the Me tab's and income page's figures: coins, cash (yuan) and the VIP line
                "species", String.valueOf(u.coins), "cash_remain", String.format(Locale.ROOT, "%.2f", balanceYuan(u)),
                "is_vip", isVip(u) ? 1 : 0, "expiration_date", isVip(u) ? fmt(u.vipExpire) : "",
                // the anti-addiction rule for reward ads (the data's anti_addiction)
                "ad_pull_num", data.getAsJsonObject("anti_addiction").get("ad_pull_num").getAsInt(),
                "ecpm", data.getAsJsonObject("anti_addiction").get("ecpm").getAsInt(),
                "ecpm_avg", data.getAsJsonObject("anti_addiction").get("ecpm_avg").getAsInt(),
                // the watch-time task: seconds to watch, its coins, and whether today's are done
                "curDailyJobTime", watchTask(u) == null ? 0 : watchTask(u).get("seconds").getAsInt(),
                "curDailyJobGold", watchTask(u) == null ? "" : watchTask(u).get("coin").getAsString(),
                "isFinishDailyJob", watchTask(u) == null);
    }

    private Map<String, Object> hotItem(Drama d) {
        return obj("id", d.id, "title", d.title, "total", d.total, "is_over", d.isOver, "cover", cover(d),
                "num", views(d), "current_num", d.released(), "introduction", d.intro, "sub_type", subType(d));
    }

    private Map<String, Object> theaterBean(Drama d, UserState u) {
        Map<String, Object> m = obj("theater_parent_id", d.id, "title", d.title, "cover_url", cover(d),
                "total", d.total, "score", score(d), "views_number", views(d), "mark_number", markCount(d),
                "is_collect", u != null && u.follows.containsKey(d.id) ? 1 : 0, "checkpoint", d.free,
                "abtest_checkpoint", 0, "abtest_ad_unlock_number", 0, "introduction", d.intro,
                "class_two", classTwo(d), "current_num", d.released(), "up_config", new ArrayList<>(),
                "bg_color", d.bgColor, "tags", tagBeans(d));
        m.put("collect_number", followCount(d));
        m.put("unlock_num", unlockedCount(d, u));
        return m;
    }

    private Map<String, Object> episodeBean(Drama d, int num, UserState u) {
        String at = d.createdAt;
        return obj("created_at", at, "id", d.episodeId(num), "num", num, "parent_id", d.id,
                "son_cover_url", episodeCover(d, num), "son_title", d.title + " 第" + num + "集",
                "son_video_url", videoUrl(d, num), "tx_id", "", "updated_at", at,
                "like_num", likeCount(d, num), "share_num", shareCount(d, num),
                "is_like", u != null && u.likes.containsKey(d.episodeId(num)),
                "vframe0_image_url", episodeCover(d, num), "duration", d.episodes[num - 1]);
    }

    /** The drama that follows d at its end ("d,next"): the first of the user's recommendations (theater_parent/hot). */
    private String jumpIds(Drama d, UserState u) {
        List<Drama> next = recommendedFor(u, d.id);
        return next.isEmpty() ? "" : d.id + "," + next.get(0).id;
    }

    private Map<String, Object> detailBean(Drama d, UserState u, boolean withEpisodes) {
        Watch w = u == null ? null : u.history.get(d.id);
        List<Map<String, Object>> eps = new ArrayList<>();
        if (withEpisodes) for (int n = 1; n <= d.released(); n++) eps.add(episodeBean(d, n, u));
        int likes = 0;
        for (int n = 1; n <= d.released(); n++) likes += likeCount(d, n);
        Map<String, Object> m = obj("cover_url", cover(d), "id", d.id, "is_copy", 0, "is_over", d.isOver,
                "status", 1, "title", d.title, "total", d.total, "ad_unlock_number", d.adUnlock,
                "checkpoint", d.free, "unlock_num", unlockedCount(d, u), "kb", 0, "unlock_type", 1,
                "is_share", "1", "share_url", shareUrl(d), "introduction", d.intro,
                "share_num", dramaShares.getOrDefault(d.id, 0), "share_title", d.title, "share_cover", cover(d),
                "share_introduction", d.intro,
                "latest_watch_second", w == null ? 0 : w.second,
                "latest_watch_theater_id", w == null ? 0 : w.theaterId,
                "latest_watch_is_complete", w != null && w.complete ? 1 : 0,
                "like_num", likes, "collect_number", followCount(d),
                "is_collect", u != null && u.follows.containsKey(d.id) ? 1 : 0,
                "is_mark", u != null && u.marks.containsKey(d.id) ? 1 : 0,
                "mark_number", markCount(d), "score", score(d), "jump_ids", jumpIds(d, u),
                "class_two", classTwo(d), "current_num", d.released(),
                "vip_checkpoint", isVip(u) ? d.total : 0, "abtest_checkpoint", 0, "abtest_ad_unlock_number", 0);
        m.put("theaters", eps);
        m.put("up_config", new ArrayList<>());
        m.put("tags", tagBeans(d));
        return m;
    }

    private Map<String, Object> recommendVideo(Drama d, UserState u) {
        int num = nextEpisode(d, u);
        return obj("parent_id", d.id, "title", d.title, "video_url", videoUrl(d, num), "total", d.total,
                "num", num, "is_over", d.isOver, "cover_url", cover(d), "material_id", 0,
                "theater_id", d.episodeId(num), "is_collect", u != null && u.follows.containsKey(d.id) ? 1 : 0,
                "share_url", shareUrl(d), "share_title", d.title, "share_cover", cover(d),
                "share_introduction", d.intro, "like_num", likeCount(d, num), "share_num", shareCount(d, num),
                "collect_num", followCount(d), "is_like", u != null && u.likes.containsKey(d.episodeId(num)) ? 1 : 0,
                "introduction", d.intro, "class_name", subType(d), "vframe0_image_url", episodeCover(d, num),
                "duration", d.episodes[num - 1]);
    }

    private Map<String, Object> simpleTheater(Drama d, UserState u, long time) {
        Watch w = u.history.get(d.id);
        return obj("title", d.title, "class2", subType(d), "total", d.total, "is_over", d.isOver,
                "image", cover(d), "num", w == null ? 0 : w.num, "is_collect", u.follows.containsKey(d.id) ? 1 : 0,
                "theater_parent_id", d.id, "current_num", d.released(), "introduction", d.intro,
                "created_at", fmt(time), "last_three_day", time > nowSec() - 3 * 86400);
    }

    private Map<String, Object> tabTheater(Drama d) {
        return obj("id", d.id, "title", d.title, "total", String.valueOf(d.total), "cover_url", cover(d),
                "is_over", d.isOver, "descrip", d.intro, "class_all", classNames.get(d.classId),
                "tags", tagBeans(d), "current_num", d.released());
    }

    private Map<String, Object> searchItem(Drama d) {
        List<Map<String, Object>> tags = new ArrayList<>();
        tags.add(obj("class_name", classNames.get(d.classId)));
        for (int t : d.tags) tags.add(obj("class_name", tagNames.get(t)));
        return obj("id", String.valueOf(d.id), "title", d.title, "class_two", tags, "introduction", d.intro,
                "cover", cover(d), "total", d.total, "is_over", d.isOver);
    }

    private Map<String, Object> goodsBean(JsonObject g) {
        int categoryId = g.get("category_id").getAsInt();
        Map<String, Object> category = null;
        for (JsonElement e : data.getAsJsonArray("vip_categories")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("id").getAsInt() == categoryId) {
                category = obj("id", c.get("id").getAsLong(), "link_id", c.get("link_id").getAsString(),
                        "parent_id", c.get("parent_id").getAsLong(), "category_type", c.get("category_type").getAsInt(),
                        "sub_category", null, "position", c.get("position").getAsLong(), "name", c.get("name").getAsString());
            }
        }
        double price = Double.parseDouble(g.get("shop_price").getAsString());
        int days = g.get("days").getAsInt();
        return obj("id", g.get("id").getAsInt(), "name", g.get("name").getAsString(),
                "market_price", g.get("market_price").getAsString(), "shop_price", g.get("shop_price").getAsString(),
                "goods_tag", g.get("goods_tag").getAsString(),
                "daily_price", String.format(Locale.ROOT, "%.2f", price / days),
                "tag_selected", g.get("goods_tag").getAsString(), "checked", false, "origin_product", null,
                "timeout_seconds", g.get("timeout_seconds").getAsLong(), "categoryType",
                category == null ? 0L : ((Number) category.get("category_type")).longValue(), "category", category);
    }

    private JsonObject good(int id) throws ApiError {
        for (JsonElement e : data.getAsJsonArray("vip_goods")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        throw new ApiError("套餐不存在");
    }

    private JsonObject welfare() {
        return data.getAsJsonObject("welfare");
    }

    /** Today's watch-time tasks (the data's welfare.watch_tasks, seconds to watch and coins) the user has done. */
    private static int watchTasksDone(UserState u) {
        return today().equals(u.watchTaskDay) ? u.watchTasksDone : 0;
    }

    /** The user's current watch-time task, or null when today's are done. */
    private JsonObject watchTask(UserState u) {
        JsonArray tasks = welfare().getAsJsonArray("watch_tasks");
        int done = watchTasksDone(u);
        return done < tasks.size() ? tasks.get(done).getAsJsonObject() : null;
    }

    private void addCoins(UserState u, int amount, String name) {
        u.coins += amount;
        CoinRecord r = new CoinRecord();
        r.name = name;
        r.amount = Math.abs(amount);
        r.useType = amount >= 0 ? 1 : 2;
        r.time = nowSec();
        u.coinRecords.add(r);
    }

    private UserState newUser(String device) {
        UserState u = new UserState(String.valueOf(nextUserId++), nowSec());
        u.device = device == null ? "" : device;
        users.put(u.id, u);
        return u;
    }

    private String issueToken(UserState u) {
        String t = newToken();
        tokens.put(t, new Token(u.id));
        return t;
    }

    private void expireTokensOf(String userId) {
        for (Token t : tokens.values()) if (t.userId.equals(userId)) t.expired = true;
    }

    private static String checkMobile(String mobile) throws ApiError {
        if (mobile == null || !mobile.matches("1\\d{10}")) throw new ApiError("手机号格式不正确");
        return mobile;
    }

    private void sendCode(Map<String, SentCode> store, String to, String channel) throws ApiError {
        SentCode old = store.get(to);
        long now = System.currentTimeMillis();
        if (old != null && old.expires - CODE_TTL_MS + 60_000 > now) throw new ApiError("验证码发送太频繁，请稍后再试");
        SentCode c = new SentCode(newCode(), now + CODE_TTL_MS);
        store.put(to, c);
        // The code is only printed to this server's console and kept in memory, where smsCode()
        // can read it back. No SMS or email is sent, unlike a real backend, which has to deliver
        // the code to the phone or mailbox for the user to read it.
        System.out.println("[backend] " + channel + " code for " + to + ": " + c.code);
    }

    private void checkCode(Map<String, SentCode> store, String to, String code) throws ApiError {
        SentCode c = store.get(to);
        if (c == null || code == null || !c.code.equals(code.trim())) throw new ApiError("验证码错误");
        if (c.expires < System.currentTimeMillis()) {
            store.remove(to);
            throw new ApiError("验证码已过期");
        }
        store.remove(to);
    }

    private double balanceYuan(UserState u) {
        return u.coins / (double) welfare().get("coins_per_yuan").getAsInt();
    }

    // ================================================================== routes

    private void route(String path, boolean auth, Handler h) {
        routes.put(path, new Route(auth, h));
    }

    private void registerRoutes() {
        // ---------------------------------------------------------- account
        route("account/login", false, c -> {
            String device = c.str("device", "device_id");
            if (device == null || device.isEmpty()) {
                // a caller's add(deviceId, "device") may reach here as name=deviceId, value="device"
                for (Map.Entry<String, List<String>> e : c.params.entrySet()) {
                    if (e.getValue().contains("device")) device = e.getKey();
                }
            }
            if (device == null || device.isEmpty()) device = c.header("device_id");
            if (device.isEmpty()) throw new ApiError("缺少设备号");
            String id = deviceUsers.get(device);
            UserState u = id == null ? null : users.get(id);
            if (u == null) {
                u = newUser(device);
                deviceUsers.put(device, u.id);
            }
            return userBean(u, issueToken(u));
        });
        route("sms/code", false, c -> {
            sendCode(smsCodes, checkMobile(c.str("mobile")), "sms");
            return new Msg("验证码已发送");
        });
        route("account/sms/login", false, c -> {
            String mobile = checkMobile(c.str("mobile"));
            checkCode(smsCodes, mobile, c.str("code"));
            String id = mobileUsers.get(mobile);
            UserState u = id == null ? null : users.get(id);
            if (u == null && c.me() != null && c.me().mobile.isEmpty()) u = c.me();
            if (u == null) u = newUser(c.header("device_id"));
            u.mobile = mobile;
            mobileUsers.put(mobile, u.id);
            return userBean(u, issueToken(u));
        });
        route("account/umeng/login", false, c -> {
            // Every one-key login is refused here. A client on this server can only sign in as a
            // device guest (account/login) or with an SMS code (account/sms/login).
            throw new ApiError("一键登录不可用，请使用短信验证码登录");
        });
        route("account/detail", true, c -> userBean(c.me(), c.token));
        route("account/login_out", true, c -> {
            expireTokensOf(c.me().id);
            String device = c.str("device", "device_id");
            if (device == null || device.isEmpty()) device = c.header("device_id");
            if (device.isEmpty()) device = c.me().device;
            String id = deviceUsers.get(device);
            UserState guest = id == null ? null : users.get(id);
            if (guest == null || !guest.mobile.isEmpty()) {
                guest = newUser(device);
                deviceUsers.put(device, guest.id);
            }
            return userBean(guest, issueToken(guest));
        });
        route("account/remove", true, c -> {
            UserState u = c.me();
            expireTokensOf(u.id);
            users.remove(u.id);
            deviceUsers.values().removeIf(u.id::equals);
            mobileUsers.values().removeIf(u.id::equals);
            return new Msg("账号已注销");
        });
        // the basic mode's report (user_code: the device's uuid, type: its mode), sent before any login
        route("user/action/mode", false, c -> {
            count("action_mode");
            return new Msg("ok");
        });
        route("user/teenager_mode", false, c -> {
            String key = c.me() != null ? c.me().id : c.header("device_id");
            boolean show = !today().equals(teenagerShownDay.get(key));
            teenagerShownDay.put(key, today());
            return obj("is_show", show ? 1 : 0);
        });
        route("user/local/read", false, c -> {
            count("local_read");
            return new Msg("ok");
        });
        route("bot/token", true, c -> {
            String foreign = c.str("foreign_id");
            return obj("form_id", "form-" + (foreign == null || foreign.isEmpty() ? c.me().id : foreign),
                    "token", newToken());
        });

        // ---------------------------------------------------------- config
        route("config/common", false, c -> data.getAsJsonObject("common_config"));
        route("ad/config", false, c -> {
            Map<String, Object> out = new LinkedHashMap<>();
            JsonObject ads = data.getAsJsonObject("ad_config");
            for (String key : new String[]{"list", "new_list", "new_c_list", "new_d_list"}) {
                List<Map<String, Object>> l = new ArrayList<>();
                for (JsonElement e : ads.getAsJsonArray(key)) {
                    JsonObject a = e.getAsJsonObject();
                    l.add(obj("ad_id", a.get("ad_id").getAsString(), "id", a.get("id").getAsInt(),
                            "type", a.get("type").getAsInt(), "trigger", a.get("trigger").getAsInt(),
                            "desc", a.get("desc").getAsString(),
                            "ad_put_rules_info", obj("start", a.has("start") ? a.get("start").getAsInt() : 0,
                                    "interval", a.get("interval").getAsInt()),
                            "disable_slide_time", 0, "theater_detail_page_bottom_feeds_refresh_interval", 30,
                            "is_disable_down_slide", false, "is_full_screen_click", false));
                }
                out.put(key, l);
            }
            return out;
        });
        route("ad/style", false, c -> obj("style", abGroup(c, "ad_style")));
        route("api/mygroupv2", false, c -> {
            JsonObject ab = data.getAsJsonObject("ab_test");
            return obj("ad_style", ab.getAsJsonArray("ad_style").get(abGroup(c, "ad_style")).getAsString(),
                    "xxxType", ab.getAsJsonArray("xxxType").get(abGroup(c, "xxxType")).getAsString());
        });
        route("app/version", false, c -> {
            JsonObject v = data.getAsJsonObject("app_version");
            return obj("title", v.get("title").getAsString(),
                    "created_at", v.get("created_at").getAsString(), "description", v.get("description").getAsString(),
                    "url", url(v.get("url").getAsString()),
                    "force", v.get("force").getAsBoolean() && compareVersions(c.header("version_name"), v.get("version").getAsString()) < 0,
                    "version", v.get("version").getAsString());
        });
        route("boot/isShow", false, c -> !noticeOff.getOrDefault(noticeKey(c), false));
        route("boot/userUpdate", false, c -> {
            noticeOff.put(noticeKey(c), c.integer(1, "status") == 0);
            return true;
        });
        route("box/info", false, c -> {
            UserState u = c.me();
            return obj("is_show", u != null && watchTask(u) != null, "coin", u == null ? 0 : u.coins);
        });
        route("report/game_addiction", false, c -> {
            count("game_addiction");
            return new Msg("ok");
        });
        route("report/active", false, c -> {
            count("active");
            return new Msg("ok");
        });
        route("buried/v1/buried", false, c -> {
            count("tracking");
            return new Msg("ok");
        });
        route("client/upload", false, c -> {
            String name = c.str("file.filename");
            if (name == null) throw new ApiError("没有上传文件");
            count("upload");
            int id = uploads.size() + 1;
            uploads.add(obj("id", id, "name", name, "size", c.integer(0, "file.size")));
            // Only the uploaded file's name and size are kept; its bytes are dropped. The returned
            // media/upload/... address therefore leads to media(), which answers 404 for it,
            // whereas a real upload service would serve the stored file there.
            return url("media/upload/" + id + "/" + URLEncoder.encode(name, StandardCharsets.UTF_8));
        });

        // ---------------------------------------------------------- texts
        route("newuser/retain", false, c -> {
            boolean login = c.integer(0, "is_login") == 1;
            JsonObject t = data.getAsJsonObject("texts").getAsJsonObject(login ? "retain_login" : "retain_guest");
            return t;
        });
        route("newuser/text", false, c -> data.getAsJsonObject("texts").getAsJsonObject("login_top"));
        route("newuser/shine", false, c -> {
            JsonObject t = data.getAsJsonObject("texts").getAsJsonObject("login_shine");
            boolean show = c.me() == null || c.me().mobile.isEmpty();
            return obj("is_show", show, "title_image", url(t.get("title_image").getAsString()), "text", t.get("text").getAsString());
        });
        route("newuser/info", true, c -> {
            UserState u = c.me();
            int coin = welfare().get("new_user_coin").getAsInt();
            boolean show = !u.newUserCoinGiven && u.created > nowSec() - 7 * 86400;
            if (show) {
                u.newUserCoinGiven = true;
                addCoins(u, coin, "新人礼");
            }
            return obj("is_show", show, "coin_val", show ? coin : 0);
        });

        // ---------------------------------------------------------- lists
        route("banner/list", false, c -> banners());
        route("theater/banner", false, c -> banners());
        route("class/list", false, c -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map.Entry<Integer, String> e : classNames.entrySet()) {
                l.add(obj("id", e.getKey(), "class_name", e.getValue(), "check_image", null, "un_check_image", null));
            }
            return obj("list", l);
        });
        route("hot/list", false, c -> rankPage(c, byViews()));
        route("must/list", false, c -> rankPage(c, rank("must")));
        route("search/hot", false, c -> rankPage(c, rank("hot")));
        route("theater/parent/list", false, c -> {
            int classId = c.integer(0, "class2_id", "class_id");
            List<Drama> l = new ArrayList<>();
            for (Drama d : dramas.values()) if (classId == 0 || d.classId == classId) l.add(d);
            int pageNum = c.integer(1, "page_num"), pageSize = c.integer(10, "page_size");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Drama d : page(l, pageNum, pageSize)) out.add(tabTheater(d));
            return obj("list", out, "is_end", pageNum * Math.max(1, pageSize) >= l.size());
        });
        route("theater/class/recommend", false, c -> {
            int classId = c.integer(0, "class_id", "class2_id");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Drama d : byViews()) if (classId == 0 || d.classId == classId) out.add(tabTheater(d));
            return obj("list", out, "is_end", true);
        });
        route("theater/parent/list/basic_mode", false, c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Drama d : dramas.values()) {
                out.add(obj("theater_parent_id", d.id, "cover_url", cover(d), "title", d.title,
                        "introduction", d.intro, "is_over", d.isOver, "total", d.total));
            }
            return obj("list", out, "total", out.size());
        });
        route("recommend/video/list", false, c -> {
            List<Drama> l = recommendedFor(c.me(), 0);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Drama d : page(l, c.integer(1, "page_num"), c.integer(10, "page_size"))) out.add(recommendVideo(d, c.me()));
            return obj("list", out, "total", l.size());
        });
        route("theater/jump_list", false, c -> {
            int exclude = c.integer(0, "theater_parent_id");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Drama d : recommendedFor(c.me(), exclude)) {
                Map<String, Object> t = theaterBean(d, c.me());
                t.put("current_num", d.released());
                out.add(t);
            }
            return obj("jump_list", out);
        });
        route("theater_parent/hot", false, c -> detailRecommend(c));
        route("theater_parent/hot/report", false, c -> {
            count("hot_report");
            return new Msg("ok");
        });

        // ---------------------------------------------------------- detail
        route("theater_parent/detail_v2", false, c -> {
            Drama d = drama(c.required("theater_parent_id", "id"));
            List<Map<String, Object>> rec = new ArrayList<>();
            for (Drama o : recommendedFor(c.me(), d.id)) {
                if (rec.size() >= 6) break;
                rec.add(theaterBean(o, c.me()));
            }
            return obj("theater_parent_info", theaterBean(d, c.me()), "recommend_list", rec);
        });
        route("theater_parent/detail", false, c -> {
            int id = c.integer(0, "theater_parent_id", "id");
            Map<String, Object> out = id == 0 ? new LinkedHashMap<>() : detailBean(drama(id), c.me(), true);
            out.putAll(detailRecommend(c));
            return out;
        });
        route("theater/get_mark", true, c -> {
            Drama d = drama(c.required("theater_parent_id"));
            return obj("score", c.me().marks.getOrDefault(d.id, 0));
        });
        route("theater/mark", true, c -> {
            Drama d = drama(c.required("theater_parent_id"));
            int s = c.required("score");
            if (s < 1 || s > 10) throw new ApiError("评分需在1到10之间");
            c.me().marks.put(d.id, s);
            return new Msg("评分成功");
        });
        route("theater/unlock_price", false, c -> {
            Drama d = drama(c.required("theater_parent_id"));
            // the whole drama is unlocked by paying for the good its order names (TheaterDetailUnlockPrice)
            JsonObject g = good(welfare().get("unlock_good_id").getAsInt());
            int next = unlockedCount(d, c.me()) + 1;
            return obj("price", g.get("shop_price").getAsString(), "good_id", g.get("id").getAsInt(),
                    "theater_parent_id", d.id, "num", Math.min(next, d.total), "coin", c.me() == null ? 0 : c.me().coins);
        });
        route("pay/v1/tickets/consume", true, c -> {
            UserState u = c.me();
            Drama d = dramaOfTarget(c.required("theater_id"));
            int num = c.integer(unlockedCount(d, u) + 1, "num");
            if (num < 1 || num > d.released()) throw new ApiError("该集尚未上线");
            if (num <= unlockedCount(d, u)) return userBean(u, c.token);
            int price = welfare().get("unlock_price").getAsInt();
            int tickets = c.integer(price, "tickets");
            if (tickets < price) throw new ApiError("金币数量不足以解锁");
            if (u.coins < price) throw new ApiError("金币余额不足");
            addCoins(u, -price, "解锁《" + d.title + "》第" + num + "集");
            u.unlocked.put(d.id, num);
            return userBean(u, c.token);
        });

        // 广告解锁 (NetUrl.THEATER_SAVE): a watched reward video unlocks the drama's next ad_unlock episodes from num
        route("theater/save", true, c -> {
            UserState u = c.me();
            Drama d = dramaOfTarget(c.required("theater_id"));
            int num = c.integer(unlockedCount(d, u) + 1, "num");
            if (num < 1 || num > d.released()) throw new ApiError("该集尚未上线");
            if (num > unlockedCount(d, u) + 1) throw new ApiError("请先解锁前面的剧集");
            if (num == unlockedCount(d, u) + 1) u.unlocked.put(d.id, Math.min(d.released(), num - 1 + d.adUnlock));
            return detailBean(d, u, true);
        });

        // ---------------------------------------------------------- watching
        route("theater/watch/save", true, c -> {
            Drama d = drama(c.required("theater_parent_id"));
            int theaterId = c.required("theater_id");
            int num = theaterId / 1000 == d.id ? theaterId % 1000 : theaterId;
            if (num < 1 || num > d.released()) throw new ApiError("剧集不存在");
            UserState u = c.me();
            Watch w = u.history.remove(d.id);
            if (w == null) {
                w = new Watch();
                dramaViews.merge(d.id, 1, Integer::sum);
            }
            w.num = num;
            w.theaterId = d.episodeId(num);
            w.second = Math.max(0, Math.min(c.integer(0, "second"), d.episodes[num - 1]));
            w.complete = c.integer(0, "is_complete") == 1;
            w.time = nowSec();
            u.history.put(d.id, w);
            return new Msg("保存成功");
        });
        route("theater/recent_look", true, c -> {
            int target = c.required("target_id");
            Drama d = dramaOfTarget(target);
            UserState u = c.me();
            Watch w = u.history.remove(d.id);
            if (w == null) {
                w = new Watch();
                w.num = target == d.id ? 1 : Math.max(1, Math.min(target % 1000, d.released()));
                w.theaterId = d.episodeId(w.num);
                dramaViews.merge(d.id, 1, Integer::sum);
            }
            w.time = nowSec();
            u.history.put(d.id, w);
            return new Msg("ok");
        });
        route("like/recent_look_list", true, c -> {
            UserState u = c.me();
            List<Map<String, Object>> all = new ArrayList<>();
            for (Integer id : keysNewestFirst(u.history)) {
                Drama d = dramas.get(id);
                if (d != null) all.add(simpleTheater(d, u, u.history.get(id).time));
            }
            return obj("list", page(all, c.integer(1, "page_num"), c.integer(10, "page_size")), "total", all.size());
        });
        route("theater/look/record/delete", true, c -> {
            UserState u = c.me();
            if (c.bool("is_delete_all")) {
                u.history.clear();
            } else {
                List<Integer> ids = c.ints("theater_parent_ids");
                if (ids.isEmpty()) throw new ApiError("请选择要删除的记录");
                for (Integer id : ids) u.history.remove(id);
            }
            return new Msg("删除成功");
        });

        // ---------------------------------------------------------- follows
        route("theater/doing_look", true, c -> {
            Drama d = dramaOfTarget(c.required("target_id"));
            boolean follow = c.integer(1, "category") == 1;
            return follow(c.me(), d, follow);
        });
        route("like/doing_look_list", true, c -> {
            UserState u = c.me();
            List<Map<String, Object>> all = new ArrayList<>();
            for (Integer id : keysNewestFirst(u.follows)) {
                Drama d = dramas.get(id);
                if (d != null) all.add(simpleTheater(d, u, u.follows.get(id)));
            }
            return obj("list", page(all, c.integer(1, "page_num"), c.integer(10, "page_size")), "total", all.size());
        });
        route("theater/collect/cancel", true, c -> {
            UserState u = c.me();
            if (c.bool("is_all")) {
                u.follows.clear();
            } else {
                List<Integer> ids = c.ints("id_list");
                if (ids.isEmpty()) throw new ApiError("请选择要取消的收藏");
                for (Integer id : ids) u.follows.remove(id);
            }
            return new Msg("取消收藏成功");
        });
        route("task/theater", true, c -> {
            UserState u = c.me();
            JsonObject task = welfare().getAsJsonObject("follow_task");
            int coin = 0;
            if (u.follows.size() >= task.get("follows").getAsInt() && !today().equals(u.followTaskDay)) {
                coin = task.get("coin").getAsInt();
                u.followTaskDay = today();
                addCoins(u, coin, "收藏短剧任务");
            }
            return obj("coin_val", coin);
        });

        // ---------------------------------------------------------- likes, shares
        route("theater/like", true, c -> {
            UserState u = c.me();
            int target = c.required("target_id");
            Drama d = dramaOfTarget(target);
            int episode = target == d.id ? d.episodeId(nextEpisode(d, u)) : target;
            if (u.likes.remove(episode) != null) {
                episodeLikes.merge(episode, -1, Integer::sum);
                return new Msg("取消点赞");
            }
            u.likes.put(episode, nowSec());
            episodeLikes.merge(episode, 1, Integer::sum);
            return new Msg("点赞成功");
        });
        route("like/record", true, c -> {
            UserState u = c.me();
            List<Map<String, Object>> all = new ArrayList<>();
            for (Integer ep : keysNewestFirst(u.likes)) {
                Drama d = dramas.get(ep / 1000);
                if (d == null) continue;
                all.add(obj("title", d.title, "total", d.total, "is_over", d.isOver, "image", cover(d),
                        "num", ep % 1000, "theater_parent_id", d.id, "current_num", d.released(),
                        "introduction", d.intro));
            }
            return obj("list", page(all, c.integer(1, "page_num"), c.integer(10, "page_size")), "total", all.size());
        });
        route("theater/share", false, c -> {
            int target = c.required("target_id");
            Drama d = dramaOfTarget(target);
            dramaShares.merge(d.id, 1, Integer::sum);
            if (target != d.id) episodeShares.merge(target, 1, Integer::sum);
            return new Msg("分享成功");
        });

        // ---------------------------------------------------------- reservations
        route("theater/appoint", true, c -> {
            Drama d = drama(c.required("theater_parent_id"));
            UserState u = c.me();
            if (u.appointments.remove(d.id) != null) return new Msg("已取消预约");
            if (d.isOver == 2 && d.released() >= d.total) throw new ApiError("该剧已完结，无需预约");
            u.appointments.put(d.id, nowSec());
            return new Msg("预约成功");
        });
        route("theater/appointment", false, c -> {
            Drama d = drama(c.required("theater_parent_id"));
            boolean booked = c.me() != null && c.me().appointments.containsKey(d.id);
            return obj("theater_parent_id", d.id, "is_appointment", booked ? 1 : 0, "is_booked", booked,
                    "total_appointment", appointmentCount(d));
        });
        route("appoint/record", true, c -> {
            UserState u = c.me();
            List<Map<String, Object>> all = new ArrayList<>();
            for (Integer id : keysNewestFirst(u.appointments)) {
                Drama d = dramas.get(id);
                if (d == null) continue;
                List<Map<String, Object>> labels = new ArrayList<>();
                labels.add(obj("class_name", classNames.get(d.classId)));
                for (int t : d.tags) labels.add(obj("class_name", tagNames.get(t)));
                all.add(obj("id", d.id, "title", d.title, "total", d.total, "is_over", d.isOver,
                        "cover_url", cover(d), "num", appointmentCount(d), "current_num", d.released(),
                        "introduction", d.intro, "class_two", labels));
            }
            return obj("total", all.size(), "list", page(all, c.integer(1, "page_num"), c.integer(10, "page_size")));
        });

        // ---------------------------------------------------------- search
        route("search/theater", false, c -> {
            String kw = c.str("keyword");
            if (kw == null || kw.isBlank()) throw new ApiError("请输入搜索内容");
            kw = kw.trim();
            int num = c.integer(20, "num");
            if (c.me() != null) {
                c.me().searches.remove(kw);
                c.me().searches.add(0, kw);
                while (c.me().searches.size() > 20) c.me().searches.remove(20);
            }
            List<Map<String, Object>> found = new ArrayList<>();
            for (Drama d : byViews()) {
                if (found.size() >= num) break;
                if (matches(d, kw)) found.add(searchItem(d));
            }
            List<Map<String, Object>> rec = new ArrayList<>();
            if (found.isEmpty()) for (Drama d : rank("hot")) if (rec.size() < 6) rec.add(searchItem(d));
            return obj("list", found, "recommend_data", rec);
        });
        route("search/theater/suggester", false, c -> {
            String kw = c.str("keyword");
            List<Map<String, Object>> out = new ArrayList<>();
            if (kw != null && !kw.isBlank()) {
                kw = kw.trim();
                int num = c.integer(20, "num");
                for (Drama d : byViews()) {
                    if (out.size() >= num) break;
                    if (d.title.contains(kw)) out.add(obj("text", d.title, "highlight", kw));
                    else if (classNames.get(d.classId).contains(kw)) out.add(obj("text", d.title, "highlight", ""));
                }
            }
            return obj("list", out);
        });
        route("search/history", false, c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            if (c.me() != null) for (String s : c.me().searches) out.add(obj("search_str", s));
            return obj("list", out);
        });
        route("search/today_new", false, c -> {
            List<Drama> l = new ArrayList<>(dramas.values());
            l.sort((a, b) -> b.createdAt.compareTo(a.createdAt));
            List<String> out = new ArrayList<>();
            for (Drama d : l) if (out.size() < 5) out.add(d.title);
            return obj("list", out);
        });

        // ---------------------------------------------------------- coins, sign-in, withdrawal
        // the watch-time task's report (FloatGoldJobPresent, once the task's seconds were watched): pays the task's
        // coins and answers the next task (species: its coins, date_time: its seconds); code "200" when none is left
        route("sign/escalation", true, c -> {
            UserState u = c.me();
            JsonObject task = watchTask(u);
            if (task == null) throw new ApiError("200", "今日看剧任务已完成", 200);
            addCoins(u, task.get("coin").getAsInt(), "看剧" + task.get("seconds").getAsInt() + "秒");
            u.watchTaskDay = today();
            u.watchTasksDone = watchTasksDone(u) + 1;
            JsonObject next = watchTask(u);
            return obj("account_id", Integer.parseInt(u.id), "species", next == null ? 0 : next.get("coin").getAsInt(),
                    "date_time", next == null ? 0 : next.get("seconds").getAsInt());
        });
        route("spec/records", true, c -> {
            UserState u = c.me();
            List<Map<String, Object>> all = new ArrayList<>();
            for (int i = u.coinRecords.size() - 1; i >= 0; i--) {
                CoinRecord r = u.coinRecords.get(i);
                all.add(obj("account_id", u.id, "name", r.name, "created_time", fmt(r.time),
                        "use_type", r.useType, "species", r.amount));
            }
            return obj("total", all.size(), "list", page(all, c.integer(1, "p"), c.integer(10, "n")));
        });
        route("cash/rule", false, c -> obj("list", welfare().getAsJsonObject("withdraw").getAsJsonArray("rules")));
        route("cash/info", true, c -> {
            UserState u = c.me();
            JsonObject w = welfare().getAsJsonObject("withdraw");
            // the app counts cash in fen (cents): the balance it asks with, the amounts it shows and sends back
            double wanted = Double.parseDouble(c.str("cash_amount") == null || c.str("cash_amount").isEmpty() ? "0" : c.str("cash_amount")) / 100;
            return obj("alipay", amounts(u, w.getAsJsonArray("alipay"), wanted),
                    "weixin", amounts(u, w.getAsJsonArray("weixin"), wanted),
                    "rules", w.getAsJsonArray("rules"), "balance", balanceYuan(u), "coin", u.coins);
        });
        route("cash/bind", true, c -> {
            String name = c.str("payee_name"), id = c.str("payee_id");
            if (name == null || name.isBlank() || id == null || id.isBlank()) throw new ApiError("请填写完整的收款信息");
            int type = c.integer(2, "type");
            Account old = c.me().accounts.get(type);
            if (old != null && old.boundAt > nowSec() - 30 * 86400L) throw new ApiError("30天内只能换绑一次");
            Account a = new Account();
            a.type = type;
            a.name = name.trim();
            a.id = id.trim();
            a.boundAt = nowSec();
            c.me().accounts.put(type, a);
            return new Msg("绑定成功");
        });
        route("cash/bindInfo", true, c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Account a : c.me().accounts.values()) {
                out.add(obj("type", a.type, "payee_name", a.name, "payee_id", a.id,
                        "change_bind", a.boundAt <= nowSec() - 30 * 86400L));
            }
            return obj("info", out);
        });
        route("cash/wechat_oauth", true, c -> {
            // WeChat authorization always fails here. An account can only be bound by sending
            // payee_name and payee_id to cash/bind.
            throw new ApiError("微信授权不可用");
        });
        route("cash/withdrawal", true, c -> {
            UserState u = c.me();
            int type = c.required("type");
            double amount = c.required("amount") / 100.0; // sent in fen
            JsonObject w = welfare().getAsJsonObject("withdraw");
            JsonArray allowed = w.getAsJsonArray(type == 1 ? "weixin" : "alipay");
            boolean ok = false;
            for (JsonElement e : allowed) if (e.getAsDouble() == amount) ok = true;
            if (!ok) throw new ApiError("不支持的提现金额");
            for (JsonElement e : w.getAsJsonArray("new_user_only")) {
                if (e.getAsDouble() == amount && !u.withdrawals.isEmpty()) throw new ApiError("新人专享提现仅限一次");
            }
            for (Withdrawal x : u.withdrawals) {
                if (LocalDate.ofEpochDay(x.time / 86400).equals(LocalDate.ofEpochDay(nowSec() / 86400))) {
                    throw new ApiError("每天只能提现一次");
                }
            }
            Account acc = u.accounts.get(type);
            String payee = c.str("payee_account");
            if (acc == null && (payee == null || payee.isBlank())) throw new ApiError("请先绑定收款账号");
            int coins = (int) Math.round(amount * welfare().get("coins_per_yuan").getAsInt());
            if (u.coins < coins) throw new ApiError("余额不足");
            addCoins(u, -coins, "提现" + (long) amount + "元");
            Withdrawal x = new Withdrawal();
            x.id = nextRecordId++;
            x.type = type;
            x.amount = amount;
            x.time = nowSec();
            u.withdrawals.add(x);
            return new Msg("提现申请已提交");
        });
        route("cash/flow", true, c -> {
            UserState u = c.me();
            int lastId = c.integer(0, "last_id"), limit = c.integer(10, "limit");
            List<Map<String, Object>> out = new ArrayList<>();
            int last = 0;
            for (int i = u.withdrawals.size() - 1; i >= 0 && out.size() < limit; i--) {
                Withdrawal x = u.withdrawals.get(i);
                if (lastId > 0 && x.id >= lastId) continue;
                out.add(obj("id", String.valueOf(x.id), "type", x.type, "source_type", x.type == 1 ? "微信提现" : "支付宝提现",
                        "time", x.time, "amount", x.amount * 100, "status", x.status));
                last = x.id;
            }
            return obj("last_id", last, "list", out);
        });
        route("sms/send", true, c -> {
            sendCode(smsCodes, checkMobile(c.str("mobile")), "sms");
            return new Msg("验证码已发送");
        });
        route("sms/verify", true, c -> {
            String mobile = checkMobile(c.str("mobile"));
            checkCode(smsCodes, mobile, c.str("code"));
            c.me().verifiedMobile = mobile;
            return obj("is_valid", true); // VerifyData
        });
        route("email/send", true, c -> {
            sendCode(emailCodes, checkEmail(c.str("email")), "email");
            return new Msg("验证码已发送");
        });
        route("email/verify", true, c -> {
            String email = checkEmail(c.str("email"));
            checkCode(emailCodes, email, c.str("code"));
            c.me().verifiedEmail = email;
            c.me().email = email;
            return obj("is_valid", true); // VerifyData
        });

        // ---------------------------------------------------------- VIP and orders
        route("pay/v1/good", false, c -> {
            int category = c.integer(0, "category_id");
            List<Map<String, Object>> out = new ArrayList<>();
            for (JsonElement e : data.getAsJsonArray("vip_goods")) {
                JsonObject g = e.getAsJsonObject();
                if (category == 0 || g.get("category_id").getAsInt() == category) out.add(goodsBean(g));
            }
            return obj("data", out);
        });
        route("v1/vip/goods/recommend", false, c -> {
            JsonObject best = null;
            double bestDaily = Double.MAX_VALUE;
            for (JsonElement e : data.getAsJsonArray("vip_goods")) {
                JsonObject g = e.getAsJsonObject();
                double daily = Double.parseDouble(g.get("shop_price").getAsString()) / g.get("days").getAsInt();
                if (daily < bestDaily) {
                    bestDaily = daily;
                    best = g;
                }
            }
            return obj("item", best == null ? null : goodsBean(best));
        });
        route("v1/vip/info", true, c -> obj("status", vipStatus(c.me()), "current_timestamp", nowSec(),
                "expired_timestamp", c.me().vipExpire));
        route("pay/v1/pay/new", true, c -> {
            String payType = c.str("pay_type");
            if (payType == null || payType.isEmpty()) payType = "alipay";
            if (!payType.equals("alipay") && !payType.equals("wechat") && !payType.equals("weixin")) {
                throw new ApiError("不支持的支付方式");
            }
            JsonObject g = good(c.required("good_id"));
            Order o = new Order();
            o.sn = "SN" + System.currentTimeMillis() + String.format("%04d", nextRecordId++ % 10000);
            o.userId = c.me().id;
            o.goodId = g.get("id").getAsInt();
            o.goodName = g.get("name").getAsString();
            o.payType = payType;
            o.price = g.get("shop_price").getAsString();
            o.days = g.get("days").getAsInt();
            o.theaterParentId = c.integer(0, "theater_parent_id");
            o.createdAt = nowSec();
            orders.put(o.sn, o);
            Map<String, Object> wx = null;
            String ali = "";
            if (payType.equals("alipay")) {
                // The Alipay order string carries no app id or signature. Alipay's SDK requires a
                // signed order string, so it cannot start a real payment from this; the order
                // stays unpaid until payOrder is called.
                ali = "out_trade_no=" + o.sn + "&total_amount=" + o.price + "&subject="
                        + URLEncoder.encode(o.goodName, StandardCharsets.UTF_8);
            } else {
                String nonce = newToken().substring(0, 16);
                // appid, partnerid, sign and paySign are empty strings. WeChat Pay's SDK needs
                // them filled and signed to open a payment, so a WeChat order made here can only
                // become paid through payOrder.
                wx = obj("appid", "", "packageValue", "Sign=WXPay", "sign", "", "partnerid", "", "prepayid", o.sn,
                        "noncestr", nonce, "timestamp", String.valueOf(o.createdAt), "paySign", "");
            }
            return obj("pay_type", payType, "order_sn", o.sn, "ali_pay_param", ali, "data", wx);
        });
        route("pay/v1/pay/get/order", true, c -> {
            Order o = ownOrder(c, c.str("order_sn", "order_no", "order_id"));
            return obj("theater_parent_id", o.theaterParentId, "order_sn", o.sn, "is_bool", o.paid);
        });
        route("v1/vip/order/status", true, c -> {
            Order o = ownOrder(c, c.str("order_id", "order_sn", "order_no"));
            return obj("is_success", o.paid);
        });
        route("pay/v1/pay/list", true, c -> {
            List<Map<String, Object>> all = new ArrayList<>();
            List<Order> l = new ArrayList<>(orders.values());
            Collections.reverse(l);
            for (Order o : l) {
                if (!o.paid || !o.userId.equals(c.me().id)) continue;
                all.add(obj("name", o.goodName, "pay_type", o.payType, "created_at", fmt(o.paidAt),
                        "effect_st_time", fmt(o.effectStart), "effect_ed_time", fmt(o.effectEnd), "order_sn", o.sn,
                        "price", o.price));
            }
            return obj("total", all.size(), "data", page(all, c.integer(1, "p"), c.integer(10, "n")));
        });
    }

    private static String checkEmail(String email) throws ApiError {
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError("邮箱格式不正确");
        return email.trim();
    }

    private Order ownOrder(Call c, String sn) throws ApiError {
        if (sn == null || sn.isEmpty()) throw new ApiError("缺少订单号");
        Order o = orders.get(sn);
        if (o == null || !o.userId.equals(c.me().id)) throw new ApiError("订单不存在");
        return o;
    }

    private Msg follow(UserState u, Drama d, boolean follow) {
        if (follow) {
            u.follows.remove(d.id);
            u.follows.put(d.id, nowSec());
            return new Msg("收藏成功");
        }
        u.follows.remove(d.id);
        return new Msg("取消收藏");
    }

    private Map<String, Object> banners() {
        List<Map<String, Object>> l = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("banners")) {
            JsonObject b = e.getAsJsonObject();
            Drama d = dramas.get(b.get("drama_id").getAsInt());
            if (d == null) continue;
            l.add(obj("id", b.get("id").getAsInt(), "title", d.title, "image", cover(d),
                    "target_id", String.valueOf(d.id), "type", b.get("type").getAsInt(), "jump_links", null));
        }
        return obj("list", l);
    }

    private Map<String, Object> rankPage(Call c, List<Drama> l) throws ApiError {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Drama d : page(l, c.integer(1, "page_num"), c.integer(20, "page_size"))) out.add(hotItem(d));
        return obj("list", out, "total", l.size());
    }

    private Map<String, Object> detailRecommend(Call c) throws ApiError {
        int exclude = c.integer(0, "theater_parent_id", "id");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Drama d : recommendedFor(c.me(), exclude)) {
            if (out.size() >= 6) break;
            out.add(detailBean(d, c.me(), false));
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("list", out);
        return m;
    }

    private List<Map<String, Object>> amounts(UserState u, JsonArray values, double wanted) {
        Set<Double> newOnly = new HashSet<>();
        for (JsonElement e : welfare().getAsJsonObject("withdraw").getAsJsonArray("new_user_only")) newOnly.add(e.getAsDouble());
        double balance = balanceYuan(u);
        List<Map<String, Object>> out = new ArrayList<>();
        boolean checkedOne = false;
        for (JsonElement e : values) {
            double a = e.getAsDouble();
            boolean isNew = newOnly.contains(a);
            boolean can = balance >= a && (!isNew || u.withdrawals.isEmpty());
            boolean checked = a == wanted;
            checkedOne |= checked;
            out.add(obj("cash_amount", a * 100, "checked", checked, "can_select", can, "is_new", isNew));
        }
        if (!checkedOne) {
            for (Map<String, Object> m : out) {
                if ((Boolean) m.get("can_select")) {
                    m.put("checked", true);
                    break;
                }
            }
        }
        return out;
    }

    private boolean matches(Drama d, String kw) {
        if (d.title.contains(kw) || d.intro.contains(kw) || classNames.get(d.classId).contains(kw)) return true;
        for (int t : d.tags) if (tagNames.get(t).contains(kw)) return true;
        return false;
    }

    /** A stable group per user (or device when nobody is logged in). */
    private int abGroup(Call c, String key) {
        String who = c.me() != null ? c.me().id : c.header("device_id");
        int n = data.getAsJsonObject("ab_test").getAsJsonArray(key).size();
        return Math.floorMod((who + "/" + key).hashCode(), n);
    }

    private String noticeKey(Call c) {
        return c.me() != null ? "u:" + c.me().id : "d:" + c.header("device_id");
    }

    /** Negative when a is older than b; an unknown version counts as older. */
    static int compareVersions(String a, String b) {
        if (a == null || a.isEmpty()) return -1;
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parseIntOr(x[i]) : 0, q = i < y.length ? parseIntOr(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int parseIntOr(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
