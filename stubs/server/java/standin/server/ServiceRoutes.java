// Part of the stand-in for the app's API server: life services (cleaning goods, repair requests, recycling), service
// orders (created, cancelled, refunded, reviewed and kept per user), coupons and reviews. Seeds: data/services.json.
// Payment is WeChat's: no payment ever reaches this stand-in, so every new order stays unpaid.
package standin.server;

import static standin.server.Routes.ok;
import static standin.server.Routes.fail;
import static standin.server.Routes.login;
import static standin.server.Routes.now;
import static standin.server.AccountRoutes.user;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

final class ServiceRoutes {
    private ServiceRoutes() { }

    private static final String[] KINDS = {"shop", "repair", "recycle"};

    static void install(ApiServer s) {
        AtomicInteger ids = new AtomicInteger(8000);
        s.handle("/v6.5.1/service/shop/goods/detail", (p, sign, srv) -> {
            JsonElement e = srv.seed("/v6.5.1/service/shop/goods/detail").getAsJsonObject().get(str(p, "id"));
            return e == null ? fail("服务不存在") : ok(e.deepCopy());
        });
        // Reviews of one service: status 0/empty all, 1 good (4-5 stars), 2 fair or poor, 3 with photos.
        s.handle("/v6.5.1/service/comment", (p, sign, srv) -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : srv.seed("/v6.5.1/service/comment").getAsJsonArray()) {
                JsonObject c = e.getAsJsonObject();
                int score = c.get("score1").getAsInt();
                String status = str(p, "status");
                if (!str(c, "goods_id").equals(str(p, "goods_id")) || !str(p, "type").isEmpty() && !str(c, "type").equals(str(p, "type"))) continue;
                if (status.equals("1") && score < 4 || status.equals("2") && score >= 4 || status.equals("3") && c.getAsJsonArray("images").size() == 0) continue;
                out.add(c.deepCopy());
            }
            return ok(out);
        });
        s.handle("/v6.5.1/service/appointment", (p, sign, srv) ->
                srv.seed("/v6.5.1/service/shop/goods/detail").getAsJsonObject().has(str(p, "goods_id"))
                        ? ok(srv.seed("/v6.5.1/service/appointment").deepCopy()) : fail("服务不存在"));
        s.handle("/v6.5.1/service/shsStatistics", (p, sign, srv) -> user(srv, sign) == null ? login() : ok(null));
        s.handle("/v6.5.1/service/brand", (p, sign, srv) -> {
            JsonArray out = new JsonArray();
            for (String b : new String[]{"海尔", "美的", "格力", "西门子", "海信"}) {
                if (str(p, "keywords").isEmpty() || b.contains(str(p, "keywords"))) {
                    JsonObject o = new JsonObject();
                    o.addProperty("name", b);
                    out.add(o);
                }
            }
            return ok(out);
        });
        // The user's unused coupons; with an order amount (in fen), those the amount reaches, the largest one checked.
        s.handle("/v6.5.1/service/user/getCanUseAct", (p, sign, srv) -> {
            JsonElement mine = srv.seed("/v6.5.1/service/user/getCanUseAct").getAsJsonObject().get(String.valueOf(sign));
            if (mine == null) return login();
            JsonArray out = new JsonArray();
            JsonObject best = null;
            for (JsonElement e : mine.getAsJsonArray()) {
                JsonObject c = e.getAsJsonObject().deepCopy();
                if (!str(c, "use_time").isEmpty() || !str(p, "order_amount").isEmpty() && Double.parseDouble(str(p, "order_amount")) < c.get("cou_limit").getAsInt()) continue;
                if (!str(p, "order_amount").isEmpty() && (best == null || c.get("cou_money").getAsInt() > best.get("cou_money").getAsInt())) best = c;
                out.add(c);
            }
            if (best != null) best.addProperty("is_checked", true);
            return ok(out);
        });
        s.handle("/v6.5.1/service/user/coupons/detail", (p, sign, srv) -> {
            JsonObject c = coupon(srv, sign, str(p, "id"));
            return c == null ? fail("优惠券不存在") : ok(c.deepCopy());
        });
        // A cleaning order: the goods' SKU, a bookable slot, one of the user's addresses and coupons; it waits for payment.
        s.handle("/v6.5.1/service/shop/order/create", (p, sign, srv) -> {
            JsonObject orders = orders(srv, sign);
            if (orders == null) return login();
            JsonObject goods = srv.seed("/v6.5.1/service/shop/goods/detail").getAsJsonObject().getAsJsonObject(str(p, "goods_id"));
            JsonObject sku = null;
            if (goods != null) for (JsonElement k : goods.getAsJsonArray("sku")) if (str(k.getAsJsonObject(), "id").equals(str(p, "sku_id"))) sku = k.getAsJsonObject();
            if (sku == null) return fail("请选择服务规格");
            int num = str(p, "num").matches("[1-9][0-9]{0,2}") ? Integer.parseInt(str(p, "num")) : 0;
            if (num == 0) return fail("请输入需要的数量");
            JsonElement day = srv.seed("/v6.5.1/service/appointment").getAsJsonObject().get(str(p, "subscribe_date"));
            boolean slot = false;
            if (day != null) for (JsonElement t : day.getAsJsonArray()) slot |= str(t.getAsJsonObject(), "subTime").equals(str(p, "subscribe_subTime"));
            if (!slot) return fail("请选择预约时间");
            JsonObject address = address(srv, sign, str(p, "address_id"));
            if (address == null) return fail("请先添加服务地址");
            int amount = Integer.parseInt(str(sku, "price")) * num;
            JsonObject coupon = null;
            if (!str(p, "coupons_id").isEmpty()) {
                coupon = coupon(srv, sign, str(p, "coupons_id"));
                if (coupon == null || !str(coupon, "use_time").isEmpty() || amount < coupon.get("cou_limit").getAsInt()) return fail("优惠券不可用");
            }
            int id = ids.incrementAndGet();
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("order_id", id);
            o.addProperty("order_sn", "SO" + id);
            o.addProperty("order_status", 3);
            o.addProperty("pay_status", 0);
            o.addProperty("is_comment", 0);
            o.addProperty("created_at", now());
            o.addProperty("pay_time", "");
            o.addProperty("goods_id", Integer.parseInt(str(p, "goods_id")));
            o.addProperty("sku_id", Integer.parseInt(str(p, "sku_id")));
            o.addProperty("goods_num", num);
            o.addProperty("goods_price", amount);
            o.addProperty("coupons_id", str(p, "coupons_id"));
            o.addProperty("pay_amount", amount - (coupon == null ? 0 : coupon.get("cou_money").getAsInt()));
            o.addProperty("total_amount", o.get("pay_amount").getAsInt());
            o.addProperty("subscribe_date", str(p, "subscribe_date"));
            o.addProperty("subscribe_subTime", str(p, "subscribe_subTime"));
            o.addProperty("subscribe_rangeTime", str(p, "subscribe_rangeTime"));
            o.addProperty("remarks", str(p, "remarks"));
            JsonObject at = new JsonObject();
            at.addProperty("contacts", str(address, "receive_username"));
            at.addProperty("mobile", str(address, "receive_mobile"));
            for (String k : new String[]{"province", "city", "district", "street", "address"}) at.addProperty(k, str(address, k));
            o.add("address", at);
            JsonObject g = new JsonObject();
            g.addProperty("id", Integer.parseInt(str(p, "goods_id")));
            g.addProperty("goods_name", str(goods, "goods_name"));
            g.addProperty("goods_thumb", str(goods, "goods_thumb"));
            g.addProperty("sku_name", str(sku, "sku_info"));
            g.addProperty("sku_thumb", str(sku, "pic"));
            o.add("goods", g);
            o.add("refund_log", new JsonArray());
            orders.getAsJsonArray("shop").add(o);
            // The payment config is made up in this stub: prepayid is "wx" plus the order id,
            // partnerid is a fixed value, noncestr comes from the order id, and sign is only the
            // hash code of the prepayid text. With WeChat Pay, the prepayid is issued by WeChat's
            // unified order call, and the sign is computed over the parameters with the merchant's
            // key.
            JsonObject config = new JsonObject();
            config.addProperty("partnerid", "1900000109");
            config.addProperty("prepayid", "wx" + id);
            config.addProperty("package", "Sign=WXPay");
            config.addProperty("noncestr", Integer.toHexString(id * 7919));
            config.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            config.addProperty("sign", Integer.toHexString(("wx" + id).hashCode()));
            JsonObject data = new JsonObject();
            data.addProperty("order_id", id);
            data.add("config", config);
            return ok(data);
        });
        // Whether WeChat has reported the order paid: it never has here.
        s.handle("/v6.5.1/service/shop/order/queryOrder", (p, sign, srv) -> paid(srv, sign, str(p, "order_id")));
        s.handle("/v6.5.1/service/shop/payResult", (p, sign, srv) -> {
            JsonObject a = paid(srv, sign, str(p, "order_id"));
            return a.get("msg_type").getAsInt() == 200 ? ok(new JsonArray()) : a;
        });
        // A repair request (or a recycling one, with its use time): brand, problem, budget and one of the user's addresses.
        for (String kind : new String[]{"repair", "recycle"}) {
            s.handle(kind.equals("repair") ? "/v6.5.1/service/repair/order/create" : "/v6.5.1/service/recycle/create", (p, sign, srv) -> {
                JsonObject orders = orders(srv, sign);
                if (orders == null) return login();
                JsonObject goods = null;
                for (JsonElement e : srv.seed("/v6.5.1/service/repair/goods").getAsJsonArray()) if (str(e.getAsJsonObject(), "id").equals(str(p, "goods_id"))) goods = e.getAsJsonObject();
                if (kind.equals("repair") && goods == null) return fail("服务不存在");
                if (str(p, "brand_name").isEmpty()) return fail("请输入产品品牌");
                if (str(p, "question").isEmpty()) return fail("请填写产品存在问题");
                try {
                    if (Double.parseDouble(str(p, "budget_low")) > Double.parseDouble(str(p, "budget_hign"))) return fail("预期最低价格高于最高价格");
                } catch (NumberFormatException e) {
                    return fail("请填写预期价格");
                }
                JsonObject address = address(srv, sign, str(p, "address_id"));
                if (address == null) return fail("请先添加服务地址");
                int id = ids.incrementAndGet();
                JsonObject o = new JsonObject();
                o.addProperty("id", id);
                o.addProperty("order_id", id);
                o.addProperty("order_sn", (kind.equals("repair") ? "RO" : "HO") + id);
                o.addProperty("order_status", 1);
                o.addProperty("is_comment", 0);
                o.addProperty("created_at", now());
                o.addProperty("goods_id", goods == null ? 0 : goods.get("id").getAsInt());
                for (String k : new String[]{"brand_name", "model", "is_warranty", "budget_low", "budget_hign", "question", "use_time"}) o.addProperty(k, str(p, k));
                o.addProperty("contacts", str(address, "receive_username"));
                o.addProperty("mobile", str(address, "receive_mobile"));
                for (String k : new String[]{"province", "city", "district", "street", "address"}) o.addProperty(k, str(address, k));
                if (goods != null) {
                    JsonObject g = new JsonObject();
                    g.addProperty("id", goods.get("id").getAsInt());
                    g.addProperty("name", str(goods, "name"));
                    g.addProperty("thumb", str(goods, "thumb"));
                    o.add("goods", g);
                }
                orders.getAsJsonArray(kind).add(o);
                JsonObject data = new JsonObject();
                data.addProperty("order_id", id);
                return ok(data);
            });
        }
        // The user's orders of one kind, newest first, by status (for cleaning, 5 = refund orders: refunding, refunded,
        // under review or turned down); unpaid cleaning orders are not listed.
        String[] lists = {"/v6.5.1/service/shop/order/list", "/v6.5.1/service/repair/order/list", "/v6.5.1/service/recycle/list"};
        String[] details = {"/v6.5.1/service/shop/order/detail", "/v6.5.1/service/repair/order/detail", "/v6.5.1/service/recycle/detail"};
        for (int i = 0; i < 3; i++) {
            String kind = KINDS[i];
            s.handle(lists[i], (p, sign, srv) -> {
                JsonObject orders = orders(srv, sign);
                if (orders == null) return login();
                JsonArray all = new JsonArray();
                JsonArray mine = orders.getAsJsonArray(kind);
                for (int j = mine.size() - 1; j >= 0; j--) {
                    JsonObject o = mine.get(j).getAsJsonObject();
                    if (o.has("pay_status") && o.get("pay_status").getAsInt() == 0) continue;
                    String status = str(p, "status");
                    if (status.isEmpty() || status.equals(str(o, "order_status")) || status.equals("5") && kind.equals("shop") && o.get("order_status").getAsInt() <= 0) all.add(o.deepCopy());
                }
                int page = str(p, "page").isEmpty() ? 1 : Integer.parseInt(str(p, "page"));
                JsonArray out = new JsonArray();
                for (int j = (page - 1) * 10; j >= 0 && j < all.size() && j < page * 10; j++) out.add(all.get(j));
                return ok(out);
            });
            s.handle(details[i], (p, sign, srv) -> {
                if (orders(srv, sign) == null) return login();
                JsonObject o = order(srv, sign, kind, str(p, "order_id"));
                return o == null ? fail("订单不存在") : ok(o.deepCopy());
            });
        }
        // Cancelling a repair or recycling request: only while it waits to be handled (status 1).
        for (String kind : new String[]{"repair", "recycle"}) {
            s.handle(kind.equals("repair") ? "/v6.5.1/service/repair/order/update" : "/v6.5.1/service/recycle/update", (p, sign, srv) -> {
                if (orders(srv, sign) == null) return login();
                JsonObject o = order(srv, sign, kind, str(p, "order_id"));
                if (o == null) return fail("订单不存在");
                if (!"0".equals(str(p, "status"))) return fail("参数错误");
                if (o.get("order_status").getAsInt() != 1) return fail("订单已在处理，不能取消");
                o.addProperty("order_status", 0);
                return ApiServer.envelope(200, "ok", new com.google.gson.JsonPrimitive(true));
            });
        }
        // A refund of a paid cleaning order, for one of the offered reasons ("其它" with the user's text).
        s.handle("/v6.5.1/service/shop/order/requestRefund", (p, sign, srv) -> {
            if (orders(srv, sign) == null) return login();
            JsonObject o = order(srv, sign, "shop", str(p, "order_id"));
            if (o == null) return fail("订单不存在");
            int status = o.get("order_status").getAsInt();
            if (o.get("pay_status").getAsInt() != 1 || !(status == 2 || status == 3 || status == 4 || status == 6)) return fail("该订单不能退款");
            JsonArray reasons = srv.seed("/v6.5.1/service/shop/order/getRefundChoose").getAsJsonArray();
            int choose = str(p, "refund_choose").matches("[0-9]+") ? Integer.parseInt(str(p, "refund_choose")) : -1;
            if (choose < 0 || choose >= reasons.size()) return fail("请选择退款理由");
            String reason = reasons.get(choose).getAsString();
            if (reason.equals("其它")) {
                if (str(p, "refund_reason").isEmpty()) return fail("请填写退款理由");
                reason = str(p, "refund_reason");
            }
            o.addProperty("order_status", -2);
            o.addProperty("refund_desc", reason);
            JsonObject log = new JsonObject();
            log.addProperty("created_at", now());
            log.addProperty("reason", "退款申请已提交，等待审核");
            log.addProperty("reason_before", reason);
            o.getAsJsonArray("refund_log").add(log);
            return ok(null);
        });
        // A review of one's finished, not yet reviewed order: two ratings of 1-5, text and photos.
        s.handle("/v6.5.1/service/comment/create", (p, sign, srv) -> {
            if (orders(srv, sign) == null) return login();
            String kind = "1".equals(str(p, "type")) ? "shop" : "2".equals(str(p, "type")) ? "repair" : "recycle";
            JsonObject o = order(srv, sign, kind, str(p, "order_id"));
            if (o == null) return fail("订单不存在");
            if (o.get("order_status").getAsInt() != (kind.equals("shop") ? 4 : 3)) return fail("服务完成后才能评价");
            if (o.get("is_comment").getAsInt() == 1) return fail("已评价过了");
            if (!str(p, "score1").matches("[1-5]") || !str(p, "score2").matches("[1-5]")) return fail("请评分");
            JsonObject c = new JsonObject();
            c.addProperty("type", str(p, "type"));
            c.addProperty("goods_id", str(p, "goods_id"));
            c.addProperty("order_id", str(p, "order_id"));
            c.addProperty("score1", Integer.parseInt(str(p, "score1")));
            c.addProperty("score2", Integer.parseInt(str(p, "score2")));
            c.addProperty("content", str(p, "content"));
            c.addProperty("created_at", now());
            JsonArray images = new JsonArray();
            for (String i : p.list("images[]")) if (!i.isEmpty()) images.add(i);
            c.add("images", images);
            JsonObject u = user(srv, sign);
            JsonObject m = new JsonObject();
            m.addProperty("id", u.get("id").getAsInt());
            m.addProperty("name", str(u, "name"));
            m.addProperty("avatar", str(u, "avatar"));
            c.add("member", m);
            srv.seed("/v6.5.1/service/comment").getAsJsonArray().add(c);
            o.addProperty("is_comment", 1);
            return ApiServer.envelope(200, "ok", new com.google.gson.JsonPrimitive(true));
        });
    }

    private static JsonObject paid(ApiServer srv, String sign, String id) {
        if (orders(srv, sign) == null) return login();
        JsonObject o = order(srv, sign, "shop", id);
        if (o == null) return fail("订单不存在");
        return o.get("pay_status").getAsInt() == 1 ? ok(o.deepCopy()) : fail("订单未支付");
    }

    /** The user's orders by kind (shop, repair, recycle), made on first use for a user who has none. */
    private static JsonObject orders(ApiServer srv, String sign) {
        if (user(srv, sign) == null) return null;
        JsonObject all = srv.seed("service orders").getAsJsonObject();
        if (!all.has(sign)) {
            JsonObject o = new JsonObject();
            for (String k : KINDS) o.add(k, new JsonArray());
            all.add(sign, o);
        }
        return all.getAsJsonObject(sign);
    }

    private static JsonObject order(ApiServer srv, String sign, String kind, String id) {
        for (JsonElement e : orders(srv, sign).getAsJsonArray(kind)) if (str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        return null;
    }

    private static JsonArray addresses(ApiServer srv, String sign) {
        if (user(srv, sign) == null) return null;
        JsonElement e = srv.seed("/v6.5.1/service/user/address").getAsJsonObject().get(sign);
        return e == null ? new JsonArray() : e.getAsJsonArray();
    }

    private static JsonObject address(ApiServer srv, String sign, String id) {
        JsonArray list = addresses(srv, sign);
        if (list != null) for (JsonElement a : list) if (str(a.getAsJsonObject(), "id").equals(id)) return a.getAsJsonObject();
        return null;
    }

    private static JsonObject coupon(ApiServer srv, String sign, String id) {
        JsonElement mine = sign == null ? null : srv.seed("/v6.5.1/service/user/getCanUseAct").getAsJsonObject().get(sign);
        if (mine != null) for (JsonElement c : mine.getAsJsonArray()) if (str(c.getAsJsonObject(), "id").equals(id)) return c.getAsJsonObject();
        return null;
    }

    private static String str(Map<String, String> p, String key) {
        String v = p.get(key);
        return v == null ? "" : v;
    }

    private static String str(JsonObject o, String key) {
        return o == null || o.get(key) == null || o.get(key).isJsonNull() ? "" : o.get(key).getAsString();
    }
}
