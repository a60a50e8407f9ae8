/*
 * Holds the server's state in memory, seeded from a parsed data document, and answers API routes:
 * each package-level method takes a parsed Req and returns a JSON tree, a Page (HTML, redirect or
 * 304) or PNG bytes, or throws an ApiError carrying an HTTP status and an API code. initializeApp
 * gives a device an anonymous user id; sendPin and then register turn it into an Account, found by
 * phone number in byMsn and by each user id alias in users. Most member routes pass through
 * given(), which demands that every mandatory consent be Given. Scans and baskets create a Tx;
 * fulfil() then grants content, points, a receipt and a pending rating.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import server.StubServer.ApiError;
import server.StubServer.Req;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.security.SecureRandom;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/** The stand-in backend's data and rules; every method answers one route of StubServer. */
final class Backend {
    /** A non-JSON answer (HTML page, translation file, redirect, 304). */
    record Page(int status, String type, String body, Map<String, String> headers) {}

    /**
     * One points log line. change is the earned or spent amount (negative when spent) and bonus is
     * extra points; addPoints sets expires only when their sum is positive. type labels the line,
     * for example "Bonus", "Referral", "Purchase", "Transfer" or "Scan".
     */
    static final class Entry { Instant at; double change, bonus; Instant expires; String type, text; }
    /**
     * A payment. kind is "scan" (a wash coupon used with a priced upsell, or with none) or "shop"
     * (a basket). state starts as "Pending" and becomes "Fulfilled" or "Cancelled". polls counts
     * status polls for autopay. storeId stays null for a basket sent without StoreId. jobId is set
     * when a scan is fulfilled.
     */
    static final class Tx { String id, kind, provider, returnUrl, state = "Pending", jobId; Account owner; Long storeId; long contentId; int polls; double total; JsonArray lines = new JsonArray(); }
    /**
     * A wash trigger job; step grows by one on each status poll and picks Queued, Started and then
     * Completed.
     */
    static final class Job { String id; int step; }
    /**
     * A rating the user may submit until ttl; id comes from seq, and category is the first entry
     * of RatingCategories.
     */
    static final class Pending { long id; Instant ttl; long storeId; int category; }

    /**
     * One member, reachable by normalized phone number in byMsn and by each of its user ids in
     * users.
     */
    static final class Account {
        /**
         * Insertion-ordered, so the first user id that registered stays first; addReceipt writes
         * it as the receipt's customer id.
         */
        final Set<String> ids = new LinkedHashSet<>();
        /**
         * deviceId starts as "" so the user JSON has text there until a device is known.
         */
        String msn, number, name, surname, gender, dob, culture, address, city, postCode, deviceId = "";
        List<String> emails = new ArrayList<>();
        List<Long> selectedStores = new ArrayList<>();
        final Map<String, Long> consents = new HashMap<>();          // consent name -> approved version id
        final Set<String> revoked = new LinkedHashSet<>();
        final Map<String, Boolean> groups = new HashMap<>();
        final List<JsonObject> plates = new ArrayList<>();
        JsonArray externalIds = new JsonArray(), paymentMethods = new JsonArray();
        /**
         * Counts start from the seed items in newAccount and change through shares, gifts, scans
         * and purchases; held() and sections() treat zero or less as not held.
         */
        final Map<Long, Integer> have = new HashMap<>();              // content id -> count held
        final Set<Long> activated = new LinkedHashSet<>();
        final Map<Long, Boolean> likes = new HashMap<>();
        final Map<Long, Integer> stamps = new HashMap<>();
        /**
         * Appended in time order; balance, the points program and the tier all read it.
         */
        final List<Entry> points = new ArrayList<>();
        /**
         * New receipts are inserted at index 0, so the list runs newest first.
         */
        final List<JsonObject> receipts = new ArrayList<>();
        final List<Pending> pending = new ArrayList<>();
        /**
         * Per rating category, the ratings submitted since the last reward; submitRating resets it
         * to 0 when the reward is given.
         */
        final Map<Integer, Integer> ratingsSince = new HashMap<>();
        /**
         * Holds both scan codes (by their Code) and promo codes (by their Id); a value in here
         * makes that code unusable again for this member.
         */
        final Set<String> usedCodes = new LinkedHashSet<>();
    }

    /**
     * A local date-time with no zone or offset, for the fields that the app reads as local times.
     */
    private static final DateTimeFormatter LOCAL = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private final JsonObject data, settings;
    private final boolean autopay;
    private final String pinSetting;
    /**
     * Used only for PINs, when pinSetting is "random".
     */
    private final SecureRandom random = new SecureRandom();
    /**
     * Several user ids can point to one Account, because each register call adds the caller's id
     * as a further alias.
     */
    private final Map<String, Account> users = new HashMap<>();       // every userId (alias) of a registered user
    /**
     * One Account per normalized phone number; register reuses it when the number logs in again.
     */
    private final Map<String, Account> byMsn = new HashMap<>();
    private final Map<String, String> anonymous = new HashMap<>();    // initialized, unregistered userId -> deviceId
    private final Map<String, String> devices = new HashMap<>();      // deviceId -> userId
    /**
     * The last push registration body seen for each device, kept as a deep copy.
     */
    private final Map<String, JsonObject> deviceRegistrations = new HashMap<>();
    /**
     * tries counts wrong entries; register removes the entry on success or on the fifth wrong PIN.
     */
    private final Map<String, String[]> pins = new HashMap<>();       // msn -> {pin, sentAtMillis, tries}
    /**
     * Phone number to content id to count, for gifts sent to numbers that are not members yet;
     * newAccount merges them in.
     */
    private final Map<String, Map<Long, Integer>> pendingGifts = new HashMap<>();
    private final Map<String, Account> invites = new HashMap<>();     // invited msn -> inviter
    private final Map<String, Tx> transactions = new HashMap<>();
    private final Map<String, Job> jobs = new HashMap<>();
    /**
     * Insertion-ordered, so newAccount and washCoupon walk the items in the data document's order.
     */
    private final Map<Long, JsonObject> items = new LinkedHashMap<>(); // content id -> seed item
    private final Map<Long, Long> sectionOf = new HashMap<>();
    /**
     * The seed ratings are dated "DaysAgo" days before this server started, so the two-month and
     * weekly windows see them relative to its start.
     */
    private final List<double[]> ratings = new ArrayList<>();          // {storeId, rating, epochMillis}
    /**
     * One counter for member numbers, plate ids and pending rating ids; starting at 1000, the
     * first member number becomes "70701001".
     */
    private long seq = 1000;

    Backend(JsonObject data, boolean autopay, String pinSetting) {
        this.data = data;
        this.settings = data.getAsJsonObject("Settings");
        this.autopay = autopay;
        this.pinSetting = pinSetting;
        // Indexes every content item by ContentId; if two sections share an id, the later item and
        // section win.
        for (JsonElement s : data.getAsJsonArray("Sections"))
            for (JsonElement c : s.getAsJsonObject().getAsJsonArray("Content")) {
                long id = c.getAsJsonObject().get("ContentId").getAsLong();
                items.put(id, c.getAsJsonObject());
                sectionOf.put(id, s.getAsJsonObject().get("Id").getAsLong());
            }
        for (JsonElement r : data.getAsJsonArray("Ratings")) {
            JsonObject o = r.getAsJsonObject();
            ratings.add(new double[]{o.get("StoreId").getAsLong(), o.get("Rating").getAsInt(), Instant.now().minus(o.get("DaysAgo").getAsLong(), ChronoUnit.DAYS).toEpochMilli()});
        }
        // Members registered before this run (data.json "Users"): a phone number and the consent version each approved;
        // an older version than the current one is "RenewalRequired". They log in with the PIN the server sends.
        if (data.has("Users")) for (JsonElement u : data.getAsJsonArray("Users")) {
            // Seed users go through newAccount as well, so they get the seed items and the welcome
            // bonus. The stored consent id is later compared with each consent's current version.
            Account a = newAccount(msn(str(u.getAsJsonObject(), "Msn")));
            u.getAsJsonObject().getAsJsonObject("Consents").entrySet().forEach(c -> a.consents.put(c.getKey(), c.getValue().getAsLong()));
        }
    }

