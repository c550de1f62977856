// Part of the stand-in for the app's API server: one complaint's detail, comments, likes, follows, support, results,
// supplements, timeline, rating, applications to close and settlement agreements; the store of comments (on
// complaints and on articles) and of collects (of every type), which ArticleRoutes reads through comments/collects. The complaints are those of the
// list seed /v6.5.1/tousu_list, keyed by id, with the detail fields of stubs/server/data/complaints.json laid over
// them (a complaint found only there is not public), and those filed since (ComplainRoutes). What the app sends is kept for the life of the server.
package standin.server;

import static standin.server.Routes.ok;
import static standin.server.Routes.login;
import static standin.server.Routes.page;
import static standin.server.Routes.empty;
import static standin.server.Routes.num;
import static standin.server.Routes.str;
import static standin.server.AccountRoutes.user;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.atomic.AtomicInteger;

public final class ComplaintRoutes {
    /** The seed of the rating tags: complaint_appraise_tag (good) and complaint_appraise_tag_bad, each a list of {id, name}. */
    private static final String TAGS = "/standin/complaint_appraise_tag";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"), STEP_TIME = DateTimeFormatter.ofPattern("MM-dd HH:mm");

    private ComplaintRoutes() { }

    /** Per server: the complaints by id (the filed ones too); comments by "type/id" (type 1 a complaint, 2 an article),
     * oldest first, replies in their comment's child; collects by "sign|type" (type 1 a followed complaint, 2 an
     * article, ...), in the order collected. */
    private static final class Store {
        final Map<String, JsonObject> tousus = new LinkedHashMap<>();
        final Map<String, JsonArray> comments = new ConcurrentHashMap<>();
        final Map<String, Set<String>> collects = new ConcurrentHashMap<>();
    }

    private static final Map<ApiServer, Store> STORES = java.util.Collections.synchronizedMap(new java.util.WeakHashMap<>());

    private static Store store(ApiServer s) {
        return STORES.computeIfAbsent(s, k -> {
            Store st = new Store();
            for (Map.Entry<String, JsonElement> e : s.seed("/v6.5.1/tousu/comment_list").getAsJsonObject().entrySet()) st.comments.put("1/" + e.getKey(), e.getValue().getAsJsonArray().deepCopy());
            for (Map.Entry<String, JsonElement> e : s.seed("/v6.5.1/article/comment_list").getAsJsonObject().entrySet()) {
                JsonArray seeded = e.getValue().getAsJsonArray(), list = new JsonArray(); // the seed lists the newest first
                for (int i = seeded.size() - 1; i >= 0; i--) list.add(seeded.get(i).deepCopy());
                st.comments.put("2/" + e.getKey(), list);
            }
            return st;
        });
    }

    /** The complaints by id, public and private, that every call here reads; complaint/create adds to it. */
    static Map<String, JsonObject> tousus(ApiServer s) {
        return store(s).tousus;
    }

    /** The comments on a complaint (type 1) or an article (type 2), newest first, as copies. */
    static JsonArray comments(ApiServer s, String type, String id) {
        JsonArray all = store(s).comments.getOrDefault(type + "/" + id, new JsonArray()), out = new JsonArray();
        synchronized (all) {
            for (int i = all.size() - 1; i >= 0; i--) out.add(all.get(i).deepCopy());
        }
        return out;
    }

    /** The ids the user collected of a type (1 complaints followed, 2 articles, ...), kept as they change. */
    static Set<String> collects(ApiServer s, String sign, String type) {
        return store(s).collects.computeIfAbsent(sign + "|" + type, k -> java.util.Collections.synchronizedSet(new java.util.LinkedHashSet<>()));
    }

