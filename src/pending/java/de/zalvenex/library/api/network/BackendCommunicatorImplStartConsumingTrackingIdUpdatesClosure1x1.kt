/*
 * Collects a flow of nullable tracking IDs and reports each non-null one to the communicator's
 * analytics as a PROCESS_INFO event named TRACKING-ID.
 */
package de.zalvenex.library.api.network

import de.zalvenex.library.api.analytics.EventData

import kotlinx.coroutines.flow.FlowCollector

internal class BackendCommunicatorImplStartConsumingTrackingIdUpdatesClosure1x1<T>(private val backendCommunicator: BackendCommunicatorImpl) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        // Null values are dropped without any event.
        if (value != null) {
            backendCommunicator.analytics.track(
                EventData(
                    "PROCESS_INFO",
                    "TRACKING-ID",
                    value
                )
            )
        }
    }
}
