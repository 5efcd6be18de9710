package app.viewmodel;

import be.evvaria.meridianbet.core.modelui.HomeBelnoNixUI;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Shared starting values for the home casino screen. The lists start empty rather than null, so
 * readers can iterate them before any data arrives.
 */
public abstract class HomeCasinoDefaults {
    public static List pinnedItems = CollectionsKt.emptyList();
    public static List bannerItems = CollectionsKt.emptyList();
    public static List sectionItems = CollectionsKt.emptyList();
    public static List gameItems = CollectionsKt.emptyList();
    public static List lobbyItems = CollectionsKt.emptyList();
    /**
     * Built through the defaulting constructor, so every section field takes its declared default.
     */
    public static HomeBelnoNixUI defaultBelnoNix = new HomeBelnoNixUI(null, null, null, null, null, 0, 63, null);
    public static List featuredItems = CollectionsKt.emptyList();
}
