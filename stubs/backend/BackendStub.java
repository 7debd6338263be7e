// Stand-in for the app's backend, which can't be had here: a small HTTP server on this machine.
// It answers the POST form endpoints that the app's Retrofit services name with the app's Bean JSON
// (code, msg, data), doing the work on the seed data in seed.json and on what earlier calls changed.
// It also serves the config's pages, the cover and page images (solid placeholders) and the update
// APK. Sign-in is a plain stand-in: an SMS code is written to the log, and QQ and WeChat ids are
// never checked against anything. Ads come from the seed. Billing answers unpaid: only a test's own
// call of markPaid marks an order paid.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

public final class BackendStub {
    /** How long an access token lasts; past it the server answers 401 and the app refreshes it. */
    static final long TOKEN_MILLIS = 2 * 60 * 60 * 1000L;
    /** Ad unlocks that a user has each day. */
    static final int AD_UNLOCKS = 3;
    /** The merchant that WeChat pays, and the key its orders are signed with. */
    static final String MERCHANT_ID = "1900000109";
    static final String MERCHANT_KEY = "stand-in-merchant-key";

    private final HttpServer server;
    private final JsonObject db;
    private final Map<String, String> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, Long> tokenExpiry = new ConcurrentHashMap<>();
    private final Map<String, String> refreshTokens = new ConcurrentHashMap<>();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1000;
    private final AtomicInteger requests = new AtomicInteger();

