// Stand-in for the app's backend (the betting REST API): the payment host (paymentHostUrl, "/payment/")
// and the bank-account calls of the main host. Payment methods for the player's currency, deposits
// (answered in each method's kind: a form URL, SDK parameters, Monri parameters, instructions),
// withdrawals, payment status, release of reserved money, saved cards and phone numbers with delete,
// the crypto address, bank configuration, bank accounts and their documents, and donations; also a
// stand-in for Viva's native-checkout host (card to charge token) and the payment host's Atlas calls
// that charge a Viva token and keep the player's Viva cards; also a stand-in for the outside donors host
// (its setting, donorsUrl, points at "/donors"), which lists the causes with what the players gave. Every
// answer is computed from the player's own state (balance, payments, cards, numbers, accounts);
// a deposit raises the balance that v2/account/balance-info shows and a withdrawal lowers it.
// Shapes follow the app's PaymentApi / ApiService and their DTOs (PaymentMethodsResponse,
// PaymentDepositResponse, PaymentWithdrawResponse, CheckPaymentResponse, CancelPaymentResponse, ...).
package stubs.backend;

import static stubs.backend.Reply.obj;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubs.backend.Accounts.Account;

/** Payment, bank-account and donation routes, computed from each player's state and the request. */
public final class PaymentRoutes implements Routes.Group {

    /** Prefix of the payment host's routes (the config's paymentHostUrl ends in "/payment/"). */
    public static final String PAYMENT = "payment/";

    /** One payment method: id, name, kind (styleCSS), what it does and its amount range. */
    private static final class Method {
        final String id;
        final String providerId;
        final String name;
        final String style;
        final String accountType;
        final boolean deposit;
        final boolean withdrawal;
        final double min;
        final double max;
        final boolean decimals;

        Method(String id, String providerId, String name, String style, String accountType,
               boolean deposit, boolean withdrawal, double min, double max, boolean decimals) {
            this.id = id;
            this.providerId = providerId;
            this.name = name;
            this.style = style;
            this.accountType = accountType;
            this.deposit = deposit;
            this.withdrawal = withdrawal;
            this.min = min;
            this.max = max;
            this.decimals = decimals;
        }
    }

    /** One payment of a player. */
    private static final class Payment {
        final String id;
        final String type;
        final Method method;
        final double amount;
        String state;

        Payment(String id, String type, Method method, double amount, String state) {
            this.id = id;
            this.type = type;
            this.method = method;
            this.amount = amount;
            this.state = state;
        }
    }

    /** What the stand-in keeps of one player. */
    private static final class Wallet {
        final List<Payment> payments = new ArrayList<>();
        final Map<String, List<String>> savedNumbers = new LinkedHashMap<>();
        final List<Map<String, Object>> lorvaNorCards = new ArrayList<>();
        final List<Map<String, Object>> monriCards = new ArrayList<>();
        final List<Map<String, Object>> bankAccounts = new ArrayList<>();
        final List<Map<String, Object>> vivaCards = new ArrayList<>();
        double donated;
    }

    static final List<Method> METHODS = List.of(
            new Method("101", "11", "Tarjeta de crédito / débito", "", "EXTERNAL", true, false, 10, 5000, true),
            new Method("102", "12", "Transferencia bancaria", "banktransfer-eu", "BANK", false, true, 20, 10000, true),
            new Method("103", "13", "Criptomonedas", "coinspaid", "EXTERNAL", true, false, 0, 0, true),
            new Method("104", "14", "Billetera móvil", "phone-number-payment", "EXTERNAL", true, true, 5, 2000, true),
            new Method("105", "15", "Tarjeta guardada", "lorvanor", "EXTERNAL", true, false, 10, 5000, true),
            new Method("106", "16", "Monri", "monri", "EXTERNAL", true, false, 10, 5000, true),
            new Method("107", "17", "Fenretia", "", "EXTERNAL", true, false, 10, 5000, true),
            new Method("108", "18", "Pago en agencia", "", "EXTERNAL_DEPENDENT", true, false, 10, 3000, true),
            new Method("109", "19", "Viva", "viva-native", "EXTERNAL", true, true, 10, 5000, true),
            new Method("110", "20", "PaySpot", "payspot-proxy", "EXTERNAL", false, true, 10, 3000, true));

    /** The PaySpot proxy (outside host) at the payment host's "payspot-proxy/": its cities, each with its pay-out agencies. */
    static final String PAYSPOT = "payspot-proxy/";
    static final Map<String, String[]> PAYSPOT_CITIES = new LinkedHashMap<>(Map.of(
            "Lima", new String[] {"Agencia Miraflores", "Agencia San Isidro"},
            "Arequipa", new String[] {"Agencia Cercado"}));

    /** A Viva charge token: the card it was made from, for the payment whose bearer token asked for it. */
    private static final class VivaCharge {
        final Account account;
        final Payment payment;
        final String number;
        final String expiration;
        final String savedId;
        /** False while the card's 3-D Secure page (redirectToACSForm) has not been passed. */
        boolean verified = true;

        VivaCharge(Account account, Payment payment, String number, String expiration, String savedId) {
            this.account = account;
            this.payment = payment;
            this.number = number;
            this.expiration = expiration;
            this.savedId = savedId;
        }
    }

    /** Viva bearer tokens handed out with Viva deposits, and the charge tokens Viva made for them. */
    private final Map<String, Object[]> vivaBearers = new HashMap<>();
    private final Map<String, VivaCharge> vivaCharges = new HashMap<>();

    private final AuthRoutes auth;
    private final String base;
    private final LimitRoutes limits;
    private final Map<Integer, Wallet> wallets = new HashMap<>();
    private int nextPaymentId = 5001;
    private int nextBankAccountId = 701;

    public PaymentRoutes(AuthRoutes auth, String base, LimitRoutes limits) {
        this.auth = auth;
        this.base = base;
        this.limits = limits;
    }

