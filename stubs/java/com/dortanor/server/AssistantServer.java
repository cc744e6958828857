package com.dortanor.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

/**
 * Small working replacement of the app's server, which can't be had: it answers each call of
 * api.ApiService with the JSON that the beans read (code, msg, data). Users, verification codes,
 * feedback, reports and orders are kept in memory; settings, plans, rights, articles, courses and
 * words come from the data files in stubs/resources/server. Texts are written by TextStandIn.
 * Host 1 of the app is under /api/, host 3 under /app/.
 */
public class AssistantServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final long DAY = 24L * 60 * 60 * 1000;

    private final HttpServer http;
    private final JsonObject config = readJson("config.json").getAsJsonObject();
    private final JsonArray plans = readJson("plans.json").getAsJsonArray();
    private final JsonArray rights = readJson("rights.json").getAsJsonArray();
    private final JsonArray articles = readJson("articles.json").getAsJsonArray();
    private final JsonArray courses = readJson("courses.json").getAsJsonArray();
    private final JsonArray books = readJson("books.json").getAsJsonArray();
    private final JsonArray words = readJson("words.json").getAsJsonArray();
    private final TextStandIn writer = new TextStandIn(words);
    private final SecureRandom random = new SecureRandom();

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    public final Map<String, String> codes = new HashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    public final List<Map<String, String>> questions = new ArrayList<>();
    public final List<Map<String, String>> reports = new ArrayList<>();

    static class User {
        String phone;
        String password;
        int memberFlag;
        String memberType = "00";
        long expiration;
        int usageCount;
        int totalCount;
    }

    static class Order {
        String no;
        String phone;
        JsonObject plan;
        String way;
        String state = "unpaid";
    }

    public AssistantServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        http.setExecutor(Executors.newCachedThreadPool());
        http.createContext("/", this::handle);
    }

    public void start() {
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    /**
     * The settings that the data file gives, for changing them while the server runs.
     */
    public JsonObject config() {
        return config;
    }


    private static JsonElement readJson(String name) {
        InputStream in = AssistantServer.class.getResourceAsStream("/server/" + name);
        return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.startsWith("/files/")) {
                sendFile(exchange, path.substring("/files/".length()));
                return;
            }
            Map<String, String> form = parseForm(readAll(exchange.getRequestBody()));
            String host = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
            Object reply;
            synchronized (this) {
                reply = route(path, form, host);
            }
            byte[] body = (reply instanceof String ? (String) reply : GSON.toJson(reply)).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", reply instanceof String ? "text/plain; charset=utf-8" : "application/json; charset=utf-8");
            exchange.sendResponseHeaders(reply == null ? 404 : 200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            exchange.sendResponseHeaders(500, -1);
        } finally {
            exchange.close();
        }
    }

    private Object route(String path, Map<String, String> form, String host) {
        switch (path) {
            case "/api/common/setting":
                return ok("获取成功", config.getAsJsonObject("setting"));
            case "/api/common/advert":
                return ok("暂无广告", new JsonObject());
            case "/api/common/config":
                return configValue(form.get("configKey"), host);
            case "/api/common/contact":
                return ok("获取成功", data("wxQr", host + "files/contact_qr.png"));
            case "/api/gpt/office":
            case "/api/gpt/chat":
                return write(form, host);
            case "/api/gpt/catalogue":
                if (signedIn(form) == null) {
                    return notSignedIn(form);
                }
                return ok("生成成功", data("result", GSON.toJson(writer.catalogue(form.get("keyword")))));
            case "/api/article/book":
                return book(form.get("keywords"));
            case "/api/article/search":
                return ok("获取成功", findArticles(form.get("cateName"), form.get("keyword")));
            case "/api/article/photo":
                return ok("获取成功", findArticles("全部", form.get("keyword")));
            case "/api/dictionary/word":
            case "/api/dictionary/synonym":
            case "/api/dictionary/idiom":
                return dictionary(path.substring("/api/dictionary/".length()), form.get("keyword"));
            case "/api/user/info":
                return userInfo(form);
            case "/api/user/login":
                return login(form);
            case "/api/user/register":
                return register(form);
            case "/api/user/verify":
                return verify(form);
            case "/api/user/password":
                return changePassword(form);
            case "/api/user/question":
                return question(form);
            case "/api/user/logoff":
                return logoff(form);
            case "/api/vip/rights":
                return ok("获取成功", rights);
            case "/app/report":
                reports.add(form);
                return ok("已记录", new JsonArray());
            case "/app/update":
                JsonObject update = config.getAsJsonObject("update").deepCopy();
                update.addProperty("appDownloadUrl", host + update.get("appDownloadUrl").getAsString());
                return ok("获取成功", update);
            case "/app/pay/status":
                return ok("获取成功", config.getAsJsonObject("pay"));
            case "/app/pay/meals":
                return ok("获取成功", plans);
            case "/app/pay/ali":
            case "/app/pay/wx":
                return order(form, path.endsWith("ali") ? "ali" : "wx", host);
            case "/app/pay/notify":
                return payNotify(form);
            default:
                return null;
        }
    }

    // ---- replies

    static Map<String, Object> reply(String code, String msg, Object data) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("code", code);
        map.put("msg", msg);
        map.put("data", data);
        return map;
    }

    static Map<String, Object> ok(String msg, Object data) {
        return reply("200", msg, data);
    }

    static Map<String, Object> fail(String msg) {
        return reply("500", msg, null);
    }

    static JsonObject data(String key, String value) {
        JsonObject data = new JsonObject();
        data.addProperty(key, value);
        return data;
    }

    // ---- settings and texts

    private Object configValue(String key, String host) {
        JsonElement value = key == null ? null : config.getAsJsonObject("configs").get(key);
        if (value == null) {
            return fail("配置项不存在");
        }
        String text = value.getAsString();
        JsonObject data = data("configKey", key);
        data.addProperty("configValue", text.startsWith("files/") ? host + text : text);
        return ok("获取成功", data);
    }

    private User signedIn(Map<String, String> form) {
        String phone = tokens.get(form.get("app_sso_token"));
        return phone == null ? null : users.get(phone);
    }

    /**
     * An empty token asks to sign in; a token that is not (or no longer) known has expired.
     */
    private Object notSignedIn(Map<String, String> form) {
        String token = form.get("app_sso_token");
        return token == null || token.isEmpty() ? fail("请先登录") : reply("205", "登录已过期，请重新登录", null);
    }

    private Object write(Map<String, String> form, String host) {
        if (form.containsKey("materialType")) {
            JsonArray list = new JsonArray();
            for (JsonElement course : courses) {
                JsonObject c = course.getAsJsonObject().deepCopy();
                if (c.get("scenesAbbreviation").getAsString().equals(form.get("scenesAbbreviation"))) {
                    c.addProperty("materialCover", host + c.get("materialCover").getAsString());
                    list.add(c);
                }
            }
            return ok("获取成功", data("result", GSON.toJson(list)));
        }
        if (signedIn(form) == null) {
            return notSignedIn(form);
        }
        String keyword = form.get("keyword");
        if (keyword == null || keyword.trim().isEmpty()) {
            return fail("请输入内容");
        }
        return ok("生成成功", data("result", writer.write(form.get("gptType"), keyword, form.get("maxTokens"), form.get("messagesListStr"))));
    }

    private Object book(String keywords) {
        if (keywords == null || keywords.trim().isEmpty()) {
            return fail("请输入关键词");
        }
        int index = Math.abs(keywords.hashCode()) % books.size();
        JsonObject data = data("content", books.get(index).getAsString());
        return ok("获取成功", data);
    }

    /**
     * The articles of a category ("全部" for all) whose title or text holds the keyword.
     */
    private JsonArray findArticles(String cateName, String keyword) {
        JsonArray found = new JsonArray();
        for (JsonElement element : articles) {
            JsonObject article = element.getAsJsonObject();
            boolean inCategory = cateName == null || cateName.equals("全部") || cateName.equals(article.get("cateName").getAsString());
            String text = article.get("title").getAsString() + article.get("content").getAsString();
            if (inCategory && keyword != null && !keyword.trim().isEmpty() && text.contains(keyword.trim())) {
                found.add(article);
            }
        }
        return found;
    }

    private Object dictionary(String kind, String word) {
        for (JsonElement element : words) {
            JsonObject entry = element.getAsJsonObject();
            if (!entry.get("word").getAsString().equals(word)) {
                continue;
            }
            boolean idiom = entry.has("idiom") && entry.get("idiom").getAsBoolean();
            if (kind.equals("idiom") && !idiom) {
                return fail("“" + word + "”不是成语");
            }
            String content;
            if (kind.equals("synonym")) {
                content = "近义词：" + join(entry.getAsJsonArray("synonyms")) + "；反义词：" + join(entry.getAsJsonArray("antonyms"));
            } else {
                content = word + "（" + entry.get("pinyin").getAsString() + "）：" + entry.get("meaning").getAsString();
            }
            return ok("查询成功", data("content", content));
        }
        return fail("词库中没有“" + word + "”");
    }

    private static String join(JsonArray array) {
        if (array.size() == 0) {
            return "无";
        }
        StringBuilder text = new StringBuilder();
        for (JsonElement element : array) {
            text.append(text.length() == 0 ? "" : "、").append(element.getAsString());
        }
        return text.toString();
    }

    // ---- users

    private static String md5(String value) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(value.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The password as the app sends it: the lower-case MD5 of the typed text when isEncrypt is
     * "1", the typed text otherwise, which is then hashed here the same way.
     */
    private static String password(Map<String, String> form, String key) {
        String value = form.get(key);
        return value == null ? null : "1".equals(form.get("isEncrypt")) ? value : md5(value);
    }

    private Object register(Map<String, String> form) {
        String phone = form.get("phonenumber");
        String password = password(form, "password");
        if (phone == null || !phone.matches("1\\d{10}")) {
            return fail("请输入正确的手机号");
        }
        if (password == null || password.trim().isEmpty()) {
            return fail("请输入密码");
        }
        if (!password.equals(password(form, "repassword"))) {
            return fail("两次的密码不同");
        }
        if (users.containsKey(phone)) {
            return fail("该手机号已注册");
        }
        User user = new User();
        user.phone = phone;
        user.password = password;
        users.put(phone, user);
        return ok("注册成功", new JsonObject());
    }

    private Object login(Map<String, String> form) {
        User user = users.get(form.get("phonenumber"));
        if (user == null) {
            return fail("该用户不存在");
        }
        if (!user.password.equals(password(form, "password"))) {
            return fail("密码错误");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.phone);
        JsonObject data = data("userName", user.phone);
        data.addProperty("app_sso_token", token);
        return ok("登录成功", data);
    }

    private Object userInfo(Map<String, String> form) {
        User user = signedIn(form);
        if (user == null) {
            return notSignedIn(form);
        }
        boolean member = user.memberFlag == 1 && user.expiration > System.currentTimeMillis();
        JsonObject data = data("userName", user.phone);
        data.addProperty("phonenumber", user.phone);
        data.addProperty("memberFlag", member ? 1 : 0);
        data.addProperty("memberType", member ? user.memberType : "00");
        if (user.expiration > 0) {
            data.addProperty("vipExpirationTime", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(user.expiration)));
        }
        data.addProperty("vipUsageCount", member ? user.usageCount : 0);
        data.addProperty("vipTotalCount", user.totalCount);
        return ok("获取成功", data);
    }

    private Object verify(Map<String, String> form) {
        String phone = form.get("phonenumber");
        if (phone == null || !phone.matches("1\\d{10}")) {
            return reply("500", "请输入正确的手机号", null);
        }
        String code = String.format(Locale.US, "%06d", random.nextInt(1000000));
        codes.put(phone, code);
        // The text message can't be sent here: the console shows what it would say.
        System.out.println("[sms] " + phone + ": 验证码 " + code);
        return reply("200", "验证码已发送", code);
    }

    private Object changePassword(Map<String, String> form) {
        String phone = form.get("phonenumber");
        User user = users.get(phone);
        if (user == null) {
            return fail("该用户不存在");
        }
        String code = codes.get(phone);
        if (code == null || !code.equals(form.get("code"))) {
            return fail("验证码错误");
        }
        codes.remove(phone);
        user.password = password(form, "password");
        tokens.values().removeIf(phone::equals);
        return ok("修改成功", new JsonObject());
    }

    private Object question(Map<String, String> form) {
        String email = form.get("contactEmail");
        if (email == null || !email.contains("@")) {
            return reply("400", "邮箱地址不规范", null);
        }
        questions.add(form);
        return ok("提交成功，我们会尽快处理", new JsonObject());
    }

    private Object logoff(Map<String, String> form) {
        User user = signedIn(form);
        if (user == null) {
            return notSignedIn(form);
        }
        if (!user.phone.equals(form.get("phonenumber"))) {
            return reply("400", "账号信息不符，", null);
        }
        users.remove(user.phone);
        tokens.values().removeIf(user.phone::equals);
        return ok("账号已注销", new JsonObject());
    }

    // ---- orders

    private Object order(Map<String, String> form, String way, String host) {
        User user = signedIn(form);
        if (user == null) {
            return notSignedIn(form);
        }
        JsonObject plan = null;
        for (JsonElement element : plans) {
            if (element.getAsJsonObject().get("id").getAsString().equals(form.get("planId"))) {
                plan = element.getAsJsonObject();
            }
        }
        if (plan == null) {
            return fail("套餐不存在");
        }
        Order order = new Order();
        order.no = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date()) + String.format(Locale.US, "%06d", random.nextInt(1000000));
        order.phone = user.phone;
        order.plan = plan;
        order.way = way;
        orders.put(order.no, order);
        String payBody;
        if (way.equals("ali")) {
            // Unlike a real Alipay app-pay order string, this one carries no sign or sign_type and
            // its values are not URL-encoded. It therefore suits only the PayTask stub, whose
            // default answer ignores the order text.
            payBody = "app_id=stand-in&method=alipay.trade.app.pay&out_trade_no=" + order.no
                    + "&total_amount=" + plan.get("actualPrice").getAsString()
                    + "&subject=" + plan.get("planName").getAsString()
                    + "&notify_url=" + host + "app/pay/notify";
        } else {
            JsonObject wx = data("appid", "stand-in");
            wx.addProperty("partnerid", "stand-in");
            wx.addProperty("prepayid", order.no);
            wx.addProperty("package", "Sign=WXPay");
            wx.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
            wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            // WeChat Pay signs all of these fields together with a merchant key, but here sign is
            // only the MD5 of the order number, so a real WeChat client would not accept it.
            wx.addProperty("sign", md5(order.no));
            payBody = wx.toString();
        }
        JsonObject data = data("orderNo", order.no);
        data.addProperty("payBody", payBody);
        return ok("下单成功", data);
    }

    /**
     * The payment service's notice that an order was paid: the user becomes a member of the
     * plan's type, for the plan's days, with its uses added.
     */
    private Object payNotify(Map<String, String> form) {
        // Alipay's notices are normally accepted only after their signature is verified; here, any
        // known out_trade_no with trade_status TRADE_SUCCESS counts as paid. The plain-text
        // "success" or "failure" reply matches the form Alipay's notice expects.
        Order order = orders.get(form.get("out_trade_no"));
        if (order == null || !"TRADE_SUCCESS".equals(form.get("trade_status"))) {
            return "failure";
        }
        if (order.state.equals("unpaid")) {
            order.state = "paid";
            User user = users.get(order.phone);
            if (user != null) {
                long from = Math.max(System.currentTimeMillis(), user.expiration);
                user.expiration = from + order.plan.get("days").getAsInt() * DAY;
                user.memberFlag = 1;
                user.memberType = order.plan.get("memberType").getAsString();
                int count = order.plan.get("planCount").getAsInt();
                user.usageCount += count;
                user.totalCount += count;
            }
        }
        return "success";
    }

    // ---- http helpers

    private void sendFile(HttpExchange exchange, String name) throws IOException {
        InputStream in = name.contains("..") ? null : AssistantServer.class.getResourceAsStream("/server/files/" + name);
        if (in == null) {
            exchange.sendResponseHeaders(404, -1);
            return;
        }
        byte[] body = readAll(in);
        exchange.getResponseHeaders().set("Content-Type", name.endsWith(".png") ? "image/png" : "application/octet-stream");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toByteArray();
    }

    static Map<String, String> parseForm(byte[] body) throws IOException {
        Map<String, String> form = new HashMap<>();
        String text = new String(body, StandardCharsets.UTF_8);
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            form.put(key, value);
        }
        return form;
    }
}
