// Stand-in for the app's virtual-games backend (keno, lucky six): the coming keno draws, run on the stand-in's clock (one draw
// every DRAW_MS), each with the number-pick markets of the keno screen's buttons (their templates), and the numbers a
// player picks for those draws (POST v2/create-ticket/add-virtual-game-selections), checked against the draw they
// name: a draw that has started or a market it does not hold is refused, as are numbers outside 1-80 or repeated.
// The picks taken go on the session's ticket (TicketRoutes), each at the price its chance gives: of the 20 balls a draw
// draws from 80, all the numbers picked (keno, all in) or none of them (no draw).
// Each draw also offers an "other" market (KENO_OTHER_TEMPLATE, market index 3): its first ball low (1-40) or high
// (41-80), an even chance paid back at 90%; its selections ("KO-draw-3-index") go on the ticket by the ordinary
// add-selection call (TicketRoutes asks kenoOtherSelection), while the draw has not started.
// Lucky six draws one every LUCKY_MS too: the results of the last ones, 35 of balls 1-48 drawn by the stand-in's own
// random source, seeded with the draw's start time (so a draw's numbers stay the same on every call); the coming ones
// are offered with their number-pick market (template LUCKY_TEMPLATE, market id ending in LUCKY_MARKET), taking 6 to 10
// different numbers of 1-48, priced by the chance that all of them are among the 35 drawn.
// Shapes follow the app's VirtualEventResponse (GalveBexPayload, GameVirtualResponse) and TicketResponse.
package stubs.backend;

import static stubs.backend.Reply.obj;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/** Keno draws and the virtual-game selections a player takes on them. */
public final class VirtualGameRoutes implements Routes.Group {

    /** A keno draw starts every four minutes; the coming ones are offered. */
    static final long DRAW_MS = 4 * 60_000L;
    static final int DRAWS_OFFERED = 10;
    /** The keno screen's pick markets (its buttons' tags, the app's ProductIdConstants.productIds): keno, all-in (up to six numbers), no draw. */
    static final long[] KENO_TEMPLATES = {1025, 1026, 1027};
    static final String[] KENO_MARKETS = {"Keno", "All in", "No draw"};
    public static final long KENO_OTHER_TEMPLATE = 2603;
    static final String[] KENO_OTHER_SELECTIONS = {"First ball 1-40", "First ball 41-80"};

    public static final long LUCKY_MS = 5 * 60_000L;
    static final int LUCKY_RESULTS = 10;
    static final long LUCKY_TEMPLATE = 2655;
    public static final long LUCKY_MARKET = 5;
    static final int LUCKY_DRAWN = 35;

    /** Numbers taken on one draw's market. */
    public static final class VirtualPick {
        public final long eventId;
        public final long marketId;
        public final List<Integer> numbers;

        VirtualPick(long eventId, long marketId, List<Integer> numbers) {
            this.eventId = eventId;
            this.marketId = marketId;
            this.numbers = numbers;
        }
    }

    /** Balls a keno draw draws. */
    static final int KENO_DRAWN = 20;

    private final AuthRoutes auth;
    private final TicketRoutes tickets;
    private final Map<Integer, List<VirtualPick>> picks = new HashMap<>();

    public VirtualGameRoutes(AuthRoutes auth, TicketRoutes tickets) {
        this.auth = auth;
        this.tickets = tickets;
    }

    @Override
    public void register(Routes r) {
        r.get("mobile/v1/keno/active", call -> Reply.payload(activeKeno(call.now)));
        r.post("v2/create-ticket/add-virtual-game-selections", this::addSelections);
        r.get("mobile/v1/lucky-six/results", call -> Reply.payload(luckySixResults(call.now)));
        r.get("mobile/v1/lucky-six/active", call -> Reply.payload(activeLuckySix(call.now)));
    }

    /** The virtual picks the player [accountId] has taken, in order. */
    public synchronized List<VirtualPick> picksOf(int accountId) {
        return new ArrayList<>(picks.getOrDefault(accountId, List.of()));
    }

