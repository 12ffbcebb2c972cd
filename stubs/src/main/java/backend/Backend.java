// Stand-in for the app's own backend server, which cannot be had: a small HTTP server on loopback with
// in-memory users, balances, history, offers, rewards, notifications and tickets, answering the requests
// of network.ApiService from its state and the request.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

public final class Backend {
    /** Success code the app's callbacks expect. */
    static final String OK = "201";
    static final int PROMOTION_COST = 2;
    /** The demo feed the "api" offerwall row points ApiOffers at (the "GET feed" reply below). */
    static final String FEED_CONFIG = "{api_url:'feed', json_array:'offers', key_offer_link:'link', userid:'uid=USER', key_campid:'campid',"
            + " key_title:'name', key_description:'desc', key_amount:'payout', nested_array:'icons', nested_index:0, nested_key:'url'}";
    static final int SPINS = 5, SCRATCHES = 5, QUIZZES = 10, COOLDOWN = 10, SIGNUP_BONUS = 50, REFER_BONUS = 100;
    private static final Gson GSON = new Gson();
    private static final Random RANDOM = new Random();
    private static HttpServer server;

    private static final Map<String, User> users = new LinkedHashMap<>();
    private static final Map<String, String> otps = new HashMap<>();
    private static final List<Map<String, Object>> promotions = new ArrayList<>();
    private static final Map<String, Object> settings = new LinkedHashMap<>();
    private static int nextId;

    static final class User {
        String id, name, email, password, referralCode, lastDaily, referredBy;
        int balance, spins = SPINS, scratches = SCRATCHES, quizzes = QUIZZES;
        boolean emailVerified;
        final Set<String> done = new HashSet<>();
        final List<Map<String, Object>> coins = new ArrayList<>(), rewards = new ArrayList<>(), notifications = new ArrayList<>(), tickets = new ArrayList<>();
    }

    private Backend() {
    }

    /** Starts the server on 127.0.0.1:port with fresh state (one demo user, demo@example.com / demo123). */
    public static void start(int port) throws IOException {
        stop();
        synchronized (Backend.class) {
            restart(port);
        }
    }

    private static void restart(int port) throws IOException {
        users.clear();
        otps.clear();
        promotions.clear();
        promotions.add(promotion("d1", "Follow us", "https://example.com/follow", null, 100, "20", "house"));
        promotions.add(promotion("d2", "Rate the app", "https://example.com/rate", null, 100, "30", "house"));
        settings.clear();
        settings.putAll(defaultSettings());
        nextId = 0;
        signUp("Demo", "demo@example.com", "demo123").notifications.add(item("title", "Daily spins", "message", "Five spins and five scratch cards wait for you every day.",
                "date", now(), "read", false));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", Backend::handle);
        server.start();
    }

    /** Stops outside the lock: stopping waits for a request in progress, which may be waiting for the lock. */
    public static void stop() {
        HttpServer running;
        synchronized (Backend.class) {
            running = server;
            server = null;
        }
        if (running != null) {
            running.stop(0);
        }
    }

    /** Changes one app setting (e.g. "maintenance" or "adInterval") until the next start. */
    public static synchronized void setting(String key, Object value) {
        settings.put(key, value);
    }

