/*
 * Defines three states: unknown, enabled and disabled. Their entries are kept once in a static
 * list, and b() returns that list.
 */
package com.salesforce.marketingcloud.toggles;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum a_2 {
    UNKNOWN,
    ENABLED,
    DISABLED;

    private static final EnumEntries<a_2> f = EnumEntriesKt.enumEntries(values());

    /** Returns all constants of this enum. */
    public static EnumEntries<a_2> b() {
        return f;
    }
}
