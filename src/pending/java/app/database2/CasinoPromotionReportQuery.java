/*
 * Reads the casino_promotion_report table through a Room SQLiteConnection and maps one row into a
 * CasinoPromotionProgressModel, with the variant choosing among four query shapes. Variant 0 needs
 * a row and throws on an empty table. Variant 1 and any other value return the first row or null,
 * and variant 2 returns the first row whose promotionStatus is ACTIVE, or null. Every branch
 * prepares its statement, looks up fifteen columns by name, steps at most once, converts the
 * currency text with TypeConverters2 and closes the statement in a finally block.
 */
package app.database2;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import be.evvaria.meridianbet.core.room.model.CasinoPromotionProgressModel;
import be.evvaria.meridianbet.core.room.model.CurrencyModel;

import converters.TypeConverters2;

import kotlin.jvm.functions.Function1;

import roomutil.CursorUtil;

public final class CasinoPromotionReportQuery implements Function1 {
    // Selects which casino_promotion_report query this instance runs.
    public final int variant;
    public final CasinoPromotionReportDao dao;

    /**
     * The int argument becomes the variant without any check, so values other than 0, 1 and 2 all
     * run the default branch, for example 3 or -1.
     */
    public CasinoPromotionReportQuery(CasinoPromotionReportDao casinoPromotionReportDao, int i) {
        this.variant = i;
        this.dao = casinoPromotionReportDao;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                // There is no LIMIT here, so the table may hold many rows, but only the first row
                // stepped to is read and the rest are dropped when the statement closes.
                SQLiteStatement prepare = ((SQLiteConnection) obj).prepare("SELECT * FROM casino_promotion_report");
                try {
                    // Indices are looked up by column name rather than by position, so the reads
                    // below keep working if SELECT * returns the columns in another order.
                    int columnIndex = CursorUtil.getColumnIndex(prepare, "playerPromotionId");
                    int columnIndex2 = CursorUtil.getColumnIndex(prepare, "accountId");
                    int columnIndex3 = CursorUtil.getColumnIndex(prepare, "promotionStatus");
                    int columnIndex4 = CursorUtil.getColumnIndex(prepare, "promotionState");
                    int columnIndex5 = CursorUtil.getColumnIndex(prepare, "promotionId");
                    int columnIndex6 = CursorUtil.getColumnIndex(prepare, "promotionName");
                    int columnIndex7 = CursorUtil.getColumnIndex(prepare, "participationStartedTime");
                    int columnIndex8 = CursorUtil.getColumnIndex(prepare, "participationUntilTime");
                    int columnIndex9 = CursorUtil.getColumnIndex(prepare, "rolloverCount");
                    int columnIndex10 = CursorUtil.getColumnIndex(prepare, "participationPercentageProgress");
                    int columnIndex11 = CursorUtil.getColumnIndex(prepare, "participationReleasedFunds");
                    int columnIndex12 = CursorUtil.getColumnIndex(prepare, "bonusAmount");
                    int columnIndex13 = CursorUtil.getColumnIndex(prepare, "currency");
                    int columnIndex14 = CursorUtil.getColumnIndex(prepare, "playerInvestedAmount");
                    int columnIndex15 = CursorUtil.getColumnIndex(prepare, "isExpanded");
                    // This variant promises a non-null model, so an empty table is reported as an
                    // IllegalStateException instead of returning null.
                    if (!prepare.step()) {
                        throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'be.evvaria.meridianbet.core.room.model.CasinoPromotionProgressModel'.");
                    }
                    // Values are read in the same order as the fifteen constructor parameters of
                    // the model, and the call on the return line depends on that order.
                    String text = prepare.getText(columnIndex);
                    // accountId is kept as a full long, unlike promotionId and rolloverCount,
                    // which are narrowed to int.
                    long j = prepare.getLong(columnIndex2);
                    String text2 = prepare.getText(columnIndex3);
                    String text3 = prepare.getText(columnIndex4);
                    // promotionId is stored as a 64-bit integer and narrowed to int, so values out
                    // of range wrap; for example, 4294967297 becomes 1.
                    int i = (int) prepare.getLong(columnIndex5);
                    String text4 = prepare.getText(columnIndex6);
                    long j2 = prepare.getLong(columnIndex7);
                    long j3 = prepare.getLong(columnIndex8);
                    // rolloverCount narrows the same way as promotionId, so only values within the
                    // int range come through unchanged.
                    int i2 = (int) prepare.getLong(columnIndex9);
                    // The progress and money fields are read as doubles with no isNull check,
                    // unlike currency.
                    double d = prepare.getDouble(columnIndex10);
                    double d2 = prepare.getDouble(columnIndex11);
                    double d3 = prepare.getDouble(columnIndex12);
                    // Currency is the only column checked for NULL; a NULL column passes null to
                    // toCurrencyModel instead of reading text.
                    String text5 = prepare.isNull(columnIndex13) ? null : prepare.getText(columnIndex13);
                    CurrencyModel currencyModel = TypeConverters2.toCurrencyModel(text5);
                    // A null result from the converter stops the read with IllegalStateException,
                    // and the finally block still closes the statement.
                    if (currencyModel == null) {
                        throw new IllegalStateException("Expected NON-NULL 'be.evvaria.meridianbet.core.room.model.CurrencyModel', but it was NULL.");
                    }
                    double d4 = prepare.getDouble(columnIndex14);
                    // isExpanded is an integer flag: the long is first narrowed to int, then any
                    // nonzero value counts as true. So 1 and 2 give true and 0 gives false, while
                    // 4294967296 also narrows to 0 and gives false.
                    boolean z = ((int) prepare.getLong(columnIndex15)) != 0;
                    // Returning from inside try still runs the finally block, so the statement is
                    // closed before the caller receives the model.
                    return new CasinoPromotionProgressModel(text, j, text2, text3, i, text4, j2, j3, i2, d, d2, d3, currencyModel, d4, z);
                } finally {
                    // The finally block runs on the normal return and on either
                    // IllegalStateException, so this branch never leaves the prepared statement
                    // open.
                    prepare.close();
                }
            }
            case 1: {
                // LIMIT 1 without ORDER BY leaves the choice of row to SQLite, so when there are
                // several rows this query does not define which one comes back.
                SQLiteStatement prepare = ((SQLiteConnection) obj).prepare("SELECT * FROM casino_promotion_report LIMIT 1");
                // Stays null when the table is empty, which is how this variant answers that there
                // is no row.
                CasinoPromotionProgressModel casinoPromotionProgressModel = null;
                try {
                    int columnIndex = CursorUtil.getColumnIndex(prepare, "playerPromotionId");
                    int columnIndex2 = CursorUtil.getColumnIndex(prepare, "accountId");
                    int columnIndex3 = CursorUtil.getColumnIndex(prepare, "promotionStatus");
                    int columnIndex4 = CursorUtil.getColumnIndex(prepare, "promotionState");
                    int columnIndex5 = CursorUtil.getColumnIndex(prepare, "promotionId");
                    int columnIndex6 = CursorUtil.getColumnIndex(prepare, "promotionName");
                    int columnIndex7 = CursorUtil.getColumnIndex(prepare, "participationStartedTime");
                    int columnIndex8 = CursorUtil.getColumnIndex(prepare, "participationUntilTime");
                    int columnIndex9 = CursorUtil.getColumnIndex(prepare, "rolloverCount");
                    int columnIndex10 = CursorUtil.getColumnIndex(prepare, "participationPercentageProgress");
                    int columnIndex11 = CursorUtil.getColumnIndex(prepare, "participationReleasedFunds");
                    int columnIndex12 = CursorUtil.getColumnIndex(prepare, "bonusAmount");
                    int columnIndex13 = CursorUtil.getColumnIndex(prepare, "currency");
                    int columnIndex14 = CursorUtil.getColumnIndex(prepare, "playerInvestedAmount");
                    int columnIndex15 = CursorUtil.getColumnIndex(prepare, "isExpanded");
                    // A single step is taken: false means there is no row, and the method returns
                    // null rather than throwing as variant 0 does.
                    if (prepare.step()) {
                        String text = prepare.getText(columnIndex);
                        long j = prepare.getLong(columnIndex2);
                        String text2 = prepare.getText(columnIndex3);
                        String text3 = prepare.getText(columnIndex4);
                        // The reads for each column repeat variant 0 exactly, so a schema change
                        // must be copied into all four branches.
                        int i = (int) prepare.getLong(columnIndex5);
                        String text4 = prepare.getText(columnIndex6);
                        long j2 = prepare.getLong(columnIndex7);
                        long j3 = prepare.getLong(columnIndex8);
                        int i2 = (int) prepare.getLong(columnIndex9);
                        double d = prepare.getDouble(columnIndex10);
                        double d2 = prepare.getDouble(columnIndex11);
                        double d3 = prepare.getDouble(columnIndex12);
                        String text5 = prepare.isNull(columnIndex13) ? null : prepare.getText(columnIndex13);
                        CurrencyModel currencyModel = TypeConverters2.toCurrencyModel(text5);
                        // Even in this nullable variant, a row whose currency converts to null
                        // throws, so a null from invoke only ever means the table was empty.
                        if (currencyModel == null) {
                            throw new IllegalStateException("Expected NON-NULL 'be.evvaria.meridianbet.core.room.model.CurrencyModel', but it was NULL.");
                        }
                        double d4 = prepare.getDouble(columnIndex14);
                        boolean z = ((int) prepare.getLong(columnIndex15)) != 0;
                        casinoPromotionProgressModel = new CasinoPromotionProgressModel(text, j, text2, text3, i, text4, j2, j3, i2, d, d2, d3, currencyModel, d4, z);
                    }
                } finally {
                    // Closing in finally releases the statement on both the null path and the
                    // model path, and also when the currency check throws.
                    prepare.close();
                }
                // Reached after finally has closed the statement; the model was fully built while
                // the statement was still open.
                return casinoPromotionProgressModel;
            }
            case 2: {
                // The status filter is a bound parameter, and LIMIT 1 without ORDER BY picks any
                // matching row when several are ACTIVE.
                SQLiteStatement prepare = ((SQLiteConnection) obj).prepare("SELECT * FROM casino_promotion_report WHERE promotionStatus = ? LIMIT 1");
                CasinoPromotionProgressModel casinoPromotionProgressModel = null;
                try {
                    // Parameter indices start at 1; the value must be bound before the first step,
                    // and because it is fixed, only rows whose promotionStatus equals ACTIVE can
                    // match.
                    prepare.bindText(1, "ACTIVE");
                    int columnIndex = CursorUtil.getColumnIndex(prepare, "playerPromotionId");
                    int columnIndex2 = CursorUtil.getColumnIndex(prepare, "accountId");
                    int columnIndex3 = CursorUtil.getColumnIndex(prepare, "promotionStatus");
                    int columnIndex4 = CursorUtil.getColumnIndex(prepare, "promotionState");
                    int columnIndex5 = CursorUtil.getColumnIndex(prepare, "promotionId");
                    int columnIndex6 = CursorUtil.getColumnIndex(prepare, "promotionName");
                    int columnIndex7 = CursorUtil.getColumnIndex(prepare, "participationStartedTime");
                    int columnIndex8 = CursorUtil.getColumnIndex(prepare, "participationUntilTime");
                    int columnIndex9 = CursorUtil.getColumnIndex(prepare, "rolloverCount");
                    int columnIndex10 = CursorUtil.getColumnIndex(prepare, "participationPercentageProgress");
                    int columnIndex11 = CursorUtil.getColumnIndex(prepare, "participationReleasedFunds");
                    int columnIndex12 = CursorUtil.getColumnIndex(prepare, "bonusAmount");
                    int columnIndex13 = CursorUtil.getColumnIndex(prepare, "currency");
                    int columnIndex14 = CursorUtil.getColumnIndex(prepare, "playerInvestedAmount");
                    int columnIndex15 = CursorUtil.getColumnIndex(prepare, "isExpanded");
                    // When no row is ACTIVE the model stays null, so callers see null both for an
                    // empty table and for a table holding only other statuses.
                    if (prepare.step()) {
                        String text = prepare.getText(columnIndex);
                        long j = prepare.getLong(columnIndex2);
                        String text2 = prepare.getText(columnIndex3);
                        String text3 = prepare.getText(columnIndex4);
                        int i = (int) prepare.getLong(columnIndex5);
                        String text4 = prepare.getText(columnIndex6);
                        long j2 = prepare.getLong(columnIndex7);
                        long j3 = prepare.getLong(columnIndex8);
                        int i2 = (int) prepare.getLong(columnIndex9);
                        double d = prepare.getDouble(columnIndex10);
                        double d2 = prepare.getDouble(columnIndex11);
                        double d3 = prepare.getDouble(columnIndex12);
                        String text5 = prepare.isNull(columnIndex13) ? null : prepare.getText(columnIndex13);
                        CurrencyModel currencyModel = TypeConverters2.toCurrencyModel(text5);
                        if (currencyModel == null) {
                            throw new IllegalStateException("Expected NON-NULL 'be.evvaria.meridianbet.core.room.model.CurrencyModel', but it was NULL.");
                        }
                        double d4 = prepare.getDouble(columnIndex14);
                        boolean z = ((int) prepare.getLong(columnIndex15)) != 0;
                        casinoPromotionProgressModel = new CasinoPromotionProgressModel(text, j, text2, text3, i, text4, j2, j3, i2, d, d2, d3, currencyModel, d4, z);
                    }
                } finally {
                    // Closed whether one row matched, none matched, or the currency check threw.
                    prepare.close();
                }
                return casinoPromotionProgressModel;
            }
            default: {
                // Runs for every variant other than 0, 1 and 2. The SQL matches variant 1 except
                // for the lowercase from, which SQLite treats the same, so the results are the
                // same.
                SQLiteStatement prepare = ((SQLiteConnection) obj).prepare("SELECT * from casino_promotion_report LIMIT 1");
                CasinoPromotionProgressModel casinoPromotionProgressModel = null;
                try {
                    int columnIndex = CursorUtil.getColumnIndex(prepare, "playerPromotionId");
                    int columnIndex2 = CursorUtil.getColumnIndex(prepare, "accountId");
                    int columnIndex3 = CursorUtil.getColumnIndex(prepare, "promotionStatus");
                    int columnIndex4 = CursorUtil.getColumnIndex(prepare, "promotionState");
                    int columnIndex5 = CursorUtil.getColumnIndex(prepare, "promotionId");
                    int columnIndex6 = CursorUtil.getColumnIndex(prepare, "promotionName");
                    int columnIndex7 = CursorUtil.getColumnIndex(prepare, "participationStartedTime");
                    int columnIndex8 = CursorUtil.getColumnIndex(prepare, "participationUntilTime");
                    int columnIndex9 = CursorUtil.getColumnIndex(prepare, "rolloverCount");
                    int columnIndex10 = CursorUtil.getColumnIndex(prepare, "participationPercentageProgress");
                    int columnIndex11 = CursorUtil.getColumnIndex(prepare, "participationReleasedFunds");
                    int columnIndex12 = CursorUtil.getColumnIndex(prepare, "bonusAmount");
                    int columnIndex13 = CursorUtil.getColumnIndex(prepare, "currency");
                    int columnIndex14 = CursorUtil.getColumnIndex(prepare, "playerInvestedAmount");
                    int columnIndex15 = CursorUtil.getColumnIndex(prepare, "isExpanded");
                    // The same single-step rule as variant 1 applies: an empty table yields null,
                    // and a row whose currency converts to null yields an exception.
                    if (prepare.step()) {
                        String text = prepare.getText(columnIndex);
                        long j = prepare.getLong(columnIndex2);
                        String text2 = prepare.getText(columnIndex3);
                        String text3 = prepare.getText(columnIndex4);
                        int i = (int) prepare.getLong(columnIndex5);
                        String text4 = prepare.getText(columnIndex6);
                        long j2 = prepare.getLong(columnIndex7);
                        long j3 = prepare.getLong(columnIndex8);
                        int i2 = (int) prepare.getLong(columnIndex9);
                        double d = prepare.getDouble(columnIndex10);
                        double d2 = prepare.getDouble(columnIndex11);
                        double d3 = prepare.getDouble(columnIndex12);
                        String text5 = prepare.isNull(columnIndex13) ? null : prepare.getText(columnIndex13);
                        CurrencyModel currencyModel = TypeConverters2.toCurrencyModel(text5);
                        if (currencyModel == null) {
                            throw new IllegalStateException("Expected NON-NULL 'be.evvaria.meridianbet.core.room.model.CurrencyModel', but it was NULL.");
                        }
                        double d4 = prepare.getDouble(columnIndex14);
                        boolean z = ((int) prepare.getLong(columnIndex15)) != 0;
                        casinoPromotionProgressModel = new CasinoPromotionProgressModel(text, j, text2, text3, i, text4, j2, j3, i2, d, d2, d3, currencyModel, d4, z);
                    }
                } finally {
                    prepare.close();
                }
                return casinoPromotionProgressModel;
            }
        }
    }
}