    @Override
    public void register(Routes r) {
        r.get(PAYMENT + "api/v2/payment-methods", this::methods);
        r.post(PAYMENT + "api/v2/deposit", this::deposit);
        r.post(PAYMENT + "api/v2/withdraw", call -> withdraw(call, "v2"));
        r.post(PAYMENT + "api/v1/withdraw", call -> withdraw(call, "v1"));
        r.post(PAYMENT + "api/v2/withdraw/bank-transfer", call -> withdraw(call, "bank"));
        r.get(PAYMENT + "api/v2/payment/{paymentId}", this::paymentStatus);
        r.put(PAYMENT + "api/v1/cancel", this::cancel);
        r.get(PAYMENT + "form/{paymentId}", this::paymentStatus);
        r.get(PAYMENT + "api/v1/payment-methods/{methodId}/paymentType/{type}/currency/{currency}", this::instructions);
        r.post(PAYMENT + "api/v1/coinspaid", this::cryptoAddress);
        // the player's saved cards (a Monri card is saved by the Monri host when its payment asks for it)
        r.post(PAYMENT + "api/v1/monri", call -> Reply.raw(wallet(auth.player(call)).monriCards));
        // Monri: the Monri host (outside; the Monri SDK stand-in's setting points here) confirms a payment with a card
        r.post("monri/v2/payment/{clientSecret}/confirm", this::monriConfirm);
        r.post(PAYMENT + "api/v1/monri/{panToken}/expire", this::expireMonriCard);
        r.get(PAYMENT + "api/v1/lorvanor", call -> Reply.raw(wallet(auth.player(call)).lorvaNorCards));
        // LorvaNor: the card gateway (outside; the tokenization SDK stand-in's setting points here) makes a one-time token
        r.post("lorvanor/v1/{integrationKey}/tokenize", this::lorvaNorTokenize);
        r.post(PAYMENT + "api/v1/lorvanor/{referenceUuid}/deregister", this::deregisterLorvaNorCard);
        r.get(PAYMENT + "api/v1/{type}/{paymentProviderId}/saved-numbers", this::savedNumbers);
        // PaySpot: the proxy (outside) lists its cities and a city's agencies, where a withdrawal is paid out
        r.get(PAYSPOT + "cities", call -> payspotPlaces(null));
        r.get(PAYSPOT + "locations/{city}", call -> payspotPlaces(call.pathParam("city")));
        // Viva: the native-checkout host (outside) makes a charge token; Atlas charges it and keeps the card
        r.post("viva/nativecheckout/v2/chargetokens", this::vivaChargeToken);
        r.get("viva/acs/{chargeToken}", this::vivaAcs);
        r.post(PAYMENT + "api/v1/viva/tokens", this::vivaCharge);
        r.get(PAYMENT + "api/v1/viva/tokens", call -> vivaCards(auth.player(call)));
        r.delete(PAYMENT + "api/v1/viva/tokens/{cardId}", this::deleteVivaCard);
        r.delete(PAYMENT + "api/v1/{type}/{paymentProviderId}/saved-numbers/{phoneNumber}", this::deleteSavedNumber);
        r.get("mobile/v1/configuration/bank", this::bankConfiguration);
        r.get("v1/account/bank-account", call -> bankAccounts(auth.player(call)));
        r.post("v1/account/bank-account", this::createBankAccount);
        r.put("v1/account/bank-account/{bankAccountId}", this::updateBankAccount);
        r.delete("v1/account/bank-account/{bankAccountId}", this::deleteBankAccount);
        r.put("v1/account/bank-account/{bankAccountId}/upload-document", this::uploadDocument);
        // donations: the outside donors host lists the causes and their donators; a donation goes to the payment host
        r.get(DONORS + "api/get_donations", call -> donations());
        r.get(DONORS + "api/get_donators", this::donators);
        r.post(PAYMENT + "api/v1/donation", this::donate);
    }

    // ---------------------------------------------------------------- methods

    /** PaymentMethodsResponse: the methods in the player's currency, with their input rows and ranges. */
    private Reply methods(Call call) {
        Account a = auth.player(call);
        List<Object> list = new ArrayList<>();
        int position = 1;
        for (Method m : METHODS) {
            Map<String, Object> range = obj("min", m.min, "max", m.max, "steps", m.max > 0 ? List.of(20.0, 50.0, 100.0, 200.0) : List.of());
            Map<String, Object> method = obj(
                    "paymentMethodId", m.id,
                    "paymentAccountId", String.valueOf(a.accountId),
                    "paymentProviderId", m.providerId,
                    "displayName", m.name,
                    "image", base + "/" + PAYMENT + "image/" + m.id + ".png",
                    "currency", currency(a),
                    "deposit", m.deposit,
                    "withdrawal", m.withdrawal,
                    "paymentAccountType", m.accountType,
                    "paymentInputParameters", List.of(),
                    "instructions", List.of(
                            obj("paymentType", "DEPOSIT", "language", "es", "paymentMethodInstruction", "<p>Deposite con " + m.name + ".</p>"),
                            obj("paymentType", "WITHDRAW", "language", "es", "paymentMethodInstruction", "<p>Retire con " + m.name + ".</p>")),
                    "depositAmountRange", m.deposit && m.max > 0 ? range : null,
                    "withdrawalAmountRange", m.withdrawal ? range : null,
                    "allowDecimalsForDeposit", m.decimals,
                    "allowDecimalsForWithdraw", m.decimals,
                    "positionIndex", position++,
                    "styleCSS", m.style,
                    "allowAmountlessPayments", m.max == 0,
                    "paymentBehaviourType", "NORMAL",
                    // The card method is the one the deposit button's instant-deposit sheet offers
                    "paymentClientParameters", m.id.equals("101") ? obj("openModalOnDepositButton", "true")
                            : m.style.equals("lorvanor") ? obj("publicIntegrationKey", LORVANOR_KEY, "saveCardOption", true, "maxNumberOfSavedCards", 3)
                            : m.id.equals("109") ? obj("vivaChargeTokensUrl", base + "/viva/nativecheckout/v2/chargetokens",
                                    "atlasChargeTokensUrl", base + "/" + PAYMENT + "api/v1/viva/tokens",
                                    "atlasChargeUrl", base + "/" + PAYMENT + "form", "saveCardOption", true,
                                    "maxNumberOfSavedCards", 3)
                            : m.style.equals("payspot-proxy") ? obj("getCitiesUrl", base + "/" + PAYSPOT + "cities",
                                    "getLocationByCity", base + "/" + PAYSPOT + "locations/") : obj());
            list.add(method);
        }
        return Reply.raw(obj("paymentMethods", list));
    }

