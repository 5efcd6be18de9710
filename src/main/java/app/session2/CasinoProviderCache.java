/*
 * Keeps one static provider list that starts as an immutable empty list and is replaced by
 * assignment.
 */
package app.session2;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class CasinoProviderCache {
    public static List providers = CollectionsKt.emptyList();
}
