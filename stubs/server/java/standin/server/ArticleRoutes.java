// Part of the stand-in for the app's API server: articles, collections, data pages, quality life, authors and videos,
// answered from stubs/server/data/articles2.json and keeping what the signed-in user likes; comments and collects are
// kept in ComplaintRoutes' store.
package standin.server;

import static standin.server.Routes.ok;
import static standin.server.Routes.login;
import static standin.server.Routes.filter;
import static standin.server.Routes.page;
import static standin.server.Routes.empty;
import static standin.server.Routes.str;
import static standin.server.AccountRoutes.user;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class ArticleRoutes {
    private ArticleRoutes() { }

    public static void install(ApiServer s) {
        Map<String, Set<String>> kept = new ConcurrentHashMap<>(); // sign|what -> ids (likes)
        // Complaint-count rankings by brand or by industry (type "category"), over the last "days" days (the seed holds
        // 30 days), of one brand (id) or all, in one industry (cat_id) or all, biggest "sort" first, at most "limit" rows.
        s.handle("/v6.5.1/aggregate/getTsNumsTopList", (p, sign, srv) -> {
            double scale = num(p.get("days"), 30) / 30.0;
            boolean byCategory = "category".equals(p.get("type"));
            Map<String, JsonObject> rows = new java.util.LinkedHashMap<>();
            for (JsonObject o : filter(srv.seed("/v6.5.1/aggregate/getTsNumsTopList"), o -> (empty(p.get("cat_id")) || p.get("cat_id").equals(str(o, "cat_id")))
                    && (empty(p.get("id")) || p.get("id").equals(str(o, "brand_id"))))) {
                String key = byCategory ? str(o, "cat_id") : str(o, "brand_id");
                JsonObject r = rows.computeIfAbsent(key, k -> {
                    JsonObject n = o.deepCopy();
                    n.addProperty("all_num", 0);
                    n.addProperty("solve_num", 0);
                    if (byCategory) n.addProperty("brand_name", str(o, "type_name"));
                    return n;
                });
                r.addProperty("all_num", r.get("all_num").getAsInt() + (int) Math.round(o.get("all_num").getAsInt() * scale));
                r.addProperty("solve_num", r.get("solve_num").getAsInt() + (int) Math.round(o.get("solve_num").getAsInt() * scale));
            }
            List<JsonObject> list = new ArrayList<>(rows.values());
            for (JsonObject r : list) r.addProperty("solve_precent", r.get("all_num").getAsInt() == 0 ? 0 : Math.round(r.get("solve_num").getAsInt() * 100.0 / r.get("all_num").getAsInt()) / 100.0);
            String sort = empty(p.get("sort")) ? "all_num" : p.get("sort");
            list.sort(Comparator.comparingInt((JsonObject o) -> o.has(sort) ? o.get(sort).getAsInt() : 0).reversed());
            return ok(limit(list, p.get("limit")));
        });
        // Top lists by user problem or by area: at most grouplimit groups of at most limit rows.
        s.handle("/v6.5.1/aggregate/getMultipleTopList", (p, sign, srv) -> {
            JsonElement e = srv.seed("/v6.5.1/aggregate/getMultipleTopList").getAsJsonObject().get(String.valueOf(p.get("type")));
            if (e == null) return ApiServer.envelope(400, "参数错误", null);
            JsonArray out = new JsonArray();
            for (JsonElement g : e.getAsJsonArray()) if (empty(p.get("grouplimit")) || out.size() < num(p.get("grouplimit"), 0)) out.add(limit(filter(g, o -> true), p.get("limit")));
            return ok(out);
        });
        // Daily complaint counts of one category.
        s.handle("/v6.5.1/aggregate/getTsNumByDays", (p, sign, srv) -> {
            JsonElement e = srv.seed("/v6.5.1/aggregate/getTsNumByDays").getAsJsonObject().get(String.valueOf(p.get("id")));
            return ok(e == null ? new JsonArray() : limit(filter(e, o -> true), p.get("limit")));
        });
        // Enterprises, pages from 0.
        s.handle("/v6.5.1/enterprise/list", (p, sign, srv) -> {
            JsonObject data = new JsonObject();
            data.add("list", page(filter(srv.seed("/v6.5.1/enterprise/list").getAsJsonObject().get("list"), o -> true), p.get("page"), p.get("rows")));
            return ok(data);
        });
        // Articles for a label ("tag"; none = all), pages from 0 of pageSize.
        s.handle("/v6.5.1/8.0/article_list", (p, sign, srv) -> {
            JsonObject data = new JsonObject();
            data.add("lists", page(filter(srv.seed("/v6.5.1/8.0/article_list"), o -> empty(p.get("tag")) || o.getAsJsonArray("tags").contains(new com.google.gson.JsonPrimitive(p.get("tag")))), p.get("page"), p.get("pageSize")));
            return ok(data);
        });
        // Quality-life articles of a type (none or 0 = all) or of an author.
        s.handle("/v6.5.1/qualityLife/articleList", (p, sign, srv) -> ok(page(filter(srv.seed("/v6.5.1/qualityLife/articleList"), o ->
                (empty(p.get("type_id")) || "0".equals(p.get("type_id")) || p.get("type_id").equals(str(o, "type_id")))
                        && (empty(p.get("author_id")) || p.get("author_id").equals(str(o, "author_id")))), p.get("page"), p.get("rows"))));
        s.handle("/v6.5.1/qualityLife/authorDetail", (p, sign, srv) -> {
            JsonElement e = srv.seed("/v6.5.1/qualityLife/authorDetail").getAsJsonObject().get(String.valueOf(p.get("author_id")));
            return e == null ? ApiServer.envelope(404, "作者不存在", null) : ok(e.deepCopy());
        });
        // A quality-life article with its author, the user's like and the comments.
        s.handle("/v6.5.1/article/detail", (p, sign, srv) -> {
            List<JsonObject> found = filter(srv.seed("/v6.5.1/qualityLife/articleList"), o -> str(o, "id").equals(p.get("article_id")));
            if (found.isEmpty()) return ApiServer.envelope(404, "文章不存在", null);
            JsonObject d = found.get(0), author = srv.seed("/v6.5.1/qualityLife/authorDetail").getAsJsonObject().getAsJsonObject(str(d, "author_id")).deepCopy();
            author.addProperty("author_id", str(d, "author_id"));
            d.add("author", author);
            JsonArray list = ComplaintRoutes.comments(srv, "2", str(d, "id"));
            d.addProperty("comments", list.size());
            d.addProperty("useful_count", count(kept, "good", str(d, "id")));
            d.addProperty("is_useful", has(kept, sign, "good", str(d, "id")) ? 1 : 0);
            JsonObject data = new JsonObject();
            data.add("detail", d);
            data.add("comment", list);
            return ok(data);
        });
        s.handle("/v6.5.1/article/comment_list", (p, sign, srv) -> {
            JsonArray all = ComplaintRoutes.comments(srv, "2", String.valueOf(p.get("article_id")));
            JsonObject data = new JsonObject();
            data.add("data", page(filter(all, o -> true), p.get("page"), p.get("rows")));
            data.addProperty("comment_num", all.size());
            return ok(data);
        });
        // Like (type 1) or take back the like on an article.
        s.handle("/v6.5.1/article/userful", (p, sign, srv) -> {
            if (user(srv, sign) == null) return login();
            mark(kept, sign, "good", p.get("id"), "1".equals(p.get("type")));
            return ok(null);
        });
        s.handle("/v6.5.1/member/article_is_collected", (p, sign, srv) -> {
            if (user(srv, sign) == null) return login();
            return ApiServer.envelope(200, "ok", new com.google.gson.JsonPrimitive(ComplaintRoutes.collects(srv, sign, "2").contains(p.get("article_id"))));
        });
        // The user's collected articles, newest first.
        s.handle("/v6.5.1/collects", (p, sign, srv) -> {
            if (user(srv, sign) == null) return login();
            List<String> ids = new ArrayList<>(ComplaintRoutes.collects(srv, sign, "2"));
            java.util.Collections.reverse(ids);
            List<JsonObject> items = new ArrayList<>();
            for (String id : ids) {
                JsonObject a = article(srv, id);
                if (a != null) items.add(a);
            }
            return ok(page(items, p.get("page"), p.get("rows")));
        });
        s.handle("/v6.5.1/topic/my_collect", (p, sign, srv) -> {
            JsonElement mine = sign == null ? null : srv.seed("/v6.5.1/topic/my_collect").getAsJsonObject().get(sign);
            if (user(srv, sign) == null) return login();
            JsonElement list = mine == null ? null : mine.getAsJsonObject().get(String.valueOf(p.get("type")));
            return ok(list == null ? new JsonArray() : page(filter(list, o -> true), p.get("page"), p.get("rows")));
        });
        // Videos of a type (type_id) whose title holds the search word, with the video ad; a video's detail with the
        // user's like; likes kept per user.
        s.handle("/v6.5.1/video/list", (p, sign, srv) -> {
            JsonObject seed = srv.seed("/v6.5.1/video/list").getAsJsonObject(), data = new JsonObject();
            data.add("advertising", seed.get("advertising").deepCopy());
            data.add("video", page(withLikes(filter(seed.get("video"), o -> (empty(p.get("type_id")) || p.get("type_id").equals(str(o, "type_id")))
                    && (empty(p.get("search")) || str(o, "title").contains(p.get("search")))), kept), p.get("page"), p.get("rows")));
            return ok(data);
        });
        s.handle("/v6.5.1/video/detail", (p, sign, srv) -> {
            List<JsonObject> v = withLikes(filter(srv.seed("/v6.5.1/video/list").getAsJsonObject().get("video"), o -> str(o, "id").equals(p.get("id"))), kept);
            if (v.isEmpty()) return ApiServer.envelope(404, "视频不存在", null);
            v.get(0).addProperty("is_zan", has(kept, sign, "zan", p.get("id")) ? 1 : 0);
            return ok(v.get(0));
        });
        // type "0" likes the video, "1" takes the like back.
        s.handle("/v6.5.1/video/zan", (p, sign, srv) -> {
            if (user(srv, sign) == null) return login();
            if (filter(srv.seed("/v6.5.1/video/list").getAsJsonObject().get("video"), o -> str(o, "id").equals(p.get("id"))).isEmpty()) return ApiServer.envelope(404, "视频不存在", null);
            mark(kept, sign, "zan", p.get("id"), "0".equals(p.get("type")));
            return ApiServer.envelope(200, "ok", new com.google.gson.JsonPrimitive(String.valueOf(count(kept, "zan", p.get("id")))));
        });
        s.handle("/v6.5.1/video/like/list", (p, sign, srv) -> {
            if (user(srv, sign) == null) return login();
            Set<String> mine = kept.getOrDefault(sign + "|zan", Set.of());
            return ok(page(withLikes(filter(srv.seed("/v6.5.1/video/list").getAsJsonObject().get("video"), o -> mine.contains(str(o, "id"))), kept), p.get("page"), p.get("rows")));
        });
    }

    /** An article by id from the article lists, in the shape of the collection list. */
    private static JsonObject article(ApiServer srv, String id) {
        JsonObject report = srv.seed("/v6.5.1/article/report").getAsJsonObject();
        for (JsonElement list : new JsonElement[]{srv.seed("/v6.5.1/article/article_list").getAsJsonObject().get("articles"), report.get("report"), report.get("warning"), srv.seed("/v6.5.1/8.0/article_list")}) {
            for (JsonObject o : filter(list, o -> str(o, "id").equals(id))) {
                if (o.has("type")) o.addProperty("type_name", str(o.getAsJsonObject("type"), "name"));
                o.remove("type");
                return o;
            }
        }
        return null;
    }

    private static List<JsonObject> withLikes(List<JsonObject> videos, Map<String, Set<String>> kept) {
        for (JsonObject v : videos) v.addProperty("zan_num", v.get("zan_num").getAsInt() + count(kept, "zan", str(v, "id")));
        return videos;
    }

    /** Adds (on) or removes the id from the user's set; false when nothing changed. */
    private static boolean mark(Map<String, Set<String>> kept, String sign, String what, String id, boolean on) {
        Set<String> set = kept.computeIfAbsent(sign + "|" + what, k -> java.util.Collections.synchronizedSet(new java.util.LinkedHashSet<>()));
        return on ? set.add(id) : set.remove(id);
    }

    private static boolean has(Map<String, Set<String>> kept, String sign, String what, String id) {
        return sign != null && kept.getOrDefault(sign + "|" + what, Set.of()).contains(id);
    }

    /** How many users have the id in their "what" set. */
    private static int count(Map<String, Set<String>> kept, String what, String id) {
        int n = 0;
        for (Map.Entry<String, Set<String>> e : kept.entrySet()) if (e.getKey().endsWith("|" + what) && e.getValue().contains(id)) n++;
        return n;
    }

    private static JsonArray limit(List<JsonObject> list, String limit) {
        JsonArray out = new JsonArray();
        for (JsonObject o : list) if (empty(limit) || out.size() < num(limit, 0)) out.add(o);
        return out;
    }

    private static int num(String s, int otherwise) {
        return empty(s) ? otherwise : Integer.parseInt(s.trim());
    }
}
