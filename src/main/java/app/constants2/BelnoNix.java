/*
 * Holds one fixed list of four section keys as strings, shared statically.
 */
package app.constants2;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class BelnoNix {
    public static final List sections = CollectionsKt.listOf(new String[]{"CASINO_TOURNAMENT", "CASINO_MISSIONS", "RECENTLY_PLAYED", "PROVIDERS"});
}
