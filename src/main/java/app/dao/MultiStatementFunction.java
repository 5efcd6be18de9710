// Roles left out of this R8-merged lambda: kind 0 (WorkManager's internal workspec scheduler query), 10 (Ktor websocket
// deflate extension) and the old default (a coroutine timeout value), library internals whose classes exist nowhere.
package app.dao;

import static androidx.room.util.SQLiteConnectionUtil.getTotalChangedRows;
import static androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import be.evvaria.meridianbet.core.room.model.CasinoProvidersModel;
import be.evvaria.meridianbet.core.room.model.CasinoSectionModel;

import kotlin.Unit;



import java.util.ArrayList;

import kotlin.jvm.functions.Function1;


/**
 * Each call to invoke runs one fixed SQL statement on the SQLiteConnection it receives, and kind
 * picks which statement. The int value is always the single bound parameter. Kinds 1, 7, 8 and 9
 * write to the database and return Unit, except kind 8, which returns a changed-row count. Kinds 2
 * to 6 return an ArrayList of model objects. Any other kind throws IllegalArgumentException.
 */
public final class MultiStatementFunction implements Function1 {
    /**
     * Picks the branch of the switch in invoke. Only 1 to 9 have bodies, and every other number, 0
     * and 10 included, reaches the throwing default.
     */
    public final int kind;
    /**
     * Bound at parameter index 1 by bindLong after widening to long, so every int fits unchanged.
     * It is a sectionId for kind 1, a pageId for kinds 2 to 7, a src for kind 8 and an id for kind
     * 9.
     */
    public final int value;