    // ---------------------------------------------------------------- deposit and withdraw

    /** PaymentDepositResponse, in the kind of the method; a card deposit is credited at once. */
    private synchronized Reply deposit(Call call) {
        Account a = auth.player(call);
        JsonObject body = json(call);
        Method m = method(body);
        if (!m.deposit) throw fail(400, "PAYMENT_METHOD_NOT_ALLOWED", "Método no disponible para depósitos.");
        double amount = amount(body, m, m.min, m.max);
        // the player's own deposit limits (LimitRoutes): a deposit over what is left of them is refused
        Double allowance = limits.remainingDepositAllowance(a, System.currentTimeMillis());
        if (allowance != null && amount > allowance) {
            throw fail(400, "DEPOSIT_LIMIT_EXCEEDED", "El monto supera su límite de depósito (" + money(allowance) + ").");
        }
        // a LorvaNor deposit is charged to its card (a one-time token or a saved card's reference) before it is taken
        if ("lorvanor".equals(m.style)) lorvaNorCharge(a, body);
        limits.recordDeposit(a, amount, System.currentTimeMillis());
        // a phone-number payment keeps the number among the player's saved numbers for that provider
        String number = input(body, "SOURCE_OF_FUNDS");
        if (number != null) {
            List<String> numbers = wallet(a).savedNumbers.computeIfAbsent("deposit/" + m.providerId, k -> new ArrayList<>());
            if (!numbers.contains(number)) numbers.add(number);
        }
        Payment p = new Payment(String.valueOf(nextPaymentId++), "DEPOSIT", m, amount, "PENDING");
        wallet(a).payments.add(p);
        Map<String, Object> reply = obj("accountId", a.accountId, "paymentId", p.id,
                "paymentAccountId", String.valueOf(a.accountId), "responseType", "FORM");
        switch (m.id) {
            case "106": // Monri: the app confirms the payment with the Monri SDK
                reply.put("responseType", "MONRI");
                reply.put("paymentState", "INITIATED");
                String secret = digest("monri" + p.id);
                monriPayments.put(secret, new Object[] {a, p});
                reply.put("sdkParameters", obj("clientSecret", secret, "customerUuid", monriCustomer(a), "amount", money(amount),
                        "order_number", p.id, "currency", a.currency.alphabeticCode));
                return Reply.raw(reply);
            case "107": // Fenretia: the app's own card form, fed with these parameters
                reply.put("responseType", "SDK");
                reply.put("paymentState", "PENDING");
                reply.put("sdkParameters", obj("amount", money(amount), "companyName", "Meridian",
                        "currency", a.currency.alphabeticCode));
                return Reply.raw(reply);
            case "109": // Viva: the app has Viva make a charge token with this bearer token, then Atlas charges it
                String bearer = digest("viva" + a.accountId + "/" + p.id);
                vivaBearers.put(bearer, new Object[] {a, p});
                reply.put("responseType", "SDK");
                reply.put("paymentState", p.state);
                reply.put("sdkParameters", obj("bearerToken", bearer));
                return Reply.raw(reply);
            default: // a card form on the payment host; the stand-in takes the card as paid
                p.state = "SUCCESS";
                credit(a, amount);
                reply.put("paymentState", p.state);
                reply.put("formUrl", base + "/" + PAYMENT + "form/" + p.id);
                return Reply.raw(reply);
        }
    }

    /** The merchant's public integration key at the LorvaNor gateway. */
    static final String LORVANOR_KEY = "lnk_stand_in_public";
    /** The issuer's declined test card at the LorvaNor gateway (tokenized, then declined when charged). */
    static final List<String> LORVANOR_DECLINED_CARDS = List.of("4000000000000002");
    /** One-time tokens and saved references of LorvaNor cards: number, month, year, holder. */
    private final Map<String, String[]> lorvaNorTokens = new HashMap<>();
    private final Map<String, String[]> lorvaNorSaved = new HashMap<>();

    /**
     * The LorvaNor gateway's tokenize call (stand-in of the outside host): a card of the merchant's key with a
     * valid check digit, an expiry not past and a 3-digit CVV gets a one-time token; else 422 with each field's error.
     */
    private synchronized Reply lorvaNorTokenize(Call call) {
        if (!LORVANOR_KEY.equals(call.pathParam("integrationKey"))) throw fail(401, "INVALID_INTEGRATION_KEY", "Unknown integration key.");
        JsonObject body = json(call);
        String pan = text(body, "pan").replace(" ", "");
        int month = body.has("month") ? body.get("month").getAsInt() : 0;
        int year = body.has("year") ? body.get("year").getAsInt() : 0;
        Map<String, Object> errors = new LinkedHashMap<>();
        if (!luhn(pan)) errors.put("pan", "INVALID_PAN");
        if (month < 1 || month > 12) errors.put("month", "INVALID_MONTH");
        else if (java.time.YearMonth.of(year, month).isBefore(java.time.YearMonth.now())) errors.put("year", "EXPIRED");
        if (!text(body, "cvv").matches("\\d{3}")) errors.put("cvv", "INVALID_CVV");
        if (!errors.isEmpty()) return new Reply(422, obj("errors", errors));
        String token = "lnt_" + digest(pan + "/" + lorvaNorTokens.size() + "/" + System.nanoTime()).substring(0, 32);
        lorvaNorTokens.put(token, new String[] {pan, String.valueOf(month), String.valueOf(year), text(body, "cardHolder")});
        return Reply.raw(obj("token", token));
    }

