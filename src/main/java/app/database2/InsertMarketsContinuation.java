/*
 * Runs one of three single-row lookups against the ticket table, on a connection supplied at call
 * time, and picks which one from the integer mode fixed at construction. Mode 0 looks a ticket up
 * by id and maps the row into a TicketModel. Mode 1 looks up by id, and every other mode looks up
 * by temporaryTicketCode; both of these also gather the ticket's items through the repository and
 * return a TicketWithItemsModel. Each branch prepares its own statement, binds the stored key as
 * its only parameter, finds columns by name, reads at most one row and closes the statement in a
 * finally block. A key that matches nothing yields null.
 */
package app.database2;

import androidx.collection.ArrayMap;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import converters.TypeConverters2;
import be.evvaria.meridianbet.core.room.model.TicketModel;
import be.evvaria.meridianbet.core.room.model.TicketWithItemsModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

/**
 * Implements Kotlin's Function1 so a caller can pass in a connection and get back the mapped row.
 * The three fields are set once and only read afterwards, so one instance can be invoked
 * repeatedly and runs the same lookup with the same key each time.
 */
public final class InsertMarketsContinuation implements Function1 {
    /**
     * Picks the branch in invoke: 0 and 1 query by id, and any other value, including negative
     * ones, falls to the default branch that queries by temporaryTicketCode.
     */
    public final int mode;
    /**
     * Bound with bindText as the single query parameter in every branch. It is compared against
     * the id column in modes 0 and 1 and against temporaryTicketCode in all other modes.
     */
    public final String key;
    /**
     * In mode 0 only getConverters is called on it. In the other modes it receives the connection
     * and the id-keyed map of lists through readItemsInto, between the two passes over the query
     * result.
     */
    public final TicketItemRepository itemLoader;

