// Stand-in: replaces the app's backend server, which cannot be had. Runs on this machine for the
// start command and the tests; keeps all state in memory. Cities and scenic spots come from
// travel-data.json beside this class.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * 本机后端替身：POST baseUrl + 接口路径（JSON），回复 {"code":200,"msg":...,"data":...}；
 * 请求有误时 code 为 400，msg 说明原因；GET baseUrl + fileName 取回上传的文件。
 */
public class TravelServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    // 这些接口出错时也回一个空列表，页面直接读 data
    private static final Set<String> LIST_PATHS = Set.of("api/travel/cityScenicSpot", "api/travel/getTripRoadMap",
            "api/travel/getScenicSpot", "api/travel/getTravelRecords");
    private static final int HOT_COUNT = 6;

    private final HttpServer server;
    private final List<JsonObject> cities = new ArrayList<>();
    private final List<JsonObject> spots = new ArrayList<>();
    private final Set<String> collected = new HashSet<>();
    private final Map<Integer, JsonObject> trips = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> roadMaps = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> scenic = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> records = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> books = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> entries = new LinkedHashMap<>();
    private final List<String> feedback = new ArrayList<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private int nextId = 1;

    /** 请求无法处理：回复 code 400 和原因 */
    static class Bad extends RuntimeException {
        Bad(String msg) {
            super(msg);
        }
    }

    private TravelServer(int port) throws IOException {
        try (Reader r = new InputStreamReader(TravelServer.class.getResourceAsStream("travel-data.json"), StandardCharsets.UTF_8)) {
            JsonObject d = JsonParser.parseReader(r).getAsJsonObject();
            d.getAsJsonArray("cities").forEach(e -> cities.add(e.getAsJsonObject()));
            d.getAsJsonArray("spots").forEach(e -> spots.add(e.getAsJsonObject()));
        }
        // Listens only on the loopback address, so unlike the real backend it answers only clients
        // on this machine.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** port 为 0 时取一个空闲端口 */
    public static TravelServer start(int port) throws IOException {
        return new TravelServer(port);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws Exception {
        TravelServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8866);
        System.out.println("TravelServer listening on http://127.0.0.1:" + s.port() + "/");
        Thread.currentThread().join();
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        try {
            if ("GET".equals(ex.getRequestMethod())) {
                byte[] bytes = files.get(path);
                if (bytes == null) {
                    send(ex, 404, reply(404, "文件不存在: " + path, null));
                } else {
                    String type = URLConnection.guessContentTypeFromName(path);
                    send(ex, 200, type == null ? "application/octet-stream" : type, bytes);
                }
                return;
            }
            byte[] body = ex.getRequestBody().readAllBytes();
            JsonObject out;
            try {
                out = "api/travel/upload".equals(path)
                        ? upload(ex.getRequestHeaders().getFirst("Content-Type"), body) : dispatch(path, parse(body));
            } catch (Bad e) {
                out = reply(400, e.getMessage(), LIST_PATHS.contains(path) ? new JsonArray() : null);
            }
            if (out == null) {
                send(ex, 404, reply(404, "没有这个接口: " + path, null));
            } else {
                send(ex, 200, out);
            }
        } catch (RuntimeException e) {
            send(ex, 500, reply(500, "服务器错误: " + e, null));
        }
    }

    private JsonObject dispatch(String path, JsonObject q) {
        switch (path) {
            case "api/travel/getPosCity":
                return ok("定位成功", cities.get(0));
            case "api/travel/getCity":
                return ok("获取成功", array(cities));
            case "api/travel/hotScenicSpot": {
                boolean all = "true".equals(str(q, "queryAll"));
                JsonArray list = new JsonArray();
                for (int i = 0; i < spots.size() && (all || i < HOT_COUNT); i++) {
                    list.add(spotView(spots.get(i)));
                }
                return ok("获取成功", list);
            }
            case "api/travel/cityScenicSpot":
                return citySpots(q);
            case "api/bus/addCollect":
            case "api/bus/cancelCollect": {
                String cId = needStr(q, "cId", "景点 id");
                Integer type = optInt(q, "type", "type");
                if (type != null && type != 3) throw new Bad("不支持的收藏类型: type=" + type);
                if (spots.stream().noneMatch(s -> cId.equals(s.get("id").getAsString()))) {
                    throw new Bad("景点不存在: cId=" + cId);
                }
                if (path.endsWith("addCollect")) {
                    return ok(collected.add(cId) ? "收藏成功" : "已经收藏过了", null);
                }
                return ok(collected.remove(cId) ? "已取消收藏" : "没有收藏这个景点", null);
            }
            case "api/travel/myTrip": {
                JsonArray list = new JsonArray();
                for (JsonObject t : trips.values()) {
                    JsonObject o = new JsonObject();
                    o.add("id", t.get("id"));
                    o.add("title", t.get("title"));
                    list.add(o);
                }
                return ok("获取成功", list);
            }
            case "api/travel/getTripInfo":
                return ok("获取成功", find(trips, q, "id", "行程"));
            case "api/travel/saveOrUpdateTrip":
                return saveTrip(q);
            case "api/travel/getTripRoadMap": {
                List<JsonObject> list = byTrip(roadMaps, q);
                list.sort((a, b) -> a.get("day").getAsInt() - b.get("day").getAsInt());
                return ok("获取成功", array(list));
            }
            case "api/travel/saveOrUpdateTripRoadMap":
                return saveRoadMap(q);
            case "api/travel/delTripRoadMap": {
                JsonObject e = find(roadMaps, q, "id", "路线图");
                roadMaps.remove(e.get("id").getAsInt());
                // 其余各天按原顺序重新编号为 1..n
                List<JsonObject> rest = new ArrayList<>();
                for (JsonObject o : roadMaps.values()) {
                    if (o.get("tripId").equals(e.get("tripId"))) rest.add(o);
                }
                rest.sort((a, b) -> a.get("day").getAsInt() - b.get("day").getAsInt());
                for (int i = 0; i < rest.size(); i++) rest.get(i).addProperty("day", i + 1);
                return ok("删除成功", null);
            }
            case "api/travel/getScenicSpot":
                return ok("获取成功", array(byTrip(scenic, q)));
            case "api/travel/saveScenicSpot": {
                int tripId = find(trips, q, "tripId", "行程").get("id").getAsInt();
                String name = needStr(q, "scenicSpot", "景点名称");
                JsonObject e = new JsonObject();
                e.addProperty("id", nextId);
                e.addProperty("tripId", tripId);
                e.addProperty("scenicSpot", name);
                scenic.put(nextId++, e);
                return ok("添加成功", e);
            }
            case "api/travel/delScenicSpot":
                scenic.remove(find(scenic, q, "id", "打卡景点").get("id").getAsInt());
                return ok("删除成功", null);
            case "api/travel/getTravelRecords":
                return ok("获取成功", array(byTrip(records, q)));
            case "api/travel/saveOrUpdateTravelRecords":
                return saveRecord(q);
            case "api/travel/addAccountBook": {
                String title = needStr(q, "title", "账本名称");
                JsonObject b = new JsonObject();
                b.addProperty("id", nextId);
                b.addProperty("title", title);
                books.put(nextId++, b);
                return ok("添加成功", bookView(b));
            }
            case "api/travel/getAccountBookList": {
                JsonArray list = new JsonArray();
                books.values().forEach(b -> list.add(bookView(b)));
                return ok("获取成功", list);
            }
            case "api/travel/addAccountBookDetail":
                return addEntry(q);
            case "api/travel/getAccountBookDetail": {
                JsonElement bookId = find(books, q, "accountBookId", "账本").get("id");
                JsonArray list = new JsonArray();
                for (JsonObject e : entries.values()) {
                    if (e.get("accountBookId").equals(bookId)) list.add(e);
                }
                JsonObject d = new JsonObject();
                d.addProperty("total", sum(bookId));
                d.add("list", list);
                return ok("获取成功", d);
            }
            case "api/bus/addFeedback":
                feedback.add(needStr(q, "content", "反馈内容"));
                return ok("提交成功，这是第 " + feedback.size() + " 条反馈", null);
            default:
                return null;
        }
    }

    private JsonObject citySpots(JsonObject q) {
        String keyWord = str(q, "keyWord");
        JsonArray list = new JsonArray();
        if (!keyWord.isEmpty()) {
            for (JsonObject s : spots) {
                JsonObject city = city(s.get("cityId").getAsString());
                String text = str(s, "name") + str(s, "summary") + str(s, "address") + str(city, "cityName") + str(city, "proName");
                if (text.contains(keyWord)) list.add(spotView(s));
            }
            return ok("找到 " + list.size() + " 个景点", list);
        }
        String cityId = str(q, "cityId");
        if (cityId.isEmpty()) throw new Bad("缺少 cityId 或 keyWord");
        if (city(cityId) == null) throw new Bad("城市不存在: cityId=" + cityId);
        for (JsonObject s : spots) {
            if (cityId.equals(s.get("cityId").getAsString())) list.add(spotView(s));
        }
        return ok("找到 " + list.size() + " 个景点", list);
    }

    private JsonObject saveTrip(JsonObject q) {
        JsonObject t = q.has("id") ? find(trips, q, "id", "行程") : null;
        String title = needStr(q, "title", "行程标题");
        JsonArray pckList = strings(q, "pckList");
        if (t == null) {
            t = new JsonObject();
            t.addProperty("id", nextId);
            trips.put(nextId++, t);
        }
        t.addProperty("title", title);
        t.addProperty("destination", str(q, "destination"));
        t.addProperty("time", str(q, "time"));
        t.addProperty("way", str(q, "way"));
        t.add("pckList", pckList);
        return ok(q.has("id") ? "修改成功" : "保存成功", t);
    }

    private JsonObject saveRoadMap(JsonObject q) {
        JsonObject old = q.has("id") ? find(roadMaps, q, "id", "路线图") : null;
        int tripId;
        if (q.has("tripId") || old == null) {
            tripId = find(trips, q, "tripId", "行程").get("id").getAsInt();
        } else {
            tripId = old.get("tripId").getAsInt();
        }
        String start = needStr(q, "placeDeparture", "出发地");
        String end = needStr(q, "endPlace", "终点");
        Integer day = optInt(q, "day", "day");
        if (day == null) {
            day = old != null ? old.get("day").getAsInt() : byTripId(roadMaps, tripId).size() + 1;
        }
        JsonArray dest = new JsonArray();
        JsonElement given = q.get("destinationList");
        if (given != null && !given.isJsonNull()) {
            if (!given.isJsonArray()) throw new Bad("destinationList 必须是数组");
            for (JsonElement el : given.getAsJsonArray()) {
                if (!el.isJsonObject()) throw new Bad("destinationList 的每一项必须是对象");
                JsonObject o = new JsonObject();
                for (String k : new String[]{"place", "time", "traffic", "duration"}) {
                    o.addProperty(k, str(el.getAsJsonObject(), k));
                }
                dest.add(o);
            }
        }
        JsonObject e = old;
        if (e == null) {
            e = new JsonObject();
            e.addProperty("id", nextId);
            roadMaps.put(nextId++, e);
        }
        e.addProperty("tripId", tripId);
        e.addProperty("day", day);
        e.addProperty("placeDeparture", start);
        e.addProperty("departureTime", str(q, "departureTime"));
        e.addProperty("endPlace", end);
        e.addProperty("endTime", str(q, "endTime"));
        e.addProperty("endTraffic", str(q, "endTraffic"));
        e.addProperty("endDuration", str(q, "endDuration"));
        e.add("destinationList", dest);
        return ok(old != null ? "修改成功" : "保存成功", e);
    }

    private JsonObject saveRecord(JsonObject q) {
        JsonObject old = q.has("id") ? find(records, q, "id", "旅行记录") : null;
        int tripId;
        if (q.has("tripId") || old == null) {
            tripId = find(trips, q, "tripId", "行程").get("id").getAsInt();
        } else {
            tripId = old.get("tripId").getAsInt();
        }
        String title = needStr(q, "title", "标题");
        JsonArray imgList = strings(q, "imgList");
        JsonObject e = old;
        if (e == null) {
            e = new JsonObject();
            e.addProperty("id", nextId);
            records.put(nextId++, e);
        }
        e.addProperty("tripId", tripId);
        e.addProperty("title", title);
        e.addProperty("content", str(q, "content"));
        e.add("imgList", imgList);
        return ok(old != null ? "修改成功" : "保存成功", e);
    }

    private JsonObject addEntry(JsonObject q) {
        int bookId = find(books, q, "accountBookId", "账本").get("id").getAsInt();
        Integer amount = optInt(q, "amount", "金额");
        if (amount == null) throw new Bad("缺少金额 (amount)");
        String title = needStr(q, "title", "支出名称");
        Integer classify = optInt(q, "classify", "分类");
        if (classify == null) throw new Bad("缺少分类 (classify)");
        if (classify < 0 || classify > 5) throw new Bad("分类必须是 0 到 5: classify=" + classify);
        String time = needStr(q, "time", "日期");
        JsonObject e = new JsonObject();
        e.addProperty("id", nextId);
        e.addProperty("accountBookId", bookId);
        e.addProperty("title", title);
        e.addProperty("date", time);
        e.addProperty("amount", amount);
        e.addProperty("classify", classify + "");
        entries.put(nextId++, e);
        return ok("添加成功", e);
    }

    private JsonObject upload(String contentType, byte[] body) {
        int at = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (at < 0) throw new Bad("上传需要 multipart/form-data");
        String boundary = "--" + contentType.substring(at + 9).replace("\"", "");
        // ISO-8859-1 一字节对一字符，切分后原样还原字节
        String s = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : s.split(Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) continue;
            String head = part.substring(0, headEnd);
            int fn = head.indexOf("filename=\"");
            if (!head.contains("; name=\"file\"") || fn < 0) continue;
            String name = new String(head.substring(fn + 10, head.indexOf('"', fn + 10)).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            String data = part.substring(headEnd + 4);
            if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
            String fileName = "files/" + nextId++ + "_" + name.replaceAll("[^A-Za-z0-9._-]", "_");
            files.put(fileName, data.getBytes(StandardCharsets.ISO_8859_1));
            JsonObject out = reply(200, "上传成功", null);
            out.addProperty("fileName", fileName);
            return out;
        }
        throw new Bad("缺少文件字段 file");
    }

    private JsonObject spotView(JsonObject s) {
        JsonObject o = s.deepCopy();
        o.addProperty("collect", collected.contains(s.get("id").getAsString()));
        return o;
    }

    private JsonObject bookView(JsonObject b) {
        JsonObject o = b.deepCopy();
        o.addProperty("amount", sum(b.get("id")));
        return o;
    }

    private int sum(JsonElement bookId) {
        int total = 0;
        for (JsonObject e : entries.values()) {
            if (e.get("accountBookId").equals(bookId)) total += e.get("amount").getAsInt();
        }
        return total;
    }

    private JsonObject city(String cityId) {
        for (JsonObject c : cities) {
            if (c.get("cityId").getAsString().equals(cityId)) return c;
        }
        return null;
    }

    /** 按 key 取 id 查表，查不到即 400 */
    private JsonObject find(Map<Integer, JsonObject> table, JsonObject q, String key, String what) {
        Integer id = optInt(q, key, key);
        if (id == null) throw new Bad("缺少 " + key);
        JsonObject o = table.get(id);
        if (o == null) throw new Bad(what + "不存在: " + key + "=" + id);
        return o;
    }

    private List<JsonObject> byTrip(Map<Integer, JsonObject> table, JsonObject q) {
        return byTripId(table, find(trips, q, "tripId", "行程").get("id").getAsInt());
    }

    private static List<JsonObject> byTripId(Map<Integer, JsonObject> table, int tripId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : table.values()) {
            if (o.get("tripId").getAsInt() == tripId) list.add(o);
        }
        return list;
    }

    /** 整数字段，数字或数字字符串都可；缺省为 null，带小数或不是数字即 400 */
    private static Integer optInt(JsonObject q, String key, String label) {
        String s = str(q, key).trim();
        if (s.isEmpty()) return null;
        try {
            return new BigDecimal(s).intValueExact();
        } catch (NumberFormatException | ArithmeticException e) {
            throw new Bad(label + "必须是整数: " + s);
        }
    }

    private static String str(JsonObject q, String key) {
        JsonElement e = q == null ? null : q.get(key);
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static String needStr(JsonObject q, String key, String label) {
        String s = str(q, key);
        if (s.trim().isEmpty()) throw new Bad("缺少" + label + " (" + key + ")");
        return s;
    }

    private static JsonArray strings(JsonObject q, String key) {
        JsonArray out = new JsonArray();
        JsonElement e = q.get(key);
        if (e == null || e.isJsonNull()) return out;
        if (!e.isJsonArray()) throw new Bad(key + " 必须是数组");
        for (JsonElement x : e.getAsJsonArray()) {
            if (!x.isJsonPrimitive()) throw new Bad(key + " 的每一项必须是字符串");
            out.add(x.getAsString());
        }
        return out;
    }

    private static JsonArray array(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    private static JsonObject parse(byte[] body) {
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) return new JsonObject();
        try {
            return JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new Bad("请求体必须是 JSON 对象");
        }
    }

    private static JsonObject ok(String msg, JsonElement data) {
        return reply(200, msg, data);
    }

    private static JsonObject reply(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        if (data != null) o.add("data", data);
        return o;
    }

    private static void send(HttpExchange ex, int status, JsonObject body) throws IOException {
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
