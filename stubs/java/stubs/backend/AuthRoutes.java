// Stand-in for the app's backend (the betting REST API): authentication and the player's account.
// The OAuth token endpoint the app's AuthenticationManager talks to (POST /oauth/token at the host
// root, url-encoded form, client credentials as HTTP Basic with the hourly client secret of the
// app's ClientSecretGenerator), the OTP code call, logout, and the account calls of ApiService
// (GET v2/account, GET v2/account/balance-info). It issues random opaque tokens with an expiry,
// keeps one session per login (guest or player) and checks every token against it. Shapes follow
// the app's AuthResponse, LoginResponse, ErrorResponse (auth), LogoutResponse and
// MyAccountResponse / MyAccountPayload / AccountBalancesPayload.
package stubs.backend;

import static stubs.backend.Reply.obj;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.LongSupplier;

import stubs.backend.Accounts.Account;

/** Token endpoint, OTP, logout and account routes, computed from the accounts and the request. */
public final class AuthRoutes implements Routes.Group {

    /** grant_type values of the app's TokenType. */
    public static final String GRANT_GENERAL = "general";
    public static final String GRANT_ACCOUNT = "account";
    public static final String GRANT_OTP = "otp";
    public static final String GRANT_REFRESH = "refresh_token";
    /** Scopes as AuthenticationManager reads them (isLogged: the scope contains ACCOUNT). */
    public static final String SCOPE_GENERAL = "GENERAL";
    public static final String SCOPE_ACCOUNT = "ACCOUNT";
    public static final String TOKEN_TYPE = "bearer";
    public static final String PLATFORM = "MOBILE";
    /** How long an OTP code sent by get-otp-code can be used (once). */
    public static final long OTP_SECONDS = 300;

    private static final DateTimeFormatter HOUR = DateTimeFormatter.ofPattern("yyyyMMddHH").withZone(ZoneOffset.UTC);

    /** A login: a guest (account null) or a player; its current token pair. */
    private static final class Session {
        final String id;
        final Account account;
        String accessToken;
        long accessExpiresAt;
        String refreshToken;
        long refreshExpiresAt;
        long createdAt;

        Session(String id, Account account) {
            this.id = id;
            this.account = account;
        }

        String scope() {
            return account == null ? SCOPE_GENERAL : SCOPE_ACCOUNT;
        }
    }

    private static final class Otp {
        final String code;
        final long expiresAt;

        Otp(String code, long expiresAt) {
            this.code = code;
            this.expiresAt = expiresAt;
        }
    }

    private final Accounts accounts;
    private final Languages languages;
    private final String clientId;
    private final String baseSecret;
    private final long accessSeconds;
    private final long refreshSeconds;
    /** Wall time for the hourly client secret: the app derives it from its own Date(), not from the stand-in's clock. */
    private final LongSupplier wallClock;
    private final SecureRandom random = new SecureRandom();

    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, Session> byAccessToken = new HashMap<>();
    private final Map<String, Session> byRefreshToken = new HashMap<>();
    private final Map<String, Otp> otps = new HashMap<>();
    /** A player's casino promotion balance (CasinoRoutes sets it: the running promotion's bonus); none without it. */
    java.util.function.ToDoubleFunction<Account> casinoPromoBalance = a -> 0.0;

    public AuthRoutes(Accounts accounts, Languages languages, String clientId, String baseSecret,
                      long accessSeconds, long refreshSeconds, LongSupplier wallClock) {
        this.accounts = accounts;
        this.languages = languages;
        this.clientId = clientId;
        this.baseSecret = baseSecret;
        this.accessSeconds = accessSeconds;
        this.refreshSeconds = refreshSeconds;
        this.wallClock = wallClock;
    }

    @Override
    public void register(Routes r) {
        r.post("oauth/token", this::token);
        r.post("v1/get-otp-code", this::otpCode);
        r.post("logout", this::logout);
        r.get("v2/account", this::account);
        r.get("v2/account/balance-info", this::balances);
    }

    public Accounts accounts() {
        return accounts;
    }

    /** The OTP code last sent to this user (the SMS a test would read), or null when none is usable. */
    public synchronized String otpCodeOf(String username) {
        Account account = accounts.byUsername(username);
        Otp otp = account == null ? null : otps.get(account.username);
        return otp == null ? null : otp.code;
    }