    /** Charges a LorvaNor deposit's card: its one-time token (used once; LORVANOR_SAVE_CARD keeps the card) or a saved reference. */
    private void lorvaNorCharge(Account a, JsonObject body) {
        String token = input(body, "LORVANOR_SESSION_TOKEN");
        String reference = input(body, "LORVANOR_REFERENCE_UUID");
        String[] card = token != null ? lorvaNorTokens.remove(token) : reference != null ? lorvaNorSaved.get(reference) : null;
        boolean own = false;
        for (Map<String, Object> c : wallet(a).lorvaNorCards) own |= c.get("referenceUuid").equals(reference);
        if (card == null || (reference != null && !own)) throw fail(400, "INVALID_CARD_TOKEN", "Tarjeta no válida.");
        if (LORVANOR_DECLINED_CARDS.contains(card[0])) throw fail(400, "CARD_DECLINED", "El emisor rechazó la tarjeta.");
        if (token != null && "true".equals(input(body, "LORVANOR_SAVE_CARD"))) {
            String id = "lnr_" + digest(a.accountId + "/" + card[0]).substring(0, 24);
            wallet(a).lorvaNorCards.removeIf(c -> c.get("referenceUuid").equals(id));
            wallet(a).lorvaNorCards.add(obj("referenceUuid", id, "firstSixDigits", card[0].substring(0, 6),
                    "lastFourDigits", card[0].substring(card[0].length() - 4), "expiryMonth", card[1], "expiryYear", card[2],
                    "cardType", card[0].startsWith("4") ? "VISA" : card[0].startsWith("5") ? "MASTERCARD" : "CARD", "cardHolder", card[3], "binBank", ""));
            lorvaNorSaved.put(id, card);
        }
    }

    /** Monri payments waiting for their card, by client secret: the player and the payment. */
    private final Map<String, Object[]> monriPayments = new HashMap<>();
    /** The numbers and expiry (YYMM) of the saved Monri cards, by pan token (the host keeps them, not the list). */
    private final Map<String, String[]> monriPans = new HashMap<>();

    /** Monri's test card that its issuer declines (any other card with a valid check digit is approved). */
    static final List<String> MONRI_DECLINED_CARDS = List.of("4000000000000002");

    private static String monriCustomer(Account a) {
        return "cus_" + digest("monri-customer/" + a.accountId).substring(0, 24);
    }

    /**
     * The Monri host's confirm call (stand-in of the outside host): the payment of that client secret is paid
     * with a card (pan, cvv, expiration_date YYMM, tokenize_pan) or a saved card (pan_token, cvv). A number
     * without a valid check digit (1804), an expired card (1001), a CVV not of 3 digits (1015) or the issuer's
     * declined card (1050) is declined; an approved payment is credited, and tokenize_pan saves the card.
     */
    private synchronized Reply monriConfirm(Call call) {
        Object[] session = monriPayments.get(call.pathParam("clientSecret"));
        if (session == null) throw fail(404, "PAYMENT_NOT_FOUND", "Unknown client secret.");
        Account a = (Account) session[0];
        Payment p = (Payment) session[1];
        if (!"PENDING".equals(p.state)) throw fail(400, "PAYMENT_NOT_PENDING", "Payment already processed.");
        JsonObject method = json(call).getAsJsonObject("payment_method");
        JsonObject data = method.getAsJsonObject("data");
        String number;
        String expiration;
        if ("saved_card".equals(text(method, "type"))) {
            String[] saved = monriPans.get(text(data, "pan_token"));
            boolean own = false;
            for (Map<String, Object> c : wallet(a).monriCards) own |= c.get("panToken").equals(text(data, "pan_token"));
            if (saved == null || !own) throw fail(400, "INVALID_PAN_TOKEN", "Unknown pan token.");
            number = saved[0];
            expiration = saved[1];
        } else {
            number = text(data, "pan").replace(" ", "");
            expiration = text(data, "expiration_date");
        }
        String code = "0000";
        if (!luhn(number)) code = "1804";
        else if (!expiration.matches("\\d{4}") || Integer.parseInt(expiration.substring(2)) < 1 || Integer.parseInt(expiration.substring(2)) > 12
                || java.time.YearMonth.of(2000 + Integer.parseInt(expiration.substring(0, 2)), Integer.parseInt(expiration.substring(2))).isBefore(java.time.YearMonth.now())) code = "1001";
        else if (!text(data, "cvv").matches("\\d{3}")) code = "1015";
        else if (MONRI_DECLINED_CARDS.contains(number)) code = "1050";
        String panToken = null;
        if (code.equals("0000")) {
            p.state = "SUCCESS";
            credit(a, p.amount);
            if ("true".equals(text(data, "tokenize_pan"))) {
                panToken = "pt_" + digest(monriCustomer(a) + "/" + number).substring(0, 32);
                String token = panToken;
                wallet(a).monriCards.removeIf(c -> c.get("panToken").equals(token));
                wallet(a).monriCards.add(obj("customerUuid", monriCustomer(a), "maskedPan", number.substring(0, 6) + "******" + number.substring(number.length() - 4),
                        "expirationDate", expiration, "panToken", panToken, "cardBrand", number.startsWith("4") ? "visa" : number.startsWith("5") ? "master" : "card"));
                monriPans.put(panToken, new String[] {number, expiration});
            }
        }
        String status = code.equals("0000") ? "approved" : "declined";
        return Reply.raw(obj("status", status, "client_secret", call.pathParam("clientSecret"), "payment_result", obj("status", status,
                "order_number", p.id, "amount", Math.round(p.amount * 100), "currency", a.currency.alphabeticCode, "response_code", code,
                "stan", String.valueOf(100000 + Integer.parseInt(p.id)), "pan_token", panToken, "transaction_type", "purchase")));
    }

