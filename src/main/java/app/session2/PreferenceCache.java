/*
 * Holds a static untyped map together with an enabled switch that starts true.
 */
package app.session2;

import java.util.HashMap;

public abstract class PreferenceCache {
    public static final HashMap cache = new HashMap<>();
    public static boolean enabled = true;
}
