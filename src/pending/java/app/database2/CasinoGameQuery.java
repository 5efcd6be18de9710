/*
 * Runs one of three read queries against the casino_games table on the SQLite connection passed to
 * invoke, chosen by the queryType given at construction, and maps each result row into a
 * CasinoGameModel. Type 0 reads rows whose isRecentlyPlayed is 1 and type 1 reads rows whose
 * favourite is 1, each capped by limitOrId and returned as a list. Any other type looks up the
 * single row whose id equals limitOrId and returns that model or throws. The three branches repeat
 * the same column lookup and row mapping, so a schema change has to be made the same way in all
 * three, and each branch closes its statement in a finally block whether it returns or throws.
 */
package app.database2;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import be.evvaria.meridianbet.core.room.model.CasinoGameModel;

import converters.TypeConverters2;

import dbutil.StatementColumns;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Implementing Function1 lets an instance be handed to code that runs a one-argument function with
 * a connection; invoke casts that argument to SQLiteConnection, so any other argument type fails
 * with a ClassCastException before a query is prepared.
 */
public final class CasinoGameQuery implements Function1 {
    /**
     * Selects the branch in invoke: 0 and 1 pick the two list queries, and every other value, such
     * as 2 or -1, falls to the lookup by id.
     */
    private final int queryType;
    /**
     * Serves two roles depending on queryType: the LIMIT value for types 0 and 1, and the id to
     * match otherwise. For the list queries, 0 yields an empty list and a negative value such as
     * -1 removes the cap in SQLite.
     */
    private final int limitOrId;
    private final SyncCoordinator syncCoordinator;

    /**
     * The parameter order (limitOrId, syncCoordinator, queryType) differs from the field order, so
     * callers must pass the number to bind first and the branch selector last.
     */
    public CasinoGameQuery(int limitOrId, SyncCoordinator syncCoordinator, int queryType) {
        this.queryType = queryType;
        this.limitOrId = limitOrId;
        this.syncCoordinator = syncCoordinator;
    }

