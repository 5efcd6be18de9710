// Stand-in for the app's backend (the betting REST API): responsible-gaming limits. The limit
// configuration (mobile/v2/configuration/limit), each player's personal limits (deposit, loss and
// wager per day, week and month), self-exclusion, time-out, pause, session timer, availability
// periods and the e-games weekly deposit limit increase. Every answer is worked out from the
// player of the bearer token (Accounts, through AuthRoutes), the limits that player has set here,
// the deposits the payment routes record, and the time of the call. Shapes follow the app's
// GetLimitConfigurationResponse, GetLimitsResponse, SetLimitExclusionResponse,
// SessionDurationResponse, GetAvailabilityPeriodResponse / SetAvailabilityPeriodResponse,
// GetPersonalPauseLimitResponse and ExceedLimitResponse.
package stubs.backend;

import static stubs.backend.Reply.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubs.backend.Accounts.Account;

/** Limit routes, computed from each player's own limits; deposit allowance for the payment routes. */
public final class LimitRoutes implements Routes.Group {

    public static final List<String> LIMIT_TYPES = List.of("DEPOSIT", "LOSS", "WAGER");
    public static final List<String> PERIODS = List.of("DAILY", "WEEKLY", "MONTHLY");
    /** The highest value a player may set, in the main currency, per period (converted by the player's rate). */
    static final Map<String, Double> MAX_VALUES = Map.of("DAILY", 5_000.0, "WEEKLY", 20_000.0, "MONTHLY", 50_000.0);
    /** A raise or removal of a limit takes effect after this cooling-off time; a lower limit at once. */
    public static final long COOLING_OFF_MS = 24L * 3600 * 1000;
    /** A request to raise the e-games weekly deposit limit is approved after this time. */
    public static final long EXCEED_APPROVAL_MS = 24L * 3600 * 1000;
    static final Map<String, Long> EXCLUSION_MS = new LinkedHashMap<>();
    static final List<String> TIMEOUTS = List.of("ONE_DAY", "ONE_WEEK", "ONE_MONTH");
    static final List<String> SELF_EXCLUSIONS = List.of("SIX_MONTHS", "ONE_YEAR", "FIVE_YEARS");
    static final List<String> PAUSES = List.of("ONE_DAY", "THREE_DAYS", "ONE_WEEK");

    static {
        long day = 24L * 3600 * 1000;
        EXCLUSION_MS.put("ONE_DAY", day);
        EXCLUSION_MS.put("THREE_DAYS", 3 * day);
        EXCLUSION_MS.put("ONE_WEEK", 7 * day);
        EXCLUSION_MS.put("ONE_MONTH", 30 * day);
        EXCLUSION_MS.put("SIX_MONTHS", 182 * day);
        EXCLUSION_MS.put("ONE_YEAR", 365 * day);
        EXCLUSION_MS.put("FIVE_YEARS", 5 * 365 * day);
    }

    /** One balance limit of a player: its value, and a raise waiting for its cooling-off time. */
    static final class Limit {
        Double value;
        long startTime;
        Double nextValue;
        Long nextStartTime;
    }

    /** What one player has set, and the deposits made. */
    static final class PlayerLimits {
        final Map<String, Limit> balance = new LinkedHashMap<>();
        final List<long[]> deposits = new ArrayList<>();
        final List<Double> depositAmounts = new ArrayList<>();
        long excludedUntil;
        String exclusionDuration = "";
        long pausedUntil;
        String pauseDuration = "";
        String sessionDuration = "UNLIMITED_ACCESS";
        final Map<String, Map<String, Object>> availability = new LinkedHashMap<>();
        Long exceedRequestedAt;
        boolean deactivated;
        final Map<String, String> deactivationAnswers = new LinkedHashMap<>();
    }

    private final AuthRoutes auth;
    private final String mainCurrency;
    private final Map<Integer, PlayerLimits> players = new HashMap<>();

