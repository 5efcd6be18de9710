// Stand-in for the app's casino backend (the config's casinoHostUrl, ".../casino/"): the casino home
// page with its sections and games, the player's favourite and recently played games, and the game
// launch, and the tournaments (the config's casinoTournamentsHostUrl, ".../casino-tournaments/"). The games, providers,
// sections and tournaments are the stand-in's own data; favourites, recent games and tournament joins
// are kept per account. A game itself runs on a provider's game server, which is not rebuilt: the
// launch answers with the stand-in's own plain game page (HTML) for the game and mode asked for.
// Shapes follow the app's CasinoHomeResponse, RecentlyPlayedCasinoGamesResponse and
// CasinoGameLaunchResponse. Each real-money launch is a stake (a BET of the game's minimum bet), which the
// casino transactions report (v2/client-report/casino-transaction, CasinoTransactionResponse) lists.
package stubs.backend;

import static stubs.backend.Reply.obj;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stubs.backend.Accounts.Account;

/** Casino home, favourite, recent and game-launch routes, computed from the stand-in's games. */
public final class CasinoRoutes implements Routes.Group {

    static final String HOST = "casino/";
    /** The casino page that the home page shows. */
    static final int PAGE_ID = 1;

    /** One game of the catalogue. */
    static final class Game {
        final int id;
        final String name;
        final int providerId;
        final String provider;
        final int sectionId;
        final double minBet;
        final double maxBet;
        final double rtp;

        Game(int id, String name, int providerId, String provider, int sectionId, double minBet, double maxBet, double rtp) {
            this.id = id;
            this.name = name;
            this.providerId = providerId;
            this.provider = provider;
            this.sectionId = sectionId;
            this.minBet = minBet;
            this.maxBet = maxBet;
            this.rtp = rtp;
        }
    }

    static final List<Game> GAMES = List.of(
            new Game(101, "Golden Fruits", 1, "Sunrise Gaming", 11, 0.1, 100, 96.1),
            new Game(102, "Lucky Sevens", 1, "Sunrise Gaming", 11, 0.2, 200, 95.4),
            new Game(103, "Ocean Pearls", 2, "Blue Reef Studios", 11, 0.1, 50, 96.8),
            new Game(104, "Royal Roulette", 3, "Table Masters", 12, 1, 500, 97.3),
            new Game(105, "Blackjack Classic", 3, "Table Masters", 12, 1, 1000, 99.5),
            new Game(106, "Desert Treasure", 2, "Blue Reef Studios", 12, 0.2, 100, 95.9));

    /** The home page's game sections: id, name, display order. */
    static final Object[][] SECTIONS = {{11, "Top games", 1}, {12, "Table games", 2}};

    /** The tournaments host (the config's casinoTournamentsHostUrl). */
    static final String TOURNAMENTS_HOST = "casino-tournaments/";
    /** The tournaments: id, name, status (the backend's names), type, start and end in hours from now. */
    static final Object[][] TOURNAMENTS = {
            {201, "Spin Sprint", "ACTIVE", "SLOTS", -24, 48},
            {202, "Table Kings", "PUBLISHED", "TABLE", 24, 72},
            {203, "Autumn Cup", "FINALIZED", "SLOTS", -96, -24}};

    private final AuthRoutes auth;
    /** The stand-in's address; game images are named under it (none is served, as with the payment images). */
    private final String base;
    private final Map<Integer, Set<Integer>> favourites = new HashMap<>();
    private final Map<Integer, List<Integer>> recent = new HashMap<>();
    /** What each player has staked in real-money launches (a launch stakes the game's minimum bet). */
    private final Map<Integer, Double> wagered = new java.util.concurrent.ConcurrentHashMap<>();
    /** Each player's stakes, oldest first: time (epoch ms), game id, amount. */
    private final Map<Integer, List<Object[]>> stakes = new HashMap<>();

    /** The stand-in's Epic jackpot: its seed and the share of every real-money stake it takes. */
    static final double EPIC_SEED = 75_000, EPIC_SHARE = 0.02;

