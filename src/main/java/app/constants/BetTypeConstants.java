/*
 * Lists the two transaction type strings, BET and WIN_RECREDIT.
 */
package app.constants;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class BetTypeConstants {
    public static final List betTypes = CollectionsKt.listOf(new String[]{"BET", "WIN_RECREDIT"});
}
