package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import account2.ClientHolder
import app.session3.PellaDexSyncUseCase
import app.session3.RemoveBetUseCase
import app.session3.SessionWrapper

class AppViewModel(
    private val userRepository: RemoveBetUseCase,
    private val accountRepository: RemoveBetUseCase,
    private val cartRepository: PellaDexSyncUseCase,
    private val walletRepository: SessionWrapper,
    private val analyticsTracker: ClientHolder
) : ViewModel() {

    /**
     * Each value set here, including Unit again, restarts the liveData block below.
     */
    private val trigger = MutableLiveData<Unit>()
    /**
     * switchMap drops the previous inner LiveData on each trigger, so only the newest block's
     * emissions reach observers.
     */
    val result: LiveData<Any?> = trigger.switchMap {
        liveData {
            
        }
    }
}