    /**
     * The stand-in's Amusnet jackpot levels I-IV (the app shows them as clubs, diamonds, hearts, spades): each one's seed
     * in cents and the share of every real-money stake it takes.
     */
    static final Object[][] JACKPOTS = {{"I", 1_250_000L, 0.01}, {"II", 250_000L, 0.005}, {"III", 50_000L, 0.003}, {"IV", 10_000L, 0.002}};

    /**
     * The casino promotions each player takes part in from the account's creation: id, name, bonus amount, rollover
     * (times the bonus to stake) and duration in days. The first runs and fills with the player's stakes; the second
     * was met before (100%, ROLLOVER_MET).
     */
    static final Object[][] PROMOTIONS = {{301, "Welcome casino bonus", 20.0, 5, 30}, {302, "Table games week", 10.0, 1, 7}};
    /** The games of the running promotion (301): Royal Roulette; a player with its bonus may play them for it. */
    static final Set<Integer> PROMOTION_GAMES = Set.of(104);
    /** The players (account ids) who joined each tournament. */
    private final Map<Integer, Set<Integer>> joined = new HashMap<>();

    public CasinoRoutes(AuthRoutes auth, String base) {
        this.auth = auth;
        this.base = base;
        auth.casinoPromoBalance = this::promoBalance;
    }

    @Override
    public void register(Routes r) {
        r.get(HOST + "v1/casino-home-page", this::home);
        r.get(HOST + "v1/favourite", this::favouriteGames);
        r.put(HOST + "v1/favourite", call -> favourite(call, true));
        r.delete(HOST + "v1/favourite", call -> favourite(call, false));
        r.get(HOST + "v1/recent-played", this::recentGames);
        r.post(HOST + "v2/game-launch", this::launch);
        r.get(HOST + "v2/casino-games/search", this::search);
        r.get(HOST + "v1/casino-providers", this::providers);
        r.get(HOST + "v1/casino-page/{pageId}/casino-page-section/{sectionId}/casino-games", this::sectionGames);
        r.get(HOST + "v1/game-launch/{casinoGameId}", this::launchById);
        r.get(TOURNAMENTS_HOST + "v2/tournaments", this::tournaments);
        r.get(TOURNAMENTS_HOST + "v2/tournaments/{id}", this::tournament);
        // The app posts the join to the tournaments host's root ("/api/join-tournament").
        r.post("api/join-tournament", this::join);
        r.get(HOST + "v1/casino-page-settings/{pageId}", this::pageSettings);
        r.post("v2/client-report/casino-promotion-progress", this::promotionProgress);
        r.post("v2/client-report/casino-transaction", this::casinoTransactions);
        r.get(HOST + "jackpots/amusnet", this::amusnetJackpots);
        r.get(HOST + "jackpots/epic/{currency}", this::epicJackpot);
        r.get(HOST + "v1/casino-promotion/progress", call -> Reply.payload(promotionRows(auth.player(call)).get(0)));
        r.get(HOST + "v1/navigations", c -> Reply.payload(List.of(obj("displayOnPages", List.of(PAGE_ID),
                "items", List.of(obj("casinoNavigationItemType", "CASINO_PAGE", "name", "Casino", "casinoPageId", PAGE_ID, "displayOrder", 1))))));
    }

    static Game game(int id) {
        for (Game g : GAMES) if (g.id == id) return g;
        throw new Reply.Failure(Reply.error(404, "CASINO_GAME_NOT_FOUND", "No casino game " + id));
    }

    private Map<String, Object> gameJson(Game g, Set<Integer> favs) {
        return obj("id", g.id, "name", g.name, "slugUrl", g.name.toLowerCase().replace(' ', '-'),
                "images", List.of(obj("type", "DEFAULT_THUMBNAIL", "url", base + "/" + HOST + "image/" + g.id + ".png")),
                "favourite", favs.contains(g.id), "minBet", g.minBet, "maxBet", g.maxBet, "lines", 20,
                "casinoProviderName", g.provider, "casinoProviderId", g.providerId, "funMode", true,
                "displayOrder", g.id - 100, "rtp", g.rtp, "isIncludedInPromotion", PROMOTION_GAMES.contains(g.id));
    }

