/*
 * Shared static cache: an item list that starts empty and a name that starts null.
 */
package app.state;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class CachedState {
   public static List cachedItems = CollectionsKt.emptyList();
   public static String cachedName;
}
