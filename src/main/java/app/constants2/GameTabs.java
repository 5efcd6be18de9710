/*
 * Defines the two tab keys as a fixed two-element list of strings.
 */
package app.constants2;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class GameTabs {
    public static final List tabs = CollectionsKt.listOf(new String[]{"GAMES", "CUSTOM"});
}
