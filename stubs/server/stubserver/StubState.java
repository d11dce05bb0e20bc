// Part of the stubs/ server (stand-in for the app's GraphQL backend): the in-memory state, seeded
// from stubs/data, and the resolvers of every root field the app's requests select. Each answer is
// computed from the request (variables, x-mv-* headers, the substituted access token) and from
// this state; errors carry the codes NaGraphQLErrorHandler maps.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import stubserver.Gql.GqlError;
import stubserver.Gql.Resolver;

/**
 * Holds the backend's data in memory, seeded from JSON files, and answers each GraphQL request by
 * running Gql.execute with a Root resolver that checks the x-mv-appid header and denied devices,
 * then hands account, content and arrivals fields to the Account, Content and Arrivals resolvers.
 * Those resolvers read and change the stored JsonObjects directly, keeping internal fields such as
 * __appId, __expiredAt and __resetLink on them. Access, refresh and reset tokens are Grants whose
 * expiry is compared with now(), which is the wall clock plus the offset tests add through
 * advanceClock, truncated to whole seconds. A purchase checks the products, stored value and
 * payment entries first and queues the balance changes as Runnables, which run only after the
 * amounts paid add up to the total. Ticket, order history and content answers carry a short
 * SHA-256 hash and come back null when the caller already sent that hash. answer() and every test
 * hook except keyServerDown are synchronized on this object.
 */
public final class StubState {
    static final String ACCESS_TOKEN_PLACEHOLDER = "~~access_token~~";

    private final JsonObject settings = Json.seed("server.json").getAsJsonObject();
    private final JsonObject catalog = Json.seed("catalog.json").getAsJsonObject();
    private final JsonObject menu = Json.seed("menu.json").getAsJsonObject();
    private final JsonArray animations = Json.seed("animations.json").getAsJsonArray();
    private final JsonObject stops = Json.seed("stops.json").getAsJsonObject();
    private final JsonArray promos = Json.seed("promos.json").getAsJsonArray();
    private final List<JsonObject> accounts = new ArrayList<>();
    private final Map<String, Grant> accessTokens = new HashMap<>();
    private final Map<String, Grant> refreshTokens = new HashMap<>();
    private final Map<String, Grant> resetTokens = new HashMap<>();
    private final Set<String> purchaseTransactions = new HashSet<>();
    private final Map<String, JsonObject> ticketActions = new HashMap<>();
    private final AtomicLong serial = new AtomicLong(100000);
    private final AtomicLong ticketIds = new AtomicLong(5000000);
    private final KeyServer keyServer;
    private Duration clockOffset = Duration.ZERO;
    private final Map<String, JsonObject> servedContent = new HashMap<>();
    private final Set<String> deniedDevices = new HashSet<>();
    private final JsonArray registerNotices = new JsonArray();

    private static final class Grant {
        final String userId;
        final Instant expiresAt;

        Grant(String userId, Instant expiresAt) {
            this.userId = userId;
            this.expiresAt = expiresAt;
        }
    }

    StubState(KeyServer keyServer) {
        this.keyServer = keyServer;
        for (JsonElement a : Json.seed("accounts.json").getAsJsonArray()) {
            JsonObject account = a.getAsJsonObject();
            for (String list : new String[] {"paymentMethods", "transitAccounts", "sessions"}) {
                account.add(list, Json.arr(account, list));
            }
            for (JsonElement ta : Json.arr(account, "transitAccounts")) {
                for (JsonElement card : Json.arr(ta.getAsJsonObject(), "transitCards")) {
                    card.getAsJsonObject().add("tickets", Json.arr(card.getAsJsonObject(), "tickets"));
                }
            }
            account.add("tickets", new JsonArray());
            account.add("orders", new JsonArray());
            accounts.add(account);
        }
    }

    // ------------------------------------------------------------ entry points for tests

    /** Moves the server's clock on, so tokens, reset tokens and codes age. */
    public synchronized void advanceClock(Duration by) {
        clockOffset = clockOffset.plus(by);
    }

    /** A field of the account's stored profile (e.g. "firstName"; "reducedFare" as JSON), or null. */
    public synchronized String profileField(String email, String field) {
        JsonElement v = accountByEmail(email).get(field);
        return v == null || v.isJsonNull() ? null : v.isJsonPrimitive() ? v.getAsString() : v.toString();
    }

    /** The reset link the last ForgotPassword for email would have e-mailed, or null. */
    public synchronized String resetLinkFor(String email) {
        return Json.str(accountByEmail(email), "__resetLink");
    }

    /**
     * A purchase of quantity productId (at its menu price, paid with the account's first card)
     * made by the device appId, or elsewhere (the web) when appId is null: such tickets are held
     * by no device, so any device of the account may retrieve them.
     */
    public synchronized void purchaseFor(String email, String appId, String productId, int quantity) {
        JsonObject account = accountByEmail(email);
        int price = Json.integer(menuProduct(productId), "price", 0);
        JsonObject item = new JsonObject();
        item.addProperty("id", productId);
        item.addProperty("quantity", quantity);
        item.addProperty("price", price);
        JsonObject card = new JsonObject();
        card.addProperty("id", Json.str(Json.arr(account, "paymentMethods").get(0).getAsJsonObject(), "id"));
        card.addProperty("amount", quantity * price);
        JsonObject payment = new JsonObject();
        payment.add("existingPayment", new JsonArray());
        payment.getAsJsonArray("existingPayment").add(card);
        JsonObject input = new JsonObject();
        input.addProperty("currency", Json.str(menu, "currency"));
        input.add("products", new JsonArray());
        input.getAsJsonArray("products").add(item);
        input.add("payment", payment);
        purchase(account, input, appId);
    }

    /** Marks the account's unused tickets of productId used (validated) `ago` before now, as a validator reports it. */
    public synchronized void useTicketsFor(String email, String productId, Duration ago) {
        Instant when = now().minus(ago);
        for (JsonElement e : Json.arr(accountByEmail(email), "tickets")) {
            JsonObject t = e.getAsJsonObject();
            if (productId.equals(Json.str(t, "productId")) && Json.str(t, "validFromDateTime") == null) {
                t.addProperty("validFromDateTime", when.toString());
                t.addProperty("validToDateTime", validTo(productId, when).toString());
            }
        }
    }

    /**
     * Sets one value in a content file the server serves ("config.json", "copy.json"), at a path of
     * keys where an array step picks the element holding a field of that value, e.g.
     * ("config.json", "riderApp.features.flags.anonymousAccess.isActive", "true").
     */
    public synchronized void setContent(String file, String path, String json) {
        JsonElement at = servedContent.computeIfAbsent(file, StubState::bundled);
        String[] keys = path.split("\\.");
        for (int i = 0; i < keys.length - 1; i++) {
            at = step(at, keys[i]);
        }
        at.getAsJsonObject().add(keys[keys.length - 1], com.google.gson.JsonParser.parseString(json));
    }