    public LimitRoutes(AuthRoutes auth, String mainCurrency) {
        this.auth = auth;
        this.mainCurrency = mainCurrency;
        // Players who have set limits before: ana.quispe a monthly deposit limit, luis.torres a daily
        // deposit and a weekly loss limit, john.smith a weekly wager limit; maria.rojas none.
        seed("ana.quispe", "DEPOSIT", "MONTHLY", 2_000.0);
        seed("luis.torres", "DEPOSIT", "DAILY", 500.0);
        seed("luis.torres", "LOSS", "WEEKLY", 1_000.0);
        seed("john.smith", "DEPOSIT", "WEEKLY", 300.0);
    }

    private void seed(String username, String type, String period, double value) {
        Limit limit = new Limit();
        limit.value = value;
        of(auth.accounts().byUsername(username)).balance.put(type + "/" + period, limit);
    }

    @Override
    public void register(Routes r) {
        r.get("mobile/v2/configuration/limit", this::configuration);
        r.get("v2/account/personal-limits", this::personalLimits);
        r.put("v2/account/personal-limits", this::setPersonalLimits);
        r.put("v1/account/personal-limits/self-exclusion", c -> exclusion(c, SELF_EXCLUSIONS));
        r.put("v1/account/personal-limits/timeout", c -> exclusion(c, TIMEOUTS));
        r.get("v1/account/personal-limits/session-timer", this::sessionTimer);
        r.put("v1/account/personal-limits/session-timer", this::setSessionTimer);
        r.get("v1/account/personal-limits/availability-period", this::availability);
        r.put("v1/account/personal-limits/availability-period", this::setAvailability);
        r.get("v1/account/personal-limits/pause", this::pause);
        r.put("v1/account/personal-limits/pause", this::setPause);
        r.get("v1/egames/exceed-limit", this::exceedLimit);
        r.post("v1/egames/exceed-limit", this::requestExceedLimit);
        r.delete("v1/egames/exceed-limit", this::deleteExceedLimit);
        // The backoffice host (the app's backofficeUrl setting points here)
        r.get("backoffice/account/account-deactivation-questionnaire", this::deactivationQuestionnaire);
        r.get("backoffice/account/account-self-exclusion", this::selfExclusionQuestionnaire);
        r.post("backoffice/account/deactivate-with-form", this::deactivateWithForm);
        r.post("v2/client-report/account-transaction", this::accountTransactions);
    }

    /**
     * The player's account transactions between startTime and endTime (the deposits the payment
     * routes recorded, as PAYMENT / PAYMENT_DEPOSIT on the standard balance), newest first.
     */
    private synchronized Reply accountTransactions(Call call) {
        Account a = auth.player(call);
        JsonObject f = JsonParser.parseString(call.body == null || call.body.isEmpty() ? "{}" : call.body).getAsJsonObject();
        long start = f.has("startTime") ? f.get("startTime").getAsLong() : 0;
        long end = f.has("endTime") && f.get("endTime").getAsLong() > 0 ? f.get("endTime").getAsLong() : Long.MAX_VALUE;
        PlayerLimits p = of(a);
        List<Object> transfers = new ArrayList<>();
        for (int i = p.deposits.size() - 1; i >= 0; i--) {
            long time = p.deposits.get(i)[0];
            if (time < start || time > end) continue;
            transfers.add(obj("transactionId", "D" + a.accountId + "-" + (i + 1), "date", time,
                    "transactionType", "PAYMENT", "transactionSubtype", "PAYMENT_DEPOSIT", "amount", p.depositAmounts.get(i),
                    "currency", obj("alphabeticCode", a.currency.alphabeticCode, "numericCode", a.currency.numericCode),
                    "balanceType", "STANDARD"));
        }
        return Reply.payload(obj("transfers", transfers));
    }

    // ---------------------------------------------------------------- for the payment routes

    /**
     * How much more the player may deposit at this time (in the player's currency): the least
     * room left under the player's deposit limits in force, counting the deposits recorded in each
     * limit's current day, week or month; null when no deposit limit is in force.
     */
    public synchronized Double remainingDepositAllowance(Account account, long now) {
        PlayerLimits p = of(account);
        Double least = null;
        for (String period : PERIODS) {
            Double value = valueAt(p.balance.get("DEPOSIT/" + period), now);
            if (value == null || value <= 0) continue;
            long start = frameStart(period, now);
            double used = 0;
            for (int i = 0; i < p.deposits.size(); i++) {
                if (p.deposits.get(i)[0] >= start) used += p.depositAmounts.get(i);
            }
            double left = Math.max(0, value - used);
            least = least == null ? left : Math.min(least, left);
        }
        return least;
    }