    /** The favourites of the call's player, or none for a guest. */
    private synchronized Set<Integer> favouritesOf(Call call) {
        try {
            return new LinkedHashSet<>(favourites.getOrDefault(auth.player(call).accountId, Set.of()));
        } catch (Reply.Failure guest) {
            return Set.of();
        }
    }

    private Reply home(Call call) {
        Set<Integer> favs = favouritesOf(call);
        List<Object> sections = new ArrayList<>();
        for (Object[] s : SECTIONS) {
            List<Object> games = new ArrayList<>();
            for (Game g : GAMES) if (g.sectionId == (int) s[0]) games.add(gameJson(g, favs));
            sections.add(obj("sectionId", s[0], "sectionName", s[1], "casinoPageSectionType", "GAMES",
                    "casinoPageSectionLayoutType", "CAROUSEL", "numberOfGames", games.size(),
                    "displayOrder", s[2], "games", games, "gameLimit", 10));
        }
        // The studios of the games: the app fetches them (v1/casino-providers) for this section.
        sections.add(obj("sectionId", 13, "sectionName", "Providers", "casinoPageSectionType", "PROVIDERS",
                "casinoPageSectionLayoutType", "CAROUSEL", "numberOfGames", 0, "displayOrder", 3, "games", List.of(), "gameLimit", 10));
        // The tournaments: the app fetches them (casino-tournaments/v2/tournaments) for this section.
        sections.add(obj("sectionId", 14, "sectionName", "Tournaments", "casinoPageSectionType", "CASINO_TOURNAMENT",
                "casinoPageSectionLayoutType", "CAROUSEL", "numberOfGames", 0, "displayOrder", 4, "games", List.of(), "gameLimit", 10));
        // The player's recently played games: the app fetches them (v1/recent-played) for this section.
        sections.add(0, obj("sectionId", 10, "sectionName", "Recently played", "casinoPageSectionType", "RECENTLY_PLAYED",
                "casinoPageSectionLayoutType", "CAROUSEL", "numberOfGames", 0, "displayOrder", 0, "games", List.of(), "gameLimit", 10));
        return Reply.payload(obj(
                "casinoPage", obj("pageId", PAGE_ID, "pageName", "Casino", "slugUrl", "casino", "sections", sections),
                "casinoNavigationItems", List.of()));
    }

    private synchronized Reply favouriteGames(Call call) {
        Account a = auth.player(call);
        Set<Integer> favs = favouritesOf(call);
        List<Object> games = new ArrayList<>();
        for (int id : favourites.getOrDefault(a.accountId, Set.of())) games.add(gameJson(game(id), favs));
        return Reply.payload(obj("casinoGames", games));
    }

    private synchronized Reply favourite(Call call, boolean add) {
        Account a = auth.player(call);
        int id = game(intField(json(call), "casinoGameId")).id;
        Set<Integer> favs = favourites.computeIfAbsent(a.accountId, k -> new LinkedHashSet<>());
        if (add) favs.add(id); else favs.remove(id);
        return Reply.payload(null);
    }

    private synchronized Reply recentGames(Call call) {
        Account a = auth.player(call);
        Set<Integer> favs = favouritesOf(call);
        List<Object> games = new ArrayList<>();
        for (int id : recent.getOrDefault(a.accountId, List.of())) games.add(gameJson(game(id), favs));
        return Reply.payload(obj("casinoGames", games));
    }

