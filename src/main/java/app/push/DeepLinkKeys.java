/*
 * Defines one shared static array of seven deep-link key names.
 */
package app.push;

public abstract class DeepLinkKeys {

    public static final String[] deepLinkKeys = new String[]{
            "url", "eventGame", "matchId", "leagueId", "sportId", "regionId", "sectionId"
    };
}
