// Roles left out of this R8-merged lambda: case 28 (Ktor websocket request builder, eID library, not in the build) and the
// old default (TicketAutoCashWidget input lambda, which the widget's own source holds); nothing in src/main builds those ids.
package app.database2;

import androidx.room.util.SQLiteStatementUtil;
import kotlin.Unit;

import androidx.collection.ArrayMap;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel;
import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel2;
import be.evvaria.meridianbet.core.room.model.LimitConfigurationModel;
import be.evvaria.meridianbet.core.room.model.MissionPointsModel;
import be.evvaria.meridianbet.core.room.model.MyAccountModel;
import be.evvaria.meridianbet.core.room.model.OracleDepositAnalyticsModel;
import be.evvaria.meridianbet.core.room.model.OracleTicketAnalyticsModel;
import be.evvaria.meridianbet.core.room.model.PromoHeaderRoom;
import be.evvaria.meridianbet.core.room.model.RegisterConfigurationModel;
import be.evvaria.meridianbet.core.room.model.TicketModel;




import converters.TypeConverters2;


import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Each instance is one Room database body, chosen by switchId and fed by two captured values.
 * Callers hand it to DBUtil.performSuspending, which calls invoke with the open SQLiteConnection.
 * For example, AnalyticsDaoHolder.addNewTicketAnalytics builds DaoTransactionLambda(12, this,
 * analytics). invoke then runs case 12, and the row id it returns becomes the Long result of that
 * suspending call.
 */
public final class DaoTransactionLambda implements Function1 {
    // Selects which of the merged lambda bodies invoke runs.
    public final int switchId;
    /**
     * In most bodies firstCapture is the DAO or repository that owns the adapter, and
     * secondCapture is the model or list to write. Case 14 swaps this (key first, SportDao
     * second), and case 23 carries a connection in secondCapture.
     */
    public final Object firstCapture;
    /**
     * The meaning of each capture is fixed only by switchId and nothing checks it here, so a
     * mismatched pair fails with ClassCastException when invoke casts it.
     */
    public final Object secondCapture;

