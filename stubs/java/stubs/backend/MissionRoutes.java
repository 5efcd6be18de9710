// Stand-in for the app's backend (the betting REST API): missions, tiers, mission points and the
// mission shop. The tier ladder, the missions of each tier and category and the awards are the
// stand-in's own data; each player's tier points, spendable mission points and points history are
// kept per account and change when an award is bought. Shapes follow the app's MissionTiersResponse,
// UserPointsPerTierResponse, MissionCategoriesResponse, MissionsPerCategoryResponse,
// HomeMissionResponse, MissionAwardsResponse, MissionAwardsPerTypeResponse, MissionBuyAwardResponse
// and MissionHistoryReportResponse.
package stubs.backend;

import static stubs.backend.Reply.obj;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubs.backend.Accounts.Account;

/** Mission, tier, point-balance and award routes, computed from each player's points. */
public final class MissionRoutes implements Routes.Group {

    /**
     * Tier types, numbered as the app names them (its history rows colour TIER_1 to TIER_3 bronze, silver and gold; the
     * home's default tier is TIER_3; it reads the part after "TIER_" as the missions' prefix), lowest first, and their
     * point ranges.
     */
    static final String[] TIERS = {"TIER_1", "TIER_2", "TIER_3", "TIER_4"};
    static final long[] FROM = {0, 1000, 5000, 20000};
    static final long[] TO = {999, 4999, 19999, 9_999_999_999_999_999L};
    static final String[] CATEGORIES = {"DEPOSIT", "SPORT", "CASINO", "OTHER"};

    /** An award of the shop: its type, id, price in mission points and the tiers that may buy it. */
    static final class Award {
        final String type;
        final int id;
        final String en;
        final String es;
        final int price;
        final int minTier;

        Award(String type, int id, String en, String es, int price, int minTier) {
            this.type = type;
            this.id = id;
            this.en = en;
            this.es = es;
            this.price = price;
            this.minTier = minTier;
        }
    }

    static final List<Award> AWARDS = List.of(
            new Award("FREE_BET", 1, "Free bet 5 PEN", "Apuesta gratis 5 PEN", 300, 0),
            new Award("FREE_BET", 2, "Free bet 20 PEN", "Apuesta gratis 20 PEN", 1000, 1),
            new Award("FREE_SPINS", 3, "10 free spins", "10 giros gratis", 500, 0));

    /** One player's mission state. */
    static final class Player {
        long tierPoints;
        long missionPoints;
        final List<Map<String, Object>> transfers = new ArrayList<>();
    }

    private final AuthRoutes auth;
    private final Languages languages;
    private final Map<Integer, Player> players = new HashMap<>();

    public MissionRoutes(AuthRoutes auth, Languages languages) {
        this.auth = auth;
        this.languages = languages;
    }

    @Override
    public void register(Routes r) {
        r.get("v1/tiers", this::tiers);
        r.get("v1/point-balance", this::pointBalance);
        r.get("v1/missions/categories/tier/{tierType}", this::categories);
        r.get("v1/missions/tier/{tierType}/category/{missionCategory}", this::missions);
        r.get("v1/home-screen/content/{tier}", this::homeContent);
        r.get("v1/missions/refer-a-friend", this::referAFriend);
        r.get("v1/awards/types", this::awardTypes);
        r.get("betshop/api/v1/awards/type/{awardType}", this::awardsPerType);
        r.post("v1/awards/buy/{awardType}/{awardId}", this::buy);
        r.post("v2/client-report/mission-transaction", this::history);
    }

    /**
     * A player's state, made on first use from the account: tier points grow with the player's
     * time as a customer and stake (standard balance), and half of them are still to spend.
     */
    synchronized Player state(Account a) {
        return players.computeIfAbsent(a.accountId, id -> {
            Player p = new Player();
            p.tierPoints = Math.round(a.standardBalance * 4 + (a.accountId % 100) * 100);
            p.missionPoints = p.tierPoints / 2;
            return p;
        });
    }

    static int tierIndex(long tierPoints) {
        int i = 0;
        while (i < TIERS.length - 1 && tierPoints >= FROM[i + 1]) i++;
        return i;
    }

    private static int tierOf(String type) {
        for (int i = 0; i < TIERS.length; i++) if (TIERS[i].equals(type)) return i;
        throw new Reply.Failure(Reply.error(404, "TIER_NOT_FOUND", "No tier " + type));
    }

    private boolean en(Call call) {
        return "en".equals(languages.of(call));
    }

