// Stand-in for the app's REST server (the real one can't be had): serves every endpoint of
// net/ApiService.java on loopback with the JDK's HTTP server and Gson, from its own seed file
// (stubs/server/seed.json, read from the class path as /seed.json: users, stations, bills, oil
// cans, discharge records, shifts, abnormal orders, price plans, promotions, store goods,
// notices, report figures, the latest app version and its file). JSON field names are the app
// beans' field names. Tests and the start command run it in-process on a free port.
package com.zenraren.oilboss.standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StandInServer {

    private static final int PAGE_SIZE = 10;

    private static StandInServer instance;

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private HttpServer server;

    /** The working state: the seed as loaded, then changed by the requests. */
    private JsonObject db;
    /** token -> user name */
    private final Map<String, String> tokens = new HashMap<>();
    /** file name -> uploaded avatar bytes */
    private final Map<String, byte[]> avatars = new HashMap<>();
    private final List<String> suggestions = new ArrayList<>();
    /** While true every request fails with HTTP 503, as when the server is down. */
    private boolean down;

    /** One server per JVM (or class loader), started on first use on a free loopback port. */
    public static synchronized StandInServer get() {
        if (instance == null) {
            instance = new StandInServer();
        }
        return instance;
    }

    private StandInServer() {
        reset();
        // Started from a daemon thread: the server's dispatcher thread takes its daemon flag from
        // the thread that starts it, so the server never keeps the JVM alive.
        final IOException[] failure = new IOException[1];
        Thread starter = new Thread(() -> {
            try {
                server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
                server.createContext("/", this::handle);
                ExecutorService executor = Executors.newFixedThreadPool(4, r -> {
                    Thread t = new Thread(r, "stand-in-server");
                    t.setDaemon(true);
                    return t;
                });
                server.setExecutor(executor);
                server.start();
            } catch (IOException e) {
                failure[0] = e;
            }
        }, "stand-in-server-start");
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (failure[0] != null || server == null) {
            throw new IllegalStateException("stand-in server did not start", failure[0]);
        }
    }

    /** e.g. "http://127.0.0.1:40123", without a trailing slash. */
    public String url() {
        InetSocketAddress address = server.getAddress();
        return "http://" + address.getAddress().getHostAddress() + ":" + address.getPort();
    }

    /** Fresh state from the seed: tokens, avatars and suggestions are dropped. */
    public synchronized void reset() {
        InputStream in = StandInServer.class.getResourceAsStream("/seed.json");
        if (in == null) {
            throw new IllegalStateException("seed.json not on the class path");
        }
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            db = new JsonParser().parse(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        tokens.clear();
        down = false;
        avatars.clear();
        suggestions.clear();
    }

    /** The text of the last saveSuggest, or null. */
    public synchronized String lastSuggestion() {
        return suggestions.isEmpty() ? null : suggestions.get(suggestions.size() - 1);
    }

    /** The stored status of a bill, or -1 if there is none with that sheetId. */
    public synchronized int billStatus(String sheetId) {
        JsonObject bill = find("bills", "sheetId", sheetId);
        return bill == null ? -1 : bill.get("status").getAsInt();
    }

    /** The stored status of a price-change plan, or -1 if there is none with that id. */
    public synchronized int planStatus(long id) {
        JsonObject plan = find("sellingPrices", "id", String.valueOf(id));
        return plan == null ? -1 : plan.get("status").getAsInt();
    }

    public synchronized void down(boolean down) {
        this.down = down;
    }

    public synchronized boolean tokenLive(String token) {
        return token != null && tokens.containsKey(token);
    }

    // ---------------------------------------------------------------------------------------
    // HTTP

    private static class Reply {
        final int code;
        final String contentType;
        final byte[] body;

        Reply(int code, String contentType, byte[] body) {
            this.code = code;
            this.contentType = contentType;
            this.body = body;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            byte[] body = readAll(exchange.getRequestBody());
            synchronized (this) {
                reply = route(exchange, body);
            }
        } catch (RuntimeException e) {
            reply = new Reply(500, "text/plain; charset=UTF-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
        try {
            exchange.getResponseHeaders().set("Content-Type", reply.contentType);
            exchange.sendResponseHeaders(reply.code, reply.body.length == 0 ? -1 : reply.body.length);
            if (reply.body.length > 0) {
                OutputStream out = exchange.getResponseBody();
                out.write(reply.body);
                out.close();
            }
        } finally {
            exchange.close();
        }
    }

    private Reply route(HttpExchange exchange, byte[] body) {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = params(exchange.getRequestURI().getRawQuery());
        if (down) {
            return new Reply(503, "text/plain; charset=UTF-8", "down".getBytes(StandardCharsets.UTF_8));
        }

        // Files: no token needed.
        if ("GET".equals(method) && path.startsWith("/avatar/")) {
            byte[] png = avatars.get(path.substring("/avatar/".length()));
            return png == null ? notFound() : new Reply(200, "image/png", png);
        }
        JsonObject latest = db.getAsJsonObject("latestVersion");
        if ("GET".equals(method) && path.equals("/download/" + latest.get("appName").getAsString())) {
            byte[] apk = Base64.getDecoder().decode(latest.get("fileBase64").getAsString());
            return new Reply(200, "application/vnd.android.package-archive", apk);
        }

        if ("POST".equals(method) && "/api/auth/login".equals(path)) {
            Map<String, String> form = params(new String(body, StandardCharsets.UTF_8));
            return login(form.get("username"), form.get("password"));
        }
        if (!path.startsWith("/api/")) {
            return notFound();
        }

        String token = exchange.getRequestHeaders().getFirst("jwtToken");
        String userName = token == null ? null : tokens.get(token);
        JsonObject user = userName == null ? null : find("users", "username", userName);
        if (user == null) {
            return fail(401, "登录已失效，请重新登录");
        }
        Map<String, String> form = "POST".equals(method) && !isMultipart(exchange)
                ? params(new String(body, StandardCharsets.UTF_8)) : new HashMap<String, String>();

        if (path.startsWith("/api/hos/handover/unexpected_payments/") && "GET".equals(method)) {
            return detail("abnormalOrders", "id", path.substring("/api/hos/handover/unexpected_payments/".length()), "订单不存在");
        }
        switch (method + " " + path) {
            case "DELETE /api/auth/logout":
                tokens.remove(token);
                return ok(JsonNull.INSTANCE);
            case "GET /api/organzation/getSheet":
                return organizations(user);
            case "POST /api/bill/upload":
                return uploadAvatar(user, exchange.getRequestHeaders().getFirst("Content-Type"), body);
            case "POST /api/operator/changeName":
                user.addProperty("name", form.get("name"));
                return ok(JsonNull.INSTANCE);
            case "POST /api/suggest/saveSuggest":
                suggestions.add(form.get("msg"));
                return ok(JsonNull.INSTANCE);
            case "GET /api/notice/getNotice":
                return ok(db.getAsJsonArray("notices"));
            case "GET /api/bill/bossupdate":
                return update(query.get("versionCode"));

            case "GET /api/bill/list":
                return billList(user, query);
            case "GET /api/bill/detail":
                return detail("bills", "sheetId", query.get("sheetId"), "单据不存在");
            case "POST /api/bill/update":
                return setStatus("bills", "sheetId", form.get("sheetId"), form.get("status"), "单据不存在");

            case "GET /api/oilCans/getSheet":
                return oilCans(user, query);
            case "GET /api/oilCans/getSheetDetail":
                return oilCanChanges(user, query);
            case "GET /api/oilReceive/getSheet":
                return oilReceives(user, query);
            case "GET /api/oilReceive/getSheetDetail":
                return detail("oilReceives", "id", query.get("id"), "记录不存在");
            case "GET /api/matchShift/getSheet":
                return shifts(user, query);
            case "GET /api/matchShift/getSheetDetail":
                return detail("shifts", "id", query.get("id"), "班次不存在");
            case "GET /api/hos/handover/unexpected_payments":
                return abnormalOrders(user, query);

            case "GET /api/sellingPrice/getSheet":
                return sellingPrices(user, query);
            case "GET /api/sellingPrice/getSheetDetail":
                return sellingPriceDetail(query.get("id"));
            case "POST /api/sellingPrice/applySheet":
                return setStatus("sellingPrices", "id", form.get("id"), form.get("status"), "变价单不存在");
            case "GET /api/promotion/getSheet":
                return promotions(user, query);
            case "GET /api/promotion/getSheetDetail":
                return promotionDetail(query.get("id"));

            case "GET /api/goodsStock/getSheet":
                return stock(user, query.get("orgId"));
            case "GET /api/goodsStock/getSheetDetail":
                return search(user, query.get("param"));
            case "GET /api/goodsStock/getHistory":
                return ok(history(user));
            case "POST /api/goodsStock/delHistory":
                return deleteHistory(user, form.get("key"));

            case "GET /api/hos/report/home":
                return turnover(user, query.get("orgId"));
            case "GET /api/hos/report/common":
                return common(user, query.get("orgId"), query.get("reportType"));
            default:
                return notFound();
        }
    }

    // ---------------------------------------------------------------------------------------
    // Users and stations

    private Reply login(String userName, String password) {
        JsonObject user = userName == null ? null : find("users", "username", userName);
        if (user == null || password == null || !password.equals(user.get("password").getAsString())) {
            return fail(1, "用户名或密码错误");
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, userName);
        JsonObject data = pick(user, "name", "isStation", "organizationId", "organizationName", "img");
        data.addProperty("token", token);
        return ok(data);
    }

    /** A station user sees its own station, a chain user every station. */
    private List<String> stationIds(JsonObject user) {
        List<String> ids = new ArrayList<>();
        if (user.get("isStation").getAsBoolean()) {
            ids.add(user.get("organizationId").getAsString());
        } else {
            for (JsonElement station : db.getAsJsonArray("stations")) {
                ids.add(station.getAsJsonObject().get("id").getAsString());
            }
        }
        return ids;
    }

    private Reply organizations(JsonObject user) {
        List<String> ids = stationIds(user);
        JsonArray list = new JsonArray();
        for (JsonElement station : db.getAsJsonArray("stations")) {
            if (ids.contains(station.getAsJsonObject().get("id").getAsString())) {
                list.add(station.deepCopy());
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.addProperty("size", String.valueOf(list.size()));
        return ok(data);
    }

    private String stationName(String id) {
        JsonObject station = find("stations", "id", id);
        return station == null ? id : station.get("name").getAsString();
    }

    private Reply uploadAvatar(JsonObject user, String contentType, byte[] body) {
        byte[] file = filePart(contentType, body);
        if (file == null) {
            return fail(1, "上传失败");
        }
        String name = UUID.randomUUID().toString().replace("-", "") + ".png";
        avatars.put(name, file);
        String url = url() + "/avatar/" + name;
        user.addProperty("img", url);
        return ok(new JsonPrimitive(url));
    }

    private Reply update(String versionCode) {
        JsonObject latest = db.getAsJsonObject("latestVersion");
        int current = versionCode == null ? 0 : Integer.parseInt(versionCode);
        if (latest.get("versionCode").getAsInt() <= current) {
            return ok(JsonNull.INSTANCE);
        }
        JsonObject data = new JsonObject();
        data.addProperty("on", 1);
        data.addProperty("url", "/download/" + latest.get("appName").getAsString());
        data.addProperty("appName", latest.get("appName").getAsString());
        data.addProperty("versionName", latest.get("versionName").getAsString());
        return ok(data);
    }

    // ---------------------------------------------------------------------------------------
    // Lists and details

    private Reply billList(JsonObject user, Map<String, String> q) {
        JsonArray out = new JsonArray();
        for (JsonObject bill : page(rows("bills"), q.get("currentPage"), user, q.get("stationId"),
                "isOil", q.get("isOil"), "type", q.get("type"), "status", q.get("status"))) {
            out.add(pick(bill, "type", "typeName", "applyTime", "sheetId"));
        }
        return ok(out);
    }

    private Reply oilCans(JsonObject user, Map<String, String> q) {
        JsonArray out = new JsonArray();
        for (JsonObject can : page(rows("oilCans"), q.get("currentPage"), user, q.get("orgId"))) {
            out.add(without(can, "changes"));
        }
        return ok(out);
    }

    private Reply oilCanChanges(JsonObject user, Map<String, String> q) {
        for (JsonObject can : filter(rows("oilCans"), user, q.get("orgId"), "canIndex", q.get("canIndex"))) {
            return ok(can.getAsJsonArray("changes").deepCopy());
        }
        return fail(1, "油罐不存在");
    }

    private Reply oilReceives(JsonObject user, Map<String, String> q) {
        JsonArray out = new JsonArray();
        for (JsonObject record : filter(rows("oilReceives"), user, q.get("orgId"),
                "businessDate", q.get("businessDate"), "shiftNo", q.get("shiftNo"))) {
            out.add(pick(record, "id", "peisong", "dc", "beginTime", "endTime", "name", "dis"));
        }
        return ok(out);
    }

    private Reply shifts(JsonObject user, Map<String, String> q) {
        JsonArray out = new JsonArray();
        for (JsonObject shift : filter(rows("shifts"), user, q.get("orgId"),
                "businessDate", q.get("businessDate"), "shiftNo", q.get("shiftNo"))) {
            out.add(without(shift, "orgId"));
        }
        return ok(out);
    }

    private Reply abnormalOrders(JsonObject user, Map<String, String> q) {
        JsonArray out = new JsonArray();
        for (JsonObject order : page(rows("abnormalOrders"), q.get("currentPage"), user, q.get("orgId"),
                "businessDate", q.get("businessDate"), "shiftNo", q.get("shiftNo"))) {
            out.add(without(order, "orgId"));
        }
        return ok(out);
    }

    private Reply sellingPrices(JsonObject user, Map<String, String> q) {
        List<JsonObject> matched = new ArrayList<>();
        for (JsonObject plan : rows("sellingPrices")) {
            if (forStations(plan, user, q.get("orgId")) && matches(plan, "status", q.get("status"))) {
                matched.add(plan);
            }
        }
        JsonArray out = new JsonArray();
        for (JsonObject plan : page(matched, q.get("currentPage"))) {
            JsonObject row = withStationNames(plan, "organizationList");
            row.remove("goodsList");
            out.add(row);
        }
        return ok(out);
    }

    private Reply sellingPriceDetail(String id) {
        JsonObject plan = find("sellingPrices", "id", id);
        return plan == null ? fail(1, "变价单不存在") : ok(withStationNames(plan, "organizationList"));
    }

    private Reply promotions(JsonObject user, Map<String, String> q) {
        JsonArray out = new JsonArray();
        for (JsonObject promotion : rows("promotions")) {
            if (forStations(promotion, user, q.get("orgId")) && matches(promotion, "status", q.get("status"))) {
                out.add(pick(promotion, "id", "name", "effectTime", "deadLine", "proTypeName", "createOperName"));
            }
        }
        return ok(out);
    }

    private Reply promotionDetail(String id) {
        JsonObject promotion = find("promotions", "id", id);
        if (promotion == null) {
            return fail(1, "活动不存在");
        }
        JsonObject data = withStationNames(promotion, "orgList");
        data.remove("status");
        return ok(data);
    }

    private Reply detail(String table, String key, String id, String missing) {
        JsonObject row = find(table, key, id);
        return row == null ? fail(1, missing) : ok(without(row, "orgId"));
    }

    private Reply setStatus(String table, String key, String id, String status, String missing) {
        JsonObject row = find(table, key, id);
        if (row == null) {
            return fail(1, missing);
        }
        row.addProperty("status", Integer.parseInt(status));
        return ok(JsonNull.INSTANCE);
    }

    // ---------------------------------------------------------------------------------------
    // Store stock and search history

    private Reply stock(JsonObject user, String orgId) {
        JsonArray out = new JsonArray();
        for (JsonObject goods : filter(rows("storeGoods"), user, orgId)) {
            out.add(pick(goods, "goodsName", "conversNums", "conversShelvesNums", "conversWarehouseNums"));
        }
        return ok(out);
    }

    /**
     * Goods of the user's stations whose name holds the text (or whose barcode is the text, for
     * scans); the same goods at several stations come back as one row with the numbers added.
     * The text goes to the top of the user's history.
     */
    private Reply search(JsonObject user, String text) {
        if (text == null) {
            text = "";
        }
        JsonArray history = history(user);
        for (int i = history.size() - 1; i >= 0; i--) {
            if (history.get(i).getAsString().equals(text)) {
                history.remove(i);
            }
        }
        if (!text.isEmpty()) {
            JsonArray updated = new JsonArray();
            updated.add(text);
            updated.addAll(history);
            db.getAsJsonObject("searchHistory").add(user.get("username").getAsString(), updated);
        }
        Map<String, long[]> found = new LinkedHashMap<>();
        for (JsonObject goods : filter(rows("storeGoods"), user, null)) {
            String name = goods.get("goodsName").getAsString();
            boolean byCode = goods.has("barcode") && goods.get("barcode").getAsString().equals(text);
            if (!text.isEmpty() && (name.contains(text) || byCode)) {
                long[] sums = found.get(name);
                if (sums == null) {
                    sums = new long[3];
                    found.put(name, sums);
                }
                sums[0] += goods.get("conversNums").getAsLong();
                sums[1] += goods.get("conversShelvesNums").getAsLong();
                sums[2] += goods.get("conversWarehouseNums").getAsLong();
            }
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<String, long[]> entry : found.entrySet()) {
            JsonObject row = new JsonObject();
            row.addProperty("goodsName", entry.getKey());
            row.addProperty("conversNums", String.valueOf(entry.getValue()[0]));
            row.addProperty("conversShelvesNums", String.valueOf(entry.getValue()[1]));
            row.addProperty("conversWarehouseNums", String.valueOf(entry.getValue()[2]));
            out.add(row);
        }
        return ok(out);
    }

    /** The user's search history, most recent first (the stored array itself). */
    private JsonArray history(JsonObject user) {
        JsonObject all = db.getAsJsonObject("searchHistory");
        String name = user.get("username").getAsString();
        if (!all.has(name)) {
            all.add(name, new JsonArray());
        }
        return all.getAsJsonArray(name);
    }

    private Reply deleteHistory(JsonObject user, String key) {
        JsonArray history = history(user);
        for (int i = history.size() - 1; i >= 0; i--) {
            if (!given(key) || history.get(i).getAsString().equals(key)) {
                history.remove(i);
            }
        }
        return ok(JsonNull.INSTANCE);
    }

    // ---------------------------------------------------------------------------------------
    // Reports: the seed holds the figures per station and report type (hundredths); a request
    // without a station adds up the user's stations.

    /** Home page: today's figures (report type 6). */
    private Reply turnover(JsonObject user, String orgId) {
        long fuel = 0;
        long store = 0;
        Map<String, Long> pay = new LinkedHashMap<>();
        JsonArray stations = new JsonArray();
        for (JsonObject figures : filter(rows("reports"), user, orgId, "reportType", "6")) {
            long stationFuel = sum(figures.getAsJsonArray("fuel"));
            long stationStore = sum(figures.getAsJsonArray("store"));
            fuel += stationFuel;
            store += stationStore;
            add(pay, figures.getAsJsonArray("pay"), "payTypeName");
            String id = figures.get("orgId").getAsString();
            JsonObject station = new JsonObject();
            station.addProperty("id", Integer.parseInt(id));
            station.addProperty("name", stationName(id));
            station.addProperty("amount", String.valueOf(stationFuel + stationStore));
            stations.add(station);
        }
        JsonObject department = new JsonObject();
        department.addProperty("fuelAmount", String.valueOf(fuel));
        department.addProperty("nonFuelAmount", String.valueOf(store));
        JsonObject data = new JsonObject();
        data.addProperty("amount", String.valueOf(fuel + store));
        data.add("departmentReport", department);
        data.add("payWayReportList", items(pay, "payTypeName"));
        data.add("stationReportList", stations);
        return ok(data);
    }

    /** Report page: reportType 1 year, 2 quarter, 3 month, 6 today. */
    private Reply common(JsonObject user, String orgId, String reportType) {
        long prePeriod = 0;
        long lastYear = 0;
        Map<String, Long> fuel = new LinkedHashMap<>();
        Map<String, Long> store = new LinkedHashMap<>();
        Map<String, Long> pay = new LinkedHashMap<>();
        Map<String, Map<Double, Double>> fuelLines = new LinkedHashMap<>();
        Map<String, Map<Double, Double>> storeLines = new LinkedHashMap<>();
        for (JsonObject figures : filter(rows("reports"), user, orgId, "reportType", reportType)) {
            prePeriod += figures.get("amountPrePeriod").getAsLong();
            lastYear += figures.get("amountLastYearPeriod").getAsLong();
            add(fuel, figures.getAsJsonArray("fuel"), "goodsName");
            add(store, figures.getAsJsonArray("store"), "goodsTypeName");
            add(pay, figures.getAsJsonArray("pay"), "payTypeName");
            addLines(fuelLines, figures.getAsJsonArray("fuelTrend"));
            addLines(storeLines, figures.getAsJsonArray("nonFuelTrend"));
        }
        long fuelAmount = total(fuel);
        long storeAmount = total(store);
        JsonObject data = new JsonObject();
        data.addProperty("amount", fuelAmount + storeAmount);
        data.addProperty("amountPrePeriod", prePeriod);
        data.addProperty("amountLastYearPeriod", lastYear);
        data.add("fuelCommonReport", section(fuelAmount, items(fuel, "goodsName")));
        data.add("nonFuelCommonReport", section(storeAmount, items(store, "goodsTypeName")));
        data.add("payWayCommonReport", section(total(pay), items(pay, "payTypeName")));
        data.add("fuelTrend", trend(fuelAmount, fuelLines));
        data.add("nonFuelTrend", trend(storeAmount, storeLines));
        return ok(data);
    }

    private static long sum(JsonArray items) {
        long sum = 0;
        for (JsonElement item : items) {
            sum += item.getAsJsonObject().get("amount").getAsLong();
        }
        return sum;
    }

    private static long total(Map<String, Long> sums) {
        long total = 0;
        for (long amount : sums.values()) {
            total += amount;
        }
        return total;
    }

    private static void add(Map<String, Long> sums, JsonArray items, String nameKey) {
        for (JsonElement element : items) {
            JsonObject item = element.getAsJsonObject();
            String name = item.get(nameKey).getAsString();
            Long before = sums.get(name);
            sums.put(name, (before == null ? 0 : before) + item.get("amount").getAsLong());
        }
    }

    private static JsonArray items(Map<String, Long> sums, String nameKey) {
        JsonArray out = new JsonArray();
        for (Map.Entry<String, Long> entry : sums.entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty(nameKey, entry.getKey());
            item.addProperty("amount", String.valueOf(entry.getValue()));
            out.add(item);
        }
        return out;
    }

    private static JsonObject section(long amount, JsonArray items) {
        JsonObject section = new JsonObject();
        section.addProperty("amount", String.valueOf(amount));
        section.add("itemList", items);
        return section;
    }

    private static void addLines(Map<String, Map<Double, Double>> lines, JsonArray series) {
        for (JsonElement element : series) {
            JsonObject line = element.getAsJsonObject();
            String desc = line.get("desc").getAsString();
            Map<Double, Double> points = lines.get(desc);
            if (points == null) {
                points = new LinkedHashMap<>();
                lines.put(desc, points);
            }
            for (JsonElement p : line.getAsJsonArray("list")) {
                double x = p.getAsJsonObject().get("x").getAsDouble();
                double y = p.getAsJsonObject().get("y").getAsDouble();
                Double before = points.get(x);
                points.put(x, (before == null ? 0 : before) + y);
            }
        }
    }

    /** A trend: the period's amount in yuan (the app shows it as sent) and one line per series. */
    private static JsonObject trend(long amount, Map<String, Map<Double, Double>> lines) {
        JsonArray dataFormat = new JsonArray();
        for (Map.Entry<String, Map<Double, Double>> line : lines.entrySet()) {
            JsonArray list = new JsonArray();
            for (Map.Entry<Double, Double> point : line.getValue().entrySet()) {
                JsonObject p = new JsonObject();
                p.addProperty("x", point.getKey());
                p.addProperty("y", point.getValue());
                list.add(p);
            }
            JsonObject series = new JsonObject();
            series.addProperty("desc", line.getKey());
            series.add("list", list);
            dataFormat.add(series);
        }
        JsonObject trend = new JsonObject();
        trend.addProperty("amount", BigDecimal.valueOf(amount, 2).toPlainString());
        trend.add("dataFormat", dataFormat);
        return trend;
    }

    // ---------------------------------------------------------------------------------------
    // Rows, filters, pages

    private List<JsonObject> rows(String table) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : db.getAsJsonArray(table)) {
            rows.add(row.getAsJsonObject());
        }
        return rows;
    }

    private JsonObject find(String table, String key, String value) {
        if (value == null) {
            return null;
        }
        for (JsonObject row : rows(table)) {
            if (row.has(key) && row.get(key).getAsString().equals(value)) {
                return row;
            }
        }
        return null;
    }

    /** An absent, empty or "null" parameter filters nothing. */
    private static boolean given(String param) {
        return param != null && !param.isEmpty() && !"null".equals(param);
    }

    private static boolean matches(JsonObject row, String key, String param) {
        return !given(param) || (row.has(key) && row.get(key).getAsString().equals(param));
    }

    /** Rows of the station orgId, or of all the user's stations when no station is given. */
    private boolean atStation(JsonObject row, JsonObject user, String orgId) {
        String rowOrg = row.get("orgId").getAsString();
        return given(orgId) ? rowOrg.equals(orgId) : stationIds(user).contains(rowOrg);
    }

    /** Rows that name several stations in "orgIds" (plans, promotions). */
    private boolean forStations(JsonObject row, JsonObject user, String orgId) {
        List<String> wanted = given(orgId) ? Arrays.asList(orgId) : stationIds(user);
        for (JsonElement id : row.getAsJsonArray("orgIds")) {
            if (wanted.contains(id.getAsString())) {
                return true;
            }
        }
        return false;
    }

    /** keyAndParams: pairs of row key and request parameter. */
    private List<JsonObject> filter(List<JsonObject> rows, JsonObject user, String orgId, String... keyAndParams) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows) {
            boolean keep = atStation(row, user, orgId);
            for (int i = 0; keep && i < keyAndParams.length; i += 2) {
                keep = matches(row, keyAndParams[i], keyAndParams[i + 1]);
            }
            if (keep) {
                out.add(row);
            }
        }
        return out;
    }

    private List<JsonObject> page(List<JsonObject> rows, String currentPage, JsonObject user, String orgId,
                                  String... keyAndParams) {
        return page(filter(rows, user, orgId, keyAndParams), currentPage);
    }

    /** Pages of ten from currentPage 1; a page past the end is empty. */
    private static List<JsonObject> page(List<JsonObject> rows, String currentPage) {
        int pageNo = given(currentPage) ? Integer.parseInt(currentPage) : 1;
        int from = Math.max(pageNo - 1, 0) * PAGE_SIZE;
        if (from >= rows.size()) {
            return new ArrayList<>();
        }
        return rows.subList(from, Math.min(from + PAGE_SIZE, rows.size()));
    }

    private static JsonObject pick(JsonObject row, String... keys) {
        JsonObject out = new JsonObject();
        for (String key : keys) {
            if (row.has(key)) {
                out.add(key, row.get(key).deepCopy());
            }
        }
        return out;
    }

    private static JsonObject without(JsonObject row, String... keys) {
        JsonObject out = row.deepCopy();
        for (String key : keys) {
            out.remove(key);
        }
        return out;
    }

    /** A copy with "orgIds" replaced by the station names under nameKey. */
    private JsonObject withStationNames(JsonObject row, String nameKey) {
        JsonObject out = without(row, "orgIds");
        JsonArray names = new JsonArray();
        for (JsonElement id : row.getAsJsonArray("orgIds")) {
            names.add(stationName(id.getAsString()));
        }
        out.add(nameKey, names);
        return out;
    }

    // ---------------------------------------------------------------------------------------
    // Replies and request parsing

    private Reply ok(JsonElement data) {
        return result(0, "成功", data);
    }

    private Reply fail(int errCode, String errMsg) {
        return result(errCode, errMsg, JsonNull.INSTANCE);
    }

    private Reply result(int errCode, String errMsg, JsonElement data) {
        JsonObject result = new JsonObject();
        result.addProperty("errCode", errCode);
        result.addProperty("errMsg", errMsg);
        result.add("data", data);
        return new Reply(200, "application/json; charset=UTF-8", gson.toJson(result).getBytes(StandardCharsets.UTF_8));
    }

    private static Reply notFound() {
        return new Reply(404, "text/plain; charset=UTF-8", "not found".getBytes(StandardCharsets.UTF_8));
    }

    private static boolean isMultipart(HttpExchange exchange) {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        return type != null && type.startsWith("multipart/");
    }

    /** Query string or url-encoded form body. */
    private static Map<String, String> params(String raw) {
        Map<String, String> params = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return params;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(decode(name), decode(value));
        }
        return params;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The bytes of the multipart part named "file", or null. */
    private static byte[] filePart(String contentType, byte[] body) {
        if (contentType == null || !contentType.contains("boundary=")) {
            return null;
        }
        String boundary = contentType.substring(contentType.indexOf("boundary=") + "boundary=".length());
        int semicolon = boundary.indexOf(';');
        if (semicolon >= 0) {
            boundary = boundary.substring(0, semicolon);
        }
        boundary = boundary.trim().replace("\"", "");
        // ISO-8859-1 maps every byte to one char, so indexes in the text are indexes in the body.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        int at = text.indexOf(delimiter);
        while (at >= 0) {
            int headEnd = text.indexOf("\r\n\r\n", at);
            if (headEnd < 0) {
                return null;
            }
            int next = text.indexOf("\r\n" + delimiter, headEnd);
            if (next < 0) {
                return null;
            }
            if (text.substring(at, headEnd).contains("name=\"file\"")) {
                return Arrays.copyOfRange(body, headEnd + 4, next);
            }
            at = next + 2;
        }
        return null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