    /**
     * The id is not checked here; an id outside 0 to 27 is accepted and only fails once invoke
     * reaches the default branch.
     */
    public DaoTransactionLambda(int switchId, Object firstCapture, Object secondCapture) {
        super();
        this.switchId = switchId;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
    }
    @Override
    public final Object invoke(Object connection) {
        // Bodies that call insert return Unit.INSTANCE. Those that call insertAndReturnId or
        // insertAndReturnIdsList return the adapter's id result. The result type a caller expects
        // must therefore match the id it chose.
        switch (switchId) {
            case 0: {
                PageRepository owner = (PageRepository) firstCapture;
                List models = (List) secondCapture;
                // insert takes an Iterable and yields no ids, which is why the list is cast to
                // Iterable here but to Collection in the id-returning cases.
                owner.refreshCallback.insert((SQLiteConnection) connection, (Iterable) models);
                return Unit.INSTANCE;
            }

            case 1: {
                LeagueDao owner = (LeagueDao) firstCapture;
                InitialConfigurationModel2 model = (InitialConfigurationModel2) secondCapture;
                owner.adapter.insert((SQLiteConnection) connection, model);
                return Unit.INSTANCE;
            }

            case 2: {
                HomeBelnoNixDao owner = (HomeBelnoNixDao) firstCapture;
                InitialConfigurationModel model = (InitialConfigurationModel) secondCapture;
                owner.insertAdapter.insert((SQLiteConnection) connection, model);
                return Unit.INSTANCE;
            }

            // Returns the adapter's list of row ids for the whole popularLeagues collection
            // instead of Unit, so callers of id 3 receive that list as the result.
            case 3: {
                LeagueDao2 owner = (LeagueDao2) firstCapture;
                List popularLeagues = (List) secondCapture;
                return owner.adapter.insertAndReturnIdsList((SQLiteConnection) connection,
                        (Collection) popularLeagues);
            }

            case 4: {
                PromoDao owner = (PromoDao) firstCapture;
                List entities = (List) secondCapture;
                return owner.adapter.insertAndReturnIdsList((SQLiteConnection) connection,
                        (Collection) entities);
            }

            // The adapter used here is the QueryExecutor field named lock; it is called with
            // insertAndReturnIdsList exactly like the adapter fields of the neighbouring cases.
            case 5: {
                QueryExecutor owner = (QueryExecutor) firstCapture;
                List notifications = (List) secondCapture;
                return owner.lock.insertAndReturnIdsList((SQLiteConnection) connection,
                        (Collection) notifications);
            }

            // Single-model counterpart of the list cases: it returns one row id for
            // limitConfiguration rather than a list.
            case 6: {
                RegistrationRowDao owner = (RegistrationRowDao) firstCapture;
                LimitConfigurationModel limitConfiguration = (LimitConfigurationModel) secondCapture;
                return owner.insertCallback.insertAndReturnId((SQLiteConnection) connection, limitConfiguration);
            }

            case 7: {
                SelectionDao owner = (SelectionDao) firstCapture;
                List subSelections = (List) secondCapture;
                owner.__writer.insert((SQLiteConnection) connection, (Iterable) subSelections);
                return Unit.INSTANCE;
            }

            case 8: {
                PromotionReportDao owner = (PromotionReportDao) firstCapture;
                MissionPointsModel record = (MissionPointsModel) secondCapture;
                owner.insertAdapter.insert((SQLiteConnection) connection, record);
                return Unit.INSTANCE;
            }

            case 9: {
                PromotionStateDao owner = (PromotionStateDao) firstCapture;
                MyAccountModel myAccount = (MyAccountModel) secondCapture;
                owner.insertAdapter.insert((SQLiteConnection) connection, myAccount);
                return Unit.INSTANCE;
            }

            case 10: {
                LeagueCacheRepository owner = (LeagueCacheRepository) firstCapture;
                List models = (List) secondCapture;
                owner.fetchAction.insert((SQLiteConnection) connection, (Iterable) models);
                return Unit.INSTANCE;
            }

            case 11: {
                DatabaseDaoHolder owner = (DatabaseDaoHolder) firstCapture;
                List devices = (List) secondCapture;
                owner.dao.insert((SQLiteConnection) connection, (Iterable) devices);
                return Unit.INSTANCE;
            }

            // Cases 12 and 13 share the AnalyticsDaoHolder owner and differ only in the adapter:
            // ticket rows go through primaryAdapter and deposit rows through secondaryAdapter. The
            // two ids must stay paired with AnalyticsDaoHolder's two methods.
            case 12: {
                AnalyticsDaoHolder owner = (AnalyticsDaoHolder) firstCapture;
                OracleTicketAnalyticsModel analytics = (OracleTicketAnalyticsModel) secondCapture;
                return owner.primaryAdapter.insertAndReturnId((SQLiteConnection) connection, analytics);
            }

            case 13: {
                AnalyticsDaoHolder owner = (AnalyticsDaoHolder) firstCapture;
                OracleDepositAnalyticsModel analytics = (OracleDepositAnalyticsModel) secondCapture;
                return owner.secondaryAdapter.insertAndReturnId((SQLiteConnection) connection, analytics);
            }

            // A read, not a write: the key comes first and the SportDao second, the reverse of the
            // other cases, and the body returns one PromoHeaderRoom or null.
            case 14: {
                String primaryKey = (String) firstCapture;
                SportDao sportDao = (SportDao) secondCapture;
                // The statement is closed in the finally block, so it is released even when a
                // column lookup or a NULL date throws.
                SQLiteStatement statement = ((SQLiteConnection) connection)
                        .prepare("SELECT * FROM promo_header WHERE primaryKey = ?");
                Object result;
                try {
                    statement.bindText(1, primaryKey);
                    // Columns are located by name, so the body does not depend on the column order
                    // of SELECT *; a missing column throws before any row is read.
                    int primaryKeyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "primaryKey");
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int revisionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "revision");
                    int startDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "startDate");
                    int endDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "endDate");
                    int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                    int subtitleUpIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "subtitleUp");
                    int subtitleDownIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "subtitleDown");
                    int imageUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "imageUrl");
                    int matchIdsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "matchIds");
                    int regionIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "regionId");
                    int sportIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sportId");
                    int sectionIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sectionId");
                    int leagueIdsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "leagueIds");
                    int linkIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "linkId");
                    int eventGameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "eventGame");
                    int eventGroupIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "eventGroup");
                    int localeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "locale");
                    int srcIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "src");
                    int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                    int moduleIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "moduleId");
                    int clientIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "clientId");
                    int productIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "productId");
                    int providerIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "provider");
                    int tableIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tableId");
                    // Only the first matching row is read; if step returns false no row matched,
                    // result stays null and null is returned.
                    boolean step = statement.step();
                    String tableId = null;
                    result = null;
                    if (step) {
                        String rowPrimaryKey = statement.getText(primaryKeyIndex);
                        // Integer columns are read as long and narrowed to int, so a stored
                        // 4294967297 would arrive as 1; regionId, sportId and src are read the
                        // same way.
                        int id = (int) statement.getLong(idIndex);
                        String revision = statement.getText(revisionIndex);
                        Long startDateMillis;
                        // A SQL NULL becomes a null Long and then a null Date. Otherwise the
                        // stored long is handed straight to the Date constructor as milliseconds.
                        if (statement.isNull(startDateIndex)) {
                            startDateMillis = null;
                        } else {
                            startDateMillis = statement.getLong(startDateIndex);
                        }
                        TypeConverters2 converter = sportDao.converter;
                        Date startDate;
                        if (startDateMillis == null) {
                            startDate = null;
                        } else {
                            startDate = new Date(startDateMillis.longValue());
                        }
                        // startDate is required: a NULL in that column aborts the read with
                        // IllegalStateException instead of returning a PromoHeaderRoom with a
                        // missing date.
                        if (startDate == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                        Long endDateMillis;
                        if (statement.isNull(endDateIndex)) {
                            endDateMillis = null;
                        } else {
                            endDateMillis = statement.getLong(endDateIndex);
                        }
                        Date endDate;
                        if (endDateMillis == null) {
                            endDate = null;
                        } else {
                            endDate = new Date(endDateMillis.longValue());
                        }
                        // endDate follows the same rule as startDate, so both date columns must be
                        // non-NULL for any row to load.
                        if (endDate == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                        // Of the text columns only tableId is checked with isNull first; title and
                        // the rest are read directly with getText.
                        String title = statement.getText(titleIndex);
                        String subtitleUp = statement.getText(subtitleUpIndex);
                        String subtitleDown = statement.getText(subtitleDownIndex);
                        String imageUrl = statement.getText(imageUrlIndex);
                        String matchIds = statement.getText(matchIdsIndex);
                        int regionId = (int) statement.getLong(regionIdIndex);
                        int sportId = (int) statement.getLong(sportIdIndex);
                        String sectionId = statement.getText(sectionIdIndex);
                        String leagueIds = statement.getText(leagueIdsIndex);
                        String linkId = statement.getText(linkIdIndex);
                        String eventGame = statement.getText(eventGameIndex);
                        String eventGroup = statement.getText(eventGroupIndex);
                        String locale = statement.getText(localeIndex);
                        int src = (int) statement.getLong(srcIndex);
                        String type = statement.getText(typeIndex);
                        String moduleId = statement.getText(moduleIdIndex);
                        String clientId = statement.getText(clientIdIndex);
                        String productId = statement.getText(productIdIndex);
                        String provider = statement.getText(providerIndex);
                        // tableId stays null when its column is NULL, and that null reaches
                        // PromoHeaderRoom as its last argument.
                        if (!statement.isNull(tableIdIndex)) {
                            tableId = statement.getText(tableIdIndex);
                            result = tableId;
                        }
                        // The arguments follow PromoHeaderRoom's constructor order, so adding a
                        // column means updating both the index lookup above and this call.
                        result = new PromoHeaderRoom(rowPrimaryKey, id, revision, startDate, endDate, title,
                                subtitleUp, subtitleDown, imageUrl, matchIds, regionId, sportId, sectionId,
                                leagueIds, linkId, eventGame, eventGroup, locale, src, type, moduleId, clientId,
                                productId, provider, tableId);
                    }
                } finally {
                    statement.close();
                }
                return result;
            }

            case 15: {
                SportDao owner = (SportDao) firstCapture;
                List events = (List) secondCapture;
                return owner.adapter.insertAndReturnIdsList((SQLiteConnection) connection,
                        (Collection) events);
            }

            case 16: {
                MarketDao owner = (MarketDao) firstCapture;
                List eventWithMarkets = (List) secondCapture;
                return owner.adapter.insertAndReturnIdsList((SQLiteConnection) connection,
                        (Collection) eventWithMarkets);
            }

            case 17: {
                EventDaoHolder owner = (EventDaoHolder) firstCapture;
                List odds = (List) secondCapture;
                return owner.idMapper.insertAndReturnIdsList((SQLiteConnection) connection,
                        (Collection) odds);
            }

            case 18: {
                DatabaseHolder owner = (DatabaseHolder) firstCapture;
                List list = (List) secondCapture;
                return owner.converters.insertAndReturnIdsList((SQLiteConnection) connection,
                        (Collection) list);
            }

            case 19: {
                GameDao owner = (GameDao) firstCapture;
                RegisterConfigurationModel registerConfiguration = (RegisterConfigurationModel) secondCapture;
                owner.__writer.insert((SQLiteConnection) connection, registerConfiguration);
                return Unit.INSTANCE;
            }

            case 20: {
                OddsDao owner = (OddsDao) firstCapture;
                List oddsEntities = (List) secondCapture;
                return owner.__writer.insertAndReturnIdsList((SQLiteConnection) connection,
                        (Collection) oddsEntities);
            }

            // The only delete among these bodies: handleMultiple receives the captured value,
            // which must be an ArrayList and not just any List, or the cast above fails.
            case 21: {
                GameDao2 owner = (GameDao2) firstCapture;
                ArrayList entities = (ArrayList) secondCapture;
                owner.deleteAdapter.handleMultiple((SQLiteConnection) connection, entities);
                return Unit.INSTANCE;
            }

            // Writes a single TicketModel through firstInsertAdapter and returns Unit; case 23
            // uses the same TicketItemRepository owner for reading instead.
            case 22: {
                TicketItemRepository owner = (TicketItemRepository) firstCapture;
                TicketModel ticket = (TicketModel) secondCapture;
                owner.firstInsertAdapter.insert((SQLiteConnection) connection, ticket);
                return Unit.INSTANCE;
            }

            // Here invoke's argument is an ArrayMap rather than a connection; the connection
            // travels in secondCapture and readItemsInto fills the map using it.
            case 23: {
                TicketItemRepository owner = (TicketItemRepository) firstCapture;
                SQLiteConnection sqlConnection = (SQLiteConnection) secondCapture;
                owner.readItemsInto(sqlConnection, (ArrayMap) connection);
                return Unit.INSTANCE;
            }

            case 24: {
                ListDaoHolder owner = (ListDaoHolder) firstCapture;
                List popularSports = (List) secondCapture;
                return owner.adapter.insertAndReturnIdsList((SQLiteConnection) connection,
                        (Collection) popularSports);
            }

            // Cases 25 to 27 write whole lists with insert and return Unit, so callers of these
            // ids get no row ids back.
            case 25: {
                ConfigDao owner = (ConfigDao) firstCapture;
                List configs = (List) secondCapture;
                owner.adapter.insert((SQLiteConnection) connection, (Iterable) configs);
                return Unit.INSTANCE;
            }

            case 26: {
                PaymentDao owner = (PaymentDao) firstCapture;
                List entities = (List) secondCapture;
                owner.adapter.insert((SQLiteConnection) connection, (Iterable) entities);
                return Unit.INSTANCE;
            }

            case 27: {
                CasinoDao owner = (CasinoDao) firstCapture;
                List categories = (List) secondCapture;
                owner.insertHelper.insert((SQLiteConnection) connection, (Iterable) categories);
                return Unit.INSTANCE;
            }

            // Ids 0 to 27 have bodies; any other id throws IllegalArgumentException naming the id.
            default:
                throw new IllegalArgumentException("DaoTransactionLambda: no body for switchId " + switchId);
        }
    }
}