    private static List<Object> activeKeno(long now) {
        List<Object> draws = new ArrayList<>();
        for (long id = now / DRAW_MS + 1; id <= now / DRAW_MS + DRAWS_OFFERED; id++) {
            List<Object> markets = new ArrayList<>();
            for (int i = 0; i < KENO_TEMPLATES.length; i++) {
                markets.add(obj("gameTemplateId", KENO_TEMPLATES[i], "marketId", marketId(id, i),
                        "marketName", KENO_MARKETS[i], "name", "KENO", "selections", List.of(), "state", "ACTIVE"));
            }
            List<Object> other = new ArrayList<>();
            for (int s = 0; s < KENO_OTHER_SELECTIONS.length; s++) {
                other.add(obj("selectionId", "KO-" + id + "-3-" + s, "name", KENO_OTHER_SELECTIONS[s], "price", 1.8, "state", "ACTIVE"));
            }
            markets.add(obj("gameTemplateId", KENO_OTHER_TEMPLATE, "marketId", marketId(id, 3), "marketName", "First ball",
                    "name", "KENO", "selections", other, "state", "ACTIVE"));
            draws.add(obj("id", id, "code", String.valueOf(id % 1000), "drawId", "K" + id, "state", "ACTIVE",
                    "subtype", "KENO", "startTime", id * DRAW_MS, "markets", markets));
        }
        return draws;
    }

    private static List<Object> activeLuckySix(long now) {
        List<Object> draws = new ArrayList<>();
        for (long id = now / LUCKY_MS + 1; id <= now / LUCKY_MS + DRAWS_OFFERED; id++) {
            List<Object> markets = List.of(obj("gameTemplateId", LUCKY_TEMPLATE, "marketId", id * 10 + LUCKY_MARKET,
                    "marketName", "Lucky Six", "name", "LUCKY6", "selections", List.of(), "state", "ACTIVE"));
            draws.add(obj("id", id, "code", String.valueOf(id % 1000), "drawId", "L" + id, "state", "ACTIVE",
                    "subtype", "LUCKY6", "startTime", id * LUCKY_MS, "markets", markets));
        }
        return draws;
    }

    /** The last lucky six draws that have started, newest first: 35 of 48 balls, in the order drawn. */
    static List<Object> luckySixResults(long now) {
        List<Object> results = new ArrayList<>();
        for (long id = now / LUCKY_MS; id > now / LUCKY_MS - LUCKY_RESULTS; id--) {
            results.add(obj("eventId", String.valueOf(id), "drawId", "L" + id, "numbers", luckySixNumbers(id * LUCKY_MS),
                    "startTime", id * LUCKY_MS));
        }
        return results;
    }

    public static List<String> luckySixNumbers(long startTime) {
        List<Integer> balls = new ArrayList<>();
        for (int n = 1; n <= 48; n++) balls.add(n);
        Collections.shuffle(balls, new Random(startTime));
        List<String> drawn = new ArrayList<>();
        for (int n : balls.subList(0, 35)) drawn.add(String.valueOf(n));
        return drawn;
    }

    private static long marketId(long drawId, int index) {
        return drawId * 10 + index;
    }

