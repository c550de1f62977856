// Part of the stand-in for the app's API server: search across complaints, articles, videos and questions; the
// user's notifications (read state and deletion kept); questions, answers, likes, collections, invitations and
// comments on answers, all kept per server. Seeds come from stubs/server/data/qa.json.
package standin.server;

import static standin.server.Routes.ok;
import static standin.server.Routes.fail;
import static standin.server.Routes.login;
import static standin.server.Routes.empty;
import static standin.server.Routes.str;
import static standin.server.Routes.find;
import static standin.server.Routes.page;
import static standin.server.Routes.index;
import static standin.server.AccountRoutes.user;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Registers handlers on the given server, and they share state: the seeded questions and comments
 * arrays, which the write handlers change in place so later calls see new answers, questions,
 * comments, counts and invitations; two sets of "sign/type/id" keys for likes and collections; and
 * a counter starting at 10000 that numbers new answers, questions and comments. Read handlers hand
 * out deep copies, and topic() turns a stored question into its reply form by dropping its answers
 * and invited lists and adding answer_num and the caller's is_collect flag. Handlers that need a
 * user look it up by sign first and reply with login() when there is none.
 */
public final class QaRoutes {
    private QaRoutes() { }

    public static void install(ApiServer s) {
        JsonArray questions = s.seed("/v6.5.1/topic/details").getAsJsonArray();
        JsonArray comments = s.seed("/v6.5.1/topic/comments_list").getAsJsonArray();
        Set<String> collects = ConcurrentHashMap.newKeySet(), zans = ConcurrentHashMap.newKeySet();
        AtomicInteger ids = new AtomicInteger(10000);

        // Search: type complaint / report / warning / news / topic, keyword in title or content; pages count from 0.
        s.handle("/v6.5.1/search", (p, sign, srv) -> {
            String key = p.getOrDefault("keyword", "").trim(), type = p.getOrDefault("type", "");
            if (key.isEmpty()) return fail("请输入搜索内容");
            JsonArray from = new JsonArray();
            if (type.equals("complaint")) {
                from = srv.seed("/v6.5.1/tousu_list").getAsJsonArray();
            } else if (type.equals("news")) {
                for (JsonElement e : srv.seed("/v6.5.1/article/article_list").getAsJsonObject().getAsJsonArray("articles")) {
                    JsonObject a = e.getAsJsonObject().deepCopy();
                    if (a.has("type")) a.addProperty("type_name", str(a.getAsJsonObject("type"), "name"));
                    a.remove("type");
                    from.add(a);
                }
            } else if (type.equals("topic")) {
                for (JsonElement e : questions) {
                    JsonObject a = new JsonObject();
                    for (String k : new String[]{"id", "title", "content"}) a.add(k, e.getAsJsonObject().get(k));
                    from.add(a);
                }
            } else if (srv.seed("/v6.5.1/search").getAsJsonObject().has(type)) {
                from = srv.seed("/v6.5.1/search").getAsJsonObject().getAsJsonArray(type);
            } else {
                return fail("搜索类型错误");
            }
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : from) if ((str(e.getAsJsonObject(), "title") + str(e.getAsJsonObject(), "content")).contains(key)) found.add(e.getAsJsonObject().deepCopy());
            return ok(page(found, p.get("page"), null));
        });
        // Notifications of the signed-in user; reading one keeps it read, read_type "del" deletes it.
        s.handle("/v6.5.1/member/message", (p, sign, srv) -> {
            JsonArray box = box(srv, sign);
            if (box == null) return login();
            return ok(index(p.get("page")) > 0 ? new JsonArray() : box.deepCopy());
        });
        s.handle("/v6.5.1/member/read_message", (p, sign, srv) -> {
            JsonArray box = box(srv, sign);
            if (box == null) return login();
            JsonObject m = find(box, p.get("content_id"));
            if (m == null) return fail("消息不存在");
            if ("del".equals(p.get("read_type"))) box.remove(m);
            else m.addProperty("readed", 1);
            int unread = 0;
            for (JsonElement e : box) if (e.getAsJsonObject().get("readed").getAsInt() == 0) unread++;
            user(srv, sign).addProperty("notify", unread);
            return ok(null);
        });

