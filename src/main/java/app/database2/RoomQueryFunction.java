/*
 * Runs one of three fixed SQL operations on a SQLite connection, or loads content into a WebView,
 * depending on the queryType set at construction. Two strings feed every branch. Case 0 lists
 * banners for a language and event group in ascending order, case 1 lists casino navigation
 * entries for an item type and internal URL by displayOrder, and case 2 sets a notification's
 * status by id. Any other value treats the argument as a WebView. The query branches close their
 * statement in finally and return a list, possibly empty, or Unit.
 */
package app.database2;

import androidx.room.util.SQLiteStatementUtil;
import kotlin.Unit;

import android.webkit.WebView;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import be.evvaria.meridianbet.core.room.model.CasinoBannerModel;
import be.evvaria.meridianbet.core.room.model.CasinoPageModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Raw Function1, so the same class can take either a SQLiteConnection or a WebView; the branch
 * decides which cast is applied to the argument.
 */
public final class RoomQueryFunction implements Function1 {
    public final int queryType;
    /**
     * Its meaning depends on the branch: language, navigation item type, new status, or URL to
     * load.
     */
    public final String firstArg;
    /**
     * Its meaning depends on the branch: event group, internal URL, notification id, or HTML
     * string to render.
     */
    public final String secondArg;


