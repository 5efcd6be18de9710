/*
 * Reads and writes stored events through Room, using the database held by the injected
 * app.sync2.EventRepository, and passes saves and update signals on to that same holder. Each
 * method takes a Continuation and returns either a value or the COROUTINE_SUSPENDED marker.
 * Deletes go through DBUtil.performSuspending on a writable connection inside a transaction. Loads
 * run read-only and outside a transaction. saveFeaturedEvents first maps every event to its
 * featured form and then hands the whole list to the holder.
 */
package app.storage;

import app.account.LocalDataSource;
import be.evvaria.meridianbet.core.room.model.EventFeaturedModelKt;
import be.evvaria.meridianbet.core.room.model.EventModel;
import app.dao.ClearEventsQuery;
import app.database2.EventDaoImpl;
import app.database2.EventListQuery;
import app.database2.EventQuery;
import app.database2.StringArgsStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import app.result.SuccessState;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class EventRepository {
    /**
     * Supplies the database, which is cast to EventDaoImpl, together with the UI state flow and
     * the prefetch and featured-save calls.
     */
    public final app.sync2.EventRepository databaseHolder;
    public final LocalDataSource eventSource;

    public EventRepository(app.sync2.EventRepository databaseHolder, LocalDataSource eventSource) {
        this.databaseHolder = databaseHolder;
        this.eventSource = eventSource;
    }

    public final Object deleteAllEvents(Continuation continuation2) {
        // Runs the ClearEventsQuery built with argument 23 on a writable connection inside a
        // transaction.
        return DBUtil.performSuspending(((EventDaoImpl) this.databaseHolder.database).database, false, true, new ClearEventsQuery(23), continuation2);
    }

    public final Object deleteEventsByIds(ArrayList arrayList, Continuation continuation2) {
        EventDaoImpl dao = (EventDaoImpl) this.databaseHolder.database;
        StringBuilder builder = new StringBuilder();
        builder.append("DELETE FROM event where id in (");
        // Writes one "?" for each id, separated by commas, so three ids give "DELETE FROM event
        // where id in (?,?,?)".
        StringUtil.appendPlaceholders(builder, arrayList.size());
        String query = builder.append(")").toString();
        // The list's elements are bound to the placeholders in list order.
        return DBUtil.performSuspending(dao.database, false, true, new StringArgsStatement(4, query, arrayList), continuation2);
    }

    public final Object emitEventUpdate(Long l, Continuation continuation2) {
        // The return value of emit is discarded, so this method always returns Unit and never
        // passes a suspension on to its caller.
        this.databaseHolder.get_uiState().emit(new SuccessState(l, false), continuation2);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return Unit.INSTANCE;
    }

    public final Object loadAllEvents(Continuation<? super List<Long>> continuation2) {
        // Runs the ClearEventsQuery built with argument 24 read-only and outside a transaction,
        // and its result is the list of Long values.
        return DBUtil.performSuspending(((EventDaoImpl) this.databaseHolder.database).database, true, false, new ClearEventsQuery(24), continuation2);
    }

    public final Object loadEventsByType(long j, Continuation<? super List<EventModel>> continuation2) {
        EventDaoImpl dao = (EventDaoImpl) this.databaseHolder.database;
        // Three type values pick a list query instead of a lookup by type: -2000 uses variant 0,
        // while -1999 and -1998 share variant 7. Any other value, such as 42, is passed to
        // EventQuery as the key.
        if (j == -2000) {
            return DBUtil.performSuspending(dao.database, true, false, new EventListQuery(dao, 0), continuation2);
        }
        return (j == -1999 || j == -1998) ? DBUtil.performSuspending(dao.database, true, false, new EventListQuery(dao, 7), continuation2) : DBUtil.performSuspending(dao.database, true, false, new EventQuery(j, dao, 2), continuation2);
    }

    public final Object saveEvents(List list, Continuation continuation2) {
        Object prefetchEvents = this.databaseHolder.prefetchEvents(list, continuation2);
        // The suspended marker is passed back as it is so the caller also suspends; any other
        // result is replaced with Unit.
        return prefetchEvents == CoroutineSingletons.COROUTINE_SUSPENDED ? prefetchEvents : Unit.INSTANCE;
    }

    public final Object saveFeaturedEvents(List list, Continuation continuation2) {
        Iterable<EventModel> iterable = list;
        // The list is pre-sized to the input's size when the input is a Collection, otherwise to
        // 10.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (EventModel eventModel : iterable) {
            // Each event is mapped to its featured model, and input order is kept.
            arrayList.add(EventFeaturedModelKt.mapToFeatured(eventModel));
        }
        Object saveFeaturedEvents = this.databaseHolder.saveFeaturedEvents(arrayList, continuation2);
        return saveFeaturedEvents == CoroutineSingletons.COROUTINE_SUSPENDED ? saveFeaturedEvents : Unit.INSTANCE;
    }
}
