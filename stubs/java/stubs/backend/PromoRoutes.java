// Stand-in for the promotions feed that the home's banner pager reads (the initial configuration's
// androidHomePageSlider names it): GET promo/mobile-home-slider.json answers, per language, the banners
// that run at the time of the request (start <= now < end), each with its target worked out from the
// stand-in's offer (a top league, a sport, the next upcoming match, a page of the stand-in, or the app's live
// page through a link's "go" parameter). The optional query parameter "locale" (repeatable or comma-separated)
// limits the answer to those languages.
package stubs.backend;

import static stubs.backend.Reply.obj;

import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/** The promotions configured in the stand-in and the feed of those that currently run. */
public final class PromoRoutes implements Routes.Group {

    /** Where a banner leads: the first top league, the first sport, the next upcoming match, a page, or the live page (a go link). */
    public enum Target { LEAGUE, SPORT, MATCH, PAGE, LIVE }

    /** One promotion: its texts and target, running from start to end (offsets from the stand-in's start, ms). */
    public static final class Promo {
        public final int id;
        public final Offer.Text title;
        public final Offer.Text subtitle;
        public final Target target;
        public final long startOffset;
        public final long endOffset;

        public Promo(int id, Offer.Text title, Offer.Text subtitle, Target target, long startOffset, long endOffset) {
            this.id = id;
            this.title = title;
            this.subtitle = subtitle;
            this.target = target;
            this.startOffset = startOffset;
            this.endOffset = endOffset;
        }
    }

    private static final long DAY = 24 * 60 * Offer.MINUTE;

    public final List<Promo> promos = new CopyOnWriteArrayList<>();
    private final Offer offer;
    private final Languages languages;
    private final String baseUrl;

    public PromoRoutes(Offer offer, Languages languages, String baseUrl) {
        this.offer = offer;
        this.languages = languages;
        this.baseUrl = baseUrl;
        promos.add(new Promo(1, Offer.Text.of("Top league boost", "Cuotas mejoradas en la liga"),
                Offer.Text.of("Better odds all week", "Mejores cuotas toda la semana"), Target.LEAGUE, -DAY, 7 * DAY));
        promos.add(new Promo(2, Offer.Text.of("Sports welcome bonus", "Bono de bienvenida deportes"),
                Offer.Text.of("Your first bet doubled", "Tu primera apuesta al doble"), Target.SPORT, -DAY, 7 * DAY));
        promos.add(new Promo(3, Offer.Text.of("Match of the day", "Partido del día"),
                Offer.Text.of("Bet before kick-off", "Apuesta antes del inicio"), Target.MATCH, -DAY, DAY));
        promos.add(new Promo(4, Offer.Text.of("Promotion terms", "Términos de la promoción"),
                Offer.Text.of("Read the rules", "Lee las reglas"), Target.PAGE, -DAY, 30 * DAY));
        promos.add(new Promo(6, Offer.Text.of("Live betting", "Apuestas en vivo"),
                Offer.Text.of("Bet while they play", "Apuesta mientras juegan"), Target.LIVE, -DAY, 7 * DAY));
        promos.add(new Promo(5, Offer.Text.of("Last week's cashback", "Reembolso de la semana pasada"),
                Offer.Text.of("Already over", "Ya terminó"), Target.SPORT, -8 * DAY, -DAY));
    }

    @Override
    public void register(Routes r) {
        r.get("promo/mobile-home-slider.json", this::slider);
    }

    /** HomePromoResponse: language -> {items, help_promo}, the items being the banners that run now. */
    private Reply slider(Call call) {
        List<String> asked = call.queryAll("locale");
        Map<String, Object> answer = new LinkedHashMap<>();
        for (String language : languages.supported) {
            if (!asked.isEmpty() && !asked.contains(language)) continue;
            List<Object> items = new ArrayList<>();
            for (Promo p : promos) {
                long start = offer.createdAt + p.startOffset;
                long end = offer.createdAt + p.endOffset;
                if (call.now < start || call.now >= end) continue;
                Map<String, Object> item = obj("id", p.id, "revision", "1",
                        "start_date", Instant.ofEpochMilli(start).toString(), "end_date", Instant.ofEpochMilli(end).toString(),
                        "title", p.title.in(language), "subtitleUp", p.subtitle.in(language), "subtitleDown", "",
                        "imageNew", "", "provider", "");
                target(p, language, call.now, item);
                items.add(item);
            }
            answer.put(language, obj("items", items, "help_promo", List.of(
                    obj("id", 1, "name", "Promotion rules", "url", baseUrl + "/pages/promotions?lang=" + language))));
        }
        return Reply.raw(answer);
    }

    private void target(Promo p, String language, long now, Map<String, Object> item) {
        switch (p.target) {
            case LEAGUE:
                for (Offer.League l : offer.leagues) {
                    if (l.top) { item.put("league_id", String.valueOf(l.id)); return; }
                }
                return;
            case SPORT:
                if (!offer.sports.isEmpty()) item.put("sport_id", String.valueOf(offer.sports.get(0).id));
                return;
            case MATCH:
                List<Offer.Match> upcoming = offer.upcoming(now);
                if (!upcoming.isEmpty()) item.put("match_id", String.valueOf(upcoming.get(0).id));
                return;
            case LIVE:
                item.put("link_id", baseUrl + "/?go=sportlive");
                return;
            default:
                item.put("link_id", baseUrl + "/pages/promotions?lang=" + language + "&promo=" + p.id);
        }
    }
}
