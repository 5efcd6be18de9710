/*
 * Holds the loaded notifications and runs their state changes. listTrigger and markReadTrigger
 * feed switchMap through NotificationsMapper to produce notificationList and countLiveData. Each
 * action launches an action or task object on the IO dispatcher in viewModelScope.
 * countPendingNotifications reads the in-memory notifications list, so its answer is only as
 * current as that list.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import be.evvaria.meridianbet.core.modelui.NotificationsUI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.account2.AppUseCases
import app.action.odds.CasinoSyncUseCase
import app.action.odds.SyncTask
import app.missions5.NotificationFetcher
import app.notifications.CasinoLinksStore
import app.result.StateHandler
import app.tasks.ViewModelTask
import config.AppConfigHolder

/**
 * notificationsRepository and messagesRepository share one type, and ticketRepository and
 * betRepository share another.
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
    val countState = MutableLiveData<StateHandler>()

    val notifications = ArrayList<NotificationsUI>()

    val notificationList = listTrigger.switchMap(NotificationsMapper(this,0))

    val countLiveData = markReadTrigger.switchMap(NotificationsMapper(this,1))

    fun countPendingNotifications(type: String): Int {
        // The status must equal NEW or PENDING exactly; for a tab holding NEW, READ and PENDING
        // items the count is 2.
        val result = notifications.filter { it.typeUITab == type && it.status in listOf("NEW", "PENDING") }
        return result.size
    }

    fun sendNotification(id: String, bulkId: String?, state: String, oldState: String, overrideOtherBonuses: Boolean, type: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            // ChangeNotificationStateAction2 also gets the target state, unlike the popup path
            // below, which passes none.
            ChangeNotificationStateAction2(this@NotificationsViewModel,id,bulkId,state,oldState,overrideOtherBonuses,type).invoke()
        }
    }

    /** A popup's bonus or casino promotion, accepted (ChangeNotificationStateAction): the outcome goes to countState. */
    fun acceptCasinoPromotionFromPopup(id: String, bulkId: String?, oldState: String, overrideOtherBonuses: Boolean, type: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            ChangeNotificationStateAction(this@NotificationsViewModel, id, bulkId, oldState, overrideOtherBonuses, type).invoke()
        }
    }

    /** The missions button shows only when missions are configured on. */
    fun isMissionsEnabled(): Boolean = AppConfigHolder.initialConfiguration?.enableMissions == true

    /** Loads the notification feed (notificationList). */
    fun getFeedData() = listTrigger.postValue(Unit)

    /** The list's empty-state action (EmptyAction): marks everything read, as markAllReadClick. */
    fun allReadClick() = markAllReadClick()

    /** Marks every loaded NEW or PENDING notification seen. */
    fun markAllReadClick() {
        // Passes empty business unit, channel and language values where markNotificationsRead
        // passes the caller's values.
        viewModelScope.launch(Dispatchers.IO) { ViewModelTask(this@NotificationsViewModel, "", "", "", 24).invoke() }
    }

    /** Ends the user session through the session use case (its logout role), off the main thread. */
    suspend fun logout() = withContext(Dispatchers.IO) { userSession.runAction() }

    companion object {
        @JvmStatic
        fun markNotificationsRead(notificationViewModel: NotificationsViewModel, businessUnit: String, channel: String, language: String) {
            notificationViewModel.viewModelScope.launch(Dispatchers.IO) {
                ViewModelTask(notificationViewModel, businessUnit, channel, language, 24).invoke()
            }
        }
    }
}
