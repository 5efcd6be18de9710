package app.storage;

import account.LocalDataSource;
import be.evvaria.meridianbet.core.room.model.EventFeaturedModelKt;
import be.evvaria.meridianbet.core.room.model.EventModel;
import dao.DatabaseAction;
import app.database2.EventDaoImpl;
import database.EventIdQuery;
import app.database2.EventQuery;
import app.database2.StringArgsStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import app.result.SuccessState;
import sync.EventStore;
import z00.c_2;

/**
 * Bridges event reads and writes to the event DAO, and emits update notices through the store's
 * scope.
 */
public final class EventRepository {
    public final EventStore databaseHolder;
    public final LocalDataSource eventSource;

    public EventRepository(EventStore databaseHolder, LocalDataSource eventSource) {
        this.databaseHolder = databaseHolder;
        this.eventSource = eventSource;
    }

    /**
     * The two boolean flags differ between reads and writes: loads pass true,false and deletes
     * pass true in the second position.
     */
    public final Object deleteAllEvents(c_2 continuation2) {
        return i9.b_2.e(((EventDaoImpl) this.databaseHolder.database).db, false, true, new DatabaseAction(23), continuation2);
    }

    /**
     * Builds one placeholder per id, so the SQL argument count always equals arrayList.size(). For
     * three ids the query ends "in (?,?,?)". An empty list produces "in ()".
     */
    public final Object deleteEventsByIds(ArrayList arrayList, c_2 continuation2) {
        EventDaoImpl dao = (EventDaoImpl) this.databaseHolder.database;
        StringBuilder builder = new StringBuilder();
        builder.append("DELETE FROM event where id in (");
        i9.s_2.a(arrayList.size(), builder);
        String query = builder.append(")").toString();
        return i9.b_2.e(dao.db, false, true, new StringArgsStatement(4, query, arrayList), continuation2);
    }

    /**
     * The update is wrapped in a SuccessState before it is emitted. This method always returns the
     * unit value, never the suspended marker.
     */
    public final w00.c0_2 emitEventUpdate(Long l, c_2 continuation2) {
        this.databaseHolder.scope.emit(new SuccessState(l, 2), continuation2);
        y00.a_2 coroutineSingletons = y00.a_2.COROUTINE_SUSPENDED;
        return w00.c0_2.a;
    }

    public final Object loadAllEvents(c_2 continuation2) {
        return i9.b_2.e(((EventDaoImpl) this.databaseHolder.database).db, true, false, new DatabaseAction(24), continuation2);
    }

    /**
     * Three ids take the query path instead of the per-id lookup: -2000 uses query 0, and -1999
     * and -1998 share query 7. Any other j is looked up as an id.
     */
    public final Object loadEventsByType(long j, c_2 continuation2) {
        EventDaoImpl dao = (EventDaoImpl) this.databaseHolder.database;
        if (j == -2000) {
            return i9.b_2.e(dao.db, true, false, new EventQuery(dao, 0), continuation2);
        }
        return (j == -1999 || j == -1998) ? i9.b_2.e(dao.db, true, false, new EventQuery(dao, 7), continuation2) : i9.b_2.e(dao.db, true, false, new EventIdQuery(j, dao, 2), continuation2);
    }

    /**
     * Passes the suspended marker straight through so that the coroutine suspends correctly. Any
     * other result is replaced by the unit value.
     */
    public final Object saveEvents(List list, c_2 continuation2) {
        Object prefetchEvents = this.databaseHolder.prefetchEvents(list, continuation2);
        return prefetchEvents == y00.a_2.COROUTINE_SUSPENDED ? prefetchEvents : w00.c0_2.a;
    }

    /**
     * Each event is converted to its featured form before saving. The list is presized to the
     * input size, or 10 when the size is unknown.
     */
    public final Object saveFeaturedEvents(List list, c_2 continuation2) {
        Iterable<EventModel> iterable = list;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (EventModel eventModel : iterable) {
            arrayList.add(EventFeaturedModelKt.mapToFeatured(eventModel));
        }
        Object saveFeaturedEvents = this.databaseHolder.saveFeaturedEvents(arrayList, continuation2);
        return saveFeaturedEvents == y00.a_2.COROUTINE_SUSPENDED ? saveFeaturedEvents : w00.c0_2.a;
    }
}
