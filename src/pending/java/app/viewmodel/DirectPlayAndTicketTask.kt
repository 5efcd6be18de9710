/*
 * Runs one of three jobs picked by variant, casting target and payload to the types that job
 * expects, so a mismatched pairing throws a ClassCastException. Variant 0 stores the direct-play
 * flag in shared preferences and posts success to a SwitchMapViewModel. Variant 1 replaces
 * DashboardViewModel's ticket report loader. Any other variant makes two calls on its arguments
 * with a short pause between them.
 */
package app.viewmodel

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import be.evvaria.meridianbet.core.usecase.model.FetchAndSaveTicketReportByIdModel
import be.evvaria.meridianbet.core.usecase.model.UpdateDirectPlayEnableValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.result.SuccessState
import app.ticket.UseCaseHandler

class DirectPlayAndTicketTask(
    private val variant: Int,
    private val enabled: Boolean,
    private val target: Any?,
    private val payload: Any?,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        when (this.variant) {
            0 -> {
                val typedLiveData = this.target as SwitchMapViewModel
                val liveData = typedLiveData.resultLiveData
                val useCaseHandler = typedLiveData.scopedServiceHolder
                val value = UpdateDirectPlayEnableValue(this.enabled)
                (useCaseHandler.service.prefs as SharedPreferences).edit()
                    .putBoolean("ENABLE_DIRECT_PLAYING", value.enabled)
                    .apply()
                // SharedPreferences.apply writes asynchronously, so success is posted before the
                // value necessarily reaches disk.
                UseCaseHandler.postResult(SuccessState(Unit), liveData)
            }

            1 -> {
                val typedViewModel = this.target as DashboardViewModel
                // The old loader is cancelled and awaited before isRunning is cleared, so it has
                // finished before any new loader starts.
                typedViewModel.ticketReportJob?.cancelAndJoin()
                typedViewModel.ticketReportJob = null
                typedViewModel.directPlayRepository.isRunning = false
                // When disabled, the task only stops the previous loader, and ticketReportJob
                // stays null.
                if (this.enabled) {
                    val model = this.payload as FetchAndSaveTicketReportByIdModel
                    typedViewModel.ticketReportJob = typedViewModel.viewModelScope.launch(Dispatchers.IO) {
                        TicketReportLoader(typedViewModel, model, 5)(this)
                    }
                }
            }

            else -> {
                if (enabled) {
                    (target as m2.o_2).a(m2.l_2(1, 3))
                }
                // The 100 ms wait runs whether or not enabled is set, and comes before the
                // payload, which may be null, is used.
                delay(100L)
                (payload as h3.i2_2?)?.let { (it as h3.l1_2).b() }
            }
        }
    }
}
