/*
 * Reads rows of the navigation_item table through an androidx.sqlite connection and maps each row
 * into a NavigationItemModel. An instance is bound at construction to a query number and a
 * LeagueCacheRepository. invoke receives the connection, picks the query by that number and
 * returns a list of models, or, for the favourite-leagues lookup, a single model or null. Every
 * branch follows the same steps: prepare the SQL, resolve all twenty-seven column indexes by name,
 * step through the rows converting each column, then close the statement in a finally block. The
 * flags column is the only one passed through TypeConverters2, which turns its stored text into a
 * list.
 */
package app.database2;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import be.evvaria.meridianbet.core.room.model.NavigationItemModel;

import converters.TypeConverters2;
import androidx.room.util.SQLiteStatementUtil;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Implements the Kotlin one-argument function type with raw Object types, so the caller hands it a
 * connection and must cast the result itself. The result is a List for every query number other
 * than 4, and a NavigationItemModel or null for 4.
 */
public final class NavigationItemQuery implements Function1 {

    /**
     * Chooses the branch in invoke: 0 is LEAGUE rows with a leagueId other than -1, 1 is tab rows
     * with index -1, 2 is positioned non-LEAGUE tab rows, 3 is rows with a category, 4 is the
     * favourite-leagues entry, and any other value is every row. The field is final, so one
     * instance always runs the same query.
     */
    public final int queryType;
    /**
     * Used only to call getConverters while decoding each row. The SQL itself runs on the
     * connection passed to invoke, not on this object.
     */
    public final LeagueCacheRepository database;

    /**
     * Stores both arguments without checks. A null database is not detected here but at the first
     * row decoded, when getConverters is called on it.
     */
    public NavigationItemQuery(LeagueCacheRepository database, int queryType) {
        this.queryType = queryType;
        this.database = database;
    }

