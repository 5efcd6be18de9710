/*
 * Holds one static, unordered, untyped map that the whole process shares.
 */
package app.session2;

import java.util.HashMap;

public abstract class ItemCache {
    public static final HashMap cacheItems = new HashMap<>();
}
