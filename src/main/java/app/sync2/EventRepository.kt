/*
 * Reads and writes event rows through Room by passing small statement objects to performSuspending
 * or performInTransactionSuspending, which run them on a database connection. Most methods cast
 * the injected PageWriter to EventDaoImpl to reach its database, while the featured-event methods
 * and findEvent use the database of registrationConfigDao. Reads pass read-only true without a
 * transaction; writes pass false and true, so each write call runs in its own transaction. Most
 * methods catch any exception, log it under DATABASE_ERROR and return an empty list, null or
 * nothing, so a failure looks the same as an empty result. None of these methods update _uiState.
 */
package app.sync2

import androidx.room.util.performSuspending
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.appendPlaceholders
import android.util.Log
import app.callbacks.ActionDispatcher
import app.dao.ClearEventsQuery
import app.dao.RoomQueryFunction
import app.database2.BatchLoadLambda
import app.database2.EventDaoImpl
import app.database2.EventLeagueStatements
import app.database2.EventListQuery
import app.database2.EventQuery
import app.database2.EventQuery2
import app.database2.EventQueryFunction
import app.database2.FeaturedEventLoader
import app.database2.MultiActionLambda
import app.database2.PageWriter
import app.database2.RegistrationConfigDao
import app.database2.StringArgsStatement
import androidx.lifecycle.j_2
import be.evvaria.meridianbet.core.room.model.EventFeaturedModel
import be.evvaria.meridianbet.core.room.model.EventModel
import be.evvaria.meridianbet.core.room.model.mapToEventModel
import kotlinx.coroutines.flow.MutableStateFlow
import app.network.util.ApiService
import app.result.SuccessState