    /** The studios of the catalogue's games, each with its number of games. */
    private Reply providers(Call call) {
        Map<Integer, Map<String, Object>> byId = new java.util.LinkedHashMap<>();
        for (Game g : GAMES) {
            Map<String, Object> p = byId.computeIfAbsent(g.providerId, id -> obj("providerId", id, "providerName", g.provider,
                    "slugUrl", g.provider.toLowerCase().replace(' ', '-'), "gamesAvailable", 0,
                    "logoUrl", base + "/" + HOST + "provider/" + id + ".png"));
            p.put("gamesAvailable", (int) p.get("gamesAvailable") + 1);
        }
        return Reply.payload(new ArrayList<>(byId.values()));
    }

    /** The games whose name or studio holds the search term (any case); an empty term finds none. */
    private Reply search(Call call) {
        String term = call.query("searchTerm") == null ? "" : call.query("searchTerm").trim().toLowerCase();
        Set<Integer> favs = favouritesOf(call);
        List<Object> games = new ArrayList<>();
        for (Game g : GAMES) {
            if (!term.isEmpty() && (g.name.toLowerCase().contains(term) || g.provider.toLowerCase().contains(term))) games.add(gameJson(g, favs));
        }
        return Reply.payload(obj("games", games, "hasMore", false, "casinoCategories", List.of(), "casinoProviders", List.of()));
    }

    /** Launches a game for the player (guests get 401/403): the answer is the stand-in's game page. */
    private synchronized Reply launch(Call call) {
        Account a = auth.player(call);
        JsonObject body = json(call);
        Game g = game(intField(body, "casinoGameId"));
        String mode = body.has("casinoGameMode") && !body.get("casinoGameMode").isJsonNull()
                ? body.get("casinoGameMode").getAsString() : "REAL";
        List<Integer> played = recent.computeIfAbsent(a.accountId, k -> new ArrayList<>());
        played.remove((Integer) g.id);
        played.add(0, g.id);
        String wallet = body.has("wallet") && !body.get("wallet").isJsonNull() ? body.get("wallet").getAsString() : "STANDARD";
        if (mode.equals("REAL")) recordStake(a, g.id, g.minBet, System.currentTimeMillis());
        String html = "<html><body><h1>" + g.name + "</h1><p>" + g.provider + "</p><p>" + mode + "</p><p>" + wallet + "</p></body></html>";
        return Reply.payload(obj("responseType", "HTML", "html", html, "sessionToken", "casino-" + a.accountId + "-" + g.id));
    }

    /** A real-money stake of the player in a game at a time (a launch stakes the game's minimum bet). */
    public synchronized void recordStake(Account a, int gameId, double amount, long time) {
        wagered.merge(a.accountId, amount, Double::sum);
        stakes.computeIfAbsent(a.accountId, k -> new ArrayList<>()).add(new Object[]{time, game(gameId).id, amount});
    }

    /**
     * The player's casino transactions between startTime and endTime (his stakes, as BETs on the standard balance),
     * newest first; guests get 401/403.
     */
    private synchronized Reply casinoTransactions(Call call) {
        Account a = auth.player(call);
        JsonObject f = json(call);
        long start = f.has("startTime") ? f.get("startTime").getAsLong() : 0;
        long end = f.has("endTime") && f.get("endTime").getAsLong() > 0 ? f.get("endTime").getAsLong() : Long.MAX_VALUE;
        List<Object[]> mine = stakes.getOrDefault(a.accountId, List.of());
        List<Integer> newestFirst = new ArrayList<>();
        for (int i = 0; i < mine.size(); i++) newestFirst.add(i);
        newestFirst.sort((x, y) -> Long.compare((long) mine.get(y)[0], (long) mine.get(x)[0]));
        List<Object> transfers = new ArrayList<>();
        for (int i : newestFirst) {
            long time = (long) mine.get(i)[0];
            if (time < start || time > end) continue;
            Game g = game((int) mine.get(i)[1]);
            double amount = (double) mine.get(i)[2];
            transfers.add(obj("transactionId", "C" + a.accountId + "-" + (i + 1), "date", time, "transactionType", "BET",
                    "amount", amount, "amountAfterTax", amount, "tax", 0.0,
                    "currency", obj("alphabeticCode", a.currency.alphabeticCode, "numericCode", a.currency.numericCode),
                    "balanceType", "STANDARD", "casinoGameId", String.valueOf(g.id), "casinoGameName", g.name,
                    "casinoProviderId", String.valueOf(g.providerId), "casinoProviderName", g.provider));
        }
        return Reply.payload(obj("transfers", transfers));
    }