    private synchronized Reply addSelections(Call call) {
        Accounts.Account player = auth.player(call);
        List<VirtualPick> taken = new ArrayList<>();
        for (JsonElement e : JsonParser.parseString(call.body).getAsJsonArray()) {
            long eventId = e.getAsJsonObject().get("eventId").getAsLong();
            long marketId = e.getAsJsonObject().get("marketId").getAsLong();
            boolean lucky = marketId % 10 == LUCKY_MARKET;
            if (lucky ? eventId * LUCKY_MS <= call.now || eventId > call.now / LUCKY_MS + DRAWS_OFFERED || marketId / 10 != eventId
                    : eventId * DRAW_MS <= call.now || eventId > call.now / DRAW_MS + DRAWS_OFFERED
                    || marketId / 10 != eventId || marketId % 10 >= KENO_TEMPLATES.length) {
                throw new Reply.Failure(Reply.error(400, "EVENT_NOT_ACTIVE", "Draw " + eventId + " market " + marketId + " is not offered"));
            }
            Set<Integer> numbers = new LinkedHashSet<>();
            for (JsonElement v : e.getAsJsonObject().getAsJsonArray("selectedValues")) numbers.add(Integer.parseInt(v.getAsString()));
            int max = marketId % 10 == 1 ? 6 : 10;
            int min = lucky ? 6 : 1;
            int top = lucky ? 48 : 80;
            if (numbers.size() < min || numbers.size() > max || numbers.stream().anyMatch(n -> n < 1 || n > top)
                    || numbers.size() != e.getAsJsonObject().getAsJsonArray("selectedValues").size()) {
                throw new Reply.Failure(Reply.error(400, "INVALID_SELECTION", "Pick " + min + " to " + max + " different numbers of 1-" + top));
            }
            taken.add(new VirtualPick(eventId, marketId, new ArrayList<>(numbers)));
        }
        picks.computeIfAbsent(player.accountId, k -> new ArrayList<>()).addAll(taken);
        List<Map<String, Object>> selections = new ArrayList<>();
        for (VirtualPick p : taken) {
            String name = p.numbers.toString().replaceAll("[\\[\\] ]", "");
            boolean lucky = p.marketId % 10 == LUCKY_MARKET;
            selections.add(obj("id", p.marketId + "-" + name, "eventId", p.eventId, "eventStartTime", p.eventId * (lucky ? LUCKY_MS : DRAW_MS),
                    "marketId", p.marketId, "marketName", lucky ? "Lucky Six" : KENO_MARKETS[(int) (p.marketId % 10)], "name", name,
                    "home", lucky ? "Lucky Six" : "Keno", "code", String.valueOf(p.eventId % 1000), "price", lucky ? luckyPrice(p) : kenoPrice(p),
                    "status", "ACTIVE", "isValid", true));
        }
        return tickets.addVirtual(call, selections);
    }

    /** An "other" keno selection (KO-draw-3-index) as the ticket answers it, or null for any other id; 400 once its draw started. */
    static Map<String, Object> kenoOtherSelection(String selectionId, long now) {
        String[] parts = selectionId == null ? new String[0] : selectionId.split("-");
        if (parts.length != 4 || !"KO".equals(parts[0])) return null;
        long eventId = Long.parseLong(parts[1]);
        int index = Integer.parseInt(parts[3]);
        if (eventId * DRAW_MS <= now || eventId > now / DRAW_MS + DRAWS_OFFERED || !"3".equals(parts[2]) || index < 0 || index > 1) {
            throw new Reply.Failure(Reply.error(400, "EVENT_NOT_ACTIVE", "Selection " + selectionId + " is not offered"));
        }
        return obj("id", selectionId, "eventId", eventId, "eventStartTime", eventId * DRAW_MS, "marketId", marketId(eventId, 3),
                "marketName", "First ball", "name", KENO_OTHER_SELECTIONS[index], "home", "Keno", "code", String.valueOf(eventId % 1000),
                "price", 1.8, "status", "ACTIVE", "isValid", true);
    }

    /** The lucky six pick's chance (all its numbers among the 35 drawn of 48) paid back at 90%, two decimals. */
    static double luckyPrice(VirtualPick p) {
        double chance = 1;
        for (int i = 0; i < p.numbers.size(); i++) chance *= (double) (LUCKY_DRAWN - i) / (48 - i);
        return Math.round(0.9 / chance * 100) / 100.0;
    }

    /** The pick's chance (all its numbers among the drawn, or none for "no draw") paid back at 90%, two decimals. */
    static double kenoPrice(VirtualPick p) {
        double chance = 1;
        for (int i = 0; i < p.numbers.size(); i++) {
            int hits = p.marketId % 10 == 2 ? 80 - KENO_DRAWN - i : KENO_DRAWN - i;
            chance *= (double) hits / (80 - i);
        }
        return Math.round(0.9 / chance * 100) / 100.0;
    }
}
