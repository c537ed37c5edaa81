// Stand-in for the app's API server (HttpService, HttpUploadService, HttpDownService): accounts, codes, uploads, cases and feedback held in memory.
package com.ixvera.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * The app's server on a local port. Envelope {code, msg, data}: 1 success, 2 session expired, 0 an
 * error whose msg the app shows. Content comes from stubs/server/data/content.json, where a string
 * starting with "/" is a path on this server and a key ending in "_en" is the English text of its
 * sibling. The operator approves or rejects a registration with POST /admin/review.
 */
public class ApiServer {

    /**
     * Read once in the constructor as a path relative to the process's working directory, so the
     * server must be started from the folder that holds stubs/.
     */
    private static final String DATA_FILE = "stubs/server/data/content.json";
    /**
     * Stripped from the request path in route, so the switch can list short keys; paths that lack
     * this prefix, such as /admin/review or /cg-app/api/v1/user/queryUser, are matched whole.
     */
    private static final String API = "/api/v1/";
    /** Paths that act on the signed-in user and need a known user-token header. */
    private static final Set<String> SIGNED_IN = new HashSet<>(Arrays.asList(API + "5c78c4772da97",
            "/cg-app/api/v1/user/queryUser", API + "5cb54af125f1c", API + "user/check_verify_code",
            API + "user/bind_email", API + "user/bind_mobile", API + "user/reset_password",
            API + "user/user_cancel", API + "5cc3f28296cf0", API + "5cb97ad30ea88"));
    /** Request keys that are never stored as user fields. */
    private static final Set<String> NOT_USER_FIELDS = new HashSet<>(Arrays.asList("client", "timestamp",
            "data", "sign", "languageType", "password", "password_code", "code", "type", "step", "is_test",
            "user_id", "user_token", "id", "ischeck", "reason", "source_num"));
    /** Code types that only an existing account can ask for: forget password, login, cancellation. */
    private static final Set<String> ACCOUNT_CODE_TYPES = new HashSet<>(Arrays.asList("2", "3", "7"));

    private final HttpServer server;
    /**
     * Each exchange runs on a pooled thread, so every read or write of the maps, lists and
     * counters below happens under this object's monitor (route, serveFile and getIssuedCode).
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final SecureRandom random = new SecureRandom();
    /**
     * Parsed data file; like changes fabulous counts inside it, so those counts last only as long
     * as the process.
     */
    private final JsonObject content;
    /**
     * Accounts in sign-up order; findUser scans them by phone or email, and cancel removes from
     * here.
     */
    private final List<JsonObject> users = new ArrayList<>();
    private final List<JsonObject> feedbacks = new ArrayList<>();
    /**
     * Token to user object; each login adds a token, so one user may own several, and the removeIf
     * calls drop them all by identity.
     */
    private final Map<String, JsonObject> tokens = new HashMap<>();
    /**
     * Key from codeKey to a six-digit code; only one code waits per key, and a new getCode
     * replaces the old one.
     */
    private final Map<String, String> codes = new HashMap<>();
    /**
     * Paths beginning /files/ to their bytes: placeholders built at startup plus uploads.
     */
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, String> fileTypes = new HashMap<>();
    /**
     * Upload id to stored path, so the comma-separated ids in a feedback's thumb can be turned
     * back into URLs.
     */
    private final Map<String, String> uploads = new HashMap<>();
    /**
     * Pre-incremented before use, so the first user, upload and feedback each get id "1" and ids
     * are never reused.
     */
    private int lastUserId;
    private int lastUploadId;
    private int lastFeedbackId;

    /** One request: query, form or multipart fields, the token header and this server's base URL. */
    private static class Request {
        String path;
        String token;
        /**
         * Built from the Host header, so absolute URLs in replies point back at the address the
         * client itself used.
         */
        String base;
        /**
         * Query pairs go in first and body fields after, so a body field replaces a query field
         * with the same name.
         */
        Map<String, String> params = new HashMap<>();
        /**
         * Set only by parseMultipart for a part that has a filename; without such a part fileBytes
         * stays null, which upload checks.
         */
        String fileName;
        String fileType;
        byte[] fileBytes;

        /**
         * Missing keys give "" rather than null, and values are trimmed, so callers can use
         * isEmpty and equals without null checks.
         */
        String get(String key) {
            String value = params.get(key);
            return value == null ? "" : value.trim();
        }