    public static void install(ApiServer s) {
        Map<String, JsonObject> tousus = tousus(s);
        for (JsonElement e : s.seed("/v6.5.1/tousu_list").getAsJsonArray()) tousus.put(str(e.getAsJsonObject(), "id"), e.getAsJsonObject().deepCopy());
        for (Map.Entry<String, JsonElement> e : s.seed("/v6.5.1/complaint/detailinfo").getAsJsonObject().entrySet()) {
            JsonObject t = tousus.computeIfAbsent(e.getKey(), k -> new JsonObject());
            for (Map.Entry<String, JsonElement> f : e.getValue().getAsJsonObject().entrySet()) t.add(f.getKey(), f.getValue().deepCopy());
            t.addProperty("id", Integer.parseInt(e.getKey()));
        }
        Map<String, JsonArray> comments = store(s).comments;
        Map<String, Set<String>> helps = new ConcurrentHashMap<>(), zans = new ConcurrentHashMap<>();
        Map<String, JsonObject> closes = new ConcurrentHashMap<>(), smsCodes = new ConcurrentHashMap<>();
        AtomicInteger ids = new AtomicInteger(8000);

        // The detail: the tousu with the caller's own marks (followed, supported, liked results); its timeline, comment
        // count and the rating tags (good and bad, from the seeds) beside it. A complaint nobody filed answers 2, the app's "not found".
        s.handle("/v6.5.1/complaint/detailinfo", (p, sign, srv) -> {
            JsonObject t = tousus.get(p.get("id"));
            if (t == null) return ApiServer.envelope(2, "投诉不存在", null);
            JsonObject tousu = detail(t);
            tousu.addProperty("is_concern", sign != null && collects(srv, sign, "1").contains(p.get("id")) ? 1 : 0);
            tousu.addProperty("is_help", marked(helps, sign, p.get("id")) ? 1 : 0);
            for (JsonElement r : tousu.getAsJsonArray("results")) r.getAsJsonObject().addProperty("is_zan", marked(zans, sign, "r" + str(r.getAsJsonObject(), "id")) ? 1 : 0);
            JsonObject data = new JsonObject();
            data.add("tousu", tousu);
            data.add("time_line", t.has("time_line") ? t.get("time_line").deepCopy() : new JsonArray());
            data.addProperty("member_id", num(t, "member_id"));
            data.addProperty("tousu_comment_count", comments.getOrDefault("1/" + p.get("id"), new JsonArray()).size());
            for (Map.Entry<String, JsonElement> e : srv.seed(TAGS).getAsJsonObject().entrySet()) data.add(e.getKey(), e.getValue().deepCopy());
            return ok(data);
        });
        // Comments of a complaint, newest first, each with its first two replies and the caller's likes; rows per page (default 10), pages from 0.
        s.handle("/v6.5.1/tousu/comment_list", (p, sign, srv) -> {
            JsonArray all = comments.getOrDefault("1/" + p.get("tousu_id"), new JsonArray()), out = new JsonArray();
            int rows = empty(p.get("rows")) ? 10 : Integer.parseInt(p.get("rows")), page = empty(p.get("page")) ? 0 : Math.max(0, Integer.parseInt(p.get("page")));
            for (int i = all.size() - 1 - page * rows, n = 0; i >= 0 && n < rows; i--, n++) {
                JsonObject c = withZan(all.get(i).getAsJsonObject(), zans, sign);
                JsonArray child = new JsonArray();
                for (JsonElement r : c.getAsJsonArray("child")) if (child.size() < 2) child.add(withZan(r.getAsJsonObject(), zans, sign));
                c.add("child", child);
                out.add(c);
            }
            JsonObject data = new JsonObject();
            data.addProperty("comment_num", all.size());
            data.add("data", out);
            data.add("reply", new JsonArray());
            return ok(data);
        });
        // One comment with its replies, for the "all replies" page.
        s.handle("/v6.5.1/tousu/reply_list", (p, sign, srv) -> {
            for (JsonArray list : comments.values()) {
                for (JsonElement e : list) {
                    if (!str(e.getAsJsonObject(), "id").equals(p.get("comment_id"))) continue;
                    JsonObject data = new JsonObject();
                    data.add("data", withZan(e.getAsJsonObject(), zans, sign));
                    JsonArray reply = new JsonArray();
                    for (JsonElement c : e.getAsJsonObject().getAsJsonArray("child")) reply.add(withZan(c.getAsJsonObject(), zans, sign));
                    data.add("reply", reply);
                    return ok(data);
                }
            }
            return ApiServer.envelope(400, "评论不存在", null);
        });
        // A comment (pid 0) or a reply to comment pid, by the signed-in user, on a complaint (type 1) or an article (type 2).
        s.handle("/v6.5.1/tousu_addComment", (p, sign, srv) -> {
            JsonObject me = user(srv, sign);
            if (me == null) return login();
            if (p.getOrDefault("content", "").trim().isEmpty()) return ApiServer.envelope(400, "评论内容不能为空", null);
            if ("1".equals(p.get("type")) && !tousus.containsKey(p.get("article_id"))) return ApiServer.envelope(400, "投诉不存在", null);
            JsonObject c = new JsonObject();
            c.addProperty("id", ids.incrementAndGet());
            c.addProperty("content", p.get("content"));
            c.addProperty("add_time", LocalDateTime.now().format(TIME));
            c.addProperty("add_time_human", "刚刚");
            c.addProperty("time_convert", "刚刚");
            c.addProperty("member_id", num(me, "id"));
            JsonObject member = new JsonObject();
            member.addProperty("id", num(me, "id"));
            member.addProperty("name", str(me, "name"));
            member.addProperty("avatar", str(me, "avatar"));
            c.add("member", member);
            c.addProperty("pid", empty(p.get("pid")) ? 0 : Integer.parseInt(p.get("pid")));
            c.addProperty("zan_num", 0);
            c.add("child", new JsonArray());
            JsonArray list = comments.computeIfAbsent(p.get("type") + "/" + p.get("article_id"), k -> new JsonArray());
            synchronized (list) {
                JsonObject parent = null;
                for (JsonElement e : list) if (str(e.getAsJsonObject(), "id").equals(p.get("pid"))) parent = e.getAsJsonObject();
                if (parent != null) {
                    parent.getAsJsonArray("child").add(c);
                    parent.addProperty("comment_num", parent.getAsJsonArray("child").size());
                } else {
                    list.add(c);
                }
            }
            return ok(null);
        });
        // Like (type 0) or take back the like (type 1) of a comment or reply.
        s.handle("/v6.5.1/tousu/comment_zan", (p, sign, srv) -> {
            if (user(srv, sign) == null) return login();
            JsonObject c = null;
            for (JsonArray list : comments.values()) for (JsonElement e : list) {
                if (str(e.getAsJsonObject(), "id").equals(p.get("comment_id"))) c = e.getAsJsonObject();
                for (JsonElement r : e.getAsJsonObject().getAsJsonArray("child")) if (str(r.getAsJsonObject(), "id").equals(p.get("comment_id"))) c = r.getAsJsonObject();
            }
            if (c == null) return ApiServer.envelope(400, "评论不存在", null);
            boolean like = "0".equals(p.get("type"));
            if (!toggle(zans, sign, "c" + p.get("comment_id"), like)) return ApiServer.envelope(400, like ? "已经赞过了" : "还没有赞过", null);
            c.addProperty("zan_num", num(c, "zan_num") + (like ? 1 : -1));
            return ok(new com.google.gson.JsonPrimitive(like ? "点赞成功" : "已取消点赞"));
        });
        // Collect and take back: type 1 follows a complaint, 2 collects an article, other types are kept the same way;
        // the followed list, newest follow first.
        s.handle("/v6.5.1/tousu_addCollects", (p, sign, srv) -> collect(srv, sign, p, tousus, true));
        s.handle("/v6.5.1/tousu/delCollects", (p, sign, srv) -> collect(srv, sign, p, tousus, false));
        s.handle("/v6.5.1/favours", (p, sign, srv) -> {
            if (user(srv, sign) == null) return login();
            java.util.List<String> mine = new java.util.ArrayList<>(collects(srv, sign, "1"));
            java.util.Collections.reverse(mine);
            java.util.List<JsonObject> out = new java.util.ArrayList<>();
            for (String id : mine) out.add(listRow(tousus.get(id)));
            return ok(page(out, p.get("page"), null));
        });
        // "Same problem": a tap supports the complaint, or takes the caller's support back when already given; the
        // answer says which ("声援成功" for support), as the app reads it.
        s.handle("/v6.5.1/complain/help", (p, sign, srv) -> {
            if (user(srv, sign) == null) return login();
            JsonObject t = tousus.get(p.get("complain_id"));
            if (t == null) return ApiServer.envelope(400, "投诉不存在", null);
            boolean add = !marked(helps, sign, p.get("complain_id"));
            toggle(helps, sign, p.get("complain_id"), add);
            t.addProperty("help_num", num(t, "help_num") + (add ? 1 : -1));
            return ok(new com.google.gson.JsonPrimitive(add ? "声援成功" : "已取消声援"));
        });
        // Like (type 0) or take back (type 1) a company's result.
        s.handle("/v6.5.1/tousu/result_zan", (p, sign, srv) -> {
            if (user(srv, sign) == null) return login();
            for (JsonObject t : tousus.values()) {
                if (!t.has("results")) continue;
                for (JsonElement r : t.getAsJsonArray("results")) {
                    if (!str(r.getAsJsonObject(), "id").equals(p.get("result_id"))) continue;
                    boolean like = "0".equals(p.get("type"));
                    if (!toggle(zans, sign, "r" + p.get("result_id"), like)) return ApiServer.envelope(400, like ? "已经赞过了" : "还没有赞过", null);
                    r.getAsJsonObject().addProperty("zan_num", num(r.getAsJsonObject(), "zan_num") + (like ? 1 : -1));
                    return ok(new com.google.gson.JsonPrimitive(like ? "点赞成功" : "已取消点赞"));
                }
            }
            return ApiServer.envelope(400, "结果不存在", null);
        });
        // Public complaints with a problem (type 1) or appeal (type 2) tag, or a hot word in the text (other
        // types), optionally of one brand; pages from 0.
        s.handle("/v6.5.1/8.0/tousu_list", (p, sign, srv) -> {
            String tag = p.getOrDefault("tag", "");
            JsonArray hits = new JsonArray();
            for (JsonElement e : srv.seed("/v6.5.1/tousu_list").getAsJsonArray()) {
                JsonObject t = detail(tousus.get(str(e.getAsJsonObject(), "id")));
                String field = "1".equals(p.get("type")) ? "problems" : "2".equals(p.get("type")) ? "suqius" : null;
                boolean hit = field == null ? (str(t, "title") + str(t, "content")).contains(tag) || names(t.getAsJsonArray("problems")).contains(tag)
                        : names(t.getAsJsonArray(field)).contains(tag);
                String brand = p.getOrDefault("brand_id", "0");
                if (!hit || !(brand.isEmpty() || "0".equals(brand) || brand.equals(str(t.getAsJsonObject("brand"), "id")))) continue;
                JsonObject row = new JsonObject();
                for (String k : new String[]{"id", "title", "content", "status", "brand", "problems", "suqius", "add_time"}) row.add(k, t.get(k));
                hits.add(row);
            }
            int size = empty(p.get("pageSize")) ? 10 : Integer.parseInt(p.get("pageSize")), page = empty(p.get("page")) ? 0 : Integer.parseInt(p.get("page"));
            JsonArray lists = new JsonArray();
            for (int i = page * size; i < hits.size() && i < (page + 1) * size; i++) lists.add(hits.get(i));
            JsonObject data = new JsonObject();
            data.add("lists", lists);
            return ok(data);
        });
        // The signed-in user's own complaints, newest first; pages (of 10) from 0, as for the followed list.
        s.handle("/v6.5.1/tousuList", (p, sign, srv) -> {
            JsonObject me = user(srv, sign);
            if (me == null) return login();
            java.util.List<JsonObject> mine = new java.util.ArrayList<>();
            for (JsonObject t : tousus.values()) if (num(t, "member_id") == num(me, "id")) mine.add(t);
            mine.sort(java.util.Comparator.comparing((JsonObject t) -> str(t, "add_time")).reversed());
            java.util.List<JsonObject> out = new java.util.ArrayList<>();
            for (JsonObject t : mine) out.add(listRow(t));
            return ok(page(out, p.get("page"), null));
        });
        // The owner adds text and pictures (a JSON list of the uploaded photos) to a complaint: a step of its timeline
        // (status 7, the owner's supplement, shown as text and pictures).
        s.handle("/v6.5.1/tousu_replenish", (p, sign, srv) -> {
            JsonObject t = own(srv, sign, tousus.get(p.get("tousu_id")));
            if (t == null) return ApiServer.envelope(400, "只能补充自己的投诉", null);
            if (empty(p.get("content"))) return ApiServer.envelope(400, "请填写补充内容", null);
            JsonObject step = new JsonObject();
            step.addProperty("content", p.get("content"));
            step.addProperty("time", LocalDateTime.now().format(STEP_TIME));
            step.addProperty("status", 7);
            step.addProperty("source_type", 1);
            step.addProperty("itemType", 2);
            step.add("pics", pics(p.get("pics")));
            if (!t.has("time_line")) t.add("time_line", new JsonArray());
            t.getAsJsonArray("time_line").add(step);
            return ok(step.deepCopy());
        });
        // The processing timeline: the complaint and its steps, the newest last.
        s.handle("/v6.5.1/tousu/process", (p, sign, srv) -> {
            JsonObject t = tousus.get(p.get("tousu_id"));
            if (t == null) return ApiServer.envelope(400, "投诉不存在", null);
            JsonArray list = new JsonArray();
            if (t.has("time_line")) for (JsonElement e : t.getAsJsonArray("time_line")) {
                JsonObject step = new JsonObject();
                step.add("content", e.getAsJsonObject().get("content"));
                step.add("time", e.getAsJsonObject().get("time"));
                step.addProperty("is_node", 1);
                list.add(step);
            }
            JsonObject data = new JsonObject();
            data.add("complaint", listRow(t));
            data.add("list", list);
            return ok(data);
        });
        // The owner rates the handling of a finished complaint: a text, a grade 1-5 and tags (a JSON list of their ids),
        // kept as the tousu's appraiseTag; later an addition.
        s.handle("/v6.5.1/tousu/appraise", (p, sign, srv) -> {
            JsonObject t = own(srv, sign, tousus.get(p.get("tousu_id")));
            if (t == null) return ApiServer.envelope(400, "只能评价自己的投诉", null);
            if (num(t, "status") != 3) return ApiServer.envelope(400, "投诉完成后才能评价", null);
            int grade = empty(p.get("user_satisfaction_grade")) ? 0 : Integer.parseInt(p.get("user_satisfaction_grade"));
            if (grade < 1 || grade > 5) return ApiServer.envelope(400, "请选择满意度", null);
            t.addProperty("assessment", p.getOrDefault("assessment", ""));
            t.addProperty("user_satisfaction_grade", grade);
            t.addProperty("enterprise_grade", grade);
            t.addProperty("assessment_append", p.getOrDefault("assessment_append", ""));
            t.addProperty("can_assessment_append", empty(p.get("assessment_append")) ? 1 : 0);
            t.add("appraiseTag", tags(srv, p.get("complaint_appraise_tag")));
            return ok(null);
        });
        // Applying to close: one application per complaint by its owner, which may then be changed.
        s.handle("/v6.5.1/tousu/apply/finish/add", (p, sign, srv) -> applyClose(srv, sign, p, tousus, closes, false));
        s.handle("/v6.5.1/tousu/apply/finish/upd", (p, sign, srv) -> applyClose(srv, sign, p, tousus, closes, true));
        s.handle("/v6.5.1/tousu/apply/finish/detail", (p, sign, srv) -> {
            JsonObject c = closes.get(p.get("tousu_id"));
            return c == null || own(srv, sign, tousus.get(p.get("tousu_id"))) == null ? ApiServer.envelope(400, "没有结案申请", null) : ok(c.deepCopy());
        });
        // Settlement agreements, keyed by the result id; the owner accepts ("yes") or refuses ("no") with the SMS
        // code last sent to the mobile, or appeals.
        s.handle("/v6.5.1/compromise/settlement", (p, sign, srv) -> {
            JsonObject t = settled(srv, sign, tousus, p.get("tousu_result_id"));
            if (t == null) return ApiServer.envelope(400, "协议不存在", null);
            JsonObject a = srv.seed("/v6.5.1/compromise/settlement").getAsJsonObject().getAsJsonObject(p.get("tousu_result_id")).deepCopy();
            if (t.has("unpass_reason")) a.add("unpass_reason", t.get("unpass_reason"));
            return ok(a);
        });
        s.handle("/v6.5.1/compromise/sendSms", (p, sign, srv) -> {
            JsonObject me = user(srv, sign);
            if (me == null) return login();
            if (!str(me, "mobile").equals(p.get("mobile"))) return ApiServer.envelope(400, "手机号与账号不符", null);
            JsonObject code = new JsonObject();
            code.addProperty("code", String.valueOf(ThreadLocalRandom.current().nextInt(100000, 1000000)));
            smsCodes.put(p.get("mobile"), code);
            JsonElement outbox = srv.seed("/standin/sms_outbox");
            if (outbox != null) outbox.getAsJsonObject().addProperty(p.get("mobile"), str(code, "code"));
            return ok(new com.google.gson.JsonPrimitive("验证码已发送"));
        });
        s.handle("/v6.5.1/compromise/resolve", (p, sign, srv) -> {
            JsonObject t = settled(srv, sign, tousus, p.get("tousu_result_id"));
            if (t == null) return ApiServer.envelope(400, "协议不存在", null);
            if (num(t, "performance_status") != 1) return ApiServer.envelope(400, "协议已处理", null);
            JsonObject code = smsCodes.get(p.get("mobile"));
            if (code == null || !str(code, "code").equals(p.get("verifyCode"))) return ApiServer.envelope(400, "验证码错误", null);
            smsCodes.remove(p.get("mobile"));
            boolean yes = "yes".equals(p.get("action"));
            t.addProperty("performance_status", yes ? 2 : 3);
            if (!yes) t.addProperty("reject_remark", p.getOrDefault("reject_remark", ""));
            JsonObject r = new JsonObject();
            r.addProperty("status", num(t, "performance_status"));
            r.addProperty("member_handing_time", System.currentTimeMillis() / 1000);
            return ok(r);
        });
        s.handle("/v6.5.1/compromise/appeal", (p, sign, srv) -> {
            JsonObject t = settled(srv, sign, tousus, p.get("tousu_result_id"));
            if (t == null) return ApiServer.envelope(400, "协议不存在", null);
            if (empty(p.get("content")) || p.get("content").length() > 300) return ApiServer.envelope(400, "申诉内容为1-300字", null);
            if (num(t, "performance_status") != 4 && num(t, "performance_status") != 7) return ApiServer.envelope(400, "当前状态不能申诉", null);
            t.addProperty("performance_status", 5);
            t.addProperty("appeal", p.get("content"));
            return ok(null);
        });
    }