    /**
     * The tournaments, their start and end (epoch milliseconds, as text) counted from now; a plain list, as the
     * tournaments host answers, each with whether the asked account (accountId) joined it and its number of players.
     */
    private synchronized Reply tournaments(Call call) {
        int accountId = (int) call.queryLong("accountId", 0);
        List<Object> list = new ArrayList<>();
        for (Object[] t : TOURNAMENTS) list.add(tournamentJson(t, accountId));
        return Reply.raw(list);
    }

    /**
     * The player's casino promotions progress report (AccountCasinoPromotionProgress rows): the running one's progress is
     * the player's stakes against its bonus times its rollover; guests get 401/403.
     */
    private Reply promotionProgress(Call call) {
        return Reply.payload(obj("accountCasinoPromotionProgresses", promotionRows(auth.player(call))));
    }

    /** The player's progress in each of PROMOTIONS (the running one first; v1/casino-promotion/progress answers it). */
    /** A player's casino promotion balance: the running promotion's bonus until its rollover is met (read unlocked: AuthRoutes asks). */
    private double promoBalance(Account a) {
        double bonus = (double) PROMOTIONS[0][2];
        return wagered.getOrDefault(a.accountId, 0.0) < bonus * (int) PROMOTIONS[0][3] ? bonus : 0.0;
    }

    private synchronized List<Object> promotionRows(Account a) {
        List<Object> rows = new ArrayList<>();
        for (Object[] p : PROMOTIONS) {
            boolean running = (int) p[0] == 301;
            double bonus = (double) p[2];
            double invested = running ? wagered.getOrDefault(a.accountId, 0.0) : bonus * (int) p[3];
            double progress = Math.min(100.0, Math.round(invested / (bonus * (int) p[3]) * 10000) / 100.0);
            long start = a.createTime - (running ? 0 : 8 * 86_400_000L);
            rows.add(obj("accountId", a.accountId, "promotionStatus", running ? "ACTIVE" : "INACTIVE",
                    "promotionState", running ? (progress >= 100 ? "ROLLOVER_MET" : "ACTIVE") : "ROLLOVER_MET",
                    "promotionId", p[0], "playerPromotionId", a.accountId + "-" + p[0], "promotionName", p[1],
                    "participationStartedTime", start, "participationUntilTime", start + (int) p[4] * 86_400_000L,
                    "rolloverCount", p[3], "participationPercentageProgress", progress,
                    "participationReleasedFunds", progress >= 100 ? bonus : 0.0, "bonusAmount", bonus,
                    "currency", obj("alphabeticCode", a.currency.alphabeticCode, "numericCode", a.currency.numericCode,
                            "rate", a.currency.rate), "playerInvestedAmount", invested));
        }
        return rows;
    }

    /**
     * One tournament, as in the list, for the asked account, with its games (the catalogue's slots, section 11, for a
     * slots tournament, its table games, section 12, for a table one); an unknown id is 404.
     */
    private synchronized Reply tournament(Call call) {
        Object[] t = tournament((int) call.pathLong("id"));
        Map<String, Object> json = tournamentJson(t, (int) call.queryLong("accountId", 0));
        List<Object> games = new ArrayList<>();
        for (Game g : GAMES) {
            if (g.sectionId == ("SLOTS".equals(t[3]) ? 11 : 12)) games.add(obj("id", g.id, "position", games.size() + 1,
                    "game", obj("id", g.id, "name", g.name, "casinoProviderId", g.providerId, "casinoProviderName", g.provider, "rtp", g.rtp)));
        }
        json.put("games", games);
        return Reply.raw(json);
    }

