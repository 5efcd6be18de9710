/*
 * Caches preview URL templates in a static two-level map, keyed first by sport id and then by list
 * scope (LIVE or STANDARD). putPreviewUrl creates a sport's inner map on first use and then stores
 * or overwrites the URL for one scope. getPreviewUrl chooses the scope from the event's live flag
 * and returns the stored template with a match-id placeholder added, or an empty string when no
 * template is stored.
 */
package app.session2;

import be.evvaria.meridianbet.core.modelui.EventPreviewUI;

import java.util.HashMap;

import kotlin.text.StringsKt;

public abstract class PreviewUrlCache {
    public static final HashMap urlsBySportAndType = new HashMap<>(5);

    /**
     * Example: a stored template {a:1} comes back as {matchId:#matchId#,a:1}; every '{' in the
     * template gets the prefix, not only the first one.
     */
    public static String getPreviewUrl(EventPreviewUI ui) {
        long sportId = ui.getSportId();
        ListScope scope;
        if (ui.isLive()) {
            scope = ListScope.LIVE;
        } else {
            scope = ListScope.STANDARD;
        }
        // Both methods box the sport id to a Long key in the same way, so a value written by
        // putPreviewUrl is found by getPreviewUrl.
        Long key = sportId;
        HashMap urlsBySportAndType = PreviewUrlCache.urlsBySportAndType;
        if (urlsBySportAndType.containsKey(key)) {
            HashMap map = (HashMap) urlsBySportAndType.get(sportId);
            if (map != null && map.containsKey(scope)) {
                HashMap map1 = (HashMap) urlsBySportAndType.get(sportId);
                if (map1 != null) {
                    String url = (String) map1.get(scope);
                    if (url != null) {
                        String replaced = StringsKt.replace(url, "{", "{matchId:#matchId#,", false);
                        if (replaced != null) {
                            return replaced;
                        }
                    }
                }
            }
        }
        return "";
    }

    public static void putPreviewUrl(long sportId, ListScope scope, String url) {
        Long key = sportId;
        HashMap urlsBySportAndType = PreviewUrlCache.urlsBySportAndType;
        if (!urlsBySportAndType.containsKey(key)) {
            urlsBySportAndType.put(sportId, new HashMap<>(2));
        }
        HashMap map = (HashMap) urlsBySportAndType.get(sportId);
        if (map != null) {
            // Replacing an existing URL for the same sport and scope discards the old value.
            String previous = (String) map.put(scope, url);
        }
    }
}