    /** The uploaded photos the app sends (a JSON list of {img} or of addresses) as a complaint shows them: {pic, is_show}. */
    static JsonArray pics(String json) {
        JsonArray pics = new JsonArray();
        if (!empty(json)) for (JsonElement e : com.google.gson.JsonParser.parseString(json).getAsJsonArray()) {
            JsonObject pic = new JsonObject();
            pic.addProperty("pic", e.isJsonObject() ? str(e.getAsJsonObject(), "img") : e.getAsString());
            pic.addProperty("is_show", 1);
            pics.add(pic);
        }
        return pics;
    }

    /** The seeded tags by id, as the tousu's appraiseTag holds them (id, tag_name), for a JSON list of {id}. */
    private static JsonArray tags(ApiServer srv, String json) {
        Set<String> ids = new HashSet<>();
        if (!empty(json)) for (JsonElement e : com.google.gson.JsonParser.parseString(json).getAsJsonArray()) ids.add(str(e.getAsJsonObject(), "id"));
        JsonArray out = new JsonArray();
        for (Map.Entry<String, JsonElement> list : srv.seed(TAGS).getAsJsonObject().entrySet()) {
            for (JsonElement e : list.getValue().getAsJsonArray()) {
                if (!ids.contains(str(e.getAsJsonObject(), "id"))) continue;
                JsonObject tag = new JsonObject();
                tag.add("id", e.getAsJsonObject().get("id"));
                tag.add("tag_name", e.getAsJsonObject().get("name"));
                out.add(tag);
            }
        }
        return out;
    }