        /**
         * A missing languageType or "1" means Chinese; any other value, for example "2", picks
         * English.
         */
        boolean english() {
            String language = get("languageType");
            return !language.isEmpty() && !language.equals("1");
        }

        String text(String chinese, String english) {
            return english() ? english : chinese;
        }
    }

    /**
     * Content is read and placeholders built before start, so the first request already finds
     * every /files/ path; a missing or malformed data file fails the constructor.
     */
    private ApiServer(int port) throws IOException {
        content = new JsonParser().parse(new String(Files.readAllBytes(Paths.get(DATA_FILE)),
                StandardCharsets.UTF_8)).getAsJsonObject();
        addPlaceholders(content);
        // Backlog 0 lets the system choose its default queue length.
        server = HttpServer.create(new InetSocketAddress(port), 0);
        // One context for "/" catches every path; handle decides between files, pages and JSON
        // routes.
        server.createContext("/", this::handle);
        server.setExecutor(executor);
        server.start();
    }

    /** Starts the server on the given port; 0 picks a free one. */
    public static ApiServer start(int port) throws IOException {
        return new ApiServer(port);
    }

    public int getPort() {
        // The port actually bound, which differs from the argument when 0 was asked for.
        return server.getAddress().getPort();
    }

    public void stop() {
        // Stops at once without waiting for open exchanges; shutdownNow then interrupts handlers
        // still running.
        server.stop(0);
        executor.shutdownNow();
    }

    /** The code last sent to this target for this type and not used yet, or null. */
    public synchronized String getIssuedCode(String target, int type) {
        // Goes through codeKey, so for a registered target the code is found by account: asking
        // with the email finds a code requested with the phone of the same user.
        return codes.get(codeKey(target, String.valueOf(type)));
    }

