/*
 * Keeps one static game list that starts as an immutable empty list, so callers must assign a new
 * list rather than add to it.
 */
package app.session2;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class CasinoGameListCache {
    public static List games = CollectionsKt.emptyList();
}