    // ---------------------------------------------------------------- helpers
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement e ? e : StubServer.GSON.toJsonTree(v));
        }
        return o;
    }
    /**
     * Each throw err(...) site compiles without a throws clause, so ApiError is unchecked; the
     * server turns it into the answer with this HTTP status and API code.
     */
    private static ApiError err(int http, String code, String msg) { return new ApiError(http, code, msg); }
    private static ApiError notFound(String what) { return err(404, "404", what + " not found"); }
    private static ApiError bad(String msg) { return err(400, "400", msg); }
    /**
     * A missing key or JSON null gives null; a number comes back as its text, so 5 gives "5".
     */
    private static String str(JsonObject o, String k) { JsonElement e = o.get(k); return e == null || e.isJsonNull() ? null : e.getAsString(); }
    /**
     * A UTC instant cut to whole seconds, in Instant.toString form ending in Z.
     */
    private static String iso(Instant t) { return t.truncatedTo(ChronoUnit.SECONDS).toString(); }
    /**
     * Converts to the server's default zone and drops the offset.
     */
    private static String local(Instant t) { return LocalDateTime.ofInstant(t, ZoneId.systemDefault()).format(LOCAL); }
    /**
     * Keeps only digits and plus signs, so "+1 (23) 4-5" becomes "+12345" and null becomes "".
     */
    private static String msn(String s) { return s == null ? "" : s.replaceAll("[^0-9+]", ""); }
    /**
     * Rounds to cents, for example 7.999 to 8.0.
     */
    private static double round2(double d) { return Math.round(d * 100) / 100.0; }
    /**
     * A random UUID without dashes: 32 hex characters.
     */
    private String nextId() { return UUID.randomUUID().toString().replace("-", ""); }
    /**
     * The key must exist in Settings; a missing one throws NullPointerException.
     */
    private int setting(String k) { return settings.get(k).getAsInt(); }

    /**
     * Only registered users pass; an anonymous id from initializeApp also gets code "8".
     */
    private Account acc(String userId) {
        Account a = users.get(userId);
        if (a == null) throw err(400, "8", "No such user: " + userId);
        return a;
    }
    /** A user whose mandatory consents are all given; otherwise code 48. */
    private Account given(String userId) {
        Account a = acc(userId);
        // Checks every consent definition; the first mandatory one that is NoConsent, Revoked or
        // RenewalRequired stops the call with code 48 and its name.
        for (JsonElement c : data.getAsJsonArray("Consents"))
            if (c.getAsJsonObject().get("Mandatory").getAsBoolean() && !"Given".equals(consentState(a, c.getAsJsonObject())))
                throw err(400, "48", "Consent " + str(c.getAsJsonObject(), "Name") + " must be accepted");
        return a;
    }
    /**
     * A linear search of the seed stores; null for an unknown id, which callers turn into a 404 or
     * treat as no store.
     */
    private JsonObject store(long id) {
        for (JsonElement s : data.getAsJsonArray("Stores")) if (s.getAsJsonObject().get("Id").getAsLong() == id) return s.getAsJsonObject();
        return null;
    }
    private JsonObject find(String array, String key, String value) {
        // Compares the field's text without regard to case, and the first match wins; a null value
        // matches nothing.
        for (JsonElement e : data.getAsJsonArray(array)) if (value != null && value.equalsIgnoreCase(str(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        return null;
    }
    /**
     * The item must exist in the seed and the member must hold at least one; a shared-away or
     * used-up item gives 404, as an unknown one does.
     */
    private JsonObject held(Account a, long contentId) {
        JsonObject item = items.get(contentId);
        if (item == null || a.have.getOrDefault(contentId, 0) <= 0) throw notFound("Content " + contentId);
        return item;
    }

    // ---------------------------------------------------------------- users and consents
    private String consentState(Account a, JsonObject def) {
        String name = str(def, "Name");
        Long approved = a == null ? null : a.consents.get(name);
        if (approved == null) return a != null && a.revoked.contains(name) ? "Revoked" : "NoConsent";
        return approved == def.getAsJsonObject("CurrentVersion").get("Id").getAsLong() ? "Given" : "RenewalRequired";
    }
    /**
     * One consent situation per definition, in the data document's order, including for a null
     * account.
     */
    private JsonArray consents(Account a) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("Consents")) {
            JsonObject def = e.getAsJsonObject(), cur = def.getAsJsonObject("CurrentVersion");
            Long approved = a == null ? null : a.consents.get(str(def, "Name"));
            JsonObject last = approved == null ? null : cur.deepCopy();
            // Only the current version's text is stored, so an older approval is shown as a copy
            // of the current version with the approved Id and without Version.
            if (last != null && approved != cur.get("Id").getAsLong()) { last.addProperty("Id", approved); last.remove("Version"); }
            out.add(o("Name", str(def, "Name"), "State", consentState(a, def), "Mandatory", def.get("Mandatory"), "CurrentVersion", cur, "LastApproved", last));
        }
        return out;
    }
    /**
     * Approvals are handled before revocations, so an id in both lists ends revoked.
     */
    private void applyConsents(Account a, JsonObject body) {
        for (String[] kind : new String[][]{{"ApprovedConsents", "a"}, {"RevokedConsents", "r"}}) {
            if (!body.has(kind[0]) || !body.get(kind[0]).isJsonArray()) continue;
            for (JsonElement id : body.getAsJsonArray(kind[0]))
                for (JsonElement e : data.getAsJsonArray("Consents")) {
                    JsonObject def = e.getAsJsonObject();
                    // Only ids equal to a definition's current version id take effect; unknown or
                    // older ids are skipped without an error.
                    if (def.getAsJsonObject("CurrentVersion").get("Id").getAsLong() != id.getAsLong()) continue;
                    String name = str(def, "Name");
                    // Approving records the version id and clears the revoked mark; revoking
                    // removes the approval and sets the mark, which consentState reads.
                    if (kind[1].equals("a")) { a.consents.put(name, id.getAsLong()); a.revoked.remove(name); }
                    else { a.consents.remove(name); a.revoked.add(name); }
                }
        }
    }
    private void applyStores(Account a, List<Long> ids) {
        // All ids are checked before anything changes, so one unknown id gives 404 and leaves the
        // old selection; an empty list clears the selection.
        for (Long id : ids) if (store(id) == null) throw notFound("Store " + id);
        a.selectedStores = new ArrayList<>(ids);
    }
    /**
     * Parses a comma, semicolon or whitespace separated list, so "1, 2;3" gives [1, 2, 3]; a part
     * that is not a number fails with code 77.
     */
    private List<Long> storeIds(String s) {
        List<Long> ids = new ArrayList<>();
        if (s != null) for (String p : s.split("[,;\\s]+")) if (!p.isEmpty()) {
            try { ids.add(Long.parseLong(p)); } catch (NumberFormatException e) { throw err(400, "77", "Store id is not valid: " + p); }
        }
        return ids;
    }
    /**
     * A missing or non-array Emails leaves the list as it is; an array replaces it entirely, so an
     * empty array clears it.
     */
    private void applyEmails(Account a, JsonObject body) {
        if (!body.has("Emails") || !body.get("Emails").isJsonArray()) return;
        List<String> emails = new ArrayList<>();
        for (JsonElement e : body.getAsJsonArray("Emails")) {
            String m = e.getAsString().trim();
            if (m.isEmpty()) continue;
            if (!m.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw err(400, "77", "E-mail address is not valid: " + m);
            emails.add(m);
        }
        a.emails = emails;
    }
    /**
     * Only fields that are present change. Culture is applied before the date is checked, so a bad
     * DateOfBirth still leaves a new Culture in place.
     */
    private void applyCommon(Account a, JsonObject body) {
        if (str(body, "Culture") != null) a.culture = str(body, "Culture");
        if (str(body, "DateOfBirth") != null) {
            // The date must parse as ISO yyyy-MM-dd; any parse failure becomes code 77.
            try { LocalDate.parse(str(body, "DateOfBirth")); } catch (Exception e) { throw err(400, "77", "Date of birth must be yyyy-MM-dd"); }
            a.dob = str(body, "DateOfBirth");
        }
        applyConsents(a, body);
    }

    /**
     * Builds the member's profile. Group membership defaults to false for groups the member never
     * changed, and UserMyPage is built from the request's base URL.
     */
    private JsonObject user(Req r, Account a, String userId) {
        JsonArray groups = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("Groups")) {
            JsonObject g = e.getAsJsonObject();
            groups.add(o("GroupId", str(g, "GroupId"), "GroupDescription", str(g, "GroupDescription"),
                    "IsUserMember", a.groups.getOrDefault(str(g, "GroupId"), false), "UserConfigurable", str(g, "UserConfigurable")));
        }
        List<Long> preferred = new ArrayList<>();
        // PreferredStores are the distinct stores of the member's receipts, newest first;
        // addReceipt writes StoreId as text and getAsLong parses it back.
        for (JsonObject rc : a.receipts) {
            JsonElement st = rc.get("Store");
            if (st != null && st.isJsonObject() && !preferred.contains(st.getAsJsonObject().get("StoreId").getAsLong())) preferred.add(st.getAsJsonObject().get("StoreId").getAsLong());
        }
        return o("UserId", userId, "Msn", a.msn, "Name", a.name, "Surname", a.surname, "Address", a.address, "DeviceId", a.deviceId,
                "PostCode", a.postCode, "City", a.city, "Emails", a.emails, "DateOfBirth", a.dob, "Gender", a.gender,
                "PreferredStores", preferred, "SelectedPreferredStores", a.selectedStores, "UserGroups", groups,
                "PaymentMethods", a.paymentMethods, "Culture", a.culture, "Consents", consents(a), "UserMyPage", r.base + "mypage/" + userId,
                "PlateNumber", a.plates.isEmpty() ? null : a.plates.get(a.plates.size() - 1), "ExternalIdentifiers", a.externalIds);
    }

    /**
     * The same device gets its earlier user id back while that id is still registered or
     * anonymous; otherwise a new anonymous id "U" plus 15 upper-case hex characters is made and
     * linked to the device.
     */
    Object initializeApp(Req r) {
        String deviceId = r.b("DeviceId");
        // The literal text "null" and blank ids are refused with 400.
        if (deviceId.equals("null") || deviceId.isBlank()) throw bad("DeviceId is required");
        String userId = devices.get(deviceId);
        if (userId == null || (!users.containsKey(userId) && !anonymous.containsKey(userId))) {
            userId = "U" + nextId().substring(0, 15).toUpperCase();
            anonymous.put(userId, deviceId);
            devices.put(deviceId, userId);
        }
        // users.get gives null for an anonymous id, so its consents all come back as NoConsent.
        return o("Consents", consents(users.get(userId)), "UserId", userId);
    }

    /**
     * The user id may be anonymous or registered. A resend within 60 seconds answers PinOnItsWay
     * and keeps the old PIN; after that, a new PIN replaces the entry and resets its tries.
     */
    Object sendPin(Req r) {
        String userId = r.b("UserId"), msn = msn(r.b("Msn"));
        if (!users.containsKey(userId) && !anonymous.containsKey(userId)) throw err(400, "8", "No such user: " + userId);
        // The plus sign is not counted, so at least six digits are needed.
        if (msn.replace("+", "").length() < 6) throw bad("Phone number is not valid");
        String[] sent = pins.get(msn);
        if (sent != null && System.currentTimeMillis() - Long.parseLong(sent[1]) < 60_000) {
            StubServer.log("PIN for " + msn + " is still on its way: " + sent[0]);
            return o("Status", "PinOnItsWay");
        }
        int len = setting("PinLength");
        // With "random", the PIN is zero-padded to PinLength digits: length 4 and a draw of 42
        // give "0042". Any other setting is used as the PIN itself.
        String pin = "random".equals(pinSetting) ? String.format("%0" + len + "d", random.nextInt((int) Math.pow(10, len))) : pinSetting;
        pins.put(msn, new String[]{pin, String.valueOf(System.currentTimeMillis()), "0"});
        StubServer.log("SMS not sent; PIN for " + msn + " is " + pin);
        return o("Status", "SmsSent");
    }

    /**
     * The PIN still waiting for this number, or null once it has been used or dropped.
     */
    String lastPin(String msn) { String[] p = pins.get(msn(msn)); return p == null ? null : p[0]; }

    String inviterOf(String friendMsn) { Account a = invites.get(msn(friendMsn)); return a == null ? null : a.msn; }

    Object register(Req r) {
        String userId = r.b("UserId"), msn = msn(r.b("Msn")), pin = r.b("Pin");
        if (!users.containsKey(userId) && !anonymous.containsKey(userId)) throw err(400, "8", "No such user: " + userId);
        String[] sent = pins.get(msn);
        // Code 12 covers both a missing PIN and a wrong one; after five wrong tries the entry is
        // gone, so a new sendPin is needed.
        if (sent == null) throw err(400, "12", "No PIN was sent to " + msn);
        if (!sent[0].equals(pin)) {
            // tries is kept as text in the array: the fifth wrong PIN makes it "5" and removes the
            // entry.
            sent[2] = String.valueOf(Integer.parseInt(sent[2]) + 1);
            if (Integer.parseInt(sent[2]) >= 5) pins.remove(msn);
            throw err(400, "12", "Wrong PIN");
        }
        pins.remove(msn);
        Account a = byMsn.get(msn);
        // A number seen for the first time gets a new account, with seed items, gifts waiting for
        // it and bonuses; a known number reuses its account.
        if (a == null) a = newAccount(msn);
        a.ids.add(userId);
        users.put(userId, a);
        // The device that initialized this anonymous id becomes the account's device, and the id
        // stops being anonymous.
        String device = anonymous.remove(userId);
        if (device != null) a.deviceId = device;
        applyCommon(a, r.body);
        if (r.body.has("SelectedPreferredStores") && r.body.get("SelectedPreferredStores").isJsonArray()) {
            List<Long> ids = new ArrayList<>();
            r.body.getAsJsonArray("SelectedPreferredStores").forEach(e -> ids.add(e.getAsLong()));
            // Only a non-empty array changes the stores here; updateStores instead clears them for
            // an empty or missing one.
            if (!ids.isEmpty()) applyStores(a, ids);
        }
        StubServer.log("user " + userId + " registered with " + msn);
        return user(r, a, userId);
    }

    /**
     * Creates and indexes a member: the number is "7070" plus the next seq value. Each seed item
     * is given with its AmountLeft, or 1 without one, and with its AvailableStamps. Gifts waiting
     * for the number are added, then the welcome bonus, and on an invitation one more WelcomeBonus
     * each for the new member and the inviter.
     */
    private Account newAccount(String msn) {
        Account a = new Account();
        a.msn = msn;
        a.number = "7070" + (++seq);
        byMsn.put(msn, a);
        for (Map.Entry<Long, JsonObject> e : items.entrySet()) {
            a.have.put(e.getKey(), e.getValue().has("AmountLeft") ? e.getValue().get("AmountLeft").getAsInt() : 1);
            if (e.getValue().has("AvailableStamps")) a.stamps.put(e.getKey(), e.getValue().get("AvailableStamps").getAsInt());
        }
        Map<Long, Integer> gifts = pendingGifts.remove(msn);
        if (gifts != null) gifts.forEach((id, n) -> a.have.merge(id, n, Integer::sum));
        addPoints(a, 0, setting("WelcomeBonus"), "Bonus", "Welcome bonus");
        Account inviter = invites.remove(msn);
        if (inviter != null) {
            addPoints(a, 0, setting("WelcomeBonus"), "Referral", "Invited by a friend");
            addPoints(inviter, 0, setting("WelcomeBonus"), "Referral", "Your friend " + msn + " joined");
        }
        return a;
    }

    Object profile(Req r) { return user(r, acc(r.p("userId")), r.p("userId")); }

    /**
     * Groups come in as GroupId and IsUserMember pairs; an unknown group gives 404 and a
     * NotConfigurable one gives 400. Leaving needs no code, and joining a CodeConfigurable group
     * needs its Code, compared without regard to case after trimming.
     */
    Object updateProfile(Req r) {
        Account a = acc(r.b("UserId"));
        applyCommon(a, r.body);
        if (r.body.has("UserGroups") && r.body.get("UserGroups").isJsonArray())
            for (JsonElement e : r.body.getAsJsonArray("UserGroups")) {
                JsonObject req = e.getAsJsonObject();
                JsonObject g = find("Groups", "GroupId", str(req, "GroupId"));
                if (g == null) throw notFound("Group " + str(req, "GroupId"));
                // IsUserMember is read as text, so only "true" in any case means join and any
                // other value means leave.
                boolean join = "true".equalsIgnoreCase(str(req, "IsUserMember"));
                String how = str(g, "UserConfigurable");
                if ("NotConfigurable".equals(how)) throw bad("Group " + str(g, "GroupId") + " cannot be changed by the user");
                if (join && "CodeConfigurable".equals(how) && !str(g, "Code").equalsIgnoreCase(String.valueOf(str(req, "UserCode")).trim()))
                    throw bad("The group code is not valid");
                a.groups.put(str(g, "GroupId"), join);
            }
        return user(r, a, r.b("UserId"));
    }

    /**
     * Name and Gender change only when present; SelectedPreferredStores comes as a separated
     * string here, and ExternalIdentifiers, when it is an array, replaces the whole list.
     */
    Object updatePage(Req r) {
        Account a = acc(r.b("UserId"));
        applyCommon(a, r.body);
        applyEmails(a, r.body);
        if (str(r.body, "Name") != null) a.name = str(r.body, "Name");
        if (str(r.body, "Gender") != null) a.gender = str(r.body, "Gender");
        if (str(r.body, "SelectedPreferredStores") != null) applyStores(a, storeIds(str(r.body, "SelectedPreferredStores")));
        if (r.body.has("ExternalIdentifiers") && r.body.get("ExternalIdentifiers").isJsonArray()) a.externalIds = r.body.getAsJsonArray("ExternalIdentifiers");
        return user(r, a, r.b("UserId"));
    }

    Object updateSmallInfo(Req r) {
        Account a = acc(r.b("UserId"));
        applyCommon(a, r.body);
        applyEmails(a, r.body);
        if (str(r.body, "SelectedPreferredStores") != null) applyStores(a, storeIds(str(r.body, "SelectedPreferredStores")));
        if (r.body.has("PlateNumber") && r.body.get("PlateNumber").isJsonObject()) {
            JsonObject p = r.body.getAsJsonObject("PlateNumber");
            // Upper-cased with whitespace removed, so "ab 12 c" becomes "AB12C", which must then
            // be 2 to 10 letters or digits.
            String plate = String.valueOf(str(p, "PlateNumber")).toUpperCase().replaceAll("\\s", "");
            if (!plate.matches("[A-Z0-9]{2,10}")) throw err(400, "77", "Plate number is not valid");
            // A plate with the same text or the same Id is removed first, so sending an edit
            // replaces it rather than adding to the count.
            a.plates.removeIf(x -> str(x, "PlateNumber").equals(plate) || (str(p, "Id") != null && str(p, "Id").equals(str(x, "Id"))));
            if (a.plates.size() >= setting("MaxIdentifiers")) throw bad("No more plate numbers can be added");
            // A plate sent without an Id gets the next seq value.
            a.plates.add(o("Id", str(p, "Id") != null ? p.get("Id").getAsLong() : ++seq, "PlateNumber", plate, "Title", str(p, "Title")));
        }
        return user(r, a, r.b("UserId"));
    }

    Object updateStores(Req r) {
        Account a = acc(r.b("UserId"));
        List<Long> ids = new ArrayList<>();
        // A missing or non-array SelectedPreferredStores gives an empty list, which clears the
        // selection.
        if (r.body.has("SelectedPreferredStores") && r.body.get("SelectedPreferredStores").isJsonArray())
            r.body.getAsJsonArray("SelectedPreferredStores").forEach(e -> ids.add(e.getAsLong()));
        applyStores(a, ids);
        return user(r, a, r.b("UserId"));
    }

    Object identifiers(Req r) {
        Account a = given(r.p("userId"));
        JsonArray ids = new JsonArray();
        for (JsonObject p : a.plates) ids.add(o("Identifier", str(p, "PlateNumber"), "Title", str(p, "Title")));
        // CanAddIdentifier turns false once the member has MaxIdentifiers plates.
        return o("AddSubscriptionIdentifierMessage", settings.get("AddIdentifierMessage"), "Identifiers", ids, "CanAddIdentifier", a.plates.size() < setting("MaxIdentifiers"));
    }

    /**
     * The user id may be anonymous. A device sent again is linked to the latest user, and only a
     * registered account's deviceId is updated.
     */
    Object registerDevice(Req r) {
        String userId = r.b("UserId"), deviceId = r.b("DeviceId");
        if (!users.containsKey(userId) && !anonymous.containsKey(userId)) throw err(400, "8", "No such user: " + userId);
        deviceRegistrations.put(deviceId, r.body.deepCopy());
        devices.put(deviceId, userId);
        if (users.containsKey(userId)) users.get(userId).deviceId = deviceId;
        StubServer.log("device " + deviceId + " of " + userId + " registered for push (" + r.b("DeviceType") + " " + r.b("AppVersion") + ")");
        return new JsonObject();
    }

    // ---------------------------------------------------------------- content
    private JsonObject contentModel(String base, JsonObject item, Account a) {
        long id = item.get("ContentId").getAsLong();
        Instant now = Instant.now();
        // BarcodeNumber defaults to "2" followed by the id, so item 15 gives "215". ExpiresInDays
        // defaults to 365 days from now.
        JsonObject c = o("ScheduleId", item.get("ScheduleId"), "ContentId", id, "TopImageUrl", null, "TopText", "", "BarcodeNumber", "2" + id,
                "BarcodeUrl", "", "BottomText", "", "BackUrl", "", "ThumbUrl", null, "BackgroundColour", "#FFFFFF", "Type", "",
                "ExpiryDate", local(now.plus(item.has("ExpiresInDays") ? item.get("ExpiresInDays").getAsLong() : 365, ChronoUnit.DAYS)),
                "IssueDate", local(now.minus(1, ChronoUnit.DAYS)), "RatingsCategory", "", "ShareType", "NotShareable", "ValidForStoreTags", new JsonArray(),
                "Activated", null, "IsPointsCard", false, "IsSubscription", false, "Featured", false, "New", false, "LikeCounters", null,
                "TagsData", new JsonArray(), "AvailableStamps", null, "ContentUrl", null, "AdditionalInfo1", "", "AdditionalInfo2", "", "AdditionalInfo3", "",
                "Description", "", "SubText", "", "AmountLeft", null, "DescriptionMarkup", "", "GiftCardBalance", 0.0, "Like", null);
        for (String k : item.keySet()) if (c.has(k) && !k.equals("ContentId")) c.add(k, item.get(k));
        // Relative "img/" links are prefixed with the request's base URL so that the image route
        // serves them.
        for (String k : List.of("ThumbUrl", "TopImageUrl")) if (str(c, k) != null && str(c, k).startsWith("img/")) c.addProperty(k, base + str(c, k));
        if (item.has("Tags")) {
            JsonArray tags = new JsonArray();
            // Each tag name becomes a tag with an id from 0 to 999, taken from the name's hash.
            for (JsonElement t : item.getAsJsonArray("Tags")) tags.add(o("TagId", Math.abs(t.getAsString().hashCode() % 1000), "Name", t.getAsString()));
            c.add("TagsData", StubServer.GSON.toJsonTree(List.of(o("Type", "Category", "Tags", tags))));
        }
        int likes = 0, dislikes = 0;
        // Aliases share an account, so the set counts each member's vote once.
        for (Account other : new LinkedHashSet<>(users.values())) {
            Boolean l = other.likes.get(id);
            if (l != null) { if (l) likes++; else dislikes++; }
        }
        c.add("LikeCounters", o("Likes", likes, "Dislikes", dislikes));
        // Without an account, as for public content, the per-member fields keep their defaults.
        if (a == null) return c;
        c.addProperty("Activated", a.activated.contains(id));
        c.add("Like", a.likes.containsKey(id) ? StubServer.GSON.toJsonTree(a.likes.get(id)) : JsonNull.INSTANCE);
        if (item.has("AmountLeft")) c.addProperty("AmountLeft", a.have.getOrDefault(id, 0));
        if (item.has("AvailableStamps")) c.addProperty("AvailableStamps", a.stamps.getOrDefault(id, 0));
        if ("LoyaltyCard".equals(str(item, "Type"))) c.addProperty("BarcodeNumber", a.number);
        if (item.has("IsPointsCard") && item.get("IsPointsCard").getAsBoolean()) {
            // A points card shows the balance cut to a whole number, so 120.7 points show as 120.
            int balance = (int) balance(a);
            c.addProperty("BarcodeNumber", a.number);
            c.addProperty("AmountLeft", balance);
            c.addProperty("GiftCardBalance", (double) balance);
            c.addProperty("SubText", balance + " points");
            c.addProperty("AdditionalInfo1", String.valueOf(balance));
        }
        return c;
    }

    /**
     * Every section is returned, even one left empty. Public content lists the items marked
     * Public; otherwise a section lists the items the member holds.
     */
    private JsonObject sections(String base, Account a, boolean publicOnly) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("Sections")) {
            JsonObject s = e.getAsJsonObject();
            JsonArray content = new JsonArray();
            for (JsonElement ce : s.getAsJsonArray("Content")) {
                JsonObject item = ce.getAsJsonObject();
                long id = item.get("ContentId").getAsLong();
                if (publicOnly ? !(item.has("Public") && item.get("Public").getAsBoolean()) : a.have.getOrDefault(id, 0) <= 0) continue;
                content.add(contentModel(base, item, a));
            }
            out.add(o("Id", s.get("Id"), "Name", s.get("Name"), "Content", content));
        }
        return o("Sections", out);
    }

    Object content(Req r) { return sections(r.base, given(r.p("userId")), false); }

    Object publicContent(Req r) { return sections(r.base, null, true); }

    Object activate(Req r) {
        Account a = given(r.b("UserId"));
        JsonObject item = held(a, r.body.get("ContentId").getAsLong());
        // The ScheduleId sent must be the item's own; the activation then stays recorded for this
        // member.
        if (item.get("ScheduleId").getAsInt() != r.body.get("ScheduleId").getAsInt()) throw notFound("Schedule " + r.b("ScheduleId"));
        a.activated.add(item.get("ContentId").getAsLong());
        return o("Content", contentModel(r.base, item, a));
    }

    Object like(Req r) {
        Account a = given(r.b("UserId"));
        long id = Long.parseLong(r.p("id"));
        JsonObject item = held(a, id);
        JsonElement like = r.body.get("Like");
        // A missing or null Like removes the member's vote, and the answer's Like is then null.
        if (like == null || like.isJsonNull()) a.likes.remove(id); else a.likes.put(id, like.getAsBoolean());
        return o("ContentId", String.valueOf(id), "ScheduleId", item.get("ScheduleId"), "Like", a.likes.get(id));
    }

    /** Gives n of a content item to a phone number: at once to a member, or when the number registers. */
    private boolean give(String friendMsn, long contentId, int n) {
        // friendMsn must already be normalized by msn(), or it will not match byMsn's keys.
        Account f = byMsn.get(friendMsn);
        if (f != null) { f.have.merge(contentId, n, Integer::sum); return true; }
        pendingGifts.computeIfAbsent(friendMsn, k -> new HashMap<>()).merge(contentId, n, Integer::sum);
        return false;
    }

    Object share(Req r) {
        Account a = given(r.b("UserId"));
        long id = r.body.get("ContentId").getAsLong();
        JsonObject item = held(a, id);
        String friend = msn(r.b("FriendUserRef")), type = str(item, "ShareType");
        // The length here counts the plus sign, unlike sendPin.
        if (friend.length() < 6 || friend.equals(a.msn)) throw bad("Cannot share with " + friend);
        if (!"Shareable".equals(type) && !"ShareAndCare".equals(type)) throw bad("This content cannot be shared");
        // A member gets it in the app; anyone else is sent a text by the app (the Message), once: a second share is refused.
        if (pendingGifts.getOrDefault(friend, Map.of()).containsKey(id))
            return o("Message", "", "ResultCode", "SharedOnSms", "ResultMessage", "Already shared with " + friend);
        // A Shareable item moves one from the sharer to the friend; ShareAndCare gives the friend
        // one and costs the sharer nothing.
        if ("Shareable".equals(type)) a.have.merge(id, -1, Integer::sum);
        boolean member = give(friend, id, 1);
        return o("Message", str(item, "TopText") + " is waiting for you: join with this number to get it", "ResultCode", member ? "SharedByApp" : "SharedByUrl",
                "ResultMessage", member ? "Delivered" : "Delivered when your friend joins");
    }

    /**
     * Moves stamps of a held item between two members. A receiver who does not hold the item gets
     * one, so the stamps show in their content.
     */
    Object shareStamp(Req r) {
        Account a = given(r.b("UserId"));
        long id = Long.parseLong(r.p("id"));
        held(a, id);
        int n = r.body.get("StampsCount").getAsInt();
        Account f = byMsn.get(msn(r.b("FriendUserRef")));
        if (f == null || f == a) throw notFound("Member " + r.b("FriendUserRef"));
        if (n <= 0 || n > a.stamps.getOrDefault(id, 0)) throw bad("Not enough stamps");
        a.stamps.merge(id, -n, Integer::sum);
        f.stamps.merge(id, n, Integer::sum);
        if (f.have.getOrDefault(id, 0) <= 0) f.have.put(id, 1);
        return new JsonObject();
    }

    /**
     * The first held Wash item, in seed order, whose BottomText equals the code without regard to
     * case.
     */
    private JsonObject washCoupon(Account a, String code) {
        for (Map.Entry<Long, JsonObject> e : items.entrySet())
            if ("Wash".equals(str(e.getValue(), "Type")) && e.getValue().get("BottomText").getAsString().equalsIgnoreCase(code) && a.have.getOrDefault(e.getKey(), 0) > 0) return e.getValue();
        return null;
    }

    /**
     * The member must hold the Wash item and the store must exist; a machineId, when given, must
     * be one of the store's Machines. A store without machines gives an empty list; any other
     * store gives every upselling option.
     */
    Object upselling(Req r) {
        Account a = given(r.q("userId"));
        JsonObject item = held(a, Long.parseLong(r.q("contentId")));
        if (!"Wash".equals(str(item, "Type"))) throw notFound("Wash coupon " + r.q("contentId"));
        JsonObject st = store(Long.parseLong(r.q("storeId")));
        if (st == null) throw notFound("Store " + r.q("storeId"));
        JsonArray machines = st.getAsJsonArray("Machines");
        String machine = r.q("machineId");
        if (machine != null && !machine.isEmpty() && !machines.contains(StubServer.GSON.toJsonTree(Long.parseLong(machine)))) throw notFound("Machine " + machine);
        return machines.size() == 0 ? new JsonArray() : data.getAsJsonArray("Upselling");
    }

    /**
     * ref is used both as LiquidLogRef and as UniqueCode.
     */
    private JsonObject usage(String ref, String value, String ok, String okMsg) {
        return o("LiquidLogRef", ref, "UniqueCode", ref, "Timestamp", local(Instant.now()), "Value", value, "SuccessCode", ok, "SuccessMessage", okMsg,
                "SuccessModel", null, "RejectCode", null, "RejectMessage", null, "TriggerJobId", null, "UserVisitUrl", null);
    }

    /**
     * Scan codes are tried first and give points, once per member; otherwise the code must match a
     * held wash coupon, and the store must have machines. Without a priced upsell the wash is
     * fulfilled at once and the answer carries the job id; with one, the answer is PaymentRequired
     * with a pay page link and the Tx waits.
     */
    Object usageCode(Req r) {
        Account a = given(r.b("UserId"));
        String code = str(r.body, "Code");
        if (code == null || code.isBlank()) throw err(400, "64", "No code");
        JsonObject scan = find("ScanCodes", "Code", code.trim());
        if (scan != null) {
            // add returns false when the code is already in the set, which marks a second use.
            if (!a.usedCodes.add(str(scan, "Code"))) throw err(400, "64", "The code was already used");
            addPoints(a, scan.get("Points").getAsInt(), 0, "Scan", str(scan, "Message"));
            return usage(nextId(), scan.get("Points").getAsString(), "OK", str(scan, "Message"));
        }
        JsonObject wash = washCoupon(a, code.trim());
        if (wash == null) throw err(400, "64", "The code is not valid");
        String storeId = str(r.body, "StoreId");
        JsonObject st = storeId == null ? null : store(Long.parseLong(storeId));
        if (st == null || st.getAsJsonArray("Machines").size() == 0) throw err(400, "64", "There is no car wash at this store");
        JsonObject option = r.body.has("UpsellingOptionId") && !r.body.get("UpsellingOptionId").isJsonNull() ? find("Upselling", "Id", r.b("UpsellingOptionId")) : null;
        // An UpsellingOptionId that is given but unknown gives 404 instead of a plain wash.
        if (r.body.has("UpsellingOptionId") && !r.body.get("UpsellingOptionId").isJsonNull() && option == null) throw notFound("Upselling option " + r.b("UpsellingOptionId"));
        Tx tx = new Tx();
        tx.id = nextId(); tx.kind = "scan"; tx.owner = a; tx.storeId = st.get("Id").getAsLong(); tx.contentId = wash.get("ContentId").getAsLong();
        tx.returnUrl = str(r.body, "ReturnUrl"); tx.provider = "vipps";
        String name = option == null ? str(wash, "TopText") : str(wash, "TopText") + " + " + str(option, "Name");
        tx.total = option == null ? 0 : option.get("Price").getAsDouble();
        tx.lines.add(line(name, str(wash, "BottomText"), 1, tx.total, tx.total));
        transactions.put(tx.id, tx);
        if (tx.total > 0) {
            JsonObject u = usage(tx.id, String.valueOf(tx.total), "PaymentRequired", str(option, "UpsellingConfirmationMessage"));
            u.addProperty("UserVisitUrl", r.base + "pay/" + tx.id);
            return u;
        }
        fulfil(tx);
        JsonObject u = usage(tx.id, "0", "OK", "The wash is starting");
        u.addProperty("TriggerJobId", tx.jobId);
        return u;
    }

    /**
     * The job must belong to a transaction of the calling user; the first poll gives "Queued", the
     * second "Started", and every later poll "Completed".
     */
    Object usageCodeStatus(Req r) {
        Account a = acc(r.q("userId"));
        Job job = jobs.get(r.p("triggerJobId"));
        if (job == null || !transactions.values().stream().anyMatch(t -> t.owner == a && job.id.equals(t.jobId))) throw notFound("Job " + r.p("triggerJobId"));
        String[] steps = {"Queued", "Started", "Completed"};
        String status = steps[Math.min(job.step++, steps.length - 1)];
        return o("JobStatus", status, "TriggerJobId", job.id);
    }

    // ---------------------------------------------------------------- stores
    private String storeState(JsonObject s) {
        // A CurrentState in the seed wins over the opening hours.
        if (s.has("CurrentState")) return str(s, "CurrentState");
        LocalDateTime now = LocalDateTime.now();
        // Monday is index 0. An empty entry means closed, and a one-digit start hour is padded, so
        // "8:00-17:30" is read as 08:00 to 17:30, with both ends inclusive.
        String today = s.getAsJsonArray("OpeningHours").get(now.getDayOfWeek().getValue() - 1).getAsString();
        if (today.isEmpty()) return "Closed";
        String[] p = today.split("-");
        LocalTime from = LocalTime.parse(p[0].length() == 4 ? "0" + p[0] : p[0]), to = LocalTime.parse(p[1]);
        // An end earlier than the start, as with hours past midnight, gives Closed at every time.
        return !now.toLocalTime().isBefore(from) && !now.toLocalTime().isAfter(to) ? "Open" : "Closed";
    }

    Object stores(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("Stores")) {
            // Each store is a deep copy, so adding the state and removing Machines does not change
            // the seed.
            JsonObject s = e.getAsJsonObject().deepCopy();
            s.addProperty("CurrentState", storeState(e.getAsJsonObject()));
            s.remove("Machines");
            out.add(s);
        }
        return o("Stores", out);
    }

    // ---------------------------------------------------------------- receipts
    private JsonObject line(String text, String code, int qty, double price, double paid) {
        return o("Description", text, "EAN", null, "ProductCode", code, "PLU", null, "Quantity", (double) qty, "Unit", "pcs", "Brand", null,
                "SalesPrice", price, "TotalLinePrice", round2(price * qty), "Rebate", round2(price * qty - paid), "Tender", 0.0, "RebatedPrice", paid,
                "TaxAmount", round2(paid - paid / 1.25), "TaxPercentage", 25, "Comment", null);
    }

    /**
     * SubTotal is the sum of TotalLinePrice and RebateOnSubTotal is that sum less the amount paid.
     * Payments is listed only when something was paid, and Store is null without a storeId.
     */
    private void addReceipt(Tx tx) {
        Account a = tx.owner;
        JsonObject st = tx.storeId == null ? null : store(tx.storeId);
        double sub = 0;
        for (JsonElement l : tx.lines) sub += l.getAsJsonObject().get("TotalLinePrice").getAsDouble();
        JsonObject receipt = o("ReceiptId", tx.id, "SubTotal", round2(sub), "RebateOnSubTotal", round2(sub - tx.total), "TenderOnSubTotal", 0.0, "TaxSetupId", 1.0,
                "TaxAmount", round2(tx.total - tx.total / 1.25), "TotalToPay", tx.total, "Currency", "NOK", "TransactionDateTime", local(Instant.now()), "Metadata", null,
                "Store", st == null ? null : o("StoreId", st.get("Id").getAsString(), "ExternalStoreId", st.get("ExternalId").getAsString(), "StoreName", str(st, "Name"),
                        "GLN", null, "OrganizationNumber", null, "POSId", "APP", "EmployeeId", 0, "EmployeeName", null),
                "Saleslines", tx.lines, "Payments", tx.total > 0 ? List.of(o("type", tx.provider, "amount", tx.total, "tip_amount", 0.0, "processing_fee", 0, "currency", "NOK")) : List.of(),
                "Customer", o("id", a.ids.iterator().next(), "loyalty_id", a.number, "msn", a.msn, "name", a.name, "gender", a.gender, "birthdate", a.dob));
        a.receipts.add(0, receipt);
    }

    Object receipts(Req r) {
        Account a = given(r.p("userId"));
        JsonArray out = new JsonArray();
        // Each Receipt field holds the receipt as a JSON string inside the JSON answer.
        for (JsonObject rc : a.receipts) out.add(o("ReceiptId", str(rc, "ReceiptId"), "Format", "json", "Receipt", StubServer.GSON.toJson(rc)));
        return o("Receipts", out);
    }

    /**
     * The member needs an e-mail address and every id must be one of their receipts; the forward
     * is only logged.
     */
    Object forwardReceipts(Req r) {
        Account a = given(r.b("UserId"));
        if (a.emails.isEmpty()) throw err(400, "77", "The user has no e-mail address");
        for (JsonElement id : r.body.getAsJsonArray("ReceiptIds"))
            if (a.receipts.stream().noneMatch(x -> str(x, "ReceiptId").equals(id.getAsString()))) throw notFound("Receipt " + id.getAsString());
        StubServer.log("receipts " + r.body.get("ReceiptIds") + " sent by " + r.b("MediaType") + " to " + a.emails.get(0) + " (not really sent)");
        return new JsonObject();
    }

    // ---------------------------------------------------------------- points
    private void addPoints(Account a, double change, double bonus, String type, String text) {
        Entry e = new Entry();
        e.at = Instant.now(); e.change = change; e.bonus = bonus; e.type = type; e.text = text;
        // Only a positive entry gets an expiry, PointsValidDays after it; spending and zero
        // entries have none.
        if (change + bonus > 0) e.expires = e.at.plus(setting("PointsValidDays"), ChronoUnit.DAYS);
        a.points.add(e);
    }
    /**
     * The sum of change plus bonus over every entry in the log.
     */
    private static double balance(Account a) { return a.points.stream().mapToDouble(e -> e.change + e.bonus).sum(); }

    /**
     * Returns n periods ending with the current one, oldest first. "Weeks" with n = 3 starts from
     * this week's Monday and covers the week two back, the week before and this week. A type
     * starting with d, w or y picks days, weeks or years, and anything else months; the type text
     * is echoed back as it was sent.
     */
    Object pointsProgram(Req r) {
        Account a = given(r.p("userId"));
        String type = r.q("periodType") == null ? "Months" : r.q("periodType");
        int n = r.q("periodsNumber") == null ? 12 : Integer.parseInt(r.q("periodsNumber"));
        String t = type.toLowerCase();
        ChronoUnit unit = t.startsWith("d") ? ChronoUnit.DAYS : t.startsWith("w") ? ChronoUnit.WEEKS : t.startsWith("y") ? ChronoUnit.YEARS : ChronoUnit.MONTHS;
        LocalDate start = LocalDate.now();
        if (unit == ChronoUnit.WEEKS) start = start.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        if (unit == ChronoUnit.MONTHS) start = start.withDayOfMonth(1);
        if (unit == ChronoUnit.YEARS) start = start.withDayOfYear(1);
        JsonArray rows = new JsonArray();
        for (int i = n - 1; i >= 0; i--) {
            Instant from = start.minus(i, unit).atStartOfDay(ZoneId.systemDefault()).toInstant(), to = start.minus(i - 1, unit).atStartOfDay(ZoneId.systemDefault()).toInstant();
            double earned = 0, used = 0, expired = 0, bal = 0;
            for (Entry e : a.points) {
                double v = e.change + e.bonus;
                // The balance is that at the end of the period, so it counts every entry before
                // that end.
                if (e.at.isBefore(to)) bal += v;
                if (e.at.isBefore(from) || !e.at.isBefore(to)) continue;
                // Within the period, "Expired" entries count as expired, other positive ones as
                // earned and negative ones as used, with signs flipped to give positive totals.
                if ("Expired".equals(e.type)) expired -= v; else if (v >= 0) earned += v; else used -= v;
            }
            rows.add(o("PeriodType", type, "PointsBalance", (int) bal, "Timestamp", iso(from), "Earned", (int) earned, "Used", (int) used, "Expired", (int) expired));
        }
        return o("Data", rows);
    }

    Object pointsLog(Req r) {
        Account a = given(r.p("userId"));
        JsonArray out = new JsonArray();
        // Walks backwards, so the log is returned newest first.
        for (int i = a.points.size() - 1; i >= 0; i--) {
            Entry e = a.points.get(i);
            out.add(o("Timestamp", iso(e.at), "PointsChange", e.change, "BonusPoints", e.bonus, "ExpirationDate", e.expires == null ? null : iso(e.expires), "Type", e.type, "Description", e.text));
        }
        return o("LogData", out);
    }

    Object tier(Req r) {
        Account a = given(r.p("userId"));
        int days = setting("PointsValidDays");
        Instant since = Instant.now().minus(days, ChronoUnit.DAYS);
        // Counts positive entries within the last PointsValidDays, Referral entries excluded.
        double earned = a.points.stream().filter(e -> e.at.isAfter(since) && e.change + e.bonus > 0 && !"Referral".equals(e.type)).mapToDouble(e -> e.change + e.bonus).sum();
        JsonArray tiers = data.getAsJsonArray("Tiers");
        int cur = 0;
        // The current tier is the last one whose Required is met, so the order is taken to be
        // ascending. With Required 0, 500 and 1500 and 600 points earned, the current tier is
        // index 1 and the next needs 1500. Below every Required, the first tier is kept.
        for (int i = 0; i < tiers.size(); i++) if (earned >= tiers.get(i).getAsJsonObject().get("Required").getAsDouble()) cur = i;
        // On the last tier, the next tier is that tier again.
        JsonObject c = tiers.get(cur).getAsJsonObject(), next = tiers.get(Math.min(cur + 1, tiers.size() - 1)).getAsJsonObject();
        return o("CurrentTierName", str(c, "Name"), "CurrentTierId", c.get("Id"), "NextTierId", next.get("Id"), "NextTierName", str(next, "Name"), "RollingDaysPeriod", days,
                "Conditions", List.of(o("ConditionType", "EarnedPoints", "RequiredValue", next.get("Required").getAsDouble(), "CurrentValue", earned)));
    }

    Object sharePoints(Req r) {
        Account a = given(r.b("UserId"));
        int n = r.body.get("PointsAmount").getAsInt();
        Account f = byMsn.get(msn(r.b("FriendUserRef")));
        if (f == null || f == a) throw notFound("Member " + r.b("FriendUserRef"));
        // The amount must be positive and no more than the sender's balance.
        if (n <= 0 || n > balance(a)) throw bad("Not enough points");
        // The sender gets a negative Transfer entry and the friend a positive one, which alone
        // gets an expiry.
        addPoints(a, -n, 0, "Transfer", "Shared with " + f.msn);
        addPoints(f, n, 0, "Transfer", "Gift from " + a.msn);
        return new JsonObject();
    }

    // ---------------------------------------------------------------- shop and payments
    Object shopCategories(Req r) { return o("Categories", data.getAsJsonArray("ShopCategories")); }

    /**
     * Offers are grouped under their category in seed order.
     */
    Object shopOffers(Req r) {
        given(r.p("userId"));
        JsonArray cats = new JsonArray();
        for (JsonElement ce : data.getAsJsonArray("ShopCategories")) {
            JsonObject cat = ce.getAsJsonObject();
            JsonArray offers = new JsonArray();
            for (JsonElement oe : data.getAsJsonArray("ShopOffers")) {
                JsonObject of = oe.getAsJsonObject();
                if (of.get("CategoryId").getAsLong() != cat.get("Id").getAsLong()) continue;
                // HasAvailablePromoCodes is the text "true" or "false" and only says whether any
                // promo code targets the offer, whatever this member has used.
                boolean promo = find("PromoCodes", "ShopOfferId", of.get("Id").getAsString()) != null;
                offers.add(o("Id", of.get("Id"), "Url", "", "PaymentProviderId", str(of, "PaymentProviderId"), "RetailPrice", of.get("RetailPrice").getAsDouble(),
                        "PersonalPrice", of.get("PersonalPrice").getAsDouble(), "Description", str(of, "Description"), "ProductDescription", str(of, "ProductDescription"),
                        "HasAvailablePromoCodes", String.valueOf(promo), "OfferInstanceId", str(of, "OfferInstanceId"),
                        "PurchaseConfirmationMessage", str(of, "PurchaseConfirmationMessage"), "ThumbUrl", ""));
            }
            cats.add(o("Id", cat.get("Id"), "Name", str(cat, "Name"), "ShopOffers", offers));
        }
        return o("Categories", cats);
    }

    /** The price the app shows and sends as TotalBasketValue (RetailPrice), less a promo code's percent. */
    private double promoPrice(JsonObject offer, JsonObject promo) {
        // RetailPrice 200 with a 15 percent code gives 170.0.
        return round2(offer.get("RetailPrice").getAsDouble() * (100 - (promo == null ? 0 : promo.get("Percent").getAsDouble())) / 100);
    }

    /**
     * The code from the path is trimmed and compared without regard to case. A code that is
     * unknown, meant for another offer, or already used by this member is answered as a result
     * with IsValidPromoCode false and the full price, not as an error.
     */
    Object verifyPromo(Req r) {
        Account a = given(r.b("UserId"));
        JsonObject offer = find("ShopOffers", "Id", r.b("ShopOfferId"));
        if (offer == null) throw notFound("Shop offer " + r.b("ShopOfferId"));
        JsonObject promo = find("PromoCodes", "Code", r.p("code").trim());
        if (promo == null || promo.get("ShopOfferId").getAsLong() != offer.get("Id").getAsLong() || a.usedCodes.contains(str(promo, "Id")))
            return o("IsValidPromoCode", false, "RejectCode", "InvalidPromoCode", "RejectMessage", "The promo code is not valid", "PromoCodeId", "",
                    "RebatedPrice", promoPrice(offer, null), "SuccessMessage", "");
        return o("IsValidPromoCode", true, "RejectCode", "", "RejectMessage", "", "PromoCodeId", str(promo, "Id"), "RebatedPrice", promoPrice(offer, promo),
                "SuccessMessage", "Promo code accepted: " + promo.get("Percent").getAsInt() + "% off");
    }

    /**
     * Basket failures come back as a normal result with a RejectCode, not as an ApiError.
     */
    private JsonObject reject(String code, String msg) {
        return o("TransactionId", "", "Timestamp", local(Instant.now()), "SuccessCode", null, "SuccessMessage", null, "RejectCode", code, "RejectMessage", msg, "UserVisitUrl", null);
    }

    /**
     * Each line is found by OfferInstanceId, needs an Amount of at least 1 and may carry a promo
     * code id that is checked as in verifyPromo. The Tx is stored only after every check passes,
     * so a rejected basket leaves nothing behind.
     */
    Object basket(Req r) {
        Account a = given(r.b("UserId"));
        if (find("PaymentConfigurations", "Id", r.b("PaymentProviderId")) == null) return reject("UnknownPaymentProvider", "Payment provider " + r.b("PaymentProviderId") + " is not available");
        Tx tx = new Tx();
        tx.id = nextId(); tx.kind = "shop"; tx.owner = a; tx.provider = r.b("PaymentProviderId"); tx.returnUrl = str(r.body, "ReturnUrl");
        if (str(r.body, "StoreId") != null) tx.storeId = r.body.get("StoreId").getAsLong();
        for (JsonElement e : r.body.getAsJsonArray("ShopOffers")) {
            JsonObject req = e.getAsJsonObject();
            JsonObject offer = find("ShopOffers", "OfferInstanceId", str(req, "OfferInstanceId"));
            if (offer == null) return reject("UnknownOffer", "Offer " + str(req, "OfferInstanceId") + " is not available");
            int qty = req.get("Amount").getAsInt();
            if (qty <= 0) return reject("InvalidAmount", "Amount must be at least 1");
            JsonObject promo = str(req, "OfferPromoCodeId") == null || str(req, "OfferPromoCodeId").isEmpty() ? null : find("PromoCodes", "Id", str(req, "OfferPromoCodeId"));
            if (str(req, "OfferPromoCodeId") != null && !str(req, "OfferPromoCodeId").isEmpty()
                    && (promo == null || promo.get("ShopOfferId").getAsLong() != offer.get("Id").getAsLong() || a.usedCodes.contains(str(promo, "Id"))))
                return reject("InvalidPromoCode", "The promo code is not valid");
            // RetailPrice 50, a 10 percent code and quantity 3 give 45 each, so paid is 135 and
            // the line's Rebate is 15.
            double paid = round2(promoPrice(offer, promo) * qty);
            JsonObject l = line(str(offer, "Description"), str(offer, "OfferInstanceId"), qty, offer.get("RetailPrice").getAsDouble(), paid);
            // The line's Comment keeps the promo id so that fulfil can mark the code as used.
            l.addProperty("Comment", promo == null ? null : str(promo, "Id"));
            tx.lines.add(l);
            tx.total = round2(tx.total + paid);
        }
        // The client's TotalBasketValue must be within 0.01 of the server's total.
        if (Math.abs(tx.total - r.body.get("TotalBasketValue").getAsDouble()) > 0.01) return reject("PriceMismatch", "The basket total should be " + tx.total);
        transactions.put(tx.id, tx);
        return o("TransactionId", tx.id, "Timestamp", local(Instant.now()), "SuccessCode", "OK", "SuccessMessage", "Awaiting payment",
                "RejectCode", null, "RejectMessage", null, "UserVisitUrl", r.base + "pay/" + tx.id);
    }

    /** Payment done: the wash starts or the bought content is granted, a receipt is written, points and a rating chance are given. */
    private void fulfil(Tx tx) {
        Account a = tx.owner;
        tx.state = "Fulfilled";
        // A scan uses up one wash coupon and opens a job for the status route to poll.
        if (tx.kind.equals("scan")) {
            a.have.merge(tx.contentId, -1, Integer::sum);
            Job job = new Job();
            job.id = nextId();
            jobs.put(job.id, job);
            tx.jobId = job.id;
        } else for (JsonElement e : tx.lines) {
            JsonObject l = e.getAsJsonObject();
            // ProductCode holds the OfferInstanceId that basket() wrote into the line, which is
            // how the offer is found again.
            JsonObject offer = find("ShopOffers", "OfferInstanceId", str(l, "ProductCode"));
            if (str(l, "Comment") != null) a.usedCodes.add(str(l, "Comment"));
            if (offer.has("GrantsContentId"))
                a.have.merge(offer.get("GrantsContentId").getAsLong(), l.get("Quantity").getAsInt() * (offer.has("Amount") ? offer.get("Amount").getAsInt() : 1), Integer::sum);
        }
        if (tx.total > 0) {
            // Points are the total times PointsPerCurrency, rounded down: 99.9 times 0.1 gives 9.
            addPoints(a, Math.floor(tx.total * settings.get("PointsPerCurrency").getAsDouble()), 0, "Purchase", "Purchase " + tx.id);
            addPaymentMethod(a, tx.provider);
        }
        addReceipt(tx);
        // A rating chance is given only when the transaction has a store.
        if (tx.storeId != null) {
            Pending p = new Pending();
            p.id = ++seq; p.storeId = tx.storeId; p.category = data.getAsJsonArray("RatingCategories").get(0).getAsJsonObject().get("Id").getAsInt();
            p.ttl = Instant.now().plus(setting("RatingTtlHours"), ChronoUnit.HOURS);
            a.pending.add(p);
        }
        StubServer.log("transaction " + tx.id + " fulfilled (" + tx.total + " NOK)");
    }

    /**
     * Only the owner may poll, and only under the matching kind. From the second poll on, with
     * autopay, a pending transaction is fulfilled without the pay page.
     */
    private Tx poll(String trId, Account a, String kind) {
        Tx tx = transactions.get(trId);
        if (tx == null || tx.owner != a || !tx.kind.equals(kind)) throw notFound("Transaction " + trId);
        if (++tx.polls >= 2 && autopay && tx.state.equals("Pending")) fulfil(tx);
        return tx;
    }

    Object shopStatus(Req r) {
        Tx tx = poll(r.p("trId"), acc(r.p("userId")), "shop");
        return switch (tx.state) {
            case "Fulfilled" -> o("TransactionId", tx.id, "RejectCode", "", "RejectMessage", "", "SuccessCode", "OK", "SuccessMessage", "Fulfilled");
            case "Cancelled" -> o("TransactionId", tx.id, "RejectCode", "Cancelled", "RejectMessage", "The payment was cancelled", "SuccessCode", "", "SuccessMessage", "");
            default -> o("TransactionId", tx.id, "RejectCode", "", "RejectMessage", "", "SuccessCode", "InProcess", "SuccessMessage", "Awaiting payment");
        };
    }

    Object scanStatus(Req r) {
        // The scan status takes userId from the query, unlike the shop status, which takes it from
        // the path.
        Tx tx = poll(r.p("trId"), acc(r.q("userId")), "scan");
        JsonObject u = usage(tx.id, String.valueOf(tx.total), null, null);
        switch (tx.state) {
            case "Fulfilled" -> { u.addProperty("SuccessCode", "Fulfilled"); u.addProperty("SuccessMessage", "Paid, the wash is starting"); u.addProperty("TriggerJobId", tx.jobId); }
            case "Cancelled" -> { u.addProperty("RejectCode", "Cancelled"); u.addProperty("RejectMessage", "The payment was cancelled"); }
            default -> { u.addProperty("RejectCode", "Pending"); u.addProperty("RejectMessage", "Awaiting payment"); }
        }
        return o("TransactionId", tx.id, "UseCodeResponse", u);
    }

    Object paymentConfiguration(Req r) {
        acc(r.p("userId"));
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("PaymentConfigurations")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            // The configuration's relative Url is made absolute with the request's base and the
            // user id as a query.
            p.addProperty("Url", r.base + str(p, "Url") + "?userId=" + r.p("userId"));
            out.add(p);
        }
        return o("PaymentConfigurations", out);
    }

    private void addPaymentMethod(Account a, String provider) {
        // The Id comes from the provider's hash (0 to 999); contains compares by JSON equality, so
        // the same provider is added once.
        JsonObject pm = o("Id", Math.abs(provider.hashCode() % 1000), "Title", str(find("PaymentConfigurations", "Id", provider), "Name"));
        if (!a.paymentMethods.contains(pm)) a.paymentMethods.add(pm);
    }

    /** The page a payment configuration's Url opens: registers that payment method for the user. */
    Object registerPaymentMethod(Req r) {
        Account a = users.get(r.q("userId"));
        // Failures here are HTML pages, not ApiErrors.
        if (a == null || find("PaymentConfigurations", "Id", r.p("provider")) == null) return new Page(404, "text/html", "<h1>Not found</h1>", Map.of());
        addPaymentMethod(a, r.p("provider"));
        return new Page(200, "text/html; charset=utf-8", "<html><body><h1>Payment method " + r.p("provider") + " registered</h1></body></html>", Map.of());
    }

    /** The customer service page that the app's contact link opens (the app adds the member's number as its query). */
    Object contactPage(Req r) {
        // A fixed page; the query the app adds is not read.
        return new Page(200, "text/html; charset=utf-8", "<html><body><h1>Contact us</h1><p>Write to us or call 800 00 000; we answer members within a day.</p></body></html>", Map.of());
    }

    Object payPage(Req r) {
        Tx tx = transactions.get(r.p("trId"));
        if (tx == null) return new Page(404, "text/html", "<h1>No such payment</h1>", Map.of());
        // The links are relative, so from the page at pay/ID they lead to pay/ID/confirm and
        // pay/ID/cancel.
        return new Page(200, "text/html; charset=utf-8", "<html><body><h1>Payment " + tx.id + "</h1><p>" + tx.total + " NOK with " + tx.provider + ": " + tx.state
                + "</p><a id=\"confirm\" href=\"" + tx.id + "/confirm\">Pay</a> <a id=\"cancel\" href=\"" + tx.id + "/cancel\">Cancel</a></body></html>", Map.of());
    }

    Object payAction(Req r) {
        Tx tx = transactions.get(r.p("trId"));
        if (tx == null) return new Page(404, "text/html", "<h1>No such payment</h1>", Map.of());
        // Only a pending transaction changes: confirm fulfils it, any other action cancels it, and
        // a repeated action changes nothing.
        if (tx.state.equals("Pending")) {
            if (r.p("action").equals("confirm")) fulfil(tx); else tx.state = "Cancelled";
        }
        // Back to the app's return link, with the id under the argument its destination reads.
        String arg = (tx.kind.equals("shop") ? "basketId=" : "transactionId=") + tx.id;
        // Adds the id with "?" or "&" depending on whether the return link already has a query.
        if (tx.returnUrl != null && !tx.returnUrl.isEmpty()) return new Page(302, "text/html", "", Map.of("Location", tx.returnUrl + (tx.returnUrl.contains("?") ? "&" : "?") + arg));
        return new Page(200, "text/html; charset=utf-8", "<html><body><h1>Payment " + tx.state + "</h1></body></html>", Map.of());
    }

    // ---------------------------------------------------------------- ratings
    Object ratingCategories(Req r) {
        Account a = given(r.p("userId"));
        // Expired chances are dropped before counting.
        a.pending.removeIf(p -> p.ttl.isBefore(Instant.now()));
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("RatingCategories")) {
            JsonObject c = e.getAsJsonObject();
            int id = c.get("Id").getAsInt(), since = a.ratingsSince.getOrDefault(id, 0);
            List<Pending> mine = a.pending.stream().filter(p -> p.category == id).toList();
            // PendingRating is the oldest waiting chance of this category.
            JsonObject next = mine.isEmpty() ? null : o("RatingId", mine.get(0).id, "TimeToLive", iso(mine.get(0).ttl),
                    "Store", o("Id", mine.get(0).storeId, "Name", str(store(mine.get(0).storeId), "Name")));
            // RatingsUntilReward is RewardEvery minus the ratings since the last reward.
            out.add(o("Id", id, "Name", str(c, "Name"), "RatingsSinceReward", since, "RatingsUntilReward", c.get("RewardEvery").getAsInt() - since,
                    "RatingsPending", mine.size(), "PendingRating", next));
        }
        return o("Categories", out);
    }

    Object submitRating(Req r) {
        Account a = given(r.b("UserId"));
        long id = r.body.get("RatingId").getAsLong();
        int rating = r.body.get("Rating").getAsInt();
        // The id must be a waiting chance that has not expired. The 1 to 5 check comes next, so a
        // bad value leaves the chance in place.
        Pending p = a.pending.stream().filter(x -> x.id == id && x.ttl.isAfter(Instant.now())).findFirst().orElseThrow(() -> notFound("Rating " + id));
        if (rating < 1 || rating > 5) throw bad("Rating must be 1 to 5");
        a.pending.remove(p);
        ratings.add(new double[]{p.storeId, rating, System.currentTimeMillis()});
        JsonObject cat = find("RatingCategories", "Id", String.valueOf(p.category));
        int since = a.ratingsSince.merge(p.category, 1, Integer::sum);
        // With RewardEvery 3, the third rating gives RatingReward bonus points and resets the
        // count to 0.
        boolean bonus = since >= cat.get("RewardEvery").getAsInt();
        if (bonus) { a.ratingsSince.put(p.category, 0); addPoints(a, 0, setting("RatingReward"), "Bonus", "Thank you for your ratings"); }
        return o("Bonus", bonus, "Backlog", a.pending.size());
    }

    /**
     * The average, rounded to cents, and the count of a store's ratings with from inclusive and to
     * exclusive; 0 and 0 when there are none.
     */
    private double[] stats(long storeId, long fromMillis, long toMillis) {
        double sum = 0, n = 0;
        for (double[] x : ratings) if ((long) x[0] == storeId && x[2] >= fromMillis && x[2] < toMillis) { sum += x[1]; n++; }
        return new double[]{n == 0 ? 0 : round2(sum / n), n};
    }

    Object ratingStatistics(Req r) {
        JsonArray out = new JsonArray();
        // Two months means 61 days; the window ends at now + 1 so ratings made in this millisecond
        // count.
        long now = System.currentTimeMillis(), twoMonths = now - 61L * 86_400_000;
        for (JsonElement e : data.getAsJsonArray("Stores")) {
            JsonObject s = e.getAsJsonObject();
            double[] all = stats(s.get("Id").getAsLong(), 0, now + 1), recent = stats(s.get("Id").getAsLong(), twoMonths, now + 1);
            out.add(o("StoreId", s.get("Id"), "StoreName", str(s, "Name"), "Av2MonthRating", recent[0], "Tot2MonthRatings", (int) recent[1], "AvRating", all[0],
                    "TotRatings", (int) all[1], "Latitude", s.get("Latitude"), "Longitude", s.get("Longitude"), "Address", str(s, "Address")));
        }
        return out;
    }

    Object storeStatistics(Req r) {
        long id = Long.parseLong(r.p("storeId"));
        if (store(id) == null) throw notFound("Store " + id);
        long now = System.currentTimeMillis(), week = 7L * 86_400_000;
        double[] recent = stats(id, now - 61L * 86_400_000, now + 1);
        JsonArray weeks = new JsonArray();
        // Eight weekly averages, oldest first, ending at now.
        for (int i = 7; i >= 0; i--) weeks.add(o("AvgRating", stats(id, now - (i + 1) * week, now - i * week + 1)[0]));
        return o("Tot2MonthRatings", (int) recent[1], "Av2MonthRating", recent[0], "WeekRatings", weeks);
    }

    // ---------------------------------------------------------------- referrals, languages, translations, my page
    private Account checkFriend(Req r) {
        Account a = given(r.p("userId"));
        String friend = msn(r.q("friendMsn"));
        // Code 34 covers a number that is too short, the member's own number, or one that is
        // already invited by anyone.
        if (friend.replace("+", "").length() < 6 || friend.equals(a.msn) || invites.containsKey(friend)) throw err(400, "34", "Cannot invite " + friend);
        // Code 51 means the number already belongs to a member.
        if (byMsn.containsKey(friend)) throw err(400, "51", friend + " is already a member");
        return a;
    }

    Object checkReferral(Req r) { checkFriend(r); return o("SmsTemplate", settings.get("SmsTemplate")); }

    Object refer(Req r) {
        // The invitation waits until the number registers; newAccount then gives both sides the
        // Referral bonus.
        invites.put(msn(r.q("friendMsn")), checkFriend(r));
        return new JsonObject();
    }

    Object languages(Req r) { return o("Languages", data.get("Languages")); }

    Object translation(Req r) {
        JsonElement file = data.getAsJsonObject("Translations").get(r.p("file"));
        if (file == null) throw notFound("Translation file " + r.p("file"));
        // The ETag is the first 16 characters of sha256 of the served text, in quotes.
        String body = StubServer.GSON.toJson(file), etag = "\"" + StubServer.sha256(body).substring(0, 16) + "\"";
        // An exact If-None-Match match gives 304 with an empty body.
        if (etag.equals(r.ex.getRequestHeaders().getFirst("If-None-Match"))) return new Page(304, "application/json", "", Map.of("ETag", etag));
        return new Page(200, "application/json; charset=utf-8", body, Map.of("ETag", etag));
    }

    /** A content image ("img/NAME" in data.json): a small PNG of one colour, picked by a hash of NAME. */
    Object image(Req r) {
        if (!r.p("file").endsWith(".png")) throw notFound("Image " + r.p("file"));
        BufferedImage img = new BufferedImage(160, 90, BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[160 * 90];
        // floorMod keeps the hue between 0 and 359 even for a negative hash; saturation 0.5 and
        // brightness 0.8 are the same for every image.
        Arrays.fill(pixels, Color.HSBtoRGB(Math.floorMod(r.p("file").hashCode(), 360) / 360f, 0.5f, 0.8f));
        img.setRGB(0, 0, 160, 90, pixels, 0, 160);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try { ImageIO.write(img, "png", out); } catch (IOException e) { throw new UncheckedIOException(e); }
        return out.toByteArray();
    }

    Object myPage(Req r) {
        Account a = users.get(r.p("userId"));
        // An unknown user gets an HTML 404 page, not an ApiError.
        if (a == null) return new Page(404, "text/html", "<h1>No such user</h1>", Map.of());
        return new Page(200, "text/html; charset=utf-8", "<html><body><h1>My page</h1><p>" + (a.name == null ? "" : a.name) + " " + a.msn + "</p><p>Member number "
                + a.number + "</p><p>" + (int) balance(a) + " points</p><p>" + String.join(", ", a.emails) + "</p></body></html>", Map.of());
    }
}
