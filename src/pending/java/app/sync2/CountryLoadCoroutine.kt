/*
 * Runs one of five suspend routines chosen by mode, with ref and aux holding that routine's
 * receiver and cast only when invoke runs. Modes 0 to 2 emit a LongFieldAppender value, then
 * forward every item from a query on one table (registration_configuration, sport or
 * virtual_games) into the same collector. Mode 3 attaches a listener to a ConstraintController's
 * tracker until the producer channel closes. Any other mode waits a second, then selects the first
 * country in a list.
 */
package app.sync2

import androidx.work.Logger
import androidx.work.impl.constraints.controllers.ConstraintController
import androidx.work.impl.constraints.trackers.TAG
import be.evvaria.meridianbet.core.room.model.AllowedCountriesModel
import app.callbacks.MultiLambda
import app.database2.DatabaseQueryFunction
import app.database2.RegistrationConfigQuery
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import ui.registration.CountrySelectorField
import state.LongFieldAppender

class CountryLoadCoroutine(
    private val mode: Int,
    private val ref: Any,
    private val aux: Any? = null
) {
    /**
     * Fixes mode to 4 so invoke reaches the else branch, storing countries as ref and field as
     * aux, the reverse of the argument order.
     */
    constructor(field: CountrySelectorField, countries: List<AllowedCountriesModel>) : this(4, countries, field)

    /**
     * The input must match the mode: a FlowCollector for 0 to 2, a ProducerScope for 3, and it is
     * unused otherwise; a wrong type throws ClassCastException.
     */
    suspend fun invoke(input: Any?) {
        when (mode) {
            0 -> (ref as RegistrationConfigSyncer).load(input as FlowCollector<Any?>)
            1 -> (ref as SportDatabaseSaver).load(input as FlowCollector<Any?>)
            2 -> (ref as JalsaNoSyncer).load(input as FlowCollector<Any?>)
            3 -> (ref as ConstraintController<Any?>).poll(input as ProducerScope<Any?>)
            else -> (aux as CountrySelectorField).delayAndApply(ref as List<AllowedCountriesModel>)
        }
    }

    private suspend fun RegistrationConfigSyncer.load(collector: FlowCollector<Any?>) {
        // Emitted before the query is built, so collectors see this value ahead of any query
        // result.
        collector.emit(LongFieldAppender.create(1, Unit, null))
        val dao = registrationConfigurationDao
        val query: f9.n_2 = f9.o_2.a(dao.db, false, arrayOf("registration_configuration"), RegistrationConfigQuery(dao, 1))
        collector.emitAll(w30.x_2(flow(QueryResultMapper(query, null, 19)), FlowEmitter(collector, null, 28)))
    }

    private suspend fun SportDatabaseSaver.load(collector: FlowCollector<Any?>) {
        collector.emit(LongFieldAppender.create(1, Unit, null))
        val query: f9.n_2 = f9.o_2.a(sportCategoryDao.db, false, arrayOf("sport"), DatabaseQueryFunction(25))
        collector.emitAll(w30.x_2(flow(QueryResultMapper(query, null, 21)), FlowEmitLambda(collector, null, 0)))
    }

    private suspend fun JalsaNoSyncer.load(collector: FlowCollector<Any?>) {
        collector.emit(LongFieldAppender.create(1, Unit, null))
        val dao = jalsaNoDao
        val query: f9.n_2 = f9.o_2.a(dao.db, false, arrayOf("virtual_games"), MultiLambda(dao, 22))
        collector.emitAll(w30.x_2(flow(QueryResultMapper(query, null, 28)), FlowEmitLambda(collector, null, 1)))
    }

    // Registers a listener on the tracker and removes it again once the channel is closed.
    private suspend fun ConstraintController<Any?>.poll(scope: ProducerScope<Any?>) {
        val listener = z9.a_2(this, scope)
        val tracker = tracker
        // Holding the tracker lock keeps the listener set and currentState consistent between
        // concurrent registrations.
        synchronized(tracker.lock) {
            // add returns false for a listener already in the set, and then nothing happens, not
            // even the initial callback.
            if (tracker.listeners.add(listener)) {
                // Only the first listener reads the system state and starts tracking; later
                // listeners reuse the stored currentState.
                if (tracker.listeners.size == 1) {
                    tracker.currentState = tracker.readSystemState()
                    Logger.get().debug(TAG, tracker.javaClass.simpleName + ": initial state = " + tracker.currentState)
                    tracker.startTracking()
                }
                // Every newly added listener gets the current state at once, without waiting for a
                // change.
                listener.onConstraintChanged(tracker.currentState)
            }
        }
        scope.awaitClose(y9.g_2(1, this, listener))
    }

    private suspend fun CountrySelectorField.delayAndApply(countries: List<AllowedCountriesModel>) {
        // If the coroutine is cancelled during this delay, no country is selected.
        delay(1000L)
        // An empty list throws IndexOutOfBoundsException here.
        CountrySelectorField.selectCountry(this, countries[0], 4)
    }
}