    /**
     * The player (by token) joins a tournament that is not finalized, for the account in the body, which must be
     * theirs; the join is recorded once per player.
     */
    private synchronized Reply join(Call call) {
        Account a = auth.player(call);
        JsonObject body = json(call);
        if (intField(body, "accountId") != a.accountId) {
            throw new Reply.Failure(Reply.error(403, "ACCOUNT_MISMATCH", "The join is not for this player's account"));
        }
        Object[] t = tournament(intField(body, "tournamentId"));
        if ("FINALIZED".equals(t[2])) throw new Reply.Failure(Reply.error(400, "TOURNAMENT_FINISHED", "The tournament is over"));
        joined.computeIfAbsent((int) t[0], k -> new LinkedHashSet<>()).add(a.accountId);
        return Reply.raw(obj());
    }

    private static Object[] tournament(int id) {
        for (Object[] t : TOURNAMENTS) if ((int) t[0] == id) return t;
        throw new Reply.Failure(Reply.error(404, "TOURNAMENT_NOT_FOUND", "No tournament " + id));
    }

    private Map<String, Object> tournamentJson(Object[] t, int accountId) {
        long now = System.currentTimeMillis();
        Set<Integer> players = joined.getOrDefault((int) t[0], Set.of());
        return obj("id", t[0], "name", t[1], "status", t[2], "type", t[3],
                "startTime", String.valueOf(now + (int) t[4] * 3_600_000L), "endTime", String.valueOf(now + (int) t[5] * 3_600_000L),
                "description", obj("id", t[0], "name", t[1], "description", "Play " + t[3].toString().toLowerCase()
                        + " games to climb the ranking", "mobileImage", base + "/" + TOURNAMENTS_HOST + "image/" + t[0] + ".png"),
                "isPlayerJoined", accountId != 0 && players.contains(accountId), "isPlayerBlocked", false,
                "numberOfPlayers", players.size(), "rewards", List.of(), "rules", List.of());
    }

    /**
     * The Amusnet jackpot feed (the configuration's amusnetJackpotFeedURL; a plain body, as the app's
     * AmusnetJackpotResponse reads it): each level's seed grown by its share of all players' real-money stakes, in cents.
     */
    private synchronized Reply amusnetJackpots(Call call) {
        double staked = 0;
        for (double d : wagered.values()) staked += d;
        Map<String, Object> cards = new java.util.LinkedHashMap<>();
        for (Object[] j : JACKPOTS) {
            cards.put("currentLevel" + j[0], (long) j[1] + Math.round(staked * 100 * (double) j[2]));
            cards.put("winsLevel" + j[0], 0);
        }
        return Reply.raw(obj("jackpotCards", cards));
    }

    /**
     * The Epic jackpot feed (the configuration's bigjackpotURL, its "{currency}" filled by the app): its seed grown by
     * its share of all players' real-money stakes, and the range it drops in; a currency other than the main one (PEN) has
     * no jackpot.
     */
    private synchronized Reply epicJackpot(Call call) {
        if (!Accounts.PEN.alphabeticCode.equalsIgnoreCase(call.pathParam("currency"))) {
            throw new Reply.Failure(Reply.error(404, "JACKPOT_NOT_FOUND", "No Epic jackpot in " + call.pathParam("currency")));
        }
        double staked = 0;
        for (double d : wagered.values()) staked += d;
        return Reply.raw(obj("value", EPIC_SEED + Math.round(staked * EPIC_SHARE * 100) / 100.0,
                "currencyRanges", obj("bigJackpotValueFrom", "75.000", "bigJackpotValueTo", "150.000")));
    }

    /** The stand-in's Expanse jackpots: template id, name, seed and the share of every real-money stake each takes. */
    static final Object[][] EXPANSE = {{6, "Diamond", 20_000.0, 0.01}, {7, "Platinum", 5_000.0, 0.005}, {8, "Gold", 1_000.0, 0.002}};

