// Stand-in for the identity-check servers the app reaches besides its backend: the fast-registration
// providers the backend offers (v1/available_providers), and IPification's token and user-info endpoints
// ({ipifBaseUrl}/auth/realms/ipification/protocol/openid-connect/*), which exchange the code that the
// IPification SDK stand-in (ipauth.AuthService) issues for a number it confirmed, and answer the operator's
// data on that subscriber from the stand-in's own register. The Unico face check's host ({unicoHostMicroService}
// = {base}/unico): the JWT and SDK token calls, and the processes its web flow opens (POST betshop/unico/process
// with the flow's user data: approved when they name the account's holder) and the app reads back
// (POST betshop/unico/process/{id}); PUT v2/account/unico keeps the flow's outcome on the player's account
// (an approved face check verifies the player).
// The Sumsub host ({sumsubHostMicroService} = {base}/sumsub/): the access token for a level opens the account's
// applicant (review "init"), the applicant record carries the review that Sumsub's reviewer (review(...), a test's
// call) decides; PUT v2/account/sumsub keeps the status the app read on the player's account.
// itsme and Blinking: v1/register_externally opens a session on the provider's page ({base}/external/{provider}/{session}),
// a form where the person gives their data; it returns to {base}/external/return with the session and a uuid (or
// itsme's error when cancelled), and v1/external_account_information answers what the person gave for that session;
// a player's v1/verify_externally session, once completed, keeps the provider on the account (externalAccountInfo).
package stubs.backend;

import static stubs.backend.Reply.obj;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/** The identity providers: what the backend offers and the operator's phone check. */
public final class IdentityRoutes implements Routes.Group {

    private static final String IPIF = "auth/realms/ipification/protocol/openid-connect/";

    /** The operator's register: a subscriber's number (digits) to what the operator holds on them. */
    private final Map<String, Map<String, Object>> subscribers = new ConcurrentHashMap<>();
    /** Access tokens issued by the token endpoint, to the number they were issued for. */
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** Unico tokens issued (JWT and SDK token) to the account id they were issued for. */
    private final Map<String, Integer> unicoTokens = new ConcurrentHashMap<>();
    /** Unico processes the web flow opened, by id. */
    private final Map<String, Map<String, Object>> processes = new ConcurrentHashMap<>();
    /** Sumsub applicants, by the account id they were opened for. */
    private final Map<Integer, Map<String, Object>> applicants = new ConcurrentHashMap<>();
    /** itsme/Blinking sessions by id: the provider, and the person once the page was completed. */
    private final Map<String, Map<String, Object>> externalSessions = new ConcurrentHashMap<>();
    /**
     * The fast-registration and verification providers the backend offers, in its order: none unless a test offers
     * some before the app starts (the app loads them at its start; UNICO sends a verified player's withdrawal and
     * details through Unico).
     */
    public final List<String> providers = new CopyOnWriteArrayList<>();
    private final String clientId;
    private final String clientSecret;
    private final AuthRoutes auth;
    private final String base;

    public IdentityRoutes(String clientId, String clientSecret, AuthRoutes auth, String base) {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.auth = auth;
        this.base = base;
        subscriber("38267123456", "Ana", "Vuković", "1991-03-08", "F", "0803991215011",
                "ana.vukovic@example.me", "Bulevar Svetog Petra Cetinjskog 12", "Podgorica", "81000");
    }

    /** Adds a subscriber to the operator's register. */
    public void subscriber(String number, String givenName, String familyName, String birthdate, String gender,
            String personalId, String email, String street, String locality, String postalCode) {
        subscribers.put(number, obj("given_name", givenName, "family_name", familyName, "birthdate", birthdate,
                "gender", gender, "personal_identification_number", personalId, "email", email,
                "address", obj("street_address", street, "locality", locality, "postal_code", postalCode)));
    }

    @Override
    public void register(Routes r) {
        r.get("v1/available_providers", call -> Reply.payload(obj("availableProviders", List.copyOf(providers))));
        r.post(IPIF + "token", this::token);
        r.post(IPIF + "userinfo", this::userInfo);
        r.post("unico/betshop/unico/jwt", call -> unicoToken(auth.player(call).accountId));
        r.post("unico/betshop/unico/token", call -> unicoToken(accountOf(call).accountId));
        r.post("unico/betshop/unico/process", this::openProcess);
        r.post("unico/betshop/unico/process/{id}", this::process);
        r.put("v2/account/unico", this::saveUnico);
        r.post("sumsub/token", this::sumsubToken);
        r.post("sumsub/applicant", call -> Reply.raw(applicants.getOrDefault(accountOf(call).accountId, obj())));
        r.put("v2/account/sumsub", this::saveSumsub);
        r.post("v1/register_externally", call -> openExternal(call, null));
        r.post("v1/verify_externally", call -> openExternal(call, auth.player(call)));
        r.get("external/{provider}/{session}", this::externalPage);
        r.post("external/{provider}/{session}", this::completeExternal);
        r.get("external/return", call -> page("<p>Verification finished: return to the app.</p>"));
        r.get("v1/external_account_information", this::externalAccount);
    }