    /**
     * The parameters come in the order value, kind, the reverse of the field declarations.
     * Swapping the two arguments at a call site silently selects a different statement, or the
     * throwing default.
     */
    public MultiStatementFunction(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object it) {
        // Every branch casts it to SQLiteConnection, so a call with any other argument type fails
        // with ClassCastException before any SQL runs. Each branch closes its prepared statement
        // in finally, so the statement is released even when step or a column lookup throws.
        switch (kind) {
            case 1: {
                final SQLiteConnection _connection = (SQLiteConnection) it;
                // Removes every casino_games row in the given section. The branch returns Unit
                // whether zero or many rows were deleted.
                String _sql3 = "DELETE FROM casino_games WHERE sectionId = ?";
                SQLiteStatement stmt = _connection.prepare(_sql3);
                try {
                    int _argIndex = 1;
                    stmt.bindLong(_argIndex, (long) value);
                    // A single step executes the DELETE. Its boolean result carries no row data
                    // for a write, so it is ignored.
                    stmt.step();
                    return Unit.INSTANCE;
                } finally {
                    stmt.close();
                }
            }
            case 2: {
                final SQLiteConnection _connection = (SQLiteConnection) it;
                String _sql2 = "SELECT * FROM casino_providers where pageId = ?";
                SQLiteStatement stmt2 = _connection.prepare(_sql2);
                try {
                    int _argIndex = 1;
                    stmt2.bindLong(_argIndex, (long) value);
                    // The column positions are looked up by name in the SELECT * result before the
                    // first step, and getColumnIndexOrThrow fails here if a column is absent.
                    // Renaming a column in casino_providers therefore breaks this branch before
                    // any row is read, rather than reading the wrong column.
                    final int _cursorIndexOfProviderId = getColumnIndexOrThrow(stmt2, "providerId");
                    final int _cursorIndexOfProviderName = getColumnIndexOrThrow(stmt2, "providerName");
                    final int _cursorIndexOfSlugUrl = getColumnIndexOrThrow(stmt2, "slugUrl");
                    final int _cursorIndexOfPageId = getColumnIndexOrThrow(stmt2, "pageId");
                    final int _cursorIndexOfIsSelected = getColumnIndexOrThrow(stmt2, "isSelected");
                    final ArrayList list2 = new ArrayList();
                    // Each step moves to the next row and returns false after the last one. An
                    // empty result leaves the loop at once and returns an empty list, never null.
                    while (stmt2.step()) {
                        final int providerId = (int) stmt2.getLong(_cursorIndexOfProviderId);
                        // providerName and slugUrl are read with no isNull check, unlike the
                        // nullable text columns read in kinds 5 and 6.
                        final String providerName = stmt2.getText(_cursorIndexOfProviderName);
                        final String slugUrl = stmt2.getText(_cursorIndexOfSlugUrl);
                        final int pageId = (int) stmt2.getLong(_cursorIndexOfPageId);
                        // The flag is stored as an integer, and any nonzero value maps to true: 1
                        // or 2 give true, 0 gives false.
                        final boolean isSelected = ((int) stmt2.getLong(_cursorIndexOfIsSelected)) != 0;
                        final CasinoProvidersModel item2 = new CasinoProvidersModel(providerId, providerName, slugUrl, pageId, isSelected);
                        list2.add(item2);
                    }
                    return list2;
                } finally {
                    stmt2.close();
                }
            }
            // Runs the same query with the same row mapping as kind 2. For the same value both
            // kinds return equal lists, and an edit to one branch does not reach the other.
            case 3: {
                final SQLiteConnection _connection = (SQLiteConnection) it;
                String _sql2_1 = "SELECT * FROM casino_providers where pageId = ?";
                SQLiteStatement stmt3 = _connection.prepare(_sql2_1);
                try {
                    int _argIndex = 1;
                    stmt3.bindLong(_argIndex, (long) value);
                    final int _cursorIndexOfProviderId2 = getColumnIndexOrThrow(stmt3, "providerId");
                    final int _cursorIndexOfProviderName2 = getColumnIndexOrThrow(stmt3, "providerName");
                    final int _cursorIndexOfSlugUrl2 = getColumnIndexOrThrow(stmt3, "slugUrl");
                    final int _cursorIndexOfPageId2 = getColumnIndexOrThrow(stmt3, "pageId");
                    final int _cursorIndexOfIsSelected2 = getColumnIndexOrThrow(stmt3, "isSelected");
                    final ArrayList list3 = new ArrayList();
                    while (stmt3.step()) {
                        final int providerId = (int) stmt3.getLong(_cursorIndexOfProviderId2);
                        final String providerName = stmt3.getText(_cursorIndexOfProviderName2);
                        final String slugUrl = stmt3.getText(_cursorIndexOfSlugUrl2);
                        final int pageId = (int) stmt3.getLong(_cursorIndexOfPageId2);
                        final boolean isSelected = ((int) stmt3.getLong(_cursorIndexOfIsSelected2)) != 0;
                        final CasinoProvidersModel item3 = new CasinoProvidersModel(providerId, providerName, slugUrl, pageId, isSelected);
                        list3.add(item3);
                    }
                    return list3;
                } finally {
                    stmt3.close();
                }
            }
            case 4: {
                final SQLiteConnection _connection = (SQLiteConnection) it;
                // The extra filter keeps only rows whose stored isSelected is exactly 1. A row
                // stored with 2 would be excluded here, although the loop below would map it to
                // true.
                String _sql2_2 = "SELECT * FROM casino_providers where pageId = ? and isSelected = 1";
                SQLiteStatement stmt4 = _connection.prepare(_sql2_2);
                try {
                    int _argIndex = 1;
                    stmt4.bindLong(_argIndex, (long) value);
                    final int _cursorIndexOfProviderId3 = getColumnIndexOrThrow(stmt4, "providerId");
                    final int _cursorIndexOfProviderName3 = getColumnIndexOrThrow(stmt4, "providerName");
                    final int _cursorIndexOfSlugUrl3 = getColumnIndexOrThrow(stmt4, "slugUrl");
                    final int _cursorIndexOfPageId3 = getColumnIndexOrThrow(stmt4, "pageId");
                    final int _cursorIndexOfIsSelected3 = getColumnIndexOrThrow(stmt4, "isSelected");
                    final ArrayList list4 = new ArrayList();
                    while (stmt4.step()) {
                        final int providerId = (int) stmt4.getLong(_cursorIndexOfProviderId3);
                        final String providerName = stmt4.getText(_cursorIndexOfProviderName3);
                        final String slugUrl = stmt4.getText(_cursorIndexOfSlugUrl3);
                        final int pageId = (int) stmt4.getLong(_cursorIndexOfPageId3);
                        final boolean isSelected = ((int) stmt4.getLong(_cursorIndexOfIsSelected3)) != 0;
                        final CasinoProvidersModel item4 = new CasinoProvidersModel(providerId, providerName, slugUrl, pageId, isSelected);
                        list4.add(item4);
                    }
                    return list4;
                } finally {
                    stmt4.close();
                }
            }
            case 5: {
                final SQLiteConnection _connection = (SQLiteConnection) it;
                // The query has no ORDER BY, so the list follows whatever row order SQLite
                // returns. Kind 6 reads the same columns sorted by displayOrder.
                String _sql2_3 = "SELECT * from casino_sections where pageId = ?";
                SQLiteStatement stmt5 = _connection.prepare(_sql2_3);
                try {
                    int _argIndex = 1;
                    stmt5.bindLong(_argIndex, (long) value);
                    final int _cursorIndexOfSectionId = getColumnIndexOrThrow(stmt5, "sectionId");
                    final int _cursorIndexOfSectionName = getColumnIndexOrThrow(stmt5, "sectionName");
                    final int _cursorIndexOfCasinoPageSectionType = getColumnIndexOrThrow(stmt5, "casinoPageSectionType");
                    final int _cursorIndexOfCasinoPageSectionLayoutType = getColumnIndexOrThrow(stmt5, "casinoPageSectionLayoutType");
                    final int _cursorIndexOfNumberOfGames = getColumnIndexOrThrow(stmt5, "numberOfGames");
                    final int _cursorIndexOfDisplayOrder = getColumnIndexOrThrow(stmt5, "displayOrder");
                    final int _cursorIndexOfPageId = getColumnIndexOrThrow(stmt5, "pageId");
                    final int _cursorIndexOfIsCasinoSearchContent = getColumnIndexOrThrow(stmt5, "isCasinoSearchContent");
                    final int _cursorIndexOfGameLimit = getColumnIndexOrThrow(stmt5, "gameLimit");
                    final int _cursorIndexOfSectionPicture = getColumnIndexOrThrow(stmt5, "sectionPicture");
                    final int _cursorIndexOfLogo = getColumnIndexOrThrow(stmt5, "logo");
                    final ArrayList list5 = new ArrayList();
                    while (stmt5.step()) {
                        final int sectionId = (int) stmt5.getLong(_cursorIndexOfSectionId);
                        // sectionName, sectionPicture and logo are checked with isNull first, so
                        // SQL NULL becomes Java null. casinoPageSectionType and
                        // casinoPageSectionLayoutType are read directly.
                        final String sectionName = stmt5.isNull(_cursorIndexOfSectionName) ? null : stmt5.getText(_cursorIndexOfSectionName);
                        final String casinoPageSectionType = stmt5.getText(_cursorIndexOfCasinoPageSectionType);
                        final String casinoPageSectionLayoutType = stmt5.getText(_cursorIndexOfCasinoPageSectionLayoutType);
                        final int numberOfGames = (int) stmt5.getLong(_cursorIndexOfNumberOfGames);
                        final int displayOrder = (int) stmt5.getLong(_cursorIndexOfDisplayOrder);
                        final int pageId = (int) stmt5.getLong(_cursorIndexOfPageId);
                        // The Integer step keeps three states for isCasinoSearchContent: NULL
                        // gives null, 0 gives false, and any other number gives true.
                        final Integer tmp2 = stmt5.isNull(_cursorIndexOfIsCasinoSearchContent) ? null : (int) stmt5.getLong(_cursorIndexOfIsCasinoSearchContent);
                        final Boolean isCasinoSearchContent = tmp2 == null ? null : tmp2.intValue() != 0;
                        final int gameLimit = (int) stmt5.getLong(_cursorIndexOfGameLimit);
                        final String sectionPicture = stmt5.isNull(_cursorIndexOfSectionPicture) ? null : stmt5.getText(_cursorIndexOfSectionPicture);
                        final String logo = stmt5.isNull(_cursorIndexOfLogo) ? null : stmt5.getText(_cursorIndexOfLogo);
                        // The arguments are positional and must follow the CasinoSectionModel
                        // constructor's parameter order. Several of them share a type, so a swap
                        // between them would still compile.
                        final CasinoSectionModel item5 = new CasinoSectionModel(sectionId, sectionName, casinoPageSectionType, casinoPageSectionLayoutType, numberOfGames, displayOrder, pageId, isCasinoSearchContent, gameLimit, sectionPicture, logo);
                        list5.add(item5);
                    }
                    return list5;
                } finally {
                    stmt5.close();
                }
            }
            case 6: {
                final SQLiteConnection _connection = (SQLiteConnection) it;
                // Sorts ascending by displayOrder. Sections with equal displayOrder come back in
                // no fixed order.
                String _sql2_4 = "SELECT * FROM casino_sections where pageId = ? order by displayOrder";
                SQLiteStatement stmt6 = _connection.prepare(_sql2_4);
                try {
                    int _argIndex = 1;
                    stmt6.bindLong(_argIndex, (long) value);
                    final int _cursorIndexOfSectionId2 = getColumnIndexOrThrow(stmt6, "sectionId");
                    final int _cursorIndexOfSectionName2 = getColumnIndexOrThrow(stmt6, "sectionName");
                    final int _cursorIndexOfCasinoPageSectionType2 = getColumnIndexOrThrow(stmt6, "casinoPageSectionType");
                    final int _cursorIndexOfCasinoPageSectionLayoutType2 = getColumnIndexOrThrow(stmt6, "casinoPageSectionLayoutType");
                    final int _cursorIndexOfNumberOfGames2 = getColumnIndexOrThrow(stmt6, "numberOfGames");
                    final int _cursorIndexOfDisplayOrder2 = getColumnIndexOrThrow(stmt6, "displayOrder");
                    final int _cursorIndexOfPageId2 = getColumnIndexOrThrow(stmt6, "pageId");
                    final int _cursorIndexOfIsCasinoSearchContent2 = getColumnIndexOrThrow(stmt6, "isCasinoSearchContent");
                    final int _cursorIndexOfGameLimit2 = getColumnIndexOrThrow(stmt6, "gameLimit");
                    final int _cursorIndexOfSectionPicture2 = getColumnIndexOrThrow(stmt6, "sectionPicture");
                    final int _cursorIndexOfLogo2 = getColumnIndexOrThrow(stmt6, "logo");
                    final ArrayList list6 = new ArrayList();
                    while (stmt6.step()) {
                        final int sectionId = (int) stmt6.getLong(_cursorIndexOfSectionId2);
                        final String sectionName = stmt6.isNull(_cursorIndexOfSectionName2) ? null : stmt6.getText(_cursorIndexOfSectionName2);
                        final String casinoPageSectionType = stmt6.getText(_cursorIndexOfCasinoPageSectionType2);
                        final String casinoPageSectionLayoutType = stmt6.getText(_cursorIndexOfCasinoPageSectionLayoutType2);
                        final int numberOfGames = (int) stmt6.getLong(_cursorIndexOfNumberOfGames2);
                        final int displayOrder = (int) stmt6.getLong(_cursorIndexOfDisplayOrder2);
                        final int pageId = (int) stmt6.getLong(_cursorIndexOfPageId2);
                        final Integer tmp3 = stmt6.isNull(_cursorIndexOfIsCasinoSearchContent2) ? null : (int) stmt6.getLong(_cursorIndexOfIsCasinoSearchContent2);
                        final Boolean isCasinoSearchContent = tmp3 == null ? null : tmp3.intValue() != 0;
                        final int gameLimit = (int) stmt6.getLong(_cursorIndexOfGameLimit2);
                        final String sectionPicture = stmt6.isNull(_cursorIndexOfSectionPicture2) ? null : stmt6.getText(_cursorIndexOfSectionPicture2);
                        final String logo = stmt6.isNull(_cursorIndexOfLogo2) ? null : stmt6.getText(_cursorIndexOfLogo2);
                        final CasinoSectionModel item6 = new CasinoSectionModel(sectionId, sectionName, casinoPageSectionType, casinoPageSectionLayoutType, numberOfGames, displayOrder, pageId, isCasinoSearchContent, gameLimit, sectionPicture, logo);
                        list6.add(item6);
                    }
                    return list6;
                } finally {
                    stmt6.close();
                }
            }
            case 7: {
                final SQLiteConnection _connection = (SQLiteConnection) it;
                // The statement has no WHERE clause, so it rewrites isSelected on every
                // navigation_item row. With value 3, rows with pageId 3 get 1 and all others get
                // 0. If no row has that pageId, every row ends up at 0.
                String _sql2_5 = "UPDATE navigation_item set isSelected = case pageId when ? then 1 else 0 end";
                SQLiteStatement stmt7 = _connection.prepare(_sql2_5);
                try {
                    int _argIndex = 1;
                    stmt7.bindLong(_argIndex, (long) value);
                    stmt7.step();
                    return Unit.INSTANCE;
                } finally {
                    stmt7.close();
                }
            }
            case 8: {
                final SQLiteConnection _connection = (SQLiteConnection) it;
                // Deletes every promo_header row whose src equals value. Because value is bound as
                // a long, the comparison is against an integer.
                final String sql = "DELETE FROM promo_header WHERE src = ?";
                final SQLiteStatement stmt8 = _connection.prepare(sql);
                try {
                    int argIndex = 1;
                    stmt8.bindLong(argIndex, (long) value);
                    stmt8.step();
                    // Returns the connection's changed-row count as a boxed Integer: 2 if two rows
                    // matched, 0 if none did. It is read right after step and before any other
                    // statement runs on the connection, so the count belongs to this DELETE.
                    return getTotalChangedRows(_connection);
                } finally {
                    stmt8.close();
                }
            }
            case 9: {
                final SQLiteConnection _connection = (SQLiteConnection) it;
                // Deletes the virtual_games row with this id. Unit is returned after the finally
                // block instead of inside the try, but the caller sees the same result as in kind
                // 1.
                final String _sql4 = "DELETE FROM virtual_games where id = ?";
                final SQLiteStatement _stmt = _connection.prepare(_sql4);
                try {
                    final int _argIndex = 1;
                    _stmt.bindLong(_argIndex, (long) value);
                    _stmt.step();
                } finally {
                    _stmt.close();
                }
                return Unit.INSTANCE;
            }
            default:
                // Reached by any kind outside 1 to 9. The kind appears in the message, so an
                // unmatched constructor call can be traced.
                throw new IllegalArgumentException("MultiStatementFunction: no body for kind " + kind);
        }
    }
}
