/*
 * Builds a fixed, ordered list of eight account navigation items. The items differ only in their
 * string key, such as deposit or withdraw; every other argument is the same.
 */
package app.constants;

import be.evvaria.meridianbet.core.room.model.AccountNavigationItemModel;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class AccountNavigationConstants {
    /**
     * The list order is the order of the entries in the array, and a list built by listOf has a
     * fixed size, so it cannot grow or shrink.
     */
    public static final List navigationItems = CollectionsKt.listOf(new AccountNavigationItemModel[]{new AccountNavigationItemModel(null, null, null, null, false, null, "deposit", null, null, 0, 959, null), new AccountNavigationItemModel(null, null, null, null, false, null, "personal-data", null, null, 0, 959, null), new AccountNavigationItemModel(null, null, null, null, false, null, "change-password", null, null, 0, 959, null), new AccountNavigationItemModel(null, null, null, null, false, null, "withdraw", null, null, 0, 959, null), new AccountNavigationItemModel(null, null, null, null, false, null, "manage-bank-accounts", null, null, 0, 959, null), new AccountNavigationItemModel(null, null, null, null, false, null, "casino-transactions", null, null, 0, 959, null), new AccountNavigationItemModel(null, null, null, null, false, null, "transaction-history", null, null, 0, 959, null), new AccountNavigationItemModel(null, null, null, null, false, null, "casino-promotions-history", null, null, 0, 959, null)});
}
