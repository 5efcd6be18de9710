/*
 * Either reads notification rows with a caller-built SQL string or hands a list of items to a
 * scope object, depending on which constructor built the instance. The first constructor fixes
 * type 0 and keeps the query, two groups of string arguments, the position after which the second
 * group binds, and a DatabaseDaoHolder. Invoking it with an SQLiteConnection binds the arguments,
 * steps through every row and returns a list of NotificationModel. The second constructor fixes
 * type 1 and keeps a list, an offset, screen data, a view model and a callback, which invoke wraps
 * into an ItemProvider and an ItemContent. The five value fields serve both roles, so their
 * meaning depends on type.
 */
package app.database2;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import be.evvaria.meridianbet.core.room.model.CurrencyModel;
import be.evvaria.meridianbet.core.room.model.NotificationModel;

import app.converters.TypeConverters2;
import app.coroutines.ItemProvider;
import app.ui2.ItemContent;
import app.viewmodel.CasinoSectionViewModel;
import app.screens.ScreensData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Instances never change after construction; each invoke copies the fields into locals and casts
 * them to what its branch needs, so a field of the wrong type shows up only as a
 * ClassCastException at invoke time.
 */
public final class NotificationQuery2 implements Function1 {
    // 0: runs a notification query, 1: emits the items of a lazy list
    public final int type;
    /**
     * For type 0 the SQL text passed to prepare; for type 1 a ScreensData handed to ItemContent.
     */
    public final Object queryOrData;
    /**
     * For type 0 the first group of strings, bound at positions 1, 2 and onward; for type 1 the
     * items whose size, provider and content are passed on.
     */
    public final List list;
    /**
     * For type 0 the position after which the second group starts binding; for type 1 a value
     * passed to ItemContent as it is.
     */
    public final int offset;
    /**
     * For type 0 the second group of strings; for type 1 a CasinoSectionViewModel.
     */
    public final Object argsOrViewModel;
    /**
     * For type 0 the DatabaseDaoHolder whose converter field is read for each row; for type 1 a
     * callback given to ItemContent.
     */
    public final Object holderOrCallback;

    /**
     * The second list starts binding at offset + 1, so offset is expected to equal the number of
     * slots the first list fills; with 3 ids and offset 3, list2's items go to positions 4, 5 and
     * onward.
     */
    public NotificationQuery2(String str, List list, int offset, List list2, DatabaseDaoHolder databaseDaoHolder) {
        this.type = 0;
        this.queryOrData = str;
        this.list = list;
        this.offset = offset;
        this.argsOrViewModel = list2;
        this.holderOrCallback = databaseDaoHolder;
    }

