// Stand-in for the app's backend (the betting REST API): the account calls beyond the login -
// forgotten, reset and changed passwords. Every answer is computed from the stand-in's accounts
// (Accounts) and the request; the reset code it issues is "sent" by printing it, as the OTP is.
// Shapes follow the app's ForgotPasswordRequest/Response, ResetPasswordRequest and
// ChangePasswordRequest.
package stubs.backend;

import static stubs.backend.Reply.obj;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import stubs.backend.Accounts.Account;

/** Password routes, computed from the accounts and the request. */
public final class AccountRoutes implements Routes.Group {

    /** How long a code it sends (password reset, SMS, activation) can be used (once). */
    public static final long RESET_SECONDS = 3600;

    /** The key the initial configuration gives the app for the address calls (Google Places, under maps/api). */
    public static final String PLACES_KEY = "stand-in-places-key";

    /** The streets the address search knows: name, district, postal code (Lima). */
    private static final String[][] STREETS = {
            {"Avenida Arequipa", "Miraflores", "15074"},
            {"Avenida Larco", "Miraflores", "15074"},
            {"Avenida Javier Prado Este", "San Isidro", "15036"},
            {"Jirón de la Unión", "Cercado de Lima", "15001"},
    };

    private static final class ResetCode {
        final String code;
        final long expiresAt;

        ResetCode(String code, long expiresAt) {
            this.code = code;
            this.expiresAt = expiresAt;
        }
    }

    /** The operator's activation of new players when the form names none (the app's form never sends its field). */
    public volatile String activationMethod = "EMAIL";

    private final Accounts accounts;
    private final AuthRoutes auth;
    private final SecureRandom random = new SecureRandom();
    private final Map<Integer, ResetCode> resetCodes = new HashMap<>();
    /** Codes sent by SMS, by the phone's digits: number checks of the registration form and SMS activations. */
    private final Map<String, ResetCode> numberCodes = new HashMap<>();
    private final Map<String, ResetCode> smsActivations = new HashMap<>();
    /** E-mail activation codes of new players, by account id. */
    private final Map<Integer, ResetCode> emailActivations = new HashMap<>();

    public AccountRoutes(Accounts accounts, AuthRoutes auth) {
        this.accounts = accounts;
        this.auth = auth;
    }

    @Override
    public void register(Routes r) {
        r.post("v1/account/forgot-password", this::forgotPassword);
        r.post("v1/account/reset-password", this::resetPassword);
        r.post("v1/account/change-password", this::changePassword);
        r.get("mobile/v1/configuration/account-update", this::accountUpdateConfiguration);
        r.put("v2/account", this::updateAccount);
        r.put("v1/account/accept-tac", this::acceptTermsAndConditions);
        r.post("v2/account", this::createAccount);
        r.post("v1/account/validate", this::validate);
        r.put("validation/v1/send-number-validation-code", this::sendNumberCode);
        r.put("validation/v1/confirm-number-validation-code", this::confirmNumberCode);
        r.get("v1/account/sms-activation", this::smsActivation);
        r.get("v1/account/resend-sms-activation", this::resendSmsActivation);
        r.get("v1/account/email-activation", this::emailActivation);
        r.get("v2/account/email-activation", this::emailActivation);
        r.get("v1/account/kpi", this::kpi);
        r.get("maps/api/place/autocomplete/json", this::placeAutocomplete);
        r.get("maps/api/geocode/json", this::geocode);
    }

    // ---------------------------------------------------------------- address search (Google Places' shapes)

    /** place/autocomplete/json?input=&key=: the known streets whose name holds the input. */
    private Reply placeAutocomplete(Call call) {
        if (!PLACES_KEY.equals(call.query("key"))) return Reply.raw(obj("status", "REQUEST_DENIED", "predictions", List.of()));
        String input = String.valueOf(call.query("input")).trim().toLowerCase(Locale.ROOT);
        List<Object> predictions = new ArrayList<>();
        for (int i = 0; i < STREETS.length; i++) {
            if (input.isEmpty() || !STREETS[i][0].toLowerCase(Locale.ROOT).contains(input)) continue;
            predictions.add(obj("description", STREETS[i][0] + ", " + STREETS[i][1] + ", Lima, Perú",
                    "place_id", "street-" + i, "structured_formatting", obj("main_text", STREETS[i][0])));
        }
        return Reply.raw(obj("status", predictions.isEmpty() ? "ZERO_RESULTS" : "OK", "predictions", predictions));
    }

