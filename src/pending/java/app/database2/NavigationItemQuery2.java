/*
 * Loads navigation_item rows for one sport into lists of NavigationItemModel on a SQLite
 * connection passed to invoke as a plain Object. An instance fixes a sportId, a
 * LeagueCacheRepository and a kind code, and invoke casts its argument and runs one of two
 * SELECTs. Kind 0 returns rows whose itemId starts with my-league. Any other kind returns
 * LEAGUE-type rows that do not start with that prefix and have a leagueId other than -1, sorted by
 * itemOrder. Both branches resolve column positions by name, decode flags with
 * dao.mutex.toStringList, and close their statement on every exit.
 */
package app.database2;

import be.evvaria.meridianbet.core.room.model.NavigationItemModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class NavigationItemQuery2 implements Function1 {
    /**
     * 0 picks the my-league query, and every other value, negatives included, picks the default
     * query.
     */
    public final int kind;
    /**
     * Bound as the only parameter in kind 0 and as the second parameter in the default query.
     */
    public final long sportId;
    /**
     * Used only for dao.mutex.toStringList when decoding the flags column.
     */
    public final LeagueCacheRepository dao;

    public NavigationItemQuery2(long sportId, LeagueCacheRepository dao, int kind) {
        this.kind = kind;
        this.sportId = sportId;
        this.dao = dao;
    }

    @Override
    public final Object invoke(Object _connection) {
        int kind = this.kind;
        long sportId = this.sportId;
        LeagueCacheRepository dao = this.dao;

        switch (kind) {
            case 0:
                // A non-SQLiteConnection argument fails this cast with ClassCastException before
                // any statement exists.
                androidx.sqlite.SQLiteConnection _connection2 = (androidx.sqlite.SQLiteConnection) _connection;
                // The pattern matches itemIds that begin with the prefix, so my-league-7 matches
                // but top-my-league does not. SQLite's LIKE ignores ASCII case by default, so
                // My-League-7 matches too. There is no ORDER BY, so row order is whatever SQLite
                // yields.
                String _sql = "SELECT * FROM navigation_item where itemId LIKE 'my-league%' and sportId = ?";
                androidx.sqlite.SQLiteStatement _stmt = _connection2.prepare(_sql);
                try {
                    // Parameter indexes start at 1, and the single ? is the sportId filter.
                    long _value = sportId;
                    _stmt.bindLong(1, _value);

                    // Every position is looked up by name once before the loop and reused for each
                    // row, so the mapping does not depend on the table's column order.
                    int _columnIndexOfItemId = i9.q_2.b(_stmt, "itemId");
                    int _columnIndexOfCaption = i9.q_2.b(_stmt, "caption");
                    int _columnIndexOfImageSvg = i9.q_2.b(_stmt, "imageSvg");
                    int _columnIndexOfImagePdf = i9.q_2.b(_stmt, "imagePdf");
                    int _columnIndexOfIsTab = i9.q_2.b(_stmt, "isTab");
                    int _columnIndexOfType = i9.q_2.b(_stmt, "type");
                    int _columnIndexOfSportId = i9.q_2.b(_stmt, "sportId");
                    int _columnIndexOfRegionId = i9.q_2.b(_stmt, "regionId");
                    int _columnIndexOfRegionIconName = i9.q_2.b(_stmt, "regionIconName");
                    int _columnIndexOfLeagueId = i9.q_2.b(_stmt, "leagueId");
                    int _columnIndexOfCategoryId = i9.q_2.b(_stmt, "categoryId");
                    int _columnIndexOfCategoryOrder = i9.q_2.b(_stmt, "categoryOrder");
                    int _columnIndexOfCategoryTitle = i9.q_2.b(_stmt, "categoryTitle");
                    int _columnIndexOfCategoryDisplay = i9.q_2.b(_stmt, "categoryDisplay");
                    int _columnIndexOfItemOrder = i9.q_2.b(_stmt, "itemOrder");
                    int _columnIndexOfIsVisible = i9.q_2.b(_stmt, "isVisible");
                    int _columnIndexOfInternalUrl = i9.q_2.b(_stmt, "internalUrl");
                    int _columnIndexOfExternalUrl = i9.q_2.b(_stmt, "externalUrl");
                    int _columnIndexOfPageId = i9.q_2.b(_stmt, "pageId");
                    int _columnIndexOfGameId = i9.q_2.b(_stmt, "gameId");
                    int _columnIndexOfCasinoPageId = i9.q_2.b(_stmt, "casinoPageId");
                    int _columnIndexOfIndex = i9.q_2.b(_stmt, "index");
                    int _columnIndexOfIsSelected = i9.q_2.b(_stmt, "isSelected");
                    int _columnIndexOfIsPreselected = i9.q_2.b(_stmt, "isPreselected");
                    int _columnIndexOfFlags = i9.q_2.b(_stmt, "flags");
                    int _columnIndexOfCountFavoriteLeagues = i9.q_2.b(_stmt, "countFavoriteLeagues");
                    int _columnIndexOfTitleForFavoriteLeague = i9.q_2.b(_stmt, "titleForFavoriteLeague");
                    java.util.ArrayList<NavigationItemModel> _collection = new java.util.ArrayList<>();

                    // When no row matches, the loop never runs and an empty list is returned.
                    while (_stmt.step()) {
                        NavigationItemModel _item;
                        String _tmpItemId = _stmt.getText(_columnIndexOfItemId);

                        String _tmpCaption = _stmt.getText(_columnIndexOfCaption);

                        String _tmpImageSvg = _stmt.getText(_columnIndexOfImageSvg);

                        String _tmpImagePdf = _stmt.getText(_columnIndexOfImagePdf);

                        boolean _tmpIsTab;
                        // Boolean columns are stored as integers: 0 is false and any other value,
                        // such as 1 or 5, is true.
                        int _tmp = (int) (_stmt.getLong(_columnIndexOfIsTab));
                        _tmpIsTab = _tmp != 0;

                        String _tmpType = _stmt.getText(_columnIndexOfType);

                        // Integer columns are narrowed from long to int, keeping the low 32 bits,
                        // so 4294967296 would come back as 0.
                        int _tmpSportId = (int) (_stmt.getLong(_columnIndexOfSportId));

                        int _tmpRegionId = (int) (_stmt.getLong(_columnIndexOfRegionId));

                        String _tmpRegionIconName = _stmt.getText(_columnIndexOfRegionIconName);

                        int _tmpLeagueId = (int) (_stmt.getLong(_columnIndexOfLeagueId));

                        String _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId);

                        int _tmpCategoryOrder = (int) (_stmt.getLong(_columnIndexOfCategoryOrder));

                        String _tmpCategoryTitle = _stmt.getText(_columnIndexOfCategoryTitle);

                        String _tmpCategoryDisplay = _stmt.getText(_columnIndexOfCategoryDisplay);

                        int _tmpItemOrder = (int) (_stmt.getLong(_columnIndexOfItemOrder));

                        boolean _tmpIsVisible;
                        int _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsVisible));
                        _tmpIsVisible = _tmp_1 != 0;

                        // internalUrl and externalUrl may be NULL. Checking isNull first keeps a
                        // missing value as null instead of reading it as text.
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

                        int _tmpPageId = (int) (_stmt.getLong(_columnIndexOfPageId));

                        // gameId and casinoPageId are nullable integers. NULL becomes a null
                        // Integer, and anything else is narrowed to int and boxed.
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

                        int _tmpIndex = (int) (_stmt.getLong(_columnIndexOfIndex));

                        boolean _tmpIsSelected;
                        int _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsSelected));
                        _tmpIsSelected = _tmp_2 != 0;

                        boolean _tmpIsPreselected;
                        int _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsPreselected));
                        _tmpIsPreselected = _tmp_3 != 0;

                        // flags is stored as text and decoded by dao.mutex.toStringList. A NULL
                        // column is passed on as null.
                        String _tmp_4;
                        if (_stmt.isNull(_columnIndexOfFlags)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _stmt.getText(_columnIndexOfFlags);
                        }
                        List<String> _tmpFlags = dao.mutex.toStringList(_tmp_4);
                        // A null list from toStringList aborts the whole query with
                        // IllegalStateException. The statement is still closed in finally, and no
                        // partial list is returned.
                        if (_tmpFlags == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.");
                        }

                        // countFavoriteLeagues is nullable, unlike index and itemOrder, which are
                        // read with plain getLong.
                        Integer _tmpCountFavoriteLeagues;
                        if (_stmt.isNull(_columnIndexOfCountFavoriteLeagues)) {
                            _tmpCountFavoriteLeagues = null;
                        } else {
                            _tmpCountFavoriteLeagues = (int) (_stmt.getLong(_columnIndexOfCountFavoriteLeagues));
                        }

                        String _tmpTitleForFavoriteLeague = _stmt.getText(_columnIndexOfTitleForFavoriteLeague);

                        // Arguments follow the model constructor's order, 27 values. A new column
                        // needs a lookup above, a read in the loop and a slot here, in both
                        // branches.
                        _item = new NavigationItemModel(_tmpItemId, _tmpCaption, _tmpImageSvg, _tmpImagePdf, _tmpIsTab, _tmpType, _tmpSportId, _tmpRegionId, _tmpRegionIconName, _tmpLeagueId, _tmpCategoryId, _tmpCategoryOrder, _tmpCategoryTitle, _tmpCategoryDisplay, _tmpItemOrder, _tmpIsVisible, _tmpInternalUrl, _tmpExternalUrl, _tmpPageId, _tmpGameId, _tmpCasinoPageId, _tmpIndex, _tmpIsSelected, _tmpIsPreselected, _tmpFlags, _tmpCountFavoriteLeagues, _tmpTitleForFavoriteLeague);

                        _collection.add(_item);
                    }
                    return _collection;
                } finally {
                    // Closes the statement on normal return and on any exception, including a
                    // failed flags check.
                    _stmt.close();
                }

            // Reached for every kind other than 0. This branch keeps its own statement and locals.
            default:
                androidx.sqlite.SQLiteConnection _connection99 = (androidx.sqlite.SQLiteConnection) _connection;
                // For sportId 3, a row with type LEAGUE, itemId league-9, leagueId 9 and sportId 3
                // is returned. The same row with leagueId -1, or with itemId my-league-9, is left
                // out. Results are sorted by itemOrder, ascending.
                String _sql99 = "SELECT * FROM navigation_item WHERE type = ? AND itemId NOT LIKE 'my-league%' AND leagueId != -1 AND sportId = ? order by itemOrder";
                androidx.sqlite.SQLiteStatement _stmt99 = _connection99.prepare(_sql99);
                try {
                    long _value_1 = sportId;
                    // The binds must follow the order of the ? marks: the literal text LEAGUE
                    // fills index 1 and sportId fills index 2.
                    _stmt99.bindText(1, "LEAGUE");
                    long _value_2 = _value_1;
                    _stmt99.bindLong(2, _value_2);

                    // Positions are resolved against this branch's own statement, once, before its
                    // loop.
                    int _columnIndexOfItemId99 = i9.q_2.b(_stmt99, "itemId");
                    int _columnIndexOfCaption99 = i9.q_2.b(_stmt99, "caption");
                    int _columnIndexOfImageSvg99 = i9.q_2.b(_stmt99, "imageSvg");
                    int _columnIndexOfImagePdf99 = i9.q_2.b(_stmt99, "imagePdf");
                    int _columnIndexOfIsTab99 = i9.q_2.b(_stmt99, "isTab");
                    int _columnIndexOfType99 = i9.q_2.b(_stmt99, "type");
                    int _columnIndexOfSportId99 = i9.q_2.b(_stmt99, "sportId");
                    int _columnIndexOfRegionId99 = i9.q_2.b(_stmt99, "regionId");
                    int _columnIndexOfRegionIconName99 = i9.q_2.b(_stmt99, "regionIconName");
                    int _columnIndexOfLeagueId99 = i9.q_2.b(_stmt99, "leagueId");
                    int _columnIndexOfCategoryId99 = i9.q_2.b(_stmt99, "categoryId");
                    int _columnIndexOfCategoryOrder99 = i9.q_2.b(_stmt99, "categoryOrder");
                    int _columnIndexOfCategoryTitle99 = i9.q_2.b(_stmt99, "categoryTitle");
                    int _columnIndexOfCategoryDisplay99 = i9.q_2.b(_stmt99, "categoryDisplay");
                    int _columnIndexOfItemOrder99 = i9.q_2.b(_stmt99, "itemOrder");
                    int _columnIndexOfIsVisible99 = i9.q_2.b(_stmt99, "isVisible");
                    int _columnIndexOfInternalUrl99 = i9.q_2.b(_stmt99, "internalUrl");
                    int _columnIndexOfExternalUrl99 = i9.q_2.b(_stmt99, "externalUrl");
                    int _columnIndexOfPageId99 = i9.q_2.b(_stmt99, "pageId");
                    int _columnIndexOfGameId99 = i9.q_2.b(_stmt99, "gameId");
                    int _columnIndexOfCasinoPageId99 = i9.q_2.b(_stmt99, "casinoPageId");
                    int _columnIndexOfIndex99 = i9.q_2.b(_stmt99, "index");
                    int _columnIndexOfIsSelected99 = i9.q_2.b(_stmt99, "isSelected");
                    int _columnIndexOfIsPreselected99 = i9.q_2.b(_stmt99, "isPreselected");
                    int _columnIndexOfFlags99 = i9.q_2.b(_stmt99, "flags");
                    int _columnIndexOfCountFavoriteLeagues99 = i9.q_2.b(_stmt99, "countFavoriteLeagues");
                    int _columnIndexOfTitleForFavoriteLeague99 = i9.q_2.b(_stmt99, "titleForFavoriteLeague");
                    java.util.ArrayList<NavigationItemModel> _collection99 = new java.util.ArrayList<>();

                    // Rows arrive already sorted by itemOrder, and the list keeps that order.
                    while (_stmt99.step()) {
                        NavigationItemModel _item99;
                        String _tmpItemId99 = _stmt99.getText(_columnIndexOfItemId99);

                        String _tmpCaption99 = _stmt99.getText(_columnIndexOfCaption99);

                        String _tmpImageSvg99 = _stmt99.getText(_columnIndexOfImageSvg99);

                        String _tmpImagePdf99 = _stmt99.getText(_columnIndexOfImagePdf99);

                        boolean _tmpIsTab99;
                        // Same rule as the first branch: only 0 reads as false.
                        int _tmp_199 = (int) (_stmt99.getLong(_columnIndexOfIsTab99));
                        _tmpIsTab99 = _tmp_199 != 0;

                        String _tmpType99 = _stmt99.getText(_columnIndexOfType99);

                        int _tmpSportId99 = (int) (_stmt99.getLong(_columnIndexOfSportId99));

                        int _tmpRegionId99 = (int) (_stmt99.getLong(_columnIndexOfRegionId99));

                        String _tmpRegionIconName99 = _stmt99.getText(_columnIndexOfRegionIconName99);

                        int _tmpLeagueId99 = (int) (_stmt99.getLong(_columnIndexOfLeagueId99));

                        String _tmpCategoryId99 = _stmt99.getText(_columnIndexOfCategoryId99);

                        int _tmpCategoryOrder99 = (int) (_stmt99.getLong(_columnIndexOfCategoryOrder99));

                        String _tmpCategoryTitle99 = _stmt99.getText(_columnIndexOfCategoryTitle99);

                        String _tmpCategoryDisplay99 = _stmt99.getText(_columnIndexOfCategoryDisplay99);

                        int _tmpItemOrder99 = (int) (_stmt99.getLong(_columnIndexOfItemOrder99));

                        boolean _tmpIsVisible99;
                        int _tmp_299 = (int) (_stmt99.getLong(_columnIndexOfIsVisible99));
                        _tmpIsVisible99 = _tmp_299 != 0;

                        String _tmpInternalUrl99;
                        if (_stmt99.isNull(_columnIndexOfInternalUrl99)) {
                            _tmpInternalUrl99 = null;
                        } else {
                            _tmpInternalUrl99 = _stmt99.getText(_columnIndexOfInternalUrl99);
                        }

                        String _tmpExternalUrl99;
                        if (_stmt99.isNull(_columnIndexOfExternalUrl99)) {
                            _tmpExternalUrl99 = null;
                        } else {
                            _tmpExternalUrl99 = _stmt99.getText(_columnIndexOfExternalUrl99);
                        }

                        int _tmpPageId99 = (int) (_stmt99.getLong(_columnIndexOfPageId99));

                        // The same null handling as the first branch keeps gameId as a boxed
                        // Integer or null.
                        Integer _tmpGameId99;
                        if (_stmt99.isNull(_columnIndexOfGameId99)) {
                            _tmpGameId99 = null;
                        } else {
                            _tmpGameId99 = (int) (_stmt99.getLong(_columnIndexOfGameId99));
                        }

                        Integer _tmpCasinoPageId99;
                        if (_stmt99.isNull(_columnIndexOfCasinoPageId99)) {
                            _tmpCasinoPageId99 = null;
                        } else {
                            _tmpCasinoPageId99 = (int) (_stmt99.getLong(_columnIndexOfCasinoPageId99));
                        }

                        int _tmpIndex99 = (int) (_stmt99.getLong(_columnIndexOfIndex99));

                        boolean _tmpIsSelected99;
                        int _tmp_399 = (int) (_stmt99.getLong(_columnIndexOfIsSelected99));
                        _tmpIsSelected99 = _tmp_399 != 0;

                        boolean _tmpIsPreselected99;
                        int _tmp_499 = (int) (_stmt99.getLong(_columnIndexOfIsPreselected99));
                        _tmpIsPreselected99 = _tmp_499 != 0;

                        String _tmp_599;
                        if (_stmt99.isNull(_columnIndexOfFlags99)) {
                            _tmp_599 = null;
                        } else {
                            _tmp_599 = _stmt99.getText(_columnIndexOfFlags99);
                        }
                        // As in the first branch, a null decoded list stops the read with
                        // IllegalStateException.
                        List<String> _tmpFlags99 = dao.mutex.toStringList(_tmp_599);
                        if (_tmpFlags99 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.");
                        }

                        Integer _tmpCountFavoriteLeagues99;
                        if (_stmt99.isNull(_columnIndexOfCountFavoriteLeagues99)) {
                            _tmpCountFavoriteLeagues99 = null;
                        } else {
                            _tmpCountFavoriteLeagues99 = (int) (_stmt99.getLong(_columnIndexOfCountFavoriteLeagues99));
                        }

                        String _tmpTitleForFavoriteLeague99 = _stmt99.getText(_columnIndexOfTitleForFavoriteLeague99);

                        _item99 = new NavigationItemModel(_tmpItemId99, _tmpCaption99, _tmpImageSvg99, _tmpImagePdf99, _tmpIsTab99, _tmpType99, _tmpSportId99, _tmpRegionId99, _tmpRegionIconName99, _tmpLeagueId99, _tmpCategoryId99, _tmpCategoryOrder99, _tmpCategoryTitle99, _tmpCategoryDisplay99, _tmpItemOrder99, _tmpIsVisible99, _tmpInternalUrl99, _tmpExternalUrl99, _tmpPageId99, _tmpGameId99, _tmpCasinoPageId99, _tmpIndex99, _tmpIsSelected99, _tmpIsPreselected99, _tmpFlags99, _tmpCountFavoriteLeagues99, _tmpTitleForFavoriteLeague99);

                        _collection99.add(_item99);
                    }
                    // The list may be empty but is never null.
                    return _collection99;
                } finally {
                    // Closes this branch's statement on every exit.
                    _stmt99.close();
                }
        }
    }
}
