// Stand-in for the app's backend (the betting REST API): the sports offer - top standard and top
// live offer, featured matches, events by sport / region / league, live events, active sports, the
// sports sidebar and the delta calls. Paths and JSON shapes follow the app's ApiService and the
// DTOs in be/evvaria/meridianbet/core/api/dto/response (EventLiveHeaderResponse, EventPosition*,
// EventGroupResponse, EventSelectionResponse, ...).
package stubs.backend;

import static stubs.backend.Reply.obj;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Map;
import java.util.function.Predicate;

import stubs.backend.Offer.League;
import stubs.backend.Offer.MarketOdds;
import stubs.backend.Offer.MarketTemplate;
import stubs.backend.Offer.Match;
import stubs.backend.Offer.Sport;

/** Routes of the sports offer, computed from the Offer and the request. */
public final class OfferRoutes implements Routes.Group {

    /** Events per page of the paged listings. */
    public static final int PAGE_SIZE = 20;

    private final Offer offer;
    private final Languages languages;
    /** How many events the home screen's top lists hold (as in the initial configuration). */
    private final int topStandardCount;
    private final int topLiveCount;
    /** Where each match's statistics page is ({base}/statistics/, SportRoutes serves it): a header's statisticsURL. */
    String statisticsPages;

    public OfferRoutes(Offer offer, Languages languages, int topStandardCount, int topLiveCount) {
        this.offer = offer;
        this.languages = languages;
        this.topStandardCount = topStandardCount;
        this.topLiveCount = topLiveCount;
    }

    @Override
    public void register(Routes r) {
        r.get("mobile/v1/standard/top", this::topStandard);
        r.get("mobile/v1/live/top", this::topLive);
        r.get("mobile/v1/featured-matches", this::featured);
        r.get("v1/delta/featured-matches", this::featuredDelta);

        r.get("v1/standard/sport/active", this::activeStandardSports);
        r.get("v1/live/sport/active", this::activeLiveSports);
        r.get("mobile/v1/standard/sidebar", this::sidebar);

        r.get("mobile/v1/standard/sport/{sportId}", this::standardBySport);
        r.get("mobile/v1/standard/sport/{sportId}/region/{regionId}", this::standardByRegion);
        r.get("mobile/v1/standard/sport/{sportId}/region/{regionId}/league/{leagueId}", this::standardByLeague);
        r.get("v1/delta/standard/sport/{sportId}", this::standardDeltaBySport);
        r.get("v1/delta/standard/sport/{sportId}/league/{leagueId}", this::standardDeltaByLeague);

        r.get("mobile/v1/live", this::liveAll);
        r.get("mobile/v2/live/events", this::liveAll);
        r.get("mobile/v1/live/sport/{sportId}", this::liveBySport);
        r.get("v2/delta/live/all", this::liveDeltaAll);
        r.get("v1/delta/live/sport/{sportId}", this::liveDeltaBySport);
        r.get("v1/delta/live/favorite", this::liveDeltaOfFavorites);
    }

    // ---- home screen ------------------------------------------------------------------------

    /**
     * Top standard offer: the top matches not yet started, by start time, as many as the
     * configuration's standardEventsHomepage. One set of position headers serves the whole list,
     * so it holds the matches of the first top sport that has any.
     */
    private Reply topStandard(Call call) {
        String lang = languages.of(call);
        List<Match> top = new ArrayList<>();
        for (Match m : offer.upcoming(call.now)) if (m.top) top.add(m);
        Sport sport = top.isEmpty() ? offer.sports.get(0) : top.get(0).sport();
        List<Object> events = new ArrayList<>();
        for (Match m : top) {
            if (m.sport() == sport && events.size() < topStandardCount) events.add(event(m, lang, call.now));
        }
        return Reply.payload(obj("events", events, "positionHeaders", positionHeaders(sport, lang)));
    }

    /** Top live offer: the top matches being played, grouped by sport in the offer's sport order. */
    private Reply topLive(Call call) {
        String lang = languages.of(call);
        List<Object> sports = new ArrayList<>();
        int left = topLiveCount;
        for (Sport sport : offer.sports) {
            List<Object> events = new ArrayList<>();
            for (Match m : offer.live(call.now)) {
                if (m.top && m.sport() == sport && left > 0) {
                    events.add(event(m, lang, call.now));
                    left--;
                }
            }
            if (!events.isEmpty()) {
                sports.add(obj("sportId", sport.id, "events", events,
                        "positionHeaders", positionHeaders(sport, lang)));
            }
        }
        return Reply.payload(obj("sports", sports));
    }

