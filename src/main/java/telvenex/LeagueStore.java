/*
 * Keeps a favorite-league store in a public final field for callers to reach.
 */
package telvenex;

import app.ora.util.OraUtils;
import app.storage.FavoriteLeagueStore;

public final class LeagueStore extends OraUtils {
    public final FavoriteLeagueStore api;

    public LeagueStore(FavoriteLeagueStore api) {
        this.api = api;
    }
}