    /**
     * Viva's native checkout (stand-in of the outside host): a charge token for the amount of the
     * payment whose bearer token comes with the call, from a card (number with a valid check digit,
     * expiry not past, 3-digit CVC) or from one of the player's saved card tokens.
     */
    private synchronized Reply vivaChargeToken(Call call) {
        Object[] session = vivaBearers.get(call.bearerToken());
        if (session == null) throw fail(401, "UNAUTHORIZED", "Invalid bearer token.");
        Account a = (Account) session[0];
        Payment p = (Payment) session[1];
        JsonObject body = json(call);
        if (!body.has("amount") || body.get("amount").getAsLong() != Math.round(p.amount * 100)) {
            throw fail(400, "INVALID_AMOUNT", "Amount does not match the order.");
        }
        String number;
        String expiration;
        String savedId = null;
        if (body.has("token") && !body.get("token").isJsonNull()) {
            Map<String, Object> card = null;
            for (Map<String, Object> c : wallet(a).vivaCards) if (c.get("token").equals(body.get("token").getAsString())) card = c;
            if (card == null) throw fail(400, "INVALID_TOKEN", "Unknown card token.");
            number = (String) card.get("number");
            expiration = (String) card.get("expirationDate");
            savedId = (String) card.get("id");
        } else {
            number = text(body, "number");
            int month = body.has("expirationMonth") ? body.get("expirationMonth").getAsInt() : 0;
            int year = body.has("expirationYear") ? body.get("expirationYear").getAsInt() : 0;
            java.time.YearMonth now = java.time.YearMonth.now();
            if (!luhn(number)) throw fail(400, "INVALID_CARD_NUMBER", "Invalid card number.");
            if (month < 1 || month > 12 || java.time.YearMonth.of(year, month).isBefore(now)) throw fail(400, "CARD_EXPIRED", "Card expired.");
            if (!text(body, "cvc").matches("\\d{3}")) throw fail(400, "INVALID_CVC", "Invalid CVC.");
            expiration = String.format("%02d/%02d", month, year % 100);
        }
        String chargeToken = "ctok_" + digest(call.bearerToken() + "/" + number + "/" + vivaCharges.size()).substring(0, 24);
        VivaCharge charge = new VivaCharge(a, p, number, expiration, savedId);
        vivaCharges.put(chargeToken, charge);
        // A card enrolled in 3-D Secure (the stand-in's: 4000 0000 0000 3220) is sent to its bank's page first
        if (savedId == null && VIVA_3DS_CARDS.contains(number)) {
            charge.verified = false;
            return Reply.raw(obj("chargeToken", chargeToken, "redirectToACSForm", base + "/viva/acs/" + chargeToken));
        }
        return Reply.raw(obj("chargeToken", chargeToken));
    }

    static final List<String> VIVA_3DS_CARDS = List.of("4000000000003220");

    /** The bank's 3-D Secure page of a charge token: passing it lets Atlas' charge of it complete. */
    private synchronized Reply vivaAcs(Call call) {
        VivaCharge charge = vivaCharges.get(call.pathParam("chargeToken"));
        if (charge == null) throw fail(404, "CHARGE_TOKEN_NOT_FOUND", "Unknown charge token.");
        charge.verified = true;
        if ("AUTHENTICATING".equals(charge.payment.state)) {
            charge.payment.state = "SUCCESS";
            credit(charge.account, charge.payment.amount);
        }
        return Reply.raw(obj("paymentId", charge.payment.id, "paymentState", charge.payment.state));
    }

    /** Atlas charges a Viva charge token for the player's pending Viva payment; tokenize keeps the card. */
    private synchronized Reply vivaCharge(Call call) {
        Account a = auth.player(call);
        JsonObject body = json(call);
        VivaCharge charge = vivaCharges.get(text(body, "chargeToken"));
        if (charge == null || charge.account != a || !charge.payment.id.equals(text(body, "paymentId"))) {
            throw fail(400, "INVALID_CHARGE_TOKEN", "Cargo no válido.");
        }
        if (!"PENDING".equals(charge.payment.state)) throw fail(400, "PAYMENT_NOT_PENDING", "El pago ya no está pendiente.");
        // a card still on its 3-D Secure page is charged once the page is passed (vivaAcs)
        charge.payment.state = charge.verified ? "SUCCESS" : "AUTHENTICATING";
        if (charge.verified) credit(a, charge.payment.amount);
        if (charge.savedId == null && body.has("tokenize") && body.get("tokenize").getAsBoolean()) {
            List<Map<String, Object>> cards = wallet(a).vivaCards;
            cards.removeIf(c -> c.get("number").equals(charge.number));
            String id = String.valueOf(charge.payment.id);
            cards.add(obj("id", id, "accountId", String.valueOf(a.accountId),
                    "cardUniqueReference", digest(charge.number).substring(0, 16), "expirationDate", charge.expiration,
                    "maskedCardNumber", charge.number.substring(0, 6) + "******" + charge.number.substring(charge.number.length() - 4),
                    "paymentId", charge.payment.id, "token", "vtok_" + digest(a.accountId + "/" + charge.number).substring(0, 24),
                    "brand", charge.number.startsWith("4") ? "visa" : charge.number.startsWith("5") ? "mastercard" : "card",
                    "number", charge.number));
        }
        return Reply.raw(obj());
    }

    /** WelbeViaCardsResponse: the player's saved Viva cards (their numbers stay with the stand-in). */
    private synchronized Reply vivaCards(Account a) {
        List<Object> tokens = new ArrayList<>();
        for (Map<String, Object> c : wallet(a).vivaCards) {
            Map<String, Object> shown = new LinkedHashMap<>(c);
            shown.remove("number");
            tokens.add(shown);
        }
        return Reply.raw(obj("tokens", tokens));
    }

    private synchronized Reply deleteVivaCard(Call call) {
        Account a = auth.player(call);
        if (!wallet(a).vivaCards.removeIf(c -> c.get("id").equals(call.pathParam("cardId")))) {
            throw fail(404, "CARD_NOT_FOUND", "Tarjeta no guardada.");
        }
        return vivaCards(a);
    }

    /** Expires (removes) one of the player's saved Monri cards; answers the cards that remain. */
    private synchronized Reply expireMonriCard(Call call) {
        return removeCard(wallet(auth.player(call)).monriCards, "panToken", call.pathParam("panToken"), monriPans);
    }

    /** Removes one of the player's saved LorvaNor cards; answers the cards that remain. */
    private synchronized Reply deregisterLorvaNorCard(Call call) {
        return removeCard(wallet(auth.player(call)).lorvaNorCards, "referenceUuid", call.pathParam("referenceUuid"), lorvaNorSaved);
    }