    /**
     * The Expanse jackpots (the configuration's expanseJackpotFeedURL, a WebSocket: ExpanseJackpotFeed), as the app's
     * JackpotData reads them: each one's seed grown by its share of all players' real-money stakes.
     */
    synchronized List<Map<String, Object>> expanseJackpots() {
        double staked = 0;
        for (double d : wagered.values()) staked += d;
        List<Map<String, Object>> jackpots = new ArrayList<>();
        for (Object[] j : EXPANSE) {
            jackpots.add(obj("template", obj("template_id", j[0], "template_name", j[1]),
                    "amount", (double) j[2] + Math.round(staked * (double) j[3] * 100) / 100.0));
        }
        return jackpots;
    }

    /** One page (size, offset) of a section's games on the stand-in's casino page, of the casinoProviderIds asked (none: all). */
    private Reply sectionGames(Call call) {
        if (Integer.parseInt(call.pathParam("pageId")) != PAGE_ID) {
            throw new Reply.Failure(Reply.error(404, "CASINO_PAGE_NOT_FOUND", "No casino page " + call.pathParam("pageId")));
        }
        int sectionId = Integer.parseInt(call.pathParam("sectionId"));
        int size = call.query("size") == null ? 20 : Integer.parseInt(call.query("size"));
        int offset = call.query("offset") == null ? 0 : Integer.parseInt(call.query("offset"));
        List<String> providers = call.queryAll("casinoProviderIds");
        Set<Integer> favs = favouritesOf(call);
        List<Object> games = new ArrayList<>();
        // This call's games carry their id under "ID" (the app's JalsaNoPayload).
        for (Game g : GAMES) if (g.sectionId == sectionId && (providers.isEmpty() || providers.contains(String.valueOf(g.providerId)))) { Map<String, Object> j = gameJson(g, favs); j.put("ID", g.id); games.add(j); }
        return Reply.payload(obj("games", games.subList(Math.min(offset, games.size()), Math.min(offset + size, games.size()))));
    }

    /** A casino page's settings (BelnoNixByPagePayload): its sections, from SECTIONS; no provider filter. */
    private Reply pageSettings(Call call) {
        int pageId = Integer.parseInt(call.pathParam("pageId"));
        if (pageId != PAGE_ID) throw new Reply.Failure(Reply.error(404, "CASINO_PAGE_NOT_FOUND", "No casino page " + pageId));
        List<Object> sections = new ArrayList<>();
        for (Object[] s : SECTIONS) {
            int count = 0;
            for (Game g : GAMES) if (g.sectionId == (int) s[0]) count++;
            sections.add(obj("sectionId", s[0], "sectionName", s[1], "displayOrder", s[2], "numberOfGames", count,
                    "casinoPageSectionType", "GAMES", "casinoPageSectionLayoutType", "CAROUSEL"));
        }
        return Reply.payload(obj("pageId", pageId, "sections", sections, "filters", obj("providers", new ArrayList<>())));
    }

    /** The launch by the game's id in the path (the virtual games' lobby), for the player: the stand-in's game page. */
    private synchronized Reply launchById(Call call) {
        Account a = auth.player(call);
        Game g = game(Integer.parseInt(call.pathParam("casinoGameId")));
        List<Integer> played = recent.computeIfAbsent(a.accountId, k -> new ArrayList<>());
        played.remove((Integer) g.id);
        played.add(0, g.id);
        String html = "<html><body><h1>" + g.name + "</h1><p>" + g.provider + "</p><p>" + call.query("locale") + "</p></body></html>";
        return Reply.payload(obj("id", g.id, "responseType", "HTML", "html", html));
    }

    private static int intField(JsonObject body, String name) {
        if (!body.has(name) || body.get(name).isJsonNull()) {
            throw new Reply.Failure(Reply.error(400, "INVALID_REQUEST", "Missing " + name));
        }
        return body.get(name).getAsInt();
    }

    private static JsonObject json(Call call) {
        JsonObject o = call.jsonObject(true);
        if (o != null) return o;
        throw new Reply.Failure(Reply.error(400, "INVALID_REQUEST", "Invalid request"));
    }
}
