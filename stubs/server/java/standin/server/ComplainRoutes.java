// Part of the stand-in for the app's API server: filing a complaint (brand search, categories, hot templates, the
// category's problems/appeals/attributes, the exit survey, complaint create with or without an account, the map
// service's IP lookup) and the consumer clue report. Brands are seed("/v6.5.1/brand"); SMS codes and accounts are AccountRoutes'. What the app sends
// is kept per server.
package standin.server;

import static standin.server.Routes.ok;
import static standin.server.Routes.login;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.WeakHashMap;

public final class ComplainRoutes {
    private static final Map<ApiServer, JsonObject> STATE = new WeakHashMap<>();

    private ComplainRoutes() { }

    /** What this server kept: "clues" (reports), "surveys" (exit reasons). */
    public static synchronized JsonObject state(ApiServer s) {
        return STATE.computeIfAbsent(s, k -> {
            JsonObject o = new JsonObject();
            o.add("clues", new JsonArray());
            o.add("surveys", new JsonArray());
            return o;
        });
    }

    static void install(ApiServer s) {
        s.handle("/v6.5.1/brand", (p, sign, srv) -> {
            String name = str(p.get("name"));
            JsonArray out = new JsonArray();
            for (JsonElement b : srv.seed("/v6.5.1/brand").getAsJsonArray()) {
                String n = b.getAsJsonObject().get("brand_name").getAsString();
                if (!name.isEmpty() && !n.equals("其他") && n.contains(name)) out.add(b.deepCopy());
            }
            return ok(out);
        });
        // The brands of a category (subtype_id), all without one.
        s.handle("/v6.5.1/tousu/brands", (p, sign, srv) -> {
            JsonArray out = new JsonArray();
            for (JsonElement b : srv.seed("/v6.5.1/brand").getAsJsonArray()) {
                if (str(p.get("subtype_id")).isEmpty() || b.getAsJsonObject().get("subtype_id").getAsString().equals(p.get("subtype_id"))) out.add(b.deepCopy());
            }
            return ok(out);
        });
        s.handle("/v6.5.1/getInput", (p, sign, srv) -> {
            JsonElement e = srv.seed("/v6.5.1/getInput").getAsJsonObject().get(str(p.get("subtype_id")));
            return e == null ? ApiServer.envelope(400, "没有这个分类", null) : ok(e.deepCopy());
        });
        s.handle("/v6.5.1/mur/cancel/tousu/survey/collect", (p, sign, srv) -> {
            JsonObject o = new JsonObject();
            for (String k : new String[]{"tags", "content", "page_tag"}) o.addProperty(k, p.get(k));
            state(srv).getAsJsonArray("surveys").add(o);
            return ok(null);
        });
        s.handle("/v6.5.1/complaint/create", (p, sign, srv) -> {
            JsonObject user;
            if (!str(sign).isEmpty()) {
                user = AccountRoutes.user(srv, sign);
                if (user == null) return login();
            } else {
                if (!AccountRoutes.checkCode(srv, p.get("mobile"), p.get("captcha"))) return ApiServer.envelope(1, "验证码错误", null);
                user = AccountRoutes.userByMobile(srv, p.get("mobile"));
            }
            if (str(p.get("title")).trim().isEmpty() || str(p.get("content")).trim().isEmpty() || str(p.get("subtype_id")).isEmpty()) {
                return ApiServer.envelope(400, "投诉信息不完整", null);
            }
            JsonArray list = srv.seed("/v6.5.1/tousu_list").getAsJsonArray();
            for (JsonElement e : list) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("member_id").getAsInt() == user.get("id").getAsInt() && str(p.get("title")).equals(c.get("title").getAsString())) {
                    return ApiServer.envelope(200, "请勿重复提交", null);
                }
            }
            int id = 1001;
            for (String k : ComplaintRoutes.tousus(srv).keySet()) id = Math.max(id, Integer.parseInt(k) + 1);
            JsonObject brand = brand(srv, p.get("brand_id"));
            if (brand == null || brand.get("name").getAsString().equals("其他")) {
                brand = new JsonObject();
                brand.addProperty("brand_id", 0);
                brand.addProperty("handle_speed_rate", 1);
            } else {
                brand = brand.deepCopy();
            }
            brand.addProperty("name", str(p.get("brand_name")));
            brand.addProperty("brand_name", str(p.get("brand_name")));
            brand.addProperty("subtype_id", str(p.get("subtype_id")));
            String now = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date());
            JsonObject c = new JsonObject();
            c.addProperty("id", id);
            c.addProperty("resources_type", 0);
            c.addProperty("status", 0);
            c.addProperty("member_id", user.get("id").getAsInt());
            c.addProperty("name", str(p.get("brand_name")));
            c.addProperty("title", p.get("title"));
            c.addProperty("content", p.get("content"));
            c.addProperty("add_time", now);
            c.addProperty("add_time_human", "刚刚");
            c.addProperty("date_time", now.substring(5));
            c.addProperty("clicks", 0);
            c.addProperty("comment_num", 0);
            c.addProperty("help_num", 0);
            c.addProperty("is_concern", 0);
            c.add("brand", brand);
            JsonObject member = new JsonObject();
            member.add("id", user.get("id"));
            member.add("name", user.get("name"));
            member.add("avatar", user.get("avatar"));
            member.addProperty("is_tousuer", true);
            c.add("member", member);
            c.add("pic", ComplaintRoutes.pics(p.get("pics")));
            for (String k : new String[]{"real_name", "province", "city", "address", "type_id", "subtype_id", "problems", "suqius",
                    "properties", "pics", "money", "source", "version"}) c.addProperty(k, p.get(k));
            list.add(c);
            ComplaintRoutes.tousus(srv).put(String.valueOf(id), c);
            JsonObject tousu = new JsonObject();
            tousu.addProperty("id", id);
            tousu.addProperty("content", p.get("content"));
            tousu.addProperty("status", 0);
            tousu.addProperty("date_time", now);
            tousu.add("brand", brand.deepCopy());
            JsonObject data = new JsonObject();
            data.add("member_info", user.deepCopy());
            data.add("tousu", tousu);
            data.add("similars", new JsonArray());
            return ok(data);
        });
        // The map service's IP lookup (its host comes here through the base-URL setting): the province and city of
        // the asking machine, from seed("/v3/ip"); a machine the seed does not know gets 404.
        s.handleRaw("/v3/ip", (ex, body) -> {
            JsonElement e = s.seed("/v3/ip").getAsJsonObject().get(ex.getRemoteAddress().getAddress().getHostAddress());
            ApiServer.send(ex, e == null ? 404 : 200, "application/json; charset=utf-8", e == null ? new byte[0] : e.toString().getBytes(StandardCharsets.UTF_8));
        });
        s.handle("/v6.5.1/clues/create", (p, sign, srv) -> {
            if (!AccountRoutes.checkCode(srv, p.get("reporter_mobile"), p.get("captcha"))) return ApiServer.envelope(1, "验证码错误", null);
            JsonObject clue = new JsonObject();
            for (Map.Entry<String, String> e : p.entrySet()) if (!e.getKey().equals("captcha")) clue.addProperty(e.getKey(), e.getValue());
            clue.addProperty("id", state(srv).getAsJsonArray("clues").size() + 1);
            state(srv).getAsJsonArray("clues").add(clue);
            return ok(new JsonObject());
        });
    }

    /** The brand with this brand_id, or null. */
    static JsonObject brand(ApiServer srv, String id) {
        for (JsonElement b : srv.seed("/v6.5.1/brand").getAsJsonArray()) {
            if (b.getAsJsonObject().get("brand_id").getAsString().equals(id)) return b.getAsJsonObject();
        }
        return null;
    }

    private static String str(String s) {
        return s == null ? "" : s;
    }
}