    /** Removes the saved card whose key is id, and the number kept under id; answers the cards that remain. */
    private static Reply removeCard(List<Map<String, Object>> cards, String key, String id, Map<String, String[]> numbers) {
        if (!cards.removeIf(c -> c.get(key).equals(id))) {
            throw fail(404, "CARD_NOT_FOUND", "Tarjeta no guardada.");
        }
        numbers.remove(id);
        return Reply.raw(cards);
    }

    private static boolean luhn(String number) {
        if (!number.matches("\\d{13,19}")) return false;
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int d = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0;
    }

    /** SavedNumbersResponse: the numbers the player has paid with through that provider (a bare array). */
    private synchronized Reply savedNumbers(Call call) {
        String key = numbersKey(call);
        return Reply.raw(wallet(auth.player(call)).savedNumbers.getOrDefault(key, List.of()));
    }

    /** The PaySpot proxy's places: its cities (city null; the id is the name), or a known city's agencies (else 404). */
    private static Reply payspotPlaces(String city) {
        List<Object> items = new ArrayList<>();
        if (city == null) {
            for (String c : PAYSPOT_CITIES.keySet()) items.add(obj("id", c, "name", c));
        } else {
            String[] agencies = PAYSPOT_CITIES.get(city);
            if (agencies == null) throw fail(404, "CITY_NOT_FOUND", "Ciudad desconocida.");
            for (int i = 0; i < agencies.length; i++) items.add(obj("id", city + "-" + (i + 1), "name", agencies[i]));
        }
        return Reply.raw(obj("items", items));
    }

    /** The saved numbers asked for: a withdrawal is paid out to the numbers the player paid with (kept under deposit). */
    private static String numbersKey(Call call) {
        String type = call.pathParam("type");
        return ("withdraw".equalsIgnoreCase(type) ? "deposit" : type) + "/" + call.pathParam("paymentProviderId");
    }

    private synchronized Reply deleteSavedNumber(Call call) {
        String key = numbersKey(call);
        List<String> numbers = wallet(auth.player(call)).savedNumbers.getOrDefault(key, new ArrayList<>());
        if (!numbers.remove(call.pathParam("phoneNumber"))) throw fail(404, "NUMBER_NOT_FOUND", "Número no guardado.");
        return Reply.raw(numbers);
    }

    /** PaymentWithdrawResponse: the amount leaves the balance at once; a bank transfer needs an account. */
    private synchronized Reply withdraw(Call call, String kind) {
        Account a = auth.player(call);
        JsonObject body = json(call);
        Method m = method(body);
        if (!m.withdrawal) throw fail(400, "PAYMENT_METHOD_NOT_ALLOWED", "Método no disponible para retiros.");
        double amount = amount(body, m, m.min, m.max);
        if ("bank".equals(kind)) {
            String bankId = input(body, "ACCOUNT_BANK_ID");
            if (bankId == null || bankAccount(a, bankId) == null) {
                throw fail(400, "BANK_ACCOUNT_NOT_FOUND", "Elija una cuenta bancaria.");
            }
        }
        synchronized (a) {
            if (amount > a.standardBalance) throw fail(400, "INSUFFICIENT_FUNDS", "Saldo insuficiente.");
            a.standardBalance = round(a.standardBalance - amount);
        }
        Payment p = new Payment(String.valueOf(nextPaymentId++), "WITHDRAW", m, amount, "SUCCESS");
        wallet(a).payments.add(p);
        return Reply.raw(obj("accountId", a.accountId, "paymentId", p.id, "paymentAccountId", String.valueOf(a.accountId),
                "paymentState", p.state, "responseType", "WITHDRAW"));
    }

    /** CheckPaymentResponse of one of the player's payments (also the page of a card form). */
    private synchronized Reply paymentStatus(Call call) {
        Account a = auth.player(call);
        String id = call.pathParam("paymentId");
        for (Payment p : wallet(a).payments) {
            if (p.id.equals(id)) {
                // a paid payment is done for the host's status check (CREATE_TRANSFER_SUCCESS), as its pushes say
                return Reply.raw(obj("paymentId", p.id, "paymentState", "SUCCESS".equals(p.state) ? "CREATE_TRANSFER_SUCCESS" : p.state, "amount", p.amount,
                        "currencyResponse", currency(a), "type", p.type));
            }
        }
        throw fail(404, "PAYMENT_NOT_EXISTS", "El pago no existe.");
    }

    /** CancelPaymentResponse: the player's pending deposits are cancelled (their money was never credited). */
    private synchronized Reply cancel(Call call) {
        Account a = auth.player(call);
        int cancelled = 0;
        double sum = 0;
        for (Payment p : wallet(a).payments) {
            if ("PENDING".equals(p.state)) {
                p.state = "CANCELED";
                cancelled++;
                sum += p.amount;
            }
        }
        if (cancelled == 0) throw fail(400, "PAYMENT_NOT_EXISTS", "No hay pagos reservados.");
        return Reply.raw(obj("numberOfPaymentsCancelled", cancelled, "amountByCurrency", obj(a.currency.alphabeticCode, round(sum))));
    }

    /** HTMLInstructionResponse of an EXTERNAL_DEPENDENT method: a pending payment with its code. */
    private synchronized Reply instructions(Call call) {
        Account a = auth.player(call);
        Method m = null;
        for (Method each : METHODS) if (each.id.equals(call.pathParam("methodId"))) m = each;
        if (m == null) throw fail(404, "PAYMENT_METHOD_NOT_FOUND", "Método de pago desconocido.");
        Payment p = new Payment(String.valueOf(nextPaymentId++), "DEPOSIT", m, 0, "PENDING");
        wallet(a).payments.add(p);
        String code = digest(a.accountId + "/" + p.id).substring(0, 8).toUpperCase();
        List<Object> list = new ArrayList<>();
        list.add(obj("language", "es", "paymentId", p.id, "paymentState", p.state,
                "paymentMethodInstruction", "<p>Pague en cualquier agencia con el código <b>" + code + "</b>.</p>"));
        return Reply.raw(list);
    }