    /**
     * The argument order differs from the type 0 constructor: the list comes first, and the query
     * slot receives the ScreensData.
     */
    public NotificationQuery2(List list, int offset, ScreensData screensData, CasinoSectionViewModel casinoSectionViewModel, Function1 function1) {
        this.type = 1;
        this.list = list;
        this.offset = offset;
        this.queryOrData = screensData;
        this.argsOrViewModel = casinoSectionViewModel;
        this.holderOrCallback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.type;
        Object listValue = this.list;
        Object holderOrCallback = this.holderOrCallback;
        Object argsOrViewModel = this.argsOrViewModel;
        int offset = this.offset;
        Object queryOrData = this.queryOrData;
        // Only 0 selects the query branch; every other value, not just 1, falls to the default
        // branch and treats obj as the scope.
        switch (variant) {
            case 0: {
                String query = (String) queryOrData;
                // prepare runs before the try, so if it throws there is no statement to close;
                // from here on the finally block closes it on every path.
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare(query);
                List list = (List) listValue;
                int boundCount = offset;
                List<String> args = (List) argsOrViewModel;
                DatabaseDaoHolder databaseDaoHolder = (DatabaseDaoHolder) holderOrCallback;

                List result;
                try {
                    // Values are bound as text in iteration order; an empty first list binds
                    // nothing, and the second group still starts at offset + 1.
                    Iterator it = list.iterator();
                    int index = 1;
                    while (it.hasNext()) {
                        statement.bindText(index, (String) it.next());
                        index++;
                    }
                    // the second group of arguments follows the first one
                    int argIndex = boundCount + 1;
                    for (String arg : args) {
                        statement.bindText(argIndex, arg);
                        argIndex++;
                    }
                    // All 51 column positions are resolved by name once before the first row and
                    // then reused for every row.
                    int idColumn = i9.q_2.b(statement, "id");
                    int casinoPromotionIdColumn = i9.q_2.b(statement, "casinoPromotionId");
                    int bulkIdColumn = i9.q_2.b(statement, "bulkId");
                    int accountIdColumn = i9.q_2.b(statement, "accountId");
                    int acceptDeadlineColumn = i9.q_2.b(statement, "acceptDeadline");
                    int expireDeadlineColumn = i9.q_2.b(statement, "expireDeadline");
                    int headlineColumn = i9.q_2.b(statement, "headline");
                    int bodyColumn = i9.q_2.b(statement, "body");
                    int sentTimeColumn = i9.q_2.b(statement, "sentTime");
                    int amountColumn = i9.q_2.b(statement, "amount");
                    int currencyColumn = i9.q_2.b(statement, "currency");
                    int companyIdColumn = i9.q_2.b(statement, "companyId");
                    int companyIdsColumn = i9.q_2.b(statement, "companyIds");
                    int marketIdColumn = i9.q_2.b(statement, "marketId");
                    int marketIdsColumn = i9.q_2.b(statement, "marketIds");
                    int betshopIdColumn = i9.q_2.b(statement, "betshopId");
                    int betshopIdsColumn = i9.q_2.b(statement, "betshopIds");
                    int scheduledTimeColumn = i9.q_2.b(statement, "scheduledTime");
                    int minPricePerItemFromColumn = i9.q_2.b(statement, "minPricePerItemFrom");
                    int minPricePerItemToColumn = i9.q_2.b(statement, "minPricePerItemTo");
                    int minNumberOfWinnerItemsFromColumn = i9.q_2.b(statement, "minNumberOfWinnerItemsFrom");
                    int minNumberOfWinnerItemsToColumn = i9.q_2.b(statement, "minNumberOfWinnerItemsTo");
                    int maxPayoutFromColumn = i9.q_2.b(statement, "maxPayoutFrom");
                    int maxPayoutToColumn = i9.q_2.b(statement, "maxPayoutTo");
                    int payinFromColumn = i9.q_2.b(statement, "payinFrom");
                    int payinToColumn = i9.q_2.b(statement, "payinTo");
                    int numberOfCombinationsFromColumn = i9.q_2.b(statement, "numberOfCombinationsFrom");
                    int numberOfCombinationsToColumn = i9.q_2.b(statement, "numberOfCombinationsTo");
                    int statusColumn = i9.q_2.b(statement, "status");
                    int cancelTimeColumn = i9.q_2.b(statement, "cancelTime");
                    int isPendingColumn = i9.q_2.b(statement, "isPending");
                    int attachmentColumn = i9.q_2.b(statement, "attachment");
                    int definitionIdColumn = i9.q_2.b(statement, "definitionId");
                    int nameColumn = i9.q_2.b(statement, "name");
                    int activeColumn = i9.q_2.b(statement, "active");
                    int hiddenColumn = i9.q_2.b(statement, "hidden");
                    int typeColumn = i9.q_2.b(statement, "type");
                    int missionIdColumn = i9.q_2.b(statement, "missionId");
                    int tierColumn = i9.q_2.b(statement, "tier");
                    int pointsColumn = i9.q_2.b(statement, "points");
                    int missionTypeColumn = i9.q_2.b(statement, "missionType");
                    int tierNameColumn = i9.q_2.b(statement, "tierName");
                    int isAlreadyShownInPopupColumn = i9.q_2.b(statement, "isAlreadyShownInPopup");
                    int showingInPopupTimeColumn = i9.q_2.b(statement, "showingInPopupTime");
                    int casinoPageIdColumn = i9.q_2.b(statement, "casinoPageId");
                    int slugUrlColumn = i9.q_2.b(statement, "slugUrl");
                    int missionNameColumn = i9.q_2.b(statement, "missionName");
                    int typeUITabColumn = i9.q_2.b(statement, "typeUITab");
                    int freeSpinGamesColumn = i9.q_2.b(statement, "freeSpinGames");
                    int minTotalPriceColumn = i9.q_2.b(statement, "minTotalPrice");
                    int maxTotalPriceColumn = i9.q_2.b(statement, "maxTotalPrice");
                    // Collects rows in the order the caller's SQL returns them and stays empty if
                    // no row matches.
                    List notifications = new ArrayList();
                    while (statement.step()) {
                        String id = statement.getText(idColumn);
                        // Nullable integer columns are checked with isNull first, so NULL maps to
                        // null rather than 0; long values are narrowed to int, so a stored
                        // 4294967297 would become 1.
                        Integer casinoPromotionId = statement.isNull(casinoPromotionIdColumn) ? null : (int) statement.getLong(casinoPromotionIdColumn);
                        String bulkId = statement.isNull(bulkIdColumn) ? null : statement.getText(bulkIdColumn);
                        int accountId = (int) statement.getLong(accountIdColumn);
                        long acceptDeadline = statement.getLong(acceptDeadlineColumn);
                        long expireDeadline = statement.getLong(expireDeadlineColumn);
                        String headline = statement.getText(headlineColumn);
                        String body = statement.getText(bodyColumn);
                        long sentTime = statement.getLong(sentTimeColumn);
                        double amount = statement.getDouble(amountColumn);
                        // The currency text, even when NULL, is handed to toCurrency, and the row
                        // is accepted only if a CurrencyModel comes back.
                        String currencyText = statement.isNull(currencyColumn) ? null : statement.getText(currencyColumn);
                        TypeConverters2 typeConverters2 = databaseDaoHolder.converter;
                        CurrencyModel currency = TypeConverters2.toCurrency(currencyText);
                        // Converted values are checked in turn (currency, companyIds, marketIds,
                        // betshopIds, then freeSpinGames); the first null aborts the whole query
                        // with an IllegalStateException, the finally block still closes the
                        // statement, and rows already collected are lost.
                        if (currency != null) {
                            int companyId = (int) statement.getLong(companyIdColumn);
                            // companyIds, marketIds and betshopIds are decoded from text by
                            // toIntList, while companyId, marketId and betshopId are single ints
                            // read beside them.
                            List companyIds = TypeConverters2.toIntList(statement.isNull(companyIdsColumn) ? null : statement.getText(companyIdsColumn));
                            if (companyIds != null) {
                                int marketId = (int) statement.getLong(marketIdColumn);
                                List marketIds = TypeConverters2.toIntList(statement.isNull(marketIdsColumn) ? null : statement.getText(marketIdsColumn));
                                if (marketIds != null) {
                                    int betshopId = (int) statement.getLong(betshopIdColumn);
                                    List betshopIds = TypeConverters2.toIntList(statement.isNull(betshopIdsColumn) ? null : statement.getText(betshopIdsColumn));
                                    if (betshopIds != null) {
                                        long scheduledTime = statement.getLong(scheduledTimeColumn);
                                        // Each From/To range bound is optional: a NULL cell stays
                                        // null, so a missing limit stays distinct from a limit of
                                        // 0.
                                        Double minPricePerItemFrom = statement.isNull(minPricePerItemFromColumn) ? null : Double.valueOf(statement.getDouble(minPricePerItemFromColumn));
                                        Double minPricePerItemTo = statement.isNull(minPricePerItemToColumn) ? null : Double.valueOf(statement.getDouble(minPricePerItemToColumn));
                                        Integer minNumberOfWinnerItemsFrom = statement.isNull(minNumberOfWinnerItemsFromColumn) ? null : (int) statement.getLong(minNumberOfWinnerItemsFromColumn);
                                        Integer minNumberOfWinnerItemsTo = statement.isNull(minNumberOfWinnerItemsToColumn) ? null : (int) statement.getLong(minNumberOfWinnerItemsToColumn);
                                        Double maxPayoutFrom = statement.isNull(maxPayoutFromColumn) ? null : Double.valueOf(statement.getDouble(maxPayoutFromColumn));
                                        Double maxPayoutTo = statement.isNull(maxPayoutToColumn) ? null : Double.valueOf(statement.getDouble(maxPayoutToColumn));
                                        Double payinFrom = statement.isNull(payinFromColumn) ? null : Double.valueOf(statement.getDouble(payinFromColumn));
                                        Double payinTo = statement.isNull(payinToColumn) ? null : Double.valueOf(statement.getDouble(payinToColumn));
                                        Integer numberOfCombinationsFrom = statement.isNull(numberOfCombinationsFromColumn) ? null : (int) statement.getLong(numberOfCombinationsFromColumn);
                                        Integer numberOfCombinationsTo = statement.isNull(numberOfCombinationsToColumn) ? null : (int) statement.getLong(numberOfCombinationsToColumn);
                                        String status = statement.getText(statusColumn);
                                        long cancelTime = statement.getLong(cancelTimeColumn);
                                        // Boolean columns count as true for any nonzero value, so
                                        // a stored 5 reads as true.
                                        boolean isPending = (int) statement.getLong(isPendingColumn) != 0;
                                        String attachment = statement.getText(attachmentColumn);
                                        String definitionId = statement.getText(definitionIdColumn);
                                        String name = statement.getText(nameColumn);
                                        boolean active = (int) statement.getLong(activeColumn) != 0;
                                        boolean hidden = (int) statement.getLong(hiddenColumn) != 0;
                                        String notificationType = statement.getText(typeColumn);
                                        Integer missionId = statement.isNull(missionIdColumn) ? null : (int) statement.getLong(missionIdColumn);
                                        String tier = statement.isNull(tierColumn) ? null : statement.getText(tierColumn);
                                        Integer points = statement.isNull(pointsColumn) ? null : (int) statement.getLong(pointsColumn);
                                        String missionType = statement.isNull(missionTypeColumn) ? null : statement.getText(missionTypeColumn);
                                        String tierName = statement.isNull(tierNameColumn) ? null : statement.getText(tierNameColumn);
                                        // isAlreadyShownInPopup keeps three states: NULL gives
                                        // null, 0 gives false and any other value gives true.
                                        Number shownInPopupValue = statement.isNull(isAlreadyShownInPopupColumn) ? null : (int) statement.getLong(isAlreadyShownInPopupColumn);
                                        Boolean isAlreadyShownInPopup = shownInPopupValue != null ? Boolean.valueOf(shownInPopupValue.intValue() != 0) : null;
                                        Long showingInPopupTime = statement.isNull(showingInPopupTimeColumn) ? null : Long.valueOf(statement.getLong(showingInPopupTimeColumn));
                                        Integer casinoPageId = statement.isNull(casinoPageIdColumn) ? null : (int) statement.getLong(casinoPageIdColumn);
                                        String slugUrl = statement.isNull(slugUrlColumn) ? null : statement.getText(slugUrlColumn);
                                        String missionName = statement.isNull(missionNameColumn) ? null : statement.getText(missionNameColumn);
                                        String typeUITab = statement.getText(typeUITabColumn);
                                        // freeSpinGames goes through toFreeSpinGames and, like the
                                        // other converted lists, must come back non-null.
                                        List freeSpinGames = TypeConverters2.toFreeSpinGames(statement.isNull(freeSpinGamesColumn) ? null : statement.getText(freeSpinGamesColumn));
                                        if (freeSpinGames != null) {
                                            Double minTotalPrice = statement.isNull(minTotalPriceColumn) ? null : Double.valueOf(statement.getDouble(minTotalPriceColumn));
                                            Double maxTotalPrice = statement.isNull(maxTotalPriceColumn) ? null : Double.valueOf(statement.getDouble(maxTotalPriceColumn));
                                            // Arguments follow the order in which the columns were
                                            // read above; a model is built only after every
                                            // converted value has passed its check.
                                            notifications.add(new NotificationModel(id, casinoPromotionId, bulkId, accountId, acceptDeadline, expireDeadline, headline, body, sentTime, amount, currency, companyId, companyIds, marketId, marketIds, betshopId, betshopIds, scheduledTime, minPricePerItemFrom, minPricePerItemTo, minNumberOfWinnerItemsFrom, minNumberOfWinnerItemsTo, maxPayoutFrom, maxPayoutTo,
                                                    payinFrom, payinTo, numberOfCombinationsFrom, numberOfCombinationsTo, status, cancelTime, isPending, attachment, definitionId, name, active, hidden, notificationType, missionId, tier, points, missionType, tierName,
                                                    isAlreadyShownInPopup, showingInPopupTime, casinoPageId, slugUrl, missionName, typeUITab, freeSpinGames, minTotalPrice, maxTotalPrice));

                                        } else {
                                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.api.dto.response.FreeSpinGameUI>', but it was NULL.");
                                        }
                                    } else {
                                        throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.Int>', but it was NULL.");
                                    }
                                } else {
                                    throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.Int>', but it was NULL.");
                                }
                            } else {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.Int>', but it was NULL.");
                            }
                        } else {
                            throw new IllegalStateException("Expected NON-NULL 'be.evvaria.meridianbet.core.room.model.CurrencyModel', but it was NULL.");
                        }
                    }
                    // result is assigned inside the try and returned after the finally block, so
                    // the statement is closed before the list reaches the caller.
                    result = notifications;
                } finally {
                    statement.close();
                }
                return result;
            }
            // Scope branch: obj is cast to the scope type, and the same items list is used for its
            // size, for the ItemProvider, and as both the first and the last argument of
            // ItemContent.
            default: {
                ScreensData screensData = (ScreensData) queryOrData;
                CasinoSectionViewModel casinoSectionViewModel = (CasinoSectionViewModel) argsOrViewModel;
                Function1 function1 = (Function1) holderOrCallback;

                z0.f_2 lazyScope = (z0.f_2) obj;

                List items = (List) listValue;
                // The size is read once here, so the count passed to the scope is fixed at invoke
                // time.
                int size = items.size();
                ItemProvider itemProvider = new ItemProvider(items, 4);
                ItemContent itemContent = new ItemContent(items,
                        offset,
                        screensData,
                        casinoSectionViewModel,
                        function1,
                        items);
                b2.f_2 composableLambda = new b2.f_2(itemContent, -1091073711, true);
                // The scope receives the count, null, the provider and the wrapped content, and
                // this branch returns w00.c0_2.a rather than a list.
                lazyScope.J(size, null, itemProvider, composableLambda);
                return w00.c0_2.a;
            }
        }
    }
}
