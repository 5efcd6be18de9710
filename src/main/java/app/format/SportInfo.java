/*
 * Maps numeric sport ids to icon drawables, early-payout icons, display names and score-row
 * layouts for result views. A static block fills one shared map of icons by id. Most entries form
 * a chain in which each helper call's last argument becomes the key of the next entry, so the
 * order of those calls decides which id gets which icon. The lookup methods read that map or fixed
 * id checks with no other shared state, falling back to a default icon, an empty string or a blank
 * title. buildMarketRows picks a row layout by id group and turns period and final scores into
 * labelled string rows.
 */
package app.format;

import be.evvaria.meridianbet.common.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import kotlin.collections.CollectionsKt;

import kotlin.Pair;
import util.PrimitiveHashHelper;

/**
 * Every member is static, and the class cannot be instantiated directly, so callers use it only as
 * a set of lookups.
 */
public abstract class SportInfo {



    /**
     * True only for ids 58, 116 and 82, which getSportName names Football, Football 80 and Virtual
     * Football. Any other id, including ones getSportName lists as football variants such as 84,
     * gives false.
     */
    public static boolean isFootballMarket(long id) {
        return (id == 58L ||
                id == 116L ||
                id == 82L);
    }

    /**
     * The static block reads these entries by index to restart the icon chain: index 1 (105) gets
     * its icon directly, and indexes 0, 2 and 3 (121, 125, 128) start new runs. Index 4 (127) also
     * gets its icon directly. Reordering the array therefore moves icons to other ids.
     */
    public static final Long[] defaultIds = {
        121L, //Lotto
        105L, //Keno
        125L, //Luck Numbers
        128L, //VR Horses
        127L  //VR Dogs
    };

    /**
     * A capacity of 180 rounds up to a 256-slot table with a resize threshold of 192. The static
     * block stores about 110 entries, so filling it never triggers a resize.
     */
    public static final HashMap<Long,Integer> iconsByMarketId = new HashMap<>(180);