    /** The tousu as the detail gives it: lists never null, add_time in epoch seconds, pic as pics. */
    private static JsonObject detail(JsonObject t) {
        JsonObject d = t.deepCopy();
        for (String k : new String[]{"problems", "suqius", "results", "pics", "property", "addons", "keyword"}) if (!d.has(k) || !d.get(k).isJsonArray()) d.add(k, new JsonArray());
        if (d.has("pic") && d.get("pic").isJsonArray()) d.getAsJsonArray("pics").addAll(d.getAsJsonArray("pic"));
        d.remove("pic");
        d.remove("time_line");
        d.addProperty("add_time", epoch(str(t, "add_time")));
        if (!d.has("tsnumber")) d.addProperty("tsnumber", "TS" + str(t, "id"));
        return d;
    }

    /** A row of "my complaints" / "followed": the Complain entity's fields. */
    private static JsonObject listRow(JsonObject t) {
        JsonObject r = new JsonObject();
        for (String k : new String[]{"id", "title", "content", "status", "brand", "date_time", "tsnumber", "assessment", "enterprise_grade", "can_assessment_append",
                "performance_type", "performance_status", "tousu_result_id", "racification_offline_status", "user_apply_finish"}) {
            if (t.has(k)) r.add(k, t.get(k).deepCopy());
        }
        if (!r.has("tsnumber")) r.addProperty("tsnumber", "TS" + str(t, "id"));
        return r;
    }