    /**
     * Arguments come in the order key, loader, mode, unlike the field order. Nothing is checked
     * here: any int is accepted as mode, and any value other than 0 or 1 later routes to the
     * temporaryTicketCode lookup.
     */
    public InsertMarketsContinuation(String key, TicketItemRepository itemLoader, int mode) {
        this.mode = mode;
        this.key = key;
        this.itemLoader = itemLoader;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object o) {
        int mode = this.mode;
        TicketItemRepository repository = this.itemLoader;
        String key = this.key;
        // The same connection is used both for the ticket query and, in modes other than 0, for
        // the item lookup in the repository. Both therefore run against one database session.
        SQLiteConnection connection = (SQLiteConnection) o;
        switch (mode) {
            case 0: {
                // The plain single-ticket read. Because of limit 1 the result has at most one row,
                // so a single step call is enough, and no item lookup happens in this branch.
                SQLiteStatement statement = connection.prepare("SELECT * FROM ticket where id = ? limit 1");
                try {
                    // SQLite parameter indices start at 1, so index 1 targets the single
                    // placeholder in the WHERE clause.
                    statement.bindText(1, key);
                    // Columns are found by name rather than assumed from position, so a change in
                    // column order still maps correctly. A missing column makes
                    // getColumnIndexOrThrow throw before any row is read, and the finally block
                    // still closes the statement.
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int forcedModeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "forcedMode");
                    int betwinIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "betwin");
                    int bonusAmountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bonusAmount");
                    int bonusTotalIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bonusTotal");
                    int happyHourBonusAmountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "happyHourBonusAmount");
                    int bonusesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bonuses");
                    int maximumBetwinIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "maximumBetwin");
                    int maximumBetwinTaxIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "maximumBetwinTax");
                    int maximumPriceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "maximumPrice");
                    int minimumBetWinWithBonusesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "minimumBetWinWithBonuses");
                    int maximumPotentialPayoutIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "maximumPotentialPayout");
                    int minimumPotentialPayoutIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "minimumPotentialPayout");
                    int minimumBetwinIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "minimumBetwin");
                    int minimumBetwinTaxIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "minimumBetwinTax");
                    int minimumPriceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "minimumPrice");
                    int numberOfCombinationsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "numberOfCombinations");
                    int payinIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "payin");
                    int payinTaxIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "payinTax");
                    int payoutIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "payout");
                    int stakeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "stake");
                    int isCurrentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isCurrent");
                    int isTemporaryIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isTemporary");
                    int isScannedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isScanned");
                    int minimumWinsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "minimumWins");
                    int maximumWinsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "maximumWins");
                    int timestampIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
                    int statusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
                    int subStatusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "subStatus");
                    int isReportIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isReport");
                    int ticketTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ticketType");
                    int temporaryTicketCodeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "temporaryTicketCode");
                    int cashOutAmountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "cashOutAmount");
                    int numberOfCombinationsForSystemIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "numberOfCombinationsForSystem");
                    int isSolreDorChooseIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isSolreDorChoose");
                    int isSportSolreDorChooseIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isSportSolreDorChoose");
                    int maximumBetwinSetByAlarmIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "maximumBetwinSetByAlarm");
                    int violatedConstraintsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "violatedConstraints");
                    int hasChangesInStatusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hasChangesInStatus");
                    int automaticCashOutAmountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "automaticCashOutAmount");
                    int maxAutomaticCashOutAmountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "maxAutomaticCashOutAmount");
                    int minAutomaticCashOutAmountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "minAutomaticCashOutAmount");
                    int splitTicketIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "splitTicket");
                    int recommendedSplitTicketNumberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "recommendedSplitTicketNumber");
                    int chosenSplitTicketNumberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "chosenSplitTicketNumber");
                    int forceUpdatePayinIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "forceUpdatePayin");
                    int isTicketReportExpandedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isTicketReportExpanded");
                    int isTicketDetailsCollectedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isTicketDetailsCollected");
                    int scrollToItemIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "scrollToItem");
                    // Stays null when the key matches no row, and that null is what the caller
                    // receives.
                    TicketModel result = null;
                    // step returns false on an empty result. When it returns true, the statement
                    // is positioned on the matching row, and every getter call below reads from
                    // that row.
                    if (statement.step()) {
                        TicketModel ticketModel = new TicketModel();
                        ticketModel.setId(statement.getText(idIndex));
                        // The (int) cast keeps only the low 32 bits of the stored long. For
                        // example, 4294967297 becomes 1, while stored values within int range pass
                        // through unchanged.
                        ticketModel.setForcedMode((int) statement.getLong(forcedModeIndex));
                        // Nullable REAL columns are checked with isNull first. SQLite hands a NULL
                        // back as 0.0 through getDouble, which could not be told apart from a real
                        // zero. The check keeps a missing value as a null Double instead.
                        ticketModel.setBetwin(statement.isNull(betwinIndex) ? null : Double.valueOf(statement.getDouble(betwinIndex)));
                        ticketModel.setBonusAmount(statement.isNull(bonusAmountIndex) ? null : Double.valueOf(statement.getDouble(bonusAmountIndex)));
                        ticketModel.setBonusTotal(statement.isNull(bonusTotalIndex) ? null : Double.valueOf(statement.getDouble(bonusTotalIndex)));
                        ticketModel.setHappyHourBonusAmount(statement.isNull(happyHourBonusAmountIndex) ? null : Double.valueOf(statement.getDouble(happyHourBonusAmountIndex)));
                        // The bonuses column holds text that TypeConverters2 turns into a list. A
                        // NULL column is passed on as a null string rather than read with getText.
                        String bonusesJson = statement.isNull(bonusesIndex) ? null : statement.getText(bonusesIndex);
                        TypeConverters2 parser = repository.getConverters();
                        // toTicketBonuses receives either the stored text or null, and whatever it
                        // returns decides whether the check below throws.
                        ArrayList bonuses = TypeConverters2.toTicketBonuses(bonusesJson);
                        // The model needs a non-null bonuses list, so a null result from the
                        // conversion aborts the whole read with IllegalStateException. The finally
                        // block still closes the statement on this path.
                        if (bonuses == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.TicketBonusModel>', but it was NULL.");
                        }
                        ticketModel.setBonuses(bonuses);
                        // These REAL columns are read without a NULL check and set as primitive
                        // doubles, so the model always receives a number for each of them.
                        ticketModel.setMaximumBetwin(statement.getDouble(maximumBetwinIndex));
                        ticketModel.setMaximumBetwinTax(statement.getDouble(maximumBetwinTaxIndex));
                        ticketModel.setMaximumPrice(statement.getDouble(maximumPriceIndex));
                        ticketModel.setMinimumBetWinWithBonuses(statement.getDouble(minimumBetWinWithBonusesIndex));
                        ticketModel.setMaximumPotentialPayout(statement.getDouble(maximumPotentialPayoutIndex));
                        ticketModel.setMinimumPotentialPayout(statement.getDouble(minimumPotentialPayoutIndex));
                        ticketModel.setMinimumBetwin(statement.getDouble(minimumBetwinIndex));
                        ticketModel.setMinimumBetwinTax(statement.getDouble(minimumBetwinTaxIndex));
                        ticketModel.setMinimumPrice(statement.getDouble(minimumPriceIndex));
                        // Counts such as numberOfCombinations are narrowed from long to int the
                        // same way as forcedMode above.
                        ticketModel.setNumberOfCombinations((int) statement.getLong(numberOfCombinationsIndex));
                        ticketModel.setPayin(statement.getDouble(payinIndex));
                        ticketModel.setPayinTax(statement.isNull(payinTaxIndex) ? null : Double.valueOf(statement.getDouble(payinTaxIndex)));
                        ticketModel.setPayout(statement.getDouble(payoutIndex));
                        ticketModel.setStake(statement.getDouble(stakeIndex));
                        // Booleans are stored as integers. Zero maps to false and any other value
                        // maps to true; for example, 1 and 2 both give true.
                        ticketModel.setCurrent(((int) statement.getLong(isCurrentIndex)) != 0);
                        ticketModel.setTemporary(((int) statement.getLong(isTemporaryIndex)) != 0);
                        ticketModel.setScanned(((int) statement.getLong(isScannedIndex)) != 0);
                        ticketModel.setMinimumWins((int) statement.getLong(minimumWinsIndex));
                        ticketModel.setMaximumWins((int) statement.getLong(maximumWinsIndex));
                        // timestamp is kept as the full long, with no narrowing cast, so large
                        // epoch-style values are not truncated.
                        ticketModel.setTimestamp(statement.getLong(timestampIndex));
                        // status, subStatus and ticketType are read with getText and no isNull
                        // check. This differs from temporaryTicketCode a few lines below, which is
                        // guarded.
                        ticketModel.setStatus(statement.getText(statusIndex));
                        ticketModel.setSubStatus(statement.getText(subStatusIndex));
                        ticketModel.setReport(((int) statement.getLong(isReportIndex)) != 0);
                        ticketModel.setTicketType(statement.getText(ticketTypeIndex));
                        // A nullable text column: NULL becomes a null string, and otherwise the
                        // stored text is used as is.
                        ticketModel.setTemporaryTicketCode(statement.isNull(temporaryTicketCodeIndex) ? null : statement.getText(temporaryTicketCodeIndex));
                        ticketModel.setCashOutAmount(statement.isNull(cashOutAmountIndex) ? null : Double.valueOf(statement.getDouble(cashOutAmountIndex)));
                        ticketModel.setNumberOfCombinationsForSystem((int) statement.getLong(numberOfCombinationsForSystemIndex));
                        ticketModel.setSolreDorChoose(((int) statement.getLong(isSolreDorChooseIndex)) != 0);
                        ticketModel.setSportSolreDorChoose(((int) statement.getLong(isSportSolreDorChooseIndex)) != 0);
                        ticketModel.setMaximumBetwinSetByAlarm(statement.isNull(maximumBetwinSetByAlarmIndex) ? null : Double.valueOf(statement.getDouble(maximumBetwinSetByAlarmIndex)));
                        // violatedConstraints also goes through a converter with either the raw
                        // text or null. Its result is set directly with no null check, unlike
                        // bonuses.
                        ticketModel.setViolatedConstraints(TypeConverters2.toViolatedConstraints(statement.isNull(violatedConstraintsIndex) ? null : statement.getText(violatedConstraintsIndex)));
                        ticketModel.setHasChangesInStatus(((int) statement.getLong(hasChangesInStatusIndex)) != 0);
                        ticketModel.setAutomaticCashOutAmount(statement.isNull(automaticCashOutAmountIndex) ? null : Double.valueOf(statement.getDouble(automaticCashOutAmountIndex)));
                        ticketModel.setMaxAutomaticCashOutAmount(statement.isNull(maxAutomaticCashOutAmountIndex) ? null : Double.valueOf(statement.getDouble(maxAutomaticCashOutAmountIndex)));
                        ticketModel.setMinAutomaticCashOutAmount(statement.isNull(minAutomaticCashOutAmountIndex) ? null : Double.valueOf(statement.getDouble(minAutomaticCashOutAmountIndex)));
                        ticketModel.setSplitTicket(((int) statement.getLong(splitTicketIndex)) != 0);
                        ticketModel.setRecommendedSplitTicketNumber((int) statement.getLong(recommendedSplitTicketNumberIndex));
                        // chosenSplitTicketNumber is the only nullable integer column. NULL gives
                        // a null Integer; otherwise the long is narrowed to int and boxed, while
                        // recommendedSplitTicketNumber just above is always a plain int.
                        ticketModel.setChosenSplitTicketNumber(statement.isNull(chosenSplitTicketNumberIndex) ? null : Integer.valueOf((int) statement.getLong(chosenSplitTicketNumberIndex)));
                        ticketModel.setForceUpdatePayin(((int) statement.getLong(forceUpdatePayinIndex)) != 0);
                        ticketModel.setTicketReportExpanded(((int) statement.getLong(isTicketReportExpandedIndex)) != 0);
                        ticketModel.setTicketDetailsCollected(((int) statement.getLong(isTicketDetailsCollectedIndex)) != 0);
                        ticketModel.setScrollToItem(((int) statement.getLong(scrollToItemIndex)) != 0);
                        // Only reached after every column has been read, so an exception partway
                        // through leaves result null and the exception propagates instead.
                        result = ticketModel;
                    }
                    // The return runs inside try, so the finally block closes the statement after
                    // the value has been computed and before the caller receives it.
                    return result;
                } finally {
                    // Runs on every exit: a found row, an empty result, a missing column or the
                    // IllegalStateException for bonuses. This releases the prepared statement each
                    // time.
                    statement.close();
                }
            }
            // Looks the ticket up by id as in mode 0, but also attaches its items. This takes two
            // passes over one statement: the first collects ids, and the second builds the model.
            case 1: {
                // Apart from the case of the WHERE keyword, this is the same query as mode 0, with
                // the same single bound parameter.
                SQLiteStatement statement = connection.prepare("SELECT * FROM ticket WHERE id = ? limit 1");
                try {
                    statement.bindText(1, key);
                    // Resolution by name as in mode 0. The id index found here serves both passes:
                    // it keys the item map in the first pass and looks the list up in the second.
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int forcedModeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "forcedMode");
                    int betwinIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "betwin");
                    int bonusAmountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bonusAmount");
                    int bonusTotalIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bonusTotal");
                    int happyHourBonusAmountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "happyHourBonusAmount");
                    int bonusesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bonuses");
                    int maximumBetwinIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "maximumBetwin");
                    int maximumBetwinTaxIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "maximumBetwinTax");
                    int maximumPriceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "maximumPrice");
                    int minimumBetWinWithBonusesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "minimumBetWinWithBonuses");
                    int maximumPotentialPayoutIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "maximumPotentialPayout");
                    int minimumPotentialPayoutIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "minimumPotentialPayout");
                    int minimumBetwinIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "minimumBetwin");
                    int minimumBetwinTaxIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "minimumBetwinTax");
                    int minimumPriceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "minimumPrice");
                    int numberOfCombinationsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "numberOfCombinations");
                    int payinIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "payin");
                    int payinTaxIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "payinTax");
                    int payoutIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "payout");
                    int stakeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "stake");
                    int isCurrentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isCurrent");
                    int isTemporaryIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isTemporary");
                    int isScannedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isScanned");
                    int minimumWinsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "minimumWins");
                    int maximumWinsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "maximumWins");
                    int timestampIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
                    int statusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
                    int subStatusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "subStatus");
                    int isReportIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isReport");
                    int ticketTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ticketType");
                    int temporaryTicketCodeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "temporaryTicketCode");
                    int cashOutAmountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "cashOutAmount");
                    int numberOfCombinationsForSystemIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "numberOfCombinationsForSystem");
                    int isSolreDorChooseIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isSolreDorChoose");
                    int isSportSolreDorChooseIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isSportSolreDorChoose");
                    int maximumBetwinSetByAlarmIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "maximumBetwinSetByAlarm");
                    int violatedConstraintsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "violatedConstraints");
                    int hasChangesInStatusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hasChangesInStatus");
                    int automaticCashOutAmountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "automaticCashOutAmount");
                    int maxAutomaticCashOutAmountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "maxAutomaticCashOutAmount");
                    int minAutomaticCashOutAmountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "minAutomaticCashOutAmount");
                    int splitTicketIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "splitTicket");
                    int recommendedSplitTicketNumberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "recommendedSplitTicketNumber");
                    int chosenSplitTicketNumberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "chosenSplitTicketNumber");
                    int forceUpdatePayinIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "forceUpdatePayin");
                    int isTicketReportExpandedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isTicketReportExpanded");
                    int isTicketDetailsCollectedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isTicketDetailsCollected");
                    int scrollToItemIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "scrollToItem");
                    // Maps each ticket id returned by the query to its own list. The lists start
                    // empty and the whole map is handed to the repository after the first pass.
                    ArrayMap itemsByTicketId = new ArrayMap<>();
                    // The first pass only gathers ids. Because of limit 1 the loop body runs at
                    // most once, leaving the map with either zero keys or one.
                    while (statement.step()) {
                        String ticketId = statement.getText(idIndex);
                        // The containsKey guard keeps one list per id, so a repeated id would
                        // reuse the list already stored instead of replacing it.
                        if (!itemsByTicketId.containsKey(ticketId)) {
                            itemsByTicketId.put(ticketId, new ArrayList<>());
                        }
                    }
                    // reset rewinds the statement so the next step starts again at the first row.
                    // The bound key stays in place, because SQLite's reset does not clear
                    // bindings, so the same row comes back.
                    statement.reset();
                    // The item lookup has to run between the passes. By then the map holds this
                    // ticket's id, and it must come before the second pass reads the list out of
                    // the map.
                    repository.readItemsInto(connection, itemsByTicketId);
                    // Remains null if the second pass finds no row, which matches an empty result
                    // in the first pass.
                    TicketWithItemsModel ticketWithItemsModel = null;
                    // The second pass re-reads the row from the start and fills the model column
                    // by column, with the same null handling, narrowing and boolean rules as mode
                    // 0.
                    if (statement.step()) {
                        TicketModel ticketModel = new TicketModel();
                        ticketModel.setId(statement.getText(idIndex));
                        ticketModel.setForcedMode((int) statement.getLong(forcedModeIndex));
                        ticketModel.setBetwin(statement.isNull(betwinIndex) ? null : Double.valueOf(statement.getDouble(betwinIndex)));
                        ticketModel.setBonusAmount(statement.isNull(bonusAmountIndex) ? null : Double.valueOf(statement.getDouble(bonusAmountIndex)));
                        ticketModel.setBonusTotal(statement.isNull(bonusTotalIndex) ? null : Double.valueOf(statement.getDouble(bonusTotalIndex)));
                        ticketModel.setHappyHourBonusAmount(statement.isNull(happyHourBonusAmountIndex) ? null : Double.valueOf(statement.getDouble(happyHourBonusAmountIndex)));
                        // The converter call is written inline here. The null check and the
                        // IllegalStateException that follow behave as in mode 0.
                        ArrayList bonuses = TypeConverters2.toTicketBonuses(statement.isNull(bonusesIndex) ? null : statement.getText(bonusesIndex));
                        if (bonuses == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.TicketBonusModel>', but it was NULL.");
                        }
                        ticketModel.setBonuses(bonuses);
                        ticketModel.setMaximumBetwin(statement.getDouble(maximumBetwinIndex));
                        ticketModel.setMaximumBetwinTax(statement.getDouble(maximumBetwinTaxIndex));
                        ticketModel.setMaximumPrice(statement.getDouble(maximumPriceIndex));
                        ticketModel.setMinimumBetWinWithBonuses(statement.getDouble(minimumBetWinWithBonusesIndex));
                        ticketModel.setMaximumPotentialPayout(statement.getDouble(maximumPotentialPayoutIndex));
                        ticketModel.setMinimumPotentialPayout(statement.getDouble(minimumPotentialPayoutIndex));
                        ticketModel.setMinimumBetwin(statement.getDouble(minimumBetwinIndex));
                        ticketModel.setMinimumBetwinTax(statement.getDouble(minimumBetwinTaxIndex));
                        ticketModel.setMinimumPrice(statement.getDouble(minimumPriceIndex));
                        ticketModel.setNumberOfCombinations((int) statement.getLong(numberOfCombinationsIndex));
                        ticketModel.setPayin(statement.getDouble(payinIndex));
                        ticketModel.setPayinTax(statement.isNull(payinTaxIndex) ? null : Double.valueOf(statement.getDouble(payinTaxIndex)));
                        ticketModel.setPayout(statement.getDouble(payoutIndex));
                        ticketModel.setStake(statement.getDouble(stakeIndex));
                        ticketModel.setCurrent(((int) statement.getLong(isCurrentIndex)) != 0);
                        ticketModel.setTemporary(((int) statement.getLong(isTemporaryIndex)) != 0);
                        ticketModel.setScanned(((int) statement.getLong(isScannedIndex)) != 0);
                        ticketModel.setMinimumWins((int) statement.getLong(minimumWinsIndex));
                        ticketModel.setMaximumWins((int) statement.getLong(maximumWinsIndex));
                        ticketModel.setTimestamp(statement.getLong(timestampIndex));
                        ticketModel.setStatus(statement.getText(statusIndex));
                        ticketModel.setSubStatus(statement.getText(subStatusIndex));
                        ticketModel.setReport(((int) statement.getLong(isReportIndex)) != 0);
                        ticketModel.setTicketType(statement.getText(ticketTypeIndex));
                        ticketModel.setTemporaryTicketCode(statement.isNull(temporaryTicketCodeIndex) ? null : statement.getText(temporaryTicketCodeIndex));
                        ticketModel.setCashOutAmount(statement.isNull(cashOutAmountIndex) ? null : Double.valueOf(statement.getDouble(cashOutAmountIndex)));
                        ticketModel.setNumberOfCombinationsForSystem((int) statement.getLong(numberOfCombinationsForSystemIndex));
                        ticketModel.setSolreDorChoose(((int) statement.getLong(isSolreDorChooseIndex)) != 0);
                        ticketModel.setSportSolreDorChoose(((int) statement.getLong(isSportSolreDorChooseIndex)) != 0);
                        ticketModel.setMaximumBetwinSetByAlarm(statement.isNull(maximumBetwinSetByAlarmIndex) ? null : Double.valueOf(statement.getDouble(maximumBetwinSetByAlarmIndex)));
                        ticketModel.setViolatedConstraints(TypeConverters2.toViolatedConstraints(statement.isNull(violatedConstraintsIndex) ? null : statement.getText(violatedConstraintsIndex)));
                        ticketModel.setHasChangesInStatus(((int) statement.getLong(hasChangesInStatusIndex)) != 0);
                        ticketModel.setAutomaticCashOutAmount(statement.isNull(automaticCashOutAmountIndex) ? null : Double.valueOf(statement.getDouble(automaticCashOutAmountIndex)));
                        ticketModel.setMaxAutomaticCashOutAmount(statement.isNull(maxAutomaticCashOutAmountIndex) ? null : Double.valueOf(statement.getDouble(maxAutomaticCashOutAmountIndex)));
                        ticketModel.setMinAutomaticCashOutAmount(statement.isNull(minAutomaticCashOutAmountIndex) ? null : Double.valueOf(statement.getDouble(minAutomaticCashOutAmountIndex)));
                        ticketModel.setSplitTicket(((int) statement.getLong(splitTicketIndex)) != 0);
                        ticketModel.setRecommendedSplitTicketNumber((int) statement.getLong(recommendedSplitTicketNumberIndex));
                        ticketModel.setChosenSplitTicketNumber(statement.isNull(chosenSplitTicketNumberIndex) ? null : Integer.valueOf((int) statement.getLong(chosenSplitTicketNumberIndex)));
                        ticketModel.setForceUpdatePayin(((int) statement.getLong(forceUpdatePayinIndex)) != 0);
                        ticketModel.setTicketReportExpanded(((int) statement.getLong(isTicketReportExpandedIndex)) != 0);
                        ticketModel.setTicketDetailsCollected(((int) statement.getLong(isTicketDetailsCollectedIndex)) != 0);
                        ticketModel.setScrollToItem(((int) statement.getLong(scrollToItemIndex)) != 0);
                        // Kotlin's getValue throws NoSuchElementException for an absent key
                        // instead of returning null. The first pass put this row's id into the
                        // map, so the key is found as long as the map still holds it.
                        List items = (List) MapsKt.getValue(itemsByTicketId, statement.getText(idIndex));
                        // Pairs the ticket with the list stored under its id once readItemsInto
                        // has run.
                        ticketWithItemsModel = new TicketWithItemsModel(ticketModel, items);
                    }
                    // Null when no ticket has this id. Otherwise the result carries both the model
                    // and its item list.
                    return ticketWithItemsModel;
                } finally {
                    // Closes the statement whether the method returns normally, throws during
                    // column lookup, or throws for null bonuses.
                    statement.close();
                }
            }
            // Every mode other than 0 and 1 lands here. It matches on temporaryTicketCode instead
            // of id but otherwise follows the same two-pass flow and returns the same shape as
            // mode 1.
            default: {
                // If several tickets share a code, limit 1 keeps one of them, and without ORDER BY
                // SQL does not fix which one. A NULL code never equals the bound key, so tickets
                // without a code never match.
                SQLiteStatement statement = connection.prepare("SELECT * FROM ticket WHERE temporaryTicketCode = ? limit 1");
                try {
                    statement.bindText(1, key);
                    // Same name-based resolution. The id index matters most here because the item
                    // map is keyed by id, not by the searched code.
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int forcedModeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "forcedMode");
                    int betwinIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "betwin");
                    int bonusAmountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bonusAmount");
                    int bonusTotalIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bonusTotal");
                    int happyHourBonusAmountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "happyHourBonusAmount");
                    int bonusesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bonuses");
                    int maximumBetwinIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "maximumBetwin");
                    int maximumBetwinTaxIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "maximumBetwinTax");
                    int maximumPriceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "maximumPrice");
                    int minimumBetWinWithBonusesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "minimumBetWinWithBonuses");
                    int maximumPotentialPayoutIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "maximumPotentialPayout");
                    int minimumPotentialPayoutIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "minimumPotentialPayout");
                    int minimumBetwinIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "minimumBetwin");
                    int minimumBetwinTaxIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "minimumBetwinTax");
                    int minimumPriceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "minimumPrice");
                    int numberOfCombinationsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "numberOfCombinations");
                    int payinIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "payin");
                    int payinTaxIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "payinTax");
                    int payoutIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "payout");
                    int stakeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "stake");
                    int isCurrentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isCurrent");
                    int isTemporaryIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isTemporary");
                    int isScannedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isScanned");
                    int minimumWinsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "minimumWins");
                    int maximumWinsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "maximumWins");
                    int timestampIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
                    int statusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
                    int subStatusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "subStatus");
                    int isReportIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isReport");
                    int ticketTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ticketType");
                    int temporaryTicketCodeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "temporaryTicketCode");
                    int cashOutAmountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "cashOutAmount");
                    int numberOfCombinationsForSystemIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "numberOfCombinationsForSystem");
                    int isSolreDorChooseIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isSolreDorChoose");
                    int isSportSolreDorChooseIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isSportSolreDorChoose");
                    int maximumBetwinSetByAlarmIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "maximumBetwinSetByAlarm");
                    int violatedConstraintsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "violatedConstraints");
                    int hasChangesInStatusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hasChangesInStatus");
                    int automaticCashOutAmountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "automaticCashOutAmount");
                    int maxAutomaticCashOutAmountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "maxAutomaticCashOutAmount");
                    int minAutomaticCashOutAmountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "minAutomaticCashOutAmount");
                    int splitTicketIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "splitTicket");
                    int recommendedSplitTicketNumberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "recommendedSplitTicketNumber");
                    int chosenSplitTicketNumberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "chosenSplitTicketNumber");
                    int forceUpdatePayinIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "forceUpdatePayin");
                    int isTicketReportExpandedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isTicketReportExpanded");
                    int isTicketDetailsCollectedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isTicketDetailsCollected");
                    int scrollToItemIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "scrollToItem");
                    // Keyed by the id read from the matched row rather than by the code that was
                    // searched for, so items are gathered for the ticket's own id.
                    ArrayMap itemsByTicketId = new ArrayMap<>();
                    // At most one iteration because of limit 1. An unmatched code leaves the map
                    // empty, and it is still passed to the repository.
                    while (statement.step()) {
                        String ticketId = statement.getText(idIndex);
                        if (!itemsByTicketId.containsKey(ticketId)) {
                            itemsByTicketId.put(ticketId, new ArrayList<>());
                        }
                    }
                    // Rewinds for the second pass. The code stays bound, so the same row is
                    // selected again.
                    statement.reset();
                    // Called with the connection and the map before the model is built, as in mode
                    // 1, so the list is available when the row is paired with its items.
                    repository.readItemsInto(connection, itemsByTicketId);
                    TicketWithItemsModel ticketWithItemsModel = null;
                    // Builds the ticket from the row with the same column rules as the other two
                    // branches.
                    if (statement.step()) {
                        TicketModel ticketModel = new TicketModel();
                        ticketModel.setId(statement.getText(idIndex));
                        ticketModel.setForcedMode((int) statement.getLong(forcedModeIndex));
                        ticketModel.setBetwin(statement.isNull(betwinIndex) ? null : Double.valueOf(statement.getDouble(betwinIndex)));
                        ticketModel.setBonusAmount(statement.isNull(bonusAmountIndex) ? null : Double.valueOf(statement.getDouble(bonusAmountIndex)));
                        ticketModel.setBonusTotal(statement.isNull(bonusTotalIndex) ? null : Double.valueOf(statement.getDouble(bonusTotalIndex)));
                        ticketModel.setHappyHourBonusAmount(statement.isNull(happyHourBonusAmountIndex) ? null : Double.valueOf(statement.getDouble(happyHourBonusAmountIndex)));
                        // A null result from the bonuses conversion aborts the read here as well,
                        // so a matched code with unconvertible bonuses yields an exception rather
                        // than null.
                        ArrayList bonuses = TypeConverters2.toTicketBonuses(statement.isNull(bonusesIndex) ? null : statement.getText(bonusesIndex));
                        if (bonuses == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.TicketBonusModel>', but it was NULL.");
                        }
                        ticketModel.setBonuses(bonuses);
                        ticketModel.setMaximumBetwin(statement.getDouble(maximumBetwinIndex));
                        ticketModel.setMaximumBetwinTax(statement.getDouble(maximumBetwinTaxIndex));
                        ticketModel.setMaximumPrice(statement.getDouble(maximumPriceIndex));
                        ticketModel.setMinimumBetWinWithBonuses(statement.getDouble(minimumBetWinWithBonusesIndex));
                        ticketModel.setMaximumPotentialPayout(statement.getDouble(maximumPotentialPayoutIndex));
                        ticketModel.setMinimumPotentialPayout(statement.getDouble(minimumPotentialPayoutIndex));
                        ticketModel.setMinimumBetwin(statement.getDouble(minimumBetwinIndex));
                        ticketModel.setMinimumBetwinTax(statement.getDouble(minimumBetwinTaxIndex));
                        ticketModel.setMinimumPrice(statement.getDouble(minimumPriceIndex));
                        ticketModel.setNumberOfCombinations((int) statement.getLong(numberOfCombinationsIndex));
                        ticketModel.setPayin(statement.getDouble(payinIndex));
                        ticketModel.setPayinTax(statement.isNull(payinTaxIndex) ? null : Double.valueOf(statement.getDouble(payinTaxIndex)));
                        ticketModel.setPayout(statement.getDouble(payoutIndex));
                        ticketModel.setStake(statement.getDouble(stakeIndex));
                        ticketModel.setCurrent(((int) statement.getLong(isCurrentIndex)) != 0);
                        ticketModel.setTemporary(((int) statement.getLong(isTemporaryIndex)) != 0);
                        ticketModel.setScanned(((int) statement.getLong(isScannedIndex)) != 0);
                        ticketModel.setMinimumWins((int) statement.getLong(minimumWinsIndex));
                        ticketModel.setMaximumWins((int) statement.getLong(maximumWinsIndex));
                        ticketModel.setTimestamp(statement.getLong(timestampIndex));
                        ticketModel.setStatus(statement.getText(statusIndex));
                        ticketModel.setSubStatus(statement.getText(subStatusIndex));
                        ticketModel.setReport(((int) statement.getLong(isReportIndex)) != 0);
                        ticketModel.setTicketType(statement.getText(ticketTypeIndex));
                        // For a matched row this column equals the bound key, since the WHERE
                        // clause selected it by this value. The isNull guard is kept the same as
                        // in the other branches.
                        ticketModel.setTemporaryTicketCode(statement.isNull(temporaryTicketCodeIndex) ? null : statement.getText(temporaryTicketCodeIndex));
                        ticketModel.setCashOutAmount(statement.isNull(cashOutAmountIndex) ? null : Double.valueOf(statement.getDouble(cashOutAmountIndex)));
                        ticketModel.setNumberOfCombinationsForSystem((int) statement.getLong(numberOfCombinationsForSystemIndex));
                        ticketModel.setSolreDorChoose(((int) statement.getLong(isSolreDorChooseIndex)) != 0);
                        ticketModel.setSportSolreDorChoose(((int) statement.getLong(isSportSolreDorChooseIndex)) != 0);
                        ticketModel.setMaximumBetwinSetByAlarm(statement.isNull(maximumBetwinSetByAlarmIndex) ? null : Double.valueOf(statement.getDouble(maximumBetwinSetByAlarmIndex)));
                        ticketModel.setViolatedConstraints(TypeConverters2.toViolatedConstraints(statement.isNull(violatedConstraintsIndex) ? null : statement.getText(violatedConstraintsIndex)));
                        ticketModel.setHasChangesInStatus(((int) statement.getLong(hasChangesInStatusIndex)) != 0);
                        ticketModel.setAutomaticCashOutAmount(statement.isNull(automaticCashOutAmountIndex) ? null : Double.valueOf(statement.getDouble(automaticCashOutAmountIndex)));
                        ticketModel.setMaxAutomaticCashOutAmount(statement.isNull(maxAutomaticCashOutAmountIndex) ? null : Double.valueOf(statement.getDouble(maxAutomaticCashOutAmountIndex)));
                        ticketModel.setMinAutomaticCashOutAmount(statement.isNull(minAutomaticCashOutAmountIndex) ? null : Double.valueOf(statement.getDouble(minAutomaticCashOutAmountIndex)));
                        ticketModel.setSplitTicket(((int) statement.getLong(splitTicketIndex)) != 0);
                        ticketModel.setRecommendedSplitTicketNumber((int) statement.getLong(recommendedSplitTicketNumberIndex));
                        ticketModel.setChosenSplitTicketNumber(statement.isNull(chosenSplitTicketNumberIndex) ? null : Integer.valueOf((int) statement.getLong(chosenSplitTicketNumberIndex)));
                        ticketModel.setForceUpdatePayin(((int) statement.getLong(forceUpdatePayinIndex)) != 0);
                        ticketModel.setTicketReportExpanded(((int) statement.getLong(isTicketReportExpandedIndex)) != 0);
                        ticketModel.setTicketDetailsCollected(((int) statement.getLong(isTicketDetailsCollectedIndex)) != 0);
                        ticketModel.setScrollToItem(((int) statement.getLong(scrollToItemIndex)) != 0);
                        // The lookup uses the row's id, which the first pass stored as the key.
                        // The code used in the WHERE clause is not the map key.
                        List items = (List) MapsKt.getValue(itemsByTicketId, statement.getText(idIndex));
                        // Pairs the ticket found by code with the item list stored under its id.
                        ticketWithItemsModel = new TicketWithItemsModel(ticketModel, items);
                    }
                    // Null when no ticket carries the code. Otherwise the result holds the model
                    // and its items, as in mode 1.
                    return ticketWithItemsModel;
                } finally {
                    // Releases the statement on every path out of this branch, including
                    // exceptions thrown by the converters or by the column lookups.
                    statement.close();
                }
            }
        }
    }
}
