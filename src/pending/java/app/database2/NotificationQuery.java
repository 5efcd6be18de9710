/*
 * Runs one notification query on a connection passed to invoke and turns every result row into a
 * NotificationModel. The constructor fixes the SQL text, three groups of string arguments and two
 * counts. invoke prepares the statement, binds the groups in order and looks up each column index
 * by name. It then steps through the rows and collects one model per row into a new list. Nullable
 * columns are checked with isNull before reading, while several converted columns must yield a
 * non-null value or the whole call fails with IllegalStateException; the statement is closed in a
 * finally block either way.
 */
package app.database2;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import be.evvaria.meridianbet.core.room.model.CurrencyModel;
import be.evvaria.meridianbet.core.room.model.NotificationModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import converters.TypeConverters2;
import kotlin.jvm.functions.Function1;
import util.StatementColumns;

/**
 * Implements Function1 so the query can be handed over as a function of a connection; the fields
 * are final and set only in the constructor, so one instance can be invoked repeatedly with the
 * same SQL and bindings.
 */
public final class NotificationQuery implements Function1 {
    /**
     * SQL text prepared on each invoke; its placeholders are filled from the three groups in
     * order.
     */
    public final String sql;
    public final List args;
    /**
     * Count of the first group, used only to compute where the second group starts; it must equal
     * the size of args for the groups to sit next to each other without gaps or overlap.
     */
    public final int argCount;
    public final List extraArgs;
    /**
     * Count of the second group, used only to compute where the third group starts, so it must
     * likewise equal the size of extraArgs.
     */
    public final int extraCount;
    /**
     * Third group, bound last; its size is not stored because nothing follows it.
     */
    public final List inArgs;
    public final DatabaseDaoHolder holder;

