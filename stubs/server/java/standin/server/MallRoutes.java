// Part of the stand-in for the app's API server: daily check-in, points, the points mall's goods, orders and
// logistics, and the user's addresses (also the VIP member's service address). Seeds come from stubs/server/data/mall.json; what the app sends is kept in
// them (per user, keyed by the "sign" token) for the life of the server. Payment goes through WeChat Pay, which
// this stand-in never confirms: an order that needs money stays unpaid.
package standin.server;

import static standin.server.Routes.ok;
import static standin.server.Routes.empty;
import static standin.server.Routes.find;
import static standin.server.Routes.login;
import static standin.server.AccountRoutes.user;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class MallRoutes {
    static final int SIGN_POINTS = 5;
    private static final String ORDERS = "/v6.5.1/shop/order/list", ADDRESSES = "/v6.5.1/service/user/address",
            POINTS = "/v6.5.1/8.0/member_integral_list", GOODS = "/v6.5.1/shop/goods/detail";

    private MallRoutes() { }

    static void install(ApiServer s) {
        Map<String, LocalDate> signedOn = new ConcurrentHashMap<>();
        AtomicInteger ids = new AtomicInteger(10000);
        // Check-in: once a day, SIGN_POINTS each time; the streak counts on.
        s.handle("/v6.5.1/sign/num", (p, sign, srv) -> {
            JsonObject u = user(srv, sign);
            if (u == null) return login();
            return ok(signState(srv, sign, u, signedOn));
        });
        s.handle("/v6.5.1/sign/create", (p, sign, srv) -> {
            JsonObject u = user(srv, sign);
            if (u == null) return login();
            synchronized (u) {
                JsonObject st = signState(srv, sign, u, signedOn);
                if (st.get("today").getAsInt() == 1) return ApiServer.envelope(400, "今天已经签到过了，明天再来吧", null);
                signedOn.put(sign, LocalDate.now());
                st.addProperty("days", st.get("days").getAsInt() + 1);
                addPoints(srv, sign, u, SIGN_POINTS, "每日签到");
            }
            return ApiServer.envelope(200, "签到成功，积分+" + SIGN_POINTS, new com.google.gson.JsonPrimitive("+" + SIGN_POINTS));
        });
        // Points history, newest first; pages count from 0.
        s.handle(POINTS, (p, sign, srv) -> {
            if (user(srv, sign) == null) return login();
            JsonObject data = new JsonObject();
            data.add("list", page(list(srv, POINTS, sign), p.get("page"), p.get("pageSize")));
            return ok(data);
        });
        // Goods: free_try 1 lists the trial goods (payment method 3), otherwise the rest; index_show keeps the goods
        // shown on the home page.
        s.handle("/v6.5.1/shop/goods/list", (p, sign, srv) -> {
            boolean trial = "1".equals(p.get("free_try"));
            JsonArray out = new JsonArray();
            for (JsonElement e : srv.seed(GOODS).getAsJsonArray()) {
                JsonObject g = e.getAsJsonObject();
                if ((g.get("payment_method").getAsInt() == 3) != trial) continue;
                if (!empty(p.get("index_show")) && !(g.has("index_show") && p.get("index_show").equals(g.get("index_show").getAsString()))) continue;
                JsonObject item = new JsonObject();
                for (String k : new String[]{"id", "name", "thumb", "integral", "price", "market_price", "inventory", "payment_method"}) item.add(k, g.get(k));
                out.add(item);
            }
            return ok(page(out, p.get("page"), "10"));
        });
        s.handle(GOODS, (p, sign, srv) -> {
            JsonObject g = find(srv.seed(GOODS).getAsJsonArray(), p.get("id"));
            return g == null ? ApiServer.envelope(400, "商品不存在", null) : ok(g.deepCopy());
        });
        s.handle("/v6.5.1/shop/goods/check_inventory", (p, sign, srv) -> {
            JsonObject g = find(srv.seed(GOODS).getAsJsonArray(), p.get("id"));
            if (g == null) return ApiServer.envelope(400, "商品不存在", null);
            return g.get("inventory").getAsInt() > 0 ? ok(null) : ApiServer.envelope(-1, "库存不足", null);
        });
        // Orders: status 0 unpaid, 1 to ship, 2 shipped, 3 cancelled.
        s.handle("/v6.5.1/shop/order/create", (p, sign, srv) -> {
            JsonObject u = user(srv, sign);
            if (u == null) return login();
            JsonObject g = find(srv.seed(GOODS).getAsJsonArray(), p.get("goods_ids"));
            if (g == null) return ApiServer.envelope(400, "商品不存在", null);
            JsonObject a = find(list(srv, ADDRESSES, sign), p.get("address_id"));
            if (a == null) return ApiServer.envelope(400, "请选择收货地址", null);
            synchronized (u) {
                int method = g.get("payment_method").getAsInt(), points = g.get("integral").getAsInt();
                if (g.get("inventory").getAsInt() <= 0) return ApiServer.envelope(-1, "库存不足", null);
                if (method != 1 && method != 3 && u.get("integral").getAsInt() < points) return ApiServer.envelope(400, "积分不足", null);
                String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
                int id = ids.incrementAndGet();
                String tradeNo = "T" + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + id;
                boolean pay = method == 1 || method == 2;
                JsonObject goods = new JsonObject();
                for (String k : new String[]{"name", "thumb", "price"}) goods.add(k, g.get(k));
                goods.addProperty("integral", String.valueOf(points));
                JsonObject address = a.deepCopy();
                address.remove("id");
                JsonObject snap = new JsonObject();
                snap.addProperty("trade_no", tradeNo);
                snap.add("goods_info", arr(goods));
                snap.add("address_info", address);
                JsonObject o = new JsonObject();
                o.addProperty("id", id);
                o.add("goods_id", g.get("id"));
                o.addProperty("order_status", pay ? 0 : 1);
                o.addProperty("payment_method", method);
                o.addProperty("isRem", 0);
                o.addProperty("trade_no", tradeNo);
                o.addProperty("wx_trade_no", "");
                o.addProperty("trade_time", now);
                o.addProperty("pay_time", pay ? "" : now);
                o.addProperty("shipments_time", "");
                o.add("trade_snapshot", arr(snap));
                o.add("express", new JsonArray());
                list(srv, ORDERS, sign).add(o);
                g.addProperty("inventory", String.valueOf(g.get("inventory").getAsInt() - 1));
                if (!pay && points > 0) addPoints(srv, sign, u, -points, "兑换商品");
                JsonObject payment = payment(o);
                payment.addProperty("goods_ids", g.get("id").getAsString());
                payment.addProperty("address_id", p.get("address_id"));
                payment.addProperty("pay_type", method);
                payment.addProperty("member_id", u.get("id").getAsInt());
                payment.addProperty("pay_money", method == 0 || method == 3 ? "0.00" : g.get("price").getAsString());
                return ok(payment);
            }
        });
        s.handle(ORDERS, (p, sign, srv) -> {
            if (user(srv, sign) == null) return login();
            List<JsonObject> mine = new ArrayList<>();
            for (JsonElement e : list(srv, ORDERS, sign)) {
                JsonObject o = e.getAsJsonObject();
                if (p.get("order_status") == null || p.get("order_status").equals(o.get("order_status").getAsString())) mine.add(o);
            }
            mine.sort(Comparator.comparingInt((JsonObject o) -> o.get("id").getAsInt()).reversed());
            JsonArray sorted = new JsonArray();
            mine.forEach(sorted::add);
            return ok(page(sorted, p.get("page"), "10"));
        });
        s.handle("/v6.5.1/shop/order/detail", (p, sign, srv) -> {
            if (user(srv, sign) == null) return login();
            JsonObject o = find(list(srv, ORDERS, sign), p.get("id"));
            return o == null ? ApiServer.envelope(400, "订单不存在", null) : ok(o.deepCopy());
        });
        s.handle("/v6.5.1/shop/order/status", (p, sign, srv) -> {
            if (user(srv, sign) == null) return login();
            for (JsonElement e : list(srv, ORDERS, sign)) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("trade_no").getAsString().equals(p.get("trade_no")))
                    return o.get("order_status").getAsInt() == 0 ? ApiServer.envelope(400, "订单未支付", null) : ok(null);
            }
            return ApiServer.envelope(400, "订单不存在", null);
        });
        s.handle("/v6.5.1/shop/order/pay", (p, sign, srv) -> {
            if (user(srv, sign) == null) return login();
            JsonObject o = find(list(srv, ORDERS, sign), p.get("id"));
            if (o == null) return ApiServer.envelope(400, "订单不存在", null);
            if (o.get("order_status").getAsInt() != 0) return ApiServer.envelope(400, "订单无需支付", null);
            return ok(payment(o));
        });
        s.handle("/v6.5.1/shop/order/cancel", (p, sign, srv) -> orderStep(srv, sign, p.get("id"), 0, o -> {
            o.addProperty("order_status", 3);
            JsonObject g = find(srv.seed(GOODS).getAsJsonArray(), o.has("goods_id") ? o.get("goods_id").getAsString() : null);
            if (g != null) g.addProperty("inventory", String.valueOf(g.get("inventory").getAsInt() + 1));
            return "订单已取消";
        }, "只有待付款的订单可以取消"));
        s.handle("/v6.5.1/shop/order/delete", (p, sign, srv) -> orderStep(srv, sign, p.get("id"), 3, o -> {
            list(srv, ORDERS, sign).remove(o);
            return "订单已删除";
        }, "只有已取消的订单可以删除"));
        s.handle("/v6.5.1/shop/order/reminder", (p, sign, srv) -> orderStep(srv, sign, p.get("id"), 1, o -> {
            o.addProperty("isRem", 1);
            return "已提醒卖家尽快发货";
        }, "订单不是待发货状态"));
        // Addresses: the service address book, also used for the mall's shipping address.
        s.handle(ADDRESSES, (p, sign, srv) -> user(srv, sign) == null ? login() : ok(list(srv, ADDRESSES, sign).deepCopy()));
        s.handle("/v6.5.1/shop/receive_address/list", (p, sign, srv) -> user(srv, sign) == null ? login() : ok(list(srv, ADDRESSES, sign).deepCopy()));
        s.handle(ADDRESSES + "/getdefault", (p, sign, srv) -> {
            if (user(srv, sign) == null) return login();
            for (JsonElement e : list(srv, ADDRESSES, sign))
                if (e.getAsJsonObject().get("is_default").getAsInt() == 1) return ok(e.deepCopy());
            return ApiServer.envelope(400, "没有默认地址", null);
        });
        s.handle(ADDRESSES + "/create", (p, sign, srv) -> {
            if (user(srv, sign) == null) return login();
            String bad = checkAddress(p);
            if (bad != null) return ApiServer.envelope(400, bad, null);
            JsonArray book = list(srv, ADDRESSES, sign);
            JsonObject a = new JsonObject();
            int id = ids.incrementAndGet();
            a.addProperty("id", id);
            a.addProperty("is_default", book.isEmpty() ? 1 : 0);
            fill(a, p);
            book.add(a);
            return ok(new com.google.gson.JsonPrimitive(id));
        });
        s.handle(ADDRESSES + "/edit", (p, sign, srv) -> {
            if (user(srv, sign) == null) return login();
            JsonObject a = find(list(srv, ADDRESSES, sign), p.get("id"));
            if (a == null) return ApiServer.envelope(400, "地址不存在", null);
            String bad = checkAddress(p);
            if (bad != null) return ApiServer.envelope(400, bad, null);
            fill(a, p);
            return ok(a.deepCopy());
        });
        s.handle(ADDRESSES + "/setdefault", (p, sign, srv) -> {
            if (user(srv, sign) == null) return login();
            JsonObject a = find(list(srv, ADDRESSES, sign), p.get("id"));
            if (a == null) return ApiServer.envelope(400, "地址不存在", null);
            for (JsonElement e : list(srv, ADDRESSES, sign)) e.getAsJsonObject().addProperty("is_default", e == a ? 1 : 0);
            return ok(null);
        });
        s.handle(ADDRESSES + "/delete", (p, sign, srv) -> {
            if (user(srv, sign) == null) return login();
            JsonObject a = find(list(srv, ADDRESSES, sign), p.get("id"));
            if (a == null) return ApiServer.envelope(400, "地址不存在", null);
            list(srv, ADDRESSES, sign).remove(a);
            return ok(null);
        });
        // The VIP member's service address: the default one of the same book, in the member's field names.
        s.handle("/v6.5.1/member/address/list", (p, sign, srv) -> {
            if (user(srv, sign) == null) return login();
            JsonArray out = new JsonArray();
            JsonObject a = memberAddress(srv, sign);
            if (a != null) out.add(a);
            JsonObject data = new JsonObject();
            data.add("list", out);
            return ok(data);
        });
        s.handle("/v6.5.1/member/address/save", (p, sign, srv) -> {
            if (user(srv, sign) == null) return login();
            if (empty(p.get("username")) || empty(p.get("address")) || empty(p.get("ar_level_1"))) return ApiServer.envelope(400, "请填写完整信息", null);
            if (!String.valueOf(p.get("mobile")).matches("1\\d{10}")) return ApiServer.envelope(400, "手机号格式有误", null);
            JsonObject a = new JsonObject();
            a.addProperty("id", ids.incrementAndGet());
            fill(a, Map.of("receive_username", p.get("username"), "receive_mobile", p.get("mobile"), "address", p.get("address"),
                    "province_code", p.get("ar_level_1"), "city_code", p.getOrDefault("ar_level_2", ""), "district_code", p.getOrDefault("ar_level_3", "")));
            for (JsonElement e : list(srv, ADDRESSES, sign)) e.getAsJsonObject().addProperty("is_default", 0);
            a.addProperty("is_default", 1);
            list(srv, ADDRESSES, sign).add(a);
            return ok(memberAddress(srv, sign));
        });
    }

    /** The caller's default address as the VIP service reads it (ar_level_1..3 = region codes), or null. */
    static JsonObject memberAddress(ApiServer srv, String sign) {
        for (JsonElement e : list(srv, ADDRESSES, sign)) {
            JsonObject a = e.getAsJsonObject(), m = new JsonObject();
            if (a.get("is_default").getAsInt() != 1) continue;
            String[] keys = {"id", "id", "username", "receive_username", "mobile", "receive_mobile", "address", "address",
                    "ar_level_1", "province_code", "ar_level_2", "city_code", "ar_level_3", "district_code"};
            for (int i = 0; i < keys.length; i += 2) m.add(keys[i], a.get(keys[i + 1]));
            m.addProperty("is_default", 1);
            return m;
        }
        return null;
    }

    private interface Step {
        String run(JsonObject order);
    }

    /** Runs a step on one of the caller's orders, if the order is in the status the step needs. */
    private static JsonObject orderStep(ApiServer srv, String sign, String id, int status, Step step, String refused) {
        JsonObject u = user(srv, sign);
        if (u == null) return login();
        synchronized (u) {
            JsonObject o = find(list(srv, ORDERS, sign), id);
            if (o == null) return ApiServer.envelope(400, "订单不存在", null);
            if (o.get("order_status").getAsInt() != status) return ApiServer.envelope(400, refused, null);
            return ApiServer.envelope(200, step.run(o), null);
        }
    }

    /** The WeChat Pay request for an unpaid order; nothing here ever marks it paid. */
    private static JsonObject payment(JsonObject o) {
        JsonObject w = new JsonObject();
        // The prepayid is built here from the trade number, and partnerid and sign are left empty.
        // With WeChat Pay, the prepay id is issued by WeChat Pay, and the app request also carries
        // the merchant id and a signature. So the app cannot complete a real payment with this
        // request.
        w.addProperty("prepayid", "prepay_" + o.get("trade_no").getAsString());
        w.addProperty("partnerid", "");
        w.addProperty("package", "Sign=WXPay");
        w.addProperty("noncestr", Integer.toHexString(o.get("trade_no").hashCode()));
        w.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        w.addProperty("sign", "");
        JsonObject pay = new JsonObject();
        pay.addProperty("id", o.get("id").getAsInt());
        pay.addProperty("trade_no", o.get("trade_no").getAsString());
        pay.addProperty("trade_time", o.get("trade_time").getAsString());
        pay.add("wechat_order", w);
        return pay;
    }

    private static String checkAddress(Map<String, String> p) {
        if (empty(p.get("receive_username"))) return "请填写联系人";
        if (p.get("receive_mobile") == null || !p.get("receive_mobile").matches("1\\d{10}")) return "手机号码格式不正确";
        if (empty(p.get("province")) || empty(p.get("city"))) return "请选择所在地区";
        if (empty(p.get("address"))) return "请填写详细地址";
        return null;
    }

    private static void fill(JsonObject a, Map<String, String> p) {
        for (String k : new String[]{"receive_username", "receive_mobile", "province", "province_code", "city", "city_code",
                "district", "district_code", "street", "street_code", "address"}) a.addProperty(k, p.getOrDefault(k, ""));
    }

    /** The caller's check-in state: days, today (1 once checked in today) and the points balance. */
    private static JsonObject signState(ApiServer srv, String sign, JsonObject u, Map<String, LocalDate> signedOn) {
        JsonObject all = srv.seed("/v6.5.1/sign/num").getAsJsonObject();
        if (!all.has(sign)) {
            JsonObject st = new JsonObject();
            st.addProperty("days", 0);
            st.addProperty("today", 0);
            all.add(sign, st);
        }
        JsonObject st = all.getAsJsonObject(sign);
        if (st.get("today").getAsInt() == 1 && !signedOn.containsKey(sign)) signedOn.put(sign, LocalDate.now());
        st.addProperty("today", LocalDate.now().equals(signedOn.get(sign)) ? 1 : 0);
        st.add("integral", u.get("integral"));
        return st;
    }

    /** Changes the user's points balance and writes the change into the points history. */
    private static void addPoints(ApiServer srv, String sign, JsonObject u, int points, String why) {
        u.addProperty("integral", u.get("integral").getAsInt() + points);
        JsonObject e = new JsonObject();
        e.addProperty("action", points >= 0 ? 1 : 2);
        e.addProperty("integral", String.valueOf(Math.abs(points)));
        e.addProperty("type_name", why);
        e.addProperty("add_time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        JsonArray history = list(srv, POINTS, sign);
        JsonArray out = new JsonArray();
        out.add(e);
        out.addAll(history);
        srv.seed(POINTS).getAsJsonObject().add(sign, out);
    }

    /** The caller's own list under a keyed seed, made empty at first use. */
    private static JsonArray list(ApiServer srv, String path, String sign) {
        JsonObject all = srv.seed(path).getAsJsonObject();
        if (!all.has(sign)) all.add(sign, new JsonArray());
        return all.getAsJsonArray(sign);
    }

    private static JsonArray page(JsonArray items, String page, String rows) {
        int n = empty(rows) ? 10 : Integer.parseInt(rows.trim()), at = empty(page) ? 0 : Math.max(0, Integer.parseInt(page.trim()));
        JsonArray out = new JsonArray();
        for (int i = at * n; i < items.size() && i < (at + 1) * n; i++) out.add(items.get(i).deepCopy());
        return out;
    }

    private static JsonArray arr(JsonElement e) {
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }
}
