/*
 * Maps rows of the notification table into a list of NotificationModel objects, acting as a
 * one-argument Kotlin function that receives an open SQLite connection. invoke() picks the query
 * from the kind field: 0 reads every row, while 1 and every other value read only rows whose
 * status is NEW or PENDING. Each query path prepares its own statement, looks up column positions
 * by name once, steps through the rows building one model per row, and closes the statement in a
 * finally block. Currency, the three id lists and free-spin games are stored as text and decoded
 * through static TypeConverters2 calls, and a null result from any of them aborts the whole load
 * with an IllegalStateException.
 */
package database;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import be.evvaria.meridianbet.core.room.model.CurrencyModel;
import be.evvaria.meridianbet.core.room.model.NotificationModel;

import converters.TypeConverters2;

import androidx.room.util.SQLiteStatementUtil;
import app.database2.DatabaseDaoHolder;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Both fields are final and set once in the constructor, so one instance can be invoked any number
 * of times. Each call prepares, reads and closes its own statement, and nothing is cached between
 * calls, so every invocation reflects the table contents at that moment. The raw Function1 type
 * means invoke() takes and returns Object, and callers must cast the result to a List themselves.
 */
public final class TopGamesContinuation implements Function1 {
   // Selects which notification query invoke() runs.
   public final int kind;
   /**
    * Holder read by each query path; its converter field is fetched once per mapped row, and the
    * reference itself is never reassigned after construction.
    */
   public final DatabaseDaoHolder database;

   /**
    * Stores both arguments without validation. An out-of-range kind is not rejected here but falls
    * to the default branch of invoke(). A null holder is not dereferenced until the first row is
    * mapped, so an empty result does not touch it.
    */
   public TopGamesContinuation(DatabaseDaoHolder database, int kind) {
      this.kind = kind;
      this.database = database;
   }

