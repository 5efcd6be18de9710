/*
 * Reads all rows of the casino_bottom_navigation_item table and maps each one to a
 * CasinoBottomNavigationItemModel, returning them in an ArrayList. The class is a Function1 whose
 * invoke takes a SQLiteConnection. switching_condition picks the SQL, either ordered by itemOrder
 * or unordered, and both branches map rows the same way. Column positions are looked up by name
 * once, then each row is stepped through: nullable columns are checked before reading, and the
 * flags text is turned into a list by TypeConverters2.toStringList. The prepared statement is
 * closed in a finally block on every path, including when a conversion error is thrown.
 */
package app.database2;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import be.evvaria.meridianbet.core.room.model.CasinoBottomNavigationItemModel;

import converters.TypeConverters2;

import androidx.room.util.SQLiteStatementUtil;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Implements the raw Function1, so invoke takes and returns Object: the argument must be a
 * SQLiteConnection and the result is a List of CasinoBottomNavigationItemModel, possibly empty.
 */
public final class CasinoBottomNavigationQuery implements Function1 {
    // 0 reads the items ordered by itemOrder, any other value reads them unordered
    public final int switching_condition;
    /**
     * Its converter field is read once per row, so a null dao fails with NullPointerException on
     * the first row rather than here, and does not fail at all for an empty table.
     */
    public final EventDao dao;

