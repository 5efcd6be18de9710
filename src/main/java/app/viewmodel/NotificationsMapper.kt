package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.mapper.UiMapper
import app.result.SessionBase
import app.result.StateHandler
import app.result.SuccessState
import be.evvaria.meridianbet.core.room.model.NotificationModel

/**
 * The switchMap loads of NotificationsViewModel: kind 0 the notification history, kind 1 the
 * pending notifications, which also replace the view model's notifications list (the screen
 * filters its tabs from it). Both hand the StateHandler of the load to the observers.
 */
class NotificationsMapper(val viewModel: NotificationsViewModel, val kind: Int) : (Any?) -> LiveData<StateHandler> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): LiveData<StateHandler> = liveData {
        val remote = viewModel.ticketRepository.service.serviceA
        val result = (if (kind == 0) remote.getNotifications() else remote.getNotificationSettings()) as SessionBase
        if (result !is SuccessState) {
            emit(StateHandler(result))
            return@liveData
        }
        val list = UiMapper.toNotificationsUIs((result.data as List<NotificationModel>?).orEmpty())
        if (kind == 1) {
            viewModel.notifications.clear()
            viewModel.notifications.addAll(list)
        }
        emit(StateHandler(SuccessState(list)))
    }
}