    /** Featured matches (live or not yet started), each with its first market. */
    private Reply featured(Call call) {
        String lang = languages.of(call);
        List<Object> events = new ArrayList<>();
        for (Match m : offered(call.now, x -> x.featured)) events.add(featuredEvent(m, lang, call.now));
        return Reply.payload(obj("events", events));
    }

    /** The featured matches among eventIds that changed after milliseconds. */
    private Reply featuredDelta(Call call) {
        String lang = languages.of(call);
        List<Long> ids = ids(call);
        long since = call.queryLong("milliseconds", 0);
        List<Object> events = new ArrayList<>();
        for (Match m : offered(call.now, x -> x.featured && ids.contains(x.id) && lastUpdate(x, call.now) > since)) {
            events.add(featuredEvent(m, lang, call.now));
        }
        return Reply.payload(obj("events", events));
    }

    // ---- sports lists -----------------------------------------------------------------------

    /** Sports with matches not yet started; with type=earlyPayout only those with early payout. */
    private Reply activeStandardSports(Call call) {
        String lang = languages.of(call);
        boolean earlyPayout = "earlyPayout".equals(call.query("type"));
        List<Match> upcoming = offer.upcoming(call.now);
        List<Object> out = new ArrayList<>();
        for (Sport sport : offer.sports) {
            boolean any = false;
            for (Match m : upcoming) any |= m.sport() == sport && (!earlyPayout || m.earlyPayout);
            if (any) out.add(activeSport(sport, lang));
        }
        return Reply.payload(out);
    }

    private Reply activeLiveSports(Call call) {
        String lang = languages.of(call);
        List<Object> out = new ArrayList<>();
        for (Sport sport : offer.sports) {
            boolean any = false;
            for (Match m : offer.live(call.now)) any |= m.sport() == sport;
            if (any) out.add(activeSport(sport, lang));
        }
        return Reply.payload(out);
    }

    private static Map<String, Object> activeSport(Sport sport, String lang) {
        return obj("sportId", sport.id, "name", sport.name.in(lang), "slug", sport.slug,
                "configuredPositions", true, "containsOnlyOutrightEvents", false);
    }

    /**
     * Sports > regions > leagues of the standard offer with their event counts. locale is the
     * language answered in (the app maps the sidebar only when it equals its selected language).
     */
    private Reply sidebar(Call call) {
        String lang = languages.of(call);
        List<Match> upcoming = offer.upcoming(call.now);
        List<Object> sports = new ArrayList<>();
        for (Sport sport : offer.sports) {
            Map<Long, List<Object>> leaguesByRegion = new LinkedHashMap<>();
            Map<Long, Integer> regionCount = new LinkedHashMap<>();
            int sportCount = 0;
            for (League league : offer.leagues) {
                if (league.sport != sport) continue;
                int n = 0;
                for (Match m : upcoming) if (m.league == league) n++;
                if (n == 0) continue;
                sportCount += n;
                leaguesByRegion.computeIfAbsent(league.region.id, k -> new ArrayList<>())
                        .add(obj("leagueId", league.id, "name", league.name.in(lang),
                                "eventCount", n, "favoriteLeague", false));
                regionCount.merge(league.region.id, n, Integer::sum);
            }
            if (sportCount == 0) continue;
            List<Object> regions = new ArrayList<>();
            for (Map.Entry<Long, List<Object>> e : leaguesByRegion.entrySet()) {
                Offer.Region region = offer.region(e.getKey());
                regions.add(obj("regionId", region.id, "name", region.name.in(lang),
                        "iconName", region.iconName, "leagues", e.getValue()));
            }
            sports.add(obj("sportId", sport.id, "name", sport.name.in(lang),
                    "eventCount", sportCount, "regions", regions));
        }
        return Reply.payload(obj("locale", lang, "sports", sports));
    }

    // ---- standard offer ---------------------------------------------------------------------

    /** One sport's matches not yet started: sort=TIME|LEAGUE, time=ALL|hours ahead, page from 1. */
    private Reply standardBySport(Call call) {
        Sport sport = sportOf(call);
        boolean earlyPayout = "earlyPayout".equals(call.query("type"));
        return standardPage(call, sport, m -> m.sport() == sport && (!earlyPayout || m.earlyPayout), false);
    }