    /** RegisterExternallyRequest {provider}: a new session on that provider's page, for a player verifying their account or a registration. */
    private Reply openExternal(Call call, Accounts.Account account) {
        String provider = field(call.body, "provider");
        if (!"ITSME".equals(provider) && !"BLINKING".equals(provider)) {
            return Reply.error(400, "UNKNOWN_PROVIDER", "No external provider " + provider);
        }
        String session = UUID.randomUUID().toString();
        externalSessions.put(session, obj("provider", provider, "account", account));
        return Reply.payload(obj("externalProviderURL", base + "/external/" + provider + "/" + session));
    }

    private Map<String, Object> externalSession(Call call) {
        Map<String, Object> session = externalSessions.get(call.pathParam("session"));
        if (session == null || !session.get("provider").equals(call.pathParam("provider"))) {
            throw new Reply.Failure(new Reply(404, "<p>No such session</p>".getBytes(StandardCharsets.UTF_8)).header("Content-Type", "text/html"));
        }
        return session;
    }

    private static Reply page(String html) {
        return new Reply(200, ("<html><body>" + html + "</body></html>").getBytes(StandardCharsets.UTF_8))
                .header("Content-Type", "text/html; charset=utf-8");
    }

    /** The provider's page: the person's data, confirmed or cancelled. */
    private Reply externalPage(Call call) {
        externalSession(call);
        return page("<form method=\"post\"><input name=\"firstName\" placeholder=\"First name\">"
                + "<input name=\"lastName\" placeholder=\"Last name\"><input name=\"birthday\" placeholder=\"YYYY-MM-DD\">"
                + "<input name=\"personalId\" placeholder=\"Personal id\"><input name=\"email\" placeholder=\"E-mail\">"
                + "<button name=\"answer\" value=\"confirm\">Confirm</button><button name=\"answer\" value=\"cancel\">Cancel</button></form>");
    }

    /** The page's form: the person is kept on the session and the page returns to the app with it, or with the error. */
    private Reply completeExternal(Call call) {
        Map<String, Object> session = externalSession(call);
        String back;
        if ("cancel".equals(call.form("answer"))) {
            back = "error=access_denied&error_description=" + java.net.URLEncoder.encode("The person cancelled", StandardCharsets.UTF_8);
        } else {
            for (String name : List.of("firstName", "lastName", "birthday", "personalId", "email")) {
                session.put(name, call.form(name));
            }
            session.put("uuid", UUID.randomUUID().toString());
            if (session.get("account") instanceof Accounts.Account account) {
                account.details.put("externalAccountInfo", obj("provider", session.get("provider"),
                        "providerId", call.pathParam("session"), "status", "COMPLETED"));
            }
            back = "session=" + call.pathParam("session") + "&uuid=" + session.get("uuid");
        }
        return new Reply(302, new byte[0]).header("Location", base + "/external/return?" + back);
    }

    /** What the person gave on the provider's page for the session (provider, providerId = session). */
    private Reply externalAccount(Call call) {
        Map<String, Object> session = externalSessions.get(String.valueOf(call.query("providerId")));
        if (session == null || !session.get("provider").equals(call.query("provider")) || !session.containsKey("uuid")) {
            return Reply.error(404, "NOT_FOUND", "No completed session " + call.query("providerId"));
        }
        return Reply.payload(obj("firstName", session.get("firstName"), "lastName", session.get("lastName"),
                "birthday", session.get("birthday"), "personalId", session.get("personalId"), "email", session.get("email")));
    }

    /** An access token for the account's applicant, opened at the level asked for when it has none. */
    private Reply sumsubToken(Call call) {
        Accounts.Account account = accountOf(call);
        applicants.computeIfAbsent(account.accountId, id -> obj("id", UUID.randomUUID().toString(),
                "levelName", String.valueOf(field(call.body, "levelName")), "review", obj("reviewStatus", "init")));
        account.details.put("applicantId", applicants.get(account.accountId).get("id"));
        return Reply.raw(obj("token", UUID.randomUUID().toString()));
    }

    /** Sumsub's reviewer completes the review of the account's applicant: answer GREEN or RED (rejectType FINAL or RETRY). */
    public void review(int accountId, String answer, String rejectType) {
        Map<String, Object> applicant = applicants.get(accountId);
        if (applicant == null) throw new IllegalStateException("No applicant for account " + accountId);
        applicant.put("review", obj("reviewStatus", "completed", "reviewResult", obj("reviewAnswer", answer, "reviewRejectType", rejectType)));
    }

