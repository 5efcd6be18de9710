/*
 * Holds the single status string FAILED as a list.
 */
package app.constants;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class FailedStatusConstants {
    public static final List failedStatuses = CollectionsKt.listOf("FAILED");
}