    /** Records a deposit that the payment routes accepted, so that it counts against the deposit limits. */
    public synchronized void recordDeposit(Account account, double amount, long now) {
        PlayerLimits p = of(account);
        p.deposits.add(new long[]{now});
        p.depositAmounts.add(amount);
    }

    /** Whether the player is self-excluded, timed out or paused at this time. */
    public synchronized boolean isExcluded(Account account, long now) {
        PlayerLimits p = of(account);
        return now < p.excludedUntil || now < p.pausedUntil;
    }

    /** Whether the player has sent the deactivation questionnaire and the backoffice deactivated the account. */
    public synchronized boolean isDeactivated(Account account) {
        return of(account).deactivated;
    }

    /** The answers the player sent with the deactivation form, by question. */
    public synchronized Map<String, String> deactivationAnswers(Account account) {
        return new LinkedHashMap<>(of(account).deactivationAnswers);
    }

    // ---------------------------------------------------------------- deactivation questionnaire (backoffice)

    /** The operator's deactivation questionnaire: a yes/no question and a reason of at least 10 characters. */
    static final List<Map<String, Object>> DEACTIVATION_QUESTIONS = List.of(
            obj("ID", 1, "question", "Do you feel you spend too much time or money on betting?", "type", "QUESTION",
                    "minCharacters", 0, "notVisible", false, "answers", List.of()),
            obj("ID", 2, "question", "Why do you want to deactivate your account?", "type", "TEXT",
                    "minCharacters", 10, "notVisible", false, "answers", List.of()));

    /** The operator's self-exclusion questionnaire: one yes/no question. */
    static final List<Map<String, Object>> SELF_EXCLUSION_QUESTIONS = List.of(
            obj("ID", 1, "question", "Have you tried to cut down on betting before?", "type", "QUESTION",
                    "minCharacters", 0, "notVisible", false, "answers", List.of()));

    /** GET {backoffice}/account/account-self-exclusion?websiteUrl&language&isMobile: QuestionnaireResponse. */
    private Reply selfExclusionQuestionnaire(Call call) {
        String website = call.query("websiteUrl");
        if (website == null || website.isEmpty()) {
            throw new Reply.Failure(Reply.error(400, "INVALID_REQUEST", "websiteUrl is required"));
        }
        return Reply.raw(obj(
                "settings", obj(
                        "deactivationMessage", "Your self-exclusion on " + website + " starts once the form is sent.",
                        "questionnaireMessage", "Answer the question below."),
                "questionnaire", SELF_EXCLUSION_QUESTIONS));
    }

    /** GET {backoffice}/account/account-deactivation-questionnaire?websiteUrl&language&isMobile: QuestionnaireResponse. */
    private Reply deactivationQuestionnaire(Call call) {
        String website = call.query("websiteUrl");
        if (website == null || website.isEmpty()) {
            throw new Reply.Failure(Reply.error(400, "INVALID_REQUEST", "websiteUrl is required"));
        }
        return Reply.raw(obj(
                "settings", obj(
                        "deactivationMessage", "Your account " + website + " will be deactivated once the form is sent.",
                        "questionnaireMessage", "Answer the questions below."),
                "questionnaire", DEACTIVATION_QUESTIONS));
    }

