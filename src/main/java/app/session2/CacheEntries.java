/*
 * Holds one static, insertion-ordered, untyped map that the whole process shares.
 */
package app.session2;

import java.util.LinkedHashMap;

public abstract class CacheEntries {
    public static final LinkedHashMap cacheEntries = new LinkedHashMap<>();
}
