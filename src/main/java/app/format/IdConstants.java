/*
 * Exposes one shared list holding a single Long id value.
 */
package app.format;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class IdConstants {

    public static final List IDS = CollectionsKt.listOf(Long.valueOf(2661L));
}