    /**
     * Prepares the chosen statement, binds limitOrId, reads every row it needs, and returns either
     * a List of CasinoGameModel or a single CasinoGameModel, so callers must cast the result
     * according to the queryType they chose.
     */
    @Override
    public final Object invoke(Object connection) {
        // No break is needed between cases because each branch returns or throws from inside its
        // try block.
        switch (this.queryType) {
            case 0: {
                int limit = this.limitOrId;
                SyncCoordinator syncCoordinator = this.syncCoordinator;
                // SELECT * leaves the column order up to the table, which is why each column
                // position is looked up by name below instead of being assumed.
                SQLiteStatement statement = ((SQLiteConnection) connection).prepare("SELECT * FROM casino_games where isRecentlyPlayed = 1 LIMIT ?");
                try {
                    // Statement parameters are numbered from 1, so this fills the single
                    // placeholder after LIMIT, widened from int to long.
                    statement.bindLong(1, (long) limit);
                    // All column positions are resolved once, before stepping, so each row is read
                    // by position without repeating the name lookups.
                    int idIndex = StatementColumns.indexOf(statement, "id");
                    int nameIndex = StatementColumns.indexOf(statement, "name");
                    int slugUrlIndex = StatementColumns.indexOf(statement, "slugUrl");
                    int imagesIndex = StatementColumns.indexOf(statement, "images");
                    int favouriteIndex = StatementColumns.indexOf(statement, "favourite");
                    int minBetIndex = StatementColumns.indexOf(statement, "minBet");
                    int maxBetIndex = StatementColumns.indexOf(statement, "maxBet");
                    int linesIndex = StatementColumns.indexOf(statement, "lines");
                    int providerNameIndex = StatementColumns.indexOf(statement, "casinoProviderName");
                    int providerIdIndex = StatementColumns.indexOf(statement, "casinoProviderId");
                    int funModeIndex = StatementColumns.indexOf(statement, "funMode");
                    int displayOrderIndex = StatementColumns.indexOf(statement, "displayOrder");
                    int rtpIndex = StatementColumns.indexOf(statement, "rtp");
                    int recentlyPlayedIndex = StatementColumns.indexOf(statement, "isRecentlyPlayed");
                    int urlIndex = StatementColumns.indexOf(statement, "url");
                    int sectionIdIndex = StatementColumns.indexOf(statement, "sectionId");
                    int searchTermIndex = StatementColumns.indexOf(statement, "searchTerm");
                    int inPromotionIndex = StatementColumns.indexOf(statement, "isIncludedInPromotion");
                    int categoryIdsIndex = StatementColumns.indexOf(statement, "casinoCategoriesIds");
                    // Starts empty and stays empty when no row matches, so the caller gets an
                    // empty list rather than null.
                    ArrayList games = new ArrayList();
                    // step advances to the next row and returns false once the result is
                    // exhausted, ending the loop.
                    while (statement.step()) {
                        // The id is read without a null check and narrowed from long to int, which
                        // keeps only the low 32 bits: a stored 4294967297 would come back as 1.
                        int id = (int) statement.getLong(idIndex);
                        // Declared per row and set only when the column is not null, so the
                        // category converter receives null for rows without stored ids.
                        String categoryIds = null;
                        String name = statement.isNull(nameIndex) ? null : statement.getText(nameIndex);
                        String slugUrl = statement.isNull(slugUrlIndex) ? null : statement.getText(slugUrlIndex);
                        // Unlike name and slugUrl, the images column is read without an isNull
                        // check and its text goes straight to the image converter.
                        String imagesText = statement.getText(imagesIndex);
                        TypeConverters2 converters = syncCoordinator.tracker;
                        List images = TypeConverters2.toImages(imagesText);
                        // Nullable flags are read as Integer first so that a missing value stays
                        // distinct from 0.
                        Integer favouriteValue = statement.isNull(favouriteIndex) ? null : Integer.valueOf((int) statement.getLong(favouriteIndex));
                        // Produces a three-state value: null stays null, 0 becomes false, and any
                        // nonzero number, such as 2, becomes true.
                        Boolean favourite = favouriteValue == null ? null : Boolean.valueOf(favouriteValue.intValue() != 0);
                        // The isNull check keeps an absent bet amount as null instead of reading
                        // it as 0.0.
                        Double minBet = statement.isNull(minBetIndex) ? null : Double.valueOf(statement.getDouble(minBetIndex));
                        Double maxBet = statement.isNull(maxBetIndex) ? null : Double.valueOf(statement.getDouble(maxBetIndex));
                        Integer lines = statement.isNull(linesIndex) ? null : Integer.valueOf((int) statement.getLong(linesIndex));
                        String providerName = statement.isNull(providerNameIndex) ? null : statement.getText(providerNameIndex);
                        // The provider id is read directly as a primitive int, with no null check,
                        // in the same way as id and sectionId.
                        int providerId = (int) statement.getLong(providerIdIndex);
                        Integer funModeValue = statement.isNull(funModeIndex) ? null : Integer.valueOf((int) statement.getLong(funModeIndex));
                        Boolean funMode = funModeValue == null ? null : Boolean.valueOf(funModeValue.intValue() != 0);
                        Integer displayOrder = statement.isNull(displayOrderIndex) ? null : Integer.valueOf((int) statement.getLong(displayOrderIndex));
                        Double rtp = statement.isNull(rtpIndex) ? null : Double.valueOf(statement.getDouble(rtpIndex));
                        // Read as a primitive boolean with no null check; any nonzero stored value
                        // counts as true.
                        boolean recentlyPlayed = ((int) statement.getLong(recentlyPlayedIndex)) != 0;
                        String url = statement.isNull(urlIndex) ? null : statement.getText(urlIndex);
                        int sectionId = (int) statement.getLong(sectionIdIndex);
                        // searchTerm, like images, is read without an isNull check.
                        String searchTerm = statement.getText(searchTermIndex);
                        Integer inPromotionValue = statement.isNull(inPromotionIndex) ? null : Integer.valueOf((int) statement.getLong(inPromotionIndex));
                        Boolean inPromotion = inPromotionValue == null ? null : Boolean.valueOf(inPromotionValue.intValue() != 0);
                        if (!statement.isNull(categoryIdsIndex)) {
                            categoryIds = statement.getText(categoryIdsIndex);
                        }
                        // CasinoGameModel is built positionally, so this argument order must match
                        // its constructor exactly; swapping two values of the same type, such as
                        // minBet and maxBet, would compile and silently mix them up.
                        games.add(new CasinoGameModel(id, name, slugUrl, images, favourite, minBet, maxBet, lines, providerName, providerId, funMode, displayOrder, rtp, recentlyPlayed, url, sectionId, searchTerm, inPromotion, TypeConverters2.toCategoryIds(categoryIds)));
                    }
                    // The return value is computed before the finally block runs, so the list is
                    // complete before the statement is closed.
                    return games;
                } finally {
                    // Closing here releases the prepared statement even when a column read or
                    // converter throws partway through a row.
                    statement.close();
                }
            }
            // Identical to type 0 in binding, column lookup and row mapping; only the WHERE
            // condition differs.
            case 1: {
                int limit = this.limitOrId;
                SyncCoordinator syncCoordinator = this.syncCoordinator;
                // Selects games whose favourite column equals 1; rows where it is null or 0 are
                // excluded, so every returned model has favourite set to true.
                SQLiteStatement statement = ((SQLiteConnection) connection).prepare("select * from casino_games where favourite = 1  LIMIT ?");
                try {
                    statement.bindLong(1, (long) limit);
                    int idIndex = StatementColumns.indexOf(statement, "id");
                    int nameIndex = StatementColumns.indexOf(statement, "name");
                    int slugUrlIndex = StatementColumns.indexOf(statement, "slugUrl");
                    int imagesIndex = StatementColumns.indexOf(statement, "images");
                    int favouriteIndex = StatementColumns.indexOf(statement, "favourite");
                    int minBetIndex = StatementColumns.indexOf(statement, "minBet");
                    int maxBetIndex = StatementColumns.indexOf(statement, "maxBet");
                    int linesIndex = StatementColumns.indexOf(statement, "lines");
                    int providerNameIndex = StatementColumns.indexOf(statement, "casinoProviderName");
                    int providerIdIndex = StatementColumns.indexOf(statement, "casinoProviderId");
                    int funModeIndex = StatementColumns.indexOf(statement, "funMode");
                    int displayOrderIndex = StatementColumns.indexOf(statement, "displayOrder");
                    int rtpIndex = StatementColumns.indexOf(statement, "rtp");
                    int recentlyPlayedIndex = StatementColumns.indexOf(statement, "isRecentlyPlayed");
                    int urlIndex = StatementColumns.indexOf(statement, "url");
                    int sectionIdIndex = StatementColumns.indexOf(statement, "sectionId");
                    int searchTermIndex = StatementColumns.indexOf(statement, "searchTerm");
                    int inPromotionIndex = StatementColumns.indexOf(statement, "isIncludedInPromotion");
                    int categoryIdsIndex = StatementColumns.indexOf(statement, "casinoCategoriesIds");
                    // Holds every mapped row in result order and stays empty if no game is marked
                    // favourite.
                    ArrayList games = new ArrayList();
                    while (statement.step()) {
                        int id = (int) statement.getLong(idIndex);
                        String categoryIds = null;
                        String name = statement.isNull(nameIndex) ? null : statement.getText(nameIndex);
                        String slugUrl = statement.isNull(slugUrlIndex) ? null : statement.getText(slugUrlIndex);
                        String imagesText = statement.getText(imagesIndex);
                        TypeConverters2 converters = syncCoordinator.tracker;
                        List images = TypeConverters2.toImages(imagesText);
                        Integer favouriteValue = statement.isNull(favouriteIndex) ? null : Integer.valueOf((int) statement.getLong(favouriteIndex));
                        Boolean favourite = favouriteValue == null ? null : Boolean.valueOf(favouriteValue.intValue() != 0);
                        Double minBet = statement.isNull(minBetIndex) ? null : Double.valueOf(statement.getDouble(minBetIndex));
                        Double maxBet = statement.isNull(maxBetIndex) ? null : Double.valueOf(statement.getDouble(maxBetIndex));
                        Integer lines = statement.isNull(linesIndex) ? null : Integer.valueOf((int) statement.getLong(linesIndex));
                        String providerName = statement.isNull(providerNameIndex) ? null : statement.getText(providerNameIndex);
                        int providerId = (int) statement.getLong(providerIdIndex);
                        Integer funModeValue = statement.isNull(funModeIndex) ? null : Integer.valueOf((int) statement.getLong(funModeIndex));
                        Boolean funMode = funModeValue == null ? null : Boolean.valueOf(funModeValue.intValue() != 0);
                        Integer displayOrder = statement.isNull(displayOrderIndex) ? null : Integer.valueOf((int) statement.getLong(displayOrderIndex));
                        Double rtp = statement.isNull(rtpIndex) ? null : Double.valueOf(statement.getDouble(rtpIndex));
                        // As in type 0, the recently played flag is a primitive boolean where any
                        // nonzero value is true.
                        boolean recentlyPlayed = ((int) statement.getLong(recentlyPlayedIndex)) != 0;
                        String url = statement.isNull(urlIndex) ? null : statement.getText(urlIndex);
                        int sectionId = (int) statement.getLong(sectionIdIndex);
                        String searchTerm = statement.getText(searchTermIndex);
                        Integer inPromotionValue = statement.isNull(inPromotionIndex) ? null : Integer.valueOf((int) statement.getLong(inPromotionIndex));
                        Boolean inPromotion = inPromotionValue == null ? null : Boolean.valueOf(inPromotionValue.intValue() != 0);
                        if (!statement.isNull(categoryIdsIndex)) {
                            categoryIds = statement.getText(categoryIdsIndex);
                        }
                        // Uses the same positional constructor call as type 0, so both branches
                        // must be edited together when the model changes.
                        games.add(new CasinoGameModel(id, name, slugUrl, images, favourite, minBet, maxBet, lines, providerName, providerId, funMode, displayOrder, rtp, recentlyPlayed, url, sectionId, searchTerm, inPromotion, TypeConverters2.toCategoryIds(categoryIds)));
                    }
                    return games;
                } finally {
                    // Released in the finally block for the same reason as in type 0.
                    statement.close();
                }
            }
            // Reached for any queryType other than 0 and 1, where limitOrId is treated as a game
            // id rather than a row cap.
            default: {
                int gameId = this.limitOrId;
                SyncCoordinator syncCoordinator = this.syncCoordinator;
                // LIMIT 1 caps the result at one row even if several rows shared the same id.
                SQLiteStatement statement = ((SQLiteConnection) connection).prepare("SELECT * FROM casino_games where id = ? LIMIT 1");
                try {
                    statement.bindLong(1, (long) gameId);
                    int idIndex = StatementColumns.indexOf(statement, "id");
                    int nameIndex = StatementColumns.indexOf(statement, "name");
                    int slugUrlIndex = StatementColumns.indexOf(statement, "slugUrl");
                    int imagesIndex = StatementColumns.indexOf(statement, "images");
                    int favouriteIndex = StatementColumns.indexOf(statement, "favourite");
                    int minBetIndex = StatementColumns.indexOf(statement, "minBet");
                    int maxBetIndex = StatementColumns.indexOf(statement, "maxBet");
                    int linesIndex = StatementColumns.indexOf(statement, "lines");
                    int providerNameIndex = StatementColumns.indexOf(statement, "casinoProviderName");
                    int providerIdIndex = StatementColumns.indexOf(statement, "casinoProviderId");
                    int funModeIndex = StatementColumns.indexOf(statement, "funMode");
                    int displayOrderIndex = StatementColumns.indexOf(statement, "displayOrder");
                    int rtpIndex = StatementColumns.indexOf(statement, "rtp");
                    int recentlyPlayedIndex = StatementColumns.indexOf(statement, "isRecentlyPlayed");
                    int urlIndex = StatementColumns.indexOf(statement, "url");
                    int sectionIdIndex = StatementColumns.indexOf(statement, "sectionId");
                    int searchTermIndex = StatementColumns.indexOf(statement, "searchTerm");
                    int inPromotionIndex = StatementColumns.indexOf(statement, "isIncludedInPromotion");
                    int categoryIdsIndex = StatementColumns.indexOf(statement, "casinoCategoriesIds");
                    // An if rather than a loop: only the first row is read, and any further row
                    // would be ignored.
                    if (statement.step()) {
                        int id = (int) statement.getLong(idIndex);
                        String name = statement.isNull(nameIndex) ? null : statement.getText(nameIndex);
                        String slugUrl = statement.isNull(slugUrlIndex) ? null : statement.getText(slugUrlIndex);
                        String imagesText = statement.getText(imagesIndex);
                        TypeConverters2 converters = syncCoordinator.tracker;
                        List images = TypeConverters2.toImages(imagesText);
                        Integer favouriteValue = statement.isNull(favouriteIndex) ? null : Integer.valueOf((int) statement.getLong(favouriteIndex));
                        Boolean favourite = favouriteValue == null ? null : Boolean.valueOf(favouriteValue.intValue() != 0);
                        Double minBet = statement.isNull(minBetIndex) ? null : Double.valueOf(statement.getDouble(minBetIndex));
                        Double maxBet = statement.isNull(maxBetIndex) ? null : Double.valueOf(statement.getDouble(maxBetIndex));
                        Integer lines = statement.isNull(linesIndex) ? null : Integer.valueOf((int) statement.getLong(linesIndex));
                        String providerName = statement.isNull(providerNameIndex) ? null : statement.getText(providerNameIndex);
                        int providerId = (int) statement.getLong(providerIdIndex);
                        Integer funModeValue = statement.isNull(funModeIndex) ? null : Integer.valueOf((int) statement.getLong(funModeIndex));
                        Boolean funMode = funModeValue == null ? null : Boolean.valueOf(funModeValue.intValue() != 0);
                        Integer displayOrder = statement.isNull(displayOrderIndex) ? null : Integer.valueOf((int) statement.getLong(displayOrderIndex));
                        Double rtp = statement.isNull(rtpIndex) ? null : Double.valueOf(statement.getDouble(rtpIndex));
                        boolean recentlyPlayed = ((int) statement.getLong(recentlyPlayedIndex)) != 0;
                        String url = statement.isNull(urlIndex) ? null : statement.getText(urlIndex);
                        int sectionId = (int) statement.getLong(sectionIdIndex);
                        String searchTerm = statement.getText(searchTermIndex);
                        Integer inPromotionValue = statement.isNull(inPromotionIndex) ? null : Integer.valueOf((int) statement.getLong(inPromotionIndex));
                        Boolean inPromotion = inPromotionValue == null ? null : Boolean.valueOf(inPromotionValue.intValue() != 0);
                        // Reads the category ids with a single ternary; the result is the same as
                        // the null-then-assign form in the list branches.
                        String categoryIds = statement.isNull(categoryIdsIndex) ? null : statement.getText(categoryIdsIndex);
                        // Returning from inside try still runs the finally block, so the statement
                        // is closed after the model is built.
                        return new CasinoGameModel(id, name, slugUrl, images, favourite, minBet, maxBet, lines, providerName, providerId, funMode, displayOrder, rtp, recentlyPlayed, url, sectionId, searchTerm, inPromotion, TypeConverters2.toCategoryIds(categoryIds));
                    }
                    // When no row has the given id, for example an id never stored, this throws
                    // instead of returning null, so callers must either be sure the game exists or
                    // catch IllegalStateException.
                    throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'be.evvaria.meridianbet.core.room.model.CasinoGameModel'.");
                } finally {
                    // Runs on both the return and the throw path, so the statement is closed
                    // whether or not the row was found.
                    statement.close();
                }
            }
        }
    }
}
