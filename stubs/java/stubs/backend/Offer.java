// Stand-in for the app's backend (the betting REST API): the stand-in's own sports, regions,
// leagues, matches and odds. Times are anchored at the moment the data is made, so "today",
// "tomorrow", live and finished follow the clock: a match is live from its start for its sport's
// playing time, its clock and score are worked out from the time asked about.
package stubs.backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The offer the stand-in holds. */
public final class Offer {

    public static final long MINUTE = 60_000L;

    /** Text in several languages; falls back to English, then to any text. */
    public static final class Text {
        private final Map<String, String> byLanguage = new LinkedHashMap<>();

        public static Text of(String en, String es) {
            Text t = new Text();
            t.byLanguage.put("en", en);
            t.byLanguage.put("es", es);
            return t;
        }

        public String in(String language) {
            String s = byLanguage.get(language);
            if (s == null) s = byLanguage.get("en");
            if (s == null && !byLanguage.isEmpty()) s = byLanguage.values().iterator().next();
            return s;
        }
    }

    /** A market column of a sport: its name, the names of its selections, and whether it has a line. */
    public static final class MarketTemplate {
        public final Text name;
        public final List<Text> selectionNames;
        public final boolean overUnder;

        MarketTemplate(Text name, boolean overUnder, Text... selectionNames) {
            this.name = name;
            this.overUnder = overUnder;
            this.selectionNames = List.of(selectionNames);
        }
    }

    public static final class Sport {
        public final long id;
        public final String slug;
        public final Text name;
        /** Playing time plus breaks, in minutes: how long a match of this sport is live. */
        public final int durationMinutes;
        public final List<MarketTemplate> markets;

        Sport(long id, String slug, Text name, int durationMinutes, MarketTemplate... markets) {
            this.id = id;
            this.slug = slug;
            this.name = name;
            this.durationMinutes = durationMinutes;
            this.markets = List.of(markets);
        }
    }

    public static final class Region {
        public final long id;
        public final Text name;
        public final String iconName;

        Region(long id, Text name, String iconName) {
            this.id = id;
            this.name = name;
            this.iconName = iconName;
        }
    }

    public static final class League {
        public final long id;
        public final Sport sport;
        public final Region region;
        public final Text name;
        public final boolean top;

        League(long id, Sport sport, Region region, Text name, boolean top) {
            this.id = id;
            this.sport = sport;
            this.region = region;
            this.name = name;
            this.top = top;
        }
    }

    /** The odds of one market of a match: its line (or null) and one price per selection. */
    public static final class MarketOdds {
        public final Double line;
        public final double[] prices;

        MarketOdds(Double line, double... prices) {
            this.line = line;
            this.prices = prices;
        }
    }

    public static final class Match {
        public final long id;
        public final League league;
        public final String home;
        public final String away;
        public final long startTime;
        public final boolean top;
        public final boolean featured;
        public final boolean earlyPayout;
        public final List<MarketOdds> odds;
        /** Football: minutes of play at which home / away score. */
        final int[] homeGoals;
        final int[] awayGoals;
        /** Last change of the match's standing data (odds, start). */
        public final long createdAt;

        Match(long id, League league, String home, String away, long startTime, boolean top,
              boolean featured, boolean earlyPayout, List<MarketOdds> odds, int[] homeGoals,
              int[] awayGoals, long createdAt) {
            this.id = id;
            this.league = league;
            this.home = home;
            this.away = away;
            this.startTime = startTime;
            this.top = top;
            this.featured = featured;
            this.earlyPayout = earlyPayout;
            this.odds = odds;
            this.homeGoals = homeGoals;
            this.awayGoals = awayGoals;
            this.createdAt = createdAt;
        }

        public Sport sport() {
            return league.sport;
        }

        public boolean isLive(long now) {
            return now >= startTime && now < startTime + league.sport.durationMinutes * MINUTE;
        }

        public boolean isUpcoming(long now) {
            return now < startTime;
        }

        /** Whole minutes since kick-off. */
        public int elapsedMinutes(long now) {
            return (int) Math.max(0, (now - startTime) / MINUTE);
        }

        /** Minutes of play, without breaks (football: 45 + 15 half time + 45). */
        public int playedMinutes(long now) {
            int e = elapsedMinutes(now);
            if (sport().slug.equals("football")) {
                if (e < 45) return e;
                if (e < 60) return 45;
                return Math.min(90, e - 15);
            }
            return e;
        }

        /** The period the match is in at this time, in the given language. */
        public String period(long now, String language) {
            int e = elapsedMinutes(now);
            boolean es = "es".equals(language);
            switch (sport().slug) {
                case "football":
                    if (e < 45) return es ? "1er tiempo" : "1st half";
                    if (e < 60) return es ? "Descanso" : "Half time";
                    return es ? "2do tiempo" : "2nd half";
                case "basketball": {
                    int quarter = Math.min(4, e / 30 + 1);
                    return es ? quarter + "º cuarto" : "Q" + quarter;
                }
                default: {
                    int set = Math.min(3, e / 50 + 1);
                    return "Set " + set;
                }
            }
        }