   /**
    * Runs an unfiltered SELECT over the notification table and returns an ArrayList of
    * NotificationModel, one per row, typed as Object to match invoke(). The argument must be an
    * SQLiteConnection, otherwise the cast throws ClassCastException before any statement exists.
    * An empty table yields an empty list, never null. The query has no ORDER BY, so list order is
    * whatever order SQLite returns the rows in and should not be relied on by callers.
    */
   private final Object loadAllNotifications(Object connection) {
      // Copied to a local once so every row in the loop reads the converter through the same
      // reference.
      DatabaseDaoHolder dao = this.database;
      String _sql = "SELECT * FROM notification";
      // Prepared before the try block, so if prepare itself throws there is no statement to close;
      // once it succeeds, the finally block below is guaranteed to release it.
      SQLiteStatement _stmt = ((SQLiteConnection) connection).prepare(_sql);

      try {
         // Every column position is found by name before the first step, so SELECT * keeps working
         // whatever the physical column order of the table is, and the lookup cost is paid once
         // per query rather than once per row. These indexes must stay in step with the reads in
         // the loop and with the constructor argument order.
         int _columnIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
         int _columnIndexOfCasinoPromotionId = SQLiteStatementUtil.getColumnIndex(_stmt, "casinoPromotionId");
         int _columnIndexOfBulkId = SQLiteStatementUtil.getColumnIndex(_stmt, "bulkId");
         int _columnIndexOfAccountId = SQLiteStatementUtil.getColumnIndex(_stmt, "accountId");
         int _columnIndexOfAcceptDeadline = SQLiteStatementUtil.getColumnIndex(_stmt, "acceptDeadline");
         int _columnIndexOfExpireDeadline = SQLiteStatementUtil.getColumnIndex(_stmt, "expireDeadline");
         int _columnIndexOfHeadline = SQLiteStatementUtil.getColumnIndex(_stmt, "headline");
         int _columnIndexOfBody = SQLiteStatementUtil.getColumnIndex(_stmt, "body");
         int _columnIndexOfSentTime = SQLiteStatementUtil.getColumnIndex(_stmt, "sentTime");
         int _columnIndexOfAmount = SQLiteStatementUtil.getColumnIndex(_stmt, "amount");
         int _columnIndexOfCurrency = SQLiteStatementUtil.getColumnIndex(_stmt, "currency");
         int _columnIndexOfCompanyId = SQLiteStatementUtil.getColumnIndex(_stmt, "companyId");
         int _columnIndexOfCompanyIds = SQLiteStatementUtil.getColumnIndex(_stmt, "companyIds");
         int _columnIndexOfMarketId = SQLiteStatementUtil.getColumnIndex(_stmt, "marketId");
         int _columnIndexOfMarketIds = SQLiteStatementUtil.getColumnIndex(_stmt, "marketIds");
         int _columnIndexOfBetshopId = SQLiteStatementUtil.getColumnIndex(_stmt, "betshopId");
         int _columnIndexOfBetshopIds = SQLiteStatementUtil.getColumnIndex(_stmt, "betshopIds");
         int _columnIndexOfScheduledTime = SQLiteStatementUtil.getColumnIndex(_stmt, "scheduledTime");
         int _columnIndexOfMinPricePerItemFrom = SQLiteStatementUtil.getColumnIndex(_stmt, "minPricePerItemFrom");
         int _columnIndexOfMinPricePerItemTo = SQLiteStatementUtil.getColumnIndex(_stmt, "minPricePerItemTo");
         int _columnIndexOfMinNumberOfWinnerItemsFrom = SQLiteStatementUtil.getColumnIndex(_stmt, "minNumberOfWinnerItemsFrom");
         int _columnIndexOfMinNumberOfWinnerItemsTo = SQLiteStatementUtil.getColumnIndex(_stmt, "minNumberOfWinnerItemsTo");
         int _columnIndexOfMaxPayoutFrom = SQLiteStatementUtil.getColumnIndex(_stmt, "maxPayoutFrom");
         int _columnIndexOfMaxPayoutTo = SQLiteStatementUtil.getColumnIndex(_stmt, "maxPayoutTo");
         int _columnIndexOfPayinFrom = SQLiteStatementUtil.getColumnIndex(_stmt, "payinFrom");
         int _columnIndexOfPayinTo = SQLiteStatementUtil.getColumnIndex(_stmt, "payinTo");
         int _columnIndexOfNumberOfCombinationsFrom = SQLiteStatementUtil.getColumnIndex(_stmt, "numberOfCombinationsFrom");
         int _columnIndexOfNumberOfCombinationsTo = SQLiteStatementUtil.getColumnIndex(_stmt, "numberOfCombinationsTo");
         int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndex(_stmt, "status");
         int _columnIndexOfCancelTime = SQLiteStatementUtil.getColumnIndex(_stmt, "cancelTime");
         int _columnIndexOfIsPending = SQLiteStatementUtil.getColumnIndex(_stmt, "isPending");
         int _columnIndexOfAttachment = SQLiteStatementUtil.getColumnIndex(_stmt, "attachment");
         int _columnIndexOfDefinitionId = SQLiteStatementUtil.getColumnIndex(_stmt, "definitionId");
         int _columnIndexOfName = SQLiteStatementUtil.getColumnIndex(_stmt, "name");
         int _columnIndexOfActive = SQLiteStatementUtil.getColumnIndex(_stmt, "active");
         int _columnIndexOfHidden = SQLiteStatementUtil.getColumnIndex(_stmt, "hidden");
         int _columnIndexOfType = SQLiteStatementUtil.getColumnIndex(_stmt, "type");
         int _columnIndexOfMissionId = SQLiteStatementUtil.getColumnIndex(_stmt, "missionId");
         int _columnIndexOfTier = SQLiteStatementUtil.getColumnIndex(_stmt, "tier");
         int _columnIndexOfPoints = SQLiteStatementUtil.getColumnIndex(_stmt, "points");
         int _columnIndexOfMissionType = SQLiteStatementUtil.getColumnIndex(_stmt, "missionType");
         int _columnIndexOfTierName = SQLiteStatementUtil.getColumnIndex(_stmt, "tierName");
         int _columnIndexOfIsAlreadyShownInPopup = SQLiteStatementUtil.getColumnIndex(_stmt, "isAlreadyShownInPopup");
         int _columnIndexOfShowingInPopupTime = SQLiteStatementUtil.getColumnIndex(_stmt, "showingInPopupTime");
         int _columnIndexOfCasinoPageId = SQLiteStatementUtil.getColumnIndex(_stmt, "casinoPageId");
         int _columnIndexOfSlugUrl = SQLiteStatementUtil.getColumnIndex(_stmt, "slugUrl");
         int _columnIndexOfMissionName = SQLiteStatementUtil.getColumnIndex(_stmt, "missionName");
         int _columnIndexOfTypeUITab = SQLiteStatementUtil.getColumnIndex(_stmt, "typeUITab");
         int _columnIndexOfFreeSpinGames = SQLiteStatementUtil.getColumnIndex(_stmt, "freeSpinGames");
         int _columnIndexOfMinTotalPrice = SQLiteStatementUtil.getColumnIndex(_stmt, "minTotalPrice");
         int _columnIndexOfMaxTotalPrice = SQLiteStatementUtil.getColumnIndex(_stmt, "maxTotalPrice");
         // Raw ArrayList that grows by one model per stepped row; it is returned only after every
         // row has mapped, so a caller never receives a partially filled list.
         List _result = new ArrayList();

         // step() moves to the next row and returns false once the rows are exhausted; for an
         // empty table the loop body never runs and the empty list is returned.
         while(_stmt.step()) {
            // id is read with no NULL check, like every other column mapped to a primitive or
            // non-null field below; only columns mapped to boxed or nullable fields get an isNull
            // test first.
            String _tmpId = _stmt.getText(_columnIndexOfId);
            Integer _tmpCasinoPromotionId;
            // The isNull test keeps SQL NULL as a Java null, distinct from a stored 0. A stored
            // value is narrowed from long to int by the cast, which keeps only the low 32 bits: 7
            // stays 7, while 4294967297 becomes 1.
            if (_stmt.isNull(_columnIndexOfCasinoPromotionId)) {
               _tmpCasinoPromotionId = null;
            } else {
               _tmpCasinoPromotionId = (int)_stmt.getLong(_columnIndexOfCasinoPromotionId);
            }

            String _tmpBulkId;
            if (_stmt.isNull(_columnIndexOfBulkId)) {
               _tmpBulkId = null;
            } else {
               _tmpBulkId = _stmt.getText(_columnIndexOfBulkId);
            }

            // accountId is non-nullable and narrowed from long to int; the same truncation applies
            // to companyId, marketId and betshopId further down.
            int _tmpAccountId = (int)_stmt.getLong(_columnIndexOfAccountId);
            // Deadlines and sentTime stay as long with no narrowing, so timestamps beyond the int
            // range survive intact.
            long _tmpAcceptDeadline = _stmt.getLong(_columnIndexOfAcceptDeadline);
            long _tmpExpireDeadline = _stmt.getLong(_columnIndexOfExpireDeadline);
            String _tmpHeadline = _stmt.getText(_columnIndexOfHeadline);
            String _tmpBody = _stmt.getText(_columnIndexOfBody);
            long _tmpSentTime = _stmt.getLong(_columnIndexOfSentTime);
            // amount is a primitive double, so this field has no way to represent an absent value.
            double _tmpAmount = _stmt.getDouble(_columnIndexOfAmount);
            // The currency text keeps its null state and is passed to the converter unchanged;
            // what a null or unreadable value turns into is decided by the converter, not here.
            String _currencyText;
            if (_stmt.isNull(_columnIndexOfCurrency)) {
               _currencyText = null;
            } else {
               _currencyText = _stmt.getText(_columnIndexOfCurrency);
            }

            TypeConverters2 converter = dao.converter;
            // Static conversion call; a null return means this row cannot supply the required
            // currency model.
            CurrencyModel _tmpCurrency = TypeConverters2.toCurrencyModel(_currencyText);
            // Throwing here aborts the whole load: the exception leaves the while loop, the rows
            // already mapped are dropped along with _result, and the finally block still closes
            // the statement.
            if (_tmpCurrency == null) {
               throw new IllegalStateException("Expected NON-NULL 'be.evvaria.meridianbet.core.room.model.CurrencyModel', but it was NULL.");
            }

            int _tmpCompanyId = (int)_stmt.getLong(_columnIndexOfCompanyId);
            String _companyIdsText;
            if (_stmt.isNull(_columnIndexOfCompanyIds)) {
               _companyIdsText = null;
            } else {
               _companyIdsText = _stmt.getText(_columnIndexOfCompanyIds);
            }

            // companyIds text is decoded into a list of integers; the model needs a non-null list,
            // so a null conversion fails the load exactly as the currency check does.
            List _tmpCompanyIds = TypeConverters2.toIntList(_companyIdsText);
            if (_tmpCompanyIds == null) {
               throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.Int>', but it was NULL.");
            }

            int _tmpMarketId = (int)_stmt.getLong(_columnIndexOfMarketId);
            String _marketIdsText;
            if (_stmt.isNull(_columnIndexOfMarketIds)) {
               _marketIdsText = null;
            } else {
               _marketIdsText = _stmt.getText(_columnIndexOfMarketIds);
            }

            // marketIds follows the same decode-then-require pattern through the same static
            // converter.
            List _tmpMarketIds = TypeConverters2.toIntList(_marketIdsText);
            if (_tmpMarketIds == null) {
               throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.Int>', but it was NULL.");
            }

            int _tmpBetshopId = (int)_stmt.getLong(_columnIndexOfBetshopId);
            String _betshopIdsText;
            if (_stmt.isNull(_columnIndexOfBetshopIds)) {
               _betshopIdsText = null;
            } else {
               _betshopIdsText = _stmt.getText(_columnIndexOfBetshopIds);
            }

            // betshopIds is decoded on its own, so a failure here stops the load even when the two
            // earlier lists decoded without trouble.
            List _tmpBetshopIds = TypeConverters2.toIntList(_betshopIdsText);
            if (_tmpBetshopIds == null) {
               throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.Int>', but it was NULL.");
            }

            // scheduledTime is read as a plain long with no isNull test, unlike the optional
            // fields that follow.
            long _tmpScheduledTime = _stmt.getLong(_columnIndexOfScheduledTime);
            // Each From and To bound is read on its own, so one may be null while the other holds
            // a value, and no comparison between them is made here. Price and payout bounds use
            // getDouble into a boxed Double; winner and combination counts use getLong narrowed to
            // int into a boxed Integer.
            Double _tmpMinPricePerItemFrom;
            if (_stmt.isNull(_columnIndexOfMinPricePerItemFrom)) {
               _tmpMinPricePerItemFrom = null;
            } else {
               _tmpMinPricePerItemFrom = _stmt.getDouble(_columnIndexOfMinPricePerItemFrom);
            }

            Double _tmpMinPricePerItemTo;
            if (_stmt.isNull(_columnIndexOfMinPricePerItemTo)) {
               _tmpMinPricePerItemTo = null;
            } else {
               _tmpMinPricePerItemTo = _stmt.getDouble(_columnIndexOfMinPricePerItemTo);
            }

            // Winner-item counts are boxed Integer so a NULL bound stays null; a stored count goes
            // through the same low-32-bit narrowing as the ids.
            Integer _tmpMinNumberOfWinnerItemsFrom;
            if (_stmt.isNull(_columnIndexOfMinNumberOfWinnerItemsFrom)) {
               _tmpMinNumberOfWinnerItemsFrom = null;
            } else {
               _tmpMinNumberOfWinnerItemsFrom = (int)_stmt.getLong(_columnIndexOfMinNumberOfWinnerItemsFrom);
            }

            Integer _tmpMinNumberOfWinnerItemsTo;
            if (_stmt.isNull(_columnIndexOfMinNumberOfWinnerItemsTo)) {
               _tmpMinNumberOfWinnerItemsTo = null;
            } else {
               _tmpMinNumberOfWinnerItemsTo = (int)_stmt.getLong(_columnIndexOfMinNumberOfWinnerItemsTo);
            }

            // Payout bounds are optional doubles; a stored 0.0 and SQL NULL stay distinguishable
            // because of the isNull test.
            Double _tmpMaxPayoutFrom;
            if (_stmt.isNull(_columnIndexOfMaxPayoutFrom)) {
               _tmpMaxPayoutFrom = null;
            } else {
               _tmpMaxPayoutFrom = _stmt.getDouble(_columnIndexOfMaxPayoutFrom);
            }

            Double _tmpMaxPayoutTo;
            if (_stmt.isNull(_columnIndexOfMaxPayoutTo)) {
               _tmpMaxPayoutTo = null;
            } else {
               _tmpMaxPayoutTo = _stmt.getDouble(_columnIndexOfMaxPayoutTo);
            }

            // Pay-in bounds use the same optional double pattern as the payout bounds.
            Double _tmpPayinFrom;
            if (_stmt.isNull(_columnIndexOfPayinFrom)) {
               _tmpPayinFrom = null;
            } else {
               _tmpPayinFrom = _stmt.getDouble(_columnIndexOfPayinFrom);
            }

            Double _tmpPayinTo;
            if (_stmt.isNull(_columnIndexOfPayinTo)) {
               _tmpPayinTo = null;
            } else {
               _tmpPayinTo = _stmt.getDouble(_columnIndexOfPayinTo);
            }

            // Combination counts, like winner counts, become either null or a narrowed Integer.
            Integer _tmpNumberOfCombinationsFrom;
            if (_stmt.isNull(_columnIndexOfNumberOfCombinationsFrom)) {
               _tmpNumberOfCombinationsFrom = null;
            } else {
               _tmpNumberOfCombinationsFrom = (int)_stmt.getLong(_columnIndexOfNumberOfCombinationsFrom);
            }

            Integer _tmpNumberOfCombinationsTo;
            if (_stmt.isNull(_columnIndexOfNumberOfCombinationsTo)) {
               _tmpNumberOfCombinationsTo = null;
            } else {
               _tmpNumberOfCombinationsTo = (int)_stmt.getLong(_columnIndexOfNumberOfCombinationsTo);
            }

            // status is taken as raw text; the filtered queries select on NEW and PENDING, but
            // this mapping accepts any string the column holds.
            String _tmpStatus = _stmt.getText(_columnIndexOfStatus);
            long _tmpCancelTime = _stmt.getLong(_columnIndexOfCancelTime);
            // Integer-stored flags become booleans by comparing with zero after narrowing to int:
            // 1 gives true and 0 gives false. Because the test runs after the cast, a stored
            // 4294967296 narrows to 0 and reads as false.
            boolean _tmpIsPending = (int)_stmt.getLong(_columnIndexOfIsPending) != 0;
            String _tmpAttachment = _stmt.getText(_columnIndexOfAttachment);
            String _tmpDefinitionId = _stmt.getText(_columnIndexOfDefinitionId);
            String _tmpName = _stmt.getText(_columnIndexOfName);
            // active and hidden use the same zero test, so any value that narrows to a non-zero
            // int, such as 2 or -1, reads as true.
            boolean _tmpActive = (int)_stmt.getLong(_columnIndexOfActive) != 0;
            boolean _tmpHidden = (int)_stmt.getLong(_columnIndexOfHidden) != 0;
            String _tmpType = _stmt.getText(_columnIndexOfType);
            // missionId and the mission fields after it are optional and keep SQL NULL as null.
            Integer _tmpMissionId;
            if (_stmt.isNull(_columnIndexOfMissionId)) {
               _tmpMissionId = null;
            } else {
               _tmpMissionId = (int)_stmt.getLong(_columnIndexOfMissionId);
            }

            String _tmpTier;
            if (_stmt.isNull(_columnIndexOfTier)) {
               _tmpTier = null;
            } else {
               _tmpTier = _stmt.getText(_columnIndexOfTier);
            }

            Integer _tmpPoints;
            if (_stmt.isNull(_columnIndexOfPoints)) {
               _tmpPoints = null;
            } else {
               _tmpPoints = (int)_stmt.getLong(_columnIndexOfPoints);
            }

            String _tmpMissionType;
            if (_stmt.isNull(_columnIndexOfMissionType)) {
               _tmpMissionType = null;
            } else {
               _tmpMissionType = _stmt.getText(_columnIndexOfMissionType);
            }

            String _tmpTierName;
            if (_stmt.isNull(_columnIndexOfTierName)) {
               _tmpTierName = null;
            } else {
               _tmpTierName = _stmt.getText(_columnIndexOfTierName);
            }

            // The popup flag is read in two steps to keep three states: NULL stays null, 0 becomes
            // FALSE and any other narrowed value becomes TRUE.
            Integer _isAlreadyShownValue;
            if (_stmt.isNull(_columnIndexOfIsAlreadyShownInPopup)) {
               _isAlreadyShownValue = null;
            } else {
               _isAlreadyShownValue = (int)_stmt.getLong(_columnIndexOfIsAlreadyShownInPopup);
            }

            // Boolean.valueOf hands back the shared TRUE or FALSE constants instead of creating a
            // new object for each row.
            Boolean _tmpIsAlreadyShownInPopup = _isAlreadyShownValue != null ? Boolean.valueOf(_isAlreadyShownValue.intValue() != 0) : null;
            // showingInPopupTime is a boxed Long, so unlike sentTime it can be absent, and when
            // present its full 64-bit value is kept.
            Long _tmpShowingInPopupTime;
            if (_stmt.isNull(_columnIndexOfShowingInPopupTime)) {
               _tmpShowingInPopupTime = null;
            } else {
               _tmpShowingInPopupTime = _stmt.getLong(_columnIndexOfShowingInPopupTime);
            }

            Integer _tmpCasinoPageId;
            if (_stmt.isNull(_columnIndexOfCasinoPageId)) {
               _tmpCasinoPageId = null;
            } else {
               _tmpCasinoPageId = (int)_stmt.getLong(_columnIndexOfCasinoPageId);
            }

            String _tmpSlugUrl;
            if (_stmt.isNull(_columnIndexOfSlugUrl)) {
               _tmpSlugUrl = null;
            } else {
               _tmpSlugUrl = _stmt.getText(_columnIndexOfSlugUrl);
            }

            String _tmpMissionName;
            if (_stmt.isNull(_columnIndexOfMissionName)) {
               _tmpMissionName = null;
            } else {
               _tmpMissionName = _stmt.getText(_columnIndexOfMissionName);
            }

            // typeUITab is non-nullable text and is read directly without an isNull test.
            String _tmpTypeUITab = _stmt.getText(_columnIndexOfTypeUITab);
            // Free-spin games are stored as text and decoded into a list; a null result triggers
            // the same abort as the other required conversions.
            String _freeSpinGamesText;
            if (_stmt.isNull(_columnIndexOfFreeSpinGames)) {
               _freeSpinGamesText = null;
            } else {
               _freeSpinGamesText = _stmt.getText(_columnIndexOfFreeSpinGames);
            }

            List _tmpFreeSpinGames = TypeConverters2.toFreeSpinGames(_freeSpinGamesText);
            if (_tmpFreeSpinGames == null) {
               throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.api.dto.response.FreeSpinGameUI>', but it was NULL.");
            }

            // Total price bounds are optional doubles, read the same way as the From/To ranges
            // above.
            Double _tmpMinTotalPrice;
            if (_stmt.isNull(_columnIndexOfMinTotalPrice)) {
               _tmpMinTotalPrice = null;
            } else {
               _tmpMinTotalPrice = _stmt.getDouble(_columnIndexOfMinTotalPrice);
            }

            Double _tmpMaxTotalPrice;
            if (_stmt.isNull(_columnIndexOfMaxTotalPrice)) {
               _tmpMaxTotalPrice = null;
            } else {
               _tmpMaxTotalPrice = _stmt.getDouble(_columnIndexOfMaxTotalPrice);
            }

            // The constructor is called positionally with fifty-one values in the same order as
            // the column lookups. Adding, removing or reordering a column means changing the
            // lookup, the read and this argument list together; otherwise values land in the wrong
            // fields, silently whenever neighbouring parameters share a type.
            _result.add(new NotificationModel(_tmpId, _tmpCasinoPromotionId, _tmpBulkId, _tmpAccountId, _tmpAcceptDeadline, _tmpExpireDeadline, _tmpHeadline, _tmpBody, _tmpSentTime, _tmpAmount, _tmpCurrency, _tmpCompanyId, _tmpCompanyIds, _tmpMarketId, _tmpMarketIds, _tmpBetshopId, _tmpBetshopIds, _tmpScheduledTime, _tmpMinPricePerItemFrom, _tmpMinPricePerItemTo, _tmpMinNumberOfWinnerItemsFrom, _tmpMinNumberOfWinnerItemsTo, _tmpMaxPayoutFrom, _tmpMaxPayoutTo, _tmpPayinFrom, _tmpPayinTo, _tmpNumberOfCombinationsFrom, _tmpNumberOfCombinationsTo, _tmpStatus, _tmpCancelTime, _tmpIsPending, _tmpAttachment, _tmpDefinitionId, _tmpName, _tmpActive, _tmpHidden, _tmpType, _tmpMissionId, _tmpTier, _tmpPoints, _tmpMissionType, _tmpTierName, _tmpIsAlreadyShownInPopup, _tmpShowingInPopupTime, _tmpCasinoPageId, _tmpSlugUrl, _tmpMissionName, _tmpTypeUITab, _tmpFreeSpinGames, _tmpMinTotalPrice, _tmpMaxTotalPrice));
         }

         // Returned from inside try, so the finally block closes the statement after the list is
         // complete and before control reaches the caller.
         return _result;
      } finally {
         // Runs on normal return and on any exception from stepping, reading or converting, so the
         // prepared statement is released on every path.
         _stmt.close();
      }
   }

