/*
 * Sends a user's notification state change through the view model's push repository and posts the
 * result into the view model's countState live data.
 */
package app.viewmodel

import app.util.livedata.postResult
import be.evvaria.meridianbet.core.usecase.model.ChangeNotificationStateValue

class ChangeNotificationStateAction(
    private val viewModel: NotificationsViewModel,
    private val userId: String,
    private val sessionId: String?,
    private val token: String,
    private val state: Boolean,
    private val lang: String?
) {
    suspend operator fun invoke() {
        val countState = viewModel.countState
        val pushRepository = viewModel.pushRepository
        // The action string is always "ACCEPT"; only the constructor's fields change between
        // calls.
        val value = ChangeNotificationStateValue(
            userId,
            sessionId,
            "ACCEPT",
            token,
            state,
            lang
        )
        postResult(pushRepository.changeNotificationState(value), countState)
    }
}