        /** The score at this time: football from the goal minutes, the others from the clock. */
        public int[] score(long now) {
            int played = playedMinutes(now);
            switch (sport().slug) {
                case "football":
                    return new int[]{count(homeGoals, played), count(awayGoals, played)};
                case "basketball": {
                    // roughly 2.2 points a minute for each side, the stronger side (lower price)
                    // a little more
                    double homeRate = 2.0 + 0.4 / odds.get(0).prices[0];
                    double awayRate = 2.0 + 0.4 / odds.get(0).prices[1];
                    return new int[]{(int) (played * homeRate), (int) (played * awayRate)};
                }
                default: {
                    // sets won: the favourite wins the sets that are over
                    int setsOver = Math.min(2, played / 50);
                    boolean homeFavourite = odds.get(0).prices[0] <= odds.get(0).prices[1];
                    return homeFavourite ? new int[]{setsOver, 0} : new int[]{0, setsOver};
                }
            }
        }

        private static int count(int[] minutes, int played) {
            int n = 0;
            for (int m : minutes) if (m <= played) n++;
            return n;
        }
    }

    public final long createdAt;
    public final List<Sport> sports = new ArrayList<>();
    public final List<Region> regions = new ArrayList<>();
    public final List<League> leagues = new ArrayList<>();
    public final List<Match> matches = new ArrayList<>();

    /** The stand-in's data, with match times relative to createdAt (rounded down to a minute). */
    public Offer(long now) {
        this.createdAt = now - now % MINUTE;
        seed();
    }

    public Sport sport(long id) {
        for (Sport s : sports) if (s.id == id) return s;
        return null;
    }

    public Region region(long id) {
        for (Region r : regions) if (r.id == id) return r;
        return null;
    }

    public League league(long id) {
        for (League l : leagues) if (l.id == id) return l;
        return null;
    }

    public Match match(long id) {
        for (Match m : matches) if (m.id == id) return m;
        return null;
    }

    /** Matches not yet started, by start time. */
    public List<Match> upcoming(long now) {
        List<Match> out = new ArrayList<>();
        for (Match m : matches) if (m.isUpcoming(now)) out.add(m);
        out.sort((a, b) -> Long.compare(a.startTime, b.startTime));
        return out;
    }

    /** Matches being played now, by start time. */
    public List<Match> live(long now) {
        List<Match> out = new ArrayList<>();
        for (Match m : matches) if (m.isLive(now)) out.add(m);
        out.sort((a, b) -> Long.compare(a.startTime, b.startTime));
        return out;
    }

    // ---- the data ---------------------------------------------------------------------------