    public static void main(String[] args) throws Exception {
        // Defaults to 8080; a non-numeric first argument throws NumberFormatException.
        ApiServer apiServer = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        String local = "http://localhost:" + apiServer.getPort();
        System.out.println("[api server] listening on port " + apiServer.getPort()
                + "; start the app with -Dapi.host=http://<this machine>:" + apiServer.getPort());
        System.out.println("[api server] approve: curl -d 'mobile=MOBILE&ischeck=1' " + local + "/admin/review");
        System.out.println("[api server] reject:  curl -d 'mobile=MOBILE&ischeck=2&reason=REASON' " + local + "/admin/review");
        // Joining the current thread never returns, keeping main alive while the server threads
        // answer.
        Thread.currentThread().join();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            Request r = new Request();
            r.path = exchange.getRequestURI().getPath();
            r.token = exchange.getRequestHeaders().getFirst("user-token");
            String host = exchange.getRequestHeaders().getFirst("Host");
            // Falls back to localhost and the bound port when the client sends no Host header.
            r.base = "http://" + (host == null ? "localhost:" + getPort() : host);
            parseForm(exchange.getRequestURI().getRawQuery(), r.params);
            byte[] body = readAll(exchange.getRequestBody());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            // Only a multipart content type is split into parts; every other body is read as a
            // urlencoded form.
            if (type != null && type.startsWith("multipart/")) {
                parseMultipart(body, type, r);
            } else {
                parseForm(new String(body, StandardCharsets.UTF_8), r.params);
            }
            // Files and pages bypass route and its envelope; serveFile takes the lock itself.
            if (r.path.startsWith("/files/") || r.path.startsWith("/page/")) {
                serveFile(exchange, r);
                return;
            }
            JsonObject reply;
            // One route runs at a time, since all state lives in plain HashMap and ArrayList
            // objects.
            synchronized (this) {
                reply = route(r);
            }
            // Null from route means an unknown path; refusals inside a known route are still 200
            // with code 0.
            if (reply == null) {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 200, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception in parsing or routing becomes a 500 whose body is the exception's
            // text.
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonObject route(Request r) {
        JsonObject user = null;
        // The token check runs before the switch, so in every SIGNED_IN case below user is
        // non-null; for other paths it stays null.
        if (SIGNED_IN.contains(r.path)) {
            user = r.token == null ? null : tokens.get(r.token);
            if (user == null) {
                return envelope(2, r.text("登录已失效，请重新登录", "Your session has expired, please log in again"), null);
            }
        }
        // Example: "/api/v1/user/registerUser" becomes "user/registerUser", while "/admin/review"
        // is matched as it stands.
        switch (r.path.startsWith(API) ? r.path.substring(API.length()) : r.path) {
            case "GetVerifyCode/get_code":
                return getCode(r);
            case "user/registerUser":
                return register(r);
            case "6100c888a94be":
            case "6100c8f05f7cb":
                return resubmit(r);
            case "user/user_name_login":
                return login(r, false);
            case "user/user_mobile_login":
                return login(r, true);
            case "user/forgetPassword":
                return forgetPassword(r);
            case "operation/get_column":
                // Page keyed by category_id; an absent key gives null and so the error reply.
                JsonObject page = content.getAsJsonObject("pages").getAsJsonObject(r.get("category_id"));
                return page == null ? error(r, "页面不存在", "No such page") : ok(localize(page, r));
            case "operation/get_column_article_list":
                return caseList(r, "photo_cases");
            case "operation/get_column_video_list":
                return caseList(r, "video_cases");
            case "operation/like_do":
                return like(r);
            case "systems/get_version":
                return ok(localize(content.get("version"), r));
            case "index/share":
                return ok(localize(content.get("share"), r));
            case "index/aboutUs":
                return ok(localize(content.get("about_us"), r));
            case "61334b58e12eb":
                return ok(localize(content.get("page_start"), r));
            case "5d63ba953ee01":
                JsonObject types = new JsonObject();
                types.add("types", localize(content.get("feedback_types"), r));
                return ok(types);
            case "upload/upload_img":
                return upload(r);
            case "5c78c4772da97":
            case "/cg-app/api/v1/user/queryUser":
                return ok(userInfo(user, r.token));
            case "5cb54af125f1c":
                // Removed before copying, so this profile update cannot change phone or email;
                // those change only through bind with a code.
                r.params.remove("mobile");
                r.params.remove("user_email");
                copyFields(r, user);
                return ok(userInfo(user, r.token));
            case "user/check_verify_code":
                return checkCode(r, user);
            case "user/bind_email":
                return bind(r, user, "user_email");
            case "user/bind_mobile":
                return bind(r, user, "mobile");
            case "user/reset_password":
                return resetPassword(r, user);
            case "user/user_cancel":
                return cancel(r, user);
            case "5cc3f28296cf0":
                return addFeedback(r, user);
            case "5cb97ad30ea88":
                return feedbackRecords(r, user);
            case "/admin/review":
                return review(r);
            default:
                return null;
        }
    }

    // ---- accounts and codes

    private JsonObject findUser(String target) {
        for (JsonObject user : users) {
            // Phone must match exactly, email ignoring case; an empty target never matches, so
            // optional fields left blank find nobody.
            if (!target.isEmpty() && (target.equals(str(user, "mobile")) || target.equalsIgnoreCase(str(user, "user_email")))) {
                return user;
            }
        }
        return null;
    }

    /** A code belongs to the account when the target is one of its phone or email, else to the target. */
    private String codeKey(String target, String type) {
        JsonObject user = findUser(target);
        return (user != null ? "user " + str(user, "id") : target) + " type " + type;
    }

    /** True and the code used up when it is the one sent for this target and type. */
    private boolean takeCode(String target, String type, String code) {
        String key = codeKey(target, type);
        // An empty code never matches, and a wrong one leaves the stored code in place for another
        // try.
        if (code.isEmpty() || !code.equals(codes.get(key))) {
            return false;
        }
        // Removed on success, so each code opens exactly one action.
        codes.remove(key);
        return true;
    }

    private JsonObject getCode(Request r) {
        String target = r.get("mobile");
        String type = r.get("type");
        if (target.isEmpty()) {
            return error(r, "请输入手机号或邮箱", "Please enter a phone number or email");
        }
        // Types outside ACCOUNT_CODE_TYPES may be requested for targets no account uses yet.
        if (findUser(target) == null && ACCOUNT_CODE_TYPES.contains(type)) {
            return error(r, "该账号未注册", "This account is not registered");
        }
        // nextInt gives 0 to 999999 and %06d pads it, so 4217 becomes "004217".
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(codeKey(target, type), code);
        // Printed so a tester can read the code; getIssuedCode gives the same value to code.
        System.out.println("[api server] code for " + target + " (type " + type + "): " + code);
        return ok(null);
    }

    private JsonObject register(Request r) {
        String mobile = r.get("mobile");
        if (mobile.isEmpty() || r.get("password").isEmpty()) {
            return error(r, "请填写手机号和密码", "Please enter a phone number and password");
        }
        // Blank email finds no user, so only a supplied email can clash.
        if (findUser(mobile) != null || findUser(r.get("user_email")) != null) {
            return error(r, "该手机号或邮箱已注册", "This phone number or email is already registered");
        }
        JsonObject user = new JsonObject();
        user.addProperty("id", String.valueOf(++lastUserId));
        user.addProperty("attribute", 1);
        // Same counter as id, so user 7 gets "SN000007".
        user.addProperty("source_num", String.format("SN%06d", lastUserId));
        copyFields(r, user);
        // Password is in NOT_USER_FIELDS and stored under a "#" key, which userInfo leaves out of
        // every reply.
        user.addProperty("#password", r.get("password"));
        users.add(user);
        // ischeck is stored and returned in userinfo; login here does not consult it.
        setPending(user, r);
        return ok(null);
    }

    /** Both re-apply paths: the signed-in (or given) user, not yet approved, sends its form again. */
    private JsonObject resubmit(Request r) {
        // The signed-in user is preferred; without a known token the account is found by mobile.
        JsonObject user = r.token == null ? null : tokens.get(r.token);
        if (user == null) {
            user = findUser(r.get("mobile"));
        }
        if (user == null) {
            return error(r, "该账号未注册", "This account is not registered");
        }
        // Only approved accounts (1) are refused; pending (0) and rejected (2) may send again.
        if (user.get("ischeck").getAsInt() == 1) {
            return error(r, "该账号已通过审核", "This account is already approved");
        }
        JsonObject byMobile = findUser(r.get("mobile"));
        JsonObject byEmail = findUser(r.get("user_email"));
        // The new phone or email may belong to nobody or to this same user, compared by identity.
        if ((byMobile != null && byMobile != user) || (byEmail != null && byEmail != user)) {
            return error(r, "该手机号或邮箱已注册", "This phone number or email is already registered");
        }
        copyFields(r, user);
        // A blank password keeps the stored one.
        if (!r.get("password").isEmpty()) {
            user.addProperty("#password", r.get("password"));
        }
        setPending(user, r);
        return ok(null);
    }

    private void setPending(JsonObject user, Request r) {
        user.addProperty("ischeck", 0);
        user.addProperty("reason", "");
        // The printed curl line uses r.base, so it targets the address the client reached.
        System.out.println("[api server] registration of " + str(user, "mobile") + " waits for review: curl -d 'mobile="
                + str(user, "mobile") + "&ischeck=1' " + r.base + "/admin/review (ischeck=2&reason=... rejects)");
    }

    /** The operator's path: ischeck 1 approves, 2 rejects with reason. */
    private JsonObject review(Request r) {
        JsonObject user = findUser(r.get("mobile"));
        String ischeck = r.get("ischeck");
        // Only "1" or "2" are accepted; the reason is kept only on rejection and cleared on
        // approval.
        if (user == null || !(ischeck.equals("1") || ischeck.equals("2"))) {
            return error(r, "需要已注册的 mobile 和 ischeck 1 或 2", "Needs a registered mobile and ischeck 1 or 2");
        }
        user.addProperty("ischeck", Integer.parseInt(ischeck));
        user.addProperty("reason", ischeck.equals("2") ? r.get("reason") : "");
        System.out.println("[api server] " + str(user, "mobile") + (ischeck.equals("1") ? " approved" : " rejected: " + r.get("reason")));
        return ok(userInfo(user, ""));
    }

    private JsonObject login(Request r, boolean byCode) {
        String mobile = r.get("mobile");
        JsonObject user = findUser(mobile);
        if (user == null) {
            return error(r, "该账号未注册", "This account is not registered");
        }
        // By code a type 3 code for this target is used up; otherwise the password must equal the
        // stored "#password".
        if (byCode ? !takeCode(mobile, "3", r.get("code")) : !r.get("password").equals(str(user, "#password"))) {
            return byCode ? error(r, "验证码错误", "Wrong verification code") : error(r, "密码错误", "Wrong password");
        }
        // Each login makes a fresh token; earlier tokens of the same user stay valid.
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user);
        JsonObject data = new JsonObject();
        data.add("userinfo", userInfo(user, token));
        return ok(data);
    }

    private JsonObject forgetPassword(Request r) {
        JsonObject user = findUser(r.get("mobile"));
        if (user == null) {
            return error(r, "该账号未注册", "This account is not registered");
        }
        // The empty-password test comes first and || stops there, so such a call does not use up
        // the code.
        if (r.get("password").isEmpty() || !takeCode(r.get("mobile"), "2", r.get("code"))) {
            return error(r, "验证码错误", "Wrong verification code");
        }
        user.addProperty("#password", r.get("password"));
        // Every session of this user ends, so old tokens now get code 2.
        tokens.values().removeIf(signedIn -> signedIn == user);
        return ok(null);
    }

    /** Checks a code sent to the user's own phone or email; it opens one bind or password change. */
    private JsonObject checkCode(Request r, JsonObject user) {
        String mobile = r.get("mobile");
        // The phone or email given must resolve to the signed-in user itself, and a type 4 code
        // for it is used up.
        if (findUser(mobile) != user || !takeCode(mobile, "4", r.get("code"))) {
            return error(r, "验证码错误", "Wrong verification code");
        }
        // A "#" key, hidden from replies, read by the next bind or resetPassword.
        user.addProperty("#verified", true);
        return ok(null);
    }

    private boolean takeVerified(JsonObject user) {
        // Read and cleared together, so one check opens one change only.
        boolean verified = user.has("#verified");
        user.remove("#verified");
        return verified;
    }

    private JsonObject bind(Request r, JsonObject user, String field) {
        String value = r.get(field);
        // The new value must be free; its type 4 code was requested for that unregistered target,
        // so its key is the raw value.
        if (value.isEmpty() || findUser(value) != null) {
            return error(r, "该手机号或邮箱已被使用", "This phone number or email is already in use");
        }
        if (!takeCode(value, "4", r.get("code"))) {
            return error(r, "验证码错误", "Wrong verification code");
        }
        if (!takeVerified(user)) {
            return error(r, "请先验证身份", "Please verify your identity first");
        }
        user.addProperty(field, value);
        return ok(null);
    }

    private JsonObject resetPassword(Request r, JsonObject user) {
        String password = r.get("password");
        // password_code holds the repeated entry and must equal password.
        if (password.isEmpty() || !password.equals(r.get("password_code"))) {
            return error(r, "两次输入的密码不一致", "The two passwords differ");
        }
        if (!takeVerified(user)) {
            return error(r, "请先验证身份", "Please verify your identity first");
        }
        user.addProperty("#password", password);
        // All sessions, including the calling one, end after the change.
        tokens.values().removeIf(signedIn -> signedIn == user);
        return ok(null);
    }

    private JsonObject cancel(Request r, JsonObject user) {
        String mobile = r.get("mobile");
        // Identity compare: the phone or email given must belong to the signed-in user.
        if (findUser(mobile) != user) {
            return error(r, "手机号与当前账号不符", "The phone number is not this account's");
        }
        if (!takeCode(mobile, "7", r.get("code"))) {
            return error(r, "验证码错误", "Wrong verification code");
        }
        users.remove(user);
        // After removal its tokens are dropped too; the id is never handed out again since
        // lastUserId only grows.
        tokens.values().removeIf(signedIn -> signedIn == user);
        return ok(null);
    }

    private void copyFields(Request r, JsonObject user) {
        // Every parameter not excluded becomes a user field, so extra keys the client sends are
        // stored and echoed in userInfo.
        for (Map.Entry<String, String> field : r.params.entrySet()) {
            if (NOT_USER_FIELDS.contains(field.getKey())) {
                continue;
            }
            if (field.getKey().equals("attribute")) {
                // Parsed to an int with 1 as fallback, so "abc" stores 1.
                user.addProperty("attribute", toInt(field.getValue(), 1));
            } else {
                user.addProperty(field.getKey(), field.getValue().trim());
            }
        }
    }

    /** The UserInfoBean keys: mobile and email masked, the real ones under _mobile and _user_email. */
    private JsonObject userInfo(JsonObject user, String token) {
        JsonObject info = new JsonObject();
        // "#" keys such as #password and #verified never leave the server.
        for (Map.Entry<String, JsonElement> field : user.entrySet()) {
            if (!field.getKey().startsWith("#")) {
                info.add(field.getKey(), field.getValue());
            }
        }
        info.addProperty("_mobile", str(user, "mobile"));
        info.addProperty("_user_email", str(user, "user_email"));
        info.addProperty("mobile", mask(str(user, "mobile")));
        info.addProperty("user_email", mask(str(user, "user_email")));
        info.addProperty("email", mask(str(user, "user_email")));
        info.addProperty("user_token", token == null ? "" : token);
        return info;
    }

    private static String mask(String value) {
        int at = value.indexOf('@');
        if (at > 0) {
            return value.charAt(0) + "***" + value.substring(at);
        }
        // Longer than 7 characters keeps first three and last four, so "13812345678" becomes
        // "138****5678"; shorter values, and an "@" at index 0, pass unchanged.
        return value.length() > 7 ? value.substring(0, 3) + "****" + value.substring(value.length() - 4) : value;
    }

    // ---- cases, uploads, feedback

    /** Pages from 1: data {data: [items], total, page, pagesize, last_page}. */
    private JsonObject caseList(Request r, String key) {
        JsonArray all = content.getAsJsonArray(key);
        // Page and pagesize below 1 or unparsable fall back: page to 1, size to 10 when
        // unparsable.
        int page = Math.max(1, toInt(r.get("page"), 1));
        int size = Math.max(1, toInt(r.get("pagesize"), 10));
        JsonArray items = new JsonArray();
        // Example: 23 items, pagesize 10, page 3 copies indices 20 to 22; page 5 starts past the
        // end and gives an empty list with the same totals.
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            items.add(localize(all.get(i), r));
        }
        JsonObject data = new JsonObject();
        data.add("data", items);
        data.addProperty("total", all.size());
        data.addProperty("page", page);
        data.addProperty("pagesize", size);
        // Ceiling division: (23 + 9) / 10 = 3.
        data.addProperty("last_page", (all.size() + size - 1) / size);
        return ok(data);
    }

