/*
 * Maps league and country names to drawable resource ids for flag icons and puts them on Android
 * ImageViews. getCountryFlag is an exact-match table from a lowercased name to a flag, with
 * flag_world as its fallback. resolveLeagueFlag puts fixed league-id checks, two id arrays from
 * TicketFormatUtils and a substring lookup for three sport ids in front of that table, and turns a
 * world-flag result into null. setFlagImage and setFlagImageOptional call resolveLeagueFlag and
 * draw the world flag when it yields null or throws. getTopLeagueFlag is a separate table for
 * top-league icons, and showFlagOnRivals combines the resolver with a league-id list read from the
 * shared AppConfigHolder configuration.
 */
package app.ui.util;

import android.widget.ImageView;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel;

import config.AppConfigHolder;
import app.format.TicketFormatUtils;

import java.util.List;
import java.util.Locale;

import kotlin.text.StringsKt;

/**
 * Holds only static lookups and keeps no fields, so every result depends only on the arguments
 * and, for showFlagOnRivals, on the static configuration in AppConfigHolder.
 */
public final class FlagResolver {
    /**
     * Returns a flag drawable by exact, case-insensitive match on the whole name; anything
     * unmatched, including null, gets flag_world. Because only case is normalised, surrounding
     * spaces or extra words defeat the match: "English" finds flag_england, while "English " or
     * "English Premier" fall through to flag_world.
     */
    public static int getCountryFlag(String name) {
        // A null name is answered before toLowerCase so it cannot throw; it gets the same world
        // flag as an unknown name.
        if (name == null) return R.drawable.flag_world;

        String lowercase = name.toLowerCase(Locale.ROOT);
        // Case order does not matter since every label is distinct; many names share one drawable,
        // for example "france" and "french", or "czech", "czechia" and "czech republic", so a new
        // spelling needs its own case.
        switch (lowercase) {
            // Labels that are competitions or markets rather than countries return flag_world
            // explicitly; that is identical to the default branch, and resolveLeagueFlag treats it
            // as having no specific flag.
            case "dream league 3x3":
                return R.drawable.flag_world;
            case "botswana":
                return R.drawable.flag_botswana;
            case "azerbaijani":
                return R.drawable.flag_azerbaijan;
            case "saint kitts & nevis":
                return R.drawable.flag_world;
            case "madagascar":
                return R.drawable.flag_madagascar;
            case "madagaskan":
                return R.drawable.flag_madagascar;
            // Regional names map to continent drawables, such as flag_continent_asia here and
            // flag_continent_europe for "eastern europe"; resolveLeagueFlag passes these on
            // because they differ from flag_world.
            case "western asia":
                return R.drawable.flag_continent_asia;
            case "bahraini":
                return R.drawable.flag_bahrain;
            case "sudanese":
                return R.drawable.flag_sudan;
            case "spanish":
                return R.drawable.flag_spain;
            case "estonian":
                return R.drawable.flag_estonia;
            case "ecuador":
                return R.drawable.flag_ecuador;
            case "liga izuzetnih kvota":
                return R.drawable.flag_world;
            case "jamaica":
                return R.drawable.flag_jamaica;
            case "cameroonian":
                return R.drawable.flag_cameroon;
            case "swedish":
                return R.drawable.flag_sweden;
            case "american":
                return R.drawable.flag_usa;
            case "world cotif tournament":
                return R.drawable.flag_world;
            case "icelandic":
                return R.drawable.flag_iceland;
            case "mozambican":
                return R.drawable.flag_mozambique;
            // Year-specific labels match only that exact year; a name with another year falls to
            // the default, which here gives the same flag_world anyway.
            case "ballon d'or 2021":
                return R.drawable.flag_world;
            case "mongolian":
                return R.drawable.flag_mongolia;
            case "player points":
                return R.drawable.flag_world;
            case "club world cup 2025":
                return R.drawable.flag_club_world_club_2025;
            case "england":
                return R.drawable.flag_england;
            case "english":
                return R.drawable.flag_england;
            case "kazakhstani":
                return R.drawable.flag_kazakhstan;
            case "challenger netherlands 3x3":
                return R.drawable.flag_world;
            case "belarusian":
                return R.drawable.flag_belarus;
            case "armenian":
                return R.drawable.flag_armenia;
            case "angola":
                return R.drawable.flag_angola;
            case "aruban":
                return R.drawable.flag_aruba;
            case "baltic":
                return R.drawable.flag_baltic;
            case "ex - yu":
                return R.drawable.flag_ex_yu;
            case "jordanian":
                return R.drawable.flag_jordan;
            case "brazil":
                return R.drawable.flag_brazil;
            case "uzbekistan":
                return R.drawable.flag_uzbekistan;
            case "canada":
                return R.drawable.flag_canada;
            case "danish":
                return R.drawable.flag_denmark;
            case "hong kong":
                return R.drawable.flag_hong_kong;
            case "france":
                return R.drawable.flag_france;
            case "french":
                return R.drawable.flag_france;
            case "german":
                return R.drawable.flag_germany;
            case "guyana":
                return R.drawable.flag_world;
            case "togolese":
                return R.drawable.flag_togo;
            case "north american":
                return R.drawable.flag_continent_north_america_2;
            case "montenegrin":
                return R.drawable.flag_montenegro;
            case "indian":
                return R.drawable.flag_india;
            case "sri lankan":
                return R.drawable.flag_sri_lanka;
            case "electronic leagues":
                return R.drawable.flag_world;
            case "world cup 3x3":
                return R.drawable.flag_world;
            case "kenyan":
                return R.drawable.flag_kenya;
            case "burkina faso":
                return R.drawable.flag_burkina_faso;
            case "australian":
                return R.drawable.flag_australia;
            case "player total goals":
                return R.drawable.flag_world;
            case "slovakia":
                return R.drawable.flag_slovakia;
            case "slovenia":
                return R.drawable.flag_slovenia;
            case "malian":
                return R.drawable.flag_mali;
            case "african":
                return R.drawable.flag_world;
            case "mexico":
                return R.drawable.flag_mexico;
            case "chinese taipei":
                return R.drawable.flag_world;
            case "venezuela":
                return R.drawable.flag_venezuela;
            case "solomon islands":
                return R.drawable.flag_solomon_islands;
            case "philippine":
                return R.drawable.flag_philippines;
            case "eastern europe":
                return R.drawable.flag_continent_europe;
            case "panama":
                return R.drawable.flag_panama;
            case "poland":
                return R.drawable.flag_poland;
            case "polish":
                return R.drawable.flag_poland;
            case "qatari":
                return R.drawable.flag_qatar;
            case "turkish":
                return R.drawable.flag_turkey;
            case "turkiye":
                return R.drawable.flag_turkey;
            case "nicaraguan":
                return R.drawable.flag_nicaragua;
            case "ethiopian":
                return R.drawable.flag_ethiopia;
            case "top goalscorer":
                return R.drawable.flag_world;
            // Spacing is part of the match, so this label and "north & central america" further
            // down are separate cases; both return flag_world.
            case "north&central america":
                return R.drawable.flag_world;
            case "albania":
                return R.drawable.flag_albania;
            case "serbia":
                return R.drawable.flag_serbia;
            case "somali":
                return R.drawable.flag_somalia;
            case "syrian":
                return R.drawable.flag_syria;
            case "salvadoran":
                return R.drawable.flag_el_salvador;
            case "taiwan":
                return R.drawable.flag_taiwan;
            case "palestinian":
                return R.drawable.flag_palestine;
            case "andorra":
                return R.drawable.flag_andorra;
            case "finnish":
                return R.drawable.flag_finland;
            case "simulated reality league":
                return R.drawable.flag_world;
            case "jamaican":
                return R.drawable.flag_jamaica;
            case "basket specials":
                return R.drawable.flag_world;
            case "mediterranean games":
                return R.drawable.flag_world;
            case "japanese":
                return R.drawable.flag_japan;
            case "central american":
                return R.drawable.flag_world;
            case "yemeni":
                return R.drawable.flag_yemen;
            case "austria":
                return R.drawable.flag_austria;
            case "colombia":
                return R.drawable.flag_colombia;
            case "pan american":
                return R.drawable.flag_world;
            case "zambian":
                return R.drawable.flag_zambia;
            case "ugandan":
                return R.drawable.flag_uganda;
            case "golden ball 2013":
                return R.drawable.flag_world;
            case "scotland":
                return R.drawable.flag_scotland;
            case "scottish":
                return R.drawable.flag_scotland;
            case "honduran":
                return R.drawable.flag_honduras;
            case "copa america 2021 special":
                return R.drawable.flag_continent_south_america;
            case "brazilian":
                return R.drawable.flag_brazil;
            case "cambodian":
                return R.drawable.flag_cambodia;
            // Only this exact phrase hits; a longer name that merely contains "ukrainian" does not
            // reach this case, because the switch compares whole strings.
            case "ukrainian cap":
                return R.drawable.flag_ukraine;
            case "moldovan":
                return R.drawable.flag_moldova;
            case "uruguayan":
                return R.drawable.flag_uruguay;
            case "san marino":
                return R.drawable.flag_san_marino;
            case "ukraine":
                return R.drawable.flag_ukraine;
            case "kuwaiti":
                return R.drawable.flag_kuwait;
            case "macedonian":
                return R.drawable.flag_macedonia;
            case "ecuadorian":
                return R.drawable.flag_ecuador;
            case "bhutanese":
                return R.drawable.flag_bhutan;
            case "myanmarese":
                return R.drawable.flag_myanmar;
            case "romanian":
                return R.drawable.flag_romania;
            case "european":
                return R.drawable.flag_continent_europe;
            case "belgian":
                return R.drawable.flag_belgium;
            case "belgium":
                return R.drawable.flag_belgium;
            case "mauritania":
                return R.drawable.flag_mauritania;
            case "moroccan":
                return R.drawable.flag_morocco;
            case "gambian":
                return R.drawable.flag_gambia;
            case "ghanaian":
                return R.drawable.flag_ghana;
            case "uruguay":
                return R.drawable.flag_uruguay;
            case "cameroon":
                return R.drawable.flag_cameroon;
            case "guatemala":
                return R.drawable.flag_guatemala;
            case "canadian":
                return R.drawable.flag_canada;
            case "georgia":
                return R.drawable.flag_georgia;
            case "germany":
                return R.drawable.flag_germany;
            case "latvian":
                return R.drawable.flag_latvia;
            case "uk":
                return R.drawable.flag_united_kingdom;
            case "uae":
                return R.drawable.flag_united_arab_emirates;
            case "usa":
                return R.drawable.flag_usa;
            case "south and central american":
                return R.drawable.flag_world;
            case "fiji":
                return R.drawable.flag_fiji;
            case "laos":
                return R.drawable.flag_laos;
            case "peru":
                return R.drawable.flag_peru;
            case "thai":
                return R.drawable.flag_thailand;
            case "tunisian":
                return R.drawable.flag_tunisia;
            case "eurobasket":
                return R.drawable.flag_eurobasket;
            case "bolivia":
                return R.drawable.flag_bolivia;
            case "malawian":
                return R.drawable.flag_malawi;
            case "bosnian":
                return R.drawable.flag_bosnia_and_herzegovina;
            case "meridian promo league":
                return R.drawable.flag_world;
            case "asian":
                return R.drawable.flag_continent_asia;
            case "chile":
                return R.drawable.flag_chile;
            case "congo":
                return R.drawable.flag_congo;
            case "cuban":
                return R.drawable.flag_cuba;
            case "czech":
                return R.drawable.flag_czech_republic;
            case "dutch":
                return R.drawable.flag_netherlands;
            case "greek":
                return R.drawable.flag_greece;
            case "iraqi":
                return R.drawable.flag_iraq;
            case "irish":
                return R.drawable.flag_ireland;
            case "italy":
                return R.drawable.flag_italy;
            case "korea":
                return R.drawable.flag_south_korea;
            case "macau":
                return R.drawable.flag_macau;
            case "niger":
                return R.drawable.flag_niger;
            case "omani":
                return R.drawable.flag_oman;
            case "samoa":
                return R.drawable.flag_samoa;
            case "spain":
                return R.drawable.flag_spain;
            case "sudan":
                return R.drawable.flag_sudan;
            case "swiss":
                return R.drawable.flag_switzerland;
            case "tajik":
                return R.drawable.flag_tajikistan;
            case "welsh":
                return R.drawable.flag_wales;
            case "world":
                return R.drawable.flag_world;
            case "french guiana":
                return R.drawable.flag_world;
            case "fiba series":
                return R.drawable.flag_world;
            case "nigerian":
                return R.drawable.flag_nigeria;
            case "uzbekistani":
                return R.drawable.flag_uzbekistan;
            case "costa rica":
                return R.drawable.flag_costa_rica;
            case "bangladeshi":
                return R.drawable.flag_bangladesh;
            case "bonus matches":
                return R.drawable.flag_world;
            case "burundi":
                return R.drawable.flag_burundi;
            case "pakistani":
                return R.drawable.flag_pakistan;
            case "puerto rican":
                return R.drawable.flag_puerto_rico;
            case "grenada":
                return R.drawable.flag_grenada;
            case "paraguayan":
                return R.drawable.flag_paraguay;
            case "trinidad and tobago":
                return R.drawable.flag_trinidad_and_tobago;
            case "guatemalan":
                return R.drawable.flag_guatemala;
            case "middle east":
                return R.drawable.flag_world;
            case "north & central america":
                return R.drawable.flag_world;
            case "egyptian":
                return R.drawable.flag_egypt;
            case "peruvian":
                return R.drawable.flag_peru;
            case "tanzanian":
                return R.drawable.flag_tanzania;
            case "fifa world cup 2018":
                return R.drawable.flag_world;
            case "fifa world cup 2022":
                return R.drawable.flag_world;
            case "vietnamese":
                return R.drawable.flag_vietnam;
            case "norwegian":
                return R.drawable.flag_norway;
            case "bruneian":
                return R.drawable.flag_brunei;
            // Three European-championship labels share flag_eu: this one, "euro 2020" and "euro
            // 2024". A label with any other year, such as "euro 2028", takes the default
            // flag_world, and resolveLeagueFlag then returns null for it.
            case "euro 2020 special":
                return R.drawable.flag_eu;
            case "luxembourg":
                return R.drawable.flag_luxembourg;
            case "faroe islands":
                return R.drawable.flag_faroes;
            case "copa america 2021":
                return R.drawable.flag_continent_south_america;
            case "turkmenistan":
                return R.drawable.flag_turkmenistan;
            case "hungarian":
                return R.drawable.flag_hungary;
            case "saudi arabian":
                return R.drawable.flag_saudi_arabia;
            case "haitian":
                return R.drawable.flag_haiti;
            case "new zealand":
                return R.drawable.flag_new_zealand;
            case "portugal":
                return R.drawable.flag_portugal;
            case "slovakian":
                return R.drawable.flag_slovakia;
            case "chilean":
                return R.drawable.flag_chile;
            case "chinese":
                return R.drawable.flag_china;
            case "slovenian":
                return R.drawable.flag_slovenia;
            case "indonesian":
                return R.drawable.flag_indonesia;
            case "south african":
                return R.drawable.flag_south_africa;
            case "olympics":
                return R.drawable.flag_olympics;
            case "oceanian":
                return R.drawable.flag_continent_oceania;
            case "total league goals":
                return R.drawable.flag_world;
            case "maltese":
                return R.drawable.flag_malta;
            case "portuguese":
                return R.drawable.flag_portugal;
            case "liberian":
                return R.drawable.flag_liberia;
            case "dominican":
                return R.drawable.flag_dominica;
            case "comoros":
                return R.drawable.flag_comoros;
            case "south american":
                return R.drawable.flag_continent_south_america;
            case "mexican":
                return R.drawable.flag_mexico;
            case "switzerland":
                return R.drawable.flag_switzerland;
            case "lithuanian":
                return R.drawable.flag_lithuania;
            case "croatia":
                return R.drawable.flag_croatia;
            case "bulgarian":
                return R.drawable.flag_bulgaria;
            case "curacao":
                return R.drawable.flag_curacao;
            case "paraguay":
                return R.drawable.flag_paraguay;
            case "nepalese":
                return R.drawable.flag_nepal;
            case "euro 2020":
                return R.drawable.flag_eu;
            case "euro 2024":
                return R.drawable.flag_eu;
            case "cypriot":
                return R.drawable.flag_cyprus;
            case "czechia":
                return R.drawable.flag_czech_republic;
            case "gibraltar":
                return R.drawable.flag_gibraltar;
            case "hungary":
                return R.drawable.flag_hungary;
            case "czech republic":
                return R.drawable.flag_czech_republic;
            case "zanzibar":
                return R.drawable.flag_world;
            case "tajikistan":
                return R.drawable.flag_tajikistan;
            case "romania":
                return R.drawable.flag_romania;
            case "northern irish":
                return R.drawable.flag_northern_irish;
            case "austrian":
                return R.drawable.flag_austria;
            case "barbadian":
                return R.drawable.flag_barbados;
            case "albanian":
                return R.drawable.flag_albania;
            case "kyrgyzstani":
                return R.drawable.flag_kyrgyzstan;
            case "denmark":
                return R.drawable.flag_denmark;
            case "russian":
                return R.drawable.flag_russia;
            case "lebanese":
                return R.drawable.flag_lebanon;
            case "rwandan":
                return R.drawable.flag_rwanda;
            case "zimbabwean":
                return R.drawable.flag_zimbabwe;
            case "belizean":
                return R.drawable.flag_belize;
            case "fiba europe cup":
                return R.drawable.flag_continent_europe;
            case "antigua and barbuda":
                return R.drawable.flag_world;
            case "algerian":
                return R.drawable.flag_algeria;
            case "beninese":
                return R.drawable.flag_benin;
            case "netherlands":
                return R.drawable.flag_netherlands;
            case "south korean":
                return R.drawable.flag_south_korea;
            case "meridian mundijal":
                return R.drawable.flag_world;
            case "singaporean":
                return R.drawable.flag_singapore;
            case "namibia":
                return R.drawable.flag_namibia;
            case "ukrainian":
                return R.drawable.flag_ukraine;
            case "european games 3x3":
                return R.drawable.flag_continent_europe;
            case "argentina":
                return R.drawable.flag_argentina;
            case "argentine":
                return R.drawable.flag_argentina;
            case "georgian":
                return R.drawable.flag_georgia;
            case "latin american leagues":
                return R.drawable.flag_continent_south_america;
            case "venezuelan":
                return R.drawable.flag_venezuela;
            case "nicaragua":
                return R.drawable.flag_nicaragua;
            case "bolivian":
                return R.drawable.flag_bolivia;
            case "senegalese":
                return R.drawable.flag_senegal;
            case "ivory coast":
                return R.drawable.flag_world;
            case "costa rican":
                return R.drawable.flag_costa_rica;
            case "colombian":
                return R.drawable.flag_colombia;
            case "serbian":
                return R.drawable.flag_serbia;
            case "sierra leone":
                return R.drawable.flag_sierra_leone;
            // A league name rather than a country maps to a country flag here, so
            // resolveLeagueFlag returns flag_serbia for it instead of null.
            case "prva liga rs":
                return R.drawable.flag_serbia;
            case "baseball player":
                return R.drawable.flag_world;
            case "iranian":
                return R.drawable.flag_iran;
            case "malaysian":
                return R.drawable.flag_malaysia;
            case "international":
                return R.drawable.flag_world;
            case "panamanian":
                return R.drawable.flag_panama;
            case "total goals":
                return R.drawable.flag_world;
            case "philippines":
                return R.drawable.flag_philippines;
            case "israeli":
                return R.drawable.flag_israel;
            case "croatian":
                return R.drawable.flag_croatia;
            case "italian":
                return R.drawable.flag_italy;
            case "maldivian":
                return R.drawable.flag_maldives;
            // Unknown names end here and reach the shared return below, so the world flag is both
            // the explicit mapping for some labels and the fallback for all others.
            default:
                break;
        }
        return R.drawable.flag_world;
    }