    private void seed() {
        Sport football = addSport(new Sport(58, "football", Text.of("Football", "Fútbol"), 105,
                new MarketTemplate(Text.of("Final Score", "Resultado final"), false,
                        Text.of("1", "1"), Text.of("X", "X"), Text.of("2", "2")),
                new MarketTemplate(Text.of("Total Goals", "Total de goles"), true,
                        Text.of("Under", "Menos"), Text.of("Over", "Más"))));
        Sport basketball = addSport(new Sport(55, "basketball", Text.of("Basketball", "Baloncesto"), 120,
                new MarketTemplate(Text.of("Winner", "Ganador"), false,
                        Text.of("1", "1"), Text.of("2", "2")),
                new MarketTemplate(Text.of("Total Points", "Total de puntos"), true,
                        Text.of("Under", "Menos"), Text.of("Over", "Más"))));
        Sport tennis = addSport(new Sport(56, "tennis", Text.of("Tennis", "Tenis"), 150,
                new MarketTemplate(Text.of("Winner", "Ganador"), false,
                        Text.of("1", "1"), Text.of("2", "2"))));

        Region peru = addRegion(new Region(101, Text.of("Peru", "Perú"), "pe"));
        Region spain = addRegion(new Region(102, Text.of("Spain", "España"), "es"));
        Region england = addRegion(new Region(103, Text.of("England", "Inglaterra"), "gb-eng"));
        Region usa = addRegion(new Region(104, Text.of("USA", "EE. UU."), "us"));
        Region europe = addRegion(new Region(105, Text.of("Europe", "Europa"), "eu"));
        Region world = addRegion(new Region(106, Text.of("International", "Internacional"), "int"));

        League liga1 = addLeague(new League(1001, football, peru, Text.of("Liga 1", "Liga 1"), true));
        League laLiga = addLeague(new League(1002, football, spain, Text.of("LaLiga", "LaLiga"), true));
        League premier = addLeague(new League(1003, football, england, Text.of("Premier League", "Premier League"), true));
        League nba = addLeague(new League(2001, basketball, usa, Text.of("NBA", "NBA"), true));
        League euroleague = addLeague(new League(2002, basketball, europe, Text.of("EuroLeague", "EuroLiga"), false));
        League atp = addLeague(new League(3001, tennis, world, Text.of("ATP Tour", "ATP Tour"), false));

        // live now (started before the data was made)
        football(11000001, liga1, "Alianza Lima", "Universitario", -30, true, true, false,
                2.10, 3.20, 3.40, 2.5, 1.85, 1.95, new int[]{12}, new int[]{});
        football(11000002, laLiga, "Sevilla", "Valencia", -70, false, false, true,
                2.30, 3.10, 3.10, 2.5, 1.70, 2.10, new int[]{8, 55}, new int[]{41});
        basketball(12000001, nba, "Boston Celtics", "Miami Heat", -20, true, true,
                1.55, 2.45, 218.5, 1.90, 1.90);
        tennis(13000001, atp, "C. Alcaraz", "J. Sinner", -40, true, false, 1.95, 1.85);

        // later today and the next days
        football(11000003, liga1, "Sporting Cristal", "Melgar", 90, true, true, true,
                1.75, 3.60, 4.50, 2.5, 2.05, 1.75, new int[]{20, 70}, new int[]{});
        football(11000004, liga1, "Cienciano", "Cusco FC", 180, false, false, false,
                2.40, 3.10, 2.90, 2.5, 1.80, 2.00, new int[]{}, new int[]{33});
        football(11000005, laLiga, "Real Madrid", "FC Barcelona", 240, true, true, true,
                2.20, 3.50, 3.10, 3.5, 1.95, 1.85, new int[]{15, 60}, new int[]{30, 88});
        football(11000006, laLiga, "Atlético Madrid", "Real Betis", 26 * 60, false, false, true,
                1.65, 3.80, 5.20, 2.5, 1.75, 2.05, new int[]{50}, new int[]{});
        football(11000007, premier, "Arsenal", "Chelsea", 300, true, true, true,
                1.90, 3.60, 3.90, 2.5, 2.00, 1.80, new int[]{25, 80}, new int[]{67});
        football(11000008, premier, "Liverpool", "Manchester City", 28 * 60, true, false, true,
                2.50, 3.50, 2.70, 3.5, 1.90, 1.90, new int[]{44}, new int[]{44, 90});
        football(11000009, premier, "Everton", "Brighton", 3 * 24 * 60, false, false, false,
                2.80, 3.30, 2.50, 2.5, 1.85, 1.95, new int[]{}, new int[]{});
        basketball(12000002, nba, "LA Lakers", "Golden State Warriors", 360, true, true,
                1.80, 2.00, 228.5, 1.85, 1.95);
        basketball(12000003, euroleague, "Real Madrid", "Olympiacos", 27 * 60, false, false,
                1.45, 2.75, 162.5, 1.90, 1.90);
        tennis(13000002, atp, "N. Djokovic", "A. Zverev", 150, true, true, 1.60, 2.30);
        tennis(13000003, atp, "D. Medvedev", "C. Ruud", 25 * 60, false, false, 1.70, 2.10);
    }

    private Sport addSport(Sport s) {
        sports.add(s);
        return s;
    }

    private Region addRegion(Region r) {
        regions.add(r);
        return r;
    }

    private League addLeague(League l) {
        leagues.add(l);
        return l;
    }

    private void football(long id, League league, String home, String away, int startInMinutes,
                          boolean top, boolean featured, boolean earlyPayout,
                          double p1, double px, double p2, double line, double under, double over,
                          int[] homeGoals, int[] awayGoals) {
        List<MarketOdds> odds = new ArrayList<>();
        odds.add(new MarketOdds(null, p1, px, p2));
        odds.add(new MarketOdds(line, under, over));
        matches.add(new Match(id, league, home, away, createdAt + startInMinutes * MINUTE, top,
                featured, earlyPayout, Collections.unmodifiableList(odds), homeGoals, awayGoals, createdAt));
    }

    private void basketball(long id, League league, String home, String away, int startInMinutes,
                            boolean top, boolean featured, double p1, double p2,
                            double line, double under, double over) {
        List<MarketOdds> odds = new ArrayList<>();
        odds.add(new MarketOdds(null, p1, p2));
        odds.add(new MarketOdds(line, under, over));
        matches.add(new Match(id, league, home, away, createdAt + startInMinutes * MINUTE, top,
                featured, false, Collections.unmodifiableList(odds), new int[0], new int[0], createdAt));
    }

    private void tennis(long id, League league, String home, String away, int startInMinutes,
                        boolean top, boolean featured, double p1, double p2) {
        List<MarketOdds> odds = new ArrayList<>();
        odds.add(new MarketOdds(null, p1, p2));
        matches.add(new Match(id, league, home, away, createdAt + startInMinutes * MINUTE, top,
                featured, false, Collections.unmodifiableList(odds), new int[0], new int[0], createdAt));
    }
}