    /** type 1 photo case, 2 video case; adds one to its fabulous count. */
    private JsonObject like(Request r) {
        // Type "2" picks video_cases; any other value, empty included, picks photo_cases.
        for (JsonElement item : content.getAsJsonArray(r.get("type").equals("2") ? "video_cases" : "photo_cases")) {
            JsonObject found = item.getAsJsonObject();
            if (str(found, "id").equals(r.get("id"))) {
                // Kept as a string; an unparsable count counts as 0, so "12" becomes "13".
                found.addProperty("fabulous", String.valueOf(toInt(str(found, "fabulous"), 0) + 1));
                JsonObject data = new JsonObject();
                data.addProperty("fabulous", str(found, "fabulous"));
                return ok(data);
            }
        }
        return error(r, "案例不存在", "No such case");
    }

    private JsonObject upload(Request r) {
        // Only a multipart part with a filename sets fileBytes; with several such parts the last
        // one wins.
        if (r.fileBytes == null) {
            return error(r, "没有收到文件", "No file received");
        }
        String id = String.valueOf(++lastUploadId);
        // Characters other than letters, digits, dot, underscore and dash become "_": upload 4 of
        // "my photo.jpg" lands at "/files/upload/4_my_photo.jpg".
        String path = "/files/upload/" + id + "_" + r.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(path, r.fileBytes);
        // Null when the part had no Content-Type, which serveFile then sends as
        // application/octet-stream.
        fileTypes.put(path, r.fileType);
        uploads.put(id, path);
        JsonObject item = new JsonObject();
        item.addProperty("id", id);
        item.addProperty("path", r.base + path);
        JsonArray data = new JsonArray();
        data.add(item);
        return ok(data);
    }