    public NotificationQuery(String sql, List args, int argCount, List extraArgs, int extraCount, List inArgs, DatabaseDaoHolder holder) {
        this.sql = sql;
        this.args = args;
        this.argCount = argCount;
        this.extraArgs = extraArgs;
        this.extraCount = extraCount;
        this.inArgs = inArgs;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object input) {
        // The argument must be an SQLiteConnection, otherwise this cast throws ClassCastException
        // before any statement is prepared.
        SQLiteConnection connection = (SQLiteConnection) input;
        List args = this.args;
        int argCount = this.argCount;
        List extraArgs = this.extraArgs;
        int extraCount = this.extraCount;
        List inArgs = this.inArgs;
        DatabaseDaoHolder holder = this.holder;
        // Preparing sits outside the try, so if prepare throws there is no statement to close.
        SQLiteStatement statement = connection.prepare(this.sql);
        try {
            // The three argument groups are bound one after another, starting at index 1.
            Iterator argIterator = args.iterator();
            // SQLite parameter positions are 1-based, so the first group fills positions 1 through
            // args.size().
            int index = 1;
            while (argIterator.hasNext()) {
                // Each element is cast to String; any other element type throws
                // ClassCastException, and the finally block still closes the statement.
                statement.bindText(index, (String) argIterator.next());
                index++;
            }
            // Worked example: argCount 2, extraCount 3 and three in-arguments bind args at 1 and
            // 2, extraArgs at 3 to 5 and inArgs at 6 to 8.
            int extraStart = argCount + 1;
            Iterator extraIterator = extraArgs.iterator();
            int extraIndex = extraStart;
            while (extraIterator.hasNext()) {
                statement.bindText(extraIndex, (String) extraIterator.next());
                extraIndex++;
            }
            // Starts right after the second group, at extraStart plus extraCount, which is 6 in
            // the example above.
            int inIndex = extraStart + extraCount;
            // Unchecked cast: the enhanced for loop reads each element as String and throws
            // ClassCastException on any other type.
            for (String arg : (List<String>) inArgs) {
                statement.bindText(inIndex, arg);
                inIndex++;
            }
            // Every column index is resolved by name once, before the row loop, so each row reuses
            // the same positions regardless of the column order in the SQL.
            int idIndex = StatementColumns.getColumnIndex(statement, "id");
            int casinoPromotionIdIndex = StatementColumns.getColumnIndex(statement, "casinoPromotionId");
            int bulkIdIndex = StatementColumns.getColumnIndex(statement, "bulkId");
            int accountIdIndex = StatementColumns.getColumnIndex(statement, "accountId");
            int acceptDeadlineIndex = StatementColumns.getColumnIndex(statement, "acceptDeadline");
            int expireDeadlineIndex = StatementColumns.getColumnIndex(statement, "expireDeadline");
            int headlineIndex = StatementColumns.getColumnIndex(statement, "headline");
            int bodyIndex = StatementColumns.getColumnIndex(statement, "body");
            int sentTimeIndex = StatementColumns.getColumnIndex(statement, "sentTime");
            int amountIndex = StatementColumns.getColumnIndex(statement, "amount");
            int currencyIndex = StatementColumns.getColumnIndex(statement, "currency");
            int companyIdIndex = StatementColumns.getColumnIndex(statement, "companyId");
            int companyIdsIndex = StatementColumns.getColumnIndex(statement, "companyIds");
            int marketIdIndex = StatementColumns.getColumnIndex(statement, "marketId");
            int marketIdsIndex = StatementColumns.getColumnIndex(statement, "marketIds");
            int betshopIdIndex = StatementColumns.getColumnIndex(statement, "betshopId");
            int betshopIdsIndex = StatementColumns.getColumnIndex(statement, "betshopIds");
            int scheduledTimeIndex = StatementColumns.getColumnIndex(statement, "scheduledTime");
            int minPricePerItemFromIndex = StatementColumns.getColumnIndex(statement, "minPricePerItemFrom");
            int minPricePerItemToIndex = StatementColumns.getColumnIndex(statement, "minPricePerItemTo");
            int minNumberOfWinnerItemsFromIndex = StatementColumns.getColumnIndex(statement, "minNumberOfWinnerItemsFrom");
            int minNumberOfWinnerItemsToIndex = StatementColumns.getColumnIndex(statement, "minNumberOfWinnerItemsTo");
            int maxPayoutFromIndex = StatementColumns.getColumnIndex(statement, "maxPayoutFrom");
            int maxPayoutToIndex = StatementColumns.getColumnIndex(statement, "maxPayoutTo");
            int payinFromIndex = StatementColumns.getColumnIndex(statement, "payinFrom");
            int payinToIndex = StatementColumns.getColumnIndex(statement, "payinTo");
            int numberOfCombinationsFromIndex = StatementColumns.getColumnIndex(statement, "numberOfCombinationsFrom");
            int numberOfCombinationsToIndex = StatementColumns.getColumnIndex(statement, "numberOfCombinationsTo");
            int statusIndex = StatementColumns.getColumnIndex(statement, "status");
            int cancelTimeIndex = StatementColumns.getColumnIndex(statement, "cancelTime");
            int isPendingIndex = StatementColumns.getColumnIndex(statement, "isPending");
            int attachmentIndex = StatementColumns.getColumnIndex(statement, "attachment");
            int definitionIdIndex = StatementColumns.getColumnIndex(statement, "definitionId");
            int nameIndex = StatementColumns.getColumnIndex(statement, "name");
            int activeIndex = StatementColumns.getColumnIndex(statement, "active");
            int hiddenIndex = StatementColumns.getColumnIndex(statement, "hidden");
            int typeIndex = StatementColumns.getColumnIndex(statement, "type");
            int missionIdIndex = StatementColumns.getColumnIndex(statement, "missionId");
            int tierIndex = StatementColumns.getColumnIndex(statement, "tier");
            int pointsIndex = StatementColumns.getColumnIndex(statement, "points");
            int missionTypeIndex = StatementColumns.getColumnIndex(statement, "missionType");
            int tierNameIndex = StatementColumns.getColumnIndex(statement, "tierName");
            int isAlreadyShownInPopupIndex = StatementColumns.getColumnIndex(statement, "isAlreadyShownInPopup");
            int showingInPopupTimeIndex = StatementColumns.getColumnIndex(statement, "showingInPopupTime");
            int casinoPageIdIndex = StatementColumns.getColumnIndex(statement, "casinoPageId");
            int slugUrlIndex = StatementColumns.getColumnIndex(statement, "slugUrl");
            int missionNameIndex = StatementColumns.getColumnIndex(statement, "missionName");
            int typeUITabIndex = StatementColumns.getColumnIndex(statement, "typeUITab");
            int freeSpinGamesIndex = StatementColumns.getColumnIndex(statement, "freeSpinGames");
            int minTotalPriceIndex = StatementColumns.getColumnIndex(statement, "minTotalPrice");
            int maxTotalPriceIndex = StatementColumns.getColumnIndex(statement, "maxTotalPrice");
            // Filled with one model per row; an empty result set returns this list empty, not
            // null.
            ArrayList notifications = new ArrayList();
            // step advances to the next row and returns false once no rows remain, which ends the
            // loop.
            while (statement.step()) {
                // id, headline, body, status and similar text columns are read without an isNull
                // check and passed straight to the model.
                String id = statement.getText(idIndex);
                // Nullable integer pattern: isNull yields a null Integer, otherwise the 64-bit
                // value from getLong is narrowed to int, so a stored 4294967297 arrives as 1.
                Integer casinoPromotionId = statement.isNull(casinoPromotionIdIndex) ? null : Integer.valueOf((int) statement.getLong(casinoPromotionIdIndex));
                String bulkId = statement.isNull(bulkIdIndex) ? null : statement.getText(bulkIdIndex);
                // Non-null integer columns are narrowed to int the same way, without a null check.
                int accountId = (int) statement.getLong(accountIdIndex);
                long acceptDeadline = statement.getLong(acceptDeadlineIndex);
                long expireDeadline = statement.getLong(expireDeadlineIndex);
                String headline = statement.getText(headlineIndex);
                String body = statement.getText(bodyIndex);
                long sentTime = statement.getLong(sentTimeIndex);
                // amount is read as a primitive double with no null check.
                double amount = statement.getDouble(amountIndex);
                // The currency text may be null here; the static converter call below decides the
                // model, and a null model aborts the whole query.
                String currencyValue = statement.isNull(currencyIndex) ? null : statement.getText(currencyIndex);
                TypeConverters2 typeConverters2 = holder.converter;
                CurrencyModel currency = TypeConverters2.toCurrencyModel(currencyValue);
                if (currency == null) {
                    // Throwing here ends the loop and discards rows already collected; the finally
                    // block still closes the statement.
                    throw new IllegalStateException("Expected NON-NULL 'be.evvaria.meridianbet.core.room.model.CurrencyModel', but it was NULL.");
                }
                int companyId = (int) statement.getLong(companyIdIndex);
                // companyIds, marketIds and betshopIds share this shape: a nullable text column
                // goes through toIntList, and a null list throws IllegalStateException.
                List<Integer> companyIds = TypeConverters2.toIntList(statement.isNull(companyIdsIndex) ? null : statement.getText(companyIdsIndex));
                if (companyIds == null) {
                    throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.Int>', but it was NULL.");
                }
                int marketId = (int) statement.getLong(marketIdIndex);
                List<Integer> marketIds = TypeConverters2.toIntList(statement.isNull(marketIdsIndex) ? null : statement.getText(marketIdsIndex));
                if (marketIds == null) {
                    throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.Int>', but it was NULL.");
                }
                int betshopId = (int) statement.getLong(betshopIdIndex);
                List<Integer> betshopIds = TypeConverters2.toIntList(statement.isNull(betshopIdsIndex) ? null : statement.getText(betshopIdsIndex));
                if (betshopIds == null) {
                    throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.Int>', but it was NULL.");
                }
                long scheduledTime = statement.getLong(scheduledTimeIndex);
                // The From/To range columns keep SQL NULL as a null Double or Integer, so an
                // absent bound stays distinguishable from zero.
                Double minPricePerItemFrom = statement.isNull(minPricePerItemFromIndex) ? null : Double.valueOf(statement.getDouble(minPricePerItemFromIndex));
                Double minPricePerItemTo = statement.isNull(minPricePerItemToIndex) ? null : Double.valueOf(statement.getDouble(minPricePerItemToIndex));
                Integer minNumberOfWinnerItemsFrom = statement.isNull(minNumberOfWinnerItemsFromIndex) ? null : Integer.valueOf((int) statement.getLong(minNumberOfWinnerItemsFromIndex));
                Integer minNumberOfWinnerItemsTo = statement.isNull(minNumberOfWinnerItemsToIndex) ? null : Integer.valueOf((int) statement.getLong(minNumberOfWinnerItemsToIndex));
                Double maxPayoutFrom = statement.isNull(maxPayoutFromIndex) ? null : Double.valueOf(statement.getDouble(maxPayoutFromIndex));
                Double maxPayoutTo = statement.isNull(maxPayoutToIndex) ? null : Double.valueOf(statement.getDouble(maxPayoutToIndex));
                Double payinFrom = statement.isNull(payinFromIndex) ? null : Double.valueOf(statement.getDouble(payinFromIndex));
                Double payinTo = statement.isNull(payinToIndex) ? null : Double.valueOf(statement.getDouble(payinToIndex));
                Integer numberOfCombinationsFrom = statement.isNull(numberOfCombinationsFromIndex) ? null : Integer.valueOf((int) statement.getLong(numberOfCombinationsFromIndex));
                Integer numberOfCombinationsTo = statement.isNull(numberOfCombinationsToIndex) ? null : Integer.valueOf((int) statement.getLong(numberOfCombinationsToIndex));
                String status = statement.getText(statusIndex);
                long cancelTime = statement.getLong(cancelTimeIndex);
                // Flags stored as integers become true for any non-zero value; the narrowing to
                // int runs first, so 4294967296 becomes 0 and reads as false.
                boolean isPending = ((int) statement.getLong(isPendingIndex)) != 0;
                String attachment = statement.getText(attachmentIndex);
                String definitionId = statement.getText(definitionIdIndex);
                String name = statement.getText(nameIndex);
                boolean active = ((int) statement.getLong(activeIndex)) != 0;
                boolean hidden = ((int) statement.getLong(hiddenIndex)) != 0;
                String type = statement.getText(typeIndex);
                Integer missionId = statement.isNull(missionIdIndex) ? null : Integer.valueOf((int) statement.getLong(missionIdIndex));
                String tier = statement.isNull(tierIndex) ? null : statement.getText(tierIndex);
                Integer points = statement.isNull(pointsIndex) ? null : Integer.valueOf((int) statement.getLong(pointsIndex));
                String missionType = statement.isNull(missionTypeIndex) ? null : statement.getText(missionTypeIndex);
                String tierName = statement.isNull(tierNameIndex) ? null : statement.getText(tierNameIndex);
                // Kept as a Number so the flag can stay three-state: null remains null, and
                // otherwise it is turned into a Boolean inside the constructor call below.
                Number alreadyShownValue = statement.isNull(isAlreadyShownInPopupIndex) ? null : Integer.valueOf((int) statement.getLong(isAlreadyShownInPopupIndex));
                // Read as Long without narrowing, so the full 64-bit value is kept.
                Long showingInPopupTime = statement.isNull(showingInPopupTimeIndex) ? null : Long.valueOf(statement.getLong(showingInPopupTimeIndex));
                Integer casinoPageId = statement.isNull(casinoPageIdIndex) ? null : Integer.valueOf((int) statement.getLong(casinoPageIdIndex));
                String slugUrl = statement.isNull(slugUrlIndex) ? null : statement.getText(slugUrlIndex);
                String missionName = statement.isNull(missionNameIndex) ? null : statement.getText(missionNameIndex);
                // typeUITab is read without an isNull check, unlike the nullable text columns
                // around it.
                String typeUITab = statement.getText(typeUITabIndex);
                // freeSpinGames follows the same rule as the integer lists: a null converted list
                // throws IllegalStateException.
                List freeSpinGames = TypeConverters2.toFreeSpinGames(statement.isNull(freeSpinGamesIndex) ? null : statement.getText(freeSpinGamesIndex));
                if (freeSpinGames == null) {
                    throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.api.dto.response.FreeSpinGameUI>', but it was NULL.");
                }
                // Arguments are positional and must follow the NotificationModel constructor order
                // exactly; minTotalPrice and maxTotalPrice are read inline as nullable Doubles,
                // and isAlreadyShownInPopup maps 0 to false, any other value to true and null to
                // null.
                notifications.add(new NotificationModel(id, casinoPromotionId, bulkId, accountId, acceptDeadline, expireDeadline, headline, body, sentTime, amount, currency, companyId, companyIds, marketId, marketIds, betshopId, betshopIds, scheduledTime, minPricePerItemFrom, minPricePerItemTo, minNumberOfWinnerItemsFrom, minNumberOfWinnerItemsTo, maxPayoutFrom, maxPayoutTo, payinFrom, payinTo, numberOfCombinationsFrom, numberOfCombinationsTo, status, cancelTime, isPending, attachment, definitionId, name, active, hidden, type, missionId, tier, points, missionType, tierName, alreadyShownValue != null ? Boolean.valueOf(alreadyShownValue.intValue() != 0) : null, showingInPopupTime, casinoPageId, slugUrl, missionName, typeUITab, freeSpinGames, statement.isNull(minTotalPriceIndex) ? null : Double.valueOf(statement.getDouble(minTotalPriceIndex)), statement.isNull(maxTotalPriceIndex) ? null : Double.valueOf(statement.getDouble(maxTotalPriceIndex))));
            }
            // The finally block closes the statement before the caller receives this list.
            return notifications;
        } finally {
            // Runs on every exit, including IllegalStateException from a failed conversion and
            // ClassCastException from a bad argument.
            statement.close();
        }
    }
}