    /** geocode/json?place_id=&key=: a known street's address, with its district, city and postal code. */
    private Reply geocode(Call call) {
        String placeId = String.valueOf(call.query("place_id"));
        int i = placeId.startsWith("street-") ? Integer.parseInt(placeId.substring(7)) : -1;
        if (!PLACES_KEY.equals(call.query("key")) || i < 0 || i >= STREETS.length) {
            return Reply.raw(obj("status", "INVALID_REQUEST", "results", List.of()));
        }
        String[] street = STREETS[i];
        List<Object> components = List.of(obj("long_name", street[0], "types", List.of("route")),
                obj("long_name", street[1], "types", List.of("sublocality")),
                obj("long_name", "Lima", "types", List.of("locality")),
                obj("long_name", street[2], "types", List.of("postal_code")));
        return Reply.raw(obj("status", "OK", "results", List.of(obj("address_components", components,
                "formatted_address", street[0] + ", " + street[1] + " " + street[2] + ", Perú", "place_id", placeId))));
    }

    /** The last code sent by SMS to this phone (a number check or an account activation), or null. */
    public synchronized String smsCodeOf(String phone) {
        ResetCode code = smsActivations.get(digits(phone));
        if (code == null) code = numberCodes.get(digits(phone));
        return code == null ? null : code.code;
    }

    /** The code of the activation e-mail sent to this new player (the link a test would open), or null. */
    public synchronized String activationCodeOf(String username) {
        Account account = accounts.byUsername(username);
        ResetCode code = account == null ? null : emailActivations.get(account.accountId);
        return code == null ? null : code.code;
    }

    /** The reset code last sent to this player (the e-mail a test would read), or null. */
    public synchronized String resetCodeOf(String username) {
        Account account = accounts.byUsername(username);
        ResetCode reset = account == null ? null : resetCodes.get(account.accountId);
        return reset == null ? null : reset.code;
    }

    /**
     * GET v1/account/kpi (Bearer): the player's lifetime net profit, what he holds and took out less what he paid
     * in (the reality check's net balance).
     */
    private Reply kpi(Call call) {
        Account account = auth.player(call);
        double profit = account.standardBalance + account.reservedMoney + account.withdrawn - account.deposited;
        return Reply.payload(obj("accountId", account.accountId, "lifetimeNetProfit", Math.round(profit * 100) / 100.0,
                "marketId", 0));
    }

    // ---------------------------------------------------------------- passwords

    /**
     * POST v1/account/forgot-password {"username"}: the player named by username or e-mail gets a
     * reset code by e-mail (printed, with the link's account id); the answer says where it went.
     */
    private synchronized Reply forgotPassword(Call call) {
        JsonObject body = json(call);
        String name = string(body, "username");
        Account account = accounts.byUsername(name);
        if (account == null) throw fail(400, "ACCOUNT_NOT_FOUND", "No account with this username or e-mail.");
        ResetCode code = newCode(call.now);
        resetCodes.put(account.accountId, code);
        System.out.println("[backend stand-in] password reset code for " + account.username
                + " (e-mail to " + account.email + ", link aid=" + account.accountId + "): " + code.code);
        return Reply.payload(obj("accountId", account.accountId, "communicationMethod", "EMAIL",
                "message", "A reset link was sent to " + account.email));
    }

    /** POST v1/account/reset-password: the link's code and account id set the new password (once). */
    private synchronized Reply resetPassword(Call call) {
        JsonObject body = json(call);
        int accountId = body.has("accountId") ? body.get("accountId").getAsInt() : 0;
        ResetCode reset = resetCodes.get(accountId);
        if (reset == null || call.now >= reset.expiresAt || !reset.code.equals(string(body, "resetPasswordCode").trim())) {
            throw fail(400, "INVALID_RESET_PASSWORD_CODE", "The reset code is wrong or has expired.");
        }
        Account account = null;
        for (Account a : accounts.all) if (a.accountId == accountId) account = a;
        account.password = newPassword(string(body, "newPassword"), string(body, "newPasswordRepeated"));
        resetCodes.remove(accountId);
        return Reply.payload(obj());
    }

    /** POST v1/account/change-password (Bearer): the old password must be the player's. */
    private Reply changePassword(Call call) {
        Account account = auth.player(call);
        JsonObject body = json(call);
        synchronized (this) {
            if (!account.password.equals(string(body, "oldPassword"))) {
                throw fail(400, "INVALID_OLD_PASSWORD", "The old password is wrong.");
            }
            account.password = newPassword(string(body, "newPassword"), string(body, "newPasswordRepeated"));
        }
        return Reply.payload(obj());
    }

    // ---------------------------------------------------------------- personal details

