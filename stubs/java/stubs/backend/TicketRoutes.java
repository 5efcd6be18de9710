// Stand-in for the app's backend (the betting REST API): the bet slip and the player's tickets.
// Each session (guest or player, by its access token) builds one current ticket from the
// stand-in's own offer (selection ids "matchId-market-selection" as OfferRoutes hands them out,
// prices as they stand at the time of the call); a player's submit places it against the
// account's balance (Accounts), which it lowers, and a cash-out raises it again. Odds that moved
// since a selection was added hold the ticket for the player's accept or reject, unless the submit
// accepts changes. Placed tickets answer the client report, the ticket details, the cash-out and
// automatic cash-out calls, replay and temporary (shared) tickets by code, and the player's default payin; retail
// tickets (placed at a shop's till, placeAtShop) answer their details to any app that scans their code. The express-betting
// host's flash bet check (api/ticket-check) answers the current ticket with the most the player can stake at once.
package stubs.backend;

import static stubs.backend.Reply.obj;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubs.backend.Accounts.Account;
import stubs.backend.Offer.Match;

/** create-ticket, client-report, cash-out, automatic cash-out and temporary-ticket routes. */
public final class TicketRoutes implements Routes.Group {

    private static final Gson GSON = new Gson();
    /** Share of the current potential payout offered for a cash-out. */
    static final double CASH_OUT_SHARE = 0.9;

    /** One selection on a ticket: the offer's match, market and selection, at the price it was taken. */
    static final class Pick {
        final String selectionId;
        final Match match;
        final int market;
        final int selection;
        double price;
        /** A pick answered as its own selection at a fixed price (a virtual game's: keno numbers on a draw; a league's outright; a bet boost); null for the offer's. */
        final Map<String, Object> virtual;

        Pick(String selectionId, Match match, int market, int selection, double price) {
            this.selectionId = selectionId;
            this.match = match;
            this.market = market;
            this.selection = selection;
            this.price = price;
            this.virtual = null;
        }

        Pick(String selectionId, Map<String, Object> virtual, double price) {
            this.selectionId = selectionId;
            this.match = null;
            this.market = -1;
            this.selection = -1;
            this.price = price;
            this.virtual = virtual;
        }
    }

    /** A ticket: the current one of a session, or a placed one (id, account, payin time). */
    static final class Ticket {
        final String id;
        final List<Pick> picks = new ArrayList<>();
        String status = "NEW";
        String subStatus = "CREATED";
        double payin;
        /** The item tree a system ticket was set to (set-system), or null for a combination. */
        JsonObject system;
        int accountId;
        long payinTime;
        String temporaryCode;
        Double autoCashOut;
        double payout;
        /** Why a submitted ticket waits (odds changed): the messages and the new prices. */
        List<String> changeMessages;
        Map<String, Double> newPrices;

        Ticket(String id) {
            this.id = id;
        }
    }

    private final Offer offer;
    private final AuthRoutes auth;
    private final Map<String, Ticket> current = new HashMap<>();
    private final Map<String, Ticket> placed = new LinkedHashMap<>();
    private final Map<String, Ticket> temporary = new HashMap<>();
    private long nextId = 7_000_001;
    private int nextBoostGroup = 1;

    public TicketRoutes(Offer offer, AuthRoutes auth) {
        this.offer = offer;
        this.auth = auth;
    }

    @Override
    public void register(Routes r) {
        r.get("v2/create-ticket/get-current-ticket", c -> ticketReply(currentOf(c), c));
        r.post("v3/create-ticket/add-selection", this::addSelection);
        r.post("v1/create-ticket/add-selections", this::addSelections);
        r.post("v1/create-ticket/add-custom-bet", this::addCustomBet);
        r.put("v1/create-ticket/remove-custom-bet", this::removeCustomBet);
        r.put("v2/create-ticket/remove-selection", this::removeSelection);
        r.put("v2/create-ticket/set-pay-in", this::setPayin);
        r.put("v3/create-ticket/set-system", this::setSystem);
        r.put("v2/create-ticket/remove-system", this::removeSystem);
        r.delete("v1/create-ticket", this::deleteTicket);
        r.post("v1/create-ticket/submit-ticket", this::submit);
        r.get("v1/create-ticket/accept", this::accept);
        r.get("v1/create-ticket/reject", this::reject);
        r.post("v2/create-ticket/replay-ticket/{ticketId}", this::replay);
        r.post("v1/temporary-ticket/create-temporary-ticket", this::createTemporary);
        r.get("v2/temporary-ticket/get-temporary-ticket/{id}", this::getTemporary);
        r.post("v1/client-report/ticket", this::report);
        r.get("v2/client-report/ticket/{ticketId}", this::details);
        r.get("v1/cash-out/{ticketId}", this::cashOutAmount);
        r.put("v1/cash-out/{ticketId}", this::cashOut);
        r.post("v1/automatic/cash-out", this::autoCashOut);
        r.post("v1/automatic/cash-out/update", this::autoCashOut);
        r.delete("v1/automatic/cash-out/{ticketId}", this::deleteAutoCashOut);
        r.add("PATCH", "v1/account/default-payin", this::defaultPayin);
        // the express-betting host (expressBettingUrl; the app's paths there start at the host's root): a flash bet's check
        r.post("api/ticket-check", this::expressCheck);
    }

