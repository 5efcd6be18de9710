/*
 * Returns the events repository from the SDK dependency container, which must be set or this
 * throws.
 */
package com.sdk.getidlib.presentation.global

import com.sdk.getidlib.config.GetIDSDK
import com.sdk.getidlib.model.data.repository.events.EventsRepository

internal object BasePresenterImplEventsRepositoryClosure2 : () -> EventsRepository {
    override fun invoke(): EventsRepository = GetIDSDK.di!!.repository.eventsRepository()
}