    private static JsonObject collect(ApiServer srv, String sign, Map<String, String> p, Map<String, JsonObject> tousus, boolean add) {
        if (user(srv, sign) == null) return login();
        boolean follow = "1".equals(p.get("type"));
        if (follow && !tousus.containsKey(p.get("id"))) return ApiServer.envelope(400, "投诉不存在", null);
        Set<String> set = collects(srv, sign, p.get("type"));
        if (add ? !set.add(p.get("id")) : !set.remove(p.get("id"))) return ApiServer.envelope(400, follow ? (add ? "已经关注过了" : "还没有关注") : (add ? "已收藏" : "未收藏"), null);
        return ok(null);
    }

    private static JsonObject applyClose(ApiServer srv, String sign, Map<String, String> p, Map<String, JsonObject> tousus, Map<String, JsonObject> closes, boolean update) {
        JsonObject t = own(srv, sign, tousus.get(p.get("tousu_id")));
        if (t == null) return ApiServer.envelope(400, "只能申请结案自己的投诉", null);
        if (num(t, "status") == 3) return ApiServer.envelope(400, "投诉已完成", null);
        String content = p.getOrDefault("content", "");
        if (content.length() < 6 || content.length() > 300) return ApiServer.envelope(400, "结案说明6-300个字", null);
        if (update != closes.containsKey(p.get("tousu_id"))) return ApiServer.envelope(400, update ? "没有结案申请" : "已经申请过结案", null);
        JsonObject c = new JsonObject();
        c.addProperty("id", num(t, "id"));
        c.addProperty("tousu_id", str(t, "id"));
        c.addProperty("member_id", str(t, "member_id"));
        c.addProperty("content", content);
        c.addProperty("tousu_status", num(t, "status"));
        c.addProperty("add_time", LocalDateTime.now().format(TIME));
        closes.put(p.get("tousu_id"), c);
        t.addProperty("user_apply_finish", true);
        return ok(c.deepCopy());
    }

