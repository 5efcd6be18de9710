/*
 * Turns the String held by a successful result into a follow-up for eventId. Index 0 asks
 * registrationValidator for a template id. Any other index builds the list of picks from the
 * stored selection state and returns it in a SuccessState.
 */
package app.viewmodel

import be.evvaria.meridianbet.core.usecase.model.GetVirtualGameTemplateIdValue
import be.evvaria.meridianbet.core.usecase.model.GetVirtualSelectionsValue
import app.result.SessionBase
import app.result.SuccessState

class VirtualGameSelectionAction(
    private val it: SessionBase,
    private val eventId: String,
    private val jalsaNoViewModel: ContentViewModel2,
    private val caseIndex: Int
) {

    suspend fun invoke(): SessionBase? {
        if(caseIndex == 0) {
            // A null String gives null, and a result that is not a SuccessState throws
            // ClassCastException.
            val selection = ((it as SuccessState<*>).data as String?) ?: return null
            val value = GetVirtualGameTemplateIdValue(selection, eventId)
            return jalsaNoViewModel.registrationValidator.safeCall(value)
        }else {
            val selection = ((it as SuccessState<*>).data as String?) ?: return null
            val value = GetVirtualSelectionsValue(selection, eventId)
            val selectionStore = jalsaNoViewModel.eventProviderGateway.selectionStore
            // Picks are taken from the stored selection state, depending on bet type and racing type
            val data = if (value.selectionType == "Forecast") {
                // A Forecast with this racing type takes the whole combination list; any other
                // Forecast takes the first pick, then the second.
                if (value.racingType == "In first two combination") {
                    selectionStore.state.forecastCombination.map { number -> number.toInt().toString() }
                } else {
                    arrayListOf(
                        selectionStore.state.forecastFirst.toString(),
                        selectionStore.state.forecastSecond.toString()
                    )
                }
            } else if (value.racingType == "In first three combination") {
                // A non-Forecast type reaches this branch by its racing type alone. Each entry
                // goes through toInt() before toString(), so picks are written as whole numbers.
                selectionStore.state.tricastCombination.map { number -> number.toInt().toString() }
            } else {
                // The state is read only once here, so all three picks come from the same read.
                val state = selectionStore.state
                arrayListOf(
                    state.tricastFirst.toString(),
                    state.tricastSecond.toString(),
                    state.tricastThird.toString()
                )
            }
            return SuccessState(data)
        }
    }
}