    /**
     * Picks a league flag or returns null when none applies; setFlagImage shows the world flag for
     * null. Checks run in a fixed order and the first hit wins: two single league ids, the two
     * TicketFormatUtils id arrays, a substring lookup for three sport ids, then getCountryFlag.
     * Example: sport 1, name "Italian", league 12 (in neither array) skips the sport branch and
     * gets flag_italy.
     */
    public static Integer resolveLeagueFlag(long sportId, String leagueName, Long leagueId, boolean isQatar) {
        // Null or empty names return null before any id check, so even league 650 yields no flag
        // when its name is missing.
        if (leagueName == null || leagueName.length() == 0) return null;
        // Any exception thrown by the lookups below is swallowed and ends in the null result.
        try {
            // The id test comes before any name check, so league 650 gets this drawable whatever
            // its name says.
            if (leagueId != null && leagueId == 650L) {
                return R.drawable.flag_copaamerica;
            }
            // For league 174685 the isQatar argument chooses the drawable: true gives
            // flag_qatar_icon, false gives flag_qatar_wc.
            if (leagueId != null && leagueId == 174685L) {
                return isQatar ? R.drawable.flag_qatar_icon : R.drawable.flag_qatar_wc;
            }
            // A missing league id is checked as 0 against both arrays, so a null id matches only
            // if an array holds 0.
            long resolvedId = leagueId != null ? leagueId : 0L;
            // subStatusIdsA is tested before subStatusIdsB, so an id present in both arrays gets
            // flag_roland_garros_new.
            if (kotlin.collections.ArraysKt.contains(TicketFormatUtils.subStatusIdsA, resolvedId)) {
                return R.drawable.flag_roland_garros_new;
            }
            if (kotlin.collections.ArraysKt.contains(TicketFormatUtils.subStatusIdsB, resolvedId)) {
                return R.drawable.flag_wibeldon_new;
            }
            // Only sport ids 56, 70 and 71 try the substring rules; for any other sport, including
            // the -1 passed by showFlagOnRivals, a name like "ATP Rome" goes straight to
            // getCountryFlag, gets flag_world and ends as null.
            if (sportId == 56L || sportId == 70L || sportId == 71L) {
                // getTennisFlag matches case-sensitively, so the name is lowercased first; "WTA
                // Madrid" becomes "wta madrid" and yields flag_wta.
                String lowercase = leagueName.toLowerCase(Locale.ROOT);
                Integer tennisFlag = getTennisFlag(lowercase);
                // A null from getTennisFlag is not final: the name still goes through
                // getCountryFlag, so "Spanish" under these sports gives flag_spain.
                if (tennisFlag != null) {
                    return tennisFlag;
                }
            }
            // getCountryFlag receives the original name and does its own lowercasing.
            int flagResId = getCountryFlag(leagueName);
            // flag_world is filtered out so that null is the single signal for no specific flag;
            // "Total Goals" maps to flag_world and the method returns null.
            if (flagResId != R.drawable.flag_world) {
                return flagResId;
            }
        } catch (Exception ignored) {
            // Return null on any error
        }
        // Reached after a caught exception or when getCountryFlag gave flag_world.
        return null;
    }

