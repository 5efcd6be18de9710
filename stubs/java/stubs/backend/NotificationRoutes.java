// Stand-in for the app's backend (the betting REST API): the player's notifications. Each player
// gets a welcome notification at the first call; pending ones are
// those not yet answered (NEW, PENDING or SEEN: the app's list shows the seen ones under "read"), the
// history holds all; marking seen and the accept/reject actions change their status. A casino promotion the backend
// offers (offerCasinoPromotion) is pending as a CASINO_PROMOTION notification until accepted. Shapes follow the
// app's NotificationResponse (NotificationPayload with an infoNotification), ReadAllNotificationsResponse and ChangeNotificationStateResponse; a device's push token is kept
// per player (UpdateFirebaseTokenRequest).
package stubs.backend;

import static stubs.backend.Reply.obj;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubs.backend.Accounts.Account;

/** Pending and history notifications, mark-seen and state changes, computed per player. */
public final class NotificationRoutes implements Routes.Group {

    private static final Pattern ID = Pattern.compile("\"([^\"]+)\"");

    private final AuthRoutes auth;
    private final Languages languages;
    private final Map<Integer, List<Map<String, Object>>> byPlayer = new HashMap<>();
    private final Map<Integer, String> pushTokens = new HashMap<>();

    public NotificationRoutes(AuthRoutes auth, Languages languages) {
        this.auth = auth;
        this.languages = languages;
    }

    @Override
    public void register(Routes r) {
        r.get("v2/notification/pending", this::pending);
        r.get("v2/notification/history", this::history);
        r.post("v1/notification/pending/mark-seen", this::markSeen);
        r.post("v2/notification/pending", this::changeState);
        r.put("v1/account/push-notification-subscription", this::subscribe);
    }

    /** The player's notifications (info bodies), made at the first call: a welcome in the call's language. */
    private List<Map<String, Object>> of(Account a, Call call) {
        return byPlayer.computeIfAbsent(a.accountId, id -> {
            boolean en = "en".equals(languages.of(call));
            List<Map<String, Object>> list = new ArrayList<>();
            list.add(obj("id", "welcome-" + a.accountId, "accountId", a.accountId,
                    "headline", en ? "Welcome, " + a.firstName + "!" : "¡Bienvenido, " + a.firstName + "!",
                    "body", en ? "Complete missions to earn points and buy awards." : "Complete misiones para ganar puntos y canjear premios.",
                    "sentTime", call.now, "expireDeadline", call.now + 7L * 24 * 3600 * 1000, "status", "NEW"));
            return list;
        });
    }

    private static Map<String, Object> payload(Map<String, Object> info) {
        if (info.containsKey("casinoPromotionId")) return obj("type", "CASINO_PROMOTION", "casinoPromotionNotification", info);
        return obj("type", "INFO", "infoNotification", info);
    }

    /**
     * The backend offers a player one of the casino's promotions (CasinoRoutes.PROMOTIONS, by id): a NEW
     * casino-promotion notification with its bonus, to accept within a day. Returns the notification's id.
     */
    public synchronized String offerCasinoPromotion(String username, int promotionId, long now) {
        Account a = auth.accounts().byUsername(username);
        for (Object[] p : CasinoRoutes.PROMOTIONS) {
            if ((int) p[0] != promotionId) continue;
            String id = "promotion-" + promotionId + "-" + a.accountId;
            byPlayer.computeIfAbsent(a.accountId, k -> new ArrayList<>()).add(obj("id", id, "casinoPromotionId", promotionId,
                    "accountId", a.accountId, "headline", p[1], "body", p[1] + ": " + p[2] + " " + a.currency.alphabeticCode,
                    "amount", p[2], "currency", obj("alphabeticCode", a.currency.alphabeticCode, "numericCode", a.currency.numericCode),
                    "sentTime", now, "acceptDeadline", now + 24L * 3600 * 1000, "expireDeadline", now + ((int) p[4]) * 24L * 3600 * 1000,
                    "status", "NEW"));
            return id;
        }
        throw new IllegalArgumentException("No casino promotion " + promotionId);
    }

    private synchronized Reply pending(Call call) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> n : of(auth.player(call), call)) {
            if (List.of("NEW", "PENDING", "SEEN").contains(n.get("status"))) out.add(payload(n));
        }
        return Reply.payload(out);
    }

    private synchronized Reply history(Call call) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> n : of(auth.player(call), call)) out.add(payload(n));
        return Reply.payload(out);
    }

    /** ReadAllNotificationsRequest {"notificationIds": [...]}: those of the player's become SEEN. */
    private synchronized Reply markSeen(Call call) {
        List<Map<String, Object>> list = of(auth.player(call), call);
        int at = call.body == null ? -1 : call.body.indexOf('[');
        if (at >= 0) {
            Matcher m = ID.matcher(call.body.substring(at));
            while (m.find()) {
                for (Map<String, Object> n : list) if (n.get("id").equals(m.group(1))) n.put("status", "SEEN");
            }
        }
        return Reply.payload(obj());
    }

    /**
     * ChangeNotificationStateRequest: the notification takes the action's state (e.g. SEEN; an ACCEPT makes it ACCEPTED),
     * and keeps whether it overrides the player's other bonuses.
     */
    private synchronized Reply changeState(Call call) {
        List<Map<String, Object>> list = of(auth.player(call), call);
        String id = field(call.body, "notificationId");
        String action = field(call.body, "action");
        for (Map<String, Object> n : list) {
            if (n.get("id").equals(id)) {
                if (action != null) n.put("status", "ACCEPT".equals(action) ? "ACCEPTED" : action);
                n.put("overrideOtherBonuses", call.body.contains("\"overrideOtherBonuses\":true"));
                return Reply.payload(payload(n));
            }
        }
        throw new Reply.Failure(Reply.error(404, "NOTIFICATION_NOT_FOUND", "No notification " + id));
    }

    private static String field(String json, String name) {
        if (json == null) return null;
        Matcher m = Pattern.compile("\"" + name + "\"\\s*:\\s*\"([^\"]*)\"").matcher(json);
        return m.find() ? m.group(1) : null;
    }

    /** UpdateFirebaseTokenRequest {"pushNotificationToken": ...}: the player's device gets pushes at that token. */
    private synchronized Reply subscribe(Call call) {
        String token = field(call.body, "pushNotificationToken");
        if (token == null || token.isEmpty()) throw new Reply.Failure(Reply.error(400, "INVALID_TOKEN", "No push token"));
        pushTokens.put(auth.player(call).accountId, token);
        return Reply.payload(obj());
    }

    /** The push token a player's device subscribed with (for a test's check), or null. */
    public synchronized String pushToken(String username) {
        return pushTokens.get(auth.accounts().byUsername(username).accountId);
    }

    /** The status of a player's notification (for a test's check), or null. */
    public synchronized String status(String username, String id) {
        Account a = auth.accounts().byUsername(username);
        for (Map<String, Object> n : byPlayer.getOrDefault(a.accountId, List.of())) {
            if (n.get("id").equals(id)) return (String) n.get("status");
        }
        return null;
    }
}