    private Reply standardByRegion(Call call) {
        Sport sport = sportOf(call);
        long regionId = call.pathLong("regionId");
        if (offer.region(regionId) == null) throw notFound("REGION_NOT_FOUND", "No region " + regionId);
        return standardPage(call, sport, m -> m.sport() == sport && m.league.region.id == regionId, false);
    }

    private Reply standardByLeague(Call call) {
        Sport sport = sportOf(call);
        long regionId = call.pathLong("regionId");
        long leagueId = call.pathLong("leagueId");
        League league = offer.league(leagueId);
        if (league == null || league.sport != sport || league.region.id != regionId) {
            throw notFound("LEAGUE_NOT_FOUND", "No league " + leagueId + " in region " + regionId);
        }
        return standardPage(call, sport, m -> m.league == league, true);
    }

    private Reply standardPage(Call call, Sport sport, Predicate<Match> filter, boolean byLeague) {
        String lang = languages.of(call);
        String sort = call.query("sort");
        String time = call.query("time");
        long hours = time == null || time.isBlank() || time.equalsIgnoreCase("ALL") ? -1 : parseHours(time);
        List<Match> list = new ArrayList<>();
        for (Match m : offer.upcoming(call.now)) {
            if (!filter.test(m)) continue;
            if (hours >= 0 && m.startTime > call.now + hours * 60 * Offer.MINUTE) continue;
            list.add(m);
        }
        if ("LEAGUE".equalsIgnoreCase(sort)) {
            list.sort((a, b) -> a.league.id != b.league.id
                    ? Integer.compare(offer.leagues.indexOf(a.league), offer.leagues.indexOf(b.league))
                    : Long.compare(a.startTime, b.startTime));
        }
        int page = (int) Math.max(1, call.queryLong("page", 1));
        List<Object> events = new ArrayList<>();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(list.size(), page * PAGE_SIZE); i++) {
            events.add(event(list.get(i), lang, call.now));
        }
        Map<String, Object> payload = obj("page", page, "events", events,
                "positionHeaders", positionHeaders(sport, lang));
        if (byLeague) payload.put("betBooster", false);
        return Reply.payload(payload);
    }

    private static long parseHours(String time) {
        try {
            return Long.parseLong(time.trim());
        } catch (NumberFormatException e) {
            throw new Reply.Failure(Reply.error(400, "INVALID_PARAMETER", "time must be ALL or a number of hours"));
        }
    }

    private Reply standardDeltaBySport(Call call) {
        Sport sport = sportOf(call);
        return delta(call, sport, m -> m.sport() == sport);
    }

    private Reply standardDeltaByLeague(Call call) {
        Sport sport = sportOf(call);
        long leagueId = call.pathLong("leagueId");
        return delta(call, sport, m -> m.sport() == sport && m.league.id == leagueId);
    }

    /** The listed events (eventIds) of the filter that changed after milliseconds. */
    private Reply delta(Call call, Sport sport, Predicate<Match> filter) {
        String lang = languages.of(call);
        List<Long> ids = ids(call);
        long since = call.queryLong("milliseconds", 0);
        List<Object> events = new ArrayList<>();
        for (Match m : offered(call.now, filter)) {
            if (ids.contains(m.id) && lastUpdate(m, call.now) > since) events.add(event(m, lang, call.now));
        }
        return Reply.payload(obj("events", events, "positionHeaders", positionHeaders(sport, lang)));
    }

    // ---- live offer -------------------------------------------------------------------------

    private Reply liveAll(Call call) {
        return Reply.payload(obj("sports", liveSports(call, m -> true, Long.MIN_VALUE)));
    }

    private Reply liveBySport(Call call) {
        Sport sport = sportOf(call);
        String lang = languages.of(call);
        List<Object> events = new ArrayList<>();
        for (Match m : offer.live(call.now)) if (m.sport() == sport) events.add(event(m, lang, call.now));
        return Reply.payload(obj("sportId", sport.id, "events", events,
                "positionHeaders", positionHeaders(sport, lang)));
    }

    private Reply liveDeltaAll(Call call) {
        long since = call.queryLong("milliseconds", 0);
        return Reply.payload(obj("sports", liveSports(call, m -> true, since)));
    }

    /** The live delta of the events the request names (the player's favourites), by sport. */
    private Reply liveDeltaOfFavorites(Call call) {
        Set<Long> ids = new HashSet<>();
        for (String v : call.queryAll("eventIds")) {
            for (String id : v.split(",")) if (!id.isBlank()) ids.add(Long.parseLong(id.trim()));
        }
        long since = call.queryLong("milliseconds", 0);
        return Reply.payload(obj("sports", liveSports(call, m -> ids.contains(m.id), since)));
    }

    private Reply liveDeltaBySport(Call call) {
        Sport sport = sportOf(call);
        String lang = languages.of(call);
        long since = call.queryLong("milliseconds", 0);
        List<Object> events = new ArrayList<>();
        for (Match m : offer.live(call.now)) {
            if (m.sport() == sport && lastUpdate(m, call.now) > since) events.add(event(m, lang, call.now));
        }
        return Reply.payload(obj("sportId", sport.id, "events", events,
                "positionHeaders", positionHeaders(sport, lang)));
    }

    private List<Object> liveSports(Call call, Predicate<Match> filter, long since) {
        String lang = languages.of(call);
        List<Object> sports = new ArrayList<>();
        for (Sport sport : offer.sports) {
            List<Object> events = new ArrayList<>();
            for (Match m : offer.live(call.now)) {
                if (m.sport() == sport && filter.test(m) && lastUpdate(m, call.now) > since) {
                    events.add(event(m, lang, call.now));
                }
            }
            if (!events.isEmpty()) {
                sports.add(obj("sportId", sport.id, "name", sport.name.in(lang), "events", events,
                        "positionHeaders", positionHeaders(sport, lang)));
            }
        }
        return sports;
    }

    // ---- JSON of events ---------------------------------------------------------------------

    /** Live matches first, then those not yet started, each by start time; finished ones are gone. */
    private List<Match> offered(long now, Predicate<Match> filter) {
        List<Match> out = new ArrayList<>();
        for (Match m : offer.live(now)) if (filter.test(m)) out.add(m);
        for (Match m : offer.upcoming(now)) if (filter.test(m)) out.add(m);
        return out;
    }

    /** When a match last changed: a live one every minute (clock, score, odds), others at creation. */
    static long lastUpdate(Match m, long now) {
        return m.isLive(now) ? now - now % Offer.MINUTE : m.createdAt;
    }

    /** EventLiveResponse / EventResponse: {"header": ..., "positions": [...]} */
    Map<String, Object> event(Match m, String lang, long now) {
        List<Object> positions = new ArrayList<>();
        for (int i = 0; i < m.sport().markets.size(); i++) {
            List<Object> groups = new ArrayList<>();
            groups.add(group(m, i, lang, now));
            positions.add(obj("index", i, "groups", groups));
        }
        return obj("header", header(m, lang, now), "positions", positions);
    }

    /** EventFeaturedResponse: the header and the first market. */
    private Map<String, Object> featuredEvent(Match m, String lang, long now) {
        Map<String, Object> market = group(m, 0, lang, now);
        market.put("marketId", marketId(m, 0));
        market.put("state", "ACTIVE");
        return obj("header", header(m, lang, now), "market", market);
    }

    /** EventLiveHeaderResponse. */
    Map<String, Object> header(Match m, String lang, long now) {
        boolean live = m.isLive(now);
        Map<String, Object> h = obj(
                "eventId", m.id,
                "sport", obj("sportId", m.sport().id, "name", m.sport().name.in(lang)),
                "region", obj("regionId", m.league.region.id, "name", m.league.region.name.in(lang),
                        "iconName", m.league.region.iconName),
                "league", obj("leagueId", m.league.id, "name", m.league.name.in(lang)),
                "rivals", List.of(m.home, m.away),
                "startTime", m.startTime,
                "state", "ACTIVE",
                "tsLastUpdate", lastUpdate(m, now),
                "hasEarlyPayout", m.earlyPayout,
                "outrightEvent", false,
                "numberOfVisibleSelections", m.sport().markets.get(0).selectionNames.size(),
                "code", String.valueOf(1000 + offer.matches.indexOf(m)),
                "offerType", live ? "LIVE_BET" : "STANDARD_BET",
                "boostedOdds", false,
                "topMatch", m.top,
                // the match tracker's id of the match (the tracker widget's matchId)
                "lordenia", obj("lordeniaId", m.id));
        // A live match has its tracker instead (the app shows no statistics for a live match).
        if (statisticsPages != null && !live) h.put("statisticsURL", statisticsPages + m.id);
        if (live) {
            int[] score = m.score(now);
            h.put("tsStart", m.startTime);
            h.put("periodDescription", m.period(now, lang));
            h.put("matchTime", m.playedMinutes(now) + "'");
            h.put("result", obj("score", List.of(score[0], score[1])));
        }
        return h;
    }

    /** EventGroupResponse of market i: name, line and priced selections. */
    Map<String, Object> group(Match m, int i, String lang, long now) {
        MarketTemplate template = m.sport().markets.get(i);
        MarketOdds odds = m.odds.get(i);
        double[] prices = prices(m, i, now);
        List<Object> selections = new ArrayList<>();
        for (int s = 0; s < template.selectionNames.size(); s++) {
            selections.add(obj(
                    "selectionId", m.id + "-" + i + "-" + s,
                    "name", template.selectionNames.get(s).in(lang),
                    "price", prices[s],
                    "market", obj("marketId", marketId(m, i)),
                    "state", "ACTIVE"));
        }
        Map<String, Object> g = obj("name", template.name.in(lang), "selections", selections);
        if (template.overUnder) g.put("overUnder", odds.line);
        return g;
    }

    static long marketId(Match m, int i) {
        return m.id * 10 + i;
    }

    /**
     * Prices of market i now. Before the start they are the stored odds; during a football
     * match they follow the score and the time played (a lead counts more as time runs out, a
     * draw gets likelier while it holds, and the total's over gets likelier with each goal), with
     * a 6% margin.
     */
    static double[] prices(Match m, int i, long now) {
        double[] base = m.odds.get(i).prices;
        if (!m.isLive(now) || !m.sport().slug.equals("football")) return base;
        int[] score = m.score(now);
        double played = m.playedMinutes(now) / 90.0;
        double[] p = implied(base);
        if (i == 0) {
            int diff = score[0] - score[1];
            double k = 0.2 + 0.9 * played;
            p[0] *= Math.exp(k * diff);
            p[1] *= diff == 0 ? Math.exp(1.2 * played) : Math.exp(-0.5 * k * Math.abs(diff));
            p[2] *= Math.exp(-k * diff);
        } else {
            double line = m.odds.get(i).line;
            double expectedSoFar = line * played;
            double goals = score[0] + score[1];
            p[1] *= Math.exp(1.2 * (goals - expectedSoFar));
        }
        double sum = 0;
        for (double x : p) sum += x;
        double[] out = new double[p.length];
        for (int j = 0; j < p.length; j++) {
            double price = 1 / (p[j] / sum * 1.06);
            out[j] = Math.max(1.01, Math.round(price * 100) / 100.0);
        }
        return out;
    }

    private static double[] implied(double[] prices) {
        double[] p = new double[prices.length];
        for (int j = 0; j < prices.length; j++) p[j] = 1 / prices[j];
        return p;
    }

    /** EventPositionHeadersResponse: one position per market of the sport. */
    static Map<String, Object> positionHeaders(Sport sport, String lang) {
        List<Object> positions = new ArrayList<>();
        for (MarketTemplate t : sport.markets) {
            List<String> names = new ArrayList<>();
            for (Offer.Text n : t.selectionNames) names.add(n.in(lang));
            positions.add(obj("headers", List.of(obj("name", t.name.in(lang), "selectionNames", names,
                    "containsTemplateWithVariableMarketName", false))));
        }
        return obj("configuredPositions", true, "positions", positions);
    }

    // ---- request helpers --------------------------------------------------------------------

    private Sport sportOf(Call call) {
        long id = call.pathLong("sportId");
        Sport sport = offer.sport(id);
        if (sport == null) throw notFound("SPORT_NOT_FOUND", "No sport " + id);
        return sport;
    }

    private static List<Long> ids(Call call) {
        List<Long> ids = new ArrayList<>();
        for (String s : call.queryAll("eventIds")) {
            try {
                ids.add(Long.parseLong(s));
            } catch (NumberFormatException e) {
                throw new Reply.Failure(Reply.error(400, "INVALID_PARAMETER", "eventIds must be numbers"));
            }
        }
        return ids;
    }

    private static Reply.Failure notFound(String code, String message) {
        return new Reply.Failure(Reply.error(404, code, message));
    }
}
