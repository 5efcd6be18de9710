package app.storage;

import app.account.PaymentRemoteDataSource;
import app.database2.NavigationDao;
import app.database2.PaymentMethodQuery2;
import app.room.CoroutineHelper;
import app.sync2.DatabaseBatchWriter;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Looks up session or payment data for a token through the navigation database.
 */
public final class SessionChecker {
    public final DatabaseBatchWriter sessionRepository;
    public final PaymentRemoteDataSource sessionScheduler;

    public SessionChecker(DatabaseBatchWriter sessionRepository, PaymentRemoteDataSource sessionScheduler) {
        this.sessionRepository = sessionRepository;
        this.sessionScheduler = sessionScheduler;
    }

    public final Object checkSession(String token, ContinuationImpl $completion) {
        NavigationDao navigationDao = this.sessionRepository.database;
        // The result is returned as is, suspension marker included, so callers get the query value
        // rather than Unit.
        return CoroutineHelper.execute(navigationDao.database, true, false, new PaymentMethodQuery2(token, navigationDao, 0), $completion);
    }
}
