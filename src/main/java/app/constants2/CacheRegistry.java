/*
 * Keeps one shared untyped map as a cache; reset swaps in a new empty map, so references taken
 * earlier keep the old contents.
 */
package app.constants2;

import java.util.HashMap;

public abstract class CacheRegistry {
    public static HashMap cache;

    static {
        new HashMap();
        cache = new HashMap();
    }

    public static void reset() {
        new HashMap();
        cache = new HashMap();
    }
}