    /** GetCoinspaidProviderDetailsResponse: the player's own deposit address for a crypto method. */
    private Reply cryptoAddress(Call call) {
        Account a = auth.player(call);
        Method m = method(json(call));
        if (!"coinspaid".equals(m.style)) throw fail(400, "PAYMENT_METHOD_NOT_ALLOWED", "Método sin dirección de criptomonedas.");
        return Reply.raw(obj("address", "bc1q" + digest(a.accountId + "/" + m.id).substring(0, 38), "tag", ""));
    }

    // ---------------------------------------------------------------- bank accounts

    /** The market's banks: id, name, account prefix, SWIFT and the account number's pattern. */
    static final String[][] BANKS = {
            {"1", "Banco de Crédito del Perú", "191", "BCPLPEPL", "191\\d{11}"},
            {"2", "BBVA Perú", "011", "BCONPEPL", "011\\d{11}"},
            {"3", "Interbank", "898", "BINPPEPL", "898\\d{10}"}};
    static final int MAX_BANK_ACCOUNTS = 3;

    /** BankConfigurationResponse: the banks and the market's bank-account rules. */
    private Reply bankConfiguration(Call call) {
        List<Object> banks = new ArrayList<>();
        for (String[] b : BANKS) {
            banks.add(obj("id", Integer.parseInt(b[0]), "bankName", b[1], "prefix", b[2], "swift", b[3], "validationRegex", b[4]));
        }
        return Reply.payload(obj("marketGeneralBankConfiguration", obj("enableDeletionOfSavedBankAccounts", true,
                "maxNumberOfBankAccounts", MAX_BANK_ACCOUNTS, "requestDocumentVerification", true), "bankConfigurations", banks));
    }