    static {

        // Each call stores the icon under the current key and yields the key for the next entry.
        Long key = 81L;
        // Under the chain rule, tracing the first steps gives: alpine skiing lands on 81 and key
        // becomes 80, then American football lands on 80 and key becomes 79. Inserting or removing
        // a line here shifts every later icon onto a different id until the next restart.
        key = PrimitiveHashHelper.putAndNext(R.drawable.sport_alpineskiing, iconsByMarketId, key, 80L);
        key = PrimitiveHashHelper.putAndNext(R.drawable.sport_americanfootball, iconsByMarketId, key, 79L);
        key = PrimitiveHashHelper.putAndNext(R.drawable.sport_athletics, iconsByMarketId, key, 120L);
        key = PrimitiveHashHelper.putAndNext(R.drawable.sport_aussierules, iconsByMarketId, key, 90L);
        key = PrimitiveHashHelper.putAndNext(R.drawable.sport_badminton, iconsByMarketId, key, 118L);
        key = PrimitiveHashHelper.putAndNext(R.drawable.sport_bandy, iconsByMarketId, key, 63L);
        key = PrimitiveHashHelper.putAndNext(R.drawable.sport_baseball, iconsByMarketId, key, 55L);
        key = PrimitiveHashHelper.putAndNext(R.drawable.sport_basketball, iconsByMarketId, key, 129L);
        key = PrimitiveHashHelper.putAndNext(R.drawable.sport_basketball_3x3, iconsByMarketId, key, 114L);
        key = PrimitiveHashHelper.putAndNext(R.drawable.sport_basketball, iconsByMarketId, key, 104L);
        key = PrimitiveHashHelper.putAndNext(R.drawable.sport_basketballncaa, iconsByMarketId, key, 92L);
        key = PrimitiveHashHelper.putAndNext(R.drawable.sport_beachsoccer, iconsByMarketId, key, 91L);
        key = PrimitiveHashHelper.putAndNext(R.drawable.sport_beachvolleyball, iconsByMarketId, key, 99L);
        key = PrimitiveHashHelper.putAndNext(R.drawable.sport_biatlon, iconsByMarketId, key, 107L);
        key = PrimitiveHashHelper.putAndNext(R.drawable.sport_bowling, iconsByMarketId, key, 76L);
        key = PrimitiveHashHelper.putAndNext(R.drawable.sport_boxing, iconsByMarketId, key, 109L);
        key = PrimitiveHashHelper.putAndNext(R.drawable.sport_chess, iconsByMarketId, key, 66L);
        key = PrimitiveHashHelper.putAndNext(R.drawable.sport_cricket, iconsByMarketId, key, 113L);
        key = PrimitiveHashHelper.putAndNext(R.drawable.sport_curling, iconsByMarketId, key, 72L);
        key = PrimitiveHashHelper.putAndNext(R.drawable.sport_cycling, iconsByMarketId, key, 86L);
        key = PrimitiveHashHelper.putAndNext(R.drawable.sport_darts, iconsByMarketId, key, 122L);
        key = PrimitiveHashHelper.putAndNext(R.drawable.sport_esports, iconsByMarketId, key, 75L);
        key = PrimitiveHashHelper.putAndNext(R.drawable.sport_eurovision, iconsByMarketId, key, 58L);
        key = PrimitiveHashHelper.putAndNext(R.drawable.sport_football, iconsByMarketId, key, 116L);
        key = PrimitiveHashHelper.putAndNext(R.drawable.sport_football, iconsByMarketId, key, 84L);
        key = PrimitiveHashHelper.putAndNext(R.drawable.sport_footbalantepost, iconsByMarketId, key, 67L);
        key = PrimitiveHashHelper.putAndNext(R.drawable.sport_formula, iconsByMarketId, key, 93L);
        key = PrimitiveHashHelper.putAndNext(R.drawable.sport_futsal, iconsByMarketId, key, 78L);
        key = PrimitiveHashHelper.putAndNext(R.drawable.sport_goalscore, iconsByMarketId, key, 85L);
        key = PrimitiveHashHelper.putAndNext(R.drawable.sport_golf, iconsByMarketId, key, 60L);
        key = PrimitiveHashHelper.putAndNext(R.drawable.sport_handball, iconsByMarketId, key, 96L);
        // The horse racing icon goes under 96, and the returned key 59 is used at once for the ice
        // hockey icon instead of being kept. This ends the first run, so the next run must start
        // from a fixed id.
        iconsByMarketId.put(PrimitiveHashHelper.putAndNext(R.drawable.sport_horseraicing, iconsByMarketId, key, 59L), R.drawable.sport_icehockey);
        // The keno icon goes straight under 105 with no chain call. No later entry follows from
        // it.
        iconsByMarketId.put(defaultIds[1], R.drawable.sport_keno);
        // A new run starts at 121: lotto lands there and key becomes 87 for martial arts.
        key = PrimitiveHashHelper.putAndNext(R.drawable.sport_lotto, iconsByMarketId, defaultIds[0], 87L);
        key = PrimitiveHashHelper.putAndNext(R.drawable.sport_martialarts, iconsByMarketId, key, 68L);
        key = PrimitiveHashHelper.putAndNext(R.drawable.sport_motors, iconsByMarketId, key, 117L);
        key = PrimitiveHashHelper.putAndNext(R.drawable.sport_netball, iconsByMarketId, key, 61L);
        key = PrimitiveHashHelper.putAndNext(R.drawable.sport_nfl, iconsByMarketId, key, 123L);
        key = PrimitiveHashHelper.putAndNext(R.drawable.sport_olympicgames, iconsByMarketId, key, 73L);
        key = PrimitiveHashHelper.putAndNext(R.drawable.sport_politics, iconsByMarketId, key, 112L);
        key = PrimitiveHashHelper.putAndNext(R.drawable.sport_pool, iconsByMarketId, key, 83L);
        key = PrimitiveHashHelper.putAndNext(R.drawable.sport_rally, iconsByMarketId, key, 100L);
        key = PrimitiveHashHelper.putAndNext(R.drawable.sport_rowing, iconsByMarketId, key, 94L);
        key = PrimitiveHashHelper.putAndNext(R.drawable.sport_rugbi_union, iconsByMarketId, key, 65L);
        key = PrimitiveHashHelper.putAndNext(R.drawable.sport_rugbi_union, iconsByMarketId, key, 102L);
        key = PrimitiveHashHelper.putAndNext(R.drawable.sport_shooting, iconsByMarketId, key, 95L);
        key = PrimitiveHashHelper.putAndNext(R.drawable.sport_skijumping, iconsByMarketId, key, 69L);
        key = PrimitiveHashHelper.putAndNext(R.drawable.sport_snooker, iconsByMarketId, key, 98L);
        key = PrimitiveHashHelper.putAndNext(R.drawable.sport_specials, iconsByMarketId, key, 115L);
        key = PrimitiveHashHelper.putAndNext(R.drawable.sport_squash, iconsByMarketId, key, 101L);
        key = PrimitiveHashHelper.putAndNext(R.drawable.sport_swimming, iconsByMarketId, key, 89L);
        key = PrimitiveHashHelper.putAndNext(R.drawable.sport_table_tennis, iconsByMarketId, key, 56L);
        key = PrimitiveHashHelper.putAndNext(R.drawable.sport_tennis, iconsByMarketId, key, 70L);
        key = PrimitiveHashHelper.putAndNext(R.drawable.sport_tennis, iconsByMarketId, key, 71L);
        key = PrimitiveHashHelper.putAndNext(R.drawable.sport_tennis, iconsByMarketId, key, 97L);
        key = PrimitiveHashHelper.putAndNext(R.drawable.sport_trotting, iconsByMarketId, key, 82L);
        key = PrimitiveHashHelper.putAndNext(R.drawable.sport_virtualfootball, iconsByMarketId, key, 144L);
        key = PrimitiveHashHelper.putAndNext(R.drawable.sport_virtualtennis, iconsByMarketId, key, 177L);
        key = PrimitiveHashHelper.putAndNext(R.drawable.sport_virtualbasketball, iconsByMarketId, key, 179L);
        key = PrimitiveHashHelper.putAndNext(R.drawable.sport_virtualicehockey, iconsByMarketId, key, 178L);
        key = PrimitiveHashHelper.putAndNext(R.drawable.sport_flootball, iconsByMarketId, key, 54L);
        key = PrimitiveHashHelper.putAndNext(R.drawable.sport_volleyball, iconsByMarketId, key, 62L);
        key = PrimitiveHashHelper.putAndNext(R.drawable.sport_waterpolo, iconsByMarketId, key, 106L);
        key = PrimitiveHashHelper.putAndNext(R.drawable.sport_winterolympics, iconsByMarketId, key, 77L);
        key = PrimitiveHashHelper.putAndNext(R.drawable.sport_worldfightspecial, iconsByMarketId, key, 1001L);
        key = PrimitiveHashHelper.putAndNext(R.drawable.sport_casino, iconsByMarketId, key, 1002L);
        // The betting games icon lands on 1002, and the returned 1003 takes the live icon
        // directly, closing this run.
        iconsByMarketId.put(PrimitiveHashHelper.putAndNext(R.drawable.sport_betgames, iconsByMarketId, key, 1003L), R.drawable.sport_live);
        // The restart takes 125 from the array: the lucky icon lands there, and the run continues
        // through 1004, 1005 and then 126.
        key = PrimitiveHashHelper.putAndNext(R.drawable.sport_lucky, iconsByMarketId, defaultIds[2], 1004L);
        key = PrimitiveHashHelper.putAndNext(R.drawable.sport_keno, iconsByMarketId, key, 1005L);
        key = PrimitiveHashHelper.putAndNext(R.drawable.sport_lotto, iconsByMarketId, key, 126L);
        key = PrimitiveHashHelper.putAndNext(R.drawable.sport_hockey, iconsByMarketId, key, 119L);
        key = PrimitiveHashHelper.putAndNext(R.drawable.sport_sport_specials, iconsByMarketId, key, 130L);
        key = PrimitiveHashHelper.putAndNext(R.drawable.sport_counter_strike, iconsByMarketId, key, 131L);
        key = PrimitiveHashHelper.putAndNext(R.drawable.sport_call_of_duty, iconsByMarketId, key, 132L);
        key = PrimitiveHashHelper.putAndNext(R.drawable.sport_dota, iconsByMarketId, key, 133L);
        key = PrimitiveHashHelper.putAndNext(R.drawable.sport_hearthstone, iconsByMarketId, key, 134L);
        key = PrimitiveHashHelper.putAndNext(R.drawable.sport_league_of_legends, iconsByMarketId, key, 135L);
        key = PrimitiveHashHelper.putAndNext(R.drawable.sport_nba_2k, iconsByMarketId, key, 136L);
        key = PrimitiveHashHelper.putAndNext(R.drawable.sport_esport_overwatch, iconsByMarketId, key, 137L);
        key = PrimitiveHashHelper.putAndNext(R.drawable.sport_starcraft, iconsByMarketId, key, 138L);
        // The chain's 138 gets this call's icon, and the returned 139 gets the next icon directly,
        // ending the run.
        iconsByMarketId.put(PrimitiveHashHelper.putAndNext(R.drawable.sport_rainbow_six, iconsByMarketId, key, 139L), R.drawable.sport_rocket_league);
        // 127 gets the racing hound icon with no chain call.
        iconsByMarketId.put(defaultIds[4], R.drawable.sport_racing_hound);
        // The last run starts at 128 with the racing horse icon, then moves on to 212 and 213.
        key = PrimitiveHashHelper.putAndNext(R.drawable.sport_racing_horse, iconsByMarketId, defaultIds[3], 212L);
        key = PrimitiveHashHelper.putAndNext(R.drawable.sport_lacrosse, iconsByMarketId, key, 213L);
        key = PrimitiveHashHelper.putAndNext(R.drawable.sport_nascar, iconsByMarketId, key, 124L);
        key = PrimitiveHashHelper.putAndNext(R.drawable.sport_surfing, iconsByMarketId, key, 246L);
        key = PrimitiveHashHelper.putAndNext(R.drawable.sport_valorant, iconsByMarketId, key, 247L);
        key = PrimitiveHashHelper.putAndNext(R.drawable.sport_mobile_legends, iconsByMarketId, key, 140L);
        // This call stores under 140 and hands on -2000. The next three icons (favourite, all
        // sports, all sports live) therefore sit under -2000, -1999 and -1998, none of which
        // getSportName has a case for.
        key = PrimitiveHashHelper.putAndNext(R.drawable.sport_king_of_glory, iconsByMarketId, key, -2000L);
        key = PrimitiveHashHelper.putAndNext(R.drawable.ic_favorite_on, iconsByMarketId, key, -1999L);
        key = PrimitiveHashHelper.putAndNext(R.drawable.sports_all, iconsByMarketId, key, -1998L);
        key = PrimitiveHashHelper.putAndNext(R.drawable.ic_all_sports_live, iconsByMarketId, key, 252L);
        key = PrimitiveHashHelper.putAndNext(R.drawable.sport_arena_of_valor, iconsByMarketId, key, 265L);
        key = PrimitiveHashHelper.putAndNext(R.drawable.sport_crossfire, iconsByMarketId, key, 249L);
        key = PrimitiveHashHelper.putAndNext(R.drawable.sport_wild_rift_esport, iconsByMarketId, key, 286L);
        key = PrimitiveHashHelper.putAndNext(R.drawable.sport_overwatch_2, iconsByMarketId, key, 259L);
        key = PrimitiveHashHelper.putAndNext(R.drawable.sport_pesapallo, iconsByMarketId, key, 278L);
        key = PrimitiveHashHelper.putAndNext(R.drawable.sport_star_craft2, iconsByMarketId, key, 251L);
        key = PrimitiveHashHelper.putAndNext(R.drawable.sport_warcraft_iii, iconsByMarketId, key, 267L);
        key = PrimitiveHashHelper.putAndNext(R.drawable.sport_kabaddi, iconsByMarketId, key, 279L);
        key = PrimitiveHashHelper.putAndNext(R.drawable.sport_meridian_special, iconsByMarketId, key, 143L);
        key = PrimitiveHashHelper.putAndNext(R.drawable.sport_speedway, iconsByMarketId, key, 299L);
        key = PrimitiveHashHelper.putAndNext(R.drawable.sport_price_boost, iconsByMarketId, key, 280L);
        key = PrimitiveHashHelper.putAndNext(R.drawable.sport_age_of_empires, iconsByMarketId, key, 256L);
        key = PrimitiveHashHelper.putAndNext(R.drawable.sport_hurling, iconsByMarketId, key, 266L);
        key = PrimitiveHashHelper.putAndNext(R.drawable.sport_gaelic_football, iconsByMarketId, key, 295L);
        // Sumo lands on 295, and the returned 294 takes the softball icon. The returned key is not
        // kept, so the chain stops here.
        iconsByMarketId.put(PrimitiveHashHelper.putAndNext(R.drawable.sport_sumo, iconsByMarketId, key, 294L), R.drawable.sport_softball);

    }


