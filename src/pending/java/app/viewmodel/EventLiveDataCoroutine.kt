/*
 * Turns an event id into LiveData output. Each helper builds a GetNextEventValue request, gets a
 * flow from one of three holders on ContentViewModel2, maps each item through EventStateMapper,
 * and passes the result to emitSource. Cases 0 and 1 make the same call.
 */
package app.viewmodel

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import be.evvaria.meridianbet.core.usecase.model.GetNextEventValue
import kotlinx.coroutines.flow.map

private suspend fun LiveDataScope<Any?>.emitNextEventFlowCase0(viewModel: ContentViewModel2, eventId: Long) {

    val flow = viewModel.promotionsUseCase.getNextEventSingle(GetNextEventValue(eventId, ""))
    // emitSource makes this scope's LiveData follow the mapped source, and a later emitSource in
    // the same scope replaces it.
    emitSource(flow.map { EventStateMapper().map(it) }.asLiveData())
}
private suspend fun LiveDataScope<Any?>.emitNextEventFlowCase1(viewModel: ContentViewModel2, eventId: Long) {
    val flow = viewModel.promotionsUseCase.getNextEventSingle(GetNextEventValue(eventId, ""))
    emitSource(flow.map { EventStateMapper().map(it) }.asLiveData())
}
private suspend fun LiveDataScope<Any?>.emitNextEventFlowCase2(viewModel: ContentViewModel2, eventId: Long) {
    val flow = viewModel.eventQueryHolder.getEventSingleSpecials(GetNextEventValue(eventId, ""))
    emitSource(flow.map { EventStateMapper().map(it) }.asLiveData())
}
private suspend fun LiveDataScope<Any?>.emitNextEventFlowCase3(viewModel: ContentViewModel2, eventId: Long) {
    val flow = viewModel.eventProviderHolder.getSingleEvent(GetNextEventValue(eventId, ""))
    emitSource(flow.map { EventStateMapper().map(it) }.asLiveData())
}
