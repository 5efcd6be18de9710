/*
 * Runs a token-keyed lookup on the NavigationDao held by sessionRepository and returns its result
 * as the suspend value.
 */
package app.storage;

import androidx.room.util.DBUtil;
import app.account.ProfileRepository;
import app.database2.NavigationDao;
import app.database2.PaymentMethodQuery2;
import app.sync2.DatabaseBatchWriter;

import kotlin.coroutines.Continuation;

public final class SessionChecker {
    public final DatabaseBatchWriter sessionRepository;
    public final ProfileRepository sessionScheduler;

    public SessionChecker(DatabaseBatchWriter sessionRepository, ProfileRepository sessionScheduler) {
        this.sessionRepository = sessionRepository;
        this.sessionScheduler = sessionScheduler;
    }

    /**
     * PaymentMethodQuery2 variant 0 gets both the token and the DAO, and runs read-only without a
     * transaction on that DAO's database.
     */
    public final Object checkSession(String token, Continuation $completion) {
        NavigationDao navigationDao = this.sessionRepository.database;
        return DBUtil.performSuspending(navigationDao.database, true, false, new PaymentMethodQuery2(token, navigationDao, 0), $completion);
    }
}