    /**
     * Looks up the sport's icon, for example 58 gives the football icon. An id the static block
     * never stored, such as 64, gives the default sport icon, so the result is never null.
     */
    public static int getSportIcon(final long sportId) {
        // The long argument is boxed to a Long, which matches the map's Long keys. A lookup with a
        // boxed Integer would never match.
        Integer resId = iconsByMarketId.get(sportId) ;

        if(resId ==null) {
            resId = R.drawable.sport_default;
        }
        return resId;
    }


    /**
     * Returns the id as text only for 58, 55, 56, 126 and 60, so 126 gives "126". Every other id
     * gives an empty string, which callers can use to tell that the id is not in this set.
     */
    public static String formatEarlyPayoutId(final long sportId) {
        if (sportId == 58L) {
            return String.valueOf(sportId);// FOOTBALL
        } else if (sportId == 55L) {
            return String.valueOf(sportId);// BASKETBALL
        } else if (sportId == 56L) {
            return String.valueOf(sportId);// TENNIS
        } else if (sportId == 126L) {
            return String.valueOf(sportId);// HOCKEY
        } else if (sportId == 60L) {
            return String.valueOf(sportId);// HANDBALL
        }
        return "";
    }

    /**
     * Starts from the generic early-payout icon and replaces it only for seven ids. For example,
     * 80 gives the American football variant, and 126 keeps the generic icon because the hockey
     * check tests 59.
     */
    public static int getEarlyPayoutIcon(final long sportId) {
        int id = R.drawable.ic_early_payout;
        if (sportId == 58L) {
            id = R.drawable.ic_early_payout_football;
        } else if (sportId == 55L) {
            id = R.drawable.ic_early_payout_basketball;
        } else if (sportId == 56L) {
            id = R.drawable.ic_early_payout_tenis;
        } else if (sportId == 59L) {
            id = R.drawable.ic_early_payout_hockey;
        } else if (sportId == 60L) {
            id = R.drawable.ic_early_payout_handball;
        } else if (sportId == 80L) {
            id = R.drawable.ic_early_payout_american_football;
        } else if (sportId == 63L) {
            id = R.drawable.ic_early_payout_baseball;
        }
        return id;
    }


