/*
 * Builds fixed lists of default casino UI models: three pages, nine demo games, nine default games
 * and one section. Each model has empty strings and the id -999999999. The two game lists are
 * created in the static block because they share a thumbnail list and a mask value. The lists are
 * ready once the class loads, and getDemoGames returns the demoGames list.
 */
package app.constants;

import be.evvaria.meridianbet.core.api.dto.response.casino.Image;
import be.evvaria.meridianbet.core.modelui.CasinoGameUI;
import be.evvaria.meridianbet.core.modelui.CasinoPageUI;
import be.evvaria.meridianbet.core.modelui.BelnoNixUI;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class CasinoDefaultsConstants {
    /**
     * The three pages are built from the same arguments, so nothing in their fields tells them
     * apart.
     */
    public static final List defaultPages = CollectionsKt.listOf(new CasinoPageUI[]{new CasinoPageUI("", "", "", -999999999, 1, "", 1, false, ""), new CasinoPageUI("", "", "", -999999999, 1, "", 1, false, ""), new CasinoPageUI("", "", "", -999999999, 1, "", 1, false, "")});
    public static final List demoGames;
    public static final List defaultGames;
    public static final List defaultSections = CollectionsKt.listOf(new BelnoNixUI(-999999999, "", "", "", 1, 1, 1, 1, null, null));

    static {
        // Only the first demo game uses this list object. Every other game gets its own new list
        // with the same single DEFAULT_THUMBNAIL image.
        List<Image> thumbnails = CollectionsKt.listOf(new Image("DEFAULT_THUMBNAIL", ""));
        // Every game in both lists gets this same value as its second-to-last argument.
        int defaultMask = 2031600;
        // The nine games differ only in the string argument "1" to "9". These strings run in the
        // same order as the list, so the game at index 0 carries "1".
        demoGames = CollectionsKt.listOf(new CasinoGameUI[]{new CasinoGameUI(-999999999, "", "", thumbnails, null, null, null, null, null, 0, null, null, null, false, null, 0, "1", null, null, null, null, defaultMask, null), new CasinoGameUI(-999999999, "", "", CollectionsKt.listOf(new Image("DEFAULT_THUMBNAIL", "")), null, null, null, null, null, 0, null, null, null, false, null, 0, "2", null, null, null, null, defaultMask, null), new CasinoGameUI(-999999999, "", "", CollectionsKt.listOf(new Image("DEFAULT_THUMBNAIL", "")), null, null, null, null, null, 0, null, null, null, false, null, 0, "3", null, null, null, null, defaultMask, null), new CasinoGameUI(-999999999, "", "", CollectionsKt.listOf(new Image("DEFAULT_THUMBNAIL", "")), null, null, null, null, null, 0, null, null, null, false, null, 0, "4", null, null, null, null, defaultMask, null), new CasinoGameUI(-999999999, "", "", CollectionsKt.listOf(new Image("DEFAULT_THUMBNAIL", "")), null, null, null, null, null, 0, null, null, null, false, null, 0, "5", null, null, null, null, defaultMask, null), new CasinoGameUI(-999999999, "", "", CollectionsKt.listOf(new Image("DEFAULT_THUMBNAIL", "")), null, null, null, null, null, 0, null, null, null, false, null, 0, "6", null, null, null, null, defaultMask, null), new CasinoGameUI(-999999999, "", "", CollectionsKt.listOf(new Image("DEFAULT_THUMBNAIL", "")), null, null, null, null, null, 0, null, null, null, false, null, 0, "7", null, null, null, null, defaultMask, null), new CasinoGameUI(-999999999, "", "", CollectionsKt.listOf(new Image("DEFAULT_THUMBNAIL", "")), null, null, null, null, null, 0, null, null, null, false, null, 0, "8", null, null, null, null, defaultMask, null), new CasinoGameUI(-999999999, "", "", CollectionsKt.listOf(new Image("DEFAULT_THUMBNAIL", "")), null, null, null, null, null, 0, null, null, null, false, null, 0, "9", null, null, null, null, defaultMask, null)});
        // These games are built with the same arguments as demoGames, but they are separate
        // objects in a separate list.
        defaultGames = CollectionsKt.listOf(new CasinoGameUI[]{new CasinoGameUI(-999999999, "", "", CollectionsKt.listOf(new Image("DEFAULT_THUMBNAIL", "")), null, null, null, null, null, 0, null, null, null, false, null, 0, "1", null, null, null, null, defaultMask, null), new CasinoGameUI(-999999999, "", "", CollectionsKt.listOf(new Image("DEFAULT_THUMBNAIL", "")), null, null, null, null, null, 0, null, null, null, false, null, 0, "2", null, null, null, null, defaultMask, null), new CasinoGameUI(-999999999, "", "", CollectionsKt.listOf(new Image("DEFAULT_THUMBNAIL", "")), null, null, null, null, null, 0, null, null, null, false, null, 0, "3", null, null, null, null, defaultMask, null), new CasinoGameUI(-999999999, "", "", CollectionsKt.listOf(new Image("DEFAULT_THUMBNAIL", "")), null, null, null, null, null, 0, null, null, null, false, null, 0, "4", null, null, null, null, defaultMask, null), new CasinoGameUI(-999999999, "", "", CollectionsKt.listOf(new Image("DEFAULT_THUMBNAIL", "")), null, null, null, null, null, 0, null, null, null, false, null, 0, "5", null, null, null, null, defaultMask, null), new CasinoGameUI(-999999999, "", "", CollectionsKt.listOf(new Image("DEFAULT_THUMBNAIL", "")), null, null, null, null, null, 0, null, null, null, false, null, 0, "6", null, null, null, null, defaultMask, null), new CasinoGameUI(-999999999, "", "", CollectionsKt.listOf(new Image("DEFAULT_THUMBNAIL", "")), null, null, null, null, null, 0, null, null, null, false, null, 0, "7", null, null, null, null, defaultMask, null), new CasinoGameUI(-999999999, "", "", CollectionsKt.listOf(new Image("DEFAULT_THUMBNAIL", "")), null, null, null, null, null, 0, null, null, null, false, null, 0, "8", null, null, null, null, defaultMask, null), new CasinoGameUI(-999999999, "", "", CollectionsKt.listOf(new Image("DEFAULT_THUMBNAIL", "")), null, null, null, null, null, 0, null, null, null, false, null, 0, "9", null, null, null, null, defaultMask, null)});
    }

    /**
     * Returns the list object built in the static block, not a copy, so every caller sees the same
     * instance.
     */
    public static List getDemoGames() {
        return demoGames;
    }
}