    public RoomQueryFunction(String firstArg, String secondArg, int queryType) {
        this.queryType = queryType;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke(Object o) {
        switch (queryType) {
            case 0: {
                String _argLanguage = this.firstArg;
                String _argEventGroup = this.secondArg;
                // order is quoted with backticks because ORDER is an SQL keyword. Rows come back
                // sorted ascending by that column.
                final String _sql = "SELECT * FROM banners WHERE language = ? and eventGroup = ? order by `order` asc";
                final SQLiteStatement _stmt = ((SQLiteConnection) o).prepare(_sql);
                try {
                    int _argIndex = 1;
                    _stmt.bindText(_argIndex, _argLanguage);
                    _argIndex = 2;
                    _stmt.bindText(_argIndex, _argEventGroup);
                    final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                    final int _columnIndexOfLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "language");
                    final int _columnIndexOfImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image");
                    final int _columnIndexOfOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "order");
                    // The eventGroup column fills the event argument, and the eventLink column
                    // fills the action-type argument of CasinoBannerModel.
                    final int _columnIndexOfEvent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventGroup");
                    final int _columnIndexOfActionType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventLink");
                    // The list starts empty and is returned unchanged when nothing matches, so the
                    // caller gets an empty list, never null.
                    final List<CasinoBannerModel> _result = new ArrayList<>();
                    while (_stmt.step()) {
                        final CasinoBannerModel _item;
                        final int _tmpId;
                        // id and order are narrowed from long to int, keeping the low 32 bits.
                        _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
                        final String _tmpLanguage;
                        _tmpLanguage = _stmt.getText(_columnIndexOfLanguage);
                        final String _tmpImage;
                        // image, eventGroup and eventLink may be NULL and map to null, while
                        // language is read without that check.
                        if (_stmt.isNull(_columnIndexOfImage)) {
                            _tmpImage = null;
                        } else {
                            _tmpImage = _stmt.getText(_columnIndexOfImage);
                        }
                        final int _tmpOrder;
                        _tmpOrder = (int) (_stmt.getLong(_columnIndexOfOrder));
                        final String _tmpEvent;
                        if (_stmt.isNull(_columnIndexOfEvent)) {
                            _tmpEvent = null;
                        } else {
                            _tmpEvent = _stmt.getText(_columnIndexOfEvent);
                        }
                        final String _tmpActionType;
                        if (_stmt.isNull(_columnIndexOfActionType)) {
                            _tmpActionType = null;
                        } else {
                            _tmpActionType = _stmt.getText(_columnIndexOfActionType);
                        }
                        _item = new CasinoBannerModel(_tmpId, _tmpLanguage, _tmpImage, _tmpOrder, _tmpEvent, _tmpActionType);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            } case 1: {
                String _argIndexType = this.firstArg;
                String _argInternalUrl = this.secondArg;
                // Rows come back ordered by displayOrder ascending, the default direction. Both
                // filters are bound as text.
                final String _sql = "SELECT * FROM casino_navigation where casinoNavigationItemType = ? and internalUrl = ? ORDER BY displayOrder";
                final SQLiteStatement _stmt = ((SQLiteConnection) o).prepare(_sql);
                try {
                    int _argIndex = 1;
                    _stmt.bindText(_argIndex, _argIndexType);
                    _argIndex = 2;
                    _stmt.bindText(_argIndex, _argInternalUrl);
                    final int _columnIndexOfCasinoPageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "casinoPageId");
                    final int _columnIndexOfCasinoNavigationItemType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "casinoNavigationItemType");
                    final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
                    final int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
                    final int _columnIndexOfCasinoGameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "casinoGameId");
                    final int _columnIndexOfImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image");
                    final int _columnIndexOfDisplayOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "displayOrder");
                    // index is looked up by name only, so being an SQL keyword does not matter
                    // here.
                    final int _columnIndexOfIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "index");
                    final int _columnIndexOfIsSelected = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSelected");
                    final int _columnIndexOfInternalUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "internalUrl");
                    final List<CasinoPageModel> _result = new ArrayList<>();
                    while (_stmt.step()) {
                        final CasinoPageModel _item;
                        final int _tmpCasinoPageId;
                        _tmpCasinoPageId = (int) (_stmt.getLong(_columnIndexOfCasinoPageId));
                        final String _tmpCasinoNavigationItemType;
                        _tmpCasinoNavigationItemType = _stmt.getText(_columnIndexOfCasinoNavigationItemType);
                        final String _tmpName;
                        _tmpName = _stmt.getText(_columnIndexOfName);
                        final String _tmpUrl;
                        if (_stmt.isNull(_columnIndexOfUrl)) {
                            _tmpUrl = null;
                        } else {
                            _tmpUrl = _stmt.getText(_columnIndexOfUrl);
                        }
                        final int _tmpCasinoGameId;
                        _tmpCasinoGameId = (int) (_stmt.getLong(_columnIndexOfCasinoGameId));
                        final String _tmpImage;
                        if (_stmt.isNull(_columnIndexOfImage)) {
                            _tmpImage = null;
                        } else {
                            _tmpImage = _stmt.getText(_columnIndexOfImage);
                        }
                        final int _tmpDisplayOrder;
                        _tmpDisplayOrder = (int) (_stmt.getLong(_columnIndexOfDisplayOrder));
                        final int _tmpIndex;
                        _tmpIndex = (int) (_stmt.getLong(_columnIndexOfIndex));
                        final boolean _tmpIsSelected;
                        final int _tmp;
                        _tmp = (int) (_stmt.getLong(_columnIndexOfIsSelected));
                        // isSelected is true for any nonzero integer. For example, a stored 0
                        // gives false.
                        _tmpIsSelected = _tmp != 0;
                        final String _tmpInternalUrl;
                        _tmpInternalUrl = _stmt.getText(_columnIndexOfInternalUrl);
                        _item = new CasinoPageModel(_tmpCasinoPageId, _tmpCasinoNavigationItemType, _tmpName, _tmpUrl, _tmpCasinoGameId, _tmpImage, _tmpDisplayOrder, _tmpIndex, _tmpIsSelected, _tmpInternalUrl);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            } case 2: {
                String _argStatus = this.firstArg;
                String _argTranId = this.secondArg;
                // Both values are bound as text, the id included. Matching no row is not an error,
                // and the update simply changes nothing.
                final String _sql = "update notification SET status = ? where id = ?";
                final SQLiteStatement _stmt = ((SQLiteConnection) o).prepare(_sql);
                try {
                    int _argIndex = 1;
                    _stmt.bindText(_argIndex, _argStatus);
                    _argIndex = 2;
                    _stmt.bindText(_argIndex, _argTranId);
                    // step() executes the UPDATE once; its boolean result is not used.
                    _stmt.step();
                } finally {
                    _stmt.close();
                }
                // Unit is returned after the finally block, so by then the update has run and the
                // statement is closed.
                return Unit.INSTANCE;
            } default: {
                // In this branch the argument is a WebView, not a connection; passing a connection
                // here throws ClassCastException.
                WebView it = (WebView) o;
                // firstArg must be non-null because length() is called on it. A non-empty value is
                // loaded as a URL, and secondArg is ignored.
                if (this.firstArg.length() > 0) {
                    it.loadUrl(this.firstArg);
                } else {
                    // When firstArg is empty, secondArg is rendered as HTML in UTF-8 with no base
                    // URL and no history URL.
                    it.loadDataWithBaseURL(null, this.secondArg, "text/html", "UTF-8", null); // Load string html data
                }
                return Unit.INSTANCE;
            }
        }
    }
}