    /** The profile fields (as the account call names them) a player sees, and which of them he may change. */
    static final String[] FIELDS = {"firstName", "lastName", "email", "phone", "personalId", "passportNumber", "gender",
            "country", "region", "city", "street", "postalCode", "notificationLanguage",
            "newsletterEmail", "newsletterSms", "newsletterPush"};
    static final List<String> EDITABLE = List.of("email", "phone", "region", "city", "street", "postalCode",
            "notificationLanguage", "newsletterEmail", "newsletterSms", "newsletterPush");
    /** Fields an account of the stand-in leaves out (Peru asks for no passport or gender). */
    static final List<String> HIDDEN = List.of("passportNumber", "gender");

    /** PersonalDetailsResponse: {"payload": {field: {visible, editable}}}. */
    private Reply accountUpdateConfiguration(Call call) {
        Map<String, Object> fields = new LinkedHashMap<>();
        for (String field : FIELDS) {
            fields.put(field, obj("visible", !HIDDEN.contains(field), "editable", EDITABLE.contains(field)));
        }
        return Reply.payload(fields);
    }

    /**
     * PUT v2/account (Bearer) with the changed fields: the editable ones are kept on the account,
     * the others left as they are. The answer is the account as GET v2/account gives it.
     */
    private Reply updateAccount(Call call) {
        Account account = auth.player(call);
        JsonObject body = json(call);
        Map<String, Object> changes = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            JsonElement value = e.getValue();
            if (!EDITABLE.contains(e.getKey()) || value.isJsonNull()) continue;
            changes.put(e.getKey(), value.getAsJsonPrimitive().isBoolean() ? (Object) value.getAsBoolean() : value.getAsString());
        }
        Object email = changes.get("email");
        if (email != null && !email.toString().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw fail(400, "INVALID_EMAIL", "The e-mail address is not valid.");
        }
        account.details.putAll(changes);
        return auth.account(call);
    }

    /** PUT v1/account/accept-tac (Bearer): the player has accepted the current terms; the account says so from now on. */
    private Reply acceptTermsAndConditions(Call call) {
        auth.player(call).details.put("acceptedTermsAndConditions", true);
        return Reply.payload(null);
    }

    // ---------------------------------------------------------------- registration

    /**
     * POST v2/account with the registration form's fields: a new player who can log in at once,
     * with his e-mail as username. A missing required field, a taken username (e-mail) or phone, or passwords that differ answer
     * 400 with the field named in parameters (the app shows the message).
     */
    private synchronized Reply createAccount(Call call) {
        JsonObject body = json(call);
        for (String field : new String[]{"firstName", "lastName", "email", "password"}) {
            if (string(body, field).isBlank()) throw fieldError("FIELD_REQUIRED", field, field + " is required.");
        }
        // The e-mail is the new player's username (he logs in with it)
        String username = string(body, "email").trim();
        if (accounts.byUsername(username) != null) {
            throw fieldError("EMAIL_ALREADY_EXISTS", "email", "The username " + username + " is taken.");
        }
        if (!unique("phone", string(body, "phone"))) {
            throw fieldError("PHONE_ALREADY_EXISTS", "phone", "An account with this phone exists.");
        }
        newPassword(string(body, "password"), string(body, "repeatPassword"));
        Account account = accounts.add(username, string(body, "password"), string(body, "firstName"),
                string(body, "lastName"), string(body, "email").trim(), string(body, "phone"), call.now);
        // The activation the player asked for (else the operator's): its code is sent
        String asked = string(body, "accountActivationMethod");
        String method = "SMS".equals(asked.isEmpty() ? activationMethod : asked) ? "SMS" : "EMAIL";
        if (method.equals("SMS")) {
            smsActivations.put(digits(account.phone), send(account.phone, "account activation", call.now));
        } else {
            ResetCode code = newCode(call.now);
            emailActivations.put(account.accountId, code);
            System.out.println("[backend stand-in] activation e-mail to " + account.email + ": link account_activation?email="
                    + code.code + "&accountId=" + account.accountId + "&version=v1");
        }
        return Reply.payload(obj("accountId", account.accountId, "phone", account.phone, "personalId", "",
                "accountActivationMethod", method, "createTime", account.createTime));
    }

    /** POST v1/account/validate {fieldName, fieldValue}: payload true when no player has that value yet. */
    private synchronized Reply validate(Call call) {
        JsonObject body = json(call);
        return Reply.payload(unique(string(body, "fieldName"), string(body, "fieldValue")));
    }

    // ---------------------------------------------------------------- codes by SMS and e-mail

    /** PUT validation/v1/send-number-validation-code?phone=: a code by SMS to a number no player holds yet. */
    private synchronized Reply sendNumberCode(Call call) {
        String phone = call.query("phone");
        if (phone == null || digits(phone).length() < 6) throw fail(400, "INVALID_PHONE", "The phone number is not valid.");
        if (!unique("phone", phone)) throw fieldError("PHONE_ALREADY_EXISTS", "phone", "An account with this phone exists.");
        numberCodes.put(digits(phone), send(phone, "number check", call.now));
        return Reply.payload(obj("statusCode", "SENT"));
    }

    /** PUT validation/v1/confirm-number-validation-code?phone=&code=: the code sent to that number (once). */
    private synchronized Reply confirmNumberCode(Call call) {
        check(numberCodes, digits(String.valueOf(call.query("phone"))), call.query("code"), call.now);
        return Reply.payload(obj());
    }

    /** GET v1/account/sms-activation?phone=&code=: the player of that phone is activated with the code sent to it. */
    private synchronized Reply smsActivation(Call call) {
        check(smsActivations, digits(String.valueOf(call.query("phone"))), call.query("code"), call.now);
        return Reply.payload(obj("message", "Your account is active."));
    }

    /** GET v1/account/resend-sms-activation?phone=: a new activation code to a player's phone. */
    private synchronized Reply resendSmsActivation(Call call) {
        String phone = String.valueOf(call.query("phone"));
        Account account = accounts.byUsername(digits(phone));
        if (account == null) throw fail(400, "ACCOUNT_NOT_FOUND", "No account with this phone.");
        smsActivations.put(digits(phone), send(account.phone, "account activation", call.now));
        return Reply.payload(obj("message", "A new code was sent to " + account.phone));
    }

    /** GET v1|v2/account/email-activation?aid=&code=: the link of the activation e-mail; the player is logged in. */
    private synchronized Reply emailActivation(Call call) {
        int accountId = (int) call.queryLong("aid", 0);
        check(emailActivations, accountId, call.query("code"), call.now);
        Account account = accounts.all.stream().filter(a -> a.accountId == accountId).findFirst().get();
        return Reply.payload(obj("message", "Your account is active.", "tokenResponse", auth.loginTokens(account, call)));
    }

    private <K> void check(Map<K, ResetCode> codes, K key, String code, long now) {
        ResetCode sent = codes.get(key);
        if (sent == null || now >= sent.expiresAt || code == null || !sent.code.equals(code.trim())) {
            throw fail(400, "INVALID_VERIFICATION_CODE", "The code is wrong or has expired.");
        }
        codes.remove(key);
    }

    private ResetCode newCode(long now) {
        return new ResetCode(String.format("%06d", random.nextInt(1_000_000)), now + RESET_SECONDS * 1000);
    }

    /** Makes a code and "sends" it by SMS: printed, as the OTP is. */
    private ResetCode send(String phone, String purpose, long now) {
        ResetCode code = newCode(now);
        System.out.println("[backend stand-in] SMS to " + phone + " (" + purpose + "): " + code.code);
        return code;
    }

    private static String digits(String phone) {
        return phone.replaceAll("\\D", "");
    }

    /** Whether no account holds this value of a unique field (username, email, phone: its digits, with or without the prefix). */
    private boolean unique(String field, String value) {
        String wanted = value.trim();
        if (wanted.isEmpty()) return true;
        if (("username".equals(field) || "email".equals(field)) && accounts.byUsername(wanted) != null) return false;
        if (!"phone".equals(field)) return true;
        for (Account a : accounts.all) {
            if (digits(a.phone).endsWith(digits(wanted))) return false;
        }
        return true;
    }

    /** A 400 that names the form field it is about (ErrorResponse parameters). */
    private static Reply.Failure fieldError(String errorCode, String field, String message) {
        Reply reply = Reply.error(400, errorCode, message);
        @SuppressWarnings("unchecked")
        Map<String, Object> body = (Map<String, Object>) reply.body;
        body.put("parameters", List.of(field));
        return new Reply.Failure(reply);
    }

    private static String newPassword(String password, String repeated) {
        if (password.length() < 6) throw fail(400, "INVALID_PASSWORD", "The password needs at least 6 characters.");
        if (!password.equals(repeated)) {
            throw fail(400, "PASSWORDS_DO_NOT_MATCH", "The passwords do not match.");
        }
        return password;
    }

    // ---------------------------------------------------------------- helpers

    private static JsonObject json(Call call) {
        JsonObject o = call.jsonObject(false);
        if (o != null) return o;
        throw fail(400, "INVALID_REQUEST", "The body is no JSON object.");
    }

    private static String string(JsonObject body, String name) {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : "";
    }

    private static Reply.Failure fail(int status, String errorCode, String message) {
        return new Reply.Failure(Reply.error(status, errorCode, message));
    }
}
