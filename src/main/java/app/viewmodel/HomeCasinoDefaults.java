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
    public static HomeBelnoNixUI defaultBelnoNix = new HomeBelnoNixUI();
    public static List featuredItems = CollectionsKt.emptyList();
    /**
     * The last loaded featured matches (event rows), bet boost events, top sports, casino
     * categories and standard highlight events, kept across view recreation.
     */
    public static List tabItems = CollectionsKt.emptyList();
    public static List recentItems = CollectionsKt.emptyList();
    public static List sportItems = CollectionsKt.emptyList();
    public static List casinoCategories = CollectionsKt.emptyList();
    public static List highlightItems = CollectionsKt.emptyList();
}