    private static JsonElement step(JsonElement at, String key) {
        if (at.isJsonArray()) {
            for (JsonElement e : at.getAsJsonArray()) {
                for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                    if (f.getValue().isJsonPrimitive() && f.getValue().getAsString().equals(key)) {
                        return e;
                    }
                }
            }
            throw new IllegalArgumentException("no element " + key);
        }
        JsonObject o = at.getAsJsonObject();
        if (!o.has(key)) {
            o.add(key, new JsonObject());
        }
        return o.get(key);
    }

    /** The nicknames of the payment methods saved on the account of email. */
    public synchronized List<String> paymentMethodNicknames(String email) {
        List<String> out = new ArrayList<>();
        for (JsonElement m : Json.arr(accountByEmail(email), "paymentMethods")) {
            out.add(Json.str(m.getAsJsonObject(), "nickname"));
        }
        return out;
    }

    /** The server denies access to the device of this app id (denied-access-device on sign-in and account calls). */
    public synchronized void denyDevice(String appId) {
        deniedDevices.add(appId);
    }

    /** Adds a notice ({code, message, display} as JSON) to the answers of registerAccount. */
    public synchronized void addRegisterNotice(String json) {
        registerNotices.add(com.google.gson.JsonParser.parseString(json));
    }

    /** Stops or restarts the key server's answers (503 while down). */
    public void keyServerDown(boolean down) {
        keyServer.down = down;
    }

    /** Serves the seeded content again, allows every device, drops the register notices and brings the key server up. */
    public synchronized void resetSettings() {
        servedContent.clear();
        deniedDevices.clear();
        registerNotices.asList().clear();
        keyServer.down = false;
    }

    Instant now() {
        return Instant.now().plus(clockOffset).truncatedTo(ChronoUnit.SECONDS);
    }

    // ------------------------------------------------------------ request handling

    /** Answers one GraphQL request body {query, operationName, variables} sent with these headers. */
    synchronized JsonObject answer(JsonObject request, Map<String, String> headers) {
        String query = Json.str(request, "query");
        if (query == null) {
            return Gql.execute("{ __invalid }", null, null, new Root(headers));
        }
        JsonElement vars = request.get("variables");
        return Gql.execute(query, Json.str(request, "operationName"),
            vars != null && vars.isJsonObject() ? vars.getAsJsonObject() : new JsonObject(), new Root(headers));
    }

    private final class Root implements Resolver {
        private final Map<String, String> headers;

        Root(Map<String, String> headers) {
            this.headers = headers;
        }

        public String typename() {
            return "Root";
        }

        public Object field(String name, JsonObject args) {
            String appId = headers.get("x-mv-appid");
            if (appId == null || appId.isEmpty()) {
                throw new GqlError("invalid-request", "missing-app-id");
            }
            if (deniedDevices.contains(appId) && (name.equals("oauthToken") || name.equals("account"))) {
                throw new GqlError("denied-access-device", "device-denied");
            }
            switch (name) {
                case "accountExists":
                    requireScope(args);
                    return accountByEmail(Json.str(args, "email")) != null;
                case "oauthToken":
                    return oauthToken(Json.obj(args, "input"));
                case "registerAccount":
                    return registerAccount(Json.obj(args, "input"));
                case "forgotPassword":
                    return forgotPassword(Json.obj(args, "input"));
                case "resetPassword":
                    return resetPassword(Json.obj(args, "input"));
                case "registerClient":
                    return registerClient(Json.obj(args, "input"));
                case "content":
                    return new Content(requireScope(args), headers);
                case "arrivals":
                    requireScope(args);
                    return new Arrivals();
                case "account":
                    return new Account(accountForToken(Json.str(args, "accessToken")), appId);
                case "minAppVersion": {
                    JsonObject o = new JsonObject();
                    o.addProperty("minAppVersionAndroid", Json.str(settings, "minAppVersionAndroid"));
                    return o;
                }
                case "ping":
                    return new JsonPrimitive(true);
                default:
                    throw new GqlError("invalid-request", "Unknown field " + name);
            }
        }
    }

    private static String requireScope(JsonObject args) {
        String scope = Json.str(args, "scope");
        if (scope == null || scope.isEmpty()) {
            throw new GqlError("invalid-request", "missing-scope");
        }
        return scope;
    }

    // ------------------------------------------------------------ accounts and OAuth

    private JsonObject accountByEmail(String email) {
        if (email == null) {
            return null;
        }
        for (JsonObject a : accounts) {
            if (email.equalsIgnoreCase(Json.str(a, "email")) || email.equalsIgnoreCase(Json.str(a, "username"))) {
                return a;
            }
        }
        return null;
    }

    private JsonObject accountById(String userId) {
        for (JsonObject a : accounts) {
            if (userId.equals(Json.str(a, "userId"))) {
                return a;
            }
        }
        return null;
    }

    private JsonObject accountForToken(String token) {
        if (token == null || token.isEmpty() || token.equals(ACCESS_TOKEN_PLACEHOLDER)) {
            throw new GqlError("invalid-access-token", "access-token-missing");
        }
        Grant grant = accessTokens.get(token);
        if (grant == null || !now().isBefore(grant.expiresAt)) {
            accessTokens.remove(token);
            throw new GqlError("invalid-access-token", "access-token-expired");
        }
        return accountById(grant.userId);
    }

    private JsonObject tokensFor(JsonObject account) {
        String userId = Json.str(account, "userId");
        String access = UUID.randomUUID().toString().replace("-", "") + Long.toHexString(System.nanoTime());
        String refresh = UUID.randomUUID().toString().replace("-", "") + UUID.randomUUID().toString().replace("-", "");
        accessTokens.put(access, new Grant(userId, now().plusSeconds(Json.integer(settings, "accessTokenSeconds", 900))));
        refreshTokens.put(refresh, new Grant(userId, now().plusSeconds(Json.integer(settings, "refreshTokenSeconds", 86400))));
        JsonObject o = new JsonObject();
        o.addProperty("accessToken", access);
        o.addProperty("refreshToken", refresh);
        return o;
    }

    /** Password grant (username/email + password), refresh grant (refreshToken) or session exchange (session). */
    private JsonObject oauthToken(JsonObject input) {
        if (input == null) {
            throw new GqlError("invalid-request", "missing-auth-input");
        }
        String refresh = Json.str(input, "refreshToken");
        if (refresh != null) {
            Grant grant = refreshTokens.remove(refresh);
            if (grant == null || !now().isBefore(grant.expiresAt)) {
                throw new GqlError("denied-authentication-failure", "refresh-token-invalid");
            }
            return tokensFor(accountById(grant.userId));
        }
        String session = Json.str(input, "session");
        if (session != null) {
            for (JsonObject a : accounts) {
                for (JsonElement s : Json.arr(a, "sessions")) {
                    if (s.getAsString().equals(session)) {
                        return tokensFor(a);
                    }
                }
            }
            throw new GqlError("denied-authentication-failure", "session-invalid");
        }
        String user = Json.str(input, "username") != null ? Json.str(input, "username") : Json.str(input, "email");
        JsonObject account = accountByEmail(user);
        if (account == null || !String.valueOf(Json.str(input, "password")).equals(Json.str(account, "password"))) {
            throw new GqlError("denied-authentication-failure", "username-or-password-incorrect");
        }
        if (account.has("locked") && account.get("locked").getAsBoolean()) {
            throw new GqlError("denied-access-locked", "account-locked");
        }
        return tokensFor(account);
    }

    private JsonObject registerAccount(JsonObject input) {
        if (input == null) {
            throw new GqlError("invalid-request", "missing-register-input");
        }
        String email = Json.str(input, "email") != null ? Json.str(input, "email") : Json.str(input, "username");
        String password = Json.str(input, "password");
        if (email == null || !email.contains("@") || password == null || password.isEmpty()) {
            throw new GqlError("invalid-request", "email-and-password-required");
        }
        if (accountByEmail(email) != null) {
            throw new GqlError("invalid-request", "account-exists");
        }
        JsonObject account = new JsonObject();
        account.addProperty("userId", UUID.randomUUID().toString());
        account.addProperty("email", email);
        account.addProperty("username", Json.str(input, "username") != null ? Json.str(input, "username") : email);
        account.addProperty("password", password);
        for (String f : new String[] {"firstName", "lastName", "phone", "birth", "pin", "securityQuestionId", "securityAnswer", "securityQuestion"}) {
            if (Json.str(input, f) != null) {
                account.addProperty(f, Json.str(input, f));
            }
        }
        account.add("terms", input.has("terms") ? input.get("terms") : new JsonPrimitive(true));
        account.add("details", input.has("details") ? input.get("details") : new JsonObject());
        account.add("paymentMethods", new JsonArray());
        account.add("transitAccounts", new JsonArray());
        account.add("tickets", new JsonArray());
        account.add("orders", new JsonArray());
        accounts.add(account);
        JsonObject profile = new JsonObject();
        profile.addProperty("userId", Json.str(account, "userId"));
        profile.addProperty("email", email);
        JsonObject out = new JsonObject();
        out.add("notices", registerNotices.deepCopy());
        out.add("profile", profile);
        return out;
    }

    private JsonObject forgotPassword(JsonObject input) {
        requireScope(input);
        JsonObject account = accountByEmail(Json.str(input, "email"));
        if (account != null) {
            resetTokens.values().removeIf(g -> g.userId.equals(Json.str(account, "userId")));
            String token = UUID.randomUUID().toString();
            resetTokens.put(token,
                new Grant(Json.str(account, "userId"), now().plusSeconds(Json.integer(settings, "resetTokenSeconds", 3600))));
            account.addProperty("__resetLink", Json.str(settings, "resetLink") + token);
        }
        return success(true);
    }

    private JsonObject resetPassword(JsonObject input) {
        requireScope(input);
        String token = Json.str(input, "token");
        Grant grant = token == null ? null : resetTokens.get(token);
        if (grant == null || !now().isBefore(grant.expiresAt)) {
            throw new GqlError("invalid-reset-token-expired", "reset-token-expired");
        }
        JsonObject account = accountById(grant.userId);
        String password = Json.str(input, "password");
        if (password == null || password.isEmpty()) {
            throw new GqlError("invalid-request", "password-required");
        }
        if (password.equals(Json.str(account, "password"))) {
            throw new GqlError("invalid-password-must-not-match", "password-must-not-match");
        }
        account.addProperty("password", password);
        resetTokens.remove(token);
        return success(true);
    }

    private JsonObject registerClient(JsonObject input) {
        String clientId = Json.str(input, "clientId");
        try {
            UUID.fromString(String.valueOf(clientId));
        } catch (IllegalArgumentException e) {
            throw new GqlError("invalid-request", "client-id-invalid");
        }
        if (!keyServer.registerDevice(clientId)) {
            throw new GqlError("invalid-request", "client-unknown");
        }
        JsonObject o = new JsonObject();
        o.addProperty("serverId", keyServer.serverId().toString());
        return o;
    }

    private static JsonObject success(boolean ok) {
        JsonObject o = new JsonObject();
        o.addProperty("success", ok);
        return o;
    }

    // ------------------------------------------------------------ the account

    private final class Account implements Resolver {
        private final JsonObject account;
        private final String appId;

        Account(JsonObject account, String appId) {
            this.account = account;
            this.appId = appId;
        }

        public String typename() {
            return "Account";
        }

        public Object field(String name, JsonObject args) {
            switch (name) {
                case "profile":
                    return profile(account);
                case "updateAccount":
                    return updateAccount(account, args.has("input") ? Json.obj(args, "input") : firstObject(args));
                case "verifyPassword":
                    return String.valueOf(Json.str(args, "password")).equals(Json.str(account, "password"));
                case "paymentMethods":
                    return paymentMethods(account);
                case "paymentToken":
                    return paymentToken(account);
                case "addPaymentMethod":
                    return wrapMethod(addPaymentMethod(account, Json.obj(args, "input")));
                case "updatePaymentMethod":
                    return wrapMethod(updatePaymentMethod(account, Json.obj(args, "input")));
                case "removePaymentMethod":
                    return removePaymentMethod(account, Json.obj(args, "input"));
                case "purchase":
                    return purchase(account, Json.obj(args, "input"), appId);
                case "tickets":
                    return tickets(account, Json.str(args, "appId") != null ? Json.str(args, "appId") : appId, Json.str(args, "ifHashDifferent"));
                case "retrieveTickets":
                    return retrieveTickets(account, Json.obj(args, "input"), appId);
                case "recordTicketActions":
                    return recordTicketActions(account, Json.obj(args, "input"), appId);
                case "transitAccounts":
                    return transitAccounts(account);
                case "updateTransitCard":
                    return updateTransitCard(account, Json.obj(args, "input"));
                case "enableAutoLoad":
                    return setAutoLoad(account, Json.obj(args, "input"), true);
                case "disableAutoLoad":
                    return setAutoLoad(account, Json.obj(args, "input"), false);
                case "enableAutoRenew":
                    return enableAutoRenew(account, Json.obj(args, "input"));
                case "disableAutoRenew":
                    return disableAutoRenew(account, Json.obj(args, "input"));
                case "autoRenewProfiles":
                    return Json.arr(account, "autoRenewProfiles");
                case "validatePromoCode":
                    return validatePromoCode(account, Json.str(args, "code"), appId);
                case "orderHistory":
                    return orderHistory(account, args);
                default:
                    throw new GqlError("invalid-request", "Unknown account field " + name);
            }
        }
    }

    private static JsonObject firstObject(JsonObject args) {
        for (Map.Entry<String, JsonElement> e : args.entrySet()) {
            if (e.getValue().isJsonObject()) {
                return e.getValue().getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject profile(JsonObject account) {
        JsonObject p = new JsonObject();
        for (String f : new String[] {"birth", "email", "username", "firstName", "lastName", "phone", "pin", "securityQuestionId",
            "securityAnswer", "securityQuestion", "externalUserName", "externalId", "externalAccountId", "userId"}) {
            p.add(f, account.has(f) ? account.get(f) : JsonNull.INSTANCE);
        }
        p.add("terms", account.has("terms") ? account.get("terms") : JsonNull.INSTANCE);
        p.add("details", account.has("details") ? account.get("details") : new JsonObject());
        p.add("reducedFare", account.has("reducedFare") ? account.get("reducedFare") : JsonNull.INSTANCE);
        return p;
    }

    /** Profile changes, or a password change when newPassword is given (oldPassword must match). */
    private boolean updateAccount(JsonObject account, JsonObject input) {
        if (input == null) {
            throw new GqlError("invalid-request", "missing-update-input");
        }
        String newPassword = Json.str(input, "newPassword");
        if (newPassword != null) {
            if (!String.valueOf(Json.str(input, "oldPassword")).equals(Json.str(account, "password"))) {
                throw new GqlError("denied-authentication-failure", "current-password-incorrect");
            }
            if (newPassword.equals(Json.str(account, "password"))) {
                throw new GqlError("invalid-password-must-not-match", "password-must-not-match");
            }
            account.addProperty("password", newPassword);
            return true;
        }
        String email = Json.str(input, "email");
        if (email != null) {
            JsonObject other = accountByEmail(email);
            if (other != null && other != account) {
                throw new GqlError("invalid-request", "account-exists");
            }
        }
        for (String f : new String[] {"firstName", "lastName", "email", "username", "phone"}) {
            if (input.has(f) && !input.get(f).isJsonNull()) {
                account.add(f, input.get(f));
            }
        }
        if (input.has("details") && input.get("details").isJsonObject()) {
            account.add("details", input.get("details"));
        }
        if (input.has("reducedFare") && input.get("reducedFare").isJsonObject()) {
            JsonObject rf = new JsonObject();
            rf.addProperty("id", Json.str(Json.obj(input, "reducedFare"), "id"));
            rf.addProperty("expireDateTime", now().plus(365, ChronoUnit.DAYS).toString());
            account.add("reducedFare", rf);
        } else {
            account.remove("reducedFare"); // the app sends the whole profile: no reducedFare deletes it
        }
        return true;
    }

    // ------------------------------------------------------------ payment methods

    private List<JsonObject> paymentMethods(JsonObject account) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement m : Json.arr(account, "paymentMethods")) {
            out.add(describeMethod(m.getAsJsonObject()));
        }
        for (JsonElement t : Json.arr(account, "transitAccounts")) {
            JsonObject ta = t.getAsJsonObject();
            JsonObject m = new JsonObject();
            m.addProperty("__typename", "StoredValuePaymentMethod");
            m.add("__implements", implementsPaymentMethod());
            m.addProperty("id", "sv-" + Json.str(ta, "id"));
            m.addProperty("nickname", Json.str(ta, "nickname"));
            m.addProperty("processor", "STORED_VALUE");
            m.add("transitAccount", transitAccountView(account, ta));
            out.add(m);
        }
        return out;
    }

    private static JsonArray implementsPaymentMethod() {
        JsonArray a = new JsonArray();
        a.add("PaymentMethod");
        return a;
    }

    private static JsonObject describeMethod(JsonObject stored) {
        JsonObject m = stored.deepCopy();
        String type;
        if (m.has("cardType")) {
            type = "CardPaymentMethod";
        } else if (m.has("accountName")) {
            type = "PayPalPaymentMethod";
        } else if (m.has("amountAvailableType")) {
            type = "AmountAvailablePaymentMethod";
        } else {
            type = "GooglePayPaymentMethod";
        }
        m.addProperty("__typename", type);
        m.add("__implements", implementsPaymentMethod());
        m.remove("token");
        return m;
    }

    private static JsonObject wrapMethod(JsonObject method) {
        JsonObject o = new JsonObject();
        o.add("paymentMethod", describeMethod(method));
        return o;
    }

    /** A Braintree client token for this account: base64 of its JSON, fingerprinted and expiring. */
    private String paymentToken(JsonObject account) {
        Instant expires = now().plus(1, ChronoUnit.DAYS);
        JsonObject t = new JsonObject();
        t.addProperty("version", 2);
        t.addProperty("authorizationFingerprint", hmac(Json.str(settings, "signingSecret"), Json.str(account, "userId") + "|" + expires));
        t.addProperty("expiresAt", expires.toString());
        t.addProperty("environment", "sandbox");
        t.addProperty("merchantId", "stub-merchant");
        return Base64.getEncoder().encodeToString(t.toString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The payment method a processor token stands for. Braintree's test nonces
     * (fake-valid-visa-nonce, fake-paypal-...-nonce, fake-google-pay-nonce, ...-declined-...) name
     * their kind, as do the stubs/ Braintree stand-in's nonces (stub-nonce:card:TYPE:last4:MM/YY:...,
     * stub-nonce:paypal:email:..., stub-nonce:googlepay:...); a token that is base64url JSON
     * {number, expirationMonth, expirationYear} is a card.
     */
    private JsonObject methodFromToken(JsonObject account, String token, String processor, String nickname) {
        if ("CASH".equals(processor) && (token == null || token.isEmpty())) {
            token = "cash-" + UUID.randomUUID(); // a cash account is opened by the server, from no processor token
        }
        if (token == null || token.isEmpty() || token.equals("0")) {
            throw new GqlError("invalid-request", "payment-token-missing");
        }
        String t = token.toLowerCase(Locale.ROOT);
        if (t.contains("declined") || t.contains("invalid")) {
            throw new GqlError("invalid-request", "payment-declined");
        }
        JsonObject m = new JsonObject();
        m.addProperty("id", "pm-" + UUID.randomUUID());
        m.addProperty("processor", processor == null ? "BRAINTREE" : processor);
        m.addProperty("token", token);
        if ("SMART_BENEFIT".equals(processor) || "CASH".equals(processor)) {
            m.addProperty("nickname", nickname);
            m.addProperty("amountAvailableType", processor);
            m.addProperty("amountAvailable", "CASH".equals(processor) ? 0 : Json.integer(settings, "smartBenefitStartingBalance", 0));
            m.addProperty("accountNumber", last4("CASH".equals(processor) ? Json.sha256(token).replaceAll("[^0-9]", "") + "0000" : token));
            if ("CASH".equals(processor)) {
                m.addProperty("barcode", (Json.sha256(token).replaceAll("[^0-9]", "") + "000000000000").substring(0, 12));
            }
            return m;
        }
        if (token.startsWith("stub-nonce:")) {
            // The Braintree stand-in's nonces: stub-nonce:<kind>:<details...>:<client token>
            String[] parts = token.split(":", -1);
            if (parts.length >= 6 && parts[1].equals("card")) {
                String[] expiration = parts[4].split("/");
                if (!parts[3].isEmpty()) { // an edit of the expiry alone carries no number: the stored one stays
                    m.addProperty("cardType", parts[2]);
                    m.addProperty("accountNumber", parts[3]);
                }
                m.addProperty("expirationMonth", expiration.length == 2 ? Integer.parseInt(expiration[0].trim()) : 12);
                int year = expiration.length == 2 ? Integer.parseInt(expiration[1].trim()) : LocalDate.now().getYear() + 3;
                m.addProperty("expirationYear", year < 100 ? 2000 + year : year);
                m.addProperty("nickname", nickname != null && !nickname.isEmpty() ? nickname
                    : parts[2].charAt(0) + parts[2].substring(1).toLowerCase(Locale.ROOT).replace('_', ' ') + " " + parts[3]);
                return m;
            }
            if (parts.length >= 4 && parts[1].equals("paypal")) {
                m.addProperty("nickname", nickname != null ? nickname : "PayPal");
                m.addProperty("accountName", parts[2]);
                return m;
            }
        }
        if (t.contains("paypal")) {
            m.addProperty("nickname", nickname != null ? nickname : "PayPal");
            m.addProperty("accountName", Json.str(account, "email"));
            return m;
        }
        if (t.contains("google") || t.contains("android-pay")) {
            m.addProperty("nickname", nickname != null ? nickname : "Google Pay");
            return m;
        }
        String number = null;
        int month = 12;
        int year = LocalDate.now().getYear() + 3;
        try {
            JsonObject card = com.google.gson.JsonParser.parseString(new String(Base64.getUrlDecoder().decode(token), StandardCharsets.UTF_8)).getAsJsonObject();
            number = Json.str(card, "number");
            month = Json.integer(card, "expirationMonth", month);
            year = Json.integer(card, "expirationYear", year);
        } catch (RuntimeException notJson) {
            // a test nonce
        }
        String brand;
        if (number != null) {
            brand = number.startsWith("4") ? "VISA" : number.startsWith("5") ? "MASTERCARD"
                : number.startsWith("34") || number.startsWith("37") ? "AMERICAN_EXPRESS" : number.startsWith("6") ? "DISCOVER" : "OTHER";
        } else {
            brand = t.contains("visa") ? "VISA" : t.contains("mastercard") ? "MASTERCARD" : t.contains("amex") ? "AMERICAN_EXPRESS"
                : t.contains("discover") ? "DISCOVER" : t.contains("valid") ? "VISA" : "OTHER";
            number = brand.equals("VISA") ? "4111111111111111" : brand.equals("MASTERCARD") ? "5555555555554444"
                : brand.equals("AMERICAN_EXPRESS") ? "378282246310005" : brand.equals("DISCOVER") ? "6011111111111117" : "0000000000000000";
        }
        m.addProperty("nickname", nickname != null && !nickname.isEmpty() ? nickname : brand.charAt(0) + brand.substring(1).toLowerCase(Locale.ROOT) + " " + last4(number));
        m.addProperty("accountNumber", last4(number));
        m.addProperty("cardType", brand);
        m.addProperty("expirationMonth", month);
        m.addProperty("expirationYear", year);
        return m;
    }

    private static String last4(String digits) {
        return digits.substring(Math.max(0, digits.length() - 4));
    }

    private JsonObject addPaymentMethod(JsonObject account, JsonObject input) {
        if (input == null) {
            throw new GqlError("invalid-request", "missing-payment-method-input");
        }
        JsonObject m = methodFromToken(account, Json.str(input, "token"), Json.str(input, "processor"), Json.str(input, "nickname"));
        Json.arr(account, "paymentMethods").add(m);
        return m;
    }

    private JsonObject storedMethod(JsonObject account, String id) {
        for (JsonElement m : Json.arr(account, "paymentMethods")) {
            if (id != null && id.equals(Json.str(m.getAsJsonObject(), "id"))) {
                return m.getAsJsonObject();
            }
        }
        throw new GqlError("invalid-request", "payment-method-not-found");
    }

    private JsonObject updatePaymentMethod(JsonObject account, JsonObject input) {
        if (input == null) {
            throw new GqlError("invalid-request", "missing-payment-method-input");
        }
        JsonObject m = storedMethod(account, Json.str(input, "id"));
        String token = Json.str(input, "token");
        if (token != null && !token.isEmpty() && !token.equals(Json.str(m, "token"))) {
            JsonObject replaced = methodFromToken(account, token, Json.str(m, "processor"), Json.str(input, "nickname"));
            for (String f : new String[] {"accountNumber", "cardType", "expirationMonth", "expirationYear", "accountName", "token"}) {
                if (replaced.has(f)) {
                    m.add(f, replaced.get(f));
                }
            }
        }
        if (Json.str(input, "nickname") != null) {
            m.addProperty("nickname", Json.str(input, "nickname"));
        }
        return m;
    }

    private JsonObject removePaymentMethod(JsonObject account, JsonObject input) {
        String id = Json.str(input, "paymentMethodId") != null ? Json.str(input, "paymentMethodId") : Json.str(input, "id");
        JsonObject m = storedMethod(account, id);
        Json.arr(account, "paymentMethods").remove(m);
        return success(true);
    }

    // ------------------------------------------------------------ catalog, menu, purchases

    private JsonObject menuProduct(String productId) {
        for (JsonElement n : Json.arr(menu, "nodes")) {
            JsonObject node = n.getAsJsonObject();
            if ("MenuNodeProduct".equals(Json.str(node, "__typename")) && productId.equals(Json.str(node, "id"))) {
                return node;
            }
        }
        return null;
    }

    private JsonObject catalogProduct(String productId) {
        for (JsonElement p : Json.arr(catalog, "products")) {
            if (productId.equals(Json.str(p.getAsJsonObject(), "id"))) {
                return p.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean hasReducedFare(JsonObject account) {
        return account != null && account.has("reducedFare") && account.get("reducedFare").isJsonObject();
    }

    /** Products and value loads: prices checked against the menu, payments against the total. */
    private JsonObject purchase(JsonObject account, JsonObject input, String appId) {
        if (input == null) {
            throw new GqlError("invalid-request", "missing-purchase-input");
        }
        String currency = Json.str(input, "currency");
        if (currency == null || !currency.equalsIgnoreCase(Json.str(menu, "currency"))) {
            throw new GqlError("invalid-request", "currency-not-supported");
        }
        String transactionId = Json.str(input, "purchaseTransactionId");
        if (transactionId != null && purchaseTransactions.contains(transactionId)) {
            throw new GqlError("order-duplicate", "order-duplicate");
        }
        long total = 0;
        JsonArray products = Json.arr(input, "products");
        for (JsonElement p : products) {
            JsonObject item = p.getAsJsonObject();
            JsonObject node = menuProduct(String.valueOf(Json.str(item, "id")));
            if (node == null || catalogProduct(Json.str(item, "id")) == null) {
                throw new GqlError("conflict-inventory", "product-unavailable");
            }
            if (node.has("authOnly") && node.get("authOnly").getAsBoolean() && !hasReducedFare(account)) {
                throw new GqlError("unable-to-verify-user", "reduced-fare-required");
            }
            int quantity = Json.integer(item, "quantity", 0);
            if (quantity <= 0 || Json.integer(item, "price", -1) != Json.integer(node, "price", 0)) {
                throw new GqlError("invalid-order-total-amount", "order-total-mismatch");
            }
            total += (long) quantity * Json.integer(node, "price", 0);
        }
        JsonArray values = Json.arr(input, "value");
        for (JsonElement v : values) {
            int amount = Json.integer(v.getAsJsonObject(), "amount", 0);
            if (amount <= 0) {
                throw new GqlError("invalid-order-total-amount", "value-amount-invalid");
            }
            transitAccount(account, Json.str(v.getAsJsonObject(), "transitAccountId"));
            total += amount;
        }
        if (products.size() == 0 && values.size() == 0) {
            throw new GqlError("invalid-request", "empty-order");
        }
        charge(account, Json.obj(input, "payment"), total);
        if (transactionId != null) {
            purchaseTransactions.add(transactionId);
        }
        JsonObject out = success(true);
        JsonArray tickets = new JsonArray();
        for (JsonElement p : products) {
            JsonObject item = p.getAsJsonObject();
            String productId = Json.str(item, "id");
            for (JsonObject ticket : issue(account, productId, Json.integer(item, "quantity", 0), Json.integer(item, "price", 0), Json.obj(item, "meta"), appId)) {
                attachToCard(account, Json.str(item, "transitCardUuid"), ticket);
                tickets.add(ticket);
            }
        }
        out.add("tickets", tickets);
        JsonArray loaded = new JsonArray();
        for (JsonElement v : values) {
            JsonObject value = v.getAsJsonObject();
            JsonObject ta = transitAccount(account, Json.str(value, "transitAccountId"));
            addValue(ta, Json.str(value, "bucketType"), Json.integer(value, "amount", 0));
            loaded.add(transitAccountView(account, ta));
            addOrder(account, "value:" + Json.str(ta, "id"), 1, Json.integer(value, "amount", 0), null);
        }
        out.add("transitAccount", loaded);
        return out;
    }

    /** Checks that the payment entries sum to the total and that each can pay its part, then takes it. */
    private void charge(JsonObject account, JsonObject payment, long total) {
        if (payment == null) {
            throw new GqlError("invalid-request", "missing-payment");
        }
        long paid = 0;
        List<Runnable> takes = new ArrayList<>();
        for (JsonElement e : Json.arr(payment, "existingPayment")) {
            JsonObject p = e.getAsJsonObject();
            int amount = Json.integer(p, "amount", 0);
            paid += amount;
            String id = String.valueOf(Json.str(p, "id"));
            if (id.startsWith("sv-")) {
                JsonObject ta = transitAccount(account, id.substring(3));
                JsonObject sv = Json.obj(ta, "storedValue");
                if (Json.integer(sv, "balance", 0) < amount) {
                    throw new GqlError("invalid-order-total-amount", "insufficient-stored-value");
                }
                takes.add(() -> addValue(ta, null, -amount));
            } else {
                JsonObject m = storedMethod(account, id);
                if (String.valueOf(Json.str(m, "token")).contains("declined")) {
                    throw new GqlError("invalid-request", "payment-declined"); // the processor declines the vaulted card
                }
                if (m.has("amountAvailable") && "SMART_BENEFIT".equals(Json.str(m, "amountAvailableType"))) {
                    if (Json.integer(m, "amountAvailable", 0) < amount) {
                        throw new GqlError("invalid-order-total-amount", "insufficient-benefit-balance");
                    }
                    takes.add(() -> m.addProperty("amountAvailable", Json.integer(m, "amountAvailable", 0) - amount));
                }
            }
        }
        for (String single : new String[] {"googlePay", "paypal"}) {
            JsonObject p = Json.obj(payment, single);
            if (p != null) {
                paid += Json.integer(p, "amount", 0);
                methodFromToken(account, Json.str(p, "token"), Json.str(p, "processor"), null);
            }
        }
        for (JsonElement e : Json.arr(payment, "newCards")) {
            JsonObject p = e.getAsJsonObject();
            paid += Json.integer(p, "amount", 0);
            JsonObject m = methodFromToken(account, Json.str(p, "token"), Json.str(p, "processor"),
                "".equals(Json.str(p, "nickname")) ? null : Json.str(p, "nickname"));
            if (p.has("store") && p.get("store").getAsBoolean()) {
                takes.add(() -> Json.arr(account, "paymentMethods").add(m));
            }
        }
        if (paid != total) {
            throw new GqlError("invalid-order-total-amount", "order-total-mismatch");
        }
        takes.forEach(Runnable::run);
    }

    /** Adds quantity of the product (its ticketQuantity tickets each, held by appId) to the account and records the order. */
    private List<JsonObject> issue(JsonObject account, String productId, int quantity, int price, JsonObject meta, String appId) {
        List<JsonObject> issued = new ArrayList<>();
        for (int i = 0; i < quantity * Math.max(1, Json.integer(catalogProduct(productId), "ticketQuantity", 1)); i++) {
            JsonObject ticket = newTicket(productId, meta, appId);
            Json.arr(account, "tickets").add(ticket);
            issued.add(ticket);
        }
        addOrder(account, productId, quantity, price, meta);
        return issued;
    }

    private JsonObject newTicket(String productId, JsonObject meta, String appId) {
        Instant now = now();
        JsonObject t = new JsonObject();
        t.addProperty("id", String.valueOf(ticketIds.incrementAndGet())); // the numeric ticket number QR payloads carry
        t.addProperty("productId", productId);
        t.addProperty("serial", String.valueOf(serial.incrementAndGet()));
        t.addProperty("sunsetDateTime", now.plus(Json.integer(settings, "ticketSunsetDays", 90), ChronoUnit.DAYS).toString());
        t.add("validFromDateTime", JsonNull.INSTANCE);
        t.add("validToDateTime", JsonNull.INSTANCE);
        t.addProperty("signatureDateTime", now.toString());
        t.addProperty("signature", hmac(Json.str(settings, "signingSecret"),
            Json.str(t, "id") + "|" + productId + "|" + Json.str(t, "serial") + "|" + Json.str(t, "sunsetDateTime")));
        JsonObject properties = new JsonObject();
        JsonObject product = catalogProduct(productId);
        if (Json.obj(product, "properties") != null) {
            for (Map.Entry<String, JsonElement> e : Json.obj(product, "properties").entrySet()) {
                properties.add(e.getKey(), e.getValue());
            }
        }
        if (meta != null) {
            for (Map.Entry<String, JsonElement> e : meta.entrySet()) {
                properties.add(e.getKey(), e.getValue());
            }
        }
        t.add("properties", properties);
        t.addProperty("return", false);
        t.addProperty("__appId", appId);
        return t;
    }

    private void attachToCard(JsonObject account, String cardUuid, JsonObject ticket) {
        if (cardUuid == null) {
            return;
        }
        for (JsonElement ta : Json.arr(account, "transitAccounts")) {
            for (JsonElement c : Json.arr(ta.getAsJsonObject(), "transitCards")) {
                if (cardUuid.equals(Json.str(c.getAsJsonObject(), "uuid"))) {
                    JsonObject copy = ticket.deepCopy();
                    copy.addProperty("uuid", cardUuid + "-" + Json.str(ticket, "serial"));
                    Json.arr(c.getAsJsonObject(), "tickets").add(copy);
                    return;
                }
            }
        }
        throw new GqlError("invalid-request", "transit-card-not-found");
    }

    private void addOrder(JsonObject account, String productId, int quantity, int price, JsonObject meta) {
        JsonObject line = new JsonObject();
        line.addProperty("id", UUID.randomUUID().toString());
        line.addProperty("productId", productId);
        line.addProperty("dateTime", now().toString());
        line.addProperty("quantity", quantity);
        line.addProperty("amount", quantity * price);
        line.addProperty("hideAmount", false);
        line.add("meta", meta == null ? new JsonObject() : meta);
        Json.arr(account, "orders").add(line);
    }

    private Object orderHistory(JsonObject account, JsonObject args) {
        JsonArray lines = new JsonArray();
        JsonArray orders = Json.arr(account, "orders");
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject line = orders.get(i).getAsJsonObject().deepCopy();
            JsonObject node = menuProduct(Json.str(line, "productId"));
            line.addProperty("purchasable", node != null);
            line.add("currentPrice", node == null ? JsonNull.INSTANCE : node.get("price"));
            JsonObject product = catalogProduct(Json.str(line, "productId"));
            line.add("properties", product == null ? new JsonObject() : Json.obj(product, "properties"));
            lines.add(line);
        }
        int offset = Math.max(0, Json.integer(args, "offset", 0));
        int limit = Json.integer(args, "limit", Json.integer(args, "first", lines.size()));
        JsonArray page = new JsonArray();
        for (int i = offset; i < lines.size() && page.size() < limit; i++) {
            page.add(lines.get(i));
        }
        String hash = Json.sha256(page.toString()).substring(0, 16);
        String known = Json.str(args, "ifHashDifferent") != null ? Json.str(args, "ifHashDifferent") : Json.str(args, "hash");
        if (hash.equals(known)) {
            return null;
        }
        JsonObject o = new JsonObject();
        o.addProperty("hash", hash);
        o.add("lineItems", page);
        return o;
    }

    // ------------------------------------------------------------ tickets

    private boolean live(JsonObject ticket) {
        String expiredAt = Json.str(ticket, "__expiredAt");
        return (expiredAt == null || now().isBefore(Instant.parse(expiredAt)))
            && now().isBefore(Instant.parse(Json.str(ticket, "sunsetDateTime")));
    }

    private Object tickets(JsonObject account, String appId, String knownHash) {
        JsonArray onDevice = new JsonArray();
        JsonArray retrievable = new JsonArray();
        JsonArray unretrievable = new JsonArray();
        for (JsonElement e : Json.arr(account, "tickets")) {
            JsonObject t = e.getAsJsonObject();
            if (!live(t)) {
                continue;
            }
            // Stored tickets held elsewhere (another device, or none) may move here; active ones may not.
            String holder = Json.str(t, "__appId");
            (appId.equals(holder) ? onDevice : Json.str(t, "validFromDateTime") == null ? retrievable : unretrievable).add(t);
        }
        String hash = Json.sha256(appId + onDevice + retrievable + unretrievable).substring(0, 16);
        if (hash.equals(knownHash)) {
            return null;
        }
        JsonObject o = new JsonObject();
        o.addProperty("hash", hash);
        o.addProperty("retrievableCount", retrievable.size());
        o.add("retrievable", retrievable);
        o.add("unretrievable", unretrievable);
        o.add("onDevice", onDevice);
        return o;
    }

    /** Moves the account's retrievable tickets (stored ones held by another device or none) onto the device appId. */
    private JsonObject retrieveTickets(JsonObject account, JsonObject input, String headerAppId) {
        String appId = Json.str(input, "appId") != null ? Json.str(input, "appId") : headerAppId;
        boolean moved = false;
        for (JsonElement e : Json.arr(account, "tickets")) {
            JsonObject t = e.getAsJsonObject();
            if (live(t) && !appId.equals(Json.str(t, "__appId")) && Json.str(t, "validFromDateTime") == null) {
                t.addProperty("__appId", appId);
                moved = true;
            }
        }
        return success(moved);
    }

    /** Applies the ticket actions a device reports (validations, returns, removals, ...). */
    private JsonObject recordTicketActions(JsonObject account, JsonObject input, String headerAppId) {
        if (input == null) {
            throw new GqlError("invalid-request", "missing-ticket-actions");
        }
        String appId = Json.str(input, "appId") != null ? Json.str(input, "appId") : headerAppId;
        JsonArray actions = new JsonArray();
        for (Map.Entry<String, JsonElement> e : input.entrySet()) {
            if (e.getValue().isJsonArray()) {
                actions = e.getValue().getAsJsonArray();
            }
        }
        boolean allKnown = true;
        for (JsonElement a : actions) {
            JsonObject action = a.getAsJsonObject();
            JsonObject ticket = null;
            for (JsonElement e : Json.arr(account, "tickets")) {
                if (e.getAsJsonObject().get("id").getAsString().equals(Json.str(action, "ticketId"))) {
                    ticket = e.getAsJsonObject();
                }
            }
            if (ticket == null) {
                allKnown = false;
                continue;
            }
            String key = Json.str(action, "ticketId") + "|" + Json.str(action, "action") + "|" + Json.str(action, "dateTime");
            if (ticketActions.put(key, action) != null) {
                continue; // already recorded
            }
            String when = Json.str(action, "dateTime") != null ? Json.str(action, "dateTime") : now().toString();
            switch (String.valueOf(Json.str(action, "action"))) {
                case "VALIDATE":
                    if (Json.str(ticket, "validFromDateTime") == null) {
                        ticket.addProperty("validFromDateTime", when);
                        ticket.addProperty("validToDateTime", validTo(Json.str(ticket, "productId"), Instant.parse(when)).toString());
                    }
                    break;
                case "DOWNLOAD":
                    ticket.addProperty("__appId", appId);
                    break;
                case "RETURN":
                case "REMOVE_FROM_DEVICE":
                    ticket.add("__appId", JsonNull.INSTANCE);
                    break;
                case "EXPIRE":
                case "PURGE":
                case "CLEAR": // at the event's date, which may be in the future (activation sends the ticket's end)
                    if (Json.str(ticket, "__expiredAt") == null || Instant.parse(when).isBefore(Instant.parse(Json.str(ticket, "__expiredAt")))) {
                        ticket.addProperty("__expiredAt", when);
                    }
                    break;
                default:
                    break; // VIEW and others are only recorded
            }
        }
        return success(allKnown);
    }

    /** End of validity from the product's first expiration rule. */
    private Instant validTo(String productId, Instant from) {
        JsonObject product = catalogProduct(productId);
        String ruleName = Json.arr(product, "expirations").size() > 0 ? Json.arr(product, "expirations").get(0).getAsString() : null;
        for (JsonElement r : Json.arr(catalog, "expirations")) {
            JsonObject rule = r.getAsJsonObject();
            if (!String.valueOf(ruleName).equals(Json.str(rule, "rule"))) {
                continue;
            }
            if ("DURATION".equals(Json.str(rule, "type"))) {
                return from.plus(Json.integer(rule, "minutes", 0), ChronoUnit.MINUTES);
            }
            ZoneId zone = ZoneId.of(Json.str(catalog, "timezone"));
            LocalTime endOfDay = LocalTime.parse(Json.str(catalog, "businessEndOfDay"));
            ZonedDateTime local = from.atZone(zone);
            ZonedDateTime end = local.toLocalDate().atTime(endOfDay).atZone(zone);
            if (!end.isAfter(local)) {
                end = end.plusDays(1);
            }
            return end.toInstant().plus(Json.integer(rule, "minutes", 0), ChronoUnit.MINUTES);
        }
        return from.plus(90, ChronoUnit.MINUTES);
    }

    // ------------------------------------------------------------ transit accounts

    private JsonObject transitAccount(JsonObject account, String id) {
        for (JsonElement ta : Json.arr(account, "transitAccounts")) {
            if (String.valueOf(id).equals(Json.str(ta.getAsJsonObject(), "id"))) {
                return ta.getAsJsonObject();
            }
        }
        throw new GqlError("invalid-request", "transit-account-not-found");
    }

    private List<JsonObject> transitAccounts(JsonObject account) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement ta : Json.arr(account, "transitAccounts")) {
            out.add(transitAccountView(account, ta.getAsJsonObject()));
        }
        return out;
    }

    private static JsonObject transitAccountView(JsonObject account, JsonObject ta) {
        JsonObject v = ta.deepCopy();
        v.addProperty("userId", Json.str(account, "userId"));
        for (JsonElement c : Json.arr(v, "transitCards")) {
            c.getAsJsonObject().addProperty("signature", Json.sha256(Json.str(c.getAsJsonObject(), "uuid") + "|" + Json.str(account, "userId")));
        }
        return v;
    }

    private static void addValue(JsonObject ta, String bucketType, int amount) {
        JsonObject sv = Json.obj(ta, "storedValue");
        if (sv == null) {
            sv = new JsonObject();
            sv.addProperty("balance", 0);
            sv.add("buckets", new JsonArray());
            ta.add("storedValue", sv);
        }
        sv.addProperty("balance", Json.integer(sv, "balance", 0) + amount);
        String type = bucketType != null ? bucketType : "POST_TAX";
        JsonObject bucket = null;
        for (JsonElement b : Json.arr(sv, "buckets")) {
            if (type.equals(Json.str(b.getAsJsonObject(), "bucketType"))) {
                bucket = b.getAsJsonObject();
            }
        }
        if (bucket == null) {
            bucket = new JsonObject();
            bucket.addProperty("id", "b-" + UUID.randomUUID());
            bucket.addProperty("redeemSequence", Json.arr(sv, "buckets").size() + 1);
            bucket.addProperty("bucketType", type);
            bucket.addProperty("amount", 0);
            JsonArray buckets = Json.arr(sv, "buckets");
            buckets.add(bucket);
            sv.add("buckets", buckets);
        }
        bucket.addProperty("amount", Json.integer(bucket, "amount", 0) + amount);
    }

    private JsonObject updateTransitCard(JsonObject account, JsonObject input) {
        String uuid = Json.str(input, "uuid");
        for (JsonElement ta : Json.arr(account, "transitAccounts")) {
            for (JsonElement c : Json.arr(ta.getAsJsonObject(), "transitCards")) {
                JsonObject card = c.getAsJsonObject();
                if (uuid != null && uuid.equals(Json.str(card, "uuid"))) {
                    if (Json.str(input, "nickname") != null) {
                        card.addProperty("nickname", Json.str(input, "nickname"));
                    }
                    if (Json.str(input, "riderType") != null) {
                        card.addProperty("riderType", Json.str(input, "riderType"));
                    }
                    return card;
                }
            }
        }
        throw new GqlError("invalid-request", "transit-card-not-found");
    }

    /** Turns auto-load on (with its amount, threshold and the account's payment method) or off; answers {response: true}. */
    private JsonObject setAutoLoad(JsonObject account, JsonObject input, boolean enabled) {
        if (input == null) {
            throw new GqlError("invalid-request", "missing-auto-load-input");
        }
        JsonObject ta = transitAccount(account, Json.str(input, "transitAccountId"));
        if (enabled) {
            if (!ta.has("isAutoPurchasable") || !ta.get("isAutoPurchasable").getAsBoolean()) {
                throw new GqlError("invalid-request", "auto-load-not-available");
            }
            int amount = Json.integer(input, "reloadAmount", 0);
            if (amount <= 0 || Json.integer(input, "reloadThreshold", -1) < 0) {
                throw new GqlError("invalid-request", "auto-load-amount-invalid");
            }
            JsonObject autoLoad = new JsonObject();
            autoLoad.addProperty("reloadAmount", amount);
            autoLoad.addProperty("reloadThreshold", Json.integer(input, "reloadThreshold", 0));
            autoLoad.addProperty("paymentMethodId", Json.str(storedMethod(account, Json.str(input, "paymentMethodId")), "id"));
            ta.add("autoLoad", autoLoad);
        } else {
            ta.remove("autoLoad");
        }
        ta.addProperty("autoLoadEnabled", enabled);
        return response(new JsonPrimitive(true));
    }

    /** Makes an auto-renew profile for a catalog product paid with one of the account's methods; answers its id. */
    private JsonObject enableAutoRenew(JsonObject account, JsonObject input) {
        if (input == null) {
            throw new GqlError("invalid-request", "missing-auto-renew-input");
        }
        String billing = String.valueOf(Json.str(input, "billingProfileId"));
        // A transit account's stored value (the "sv-" method the account lists) may pay renewals too.
        JsonObject method = billing.startsWith("sv-") ? storedValueMethod(account, billing) : storedMethod(account, billing);
        String sku = Json.str(input, "productSku");
        if (sku == null || catalogProduct(sku) == null) {
            throw new GqlError("invalid-request", "product-not-found");
        }
        JsonArray profiles = Json.arr(account, "autoRenewProfiles");
        for (JsonElement p : profiles) {
            if (sku.equals(Json.str(p.getAsJsonObject(), "productSku"))) {
                throw new GqlError("invalid-request", "auto-renew-exists");
            }
        }
        JsonObject profile = new JsonObject();
        profile.addProperty("id", "ar-" + UUID.randomUUID());
        profile.addProperty("productSku", sku);
        profile.addProperty("billingProfileId", Json.str(method, "id"));
        profile.addProperty("userId", Json.str(account, "userId"));
        profile.addProperty("created", now().toString());
        profiles.add(profile);
        account.add("autoRenewProfiles", profiles);
        return response(profile.get("id"));
    }

    private JsonObject storedValueMethod(JsonObject account, String id) {
        JsonObject m = new JsonObject();
        m.addProperty("id", "sv-" + Json.str(transitAccount(account, id.substring(3)), "id"));
        return m;
    }

    private JsonObject disableAutoRenew(JsonObject account, JsonObject input) {
        String id = input == null ? null : Json.str(input, "autoRenewProfileId");
        JsonArray profiles = Json.arr(account, "autoRenewProfiles");
        for (JsonElement p : profiles) {
            if (String.valueOf(id).equals(Json.str(p.getAsJsonObject(), "id"))) {
                profiles.remove(p);
                return response(new JsonPrimitive(true));
            }
        }
        throw new GqlError("invalid-request", "auto-renew-profile-not-found");
    }

    private static JsonObject response(JsonElement value) {
        JsonObject o = new JsonObject();
        o.add("response", value);
        return o;
    }

    /** Checks the code and adds its product to the account (a free order; its tickets held by the device appId). */
    private JsonObject validatePromoCode(JsonObject account, String code, String appId) {
        for (JsonElement p : promos) {
            JsonObject promo = p.getAsJsonObject();
            if (String.valueOf(Json.str(promo, "code")).equalsIgnoreCase(String.valueOf(code))) {
                if (!now().isBefore(Instant.parse(Json.str(promo, "expires")))) {
                    throw new GqlError("invalid-request", "promo-code-expired");
                }
                issue(account, Json.str(promo, "productId"), 1, 0, null, appId);
                JsonObject o = new JsonObject();
                o.addProperty("productName", Json.str(promo, "productName"));
                return o;
            }
        }
        throw new GqlError("invalid-request", "promo-code-invalid");
    }

    // ------------------------------------------------------------ content

    private final class Content implements Resolver {
        private final String scope;

        Content(String scope, Map<String, String> headers) {
            this.scope = scope;
        }

        public String typename() {
            return "Content";
        }

        public Object field(String name, JsonObject args) {
            String known = Json.str(args, "ifHashDifferent");
            switch (name) {
                case "config":
                    return hashed(served("config.json"), known, true);
                case "locales":
                    return hashed(served("copy.json"), known, false);
                case "catalog": {
                    JsonObject c = catalog.deepCopy();
                    c.remove("currency");
                    return hashed(c, known, true);
                }
                case "menu":
                    return menuFor(Json.str(args, "accessToken"), known);
                case "ticketAnimations": {
                    Set<String> ignore = new HashSet<>();
                    for (JsonElement i : Json.arr(args, "ignore")) {
                        ignore.add(i.getAsString());
                    }
                    List<JsonObject> out = new ArrayList<>();
                    for (JsonElement a : animations) {
                        if (!ignore.contains(Json.str(a.getAsJsonObject(), "slug"))) {
                            out.add(a.getAsJsonObject());
                        }
                    }
                    return out;
                }
                case "securityCodes":
                    return securityCodes(scope, Json.integer(args, "pastDayCount", 0), Json.integer(args, "futureDayCount", 0));
                default:
                    throw new GqlError("invalid-request", "Unknown content field " + name);
            }
        }
    }

    /** The object with its content hash set, or null when the caller already holds that hash. */
    private static JsonObject hashed(JsonObject content, String knownHash, boolean hashIsField) {
        if (content == null) {
            return null;
        }
        JsonObject c = content.deepCopy();
        c.remove("hash");
        String hash = Json.sha256(c.toString()).substring(0, 16);
        if (hash.equalsIgnoreCase(String.valueOf(knownHash))) {
            return null;
        }
        c.addProperty("hash", hash);
        return c;
    }

    /** The content as set through setContent, else as seeded. */
    private JsonObject served(String name) {
        JsonObject set = servedContent.get(name);
        return set != null ? set.deepCopy() : bundled(name);
    }

    /** stubs/data/<name> if present, else the app's bundled src/main/assets/json/<name>, as the server's copy. */
    private static JsonObject bundled(String name) {
        try {
            String text = Json.resource(name);
            if (text == null) {
                File asset = new File("src/main/assets/json/" + name);
                if (!asset.isFile()) {
                    return null;
                }
                text = new String(Files.readAllBytes(asset.toPath()), StandardCharsets.UTF_8);
            }
            JsonObject o = com.google.gson.JsonParser.parseString(text).getAsJsonObject();
            return o.has("locales") && o.get("locales").isJsonObject() ? o.getAsJsonObject("locales") : o;
        } catch (java.io.IOException e) {
            throw new GqlError("error-internal", "content-unreadable");
        }
    }

    /** The menu; with an access token, auth-only products are shown disabled unless the rider may buy them. */
    private JsonObject menuFor(String accessToken, String knownHash) {
        JsonObject m = menu.deepCopy();
        m.remove("currency");
        boolean authenticated = accessToken != null && !accessToken.isEmpty();
        JsonObject account = authenticated ? accountForToken(accessToken) : null;
        JsonArray nodes = new JsonArray();
        Set<String> hidden = new HashSet<>();
        for (JsonElement n : Json.arr(m, "nodes")) {
            JsonObject node = n.getAsJsonObject();
            boolean authOnly = node.has("authOnly") && node.get("authOnly").getAsBoolean();
            node.remove("authOnly");
            if (authOnly && !authenticated) {
                hidden.add(Json.str(node, "key"));
                continue;
            }
            if ("MenuNodeProduct".equals(Json.str(node, "__typename"))) {
                node.addProperty("disabled", authOnly && !hasReducedFare(account));
            }
            nodes.add(node);
        }
        for (JsonElement n : nodes) {
            JsonArray items = Json.arr(n.getAsJsonObject(), "items");
            JsonArray kept = new JsonArray();
            for (JsonElement i : items) {
                if (!hidden.contains(i.getAsString())) {
                    kept.add(i);
                }
            }
            if (n.getAsJsonObject().has("items")) {
                n.getAsJsonObject().add("items", kept);
            }
        }
        m.add("nodes", nodes);
        JsonObject withHash = hashed(m, knownHash, true);
        if (withHash != null) {
            withHash.addProperty("currency", Json.str(menu, "currency"));
        }
        return withHash;
    }

    /** One code a day from pastDayCount days ago to futureDayCount days ahead, each expiring at the end of its day. */
    private List<JsonObject> securityCodes(String scope, int past, int future) {
        ZoneId zone = ZoneId.of(Json.str(catalog, "timezone"));
        LocalDate today = now().atZone(zone).toLocalDate();
        List<JsonObject> out = new ArrayList<>();
        for (int d = -Math.max(0, past); d <= Math.max(0, future); d++) {
            LocalDate day = today.plusDays(d);
            JsonObject c = new JsonObject();
            c.addProperty("id", day.toString());
            c.addProperty("code", hmac(Json.str(settings, "securityCodeSecret"), scope + "|" + day).replaceAll("[^A-Za-z0-9]", "").substring(0, 8).toUpperCase(Locale.ROOT));
            c.addProperty("expirationTime", day.plusDays(1).atStartOfDay(zone).toEpochSecond() - 1);
            out.add(c);
        }
        return out;
    }

    // ------------------------------------------------------------ next arrivals

    private final class Arrivals implements Resolver {
        public String typename() {
            return "Arrivals";
        }

        public Object field(String name, JsonObject args) {
            switch (name) {
                case "alerts": {
                    List<JsonObject> out = new ArrayList<>();
                    for (JsonElement a : Json.arr(stops, "alerts")) {
                        for (JsonElement p : Json.arr(a.getAsJsonObject(), "activePeriod")) {
                            JsonObject period = p.getAsJsonObject();
                            if (!now().isBefore(Instant.parse(Json.str(period, "start"))) && now().isBefore(Instant.parse(Json.str(period, "end")))) {
                                out.add(a.getAsJsonObject());
                                break;
                            }
                        }
                    }
                    return out;
                }
                case "arrivalsByStop":
                    return arrivalsByStop(Json.arr(args, "stopIds"), Json.str(args, "minutesFromNow"));
                default:
                    throw new GqlError("invalid-request", "Unknown arrivals field " + name);
            }
        }
    }

    /** Scheduled departures of each stop's routes (every headwayMinutes between first and last) within the window; an unknown stop id fails the request. */
    private List<JsonObject> arrivalsByStop(JsonArray stopIds, String minutesFromNow) {
        int window;
        try {
            window = Integer.parseInt(String.valueOf(minutesFromNow).trim());
        } catch (NumberFormatException e) {
            throw new GqlError("invalid-request", "minutes-from-now-invalid");
        }
        ZoneId zone = ZoneId.of(Json.str(catalog, "timezone"));
        ZonedDateTime now = now().atZone(zone);
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement id : stopIds) {
            boolean known = false;
            for (JsonElement s : Json.arr(stops, "stops")) {
                known |= id.getAsString().equals(Json.str(s.getAsJsonObject(), "stopId"));
            }
            if (!known) {
                throw new GqlError("invalid-request", "stop-not-found");
            }
            for (JsonElement s : Json.arr(stops, "stops")) {
                JsonObject stop = s.getAsJsonObject();
                if (!id.getAsString().equals(Json.str(stop, "stopId"))) {
                    continue;
                }
                JsonObject result = stop.deepCopy();
                result.remove("routes");
                result.addProperty("updatedAt", now().toString());
                JsonArray routeData = new JsonArray();
                for (JsonElement r : Json.arr(stop, "routes")) {
                    JsonObject route = r.getAsJsonObject();
                    JsonObject rd = new JsonObject();
                    for (String f : new String[] {"routeId", "arrivalsLayoutId", "routeShortName", "routeLongName", "routeDesc", "routeType", "routeColor", "routeTextColor"}) {
                        rd.add(f, route.has(f) ? route.get(f) : JsonNull.INSTANCE);
                    }
                    JsonArray arrivals = new JsonArray();
                    for (int day = -1; day <= 1; day++) {
                        LocalDate date = now.toLocalDate().plusDays(day);
                        ZonedDateTime t = date.atTime(LocalTime.parse(Json.str(route, "firstDeparture"))).atZone(zone);
                        ZonedDateTime last = date.atTime(LocalTime.parse(Json.str(route, "lastDeparture"))).atZone(zone);
                        for (; !t.isAfter(last); t = t.plusMinutes(Json.integer(route, "headwayMinutes", 15))) {
                            long seconds = Duration.between(now, t).getSeconds();
                            if (seconds < 0 || seconds > window * 60L) {
                                continue;
                            }
                            int secondOfDay = t.toLocalTime().toSecondOfDay();
                            JsonObject a = new JsonObject();
                            a.addProperty("tripId", Json.str(route, "routeId") + "-" + date + "-" + secondOfDay);
                            a.addProperty("arrivalTime", secondOfDay);
                            a.addProperty("departureTime", secondOfDay);
                            a.addProperty("stopSequence", Json.integer(route, "stopSequence", 1));
                            a.addProperty("stopHeadsign", Json.str(route, "headsign"));
                            a.addProperty("pickupType", "REGULAR");
                            a.addProperty("dropOffType", "REGULAR");
                            a.addProperty("timepoint", true);
                            a.addProperty("routeId", Json.str(route, "routeId"));
                            a.addProperty("tripHeadsign", Json.str(route, "headsign"));
                            a.add("tripShortName", JsonNull.INSTANCE);
                            a.addProperty("directionId", Json.integer(route, "directionId", 0));
                            a.addProperty("serviceId", Json.str(route, "serviceId"));
                            a.addProperty("secondsToArrival", seconds);
                            a.addProperty("scheduledArrivalTime", secondOfDay);
                            a.addProperty("scheduledArrivalDate", t.toOffsetDateTime().toString());
                            a.add("realTimeSecondsToArrival", JsonNull.INSTANCE);
                            a.add("realTimeArrivalTime", JsonNull.INSTANCE);
                            a.addProperty("realTimeArrivalDate", "");
                            arrivals.add(a);
                        }
                    }
                    rd.add("arrivals", arrivals);
                    routeData.add(rd);
                }
                result.add("routeData", routeData);
                out.add(result);
            }
        }
        return out;
    }

    // ------------------------------------------------------------ helpers

    static String hmac(String secret, String message) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(mac.doFinal(message.getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