    /** The placed tickets (for tests that check what the app shows against them). */
    public synchronized List<Map<String, Object>> placedTickets(String language) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Ticket t : placed.values()) out.add(payload(t, language, System.currentTimeMillis()));
        return out;
    }

    // ---------------------------------------------------------------- the current ticket

    private synchronized Ticket currentOf(Call call) {
        String session = auth.sessionIdOf(call);
        if (session == null) throw new Reply.Failure(Reply.error(401, "UNAUTHORIZED", "No valid token"));
        return current.computeIfAbsent(session, s -> new Ticket("C" + nextId++));
    }

    /** A selection already on the ticket is taken off: the app sends it again for a second tap and the slip's remove. */
    private synchronized Reply addSelection(Call call) {
        Ticket t = editable(call);
        String id = str(json(call), "selectionId");
        if (t.picks.removeIf(p -> p.selectionId.equals(id))) t.system = null;
        else add(t, id, call.now);
        return ticketReply(t, call);
    }

    private synchronized Reply addSelections(Call call) {
        Ticket t = editable(call);
        for (JsonElement e : GSON.fromJson(call.body, JsonArray.class)) {
            add(t, str(e.getAsJsonObject(), "selectionId"), call.now);
        }
        return ticketReply(t, call);
    }

    /**
     * The bet builder's bet (eventId and its outcomes by marketId and selectionId) joins the ticket as one
     * selection "matchId-B-market.selection-..." at the builder's price now.
     */
    private synchronized Reply addCustomBet(Call call) {
        Ticket t = editable(call);
        JsonObject body = json(call);
        long eventId = body.has("eventId") ? body.get("eventId").getAsLong() : 0;
        StringBuilder id = new StringBuilder(eventId + "-B");
        if (body.has("selections")) for (JsonElement e : body.getAsJsonArray("selections")) {
            JsonObject sel = e.getAsJsonObject();
            id.append('-').append(sel.get("marketId").getAsLong() - eventId * 10).append('.').append(sel.get("selectionId").getAsInt() - 1);
        }
        add(t, id.toString(), call.now);
        return ticketReply(t, call);
    }

    /** The outcomes (market, selection) of a bet-builder selection id, or null for an offer selection. */
    static List<int[]> builderOutcomes(String selectionId) {
        String[] parts = selectionId == null ? new String[0] : selectionId.split("-");
        if (parts.length < 2 || !"B".equals(parts[1])) return null;
        List<int[]> out = new ArrayList<>();
        try {
            for (int i = 2; i < parts.length; i++) {
                String[] ms = parts[i].split("\\.");
                out.add(new int[]{Integer.parseInt(ms[0]), Integer.parseInt(ms[1])});
            }
        } catch (RuntimeException e) {
            return List.of();
        }
        return out;
    }

    /** Takes off the builder bet whose group (its place on the ticket, as the payload's customBetGroup) is sent; 400 otherwise. */
    private synchronized Reply removeCustomBet(Call call) {
        Ticket t = editable(call);
        JsonObject body = json(call);
        int group = body.has("customBetGroupId") ? body.get("customBetGroupId").getAsInt() : -1;
        if (group < 0 || group >= t.picks.size() || builderOutcomes(t.picks.get(group).selectionId) == null) {
            throw new Reply.Failure(Reply.error(400, "CUSTOM_BET_NOT_FOUND", "No bet-builder bet " + group + " on the ticket"));
        }
        t.picks.remove(group);
        t.system = null;
        return ticketReply(t, call);
    }

    /** The app's remove-selection sends the selection id it takes off. */
    private synchronized Reply removeSelection(Call call) {
        Ticket t = editable(call);
        String id = str(json(call), "selectionId");
        t.picks.removeIf(p -> p.selectionId.equals(id));
        t.system = null;
        return ticketReply(t, call);
    }

    private synchronized Reply setPayin(Call call) {
        Ticket t = editable(call);
        double payin = json(call).get("payin").getAsDouble();
        if (payin < 0) throw new Reply.Failure(Reply.error(400, "INVALID_PAYIN", "Payin below zero"));
        t.payin = payin;
        return ticketReply(t, call);
    }

    /** A system (or system in system) item tree over the ticket's selections; its payins add up to the payin. */
    private synchronized Reply setSystem(Call call) {
        Ticket t = editable(call);
        JsonObject tree = json(call);
        t.system = tree;
        double payin = sumPayins(tree);
        if (payin > 0) t.payin = payin;
        return ticketReply(t, call);
    }

    private synchronized Reply removeSystem(Call call) {
        Ticket t = editable(call);
        t.system = null;
        return ticketReply(t, call);
    }

    /** Empties the session's ticket: a new one takes its place. */
    private synchronized Reply deleteTicket(Call call) {
        currentOf(call);
        current.put(auth.sessionIdOf(call), new Ticket("C" + nextId++));
        return Reply.payload(obj());
    }

    /** Virtual-game picks (their selections, each with its id and price) put on the session's ticket; answers the ticket. */
    synchronized Reply addVirtual(Call call, List<Map<String, Object>> selections) {
        Ticket t = editable(call);
        for (Map<String, Object> s : selections) {
            String id = (String) s.get("id");
            if (t.picks.stream().noneMatch(p -> p.selectionId.equals(id))) t.picks.add(new Pick(id, s, (Double) s.get("price")));
        }
        t.system = null;
        return ticketReply(t, call);
    }

    /**
     * A bet boost (SportRoutes.boostSelection: one selection of the boost's market, at the boosted price) joins the
     * session's ticket as a BET_BOOST item of a new group (braraTroGroup), which its removal names; the same boost
     * again leaves the ticket as it is.
     */
    synchronized Reply addBoost(Call call, Map<String, Object> boost) {
        Ticket t = editable(call);
        String id = (String) boost.get("id");
        if (t.picks.stream().noneMatch(p -> p.selectionId.equals(id))) {
            boost.put("braraTroGroup", nextBoostGroup++);
            t.picks.add(new Pick(id, boost, (Double) boost.get("price")));
            t.system = null;
        }
        return ticketReply(t, call);
    }

    /** Takes the bet boost of the group off the session's ticket; 400 when the ticket holds none of that group. */
    synchronized Reply removeBoost(Call call, int group) {
        Ticket t = editable(call);
        if (!t.picks.removeIf(p -> p.virtual != null && Integer.valueOf(group).equals(p.virtual.get("braraTroGroup")))) {
            throw new Reply.Failure(Reply.error(400, "BET_BOOST_NOT_ON_TICKET", "No such bet boost on the ticket"));
        }
        t.system = null;
        return ticketReply(t, call);
    }

    private Ticket editable(Call call) {
        Ticket t = currentOf(call);
        if (t.changeMessages != null) {
            throw new Reply.Failure(Reply.error(400, "TICKET_WAITING_FOR_ANSWER", "The ticket waits for the odds changes to be accepted or rejected"));
        }
        return t;
    }

    private void add(Ticket t, String selectionId, long now) {
        Map<String, Object> other = VirtualGameRoutes.kenoOtherSelection(selectionId, now);
        if (other != null) {
            if (t.picks.stream().noneMatch(p -> p.selectionId.equals(selectionId))) t.picks.add(new Pick(selectionId, other, (Double) other.get("price")));
            return;
        }
        Pick pick = pick(selectionId, now);
        for (Pick p : t.picks) {
            if (p.selectionId.equals(selectionId)) return;
            if (p.match != null && pick.match != null && p.match.id == pick.match.id
                    || p.virtual != null && pick.virtual != null && pick.virtual.get("eventId").equals(p.virtual.get("eventId"))) {
                throw new Reply.Failure(Reply.error(400, "EVENT_ALREADY_ON_TICKET", "The ticket already holds a selection of this match"));
            }
        }
        t.picks.add(pick);
        t.system = null;
    }

    /** The offer's selection "matchId-market-selection" at its price now; 400 when it is not offered. */
    private Pick pick(String selectionId, long now) {
        List<int[]> outcomes = builderOutcomes(selectionId);
        if (outcomes != null) return builderPick(selectionId, outcomes, now);
        if (SportRoutes.scorer(selectionId) >= 0) return scorerPick(selectionId, SportRoutes.scorer(selectionId), now);
        Pick page = pagePick(selectionId, now);
        if (page != null) return page;
        // a league's outright (SportRoutes' winner market): its selection as the ticket shows it, at its price
        Map<String, Object> outright = SportRoutes.outrightSelection(offer, selectionId, BackendStub.DEFAULT_LANGUAGE, now);
        if (outright != null) return new Pick(selectionId, outright, (Double) outright.get("price"));
        String[] parts = selectionId == null ? new String[0] : selectionId.split("-");
        Match m = null;
        int market = -1;
        int selection = -1;
        try {
            if (parts.length == 3) {
                m = offer.match(Long.parseLong(parts[0]));
                market = Integer.parseInt(parts[1]);
                selection = Integer.parseInt(parts[2]);
            }
        } catch (NumberFormatException e) {
            m = null;
        }
        if (m == null || market < 0 || market >= m.odds.size() || selection < 0
                || selection >= m.odds.get(market).prices.length || !(m.isLive(now) || m.isUpcoming(now))) {
            throw new Reply.Failure(Reply.error(400, "SELECTION_NOT_FOUND", "Selection " + selectionId + " is not offered"));
        }
        return new Pick(selectionId, m, market, selection, OfferRoutes.prices(m, market, now)[selection]);
    }

    /** A scorer of a match's player market (market -1, selection the scorer) at its price; 400 when the market is not offered. */
    private Pick scorerPick(String selectionId, int scorer, long now) {
        Match m = null;
        try {
            m = offer.match(Long.parseLong(selectionId.split("-")[0]));
        } catch (NumberFormatException e) {
            m = null;
        }
        if (m == null || !SportRoutes.hasScorers(m, now)) {
            throw new Reply.Failure(Reply.error(400, "SELECTION_NOT_FOUND", "Selection " + selectionId + " is not offered"));
        }
        return new Pick(selectionId, m, -1, scorer, SportRoutes.scorerPrice(m, scorer));
    }

    /**
     * A selection of the match page beyond the sport's own markets (SportRoutes.pageSelection: a double chance
     * "matchId-dc-s", a total at another line "matchId-i-s@line") at the page's price now, while the match is offered
     * (market: the one it is priced from, so it moves as that one does); null for any other id.
     */
    private Pick pagePick(String selectionId, long now) {
        Match m;
        try {
            m = offer.match(Long.parseLong(selectionId.split("-")[0]));
        } catch (RuntimeException e) {
            return null;
        }
        Map<String, Object> s = m == null ? null : SportRoutes.pageSelection(m, selectionId, BackendStub.DEFAULT_LANGUAGE, now);
        if (s == null) return null;
        if (!(m.isLive(now) || m.isUpcoming(now))) {
            throw new Reply.Failure(Reply.error(400, "SELECTION_NOT_FOUND", "Selection " + selectionId + " is not offered"));
        }
        String market = selectionId.split("-")[1];
        return new Pick(selectionId, m, "dc".equals(market) ? 0 : Integer.parseInt(market), -1, (Double) s.get("price"));
    }

    /** A bet-builder bet: two or more outcomes of different markets of one match, priced together; 400 otherwise. */
    private Pick builderPick(String selectionId, List<int[]> outcomes, long now) {
        Match m = null;
        try {
            m = offer.match(Long.parseLong(selectionId.split("-")[0]));
        } catch (NumberFormatException e) {
            m = null;
        }
        java.util.Set<Integer> markets = new java.util.HashSet<>();
        double chance = 1;
        boolean valid = m != null && SportRoutes.hasBuilder(m, now) && outcomes.size() >= 2;
        for (int[] o : outcomes) {
            valid = valid && markets.add(o[0]) && o[0] >= 0 && o[0] < m.odds.size() && o[1] >= 0 && o[1] < m.odds.get(o[0]).prices.length;
            if (valid) chance *= SportRoutes.builderChance(m, o[0], o[1], now);
        }
        if (!valid) throw new Reply.Failure(Reply.error(400, "SELECTION_NOT_FOUND", "Bet builder bet " + selectionId + " is not offered"));
        return new Pick(selectionId, m, -1, -1, SportRoutes.builderOdds(chance));
    }

    // ---------------------------------------------------------------- submit

    /**
     * Places the session's ticket for its player: a guest is refused (403), an empty ticket or a
     * zero payin answers 400, a payin above the standard balance 400 NOT_ENOUGH_MONEY. Odds that
     * moved since the selections were taken hold the ticket (NEW / AUTHORIZATION_CHANGE_REQUIRED)
     * for accept or reject, unless acceptQuotaChanges is set.
     */
    private synchronized Reply submit(Call call) {
        Account player = auth.player(call);
        Ticket t = currentOf(call);
        boolean acceptChanges = json(call).has("acceptQuotaChanges") && json(call).get("acceptQuotaChanges").getAsBoolean();
        if (t.picks.isEmpty()) throw new Reply.Failure(Reply.error(400, "TICKET_EMPTY", "The ticket has no selections"));
        if (t.payin <= 0) throw new Reply.Failure(Reply.error(400, "INVALID_PAYIN", "The payin must be above zero"));
        Map<String, Double> moved = new LinkedHashMap<>();
        List<String> messages = new ArrayList<>();
        for (Pick p : t.picks) {
            double now = p.virtual != null ? p.price : pick(p.selectionId, call.now).price;
            if (now != p.price) {
                moved.put(p.selectionId, now);
                messages.add(p.match.home + " - " + p.match.away + ": " + p.price + " -> " + now);
            }
        }
        if (!moved.isEmpty() && !acceptChanges) {
            t.changeMessages = messages;
            t.newPrices = moved;
            t.subStatus = "AUTHORIZATION_CHANGE_REQUIRED";
            return Reply.payload(obj());
        }
        for (Pick p : t.picks) p.price = moved.getOrDefault(p.selectionId, p.price);
        place(call, player, t);
        return Reply.payload(obj());
    }

    /** The player takes the changed odds: the held ticket is placed at them. */
    private synchronized Reply accept(Call call) {
        Account player = auth.player(call);
        Ticket t = currentOf(call);
        if (t.changeMessages == null) throw new Reply.Failure(Reply.error(400, "NO_CHANGES", "The ticket waits for no answer"));
        for (Pick p : t.picks) p.price = t.newPrices.getOrDefault(p.selectionId, p.price);
        t.changeMessages = null;
        t.newPrices = null;
        t.subStatus = "CREATED";
        place(call, player, t);
        return Reply.payload(obj());
    }

    /** The player refuses the changed odds: the ticket goes back to the slip, at the new odds. */
    private synchronized Reply reject(Call call) {
        auth.player(call);
        Ticket t = currentOf(call);
        if (t.changeMessages == null) throw new Reply.Failure(Reply.error(400, "NO_CHANGES", "The ticket waits for no answer"));
        for (Pick p : t.picks) p.price = t.newPrices.getOrDefault(p.selectionId, p.price);
        t.changeMessages = null;
        t.newPrices = null;
        t.subStatus = "CREATED";
        return Reply.payload(obj());
    }

    private void place(Call call, Account player, Ticket t) {
        if (t.payin > player.standardBalance + 1e-9) {
            boolean es = !"en".equals(call.requestedLanguage());
            throw new Reply.Failure(Reply.error(400, "NOT_ENOUGH_MONEY",
                    es ? "No tienes saldo suficiente." : "You do not have enough money."));
        }
        player.standardBalance = Math.round((player.standardBalance - t.payin) * 100) / 100.0;
        Ticket p = copy(t, String.valueOf(nextId++));
        p.status = "CONFIRMED";
        p.subStatus = "";
        p.accountId = player.accountId;
        p.payinTime = call.now;
        placed.put(p.id, p);
        current.put(auth.sessionIdOf(call), new Ticket("C" + nextId++));
    }

    private static Ticket copy(Ticket from, String id) {
        Ticket t = new Ticket(id);
        for (Pick p : from.picks) {
            t.picks.add(p.virtual != null ? new Pick(p.selectionId, p.virtual, p.price) : new Pick(p.selectionId, p.match, p.market, p.selection, p.price));
        }
        t.payin = from.payin;
        t.system = from.system == null ? null : from.system.deepCopy();
        return t;
    }

    /**
     * The express host's check of a flash bet (the current ticket as the app read it, with simulationSpeed, type and
     * platform): the ticket of that id as it stands, with the most a flash bet may stake when its payin is above it, the
     * player's balance (a flash bet is settled at once). The app sends no express token (nothing runs its express
     * sign-in), so the ticket is found by its id among the sessions' current tickets.
     */
    private synchronized Reply expressCheck(Call call) {
        JsonObject body = json(call);
        String speed = str(body, "simulationSpeed");
        if (speed == null || !List.of("NORMAL", "FAST", "INSTANT").contains(speed)) {
            throw new Reply.Failure(Reply.error(400, "INVALID_SIMULATION_SPEED", "Unknown simulation speed " + speed));
        }
        String id = str(body, "id");
        for (Map.Entry<String, Ticket> e : current.entrySet()) {
            Ticket t = e.getValue();
            if (!t.id.equals(id)) continue;
            Account player = auth.playerOfSession(e.getKey());
            if (player == null) throw new Reply.Failure(Reply.error(403, "NOT_LOGGED_IN", "Flash bets are for players"));
            String lang = call.requestedLanguage() == null ? BackendStub.DEFAULT_LANGUAGE : call.requestedLanguage();
            Map<String, Object> p = payload(t, lang, call.now);
            if (t.payin > player.standardBalance) p.put("violatedConstraints", obj("maximumAllowedPayin", player.standardBalance));
            return Reply.raw(p);
        }
        throw new Reply.Failure(Reply.error(404, "TICKET_NOT_FOUND", "No current ticket " + id));
    }

    /** The player's default payin ({"payin"}): kept on the account, whose call answers it; the app then stakes it on a new ticket. */
    private Reply defaultPayin(Call call) {
        Account player = auth.player(call);
        JsonObject body = json(call);
        double payin = body.has("payin") ? body.get("payin").getAsDouble() : 0;
        if (payin <= 0) throw new Reply.Failure(Reply.error(400, "INVALID_PAYIN", "The default payin must be above zero"));
        player.details.put("defaultPayin", payin);
        return Reply.payload(obj());
    }

    // ---------------------------------------------------------------- replay and temporary tickets

    /** Puts the selections of a placed ticket that are still offered on the session's ticket. */
    private synchronized Reply replay(Call call) {
        Ticket from = placedOf(call, call.pathParam("ticketId"));
        Ticket t = editable(call);
        for (Pick p : from.picks) {
            try {
                add(t, p.selectionId, call.now);
            } catch (Reply.Failure gone) {
                // a match that is over is left out
            }
        }
        t.payin = from.payin;
        return ticketReply(t, call);
    }

    /** Keeps a copy of the session's ticket under a new six-character code, which the answer carries. */
    private synchronized Reply createTemporary(Call call) {
        Ticket t = currentOf(call);
        if (t.picks.isEmpty()) throw new Reply.Failure(Reply.error(400, "TICKET_EMPTY", "The ticket has no selections"));
        String code = Long.toString(nextId++ * 7919 % 2_176_782_336L, 36).toUpperCase();
        Ticket copy = copy(t, code);
        copy.temporaryCode = code;
        temporary.put(code, copy);
        t.temporaryCode = code;
        return ticketReply(copy, call);
    }

    /** A temporary ticket by its code (any case), or a placed ticket by its id. */
    private synchronized Reply getTemporary(Call call) {
        String id = call.pathParam("id");
        Ticket t = temporary.get(id.toUpperCase());
        if (t == null) t = placed.get(id);
        if (t == null) throw new Reply.Failure(Reply.error(404, "TICKET_NOT_FOUND", "No ticket " + id));
        return ticketReply(t, call);
    }

    // ---------------------------------------------------------------- report, details, cash-out

    /** The player's placed tickets whose payin time and status match the filters (empty lists match all). */
    private synchronized Reply report(Call call) {
        Account player = auth.player(call);
        JsonObject f = json(call);
        long start = f.has("startTime") ? f.get("startTime").getAsLong() : 0;
        long end = f.has("endTime") && f.get("endTime").getAsLong() > 0 ? f.get("endTime").getAsLong() : Long.MAX_VALUE;
        List<String> statuses = new ArrayList<>();
        if (f.has("ticketStatus")) for (JsonElement e : f.getAsJsonArray("ticketStatus")) statuses.add(e.getAsString());
        List<Object> tickets = new ArrayList<>();
        List<Ticket> mine = new ArrayList<>(placed.values());
        java.util.Collections.reverse(mine);
        for (Ticket t : mine) {
            if (t.accountId != player.accountId || t.payinTime < start || t.payinTime > end) continue;
            if (!statuses.isEmpty() && !statuses.contains(t.status)) continue;
            tickets.add(obj("ticketId", t.id, "confirmTime", t.payinTime, "payin", t.payin,
                    "payout", t.payout, "status", t.status, "substatus", t.subStatus));
        }
        return Reply.payload(obj("tickets", tickets));
    }

    /** A temporary ticket by its code, a retail ticket by the code on its slip (to any app that scans it), or the player's own. */
    private synchronized Reply details(Call call) {
        Ticket t = temporary.get(call.pathParam("ticketId").toUpperCase());
        Ticket retail = placed.get(call.pathParam("ticketId"));
        if (t == null) t = retail != null && retail.accountId == 0 ? retail : placedOf(call, call.pathParam("ticketId"));
        return ticketReply(t, call);
    }

    /**
     * A retail ticket: placed at a betting shop's till (no account) on the offer's selections at their prices now, for
     * payin; answers its id, the code printed on the slip that a player's app scans.
     */
    public synchronized String placeAtShop(List<String> selectionIds, double payin, long now) {
        Ticket t = new Ticket(String.valueOf(nextId++));
        for (String id : selectionIds) add(t, id, now);
        t.payin = payin;
        t.status = "CONFIRMED";
        t.subStatus = "";
        t.payinTime = now;
        placed.put(t.id, t);
        return t.id;
    }

    private synchronized Reply cashOutAmount(Call call) {
        return Reply.payload(cashOutOffer(openOf(call), call.now));
    }

    /**
     * Cashes an open ticket out for the amount the app was offered: the ticket is settled as
     * PAID_OUT (substatus CASH_OUT_REGULAR) and the amount goes to the balance. A changed offer is refused with
     * CASH_OUT_AMOUNT_CHANGED unless the change option takes it.
     */
    private synchronized Reply cashOut(Call call) {
        Account player = auth.player(call);
        Ticket t = openOf(call);
        double offered = cashOutOffer(t, call.now);
        JsonObject body = json(call);
        double asked = body.has("amount") ? body.get("amount").getAsDouble() : offered;
        String option = body.has("changeOption") ? body.get("changeOption").getAsString() : "";
        boolean takes = Math.abs(asked - offered) < 0.005 || "ALL_CHANGES".equals(option)
                || ("UP_TO_10_PERCENTS".equals(option) && Math.abs(asked - offered) <= asked * 0.1);
        if (!takes) throw new Reply.Failure(Reply.error(400, "CASH_OUT_AMOUNT_CHANGED", "The cash-out amount changed to " + offered));
        settleCashOut(player, t, offered);
        return Reply.payload(obj("ticketDelayTime", 0));
    }

    /** Creates or changes an open ticket's automatic cash-out (the minimum it cashes out at). */
    private synchronized Reply autoCashOut(Call call) {
        auth.player(call);
        JsonObject body = json(call);
        Ticket t = openOf(call, str(body, "ticketId"));
        double minimum = body.get("minimalCashOut").getAsDouble();
        if (minimum <= 0) throw new Reply.Failure(Reply.error(400, "INVALID_AMOUNT", "The minimum must be above zero"));
        t.autoCashOut = minimum;
        return Reply.payload(obj());
    }

    private synchronized Reply deleteAutoCashOut(Call call) {
        auth.player(call);
        openOf(call).autoCashOut = null;
        return Reply.payload(obj());
    }

    private void settleCashOut(Account player, Ticket t, double amount) {
        t.status = "PAID_OUT";
        t.subStatus = "CASH_OUT_REGULAR";
        t.payout = amount;
        t.autoCashOut = null;
        player.standardBalance = Math.round((player.standardBalance + amount) * 100) / 100.0;
    }

    /**
     * The cash-out offer: the share of the potential payout the odds now give, i.e. the payin
     * times the prices at taking over the prices now, times CASH_OUT_SHARE.
     */
    private double cashOutOffer(Ticket t, long now) {
        double factor = 1;
        for (Pick p : t.picks) {
            // a bet-builder bet and a scorer are priced before the start only: they keep their price
            double price = p.market >= 0 && (p.match.isLive(now) || p.match.isUpcoming(now)) ? pick(p.selectionId, now).price : p.price;
            factor *= p.price / price;
        }
        return Math.round(t.payin * factor * CASH_OUT_SHARE * 100) / 100.0;
    }

    private Ticket openOf(Call call) {
        return openOf(call, call.pathParam("ticketId"));
    }

    private Ticket openOf(Call call, String id) {
        Ticket t = placedOf(call, id);
        if (!"CONFIRMED".equals(t.status)) throw new Reply.Failure(Reply.error(400, "CASH_OUT_NOT_ALLOWED", "Ticket " + id + " is settled"));
        return t;
    }

    private Ticket placedOf(Call call, String id) {
        Account player = auth.player(call);
        Ticket t = placed.get(id);
        if (t == null || t.accountId != player.accountId) {
            throw new Reply.Failure(Reply.error(404, "TICKET_NOT_FOUND", "No ticket " + id));
        }
        // An automatic cash-out whose minimum the offer now reaches is settled at this read of the ticket
        if ("CONFIRMED".equals(t.status) && t.autoCashOut != null && cashOutOffer(t, call.now) >= t.autoCashOut) {
            settleCashOut(player, t, cashOutOffer(t, call.now));
        }
        return t;
    }

    // ---------------------------------------------------------------- answers

    private Reply ticketReply(Ticket t, Call call) {
        String lang = call.requestedLanguage() == null ? BackendStub.DEFAULT_LANGUAGE : call.requestedLanguage();
        return Reply.payload(payload(t, lang, call.now));
    }

    /** TicketPayload: selections, item tree, payin, odds and potential payouts, status and constraints. */
    Map<String, Object> payload(Ticket t, String lang, long now) {
        List<Object> selections = new ArrayList<>();
        List<Object> items = new ArrayList<>();
        Map<String, Double> prices = new HashMap<>();
        double odds = 1;
        for (Pick p : t.picks) {
            if (p.virtual != null) {
                selections.add(p.virtual);
                items.add(obj("itemType", Boolean.TRUE.equals(p.virtual.get("braraTro")) ? "BET_BOOST" : "EVENT", "minimumWins", 1, "maximumWins", 1, "payin", t.payin,
                        "selectionIds", List.of(p.selectionId)));
                prices.put(p.selectionId, p.price);
                odds *= p.price;
                continue;
            }
            Match m = p.match;
            List<int[]> outcomes = builderOutcomes(p.selectionId);
            if (outcomes != null) {
                // One selection for the whole builder bet: its markets and outcomes a line each, at its own price.
                List<String> markets = new ArrayList<>();
                List<String> names = new ArrayList<>();
                for (int[] o : outcomes) {
                    markets.add(m.sport().markets.get(o[0]).name.in(lang));
                    names.add(m.sport().markets.get(o[0]).selectionNames.get(o[1]).in(lang));
                }
                selections.add(obj("id", p.selectionId, "eventId", m.id, "home", m.home, "away", m.away,
                        "eventStartTime", m.startTime, "sportId", m.sport().id, "sportName", m.sport().name.in(lang),
                        "leagueId", m.league.id, "leagueName", m.league.name.in(lang), "regionId", m.league.region.id,
                        "regionName", m.league.region.name.in(lang), "marketName", String.join("\n", markets),
                        "name", String.join("\n", names), "price", p.price, "customBetPrice", p.price,
                        "customBetGroup", selections.size(), "live", m.isLive(now),
                        "code", String.valueOf(1000 + offer.matches.indexOf(m)), "status", "ACTIVE", "isValid", true));
                items.add(obj("itemType", "CUSTOM_BET", "minimumWins", 1, "maximumWins", 1, "payin", t.payin,
                        "selectionIds", List.of(p.selectionId)));
                prices.put(p.selectionId, p.price);
                odds *= p.price;
                continue;
            }
            // a selection of the match page only (double chance, a total at another line, a scorer): as the page names it
            Map<String, Object> page = SportRoutes.pageSelection(m, p.selectionId, lang, now);
            Offer.MarketTemplate market = page != null ? null : m.sport().markets.get(p.market);
            selections.add(obj("id", p.selectionId, "eventId", m.id, "home", m.home, "away", m.away,
                    "eventStartTime", m.startTime, "sportId", m.sport().id, "sportName", m.sport().name.in(lang),
                    "leagueId", m.league.id, "leagueName", m.league.name.in(lang), "regionId", m.league.region.id,
                    "regionName", m.league.region.name.in(lang), "marketId", market == null ? page.get("marketId") : OfferRoutes.marketId(m, p.market),
                    "marketName", market == null ? page.get("marketName") : market.name.in(lang),
                    "name", market == null ? page.get("name") : market.selectionNames.get(p.selection).in(lang),
                    "price", p.price, "overUnder", market == null ? page.get("overUnder") : m.odds.get(p.market).line, "live", m.isLive(now),
                    "code", String.valueOf(1000 + offer.matches.indexOf(m)), "status", "ACTIVE", "isValid", true));
            items.add(obj("itemType", "EVENT", "minimumWins", 1, "maximumWins", 1, "payin", t.payin,
                    "selectionIds", List.of(p.selectionId)));
            prices.put(p.selectionId, p.price);
            odds *= p.price;
        }
        String type = "BLOCK";
        // A combination's selections sit under one all-of-n node, as the app reads a ticket's systems (n/n)
        if (items.size() > 1) items = List.of(obj("itemType", "SYSTEM", "minimumWins", items.size(),
                "maximumWins", items.size(), "payin", t.payin, "items", items));
        int combinations = t.picks.isEmpty() ? 0 : 1;
        double minPayout = t.payin * odds;
        double maxPayout = minPayout;
        double minPrice = odds;
        double maxPrice = odds;
        if (t.system != null) {
            type = t.system.toString().contains("SYSTEM_IN_SYSTEM") ? "SYSTEM_IN_SYSTEM" : "SYSTEM";
            items = List.of(GSON.fromJson(t.system, Map.class));
            double[] returns = systemReturns(t.system, prices);
            combinations = (int) returns[2];
            minPrice = returns[0];
            maxPrice = returns[1];
            double perCombination = combinations == 0 ? 0 : t.payin / combinations;
            minPayout = perCombination * minPrice;
            maxPayout = perCombination * maxPrice;
        }
        Map<String, Object> p = obj("id", t.id, "ticketType", type, "status", t.status, "subStatus", t.subStatus,
                "payin", t.payin, "stake", t.payin, "payout", t.payout,
                "minimumPrice", round(minPrice), "maximumPrice", round(maxPrice),
                "minimumPotentialPayout", round(minPayout), "maximumPotentialPayout", round(maxPayout),
                "minimumBetwin", round(minPayout), "maximumBetwin", round(maxPayout),
                "numberOfCombinations", combinations, "selections", selections, "items", items,
                "temporaryTicketCode", t.temporaryCode, "automaticCashOutAmount", t.autoCashOut);
        if (t.payinTime > 0) {
            p.put("payinTime", t.payinTime);
            p.put("confirmTime", t.payinTime);
            p.put("timestamp", t.payinTime);
        }
        if ("CONFIRMED".equals(t.status)) {
            p.put("cashOutAmount", cashOutOffer(t, now));
            p.put("minAutomaticCashOutAmount", round(t.payin * 0.1));
            p.put("maxAutomaticCashOutAmount", round(maxPayout));
        }
        if (t.changeMessages != null) {
            List<Object> changed = new ArrayList<>();
            t.newPrices.forEach((id, price) -> changed.add(obj("type", "PRICE_CHANGED", "selectionId", id, "price", price)));
            p.put("violatedConstraints", obj("errorMessages", t.changeMessages, "selectionConstraints", changed));
        }
        return p;
    }

    /**
     * The lowest and highest return of one unit on each combination of a system tree, and the
     * number of combinations: an EVENT leaf returns its price; a SYSTEM node "k/n" (minimumWins k,
     * maximumWins n, the app's system titles) plays every k-subset of its n parts, each returning
     * the product of its parts;
     * a SYSTEM_IN_SYSTEM node plays each chosen system on its own, so their combinations and returns
     * add up (each weighed by its own payin's share per combination, where the systems carry payins).
     */
    private static double[] systemReturns(JsonObject node, Map<String, Double> prices) {
        JsonArray children = node.has("items") ? node.getAsJsonArray("items") : new JsonArray();
        if (children.size() == 0) {
            double price = 1;
            if (node.has("selectionIds")) for (JsonElement id : node.getAsJsonArray("selectionIds")) price *= prices.getOrDefault(id.getAsString(), 1.0);
            return new double[]{price, price, 1};
        }
        List<double[]> parts = new ArrayList<>();
        for (JsonElement c : children) parts.add(systemReturns(c.getAsJsonObject(), prices));
        if ("SYSTEM_IN_SYSTEM".equals(str(node, "itemType"))) {
            double total = sumPayins(node);
            double count = 0;
            for (double[] part : parts) count += part[2];
            double lo = Double.MAX_VALUE;
            double hi = 0;
            for (int i = 0; i < parts.size(); i++) {
                double payin = sumPayins(children.get(i).getAsJsonObject());
                double weight = total > 0 && payin > 0 && parts.get(i)[2] > 0 ? payin / parts.get(i)[2] * count / total : 1;
                lo = Math.min(lo, parts.get(i)[0] * weight);
                hi += parts.get(i)[1] * weight;
            }
            return new double[]{lo == Double.MAX_VALUE ? 0 : lo, hi, count};
        }
        int min = node.has("minimumWins") ? Math.max(1, node.get("minimumWins").getAsInt()) : parts.size();
        double lo = Double.MAX_VALUE;
        double hi = 0;
        double count = 0;
        for (int mask = 1; mask < 1 << parts.size(); mask++) {
            int k = Integer.bitCount(mask);
            if (k != min) continue;
            double l = 1;
            double h = 1;
            double c = 1;
            for (int i = 0; i < parts.size(); i++) {
                if ((mask & 1 << i) == 0) continue;
                l *= parts.get(i)[0];
                h *= parts.get(i)[1];
                c *= parts.get(i)[2];
            }
            lo = Math.min(lo, l);
            hi += h;
            count += c;
        }
        return new double[]{lo == Double.MAX_VALUE ? 0 : lo, hi, count};
    }

    private static double sumPayins(JsonObject node) {
        double sum = node.has("payin") && !node.get("payin").isJsonNull() ? node.get("payin").getAsDouble() : 0;
        if (node.has("items")) for (JsonElement c : node.getAsJsonArray("items")) sum += sumPayins(c.getAsJsonObject());
        return sum;
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static JsonObject json(Call call) {
        JsonObject o = call.jsonObject(true);
        if (o != null) return o;
        throw new Reply.Failure(Reply.error(400, "INVALID_BODY", "The body is no JSON object"));
    }

    private static String str(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : null;
    }
}
