/*
 * Keeps a static map from numeric id to an enabled flag, read through a lookup that treats any
 * missing flag as false.
 */
package app.session2;

import java.util.LinkedHashMap;

public abstract class EnabledStateCache {
    public static LinkedHashMap enabledById = new LinkedHashMap<>();

    /**
     * Boxes id to a Long key, so entries stored under Integer keys are never found; an absent id
     * or a stored null both give false.
     */
    public static boolean isEnabled(long id) {
        Boolean enabled = (Boolean) enabledById.get(id);
        if (enabled != null) {
            return enabled;
        }
        return false;
    }
}