    /**
     * Returns the drawable of the first substring rule that matches, or null. Order settles
     * overlaps: "wta challenger" contains both "wta" and "challenger" and gets flag_wta, and "atp
     * challenger" gets flag_atp, because circuit names are checked before "challenger" and the
     * event names. The false argument makes StringsKt.contains case-sensitive, so the input must
     * already be lowercase, as resolveLeagueFlag supplies it.
     */
    public static Integer getTennisFlag(String lowercase) {
        if (StringsKt.contains(lowercase, "utr", false)) {
            return R.drawable.flag_utr;
        }
        if (StringsKt.contains(lowercase, "wta", false)) {
            return R.drawable.flag_wta;
        }
        if (StringsKt.contains(lowercase, "itf", false)) {
            return R.drawable.flag_itf;
        }
        if (StringsKt.contains(lowercase, "atp", false)) {
            return R.drawable.flag_atp;
        }
        if (StringsKt.contains(lowercase, "challenger", false)) {
            return R.drawable.flag_challenger;
        }
        // Hyphenated and spaced spellings are both accepted: "australian-open-men" and "australian
        // open men" each give flag_autralian_open_new.
        if (StringsKt.contains(lowercase, "australian-open", false) || StringsKt.contains(lowercase, "australian open", false)) {
            return R.drawable.flag_autralian_open_new;
        }
        if (StringsKt.contains(lowercase, "roland-garros", false) || StringsKt.contains(lowercase, "roland garros", false)) {
            return R.drawable.flag_roland_garros_new;
        }
        if (StringsKt.contains(lowercase, "us-open", false) || StringsKt.contains(lowercase, "us open", false)) {
            return R.drawable.flag_us_open_new;
        }
        // A single substring covers this event; its drawable is the same one resolveLeagueFlag
        // returns for ids in subStatusIdsB.
        if (StringsKt.contains(lowercase, "wimbledon", false)) {
            return R.drawable.flag_wibeldon_new;
        }
        // No rule matched, so resolveLeagueFlag goes on to the country table.
        return null;
    }