        /**
         * Returns the navigation_item row whose internalUrl is the literal FAVOURITE-LEAGUES as a
         * NavigationItemModel, or null when no row matches. If several rows match, only the first
         * one SQLite yields is mapped; the rest are never stepped to and are dropped when the
         * statement closes.
         */
        private final Object queryFavoriteLeaguesItem(Object _connection) {
            LeagueCacheRepository dao = this.database;
            // The constant is written into the SQL text rather than bound as a parameter, so no
            // bind step is needed before the column lookups.
            final String sql = "SELECT * FROM navigation_item where internalUrl = 'FAVOURITE-LEAGUES'";
            // The raw Object parameter is cast here. Anything other than a SQLiteConnection fails
            // with ClassCastException before a statement exists, so there is nothing to close in
            // that case.
            SQLiteStatement _stmt = ((SQLiteConnection) _connection).prepare(sql);
            // Everything after prepare sits inside this try so that the finally close runs on
            // every path: returning a model, returning null, or throwing from a column lookup or
            // the flags check.
            try {
                // Room's helper maps a column name to its position in the result and throws if the
                // name is absent, so a table lacking any of these columns fails here before a row
                // is read. Resolving indexes once, ahead of stepping, keeps later reads
                // independent of where SELECT * places each column.
                final int _columnIndexOfItemId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemId");
                final int _columnIndexOfCaption = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "caption");
                final int _columnIndexOfImageSvg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageSvg");
                final int _columnIndexOfImagePdf = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imagePdf");
                final int _columnIndexOfIsTab = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isTab");
                final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
                final int _columnIndexOfSportId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sportId");
                final int _columnIndexOfRegionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "regionId");
                final int _columnIndexOfRegionIconName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "regionIconName");
                final int _columnIndexOfLeagueId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "leagueId");
                final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryId");
                final int _columnIndexOfCategoryOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryOrder");
                final int _columnIndexOfCategoryTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryTitle");
                final int _columnIndexOfCategoryDisplay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryDisplay");
                final int _columnIndexOfItemOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemOrder");
                final int _columnIndexOfIsVisible = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isVisible");
                final int _columnIndexOfInternalUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "internalUrl");
                final int _columnIndexOfExternalUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "externalUrl");
                final int _columnIndexOfPageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pageId");
                final int _columnIndexOfGameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gameId");
                final int _columnIndexOfCasinoPageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "casinoPageId");
                // The lookup uses the bare name index. Only SQL text needs backquotes around it,
                // because INDEX is an SQL keyword.
                final int _columnIndexOfIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "index");
                final int _columnIndexOfIsSelected = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSelected");
                final int _columnIndexOfIsPreselected = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPreselected");
                final int _columnIndexOfFlags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flags");
                // This is one of the nullable columns, so its value is read below only after an
                // isNull test.
                final int _columnIndexOfCountFavoriteLeagues = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "countFavoriteLeagues");
                final int _columnIndexOfTitleForFavoriteLeague = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "titleForFavoriteLeague");
                // Declared final and assigned exactly once in either branch below, so the compiler
                // guarantees the method cannot return without choosing between a model and null.
                final NavigationItemModel _result;
                // A single step moves to the first result row. True means a row is available;
                // false means the query matched nothing.
                if (_stmt.step()) {
                    final String _tmpItemId;
                    // Columns read with plain getText, like this one, have no isNull guard, unlike
                    // internalUrl, externalUrl and flags. The code treats them as always holding
                    // text.
                    _tmpItemId = _stmt.getText(_columnIndexOfItemId);
                    final String _tmpCaption;
                    _tmpCaption = _stmt.getText(_columnIndexOfCaption);
                    final String _tmpImageSvg;
                    _tmpImageSvg = _stmt.getText(_columnIndexOfImageSvg);
                    final String _tmpImagePdf;
                    _tmpImagePdf = _stmt.getText(_columnIndexOfImagePdf);
                    final boolean _tmpIsTab;
                    final int _tmp;
                    // SQLite has no boolean type, so isTab is read as an integer and any non-zero
                    // value counts as true: 1 gives true, 0 gives false, and a stored 2 would also
                    // give true. The same pattern decodes isVisible, isSelected and isPreselected.
                    _tmp = (int) _stmt.getLong(_columnIndexOfIsTab);
                    _tmpIsTab = _tmp != 0;
                    final String _tmpType;
                    _tmpType = _stmt.getText(_columnIndexOfType);
                    final int _tmpSportId;
                    // The 64-bit value is narrowed with an int cast, which keeps only the low 32
                    // bits, so a stored 4294967297 would come back as 1. The same cast applies to
                    // every int and Integer field in this row.
                    _tmpSportId = (int) (_stmt.getLong(_columnIndexOfSportId));
                    final int _tmpRegionId;
                    _tmpRegionId = (int) (_stmt.getLong(_columnIndexOfRegionId));
                    final String _tmpRegionIconName;
                    _tmpRegionIconName = _stmt.getText(_columnIndexOfRegionIconName);
                    final int _tmpLeagueId;
                    _tmpLeagueId = (int) (_stmt.getLong(_columnIndexOfLeagueId));
                    final String _tmpCategoryId;
                    _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId);
                    final int _tmpCategoryOrder;
                    _tmpCategoryOrder = (int) (_stmt.getLong(_columnIndexOfCategoryOrder));
                    final String _tmpCategoryTitle;
                    _tmpCategoryTitle = _stmt.getText(_columnIndexOfCategoryTitle);
                    final String _tmpCategoryDisplay;
                    _tmpCategoryDisplay = _stmt.getText(_columnIndexOfCategoryDisplay);
                    final int _tmpItemOrder;
                    _tmpItemOrder = (int) (_stmt.getLong(_columnIndexOfItemOrder));
                    final boolean _tmpIsVisible;
                    final int _tmp_1;
                    _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsVisible));
                    _tmpIsVisible = _tmp_1 != 0;
                    final String _tmpInternalUrl;
                    // internalUrl may be NULL, so it is tested with isNull first and passed on as
                    // a Java null instead of being read as text.
                    if (_stmt.isNull(_columnIndexOfInternalUrl)) {
                        _tmpInternalUrl = null;
                    } else {
                        _tmpInternalUrl = _stmt.getText(_columnIndexOfInternalUrl);
                    }
                    final String _tmpExternalUrl;
                    if (_stmt.isNull(_columnIndexOfExternalUrl)) {
                        _tmpExternalUrl = null;
                    } else {
                        _tmpExternalUrl = _stmt.getText(_columnIndexOfExternalUrl);
                    }
                    final int _tmpPageId;
                    _tmpPageId = (int) (_stmt.getLong(_columnIndexOfPageId));
                    // gameId and casinoPageId are boxed Integer values so that a NULL column can
                    // be represented as null. pageId above is a primitive int and has no such
                    // case.
                    final Integer _tmpGameId;
                    if (_stmt.isNull(_columnIndexOfGameId)) {
                        _tmpGameId = null;
                    } else {
                        _tmpGameId = (int) (_stmt.getLong(_columnIndexOfGameId));
                    }
                    final Integer _tmpCasinoPageId;
                    if (_stmt.isNull(_columnIndexOfCasinoPageId)) {
                        _tmpCasinoPageId = null;
                    } else {
                        _tmpCasinoPageId = (int) (_stmt.getLong(_columnIndexOfCasinoPageId));
                    }
                    final int _tmpIndex;
                    _tmpIndex = (int) (_stmt.getLong(_columnIndexOfIndex));
                    final boolean _tmpIsSelected;
                    final int _tmp_2;
                    _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsSelected));
                    _tmpIsSelected = _tmp_2 != 0;
                    final boolean _tmpIsPreselected;
                    final int _tmp_3;
                    _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsPreselected));
                    _tmpIsPreselected = _tmp_3 != 0;
                    final String _tmpFlags;
                    // The raw flags text stays null when the column is NULL, and the converter
                    // receives that null as is.
                    if (_stmt.isNull(_columnIndexOfFlags)) {
                        _tmpFlags = null;
                    } else {
                        _tmpFlags = _stmt.getText(_columnIndexOfFlags);
                    }
                    TypeConverters2 flagsConverter = dao.getConverters();
                    // flagsToList is called statically on TypeConverters2 to turn the stored flags
                    // text into the List handed to the model.
                    List _tmpFlags_1 = TypeConverters2.flagsToList(_tmpFlags);
                    // A null list from the converter stops the whole query with
                    // IllegalStateException. No partial model is built, and the finally block
                    // still closes the statement.
                    if (_tmpFlags_1 == null) {
                        throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.");
                    }
                    final Integer _tmpCountFavoriteLeagues;
                    if (_stmt.isNull(_columnIndexOfCountFavoriteLeagues)) {
                        _tmpCountFavoriteLeagues = null;
                    } else {
                        // NULL maps to null, as with gameId; any other value is narrowed to int
                        // with the same 32-bit truncation.
                        _tmpCountFavoriteLeagues = (int) (_stmt.getLong(_columnIndexOfCountFavoriteLeagues));
                    }
                    final String _tmpTitleForFavoriteLeague;
                    // titleForFavoriteLeague is read directly as text with no NULL check.
                    _tmpTitleForFavoriteLeague = _stmt.getText(_columnIndexOfTitleForFavoriteLeague);
                    // Arguments are positional and follow the order of the column lookups above.
                    // Swapping two of the same type, such as sportId and regionId, would still
                    // compile but would put each value in the other's field.
                    _result = new NavigationItemModel(_tmpItemId, _tmpCaption, _tmpImageSvg, _tmpImagePdf, _tmpIsTab, _tmpType, _tmpSportId, _tmpRegionId, _tmpRegionIconName, _tmpLeagueId, _tmpCategoryId, _tmpCategoryOrder, _tmpCategoryTitle, _tmpCategoryDisplay, _tmpItemOrder, _tmpIsVisible, _tmpInternalUrl, _tmpExternalUrl, _tmpPageId, _tmpGameId, _tmpCasinoPageId, _tmpIndex, _tmpIsSelected, _tmpIsPreselected, _tmpFlags_1, _tmpCountFavoriteLeagues, _tmpTitleForFavoriteLeague);
                } else {
                    // When no row matches, the result is null rather than an empty model, so
                    // callers of query 4 must handle null.
                    _result = null;
                }
                return _result;
            } finally {
                // Releases the prepared statement. It runs after _result has been computed and
                // before the caller receives it.
                _stmt.close();
            }
        }

        /**
         * Returns every row with a non-empty categoryId as a list of models, ordered by
         * categoryOrder and then by itemOrder. The list is empty when nothing matches and is never
         * null.
         */
        private final Object queryCategorizedItems(Object _connection) {
            LeagueCacheRepository dao = this.database;
            // Rows whose categoryId is NULL are also left out, because a comparison with NULL is
            // never true in SQL. Sorting uses categoryOrder first and itemOrder only within an
            // equal categoryOrder: rows with (categoryOrder, itemOrder) of (1,5), (0,9) and (1,2)
            // come out as (0,9), (1,2), (1,5).
            final String sql = "SELECT * FROM navigation_item where categoryId != '' order by categoryOrder, itemOrder";
            SQLiteStatement _stmt = ((SQLiteConnection) _connection).prepare(sql);
            try {
                // Indexes are resolved once per call, before the loop, and reused for every row.
                final int _columnIndexOfItemId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemId");
                final int _columnIndexOfCaption = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "caption");
                final int _columnIndexOfImageSvg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageSvg");
                final int _columnIndexOfImagePdf = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imagePdf");
                final int _columnIndexOfIsTab = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isTab");
                final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
                final int _columnIndexOfSportId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sportId");
                final int _columnIndexOfRegionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "regionId");
                final int _columnIndexOfRegionIconName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "regionIconName");
                final int _columnIndexOfLeagueId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "leagueId");
                final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryId");
                final int _columnIndexOfCategoryOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryOrder");
                final int _columnIndexOfCategoryTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryTitle");
                final int _columnIndexOfCategoryDisplay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryDisplay");
                final int _columnIndexOfItemOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemOrder");
                final int _columnIndexOfIsVisible = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isVisible");
                final int _columnIndexOfInternalUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "internalUrl");
                final int _columnIndexOfExternalUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "externalUrl");
                final int _columnIndexOfPageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pageId");
                final int _columnIndexOfGameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gameId");
                final int _columnIndexOfCasinoPageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "casinoPageId");
                final int _columnIndexOfIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "index");
                final int _columnIndexOfIsSelected = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSelected");
                final int _columnIndexOfIsPreselected = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPreselected");
                final int _columnIndexOfFlags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flags");
                final int _columnIndexOfCountFavoriteLeagues = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "countFavoriteLeagues");
                final int _columnIndexOfTitleForFavoriteLeague = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "titleForFavoriteLeague");
                // Created before stepping so that a query matching no rows returns this empty
                // list.
                final ArrayList _result = new ArrayList<NavigationItemModel>();
                // Each step advances to the next row in ORDER BY sequence; the loop ends when step
                // returns false after the last row.
                while (_stmt.step()) {
                    final NavigationItemModel _item;
                    final String _tmpItemId;
                    _tmpItemId = _stmt.getText(_columnIndexOfItemId);
                    final String _tmpCaption;
                    _tmpCaption = _stmt.getText(_columnIndexOfCaption);
                    final String _tmpImageSvg;
                    _tmpImageSvg = _stmt.getText(_columnIndexOfImageSvg);
                    final String _tmpImagePdf;
                    _tmpImagePdf = _stmt.getText(_columnIndexOfImagePdf);
                    final boolean _tmpIsTab;
                    final int _tmp;
                    _tmp = (int) (_stmt.getLong(_columnIndexOfIsTab));
                    _tmpIsTab = _tmp != 0;
                    final String _tmpType;
                    _tmpType = _stmt.getText(_columnIndexOfType);
                    final int _tmpSportId;
                    _tmpSportId = (int) (_stmt.getLong(_columnIndexOfSportId));
                    final int _tmpRegionId;
                    _tmpRegionId = (int) (_stmt.getLong(_columnIndexOfRegionId));
                    final String _tmpRegionIconName;
                    _tmpRegionIconName = _stmt.getText(_columnIndexOfRegionIconName);
                    final int _tmpLeagueId;
                    _tmpLeagueId = (int) (_stmt.getLong(_columnIndexOfLeagueId));
                    final String _tmpCategoryId;
                    // No isNull check is needed here in practice, because the WHERE clause already
                    // excludes NULL and empty categoryId values, so every row in this loop has a
                    // non-empty one.
                    _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId);
                    final int _tmpCategoryOrder;
                    _tmpCategoryOrder = (int) (_stmt.getLong(_columnIndexOfCategoryOrder));
                    final String _tmpCategoryTitle;
                    _tmpCategoryTitle = _stmt.getText(_columnIndexOfCategoryTitle);
                    final String _tmpCategoryDisplay;
                    _tmpCategoryDisplay = _stmt.getText(_columnIndexOfCategoryDisplay);
                    final int _tmpItemOrder;
                    _tmpItemOrder = (int) (_stmt.getLong(_columnIndexOfItemOrder));
                    final boolean _tmpIsVisible;
                    final int _tmp_1;
                    _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsVisible));
                    _tmpIsVisible = _tmp_1 != 0;
                    final String _tmpInternalUrl;
                    if (_stmt.isNull(_columnIndexOfInternalUrl)) {
                        _tmpInternalUrl = null;
                    } else {
                        _tmpInternalUrl = _stmt.getText(_columnIndexOfInternalUrl);
                    }
                    final String _tmpExternalUrl;
                    if (_stmt.isNull(_columnIndexOfExternalUrl)) {
                        _tmpExternalUrl = null;
                    } else {
                        _tmpExternalUrl = _stmt.getText(_columnIndexOfExternalUrl);
                    }
                    final int _tmpPageId;
                    _tmpPageId = (int) (_stmt.getLong(_columnIndexOfPageId));
                    final Integer _tmpGameId;
                    if (_stmt.isNull(_columnIndexOfGameId)) {
                        _tmpGameId = null;
                    } else {
                        _tmpGameId = (int) (_stmt.getLong(_columnIndexOfGameId));
                    }
                    final Integer _tmpCasinoPageId;
                    if (_stmt.isNull(_columnIndexOfCasinoPageId)) {
                        _tmpCasinoPageId = null;
                    } else {
                        _tmpCasinoPageId = (int) (_stmt.getLong(_columnIndexOfCasinoPageId));
                    }
                    final int _tmpIndex;
                    _tmpIndex = (int) (_stmt.getLong(_columnIndexOfIndex));
                    final boolean _tmpIsSelected;
                    final int _tmp_2;
                    _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsSelected));
                    _tmpIsSelected = _tmp_2 != 0;
                    final boolean _tmpIsPreselected;
                    final int _tmp_3;
                    _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsPreselected));
                    _tmpIsPreselected = _tmp_3 != 0;
                    final String _tmpFlags;
                    if (_stmt.isNull(_columnIndexOfFlags)) {
                        _tmpFlags = null;
                    } else {
                        _tmpFlags = _stmt.getText(_columnIndexOfFlags);
                    }
                    TypeConverters2 flagsConverter = dao.getConverters();
                    // Flags are decoded for each row separately. The null check below applies to
                    // each row, so one row for which the converter returns null aborts the entire
                    // list.
                    List _tmpFlags_1 = TypeConverters2.flagsToList(_tmpFlags);
                    if (_tmpFlags_1 == null) {
                        throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.");
                    }
                    // Items in the same list can mix a null count with numeric counts, since each
                    // row is tested on its own.
                    final Integer _tmpCountFavoriteLeagues;
                    if (_stmt.isNull(_columnIndexOfCountFavoriteLeagues)) {
                        _tmpCountFavoriteLeagues = null;
                    } else {
                        _tmpCountFavoriteLeagues = (int) (_stmt.getLong(_columnIndexOfCountFavoriteLeagues));
                    }
                    final String _tmpTitleForFavoriteLeague;
                    _tmpTitleForFavoriteLeague = _stmt.getText(_columnIndexOfTitleForFavoriteLeague);
                    _item = new NavigationItemModel(_tmpItemId, _tmpCaption, _tmpImageSvg, _tmpImagePdf, _tmpIsTab, _tmpType, _tmpSportId, _tmpRegionId, _tmpRegionIconName, _tmpLeagueId, _tmpCategoryId, _tmpCategoryOrder, _tmpCategoryTitle, _tmpCategoryDisplay, _tmpItemOrder, _tmpIsVisible, _tmpInternalUrl, _tmpExternalUrl, _tmpPageId, _tmpGameId, _tmpCasinoPageId, _tmpIndex, _tmpIsSelected, _tmpIsPreselected, _tmpFlags_1, _tmpCountFavoriteLeagues, _tmpTitleForFavoriteLeague);
                    // Appending in step order keeps the SQL sort, so element 0 is the row with the
                    // smallest categoryOrder and, among those, the smallest itemOrder.
                    _result.add(_item);
                }
                // Returning from inside try still runs the finally close before the list reaches
                // the caller.
                return _result;
            } finally {
                _stmt.close();
            }
        }

    /**
     * Runs the query chosen by queryType on the given connection and returns its result as Object.
     * Cases 0, 1, 2 and the default branch do their own mapping; cases 3 and 4 delegate to the
     * private methods above.
     */
    @Override
    public final Object invoke(Object connection) {
        // queryType selects which navigation_item query runs on the connection
        switch (queryType) {
            // Case 0 selects rows of type LEAGUE that carry a leagueId other than -1, ordered by
            // itemOrder. No break follows any case, because each branch either returns from inside
            // its try block or throws.
            case 0:
            // dao is only a local alias of the database field, used when fetching converters for
            // each row.
            LeagueCacheRepository dao = this.database;
            // The type is a ? placeholder bound below, while -1 is written into the text. Rows
            // with leagueId -1 are dropped, and so are rows where leagueId is NULL, since the
            // comparison is not true for NULL.
            SQLiteStatement _stmt = ((SQLiteConnection) connection).prepare("SELECT * FROM navigation_item WHERE type = ? AND leagueId != -1 order by itemOrder");
            try {
                // SQLite parameter positions start at 1, so the first ? is index 1, not 0.
                int _argIndex = 1;
                // Binding must come before the first step. An unbound parameter is NULL in SQLite,
                // so stepping without it would compare type with NULL and match no row.
                _stmt.bindText(_argIndex, "LEAGUE");
                int _columnIndexOfItemId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemId");
                int _columnIndexOfCaption = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "caption");
                int _columnIndexOfImageSvg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageSvg");
                int _columnIndexOfImagePdf = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imagePdf");
                int _columnIndexOfIsTab = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isTab");
                int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
                int _columnIndexOfSportId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sportId");
                int _columnIndexOfRegionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "regionId");
                int _columnIndexOfRegionIconName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "regionIconName");
                int _columnIndexOfLeagueId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "leagueId");
                int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryId");
                int _columnIndexOfCategoryOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryOrder");
                int _columnIndexOfCategoryTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryTitle");
                int _columnIndexOfCategoryDisplay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryDisplay");
                int _columnIndexOfItemOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemOrder");
                int _columnIndexOfIsVisible = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isVisible");
                int _columnIndexOfInternalUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "internalUrl");
                int _columnIndexOfExternalUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "externalUrl");
                int _columnIndexOfPageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pageId");
                int _columnIndexOfGameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gameId");
                int _columnIndexOfCasinoPageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "casinoPageId");
                int _columnIndexOfIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "index");
                int _columnIndexOfIsSelected = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSelected");
                int _columnIndexOfIsPreselected = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPreselected");
                int _columnIndexOfFlags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flags");
                int _columnIndexOfCountFavoriteLeagues = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "countFavoriteLeagues");
                int _columnIndexOfTitleForFavoriteLeague = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "titleForFavoriteLeague");
                // Starts empty. If no LEAGUE row has a leagueId other than -1, this empty list is
                // the result.
                ArrayList _result = new ArrayList();
                // Rows arrive ordered by itemOrder. Rows with equal itemOrder have no defined
                // order between them in SQL.
                while (_stmt.step()) {
                    NavigationItemModel navigationItemModel;
                    String _tmpItemId;
                    _tmpItemId = _stmt.getText(_columnIndexOfItemId);
                    String _tmpCaption;
                    _tmpCaption = _stmt.getText(_columnIndexOfCaption);
                    String _tmpImageSvg;
                    _tmpImageSvg = _stmt.getText(_columnIndexOfImageSvg);
                    String _tmpImagePdf;
                    _tmpImagePdf = _stmt.getText(_columnIndexOfImagePdf);
                    boolean _tmpIsTab;
                    int _tmp;
                    _tmp = (int) (_stmt.getLong(_columnIndexOfIsTab));
                    _tmpIsTab = _tmp != 0;
                    String _tmpType;
                    // type reads back as LEAGUE in every row of this branch, because the WHERE
                    // clause fixes it through the bound parameter.
                    _tmpType = _stmt.getText(_columnIndexOfType);
                    int _tmpSportId;
                    _tmpSportId = (int) (_stmt.getLong(_columnIndexOfSportId));
                    int _tmpRegionId;
                    _tmpRegionId = (int) (_stmt.getLong(_columnIndexOfRegionId));
                    String _tmpRegionIconName;
                    _tmpRegionIconName = _stmt.getText(_columnIndexOfRegionIconName);
                    int _tmpLeagueId;
                    // leagueId is never -1 here, as the WHERE clause excludes that value. The int
                    // cast still applies as for the other ids.
                    _tmpLeagueId = (int) (_stmt.getLong(_columnIndexOfLeagueId));
                    String _tmpCategoryId;
                    _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId);
                    int _tmpCategoryOrder;
                    _tmpCategoryOrder = (int) (_stmt.getLong(_columnIndexOfCategoryOrder));
                    String _tmpCategoryTitle;
                    _tmpCategoryTitle = _stmt.getText(_columnIndexOfCategoryTitle);
                    String _tmpCategoryDisplay;
                    _tmpCategoryDisplay = _stmt.getText(_columnIndexOfCategoryDisplay);
                    int _tmpItemOrder;
                    _tmpItemOrder = (int) (_stmt.getLong(_columnIndexOfItemOrder));
                    boolean _tmpIsVisible;
                    int _tmp_1;
                    _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsVisible));
                    _tmpIsVisible = _tmp_1 != 0;
                    String _tmpInternalUrl;
                    if (_stmt.isNull(_columnIndexOfInternalUrl)) {
                        _tmpInternalUrl = null;
                    } else {
                        _tmpInternalUrl = _stmt.getText(_columnIndexOfInternalUrl);
                    }
                    String _tmpExternalUrl;
                    if (_stmt.isNull(_columnIndexOfExternalUrl)) {
                        _tmpExternalUrl = null;
                    } else {
                        _tmpExternalUrl = _stmt.getText(_columnIndexOfExternalUrl);
                    }
                    int _tmpPageId;
                    _tmpPageId = (int) (_stmt.getLong(_columnIndexOfPageId));
                    Integer _tmpGameId;
                    if (_stmt.isNull(_columnIndexOfGameId)) {
                        _tmpGameId = null;
                    } else {
                        _tmpGameId = (int) (_stmt.getLong(_columnIndexOfGameId));
                    }
                    Integer _tmpCasinoPageId;
                    if (_stmt.isNull(_columnIndexOfCasinoPageId)) {
                        _tmpCasinoPageId = null;
                    } else {
                        _tmpCasinoPageId = (int) (_stmt.getLong(_columnIndexOfCasinoPageId));
                    }
                    int _tmpIndex;
                    _tmpIndex = (int) (_stmt.getLong(_columnIndexOfIndex));
                    boolean _tmpIsSelected;
                    int _tmp_2;
                    _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsSelected));
                    _tmpIsSelected = _tmp_2 != 0;
                    boolean _tmpIsPreselected;
                    int _tmp_3;
                    _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsPreselected));
                    _tmpIsPreselected = _tmp_3 != 0;
                    String _tmpFlags;
                    if (_stmt.isNull(_columnIndexOfFlags)) {
                        _tmpFlags = null;
                    } else {
                        _tmpFlags = _stmt.getText(_columnIndexOfFlags);
                    }
                    TypeConverters2 flagsConverter = dao.getConverters();
                    // The same flags conversion as in the private query methods. A null list
                    // throws and ends this case without returning the partly filled list.
                    List _tmpFlags_1 = TypeConverters2.flagsToList(_tmpFlags);
                    if (_tmpFlags_1 == null) {
                        throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.");
                    }
                    Integer _tmpCountFavoriteLeagues;
                    if (_stmt.isNull(_columnIndexOfCountFavoriteLeagues)) {
                        _tmpCountFavoriteLeagues = null;
                    } else {
                        _tmpCountFavoriteLeagues = (int) (_stmt.getLong(_columnIndexOfCountFavoriteLeagues));
                    }
                    String _tmpTitleForFavoriteLeague;
                    _tmpTitleForFavoriteLeague = _stmt.getText(_columnIndexOfTitleForFavoriteLeague);
                    navigationItemModel = new NavigationItemModel(_tmpItemId, _tmpCaption, _tmpImageSvg, _tmpImagePdf, _tmpIsTab, _tmpType, _tmpSportId, _tmpRegionId, _tmpRegionIconName, _tmpLeagueId, _tmpCategoryId, _tmpCategoryOrder, _tmpCategoryTitle, _tmpCategoryDisplay, _tmpItemOrder, _tmpIsVisible, _tmpInternalUrl, _tmpExternalUrl, _tmpPageId, _tmpGameId, _tmpCasinoPageId, _tmpIndex, _tmpIsSelected, _tmpIsPreselected, _tmpFlags_1, _tmpCountFavoriteLeagues, _tmpTitleForFavoriteLeague);
                    // Each model is appended in step order, so the list follows itemOrder
                    // ascending.
                    _result.add(navigationItemModel);
                }
                // The return inside try hands the list back only after the finally block has
                // closed the statement.
                return _result;
            } finally {
                _stmt.close();
            }
            // Case 1 returns tab rows that have no position, marked by index -1. This branch uses
            // the database field directly rather than a local alias.
            case 1:
            // The column is written `index` in backquotes because INDEX is an SQL keyword; without
            // them the statement would not prepare. There is no ORDER BY, so the query does not
            // fix the order of the list.
            SQLiteStatement _stmt_ = ((SQLiteConnection) connection).prepare("SELECT * FROM navigation_item where isTab = 1 and `index` = -1 ");
            try {
                int _columnIndexOfItemId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_, "itemId");
                int _columnIndexOfCaption = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_, "caption");
                int _columnIndexOfImageSvg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_, "imageSvg");
                int _columnIndexOfImagePdf = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_, "imagePdf");
                int _columnIndexOfIsTab = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_, "isTab");
                int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_, "type");
                int _columnIndexOfSportId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_, "sportId");
                int _columnIndexOfRegionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_, "regionId");
                int _columnIndexOfRegionIconName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_, "regionIconName");
                int _columnIndexOfLeagueId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_, "leagueId");
                int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_, "categoryId");
                int _columnIndexOfCategoryOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_, "categoryOrder");
                int _columnIndexOfCategoryTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_, "categoryTitle");
                int _columnIndexOfCategoryDisplay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_, "categoryDisplay");
                int _columnIndexOfItemOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_, "itemOrder");
                int _columnIndexOfIsVisible = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_, "isVisible");
                int _columnIndexOfInternalUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_, "internalUrl");
                int _columnIndexOfExternalUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_, "externalUrl");
                int _columnIndexOfPageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_, "pageId");
                int _columnIndexOfGameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_, "gameId");
                int _columnIndexOfCasinoPageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_, "casinoPageId");
                int _columnIndexOfIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_, "index");
                int _columnIndexOfIsSelected = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_, "isSelected");
                int _columnIndexOfIsPreselected = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_, "isPreselected");
                int _columnIndexOfFlags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_, "flags");
                int _columnIndexOfCountFavoriteLeagues = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_, "countFavoriteLeagues");
                int _columnIndexOfTitleForFavoriteLeague = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_, "titleForFavoriteLeague");
                // Stays empty when no row has isTab equal to 1 together with index -1.
                ArrayList _result = new ArrayList();
                while (_stmt_.step()) {
                    NavigationItemModel navigationItemModel;
                    String _tmpItemId;
                    _tmpItemId = _stmt_.getText(_columnIndexOfItemId);
                    String _tmpCaption;
                    _tmpCaption = _stmt_.getText(_columnIndexOfCaption);
                    String _tmpImageSvg;
                    _tmpImageSvg = _stmt_.getText(_columnIndexOfImageSvg);
                    String _tmpImagePdf;
                    _tmpImagePdf = _stmt_.getText(_columnIndexOfImagePdf);
                    boolean _tmpIsTab;
                    int _tmp;
                    _tmp = (int) (_stmt_.getLong(_columnIndexOfIsTab));
                    // isTab decodes to true for every row of this branch, since the WHERE clause
                    // requires the stored value 1.
                    _tmpIsTab = _tmp != 0;
                    String _tmpType;
                    _tmpType = _stmt_.getText(_columnIndexOfType);
                    int _tmpSportId;
                    _tmpSportId = (int) (_stmt_.getLong(_columnIndexOfSportId));
                    int _tmpRegionId;
                    _tmpRegionId = (int) (_stmt_.getLong(_columnIndexOfRegionId));
                    String _tmpRegionIconName;
                    _tmpRegionIconName = _stmt_.getText(_columnIndexOfRegionIconName);
                    int _tmpLeagueId;
                    _tmpLeagueId = (int) (_stmt_.getLong(_columnIndexOfLeagueId));
                    String _tmpCategoryId;
                    _tmpCategoryId = _stmt_.getText(_columnIndexOfCategoryId);
                    int _tmpCategoryOrder;
                    _tmpCategoryOrder = (int) (_stmt_.getLong(_columnIndexOfCategoryOrder));
                    String _tmpCategoryTitle;
                    _tmpCategoryTitle = _stmt_.getText(_columnIndexOfCategoryTitle);
                    String _tmpCategoryDisplay;
                    _tmpCategoryDisplay = _stmt_.getText(_columnIndexOfCategoryDisplay);
                    int _tmpItemOrder;
                    _tmpItemOrder = (int) (_stmt_.getLong(_columnIndexOfItemOrder));
                    boolean _tmpIsVisible;
                    int _tmp_1;
                    _tmp_1 = (int) (_stmt_.getLong(_columnIndexOfIsVisible));
                    _tmpIsVisible = _tmp_1 != 0;
                    String _tmpInternalUrl;
                    if (_stmt_.isNull(_columnIndexOfInternalUrl)) {
                        _tmpInternalUrl = null;
                    } else {
                        _tmpInternalUrl = _stmt_.getText(_columnIndexOfInternalUrl);
                    }
                    String _tmpExternalUrl;
                    if (_stmt_.isNull(_columnIndexOfExternalUrl)) {
                        _tmpExternalUrl = null;
                    } else {
                        _tmpExternalUrl = _stmt_.getText(_columnIndexOfExternalUrl);
                    }
                    int _tmpPageId;
                    _tmpPageId = (int) (_stmt_.getLong(_columnIndexOfPageId));
                    Integer _tmpGameId;
                    if (_stmt_.isNull(_columnIndexOfGameId)) {
                        _tmpGameId = null;
                    } else {
                        _tmpGameId = (int) (_stmt_.getLong(_columnIndexOfGameId));
                    }
                    Integer _tmpCasinoPageId;
                    if (_stmt_.isNull(_columnIndexOfCasinoPageId)) {
                        _tmpCasinoPageId = null;
                    } else {
                        _tmpCasinoPageId = (int) (_stmt_.getLong(_columnIndexOfCasinoPageId));
                    }
                    int _tmpIndex;
                    // index is -1 for every row returned here, as the WHERE clause demands it.
                    _tmpIndex = (int) (_stmt_.getLong(_columnIndexOfIndex));
                    boolean _tmpIsSelected;
                    int _tmp_2;
                    _tmp_2 = (int) (_stmt_.getLong(_columnIndexOfIsSelected));
                    _tmpIsSelected = _tmp_2 != 0;
                    boolean _tmpIsPreselected;
                    int _tmp_3;
                    _tmp_3 = (int) (_stmt_.getLong(_columnIndexOfIsPreselected));
                    _tmpIsPreselected = _tmp_3 != 0;
                    String _tmpFlags;
                    if (_stmt_.isNull(_columnIndexOfFlags)) {
                        _tmpFlags = null;
                    } else {
                        _tmpFlags = _stmt_.getText(_columnIndexOfFlags);
                    }
                    // Converters are fetched from the database field for each row; the flags text
                    // is then decoded statically as in the other branches.
                    TypeConverters2 flagsConverter = this.database.getConverters();
                    List _tmpFlags_1 = TypeConverters2.flagsToList(_tmpFlags);
                    if (_tmpFlags_1 == null) {
                        throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.");
                    }
                    Integer _tmpCountFavoriteLeagues;
                    if (_stmt_.isNull(_columnIndexOfCountFavoriteLeagues)) {
                        _tmpCountFavoriteLeagues = null;
                    } else {
                        _tmpCountFavoriteLeagues = (int) (_stmt_.getLong(_columnIndexOfCountFavoriteLeagues));
                    }
                    String _tmpTitleForFavoriteLeague;
                    _tmpTitleForFavoriteLeague = _stmt_.getText(_columnIndexOfTitleForFavoriteLeague);
                    navigationItemModel = new NavigationItemModel(_tmpItemId, _tmpCaption, _tmpImageSvg, _tmpImagePdf, _tmpIsTab, _tmpType, _tmpSportId, _tmpRegionId, _tmpRegionIconName, _tmpLeagueId, _tmpCategoryId, _tmpCategoryOrder, _tmpCategoryTitle, _tmpCategoryDisplay, _tmpItemOrder, _tmpIsVisible, _tmpInternalUrl, _tmpExternalUrl, _tmpPageId, _tmpGameId, _tmpCasinoPageId, _tmpIndex, _tmpIsSelected, _tmpIsPreselected, _tmpFlags_1, _tmpCountFavoriteLeagues, _tmpTitleForFavoriteLeague);
                    // Appended in whatever order SQLite steps the rows, since this query sets
                    // none.
                    _result.add(navigationItemModel);
                }
                // Returns the list, possibly empty; the finally block closes the statement first.
                return _result;
            } finally {
                _stmt_.close();
            }
            // Case 2 returns positioned tab rows that are not leagues, sorted by their index.
            case 2:
            // Three filters apply together: index not -1, type not LEAGUE, and isTab equal to 1.
            // Rows with a NULL type fail the != test and are excluded too. Sorting is ascending by
            // index, so stored indexes 3, 0 and 1 come out as 0, 1, 3; gaps in the numbering are
            // kept.
            SQLiteStatement _stmt__ = ((SQLiteConnection) connection).prepare("SELECT * FROM navigation_item where  `index` != -1 and type != 'LEAGUE' and isTab = 1  order by `index`  asc ");
            try {
                int _columnIndexOfItemId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt__, "itemId");
                int _columnIndexOfCaption = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt__, "caption");
                int _columnIndexOfImageSvg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt__, "imageSvg");
                int _columnIndexOfImagePdf = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt__, "imagePdf");
                int _columnIndexOfIsTab = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt__, "isTab");
                int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt__, "type");
                int _columnIndexOfSportId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt__, "sportId");
                int _columnIndexOfRegionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt__, "regionId");
                int _columnIndexOfRegionIconName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt__, "regionIconName");
                int _columnIndexOfLeagueId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt__, "leagueId");
                int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt__, "categoryId");
                int _columnIndexOfCategoryOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt__, "categoryOrder");
                int _columnIndexOfCategoryTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt__, "categoryTitle");
                int _columnIndexOfCategoryDisplay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt__, "categoryDisplay");
                int _columnIndexOfItemOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt__, "itemOrder");
                int _columnIndexOfIsVisible = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt__, "isVisible");
                int _columnIndexOfInternalUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt__, "internalUrl");
                int _columnIndexOfExternalUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt__, "externalUrl");
                int _columnIndexOfPageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt__, "pageId");
                int _columnIndexOfGameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt__, "gameId");
                int _columnIndexOfCasinoPageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt__, "casinoPageId");
                int _columnIndexOfIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt__, "index");
                int _columnIndexOfIsSelected = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt__, "isSelected");
                int _columnIndexOfIsPreselected = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt__, "isPreselected");
                int _columnIndexOfFlags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt__, "flags");
                int _columnIndexOfCountFavoriteLeagues = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt__, "countFavoriteLeagues");
                int _columnIndexOfTitleForFavoriteLeague = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt__, "titleForFavoriteLeague");
                // Collects the matching tab rows and stays empty if no row passes all three
                // filters.
                ArrayList _result = new ArrayList();
                while (_stmt__.step()) {
                    NavigationItemModel navigationItemModel;
                    String _tmpItemId;
                    _tmpItemId = _stmt__.getText(_columnIndexOfItemId);
                    String _tmpCaption;
                    _tmpCaption = _stmt__.getText(_columnIndexOfCaption);
                    String _tmpImageSvg;
                    _tmpImageSvg = _stmt__.getText(_columnIndexOfImageSvg);
                    String _tmpImagePdf;
                    _tmpImagePdf = _stmt__.getText(_columnIndexOfImagePdf);
                    boolean _tmpIsTab;
                    int _tmp;
                    _tmp = (int) (_stmt__.getLong(_columnIndexOfIsTab));
                    _tmpIsTab = _tmp != 0;
                    String _tmpType;
                    // type is never LEAGUE in this branch, but any other non-NULL text is allowed.
                    _tmpType = _stmt__.getText(_columnIndexOfType);
                    int _tmpSportId;
                    _tmpSportId = (int) (_stmt__.getLong(_columnIndexOfSportId));
                    int _tmpRegionId;
                    _tmpRegionId = (int) (_stmt__.getLong(_columnIndexOfRegionId));
                    String _tmpRegionIconName;
                    _tmpRegionIconName = _stmt__.getText(_columnIndexOfRegionIconName);
                    int _tmpLeagueId;
                    _tmpLeagueId = (int) (_stmt__.getLong(_columnIndexOfLeagueId));
                    String _tmpCategoryId;
                    _tmpCategoryId = _stmt__.getText(_columnIndexOfCategoryId);
                    int _tmpCategoryOrder;
                    _tmpCategoryOrder = (int) (_stmt__.getLong(_columnIndexOfCategoryOrder));
                    String _tmpCategoryTitle;
                    _tmpCategoryTitle = _stmt__.getText(_columnIndexOfCategoryTitle);
                    String _tmpCategoryDisplay;
                    _tmpCategoryDisplay = _stmt__.getText(_columnIndexOfCategoryDisplay);
                    int _tmpItemOrder;
                    _tmpItemOrder = (int) (_stmt__.getLong(_columnIndexOfItemOrder));
                    boolean _tmpIsVisible;
                    int _tmp_1;
                    _tmp_1 = (int) (_stmt__.getLong(_columnIndexOfIsVisible));
                    _tmpIsVisible = _tmp_1 != 0;
                    String _tmpInternalUrl;
                    if (_stmt__.isNull(_columnIndexOfInternalUrl)) {
                        _tmpInternalUrl = null;
                    } else {
                        _tmpInternalUrl = _stmt__.getText(_columnIndexOfInternalUrl);
                    }
                    String _tmpExternalUrl;
                    if (_stmt__.isNull(_columnIndexOfExternalUrl)) {
                        _tmpExternalUrl = null;
                    } else {
                        _tmpExternalUrl = _stmt__.getText(_columnIndexOfExternalUrl);
                    }
                    int _tmpPageId;
                    _tmpPageId = (int) (_stmt__.getLong(_columnIndexOfPageId));
                    Integer _tmpGameId;
                    if (_stmt__.isNull(_columnIndexOfGameId)) {
                        _tmpGameId = null;
                    } else {
                        _tmpGameId = (int) (_stmt__.getLong(_columnIndexOfGameId));
                    }
                    Integer _tmpCasinoPageId;
                    if (_stmt__.isNull(_columnIndexOfCasinoPageId)) {
                        _tmpCasinoPageId = null;
                    } else {
                        _tmpCasinoPageId = (int) (_stmt__.getLong(_columnIndexOfCasinoPageId));
                    }
                    int _tmpIndex;
                    // index is never -1 here, and because rows are sorted by it, each value is at
                    // least the previous row's value.
                    _tmpIndex = (int) (_stmt__.getLong(_columnIndexOfIndex));
                    boolean _tmpIsSelected;
                    int _tmp_2;
                    _tmp_2 = (int) (_stmt__.getLong(_columnIndexOfIsSelected));
                    _tmpIsSelected = _tmp_2 != 0;
                    boolean _tmpIsPreselected;
                    int _tmp_3;
                    _tmp_3 = (int) (_stmt__.getLong(_columnIndexOfIsPreselected));
                    _tmpIsPreselected = _tmp_3 != 0;
                    String _tmpFlags;
                    if (_stmt__.isNull(_columnIndexOfFlags)) {
                        _tmpFlags = null;
                    } else {
                        _tmpFlags = _stmt__.getText(_columnIndexOfFlags);
                    }
                    TypeConverters2 flagsConverter = this.database.getConverters();
                    List _tmpFlags_1 = TypeConverters2.flagsToList(_tmpFlags);
                    if (_tmpFlags_1 == null) {
                        throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.");
                    }
                    Integer _tmpCountFavoriteLeagues;
                    if (_stmt__.isNull(_columnIndexOfCountFavoriteLeagues)) {
                        _tmpCountFavoriteLeagues = null;
                    } else {
                        _tmpCountFavoriteLeagues = (int) (_stmt__.getLong(_columnIndexOfCountFavoriteLeagues));
                    }
                    String _tmpTitleForFavoriteLeague;
                    _tmpTitleForFavoriteLeague = _stmt__.getText(_columnIndexOfTitleForFavoriteLeague);
                    navigationItemModel = new NavigationItemModel(_tmpItemId, _tmpCaption, _tmpImageSvg, _tmpImagePdf, _tmpIsTab, _tmpType, _tmpSportId, _tmpRegionId, _tmpRegionIconName, _tmpLeagueId, _tmpCategoryId, _tmpCategoryOrder, _tmpCategoryTitle, _tmpCategoryDisplay, _tmpItemOrder, _tmpIsVisible, _tmpInternalUrl, _tmpExternalUrl, _tmpPageId, _tmpGameId, _tmpCasinoPageId, _tmpIndex, _tmpIsSelected, _tmpIsPreselected, _tmpFlags_1, _tmpCountFavoriteLeagues, _tmpTitleForFavoriteLeague);
                    // Append order follows the ascending index sort of the SQL.
                    _result.add(navigationItemModel);
                }
                // The list is handed back only after the finally block below has closed the
                // statement.
                return _result;
            } finally {
                _stmt__.close();
            }
            // Case 3 delegates to queryCategorizedItems, which returns a list ordered by
            // categoryOrder and then by itemOrder.
            case 3:
            return queryCategorizedItems(connection);
            // Case 4 is the only one that may return null instead of a list, through
            // queryFavoriteLeaguesItem. A caller using this query number must cast to
            // NavigationItemModel rather than List.
            case 4:
            return queryFavoriteLeaguesItem(connection);
            // Any queryType not matched above, including negative numbers and values above 4,
            // reads the whole table with no filter and no ordering.
            default:
            // With no WHERE clause every row is mapped, so the list size grows with the table.
            SQLiteStatement _stmt___ = ((SQLiteConnection) connection).prepare("SELECT * FROM navigation_item");
            try {
                int _columnIndexOfItemId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt___, "itemId");
                int _columnIndexOfCaption = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt___, "caption");
                int _columnIndexOfImageSvg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt___, "imageSvg");
                int _columnIndexOfImagePdf = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt___, "imagePdf");
                int _columnIndexOfIsTab = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt___, "isTab");
                int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt___, "type");
                int _columnIndexOfSportId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt___, "sportId");
                int _columnIndexOfRegionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt___, "regionId");
                int _columnIndexOfRegionIconName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt___, "regionIconName");
                int _columnIndexOfLeagueId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt___, "leagueId");
                int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt___, "categoryId");
                int _columnIndexOfCategoryOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt___, "categoryOrder");
                int _columnIndexOfCategoryTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt___, "categoryTitle");
                int _columnIndexOfCategoryDisplay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt___, "categoryDisplay");
                int _columnIndexOfItemOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt___, "itemOrder");
                int _columnIndexOfIsVisible = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt___, "isVisible");
                int _columnIndexOfInternalUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt___, "internalUrl");
                int _columnIndexOfExternalUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt___, "externalUrl");
                int _columnIndexOfPageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt___, "pageId");
                int _columnIndexOfGameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt___, "gameId");
                int _columnIndexOfCasinoPageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt___, "casinoPageId");
                int _columnIndexOfIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt___, "index");
                int _columnIndexOfIsSelected = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt___, "isSelected");
                int _columnIndexOfIsPreselected = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt___, "isPreselected");
                int _columnIndexOfFlags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt___, "flags");
                int _columnIndexOfCountFavoriteLeagues = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt___, "countFavoriteLeagues");
                int _columnIndexOfTitleForFavoriteLeague = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt___, "titleForFavoriteLeague");
                // Empty only when the table itself has no rows.
                ArrayList _result = new ArrayList();
                // Row order is not fixed, because the query has no ORDER BY.
                while (_stmt___.step()) {
                    NavigationItemModel navigationItemModel;
                    String _tmpItemId;
                    _tmpItemId = _stmt___.getText(_columnIndexOfItemId);
                    String _tmpCaption;
                    _tmpCaption = _stmt___.getText(_columnIndexOfCaption);
                    String _tmpImageSvg;
                    _tmpImageSvg = _stmt___.getText(_columnIndexOfImageSvg);
                    String _tmpImagePdf;
                    _tmpImagePdf = _stmt___.getText(_columnIndexOfImagePdf);
                    boolean _tmpIsTab;
                    int _tmp;
                    _tmp = (int) (_stmt___.getLong(_columnIndexOfIsTab));
                    _tmpIsTab = _tmp != 0;
                    String _tmpType;
                    _tmpType = _stmt___.getText(_columnIndexOfType);
                    int _tmpSportId;
                    _tmpSportId = (int) (_stmt___.getLong(_columnIndexOfSportId));
                    int _tmpRegionId;
                    _tmpRegionId = (int) (_stmt___.getLong(_columnIndexOfRegionId));
                    String _tmpRegionIconName;
                    _tmpRegionIconName = _stmt___.getText(_columnIndexOfRegionIconName);
                    int _tmpLeagueId;
                    _tmpLeagueId = (int) (_stmt___.getLong(_columnIndexOfLeagueId));
                    String _tmpCategoryId;
                    _tmpCategoryId = _stmt___.getText(_columnIndexOfCategoryId);
                    int _tmpCategoryOrder;
                    _tmpCategoryOrder = (int) (_stmt___.getLong(_columnIndexOfCategoryOrder));
                    String _tmpCategoryTitle;
                    _tmpCategoryTitle = _stmt___.getText(_columnIndexOfCategoryTitle);
                    String _tmpCategoryDisplay;
                    _tmpCategoryDisplay = _stmt___.getText(_columnIndexOfCategoryDisplay);
                    int _tmpItemOrder;
                    _tmpItemOrder = (int) (_stmt___.getLong(_columnIndexOfItemOrder));
                    boolean _tmpIsVisible;
                    int _tmp_1;
                    _tmp_1 = (int) (_stmt___.getLong(_columnIndexOfIsVisible));
                    _tmpIsVisible = _tmp_1 != 0;
                    String _tmpInternalUrl;
                    if (_stmt___.isNull(_columnIndexOfInternalUrl)) {
                        _tmpInternalUrl = null;
                    } else {
                        _tmpInternalUrl = _stmt___.getText(_columnIndexOfInternalUrl);
                    }
                    String _tmpExternalUrl;
                    if (_stmt___.isNull(_columnIndexOfExternalUrl)) {
                        _tmpExternalUrl = null;
                    } else {
                        _tmpExternalUrl = _stmt___.getText(_columnIndexOfExternalUrl);
                    }
                    int _tmpPageId;
                    _tmpPageId = (int) (_stmt___.getLong(_columnIndexOfPageId));
                    Integer _tmpGameId;
                    if (_stmt___.isNull(_columnIndexOfGameId)) {
                        _tmpGameId = null;
                    } else {
                        _tmpGameId = (int) (_stmt___.getLong(_columnIndexOfGameId));
                    }
                    Integer _tmpCasinoPageId;
                    if (_stmt___.isNull(_columnIndexOfCasinoPageId)) {
                        _tmpCasinoPageId = null;
                    } else {
                        _tmpCasinoPageId = (int) (_stmt___.getLong(_columnIndexOfCasinoPageId));
                    }
                    int _tmpIndex;
                    _tmpIndex = (int) (_stmt___.getLong(_columnIndexOfIndex));
                    boolean _tmpIsSelected;
                    int _tmp_2;
                    _tmp_2 = (int) (_stmt___.getLong(_columnIndexOfIsSelected));
                    _tmpIsSelected = _tmp_2 != 0;
                    boolean _tmpIsPreselected;
                    int _tmp_3;
                    _tmp_3 = (int) (_stmt___.getLong(_columnIndexOfIsPreselected));
                    _tmpIsPreselected = _tmp_3 != 0;
                    String _tmpFlags;
                    if (_stmt___.isNull(_columnIndexOfFlags)) {
                        _tmpFlags = null;
                    } else {
                        _tmpFlags = _stmt___.getText(_columnIndexOfFlags);
                    }
                    // The same per-row converter fetch and null check as in cases 1 and 2 apply.
                    // One row whose flags convert to null ends this branch with
                    // IllegalStateException.
                    TypeConverters2 flagsConverter = this.database.getConverters();
                    List _tmpFlags_1 = TypeConverters2.flagsToList(_tmpFlags);
                    if (_tmpFlags_1 == null) {
                        throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.");
                    }
                    Integer _tmpCountFavoriteLeagues;
                    if (_stmt___.isNull(_columnIndexOfCountFavoriteLeagues)) {
                        _tmpCountFavoriteLeagues = null;
                    } else {
                        _tmpCountFavoriteLeagues = (int) (_stmt___.getLong(_columnIndexOfCountFavoriteLeagues));
                    }
                    String _tmpTitleForFavoriteLeague;
                    _tmpTitleForFavoriteLeague = _stmt___.getText(_columnIndexOfTitleForFavoriteLeague);
                    navigationItemModel = new NavigationItemModel(_tmpItemId, _tmpCaption, _tmpImageSvg, _tmpImagePdf, _tmpIsTab, _tmpType, _tmpSportId, _tmpRegionId, _tmpRegionIconName, _tmpLeagueId, _tmpCategoryId, _tmpCategoryOrder, _tmpCategoryTitle, _tmpCategoryDisplay, _tmpItemOrder, _tmpIsVisible, _tmpInternalUrl, _tmpExternalUrl, _tmpPageId, _tmpGameId, _tmpCasinoPageId, _tmpIndex, _tmpIsSelected, _tmpIsPreselected, _tmpFlags_1, _tmpCountFavoriteLeagues, _tmpTitleForFavoriteLeague);
                    // Every row of the table ends up in the list, in the order it was stepped.
                    _result.add(navigationItemModel);
                }
                // Returns the full list; the finally block below closes the statement first.
                return _result;
            } finally {
                // Runs on the normal return and on any exception thrown while mapping, so this
                // branch never leaves its statement open.
                _stmt___.close();
            }
        }
    }
}
