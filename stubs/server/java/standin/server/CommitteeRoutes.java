// Part of the stand-in for the app's API server: the committee application, promotion rewards, withdrawals, the
// team and contact invitations, per user (by the sign header). Seeds come from stubs/server/data/committee.json.
package standin.server;

import static standin.server.AccountRoutes.user;
import static standin.server.Routes.login;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

final class CommitteeRoutes {
    private CommitteeRoutes() { }

    static void install(ApiServer s) {
        s.handle("/v6.5.1/member/appraiseCommitteeApply", (p, sign, srv) -> {
            JsonObject user = user(srv, sign);
            if (user == null) return login();
            for (String k : new String[]{"name", "email", "occupation", "id_card", "address", "detail"}) {
                if (p.getOrDefault(k, "").trim().isEmpty()) return ApiServer.envelope(400, "请填写完整的申请信息", null);
            }
            if (!user.get("ommittee_status").getAsString().isEmpty()) return ApiServer.envelope(400, "已提交过申请", null);
            user.addProperty("ommittee_status", "0");
            user.addProperty("evaluating_level", "1");
            JsonObject apply = new JsonObject();
            for (Map.Entry<String, String> e : p.entrySet()) apply.addProperty(e.getKey(), e.getValue());
            user.add("committee_apply", apply);
            return ApiServer.envelope(200, "申请已提交", new JsonObject());
        });
        // Today's ranking, with the caller's own earnings today as balance.
        s.handle("/v6.5.1/service/drp/rank", (p, sign, srv) -> {
            JsonObject rank = srv.seed("/v6.5.1/service/drp/rank").getAsJsonObject().deepCopy();
            JsonObject user = user(srv, sign);
            rank.addProperty("balance", 0);
            for (JsonElement e : rank.getAsJsonArray("todayRank")) {
                if (user != null && e.getAsJsonObject().get("member_id").getAsInt() == user.get("id").getAsInt()) {
                    rank.addProperty("balance", e.getAsJsonObject().get("amount").getAsLong());
                }
            }
            return ApiServer.envelope(200, "ok", rank);
        });
        for (String path : new String[]{"/v6.5.1/service/drp", "/v6.5.1/service/drp/tixianList", "/v6.5.1/service/drp/inviteList"}) {
            s.handle(path, (p, sign, srv) -> mine(srv, path, sign));
        }
        // Rewards of a status (1 waiting, 2 done, 0 refunded); none given: all.
        s.handle("/v6.5.1/service/drp/list", (p, sign, srv) -> {
            JsonObject all = mine(srv, "/v6.5.1/service/drp/list", sign);
            if (all.get("msg_type").getAsInt() != 200) return all;
            JsonArray out = new JsonArray();
            for (JsonElement e : all.getAsJsonArray("data")) {
                String st = p.get("status");
                if (st == null || st.isEmpty() || st.equals(e.getAsJsonObject().get("status").getAsString())) out.add(e);
            }
            return ApiServer.envelope(200, "ok", out);
        });
        // A withdrawal takes the whole balance; with nothing to withdraw it is refused.
        s.handle("/v6.5.1/service/drp/tixian", (p, sign, srv) -> {
            JsonElement d = sign == null ? null : srv.seed("/v6.5.1/service/drp").getAsJsonObject().get(sign);
            if (d == null) return login();
            JsonObject drp = d.getAsJsonObject();
            int balance = drp.get("balance").getAsInt();
            if (balance <= 0) return ApiServer.envelope(400, "可提现金额不足", null);
            drp.addProperty("balance", 0);
            drp.addProperty("tixian", drp.get("tixian").getAsInt() + balance);
            JsonObject item = new JsonObject();
            item.addProperty("amount", balance);
            item.addProperty("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            item.addProperty("status", 0);
            srv.seed("/v6.5.1/service/drp/tixianList").getAsJsonObject().getAsJsonArray(sign).add(item);
            return ApiServer.envelope(200, "提现已提交", null);
        });
        // Invitations of phone contacts: each number once.
        s.handle("/v6.5.1/member/recommend_friend", (p, sign, srv) -> {
            JsonObject user = user(srv, sign);
            if (user == null) return login();
            if (!user.has("invited")) user.add("invited", new JsonArray());
            JsonArray invited = user.getAsJsonArray("invited");
            int added = 0;
            for (String mobile : p.getOrDefault("mobile", "").split("[,\\s\\[\\]]+")) {
                if (mobile.isEmpty() || invited.toString().contains("\"" + mobile + "\"")) continue;
                invited.add(mobile);
                added++;
            }
            return added == 0 ? ApiServer.envelope(400, "请选择要邀请的好友", null) : ApiServer.envelope(200, "邀请已发送", new JsonObject());
        });
    }

    private static JsonObject mine(ApiServer srv, String path, String sign) {
        JsonElement e = sign == null ? null : srv.seed(path).getAsJsonObject().get(sign);
        return e == null ? login() : ApiServer.envelope(200, "ok", e.deepCopy());
    }
}