   /**
    * Same row-to-model mapping as loadAllNotifications, but the WHERE clause keeps only rows whose
    * status equals NEW or PENDING. A NULL status compares as unknown in SQL and is left out, as is
    * any other value. The mapping after the query matches the unfiltered method line for line, so
    * a change to the model or columns has to be made in this method, in loadAllNotifications and
    * in the default branch of invoke().
    */
   private final Object loadPendingNotifications(Object connection) {
      DatabaseDaoHolder dao = this.database;
      // Both status values are literals inside the SQL text, so no arguments are bound before the
      // first step.
      String _sql = "SELECT * FROM notification where status = 'NEW' or status = 'PENDING'";
      SQLiteStatement _stmt = ((SQLiteConnection) connection).prepare(_sql);

      try {
         // Positions come from this filtered statement; with SELECT * its columns are the full
         // table's, so the same names resolve here.
         int _columnIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
         int _columnIndexOfCasinoPromotionId = SQLiteStatementUtil.getColumnIndex(_stmt, "casinoPromotionId");
         int _columnIndexOfBulkId = SQLiteStatementUtil.getColumnIndex(_stmt, "bulkId");
         int _columnIndexOfAccountId = SQLiteStatementUtil.getColumnIndex(_stmt, "accountId");
         int _columnIndexOfAcceptDeadline = SQLiteStatementUtil.getColumnIndex(_stmt, "acceptDeadline");
         int _columnIndexOfExpireDeadline = SQLiteStatementUtil.getColumnIndex(_stmt, "expireDeadline");
         int _columnIndexOfHeadline = SQLiteStatementUtil.getColumnIndex(_stmt, "headline");
         int _columnIndexOfBody = SQLiteStatementUtil.getColumnIndex(_stmt, "body");
         int _columnIndexOfSentTime = SQLiteStatementUtil.getColumnIndex(_stmt, "sentTime");
         int _columnIndexOfAmount = SQLiteStatementUtil.getColumnIndex(_stmt, "amount");
         int _columnIndexOfCurrency = SQLiteStatementUtil.getColumnIndex(_stmt, "currency");
         int _columnIndexOfCompanyId = SQLiteStatementUtil.getColumnIndex(_stmt, "companyId");
         int _columnIndexOfCompanyIds = SQLiteStatementUtil.getColumnIndex(_stmt, "companyIds");
         int _columnIndexOfMarketId = SQLiteStatementUtil.getColumnIndex(_stmt, "marketId");
         int _columnIndexOfMarketIds = SQLiteStatementUtil.getColumnIndex(_stmt, "marketIds");
         int _columnIndexOfBetshopId = SQLiteStatementUtil.getColumnIndex(_stmt, "betshopId");
         int _columnIndexOfBetshopIds = SQLiteStatementUtil.getColumnIndex(_stmt, "betshopIds");
         int _columnIndexOfScheduledTime = SQLiteStatementUtil.getColumnIndex(_stmt, "scheduledTime");
         int _columnIndexOfMinPricePerItemFrom = SQLiteStatementUtil.getColumnIndex(_stmt, "minPricePerItemFrom");
         int _columnIndexOfMinPricePerItemTo = SQLiteStatementUtil.getColumnIndex(_stmt, "minPricePerItemTo");
         int _columnIndexOfMinNumberOfWinnerItemsFrom = SQLiteStatementUtil.getColumnIndex(_stmt, "minNumberOfWinnerItemsFrom");
         int _columnIndexOfMinNumberOfWinnerItemsTo = SQLiteStatementUtil.getColumnIndex(_stmt, "minNumberOfWinnerItemsTo");
         int _columnIndexOfMaxPayoutFrom = SQLiteStatementUtil.getColumnIndex(_stmt, "maxPayoutFrom");
         int _columnIndexOfMaxPayoutTo = SQLiteStatementUtil.getColumnIndex(_stmt, "maxPayoutTo");
         int _columnIndexOfPayinFrom = SQLiteStatementUtil.getColumnIndex(_stmt, "payinFrom");
         int _columnIndexOfPayinTo = SQLiteStatementUtil.getColumnIndex(_stmt, "payinTo");
         int _columnIndexOfNumberOfCombinationsFrom = SQLiteStatementUtil.getColumnIndex(_stmt, "numberOfCombinationsFrom");
         int _columnIndexOfNumberOfCombinationsTo = SQLiteStatementUtil.getColumnIndex(_stmt, "numberOfCombinationsTo");
         int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndex(_stmt, "status");
         int _columnIndexOfCancelTime = SQLiteStatementUtil.getColumnIndex(_stmt, "cancelTime");
         int _columnIndexOfIsPending = SQLiteStatementUtil.getColumnIndex(_stmt, "isPending");
         int _columnIndexOfAttachment = SQLiteStatementUtil.getColumnIndex(_stmt, "attachment");
         int _columnIndexOfDefinitionId = SQLiteStatementUtil.getColumnIndex(_stmt, "definitionId");
         int _columnIndexOfName = SQLiteStatementUtil.getColumnIndex(_stmt, "name");
         int _columnIndexOfActive = SQLiteStatementUtil.getColumnIndex(_stmt, "active");
         int _columnIndexOfHidden = SQLiteStatementUtil.getColumnIndex(_stmt, "hidden");
         int _columnIndexOfType = SQLiteStatementUtil.getColumnIndex(_stmt, "type");
         int _columnIndexOfMissionId = SQLiteStatementUtil.getColumnIndex(_stmt, "missionId");
         int _columnIndexOfTier = SQLiteStatementUtil.getColumnIndex(_stmt, "tier");
         int _columnIndexOfPoints = SQLiteStatementUtil.getColumnIndex(_stmt, "points");
         int _columnIndexOfMissionType = SQLiteStatementUtil.getColumnIndex(_stmt, "missionType");
         int _columnIndexOfTierName = SQLiteStatementUtil.getColumnIndex(_stmt, "tierName");
         int _columnIndexOfIsAlreadyShownInPopup = SQLiteStatementUtil.getColumnIndex(_stmt, "isAlreadyShownInPopup");
         int _columnIndexOfShowingInPopupTime = SQLiteStatementUtil.getColumnIndex(_stmt, "showingInPopupTime");
         int _columnIndexOfCasinoPageId = SQLiteStatementUtil.getColumnIndex(_stmt, "casinoPageId");
         int _columnIndexOfSlugUrl = SQLiteStatementUtil.getColumnIndex(_stmt, "slugUrl");
         int _columnIndexOfMissionName = SQLiteStatementUtil.getColumnIndex(_stmt, "missionName");
         int _columnIndexOfTypeUITab = SQLiteStatementUtil.getColumnIndex(_stmt, "typeUITab");
         int _columnIndexOfFreeSpinGames = SQLiteStatementUtil.getColumnIndex(_stmt, "freeSpinGames");
         int _columnIndexOfMinTotalPrice = SQLiteStatementUtil.getColumnIndex(_stmt, "minTotalPrice");
         int _columnIndexOfMaxTotalPrice = SQLiteStatementUtil.getColumnIndex(_stmt, "maxTotalPrice");
         // Stays empty when no row has a matching status, which is a normal outcome and not an
         // error.
         List _result = new ArrayList();

         // Only rows that passed the status filter reach this loop, and each one is mapped field
         // by field exactly as in the unfiltered method.
         while(_stmt.step()) {
            String _tmpId = _stmt.getText(_columnIndexOfId);
            Integer _tmpCasinoPromotionId;
            if (_stmt.isNull(_columnIndexOfCasinoPromotionId)) {
               _tmpCasinoPromotionId = null;
            } else {
               _tmpCasinoPromotionId = (int)_stmt.getLong(_columnIndexOfCasinoPromotionId);
            }

            String _tmpBulkId;
            if (_stmt.isNull(_columnIndexOfBulkId)) {
               _tmpBulkId = null;
            } else {
               _tmpBulkId = _stmt.getText(_columnIndexOfBulkId);
            }

            // Same long-to-int narrowing as before; a value above 2147483647 wraps, so 2147483648
            // becomes -2147483648.
            int _tmpAccountId = (int)_stmt.getLong(_columnIndexOfAccountId);
            long _tmpAcceptDeadline = _stmt.getLong(_columnIndexOfAcceptDeadline);
            long _tmpExpireDeadline = _stmt.getLong(_columnIndexOfExpireDeadline);
            String _tmpHeadline = _stmt.getText(_columnIndexOfHeadline);
            String _tmpBody = _stmt.getText(_columnIndexOfBody);
            long _tmpSentTime = _stmt.getLong(_columnIndexOfSentTime);
            double _tmpAmount = _stmt.getDouble(_columnIndexOfAmount);
            String _currencyText;
            if (_stmt.isNull(_columnIndexOfCurrency)) {
               _currencyText = null;
            } else {
               _currencyText = _stmt.getText(_columnIndexOfCurrency);
            }

            TypeConverters2 converter = dao.converter;
            // Currency decoding is required here too, and a null result throws away every pending
            // row mapped so far.
            CurrencyModel _tmpCurrency = TypeConverters2.toCurrencyModel(_currencyText);
            if (_tmpCurrency == null) {
               throw new IllegalStateException("Expected NON-NULL 'be.evvaria.meridianbet.core.room.model.CurrencyModel', but it was NULL.");
            }

            int _tmpCompanyId = (int)_stmt.getLong(_columnIndexOfCompanyId);
            String _companyIdsText;
            if (_stmt.isNull(_columnIndexOfCompanyIds)) {
               _companyIdsText = null;
            } else {
               _companyIdsText = _stmt.getText(_columnIndexOfCompanyIds);
            }

            // Each id list must decode to a non-null list; one row with an undecodable list stops
            // the whole filtered query.
            List _tmpCompanyIds = TypeConverters2.toIntList(_companyIdsText);
            if (_tmpCompanyIds == null) {
               throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.Int>', but it was NULL.");
            }

            int _tmpMarketId = (int)_stmt.getLong(_columnIndexOfMarketId);
            String _marketIdsText;
            if (_stmt.isNull(_columnIndexOfMarketIds)) {
               _marketIdsText = null;
            } else {
               _marketIdsText = _stmt.getText(_columnIndexOfMarketIds);
            }

            List _tmpMarketIds = TypeConverters2.toIntList(_marketIdsText);
            if (_tmpMarketIds == null) {
               throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.Int>', but it was NULL.");
            }

            int _tmpBetshopId = (int)_stmt.getLong(_columnIndexOfBetshopId);
            String _betshopIdsText;
            if (_stmt.isNull(_columnIndexOfBetshopIds)) {
               _betshopIdsText = null;
            } else {
               _betshopIdsText = _stmt.getText(_columnIndexOfBetshopIds);
            }

            List _tmpBetshopIds = TypeConverters2.toIntList(_betshopIdsText);
            if (_tmpBetshopIds == null) {
               throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.Int>', but it was NULL.");
            }

            long _tmpScheduledTime = _stmt.getLong(_columnIndexOfScheduledTime);
            // Range bounds keep their null state independently for each From and To column.
            Double _tmpMinPricePerItemFrom;
            if (_stmt.isNull(_columnIndexOfMinPricePerItemFrom)) {
               _tmpMinPricePerItemFrom = null;
            } else {
               _tmpMinPricePerItemFrom = _stmt.getDouble(_columnIndexOfMinPricePerItemFrom);
            }

            Double _tmpMinPricePerItemTo;
            if (_stmt.isNull(_columnIndexOfMinPricePerItemTo)) {
               _tmpMinPricePerItemTo = null;
            } else {
               _tmpMinPricePerItemTo = _stmt.getDouble(_columnIndexOfMinPricePerItemTo);
            }

            Integer _tmpMinNumberOfWinnerItemsFrom;
            if (_stmt.isNull(_columnIndexOfMinNumberOfWinnerItemsFrom)) {
               _tmpMinNumberOfWinnerItemsFrom = null;
            } else {
               _tmpMinNumberOfWinnerItemsFrom = (int)_stmt.getLong(_columnIndexOfMinNumberOfWinnerItemsFrom);
            }

            Integer _tmpMinNumberOfWinnerItemsTo;
            if (_stmt.isNull(_columnIndexOfMinNumberOfWinnerItemsTo)) {
               _tmpMinNumberOfWinnerItemsTo = null;
            } else {
               _tmpMinNumberOfWinnerItemsTo = (int)_stmt.getLong(_columnIndexOfMinNumberOfWinnerItemsTo);
            }

            Double _tmpMaxPayoutFrom;
            if (_stmt.isNull(_columnIndexOfMaxPayoutFrom)) {
               _tmpMaxPayoutFrom = null;
            } else {
               _tmpMaxPayoutFrom = _stmt.getDouble(_columnIndexOfMaxPayoutFrom);
            }

            Double _tmpMaxPayoutTo;
            if (_stmt.isNull(_columnIndexOfMaxPayoutTo)) {
               _tmpMaxPayoutTo = null;
            } else {
               _tmpMaxPayoutTo = _stmt.getDouble(_columnIndexOfMaxPayoutTo);
            }

            Double _tmpPayinFrom;
            if (_stmt.isNull(_columnIndexOfPayinFrom)) {
               _tmpPayinFrom = null;
            } else {
               _tmpPayinFrom = _stmt.getDouble(_columnIndexOfPayinFrom);
            }

            Double _tmpPayinTo;
            if (_stmt.isNull(_columnIndexOfPayinTo)) {
               _tmpPayinTo = null;
            } else {
               _tmpPayinTo = _stmt.getDouble(_columnIndexOfPayinTo);
            }

            Integer _tmpNumberOfCombinationsFrom;
            if (_stmt.isNull(_columnIndexOfNumberOfCombinationsFrom)) {
               _tmpNumberOfCombinationsFrom = null;
            } else {
               _tmpNumberOfCombinationsFrom = (int)_stmt.getLong(_columnIndexOfNumberOfCombinationsFrom);
            }

            Integer _tmpNumberOfCombinationsTo;
            if (_stmt.isNull(_columnIndexOfNumberOfCombinationsTo)) {
               _tmpNumberOfCombinationsTo = null;
            } else {
               _tmpNumberOfCombinationsTo = (int)_stmt.getLong(_columnIndexOfNumberOfCombinationsTo);
            }

            // status is still read as text even though the query already filtered on it, so each
            // returned model carries the value that matched the filter.
            String _tmpStatus = _stmt.getText(_columnIndexOfStatus);
            long _tmpCancelTime = _stmt.getLong(_columnIndexOfCancelTime);
            // isPending is a separate stored flag; this method filters only on status, so rows
            // whose isPending reads false can still be returned.
            boolean _tmpIsPending = (int)_stmt.getLong(_columnIndexOfIsPending) != 0;
            String _tmpAttachment = _stmt.getText(_columnIndexOfAttachment);
            String _tmpDefinitionId = _stmt.getText(_columnIndexOfDefinitionId);
            String _tmpName = _stmt.getText(_columnIndexOfName);
            boolean _tmpActive = (int)_stmt.getLong(_columnIndexOfActive) != 0;
            boolean _tmpHidden = (int)_stmt.getLong(_columnIndexOfHidden) != 0;
            String _tmpType = _stmt.getText(_columnIndexOfType);
            Integer _tmpMissionId;
            if (_stmt.isNull(_columnIndexOfMissionId)) {
               _tmpMissionId = null;
            } else {
               _tmpMissionId = (int)_stmt.getLong(_columnIndexOfMissionId);
            }

            String _tmpTier;
            if (_stmt.isNull(_columnIndexOfTier)) {
               _tmpTier = null;
            } else {
               _tmpTier = _stmt.getText(_columnIndexOfTier);
            }

            Integer _tmpPoints;
            if (_stmt.isNull(_columnIndexOfPoints)) {
               _tmpPoints = null;
            } else {
               _tmpPoints = (int)_stmt.getLong(_columnIndexOfPoints);
            }

            String _tmpMissionType;
            if (_stmt.isNull(_columnIndexOfMissionType)) {
               _tmpMissionType = null;
            } else {
               _tmpMissionType = _stmt.getText(_columnIndexOfMissionType);
            }

            String _tmpTierName;
            if (_stmt.isNull(_columnIndexOfTierName)) {
               _tmpTierName = null;
            } else {
               _tmpTierName = _stmt.getText(_columnIndexOfTierName);
            }

            // Popup flag keeps its three states here too: null, false or true.
            Integer _isAlreadyShownValue;
            if (_stmt.isNull(_columnIndexOfIsAlreadyShownInPopup)) {
               _isAlreadyShownValue = null;
            } else {
               _isAlreadyShownValue = (int)_stmt.getLong(_columnIndexOfIsAlreadyShownInPopup);
            }

            Boolean _tmpIsAlreadyShownInPopup = _isAlreadyShownValue != null ? Boolean.valueOf(_isAlreadyShownValue.intValue() != 0) : null;
            Long _tmpShowingInPopupTime;
            if (_stmt.isNull(_columnIndexOfShowingInPopupTime)) {
               _tmpShowingInPopupTime = null;
            } else {
               _tmpShowingInPopupTime = _stmt.getLong(_columnIndexOfShowingInPopupTime);
            }

            Integer _tmpCasinoPageId;
            if (_stmt.isNull(_columnIndexOfCasinoPageId)) {
               _tmpCasinoPageId = null;
            } else {
               _tmpCasinoPageId = (int)_stmt.getLong(_columnIndexOfCasinoPageId);
            }

            String _tmpSlugUrl;
            if (_stmt.isNull(_columnIndexOfSlugUrl)) {
               _tmpSlugUrl = null;
            } else {
               _tmpSlugUrl = _stmt.getText(_columnIndexOfSlugUrl);
            }

            String _tmpMissionName;
            if (_stmt.isNull(_columnIndexOfMissionName)) {
               _tmpMissionName = null;
            } else {
               _tmpMissionName = _stmt.getText(_columnIndexOfMissionName);
            }

            String _tmpTypeUITab = _stmt.getText(_columnIndexOfTypeUITab);
            String _freeSpinGamesText;
            if (_stmt.isNull(_columnIndexOfFreeSpinGames)) {
               _freeSpinGamesText = null;
            } else {
               _freeSpinGamesText = _stmt.getText(_columnIndexOfFreeSpinGames);
            }

            // The free-spin list must decode for every returned row, or the filtered load fails as
            // a whole.
            List _tmpFreeSpinGames = TypeConverters2.toFreeSpinGames(_freeSpinGamesText);
            if (_tmpFreeSpinGames == null) {
               throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.api.dto.response.FreeSpinGameUI>', but it was NULL.");
            }

            Double _tmpMinTotalPrice;
            if (_stmt.isNull(_columnIndexOfMinTotalPrice)) {
               _tmpMinTotalPrice = null;
            } else {
               _tmpMinTotalPrice = _stmt.getDouble(_columnIndexOfMinTotalPrice);
            }

            Double _tmpMaxTotalPrice;
            if (_stmt.isNull(_columnIndexOfMaxTotalPrice)) {
               _tmpMaxTotalPrice = null;
            } else {
               _tmpMaxTotalPrice = _stmt.getDouble(_columnIndexOfMaxTotalPrice);
            }

            // Argument order must stay in step with the NotificationModel constructor and with the
            // other two mapping blocks in this class.
            _result.add(new NotificationModel(_tmpId, _tmpCasinoPromotionId, _tmpBulkId, _tmpAccountId, _tmpAcceptDeadline, _tmpExpireDeadline, _tmpHeadline, _tmpBody, _tmpSentTime, _tmpAmount, _tmpCurrency, _tmpCompanyId, _tmpCompanyIds, _tmpMarketId, _tmpMarketIds, _tmpBetshopId, _tmpBetshopIds, _tmpScheduledTime, _tmpMinPricePerItemFrom, _tmpMinPricePerItemTo, _tmpMinNumberOfWinnerItemsFrom, _tmpMinNumberOfWinnerItemsTo, _tmpMaxPayoutFrom, _tmpMaxPayoutTo, _tmpPayinFrom, _tmpPayinTo, _tmpNumberOfCombinationsFrom, _tmpNumberOfCombinationsTo, _tmpStatus, _tmpCancelTime, _tmpIsPending, _tmpAttachment, _tmpDefinitionId, _tmpName, _tmpActive, _tmpHidden, _tmpType, _tmpMissionId, _tmpTier, _tmpPoints, _tmpMissionType, _tmpTierName, _tmpIsAlreadyShownInPopup, _tmpShowingInPopupTime, _tmpCasinoPageId, _tmpSlugUrl, _tmpMissionName, _tmpTypeUITab, _tmpFreeSpinGames, _tmpMinTotalPrice, _tmpMaxTotalPrice));
         }

         // The list holds only status-filtered rows; returning from inside try still runs the
         // closing finally.
         return _result;
      } finally {
         // Closes the filtered statement on both normal return and exception.
         _stmt.close();
      }
   }

