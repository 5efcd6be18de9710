/*
 * Provides two fixed string lists built once at class load: six filter keys and five status
 * labels.
 */
package app.constants2;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class FilterOptions {
    public static final List filters = CollectionsKt.listOf(new String[]{"FILTER_ALL", "ACTIVE", "UPCOMING", "FINISHED", "PLAYED", "PENDING"});
    public static final List statuses = CollectionsKt.listOf(new String[]{"ACTIVE", "UPCOMING", "PENDING REVIEW", "PUBLISHED", "UPCOMING"});
}