        // A question with one page (10) of its answers, marked with what the caller liked and collected.
        s.handle("/v6.5.1/topic/details", (p, sign, srv) -> {
            JsonObject q = find(questions, p.get("topic_id"));
            if (q == null) return fail("问题不存在");
            JsonObject topic = topic(q, sign, collects);
            List<JsonObject> answers = new ArrayList<>();
            for (JsonElement e : q.getAsJsonArray("answers")) {
                JsonObject a = e.getAsJsonObject().deepCopy();
                a.addProperty("is_zan", zans.contains(sign + "/answer/" + str(a, "id")) ? 1 : 0);
                a.addProperty("is_collect", collects.contains(sign + "/answer/" + str(a, "id")) ? 1 : 0);
                answers.add(a);
            }
            JsonObject data = new JsonObject();
            data.add("topic", topic);
            data.add("answer", page(answers, p.get("page"), null));
            return ok(data);
        });
        s.handle("/v6.5.1/topic/answer_add", (p, sign, srv) -> {
            JsonObject u = user(srv, sign);
            if (u == null) return login();
            JsonObject q = find(questions, p.get("topic_id"));
            if (q == null) return fail("问题不存在");
            if (empty(p.get("content"))) return fail("请输入回答内容");
            JsonObject a = new JsonObject();
            a.addProperty("id", ids.incrementAndGet());
            a.add("member", member(u));
            a.addProperty("content", p.get("content"));
            a.add("pic", new JsonArray());
            a.addProperty("add_time", "刚刚");
            a.addProperty("time_convert", "刚刚");
            a.addProperty("zan_num", 0);
            a.addProperty("comment_num", 0);
            JsonArray list = new JsonArray();
            list.add(a);
            list.addAll(q.getAsJsonArray("answers"));
            q.add("answers", list);
            JsonObject t = new JsonObject();
            t.add("id", a.get("id"));
            t.add("topic_id", q.get("id"));
            t.add("title", q.get("title"));
            t.addProperty("content", p.get("content"));
            t.addProperty("type", 2);
            return ok(t);
        });
        // Collections and likes of a topic or an answer, kept per user.
        for (String[] c : new String[][]{{"collect_add", "by_collect_id"}, {"cancel_collect", "by_cancel_id"}, {"zan_add", "by_zan_id"}, {"cancel_zan", "by_cancel_id"}}) {
            boolean add = !c[0].startsWith("cancel"), zan = c[0].contains("zan");
            s.handle("/v6.5.1/topic/" + c[0], (p, sign, srv) -> {
                if (user(srv, sign) == null) return login();
                String type = p.getOrDefault("type", ""), id = p.get(c[1]);
                JsonObject target = type.equals("topic") ? find(questions, id) : answer(questions, id);
                if (target == null) return fail("内容不存在");
                String key = sign + "/" + type + "/" + id;
                Set<String> set = zan ? zans : collects;
                if (add ? !set.add(key) : !set.remove(key)) return fail(zan ? (add ? "已经点过赞了" : "还没有点赞") : (add ? "已经收藏过了" : "还没有收藏"));
                if (zan) target.addProperty("zan_num", target.get("zan_num").getAsInt() + (add ? 1 : -1));
                return ok(null);
            });
        }
        // Inviting a member to answer a question; the question keeps whom it invited.
        s.handle("/v6.5.1/topic/invite", (p, sign, srv) -> {
            if (user(srv, sign) == null) return login();
            JsonObject q = find(questions, p.get("id"));
            if (q == null) return fail("问题不存在");
            if (!q.has("invited")) q.add("invited", new JsonArray());
            for (JsonElement m : q.getAsJsonArray("invited")) if (m.getAsString().equals(p.get("member_id"))) return fail("已经邀请过了");
            q.getAsJsonArray("invited").add(p.get("member_id"));
            return ApiServer.envelope(200, "ok", new JsonPrimitive("邀请成功"));
        });
        // My questions (type 1) or the questions I answered (type 2).
        s.handle("/v6.5.1/topic/my_topic", (p, sign, srv) -> {
            JsonObject u = user(srv, sign);
            if (u == null) return login();
            List<JsonObject> mine = new ArrayList<>();
            for (JsonElement e : questions) {
                JsonObject q = e.getAsJsonObject();
                boolean answered = false;
                for (JsonElement a : q.getAsJsonArray("answers")) answered |= str(a.getAsJsonObject().getAsJsonObject("member"), "id").equals(str(u, "id"));
                if ("2".equals(p.get("type")) ? answered : str(q, "member_id").equals(str(u, "id"))) mine.add(topic(q, sign, collects));
            }
            return ok(page(mine, p.get("page"), null));
        });
        // The tags of topics (type 1) or of questions (type 2).
        s.handle("/v6.5.1/topic/tag", (p, sign, srv) -> {
            JsonArray out = new JsonArray();
            for (JsonElement t : srv.seed("/v6.5.1/topic/tag").getAsJsonArray()) if (str(t.getAsJsonObject(), "type").equals(p.get("type"))) out.add(t.deepCopy());
            return ok(out);
        });
        // A new question: a title of 10 to 50 characters and 1 to 3 tags; the answer names whom to invite.
        s.handle("/v6.5.1/topic/add", (p, sign, srv) -> {
            JsonObject u = user(srv, sign);
            if (u == null) return login();
            String title = p.getOrDefault("title", "");
            if (title.length() < 10 || title.length() > 50) return fail("标题需10到50字");
            JsonArray tags = new JsonArray();
            for (String t : p.getOrDefault("tag_id", "").replaceAll("[\\[\\] ]", "").split(",")) {
                JsonObject tag = find(srv.seed("/v6.5.1/topic/tag").getAsJsonArray(), t.trim());
                if (tag != null) tags.add(tag.deepCopy());
            }
            if (tags.size() < 1 || tags.size() > 3) return fail("请选择1到3个标签");
            JsonObject q = new JsonObject();
            q.addProperty("id", ids.incrementAndGet());
            q.addProperty("type", empty(p.get("type")) ? 2 : Integer.parseInt(p.get("type")));
            q.add("member_id", u.get("id"));
            q.addProperty("title", title);
            q.addProperty("content", p.getOrDefault("content", ""));
            q.addProperty("pageviews", "0");
            q.addProperty("comment_num", 0);
            q.addProperty("zan_num", 0);
            q.add("tag", tags);
            q.add("pic", new JsonArray());
            q.add("answers", new JsonArray());
            questions.add(q);
            JsonObject t = topic(q, sign, collects);
            t.add("invite_member", srv.seed("/v6.5.1/topic/invite").deepCopy());
            return ok(t);
        });
        // Comments on an answer or a topic (type + search_id), newest first, and adding one.
        s.handle("/v6.5.1/topic/comments_list", (p, sign, srv) -> {
            JsonArray list = new JsonArray();
            for (int i = comments.size() - 1; i >= 0; i--) {
                JsonObject c = comments.get(i).getAsJsonObject();
                if (str(c, "type").equals(p.get("type")) && str(c, "search_id").equals(p.get("search_id"))) list.add(c.deepCopy());
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            data.add("hot_list", new JsonArray());
            return ok(data);
        });
        s.handle("/v6.5.1/topic/comment_add", (p, sign, srv) -> {
            JsonObject u = user(srv, sign);
            if (u == null) return login();
            if (empty(p.get("content"))) return fail("请输入评论内容");
            String type = p.getOrDefault("type", "");
            JsonObject target = type.equals("answer") ? answer(questions, p.get("by_comments_id")) : type.equals("topic") ? find(questions, p.get("by_comments_id")) : null;
            if (target == null) return fail("内容不存在");
            JsonObject c = new JsonObject();
            c.addProperty("id", ids.incrementAndGet());
            c.addProperty("type", type);
            c.addProperty("search_id", p.get("by_comments_id"));
            c.add("member_id", u.get("id"));
            c.add("member", member(u));
            c.addProperty("content", p.get("content"));
            c.addProperty("add_time_human", "刚刚");
            c.addProperty("time_convert", "刚刚");
            c.addProperty("zan_num", 0);
            c.addProperty("comment_num", 0);
            c.add("child", new JsonArray());
            comments.add(c);
            target.addProperty("comment_num", target.get("comment_num").getAsInt() + 1);
            return ok(null);
        });
    }

    private static JsonObject topic(JsonObject q, String sign, Set<String> collects) {
        JsonObject t = q.deepCopy();
        t.remove("answers");
        t.remove("invited");
        t.addProperty("answer_num", q.getAsJsonArray("answers").size());
        t.addProperty("is_collect", collects.contains(sign + "/topic/" + str(q, "id")) ? 1 : 0);
        return t;
    }

    private static JsonObject answer(JsonArray questions, String id) {
        for (JsonElement q : questions) {
            JsonObject a = find(q.getAsJsonObject().getAsJsonArray("answers"), id);
            if (a != null) return a;
        }
        return null;
    }

    private static JsonObject member(JsonObject u) {
        JsonObject m = new JsonObject();
        for (String k : new String[]{"id", "name", "avatar"}) m.add(k, u.get(k));
        return m;
    }

    private static JsonArray box(ApiServer srv, String sign) {
        if (user(srv, sign) == null) return null;
        JsonObject boxes = srv.seed("/v6.5.1/member/message").getAsJsonObject();
        if (!boxes.has(sign)) boxes.add(sign, new JsonArray());
        return boxes.getAsJsonArray(sign);
    }
}
