/*
 * Holds the lower-case keys match, stage and season; comparisons against them are case-sensitive.
 */
package app.constants;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class TournamentLevelConstants {
    public static final List levelKeys = CollectionsKt.listOf(new String[]{"match", "stage", "season"});
}