    /**
     * Stores both values unchecked; nothing touches the database until invoke runs.
     */
    public CasinoBottomNavigationQuery(EventDao eventDao, int switchingCondition) {
        this.switching_condition = switchingCondition;
        this.dao = eventDao;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object connection) {
        switch (this.switching_condition) {
            case 0:
                EventDao eventDao = this.dao;
                // The SQL sorts on itemOrder only, so rows with equal itemOrder have no defined
                // order relative to each other.
                SQLiteStatement statementPrepare = ((SQLiteConnection) connection).prepare("SELECT * FROM casino_bottom_navigation_item order by itemOrder asc");
                try {
                    // Indices are resolved by name once, before stepping, so the loop does not
                    // depend on the column order that SELECT * happens to return.
                    int columnIndex = SQLiteStatementUtil.getColumnIndex(statementPrepare, "itemId");
                    int columnIndex2 = SQLiteStatementUtil.getColumnIndex(statementPrepare, "caption");
                    int columnIndex3 = SQLiteStatementUtil.getColumnIndex(statementPrepare, "imageSvg");
                    int columnIndex4 = SQLiteStatementUtil.getColumnIndex(statementPrepare, "imagePdf");
                    int columnIndex5 = SQLiteStatementUtil.getColumnIndex(statementPrepare, "isTab");
                    int columnIndex6 = SQLiteStatementUtil.getColumnIndex(statementPrepare, "type");
                    int columnIndex7 = SQLiteStatementUtil.getColumnIndex(statementPrepare, "sportId");
                    int columnIndex8 = SQLiteStatementUtil.getColumnIndex(statementPrepare, "regionId");
                    int columnIndex9 = SQLiteStatementUtil.getColumnIndex(statementPrepare, "regionIconName");
                    int columnIndex10 = SQLiteStatementUtil.getColumnIndex(statementPrepare, "leagueId");
                    int columnIndex11 = SQLiteStatementUtil.getColumnIndex(statementPrepare, "categoryId");
                    int columnIndex12 = SQLiteStatementUtil.getColumnIndex(statementPrepare, "categoryOrder");
                    int columnIndex13 = SQLiteStatementUtil.getColumnIndex(statementPrepare, "categoryTitle");
                    int columnIndex14 = SQLiteStatementUtil.getColumnIndex(statementPrepare, "categoryDisplay");
                    int columnIndex15 = SQLiteStatementUtil.getColumnIndex(statementPrepare, "itemOrder");
                    int columnIndex16 = SQLiteStatementUtil.getColumnIndex(statementPrepare, "isVisible");
                    int columnIndex17 = SQLiteStatementUtil.getColumnIndex(statementPrepare, "internalUrl");
                    int columnIndex18 = SQLiteStatementUtil.getColumnIndex(statementPrepare, "externalUrl");
                    int columnIndex19 = SQLiteStatementUtil.getColumnIndex(statementPrepare, "pageId");
                    int columnIndex20 = SQLiteStatementUtil.getColumnIndex(statementPrepare, "gameId");
                    int columnIndex21 = SQLiteStatementUtil.getColumnIndex(statementPrepare, "casinoPageId");
                    // The column named index is only looked up by name here and never written into
                    // SQL text.
                    int columnIndex22 = SQLiteStatementUtil.getColumnIndex(statementPrepare, "index");
                    int columnIndex23 = SQLiteStatementUtil.getColumnIndex(statementPrepare, "isSelected");
                    int columnIndex24 = SQLiteStatementUtil.getColumnIndex(statementPrepare, "isPreselected");
                    int columnIndex25 = SQLiteStatementUtil.getColumnIndex(statementPrepare, "flags");
                    // Filled in the order rows are stepped; an empty table leaves it empty, not
                    // null.
                    ArrayList arrayList = new ArrayList();
                    // step returns true while a row is available and false once the result is
                    // exhausted, which ends the loop.
                    while (statementPrepare.step()) {
                        // These text columns are read without an isNull test, while internalUrl,
                        // externalUrl, gameId, casinoPageId and flags are tested first so that SQL
                        // NULL becomes Java null.
                        String itemId = statementPrepare.getText(columnIndex);
                        String caption = statementPrepare.getText(columnIndex2);
                        String imageSvg = statementPrepare.getText(columnIndex3);
                        String imagePdf = statementPrepare.getText(columnIndex4);
                        // Booleans are stored as integers: the long is narrowed to int and any
                        // non-zero result is true, so 1 gives true and 0 gives false. Narrowing
                        // keeps only the low 32 bits, so 4294967296 would read as false.
                        boolean isTab = ((int) statementPrepare.getLong(columnIndex5)) != 0;
                        String type = statementPrepare.getText(columnIndex6);
                        // Narrowing casts wrap values outside the int range, for example
                        // 2147483648 becomes -2147483648.
                        int sportId = (int) statementPrepare.getLong(columnIndex7);
                        int regionId = (int) statementPrepare.getLong(columnIndex8);
                        String regionIconName = statementPrepare.getText(columnIndex9);
                        int leagueId = (int) statementPrepare.getLong(columnIndex10);
                        String categoryId = statementPrepare.getText(columnIndex11);
                        int categoryOrder = (int) statementPrepare.getLong(columnIndex12);
                        String categoryTitle = statementPrepare.getText(columnIndex13);
                        String categoryDisplay = statementPrepare.getText(columnIndex14);
                        int itemOrder = (int) statementPrepare.getLong(columnIndex15);
                        boolean isVisible = ((int) statementPrepare.getLong(columnIndex16)) != 0;
                        String internalUrl = statementPrepare.isNull(columnIndex17) ? null : statementPrepare.getText(columnIndex17);
                        String externalUrl = statementPrepare.isNull(columnIndex18) ? null : statementPrepare.getText(columnIndex18);
                        int pageId = (int) statementPrepare.getLong(columnIndex19);
                        // These nullable ids stay boxed so that SQL NULL can be told apart from 0.
                        Integer gameId = statementPrepare.isNull(columnIndex20) ? null : Integer.valueOf((int) statementPrepare.getLong(columnIndex20));
                        Integer casinoPageId = statementPrepare.isNull(columnIndex21) ? null : Integer.valueOf((int) statementPrepare.getLong(columnIndex21));
                        int index = (int) statementPrepare.getLong(columnIndex22);
                        boolean isSelected = ((int) statementPrepare.getLong(columnIndex23)) != 0;
                        boolean isPreselected = ((int) statementPrepare.getLong(columnIndex24)) != 0;
                        // Flags are read as a single text value and turned into a list below, once
                        // per row.
                        String flags = statementPrepare.isNull(columnIndex25) ? null : statementPrepare.getText(columnIndex25);
                        TypeConverters2 converter = eventDao.converter;
                        // A static call, so the result depends only on flags, which may be null
                        // here.
                        List list = TypeConverters2.toStringList(flags);
                        // The model takes a non-null list, so a null from the converter throws and
                        // abandons the whole read; rows already mapped are discarded, and the
                        // finally block still closes the statement.
                        if (list == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.");
                        }
                        // Arguments follow the order in which the columns were read above. The
                        // constructor is positional, so reordering either side can silently swap
                        // fields of the same type.
                        arrayList.add(new CasinoBottomNavigationItemModel(itemId, caption, imageSvg, imagePdf, isTab, type, sportId, regionId, regionIconName, leagueId, categoryId, categoryOrder, categoryTitle, categoryDisplay, itemOrder, isVisible, internalUrl, externalUrl, pageId, gameId, casinoPageId, index, isSelected, isPreselected, list));
                    }
                    // The return value is computed before the finally block closes the statement.
                    return arrayList;
                } finally {
                    statementPrepare.close();
                }
            // Any value other than 0 lands here, negatives included.
            default:
                // Without ORDER BY, the list follows whatever order SQLite yields the rows in.
                SQLiteStatement statementPrepare2 = ((SQLiteConnection) connection).prepare("SELECT * FROM casino_bottom_navigation_item");
                try {
                    // Same mapping as the ordered branch, so a change to the columns or to the
                    // model must be made in both branches.
                    int columnIndex26 = SQLiteStatementUtil.getColumnIndex(statementPrepare2, "itemId");
                    int columnIndex27 = SQLiteStatementUtil.getColumnIndex(statementPrepare2, "caption");
                    int columnIndex28 = SQLiteStatementUtil.getColumnIndex(statementPrepare2, "imageSvg");
                    int columnIndex29 = SQLiteStatementUtil.getColumnIndex(statementPrepare2, "imagePdf");
                    int columnIndex30 = SQLiteStatementUtil.getColumnIndex(statementPrepare2, "isTab");
                    int columnIndex31 = SQLiteStatementUtil.getColumnIndex(statementPrepare2, "type");
                    int columnIndex32 = SQLiteStatementUtil.getColumnIndex(statementPrepare2, "sportId");
                    int columnIndex33 = SQLiteStatementUtil.getColumnIndex(statementPrepare2, "regionId");
                    int columnIndex34 = SQLiteStatementUtil.getColumnIndex(statementPrepare2, "regionIconName");
                    int columnIndex35 = SQLiteStatementUtil.getColumnIndex(statementPrepare2, "leagueId");
                    int columnIndex36 = SQLiteStatementUtil.getColumnIndex(statementPrepare2, "categoryId");
                    int columnIndex37 = SQLiteStatementUtil.getColumnIndex(statementPrepare2, "categoryOrder");
                    int columnIndex38 = SQLiteStatementUtil.getColumnIndex(statementPrepare2, "categoryTitle");
                    int columnIndex39 = SQLiteStatementUtil.getColumnIndex(statementPrepare2, "categoryDisplay");
                    int columnIndex40 = SQLiteStatementUtil.getColumnIndex(statementPrepare2, "itemOrder");
                    int columnIndex41 = SQLiteStatementUtil.getColumnIndex(statementPrepare2, "isVisible");
                    int columnIndex42 = SQLiteStatementUtil.getColumnIndex(statementPrepare2, "internalUrl");
                    int columnIndex43 = SQLiteStatementUtil.getColumnIndex(statementPrepare2, "externalUrl");
                    int columnIndex44 = SQLiteStatementUtil.getColumnIndex(statementPrepare2, "pageId");
                    int columnIndex45 = SQLiteStatementUtil.getColumnIndex(statementPrepare2, "gameId");
                    int columnIndex46 = SQLiteStatementUtil.getColumnIndex(statementPrepare2, "casinoPageId");
                    int columnIndex47 = SQLiteStatementUtil.getColumnIndex(statementPrepare2, "index");
                    int columnIndex48 = SQLiteStatementUtil.getColumnIndex(statementPrepare2, "isSelected");
                    int columnIndex49 = SQLiteStatementUtil.getColumnIndex(statementPrepare2, "isPreselected");
                    int columnIndex50 = SQLiteStatementUtil.getColumnIndex(statementPrepare2, "flags");
                    ArrayList arrayList2 = new ArrayList();
                    while (statementPrepare2.step()) {
                        String itemId2 = statementPrepare2.getText(columnIndex26);
                        String caption2 = statementPrepare2.getText(columnIndex27);
                        String imageSvg2 = statementPrepare2.getText(columnIndex28);
                        String imagePdf2 = statementPrepare2.getText(columnIndex29);
                        boolean isTab2 = ((int) statementPrepare2.getLong(columnIndex30)) != 0;
                        String type2 = statementPrepare2.getText(columnIndex31);
                        int sportId2 = (int) statementPrepare2.getLong(columnIndex32);
                        int regionId2 = (int) statementPrepare2.getLong(columnIndex33);
                        String regionIconName2 = statementPrepare2.getText(columnIndex34);
                        int leagueId2 = (int) statementPrepare2.getLong(columnIndex35);
                        String categoryId2 = statementPrepare2.getText(columnIndex36);
                        int categoryOrder2 = (int) statementPrepare2.getLong(columnIndex37);
                        String categoryTitle2 = statementPrepare2.getText(columnIndex38);
                        String categoryDisplay2 = statementPrepare2.getText(columnIndex39);
                        int itemOrder2 = (int) statementPrepare2.getLong(columnIndex40);
                        boolean isVisible2 = ((int) statementPrepare2.getLong(columnIndex41)) != 0;
                        String internalUrl2 = statementPrepare2.isNull(columnIndex42) ? null : statementPrepare2.getText(columnIndex42);
                        String externalUrl2 = statementPrepare2.isNull(columnIndex43) ? null : statementPrepare2.getText(columnIndex43);
                        int pageId2 = (int) statementPrepare2.getLong(columnIndex44);
                        Integer gameId2 = statementPrepare2.isNull(columnIndex45) ? null : Integer.valueOf((int) statementPrepare2.getLong(columnIndex45));
                        Integer casinoPageId2 = statementPrepare2.isNull(columnIndex46) ? null : Integer.valueOf((int) statementPrepare2.getLong(columnIndex46));
                        int index2 = (int) statementPrepare2.getLong(columnIndex47);
                        boolean isSelected2 = ((int) statementPrepare2.getLong(columnIndex48)) != 0;
                        boolean isPreselected2 = ((int) statementPrepare2.getLong(columnIndex49)) != 0;
                        String flags2 = statementPrepare2.isNull(columnIndex50) ? null : statementPrepare2.getText(columnIndex50);
                        // Reads the field directly instead of through a local copy; the effect is
                        // the same, with dao dereferenced once per row.
                        TypeConverters2 converter2 = this.dao.converter;
                        List list2 = TypeConverters2.toStringList(flags2);
                        // As in the ordered branch, a null list aborts the read with
                        // IllegalStateException.
                        if (list2 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.");
                        }
                        arrayList2.add(new CasinoBottomNavigationItemModel(itemId2, caption2, imageSvg2, imagePdf2, isTab2, type2, sportId2, regionId2, regionIconName2, leagueId2, categoryId2, categoryOrder2, categoryTitle2, categoryDisplay2, itemOrder2, isVisible2, internalUrl2, externalUrl2, pageId2, gameId2, casinoPageId2, index2, isSelected2, isPreselected2, list2));
                    }
                    return arrayList2;
                } finally {
                    // Runs after the return value or exception is produced, so the statement never
                    // outlives the call.
                    statementPrepare2.close();
                }
        }
    }
}
