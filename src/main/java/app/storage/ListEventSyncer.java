/*
 * Resets and writes stored tickets through eventRepository.ticketDao, which both methods cast to
 * TicketDaoHolder to reach its database. A ticketDao of any other type throws ClassCastException.
 */
package app.storage;

import kotlin.coroutines.Continuation;

import androidx.room.util.DBUtil;
import app.account.AccountRepository;
import app.callbacks.ActionDispatcher;
import app.dao.ClearEventsQuery;
import app.database2.TicketDaoHolder;
import app.sync2.AppModule;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ListEventSyncer {
    public final AppModule eventRepository;
    public final AccountRepository eventScheduler;

    public ListEventSyncer(AppModule eventRepository, AccountRepository eventScheduler) {
        this.eventRepository = eventRepository;
        this.eventScheduler = eventScheduler;
    }

    /**
     * ClearEventsQuery variant 12 runs under the read-only flag with no transaction. The method
     * returns the query's result directly rather than Unit.
     */
    public final Object resetEvents(Continuation $completion) {
        return DBUtil.performSuspending(((TicketDaoHolder) this.eventRepository.ticketDao).database, true, false, new ClearEventsQuery(12), $completion);
    }

    /**
     * ActionDispatcher variant 17 writes tickets inside a transaction. The query's result is
     * dropped: the caller gets Unit, or the suspension marker while suspended.
     */
    public final Object syncEvents(List tickets, Continuation $completion) {
        TicketDaoHolder dao = (TicketDaoHolder) this.eventRepository.ticketDao;
        Object execute = DBUtil.performSuspending(dao.database, false, true, new ActionDispatcher(17, dao, tickets), $completion);
        return execute == CoroutineSingletons.COROUTINE_SUSPENDED ? execute : Unit.INSTANCE;
    }
}
