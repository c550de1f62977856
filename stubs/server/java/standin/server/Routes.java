// Part of the stand-in for the app's API server: the calls whose answer depends on what the app sends (list filters,
// keyed seeds, the user's sign), and file upload/download. Seeds come from stubs/server/data.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;

public final class Routes {
    private Routes() { }

    public static void install(ApiServer s) {
        CommitteeRoutes.install(s);
        AccountRoutes.install(s);
        ComplaintRoutes.install(s);
        // Complaint lists: status "hot" (by clicks), "all" (newest first) or a status code; type_id is the brand's
        // category, brand_id the brand, keywords a text in title or content. Pages count from 0. The article rows
        // (resources_type 1, with no status or brand) come into the hot and newest lists only.
        s.handle("/v6.5.1/tousu_list", (p, sign, srv) -> {
            String status = p.getOrDefault("status", "all");
            JsonArray rows = srv.seed("/v6.5.1/tousu_list").getAsJsonArray().deepCopy();
            rows.addAll(srv.seed("tousu_list articles").getAsJsonArray());
            List<JsonObject> items = filter(rows, o ->
                    (status.equals("hot") || status.equals("all") || status.isEmpty() || status.equals(str(o, "status")))
                            && matches(p.get("type_id"), str(o.getAsJsonObject("brand"), "type_id"))
                            && matches(p.get("brand_id"), str(o.getAsJsonObject("brand"), "brand_id"))
                            && (empty(p.get("keywords")) || (str(o, "title") + str(o, "content")).contains(p.get("keywords"))));
            items.sort(status.equals("hot") ? Comparator.comparingInt((JsonObject o) -> num(o, "clicks")).reversed()
                    : Comparator.comparing((JsonObject o) -> str(o, "add_time")).reversed());
            return ok(page(items, p.get("page"), p.get("rows")));
        });
        // Articles of a category (type_id, matched to the category's name) or the recommended ones (is_recommend 1,
        // by clicks); the ad header comes with the first page only.
        s.handle("/v6.5.1/article/article_list", (p, sign, srv) -> {
            JsonObject seed = srv.seed("/v6.5.1/article/article_list").getAsJsonObject();
            String type = null;
            if (!empty(p.get("type_id"))) {
                type = "";
                for (JsonObject t : filter(srv.seed("/v6.5.1/article/type"), t -> p.get("type_id").equals(str(t, "id")))) type = str(t, "name");
            }
            String name = type;
            List<JsonObject> items = filter(seed.get("articles"), o -> name == null || name.equals(str(o.getAsJsonObject("type"), "name")));
            if ("1".equals(p.get("is_recommend"))) items.sort(Comparator.comparingInt((JsonObject o) -> num(o, "clicks")).reversed());
            JsonObject data = new JsonObject();
            data.add("articles", page(items, p.get("page"), p.get("rows")));
            data.add("ads", index(p.get("page")) == 0 ? seed.get("ads").deepCopy() : new JsonArray());
            return ok(data);
        });
        // Seeds keyed by a request value.
        s.handle("/v6.5.1/ad/list", (p, sign, srv) -> {
            JsonElement e = srv.seed("/v6.5.1/ad/list").getAsJsonObject().get(String.valueOf(p.get("position")));
            return ok(e == null ? new JsonArray() : e.deepCopy());
        });
        s.handle("/v6.5.1/aggregate/getToplistTag", (p, sign, srv) -> {
            JsonElement e = srv.seed("/v6.5.1/aggregate/getToplistTag").getAsJsonObject().get(String.valueOf(p.get("type")));
            return e == null ? ApiServer.envelope(400, "没有这个榜单", null) : ok(limit(e.getAsJsonArray(), p.get("limit")));
        });
        s.handle("/v6.5.1/aggregate/getBannerData", (p, sign, srv) -> {
            JsonElement e = srv.seed("/v6.5.1/aggregate/getBannerData").getAsJsonObject().get(String.valueOf(p.get("days")));
            return e == null ? ApiServer.envelope(400, "参数错误", null) : ok(e.deepCopy());
        });
        // Weekly boards: each board holds at most "limit" entries.
        s.handle("/v6.5.1/8.0/rank_list", (p, sign, srv) -> {
            JsonArray boards = new JsonArray();
            for (JsonElement b : srv.seed("/v6.5.1/8.0/rank_list").getAsJsonArray()) boards.add(limit(b.getAsJsonArray(), p.get("limit")));
            return ok(boards);
        });
        // The signed-in user, found by the user's sign (token), with the unread count.
        s.handle("/v6.5.1/checkMemberInfo", (p, sign, srv) -> {
            JsonObject user = AccountRoutes.user(srv, sign);
            if (user == null) return login();
            JsonObject answer = ok(user.deepCopy());
            if (user.has("notify")) answer.add("notify", user.get("notify"));
            return answer;
        });
        // Uploads: the file part of a multipart POST is kept in memory and served again under /files/<name>.
        Map<String, byte[]> files = new ConcurrentHashMap<>();
        AtomicInteger count = new AtomicInteger();
        s.handleRaw("/upload", (ex, body) -> {
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            int b = type.indexOf("boundary=");
            String text = new String(body, StandardCharsets.ISO_8859_1), name = null;
            if (b >= 0) {
                String boundary = "--" + type.substring(b + 9).replace("\"", "").split(";")[0].trim();
                for (int at = text.indexOf(boundary); at >= 0 && name == null; ) {
                    int next = text.indexOf(boundary, at + boundary.length());
                    int head = text.indexOf("\r\n\r\n", at);
                    if (next < 0 || head < 0 || head > next) break;
                    String headers = text.substring(at, head);
                    int f = headers.indexOf("filename=\"");
                    if (f >= 0) {
                        String file = headers.substring(f + 10, headers.indexOf('"', f + 10));
                        name = count.incrementAndGet() + "_" + file.substring(file.lastIndexOf('/') + 1).replaceAll("[^A-Za-z0-9._-]", "_");
                        files.put(name, java.util.Arrays.copyOfRange(body, head + 4, next - 2));
                    }
                    at = next;
                }
            }
            JsonObject answer;
            if (name == null) {
                answer = ApiServer.envelope(400, "没有收到文件", null);
            } else {
                JsonObject data = new JsonObject();
                data.addProperty("url", "http://" + ex.getLocalAddress().getHostString() + ":" + ex.getLocalAddress().getPort() + "/files/" + name);
                answer = ok(data);
            }
            ApiServer.send(ex, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
        });
        s.handleRaw("/files/", (ex, body) -> {
            byte[] bytes = files.get(ex.getRequestURI().getPath().substring("/files/".length()));
            if (bytes == null) ApiServer.send(ex, 404, "text/plain", new byte[0]);
            else ApiServer.send(ex, 200, "application/octet-stream", bytes);
        });
        MallRoutes.install(s);
        ComplainRoutes.install(s);
        ServiceRoutes.install(s);
        QaRoutes.install(s);
        VipRoutes.install(s);
        ArticleRoutes.install(s);
    }

    static JsonObject ok(JsonElement data) {
        return ApiServer.envelope(200, "ok", data);
    }

    static JsonObject fail(String msg) {
        return ApiServer.envelope(400, msg, null);
    }

    static JsonObject login() {
        return ApiServer.envelope(401, "登录已失效，请重新登录", null);
    }

    static String now() {
        return java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    /** The row of the list with this id. */
    static JsonObject find(JsonArray list, String id) {
        for (JsonElement e : list) if (str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        return null;
    }

    static List<JsonObject> filter(JsonElement list, Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list.getAsJsonArray()) if (keep.test(e.getAsJsonObject())) out.add(e.getAsJsonObject().deepCopy());
        return out;
    }

    /** One page of rows (default 10); page numbers count from 0, and "1" is the second page. */
    static JsonArray page(List<JsonObject> items, String page, String rows) {
        int n = empty(rows) || Integer.parseInt(rows.trim()) <= 0 ? 10 : Integer.parseInt(rows.trim());
        JsonArray out = new JsonArray();
        for (int i = index(page) * n; i < items.size() && i < (index(page) + 1) * n; i++) out.add(items.get(i));
        return out;
    }

    static int index(String page) {
        return empty(page) ? 0 : Math.max(0, Integer.parseInt(page.trim()));
    }

    private static JsonArray limit(JsonArray list, String limit) {
        JsonArray out = new JsonArray();
        for (int i = 0; i < list.size() && (empty(limit) || i < Integer.parseInt(limit.trim())); i++) out.add(list.get(i).deepCopy());
        return out;
    }

    private static boolean matches(String wanted, String value) {
        return empty(wanted) || wanted.equals(value);
    }

    static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    static int num(JsonObject o, String key) {
        return str(o, key).isEmpty() ? 0 : (int) Double.parseDouble(str(o, key));
    }

    static String str(JsonObject o, String key) {
        return o == null || o.get(key) == null || o.get(key).isJsonNull() ? "" : o.get(key).getAsString();
    }
}
