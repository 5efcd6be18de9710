/*
 * Filters the static casinoGames list by a case-insensitive search term and a category id, then
 * maps a growing prefix of the matches to UI models. lastCategoryId and searchGeneration are
 * static and persist between calls, so repeated calls with one category page forward while a new
 * category restarts at the first page.
 */
package app.format;

import be.evvaria.meridianbet.core.room.model.CasinoGameModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import app.mapper.UiMapper;

public abstract class CasinoSearch {
    /**
     * Category of the previous call; each call compares against it to decide whether paging
     * restarts.
     */
    public static int lastCategoryId = -10;
    /**
     * Pages shown so far for lastCategoryId; it is reset to 0 and then incremented, so a new
     * category starts at 1.
     */
    public static int searchGeneration;
    public static List<CasinoGameModel> casinoGames = CollectionsKt.emptyList();

    // Each call for the same category shows one more page of 52 games.
    public static ArrayList filter(int categoryId, String searchTerm) {
        if (categoryId != lastCategoryId) {
            searchGeneration = 0;
        }
        lastCategoryId = categoryId;
        searchGeneration++;
        Iterable games = casinoGames;
        ArrayList filtered = new ArrayList();
        for (Object element : games) {
            CasinoGameModel model = (CasinoGameModel) element;
            boolean matches = false;
            // A null term becomes the empty string, which every search term contains, so all games
            // pass this check; Locale.ROOT keeps lowercasing independent of the device language.
            if (StringsKt.contains(model.getSearchTerm().toLowerCase(Locale.ROOT), searchTerm != null ? searchTerm.toLowerCase(Locale.ROOT) : "", false)) {
                // -1 means no category filter: every game that matches the term is kept.
                if (categoryId != -1) {
                    List<Integer> casinoCategoriesIds = model.getCasinoCategoriesIds();
                    // Games without categories are kept in every category.
                    if (casinoCategoriesIds != null ? casinoCategoriesIds.contains(Integer.valueOf(categoryId)) : true) {
                        matches = true;
                    }
                } else {
                    matches = true;
                }
            }
            if (matches) {
                filtered.add(element);
            }
        }
        // Example: the third call in a row for category 5 takes the first 3 * 52 = 156 matches, or
        // all of them if there are fewer.
        return UiMapper.toCasinoGameUIs(CollectionsKt.take(filtered, searchGeneration * 52));
    }
}
