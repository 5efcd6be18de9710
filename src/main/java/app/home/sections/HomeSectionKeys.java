/*
 * Holds one shared static list of six string keys in a fixed order, built once when the class
 * loads.
 */
package app.home.sections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class HomeSectionKeys {
    public static final List keys = CollectionsKt.listOf(new String[]{"CASINO_TOURNAMENT", "CASINO_MISSIONS", "RECENTLY_PLAYED", "PROVIDERS", "CASINO_BANNERS", "CASINO_JACKPOTS"});
}