    /**
     * Returns a top-league icon from the top_leagues_ drawables rather than the plain flags. Three
     * event substrings are tried first, then an exact lowercase switch whose default is
     * top_leagues_flag_default, so every non-null name gets an icon. flag_world is assigned only
     * for a null name and is turned into null at the end, so null comes back for a null name
     * alone.
     */
    public static Integer getTopLeagueFlag(String name) {
        int iconResId;
        if (name == null) {
            iconResId = R.drawable.flag_world;
        } else {
            // Each contains check lowercases the name again with Locale.ROOT; order matters only
            // for a name that contains more than one event phrase.
            Locale root = Locale.ROOT;
            Integer specialFlag = null;
            // Unlike getTennisFlag this runs for any sport and has no Wimbledon rule, so
            // "Wimbledon" falls to the switch and gets top_leagues_flag_default.
            if (StringsKt.contains(name.toLowerCase(root), "australian-open", false) || StringsKt.contains(name.toLowerCase(root), "australian open", false)) {
                specialFlag = R.drawable.top_leagues_flag_austraila_open;
            } else if (StringsKt.contains(name.toLowerCase(root), "roland-garros", false) || StringsKt.contains(name.toLowerCase(root), "roland garros", false)) {
                specialFlag = R.drawable.top_leagues_flag_roland_garros;
            } else if (StringsKt.contains(name.toLowerCase(root), "us-open", false) || StringsKt.contains(name.toLowerCase(root), "us open", false)) {
                specialFlag = R.drawable.top_leagues_flag_us_open;
            }

            // A substring hit skips the switch entirely, so "US Open" never reaches the "usa" or
            // "american" cases.
            if (specialFlag != null) {
                iconResId = specialFlag;
            } else {
                String lowercase = name.toLowerCase(Locale.ROOT);
                // Fall-through groups let aliases share an icon, e.g. "spain" and "spanish". This
                // table differs from getCountryFlag: "england" has no case here and gets the
                // default icon, and "north american" gets the world icon instead of a continent
                // one.
                switch (lowercase) {
                    // top_leagues_flag_world is a different resource from flag_world, so these
                    // names are returned as an icon and not turned into null.
                    case "world":
                    case "club world cup 2025":
                    case "north american":
                        iconResId = R.drawable.top_leagues_flag_world;
                        break;
                    case "european":
                    case "eastern europe":
                    case "euro 2020 special":
                    case "euro 2020":
                    case "euro 2024":
                        iconResId = R.drawable.top_leagues_flag_eu;
                        break;
                    case "african":
                        iconResId = R.drawable.top_leagues_flag_africa;
                        break;
                    case "south american":
                    case "latin american leagues":
                    case "copa america 2021 special":
                    case "copa america 2021":
                        iconResId = R.drawable.top_leagues_flag_south_america;
                        break;
                    case "asian":
                    case "western asia":
                        iconResId = R.drawable.top_leagues_flag_asia;
                        break;
                    case "germany":
                    case "german":
                        iconResId = R.drawable.top_leagues_flag_germany;
                        break;
                    case "netherlands":
                    case "dutch":
                        iconResId = R.drawable.top_leagues_flag_netherlands;
                        break;
                    case "spain":
                    case "spanish":
                        iconResId = R.drawable.top_leagues_flag_spain;
                        break;
                    case "italy":
                    case "italian":
                        iconResId = R.drawable.top_leagues_flag_italy;
                        break;
                    case "france":
                    case "french":
                        iconResId = R.drawable.top_leagues_flag_france;
                        break;
                    case "english":
                        iconResId = R.drawable.top_leagues_flag_england;
                        break;
                    case "montenegrin":
                        iconResId = R.drawable.top_leagues_flag_montenegro;
                        break;
                    case "austria":
                    case "austrian":
                        iconResId = R.drawable.top_leagues_flag_austria;
                        break;
                    case "cypriot":
                        iconResId = R.drawable.top_leagues_flag_cyprus;
                        break;
                    case "greek":
                        iconResId = R.drawable.top_leagues_flag_greece;
                        break;
                    case "turkiye":
                    case "turkish":
                        iconResId = R.drawable.top_leagues_flag_turkey;
                        break;
                    case "belgium":
                    case "belgian":
                        iconResId = R.drawable.top_leagues_flag_belgium;
                        break;
                    case "danish":
                    case "denmark":
                        iconResId = R.drawable.top_leagues_flag_denmark;
                        break;
                    case "norwegian":
                        iconResId = R.drawable.top_leagues_flag_norway;
                        break;
                    case "scotland":
                    case "scottish":
                        iconResId = R.drawable.top_leagues_flag_scotland;
                        break;
                    case "serbia":
                    case "serbian":
                        iconResId = R.drawable.top_leagues_flag_serbia;
                        break;
                    case "swedish":
                        iconResId = R.drawable.top_leagues_flag_sweden;
                        break;
                    case "finnish":
                        iconResId = R.drawable.top_leagues_flag_finland;
                        break;
                    case "bosnian":
                        iconResId = R.drawable.top_leagues_flag_bosnian;
                        break;
                    case "brazilian":
                    case "brazil":
                        iconResId = R.drawable.top_leagues_flag_brazil;
                        break;
                    case "portugal":
                    case "portuguese":
                        iconResId = R.drawable.top_leagues_flag_portugal;
                        break;
                    case "argentina":
                    case "argentine":
                        iconResId = R.drawable.top_leagues_flag_argentina;
                        break;
                    case "usa":
                    case "american":
                        iconResId = R.drawable.top_leagues_flag_usa;
                        break;
                    case "peru":
                    case "peruvian":
                        iconResId = R.drawable.top_leagues_flag_peru;
                        break;
                    case "eurobasket":
                        iconResId = R.drawable.top_leagues_flag_eurobasket;
                        break;
                    case "mexican":
                        iconResId = R.drawable.top_leagues_flag_mexico;
                        break;
                    case "tanzanian":
                        iconResId = R.drawable.top_leagues_flag_tanzania;
                        break;
                    case "european games 3x3":
                        iconResId = R.drawable.top_leagues_flag_eu;
                        break;
                    // Any other name, including countries known to getCountryFlag such as
                    // "polish", gets the generic top-league icon.
                    default:
                        iconResId = R.drawable.top_leagues_flag_default;
                        break;
                }
            }
        }
        // Only the null-name branch can set flag_world, so this converts that case to null for
        // callers.
        if (iconResId == R.drawable.flag_world) {
            return null;
        } else {
            return iconResId;
        }
    }

