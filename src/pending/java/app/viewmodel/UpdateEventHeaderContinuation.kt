/*
 * Sends a header update for one event, with its category, live flag and history and
 * additional-data switches. It posts the repository's result, whatever its outcome, to
 * sportsLiveData.
 */
package app.viewmodel

import app.chat.util.ChatUtils
import be.evvaria.meridianbet.core.usecase.model.UpdateEventHeaderValue

suspend fun LiveEventsViewModel.updateEventHeaderState(
    eventId: Long,
    categoryId: Int,
    isLive: Boolean,
    histories: Boolean,
    additionalData: Boolean
) {
    val liveData = sportsLiveData

    val params = UpdateEventHeaderValue(eventId, categoryId, isLive, histories, additionalData)

    val result = cacheRepository.updateEventHeader(params)

    ChatUtils.postResult(result, liveData)
}
