/*
 * Reads every row of casino_promotion_progress_report into a list of
 * CasinoPromotionProgressReportModel on a SQLite connection passed to invoke as a plain Object. An
 * instance pairs a LazyStateProvider with a kind code. The provider's converters turn the stored
 * currency text into a CurrencyModel. invoke casts the connection, prepares the SELECT, resolves
 * column positions by name once, then maps each row field by field into a new model. Kind 0 and
 * every other kind run the same query and mapping, and the statement is closed on every exit,
 * including when a row fails the currency check.
 */
package app.database2;

import be.evvaria.meridianbet.core.room.model.CasinoPromotionProgressReportModel;
import be.evvaria.meridianbet.core.room.model.CurrencyModel;

import kotlin.jvm.functions.Function1;

public final class ComposerStub implements Function1 {
    /**
     * Chooses the switch branch in invoke: 0 takes the first case and any other value takes the
     * default.
     */
    public final int kind;
    /**
     * Only converters.toCurrency is used from the owner, to decode the currency column of each
     * row.
     */
    public final LazyStateProvider owner;

    public ComposerStub(LazyStateProvider owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object _connection) {
        switch (kind) {
            case 0:
                // The argument must be a SQLiteConnection. Anything else fails this cast with
                // ClassCastException before any statement is prepared.
                androidx.sqlite.SQLiteConnection _connection2 = (androidx.sqlite.SQLiteConnection) _connection;
                // There is no WHERE or ORDER BY, so rows come back in whatever order SQLite yields
                // them, and an empty table gives an empty list.
                String _sql = "SELECT * FROM casino_promotion_progress_report";
                androidx.sqlite.SQLiteStatement _stmt = _connection2.prepare(_sql);
                try {

                    // Column positions are resolved by name once, before the loop, and reused for
                    // every row, so the mapping does not depend on the table's physical column
                    // order.
                    int _columnIndexOfPlayerPromotionId = i9.q_2.b(_stmt, "playerPromotionId");
                    int _columnIndexOfAccountId = i9.q_2.b(_stmt, "accountId");
                    int _columnIndexOfPromotionStatus = i9.q_2.b(_stmt, "promotionStatus");
                    int _columnIndexOfPromotionState = i9.q_2.b(_stmt, "promotionState");
                    int _columnIndexOfPromotionId = i9.q_2.b(_stmt, "promotionId");
                    int _columnIndexOfPromotionName = i9.q_2.b(_stmt, "promotionName");
                    int _columnIndexOfParticipationStartedTime = i9.q_2.b(_stmt, "participationStartedTime");
                    int _columnIndexOfParticipationUntilTime = i9.q_2.b(_stmt, "participationUntilTime");
                    int _columnIndexOfRolloverCount = i9.q_2.b(_stmt, "rolloverCount");
                    int _columnIndexOfParticipationPercentageProgress = i9.q_2.b(_stmt, "participationPercentageProgress");
                    int _columnIndexOfParticipationReleasedFunds = i9.q_2.b(_stmt, "participationReleasedFunds");
                    int _columnIndexOfBonusAmount = i9.q_2.b(_stmt, "bonusAmount");
                    int _columnIndexOfCurrency = i9.q_2.b(_stmt, "currency");
                    int _columnIndexOfPlayerInvestedAmount = i9.q_2.b(_stmt, "playerInvestedAmount");
                    int _columnIndexOfIsExpanded = i9.q_2.b(_stmt, "isExpanded");
                    // Rows are added only as they are stepped, and the list is returned only after
                    // the last one, so a failure part way through hands nothing back.
                    java.util.ArrayList<CasinoPromotionProgressReportModel> _collection = new java.util.ArrayList<>();

                    // step() moves to the next row and returns false once the rows run out. With
                    // zero rows the body never runs.
                    while (_stmt.step()) {
                        CasinoPromotionProgressReportModel _item;
                        String _tmpPlayerPromotionId = _stmt.getText(_columnIndexOfPlayerPromotionId);

                        long _tmpAccountId = _stmt.getLong(_columnIndexOfAccountId);

                        String _tmpPromotionStatus = _stmt.getText(_columnIndexOfPromotionStatus);

                        String _tmpPromotionState = _stmt.getText(_columnIndexOfPromotionState);

                        // Narrowing long to int keeps only the low 32 bits, so a stored 4294967297
                        // comes back as 1. rolloverCount below is narrowed the same way.
                        int _tmpPromotionId = (int) (_stmt.getLong(_columnIndexOfPromotionId));

                        String _tmpPromotionName = _stmt.getText(_columnIndexOfPromotionName);

                        long _tmpParticipationStartedTime = _stmt.getLong(_columnIndexOfParticipationStartedTime);

                        long _tmpParticipationUntilTime = _stmt.getLong(_columnIndexOfParticipationUntilTime);

                        int _tmpRolloverCount = (int) (_stmt.getLong(_columnIndexOfRolloverCount));

                        double _tmpParticipationPercentageProgress = _stmt.getDouble(_columnIndexOfParticipationPercentageProgress);

                        // This is the only numeric column here that is null-checked. Testing
                        // isNull first makes a NULL come back as a null Double instead of a
                        // number.
                        Double _tmpParticipationReleasedFunds;
                        if (_stmt.isNull(_columnIndexOfParticipationReleasedFunds)) {
                            _tmpParticipationReleasedFunds = null;
                        } else {
                            _tmpParticipationReleasedFunds = _stmt.getDouble(_columnIndexOfParticipationReleasedFunds);
                        }

                        double _tmpBonusAmount = _stmt.getDouble(_columnIndexOfBonusAmount);

                        // Currency text becomes null when the column is NULL and is passed to
                        // toCurrency in either case.
                        String _tmp;
                        if (_stmt.isNull(_columnIndexOfCurrency)) {
                            _tmp = null;
                        } else {
                            _tmp = _stmt.getText(_columnIndexOfCurrency);
                        }
                        CurrencyModel _tmpCurrency = this.owner.converters.toCurrency(_tmp);
                        // A null CurrencyModel aborts the whole read with IllegalStateException.
                        // The finally block still closes the statement, and the rows already built
                        // are dropped.
                        if (_tmpCurrency == null) {
                            throw new IllegalStateException("Expected NON-NULL 'be.evvaria.meridianbet.core.room.model.CurrencyModel', but it was NULL.");
                        }

                        double _tmpPlayerInvestedAmount = _stmt.getDouble(_columnIndexOfPlayerInvestedAmount);

                        boolean _tmpIsExpanded;
                        // isExpanded is stored as an integer: 0 maps to false and any other value,
                        // such as 1 or 2, maps to true.
                        int _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsExpanded));
                        _tmpIsExpanded = _tmp_1 != 0;

                        // Arguments are positional in the model constructor's order, 15 values. A
                        // new column needs a lookup above, a read in the loop and a slot here.
                        _item = new CasinoPromotionProgressReportModel(_tmpPlayerPromotionId, _tmpAccountId, _tmpPromotionStatus, _tmpPromotionState, _tmpPromotionId, _tmpPromotionName, _tmpParticipationStartedTime, _tmpParticipationUntilTime, _tmpRolloverCount, _tmpParticipationPercentageProgress, _tmpParticipationReleasedFunds, _tmpBonusAmount, _tmpCurrency, _tmpPlayerInvestedAmount, _tmpIsExpanded);

                        _collection.add(_item);
                    }
                    return _collection;
                } finally {
                    _stmt.close();
                }
            // Any kind other than 0 arrives here. This branch prepares its own statement and
            // mirrors the first case column for column, so a change to one branch has to be made
            // in the other too.
            default:
                androidx.sqlite.SQLiteConnection _connection99 = (androidx.sqlite.SQLiteConnection) _connection;
                String _sql99 = "SELECT * FROM casino_promotion_progress_report";
                androidx.sqlite.SQLiteStatement _stmt99 = _connection99.prepare(_sql99);
                try {

                    // Positions are resolved again, against this branch's own statement.
                    int _columnIndexOfPlayerPromotionId99 = i9.q_2.b(_stmt99, "playerPromotionId");
                    int _columnIndexOfAccountId99 = i9.q_2.b(_stmt99, "accountId");
                    int _columnIndexOfPromotionStatus99 = i9.q_2.b(_stmt99, "promotionStatus");
                    int _columnIndexOfPromotionState99 = i9.q_2.b(_stmt99, "promotionState");
                    int _columnIndexOfPromotionId99 = i9.q_2.b(_stmt99, "promotionId");
                    int _columnIndexOfPromotionName99 = i9.q_2.b(_stmt99, "promotionName");
                    int _columnIndexOfParticipationStartedTime99 = i9.q_2.b(_stmt99, "participationStartedTime");
                    int _columnIndexOfParticipationUntilTime99 = i9.q_2.b(_stmt99, "participationUntilTime");
                    int _columnIndexOfRolloverCount99 = i9.q_2.b(_stmt99, "rolloverCount");
                    int _columnIndexOfParticipationPercentageProgress99 = i9.q_2.b(_stmt99, "participationPercentageProgress");
                    int _columnIndexOfParticipationReleasedFunds99 = i9.q_2.b(_stmt99, "participationReleasedFunds");
                    int _columnIndexOfBonusAmount99 = i9.q_2.b(_stmt99, "bonusAmount");
                    int _columnIndexOfCurrency99 = i9.q_2.b(_stmt99, "currency");
                    int _columnIndexOfPlayerInvestedAmount99 = i9.q_2.b(_stmt99, "playerInvestedAmount");
                    int _columnIndexOfIsExpanded99 = i9.q_2.b(_stmt99, "isExpanded");
                    java.util.ArrayList<CasinoPromotionProgressReportModel> _collection99 = new java.util.ArrayList<>();

                    while (_stmt99.step()) {
                        CasinoPromotionProgressReportModel _item99;
                        String _tmpPlayerPromotionId99 = _stmt99.getText(_columnIndexOfPlayerPromotionId99);

                        long _tmpAccountId99 = _stmt99.getLong(_columnIndexOfAccountId99);

                        String _tmpPromotionStatus99 = _stmt99.getText(_columnIndexOfPromotionStatus99);

                        String _tmpPromotionState99 = _stmt99.getText(_columnIndexOfPromotionState99);

                        int _tmpPromotionId99 = (int) (_stmt99.getLong(_columnIndexOfPromotionId99));

                        String _tmpPromotionName99 = _stmt99.getText(_columnIndexOfPromotionName99);

                        long _tmpParticipationStartedTime99 = _stmt99.getLong(_columnIndexOfParticipationStartedTime99);

                        long _tmpParticipationUntilTime99 = _stmt99.getLong(_columnIndexOfParticipationUntilTime99);

                        int _tmpRolloverCount99 = (int) (_stmt99.getLong(_columnIndexOfRolloverCount99));

                        double _tmpParticipationPercentageProgress99 = _stmt99.getDouble(_columnIndexOfParticipationPercentageProgress99);

                        Double _tmpParticipationReleasedFunds99;
                        // As in the first branch, the isNull check keeps a missing released-funds
                        // value as null.
                        if (_stmt99.isNull(_columnIndexOfParticipationReleasedFunds99)) {
                            _tmpParticipationReleasedFunds99 = null;
                        } else {
                            _tmpParticipationReleasedFunds99 = _stmt99.getDouble(_columnIndexOfParticipationReleasedFunds99);
                        }

                        double _tmpBonusAmount99 = _stmt99.getDouble(_columnIndexOfBonusAmount99);

                        String _tmp99;
                        if (_stmt99.isNull(_columnIndexOfCurrency99)) {
                            _tmp99 = null;
                        } else {
                            _tmp99 = _stmt99.getText(_columnIndexOfCurrency99);
                        }
                        CurrencyModel _tmpCurrency99 = this.owner.converters.toCurrency(_tmp99);
                        // Same rule as the first branch: a row whose currency converts to null
                        // stops the read with IllegalStateException.
                        if (_tmpCurrency99 == null) {
                            throw new IllegalStateException(
                                    "Expected NON-NULL 'be.evvaria.meridianbet.core.room.model.CurrencyModel', but it was NULL.");
                        }

                        double _tmpPlayerInvestedAmount99 = _stmt99.getDouble(_columnIndexOfPlayerInvestedAmount99);

                        boolean _tmpIsExpanded99;
                        // Same integer-to-boolean rule as above: only 0 reads as false.
                        int _tmp_199 = (int) (_stmt99.getLong(_columnIndexOfIsExpanded99));
                        _tmpIsExpanded99 = _tmp_199 != 0;

                        _item99 = new CasinoPromotionProgressReportModel(_tmpPlayerPromotionId99, _tmpAccountId99,
                                _tmpPromotionStatus99, _tmpPromotionState99, _tmpPromotionId99, _tmpPromotionName99,
                                _tmpParticipationStartedTime99, _tmpParticipationUntilTime99, _tmpRolloverCount99,
                                _tmpParticipationPercentageProgress99, _tmpParticipationReleasedFunds99, _tmpBonusAmount99,
                                _tmpCurrency99, _tmpPlayerInvestedAmount99, _tmpIsExpanded99);

                        _collection99.add(_item99);
                    }
                    // The list may be empty when the table has no rows, but it is never null.
                    return _collection99;
                } finally {
                    // Frees this branch's statement on both normal return and exception.
                    _stmt99.close();
                }
        }
    }
}