    /**
     * Returns true only when the shared configuration is loaded, lists this league id and the name
     * resolves to a specific flag. The resolver gets sport -1 and a null league id, so the
     * single-id drawables and substring rules never apply; the outcome rests on getCountryFlag,
     * plus the id arrays checked with 0. Example: league 10 listed with name "German" gives true,
     * "Total Goals" gives false.
     */
    public static boolean showFlagOnRivals(long leagueId, String leagueName) {
        // initialConfiguration is a static field read on each call; while it is null the method
        // returns false.
        InitialConfigurationModel configurationModel = AppConfigHolder.initialConfiguration;
        if (configurationModel != null) {
            // A null list counts as empty. contains compares the boxed leagueId by value, so a
            // Long 10 in the list matches the primitive 10.
            List<Long> leagues = configurationModel.getShowFlagOnRivalsForLeagues();
            if (leagues != null && leagues.contains(leagueId) && resolveLeagueFlag(-1L, leagueName, null, false) != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the view to the resolved flag, or to flag_world when resolveLeagueFlag returns null, so
     * a league without a flag still replaces whatever the view showed before. The catch covers
     * failures in the lookup or in setImageResource by trying flag_world once more.
     */
    public static void setFlagImage(long sportId, ImageView imageView, String leagueName, Long leagueId, boolean isQatar) {
        try {
            Integer resolvedId = resolveLeagueFlag(sportId, leagueName, leagueId, isQatar);
            imageView.setImageResource(resolvedId != null ? resolvedId : R.drawable.flag_world);
        } catch (Exception e) {
            imageView.setImageResource(R.drawable.flag_world);
        }
    }

    /**
     * Clears the league id when the bit with value 8 is set in defaultsMask, then delegates with
     * isQatar fixed to false; other bits are ignored. Example: mask 9 gives 9 & 8 = 8, so league
     * 650 is dropped and the name decides the flag; mask 1 gives 0 and keeps the id.
     */
    public static void setFlagImageOptional(long sportId, ImageView imageView, String leagueName, Long leagueId, int defaultsMask) {
        // Bit 8 of the mask means no league id was passed
        if ((defaultsMask & 8) != 0) {
            // Reassigning the parameter affects only this call; with the id gone, league 174685 no
            // longer selects a Qatar drawable either.
            leagueId = null;
        }
        setFlagImage(sportId, imageView, leagueName, leagueId, false);
    }

/**
 * Public and empty; all members are static, so an instance carries nothing.
 */
public FlagResolver() {
    }
}
