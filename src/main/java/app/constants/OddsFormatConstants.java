/*
 * Lists the three odds display formats as mixed-case labels, so an exact comparison must match
 * this case.
 */
package app.constants;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class OddsFormatConstants {
    public static final List oddsFormats = CollectionsKt.listOf(new String[]{"Decimal", "Fractional", "American"});
}