    /** The caller's complaint that carries this settlement result, or null. */
    private static JsonObject settled(ApiServer srv, String sign, Map<String, JsonObject> tousus, String resultId) {
        if (srv.seed("/v6.5.1/compromise/settlement").getAsJsonObject().get(String.valueOf(resultId)) == null) return null;
        for (JsonObject t : tousus.values()) if (str(t, "tousu_result_id").equals(resultId)) return own(srv, sign, t);
        return null;
    }

    private static JsonObject own(ApiServer srv, String sign, JsonObject t) {
        JsonObject me = user(srv, sign);
        return t == null || me == null || num(me, "id") != num(t, "member_id") ? null : t;
    }

    private static boolean marked(Map<String, Set<String>> marks, String sign, String key) {
        return sign != null && marks.getOrDefault(sign, new HashSet<>()).contains(key);
    }

    /** Adds or removes the caller's mark; false when it was already so. */
    private static boolean toggle(Map<String, Set<String>> marks, String sign, String key, boolean add) {
        Set<String> set = marks.computeIfAbsent(sign, k -> java.util.Collections.synchronizedSet(new java.util.LinkedHashSet<>()));
        return add ? set.add(key) : set.remove(key);
    }

    private static JsonObject withZan(JsonObject c, Map<String, Set<String>> zans, String sign) {
        JsonObject o = c.deepCopy();
        o.addProperty("is_zan", marked(zans, sign, "c" + str(c, "id")) ? 1 : 0);
        return o;
    }

    private static Set<String> names(JsonArray tags) {
        Set<String> out = new HashSet<>();
        for (JsonElement e : tags) out.add(str(e.getAsJsonObject(), "name"));
        return out;
    }

    private static int epoch(String time) {
        try {
            return (int) LocalDateTime.parse(time, TIME).atZone(ZoneId.of("Asia/Shanghai")).toEpochSecond();
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