   /**
    * Entry point for callers that pass a connection and expect a list back. Kind 0 goes to the
    * unfiltered method and kind 1 to the status-filtered one. Every other value, negatives
    * included, runs the status-filtered query written out inline in the default branch, so kind 2
    * or -1 returns the same rows as kind 1.
    */
   @Override
   public final Object invoke(Object connection) {
      switch (this.kind) {
         case 0:
            return this.loadAllNotifications(connection);
         case 1:
            return this.loadPendingNotifications(connection);
         default: {
            // This branch reads the holder and prepares its own statement; it shares no state with
            // either helper method.
            DatabaseDaoHolder dao = this.database;
            // Same status filter text as the kind 1 path.
            String _sql = "SELECT * FROM notification where status = 'NEW' or status = 'PENDING'";
            SQLiteStatement _stmt = ((SQLiteConnection) connection).prepare(_sql);

            // The try starts right after prepare, so a failure anywhere in mapping still reaches
            // the closing finally below.
            try {
               // Column positions are looked up again on this statement; nothing is shared with
               // the helpers, because every call prepares a new statement.
               int _columnIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
               int _columnIndexOfCasinoPromotionId = SQLiteStatementUtil.getColumnIndex(_stmt, "casinoPromotionId");
               int _columnIndexOfBulkId = SQLiteStatementUtil.getColumnIndex(_stmt, "bulkId");
               int _columnIndexOfAccountId = SQLiteStatementUtil.getColumnIndex(_stmt, "accountId");
               int _columnIndexOfAcceptDeadline = SQLiteStatementUtil.getColumnIndex(_stmt, "acceptDeadline");
               int _columnIndexOfExpireDeadline = SQLiteStatementUtil.getColumnIndex(_stmt, "expireDeadline");
               int _columnIndexOfHeadline = SQLiteStatementUtil.getColumnIndex(_stmt, "headline");
               int _columnIndexOfBody = SQLiteStatementUtil.getColumnIndex(_stmt, "body");
               int _columnIndexOfSentTime = SQLiteStatementUtil.getColumnIndex(_stmt, "sentTime");
               int _columnIndexOfAmount = SQLiteStatementUtil.getColumnIndex(_stmt, "amount");
               int _columnIndexOfCurrency = SQLiteStatementUtil.getColumnIndex(_stmt, "currency");
               int _columnIndexOfCompanyId = SQLiteStatementUtil.getColumnIndex(_stmt, "companyId");
               int _columnIndexOfCompanyIds = SQLiteStatementUtil.getColumnIndex(_stmt, "companyIds");
               int _columnIndexOfMarketId = SQLiteStatementUtil.getColumnIndex(_stmt, "marketId");
               int _columnIndexOfMarketIds = SQLiteStatementUtil.getColumnIndex(_stmt, "marketIds");
               int _columnIndexOfBetshopId = SQLiteStatementUtil.getColumnIndex(_stmt, "betshopId");
               int _columnIndexOfBetshopIds = SQLiteStatementUtil.getColumnIndex(_stmt, "betshopIds");
               int _columnIndexOfScheduledTime = SQLiteStatementUtil.getColumnIndex(_stmt, "scheduledTime");
               int _columnIndexOfMinPricePerItemFrom = SQLiteStatementUtil.getColumnIndex(_stmt, "minPricePerItemFrom");
               int _columnIndexOfMinPricePerItemTo = SQLiteStatementUtil.getColumnIndex(_stmt, "minPricePerItemTo");
               int _columnIndexOfMinNumberOfWinnerItemsFrom = SQLiteStatementUtil.getColumnIndex(_stmt, "minNumberOfWinnerItemsFrom");
               int _columnIndexOfMinNumberOfWinnerItemsTo = SQLiteStatementUtil.getColumnIndex(_stmt, "minNumberOfWinnerItemsTo");
               int _columnIndexOfMaxPayoutFrom = SQLiteStatementUtil.getColumnIndex(_stmt, "maxPayoutFrom");
               int _columnIndexOfMaxPayoutTo = SQLiteStatementUtil.getColumnIndex(_stmt, "maxPayoutTo");
               int _columnIndexOfPayinFrom = SQLiteStatementUtil.getColumnIndex(_stmt, "payinFrom");
               int _columnIndexOfPayinTo = SQLiteStatementUtil.getColumnIndex(_stmt, "payinTo");
               int _columnIndexOfNumberOfCombinationsFrom = SQLiteStatementUtil.getColumnIndex(_stmt, "numberOfCombinationsFrom");
               int _columnIndexOfNumberOfCombinationsTo = SQLiteStatementUtil.getColumnIndex(_stmt, "numberOfCombinationsTo");
               int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndex(_stmt, "status");
               int _columnIndexOfCancelTime = SQLiteStatementUtil.getColumnIndex(_stmt, "cancelTime");
               int _columnIndexOfIsPending = SQLiteStatementUtil.getColumnIndex(_stmt, "isPending");
               int _columnIndexOfAttachment = SQLiteStatementUtil.getColumnIndex(_stmt, "attachment");
               int _columnIndexOfDefinitionId = SQLiteStatementUtil.getColumnIndex(_stmt, "definitionId");
               int _columnIndexOfName = SQLiteStatementUtil.getColumnIndex(_stmt, "name");
               int _columnIndexOfActive = SQLiteStatementUtil.getColumnIndex(_stmt, "active");
               int _columnIndexOfHidden = SQLiteStatementUtil.getColumnIndex(_stmt, "hidden");
               int _columnIndexOfType = SQLiteStatementUtil.getColumnIndex(_stmt, "type");
               int _columnIndexOfMissionId = SQLiteStatementUtil.getColumnIndex(_stmt, "missionId");
               int _columnIndexOfTier = SQLiteStatementUtil.getColumnIndex(_stmt, "tier");
               int _columnIndexOfPoints = SQLiteStatementUtil.getColumnIndex(_stmt, "points");
               int _columnIndexOfMissionType = SQLiteStatementUtil.getColumnIndex(_stmt, "missionType");
               int _columnIndexOfTierName = SQLiteStatementUtil.getColumnIndex(_stmt, "tierName");
               int _columnIndexOfIsAlreadyShownInPopup = SQLiteStatementUtil.getColumnIndex(_stmt, "isAlreadyShownInPopup");
               int _columnIndexOfShowingInPopupTime = SQLiteStatementUtil.getColumnIndex(_stmt, "showingInPopupTime");
               int _columnIndexOfCasinoPageId = SQLiteStatementUtil.getColumnIndex(_stmt, "casinoPageId");
               int _columnIndexOfSlugUrl = SQLiteStatementUtil.getColumnIndex(_stmt, "slugUrl");
               int _columnIndexOfMissionName = SQLiteStatementUtil.getColumnIndex(_stmt, "missionName");
               int _columnIndexOfTypeUITab = SQLiteStatementUtil.getColumnIndex(_stmt, "typeUITab");
               int _columnIndexOfFreeSpinGames = SQLiteStatementUtil.getColumnIndex(_stmt, "freeSpinGames");
               int _columnIndexOfMinTotalPrice = SQLiteStatementUtil.getColumnIndex(_stmt, "minTotalPrice");
               int _columnIndexOfMaxTotalPrice = SQLiteStatementUtil.getColumnIndex(_stmt, "maxTotalPrice");
               // Collects the models built in this branch only.
               List _result = new ArrayList();

               // Stepping ends on the first false from step(); a conversion error leaves the loop
               // early and nothing is returned.
               while(_stmt.step()) {
                  String _tmpId = _stmt.getText(_columnIndexOfId);
                  Integer _tmpCasinoPromotionId;
                  if (_stmt.isNull(_columnIndexOfCasinoPromotionId)) {
                     _tmpCasinoPromotionId = null;
                  } else {
                     _tmpCasinoPromotionId = (int)_stmt.getLong(_columnIndexOfCasinoPromotionId);
                  }

                  String _tmpBulkId;
                  if (_stmt.isNull(_columnIndexOfBulkId)) {
                     _tmpBulkId = null;
                  } else {
                     _tmpBulkId = _stmt.getText(_columnIndexOfBulkId);
                  }

                  // Non-nullable integer columns are narrowed with the same int cast as in the
                  // helpers.
                  int _tmpAccountId = (int)_stmt.getLong(_columnIndexOfAccountId);
                  long _tmpAcceptDeadline = _stmt.getLong(_columnIndexOfAcceptDeadline);
                  long _tmpExpireDeadline = _stmt.getLong(_columnIndexOfExpireDeadline);
                  String _tmpHeadline = _stmt.getText(_columnIndexOfHeadline);
                  String _tmpBody = _stmt.getText(_columnIndexOfBody);
                  long _tmpSentTime = _stmt.getLong(_columnIndexOfSentTime);
                  double _tmpAmount = _stmt.getDouble(_columnIndexOfAmount);
                  String _currencyText;
                  if (_stmt.isNull(_columnIndexOfCurrency)) {
                     _currencyText = null;
                  } else {
                     _currencyText = _stmt.getText(_columnIndexOfCurrency);
                  }

                  TypeConverters2 converter = dao.converter;
                  // Converter calls are static, as in both helper methods.
                  CurrencyModel _tmpCurrency = TypeConverters2.toCurrencyModel(_currencyText);
                  // A null currency result aborts this branch just as it does the helpers.
                  if (_tmpCurrency == null) {
                     throw new IllegalStateException("Expected NON-NULL 'be.evvaria.meridianbet.core.room.model.CurrencyModel', but it was NULL.");
                  }

                  int _tmpCompanyId = (int)_stmt.getLong(_columnIndexOfCompanyId);
                  String _companyIdsText;
                  if (_stmt.isNull(_columnIndexOfCompanyIds)) {
                     _companyIdsText = null;
                  } else {
                     _companyIdsText = _stmt.getText(_columnIndexOfCompanyIds);
                  }

                  // companyIds, marketIds and betshopIds are each required to decode to a non-null
                  // list.
                  List _tmpCompanyIds = TypeConverters2.toIntList(_companyIdsText);
                  if (_tmpCompanyIds == null) {
                     throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.Int>', but it was NULL.");
                  }

                  int _tmpMarketId = (int)_stmt.getLong(_columnIndexOfMarketId);
                  String _marketIdsText;
                  if (_stmt.isNull(_columnIndexOfMarketIds)) {
                     _marketIdsText = null;
                  } else {
                     _marketIdsText = _stmt.getText(_columnIndexOfMarketIds);
                  }

                  List _tmpMarketIds = TypeConverters2.toIntList(_marketIdsText);
                  if (_tmpMarketIds == null) {
                     throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.Int>', but it was NULL.");
                  }

                  int _tmpBetshopId = (int)_stmt.getLong(_columnIndexOfBetshopId);
                  String _betshopIdsText;
                  if (_stmt.isNull(_columnIndexOfBetshopIds)) {
                     _betshopIdsText = null;
                  } else {
                     _betshopIdsText = _stmt.getText(_columnIndexOfBetshopIds);
                  }

                  List _tmpBetshopIds = TypeConverters2.toIntList(_betshopIdsText);
                  if (_tmpBetshopIds == null) {
                     throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.Int>', but it was NULL.");
                  }

                  long _tmpScheduledTime = _stmt.getLong(_columnIndexOfScheduledTime);
                  // Optional bounds keep SQL NULL as null, each column on its own.
                  Double _tmpMinPricePerItemFrom;
                  if (_stmt.isNull(_columnIndexOfMinPricePerItemFrom)) {
                     _tmpMinPricePerItemFrom = null;
                  } else {
                     _tmpMinPricePerItemFrom = _stmt.getDouble(_columnIndexOfMinPricePerItemFrom);
                  }

                  Double _tmpMinPricePerItemTo;
                  if (_stmt.isNull(_columnIndexOfMinPricePerItemTo)) {
                     _tmpMinPricePerItemTo = null;
                  } else {
                     _tmpMinPricePerItemTo = _stmt.getDouble(_columnIndexOfMinPricePerItemTo);
                  }

                  Integer _tmpMinNumberOfWinnerItemsFrom;
                  if (_stmt.isNull(_columnIndexOfMinNumberOfWinnerItemsFrom)) {
                     _tmpMinNumberOfWinnerItemsFrom = null;
                  } else {
                     _tmpMinNumberOfWinnerItemsFrom = (int)_stmt.getLong(_columnIndexOfMinNumberOfWinnerItemsFrom);
                  }

                  Integer _tmpMinNumberOfWinnerItemsTo;
                  if (_stmt.isNull(_columnIndexOfMinNumberOfWinnerItemsTo)) {
                     _tmpMinNumberOfWinnerItemsTo = null;
                  } else {
                     _tmpMinNumberOfWinnerItemsTo = (int)_stmt.getLong(_columnIndexOfMinNumberOfWinnerItemsTo);
                  }

                  Double _tmpMaxPayoutFrom;
                  if (_stmt.isNull(_columnIndexOfMaxPayoutFrom)) {
                     _tmpMaxPayoutFrom = null;
                  } else {
                     _tmpMaxPayoutFrom = _stmt.getDouble(_columnIndexOfMaxPayoutFrom);
                  }

                  Double _tmpMaxPayoutTo;
                  if (_stmt.isNull(_columnIndexOfMaxPayoutTo)) {
                     _tmpMaxPayoutTo = null;
                  } else {
                     _tmpMaxPayoutTo = _stmt.getDouble(_columnIndexOfMaxPayoutTo);
                  }

                  Double _tmpPayinFrom;
                  if (_stmt.isNull(_columnIndexOfPayinFrom)) {
                     _tmpPayinFrom = null;
                  } else {
                     _tmpPayinFrom = _stmt.getDouble(_columnIndexOfPayinFrom);
                  }

                  Double _tmpPayinTo;
                  if (_stmt.isNull(_columnIndexOfPayinTo)) {
                     _tmpPayinTo = null;
                  } else {
                     _tmpPayinTo = _stmt.getDouble(_columnIndexOfPayinTo);
                  }

                  Integer _tmpNumberOfCombinationsFrom;
                  if (_stmt.isNull(_columnIndexOfNumberOfCombinationsFrom)) {
                     _tmpNumberOfCombinationsFrom = null;
                  } else {
                     _tmpNumberOfCombinationsFrom = (int)_stmt.getLong(_columnIndexOfNumberOfCombinationsFrom);
                  }

                  Integer _tmpNumberOfCombinationsTo;
                  if (_stmt.isNull(_columnIndexOfNumberOfCombinationsTo)) {
                     _tmpNumberOfCombinationsTo = null;
                  } else {
                     _tmpNumberOfCombinationsTo = (int)_stmt.getLong(_columnIndexOfNumberOfCombinationsTo);
                  }

                  // status is carried into the model unchanged.
                  String _tmpStatus = _stmt.getText(_columnIndexOfStatus);
                  long _tmpCancelTime = _stmt.getLong(_columnIndexOfCancelTime);
                  // Flags are compared with zero after narrowing to int.
                  boolean _tmpIsPending = (int)_stmt.getLong(_columnIndexOfIsPending) != 0;
                  String _tmpAttachment = _stmt.getText(_columnIndexOfAttachment);
                  String _tmpDefinitionId = _stmt.getText(_columnIndexOfDefinitionId);
                  String _tmpName = _stmt.getText(_columnIndexOfName);
                  boolean _tmpActive = (int)_stmt.getLong(_columnIndexOfActive) != 0;
                  boolean _tmpHidden = (int)_stmt.getLong(_columnIndexOfHidden) != 0;
                  String _tmpType = _stmt.getText(_columnIndexOfType);
                  Integer _tmpMissionId;
                  if (_stmt.isNull(_columnIndexOfMissionId)) {
                     _tmpMissionId = null;
                  } else {
                     _tmpMissionId = (int)_stmt.getLong(_columnIndexOfMissionId);
                  }

                  String _tmpTier;
                  if (_stmt.isNull(_columnIndexOfTier)) {
                     _tmpTier = null;
                  } else {
                     _tmpTier = _stmt.getText(_columnIndexOfTier);
                  }

                  Integer _tmpPoints;
                  if (_stmt.isNull(_columnIndexOfPoints)) {
                     _tmpPoints = null;
                  } else {
                     _tmpPoints = (int)_stmt.getLong(_columnIndexOfPoints);
                  }

                  String _tmpMissionType;
                  if (_stmt.isNull(_columnIndexOfMissionType)) {
                     _tmpMissionType = null;
                  } else {
                     _tmpMissionType = _stmt.getText(_columnIndexOfMissionType);
                  }

                  String _tmpTierName;
                  if (_stmt.isNull(_columnIndexOfTierName)) {
                     _tmpTierName = null;
                  } else {
                     _tmpTierName = _stmt.getText(_columnIndexOfTierName);
                  }

                  Integer _isAlreadyShownValue;
                  if (_stmt.isNull(_columnIndexOfIsAlreadyShownInPopup)) {
                     _isAlreadyShownValue = null;
                  } else {
                     _isAlreadyShownValue = (int)_stmt.getLong(_columnIndexOfIsAlreadyShownInPopup);
                  }

                  // Three-state popup flag: NULL gives null, zero gives FALSE, any other value
                  // gives TRUE.
                  Boolean _tmpIsAlreadyShownInPopup = _isAlreadyShownValue != null ? Boolean.valueOf(_isAlreadyShownValue.intValue() != 0) : null;
                  Long _tmpShowingInPopupTime;
                  if (_stmt.isNull(_columnIndexOfShowingInPopupTime)) {
                     _tmpShowingInPopupTime = null;
                  } else {
                     _tmpShowingInPopupTime = _stmt.getLong(_columnIndexOfShowingInPopupTime);
                  }

                  Integer _tmpCasinoPageId;
                  if (_stmt.isNull(_columnIndexOfCasinoPageId)) {
                     _tmpCasinoPageId = null;
                  } else {
                     _tmpCasinoPageId = (int)_stmt.getLong(_columnIndexOfCasinoPageId);
                  }

                  String _tmpSlugUrl;
                  if (_stmt.isNull(_columnIndexOfSlugUrl)) {
                     _tmpSlugUrl = null;
                  } else {
                     _tmpSlugUrl = _stmt.getText(_columnIndexOfSlugUrl);
                  }

                  String _tmpMissionName;
                  if (_stmt.isNull(_columnIndexOfMissionName)) {
                     _tmpMissionName = null;
                  } else {
                     _tmpMissionName = _stmt.getText(_columnIndexOfMissionName);
                  }

                  String _tmpTypeUITab = _stmt.getText(_columnIndexOfTypeUITab);
                  String _freeSpinGamesText;
                  if (_stmt.isNull(_columnIndexOfFreeSpinGames)) {
                     _freeSpinGamesText = null;
                  } else {
                     _freeSpinGamesText = _stmt.getText(_columnIndexOfFreeSpinGames);
                  }

                  // The free-spin list is required for every row in this branch as well.
                  List _tmpFreeSpinGames = TypeConverters2.toFreeSpinGames(_freeSpinGamesText);
                  if (_tmpFreeSpinGames == null) {
                     throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.api.dto.response.FreeSpinGameUI>', but it was NULL.");
                  }

                  Double _tmpMinTotalPrice;
                  if (_stmt.isNull(_columnIndexOfMinTotalPrice)) {
                     _tmpMinTotalPrice = null;
                  } else {
                     _tmpMinTotalPrice = _stmt.getDouble(_columnIndexOfMinTotalPrice);
                  }

                  Double _tmpMaxTotalPrice;
                  if (_stmt.isNull(_columnIndexOfMaxTotalPrice)) {
                     _tmpMaxTotalPrice = null;
                  } else {
                     _tmpMaxTotalPrice = _stmt.getDouble(_columnIndexOfMaxTotalPrice);
                  }

                  // Builds each model from the same fifty-one positional arguments as both
                  // helpers.
                  _result.add(new NotificationModel(_tmpId, _tmpCasinoPromotionId, _tmpBulkId, _tmpAccountId, _tmpAcceptDeadline, _tmpExpireDeadline, _tmpHeadline, _tmpBody, _tmpSentTime, _tmpAmount, _tmpCurrency, _tmpCompanyId, _tmpCompanyIds, _tmpMarketId, _tmpMarketIds, _tmpBetshopId, _tmpBetshopIds, _tmpScheduledTime, _tmpMinPricePerItemFrom, _tmpMinPricePerItemTo, _tmpMinNumberOfWinnerItemsFrom, _tmpMinNumberOfWinnerItemsTo, _tmpMaxPayoutFrom, _tmpMaxPayoutTo, _tmpPayinFrom, _tmpPayinTo, _tmpNumberOfCombinationsFrom, _tmpNumberOfCombinationsTo, _tmpStatus, _tmpCancelTime, _tmpIsPending, _tmpAttachment, _tmpDefinitionId, _tmpName, _tmpActive, _tmpHidden, _tmpType, _tmpMissionId, _tmpTier, _tmpPoints, _tmpMissionType, _tmpTierName, _tmpIsAlreadyShownInPopup, _tmpShowingInPopupTime, _tmpCasinoPageId, _tmpSlugUrl, _tmpMissionName, _tmpTypeUITab, _tmpFreeSpinGames, _tmpMinTotalPrice, _tmpMaxTotalPrice));
               }

               // Returned as Object, matching the raw Function1 invoke signature.
               return _result;
            } finally {
               // Releases the statement prepared in this branch on every exit path.
               _stmt.close();
            }
         }
      }
   }
}
