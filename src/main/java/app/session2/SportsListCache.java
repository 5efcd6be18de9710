/*
 * Keeps one static item list that starts as an immutable empty list and is replaced by assignment.
 */
package app.session2;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class SportsListCache {
    public static List items = CollectionsKt.emptyList();
}