class EventRepository(
    @JvmField
    val database: PageWriter,
    val registrationConfigDao: RegistrationConfigDao,
    val apiService: ApiService
) {
    /**
     * Starts as SuccessState(null) before any update.
     */
    val _uiState: MutableStateFlow<SuccessState> =
        MutableStateFlow(SuccessState(null))

    suspend fun getAllEvents(): List<EventModel> =
        try {
            // The cast is inside the try, so a PageWriter that is not an EventDaoImpl gives an
            // empty list here rather than a ClassCastException; the other guarded methods follow
            // the same pattern.
            val dao = database as EventDaoImpl
            performSuspending(dao.database, true, false, EventListQuery(dao, 4))
        } catch (exception: Exception) {
            Log.e("DATABASE_ERROR", exception.toString())
            emptyList()
        }


    suspend fun getEventList(): List<EventModel> =
        try {
            val dao = database as EventDaoImpl
            performSuspending(dao.database, true, false, EventListQuery(dao, 8))
        } catch (exception: Exception) {
            Log.e("DATABASE_ERROR", exception.toString())
            emptyList()
        }

    suspend fun getEventsForSport(sportId: Long): List<EventModel> =
        try {
            val dao = database as EventDaoImpl
            performSuspending(dao.database, true, false, EventQuery(sportId, dao, 7))
        } catch (exception: Exception) {
            Log.e("DATABASE_ERROR", exception.toString())
            emptyList()
        }


    suspend fun getEvent(id: Long): EventModel? =
        try {
            val dao = database as EventDaoImpl
            performSuspending(dao.database, true, false, EventQuery(id, dao, 0))
        } catch (exception: Exception) {
            Log.e("DATABASE_ERROR", exception.toString())
            null
        }

    suspend fun getEventsByIds(id: List<Long>) = try {
        val dao = database as EventDaoImpl
        val builder = StringBuilder()
        builder.append("SELECT * FROM event WHERE id IN (")
        // one bind placeholder per requested id
        appendPlaceholders(builder, id.size)
        // The IN list is built at run time because its length depends on how many ids are given;
        // for ids [3, 9] the SQL becomes SELECT * FROM event WHERE id IN (?,?).
        val sql = builder.append(")").toString()
        // The cast to List<EventModel> is unchecked because of generic erasure, so it only
        // confirms that the result is a List.
        performSuspending(dao.database, true, false, j_2(sql, id, dao, 6)) as List<EventModel>
    } catch (exception: Exception) {
        Log.e("DATABASE_ERROR", exception.toString())
        emptyList()
    }

    suspend fun getEventsByLeague(leagueId: Long) = try {
        val dao = database as EventDaoImpl
        performSuspending(dao.database, true, false, EventQuery<List<EventModel>>(leagueId, dao, 1))
    } catch (exception: Exception) {
        Log.e("DATABASE_ERROR", exception.toString())
        emptyList()
    }

    suspend fun getEventsByTournament(tournamentId: Long) = try {
        // Unlike its neighbours, this returns a List<Long> rather than events, and it builds the
        // query with RoomQueryFunction instead of a statement bound to the DAO.
        performSuspending((database as EventDaoImpl).database, true, false, RoomQueryFunction(tournamentId, 2)) as List<Long>
    } catch (exception: Exception) {
        Log.e("DATABASE_ERROR", exception.toString())
        emptyList()
    }

    /**
     * There is no try block, so a failed cast or query reaches the caller instead of becoming an
     * empty list.
     */
    suspend fun loadTopStandardEvents(): List<EventModel> =
        performSuspending((database as EventDaoImpl).database, true, false, EventListQuery(database as EventDaoImpl, 9))

    // Top live events of every sport, or of one sport when sportId is given.
    suspend fun loadTopLiveEvents(sportId: Long? = null): List<EventModel> = (database as EventDaoImpl).let { dao ->
        if (sportId == null) performSuspending(dao.database, true, false, EventListQuery(dao, 6))
        else performSuspending(dao.database, true, false, EventQuery<List<EventModel>>(sportId, dao, 5))
    }

    suspend fun deleteFeaturedEvents(ids: List<Long>) {
        // For three ids this gives DELETE FROM event_featured where id in (?,?,?); the ids are
        // copied into a new ArrayList for the statement, and any error reaches the caller.
        val sql = StringBuilder("DELETE FROM event_featured where id in (").also { appendPlaceholders(it, ids.size) }.append(")").toString()
        performSuspending(registrationConfigDao.database, false, true, StringArgsStatement(4, sql, ArrayList(ids)))
    }

    suspend fun getUpcomingEvents() = try {
        val dao = database as EventDaoImpl
        performSuspending(dao.database, true, false, EventListQuery(dao, 5))
    } catch (exception: Exception) {
        Log.e("DATABASE_ERROR", exception.toString())
        emptyList()
    }


    /**
     * Featured rows come back as EventFeaturedModel and are converted one by one with
     * mapToEventModel, so the result keeps the size and order of the loaded rows.
     */
    suspend fun getFeaturedEvents(): List<EventModel> = try {
        performSuspending(
            registrationConfigDao.database,
            true,
            false,
            FeaturedEventLoader(registrationConfigDao, 0)
        ).let { it as List<EventFeaturedModel> }.map { it.mapToEventModel() }
    } catch (ex: Exception) {
        Log.e("DATABASE_ERROR", ex.toString())
        emptyList()
    }

    /**
     * A single event is looked up through registrationConfigDao rather than the event DAO; a
     * missing row and a failure both return null.
     */
    suspend fun findEvent(id: Long): EventModel? =
        try {
            performSuspending(
                registrationConfigDao.database,
                true,
                false,
                EventQueryFunction(registrationConfigDao, 0, id)
            ) as EventModel?
        } catch (exception: Exception) {
            Log.e("DATABASE_ERROR", exception.toString())
            null
        }

    suspend fun getEventsByDateRange(startDate: Long, endDate: Long) = try {
        val dao = database as EventDaoImpl
        // The date-range and time-range reads share EventQuery2 and differ only in its last
        // argument; both bounds are passed through unchanged.
        performSuspending(dao.database, true, false, EventQuery2(startDate, endDate, dao, 2))
    } catch (exception: Exception) {
        Log.e("DATABASE_ERROR", exception.toString())
        emptyList()
    }

    suspend fun getEventsByTimeRange(startTime: Long, endTime: Long) = try {
        val dao = database as EventDaoImpl
        performSuspending(dao.database, true, false, EventQuery2(startTime, endTime, dao, 3))
    } catch (exception: Exception) {
        Log.e("DATABASE_ERROR", exception.toString())
        emptyList()
    }

    suspend fun getEventsByGroup(groupId: Long) = try {
        val dao = database as EventDaoImpl
        performSuspending(dao.database, true, false, EventQuery<List<EventModel>>(groupId, dao, 3))
    } catch (exception: Exception) {
        Log.e("DATABASE_ERROR", exception.toString())
        emptyList()
    }

    suspend fun replaceEvents(items: List<EventModel>) {
        try {
            val dao = database as EventDaoImpl
            // The whole list is written inside one transaction, so a failure part way through
            // rolls back every item before the exception is logged and swallowed.
            performInTransactionSuspending(dao.database, MultiActionLambda(dao, items, null, 0))
        } catch (exception: Exception) {
            Log.e("DATABASE_ERROR", exception.toString())
        }
    }

    suspend fun removeEvents(
        events: List<EventModel>,
        moduleId: Long
    ) {
        try {
            val dao = database as EventDaoImpl
            // removeEvents and updateEvents build the same BatchLoadLambda with the same events
            // and moduleId and differ only in its last argument; each runs as one transaction.
            performInTransactionSuspending(dao.database, BatchLoadLambda(dao, events, moduleId, null, 0))
        } catch (exception: Exception) {
            Log.e("DATABASE_ERROR", exception.toString())
        }
    }

    suspend fun refreshEvents() {
        // These are two separate write transactions run in this order. If the second fails, the
        // first has already committed, and neither failure is caught here.
        performSuspending((database as EventDaoImpl).database, false, true, ClearEventsQuery(26))
        performSuspending((database as EventDaoImpl).database, false, true, ClearEventsQuery(25))
    }

    suspend fun prefetchEvents(events: List<EventModel>) {
        try {
            (database as EventDaoImpl).replaceEvents(events)
        } catch (exception: Exception) {
            Log.e("DATABASE_ERROR", exception.toString())
        }
    }

    suspend fun saveFeaturedEvents(events: ArrayList<EventModel>) {
        try {
            // The whole list goes to registrationConfigDao's database in a single write
            // transaction.
            performSuspending(
                registrationConfigDao.database,
                false,
                true,
                ActionDispatcher(27, registrationConfigDao, events)
            )
        } catch (exception: Exception) {
            Log.e("DATABASE_ERROR", exception.toString())
        }
    }

    suspend fun updateEvents(
        events: List<EventModel>,
        moduleId: Long
    ) {
        try {
            val dao = database as EventDaoImpl
            performInTransactionSuspending(dao.database, BatchLoadLambda(dao, events, moduleId, null, 1))
        } catch (exception: Exception) {
            Log.e("DATABASE_ERROR", exception.toString())
        }
    }


    suspend fun saveEvent(eventId: Long, eventLeagueId: Int) {
        try {
            // The event id and league id are written together in one write transaction on the
            // event database, and failures are only logged.
            performSuspending(
                (database as EventDaoImpl).database,
                false,
                true,
                EventLeagueStatements(eventId, eventLeagueId, 1)
            )
        } catch (exception: Exception) {
            Log.e("DATABASE_ERROR", exception.toString())
        }
    }
}
