/*
 * Holds two static favourite maps, one of which is keyed by casino id and maps to per-casino maps
 * of game ids.
 */
package app.session2;

import java.util.HashMap;
import java.util.Map;

public abstract class FavoriteCache {
    public static final HashMap favoritesByKey = new HashMap<>();
    public static final HashMap favoritesByCasino = new HashMap<>();

    /**
     * True only when the casino has an inner map and that map holds a non-null value for gameId.
     */
    public static boolean isFavorite(long casinoId, Long gameId) {
        Map favorites = (HashMap) favoritesByCasino.get(casinoId);
        return favorites != null && favorites.get(gameId) != null;
    }
}