    /**
     * POST {backoffice}/account/deactivate-with-form, a SendQuestionsRequest: the player of mail_data's
     * account_ID must exist, each questionN must be the questionnaire's N-th question and answerN a fit
     * answer (true/false for a yes/no question, at least minCharacters for a text) of the template's
     * questionnaire; then a deactivation form deactivates the account (a self-exclusion form is only recorded).
     */
    private synchronized Reply deactivateWithForm(Call call) {
        JsonObject o = json(call);
        // SelfDeactivationPlayer: the deactivation questionnaire; SelfExclusionPlayer: the self-exclusion one
        boolean selfExclusion = "SelfExclusionPlayer".equals(string(o, "template_id"));
        if (!selfExclusion && !"SelfDeactivationPlayer".equals(string(o, "template_id"))) {
            throw new Reply.Failure(Reply.error(400, "INVALID_TEMPLATE", "Unknown template " + string(o, "template_id")));
        }
        List<Map<String, Object>> questions = selfExclusion ? SELF_EXCLUSION_QUESTIONS : DEACTIVATION_QUESTIONS;
        JsonObject mail = o.has("mail_data") && o.get("mail_data").isJsonObject() ? o.getAsJsonObject("mail_data") : new JsonObject();
        Account account = null;
        for (Account a : auth.accounts().all) {
            if (String.valueOf(a.accountId).equals(string(mail, "account_ID"))) account = a;
        }
        if (account == null) throw new Reply.Failure(Reply.error(404, "ACCOUNT_NOT_FOUND", "No account " + string(mail, "account_ID")));
        Map<String, String> answers = new LinkedHashMap<>();
        for (int i = 0; i < questions.size(); i++) {
            Map<String, Object> q = questions.get(i);
            String question = string(mail, "question" + (i + 1));
            String answer = string(mail, "answer" + (i + 1));
            boolean fits = q.get("question").equals(question) && answer != null && ("QUESTION".equals(q.get("type"))
                    ? answer.equals("true") || answer.equals("false")
                    : answer.trim().length() >= (Integer) q.get("minCharacters"));
            if (!fits) throw new Reply.Failure(Reply.error(400, "INVALID_ANSWER", "Question " + (i + 1) + " is not answered"));
            answers.put(question, answer);
        }
        PlayerLimits p = of(account);
        // The self-exclusion form goes with the exclusion call; the account stays, excluded
        if (!selfExclusion) p.deactivated = true;
        p.deactivationAnswers.clear();
        p.deactivationAnswers.putAll(answers);
        return Reply.raw(obj());
    }

    // ---------------------------------------------------------------- configuration and balance limits

    /**
     * The limit configuration: every limit type in each period, the deposit limits ONE_OF_MANDATORY
     * (a player must have one of them), loss and wager optional; in the player's currency.
     */
    private Reply configuration(Call call) {
        Account a = optionalPlayer(call);
        Accounts.Currency currency = a == null ? null : a.currency;
        double rate = currency == null ? 1.0 : currency.rate;
        List<Object> balanceLimits = new ArrayList<>();
        for (String type : LIMIT_TYPES) {
            for (String period : PERIODS) {
                balanceLimits.add(obj(
                        "limitMandatory", "DEPOSIT".equals(type) ? "ONE_OF_MANDATORY" : "OPTIONAL",
                        "timePeriod", period,
                        "currency", currency(currency),
                        "defaultValue", 0.0,
                        "maxValue", maxValue(period, rate),
                        "limitType", type));
            }
        }
        return Reply.payload(obj(
                "balanceLimits", balanceLimits,
                "selfExclusionLimit", true,
                "timeoutLimit", true,
                "sessionTimerLimit", true,
                "availabilityPeriodLimit", true,
                "pauseLimit", true,
                "selfExclusionDurationConfiguration", durations(SELF_EXCLUSIONS),
                "timeoutDurationConfiguration", durations(TIMEOUTS),
                "pauseDurationConfiguration", durations(PAUSES)));
    }

    private static List<Object> durations(List<String> names) {
        List<Object> out = new ArrayList<>();
        for (String name : names) out.add(obj("exclusionDuration", name, "timeToChange", 0));
        return out;
    }

    private Object currency(Accounts.Currency c) {
        if (c == null) return obj("alphabeticCode", mainCurrency, "numericCode", 604, "rate", 1.0);
        return obj("alphabeticCode", c.alphabeticCode, "numericCode", c.numericCode, "rate", c.rate);
    }