    /** The client secret the app sends in the given hour: sha512hex(baseSecret + yyyyMMddHH UTC). */
    public String clientSecretAt(long millis) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-512")
                    .digest((baseSecret + HOUR.format(Instant.ofEpochMilli(millis))).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(hash.length * 2);
            for (byte b : hash) hex.append(String.format("%02x", b & 0xFF));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- token endpoint

    private synchronized Reply token(Call call) {
        String lang = language(call);
        checkClient(call, lang);
        String grant = call.form("grant_type");
        if (grant == null || grant.isEmpty()) throw missing("grant_type", lang);
        switch (grant) {
            case GRANT_GENERAL:
                return tokenReply(newSession(null, call.now), false);
            case GRANT_ACCOUNT: {
                String username = required(call, "username", lang);
                String password = required(call, "password", lang);
                Account account = accounts.byUsername(username);
                if (account == null || !account.password.equals(password)) {
                    throw fail(oauthError(400, "invalid_grant", text("bad_credentials", lang)));
                }
                return tokenReply(login(account, call), true);
            }
            case GRANT_OTP: {
                String username = required(call, "username", lang);
                String code = required(call, "otp_code", lang);
                Account account = accounts.byUsername(username);
                Otp otp = account == null ? null : otps.get(account.username);
                if (otp == null || call.now >= otp.expiresAt || !otp.code.equals(code.trim())) {
                    throw fail(oauthError(400, "invalid_grant", text("bad_otp", lang)));
                }
                otps.remove(account.username);
                return tokenReply(login(account, call), true);
            }
            case GRANT_REFRESH: {
                String refreshToken = required(call, "refresh_token", lang);
                Session session = byRefreshToken.get(refreshToken);
                if (session == null || call.now >= session.refreshExpiresAt) {
                    if (session != null) end(session);
                    // 401: the app (TokenAuthenticator) takes a 401 of the refresh call as the end of the session
                    throw fail(oauthError(401, "invalid_token", text("bad_refresh", lang)));
                }
                byAccessToken.remove(session.accessToken);
                byRefreshToken.remove(session.refreshToken);
                issueTokens(session, call.now);
                return tokenReply(session, session.account != null);
            }
            default:
                throw fail(oauthError(400, "unsupported_grant_type", text("bad_grant", lang) + grant));
        }
    }

    /**
     * A player's login. The session_id the app sends is that of its guest session: a live guest
     * session of that id becomes the player's session (its guest tokens stop working); any other
     * id is ignored and the login gets a new session.
     */
    private Session login(Account account, Call call) {
        String sessionId = call.form("session_id");
        Session guest = sessionId == null ? null : sessions.get(sessionId);
        if (guest != null && guest.account == null) {
            end(guest);
            Session session = new Session(guest.id, account);
            sessions.put(session.id, session);
            issueTokens(session, call.now);
            return session;
        }
        return newSession(account, call.now);
    }

    private Session newSession(Account account, long now) {
        Session session = new Session(randomToken(16), account);
        sessions.put(session.id, session);
        issueTokens(session, now);
        return session;
    }

    private void issueTokens(Session session, long now) {
        session.accessToken = randomToken(32);
        session.refreshToken = randomToken(32);
        session.createdAt = now;
        session.accessExpiresAt = now + accessSeconds * 1000;
        session.refreshExpiresAt = now + refreshSeconds * 1000;
        byAccessToken.put(session.accessToken, session);
        byRefreshToken.put(session.refreshToken, session);
    }

    /** Ends a session: its access and refresh tokens stop working. */
    private void end(Session session) {
        sessions.remove(session.id);
        byAccessToken.remove(session.accessToken);
        byRefreshToken.remove(session.refreshToken);
    }

    /**
     * AuthResponse (account_id at the top) and, for a player, LoginResponse (account.account_id):
     * expires_in in seconds, expires_at and created_at in ms (the app compares expires_at with its
     * clock in ms).
     */
    private static Reply tokenReply(Session session, boolean player) {
        return Reply.raw(tokenBody(session, player));
    }

    /** The tokens of a new session of this player, as the token endpoint gives them (an e-mail activation logs him in). */
    synchronized Map<String, Object> loginTokens(Account account, Call call) {
        return tokenBody(login(account, call), true);
    }

    private static Map<String, Object> tokenBody(Session session, boolean player) {
        Map<String, Object> body = obj(
                "access_token", session.accessToken,
                "token_type", TOKEN_TYPE,
                "refresh_token", session.refreshToken,
                "expires_in", (session.accessExpiresAt - session.createdAt) / 1000,
                "scope", session.scope(),
                "expires_at", session.accessExpiresAt,
                "created_at", session.createdAt,
                "session_id", session.id,
                "platform", PLATFORM);
        if (player) {
            String accountId = String.valueOf(session.account.accountId);
            body.put("account_id", accountId);
            body.put("account", obj("account_id", accountId));
        }
        return body;
    }

    /** The Basic client credentials: the client id and the secret of this hour (or of the hour before, for a call built as the hour turned). */
    private void checkClient(Call call, String lang) {
        String header = call.header("Authorization");
        if (header == null || !header.regionMatches(true, 0, "Basic ", 0, 6)) {
            throw fail(oauthError(401, "unauthorized", text("no_client", lang))
                    .header("WWW-Authenticate", "Basic realm=\"oauth2/client\""));
        }
        String decoded;
        try {
            decoded = new String(Base64.getDecoder().decode(header.substring(6).trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            decoded = "";
        }
        int colon = decoded.indexOf(':');
        String id = colon < 0 ? decoded : decoded.substring(0, colon);
        String secret = colon < 0 ? "" : decoded.substring(colon + 1);
        long wall = wallClock.getAsLong();
        boolean ok = id.equals(clientId)
                && (secret.equalsIgnoreCase(clientSecretAt(wall)) || secret.equalsIgnoreCase(clientSecretAt(wall - 3_600_000L)));
        if (!ok) {
            throw fail(oauthError(401, "invalid_client", text("bad_client", lang))
                    .header("WWW-Authenticate", "Basic realm=\"oauth2/client\""));
        }
    }

    // ---------------------------------------------------------------- OTP and logout

    /** POST v1/get-otp-code?username=...: makes a 6-digit code for the player (sent "by SMS": printed, and readable through otpCodeOf). */
    private synchronized Reply otpCode(Call call) {
        String lang = language(call);
        checkClient(call, lang);
        String username = call.query("username");
        if (username == null || username.isBlank()) throw missing("username", lang);
        Account account = accounts.byUsername(username);
        if (account == null) throw fail(oauthError(400, "invalid_grant", text("bad_credentials", lang)));
        String code = String.format("%06d", random.nextInt(1_000_000));
        otps.put(account.username, new Otp(code, call.now + OTP_SECONDS * 1000));
        System.out.println("[backend stand-in] OTP code for " + account.username + " (SMS to " + account.phone + "): " + code);
        return Reply.raw(obj());
    }

    /**
     * POST /logout with the session's access token as Bearer: ends the session (its access and
     * refresh tokens stop working). An access token that has only run out still names its session;
     * an unknown or ended one answers 401.
     */
    private synchronized Reply logout(Call call) {
        String lang = language(call);
        String token = call.bearerToken();
        Session session = token == null ? null : byAccessToken.get(token);
        if (session == null) throw unauthorized(token == null ? "no_token" : "bad_token", lang);
        end(session);
        return Reply.raw(obj());
    }

    // ---------------------------------------------------------------- account

    /** MyAccountResponse: {"payload": MyAccountPayload} of the token's player. */
    Reply account(Call call) {
        Account a = player(call);
        boolean es = "es".equals(language(call));
        Map<String, Object> payload = obj(
                "accountId", a.accountId,
                "nickname", a.username,
                "firstName", a.firstName,
                "lastName", a.lastName,
                "phone", a.phone,
                "email", a.email,
                "street", "",
                "city", "Lima",
                "postalCode", "15001",
                "country", es ? "Perú" : "Peru",
                "passportNumber", "",
                "birthdate", a.birthdate,
                "enableNotifications", true,
                "accountActivationMethod", "EMAIL",
                "enableAutomaticCashOut", true,
                "region", "Lima",
                "newsletterEmail", false,
                "newsletterSms", false,
                "newsletterPush", false,
                "defaultPayin", 5.0,
                "notificationLanguage", language(call),
                "gender", "",
                "enablePayoutRetailTicketToOnlineAccount", false,
                "balances", List.of(balance(a)),
                "createTime", a.createTime,
                "verified", a.verified,
                "acceptedTermsAndConditions", true);
        payload.putAll(a.details);
        return Reply.payload(payload);
    }

    /** MyAccountBalancesResponse: {"payload": [AccountBalancesPayload]}. */
    private Reply balances(Call call) {
        List<Object> list = new ArrayList<>();
        list.add(balance(player(call)));
        return Reply.payload(list);
    }

    private Map<String, Object> balance(Account a) {
        return obj(
                "standardBalanceAmount", a.standardBalance,
                "bonusBalanceAmount", a.bonusBalance,
                "casinoPromoBalanceAmount", casinoPromoBalance.applyAsDouble(a),
                "reservedMoneyAmount", a.reservedMoney,
                "currency", obj("alphabeticCode", a.currency.alphabeticCode,
                        "numericCode", a.currency.numericCode, "rate", a.currency.rate));
    }

    /**
     * The player of the call's bearer token: 401 without a token or with an unknown, ended or
     * expired one; 403 insufficient_scope with a guest token.
     */
    public synchronized Account player(Call call) {
        String lang = language(call);
        String token = call.bearerToken();
        if (token == null) throw unauthorized("no_token", lang);
        Session session = byAccessToken.get(token);
        if (session == null || call.now >= session.accessExpiresAt) throw unauthorized("bad_token", lang);
        if (session.account == null) {
            throw new Reply.Failure(resourceError(403, "insufficient_scope", "ACCESS_DENIED", text("guest", lang))
                    .header("WWW-Authenticate", "Bearer realm=\"meridian\", error=\"insufficient_scope\", scope=\"" + SCOPE_ACCOUNT + "\""));
        }
        return session.account;
    }

    /** The player of a live access token (the socket's access_token), or null for a guest or an unknown token. */
    public synchronized Account playerOfToken(String token) {
        Session session = token == null ? null : byAccessToken.get(token);
        return session == null || System.currentTimeMillis() >= session.accessExpiresAt ? null : session.account;
    }

    /** The player of a session, or null for a guest or an ended one (TicketRoutes' express check finds a ticket's player by it). */
    synchronized Account playerOfSession(String sessionId) {
        Session session = sessions.get(sessionId);
        return session == null ? null : session.account;
    }

    /** The session of the call's live access token (guest or player), or null; TicketRoutes keeps each slip under it. */
    synchronized String sessionIdOf(Call call) {
        String token = call.bearerToken();
        Session session = token == null ? null : byAccessToken.get(token);
        return session == null || call.now >= session.accessExpiresAt ? null : session.id;
    }

    // ---------------------------------------------------------------- errors and texts

    /** What the app's auth ErrorResponse reads: error, error_description, errorMessages. */
    private static Reply oauthError(int status, String error, String description) {
        List<String> messages = new ArrayList<>();
        messages.add(description);
        return new Reply(status, obj("error", error, "error_description", description, "errorMessages", messages));
    }

    private static Reply.Failure fail(Reply reply) {
        return new Reply.Failure(reply);
    }

    private static Reply.Failure missing(String field, String lang) {
        return fail(oauthError(400, "invalid_request", text("missing", lang) + field));
    }

    private static String required(Call call, String field, String lang) {
        String value = call.form(field);
        if (value == null || value.isEmpty()) throw missing(field, lang);
        return value;
    }

    /** 401 of an account call or logout: both the OAuth keys and the backend's error envelope. */
    private static Reply.Failure unauthorized(String key, String lang) {
        String error = "no_token".equals(key) ? "unauthorized" : "invalid_token";
        return new Reply.Failure(resourceError(401, error, "UNAUTHORIZED", text(key, lang))
                .header("WWW-Authenticate", "Bearer realm=\"meridian\"" + ("no_token".equals(key) ? "" : ", error=\"invalid_token\"")));
    }

    private static Reply resourceError(int status, String error, String errorCode, String message) {
        Reply reply = Reply.error(status, errorCode, message);
        @SuppressWarnings("unchecked")
        Map<String, Object> body = (Map<String, Object>) reply.body;
        body.put("error", error);
        body.put("error_description", message);
        return reply;
    }

    /** The language of error texts: the form's locale (login), else Accept-Language, else the default. */
    String language(Call call) {
        String locale = call.form("locale");
        if (locale != null) {
            String tag = locale.split("[-_]")[0].toLowerCase();
            if (languages.isSupported(tag)) return tag;
        }
        return languages.of(call);
    }

    private static final Map<String, String[]> TEXTS = new LinkedHashMap<>();

    static {
        TEXTS.put("bad_credentials", new String[]{"Wrong username or password.", "Usuario o contraseña incorrectos."});
        TEXTS.put("bad_otp", new String[]{"Wrong or expired code.", "Código incorrecto o caducado."});
        TEXTS.put("bad_refresh", new String[]{"Your session has expired. Please log in again.", "Su sesión ha caducado. Inicie sesión de nuevo."});
        TEXTS.put("bad_grant", new String[]{"Unsupported grant type: ", "Tipo de autorización no admitido: "});
        TEXTS.put("missing", new String[]{"Missing parameter: ", "Falta el parámetro: "});
        TEXTS.put("no_client", new String[]{"Full authentication is required to access this resource.", "Se requiere autenticación completa para acceder a este recurso."});
        TEXTS.put("bad_client", new String[]{"Bad client credentials.", "Credenciales de cliente incorrectas."});
        TEXTS.put("no_token", new String[]{"Full authentication is required to access this resource.", "Se requiere autenticación completa para acceder a este recurso."});
        TEXTS.put("bad_token", new String[]{"Invalid or expired access token.", "Token de acceso no válido o caducado."});
        TEXTS.put("guest", new String[]{"Log in to see your account.", "Inicie sesión para ver su cuenta."});
    }

    private static String text(String key, String lang) {
        return TEXTS.get(key)["es".equals(lang) ? 1 : 0];
    }

    private String randomToken(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }
}