    /** The one-time code last mailed to this address (the stand-in's "mailbox"). */
    public static synchronized String otp(String email) {
        return otps.get(email);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        byte[] reply;
        String type = "application/json";
        try {
            String path = exchange.getRequestURI().getPath().substring(1);
            if (path.startsWith("images/")) {
                reply = image();
                type = "image/png";
            } else {
                Map<String, String> in = params(exchange);
                synchronized (Backend.class) {
                    reply = GSON.toJson(answer(exchange.getRequestMethod() + " " + path, in, users.get(exchange.getRequestHeaders().getFirst("user")))).getBytes(StandardCharsets.UTF_8);
                }
            }
        } catch (RuntimeException e) {
            reply = GSON.toJson(refuse("500", String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    /** Query, form, multipart and JSON-envelope values of a request, in one map. */
    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> in = new HashMap<>();
        form(exchange.getRequestURI().getRawQuery(), in);
        String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        String body = new String(exchange.getRequestBody().readAllBytes(), contentType.startsWith("multipart/") ? StandardCharsets.ISO_8859_1 : StandardCharsets.UTF_8);
        if (contentType.startsWith("application/json")) {
            JsonObject json = JsonParser.parseString(body).getAsJsonObject();
            json.keySet().forEach(k -> in.put(k, json.get(k).isJsonNull() ? null : json.get(k).getAsString()));
        } else if (contentType.startsWith("multipart/")) {
            Matcher m = Pattern.compile("name=\"([^\"]+)\"(?:; filename=\"[^\"]*\")?\r\n(?:[^\r\n]+\r\n)*\r\n(.*?)\r\n--", Pattern.DOTALL).matcher(body);
            while (m.find()) {
                String value = m.group(2);
                in.put(m.group(1), value.startsWith("\"") && value.endsWith("\"") ? GSON.fromJson(value, String.class) : value);
            }
        } else {
            form(body, in);
        }
        return in;
    }

    private static void form(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            String[] kv = pair.split("=", 2);
            into.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length < 2 ? "" : URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
        }
    }

    /** One dispatcher: coin actions on their action code and sub-code, every other request on method and path. */
    static Object answer(String request, Map<String, String> in, User user) {
        String key = request.equals("POST action") ? "action " + in.get("action") + "." + in.get("sub") : request;
        String value = in.getOrDefault("value", "");
        switch (key) {
            case "GET settings": return settings;
            case "POST login": {
                User u = byEmail(in.get("email"));
                if (u == null || !u.password.equals(in.get("password"))) return refuse("401", "Wrong email or password");
                return reply(OK, "Welcome back " + u.name).with("user", userJson(u));
            }
            case "POST signup": {
                if (blank(in.get("name")) || blank(in.get("email")) || blank(in.get("password"))) return refuse("400", "Name, email and password are required");
                if (byEmail(in.get("email")) != null) return refuse("409", "This email is already registered");
                return reply(OK, "Account created").with("user", userJson(signUp(in.get("name"), in.get("email"), in.get("password"))));
            }
            case "POST password/otp": {
                if (byEmail(in.get("email")) == null) return refuse("404", "No account with this email");
                mail(in.get("email"));
                return reply(OK, "OTP sent to " + in.get("email"));
            }
            case "POST password/verify":
                return codeMatches(in.get("email"), in.get("otp")) ? reply(OK, "Code verified") : refuse("403", "Wrong code");
            case "POST password/reset": {
                User u = byEmail(in.get("email"));
                if (u == null || !codeMatches(in.get("email"), in.get("otp"))) return refuse("403", "Wrong code");
                if (blank(in.get("password"))) return refuse("400", "Enter a new password");
                u.password = in.get("password");
                otps.remove(u.email);
                return reply(OK, "Password changed");
            }
            case "GET faq": return faq(in.getOrDefault("type", "faq"));
            case "GET games": return item("data", list(item("title", "Puzzle", "image", "game1.png", "link", "https://example.com/puzzle"),
                    item("title", "Racer", "image", "game2.png", "link", "https://example.com/racer")), "info", "Play a game for a few minutes to earn coins.");
            case "GET leaderboard": return leaderboard();
            case "GET rewards/categories": return list(item("id", "1", "title", "Gift cards", "imagePath", "gift.png", "image", "gift.png"),
                    item("id", "2", "title", "Wallet", "imagePath", "wallet.png", "image", "wallet.png"));
            case "GET rewards": return item("code", OK, "data", rewards(in.getOrDefault("category", "1")));
            case "GET store": return item("code", OK, "info", "Coins are added right after payment.", "items", packs());
            case "GET slider": return item("data", list(item("image", "slide1.png", "type", "spin", "link", ""), item("image", "slide2.png", "type", "link", "link", "https://example.com")));
            case "GET banner": return item("data", list(item("image", "banner.png", "type", "scratch", "link", "")));
            case "GET home": return item("data", list(item("image", "spin.png", "type", "spin", "link", ""), item("image", "game.png", "type", "game", "link", ""),
                    item("image", "promo.png", "type", "promo", "link", ""), item("image", "coin.png", "type", "coin", "link", ""), item("image", "web.png", "type", "link", "link", "https://example.com")));
            case "GET offerwalls": return item("data", list(item("title", "Offers", "description", "Apps to try", "imagePath", "cpi.png", "type", "cpa"),
                    item("title", "Daily offers", "description", "A new task every day", "imagePath", "daily.png", "type", "daily"),
                    item("title", "Partner offers", "description", "Install and earn", "imagePath", "offers.png", "type", "api", "config", FEED_CONFIG),
                    item("title", "Surveys", "description", "Answer surveys", "imagePath", "survey.png", "type", "pollfish", "appId", "demo-survey-key"),
                    item("title", "BitLabs", "description", "More surveys", "imagePath", "bitlabs.png", "type", "bitlabs", "appId", "demo-bitlabs-token"),
                    item("title", "ironSource", "description", "Offer wall", "imagePath", "iron.png", "type", "ironsource", "appId", "demo-iron-key", "placement", "DefaultOfferWall"),
                    item("title", "OfferToro", "description", "Offer wall", "imagePath", "toro.png", "type", "offertoro", "appId", "demo-toro-app", "secretKey", "demo-toro-secret")));
            case "GET offers": return offers(user, "offer", 0);
            case "GET offers/cpi": return offers(user, "cpi", 1);
            case "GET videos": return offers(user, "video", 2);
            case "GET articles": return offers(user, "article", 2);
            case "GET offers/daily": // every open promotion but the user's own, until the user has sent proof for it
                return promotions.stream().filter(p -> p.get("status").equals(0) && (user == null || !user.id.equals(p.get("user"))
                        && !user.done.contains("daily " + p.get("id")))).collect(Collectors.toList());
            case "GET feed": return item("offers", list(item("campid", "7", "name", "Try the shop app", "desc", "Install and open", "payout", "40", "link", "https://example.com/o?uid=USER", "icons", list(item("url", "shop.png"))),
                    item("campid", "8", "name", "Play the puzzle game", "desc", "Reach level 5", "payout", "60", "link", "https://example.com/p?uid=USER", "icons", list(item("url", "puzzle.png")))));
            default:
                return user == null ? refuse("401", "Sign in first") : answer(key, in, value, user);
        }
    }

    /** The requests of a signed-in user. */
    private static Object answer(String key, Map<String, String> in, String value, User u) {
        switch (key) {
            case "action 0.0": {
                String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
                if (today.equals(u.lastDaily)) return refuse("208", "Daily reward already claimed, come back tomorrow");
                u.lastDaily = today;
                return credit(u, 10, "Daily reward", "Daily check-in");
            }
            case "action 1.0": return play(u, "spin", value, 1, 8);
            case "action 1.1": return play(u, "scratch", value, 1, 20);
            case "action 1.2": return play(u, "quiz", "5", 5, 5);
            case "action 2.0": return reply(OK, "").with("remaining", u.spins);
            case "action 2.1": return reply(OK, "").with("remaining", u.scratches).with("range", "1,20");
            case "action 2.2": return reply(OK, "").with("remaining", u.quizzes);
            case "action 3.0": return task(u, "article", value);
            case "action 4.0": return task(u, "video", value);
            case "action 5.0": return u.done.add("visit " + value) ? credit(u, 5, "Visit reward", value) : refuse("208", "Already rewarded");
            case "action 6.0": return reply(OK, "").with("balance", String.valueOf(u.balance));
            case "action 7.0": return task(u, "cpi", value);
            case "action 11.0":
                u.notifications.forEach(n -> n.put("read", true));
                return reply(OK, "Notifications read");
            case "action 12.0": {
                User referrer = users.values().stream().filter(x -> x.referralCode.equalsIgnoreCase(value.trim())).findFirst().orElse(null);
                if (!u.emailVerified) return refuse("403", "Verify your email first");
                if (u.referredBy != null) return refuse("208", "Referral bonus already claimed");
                if (referrer == null || referrer == u) return refuse("404", "Invalid referral code");
                u.referredBy = referrer.id;
                credit(referrer, REFER_BONUS, "Referral bonus", u.name + " joined with your code");
                return credit(u, REFER_BONUS, "Referral bonus", "Joined with a referral code");
            }
            case "action 13.0":
                users.remove(u.id);
                return reply(OK, "Account deleted");
            case "POST referral/otp":
                mail(u.email);
                return reply(OK, "OTP sent to " + u.email);
            case "POST referral/email":
                if (!codeMatches(u.email, in.get("code"))) return refuse("403", "Wrong code");
                u.emailVerified = true;
                otps.remove(u.email);
                return reply(OK, "Email verified");
            case "GET notifications": return u.notifications;
            case "GET history/coins": return u.coins;
            case "GET history/rewards": return u.rewards;
            case "POST rewards/redeem": {
                Map<String, Object> reward = byId(rewards(null), in.get("id"));
                if (reward == null) return refuse("404", "No such reward");
                int cost = Integer.parseInt((String) reward.get("coins"));
                if (u.balance < cost) return refuse("402", "Not enough coins");
                debit(u, cost, (String) reward.get("title"));
                u.rewards.add(0, item("title", reward.get("title"), "amount", String.valueOf(cost), "details", in.get("details"), "remark", "Sent to " + in.get("details"),
                        "status", "Pending", "createdAt", now(), "updatedAt", now()));
                return reply(OK, "Redeem request sent").with("balance", String.valueOf(u.balance));
            }
            case "POST promotions": {
                int count = parse(in.get("count")), cost = count * PROMOTION_COST;
                if (blank(in.get("title")) || blank(in.get("link")) || count <= 0) return refuse("400", "Fill in the title, link and count");
                if (count > (int) settings.get("promotionLimit")) return refuse("400", "At most " + settings.get("promotionLimit") + " visits");
                if (u.balance < cost) return refuse("402", "Not enough coins");
                debit(u, cost, "Promotion " + in.get("title"));
                promotions.add(promotion("p" + promotions.size(), in.get("title"), in.get("link"), in.get("image"), count, String.valueOf(PROMOTION_COST), u.id));
                return reply(OK, "Promotion created").with("balance", String.valueOf(u.balance));
            }
            case "GET promotions": return promotions.stream().filter(p -> u.id.equals(p.get("user"))).collect(Collectors.toList());
            case "GET support": return u.tickets;
            case "POST support": {
                if (blank(in.get("subject")) || blank(in.get("message"))) return refuse("400", "Enter a subject and a message");
                u.tickets.add(0, item("ticketId", "T" + (u.tickets.size() + 1), "title", in.get("subject"), "message", in.get("message"), "date", now(), "status", 1));
                return reply(OK, "We received your request");
            }
            case "POST store/buy": {
                Map<String, Object> pack = byId(packs(), in.get("id"));
                if (pack == null) return refuse("404", "No such coin pack");
                if (blank(in.get("token")) || !u.done.add("buy " + in.get("token"))) return refuse("208", "This purchase is already credited");
                return credit(u, parse((String) pack.get("coin")), "Coin pack " + pack.get("title"), "Purchase");
            }
            case "POST offers/submit": {
                Map<String, Object> offer = byId(promotions, in.get("id"));
                if (offer == null) return refuse("404", "No such offer");
                if (blank(in.get("link")) && !in.containsKey("newimage")) return refuse("400", "Add a link or an image");
                if (!u.done.add("daily " + in.get("id"))) return refuse("208", "Already submitted");
                int done = (int) offer.get("completedCount") + 1;
                offer.put("completedCount", done);
                offer.put("status", done < (int) offer.get("totalCount") ? 0 : 1);
                return reply(OK, "Submitted for review");
            }
            default: return refuse("404", "Unknown request " + key);
        }
    }

    // --- state changes ---

    private static User signUp(String name, String email, String password) {
        User u = new User();
        u.id = String.valueOf(++nextId);
        u.name = name;
        u.email = email;
        u.password = password;
        u.referralCode = (name.replaceAll("[^A-Za-z]", "") + "XXXX").substring(0, 4).toUpperCase(Locale.US) + (1000 + nextId);
        users.put(u.id, u);
        credit(u, SIGNUP_BONUS, "Sign-up bonus", "Welcome");
        u.notifications.add(item("title", "Welcome", "message", "Thanks for joining, " + name + "!", "date", now(), "read", false));
        return u;
    }

    /** Spin, scratch or quiz: one play fewer, a reward of value coins within [min, max]. */
    private static JsonReply play(User u, String game, String value, int min, int max) {
        int left = game.equals("spin") ? u.spins : game.equals("scratch") ? u.scratches : u.quizzes;
        if (left <= 0) return refuse("429", "No " + game + " left today");
        int reward = Math.max(min, Math.min(max, parse(value)));
        left--;
        if (game.equals("spin")) u.spins = left;
        else if (game.equals("scratch")) u.scratches = left;
        else u.quizzes = left;
        credit(u, reward, game.substring(0, 1).toUpperCase(Locale.US) + game.substring(1) + " reward", "");
        String balance = String.valueOf(u.balance);
        return reply(OK, "You won " + reward + " coins").with("reward", String.valueOf(reward)).with("remaining", left)
                .with("timer", COOLDOWN).with("coins", balance).with("balance", balance).with("data", balance);
    }

    /** The entry of the list with this id, or null. */
    private static Map<String, Object> byId(List<Map<String, Object>> list, Object id) {
        return list.stream().filter(m -> m.get("id").equals(id)).findFirst().orElse(null);
    }

    /** A promotion, shown to its owner on Promote and to the other users as a daily offer until total proofs came in. */
    private static Map<String, Object> promotion(String id, String title, String url, String icon, int total, String coins, String owner) {
        return item("id", id, "viewType", 0, "title", title, "actionUrl", url, "iconUrl", icon, "completedCount", 0, "totalCount", total,
                "status", 0, "coins", coins, "user", owner);
    }

    /** A video, article or CPI offer, rewarded once. */
    private static JsonReply task(User u, String kind, String id) {
        Map<String, Object> offer = byId(offerList(kind, 0), id);
        if (offer == null) return refuse("404", "No such " + kind);
        if (!u.done.add(kind + " " + id)) return refuse("208", "Already rewarded");
        // the claim callbacks put "+" before the message
        return credit(u, parse((String) offer.get("coins")), offer.get("title") + "", kind).with("message", offer.get("coins") + " coins");
    }

    private static JsonReply credit(User u, int coins, String title, String remark) {
        u.balance += coins;
        u.coins.add(0, item("title", title, "amount", String.valueOf(coins), "type", "credit", "remark", remark, "createdAt", now(), "updatedAt", now()));
        String balance = String.valueOf(u.balance);
        return reply(OK, "+" + coins + " coins").with("balance", balance).with("value", balance).with("reward", String.valueOf(coins));
    }

    private static void debit(User u, int coins, String title) {
        u.balance -= coins;
        u.coins.add(0, item("title", title, "amount", String.valueOf(coins), "type", "debit", "remark", "", "createdAt", now(), "updatedAt", now()));
    }

    private static void mail(String email) {
        String code = String.valueOf(1000 + RANDOM.nextInt(9000));
        otps.put(email, code);
        System.out.println("[backend] mail to " + email + ": your code is " + code);
    }

    // --- replies and fixed content ---

    private static Map<String, Object> defaultSettings() {
        return item("adInterval", 3, "adType", "admob", "shareText", "Earn coins with <b>Reward App</b>!", "policyUrl", "https://example.com/policy",
                "websiteUrl", "https://example.com", "aboutUrl", "https://example.com/about", "helpPageUrl", "https://example.com/help",
                "infoPageUrl", "https://example.com/info", "countryCode", "IN", "urlSuffix", "&source=app", "link", "https://example.com/invite",
                "announcement", "Welcome to the new version!", "maintenance", false, "latestVersion", 1, "updateUrl", "https://example.com/app",
                "promotionLimit", 1000, "promotionCost", PROMOTION_COST, "upiId", "rewardapp@upi", "payeeName", "Reward App",
                "transferDetails", "<b>Account</b>: 0012345678<br><b>IFSC</b>: RWRD0000001", "whatsappNumber", "910000000000");
    }

    private static Object faq(String type) {
        return list(item("question", "How do I earn coins in " + type + "?", "answer", "Complete tasks; each shows its reward."),
                item("question", "When are rewards sent?", "answer", "Within 48 hours of your request."));
    }

    private static Object leaderboard() {
        List<Map<String, Object>> rows = new ArrayList<>();
        users.values().stream().sorted((a, b) -> b.balance - a.balance)
                .forEach(u -> rows.add(item("name", u.name, "coins", String.valueOf(u.balance), "loginType", "email", "profileImage", "user" + u.id + ".png")));
        return item("code", OK, "data", rows);
    }

    private static List<Map<String, Object>> packs() {
        return list(item("id", "1", "title", "Starter", "coin", "1000", "amount", "0.99", "amountInr", "79", "productId", "coins_1000"),
                item("id", "2", "title", "Pro", "coin", "6000", "amount", "4.99", "amountInr", "399", "productId", "coins_6000"));
    }

    private static List<Map<String, Object>> rewards(String category) {
        List<Map<String, Object>> all = list(item("id", "r1", "title", "Gift card 1$", "coins", "1000", "referCount", 0, "rewardType", 1, "category", "1", "inputType", "email"),
                item("id", "r2", "title", "Gift card 5$", "coins", "4500", "referCount", 2, "rewardType", 1, "category", "1", "inputType", "email"),
                item("id", "r3", "title", "Wallet 10", "coins", "50", "referCount", 0, "rewardType", 2, "category", "2", "inputType", "number"));
        all.removeIf(r -> category != null && !r.get("category").equals(category));
        return all;
    }

    private static List<Map<String, Object>> offers(User u, String kind, int type) {
        List<Map<String, Object>> list = offerList(kind, type);
        list.removeIf(o -> u != null && u.done.contains(kind + " " + o.get("id")));
        return list;
    }

    private static List<Map<String, Object>> offerList(String kind, int type) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 1; i <= 6; i++) {
            String coins = String.valueOf(10 * i);
            list.add(item("id", kind.charAt(0) + "" + i, "type", type, "title", kind + " " + i, "description", "Complete " + kind + " " + i,
                    "coins", coins, "reward", coins, "image", kind + ".png", "imageUrl", kind + ".png", "url", "https://example.com/" + kind + "/" + i, "params", "pub=1"));
        }
        return list;
    }

    private static byte[] image() throws IOException {
        BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < 64; i++) image.setRGB(i % 8, i / 8, 0x2ABF88);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    // --- small helpers ---

    static final class JsonReply extends LinkedHashMap<String, Object> {
        JsonReply with(String key, Object value) {
            put(key, value);
            return this;
        }
    }

    private static JsonReply reply(String code, String message) {
        return new JsonReply().with("code", code).with("message", message);
    }

    private static JsonReply refuse(String code, String message) {
        return reply(code, message);
    }

    private static Map<String, Object> userJson(User u) {
        return item("id", u.id, "name", u.name, "email", u.email, "referralCode", u.referralCode, "balance", String.valueOf(u.balance), "image", "", "loginType", "email");
    }

    private static User byEmail(String email) {
        return users.values().stream().filter(u -> u.email.equalsIgnoreCase(String.valueOf(email).trim())).findFirst().orElse(null);
    }

    private static boolean codeMatches(String email, String code) {
        return code != null && code.trim().equals(otps.get(email));
    }

    private static Map<String, Object> item(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    @SafeVarargs
    private static List<Map<String, Object>> list(Map<String, Object>... items) {
        return new ArrayList<>(List.of(items));
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static int parse(String s) {
        try {
            return (int) Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }
}
