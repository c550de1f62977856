// Part of the stand-in for the app's API server: VIP (plans, WeChat orders that stay unpaid, exchange codes), the
// member's registered products and their after-sales service orders. The member is found by the request's sign;
// products and orders are kept per member from the seeds. Brands are ComplainRoutes', the service address MallRoutes'.
package standin.server;

import static standin.server.Routes.ok;
import static standin.server.Routes.fail;
import static standin.server.Routes.empty;
import static standin.server.Routes.login;
import static standin.server.Routes.num;
import static standin.server.Routes.str;
import static standin.server.Routes.now;
import static standin.server.AccountRoutes.user;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class VipRoutes {
    private VipRoutes() { }

    public static void install(ApiServer s) {
        Map<String, JsonArray> products = copy(s.seed("/v6.5.1/after/service/productList"));
        Map<String, JsonArray> orders = copy(s.seed("/v6.5.1/after/service/orderList"));
        Map<String, String> unpaid = new ConcurrentHashMap<>();
        AtomicInteger ids = new AtomicInteger(700);

        // WeChat Pay: the order is made for a listed plan and stays unpaid, since the payment service never answers paid.
        s.handle("/v6.5.1/pay/wechat/unifiedorder", (p, sign, srv) -> {
            if (user(srv, sign) == null) return login();
            JsonObject plan = null;
            for (JsonElement e : srv.seed("/v6.5.1/member/vip/priceList/v3").getAsJsonObject().getAsJsonArray("list"))
                if (str(e.getAsJsonObject(), "money").equals(p.get("total_fee"))) plan = e.getAsJsonObject();
            if (plan == null) return fail("套餐金额有误");
            String no = "V" + System.nanoTime();
            unpaid.put(no, sign);
            JsonObject params = new JsonObject();
            params.addProperty("partnerid", "stand-in");
            params.addProperty("prepayid", "prepay_" + no);
            params.addProperty("package", "Sign=WXPay");
            params.addProperty("noncestr", Long.toHexString(System.nanoTime()));
            params.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            // The partner id is a fixed text and the sign is left empty, whereas WeChat Pay's app
            // payment parameters carry the merchant's partner id and a signature over the other
            // fields; these parameters therefore parse but cannot start a real payment.
            params.addProperty("sign", "");
            JsonObject data = new JsonObject();
            data.addProperty("out_trade_no", no);
            data.add("pay_params", params);
            return ok(data);
        });
        s.handle("/v6.5.1/pay/wechat/orderQuery", (p, sign, srv) -> {
            if (sign == null || !sign.equals(unpaid.get(p.get("out_trade_no")))) return fail("订单不存在");
            return fail("订单未支付");
        });
        // Exchange codes are issued only with a paid purchase; no purchase is ever paid here, so every code is refused.
        s.handle("/v6.5.1/member/vip/exchange", (p, sign, srv) -> {
            if (user(srv, sign) == null) return login();
            return fail("兑换码无效");
        });

        // The figures that are the same for every user ("all"), with or without a sign; with one, the member's seeded
        // statistic (if the seed holds one) and the counts of the member's products on top.
        s.handle("/v6.5.1/after/service/statistic", (p, sign, srv) -> {
            JsonObject seed = srv.seed("/v6.5.1/after/service/statistic").getAsJsonObject(), data = seed.getAsJsonObject("all").deepCopy();
            if (sign == null) return ok(data);
            JsonElement e = seed.get(sign);
            if (e == null && user(srv, sign) == null) return login();
            if (e != null) for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) data.add(m.getKey(), m.getValue().deepCopy());
            int all = 0, in = 0, soon = 0;
            for (JsonElement x : list(products, sign)) {
                int st = status(x.getAsJsonObject());
                all++;
                if (st == 1) in++;
                if (st == 3) soon++;
            }
            data.addProperty("productCount", all);
            data.addProperty("productStatus_1_Count", in);
            data.addProperty("productStatus_3_Count", soon);
            return ok(data);
        });
        s.handle("/v6.5.1/after/service/productTypeList", (p, sign, srv) ->
                user(srv, sign) == null ? login() : ok(srv.seed("/v6.5.1/after/service/productTypeList").deepCopy()));
        // Products, newest first: status 1 in warranty, 3 ending within 30 days, 2 ended; 0 or none lists all. Pages count from 0.
        s.handle("/v6.5.1/after/service/productList", (p, sign, srv) -> {
            if (user(srv, sign) == null) return login();
            List<JsonObject> items = new ArrayList<>();
            JsonArray mine = list(products, sign);
            for (int i = mine.size() - 1; i >= 0; i--) {
                JsonObject o = view(srv, mine.get(i).getAsJsonObject(), list(orders, sign));
                if (empty(p.get("status")) || "0".equals(p.get("status")) || p.get("status").equals(str(o, "status"))) items.add(o);
            }
            int rows = empty(p.get("rows")) ? 20 : Integer.parseInt(p.get("rows")), page = empty(p.get("page")) ? 0 : Integer.parseInt(p.get("page"));
            JsonArray out = new JsonArray();
            for (int i = page * rows; i < items.size() && i < (page + 1) * rows; i++) out.add(items.get(i));
            JsonObject data = new JsonObject();
            data.add("list", out);
            return ok(data);
        });
        s.handle("/v6.5.1/after/service/productSave", (p, sign, srv) -> {
            if (user(srv, sign) == null) return login();
            JsonObject type = null;
            for (JsonElement e : srv.seed("/v6.5.1/after/service/productTypeList").getAsJsonObject().getAsJsonArray("list"))
                if (str(e.getAsJsonObject(), "id").equals(p.get("type_id"))) type = e.getAsJsonObject();
            if (type == null) return fail("请选择产品分类");
            if (ComplainRoutes.brand(srv, p.get("brand_id")) == null) return fail("请选择品牌");
            if (empty(p.get("product_name"))) return fail("请输入产品名称");
            LocalDate buy;
            try {
                buy = LocalDate.parse(p.get("buy_date"));
            } catch (RuntimeException ex) {
                return fail("购买日期有误");
            }
            if (buy.isAfter(LocalDate.now())) return fail("购买日期有误");
            if (!String.valueOf(p.get("warranty_period")).matches("[1-9]\\d{0,2}") || !String.valueOf(p.get("warranty_period_type")).matches("[年月天]"))
                return fail("保修期限有误");
            JsonArray files;
            try {
                files = empty(p.get("file_list")) ? new JsonArray() : JsonParser.parseString(p.get("file_list")).getAsJsonArray();
            } catch (RuntimeException ex) {
                return fail("图片有误");
            }
            JsonObject o = null;
            if (!empty(p.get("product_id"))) {
                o = find(list(products, sign), "id", p.get("product_id"));
                if (o == null) return fail("产品不存在");
                if (num(view(srv, o, list(orders, sign)), "can_operate") != 1) return fail("产品服务中，不能修改");
            } else if (files.size() == 0) {
                return fail("请至少上传一张图片");
            } else {
                o = new JsonObject();
                o.addProperty("id", ids.incrementAndGet());
                o.addProperty("service_status", 1);
                o.addProperty("created_at", now());
                list(products, sign).add(o);
            }
            o.addProperty("type_id", num(type, "id"));
            o.addProperty("brand_id", Integer.parseInt(p.get("brand_id")));
            o.addProperty("product_name", p.get("product_name"));
            o.addProperty("buy_date", buy.toString());
            o.addProperty("warranty_period", Integer.parseInt(p.get("warranty_period")));
            o.addProperty("warranty_period_type", p.get("warranty_period_type"));
            if (files.size() > 0) o.add("file_list", files);
            JsonObject data = new JsonObject();
            data.addProperty("id", num(o, "id"));
            return ok(data);
        });
        s.handle("/v6.5.1/after/service/productDel", (p, sign, srv) -> {
            if (user(srv, sign) == null) return login();
            JsonObject o = find(list(products, sign), "id", p.get("product_id"));
            if (o == null) return fail("产品不存在");
            if (num(view(srv, o, list(orders, sign)), "can_operate") != 1) return fail("产品服务中，不能删除");
            list(products, sign).remove(o);
            return ok(null);
        });
        s.handle("/v6.5.1/after/service/productDetail", (p, sign, srv) -> {
            if (user(srv, sign) == null) return login();
            JsonObject o = find(list(products, sign), "id", p.get("product_id"));
            if (o == null) return fail("产品不存在");
            JsonObject data = new JsonObject();
            data.add("product", detail(srv, o, list(orders, sign), sign));
            JsonObject address = MallRoutes.memberAddress(srv, sign);
            if (address != null) data.add("member_address", address);
            return ok(data);
        });

        // After-sales orders: 0 waiting for the provider, 1 being repaired, 2 done, 3 cancelled.
        s.handle("/v6.5.1/after/service/orderList", (p, sign, srv) -> {
            if (user(srv, sign) == null) return login();
            JsonArray out = new JsonArray();
            JsonArray mine = list(orders, sign);
            for (int i = mine.size() - 1; i >= 0; i--) {
                JsonObject o = mine.get(i).getAsJsonObject();
                if (!empty(p.get("status")) && !p.get("status").equals(str(o, "status"))) continue;
                if (!empty(p.get("product_id")) && !p.get("product_id").equals(str(o, "product_id"))) continue;
                JsonObject product = find(list(products, sign), "id", str(o, "product_id"));
                JsonObject item = o.deepCopy();
                if (product != null) item.add("product", view(srv, product, mine));
                out.add(item);
            }
            int page = empty(p.get("page")) ? 0 : Integer.parseInt(p.get("page"));
            JsonObject data = new JsonObject();
            data.add("list", page == 0 ? out : new JsonArray());
            return ok(data);
        });
        s.handle("/v6.5.1/after/service/orderDetail", (p, sign, srv) -> {
            if (user(srv, sign) == null) return login();
            JsonObject o = find(list(orders, sign), "order_no", p.get("order_no"));
            if (o == null) return fail("订单不存在");
            JsonObject data = new JsonObject();
            data.add("order", o.deepCopy());
            JsonObject product = find(list(products, sign), "id", str(o, "product_id"));
            if (product != null) data.add("product", detail(srv, product, list(orders, sign), sign));
            return ok(data);
        });
        s.handle("/v6.5.1/after/service/orderAdd", (p, sign, srv) -> {
            JsonObject u = user(srv, sign);
            if (u == null) return login();
            JsonObject product = find(list(products, sign), "id", p.get("product_id"));
            if (product == null) return fail("产品不存在");
            // 普通用户不能提交服务: after-sales service is a VIP member's right.
            if (num(u, "vip") != 1) return fail("开通VIP后可申请保修服务");
            if (empty(p.get("detail"))) return fail("请填写问题描述");
            if (empty(p.get("username")) || empty(p.get("mobile")) || empty(p.get("address"))) return fail("请先完善服务地址");
            if (num(view(srv, product, list(orders, sign)), "can_operate") != 1) return fail("该产品已有进行中的服务");
            JsonObject o = new JsonObject();
            o.addProperty("order_no", "S" + System.currentTimeMillis());
            o.addProperty("product_id", num(product, "id"));
            for (String k : new String[]{"detail", "username", "mobile", "address", "ar_level_1", "ar_level_2", "ar_level_3"}) o.addProperty(k, p.getOrDefault(k, ""));
            o.addProperty("status", 0);
            o.addProperty("grade", 0);
            o.addProperty("own_expense", num(product, "service_status") == 3 ? 2 : 1);
            o.addProperty("created_at", now());
            list(orders, sign).add(o);
            return ok(o.deepCopy());
        });
        s.handle("/v6.5.1/after/service/orderCancel", (p, sign, srv) -> {
            if (user(srv, sign) == null) return login();
            JsonObject o = find(list(orders, sign), "order_no", p.get("order_no"));
            if (o == null) return fail("订单不存在");
            if (num(o, "status") != 0) return fail("服务商已接单，不能取消");
            o.addProperty("status", 3);
            return ok(null);
        });
        s.handle("/v6.5.1/after/service/orderAppraise", (p, sign, srv) -> {
            if (user(srv, sign) == null) return login();
            JsonObject o = find(list(orders, sign), "order_no", p.get("order_no"));
            if (o == null) return fail("订单不存在");
            if (num(o, "status") != 1 && num(o, "status") != 2) return fail("服务完成后才能评价");
            if (num(o, "grade") != 0) return fail("已评价过");
            if (!String.valueOf(p.get("grade")).matches("[1-5]")) return fail("请选择评分");
            o.addProperty("grade", Integer.parseInt(p.get("grade")));
            return ok(null);
        });
    }

    /** The product as the lists show it: brand, warranty end and status, last order, whether it can be changed. */
    private static JsonObject view(ApiServer srv, JsonObject o, JsonArray orders) {
        JsonObject v = o.deepCopy();
        LocalDate end = end(o);
        v.addProperty("warranty_period_end", end.toString());
        v.addProperty("status", status(o));
        v.addProperty("member_id", 0);
        JsonObject b = ComplainRoutes.brand(srv, str(o, "brand_id"));
        if (b != null) {
            JsonObject brand = new JsonObject();
            brand.addProperty("brand_id", num(b, "brand_id"));
            brand.addProperty("brand_name", str(b, "brand_name"));
            brand.addProperty("brand_logo", str(b, "logo"));
            brand.addProperty("enterprise_name", str(b, "brand_name"));
            brand.addProperty("type_id", num(b, "type_id"));
            brand.addProperty("subtype_id", num(b, "subtype_id"));
            v.add("brand", brand);
            v.addProperty("ts_subtype_id", num(b, "subtype_id"));
        }
        JsonObject last = null;
        for (JsonElement e : orders) if (str(e.getAsJsonObject(), "product_id").equals(str(o, "id"))) last = e.getAsJsonObject();
        if (last != null) v.add("last_order", last.deepCopy());
        v.addProperty("can_operate", last == null || num(last, "status") >= 2 ? 1 : 0);
        return v;
    }

    /** The product with its orders, newest first, and the member's free service right (VIP members only). */
    private static JsonObject detail(ApiServer srv, JsonObject o, JsonArray orders, String sign) {
        JsonObject v = view(srv, o, orders);
        v.remove("last_order");
        JsonArray list = new JsonArray();
        for (int i = orders.size() - 1; i >= 0; i--)
            if (str(orders.get(i).getAsJsonObject(), "product_id").equals(str(o, "id"))) list.add(orders.get(i).deepCopy());
        v.add("order_list", list);
        v.addProperty("ts_subtype_id", str(v, "ts_subtype_id"));
        v.addProperty("free_service_right", num(user(srv, sign), "vip") == 1 ? 1 : 0);
        return v;
    }

    private static LocalDate end(JsonObject o) {
        LocalDate buy = LocalDate.parse(str(o, "buy_date"));
        int n = num(o, "warranty_period");
        String t = str(o, "warranty_period_type");
        return "月".equals(t) ? buy.plusMonths(n) : "天".equals(t) ? buy.plusDays(n) : buy.plusYears(n);
    }

    private static int status(JsonObject o) {
        LocalDate end = end(o), today = LocalDate.now();
        return today.isAfter(end) ? 2 : today.plusDays(30).isAfter(end) ? 3 : 1;
    }

    private static Map<String, JsonArray> copy(JsonElement seed) {
        Map<String, JsonArray> m = new ConcurrentHashMap<>();
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject().entrySet()) m.put(e.getKey(), e.getValue().getAsJsonArray().deepCopy());
        return m;
    }

    private static JsonArray list(Map<String, JsonArray> m, String sign) {
        return m.computeIfAbsent(sign, k -> new JsonArray());
    }

    private static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement e : list) if (str(e.getAsJsonObject(), key).equals(value)) return e.getAsJsonObject();
        return null;
    }
}
