// Stand-in for the app's backend (the betting REST API): the sports pages' own calls beyond the
// offer lists that OfferRoutes serves: one match with all its markets (a football match's player market too) and market groups, and the
// bet boosts (home and by league), the bet builder's markets and price, the event search. Everything is worked out from the stand-in's offer (Offer)
// and the time of the request.
package stubs.backend;

import static stubs.backend.Reply.obj;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubs.backend.Offer.Match;

/** Match details and bet boosts. */
public final class SportRoutes implements Routes.Group {

    /** Template ids of the markets a match offers: the sport's own markets are 1.., then these. */
    static final long DOUBLE_CHANCE_TEMPLATE = 90;
    /** The football player market (anytime goalscorer): its template id, and each side's scorers by shirt number with their share of the side's goals. */
    static final long SCORER_TEMPLATE = 91;
    static final Offer.Text SCORERS = Offer.Text.of("Anytime goalscorer", "Marcará en cualquier momento");
    private static final int[] SCORER_SHIRTS = {9, 10, 7};
    private static final double[] SCORER_SHARES = {0.35, 0.25, 0.2};
    /** How much a boost raises the price. */
    static final double BOOST = 1.25;

    private final Offer offer;
    private final Languages languages;
    private final OfferRoutes offerRoutes;
    /** The sessions' tickets, which bet boosts join (set by BackendStub). */
    TicketRoutes tickets;

    /** The players' favourite leagues (by username), in the order they were starred. */
    private final Map<String, List<Offer.League>> favoriteLeagues = new HashMap<>();
    /** The players' pinned markets (by username): market template ids, in the order they were pinned. */
    private final Map<String, java.util.LinkedHashSet<Long>> favoriteGames = new HashMap<>();
    private final AuthRoutes auth;

    public SportRoutes(Offer offer, Languages languages, OfferRoutes offerRoutes, AuthRoutes auth) {
        this.offer = offer;
        this.auth = auth;
        this.languages = languages;
        this.offerRoutes = offerRoutes;
    }

    @Override
    public void register(Routes r) {
        r.get("mobile/v2/events/{eventId}", this::event);
        r.get("mobile/v1/bet-boost", this::boosts);
        r.get("mobile/v1/bet-boost/league/{leagueId}", this::boostsByLeague);
        r.get("mobile/v1/standard/outright/{sportId}", this::outrightsBySport);
        r.get("mobile/v1/standard/outright/{sportId}/{regionId}/{leagueId}", this::outrightOfLeague);
        r.post("v1/create-ticket/add-bet-boost", this::addBoost);
        r.put("v1/create-ticket/remove-bet-boost", this::removeBoost);
        r.post("v1/favorites/leagues", this::addFavoriteLeague);
        r.delete("v1/favorites/leagues", this::removeFavoriteLeague);
        r.get("mobile/v1/offer/favorite_leagues_sidebar", this::favoriteLeaguesSidebar);
        r.post("v1/favorites/games", call -> pinGame(call, true));
        r.delete("v1/favorites/games", call -> pinGame(call, false));
        r.get("v1/pelladex/available-selections/{eventId}", this::builderMarkets);
        r.post("v2/pelladex/calculate-bet/{eventId}", this::builderPrice);
        r.get("statistics/{eventId}", this::statistics);
        r.get("match-tracker/config.json", this::trackerConfig);
        r.get("mobile/v4/search", this::search);
    }

    /**
     * The event search (GET mobile/v4/search?term[&sportId]): the upcoming and live matches whose teams or
     * league hold the term (any case), each with its first market. sports names every sport such a match is
     * of; events are those of the sport asked for (all when none is asked).
     */
    private Reply search(Call call) {
        String lang = languages.of(call);
        String term = call.query("term") == null ? "" : call.query("term").toLowerCase(java.util.Locale.ROOT);
        String sportId = call.query("sportId");
        Map<Long, Object> sports = new LinkedHashMap<>();
        List<Object> events = new ArrayList<>();
        for (Match m : offer.matches) {
            if (term.isEmpty() || (!m.isLive(call.now) && !m.isUpcoming(call.now))) continue;
            String text = (m.home + " " + m.away + " " + m.league.name.in(lang)).toLowerCase(java.util.Locale.ROOT);
            if (!text.contains(term)) continue;
            sports.putIfAbsent(m.sport().id, obj("sportId", m.sport().id, "name", m.sport().name.in(lang)));
            if (sportId != null && Long.parseLong(sportId) != m.sport().id) continue;
            events.add(obj("header", offerRoutes.header(m, lang, call.now), "gameTemplateGroup", offerRoutes.group(m, 0, lang, call.now)));
        }
        return Reply.payload(obj("sports", new ArrayList<>(sports.values()), "events", events));
    }

