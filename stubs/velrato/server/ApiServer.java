// Stand-in for the app's REST API server (and the few web pages the app opens), written from the
// app's own request, response and JSON-model classes. It keeps its data in memory and listens on
// 127.0.0.1 only.
//
// URLs: <root>/api/v<version>/<path>, e.g. http://127.0.0.1:8080/api/v0/user/current. Version 0
// answers {"statuscode","statusmessage","timestamp","result_count","result"}, version 1 nests the
// status fields in "status" (plus "next_page", "results_remaining"). The HTTP status equals
// "statuscode"; success is always 200, as the app only takes exactly 200 as OK.
// Auth: HTTP Basic (e-mail or username, password) or, as the app sends it for Facebook users, the
// query "auth_type=facebook&fb_access_token=<token>" (a token maps to an account). Five wrong
// passwords in a row lock the account for 15 minutes; while locked every request is answered 450.
// sync_from (seconds) returns only the items changed at or after that time, deletions included
// (as "deleted":1). Timestamps are in seconds.
//
// Demo account: e-mail demo@example.com, password demo1234 (user id 1), Facebook access token
// "demo-facebook-token". It is a member of no club; POST user/current/clubs {"club_id":1} joins
// the demo club.
package velrato.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class ApiServer {

    public static final String DEMO_EMAIL = "demo@example.com";
    public static final String DEMO_PASSWORD = "demo1234";
    public static final String DEMO_FACEBOOK_TOKEN = "demo-facebook-token";
    public static final int DEMO_CLUB_ID = 1;

    static final int MAX_BAD_PASSWORDS = 5;
    static final long LOCKOUT_SECONDS = 15 * 60;
    /** Change time of the seed data, the same as the app's bundled preload files. */
    static final long SEED_TIME = 1480000000L;

    private static final List<String> ACTIVITY_KEYS = Arrays.asList("act_id", "order", "done",
            "strength_duration", "kcal", "duration", "distance", "speed", "reps", "weights", "plan_id",
            "plan_instance_id", "timestamp", "timestamp_edit", "steps", "rest_period",
            "rest_after_exercise", "note");
    private static final List<String> USER_KEYS = Arrays.asList("timestamp_edit", "length_unit",
            "weight_unit", "gender", "birthday", "language", "content_language", "selected_bodymetrics",
            "firstname", "lastname", "username", "timezone", "city", "country");

    /** One stored record: its JSON as the app reads it, its owner and club, and its change time. */
    static class Item {
        final long owner;
        final long club;
        long changed;
        final JsonObject json;

        Item(long owner, long club, long changed, JsonObject json) {
            this.owner = owner;
            this.club = club;
            this.changed = changed;
            this.json = json;
        }

        long id(String key) {
            return lng(json, key, -1);
        }

        boolean deleted() {
            return lng(json, "deleted", 0) != 0;
        }
    }

    static class Account {
        long id;
        String email;
        String password;
        int badPasswords;
        long lockedUntil;
        long changed;
        JsonObject user;
        final Map<Long, Long> clubJoined = new HashMap<>();
    }

    static class ApiError extends Exception {
        final int status;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    static class Reply {
        int status;
        String contentType;
        String body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Reply(int status, String contentType, String body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }
    }

    HttpServer server;
    ExecutorService executor;
    String root = "";
    long nextId = 1000;

    final List<Account> accounts = new ArrayList<>();
    final Map<String, Account> facebookTokens = new HashMap<>();
    final List<Item> activityDefinitions = new ArrayList<>();
    final List<Item> plans = new ArrayList<>();
    final List<Item> bodyMetricDefinitions = new ArrayList<>();
    final List<Item> clubs = new ArrayList<>();
    final Map<Long, JsonObject> clubSettings = new HashMap<>();
    final List<Item> banners = new ArrayList<>();
    final List<Item> activities = new ArrayList<>();
    final List<Item> bodyMetrics = new ArrayList<>();
    final List<JsonObject> payments = new ArrayList<>();
    final List<String> passwordResets = new ArrayList<>();

    /**
     * One area of the API kept in a file of its own (social, challenges, ...): it answers the calls and pages
     * that it knows and returns null for the others.
     */
    interface Area {
        JsonElement api(String method, List<String> seg, Map<String, List<String>> query, JsonObject body,
                        Account account) throws ApiError;

        Reply page(String method, String path, Map<String, List<String>> query, Headers headers, String body);
    }

    final List<Area> areas = new ArrayList<>();

    public ApiServer() {
        seed();
        areas.add(new ChallengeApi(this));
        areas.add(new ServicesApi(this));
        areas.add(new DevicesApi(this));
        areas.add(new ClubApi(this));
        areas.add(new SocialApi(this));
        areas.add(new HomeApi(this));
        areas.add(new WorkoutPlayerApi(this));
        areas.add(new PlanApi(this));
    }

    /**
     * Binds to 127.0.0.1 and starts serving.
     *
     * @param port the port, 0 for any free one
     * @return the bound port
     */
    public synchronized int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        executor = Executors.newCachedThreadPool(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
                Thread thread = new Thread(runnable, "api-server");
                thread.setDaemon(true);
                return thread;
            }
        });
        server.setExecutor(executor);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                serve(exchange);
            }
        });
        server.start();
        int boundPort = server.getAddress().getPort();
        root = "http://127.0.0.1:" + boundPort;
        // The welcome banner's web link: the web portal's home on this server.
        for (Item banner : banners) {
            if (banner.id("id") == 1) {
                banner.json.addProperty("link", root + "/");
            }
        }
        return boundPort;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    /** The API root the app should use, e.g. "http://127.0.0.1:8080". */
    public String getRoot() {
        return root;
    }

    /** Maps a Facebook access token to the account with the given e-mail. */
    public synchronized void addFacebookToken(String token, String email) {
        facebookTokens.put(token, findAccount(email));
    }

    /** Joins the account with the given e-mail to a club, as POST user/current/clubs does. */
    public synchronized void joinClub(String email, long clubId) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("club_id", clubId);
        joinClub(findAccount(email), body);
    }

    /** The purchases recorded by google_iab_payment, oldest first. */
    public synchronized List<JsonObject> getRecordedPayments() {
        return new ArrayList<>(payments);
    }

    /** The stored activity instances of all accounts (deleted ones carry "deleted":1), oldest first. */
    public synchronized List<JsonObject> getActivities() {
        return jsons(activities);
    }

    /** The stored plans of all accounts and clubs (deleted ones carry "deleted":1), oldest first. */
    public synchronized List<JsonObject> getPlans() {
        return jsons(plans);
    }

    /** The stored body metrics of all accounts, oldest first. */
    public synchronized List<JsonObject> getBodyMetrics() {
        return jsons(bodyMetrics);
    }

    static List<JsonObject> jsons(List<Item> items) {
        List<JsonObject> result = new ArrayList<>();
        for (Item item : items) {
            result.add(item.json);
        }
        return result;
    }

    /** The e-mail addresses entered on the password-reset page, oldest first. */
    public synchronized List<String> getPasswordResetRequests() {
        return new ArrayList<>(passwordResets);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        ApiServer apiServer = new ApiServer();
        apiServer.start(port);
        System.out.println("API server stand-in on " + apiServer.getRoot() + " (demo account "
                + DEMO_EMAIL + " / " + DEMO_PASSWORD + "); stop with Ctrl-C");
    }

    // HTTP

    void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            String body = readBody(exchange.getRequestBody());
            synchronized (this) {
                reply = route(exchange.getRequestMethod(), exchange.getRequestURI(),
                        exchange.getRequestHeaders(), body);
            }
        } catch (RuntimeException e) {
            reply = new Reply(500, "text/plain; charset=utf-8", "Internal error: " + e);
        }
        byte[] bytes = reply.body.getBytes(StandardCharsets.UTF_8);
        Headers headers = exchange.getResponseHeaders();
        headers.set("Content-Type", reply.contentType);
        for (Map.Entry<String, String> header : reply.headers.entrySet()) {
            headers.set(header.getKey(), header.getValue());
        }
        exchange.sendResponseHeaders(reply.status, bytes.length == 0 ? -1 : bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
        exchange.close();
    }

    static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int read;
        while ((read = in.read(chunk)) > 0) {
            buffer.write(chunk, 0, read);
        }
        return new String(buffer.toByteArray(), StandardCharsets.UTF_8);
    }

    Reply route(String method, URI uri, Headers headers, String body) {
        String path = uri.getPath();
        Map<String, List<String>> query = parseQuery(uri.getRawQuery());
        if (path.startsWith("/api/v")) {
            int slash = path.indexOf('/', 6);
            int version;
            try {
                version = Integer.parseInt(path.substring(6, slash < 0 ? path.length() : slash));
            } catch (NumberFormatException e) {
                return new Reply(404, "text/plain; charset=utf-8", "Not found");
            }
            List<String> segments = new ArrayList<>();
            for (String segment : (slash < 0 ? "" : path.substring(slash + 1)).split("/")) {
                if (!segment.isEmpty()) {
                    segments.add(segment);
                }
            }
            try {
                boolean signUp = "POST".equals(method) && segments.equals(Arrays.asList("user"));
                Account account = signUp ? null : authenticate(headers, query);
                return apiReply(version, 200, "OK", api(method, segments, query, parseBody(body), account));
            } catch (ApiError e) {
                return apiReply(version, e.status, e.getMessage(), JsonNull.INSTANCE);
            }
        }
        for (Area area : areas) {
            Reply reply = area.page(method, path, query, headers, body);
            if (reply != null) {
                return reply;
            }
        }
        return page(method, path, headers, body);
    }

    static Reply apiReply(int version, int code, String message, JsonElement result) {
        JsonObject status = new JsonObject();
        status.addProperty("statuscode", code);
        status.addProperty("statusmessage", message);
        status.addProperty("timestamp", now());
        status.addProperty("result_count", result.isJsonArray() ? result.getAsJsonArray().size() : result.isJsonNull() ? 0 : 1);
        JsonObject out;
        if (version == 0) {
            out = status;
        } else {
            status.addProperty("next_page", "");
            status.addProperty("results_remaining", 0);
            out = new JsonObject();
            out.add("status", status);
        }
        out.add("result", result);
        return new Reply(code >= 100 && code <= 599 ? code : 200, "application/json; charset=utf-8", out.toString());
    }

    // AUTH

    Account authenticate(Headers headers, Map<String, List<String>> query) throws ApiError {
        String token = first(query, "fb_access_token");
        if (token != null && "facebook".equals(first(query, "auth_type"))) {
            Account account = facebookTokens.get(token);
            if (account == null) {
                throw new ApiError(401, "Invalid Facebook access token");
            }
            return account;
        }
        String authorization = headers.getFirst("Authorization");
        if (authorization == null || !authorization.regionMatches(true, 0, "Basic ", 0, 6)) {
            throw new ApiError(401, "Authentication required");
        }
        String credentials = decodeBase64(authorization.substring(6).trim());
        int colon = credentials == null ? -1 : credentials.indexOf(':');
        if (colon < 0) {
            throw new ApiError(401, "Invalid credentials");
        }
        Account account = findAccount(credentials.substring(0, colon));
        if (account == null) {
            throw new ApiError(401, "Invalid credentials");
        }
        long now = now();
        if (account.lockedUntil > now) {
            throw new ApiError(450, "Too many failed login attempts, try again later");
        }
        if (!account.password.equals(credentials.substring(colon + 1))) {
            account.badPasswords++;
            if (account.badPasswords >= MAX_BAD_PASSWORDS) {
                account.badPasswords = 0;
                account.lockedUntil = now + LOCKOUT_SECONDS;
                throw new ApiError(450, "Too many failed login attempts, try again later");
            }
            throw new ApiError(401, "Invalid credentials");
        }
        account.badPasswords = 0;
        return account;
    }

    static String decodeBase64(String text) {
        try {
            return new String(Base64.getDecoder().decode(text), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            try {
                return new String(Base64.getUrlDecoder().decode(text), StandardCharsets.UTF_8);
            } catch (IllegalArgumentException e2) {
                return null;
            }
        }
    }

    Account findAccount(String name) {
        for (Account account : accounts) {
            if (account.email.equalsIgnoreCase(name) || str(account.user, "username", "").equalsIgnoreCase(name)) {
                return account;
            }
        }
        return null;
    }

    // API

    JsonElement api(String method, List<String> seg, Map<String, List<String>> query, JsonObject body,
                            Account account) throws ApiError {
        String path = String.join("/", seg);
        long since = (long) qnum(query, "sync_from", 0);
        boolean get = "GET".equals(method);
        boolean write = "PUT".equals(method) || "POST".equals(method);
        boolean delete = "DELETE".equals(method);
        int n = seg.size();
        long id = n > 1 ? parseId(seg.get(n - 1)) : -1;

        if (path.equals("user") && account == null) {
            return signUp(body);
        } else if (path.equals("user/current") && get) {
            // Always the whole profile: the app compares timestamp_edit with its own copy.
            return account.user;
        } else if (path.equals("user/current") && write) {
            return updateUser(account, body);
        } else if (path.equals("user/current/clubs") && "POST".equals(method)) {
            return joinClub(account, body);
        } else if (path.equals("activity") && get) {
            return changed(activities, account.id, -1, since);
        } else if (path.equals("activity") && "POST".equals(method)) {
            return saveActivity(account, -1, body, false);
        } else if (path.equals("activity/definition") && get) {
            return changed(activityDefinitions, 0, 0, since);
        } else if (path.equals("activity/definition/mine") && get) {
            return changed(activityDefinitions, account.id, -1, since);
        } else if (n == 2 && seg.get(0).equals("activity") && id >= 0) {
            Item item = find(activities, "act_inst_id", id, account.id);
            if (get) {
                return item.json;
            }
            return saveActivity(account, id, body, delete);
        } else if (path.equals("plan/definition") && get) {
            long clubId = (long) qnum(query, "club_id", 0);
            return withDays(changed(plans, 0, clubId, since), query);
        } else if (path.equals("plan/definition/mine") && get) {
            return withDays(changed(plans, account.id, -1, since), query);
        } else if (path.equals("plan/definition") && "POST".equals(method)) {
            return savePlan(account, null, body, false);
        } else if (n == 3 && path.startsWith("plan/definition/") && id >= 0) {
            Item plan = find(plans, "id", id, -1);
            if (get && (plan.owner == 0 || plan.owner == account.id)) {
                return plan.json;
            }
            if (plan.owner != account.id) {
                throw new ApiError(plan.owner == 0 ? 403 : 404, plan.owner == 0 ? "Only your own plans can be changed" : "Not found");
            }
            return savePlan(account, plan, body, delete);
        } else if (path.equals("bodymetric") && get) {
            return changed(bodyMetrics, account.id, -1, since);
        } else if (path.equals("bodymetric") && "POST".equals(method)) {
            return saveBodyMetric(account, null, body, false);
        } else if (path.equals("bodymetric/definition") && get) {
            return changed(bodyMetricDefinitions, 0, 0, since);
        } else if (n == 2 && seg.get(0).equals("bodymetric") && id >= 0) {
            Item metric = find(bodyMetrics, "id", id, account.id);
            return get ? metric.json : saveBodyMetric(account, metric, body, delete);
        } else if (path.equals("club") && get) {
            return myClubs(account, since);
        } else if (path.equals("club/search") && get) {
            return searchClubs(query);
        } else if (path.equals("club/services") && get) {
            return clubServices(query);
        } else if (n >= 2 && seg.get(0).equals("club") && parseId(seg.get(1)) >= 0 && get) {
            long clubId = parseId(seg.get(1));
            Item club = find(clubs, "id", clubId, -1);
            String sub = String.join("/", seg.subList(2, n));
            if (sub.isEmpty()) {
                return club.json;
            } else if (sub.equals("activity/definition")) {
                return changed(activityDefinitions, 0, clubId, since);
            } else if (sub.equals("mobile_app/settings")) {
                // The whole settings: the app replaces the club's navigation items with them.
                JsonObject settings = clubSettings.get(clubId);
                if (settings != null) {
                    return settings;
                }
            }
        } else if (path.equals("content_banners") && get) {
            long clubId = (long) qnum(query, "club_id", 0);
            JsonArray result = new JsonArray();
            for (Item banner : banners) {
                if ((banner.club == 0 || banner.club == clubId) && banner.changed >= since) {
                    result.add(banner.json);
                }
            }
            return result;
        } else if (path.equals("google_iab_payment") && "POST".equals(method)) {
            return recordPayment(account, body);
        }
        for (Area area : areas) {
            JsonElement result = area.api(method, seg, query, body, account);
            if (result != null) {
                return result;
            }
        }
        throw new ApiError(404, "Unknown API call: " + method + " " + path);
    }

    /** Items of the owner (0 = the platform's) and club (-1 = any) changed at or after since. */
    static JsonArray changed(List<Item> items, long owner, long club, long since) {
        JsonArray result = new JsonArray();
        for (Item item : items) {
            if (item.owner == owner && (club < 0 || item.club == club) && item.changed >= since) {
                result.add(item.json);
            }
        }
        return result;
    }

    /** The item with the id, of the owner (-1 = any owner); 404 when absent or deleted. */
    static Item find(List<Item> items, String idKey, long id, long owner) throws ApiError {
        for (Item item : items) {
            if (item.id(idKey) == id && (owner < 0 || item.owner == owner) && !item.deleted()) {
                return item;
            }
        }
        throw new ApiError(404, "Not found");
    }

    // USERS

    Account addAccount(long id, String email, String password, String firstname, String lastname,
                               String language, String timezone, long time) {
        Account account = new Account();
        account.id = id;
        account.email = email;
        account.password = password;
        account.changed = time;
        JsonObject user = new JsonObject();
        user.addProperty("id", id);
        String username = email.substring(0, email.indexOf('@')).replaceAll("[^A-Za-z0-9_.-]", "");
        user.addProperty("username", username);
        user.addProperty("username_url", username.toLowerCase());
        user.addProperty("firstname", firstname);
        user.addProperty("lastname", lastname);
        user.addProperty("gender", "m");
        user.addProperty("birthday", "");
        user.addProperty("length", 180);
        user.addProperty("length_unit", "cm");
        user.addProperty("weight", 75);
        user.addProperty("weight_unit", "kg");
        user.addProperty("language", language);
        user.addProperty("content_language", language);
        user.addProperty("timezone", timezone);
        user.addProperty("city", "");
        user.addProperty("country", "");
        user.addProperty("pro", 0);
        user.addProperty("activated", 1);
        user.add("club_ids", new JsonArray());
        user.add("admin_club_ids", new JsonArray());
        user.add("coach_club_ids", new JsonArray());
        user.add("employee_club_ids", new JsonArray());
        JsonArray metrics = new JsonArray();
        metrics.add("weight");
        metrics.add("fat");
        user.add("selected_bodymetrics", metrics);
        user.addProperty("user_avatar", "");
        user.addProperty("cover_photo", "");
        user.addProperty("fitness_points", 0);
        user.addProperty("total_kcal", 0);
        user.addProperty("total_km", 0);
        user.addProperty("total_min", 0);
        user.addProperty("nr_likes", 0);
        user.addProperty("has_coach", false);
        user.addProperty("timestamp_edit", time);
        account.user = user;
        accounts.add(account);
        return account;
    }

    /** POST user: email, password, lang, locale, timezone, origin, ipaddress. */
    JsonElement signUp(JsonObject body) throws ApiError {
        String email = str(body, "email", "").trim();
        String password = str(body, "password", "");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new ApiError(400, "Please enter a valid e-mail address");
        }
        if (password.length() < 6) {
            throw new ApiError(400, "The password must have at least 6 characters");
        }
        if (findAccount(email) != null) {
            throw new ApiError(409, "This e-mail address is already registered");
        }
        String firstname = email.substring(0, email.indexOf('@'));
        return addAccount(nextId++, email, password, firstname, "", str(body, "lang", "en"),
                str(body, "timezone", "UTC"), now()).user;
    }

    /** PUT or POST user/current, as a JSON body or form fields. */
    JsonElement updateUser(Account account, JsonObject body) {
        for (String key : USER_KEYS) {
            if (body.has(key)) {
                account.user.add(key, body.get(key));
            }
        }
        for (String key : Arrays.asList("length", "weight")) {
            if (body.has(key)) {
                account.user.addProperty(key, num(body, key, 0));
            }
        }
        account.user.addProperty("timestamp_edit", (long) num(body, "timestamp_edit", now()));
        account.changed = now();
        return account.user;
    }

    /** POST user/current/clubs {"club_id":N}. */
    JsonElement joinClub(Account account, JsonObject body) throws ApiError {
        long clubId = (long) num(body, "club_id", -1);
        find(clubs, "id", clubId, -1);
        JsonArray clubIds = account.user.getAsJsonArray("club_ids");
        if (!clubIds.contains(new JsonPrimitive(clubId))) {
            clubIds.add(clubId);
        }
        account.clubJoined.put(clubId, now());
        account.user.addProperty("timestamp_edit", now());
        account.changed = now();
        JsonObject result = new JsonObject();
        result.addProperty("club_id", clubId);
        return result;
    }

    // ACTIVITIES

    /** Copies the activity fields of the body; "plan_inst_id" (upload name) is "plan_instance_id". */
    static JsonObject activityFields(JsonObject body, JsonObject into) {
        for (String key : ACTIVITY_KEYS) {
            if (body.has(key)) {
                into.add(key, body.get(key));
            }
        }
        if (body.has("plan_inst_id")) {
            into.add("plan_instance_id", body.get("plan_inst_id"));
        }
        for (String key : Arrays.asList("order", "done", "strength_duration", "duration", "deleted")) {
            if (!into.has(key)) {
                into.addProperty(key, 0);
            }
        }
        for (String key : Arrays.asList("reps", "weights")) {
            if (!into.has(key)) {
                into.add(key, new JsonArray());
            }
        }
        return into;
    }

    /** POST activity (id -1), PUT/POST activity/{id}, DELETE activity/{id}. */
    JsonElement saveActivity(Account account, long id, JsonObject body, boolean delete) throws ApiError {
        long now = now();
        Item item;
        if (id < 0) {
            if (!body.has("act_id")) {
                throw new ApiError(400, "act_id missing");
            }
            JsonObject json = new JsonObject();
            json.addProperty("act_inst_id", nextId++);
            item = new Item(account.id, 0, now, json);
            activities.add(item);
        } else {
            item = find(activities, "act_inst_id", id, account.id);
            item.changed = now;
        }
        if (delete) {
            item.json.addProperty("deleted", 1);
        } else {
            activityFields(body, item.json);
        }
        if (delete || !body.has("timestamp_edit")) {
            item.json.addProperty("timestamp_edit", now);
        }
        JsonObject result = new JsonObject();
        result.addProperty("act_inst_id", item.id("act_inst_id"));
        return result;
    }

    // PLANS

    /** Without fill_days=1 the plans come without their act_days. */
    static JsonArray withDays(JsonArray plans, Map<String, List<String>> query) {
        if ("1".equals(first(query, "fill_days"))) {
            return plans;
        }
        JsonArray result = new JsonArray();
        for (JsonElement plan : plans) {
            JsonObject copy = new JsonObject();
            for (Map.Entry<String, JsonElement> entry : plan.getAsJsonObject().entrySet()) {
                if (!entry.getKey().equals("act_days")) {
                    copy.add(entry.getKey(), entry.getValue());
                }
            }
            result.add(copy);
        }
        return result;
    }

    JsonObject newPlan(long id, long clubId, String name, long time) {
        JsonObject plan = new JsonObject();
        plan.addProperty("id", id);
        plan.addProperty("name", name);
        plan.addProperty("thumb", "");
        plan.addProperty("goal", 1);
        plan.addProperty("difficulty", 1);
        plan.addProperty("description", "");
        plan.addProperty("repeat_nr", 1);
        plan.addProperty("pro", 0);
        plan.addProperty("days_per_week", 0);
        plan.addProperty("equipment", "");
        plan.add("equipment_keys", new JsonArray());
        plan.addProperty("order", 0);
        plan.addProperty("duration", 0);
        plan.add("act_days", new JsonArray());
        plan.add("club_id", clubId > 0 ? new JsonPrimitive(clubId) : JsonNull.INSTANCE);
        plan.addProperty("is_custom", 0);
        plan.addProperty("is_public", 1);
        plan.addProperty("timestamp_edit", time);
        plan.addProperty("deleted", 0);
        plan.addProperty("reg_only", 0);
        return plan;
    }

    /** Sets name, goal, duration and act_days (each activity gets an id); returns the ids per day. */
    JsonArray fillPlan(JsonObject plan, JsonObject body) {
        for (String key : Arrays.asList("name", "goal", "duration", "description")) {
            if (body.has(key)) {
                plan.add(key, body.get(key));
            }
        }
        if (body.has("act_days") && body.get("act_days").isJsonArray()) {
            JsonArray days = new JsonArray();
            for (JsonElement day : body.getAsJsonArray("act_days")) {
                JsonArray activitiesOfDay = new JsonArray();
                int order = 0;
                for (JsonElement activity : day.isJsonArray() ? day.getAsJsonArray() : new JsonArray()) {
                    JsonObject json = activityFields(activity.getAsJsonObject(), new JsonObject());
                    json.addProperty("act_inst_id", nextId++);
                    json.addProperty("order", order++);
                    json.addProperty("plan_id", lng(plan, "id", 0));
                    json.addProperty("plan_instance_id", 0);
                    activitiesOfDay.add(json);
                }
                days.add(activitiesOfDay);
            }
            plan.add("act_days", days);
            plan.addProperty("days_per_week", days.size());
        }
        JsonArray ids = new JsonArray();
        for (JsonElement day : plan.getAsJsonArray("act_days")) {
            JsonArray idsOfDay = new JsonArray();
            for (JsonElement activity : day.getAsJsonArray()) {
                idsOfDay.add(lng(activity.getAsJsonObject(), "act_inst_id", 0));
            }
            ids.add(idsOfDay);
        }
        return ids;
    }

    /** POST plan/definition (plan null), PUT/POST/DELETE plan/definition/{id} of an own plan. */
    JsonElement savePlan(Account account, Item plan, JsonObject body, boolean delete) throws ApiError {
        long now = now();
        if (plan == null) {
            if (str(body, "name", "").isEmpty()) {
                throw new ApiError(400, "name missing");
            }
            JsonObject json = newPlan(nextId++, 0, "", now);
            json.addProperty("is_custom", 1);
            json.addProperty("is_public", 0);
            plan = new Item(account.id, 0, now, json);
            plans.add(plan);
        }
        plan.changed = now;
        plan.json.addProperty("timestamp_edit", now);
        if (delete) {
            plan.json.addProperty("deleted", 1);
        }
        JsonArray ids = fillPlan(plan.json, delete ? new JsonObject() : body);
        JsonObject result = new JsonObject();
        result.addProperty("plan_id", plan.id("id"));
        result.add("act_ids", ids);
        return result;
    }

    // BODY METRICS

    /**
     * POST bodymetric {timestamp,type,unit?,value,manual}: one value per type and moment, so a
     * second upload of the same type and timestamp updates the first. PUT/POST/DELETE bodymetric/{id}.
     */
    JsonElement saveBodyMetric(Account account, Item metric, JsonObject body, boolean delete) throws ApiError {
        long now = now();
        if (metric == null) {
            String type = str(body, "type", "");
            if (type.isEmpty() || !body.has("value")) {
                throw new ApiError(400, "type or value missing");
            }
            long timestamp = (long) num(body, "timestamp", now);
            for (Item item : bodyMetrics) {
                if (item.owner == account.id && !item.deleted() && type.equals(str(item.json, "type", ""))
                        && lng(item.json, "timestamp", -1) == timestamp) {
                    metric = item;
                }
            }
            if (metric == null) {
                JsonObject json = new JsonObject();
                json.addProperty("id", nextId++);
                json.addProperty("type", type);
                json.addProperty("unit", "");
                json.addProperty("deleted", 0);
                metric = new Item(account.id, 0, now, json);
                bodyMetrics.add(metric);
            }
        }
        metric.changed = now;
        metric.json.addProperty("timestamp_edit", now);
        if (delete) {
            metric.json.addProperty("deleted", 1);
        } else {
            if (body.has("unit")) {
                metric.json.addProperty("unit", str(body, "unit", ""));
            }
            if (body.has("value")) {
                metric.json.addProperty("value", num(body, "value", 0));
            }
            metric.json.addProperty("timestamp", (long) num(body, "timestamp", lng(metric.json, "timestamp", now)));
        }
        JsonObject result = new JsonObject();
        result.addProperty("id", metric.id("id"));
        return result;
    }

    // CLUBS

    /** GET club (v0): the user's clubs; joining counts as a change. */
    JsonArray myClubs(Account account, long since) {
        JsonArray result = new JsonArray();
        for (Item club : clubs) {
            Long joined = account.clubJoined.get(club.id("id"));
            if (joined != null && Math.max(joined, club.changed) >= since) {
                result.add(club.json);
            }
        }
        return result;
    }

    /** GET club/search (v1): clubs inside the bounds that offer every services[] id. */
    JsonArray searchClubs(Map<String, List<String>> query) {
        double north = qnum(query, "north_latitude", 90);
        double south = qnum(query, "south_latitude", -90);
        double east = qnum(query, "east_longitude", 180);
        double west = qnum(query, "west_longitude", -180);
        List<String> wanted = query.containsKey("services[]") ? query.get("services[]") : new ArrayList<String>();
        JsonArray result = new JsonArray();
        for (Item club : clubs) {
            JsonObject location = club.json.getAsJsonObject("location");
            double lat = num(location, "lat", 0);
            double lng = num(location, "lng", 0);
            boolean inLongitude = west <= east ? lng >= west && lng <= east : lng >= west || lng <= east;
            List<String> offered = new ArrayList<>();
            for (JsonElement service : club.json.getAsJsonArray("services")) {
                offered.add(str(service.getAsJsonObject(), "service_id", ""));
            }
            if (!club.deleted() && lat <= north && lat >= south && inLongitude && offered.containsAll(wanted)) {
                result.add(club.json);
            }
        }
        return result;
    }

    /** GET club/services (v1): the club's services, or with from_superclub=1 those of all clubs. */
    JsonArray clubServices(Map<String, List<String>> query) throws ApiError {
        List<Item> from = clubs;
        if (!"1".equals(first(query, "from_superclub"))) {
            from = Arrays.asList(find(clubs, "id", (long) qnum(query, "club_id", -1), -1));
        }
        Map<String, JsonElement> services = new LinkedHashMap<>();
        for (Item club : from) {
            for (JsonElement service : club.json.getAsJsonArray("services")) {
                services.put(str(service.getAsJsonObject(), "service_id", ""), service);
            }
        }
        JsonArray result = new JsonArray();
        for (JsonElement service : services.values()) {
            result.add(service);
        }
        return result;
    }

    // PAYMENTS

    /** POST google_iab_payment {"inapp_purchase_data":{..}}: recorded only; nothing is granted. */
    JsonElement recordPayment(Account account, JsonObject body) throws ApiError {
        if (!body.has("inapp_purchase_data") || !body.get("inapp_purchase_data").isJsonObject()) {
            throw new ApiError(400, "inapp_purchase_data missing");
        }
        JsonObject payment = new JsonObject();
        payment.addProperty("user_id", account.id);
        payment.addProperty("received", now());
        payment.add("inapp_purchase_data", body.get("inapp_purchase_data"));
        payments.add(payment);
        JsonObject result = new JsonObject();
        result.addProperty("recorded", true);
        result.addProperty("pro", lng(account.user, "pro", 0));
        return result;
    }

    // WEB PAGES

    Reply page(String method, String path, Headers headers, String body) {
        if (path.equals("/privacy")) {
            return html("Privacy statement", "<p>This test server keeps every account and all data in memory only."
                    + " Nothing is shared with anyone, and everything is gone when the server stops.</p>");
        } else if (path.equals("/pro/signup")) {
            return html("Become Pro", "<p>Pro membership cannot be bought on this test server:"
                    + " no payment is taken and no account is upgraded.</p>");
        } else if (path.equals("/achievements")) {
            Account account;
            try {
                account = authenticate(headers, new HashMap<String, List<String>>());
            } catch (ApiError e) {
                Reply reply = html("Log in", "<p>" + escape(e.getMessage()) + "</p>");
                reply.status = e.status;
                if (e.status == 401) {
                    reply.headers.put("WWW-Authenticate", "Basic realm=\"achievements\"");
                }
                return reply;
            }
            int done = 0;
            int measurements = 0;
            for (Item activity : activities) {
                if (activity.owner == account.id && !activity.deleted() && lng(activity.json, "done", 0) != 0) {
                    done++;
                }
            }
            for (Item metric : bodyMetrics) {
                if (metric.owner == account.id && !metric.deleted()) {
                    measurements++;
                }
            }
            return html("Achievements", "<p>" + escape(str(account.user, "firstname", "") + " "
                    + str(account.user, "lastname", "")) + "</p><ul><li>Exercises done: " + done
                    + "</li><li>Body measurements: " + measurements + "</li></ul>");
        } else if (path.equals("/password/reset") && "POST".equals(method)) {
            String email = str(parseBody(body), "email", "").trim();
            if (email.isEmpty()) {
                return html("Reset password", resetForm("Please enter your e-mail address."));
            }
            // Recorded only: the test server sends no e-mail.
            passwordResets.add(email);
            Reply reply = new Reply(303, "text/html; charset=utf-8", "");
            reply.headers.put("Location", root + "/password/reset/done");
            return reply;
        } else if (path.equals("/password/reset")) {
            return html("Reset password", resetForm(""));
        } else if (path.equals("/password/reset/done")) {
            return html("Reset password", "<p>If the address belongs to an account, an e-mail with a reset link is on its way.</p>");
        }
        Reply reply = html("Not found", "<p>No page at " + escape(path) + "</p>");
        reply.status = 404;
        return reply;
    }

    static String resetForm(String message) {
        return (message.isEmpty() ? "" : "<p>" + escape(message) + "</p>")
                + "<form method=\"post\" action=\"/password/reset\"><label>E-mail <input type=\"email\" name=\"email\"></label>"
                + " <button type=\"submit\">Send reset link</button></form>";
    }

    static Reply html(String title, String content) {
        return new Reply(200, "text/html; charset=utf-8", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>"
                + escape(title) + "</title></head><body><h1>" + escape(title) + "</h1>" + content + "</body></html>");
    }

    static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    // PARSING

    /** A JSON object body, or form fields ("a=1&b[]=2&b[]=3") as strings and string arrays. */
    static JsonObject parseBody(String body) {
        String text = body.trim();
        if (text.startsWith("{")) {
            try {
                return new JsonParser().parse(text).getAsJsonObject();
            } catch (JsonParseException | IllegalStateException e) {
                return new JsonObject();
            }
        }
        JsonObject fields = new JsonObject();
        for (Map.Entry<String, List<String>> field : parseQuery(text).entrySet()) {
            String key = field.getKey();
            if (key.endsWith("[]")) {
                JsonArray values = new JsonArray();
                for (String value : field.getValue()) {
                    values.add(value);
                }
                fields.add(key.substring(0, key.length() - 2), values);
            } else {
                fields.addProperty(key, field.getValue().get(0));
            }
        }
        return fields;
    }

    static Map<String, List<String>> parseQuery(String raw) {
        Map<String, List<String>> query = new LinkedHashMap<>();
        if (raw == null) {
            return query;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            if (!query.containsKey(key)) {
                query.put(key, new ArrayList<String>());
            }
            query.get(key).add(value);
        }
        return query;
    }

    static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return text;
        }
    }

    static String first(Map<String, List<String>> query, String key) {
        List<String> values = query.get(key);
        return values == null ? null : values.get(0);
    }

    static double qnum(Map<String, List<String>> query, String key, double fallback) {
        try {
            return Double.parseDouble(first(query, key));
        } catch (NullPointerException | NumberFormatException e) {
            return fallback;
        }
    }

    static long parseId(String text) {
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** A number, or a string holding one; fallback for anything else. */
    static double num(JsonObject json, String key, double fallback) {
        JsonElement value = json == null ? null : json.get(key);
        try {
            return value == null || value.isJsonNull() ? fallback : value.getAsDouble();
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    static long lng(JsonObject json, String key, long fallback) {
        return (long) num(json, key, fallback);
    }

    static String str(JsonObject json, String key, String fallback) {
        JsonElement value = json.get(key);
        return value != null && value.isJsonPrimitive() ? value.getAsString() : fallback;
    }

    static long now() {
        return System.currentTimeMillis() / 1000L;
    }

    // SEED DATA

    void seed() {
        Account demo = addAccount(1, DEMO_EMAIL, DEMO_PASSWORD, "Demo", "User", "en", "Europe/Amsterdam", SEED_TIME);
        demo.user.addProperty("birthday", "15-06-1990");
        facebookTokens.put(DEMO_FACEBOOK_TOKEN, demo);

        // The platform's exercises, with the ids of the app's bundled preload file; one club exercise.
        addDefinition(1, 0, "push-up", "Push-up", 1, 3.8, "Chest", "chest", "Triceps, Shoulders", 0, 0, "",
                "Place your hands slightly wider than shoulder width.", "Lower your chest to the floor and push back up.");
        addDefinition(2, 0, "squat", "Squat", 1, 5.0, "Quadriceps", "quadriceps", "Glutes, Hamstrings", 0, 0, "",
                "Stand with your feet shoulder width apart.", "Bend your knees until your thighs are level with the floor, then stand up.");
        addDefinition(3, 0, "plank", "Plank", 0, 3.0, "Abs", "abs", "Lower back", 0, 60, "",
                "Rest on your forearms and toes.", "Keep your body in a straight line.");
        JsonObject plank = activityDefinitions.get(activityDefinitions.size() - 1).json; // a timed hold: no route, no distance
        plank.addProperty("gps_trackable", 0);
        plank.addProperty("has_distance", 0);
        addDefinition(4, 0, "dumbbell-curl", "Dumbbell curl", 1, 3.0, "Biceps", "biceps", "Forearms", 1, 0, "dumbbells",
                "Hold a dumbbell in each hand.", "Curl the weights up to your shoulders and lower them slowly.");
        addDefinition(5, 0, "running", "Running", 0, 9.8, "Quadriceps", "quadriceps", "Calves", 0, 1800, "",
                "Run at a pace you can keep.");
        addDefinition(101, DEMO_CLUB_ID, "spinning-class", "Spinning class", 0, 8.5, "Quadriceps", "quadriceps", "Calves", 0, 2700, "",
                "Ride along with the instructor.");

        JsonObject plan = newPlan(1, 0, "Full body basics", SEED_TIME);
        plan.addProperty("description", "Three short full body workouts a week.");
        plan.addProperty("repeat_nr", 4);
        plan.addProperty("duration", 1800);
        plan.addProperty("order", 1);
        JsonObject days = new JsonObject();
        days.add("act_days", new JsonParser().parse("[[{\"act_id\":1,\"reps\":[12,12,12],\"weights\":[0,0,0]},"
                + "{\"act_id\":2,\"reps\":[15,15,15],\"weights\":[0,0,0]},{\"act_id\":3,\"duration\":60}],"
                + "[{\"act_id\":2,\"reps\":[15,15,15],\"weights\":[0,0,0]},{\"act_id\":1,\"reps\":[12,12,12],\"weights\":[0,0,0]}],"
                + "[{\"act_id\":5,\"duration\":1800}]]"));
        for (JsonElement day : days.getAsJsonArray("act_days")) {
            for (JsonElement activity : day.getAsJsonArray()) {
                activity.getAsJsonObject().addProperty("timestamp_edit", SEED_TIME);
                activity.getAsJsonObject().addProperty("rest_period", 60);
                activity.getAsJsonObject().addProperty("rest_after_exercise", 90);
            }
        }
        fillPlan(plan, days);
        plans.add(new Item(0, 0, SEED_TIME, plan));

        // One logged exercise and one weight measurement of the demo user.
        JsonObject pushUps = activityFields(new JsonParser().parse("{\"act_id\":1,\"done\":1,\"reps\":[12,10,8],"
                + "\"weights\":[0,0,0],\"kcal\":20,\"plan_id\":0,\"plan_instance_id\":0,\"timestamp\":" + SEED_TIME
                + ",\"timestamp_edit\":" + SEED_TIME + "}").getAsJsonObject(), new JsonObject());
        pushUps.addProperty("act_inst_id", nextId++);
        activities.add(new Item(demo.id, 0, SEED_TIME, pushUps));
        bodyMetrics.add(new Item(demo.id, 0, SEED_TIME, new JsonParser().parse("{\"id\":" + nextId++
                + ",\"type\":\"weight\",\"unit\":\"kg\",\"value\":75.0,\"timestamp\":" + SEED_TIME
                + ",\"timestamp_edit\":" + SEED_TIME + ",\"deleted\":0}").getAsJsonObject()));

        addMetricDefinition("weight", "Weight", 1, "kg", "lbs", 1, 500);
        addMetricDefinition("fat", "Body fat", 0, "%", "%", 2, 100);
        addMetricDefinition("muscle_perc", "Muscle mass", 0, "%", "%", 3, 100);
        addMetricDefinition("bonemass_percent", "Bone mass", 0, "%", "%", 4, 100);
        addMetricDefinition("bodywater", "Body water", 0, "%", "%", 5, 100);
        addMetricDefinition("waist", "Waist", 2, "cm", "in", 18, 300);
        bodyMetricDefinitions.get(bodyMetricDefinitions.size() - 1).json.addProperty("pro_only", 1);
        addMetricDefinition("run_5k", "5 km run", 3, "s", "s", 19, 86400);

        clubs.add(new Item(0, 0, SEED_TIME, new JsonParser().parse("{\"id\":" + DEMO_CLUB_ID + ",\"url_id\":\"demo-gym\","
                + "\"name\":\"Demo Gym\",\"domain\":\"\",\"description\":\"A small gym for trying the app.\",\"logo\":\"\","
                + "\"print_logo\":\"\",\"logobg\":\"\",\"classes_link\":\"\",\"info_link\":\"\","
                + "\"hours\":[{\"day\":1,\"start\":\"07:00\",\"end\":\"22:00\"},{\"day\":6,\"start\":\"09:00\",\"end\":\"17:00\"}],"
                + "\"hours_notes\":\"\",\"facebook_page\":\"\",\"pro_link\":\"\",\"website\":\"\",\"email\":\"gym@example.com\","
                + "\"club_info_cover_image\":\"\",\"location\":{\"lat\":\"52.3702\",\"lng\":\"4.8952\"},"
                + "\"formatted_address\":\"Damrak 1, 1012 LG Amsterdam\",\"street_name\":\"Damrak 1\",\"city\":\"Amsterdam\","
                + "\"zipcode\":\"1012 LG\",\"country_code\":\"NL\",\"phone\":\"+31 20 000 0000\",\"lang\":\"en\","
                + "\"android_application_id\":\"\",\"ios_app_id\":\"\",\"portal_group_id\":0,"
                + "\"services\":[{\"service_id\":\"1\",\"icon\":\"sauna.png\",\"text\":\"Sauna\"},"
                + "{\"service_id\":\"2\",\"icon\":\"pool.png\",\"text\":\"Swimming pool\"}],"
                + "\"colour\":\"1e88e5\",\"gradient_start\":\"1e88e5\",\"gradient_end\":\"1565c0\",\"accent_color\":\"ff9800\","
                + "\"features\":{\"qrcodes\":true,\"platform_challenges\":true,\"nutrition\":true,\"community\":true,"
                + "\"progress_tracker\":true,\"training\":true,\"plan_creation\":true,\"platform_plans\":true,"
                + "\"club_plans\":true,\"custom_homescreen\":true},\"devices\":[]}").getAsJsonObject()));
        clubSettings.put((long) DEMO_CLUB_ID, new JsonParser().parse("{\"club_id\":\"" + DEMO_CLUB_ID + "\",\"navigation_items\":["
                + "{\"navigation_item_id\":1,\"ios_link\":\"\",\"android_link\":\"/fitness/calendar\",\"menu_item_visible\":true,"
                + "\"menu_item_label\":\"Calendar\",\"menu_item_order\":1,\"menu_item_icon_android\":\"\",\"menu_item_bottom_divider\":false,"
                + "\"home_screen_visible\":true,\"home_screen_label\":\"Calendar\",\"home_screen_order\":1,\"home_screen_picture_ios\":\"\","
                + "\"home_screen_picture_android\":\"\",\"item_background_color\":\"#1e88e5\",\"web_link_authentication_method\":\"\","
                + "\"pro_only\":0,\"deleted\":0}],\"custom_homescreen_settings\":{\"background_color\":\"#ffffff\","
                + "\"horizontal_text_alignment\":\"center\",\"homescreen_items_shape\":\"square\",\"items_per_row\":2,"
                + "\"text_shadow_enabled\":false}}").getAsJsonObject());

        banners.add(new Item(0, 0, SEED_TIME, new JsonParser().parse("{\"id\":1,\"title\":\"Welcome\",\"image\":\"welcome.png\","
                + "\"link\":\"\",\"app_link\":\"/fitness/calendar\",\"app_link_data\":\"\",\"valid_from\":" + SEED_TIME
                + ",\"valid_till\":4102444800,\"club_id\":0,\"target\":0,\"deleted\":0,\"created\":" + SEED_TIME
                + ",\"modified\":" + SEED_TIME + "}").getAsJsonObject()));
    }

    void addDefinition(long id, long clubId, String urlId, String name, int type, double met, String primary,
                               String primaryKey, String secondary, int usesWeights, long duration, String equipmentKey,
                               String... instructions) {
        JsonObject json = new JsonObject();
        json.addProperty("id", id);
        json.addProperty("url_id", urlId);
        json.addProperty("name", name);
        json.addProperty("type", type);
        json.addProperty("difficulty", 1);
        json.addProperty("met", met);
        json.addProperty("searchfield", name.toLowerCase());
        json.addProperty("primary_muscle_groups", primary);
        JsonArray primaryKeys = new JsonArray();
        primaryKeys.add(primaryKey);
        json.add("primary_muscle_groups_keys", primaryKeys);
        json.addProperty("secondary_muscle_groups", secondary);
        JsonArray secondaryKeys = new JsonArray();
        for (String group : secondary.split(", ")) {
            secondaryKeys.add(group.toLowerCase().replace(' ', '_'));
        }
        json.add("secondary_muscle_groups_keys", secondaryKeys);
        json.addProperty("uses_weights", usesWeights);
        json.addProperty("gps_trackable", type == 0 && clubId == 0 ? 1 : 0);
        json.add("reps", new JsonParser().parse(duration > 0 ? "[]" : "[12,12,12]"));
        json.addProperty("duration", duration);
        json.addProperty("video", "");
        json.addProperty("img", "");
        json.addProperty("thumb", "");
        json.addProperty("pro", 0);
        json.addProperty("read_only", 0);
        json.addProperty("has_distance", type == 0 && clubId == 0 ? 1 : 0);
        json.addProperty("is_class", clubId > 0 ? 1 : 0);
        json.addProperty("order", id);
        json.addProperty("rest_period", 60);
        json.addProperty("rest_after_exercise", 90);
        json.addProperty("addable", 1);
        json.addProperty("youtube_id", "");
        json.addProperty("equipment", equipmentKey.isEmpty() ? "" : "Dumbbells");
        JsonArray equipmentKeys = new JsonArray();
        if (!equipmentKey.isEmpty()) {
            equipmentKeys.add(equipmentKey);
        }
        json.add("equipment_keys", equipmentKeys);
        JsonArray steps = new JsonArray();
        for (String instruction : instructions) {
            steps.add(instruction);
        }
        json.add("instructions", steps);
        activityDefinitions.add(new Item(0, clubId, SEED_TIME, json));
    }

    void addMetricDefinition(String type, String name, int unitType, String metric, String imperial, int ord, int max) {
        JsonObject json = new JsonObject();
        json.addProperty("type", type);
        json.addProperty("name", name);
        json.addProperty("unit_type", unitType);
        json.addProperty("unit_metric", metric);
        json.addProperty("unit_imperial", imperial);
        json.addProperty("ord", ord);
        json.addProperty("max", max);
        json.addProperty("increment", 0.1);
        json.addProperty("pro_only", 0);
        json.addProperty("read_only", 0);
        bodyMetricDefinitions.add(new Item(0, 0, SEED_TIME, json));
    }
}