    private static double maxValue(String period, double rate) {
        return Math.floor(MAX_VALUES.get(period) / rate);
    }

    /** GET v2/account/personal-limits: the player's limits that have a value or a value to come. */
    private synchronized Reply personalLimits(Call call) {
        Account a = auth.player(call);
        return Reply.payload(limitList(a, call.now));
    }

    private List<Object> limitList(Account a, long now) {
        PlayerLimits p = of(a);
        List<Object> out = new ArrayList<>();
        for (String type : LIMIT_TYPES) {
            for (String period : PERIODS) {
                Limit l = p.balance.get(type + "/" + period);
                if (l == null) continue;
                settle(l, now);
                if (l.value == null && l.nextValue == null) continue;
                Map<String, Object> row = obj(
                        "timePeriod", period,
                        "currency", currency(a.currency),
                        "limitType", type,
                        "value", l.value,
                        "limitStartTime", l.startTime,
                        "nextValue", l.nextValue,
                        "nextLimitStartTime", l.nextStartTime,
                        "currentTimeFrameStartTime", frameStart(period, now),
                        "currentTimeFrameEndTime", frameEnd(period, now));
                out.add(row);
            }
        }
        return out;
    }

    /**
     * PUT v2/account/personal-limits, a list of {timePeriod, currency, limitType, value}: a value of
     * 0 removes the limit. A lower limit (or a first one) holds at once; a higher one or a removal
     * after the cooling-off time. A value above the period's maximum or below 0 refuses the whole list.
     */
    private synchronized Reply setPersonalLimits(Call call) {
        Account a = auth.player(call);
        JsonElement body = JsonParser.parseString(call.body == null || call.body.isEmpty() ? "[]" : call.body);
        if (!body.isJsonArray()) throw new Reply.Failure(Reply.error(400, "INVALID_REQUEST", "A list of limits is expected"));
        JsonArray list = body.getAsJsonArray();
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            String type = string(o, "limitType");
            String period = string(o, "timePeriod");
            if (!LIMIT_TYPES.contains(type) || !PERIODS.contains(period)) {
                throw new Reply.Failure(Reply.error(400, "INVALID_LIMIT", "Unknown limit " + type + " " + period));
            }
            double value = o.has("value") && !o.get("value").isJsonNull() ? o.get("value").getAsDouble() : 0;
            double max = maxValue(period, a.currency.rate);
            if (value < 0 || value > max) {
                throw new Reply.Failure(Reply.error(400, "LIMIT_VALUE_OUT_OF_RANGE",
                        type + " " + period + " limit must be between 0 and " + max));
            }
        }
        PlayerLimits p = of(a);
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            String key = string(o, "limitType") + "/" + string(o, "timePeriod");
            double value = o.has("value") && !o.get("value").isJsonNull() ? o.get("value").getAsDouble() : 0;
            Limit l = p.balance.computeIfAbsent(key, k -> new Limit());
            settle(l, call.now);
            Double wanted = value > 0 ? value : null;
            boolean tighter = wanted != null && (l.value == null || wanted <= l.value);
            if (tighter) {
                l.value = wanted;
                l.startTime = call.now;
                l.nextValue = null;
                l.nextStartTime = null;
            } else if (l.value != null && !l.value.equals(wanted)) {
                l.nextValue = wanted == null ? 0.0 : wanted;
                l.nextStartTime = call.now + COOLING_OFF_MS;
            }
        }
        return Reply.payload(limitList(a, call.now));
    }

    /** A raise whose cooling-off time has passed takes the place of the value. */
    private static void settle(Limit l, long now) {
        if (l.nextStartTime != null && now >= l.nextStartTime) {
            l.value = l.nextValue == null || l.nextValue == 0 ? null : l.nextValue;
            l.startTime = l.nextStartTime;
            l.nextValue = null;
            l.nextStartTime = null;
        }
    }

    private static Double valueAt(Limit l, long now) {
        if (l == null) return null;
        settle(l, now);
        return l.value;
    }

    /** Start of the current day (UTC), week (from Monday) or month. */
    static long frameStart(String period, long now) {
        LocalDate day = Instant.ofEpochMilli(now).atZone(ZoneOffset.UTC).toLocalDate();
        if ("WEEKLY".equals(period)) day = day.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        if ("MONTHLY".equals(period)) day = day.withDayOfMonth(1);
        return day.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
    }

    static long frameEnd(String period, long now) {
        ZonedDateTime start = Instant.ofEpochMilli(frameStart(period, now)).atZone(ZoneOffset.UTC);
        ZonedDateTime end = "DAILY".equals(period) ? start.plusDays(1) : "WEEKLY".equals(period) ? start.plusWeeks(1) : start.plusMonths(1);
        return end.toInstant().toEpochMilli() - 1;
    }

    // ---------------------------------------------------------------- exclusions, pause, session timer

    /** PUT self-exclusion or timeout {exclusionDuration}: excluded from now for that time. */
    private synchronized Reply exclusion(Call call, List<String> allowed) {
        Account a = auth.player(call);
        String duration = string(json(call), "exclusionDuration");
        if (!allowed.contains(duration)) {
            throw new Reply.Failure(Reply.error(400, "INVALID_EXCLUSION_DURATION", "Unknown duration " + duration));
        }
        PlayerLimits p = of(a);
        p.excludedUntil = Math.max(p.excludedUntil, call.now + EXCLUSION_MS.get(duration));
        p.exclusionDuration = duration;
        return Reply.payload(obj("excludedUntil", p.excludedUntil, "exclusionDuration", duration));
    }

    private synchronized Reply pause(Call call) {
        PlayerLimits p = of(auth.player(call));
        boolean active = call.now < p.pausedUntil;
        return Reply.payload(obj("excludedUntil", active ? p.pausedUntil : 0L, "exclusionDuration", active ? p.pauseDuration : ""));
    }

    private synchronized Reply setPause(Call call) {
        PlayerLimits p = of(auth.player(call));
        String duration = string(json(call), "exclusionDuration");
        if (!PAUSES.contains(duration)) {
            throw new Reply.Failure(Reply.error(400, "INVALID_EXCLUSION_DURATION", "Unknown duration " + duration));
        }
        p.pausedUntil = call.now + EXCLUSION_MS.get(duration);
        p.pauseDuration = duration;
        return pause(call);
    }

    private synchronized Reply sessionTimer(Call call) {
        return Reply.payload(obj("sessionDuration", of(auth.player(call)).sessionDuration));
    }

    /** PUT session-timer {sessionDuration}: one of the app's session limits (UNLIMITED_ACCESS ... SIX_HOURS). */
    private synchronized Reply setSessionTimer(Call call) {
        PlayerLimits p = of(auth.player(call));
        String duration = string(json(call), "sessionDuration");
        if (!SESSION_DURATIONS.contains(duration)) {
            throw new Reply.Failure(Reply.error(400, "INVALID_SESSION_DURATION", "Unknown duration " + duration));
        }
        p.sessionDuration = duration;
        return sessionTimer(call);
    }

    static final List<String> SESSION_DURATIONS = List.of("UNLIMITED_ACCESS", "FIFTEEN_MINUTES", "THIRTY_MINUTES",
            "FORTY_FIVE_MINUTES", "ONE_HOUR", "TWO_HOURS", "THREE_HOURS", "FOUR_HOURS", "FIVE_HOURS", "SIX_HOURS");

    // ---------------------------------------------------------------- availability period

    static final List<String> DAYS = List.of("MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY", "SATURDAY", "SUNDAY");
    static final List<String> AVAILABILITY_TYPES = List.of("ACTIVE_THROUGHOUT_THE_DAY", "INACTIVE_THROUGHOUT_THE_DAY",
            "ACTIVE_ON_SPECIFIC_TIME_FRAME");

    /** GET availability-period: the days the player has set, each with its period. */
    private synchronized Reply availability(Call call) {
        PlayerLimits p = of(auth.player(call));
        List<Object> out = new ArrayList<>();
        for (String day : DAYS) {
            Map<String, Object> period = p.availability.get(day);
            if (period != null) out.add(obj("dayOfWeek", day, "currentAvailabilityPeriodDailyLimit", period));
        }
        return Reply.payload(out);
    }

    /**
     * PUT availability-period {dayOfWeek, availabilityPeriodDailyLimit}: the day's period from now;
     * a time frame needs 0 <= start < end <= 1440 minutes.
     */
    private synchronized Reply setAvailability(Call call) {
        PlayerLimits p = of(auth.player(call));
        JsonObject body = json(call);
        String day = string(body, "dayOfWeek");
        JsonObject limit = body.has("availabilityPeriodDailyLimit") && body.get("availabilityPeriodDailyLimit").isJsonObject()
                ? body.getAsJsonObject("availabilityPeriodDailyLimit") : null;
        String type = limit == null ? null : string(limit, "availabilityType");
        if (!DAYS.contains(day) || !AVAILABILITY_TYPES.contains(type)) {
            throw new Reply.Failure(Reply.error(400, "INVALID_AVAILABILITY_PERIOD", "Unknown day or period " + day + " " + type));
        }
        Long start = null;
        Long end = null;
        if ("ACTIVE_ON_SPECIFIC_TIME_FRAME".equals(type)) {
            start = limit.has("activeOnSpecificTimeStartTimeInMinutes") ? limit.get("activeOnSpecificTimeStartTimeInMinutes").getAsLong() : -1;
            end = limit.has("activeOnSpecificTimeEndTimeInMinutes") ? limit.get("activeOnSpecificTimeEndTimeInMinutes").getAsLong() : -1;
            if (start < 0 || end > 1440 || start >= end) {
                throw new Reply.Failure(Reply.error(400, "INVALID_AVAILABILITY_PERIOD", "The time frame must start before it ends"));
            }
        }
        Map<String, Object> period = obj(
                "repeatsEveryWeek", limit.has("repeatsEveryWeek") && limit.get("repeatsEveryWeek").getAsBoolean(),
                "availabilityType", type,
                "activeOnSpecificTimeStartTimeInMinutes", start,
                "activeOnSpecificTimeEndTimeInMinutes", end,
                "createdTimestamp", call.now,
                "startTimeUTC", call.now);
        p.availability.put(day, period);
        List<Object> out = new ArrayList<>();
        out.add(obj("dayOfWeek", day, "availabilityPeriodDailyLimit", period));
        return Reply.payload(out);
    }

    // ---------------------------------------------------------------- e-games weekly deposit limit increase

    /** NOT_FOUND (no request), SENT (waiting), APPROVED (after EXCEED_APPROVAL_MS). */
    private String exceedStatus(PlayerLimits p, long now) {
        if (p.exceedRequestedAt == null) return "NOT_FOUND";
        return now >= p.exceedRequestedAt + EXCEED_APPROVAL_MS ? "APPROVED" : "SENT";
    }

    private synchronized Reply exceedLimit(Call call) {
        PlayerLimits p = of(auth.player(call));
        return Reply.payload(obj("status", exceedStatus(p, call.now)));
    }

    private synchronized Reply requestExceedLimit(Call call) {
        PlayerLimits p = of(auth.player(call));
        if (p.exceedRequestedAt == null) p.exceedRequestedAt = call.now;
        return exceedLimit(call);
    }

    private synchronized Reply deleteExceedLimit(Call call) {
        of(auth.player(call)).exceedRequestedAt = null;
        return Reply.raw(obj());
    }

    // ---------------------------------------------------------------- helpers

    private synchronized PlayerLimits of(Account account) {
        return players.computeIfAbsent(account.accountId, id -> new PlayerLimits());
    }

    /** The player of a bearer token, or null for a guest or no token (the configuration answers both). */
    private Account optionalPlayer(Call call) {
        try {
            return auth.player(call);
        } catch (Reply.Failure e) {
            return null;
        }
    }

    private static JsonObject json(Call call) {
        JsonObject o = call.jsonObject(false);
        if (o != null) return o;
        throw new Reply.Failure(Reply.error(400, "INVALID_REQUEST", "A JSON object is expected"));
    }

    private static String string(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : null;
    }
}
