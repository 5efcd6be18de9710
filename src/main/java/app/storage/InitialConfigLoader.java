/*
 * Reads and writes initial configuration through the databases held by configSource. The suspend
 * methods fetch the limit configuration and navigation items, and saveSettings writes a list of
 * items in a transaction. loadConfiguration blocks the calling thread while it reads two
 * configuration models and combines them into one InitialConfigurationModels.
 */
package app.storage;

import androidx.room.util.DBUtil;
import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel;
import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel2;
import be.evvaria.meridianbet.core.room.model.InitialConfigurationModels;
import be.evvaria.meridianbet.core.room.model.LimitConfigurationModel;
import be.evvaria.meridianbet.core.room.model.NavigationItemModel;

import app.account.FavoriteLeagueService;
import app.callbacks.MultiLambda;
import app.database2.DaoTransactionLambda;
import app.database2.DatabaseQueryFunction;
import app.database2.HomeBelnoNixDao;
import app.database2.LeagueCacheRepository;
import app.database2.NavigationItemQuery;
import app.database2.RegistrationRowDao;
import app.sync2.InitialConfigurationSync;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

public final class InitialConfigLoader {
    public final FavoriteLeagueService configRepository;
    public final InitialConfigurationSync configSource;

    public InitialConfigLoader(FavoriteLeagueService configRepository, InitialConfigurationSync configSource) {
        this.configRepository = configRepository;
        this.configSource = configSource;
    }

    /**
     * MultiLambda variant 20 runs on the session database as a read-only query with no
     * transaction, and the suspend result is a LimitConfigurationModel.
     */
    public final Object refreshConfiguration(Continuation<? super LimitConfigurationModel> $completion) {
        RegistrationRowDao database = this.configSource.sessionDatabase;
        return DBUtil.performSuspending(database.database, true, false, new MultiLambda(database, 20), $completion);
    }

    /**
     * Both reads block the caller, and Room rejects blocking reads on the main thread unless
     * main-thread queries are allowed. The two reads hit different databases one after another
     * rather than in one transaction, and a null result from either passes its cast unchanged.
     */
    public final InitialConfigurationModels loadConfiguration() {
        InitialConfigurationSync initialConfigurationSync = this.configSource;
        HomeBelnoNixDao homeBelnoNixDao = initialConfigurationSync.database;
        return new InitialConfigurationModels((InitialConfigurationModel) DBUtil.performBlocking(homeBelnoNixDao.database, true, false, new MultiLambda(homeBelnoNixDao, 19)), (InitialConfigurationModel2) DBUtil.performBlocking(initialConfigurationSync.initialConfigDatabase.database, true, false, new DatabaseQueryFunction(1)));
    }

    /**
     * NavigationItemQuery variant 5 runs read-only on sectionStore's database and yields the list
     * of NavigationItemModel.
     */
    public final Object refreshSettings(Continuation<? super List<NavigationItemModel>> $completion) {
        LeagueCacheRepository leagueCacheRepository = this.configSource.sectionStore;
        return DBUtil.performSuspending(leagueCacheRepository.database, true, false, new NavigationItemQuery(leagueCacheRepository, 5), $completion);
    }

    /**
     * The flags false, true run DaoTransactionLambda variant 10 over list as a write inside a
     * transaction. It returns Unit when done or the suspension marker while suspended.
     */
    public final Object saveSettings(List list, Continuation $completion) {
        LeagueCacheRepository leagueCacheRepository = this.configSource.sectionStore;
        Object execute = DBUtil.performSuspending(leagueCacheRepository.database, false, true, new DaoTransactionLambda(10, leagueCacheRepository, list), $completion);
        return execute == CoroutineSingletons.COROUTINE_SUSPENDED ? execute : Unit.INSTANCE;
    }
}