    private JsonObject addFeedback(Request r, JsonObject user) {
        if (r.get("body").isEmpty()) {
            return error(r, "请填写反馈内容", "Please enter your feedback");
        }
        // type must equal the id of one entry in feedback_types.
        if (findById(content.getAsJsonArray("feedback_types"), r.get("type")) == null) {
            return error(r, "请选择反馈类型", "Please pick a feedback type");
        }
        JsonObject feedback = new JsonObject();
        feedback.addProperty("id", String.valueOf(++lastFeedbackId));
        // The owner sits under a "#" key so feedbackRecords can filter by it without returning it.
        feedback.addProperty("#user", str(user, "id"));
        // thumb holds comma-separated upload ids, turned into URLs only when records are read.
        for (String key : new String[]{"type", "body", "thumb", "contact"}) {
            feedback.addProperty(key, r.get(key));
        }
        // Formatted in the server's default time zone.
        feedback.addProperty("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        feedbacks.add(feedback);
        return ok(null);
    }

    /** The user's feedback, newest first, with type_title and the uploaded pictures' urls in images. */
    private JsonObject feedbackRecords(Request r, JsonObject user) {
        JsonArray data = new JsonArray();
        // Walks backwards because addFeedback appends, giving newest first.
        for (int i = feedbacks.size() - 1; i >= 0; i--) {
            JsonObject feedback = feedbacks.get(i);
            if (!str(feedback, "#user").equals(str(user, "id"))) {
                continue;
            }
            JsonObject record = new JsonObject();
            for (Map.Entry<String, JsonElement> field : feedback.entrySet()) {
                if (!field.getKey().startsWith("#")) {
                    record.add(field.getKey(), field.getValue());
                }
            }
            JsonObject type = findById(content.getAsJsonArray("feedback_types"), str(feedback, "type"));
            record.addProperty("type_title", str(localize(type, r).getAsJsonObject(), "title"));
            JsonArray images = new JsonArray();
            // Ids not in uploads are skipped; an empty thumb splits to one empty id and adds
            // nothing.
            for (String id : str(feedback, "thumb").split(",")) {
                if (uploads.containsKey(id.trim())) {
                    images.add(r.base + uploads.get(id.trim()));
                }
            }
            record.add("images", images);
            data.add(record);
        }
        return ok(data);
    }

    private static JsonObject findById(JsonArray items, String id) {
        for (JsonElement item : items) {
            // Compared as text through str, so a numeric id 2 in the data file matches the request
            // value "2".
            if (str(item.getAsJsonObject(), "id").equals(id)) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    // ---- content and files

    /** A copy in the request's language, with paths on this server made absolute. */
    private static JsonElement localize(JsonElement element, Request r) {
        // Builds a deep copy, leaving content untouched for the next request.
        if (element.isJsonArray()) {
            JsonArray copy = new JsonArray();
            for (JsonElement item : element.getAsJsonArray()) {
                copy.add(localize(item, r));
            }
            return copy;
        }
        if (element.isJsonObject()) {
            JsonObject source = element.getAsJsonObject();
            JsonObject copy = new JsonObject();
            for (Map.Entry<String, JsonElement> field : source.entrySet()) {
                JsonElement english = source.get(field.getKey() + "_en");
                if (!field.getKey().endsWith("_en")) {
                    // With English asked and a sibling present, for example title and title_en,
                    // title takes the English value; "_en" keys are dropped in both languages.
                    copy.add(field.getKey(), localize(r.english() && english != null ? english : field.getValue(), r));
                }
            }
            return copy;
        }
        if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString() && element.getAsString().startsWith("/")) {
            return new JsonPrimitive(r.base + element.getAsString());
        }
        return element;
    }

    /** Makes each file the data file names under /files/: a solid colour PNG, or a bare MP4 header. */
    private void addPlaceholders(JsonElement element) throws IOException {
        if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> field : element.getAsJsonObject().entrySet()) {
                addPlaceholders(field.getValue());
            }
        } else if (element.isJsonArray()) {
            for (JsonElement item : element.getAsJsonArray()) {
                addPlaceholders(item);
            }
        } else if (element.isJsonPrimitive() && element.getAsString().startsWith("/files/")) {
            String path = element.getAsString();
            // Only a ".mp4" suffix gets these fixed bytes; every other name, ".jpg" too, gets a
            // PNG.
            if (path.endsWith(".mp4")) {
                files.put(path, new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0,
                        'i', 's', 'o', 'm', 'm', 'p', '4', '1'});
                fileTypes.put(path, "video/mp4");
            } else {
                BufferedImage image = new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB);
                // Hue from the low eight bits of the path's hash, so one path always gets the same
                // colour.
                int colour = java.awt.Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.55f, 0.8f);
                for (int x = 0; x < image.getWidth(); x++) {
                    for (int y = 0; y < image.getHeight(); y++) {
                        image.setRGB(x, y, colour);
                    }
                }
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                // Encoded once at startup and kept in memory for serveFile.
                ImageIO.write(image, "png", png);
                files.put(path, png.toByteArray());
                fileTypes.put(path, "image/png");
            }
        }
    }

    /** /files/... gives a stored file, /page/ID the web page of that category as HTML. */
    private void serveFile(HttpExchange exchange, Request r) throws IOException {
        byte[] bytes;
        String type;
        synchronized (this) {
            bytes = files.get(r.path);
            type = fileTypes.get(r.path);
            // A /page/ID path looks up pages[ID]; when found it replaces any stored file, and an
            // unknown id leaves bytes null.
            JsonObject page = r.path.startsWith("/page/")
                    ? content.getAsJsonObject("pages").getAsJsonObject(r.path.substring("/page/".length())) : null;
            if (page != null) {
                JsonObject shown = localize(page, r).getAsJsonObject();
                // Title and content go in as written in the data file, in the request's language.
                bytes = ("<html><head><meta charset=\"utf-8\"><title>" + str(shown, "title") + "</title></head><body>"
                        + str(shown, "content") + "</body></html>").getBytes(StandardCharsets.UTF_8);
                type = "text/html; charset=utf-8";
            }
        }
        if (bytes == null) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 200, type == null ? "application/octet-stream" : type, bytes);
        }
    }

    // ---- transport

    private static JsonObject envelope(int code, String msg, JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("msg", msg);
        // Null data becomes an empty object, so data is never JSON null.
        reply.add("data", data == null ? new JsonObject() : data);
        return reply;
    }

    private static JsonObject ok(JsonElement data) {
        return envelope(1, "success", data);
    }

    private static JsonObject error(Request r, String chinese, String english) {
        return envelope(0, r.text(chinese, english), null);
    }

    private static String str(JsonObject object, String key) {
        JsonElement value = object.get(key);
        // Missing or JSON null gives ""; numbers give their text.
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static int toInt(String value, int fallback) {
        try {
            // Fallback on unparsable text, empty included; callers never pass null.
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        // Reads until the stream reports its end.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void parseForm(String form, Map<String, String> params) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int equals = pair.indexOf('=');
            // Pairs without "=" or with an empty name are skipped, so "a=1&b" stores only a;
            // URLDecoder turns "+" into a space.
            if (equals > 0) {
                params.put(URLDecoder.decode(pair.substring(0, equals), "UTF-8"), URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
            }
        }
    }

    /** Text parts go into params; the part with a filename is the uploaded file. */
    private static void parseMultipart(byte[] body, String contentType, Request r) {
        // The delimiter is "--" plus everything after "boundary=", with quotes removed, as Latin-1
        // bytes.
        byte[] delimiter = ("--" + contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", ""))
                .getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            // The 2 skips the CRLF that ends the delimiter line.
            int headersStart = start + delimiter.length + 2;
            int next = indexOf(body, delimiter, headersStart);
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            // The closing "--boundary--" has no next delimiter, so next is -1 and parsing ends
            // there.
            if (next < 0 || headersEnd < 0 || headersEnd > next) {
                return;
            }
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            // headersEnd + 4 skips the blank line; next - 2 drops the CRLF before the next
            // delimiter.
            byte[] value = Arrays.copyOfRange(body, headersEnd + 4, next - 2);
            // Needs ";" or a space before name= so it does not match inside filename=.
            String name = headerValue(headers, "[; ]name=\"([^\"]*)\"");
            String fileName = headerValue(headers, "filename=\"([^\"]*)\"");
            if (fileName != null) {
                r.fileName = fileName;
                r.fileBytes = value;
                // Matched ignoring case; null when the part has no Content-Type.
                r.fileType = headerValue(headers, "(?i)content-type:\\s*([^\\r\\n]+)");
            } else if (name != null) {
                r.params.put(name, new String(value, StandardCharsets.UTF_8));
            }
            // The next part starts at the delimiter just found.
            start = next;
        }
    }

    private static String headerValue(String headers, String regex) {
        Matcher matcher = Pattern.compile(regex).matcher(headers);
        return matcher.find() ? matcher.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        // Plain scan; a negative start counts from 0 and -1 comes back when the pattern is longer
        // than what remains.
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            int j = 0;
            while (j < pattern.length && data[i + j] == pattern[j]) {
                j++;
            }
            if (j == pattern.length) {
                return i;
            }
        }
        return -1;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        // The length is known in advance, so the reply has a fixed Content-Length; closing the
        // stream ends the exchange.
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