    /** BankAccountsResponse: the player's accounts, the primary first. */
    private synchronized Reply bankAccounts(Account a) {
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> b : wallet(a).bankAccounts) if (Boolean.TRUE.equals(b.get("primary"))) list.add(b);
        for (Map<String, Object> b : wallet(a).bankAccounts) if (!Boolean.TRUE.equals(b.get("primary"))) list.add(b);
        return Reply.payload(list);
    }

    /** CreateBankAccountResponse: a new account of a market bank whose number fits the bank's pattern. */
    private synchronized Reply createBankAccount(Call call) {
        Account a = auth.player(call);
        List<Map<String, Object>> accounts = wallet(a).bankAccounts;
        if (accounts.size() >= MAX_BANK_ACCOUNTS) throw fail(400, "MAX_NUMBER_OF_BANK_ACCOUNTS", "Ya tiene el máximo de cuentas bancarias.");
        Map<String, Object> account = obj("bankAccountId", (long) nextBankAccountId++, "verified", false, "verificationStatus", "");
        fillBankAccount(accounts, account, json(call), accounts.isEmpty());
        accounts.add(account);
        return Reply.payload(account);
    }

    private synchronized Reply updateBankAccount(Call call) {
        Account a = auth.player(call);
        Map<String, Object> account = ownBankAccount(a, call);
        fillBankAccount(wallet(a).bankAccounts, account, json(call), false);
        return Reply.payload(account);
    }

    /** The player's accounts that remain. */
    private synchronized Reply deleteBankAccount(Call call) {
        Account a = auth.player(call);
        Map<String, Object> account = ownBankAccount(a, call);
        List<Map<String, Object>> accounts = wallet(a).bankAccounts;
        accounts.remove(account);
        if (Boolean.TRUE.equals(account.get("primary")) && !accounts.isEmpty()) accounts.get(0).put("primary", true);
        return bankAccounts(a);
    }

    /** A document for the account (multipart "file"): the account waits for its verification. */
    private synchronized Reply uploadDocument(Call call) {
        Account a = auth.player(call);
        Map<String, Object> account = ownBankAccount(a, call);
        String type = call.header("Content-Type");
        if (type == null || !type.startsWith("multipart/form-data") || call.body == null || !call.body.contains("filename=")) {
            throw fail(400, "DOCUMENT_MISSING", "Adjunte un documento.");
        }
        account.put("verificationStatus", "PENDING");
        return Reply.payload(obj());
    }

    private Map<String, Object> ownBankAccount(Account a, Call call) {
        Map<String, Object> account = bankAccount(a, call.pathParam("bankAccountId"));
        if (account == null) throw fail(404, "BANK_ACCOUNT_NOT_FOUND", "La cuenta bancaria no existe.");
        return account;
    }

    /** Bank, name, number (checked against the bank's pattern), IBAN and the primary flag of a request. */
    private static void fillBankAccount(List<Map<String, Object>> accounts, Map<String, Object> account, JsonObject body, boolean first) {
        String bankId = body.has("bankId") && !body.get("bankId").isJsonNull() ? body.get("bankId").getAsString() : "";
        String[] bank = null;
        for (String[] b : BANKS) if (b[0].equals(bankId)) bank = b;
        if (bank == null) throw fail(400, "BANK_NOT_FOUND", "Elija un banco.");
        String number = text(body, "bankAccountNumber");
        if (!number.matches(bank[4])) throw fail(400, "INVALID_BANK_ACCOUNT_NUMBER", "Número de cuenta no válido para " + bank[1] + ".");
        boolean primary = first || (body.has("primary") && body.get("primary").getAsBoolean());
        if (primary) {
            for (Map<String, Object> b : accounts) if (b != account) b.put("primary", false);
        }
        account.put("bankId", Long.parseLong(bank[0]));
        account.put("bankAccountName", text(body, "bankAccountName").isEmpty() ? bank[1] : text(body, "bankAccountName"));
        account.put("bankAccountNumber", number);
        account.put("iban", text(body, "iban"));
        account.put("primary", primary || Boolean.TRUE.equals(account.get("primary")));
    }

    private static String text(JsonObject body, String name) {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString().trim() : "";
    }

    // ---------------------------------------------------------------- donations

    /** Prefix of the donors host's routes (the config's donorsUrl ends in "/donors"). */
    public static final String DONORS = "donors/";
    /** The website whose causes the app lists (the initial configuration's donationsWebsiteId). */
    public static final String DONATIONS_WEBSITE = "meridian-pe";

    /** One cause of the donors host: id, website, status, title, text, and what the players gave to it. */
    private static final class Cause {
        final long id;
        final String website;
        final String status;
        final String title;
        final String text;
        final List<Map<String, Object>> donators = new ArrayList<>();
        double donated;

        Cause(long id, String website, String status, String title, String text) {
            this.id = id;
            this.website = website;
            this.status = status;
            this.title = title;
            this.text = text;
        }
    }

    private final List<Cause> causes = List.of(
            new Cause(31, DONATIONS_WEBSITE, "IN_PROGRESS", "Comedores populares de Lima", "Alimentos para los comedores de Villa El Salvador."),
            new Cause(32, DONATIONS_WEBSITE, "IN_PROGRESS", "Útiles escolares para Ayacucho", "Mochilas y cuadernos para el nuevo año escolar."),
            new Cause(33, DONATIONS_WEBSITE, "FINISHED", "Abrigo para Puno", "Frazadas para las familias del altiplano."),
            new Cause(34, "other-website", "IN_PROGRESS", "Causa de otro sitio", "Una causa que este sitio no muestra."));

    /** The donors host's causes (DonationListResponse), each with the sum the players gave to it. */
    private synchronized Reply donations() {
        List<Object> list = new ArrayList<>();
        for (Cause c : causes) {
            list.add(obj("id", c.id, "website_id", c.website, "active", true, "visible", true, "status", c.status,
                    "shortDescription", c.title, "longDescription", "<p>" + c.text + "</p>", "fullDescription", "<p>" + c.text + "</p>",
                    "transactionDetails", String.valueOf(c.id), "image", base + "/" + DONORS + "image/" + c.id + ".png",
                    "donatedSum", c.donated, "currency_iso4217", "PEN"));
        }
        return Reply.raw(list);
    }

    /** The donators of one cause (DonatorsListResponse), latest first. */
    private synchronized Reply donators(Call call) {
        return Reply.raw(cause(String.valueOf(call.queryLong("donations_id", -1))).donators);
    }

    /** A donation (DonateRequest) to a cause in progress: the amount leaves the player's balance and is added to the cause. */
    private Reply donate(Call call) {
        Account a = auth.player(call);
        JsonObject body = json(call);
        Cause c = cause(text(body, "donationId"));
        if (!"IN_PROGRESS".equals(c.status)) throw fail(400, "DONATION_FINISHED", "Esta causa ya no recibe donaciones.");
        double amount = body.has("amount") ? round(body.get("amount").getAsDouble()) : 0;
        if (amount <= 0) throw fail(400, "INVALID_AMOUNT", "Monto no válido.");
        synchronized (a) {
            if (amount > a.standardBalance) throw fail(400, "INSUFFICIENT_FUNDS", "Saldo insuficiente.");
            a.standardBalance = round(a.standardBalance - amount);
        }
        boolean anonymous = body.has("anonymous") && body.get("anonymous").getAsBoolean();
        synchronized (this) {
            c.donated = round(c.donated + amount);
            c.donators.add(0, obj("id", c.donators.size() + 1, "firstName", anonymous ? "Anónimo" : a.firstName,
                    "lastName", anonymous ? "" : a.lastName, "money", money(amount), "currency_iso4217", "PEN"));
            wallet(a).donated = round(wallet(a).donated + amount);
        }
        return Reply.raw(obj("successfulDonationMessage", "Gracias por donar " + money(amount) + " PEN a " + c.title + "."));
    }

    private Cause cause(String id) {
        for (Cause c : causes) if (String.valueOf(c.id).equals(id)) return c;
        throw fail(404, "DONATION_NOT_FOUND", "Causa desconocida.");
    }

    // ---------------------------------------------------------------- helpers

    /** The balance the player's account shows rises by the amount. */
    private static void credit(Account a, double amount) {
        synchronized (a) {
            a.standardBalance = round(a.standardBalance + amount);
        }
    }

    private Wallet wallet(Account a) {
        return wallets.computeIfAbsent(a.accountId, id -> new Wallet());
    }

    private Map<String, Object> bankAccount(Account a, String id) {
        for (Map<String, Object> b : wallet(a).bankAccounts) {
            if (String.valueOf(b.get("bankAccountId")).equals(id)) return b;
        }
        return null;
    }

    private static Map<String, Object> currency(Account a) {
        return obj("alphabeticCode", a.currency.alphabeticCode, "numericCode", a.currency.numericCode, "rate", a.currency.rate);
    }

    private static JsonObject json(Call call) {
        JsonObject o = call.jsonObject(true);
        if (o != null) return o;
        throw fail(400, "INVALID_REQUEST", "Solicitud no válida.");
    }

    private static Method method(JsonObject body) {
        String id = body.has("paymentMethodId") ? body.get("paymentMethodId").getAsString() : "";
        for (Method m : METHODS) if (m.id.equals(id)) return m;
        throw fail(404, "PAYMENT_METHOD_NOT_FOUND", "Método de pago desconocido.");
    }

    /** The request's amount, checked against the method's range (a range with max 0 takes any positive amount). */
    private static double amount(JsonObject body, Method m, double min, double max) {
        double amount;
        try {
            amount = body.get("amount").getAsDouble();
        } catch (RuntimeException e) {
            throw fail(400, "INVALID_AMOUNT", "Monto no válido.");
        }
        if (amount <= 0 || (max > 0 && (amount < min || amount > max))) {
            throw fail(400, "INVALID_AMOUNT", "El monto debe estar entre " + money(min) + " y " + money(max) + ".");
        }
        return round(amount);
    }

    /** The value of one of the request's paymentInputParameters, or null. */
    private static String input(JsonObject body, String type) {
        if (!body.has("paymentInputParameters") || !body.get("paymentInputParameters").isJsonArray()) return null;
        for (JsonElement e : body.getAsJsonArray("paymentInputParameters")) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("type") && type.equals(o.get("type").getAsString()) && o.has("value") && !o.get("value").isJsonNull()) {
                return o.get("value").getAsString();
            }
        }
        return null;
    }

    private static double round(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    private static String money(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String digest(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Reply.Failure fail(int status, String code, String message) {
        return new Reply.Failure(Reply.error(status, code, message));
    }
}
