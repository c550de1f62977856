// Part of the stand-in for the app's API server: the account calls (SMS codes, password and code login, register,
// password reset, profile and avatar, third-party bindings, email notice, account cancellation, feedback). Accounts
// are seed("/v6.5.1/login") (mobile -> password and token), profiles seed("/v6.5.1/checkMemberInfo") (token -> user);
// issued SMS codes are kept in seed("/v6.5.1/sms/send_sms_captcha") (mobile -> code), as a gateway would send them.
package standin.server;

import static standin.server.Routes.empty;
import static standin.server.Routes.login;
import static standin.server.Routes.str;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

public final class AccountRoutes {
    private static final String[] FIELDS = {"mobile", "sex", "name", "idcard", "email", "real_name", "province", "city", "address"};
    private static final String[] PLATFORMS = {"", "weixin", "weibo", "qq"};
    private static final Random RANDOM = new Random();

    private AccountRoutes() { }

    static void install(ApiServer s) {
        // type 3 = register or bind a phone (number must be new), 1 = reset password (number known), 2 = code login and
        // the phone check of a complaint or clue filed without an account (any number; the login refuses unknown ones).
        s.handle("/v6.5.1/sms/send_sms_captcha", (p, sign, srv) -> {
            String mobile = p.getOrDefault("mobile", "");
            if (!mobile.matches("1[3-9]\\d{9}")) return msg(400, "手机号格式错误");
            boolean known = accounts(srv).has(mobile);
            if ("3".equals(p.get("type")) && known) return msg(3, "该手机号已注册");
            if ("1".equals(p.get("type")) && !known) return msg(5, "用户未注册");
            return issue(srv, mobile);
        });
        s.handle("/v6.5.1/login", (p, sign, srv) -> {
            JsonObject account = accounts(srv).getAsJsonObject(p.getOrDefault("mobile", ""));
            if (account == null) return msg(5, "用户未注册");
            if (p.containsKey("captcha")) {
                if (!checkCode(srv, p.get("mobile"), p.get("captcha"))) return msg(7, "验证码错误");
            } else if (!str(account, "password").equals(p.get("password"))) {
                return msg(2, "账号或密码错误");
            }
            return ok(user(srv, str(account, "token")));
        });
        s.handle("/v6.5.1/register", (p, sign, srv) -> {
            String mobile = p.getOrDefault("mobile", "");
            if (accounts(srv).has(mobile)) return msg(3, "该手机号已注册");
            if (!checkCode(srv, mobile, p.get("captcha"))) return msg(7, "验证码错误");
            return ok(create(srv, mobile, p.get("password"), "用户" + mobile.substring(7), "", ""));
        });
        s.handle("/v6.5.1/resetPassword", (p, sign, srv) -> {
            JsonObject account = accounts(srv).getAsJsonObject(p.getOrDefault("mobile", ""));
            if (account == null) return msg(5, "用户未注册");
            if (!checkCode(srv, p.get("mobile"), p.get("captcha"))) return msg(4, "验证码错误");
            account.addProperty("password", p.get("password"));
            return ApiServer.envelope(200, "密码修改成功", new JsonArray());
        });
        // Third-party login: a platform account bound before signs in; an unknown one must first bind a phone (regBind).
        s.handle("/v6.5.1/thirdLogin", (p, sign, srv) -> {
            String token = boundTo(srv, p.get("platform"), p.get("certificate"));
            return token == null ? msg(5, "用户未注册") : ok(user(srv, token));
        });
        s.handle("/v6.5.1/regBind", (p, sign, srv) -> {
            String mobile = p.getOrDefault("mobile", ""), platform = platform(p.get("platform"));
            if (platform == null || empty(p.get("certificate"))) return msg(400, "参数错误");
            if (!checkCode(srv, mobile, p.get("captcha"))) return msg(7, "验证码错误");
            if (boundTo(srv, p.get("platform"), p.get("certificate")) != null) return msg(412, "该第三方账号已绑定其他账号");
            JsonObject account = accounts(srv).getAsJsonObject(mobile);
            JsonObject user = account == null ? create(srv, mobile, p.get("password"), p.getOrDefault("name", ""), p.getOrDefault("avatar", ""),
                    p.getOrDefault("sex", "")) : user(srv, str(account, "token"));
            bind(srv, str(user, "sign"), platform, p.get("certificate"), p.get("name"));
            return ok(user);
        });
        s.handle("/v6.5.1/logout", (p, sign, srv) -> user(srv, sign) == null ? login() : msg(200, "已退出登录"));
        // Profile fields the app sends replace the kept ones; a new mobile must be free.
        s.handle("/v6.5.1/upMemberData", (p, sign, srv) -> {
            JsonObject user = user(srv, sign);
            if (user == null) return login();
            String mobile = p.get("mobile");
            if (!empty(mobile) && !mobile.equals(str(user, "mobile"))) {
                if (!mobile.matches("1[3-9]\\d{9}")) return msg(400, "手机号格式错误");
                if (accounts(srv).has(mobile)) return msg(3, "该手机号已被其他账号使用");
                JsonElement account = accounts(srv).remove(str(user, "mobile"));
                if (account != null) accounts(srv).add(mobile, account);
            }
            if (!empty(p.get("email")) && !p.get("email").matches("[\\w.%+-]+@[\\w-]+(\\.[\\w-]+)+")) return msg(400, "邮箱格式不正确");
            for (String f : FIELDS) if (p.get(f) != null) user.addProperty(f, p.get(f));
            return ok(user);
        });
        s.handle("/v6.5.1/member/email/notice/set", (p, sign, srv) -> {
            JsonObject user = user(srv, sign);
            if (user == null) return login();
            if ("1".equals(p.get("enable")) && str(user, "email").isEmpty()) return msg(400, "请先设置邮箱");
            user.addProperty("email_notice", "1".equals(p.get("enable")) ? 1 : 0);
            return msg(200, "设置成功");
        });
        s.handle("/v6.5.1/bindInfo", (p, sign, srv) -> {
            if (user(srv, sign) == null) return login();
            JsonObject bound = bindings(srv, sign);
            JsonArray list = new JsonArray();
            for (int i = 1; i < PLATFORMS.length; i++) {
                JsonObject b = new JsonObject();
                b.addProperty("type", PLATFORMS[i]);
                b.addProperty("status", bound.has(PLATFORMS[i]) ? 1 : 0);
                b.addProperty("name", bound.has(PLATFORMS[i]) ? str(bound.getAsJsonObject(PLATFORMS[i]), "name") : "");
                list.add(b);
            }
            return ok(list);
        });
        s.handle("/v6.5.1/releaseThirdBind", (p, sign, srv) -> {
            if (user(srv, sign) == null) return login();
            String platform = platform(p.get("platform"));
            if (platform == null || bindings(srv, sign).remove(platform) == null) return msg(400, "该账号未绑定");
            return msg(200, "解绑成功");
        });
        // Binds a platform account (certificate) to the signed-in user.
        s.handle("/v6.5.1/member/third_bind", (p, sign, srv) -> {
            JsonObject user = user(srv, sign);
            if (user == null) return login();
            String platform = platform(p.get("platform"));
            if (platform == null || empty(p.get("certificate"))) return msg(400, "参数错误");
            if (boundTo(srv, p.get("platform"), p.get("certificate")) != null) return msg(412, "该第三方账号已绑定其他账号");
            bind(srv, sign, platform, p.get("certificate"), p.get("name"));
            return msg(200, "绑定成功");
        });
        // Cancellation: an account with a running VIP membership goes to manual review; others confirm by SMS code.
        s.handle("/v6.5.1/account/cancel/check", (p, sign, srv) -> {
            JsonObject user = user(srv, sign);
            if (user == null) return login();
            return str(user, "vip").equals("1") ? msg(3, "会员有效期内的账号需人工审核") : msg(200, "可以注销");
        });
        s.handle("/v6.5.1/account/cancel/sms/send", (p, sign, srv) -> {
            JsonObject user = user(srv, sign);
            if (user == null) return login();
            if (!str(user, "mobile").equals(p.get("mobile"))) return msg(400, "手机号与账号不符");
            return issue(srv, p.get("mobile"));
        });
        s.handle("/v6.5.1/account/cancel/send", (p, sign, srv) -> {
            JsonObject user = user(srv, sign);
            if (user == null) return login();
            if (!str(user, "mobile").equals(p.get("mobile")) || !checkCode(srv, p.get("mobile"), p.get("captcha"))) return msg(7, "验证码错误");
            users(srv).remove(sign);
            accounts(srv).remove(p.get("mobile"));
            return ApiServer.envelope(200, "账号已注销", new JsonArray());
        });
        s.handle("/v6.5.1/feedback", (p, sign, srv) -> {
            if (empty(p.get("content"))) return msg(400, "请填写反馈内容");
            JsonObject f = new JsonObject();
            JsonObject user = user(srv, sign);
            f.addProperty("member_id", user == null ? 0 : user.get("id").getAsInt());
            f.addProperty("content", p.get("content"));
            f.addProperty("contact", p.getOrDefault("contact", ""));
            srv.seed("/v6.5.1/feedback").getAsJsonArray().add(f);
            return msg(200, "提交成功");
        });
        // Avatar: the Base64 image of the multipart part imgBase64 is kept and served again under /avatars/<name>.
        Map<String, byte[]> avatars = new ConcurrentHashMap<>();
        s.handleRaw("/v6.5.1/uploadHeadImg", (ex, body) -> {
            String sign = ex.getRequestHeaders().getFirst("sign"), image = part(ex.getRequestHeaders().getFirst("Content-Type"), body, "imgBase64");
            JsonObject user = user(s, sign), answer;
            if (user == null) answer = login();
            else if (empty(image)) answer = msg(400, "没有收到图片");
            else {
                String name = user.get("id").getAsString() + "_" + avatars.size() + ".img";
                avatars.put(name, Base64.getDecoder().decode(image.trim()));
                user.addProperty("avatar", "http://" + ex.getLocalAddress().getHostString() + ":" + ex.getLocalAddress().getPort() + "/avatars/" + name);
                answer = msg(200, "头像修改成功");
            }
            ApiServer.send(ex, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
        });
        s.handleRaw("/avatars/", (ex, body) -> {
            byte[] bytes = avatars.get(ex.getRequestURI().getPath().substring("/avatars/".length()));
            ApiServer.send(ex, bytes == null ? 404 : 200, "application/octet-stream", bytes == null ? new byte[0] : bytes);
        });
    }

    private static JsonObject issue(ApiServer srv, String mobile) {
        String code = String.format("%04d", RANDOM.nextInt(10000));
        srv.seed("/v6.5.1/sms/send_sms_captcha").getAsJsonObject().addProperty(mobile, code);
        System.out.println("[stand-in SMS] " + mobile + ": " + code);
        return msg(200, "验证码已发送");
    }

    /** A code is good once, for the number it was sent to. */
    static boolean checkCode(ApiServer srv, String mobile, String code) {
        JsonObject codes = srv.seed("/v6.5.1/sms/send_sms_captcha").getAsJsonObject();
        if (mobile == null || code == null || !code.equals(str(codes, mobile))) return false;
        codes.remove(mobile);
        return true;
    }

    /** The user of this mobile; a number without an account gets one, with no password. */
    static JsonObject userByMobile(ApiServer srv, String mobile) {
        JsonObject account = accounts(srv).getAsJsonObject(mobile);
        return account != null ? user(srv, str(account, "token")) : create(srv, mobile, "", "用户" + mobile.substring(7), "", "");
    }

    private static JsonObject create(ApiServer srv, String mobile, String password, String name, String avatar, String sex) {
        JsonObject user = new JsonObject();
        int id = 1000 + users(srv).size();
        String token = "token-" + id;
        user.addProperty("id", id);
        user.addProperty("sign", token);
        user.addProperty("name", name);
        user.addProperty("mobile", mobile);
        user.addProperty("avatar", avatar);
        user.addProperty("sex", sex);
        for (String f : new String[]{"real_name", "idcard", "province", "city", "address"}) user.addProperty(f, "");
        for (String f : new String[]{"integral", "email_notice", "vip", "notify", "recommend_hide"}) user.addProperty(f, 0);
        users(srv).add(token, user);
        JsonObject account = new JsonObject();
        account.addProperty("password", password == null ? "" : password);
        account.addProperty("token", token);
        accounts(srv).add(mobile, account);
        return user;
    }

    private static void bind(ApiServer srv, String token, String platform, String certificate, String name) {
        JsonObject b = new JsonObject();
        b.addProperty("certificate", certificate);
        b.addProperty("name", name == null ? "" : name);
        bindings(srv, token).add(platform, b);
    }

    private static String boundTo(ApiServer srv, String platformNumber, String certificate) {
        String platform = platform(platformNumber);
        for (Map.Entry<String, JsonElement> e : srv.seed("/v6.5.1/bindInfo").getAsJsonObject().entrySet()) {
            JsonObject b = e.getValue().getAsJsonObject().getAsJsonObject(String.valueOf(platform));
            if (b != null && !empty(certificate) && certificate.equals(str(b, "certificate"))) return e.getKey();
        }
        return null;
    }

    /** The app numbers the platforms 1 = WeChat, 2 = Weibo, 3 = QQ. */
    private static String platform(String number) {
        return "1".equals(number) ? PLATFORMS[1] : "2".equals(number) ? PLATFORMS[2] : "3".equals(number) ? PLATFORMS[3] : null;
    }

    private static JsonObject bindings(ApiServer srv, String token) {
        JsonObject all = srv.seed("/v6.5.1/bindInfo").getAsJsonObject();
        if (!all.has(token)) all.add(token, new JsonObject());
        return all.getAsJsonObject(token);
    }

    private static JsonObject accounts(ApiServer srv) {
        return srv.seed("/v6.5.1/login").getAsJsonObject();
    }

    private static JsonObject users(ApiServer srv) {
        return srv.seed("/v6.5.1/checkMemberInfo").getAsJsonObject();
    }

    static JsonObject user(ApiServer srv, String token) {
        return token == null ? null : users(srv).getAsJsonObject(token);
    }

    /** The text of one named part of a multipart body. */
    private static String part(String type, byte[] body, String name) {
        int b = type == null ? -1 : type.indexOf("boundary=");
        if (b < 0) return null;
        String boundary = "--" + type.substring(b + 9).replace("\"", "").split(";")[0].trim();
        String text = new String(body, StandardCharsets.UTF_8);
        for (String chunk : text.split(java.util.regex.Pattern.quote(boundary))) {
            int head = chunk.indexOf("\r\n\r\n");
            if (head >= 0 && chunk.substring(0, head).contains("name=\"" + name + "\"")) return chunk.substring(head + 4).replaceAll("\r\n$", "");
        }
        return null;
    }

    private static JsonObject ok(JsonElement data) {
        return ApiServer.envelope(200, "ok", data.deepCopy());
    }

    private static JsonObject msg(int type, String msg) {
        return ApiServer.envelope(type, msg, null);
    }
}