    private Reply tiers(Call call) {
        boolean en = en(call);
        String[] names = tierNames(en);
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < TIERS.length; i++) {
            list.add(obj("id", String.valueOf(i + 1), "type", TIERS[i], "name", names[i],
                    "fromPoints", FROM[i], "toPoints", TO[i], "imageUrl", ""));
        }
        return Reply.payload(list);
    }

    /** The tiers' display names, lowest first, in the caller's language. */
    private static String[] tierNames(boolean en) {
        return en ? new String[]{"Bronze", "Silver", "Gold", "Diamond"} : new String[]{"Bronce", "Plata", "Oro", "Diamante"};
    }

    private synchronized Reply pointBalance(Call call) {
        Player p = state(auth.player(call));
        return Reply.payload(obj("missionPoints", String.valueOf(p.missionPoints),
                "tier", TIERS[tierIndex(p.tierPoints)], "tierPoints", String.valueOf(p.tierPoints)));
    }

    private Reply categories(Call call) {
        int tier = tierOf(call.pathParam("tierType"));
        boolean en = en(call);
        List<Object> list = new ArrayList<>();
        for (String category : CATEGORIES) {
            list.add(obj("category", category, "categoryName", categoryName(category, en),
                    "categoryDescription", en ? "Complete these missions to earn points" : "Complete estas misiones para ganar puntos",
                    "numberOfMissions", missionsOf(tier, category, en).size()));
        }
        return Reply.payload(list);
    }

    private Reply missions(Call call) {
        int tier = tierOf(call.pathParam("tierType"));
        return Reply.payload(missionsOf(tier, call.pathParam("missionCategory"), en(call)));
    }

    /**
     * The missions of a tier in a category: one a category in every tier, plus a second one from
     * silver up; their id is PREFIX_TIER as the app's missions info looks it up for the first.
     */
    static List<Map<String, Object>> missionsOf(int tier, String category, boolean en) {
        List<Map<String, Object>> list = new ArrayList<>();
        String prefix = TIERS[tier].split("_")[1];
        int count = tier == 0 ? 1 : 2;
        for (int n = 1; n <= count; n++) {
            int points = (tier + 1) * n * 50;
            String name = missionName(category, n, tier, en);
            list.add(obj("id", n == 1 && category.equals("SPORT") ? prefix + "_" + TIERS[tier] : category + "_" + n + "_" + TIERS[tier],
                    "category", category, "name", name,
                    "description", name,
                    "awardDescription", "+" + points + (en ? " points" : " puntos"),
                    "imageUrl", "",
                    "ctaName", en ? "Go" : "Ir",
                    "ctaLink", obj("type", "SPORT", "sportId", 1, "internalUrl", "")));
        }
        return list;
    }

    private static String categoryName(String category, boolean en) {
        switch (category) {
            case "DEPOSIT": return en ? "Deposit" : "Depósito";
            case "SPORT": return en ? "Sports" : "Deportes";
            case "CASINO": return "Casino";
            default: return en ? "Other" : "Otras";
        }
    }

    private static String missionName(String category, int n, int tier, boolean en) {
        int amount = (tier + 1) * n * 10;
        switch (category) {
            case "DEPOSIT": return (en ? "Deposit " : "Deposite ") + amount + " PEN";
            case "SPORT": return (en ? "Place " : "Haga ") + (n * (tier + 1)) + (en ? " sports bets" : " apuestas deportivas");
            case "CASINO": return (en ? "Play " : "Juegue ") + amount + (en ? " casino rounds" : " rondas de casino");
            default: return (en ? "Log in " : "Inicie sesión ") + (n + tier) + (en ? " days in a row" : " días seguidos");
        }
    }

    private synchronized Reply homeContent(Call call) {
        int tier = tierOf(call.pathParam("tier"));
        Player p = state(auth.player(call));
        boolean en = en(call);
        List<Object> missionCategories = new ArrayList<>();
        for (String category : CATEGORIES) {
            List<Object> missions = new ArrayList<>();
            for (Map<String, Object> m : missionsOf(tier, category, en)) {
                missions.add(obj("missionId", missions.size() + 1, "missionName", m.get("name"), "imageUrl", "",
                        "maxPoints", Integer.parseInt(((String) m.get("awardDescription")).replaceAll("\\D", ""))));
            }
            missionCategories.add(obj("category", category, "numberOfMissions", missions.size(),
                    "missions", List.of(obj("missionType", category, "missions", missions))));
        }
        List<Object> awardCategories = new ArrayList<>();
        for (String type : awardTypeList()) {
            List<Object> awards = new ArrayList<>();
            for (Award a : AWARDS) {
                if (a.type.equals(type) && tier >= a.minTier) {
                    awards.add(obj("awardId", a.id, "awardName", en ? a.en : a.es, "imageUrl", "", "price", a.price));
                }
            }
            awardCategories.add(obj("awardType", type, "awards", awards));
        }
        return Reply.payload(obj("missionPoints", p.missionPoints, "tierPoints", p.tierPoints,
                "missionCategories", missionCategories, "awardCategories", awardCategories));
    }

    private synchronized Reply referAFriend(Call call) {
        Account a = auth.player(call);
        boolean en = en(call);
        return Reply.payload(obj("id", "REFER_A_FRIEND", "name", en ? "Refer a friend" : "Recomiende a un amigo",
                "description", en ? "Invite friends with your code" : "Invite a sus amigos con su código",
                "awardDescription", en ? "+200 points a friend" : "+200 puntos por amigo", "imageUrl", "",
                "referralCode", "REF" + a.accountId, "numberOfNewRegistrations", 0, "numberOfFirstDeposits", 0,
                "numberOfEarnedMissionPoints", 0));
    }

    private static List<String> awardTypeList() {
        List<String> types = new ArrayList<>();
        for (Award a : AWARDS) if (!types.contains(a.type)) types.add(a.type);
        return types;
    }

    private Reply awardTypes(Call call) {
        boolean en = en(call);
        List<Object> list = new ArrayList<>();
        for (String type : awardTypeList()) {
            int count = 0;
            for (Award a : AWARDS) if (a.type.equals(type)) count++;
            list.add(obj("type", type, "name", type.equals("FREE_BET") ? (en ? "Free bets" : "Apuestas gratis") : (en ? "Free spins" : "Giros gratis"),
                    "description", "", "numberOfAwards", count));
        }
        return Reply.payload(list);
    }

    private Reply awardsPerType(Call call) {
        String type = call.pathParam("awardType");
        boolean en = en(call);
        List<Object> list = new ArrayList<>();
        for (Award a : AWARDS) {
            if (!a.type.equals(type)) continue;
            List<String> tiers = new ArrayList<>();
            for (int i = a.minTier; i < TIERS.length; i++) tiers.add(TIERS[i]);
            list.add(obj("id", a.id, "name", en ? a.en : a.es, "description", en ? a.en : a.es, "imageUrl", "",
                    "price", a.price, "tiersIncluded", tiers, "count", 1));
        }
        return Reply.payload(list);
    }

    /** Buys an award with mission points: refused when the award is not of the player's tier or the points are too few. */
    private synchronized Reply buy(Call call) {
        Account account = auth.player(call);
        Player p = state(account);
        boolean en = en(call);
        String type = call.pathParam("awardType");
        long id = call.pathLong("awardId");
        Award award = null;
        for (Award a : AWARDS) if (a.type.equals(type) && a.id == id) award = a;
        if (award == null) throw new Reply.Failure(Reply.error(404, "AWARD_NOT_FOUND", en ? "No such award." : "No existe ese premio."));
        if (tierIndex(p.tierPoints) < award.minTier) {
            throw new Reply.Failure(Reply.error(400, "AWARD_NOT_IN_TIER", en ? "This award is not available in your tier." : "Este premio no está disponible en su nivel."));
        }
        if (p.missionPoints < award.price) {
            throw new Reply.Failure(Reply.error(400, "NOT_ENOUGH_POINTS", en ? "You do not have enough points." : "No tiene suficientes puntos."));
        }
        p.missionPoints -= award.price;
        p.transfers.add(obj("date", call.now, "entityName", en ? award.en : award.es, "points", award.price,
                "tierType", TIERS[tierIndex(p.tierPoints)], "transactionType", "POINTS_SPENT"));
        // Free spins are played on the casino catalogue's slots (its top games section): the app offers them to launch.
        List<Object> games = new ArrayList<>();
        if (type.equals("FREE_SPINS")) {
            for (CasinoRoutes.Game g : CasinoRoutes.GAMES) {
                if (g.sectionId == 11) games.add(obj("gameId", g.id, "gameName", g.name, "imageUrl", "",
                        "slugUrl", g.name.toLowerCase().replace(' ', '-'), "gameMode", "REAL"));
            }
        }
        return Reply.payload(obj("awardType", type, "numberOfSpins", type.equals("FREE_SPINS") ? 10 : 0, "properties", games));
    }

    /** A mission the player completed on the backend's side: its points raise the tier and the spendable points. */
    public synchronized void completeMission(Account a, long points) {
        Player p = state(a);
        p.tierPoints += points;
        p.missionPoints += points;
        // the earned points show in the player's points history, as a bought award's spent ones do
        p.transfers.add(obj("date", System.currentTimeMillis(), "entityName", "Mission", "points", points,
                "tierType", TIERS[tierIndex(p.tierPoints)], "transactionType", "POINTS_EARNED"));
    }

    /** The player's tier, tier points and mission points (for the socket's rank pushes). */
    synchronized String[] rank(Account a) {
        Player p = state(a);
        return new String[]{TIERS[tierIndex(p.tierPoints)], String.valueOf(p.tierPoints), String.valueOf(p.missionPoints)};
    }

    /** The player's points transfers (completed missions, bought awards) in the order they happened. */
    private synchronized Reply history(Call call) {
        Player p = state(auth.player(call));
        // Points unsigned (the app signs them by the transaction type); the tier by its display name, as the tiers'
        // answer names it in the caller's language (the app looks the tier up by that name)
        List<Object> transfers = new ArrayList<>();
        for (Map<String, Object> t : p.transfers) {
            Map<String, Object> row = new HashMap<>(t);
            row.put("tierName", tierNames(en(call))[tierOf((String) row.remove("tierType"))]);
            transfers.add(row);
        }
        return Reply.payload(obj("transfers", transfers,
                "batchResult", obj("count", p.transfers.size(), "hasNext", false, "limit", 100, "offset", 0)));
    }
}