    /**
     * The match tracker's per-sport options (SportMatchTrackerConfigResponse; the configuration's
     * lordeNiaMatchTrackerScriptUrl): each sport of the offer, its live widget's options (the sport);
     * the tracker follows live matches only, so no sport has standard options.
     */
    private Reply trackerConfig(Call call) {
        Map<String, Object> sports = new LinkedHashMap<>();
        for (Offer.Sport s : offer.sports) {
            sports.put(String.valueOf(s.id), obj("live", obj("options", obj("sport", s.slug))));
        }
        return Reply.raw(obj("tracker_config", sports));
    }

    /** A match's statistics page (its header's statisticsURL): the teams, league, start and each outcome's chance. */
    private Reply statistics(Call call) {
        Match m = matchOf(call);
        String lang = languages.of(call);
        Offer.MarketTemplate t = m.sport().markets.get(0);
        StringBuilder html = new StringBuilder("<html><body><h1>").append(m.home).append(" - ").append(m.away)
                .append("</h1><p>").append(m.league.name.in(lang)).append(", ")
                .append(java.time.Instant.ofEpochMilli(m.startTime)).append("</p><ul>");
        for (int s = 0; s < t.selectionNames.size(); s++) {
            html.append("<li>").append(t.selectionNames.get(s).in(lang)).append(": ")
                    .append(Math.round(builderChance(m, 0, s, call.now) * 100)).append("%</li>");
        }
        html.append("</ul></body></html>");
        return new Reply(200, html.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8))
                .header("Content-Type", "text/html; charset=utf-8");
    }

    // ---- favourite leagues -------------------------------------------------------------------

    /** The logged-in player's favourite leagues. */
    private List<Offer.League> favoritesOf(Call call) {
        return favoriteLeagues.computeIfAbsent(auth.player(call).username, k -> new ArrayList<>());
    }

    /** The body's league ({"leagueId", "sportId"}): 404 for a league of the offer that isn't. */
    private Offer.League leagueOf(Call call) {
        JsonObject body = new Gson().fromJson(call.body, JsonObject.class);
        Offer.League league = body == null || !body.has("leagueId") ? null : offer.league(body.get("leagueId").getAsLong());
        if (league == null || (body.has("sportId") && league.sport.id != body.get("sportId").getAsLong())) {
            throw new Reply.Failure(Reply.error(404, "LEAGUE_NOT_FOUND", "No such league"));
        }
        return league;
    }

    private synchronized Reply addFavoriteLeague(Call call) {
        List<Offer.League> favorites = favoritesOf(call);
        Offer.League league = leagueOf(call);
        if (!favorites.contains(league)) favorites.add(league);
        return new Reply(204, null);
    }

    private synchronized Reply removeFavoriteLeague(Call call) {
        List<Offer.League> favorites = favoritesOf(call);
        favorites.remove(leagueOf(call));
        return new Reply(204, null);
    }

    /** The favourite leagues of the left menu: each with its region and sport. */
    private synchronized Reply favoriteLeaguesSidebar(Call call) {
        String lang = languages.of(call);
        List<Object> out = new ArrayList<>();
        for (Offer.League l : favoritesOf(call)) {
            out.add(obj("league", obj("leagueId", l.id, "name", l.name.in(lang)),
                    "region", obj("regionId", l.region.id, "name", l.region.name.in(lang), "iconName", l.region.iconName),
                    "sport", obj("sportId", l.sport.id, "name", l.sport.name.in(lang))));
        }
        return Reply.payload(out);
    }

    // ---- pinned markets ----------------------------------------------------------------------

    /** Pins or unpins the body's market template ({"gameTemplateId"}) for the logged-in player. */
    private synchronized Reply pinGame(Call call, boolean pin) {
        String username = auth.player(call).username;
        JsonObject body = new Gson().fromJson(call.body, JsonObject.class);
        if (body == null || !body.has("gameTemplateId")) {
            throw new Reply.Failure(Reply.error(400, "BAD_REQUEST", "gameTemplateId is expected"));
        }
        java.util.LinkedHashSet<Long> pins = favoriteGames.computeIfAbsent(username, k -> new java.util.LinkedHashSet<>());
        if (pin) pins.add(body.get("gameTemplateId").getAsLong());
        else pins.remove(body.get("gameTemplateId").getAsLong());
        return new Reply(204, null);
    }

    /** The pinned templates of the call's player; none for a guest. */
    private synchronized List<Long> pinsOf(Call call) {
        Accounts.Account player = auth.playerOfToken(call.bearerToken());
        return player == null ? List.of() : new ArrayList<>(favoriteGames.getOrDefault(player.username, new java.util.LinkedHashSet<>()));
    }

    // ---- bet builder ------------------------------------------------------------------------

    /** The bet builder is offered before the start for sports with more than one market. */
    static boolean hasBuilder(Match m, long now) {
        return m.isUpcoming(now) && m.sport().markets.size() > 1;
    }

    /** PellaDexGamePayload list: each market of the match, its selections with their builder ids. */
    private Reply builderMarkets(Call call) {
        Match m = matchOf(call);
        String lang = languages.of(call);
        List<Object> out = new ArrayList<>();
        if (!hasBuilder(m, call.now)) return Reply.payload(out);
        for (int i = 0; i < m.sport().markets.size(); i++) {
            Offer.MarketTemplate t = m.sport().markets.get(i);
            double[] prices = OfferRoutes.prices(m, i, call.now);
            Double line = t.overUnder ? m.odds.get(i).line : null;
            List<Object> selections = new ArrayList<>();
            for (int s = 0; s < prices.length; s++) {
                selections.add(obj("selectionName", t.selectionNames.get(s).in(lang), "price", prices[s],
                        "eventId", m.id, "marketId", OfferRoutes.marketId(m, i), "selectionId", s + 1,
                        "gameName", t.name.in(lang), "gameTemplateId", i + 1, "ou", line,
                        "lordeNiaMarketId", i + 1, "lordeNiaSpecifier", line == null ? "" : "total=" + line,
                        "lordeNiaOutcomeId", String.valueOf(s + 1)));
            }
            out.add(obj("gameTemplateId", i + 1, "marketName", t.name.in(lang), "priority", i, "marketType", "REGULAR",
                    "markets", List.of(obj("name", t.name.in(lang), "ou", line, "selections", selections))));
        }
        return Reply.payload(out);
    }

    /**
     * PellaDexCalculatePayload: the chosen outcomes of different markets priced together from
     * their margin-free chances with an 8% margin; two outcomes of one market conflict (price 0).
     */
    private Reply builderPrice(Call call) {
        Match m = matchOf(call);
        if (!hasBuilder(m, call.now)) throw new Reply.Failure(Reply.error(400, "BET_BUILDER_NOT_OFFERED", "No bet builder for " + m.id));
        com.google.gson.JsonArray chosen;
        try {
            chosen = com.google.gson.JsonParser.parseString(call.body).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new Reply.Failure(Reply.error(400, "BAD_REQUEST", "A list of selections is expected"));
        }
        Map<Long, List<Object>> byMarket = new LinkedHashMap<>();
        List<Object> selections = new ArrayList<>();
        double chance = 1;
        for (com.google.gson.JsonElement e : chosen) {
            JsonObject sel = e.getAsJsonObject();
            long marketId = sel.get("marketId").getAsLong();
            int i = (int) (marketId - m.id * 10);
            int s = sel.get("selectionId").getAsInt() - 1;
            if (i < 0 || i >= m.sport().markets.size() || s < 0 || s >= m.odds.get(i).prices.length) {
                throw new Reply.Failure(Reply.error(400, "SELECTION_NOT_FOUND", "No selection " + marketId + "/" + (s + 1)));
            }
            chance *= builderChance(m, i, s, call.now);
            byMarket.computeIfAbsent(marketId, k -> new ArrayList<>()).add(obj("selectionId", s + 1,
                    "selectionName", sel.has("selectionName") ? sel.get("selectionName").getAsString() : null,
                    "lordeNiaOutcomeId", String.valueOf(s + 1)));
            selections.add(obj("selectionId", s + 1, "marketId", marketId));
        }
        List<Object> conflicts = new ArrayList<>();
        for (Map.Entry<Long, List<Object>> e : byMarket.entrySet()) {
            if (e.getValue().size() < 2) continue;
            int i = (int) (e.getKey() - m.id * 10);
            conflicts.add(obj("eventId", m.id, "marketId", e.getKey(), "gameTemplateId", i + 1, "lordeNiaMarketId", i + 1,
                    "marketName", m.sport().markets.get(i).name.in(languages.of(call)), "selections", e.getValue()));
        }
        double price = selections.isEmpty() || !conflicts.isEmpty() ? 0 : builderOdds(chance);
        return Reply.payload(obj("price", price, "selections", selections, "conflictedMarkets", conflicts));
    }

    /** The margin-free chance of outcome s of the match's market i. */
    static double builderChance(Match m, int i, int s, long now) {
        double[] prices = OfferRoutes.prices(m, i, now);
        double sum = 0;
        for (double x : prices) sum += 1 / x;
        return (1 / prices[s]) / sum;
    }

    /** The builder's price of outcomes whose chances multiply to chance: an 8% margin, at least 1.01. */
    static double builderOdds(double chance) {
        return Math.max(1.01, Math.round(100 / (chance * 1.08)) / 100.0);
    }

    // ---- one match ------------------------------------------------------------------------

    /** SingleEventPayload: header, games (markets by template), gameGroupConfiguration, betBooster. */
    private Reply event(Call call) {
        Match m = matchOf(call);
        String lang = languages.of(call);
        boolean es = "es".equals(lang);
        List<Object> games = new ArrayList<>();
        List<Long> pins = pinsOf(call);
        List<Object> groups = new ArrayList<>();
        List<Long> all = new ArrayList<>();
        List<Long> main = new ArrayList<>();
        List<Long> totals = new ArrayList<>();
        for (int i = 0; i < m.sport().markets.size(); i++) {
            long template = i + 1;
            Offer.MarketTemplate t = m.sport().markets.get(i);
            List<Object> markets = new ArrayList<>();
            if (t.overUnder) {
                for (double line : lines(m.odds.get(i).line)) markets.add(totalMarket(m, i, line, lang, call.now));
                totals.add(template);
            } else {
                markets.add(market(m, i, lang, call.now));
                main.add(template);
            }
            games.add(obj("gameTemplateId", template, "marketType", "REGULAR", "favorite", pins.contains(template),
                    "marketGroupName", t.name.in(lang), "markets", markets));
            all.add(template);
        }
        if (m.sport().markets.get(0).selectionNames.size() == 3) {
            games.add(obj("gameTemplateId", DOUBLE_CHANCE_TEMPLATE, "marketType", "REGULAR", "favorite", pins.contains(DOUBLE_CHANCE_TEMPLATE),
                    "marketGroupName", es ? "Doble oportunidad" : "Double chance",
                    "markets", List.of(doubleChance(m, lang, call.now))));
            main.add(DOUBLE_CHANCE_TEMPLATE);
            all.add(DOUBLE_CHANCE_TEMPLATE);
        }
        if (hasScorers(m, call.now)) {
            games.add(obj("gameTemplateId", SCORER_TEMPLATE, "marketType", "PLAYER_MARKET", "favorite", pins.contains(SCORER_TEMPLATE),
                    "marketGroupName", SCORERS.in(lang), "markets", List.of(scorerMarket(m, lang))));
            all.add(SCORER_TEMPLATE);
        }
        // The player's pinned markets come first, in the order they were pinned.
        games.sort(java.util.Comparator.comparingInt(g -> {
            int at = pins.indexOf(((Number) ((Map<?, ?>) g).get("gameTemplateId")).longValue());
            return at < 0 ? Integer.MAX_VALUE : at;
        }));
        groups.add(obj("name", es ? "Todos" : "All", "gameTemplateIds", all));
        groups.add(obj("name", es ? "Principales" : "Main", "gameTemplateIds", main));
        if (!totals.isEmpty()) groups.add(obj("name", es ? "Totales" : "Totals", "gameTemplateIds", totals));
        List<Object> boosts = new ArrayList<>();
        for (Match b : boosted(call.now)) if (b == m) boosts.add(boost(b, lang, call.now));
        return Reply.payload(obj("header", offerRoutes.header(m, lang, call.now), "games", games,
                "gameGroupConfiguration", groups, "betBooster", obj("events", boosts)));
    }

    /** GameResponse of the sport's market i, as the lists show it. */
    private Map<String, Object> market(Match m, int i, String lang, long now) {
        Map<String, Object> g = offerRoutes.group(m, i, lang, now);
        g.put("marketId", OfferRoutes.marketId(m, i));
        g.put("state", "ACTIVE");
        g.put("isEarlyPayout", m.earlyPayout);
        return g;
    }

    /** The player market (anytime goalscorer): both sides' scorers. */
    private static Map<String, Object> scorerMarket(Match m, String lang) {
        List<Object> scorers = new ArrayList<>();
        for (int k = 0; k < 2 * SCORER_SHIRTS.length; k++) {
            scorers.add(obj("selectionId", m.id + "-P-" + k, "name", scorerName(m, k), "price", scorerPrice(m, k),
                    "market", obj("marketId", m.id * 10 + 4), "state", "ACTIVE"));
        }
        return obj("marketId", m.id * 10 + 4, "name", SCORERS.in(lang), "selections", scorers, "state", "ACTIVE", "isEarlyPayout", false);
    }

    /**
     * The selection of this id among the match page's markets beyond the sport's own at their main line (the double
     * chance, the totals at their other lines, a football match's player market, whether offered now or not): its
     * market's id, name and line, its name and price as the page serves them; null for any other id.
     */
    static Map<String, Object> pageSelection(Match m, String selectionId, String lang, long now) {
        List<Map<String, Object>> markets = new ArrayList<>();
        if (m.sport().markets.get(0).selectionNames.size() == 3) markets.add(doubleChance(m, lang, now));
        for (int i = 0; i < m.sport().markets.size(); i++) {
            if (!m.sport().markets.get(i).overUnder) continue;
            for (double line : lines(m.odds.get(i).line)) if (line != m.odds.get(i).line) markets.add(totalMarket(m, i, line, lang, now));
        }
        if (m.sport().slug.equals("football") && m.sport().markets.size() > 1) markets.add(scorerMarket(m, lang));
        for (Map<String, Object> market : markets) {
            for (Object o : (List<?>) market.get("selections")) {
                Map<?, ?> s = (Map<?, ?>) o;
                if (!s.get("selectionId").equals(selectionId)) continue;
                return obj("marketId", market.get("marketId"), "marketName", market.get("name"), "name", s.get("name"),
                        "price", s.get("price"), "overUnder", market.get("overUnder"));
            }
        }
        return null;
    }

    /** The player market is offered before the start of football matches (a three-way result and a goals total). */
    static boolean hasScorers(Match m, long now) {
        return m.isUpcoming(now) && m.sport().slug.equals("football") && m.sport().markets.size() > 1;
    }

    /** The scorer k of a match's player market (the home side's first): the side's name and the shirt number. */
    static String scorerName(Match m, int k) {
        return (k < SCORER_SHIRTS.length ? m.home : m.away) + " " + SCORER_SHIRTS[k % SCORER_SHIRTS.length];
    }

    /**
     * The price of scorer k scoring at least once: the match's expected goals (from the goals total's over price),
     * split between the sides by their result chances (a draw half each), the scorer's share of the side's goals as a
     * Poisson mean, with a 6% margin.
     */
    static double scorerPrice(Match m, int k) {
        double[] total = m.odds.get(1).prices;
        double over = (1 / total[1]) / (1 / total[0] + 1 / total[1]);
        double[] result = m.odds.get(0).prices;
        double sum = 1 / result[0] + 1 / result[1] + 1 / result[2];
        double home = (1 / result[0] + 0.5 / result[1]) / sum;
        double side = expectedTotal(m.odds.get(1).line, over) * (k < SCORER_SHIRTS.length ? home : 1 - home);
        return price(1 - Math.exp(-side * SCORER_SHARES[k % SCORER_SHIRTS.length]));
    }

    /** The scorer index of a player-market selection id "matchId-P-k", or -1 for any other id. */
    static int scorer(String selectionId) {
        String[] parts = selectionId == null ? new String[0] : selectionId.split("-");
        try {
            int k = parts.length == 3 && "P".equals(parts[1]) ? Integer.parseInt(parts[2]) : -1;
            return k < 2 * SCORER_SHIRTS.length ? k : -1;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** The main line and one either side. */
    private static double[] lines(double line) {
        return line > 20 ? new double[]{line - 10, line, line + 10} : new double[]{line - 1, line, line + 1};
    }

    /**
     * A total market at this line. The expected total is the one whose Poisson tail matches the
     * over price of the main line; the other lines are priced from that total, with a 6% margin.
     */
    private static Map<String, Object> totalMarket(Match m, int i, double line, String lang, long now) {
        double mainLine = m.odds.get(i).line;
        double[] prices = OfferRoutes.prices(m, i, now);
        if (line != mainLine) {
            double over = (1 / prices[1]) / (1 / prices[0] + 1 / prices[1]);
            double lambda = expectedTotal(mainLine, over);
            double p = overProbability(lambda, line);
            prices = new double[]{price(1 - p), price(p)};
        }
        Offer.MarketTemplate t = m.sport().markets.get(i);
        long marketId = OfferRoutes.marketId(m, i) * 100 + Math.round(line * 2);
        List<Object> selections = new ArrayList<>();
        for (int s = 0; s < prices.length; s++) {
            selections.add(obj("selectionId", m.id + "-" + i + "-" + s + (line == mainLine ? "" : "@" + line),
                    "name", t.selectionNames.get(s).in(lang), "price", prices[s],
                    "market", obj("marketId", line == mainLine ? OfferRoutes.marketId(m, i) : marketId),
                    "state", "ACTIVE"));
        }
        return obj("marketId", line == mainLine ? OfferRoutes.marketId(m, i) : marketId,
                "name", t.name.in(lang), "overUnder", line, "selections", selections, "state", "ACTIVE",
                "isEarlyPayout", m.earlyPayout);
    }

    /** 1X / 12 / X2 from the three-way prices, with a 3% margin. */
    private static Map<String, Object> doubleChance(Match m, String lang, long now) {
        double[] p = OfferRoutes.prices(m, 0, now);
        double p1 = 1 / p[0], px = 1 / p[1], p2 = 1 / p[2];
        double sum = p1 + px + p2;
        double[] chances = {(p1 + px) / sum, (p1 + p2) / sum, (px + p2) / sum};
        String[] names = {"1X", "12", "X2"};
        long marketId = m.id * 10 + 3;
        List<Object> selections = new ArrayList<>();
        for (int s = 0; s < 3; s++) {
            selections.add(obj("selectionId", m.id + "-dc-" + s, "name", names[s],
                    "price", Math.max(1.01, Math.round(100 / (chances[s] * 1.03)) / 100.0),
                    "market", obj("marketId", marketId), "state", "ACTIVE"));
        }
        return obj("marketId", marketId, "name", "es".equals(lang) ? "Doble oportunidad" : "Double chance",
                "selections", selections, "state", "ACTIVE", "isEarlyPayout", m.earlyPayout);
    }

    private static double price(double probability) {
        return Math.max(1.01, Math.round(100 / (probability * 1.06)) / 100.0);
    }

    /** P(total > line) for a Poisson total with this mean. */
    static double overProbability(double lambda, double line) {
        double term = Math.exp(-lambda);
        double atMost = 0;
        for (int k = 0; k <= Math.floor(line); k++) {
            atMost += term;
            term *= lambda / (k + 1);
        }
        return Math.min(0.99, Math.max(0.01, 1 - atMost));
    }

    /** The mean whose over-line probability is the one given (bisection). */
    static double expectedTotal(double line, double over) {
        double lo = 0.01, hi = Math.max(10, line * 3);
        for (int n = 0; n < 60; n++) {
            double mid = (lo + hi) / 2;
            if (overProbability(mid, line) < over) lo = mid; else hi = mid;
        }
        return (lo + hi) / 2;
    }

    // ---- outrights ------------------------------------------------------------------------

    /** The outright (the league's winner) stands while the league has matches to come. */
    static List<Offer.League> outrightLeagues(Offer offer, long sportId, long now) {
        List<Offer.League> out = new ArrayList<>();
        for (Offer.League l : offer.leagues) {
            if (l.sport.id != sportId) continue;
            for (Match m : offer.upcoming(now)) if (m.league == l) { out.add(l); break; }
        }
        return out;
    }

    /** RegionOutrightResponse list: the regions of the sport's leagues that have an outright. */
    private Reply outrightsBySport(Call call) {
        long sportId = call.pathLong("sportId");
        if (offer.sport(sportId) == null) throw new Reply.Failure(Reply.error(404, "SPORT_NOT_FOUND", "No sport " + sportId));
        String lang = languages.of(call);
        Map<Long, List<Object>> byRegion = new LinkedHashMap<>();
        for (Offer.League l : outrightLeagues(offer, sportId, call.now)) {
            byRegion.computeIfAbsent(l.region.id, k -> new ArrayList<>())
                    .add(obj("leagueId", l.id, "name", l.name.in(lang), "favoriteLeague", false));
        }
        List<Object> regions = new ArrayList<>();
        for (Map.Entry<Long, List<Object>> e : byRegion.entrySet()) {
            Offer.Region r = offer.region(e.getKey());
            regions.add(obj("regionId", r.id, "name", r.name.in(lang), "iconName", r.iconName, "leagues", e.getValue()));
        }
        return Reply.payload(regions);
    }

    /**
     * SingleOutrightPayload list: the league's winner market, one selection per team of its
     * matches, priced from the team's mean win chance in those matches with a 10% margin.
     */
    private Reply outrightOfLeague(Call call) {
        long sportId = call.pathLong("sportId");
        long regionId = call.pathLong("regionId");
        Offer.League league = offer.league(call.pathLong("leagueId"));
        if (league == null || league.sport.id != sportId || league.region.id != regionId
                || !outrightLeagues(offer, sportId, call.now).contains(league)) {
            throw new Reply.Failure(Reply.error(404, "OUTRIGHT_NOT_FOUND", "No outright in that league"));
        }
        return Reply.payload(List.of(outrightEvent(offer, league, languages.of(call))));
    }

    /** A league's outright event: its winner market, one selection per team of its matches ("marketId_n"). */
    static Map<String, Object> outrightEvent(Offer offer, Offer.League league, String lang) {
        Map<String, double[]> chance = new LinkedHashMap<>();
        for (Match m : offer.matches) {
            if (m.league != league) continue;
            double[] p = m.odds.get(0).prices;
            double sum = 0;
            for (double x : p) sum += 1 / x;
            chance.computeIfAbsent(m.home, k -> new double[2]);
            chance.computeIfAbsent(m.away, k -> new double[2]);
            chance.get(m.home)[0] += (1 / p[0]) / sum;
            chance.get(m.home)[1]++;
            chance.get(m.away)[0] += (1 / p[p.length - 1]) / sum;
            chance.get(m.away)[1]++;
        }
        double total = 0;
        for (double[] c : chance.values()) total += c[0] / c[1];
        long marketId = league.id * 10_000 + 1;
        List<Object> selections = new ArrayList<>();
        int n = 0;
        for (Map.Entry<String, double[]> e : chance.entrySet()) {
            double p = e.getValue()[0] / e.getValue()[1] / total;
            selections.add(obj("selectionId", marketId + "_" + n++, "name", e.getKey(),
                    "price", Math.max(1.01, Math.round(100 / (p * 1.1)) / 100.0), "state", "ACTIVE"));
        }
        long end = 0;
        for (Match m : offer.matches) if (m.league == league) end = Math.max(end, m.startTime);
        String winner = "es".equals(lang) ? "Ganador" : "Winner";
        Map<String, Object> event = obj("eventId", league.id * 10_000, "state", "ACTIVE", "startTime", end,
                "sport", obj("sportId", league.sport.id, "name", league.sport.name.in(lang)),
                "region", obj("regionId", league.region.id, "name", league.region.name.in(lang), "iconName", league.region.iconName),
                "league", obj("leagueId", league.id, "name", league.name.in(lang)),
                "rivals", List.of(league.name.in(lang) + " - " + winner),
                "markets", List.of(obj("templateId", 1, "marketId", marketId, "name", winner, "state", "ACTIVE",
                        "selections", selections)));
        return event;
    }

    /**
     * The outright selection of this id ("marketId_n") as a ticket's selection: its league's winner market and team at
     * the outright's price; null for any other id or an outright not offered now.
     */
    static Map<String, Object> outrightSelection(Offer offer, String selectionId, String lang, long now) {
        String[] parts = selectionId == null ? new String[0] : selectionId.split("_");
        Offer.League league;
        try {
            league = parts.length == 2 && Long.parseLong(parts[0]) % 10_000 == 1 ? offer.league(Long.parseLong(parts[0]) / 10_000) : null;
        } catch (NumberFormatException e) {
            return null;
        }
        if (league == null || !outrightLeagues(offer, league.sport.id, now).contains(league)) return null;
        Map<String, Object> event = outrightEvent(offer, league, lang);
        Map<?, ?> market = (Map<?, ?>) ((List<?>) event.get("markets")).get(0);
        for (Object o : (List<?>) market.get("selections")) {
            Map<?, ?> s = (Map<?, ?>) o;
            if (!s.get("selectionId").equals(selectionId)) continue;
            return obj("id", selectionId, "eventId", event.get("eventId"), "home", ((List<?>) event.get("rivals")).get(0),
                    "eventStartTime", event.get("startTime"), "eventType", "OUTRIGHT", "sportId", league.sport.id,
                    "sportName", league.sport.name.in(lang), "leagueId", league.id, "leagueName", league.name.in(lang),
                    "regionId", league.region.id, "regionName", league.region.name.in(lang), "marketId", market.get("marketId"),
                    "marketName", market.get("name"), "name", s.get("name"), "price", s.get("price"), "live", false,
                    "status", "ACTIVE", "isValid", true);
        }
        return null;
    }

    // ---- bet boosts ------------------------------------------------------------------------

    /** The boosted matches: the top matches not yet started. */
    List<Match> boosted(long now) {
        List<Match> out = new ArrayList<>();
        for (Match m : offer.upcoming(now)) if (m.top) out.add(m);
        return out;
    }

    private Reply boosts(Call call) {
        String lang = languages.of(call);
        List<Object> events = new ArrayList<>();
        for (Match m : boosted(call.now)) events.add(boost(m, lang, call.now));
        return Reply.payload(obj("events", events));
    }

    private Reply boostsByLeague(Call call) {
        long leagueId = call.pathLong("leagueId");
        if (offer.league(leagueId) == null) throw new Reply.Failure(Reply.error(404, "LEAGUE_NOT_FOUND", "No league " + leagueId));
        String lang = languages.of(call);
        List<Object> events = new ArrayList<>();
        for (Match m : boosted(call.now)) if (m.league.id == leagueId) events.add(boost(m, lang, call.now));
        return Reply.payload(obj("events", events));
    }

    /** The boost's market id: one per boosted match. */
    static long boostMarketId(Match m) {
        return m.id * 10 + 9;
    }

    /** The selections a boost combines: a match with a total gets home win + over, others the favourite. */
    List<String> boostSelections(Match m) {
        boolean withTotal = m.sport().markets.size() > 1;
        if (withTotal) return List.of(m.id + "-0-0", m.id + "-1-1");
        double[] p = m.odds.get(0).prices;
        return List.of(m.id + "-0-" + (p[0] <= p[p.length - 1] ? 0 : p.length - 1));
    }

    /** The price of the boost's selections together, before and after the boost. */
    double[] boostPrices(Match m, long now) {
        double start = 1;
        for (String id : boostSelections(m)) {
            String[] parts = id.split("-");
            start *= OfferRoutes.prices(m, Integer.parseInt(parts[1]), now)[Integer.parseInt(parts[2])];
        }
        start = Math.round(start * 100) / 100.0;
        return new double[]{start, Math.round(start * BOOST * 100) / 100.0};
    }

    /** BraraTroEvent: header and the boosted market. */
    private Map<String, Object> boost(Match m, String lang, long now) {
        List<String> ids = boostSelections(m);
        List<Object> selections = new ArrayList<>();
        for (String id : ids) {
            String[] parts = id.split("-");
            Offer.MarketTemplate t = m.sport().markets.get(Integer.parseInt(parts[1]));
            int s = Integer.parseInt(parts[2]);
            String name = t.overUnder ? t.selectionNames.get(s).in(lang) : s == 0 ? m.home : s == t.selectionNames.size() - 1 ? m.away : t.selectionNames.get(s).in(lang);
            selections.add(obj("selectionId", id, "selectionName", name, "marketName", t.name.in(lang),
                    "overUnder", t.overUnder ? m.odds.get(Integer.parseInt(parts[1])).line : null));
        }
        double[] prices = boostPrices(m, now);
        return obj(
                "header", obj("eventId", m.id,
                        "sport", obj("sportId", m.sport().id, "sportName", m.sport().name.in(lang)),
                        "league", obj("leagueId", m.league.id, "leagueName", m.league.name.in(lang)),
                        "region", obj("regionId", m.league.region.id, "regionName", m.league.region.name.in(lang)),
                        "startTime", m.startTime, "rivals", List.of(m.home, m.away), "betBooster", true),
                "market", obj("marketId", boostMarketId(m), "marketState", "ACTIVE", "selections", selections,
                        "startPrice", prices[0], "boostPrice", prices[1],
                        "boosterType", ids.size() > 1 ? "BET_BOOST" : "SINGLE_BOOST",
                        "superBoostedMarket", false));
    }

    // ---- bet boosts on the ticket -----------------------------------------------------------

    /** The session's ticket (TicketRoutes): the bet boost whose selections the body lists joins it as a new group. */
    private Reply addBoost(Call call) {
        JsonObject body = new Gson().fromJson(call.body, JsonObject.class);
        List<String> ids = new ArrayList<>();
        if (body != null && body.has("selectionIds")) body.getAsJsonArray("selectionIds").forEach(e -> ids.add(e.getAsString()));
        Match boosted = null;
        for (Match m : boosted(call.now)) if (boostSelections(m).equals(ids)) boosted = m;
        if (boosted == null) throw new Reply.Failure(Reply.error(400, "BET_BOOST_NOT_FOUND", "No bet boost of " + ids));
        return tickets.addBoost(call, boostSelection(boosted, languages.of(call), call.now));
    }

    /** Takes the bet boost of the body's group off the session's ticket (TicketRoutes). */
    private Reply removeBoost(Call call) {
        JsonObject body = new Gson().fromJson(call.body, JsonObject.class);
        int group = body != null && body.has("braraTroGroup") ? body.get("braraTroGroup").getAsInt() : -1;
        return tickets.removeBoost(call, group);
    }

    /**
     * A bet boost as the ticket holds it: one selection "matchId-BB" of the boost's market, its markets and picks a line
     * each (as a bet builder's), at the boosted price, with the price before the boost.
     */
    Map<String, Object> boostSelection(Match m, String lang, long now) {
        List<String> markets = new ArrayList<>();
        List<String> names = new ArrayList<>();
        List<String> statuses = new ArrayList<>();
        for (String id : boostSelections(m)) {
            String[] parts = id.split("-");
            Offer.MarketTemplate t = m.sport().markets.get(Integer.parseInt(parts[1]));
            int s = Integer.parseInt(parts[2]);
            markets.add(t.name.in(lang));
            names.add(t.overUnder ? t.selectionNames.get(s).in(lang) + " " + m.odds.get(Integer.parseInt(parts[1])).line
                    : s == 0 ? m.home : s == t.selectionNames.size() - 1 ? m.away : t.selectionNames.get(s).in(lang));
            statuses.add("ACTIVE");
        }
        double[] prices = boostPrices(m, now);
        return obj("id", m.id + "-BB", "eventId", m.id, "home", m.home, "away", m.away, "eventStartTime", m.startTime,
                "sportId", m.sport().id, "sportName", m.sport().name.in(lang), "leagueId", m.league.id,
                "leagueName", m.league.name.in(lang), "regionId", m.league.region.id, "regionName", m.league.region.name.in(lang),
                "marketId", boostMarketId(m), "marketName", String.join("\n", markets), "name", String.join("\n", names),
                "price", prices[1], "braraTro", true, "braraTroPrices", obj("boostPrice", prices[1], "startPrice", prices[0]),
                "listStatusesBraraTro", statuses, "superBooster", false, "code", String.valueOf(1000 + offer.matches.indexOf(m)),
                "status", "ACTIVE", "live", false, "isValid", true);
    }

    private Match matchOf(Call call) {
        long id = call.pathLong("eventId");
        Match m = offer.match(id);
        if (m == null || !(m.isLive(call.now) || m.isUpcoming(call.now))) {
            throw new Reply.Failure(Reply.error(404, "EVENT_NOT_FOUND", "No event " + id));
        }
        return m;
    }
}
