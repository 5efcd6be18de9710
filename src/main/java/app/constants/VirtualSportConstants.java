/*
 * Holds the two virtual sport type strings, VIRTUAL_DOGS and VIRTUAL_HORSES.
 */
package app.constants;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class VirtualSportConstants {
    public static final List virtualSports = CollectionsKt.listOf(new String[]{"VIRTUAL_DOGS", "VIRTUAL_HORSES"});
}
