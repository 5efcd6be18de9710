package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import be.evvaria.meridianbet.core.modelui.NotificationsUI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.account2.AppUseCases
import app.action.odds.CasinoSyncUseCase
import app.action.odds.SyncTask
import app.missions5.NotificationFetcher
import app.notifications.CasinoLinksStore
import app.result.StateHandler
import app.tasks.ViewModelTask

/**
 * Holds the notification list, count and loading state; network work runs on the IO dispatcher.
 */
class NotificationsViewModel(
    val userSession: AppUseCases,
    val notificationsRepository: CasinoLinksStore,
    val pushRepository: CasinoSyncUseCase,
    val settingsRepository: SyncTask,
    val messagesRepository: CasinoLinksStore,
    val ticketRepository: NotificationFetcher,
    val betRepository: NotificationFetcher
) : ViewModel() {

    val markReadTrigger = MutableLiveData<Any>()
    val listTrigger = MutableLiveData<Any>()

    val detailState = MutableLiveData<Any>()
    val loadingState = MutableLiveData<StateHandler>()
    val errorState = MutableLiveData<StateHandler>()
    val countState = MutableLiveData<NotificationsUI>()

    /**
     * Plain ArrayList, read by countPendingNotifications; no synchronization is shown around it.
     */
    val notifications = ArrayList<NotificationsUI>()

    val notificationList = listTrigger.switchMap(NotificationsMapper(this,0))

    val countLiveData = markReadTrigger.switchMap(NotificationsMapper(this,1))

    fun countPendingNotifications(type: String): Int {
        // Counts only entries of the given tab whose status is exactly NEW or PENDING; the match
        // is case sensitive, and an empty list gives 0.
        val result = notifications.filter { it.typeUITab == type && it.status in listOf("NEW", "PENDING") }
        return result.size
    }

    fun sendNotification(market: String, message: String, translateKey: String, language: String, isCashOut: Boolean, exchangeId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            ChangeNotificationStateAction2(this@NotificationsViewModel,market,message,translateKey,language,isCashOut,exchangeId).invoke()
        }
    }

    /**
     * Static entry point that takes the view model explicitly and runs in its scope.
     */
    companion object {
        @JvmStatic
        fun markNotificationsRead(notificationViewModel: NotificationsViewModel, businessUnit: String, channel: String, language: String) {
            notificationViewModel.viewModelScope.launch(Dispatchers.IO) {
                ViewModelTask(notificationViewModel, businessUnit, channel, language, 24).invoke()
            }
        }
    }
}
