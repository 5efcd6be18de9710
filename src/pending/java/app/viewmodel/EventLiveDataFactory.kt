package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import be.evvaria.meridianbet.core.usecase.model.GetEventByIdValue
import be.evvaria.meridianbet.core.usecase.model.GetLiveEventsBySportValue
import be.evvaria.meridianbet.core.usecase.model.GetStandardEventByLeagueValue
import be.evvaria.meridianbet.core.usecase.model.GetStandardEventByRegionValue
import be.evvaria.meridianbet.core.usecase.model.GetStandardEventValue

/**
 * Factory for creating LiveData based on the event type.
 * @className: GenerateEventLiveData
 */
class GenerateEventLiveData(
    private val viewModel: LiveEventsViewModel,
    private val mode: Int
) : (Any) -> LiveData<Any> {
    /**
     * The mode fixes the type the input must have; an input of any other type makes the cast throw
     * ClassCastException.
     */
    override fun invoke(input: Any): LiveData<Any> =
        when (mode) {
            0 -> {
                val query = input as GetEventByIdValue
                liveData {
                    emitEventById(
                        useCaseProvider = viewModel,
                        query = query
                    )
                }
            }
            1 -> {
                val query = input as GetStandardEventValue
                liveData {
                    emitStandardEvents(
                        useCaseProvider = viewModel,
                        query = query
                    )
                }
            }
            2 -> {
                val query = input as GetStandardEventByLeagueValue
                liveData {
                    emitStandardEventsByLeague(
                        useCaseProvider = viewModel,
                        query = query
                    )
                }
            }
            3 -> {
                val query = input as GetStandardEventByRegionValue
                liveData {
                    emitStandardEventsByRegion(
                        useCaseProvider = viewModel,
                        query = query
                    )
                }
            }
            // Uses the same query type as mode 3 but emits through a different loader.
            4 -> {
                val query = input as GetStandardEventByRegionValue
                liveData {
                    emitEventsByRegion(
                        useCaseProvider = viewModel,
                        query = query
                    )
                }
            }
            5 -> {
                val query = input as GetLiveEventsBySportValue
                liveData {
                    emitLiveEventsBySport(
                        useCaseProvider = viewModel,
                        query = query
                    )
                }
            }
            6 -> {
                // Modes 6 and 7 take Unit only as a trigger; a fresh LiveData is built for each
                // input.
                val trigger = input as Unit
                liveData {
                    loadLiveActiveEvents(
                        useCaseProvider = viewModel,
                        trigger = trigger
                    )
                }
            }
            7 -> {
                val trigger = input as Unit
                liveData {
                    loadLiveEventsByOrderId(
                        useCaseProvider = viewModel,
                        trigger = trigger
                    )
                }
            }
            else -> {
                // Any mode outside 0 to 7 treats the input as a sport id.
                val sportId = input as Long
                liveData {
                    emitEventsBySport(
                        useCaseProvider = viewModel,
                        sportId = sportId
                    )
                }
            }
        }
}
