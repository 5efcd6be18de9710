/*
 * Manages ticket state in two ways. It emits SuccessState values or session messages into the
 * state holders exposed by ticketRepository, and it reads and writes tickets in
 * ticketRepository.database through Room. Queries run under the read-only flag without a
 * transaction and return the query's result. Writes run in a transaction or through saveTicket,
 * and their callers get Unit once they finish or the suspension marker while pending.
 */
package app.storage;

import kotlin.coroutines.Continuation;

import androidx.room.util.DBUtil;
import be.evvaria.meridianbet.core.room.model.TicketModel;

import app.account.TicketApi;
import app.database2.DatabaseQueryFunction;
import app.database2.SqlQueryTask;
import app.database2.TicketItemRepository;
import app.database2.InsertMarketsContinuation;
import app.database2.TicketWriteLambda;
import app.result.SessionBase;
import app.result.SuccessState;
import app.sync2.TicketDao;

import java.util.UUID;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class TicketSyncManager {
    public final TicketDao ticketRepository;
    public final TicketApi ticketScheduler;

    public TicketSyncManager(TicketDao ticketRepository, TicketApi ticketScheduler) {
        this.ticketRepository = ticketRepository;
        this.ticketScheduler = ticketScheduler;
    }

    /**
     * Wraps the token in a SuccessState with false for the ticket details state, so a null token
     * emits a null payload.
     */
    public final Object emitSession(String token, Continuation $completion) {
        this.ticketRepository.getTicketDetailsState().emit(new SuccessState(token, false), $completion);
        return Unit.INSTANCE;
    }

    public final Object emitMessage(SessionBase sessionBase, Continuation $completion) {
        this.ticketRepository.getTicketRegionState().emit(sessionBase, $completion);
        return Unit.INSTANCE;
    }

    /**
     * Static and void, so the emit's result never reaches the caller. The random UUID gives every
     * reset a different payload in the tickets state.
     */
    public static void resetSession(TicketSyncManager ticketSyncManager, Continuation continuation) {
        String uuid = UUID.randomUUID().toString();
        ticketSyncManager.ticketRepository.getTicketsState().emit(new SuccessState(uuid, false), continuation);
    }

    /**
     * The flags false, true run DatabaseQueryFunction variant 28 as a write inside a transaction,
     * with no ticket code, and the query result is dropped.
     */
    public final Object clearTickets(Continuation $completion) {
        Object execute = DBUtil.performSuspending(this.ticketRepository.database.database, false, true, new DatabaseQueryFunction(28), $completion);
        return execute == CoroutineSingletons.COROUTINE_SUSPENDED ? execute : Unit.INSTANCE;
    }

    /**
     * DatabaseQueryFunction variant 27 gets the repository and runs read-only. Unlike
     * clearTickets, it returns the query's value directly.
     */
    public final Object refreshTickets(Continuation $completion) {
        TicketItemRepository database = this.ticketRepository.database;
        return DBUtil.performSuspending(database.database, true, false, new DatabaseQueryFunction(database, 27), $completion);
    }

    /**
     * Runs SqlQueryTask variant 5 with code and the repository under Room's read-only flag, with
     * no transaction, and returns whatever the query yields.
     */
    public final Object updateTicket(String code, Continuation $completion) {
        TicketItemRepository database = this.ticketRepository.database;
        return DBUtil.performSuspending(database.database, true, false, new SqlQueryTask(code, database, 5), $completion);
    }

    /**
     * Runs InsertMarketsContinuation variant 0 with code and the repository under the read-only
     * flag and returns its result directly.
     */
    public final Object deleteTicket(String code, Continuation $completion) {
        TicketItemRepository database = this.ticketRepository.database;
        return DBUtil.performSuspending(database.database, true, false, new InsertMarketsContinuation(code, database, 0), $completion);
    }

    /**
     * SqlQueryTask variant 7 gets only the code, not the repository, and runs as a write inside a
     * transaction. Its result is replaced by Unit.
     */
    public final Object clearTicket(String code, Continuation $completion) {
        Object execute = DBUtil.performSuspending(this.ticketRepository.database.database, false, true, new SqlQueryTask(code, 7), $completion);
        return execute == CoroutineSingletons.COROUTINE_SUSPENDED ? execute : Unit.INSTANCE;
    }

    /**
     * Delegates to ticketRepository.saveTicket and discards its value, returning Unit once the
     * save completes.
     */
    public final Object saveTicket(TicketModel ticket, Continuation $completion) {
        Object saveTicket = this.ticketRepository.saveTicket(ticket, $completion);
        return saveTicket == CoroutineSingletons.COROUTINE_SUSPENDED ? saveTicket : Unit.INSTANCE;
    }

    /**
     * TicketWriteLambda variant 0 writes the ticket inside one transaction, so its statements
     * commit or roll back together.
     */
    public final Object insertTicket(TicketModel ticket, Continuation $completion) {
        TicketItemRepository database = this.ticketRepository.database;
        Object executeInTransaction = DBUtil.performInTransactionSuspending(database.database, new TicketWriteLambda(database, ticket, null, 0), $completion);
        return executeInTransaction == CoroutineSingletons.COROUTINE_SUSPENDED ? executeInTransaction : Unit.INSTANCE;
    }

    /**
     * Same transaction as insertTicket, but TicketWriteLambda variant 2 selects a different write
     * for the same ticket.
     */
    public final Object replaceTicket(TicketModel ticket, Continuation $completion) {
        TicketItemRepository database = this.ticketRepository.database;
        Object executeInTransaction = DBUtil.performInTransactionSuspending(database.database, new TicketWriteLambda(database, ticket, null, 2), $completion);
        return executeInTransaction == CoroutineSingletons.COROUTINE_SUSPENDED ? executeInTransaction : Unit.INSTANCE;
    }
}