    /** UpdateSumSubRequest: the status the app read for the player's own applicant. */
    private Reply saveSumsub(Call call) {
        Accounts.Account account = auth.player(call);
        String applicantId = field(call.body, "applicantId");
        Map<String, Object> applicant = applicants.get(account.accountId);
        if (applicantId != null && (applicant == null || !applicant.get("id").equals(applicantId))) {
            return Reply.error(400, "UNKNOWN_APPLICANT", "No applicant " + applicantId + " for this account");
        }
        account.details.put("sumsubStatusDTO", String.valueOf(field(call.body, "sumsubStatus")));
        return Reply.raw(obj());
    }

    private Reply unicoToken(int accountId) {
        String token = UUID.randomUUID().toString();
        unicoTokens.put(token, accountId);
        return Reply.raw(obj("token", token));
    }

    private Accounts.Account accountOf(Call call) {
        String id = field(call.body, "accountId");
        for (Accounts.Account a : auth.accounts().all) {
            if (String.valueOf(a.accountId).equals(id)) return a;
        }
        throw new Reply.Failure(Reply.error(404, "NOT_FOUND", "No account " + id));
    }

    /**
     * The web flow's capture: {token, accountId, fullName, duiValue}. The token must be one issued for that account;
     * the face is the holder's when the flow's name is the account's.
     */
    private Reply openProcess(Call call) {
        Accounts.Account account = accountOf(call);
        Integer owner = unicoTokens.get(String.valueOf(field(call.body, "token")));
        if (owner == null || owner != account.accountId) return Reply.error(401, "invalid_token", "Unknown Unico token");
        boolean holder = account.fullName().equalsIgnoreCase(String.valueOf(field(call.body, "fullName")).trim());
        String id = UUID.randomUUID().toString();
        Map<String, Object> process = obj("id", id, "accountId", account.accountId, "state", "FINISHED",
                "result", holder ? "APPROVED" : "REJECTED");
        processes.put(id, process);
        return Reply.raw(obj("process", process));
    }

    /** A process the web flow opened, to the account it was opened for. */
    private Reply process(Call call) {
        Map<String, Object> process = processes.get(call.pathParam("id"));
        if (process == null || !process.get("accountId").equals(accountOf(call).accountId)) {
            return Reply.error(404, "NOT_FOUND", "No such process");
        }
        return Reply.raw(obj("process", process));
    }

    /** UpdateUnicoRequest: the status the flow reported, for a process of this player. */
    private Reply saveUnico(Call call) {
        Accounts.Account account = auth.player(call);
        String processId = field(call.body, "unicoProcessId");
        Map<String, Object> process = processId == null ? null : processes.get(processId);
        if (process == null || !process.get("accountId").equals(account.accountId)) {
            return Reply.error(400, "UNKNOWN_PROCESS", "No Unico process " + processId + " for this account");
        }
        account.details.put("unicoProcessId", processId);
        account.details.put("unicoStatus", String.valueOf(field(call.body, "unicoStatus")));
        if ("APPROVED".equals(process.get("result")) && "APPROVED".equals(field(call.body, "unicoStatus"))) account.verified = true;
        return Reply.raw(obj());
    }

    /** A string or number field of a flat JSON body, or null. */
    private static String field(String body, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern
                .compile("\"" + name + "\"\\s*:\\s*(?:\"((?:[^\"\\\\]|\\\\.)*)\"|(-?[0-9.]+))").matcher(body == null ? "" : body);
        return m.find() ? (m.group(1) != null ? m.group(1) : m.group(2)) : null;
    }

    /** OAuth authorization-code grant: the code names the number the SDK confirmed against the SIM. */
    private Reply token(Call call) {
        if (!clientId.equals(call.form("client_id")) || !clientSecret.equals(call.form("client_secret"))) {
            return Reply.error(401, "invalid_client", "Unknown client or wrong secret");
        }
        if (!"authorization_code".equals(call.form("grant_type"))) {
            return Reply.error(400, "unsupported_grant_type", "Only authorization_code is granted");
        }
        String number;
        try {
            number = new String(Base64.getUrlDecoder().decode(String.valueOf(call.form("code"))), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return Reply.error(400, "invalid_grant", "The code is not one this server issued");
        }
        if (!number.matches("[0-9]{6,15}")) return Reply.error(400, "invalid_grant", "The code is not one this server issued");
        String token = UUID.randomUUID().toString();
        tokens.put(token, number);
        return Reply.raw(obj("access_token", token, "token_type", "Bearer", "expires_in", 300));
    }

    /** The operator's data on the subscriber the access token was issued for. */
    private Reply userInfo(Call call) {
        String number = tokens.get(String.valueOf(call.form("access_token")));
        if (number == null) return Reply.error(401, "invalid_token", "Unknown access token");
        Map<String, Object> data = subscribers.get(number);
        if (data == null) return Reply.error(404, "NOT_FOUND", "The operator holds no data on " + number);
        return Reply.raw(data);
    }
}