    private BackendStub(int port) throws IOException {
        db = JsonParser.parseReader(new InputStreamReader(
                BackendStub.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server on 127.0.0.1 at the port, or at a free one for 0. */
    public static BackendStub start(int port) throws IOException {
        return new BackendStub(port);
    }

    public static void main(String[] args) throws IOException {
        BackendStub stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("[backend] serving " + stub.baseUrl());
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Marks the order paid and grants what it bought. Only tests call this. */
    public synchronized void markPaid(String orderId) {
        for (JsonElement e : db.getAsJsonArray("orders")) {
            JsonObject order = e.getAsJsonObject();
            if (order.get("id").getAsString().equals(orderId) && order.get("status").getAsInt() == 0) {
                order.addProperty("status", 1);
                JsonObject user = find("users", order.get("uid").getAsString());
                JsonObject item = find("payItems", order.get("itemId").getAsString());
                if (item.get("type").getAsInt() == 1) {
                    add(user, "score", item.get("gold").getAsInt());
                } else {
                    user.addProperty("isvip", item.get("vipLevel").getAsInt());
                    long from = Math.max(System.currentTimeMillis(), parseDay(str(user, "vipetime")));
                    user.addProperty("vipetime", day(from + item.get("days").getAsLong() * 86_400_000L));
                }
            }
        }
    }

    /** How many requests it has answered. */
    public int requests() {
        return requests.get();
    }

    /** The code last sent to the mobile, as the phone would show it; for tests. */
    public String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /** The newest order's id, for tests that mark it paid. */
    public synchronized String lastOrderId() {
        JsonArray orders = db.getAsJsonArray("orders");
        return orders.size() == 0 ? null : str(orders.get(orders.size() - 1).getAsJsonObject(), "id");
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange exchange) throws IOException {
        requests.incrementAndGet();
        String path = exchange.getRequestURI().getPath().substring(1);
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
        byte[] body;
        String type;
        try {
            if (path.startsWith("img/")) {
                body = image(path.substring(4));
                type = "image/png";
            } else if (path.startsWith("page/")) {
                body = page(path.substring(5)).getBytes(StandardCharsets.UTF_8);
                type = "text/html; charset=utf-8";
            } else if (path.equals("apk/app.apk")) {
                body = new byte[db.getAsJsonObject("config").getAsJsonObject("version").get("apkSize").getAsInt()];
                type = "application/vnd.android.package-archive";
            } else {
                Map<String, String> form = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                JsonObject reply;
                synchronized (this) {
                    reply = answer(path, form, exchange.getRequestHeaders().getFirst("token"), base);
                }
                body = reply.toString().getBytes(StandardCharsets.UTF_8);
                type = "application/json; charset=utf-8";
            }
        } catch (NotFound e) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    private static Map<String, String> form(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static JsonObject bean(int code, String msg, JsonElement data) {
        JsonObject bean = new JsonObject();
        bean.addProperty("code", code);
        bean.addProperty("msg", msg);
        bean.add("data", data);
        return bean;
    }

    private static JsonObject ok(JsonElement data) {
        return bean(200, "success", data);
    }

    private static JsonObject ok(String data) {
        return ok(data == null ? null : new JsonPrimitive(data));
    }

    private static JsonObject ok(int data) {
        return ok(new JsonPrimitive(data));
    }

    /** A done action: the app shows msg, so its text goes there, and in data too. */
    private static JsonObject done(String text) {
        return bean(200, text, new JsonPrimitive(text));
    }

    private static final class NotFound extends RuntimeException {
    }

    /** An answer with its code and message, thrown from inside an endpoint. */
    private static final class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    // ---------------------------------------------------------------- endpoints

    private JsonObject answer(String path, Map<String, String> f, String token, String base) {
        try {
            return route(path, f, token, base);
        } catch (Refusal r) {
            return bean(r.code, r.getMessage(), null);
        } catch (NumberFormatException e) {
            return bean(400, "参数错误", null);
        }
    }

    private JsonObject route(String path, Map<String, String> f, String token, String base) {
        switch (path) {
            // config
            case "about/config_v3": return ok(config(base));
            // sign-in
            case "sms_code": return sendSmsCode(f.get("mobile"));
            case "login_sms": return ok(login(userByMobile(verify(f.get("mobile"), f.get("verify")))));
            case "login": return ok(login(passwordUser(f.get("mobile"), f.get("password"))));
            case "login_fast": return ok(login(user(f.get("token"))));
            case "login_sso": return ok(login(thirdPartyUser(f.get("weixin_id"), f.get("qq_id"))));
            case "refresh_token": return ok(refresh(f.get("token")));
            case "forget_password": return forgetPassword(f);
            // content
            case "comic/category": return ok(db.getAsJsonArray("categories"));
            case "comic/category_detail": return ok(categoryPage(f, token, base));
            case "comic/detail": return ok(comic(comicById(f.get("work_id")), optionalUser(token), base));
            case "v/comic/chapter_list": return ok(wrap(chapterList(comicById(f.get("work_id")))));
            case "v/comic/chapter_detail": return ok(wrap(chapter(f.get("work_id"), f.get("chapter_id"), optionalUser(token), base)));
            case "search": return ok(page(comics(c -> str(c, "title").contains(f.get("value"))
                    || str(c, "author").contains(f.get("value"))), f, token, base));
            case "search_recommend": return ok(banners(db.getAsJsonArray("searchRecommend"), base));
            case "comic/like": return ok(comicList(db.getAsJsonArray("likes"), optionalUser(token), base));
            case "free/book": return ok(page(comics(c -> c.get("free").getAsInt() == 1), f, token, base));
            case "home/banner": return ok(banners(db.getAsJsonArray("banners"), base));
            case "home/recommend": return ok(recommends(token, base));
            case "home/recommend_list": return ok(recommendList(f, base));
            case "ad": return ok(db.getAsJsonObject("ads").has(f.get("id")) ? db.getAsJsonObject("ads").get(f.get("id")) : new JsonArray());
            // comments
            case "comment/comment_list": return ok(commentList(f, token, base));
            case "comment/comment_detail": return ok(commentDetails(f.get("commentId"), token, base));
            case "comment/replies_list": return ok(replies(f, token, base));
            case "comment/post_comment": return postComment(user(token), f);
            case "comment/post_reply": return postReply(user(token), f);
            case "comment/star_comment": return ok(star(find("comments", f.get("commentId")), user(token), f.get("isLike")));
            case "comment/star_reply": return ok(star(reply(f.get("replyId")), user(token), f.get("isLike")));
            // the VIP plans, shown to a visitor too
            case "pay/list": return ok(payItems(Integer.parseInt(f.get("type"))));
            // the task list, every task open to a visitor
            case "task/list": return ok(tasks(optionalUser(token)));
            // the sign-in state: a visitor's, without a token, has no days; a stale token gets 401
            case "my/sign_detail": return ok(signIn(token == null || token.isEmpty() ? null : user(token), false, null));
            default: return signedIn(path, f, user(token), base);
        }
    }

    /** The endpoints that act for the signed-in user. */
    private JsonObject signedIn(String path, Map<String, String> f, JsonObject user, String base) {
        switch (path) {
            // shelf
            case "comic/follow": return follow(user, f.get("work_id"), true);
            case "comic/unfollow": return follow(user, f.get("work_id"), false);
            case "comic/batch_unfollow":
                for (String id : f.get("word_ids").split(",")) {
                    follows(user).remove(new JsonPrimitive(id.trim()));
                }
                return done("取消收藏成功");
            case "comic/my_comic": return ok(page(comicList(follows(user), user, base), f));
            case "watch_ad_unlock_chapter": return ok(unlock(user, f.get("chapter_id")));
            // tasks and sign-in
            case "task/finishTask": return ok(finishTask(user, f.get("taskId")));
            case "task/addGold": return ok(addGold(user, f.get("taskId"), f.get("welfare")));
            case "my/sign": return ok(signIn(user, true, f.get("welfare")));
            // messages
            case "message/system_list": return ok(messages("system", user, f));
            case "message/interact_list": return ok(messages("interact", user, f));
            case "message/clear": return clearMessage(user, f.get("messageId"));
            // profile and safety
            case "my/home": return ok(myHome(user, base));
            case "my/ref_user": return ok(userInfo(user, base));
            case "my/edit_info":
                user.addProperty("username", f.get("nickname"));
                user.addProperty("sex", Integer.parseInt(f.get("sex")));
                user.addProperty("sign", f.get("sign"));
                return done("修改成功");
            case "my/safe": return ok(safeInfo(user));
            case "my/bind_third_login": return bindThirdLogin(user, f.get("weixin_id"), f.get("qq_id"));
            case "my/unbind": return unbind(user, f.get("type"));
            case "my/replay_mobile":
                verify(f.get("mobile"), f.get("verify"));
                // The code proves the new number; a password, when one is sent, must be the user's.
                if (!f.get("password").isEmpty() && !str(user, "password").equals(f.get("password"))) {
                    throw new Refusal(400, "密码错误");
                }
                user.addProperty("mobile", f.get("mobile"));
                return done("绑定成功");
            case "my/set_password":
                requirePassword(f.get("password"));
                user.addProperty("password", f.get("password"));
                return done("设置成功");
            case "my/edit_password":
                verify(str(user, "mobile"), f.get("verify"));
                requirePassword(f.get("password"));
                user.addProperty("password", f.get("password"));
                return done("修改成功");
            case "about/feedback":
                if (f.getOrDefault("content", "").isBlank()) {
                    throw new Refusal(400, "请填写反馈内容");
                }
                JsonObject feedback = new JsonObject();
                feedback.addProperty("uid", str(user, "id"));
                feedback.addProperty("content", f.get("content"));
                feedback.addProperty("email", f.get("email"));
                db.getAsJsonArray("feedback").add(feedback);
                return done("感谢您的反馈");
            case "my/auto_buy":
                user.addProperty("autoBuy", Integer.parseInt(f.get("autoBuy")));
                return done("设置成功");
            case "logout": return ok(signOut(user));
            case "my/logout":
                signOut(user);
                db.getAsJsonArray("users").remove(user);
                return done("账号已注销");
            // billing
            case "order/desk": return ok(new Gson().toJson(db.getAsJsonArray("checkout")).replace("\"", "\\\""));
            case "pay/getOrder": return ok(h5Pay(user, f, base));
            case "order/pay": return ok(wxPay(order(user, f.get("id"), f.get("comic_id"), Integer.parseInt(f.get("pay_type")))).toString());
            case "pay/orderStatus": return ok(orderStatus(user));
            default: throw new NotFound();
        }
    }

    // ---------------------------------------------------------------- users and sign-in

    private JsonObject optionalUser(String token) {
        String uid = token == null ? null : accessTokens.get(token);
        return uid == null || tokenExpiry.get(token) < System.currentTimeMillis() ? null : find("users", uid);
    }

    /** The user of the access token: 402 without one, 401 once it has expired. */
    private JsonObject user(String token) {
        String uid = token == null ? null : accessTokens.get(token);
        if (uid == null || findOrNull("users", uid) == null) {
            throw new Refusal(402, "请先登录");
        }
        if (tokenExpiry.get(token) < System.currentTimeMillis()) {
            throw new Refusal(401, "登录已过期");
        }
        return find("users", uid);
    }

    private JsonObject sendSmsCode(String mobile) {
        requireMobile(mobile);
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(mobile, code);
        System.out.println("[backend] sms code for " + mobile + ": " + code);
        return done("发送成功");
    }

    /** Checks the SMS code sent to the mobile; a code works once. */
    private String verify(String mobile, String code) {
        requireMobile(mobile);
        if (code == null || !code.equals(smsCodes.get(mobile))) {
            throw new Refusal(400, "验证码错误");
        }
        smsCodes.remove(mobile);
        return mobile;
    }

    private static void requireMobile(String mobile) {
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            throw new Refusal(400, "手机号格式错误");
        }
    }

    private static void requirePassword(String password) {
        if (password == null || password.length() < 6) {
            throw new Refusal(400, "密码至少6位");
        }
    }

    private JsonObject userByMobile(String mobile) {
        for (JsonElement e : db.getAsJsonArray("users")) {
            if (mobile.equals(str(e.getAsJsonObject(), "mobile"))) {
                return e.getAsJsonObject();
            }
        }
        JsonObject user = newUser();
        user.addProperty("mobile", mobile);
        return user;
    }

    private JsonObject passwordUser(String mobile, String password) {
        for (JsonElement e : db.getAsJsonArray("users")) {
            JsonObject user = e.getAsJsonObject();
            if (str(user, "mobile").equals(mobile) && !str(user, "password").isEmpty()
                    && str(user, "password").equals(password)) {
                return user;
            }
        }
        throw new Refusal(400, "手机号或密码错误");
    }

    private JsonObject thirdPartyUser(String weixinId, String qqId) {
        for (JsonElement e : db.getAsJsonArray("users")) {
            JsonObject user = e.getAsJsonObject();
            if ((weixinId != null && !weixinId.isEmpty() && weixinId.equals(str(user, "weixin_id")))
                    || (qqId != null && !qqId.isEmpty() && qqId.equals(str(user, "qq_id")))) {
                return user;
            }
        }
        if ((weixinId == null || weixinId.isEmpty()) && (qqId == null || qqId.isEmpty())) {
            throw new Refusal(400, "登录失败");
        }
        JsonObject user = newUser();
        user.addProperty("weixin_id", weixinId == null ? "" : weixinId);
        user.addProperty("qq_id", qqId == null ? "" : qqId);
        return user;
    }

    private JsonObject newUser() {
        String id = String.valueOf(++nextId);
        JsonObject user = new JsonObject();
        user.addProperty("id", id);
        user.addProperty("username", "读者" + id);
        user.addProperty("idnumber", "10" + id);
        for (String key : new String[] {"mobile", "password", "weixin_id", "qq_id", "sign", "vipetime", "signDay"}) {
            user.addProperty(key, "");
        }
        for (String key : new String[] {"isvip", "score", "sex", "signDays", "autoBuy"}) {
            user.addProperty(key, 0);
        }
        user.add("follows", new JsonArray());
        user.add("unlocked", new JsonArray());
        user.add("tasks", new JsonObject());
        db.getAsJsonArray("users").add(user);
        return user;
    }

    /** Mints an access and a refresh token for the user and answers the user with them. */
    private JsonObject login(JsonObject user) {
        String access = token();
        String refresh = token();
        accessTokens.put(access, str(user, "id"));
        tokenExpiry.put(access, System.currentTimeMillis() + TOKEN_MILLIS);
        refreshTokens.put(refresh, str(user, "id"));
        JsonObject info = userInfo(user, "");
        info.addProperty("access_token", access);
        info.addProperty("refresh_token", refresh);
        return info;
    }

    private String refresh(String refreshToken) {
        String uid = refreshToken == null ? null : refreshTokens.get(refreshToken);
        if (uid == null) {
            throw new Refusal(402, "请重新登录");
        }
        String access = token();
        accessTokens.put(access, uid);
        tokenExpiry.put(access, System.currentTimeMillis() + TOKEN_MILLIS);
        return access;
    }

    /** Expires every access token now, as time would; tests use it for the 401 path. */
    public synchronized void expireTokens() {
        tokenExpiry.replaceAll((token, time) -> 0L);
    }

    private String signOut(JsonObject user) {
        String uid = str(user, "id");
        accessTokens.values().removeIf(uid::equals);
        refreshTokens.values().removeIf(uid::equals);
        return "已退出登录";
    }

    private String token() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private JsonObject forgetPassword(Map<String, String> f) {
        verify(f.get("mobile"), f.get("verify"));
        requirePassword(f.get("password"));
        userByMobile(f.get("mobile")).addProperty("password", f.get("password"));
        return done("密码已重置");
    }

    private JsonObject userInfo(JsonObject user, String base) {
        JsonObject info = new JsonObject();
        for (String key : new String[] {"id", "username", "idnumber", "isvip", "vipetime", "score", "sex", "sign", "mobile"}) {
            info.add(key, user.get(key));
        }
        info.addProperty("thumb", base + "img/avatar-" + str(user, "id") + ".png");
        return info;
    }

    private JsonObject myHome(JsonObject user, String base) {
        JsonObject home = userInfo(user, base);
        home.addProperty("follows", follows(user).size());
        home.addProperty("autoBuy", user.get("autoBuy").getAsInt());
        int unread = 0;
        for (String kind : new String[] {"system", "interact"}) {
            unread += visibleMessages(kind, user).size();
        }
        home.addProperty("messages", unread);
        return home;
    }

    private JsonObject safeInfo(JsonObject user) {
        JsonObject safe = new JsonObject();
        String mobile = str(user, "mobile");
        safe.addProperty("mobile", mobile.length() == 11 ? mobile.substring(0, 3) + "****" + mobile.substring(7) : "");
        safe.addProperty("hasPassword", str(user, "password").isEmpty() ? 0 : 1);
        safe.addProperty("weixin", str(user, "weixin_id").isEmpty() ? 0 : 1);
        safe.addProperty("qq", str(user, "qq_id").isEmpty() ? 0 : 1);
        return safe;
    }

    private JsonObject bindThirdLogin(JsonObject user, String weixinId, String qqId) {
        for (String[] pair : new String[][] {{"weixin_id", weixinId}, {"qq_id", qqId}}) {
            if (pair[1] == null || pair[1].isEmpty()) {
                continue;
            }
            for (JsonElement e : db.getAsJsonArray("users")) {
                if (e != user && pair[1].equals(str(e.getAsJsonObject(), pair[0]))) {
                    throw new Refusal(400, "该账号已绑定其他用户");
                }
            }
            user.addProperty(pair[0], pair[1]);
        }
        return done("绑定成功");
    }

    /** type 1 unbinds WeChat, 2 QQ; the last way to sign in can't be unbound. */
    private JsonObject unbind(JsonObject user, String type) {
        String key = "1".equals(type) ? "weixin_id" : "2".equals(type) ? "qq_id" : null;
        if (key == null) {
            throw new Refusal(400, "参数错误");
        }
        String other = key.equals("weixin_id") ? "qq_id" : "weixin_id";
        if (str(user, "mobile").isEmpty() && str(user, other).isEmpty()) {
            throw new Refusal(400, "请先绑定手机号");
        }
        user.addProperty(key, "");
        return done("解绑成功");
    }

    // ---------------------------------------------------------------- comics

    private JsonObject comicById(String id) {
        JsonObject comic = findOrNull("comics", id);
        if (comic == null) {
            throw new Refusal(404, "漫画不存在");
        }
        return comic;
    }

    private List<JsonObject> comics(Predicate<JsonObject> filter) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray("comics")) {
            if (filter.test(e.getAsJsonObject())) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    private JsonObject comic(JsonObject c, JsonObject user, String base) {
        JsonObject comic = new JsonObject();
        for (String key : new String[] {"id", "title", "author", "categories", "heat", "describe", "free", "status", "updated"}) {
            comic.add(key, c.get(key));
        }
        comic.addProperty("hThumb", base + "img/cover-" + str(c, "id") + ".png");
        comic.addProperty("vThumb", base + "img/cover-" + str(c, "id") + ".png");
        JsonArray chapters = c.getAsJsonArray("chapters");
        comic.addProperty("chapterCount", chapters.size());
        comic.addProperty("lastChapter", str(chapters.get(chapters.size() - 1).getAsJsonObject(), "title"));
        comic.addProperty("isFollow", user != null && follows(user).contains(c.get("id")) ? 1 : 0);
        return comic;
    }

    private JsonArray comicList(JsonArray ids, JsonObject user, String base) {
        JsonArray list = new JsonArray();
        for (JsonElement id : ids) {
            list.add(comic(comicById(id.getAsString()), user, base));
        }
        return list;
    }

    /** One page of comics: {list, page, total}. */
    private JsonObject page(List<JsonObject> comics, Map<String, String> f, String token, String base) {
        JsonArray all = new JsonArray();
        JsonObject user = optionalUser(token);
        for (JsonObject c : comics) {
            all.add(comic(c, user, base));
        }
        return page(all, f);
    }

    private static JsonObject page(JsonArray all, Map<String, String> f) {
        int page = Math.max(1, Integer.parseInt(f.get("page")));
        int limit = Math.max(1, Integer.parseInt(f.get("limit")));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(all.size(), page * limit); i++) {
            list.add(all.get(i));
        }
        JsonObject result = new JsonObject();
        result.add("list", list);
        result.addProperty("page", page);
        result.addProperty("total", all.size());
        return result;
    }

    /**
     * The category filter. id 0 is every category; free 2 keeps the free comics and 1 the paid
     * ones; status 2 keeps the ongoing ones and 1 the finished; hot 2 sorts by heat, any other
     * value by the latest update.
     */
    private JsonObject categoryPage(Map<String, String> f, String token, String base) {
        int id = Integer.parseInt(f.get("id"));
        int free = Integer.parseInt(f.get("free"));
        int status = Integer.parseInt(f.get("status"));
        int hot = Integer.parseInt(f.get("hot"));
        List<JsonObject> list = comics(c -> (id == 0 || c.get("categoryId").getAsInt() == id)
                && (free != 2 || c.get("free").getAsInt() == 1)
                && (free != 1 || c.get("free").getAsInt() == 0)
                && (status == 0 || c.get("status").getAsInt() == status));
        list.sort(hot == 2 ? Comparator.comparingInt((JsonObject c) -> c.get("heat").getAsInt()).reversed()
                : Comparator.comparing((JsonObject c) -> str(c, "updated")).reversed());
        return page(list, f, token, base);
    }

    private JsonArray banners(JsonArray entries, String base) {
        JsonArray list = new JsonArray();
        for (JsonElement id : entries) {
            JsonObject comic = comicById(id.getAsString());
            JsonObject banner = new JsonObject();
            banner.addProperty("bookId", str(comic, "id"));
            banner.addProperty("title", str(comic, "title"));
            banner.addProperty("describe", str(comic, "describe"));
            banner.addProperty("image", base + "img/cover-" + str(comic, "id") + ".png");
            list.add(banner);
        }
        return list;
    }

    private JsonArray recommends(String token, String base) {
        JsonArray list = new JsonArray();
        for (JsonElement e : db.getAsJsonArray("recommends")) {
            JsonObject section = new JsonObject();
            section.add("id", e.getAsJsonObject().get("id"));
            section.add("title", e.getAsJsonObject().get("title"));
            section.add("list", comicList(e.getAsJsonObject().getAsJsonArray("bookIds"), optionalUser(token), base));
            list.add(section);
        }
        return list;
    }

    private JsonArray recommendList(Map<String, String> f, String base) {
        JsonObject section = find("recommends", f.get("id"));
        return page(banners(section.getAsJsonArray("bookIds"), base), f).getAsJsonArray("list");
    }

    private JsonArray follows(JsonObject user) {
        return user.getAsJsonArray("follows");
    }

    private JsonObject follow(JsonObject user, String comicId, boolean follow) {
        JsonObject comic = comicById(comicId);
        if (follow && !follows(user).contains(comic.get("id"))) {
            follows(user).add(comic.get("id"));
        } else if (!follow) {
            follows(user).remove(comic.get("id"));
        }
        return done(follow ? "收藏成功" : "取消收藏成功");
    }

    private JsonArray chapterList(JsonObject comic) {
        JsonArray list = new JsonArray();
        for (JsonElement e : comic.getAsJsonArray("chapters")) {
            JsonObject chapter = new JsonObject();
            chapter.add("id", e.getAsJsonObject().get("id"));
            chapter.add("title", e.getAsJsonObject().get("title"));
            chapter.addProperty("vip", e.getAsJsonObject().get("vip").getAsBoolean() ? 1 : 0);
            list.add(chapter);
        }
        return list;
    }

    /**
     * A chapter with its page images and its neighbours' ids. A VIP chapter is locked, with no
     * images, for a user who is neither VIP nor has unlocked it with an ad.
     */
    private JsonObject chapter(String comicId, String chapterId, JsonObject user, String base) {
        JsonObject comic = comicById(comicId);
        JsonArray chapters = comic.getAsJsonArray("chapters");
        for (int i = 0; i < chapters.size(); i++) {
            JsonObject c = chapters.get(i).getAsJsonObject();
            if (!str(c, "id").equals(chapterId)) {
                continue;
            }
            boolean locked = c.get("vip").getAsBoolean() && !isVip(user)
                    && (user == null || !user.getAsJsonArray("unlocked").contains(c.get("id")));
            JsonObject chapter = new JsonObject();
            chapter.add("id", c.get("id"));
            chapter.add("workId", comic.get("id"));
            chapter.add("title", c.get("title"));
            chapter.addProperty("comicTitle", str(comic, "title"));
            chapter.addProperty("prevId", i > 0 ? str(chapters.get(i - 1).getAsJsonObject(), "id") : "");
            chapter.addProperty("nextId", i < chapters.size() - 1 ? str(chapters.get(i + 1).getAsJsonObject(), "id") : "");
            chapter.addProperty("isLock", locked ? 1 : 0);
            JsonArray images = new JsonArray();
            for (int p = 1; !locked && p <= c.get("pages").getAsInt(); p++) {
                images.add(base + "img/page-" + chapterId + "-" + p + ".png");
            }
            chapter.add("images", images);
            return chapter;
        }
        throw new Refusal(404, "章节不存在");
    }

    /** Whether the user's VIP opens VIP chapters: not for a week VIP (5, 7), whom the app sends to the special event. */
    private static boolean isVip(JsonObject user) {
        int vip = user == null ? 0 : user.get("isvip").getAsInt();
        return vip > 1 && vip != 9 && vip != 5 && vip != 7;
    }

    /** Unlocks the VIP chapter with an ad and answers the unlocks left today. */
    private int unlock(JsonObject user, String chapterId) {
        String today = day(System.currentTimeMillis());
        if (!today.equals(str(user, "unlockDay"))) {
            user.addProperty("unlockDay", today);
            user.addProperty("unlocksToday", 0);
        }
        int used = user.get("unlocksToday").getAsInt();
        if (used >= AD_UNLOCKS) {
            throw new Refusal(400, "今日解锁次数已用完");
        }
        if (!user.getAsJsonArray("unlocked").contains(new JsonPrimitive(chapterId))) {
            user.getAsJsonArray("unlocked").add(chapterId);
        }
        user.addProperty("unlocksToday", used + 1);
        return AD_UNLOCKS - used - 1;
    }

    /** The chapter payloads go out as Base64 of their JSON; StringUtils.unwrap reverses it. */
    private static String wrap(JsonElement payload) {
        return Base64.getEncoder().encodeToString(payload.toString().getBytes(StandardCharsets.UTF_8));
    }

    // ---------------------------------------------------------------- comments

    private JsonObject commentJson(JsonObject c, JsonObject user, String base) {
        JsonObject comment = new JsonObject();
        for (String key : new String[] {"id", "bookId", "uid", "content", "time"}) {
            comment.add(key, c.get(key));
        }
        JsonObject author = findOrNull("users", str(c, "uid"));
        comment.addProperty("username", author == null ? "已注销" : str(author, "username"));
        comment.addProperty("thumb", base + "img/avatar-" + str(c, "uid") + ".png");
        comment.addProperty("likeCount", c.getAsJsonArray("likes").size());
        comment.addProperty("isLike", user != null && c.getAsJsonArray("likes").contains(user.get("id")) ? 1 : 0);
        comment.addProperty("count", c.getAsJsonArray("replies").size());
        return comment;
    }

    /** type 2 sorts by likes, any other value by time, newest first. */
    private JsonArray commentList(Map<String, String> f, String token, String base) {
        String bookId = comicById(f.get("bookId")).get("id").getAsString();
        JsonObject user = optionalUser(token);
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray("comments")) {
            if (str(e.getAsJsonObject(), "bookId").equals(bookId)) {
                list.add(e.getAsJsonObject());
            }
        }
        Comparator<JsonObject> byTime = Comparator.comparing((JsonObject c) -> str(c, "time"));
        list.sort("2".equals(f.get("type"))
                ? Comparator.comparingInt((JsonObject c) -> c.getAsJsonArray("likes").size()).thenComparing(byTime).reversed()
                : byTime.reversed());
        JsonArray all = new JsonArray();
        for (JsonObject c : list) {
            JsonObject item = new JsonObject();
            item.add("comment", commentJson(c, user, base));
            all.add(item);
        }
        return page(all, f).getAsJsonArray("list");
    }

    private JsonObject commentDetails(String commentId, String token, String base) {
        JsonObject c = commentOrRefuse(commentId);
        JsonObject user = optionalUser(token);
        JsonObject details = new JsonObject();
        details.add("comment", commentJson(c, user, base));
        JsonObject book = comic(comicById(str(c, "bookId")), user, base);
        book.addProperty("like", book.get("isFollow").getAsInt());
        details.add("book", book);
        return details;
    }

    private JsonObject commentOrRefuse(String commentId) {
        JsonObject c = commentId == null ? null : findOrNull("comments", commentId);
        if (c == null) {
            throw new Refusal(404, "评论不存在");
        }
        return c;
    }

    private JsonObject reply(String replyId) {
        for (JsonElement e : db.getAsJsonArray("comments")) {
            for (JsonElement r : e.getAsJsonObject().getAsJsonArray("replies")) {
                if (str(r.getAsJsonObject(), "id").equals(replyId)) {
                    return r.getAsJsonObject();
                }
            }
        }
        throw new Refusal(404, "回复不存在");
    }

    /** A page of replies, oldest first; with an anchor, the page that holds that reply. */
    private JsonObject replies(Map<String, String> f, String token, String base) {
        JsonArray replies = commentOrRefuse(f.get("commentId")).getAsJsonArray("replies");
        JsonObject user = optionalUser(token);
        Map<String, String> paging = new HashMap<>(f);
        String anchor = f.get("anchor");
        int limit = Math.max(1, Integer.parseInt(f.get("limit")));
        for (int i = 0; anchor != null && !anchor.isEmpty() && i < replies.size(); i++) {
            if (str(replies.get(i).getAsJsonObject(), "id").equals(anchor)) {
                paging.put("page", String.valueOf(i / limit + 1));
            }
        }
        JsonArray all = new JsonArray();
        for (JsonElement e : replies) {
            JsonObject r = e.getAsJsonObject();
            JsonObject reply = new JsonObject();
            for (String key : new String[] {"id", "fromId", "toId", "content", "time"}) {
                reply.add(key, r.get(key));
            }
            reply.addProperty("fromName", name(str(r, "fromId")));
            reply.addProperty("toName", name(str(r, "toId")));
            reply.addProperty("fromThumb", base + "img/avatar-" + str(r, "fromId") + ".png");
            reply.addProperty("likeCount", r.getAsJsonArray("likes").size());
            reply.addProperty("isLike", user != null && r.getAsJsonArray("likes").contains(user.get("id")) ? 1 : 0);
            all.add(reply);
        }
        // No replies on the page come as no data, which the app shows with its empty row.
        JsonObject result = page(all, paging);
        return result.getAsJsonArray("list").size() == 0 ? null : result;
    }

    private String name(String uid) {
        JsonObject user = uid == null ? null : findOrNull("users", uid);
        return user == null ? "" : str(user, "username");
    }

    private JsonObject postComment(JsonObject user, Map<String, String> f) {
        String content = f.getOrDefault("content", "").trim();
        if (content.isEmpty()) {
            throw new Refusal(400, "评论内容不能为空");
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("id", String.valueOf(++nextId));
        comment.add("bookId", comicById(f.get("bookId")).get("id"));
        comment.addProperty("chapterId", f.getOrDefault("chapterId", ""));
        comment.add("uid", user.get("id"));
        comment.addProperty("content", content);
        comment.addProperty("time", now());
        comment.add("likes", new JsonArray());
        comment.add("replies", new JsonArray());
        db.getAsJsonArray("comments").add(comment);
        return done("评论成功");
    }

    /** A reply to the comment, or to one of its replies; its addressee gets an interact message. */
    private JsonObject postReply(JsonObject user, Map<String, String> f) {
        JsonObject comment = commentOrRefuse(f.get("commentId"));
        String content = f.getOrDefault("content", "").trim();
        if (content.isEmpty()) {
            throw new Refusal(400, "回复内容不能为空");
        }
        String replyId = f.get("replyId");
        String toId = replyId == null || replyId.isEmpty() ? str(comment, "uid") : str(reply(replyId), "fromId");
        JsonObject reply = new JsonObject();
        reply.addProperty("id", String.valueOf(++nextId));
        reply.add("fromId", user.get("id"));
        reply.addProperty("toId", toId);
        reply.addProperty("content", content);
        reply.addProperty("time", now());
        reply.add("likes", new JsonArray());
        comment.getAsJsonArray("replies").add(reply);
        if (!toId.equals(str(user, "id"))) {
            JsonObject message = new JsonObject();
            message.addProperty("id", String.valueOf(++nextId));
            message.addProperty("uid", toId);
            message.addProperty("fromName", str(user, "username"));
            message.addProperty("content", content);
            message.add("commentId", comment.get("id"));
            message.add("bookId", comment.get("bookId"));
            message.addProperty("time", now());
            db.getAsJsonObject("messages").getAsJsonArray("interact").add(message);
        }
        return done("回复成功");
    }

    /** Likes (isLike true) or unlikes; answers whether the user now likes it. */
    private JsonPrimitive star(JsonObject target, JsonObject user, String isLike) {
        JsonArray likes = target.getAsJsonArray("likes");
        likes.remove(user.get("id"));
        if (Boolean.parseBoolean(isLike)) {
            likes.add(user.get("id"));
        }
        return new JsonPrimitive(likes.contains(user.get("id")));
    }

    // ---------------------------------------------------------------- tasks and sign-in

    /** A task's state for the user: 0 to do, 1 done and its gold not yet taken, 2 taken. */
    private JsonObject tasks(JsonObject user) {
        JsonObject tasks = new JsonObject();
        for (String kind : new String[] {"normal", "novice"}) {
            JsonArray list = new JsonArray();
            for (JsonElement e : db.getAsJsonObject("tasks").getAsJsonArray(kind)) {
                JsonObject item = e.getAsJsonObject().deepCopy();
                item.addProperty("complete_status", taskState(user, str(item, "task_id")));
                list.add(item);
            }
            tasks.add(kind, list);
        }
        return tasks;
    }

    private int taskState(JsonObject user, String taskId) {
        JsonObject states = user == null ? new JsonObject() : user.getAsJsonObject("tasks");
        return states.has(taskId) ? states.get(taskId).getAsInt() : 0;
    }

    private JsonObject task(String taskId) {
        for (String kind : new String[] {"normal", "novice"}) {
            for (JsonElement e : db.getAsJsonObject("tasks").getAsJsonArray(kind)) {
                if (str(e.getAsJsonObject(), "task_id").equals(taskId)) {
                    return e.getAsJsonObject();
                }
            }
        }
        throw new Refusal(404, "任务不存在");
    }

    private JsonObject finishTask(JsonObject user, String taskId) {
        task(taskId);
        if (taskState(user, taskId) == 0) {
            user.getAsJsonObject("tasks").addProperty(taskId, 1);
        }
        JsonObject finished = new JsonObject();
        finished.addProperty("taskId", taskId);
        return finished;
    }

    /** Takes a done task's gold, twice over when welfare is "1"; answers the user's new gold. */
    private int addGold(JsonObject user, String taskId, String welfare) {
        int gold = Integer.parseInt(str(task(taskId), "gold"));
        if (taskState(user, taskId) != 1) {
            throw new Refusal(400, taskState(user, taskId) == 2 ? "奖励已领取" : "任务未完成");
        }
        user.getAsJsonObject("tasks").addProperty(taskId, 2);
        return add(user, "score", "1".equals(welfare) ? gold * 2 : gold);
    }

    /**
     * The sign-in state; with sign, signs in for today. Days run on while the user signs in each
     * day and start again after a missed day. Day n earns scoreList[n - 1] (the last entry from
     * then on), twice over when welfare is "1".
     */
    private JsonObject signIn(JsonObject user, boolean sign, String welfare) {
        JsonArray scores = db.getAsJsonArray("signScores");
        long today = parseDay(day(System.currentTimeMillis()));
        String last = user == null ? "" : str(user, "signDay");
        int days = user == null ? 0 : user.get("signDays").getAsInt();
        if (last.isEmpty() || parseDay(last) < today - 86_400_000L) {
            days = 0;
        }
        boolean signedToday = !last.isEmpty() && parseDay(last) == today;
        if (sign) {
            if (signedToday) {
                throw new Refusal(400, "今日已签到");
            }
            days++;
            int earned = scores.get(Math.min(days, scores.size()) - 1).getAsInt();
            add(user, "score", "1".equals(welfare) ? earned * 2 : earned);
            user.addProperty("signDay", day(today));
            user.addProperty("signDays", days);
            signedToday = true;
        }
        JsonObject state = new JsonObject();
        state.addProperty("days", days);
        state.addProperty("todaySign", signedToday ? 1 : 0);
        state.add("scoreList", scores);
        state.add("currentScore", scores.get(Math.max(0, Math.min(days, scores.size()) - 1)));
        // The next sign-in is day days + 1, whether or not days counts today.
        state.add("nextScore", scores.get(Math.min(days, scores.size() - 1)));
        state.add("score", user == null ? new JsonPrimitive(0) : user.get("score"));
        return state;
    }

    // ---------------------------------------------------------------- messages

    private List<JsonObject> visibleMessages(String kind, JsonObject user) {
        String uid = str(user, "id");
        JsonArray cleared = user.has("cleared") ? user.getAsJsonArray("cleared") : new JsonArray();
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : db.getAsJsonObject("messages").getAsJsonArray(kind)) {
            JsonObject m = e.getAsJsonObject();
            if ((str(m, "uid").equals("*") || str(m, "uid").equals(uid)) && !cleared.contains(m.get("id"))) {
                list.add(m);
            }
        }
        list.sort(Comparator.comparing((JsonObject m) -> str(m, "time")).reversed());
        return list;
    }

    private JsonObject messages(String kind, JsonObject user, Map<String, String> f) {
        JsonArray all = new JsonArray();
        visibleMessages(kind, user).forEach(all::add);
        return page(all, f);
    }

    private JsonObject clearMessage(JsonObject user, String messageId) {
        boolean found = false;
        for (String kind : new String[] {"system", "interact"}) {
            found |= visibleMessages(kind, user).stream().anyMatch(m -> str(m, "id").equals(messageId));
        }
        if (!found) {
            throw new Refusal(404, "消息不存在");
        }
        if (!user.has("cleared")) {
            user.add("cleared", new JsonArray());
        }
        user.getAsJsonArray("cleared").add(messageId);
        return done("已删除");
    }

    // ---------------------------------------------------------------- billing

    private JsonObject order(JsonObject user, String itemId, String comicId, int payType) {
        find("payItems", itemId);
        JsonObject order = new JsonObject();
        order.addProperty("id", "NO" + (++nextId));
        order.add("uid", user.get("id"));
        order.addProperty("itemId", itemId);
        order.addProperty("comicId", comicId == null ? "" : comicId);
        order.addProperty("payType", payType);
        order.addProperty("status", 0);
        db.getAsJsonArray("orders").add(order);
        JsonObject answer = new JsonObject();
        answer.add("orderId", order.get("id"));
        answer.add("payType", order.get("payType"));
        return answer;
    }

    /** The plans of that type: 2 the VIP page's, 0 the special event's, 1 gold. */
    private JsonArray payItems(int type) {
        JsonArray items = new JsonArray();
        for (JsonElement e : db.getAsJsonArray("payItems")) {
            if (e.getAsJsonObject().get("type").getAsInt() == type) {
                items.add(e);
            }
        }
        return items;
    }

    /**
     * The order as WeChat's app pay takes it: its prepay id, the merchant, a nonce and the time,
     * signed with the merchant's key.
     */
    private JsonObject wxPay(JsonObject order) {
        order.add("prepayid", order.get("orderId"));
        order.addProperty("partnerid", MERCHANT_ID);
        order.addProperty("noncestr", Long.toHexString(random.nextLong()));
        order.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        order.addProperty("package", "Sign=WXPay");
        StringBuilder signed = new StringBuilder();
        for (String key : new String[] {"noncestr", "package", "partnerid", "prepayid", "timestamp"}) {
            signed.append(key).append('=').append(str(order, key)).append('&');
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(
                    signed.append("key=").append(MERCHANT_KEY).toString().getBytes(StandardCharsets.UTF_8));
            order.addProperty("sign", HexFormat.of().withUpperCase().formatHex(digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        return order;
    }

    private JsonObject h5Pay(JsonObject user, Map<String, String> f, String base) {
        JsonObject order = order(user, f.get("id"), f.get("comic_id"), Integer.parseInt(f.get("type")));
        JsonObject pay = new JsonObject();
        pay.addProperty("payUrl", base + "page/pay?order=" + str(order, "orderId"));
        pay.addProperty("referer", base);
        return pay;
    }

    /** orderStatus of the user's newest order: 1 paid, 0 not (yet). */
    private JsonObject orderStatus(JsonObject user) {
        int status = 0;
        for (JsonElement e : db.getAsJsonArray("orders")) {
            if (str(e.getAsJsonObject(), "uid").equals(str(user, "id"))) {
                status = e.getAsJsonObject().get("status").getAsInt();
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("orderStatus", status);
        return result;
    }

    // ---------------------------------------------------------------- config, pages and images

    private JsonObject config(String base) {
        JsonObject config = db.getAsJsonObject("config").deepCopy();
        config.getAsJsonObject("version").addProperty("url", base + "apk/app.apk");
        for (String page : new String[] {"userAgreement", "privacy", "service", "help"}) {
            config.addProperty(page + "Url", base + "page/" + page);
        }
        return config;
    }

    private String page(String name) {
        JsonObject page = db.getAsJsonObject("pages").getAsJsonObject(name);
        if (page == null) {
            throw new NotFound();
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + str(page, "title")
                + "</title></head><body><h1>" + str(page, "title") + "</h1><p>" + str(page, "body")
                + "</p></body></html>";
    }

    /** A solid placeholder: covers in their comic's colour, pages in alternating greys, avatars in blue. */
    private byte[] image(String name) throws IOException {
        String colour = "5C6BC0";
        int width = 300;
        int height = 400;
        if (name.startsWith("cover-")) {
            colour = str(comicById(name.substring(6, name.length() - 4)), "color");
        } else if (name.startsWith("page-")) {
            colour = name.hashCode() % 2 == 0 ? "9E9E9E" : "BDBDBD";
            height = 600;
        } else if (name.startsWith("avatar-")) {
            width = 96;
            height = 96;
        } else {
            throw new NotFound();
        }
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(new Color(Integer.parseInt(colour, 16)));
        g.fillRect(0, 0, width, height);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- helpers

    private JsonObject findOrNull(String table, String id) {
        for (JsonElement e : db.getAsJsonArray(table)) {
            if (str(e.getAsJsonObject(), "id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject find(String table, String id) {
        JsonObject found = findOrNull(table, id);
        if (found == null) {
            throw new Refusal(404, "not found: " + id);
        }
        return found;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int add(JsonObject o, String key, int amount) {
        int value = o.get(key).getAsInt() + amount;
        o.addProperty(key, value);
        return value;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static String day(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(millis));
    }

    private static long parseDay(String day) {
        try {
            return day.isEmpty() ? 0 : new SimpleDateFormat("yyyy-MM-dd").parse(day).getTime();
        } catch (java.text.ParseException e) {
            return 0;
        }
    }
}