    // RESULT VIEWS - SHOW NUMB IN PAIRS ONLY
    public static List<? extends Number> ensurePair(List<? extends Number> list) {
        // A list with fewer than two numbers, such as [3], becomes a fixed-size [0, 0]. Longer
        // lists come back unchanged, and callers read only their first two values. A null list
        // throws, because isEmpty is called on it.
        if (list.isEmpty() || list.size() < 2) return Arrays.asList(0, 0);
        return list;
    }

    /**
     * Builds the result-view rows as label and value pairs. The labels are "HT", "CP", "R" or
     * period numbers, and the values are whole-number strings. Each branch depends only on the id
     * group, so an id missing from every list gets only the "R" row. The Formula 1 and Politics
     * ids get no rows at all.
     */
    public static List<Pair<String, List<String>>> buildMarketRows(Long marketId, List<? extends List<? extends Number>> periods, List<? extends Number> reg, boolean combine) {

        List<Pair<String, List<String>>> rows = new ArrayList<>();


        // Unboxing here means a null marketId throws before any row is built.
        long MARKET = marketId;

        // Football, Virtual Football, Futsal, Handball, Rugby Union, Rugby League: half time and result
        if (MARKET == 58L || MARKET == 82L || MARKET == 93L || MARKET == 60L || MARKET == 65L || MARKET == 94L) {
            // The first period is the half-time score. With no periods, the row shows 0 and 0.
            List<? extends Number> ht = periods.isEmpty() ? Arrays.asList(0, 0) : periods.get(0);
            // Every number of that period is shown, not just two, and intValue truncates: 1.9
            // becomes "1".
            rows.add(new Pair<>("HT", ht.stream().map(n -> String.valueOf(n.intValue())).collect(Collectors.toList())));
            List<? extends Number> regEnsured = ensurePair(reg);
            // Reads exactly two values from the final score, which is safe because ensurePair
            // guarantees at least two. For example, reg [2, 1] gives ("R", ["2", "1"]).
            rows.add(new Pair<>("R", Arrays.asList(String.valueOf(regEnsured.get(0).intValue()), String.valueOf(regEnsured.get(1).intValue()))));

        } else if (MARKET == 55L || MARKET == 56L || MARKET == 89L || MARKET == 86L || MARKET == 90L ||
                MARKET == 54L || MARKET == 91L || MARKET == 80L || MARKET == 63L || MARKET == 120L ||
                MARKET == 62L || MARKET == 177L || MARKET == 179L) {

            // Period based sports: either every period or the current one, then the result
            if (combine) {
                // With combine set and no periods, a single "CP" row with no values stands in for
                // the period rows.
                if (periods.isEmpty()) {
                    rows.add(new Pair<>("CP", CollectionsKt.emptyList()));
                } else {
                    int setIdx = 1;
                    // The periods are walked in reverse, so the list's last period gets label "1".
                    // For example, [[25,20],[18,25],[10,8]] gives "1":[10,8], "2":[18,25],
                    // "3":[25,20].
                    for (List<? extends Number> s : CollectionsKt.reversed(periods)) {
                        rows.add(new Pair<>(String.valueOf(setIdx++), s.stream().map(n -> String.valueOf(n.intValue())).collect(Collectors.toList())));
                    }


                }
            } else {
                // Without combine, only the last period in the list is shown as "CP". An empty
                // list shows 0 and 0.
                List<? extends Number> last = periods.isEmpty() ? Arrays.asList(0, 0) : CollectionsKt.last(periods);
                rows.add(new Pair<>("CP", last.stream().map(n -> String.valueOf(n.intValue())).collect(Collectors.toList())));
            }


            // The final result row follows the period rows in both the combined and the
            // single-period case.
            List<? extends Number> finalScore = ensurePair(reg);
            rows.add(new Pair<>("R", Arrays.asList(String.valueOf(finalScore.get(0).intValue()), String.valueOf(finalScore.get(1).intValue()))));
        }
        else if (MARKET == 67L || MARKET == 73L) {
            // Formula 1 and Politics show no score rows
            return CollectionsKt.emptyList();
        }
        else {
            // Sports outside the named groups show only the final score, padded to 0 and 0 by
            // ensurePair when fewer than two values exist.
            List<? extends Number> finalScore = ensurePair(reg);
            rows.add(new Pair<>("R", Arrays.asList(String.valueOf(finalScore.get(0).intValue()), String.valueOf(finalScore.get(1).intValue()))));
        }

        return rows;
    }



