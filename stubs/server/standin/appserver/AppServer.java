// Stand-in for the app server (model/HttpManger base "https://app-server.example/", the endpoints of
// model/api/HomeApi.java that built classes call), which can't be had. Written from the app's own
// requests and beans: it checks "sign" as utils/SignUtils computes it, keeps users, tokens, counters,
// invitations, repair cards, logs and fraud reports in memory, and answers lists and configs from
// appserver-data.json beside this file.
// It can verify no Google purchase, so callbackGooglePay refuses every one (-2004); only test code may
// switch it (setPurchaseVerifiable) to credit purchases.
package standin.appserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public class AppServer {

    /** Same key SignUtils puts in front of the sorted "k=v&..." string. */
    static final String SIGN_KEY = "U2FsdGVkX1/0roM2HRyYRpnurCzyQTSRmcF4F05AUWE=";
    /** Body fields the app sends but does not sign (LoginPresenter adds "country" after signing). */
    static final Set<String> UNSIGNED = Set.of("sign", "country");

    static final int OK = 200, BAD_SIGN = -1001, BAD_PARAM = -1002, NOT_FOUND = -1004, BAD_TOKEN = -2002,
            PAY_UNVERIFIED = -2004, INVITE_UNKNOWN = -2005, INVITE_BOUND = -2006, INVITE_OWN = -2007,
            PAY_DONE_SAME = -2008, PAY_DONE_OTHER = -2009, NO_REPAIR_CARD = -2010;

    private static AppServer shared;
    private static volatile boolean purchaseVerifiable;

    private final HttpServer http;
    private final String base;
    private final JsonObject data;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

    // state (all access under "this")
    private final Map<String, User> usersByOpen = new HashMap<>();
    private final Map<String, User> usersByToken = new HashMap<>();
    private final Map<String, User> usersByInvite = new HashMap<>();
    private final Map<String, JsonObject> activations = new HashMap<>();
    private final Map<String, HandleLog> handleLogs = new LinkedHashMap<>();
    private final List<String[]> fraudReports = new ArrayList<>();
    private final Map<String, User> creditedPurchases = new HashMap<>();
    private int nextUser = 1, nextLog = 1;

    static class User {
        int id, userNum, repairNum;
        String openId, openType, token, inviteCode, cuId, appChannel;
        String vip = "0", deadTime = "", purchaseTime = "", masterInviteCode = "";
        final Map<String, String> device = new HashMap<>();
        final List<String> logs = new ArrayList<>();
    }

    static class HandleLog {
        int id, userId, costTime;
        String uniqueVal, bundleId, requestParam, stOaId, startTime, endTime = "", esCode = "", esResult = "",
                createTime, updateTime;
        LocalDate doneDay;
    }

    /** Starts one server per JVM on a free loopback port, sets zq.appServer and returns its base URL. */
    public static synchronized String startShared() {
        if (shared == null) {
            try {
                shared = new AppServer(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        System.setProperty("zq.appServer", shared.base);
        return shared.base;
    }

    /** Test switch: true makes callbackGooglePay credit purchases (answer 200). Off by default. */
    public static void setPurchaseVerifiable(boolean verifiable) {
        purchaseVerifiable = verifiable;
    }

    /** Runs the server on its own: argument = port (0 or none = a free one); prints the base URL. */
    public static void main(String[] args) throws IOException, InterruptedException {
        AppServer server = new AppServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.setProperty("zq.appServer", server.base);
        System.out.println(server.base);
        Thread.currentThread().join();
    }

    AppServer(int port) throws IOException {
        data = JsonParser.parseString(readData()).getAsJsonObject();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "appserver");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    private static String readData() throws IOException {
        try (InputStream in = AppServer.class.getResourceAsStream("appserver-data.json")) {
            if (in != null) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }
        File file = new File(System.getProperty("zq.appServerData", "stubs/server/standin/appserver/appserver-data.json"));
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    // ------------------------------------------------------------------ dispatch

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/static/")) {
                send(ex, 200, "image/png", placeholderPng(path));
                return;
            }
            if (!"POST".equals(ex.getRequestMethod())) {
                send(ex, 405, "text/plain", new byte[0]);
                return;
            }
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject answer;
            if (path.endsWith(".json")) {
                answer = form(path, parseForm(body));
            } else {
                answer = json(path, body);
            }
            if (answer == null) {
                send(ex, 404, "text/plain", new byte[0]);
                return;
            }
            answer.addProperty("timestamp", System.currentTimeMillis());
            send(ex, 200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject json(String path, String body) {
        JsonObject req;
        try {
            req = JsonParser.parseString(body).getAsJsonObject();
        } catch (RuntimeException e) {
            return reply(BAD_PARAM, "body is not a JSON object");
        }
        if (!data.get("appKey").getAsString().equals(str(req, "appKey"))) {
            return reply(BAD_PARAM, "unknown appKey");
        }
        if (!sign(req).equals(str(req, "sign"))) {
            return reply(BAD_SIGN, "sign error");
        }
        synchronized (this) {
            switch (path) {
                case "/api/v1/user/androidLogin": return login(req);
                case "/api/v1/user/androidLoginActive": return activate(req);
                case "/api/v1/user/userInfo": return withUser(req, u -> userReply(u));
                case "/api/v1/user/log": return withUser(req, u -> {
                    u.logs.add(timeFormat.format(new Date()) + " " + str(req, "appChannel") + " " + str(req, "appVersion"));
                    return userReply(u);
                });
                case "/api/v1/user/updateAndroidDevice": return withUser(req, u -> {
                    for (Map.Entry<String, JsonElement> e : req.entrySet()) {
                        if (!UNSIGNED.contains(e.getKey()) && !"token".equals(e.getKey())) {
                            u.device.put(e.getKey(), asString(e.getValue()));
                        }
                    }
                    return userReply(u);
                });
                case "/api/v1/advert/advertConfigInfo": return withOptionalUser(req, u -> adConfig(req, u));
                case "/api/v1/advert/userAdvertControlInfo": return withUser(req, u -> ok(counts(u)));
                case "/api/v1/repairOldPhotos/saveImageHandleLog": return withOptionalUser(req, u -> handleLog(req, u));
                case "/api/v1/user/getCommonPheromoneList": return withOptionalUser(req, u -> pheromone(req));
                case "/api/v1/user/memberInfoListByStyle": return withOptionalUser(req, u -> products(req));
                case "/api/v1/previous/homeNavigation": return withOptionalUser(req, u -> ok(dataList("homeNavigation")));
                case "/api/v1/previous/bannerList": return withOptionalUser(req, u -> ok(dataList("banners")));
                case "/api/v1/invite/createInviteRela": return withUser(req, u -> invite(req, u));
                case "/api/v1/invite/minusInviteRepairCount": return withUser(req, u -> {
                    if (u.repairNum <= 0) {
                        JsonObject r = userReply(u);
                        r.addProperty("code", NO_REPAIR_CARD);
                        r.addProperty("success", false);
                        r.addProperty("message", "no repair card left");
                        return r;
                    }
                    u.repairNum--;
                    return userReply(u);
                });
                case "/api/v1/previous/reportFraud": return withUser(req, u -> {
                    if (str(req, "code").isEmpty()) {
                        return reply(BAD_PARAM, "code missing");
                    }
                    fraudReports.add(new String[]{String.valueOf(u.id), str(req, "code"), str(req, "countryCode")});
                    return ok(fraudCounts(u));
                });
                case "/api/v1/previous/callbackGooglePay": return withUser(req, u -> googlePay(req, u));
                default: return null;
            }
        }
    }

    interface UserAction {
        JsonObject run(User user);
    }

    private JsonObject withUser(JsonObject req, UserAction action) {
        User user = usersByToken.get(str(req, "token"));
        return user == null ? reply(BAD_TOKEN, "token invalid, please log in") : action.run(user);
    }

    /** "login" (or no token) is the anonymous caller; any other token must belong to a user. */
    private JsonObject withOptionalUser(JsonObject req, UserAction action) {
        String token = str(req, "token");
        if (token.isEmpty() || "login".equals(token)) {
            return action.run(null);
        }
        return withUser(req, action);
    }

    // ------------------------------------------------------------------ sign

    /** md5(SIGN_KEY + "k1=v1&k2=v2...") over the body's fields in TreeMap order, keys lower-cased. */
    static String sign(JsonObject req) {
        TreeMap<String, String> sorted = new TreeMap<>();
        for (Map.Entry<String, JsonElement> e : req.entrySet()) {
            if (!UNSIGNED.contains(e.getKey())) {
                sorted.put(e.getKey(), asString(e.getValue()));
            }
        }
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : sorted.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(e.getKey().toLowerCase()).append('=').append(e.getValue());
        }
        return md5(SIGN_KEY + sb);
    }

    static String md5(String s) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String asString(JsonElement v) {
        if (v == null || v.isJsonNull()) {
            return "null";
        }
        return v.isJsonPrimitive() ? v.getAsString() : v.toString();
    }

    private static String str(JsonObject o, String key) {
        JsonElement v = o.get(key);
        return v == null || v.isJsonNull() ? "" : asString(v);
    }

    // ------------------------------------------------------------------ users

    private JsonObject login(JsonObject req) {
        String openId = str(req, "openId"), openType = str(req, "openType");
        if (openId.isEmpty() || openType.isEmpty()) {
            return reply(BAD_PARAM, "openId/openType missing");
        }
        User user = usersByOpen.get(openType + ":" + openId);
        boolean created = user == null;
        if (created) {
            user = new User();
            user.id = nextUser++;
            user.userNum = 100000 + user.id;
            user.openId = openId;
            user.openType = openType;
            user.inviteCode = inviteCodeOf(user.userNum);
            user.cuId = str(req, "stId");
            usersByOpen.put(openType + ":" + openId, user);
            usersByInvite.put(user.inviteCode, user);
        }
        user.appChannel = str(req, "appChannel");
        user.token = newToken();
        usersByToken.put(user.token, user);
        JsonObject r = userReply(user);
        r.getAsJsonObject("result").addProperty("isUser", created ? 0 : 1);
        return r;
    }

    /** Six base-36 characters, one per user number (7919 is coprime with 36^6). */
    private static String inviteCodeOf(int userNum) {
        long v = (userNum * 7919L) % 2176782336L;
        StringBuilder s = new StringBuilder(Long.toString(v, 36).toUpperCase(Locale.US));
        while (s.length() < 6) {
            s.insert(0, '0');
        }
        return s.toString();
    }

    private String newToken() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder("tk");
        for (byte x : b) {
            s.append(String.format("%02x", x & 0xff));
        }
        return s.toString();
    }

    private JsonObject userReply(User u) {
        expire(u);
        JsonObject r = new JsonObject();
        r.addProperty("userId", String.valueOf(u.id));
        r.addProperty("userNum", u.userNum);
        r.addProperty("token", u.token);
        r.addProperty("vip", u.vip);
        r.addProperty("deadTime", u.deadTime);
        r.addProperty("purchaseTime", u.purchaseTime);
        r.addProperty("inviteCode", u.inviteCode);
        r.addProperty("masterInviteCode", u.masterInviteCode);
        r.addProperty("repairNum", u.repairNum);
        r.addProperty("cuId", u.cuId);
        r.addProperty("appChannel", u.appChannel);
        r.addProperty("isUser", 1);
        return ok(r);
    }

    /** A membership whose deadTime has passed is over. */
    private void expire(User u) {
        if ("1".equals(u.vip)) {
            try {
                if (timeFormat.parse(u.deadTime).before(new Date())) {
                    u.vip = "0";
                }
            } catch (ParseException e) {
                u.vip = "0";
            }
        }
    }

    private JsonObject activate(JsonObject req) {
        String device = str(req, "stId").isEmpty() ? str(req, "androidId") : str(req, "stId");
        if (device.isEmpty()) {
            return reply(BAD_PARAM, "stId/androidId missing");
        }
        JsonObject act = activations.get(device);
        if (act == null) {
            JsonObject channels = data.getAsJsonObject("activation");
            JsonObject from = channels.has(str(req, "appChannel"))
                    ? channels.getAsJsonObject(str(req, "appChannel")) : channels.getAsJsonObject("default");
            act = new JsonObject();
            act.addProperty("advertiserId", from.get("advertiserId").getAsString());
            act.addProperty("aid", from.get("aid").getAsString());
            act.addProperty("appChannel", str(req, "appChannel"));
            activations.put(device, act);
        }
        return ok(act.deepCopy());
    }

    // ------------------------------------------------------------------ ads, counts, logs

    private JsonObject adConfig(JsonObject req, User u) {
        JsonObject advert = data.getAsJsonObject("advert");
        JsonObject strategies = advert.getAsJsonObject("strategies");
        String country = str(req, "countryCode");
        JsonObject r = new JsonObject();
        r.addProperty("id", strategies.has(country) ? 2 : 1);
        r.addProperty("countryCode", country);
        r.addProperty("bundleId", str(req, "bundleId"));
        r.addProperty("advertName", advert.get("advertName").getAsString());
        r.addProperty("advertStrategy", (strategies.has(country) ? strategies.get(country) : strategies.get("default")).getAsString());
        r.addProperty("description", advert.get("description").getAsString());
        r.addProperty("izInvite", advert.get("izInvite").getAsString());
        r.add("advertFraudList", counts(u));
        return ok(r);
    }

    /**
     * Per feature: limitNum = ad videos allowed (data), handleNum = processings left today = the data's
     * daily allowance minus the user's successful processing logs today for that feature's action.
     */
    private JsonArray counts(User u) {
        LocalDate today = LocalDate.now();
        JsonArray list = new JsonArray();
        for (JsonElement el : data.getAsJsonArray("features")) {
            JsonObject f = el.getAsJsonObject();
            int used = 0;
            if (u != null) {
                for (HandleLog log : handleLogs.values()) {
                    if (log.userId == u.id && today.equals(log.doneDay) && "0".equals(log.esCode)
                            && f.get("action").getAsString().equals(log.requestParam)) {
                        used++;
                    }
                }
            }
            JsonObject c = new JsonObject();
            c.addProperty("id", f.get("id").getAsInt());
            c.addProperty("featureCode", f.get("featureCode").getAsString());
            c.addProperty("featureName", f.get("featureName").getAsString());
            c.addProperty("limitNum", f.get("limitNum").getAsInt());
            c.addProperty("handleNum", Math.max(0, f.get("handleNum").getAsInt() - used));
            list.add(c);
        }
        return list;
    }

    /** A start record (empty endTime) opens a log under uniqueVal; the end record closes it. */
    private JsonObject handleLog(JsonObject req, User u) {
        String uniqueVal = str(req, "uniqueVal");
        String key = (u == null ? "-" : String.valueOf(u.id)) + ":" + (uniqueVal.isEmpty() ? "#" + nextLog : uniqueVal);
        HandleLog log = handleLogs.get(key);
        String now = timeFormat.format(new Date());
        if (log == null) {
            log = new HandleLog();
            log.id = nextLog++;
            log.userId = u == null ? 0 : u.id;
            log.uniqueVal = uniqueVal;
            log.createTime = now;
            handleLogs.put(key, log);
        }
        log.bundleId = str(req, "bundleId");
        log.requestParam = str(req, "requestParam");
        log.stOaId = str(req, "stOaId");
        if (!str(req, "startTime").isEmpty()) {
            log.startTime = str(req, "startTime");
        }
        log.updateTime = now;
        if (!str(req, "endTime").isEmpty() && log.doneDay == null) {
            log.endTime = str(req, "endTime");
            log.esCode = str(req, "esCode");
            log.esResult = str(req, "esResult");
            log.doneDay = LocalDate.now();
            try {
                log.costTime = (int) ((timeFormat.parse(log.endTime).getTime() - timeFormat.parse(log.startTime).getTime()) / 1000);
            } catch (ParseException | NullPointerException e) {
                log.costTime = 0;
            }
        }
        JsonObject r = new JsonObject();
        r.addProperty("id", log.id);
        r.addProperty("bundleId", log.bundleId);
        r.addProperty("costTime", log.costTime);
        r.addProperty("createTime", log.createTime);
        r.addProperty("updateTime", log.updateTime);
        r.addProperty("startTime", log.startTime == null ? "" : log.startTime);
        r.addProperty("endTime", log.endTime);
        r.addProperty("esCode", log.esCode);
        r.addProperty("esResult", log.esResult);
        r.addProperty("requestParam", log.requestParam);
        r.addProperty("stOaId", log.stOaId);
        r.addProperty("sysType", req.has("sysType") ? req.get("sysType").getAsInt() : 1);
        r.addProperty("uniqueVal", log.uniqueVal);
        return ok(r);
    }

    private JsonArray fraudCounts(User u) {
        Map<String, Integer> counts = new TreeMap<>();
        for (String[] report : fraudReports) {
            if (report[0].equals(String.valueOf(u.id))) {
                counts.merge(report[1], 1, Integer::sum);
            }
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, Integer> e : counts.entrySet()) {
            JsonObject c = new JsonObject();
            c.addProperty("code", e.getKey());
            c.addProperty("num", e.getValue());
            list.add(c);
        }
        return list;
    }

    // ------------------------------------------------------------------ lists and configs

    private JsonObject pheromone(JsonObject req) {
        JsonObject all = data.getAsJsonObject("pheromones");
        String code = str(req, "code");
        if (!all.has(code)) {
            return reply(NOT_FOUND, "no such code");
        }
        JsonObject r = all.getAsJsonObject(code).deepCopy();
        r.addProperty("code", code);
        return ok(r);
    }

    private JsonObject products(JsonObject req) {
        JsonObject styles = data.getAsJsonObject("products");
        String style = str(req, "style");
        if (!styles.has(style)) {
            return reply(NOT_FOUND, "no product list for style " + style);
        }
        JsonArray list = new JsonArray();
        for (JsonElement el : styles.getAsJsonArray(style)) {
            JsonObject p = el.getAsJsonObject().deepCopy();
            if (p.get("isShow").getAsInt() == 1) {
                p.addProperty("bundleId", str(req, "bundleId"));
                list.add(p);
            }
        }
        List<JsonElement> sorted = new ArrayList<>();
        list.forEach(sorted::add);
        sorted.sort((a, b) -> a.getAsJsonObject().get("sort").getAsInt() - b.getAsJsonObject().get("sort").getAsInt());
        JsonArray result = new JsonArray();
        sorted.forEach(result::add);
        return ok(result);
    }

    private JsonArray dataList(String name) {
        return JsonParser.parseString(data.getAsJsonArray(name).toString().replace("{base}", base)).getAsJsonArray();
    }

    // ------------------------------------------------------------------ invitations, purchases

    private JsonObject invite(JsonObject req, User u) {
        String code = str(req, "inviteCode");
        User master = usersByInvite.get(code);
        if (!u.masterInviteCode.isEmpty()) {
            return reply(INVITE_BOUND, "an invitation code is already bound");
        }
        if (master == null) {
            return reply(INVITE_UNKNOWN, "no such invitation code");
        }
        if (master == u) {
            return reply(INVITE_OWN, "own invitation code");
        }
        JsonObject rule = data.getAsJsonObject("invite");
        u.masterInviteCode = code;
        u.repairNum += rule.get("inviteeRepairCards").getAsInt();
        master.repairNum += rule.get("inviterRepairCards").getAsInt();
        return userReply(u);
    }

    private JsonObject googlePay(JsonObject req, User u) {
        String transactionId = str(req, "transactionId");
        JsonObject product = product(str(req, "productId"));
        if (!purchaseVerifiable || transactionId.isEmpty() || product == null) {
            return reply(PAY_UNVERIFIED, "purchase could not be verified");
        }
        User owner = creditedPurchases.get(transactionId);
        if (owner != null) {
            return reply(owner == u ? PAY_DONE_SAME : PAY_DONE_OTHER,
                    owner == u ? "purchase already credited" : "purchase belongs to another account");
        }
        creditedPurchases.put(transactionId, u);
        Date now = new Date();
        u.purchaseTime = timeFormat.format(now);
        int days = product.get("useDay").getAsInt();
        if (days > 0) {
            expire(u);
            long from = now.getTime();
            if ("1".equals(u.vip)) {
                try {
                    from = Math.max(from, timeFormat.parse(u.deadTime).getTime());
                } catch (ParseException ignored) {
                    // expire() already turned an unreadable deadTime into no membership
                }
            }
            u.vip = "1";
            u.deadTime = timeFormat.format(new Date(from + days * 86400000L));
        }
        return userReply(u);
    }

    private JsonObject product(String productId) {
        for (Map.Entry<String, JsonElement> style : data.getAsJsonObject("products").entrySet()) {
            for (JsonElement el : style.getValue().getAsJsonArray()) {
                if (el.getAsJsonObject().get("productId").getAsString().equals(productId)) {
                    return el.getAsJsonObject();
                }
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ form endpoints

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private JsonObject form(String path, Map<String, String> form) {
        if (form.getOrDefault("bid", "").isEmpty()) {
            return reply(BAD_PARAM, "bid missing");
        }
        if (path.endsWith("/token/get.json")) {
            JsonObject r = new JsonObject();
            r.addProperty("token", md5(data.get("homeTokenSeed").getAsString() + form.get("bid")
                    + form.getOrDefault("androidId", "")));
            return ok(r);
        }
        return null;
    }

    // ------------------------------------------------------------------ replies

    private static JsonObject ok(JsonElement result) {
        JsonObject r = reply(OK, "success");
        r.add("result", result);
        return r;
    }

    private static JsonObject reply(int code, String message) {
        JsonObject r = new JsonObject();
        r.addProperty("code", code);
        r.addProperty("message", message);
        r.addProperty("success", code == OK);
        return r;
    }

    /** A plain PNG (one colour from the name) for the picture URLs of the data file. */
    private static byte[] placeholderPng(String name) throws IOException {
        int w = 360, h = 200, rgb = name.hashCode() & 0xffffff;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
            for (int y = 0; y < h; y++) {
                z.write(0);
                for (int x = 0; x < w; x++) {
                    z.write(rgb >> 16);
                    z.write(rgb >> 8);
                    z.write(rgb);
                }
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        byte[] ihdr = {0, 0, (byte) (w >> 8), (byte) w, 0, 0, (byte) (h >> 8), (byte) h, 8, 2, 0, 0, 0};
        chunk(png, "IHDR", ihdr);
        chunk(png, "IDAT", raw.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] body) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        int n = body.length;
        out.write(n >>> 24);
        out.write(n >>> 16);
        out.write(n >>> 8);
        out.write(n);
        out.write(t, 0, 4);
        out.write(body, 0, n);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(body);
        long c = crc.getValue();
        out.write((int) (c >>> 24));
        out.write((int) (c >>> 16));
        out.write((int) (c >>> 8));
        out.write((int) c);
    }
}
