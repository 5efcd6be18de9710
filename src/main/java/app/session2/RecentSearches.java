/*
 * Keeps a static, ordered list of search strings that grows and shrinks through toggleSearch.
 */
package app.session2;

import java.util.ArrayList;

public abstract class RecentSearches {
    public static final ArrayList searches = new ArrayList<>();

    /**
     * Appends the search when it is absent and removes it when it is present, so two calls with
     * the same string leave the list as it was.
     */
    public static void toggleSearch(String search) {
        ArrayList searches = RecentSearches.searches;
        if (!searches.contains(search)) {
            if (!searches.contains(search)) {
                searches.add(search);
            }
            return;
        }
        if (searches.contains(search)) {
            searches.remove(search);
        }
    }
}
