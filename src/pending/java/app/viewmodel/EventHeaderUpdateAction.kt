/*
 * Updates the event header at index -1 with sportId. Once that update has returned, it rebuilds
 * the view model's event list with the expanded flag.
 */
package app.viewmodel

import be.evvaria.meridianbet.core.usecase.model.UpdateEventHeaderValue

class EventHeaderUpdateAction(
    private val viewModel: EventListViewModel,
    private val sportId: Int,
    private val expanded: Boolean
) {
    suspend fun invoke() {
        viewModel.filterUseCase.updateEventHeader(
            UpdateEventHeaderValue(
                index = -1,
                value = sportId
            )
        )
        viewModel.buildEventList(expanded)
    }
}
