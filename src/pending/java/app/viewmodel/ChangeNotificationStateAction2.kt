package app.viewmodel

import be.evvaria.meridianbet.core.usecase.model.ChangeNotificationStateValue

class ChangeNotificationStateAction2(
    private val viewModel: NotificationsViewModel,
    private val userId: String,
    private val notificationType: String,
    private val channel: String,
    private val token: String,
    private val enabled: Boolean,
    private val language: String
) {
    /**
     * Whatever the call returns, success or failure, is posted to loadingState for observers.
     */
    suspend fun invoke() {
        val result = viewModel.pushRepository.changeNotificationState(
            ChangeNotificationStateValue(
                userId = userId,
                notificationType = notificationType,
                channel = channel,
                token = token,
                enabled = enabled,
                language = language
            )
        )
        postResult(result, viewModel.loadingState)
    }
}