    /**
     * Maps an id to an English display title through a fixed switch, independent of the icon map.
     * Some ids with icons, such as 104 or 1001, fall to the default title.
     */
    public static String getSportName(long sportId) {
        String title;
        // The cast keeps only the low 32 bits of the id. For example, 4294967354 (2^32 + 58)
        // becomes 58 and returns "Football".
        switch ((int) sportId) {
            case 54:
                title = "Volleyball";
                break;
            case 55:
                title = "Basketball";
                break;
            case 56:
                title = "Tennis";
                break;
            case 57:
                title = "LiveFudbal";
                break;
            case 58:
                title = "Football";
                break;
            case 59:
                title = "Ice Hockey";
                break;
            case 60:
                title = "Handball";
                break;
            case 61:
                title = "NFL";
                break;
            case 62:
                title = "Waterpolo";
                break;
            case 63:
                title = "Baseball";
                break;
            case 65:
                title = "Rugby Union";
                break;
            case 66:
                title = "Cricket";
                break;
            case 67:
                title = "Formula 1";
                break;
            case 68:
                title = "Motor Sport";
                break;
            case 69:
                title = "Snooker";
                break;
            case 70:
                title = "TennisATP";
                break;
            case 71:
                title = "TennisWTA";
                break;
            case 72:
                title = "Cycling";
                break;
            case 73:
                title = "Politics";
                break;
            case 74:
                title = "Internet";
                break;
            case 75:
                title = "Eurovision";
                break;
            case 76:
                title = "Boxing";
                break;
            case 77:
                title = "Special Offer";
                break;
            case 78:
                title = "Goalscorers";
                break;
            case 79:
                title = "Athletics";
                break;
            case 80:
                title = "American Football";
                break;
            case 81:
                title = "Alpine Skiing";
                break;
            case 82:
                title = "Virtual Football";
                break;
            case 83:
                title = "Rally";
                break;
            case 84:
                title = "Football Outrights";
                break;
            case 85:
                title = "Golf";
                break;
            case 86:
                title = "Darts";
                break;
            case 87:
                title = "Martial Arts";
                break;
            case 88:
                title = "Antepost Betting";
                break;
            case 89:
                title = "Table Tennis";
                break;
            case 90:
                title = "Badminton";
                break;
            case 91:
                title = "Beach Volleyball";
                break;
            case 92:
                title = "Beach Soccer";
                break;
            case 93:
                title = "Futsal";
                break;
            case 94:
                title = "Rugby League";
                break;
            case 95:
                title = "Ski Jumping";
                break;
            case 96:
                title = "Horse Racing";
                break;
            case 97:
                title = "Trotting";
                break;
            case 98:
                title = "Specials";
                break;
            case 99:
                title = "Biathlon";
                break;
            case 100:
                title = "Rowing";
                break;
            case 101:
                title = "Swimming";
                break;
            case 102:
                title = "Shooting";
                break;
            case 105:
                title = "Keno";
                break;
            case 106:
                title = "Winter Olympics";
                break;
            case 107:
                title = "Bowls";
                break;
            case 108:
                title = "Cross Country Skiing";
                break;
            case 109:
                title = "Chess";
                break;
            case 110:
                title = "Dog Racing";
                break;
            case 112:
                title = "Pool";
                break;
            case 113:
                title = "Curling";
                break;
            case 114:
                title = "Basketball NCAA";
                break;
            case 115:
                title = "Squash";
                break;
            case 116:
                title = "Football 80";
                break;
            case 117:
                title = "Netball";
                break;
            case 118:
                title = "Bandy";
                break;
            case 119:
                title = "Sport Specials";
                break;
            case 120:
                title = "Aussie Rules";
                break;
            case 121:
                title = "Lotto";
                break;
            case 122:
                title = "eSports";
                break;
            case 123:
                title = "Olympic Games";
                break;
            case 124:
                title = "Surfing";
                break;
            case 125:
                title = "Luck Numbers";
                break;
            case 126:
                title = "Hockey";
                break;
            case 127:
                title = "VR Dogs";
                break;
            case 128:
                title = "VR Horses";
                break;
            case 129:
                title = "Basketball 3x3";
                break;
            case 130:
                title = "ESport Counter-Strike";
                break;
            case 131:
                title = "ESport Call of Duty";
                break;
            case 132:
                title = "ESport Dota";
                break;
            case 133:
                title = "ESport Hearthstone";
                break;
            case 134:
                title = "ESport League of Legends";
                break;
            case 135:
                title = "ESport NBA2K";
                break;
            case 136:
                title = "ESport Overwatch";
                break;
            case 137:
                title = "ESport StarCraft";
                break;
            case 138:
                title = "ESport Rainbow Six";
                break;
            case 139:
                title = "ESport Rocket League";
                break;
            case 140:
                title = "ESport King of Glory";
                break;
            case 141:
                title = "Horse Racing Antepost";
                break;
            case 142:
                title = "Lucky 5";
                break;
            case 143:
                title = "Speedway";
                break;
            case 144:
                title = "Virtual Tennis";
                break;
            case 177:
                title = "Virtual Basketball";
                break;
            case 178:
                title = "Floorball";
                break;
            case 179:
                title = "Virtual Ice Hockey";
                break;
            case 212:
                title = "Lacrosse";
                break;
            case 213:
                title = "Nascar";
                break;
            case 246:
                title = "Valorant";
                break;
            case 247:
                title = "Mobile Legends";
                break;
            case 299:
                title = "Price boots";
                break;
            default:
                // An unknown id gets a title made of spaces rather than null, so callers can
                // display it without a null check.
                title = "              ";
        }

        return title;
    }


}
