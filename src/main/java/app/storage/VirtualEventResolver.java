/*
 * Looks up virtual events in eventRepository's games database with blocking reads. Both methods
 * run the query on the calling thread and cast the untyped result to the expected type.
 */
package app.storage;

import androidx.room.util.DBUtil;
import be.evvaria.meridianbet.core.room.model.VirtualEventModel;
import be.evvaria.meridianbet.core.usecase.model.GetNextEventValue;

import app.account.AuthApiCalls;
import app.dao.ParamStatementFunction;
import app.dao.RoomQueryFunction;
import app.sync2.LocalGameWriter;

public final class VirtualEventResolver {
    public final LocalGameWriter eventRepository;
    public final AuthApiCalls eventSource;

    public VirtualEventResolver(LocalGameWriter eventRepository, AuthApiCalls eventSource) {
        this.eventRepository = eventRepository;
        this.eventSource = eventSource;
    }

    /**
     * Only the current event id from params feeds RoomQueryFunction variant 16. A null query
     * result passes the cast and is returned as null.
     */
    public final VirtualEventModel nextEvent(GetNextEventValue params) {
        long currentEventId = params.getCurrentEventId();
        return (VirtualEventModel) DBUtil.performBlocking(this.eventRepository.gamesDao.database, true, false, new RoomQueryFunction(currentEventId, 16));
    }

    /**
     * ParamStatementFunction binds name and eventId, and the result is cast to the boxed Long, so
     * a null result comes back as null.
     */
    public final Long findEventId(long eventId, String name) {
        return (Long) DBUtil.performBlocking(this.eventRepository.gamesDao.database, true, false, new ParamStatementFunction(name, eventId));
    }
}
