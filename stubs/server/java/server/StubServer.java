/*
 * Stand-in backend for local runs and tests: a small JSON HTTP server (JDK HttpServer + Gson) that
 * answers every call the app's RetrofitAPI makes, keeps its data in memory (seeded from
 * stubs/server/data.json), checks the X-Liquid-Signature of each signed call and also answers the
 * Google Directions call of the map. It listens on 127.0.0.1 only; paths work with or without an /api/ prefix.
 *
 * Settings (system properties, or main arguments: [port] [salt]):
 *   stub.port  (default 8089)          stub.salt (default "loopback-service-key", the app's coreConf.salt)
 *   stub.data  (default stubs/server/data.json, else the copy on the class path)
 *   stub.pin   (default "1234"; "random" sends a random PIN; the PIN is always printed to the log)
 *   stub.autopay (default true: a pending payment is fulfilled at its second status poll)
 * Start (from the project root): G=~/.m2/repository/com/google/code/gson/gson/2.8.6/gson-2.8.6.jar;
 *   javac -d /tmp/stub-server -cp $G stubs/server/java/server/*.java && java -cp /tmp/stub-server:$G server.StubServer 8089
 * Error answers: HTTP 4xx with {"Status":{"Code":..,"Message":..}}; codes 2 bad signature, 8 no such user, 12 wrong PIN,
 *   34 cannot invite, 48 consent needed, 51 friend already a member, 64 invalid scan code, 77 invalid profile data,
 *   400 other invalid request, 404 not found (HTTP 404).
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {
    public static final int DEFAULT_PORT = 8089;
    public static final String DEFAULT_SALT = "loopback-service-key";
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** An API error: HTTP status plus the Status.Code the app reads. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int http;
        final String code;
        ApiError(int http, String code, String message) { super(message); this.http = http; this.code = code; }
    }

    /** One incoming call: path variables, query, JSON body and the base URL for links. */
    static final class Req {
        final Map<String, String> path = new HashMap<>();
        final Map<String, String> query = new HashMap<>();
        JsonObject body = new JsonObject();
        String base;
        final HttpExchange ex;
        Req(HttpExchange ex) { this.ex = ex; }
        String p(String k) { return path.get(k); }
        String q(String k) { return query.get(k); }
        /** A body value as Kotlin string concatenation would write it (absent or null is "null"). */
        String b(String k) { JsonElement e = body.get(k); return e == null || e.isJsonNull() ? "null" : e.getAsString(); }
    }

    private record Route(String method, Pattern pattern, List<String> names, Function<Req, String> source, Function<Req, Object> handler) {}

    private final List<Route> routes = new ArrayList<>();
    private final HttpServer http;
    private final String salt;
    final Backend backend;

    private StubServer(int port, String salt, JsonObject data) throws IOException {
        this.salt = salt;
        this.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.backend = new Backend(data, "true".equals(System.getProperty("stub.autopay", "true")), System.getProperty("stub.pin", "1234"));
        defineRoutes();
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newFixedThreadPool(4));
    }

    public static StubServer start(int port) {
        return start(port, System.getProperty("stub.salt", DEFAULT_SALT));
    }

    public static StubServer start(int port, String salt) {
        try {
            StubServer s = new StubServer(port, salt, loadData());
            s.http.start();
            log("stub server listening on http://127.0.0.1:" + s.port() + "/ (salt " + salt + ")");
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("stub server cannot start on port " + port, e);
        }
    }

    public void stop() { http.stop(0); ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow(); }

    public int port() { return http.getAddress().getPort(); }

    /** The last PIN sent to a phone number (the SMS is not sent), or null. */
    public String lastPin(String msn) { return backend.lastPin(msn); }

    /** The phone number of the member who invited this number, or null. */
    public String inviterOf(String friendMsn) { return backend.inviterOf(friendMsn); }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("stub.port", DEFAULT_PORT);
        start(port, args.length > 1 ? args[1] : System.getProperty("stub.salt", DEFAULT_SALT));
    }

    static void log(String s) { System.out.println("[stub-server] " + s); }

    private static JsonObject loadData() throws IOException {
        String file = System.getProperty("stub.data");
        Path p = Path.of(file != null ? file : "stubs/server/data.json");
        if (Files.exists(p)) return JsonParser.parseString(Files.readString(p)).getAsJsonObject();
        InputStream in = StubServer.class.getResourceAsStream("/data.json");
        if (in == null) throw new IOException("data file not found: " + p.toAbsolutePath());
        try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) { return JsonParser.parseReader(r).getAsJsonObject(); }
    }

    /** Lowercase hex SHA-256 of the UTF-8 text, as the app's getSHA256Digest builds it. */
    static String sha256(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    // ---- routes: paths of data.md §5.2 under /api/; the source function gives the signed text ----
    private void route(String method, String path, Function<Req, String> source, Function<Req, Object> handler) {
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
        while (m.find()) names.add(m.group(1));
        Pattern p = Pattern.compile("^" + path.replace(".", "\\.").replaceAll("\\{\\w+}", "([^/]+)") + "/?$");
        routes.add(new Route(method, p, names, source, handler));
    }

    private void defineRoutes() {
        Backend b = backend;
        Function<Req, String> none = r -> "";
        Function<Req, String> bodyUser = r -> r.b("UserId");
        Function<Req, String> pathUser = r -> r.p("userId");
        Function<Req, String> userContent = r -> r.b("UserId") + r.b("ContentId");
        route("POST", "app/initialize", r -> r.b("DeviceId"), b::initializeApp);
        route("POST", "user/pin", r -> r.b("UserId") + r.b("Msn"), b::sendPin);
        route("POST", "user/register", r -> r.b("UserId") + r.b("Pin"), b::register);
        route("PUT", "user/profile", bodyUser, b::updateProfile);
        route("PUT", "user/page", bodyUser, b::updatePage);
        route("PUT", "user/smallinfo", bodyUser, b::updateSmallInfo);
        route("PUT", "user/stores", bodyUser, b::updateStores);
        route("GET", "user/{userId}/identifiers", r -> r.p("userId") + r.q("contentId"), b::identifiers);
        route("GET", "user/{userId}", pathUser, b::profile);
        route("POST", "device", r -> r.b("DeviceId") + r.b("UserId") + r.b("DeviceToken") + r.b("MSN") + r.b("Language") + r.b("DeviceType") + r.b("AppVersion"), b::registerDevice);
        route("GET", "content/public", none, b::publicContent);
        route("GET", "content/upselling", r -> r.q("userId") + r.q("contentId"), b::upselling);
        route("POST", "content/activate", userContent, b::activate);
        route("POST", "content/share", userContent, b::share);
        route("POST", "content/{id}/like", userContent, b::like);
        route("POST", "content/{id}/stamps/share", userContent, b::shareStamp);
        route("GET", "content/{userId}", pathUser, b::content);
        route("POST", "usagecode", r -> r.b("UserId") + r.b("TransRef") + r.b("Code"), b::usageCode);
        route("GET", "usagecode/{triggerJobId}", r -> r.q("userId") + r.p("triggerJobId"), b::usageCodeStatus);
        route("GET", "stores", none, b::stores);
        route("GET", "receipts/{userId}", pathUser, b::receipts);
        route("POST", "receipts/forward", r -> {
            StringBuilder sb = new StringBuilder(r.b("UserId"));
            if (r.body.has("ReceiptIds") && r.body.get("ReceiptIds").isJsonArray()) r.body.getAsJsonArray("ReceiptIds").forEach(e -> sb.append(e.getAsString()));
            return sb.append(r.b("MediaType")).toString();
        }, b::forwardReceipts);
        route("GET", "points/{userId}/program", pathUser, b::pointsProgram);
        route("GET", "points/{userId}/log", pathUser, b::pointsLog);
        route("GET", "points/{userId}/tier", pathUser, b::tier);
        route("POST", "points/share", r -> r.b("UserId") + r.b("PointsAmount"), b::sharePoints);
        route("GET", "shop/categories", none, b::shopCategories);
        route("GET", "shop/{userId}/offers", pathUser, b::shopOffers);
        route("POST", "shop/basket", r -> {
            JsonObject o = r.body.getAsJsonArray("ShopOffers").get(0).getAsJsonObject();
            String promo = o.has("OfferPromoCodeId") && !o.get("OfferPromoCodeId").isJsonNull() ? o.get("OfferPromoCodeId").getAsString() : "";
            return r.b("UserId") + r.b("PaymentProviderId") + r.body.get("TotalBasketValue").getAsDouble()
                    + o.get("OfferInstanceId").getAsString() + o.get("Amount").getAsInt() + promo;
        }, b::basket);
        route("GET", "shop/{userId}/transaction/{trId}", r -> r.p("userId") + r.p("trId"), b::shopStatus);
        route("GET", "shop/transaction/{trId}/scan", r -> r.q("userId") + r.p("trId"), b::scanStatus);
        route("POST", "shop/promocode/{code}", r -> r.b("UserId") + r.p("code") + r.b("ShopOfferId"), b::verifyPromo);
        route("GET", "payment/{userId}", pathUser, b::paymentConfiguration);
        route("GET", "ratings/statistics", none, b::ratingStatistics);
        route("GET", "ratings/statistics/{storeId}", r -> r.p("storeId"), b::storeStatistics);
        route("GET", "ratings/{userId}/categories", pathUser, b::ratingCategories);
        route("POST", "ratings", r -> r.b("UserId") + r.b("RatingId") + r.b("Rating"), b::submitRating);
        route("GET", "referral/{userId}", r -> r.p("userId") + r.q("friendMsn"), b::checkReferral);
        route("POST", "referral/{userId}", r -> r.p("userId") + r.q("friendMsn"), b::refer);
        route("GET", "languages", none, b::languages);
        // unsigned: translation files, the pages the app opens in a browser, content images, and the map's directions call
        route("GET", "translations/{file}", null, b::translation);
        route("HEAD", "translations/{file}", null, b::translation);
        route("GET", "mypage/{userId}", null, b::myPage);
        route("GET", "pay/register/{provider}", null, b::registerPaymentMethod);
        route("GET", "pay/{trId}", null, b::payPage);
        route("GET", "contact-us", null, b::contactPage);
        route("GET", "img/{file}", null, b::image);
        route("GET", "pay/{trId}/{action}", null, b::payAction);
        // No key parameter is checked here, while Google's Directions service refuses a call
        // without a valid API key with REQUEST_DENIED.
        route("GET", "maps/api/directions/json", null, Directions::walking);
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getRawPath().replaceFirst("^/+", "");
            Req r = new Req(ex);
            r.base = "http://127.0.0.1:" + port() + (path.startsWith("api/") ? "/api/" : "/");
            if (path.startsWith("api/")) path = path.substring(4);
            String rawQuery = ex.getRequestURI().getRawQuery();
            if (rawQuery != null) for (String kv : rawQuery.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) r.query.put(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
            }
            Object result;
            int status = 200;
            try {
                Route route = find(method, path, r);
                if (route == null) throw new ApiError(404, "404", "No such resource: " + method + " /" + path);
                byte[] in = ex.getRequestBody().readAllBytes();
                if (in.length > 0) {
                    JsonElement e = JsonParser.parseString(new String(in, StandardCharsets.UTF_8));
                    if (e.isJsonObject()) r.body = e.getAsJsonObject();
                }
                if (route.source() != null) checkSignature(ex, route.source().apply(r));
                synchronized (backend) { result = route.handler().apply(r); }
            } catch (ApiError e) {
                status = e.http;
                JsonObject st = new JsonObject();
                st.addProperty("Code", e.code);
                st.addProperty("Message", e.getMessage());
                JsonObject o = new JsonObject();
                o.add("Status", st);
                result = o;
                log(method + " /" + path + " -> " + e.http + " code " + e.code + ": " + e.getMessage());
            } catch (RuntimeException e) {
                status = 400;
                JsonObject o = new JsonObject();
                o.addProperty("Message", "Bad request: " + e);
                result = o;
                log(method + " /" + path + " -> 400 " + e);
            }
            byte[] out;
            String type = "application/json; charset=utf-8";
            if (result instanceof Backend.Page page) {
                status = page.status();
                out = page.body().getBytes(StandardCharsets.UTF_8);
                type = page.type();
                page.headers().forEach((k, v) -> ex.getResponseHeaders().add(k, v));
            } else if (result instanceof byte[] png) {
                out = png;
                type = "image/png";
            } else {
                out = GSON.toJson(result).getBytes(StandardCharsets.UTF_8);
            }
            ex.getResponseHeaders().set("Content-Type", type);
            if (method.equals("HEAD") || status == 304) {
                ex.sendResponseHeaders(status, -1);
            } else {
                ex.sendResponseHeaders(status, out.length);
                try (OutputStream os = ex.getResponseBody()) { os.write(out); }
            }
        }
    }

    private Route find(String method, String path, Req r) {
        for (Route route : routes) {
            if (!route.method().equals(method)) continue;
            Matcher m = route.pattern().matcher(path);
            if (!m.matches()) continue;
            for (int i = 0; i < route.names().size(); i++) r.path.put(route.names().get(i), dec(m.group(i + 1).replace("+", "%2B")));
            return route;
        }
        return null;
    }

    /** signature = sha256hex(X-Liquid-Timestamp + source + salt); a missing or different one is refused with code 2. */
    private void checkSignature(HttpExchange ex, String source) {
        String ts = ex.getRequestHeaders().getFirst("X-Liquid-Timestamp");
        String sig = ex.getRequestHeaders().getFirst("X-Liquid-Signature");
        if (ts == null || sig == null) throw new ApiError(401, "2", "Request is not signed");
        String want = sha256(ts + source + salt);
        if (!MessageDigest.isEqual(want.getBytes(StandardCharsets.UTF_8), sig.toLowerCase().getBytes(StandardCharsets.UTF_8)))
            throw new ApiError(401, "2", "Request signature is not valid");
    }

    private static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }
}
