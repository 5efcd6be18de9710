/*
 * Turns each value posted to selectionLiveData into a load of the selection state. selectionState
 * first emits a loading event, then the repository's result for that value.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap

class LiveSelectionViewModel(
    private val liveSelectionRepository: CMCasinoDataManager,
    private val sportsRepository: AppServiceLocator
) : ViewModel() {

    private val selectionLiveData = MutableLiveData<LogoutUseCase>()

    /**
     * switchMap drops the previous source when a new value arrives, so only the latest request
     * reaches observers.
     */
    val selectionState: LiveData<LogoutUseCase> = selectionLiveData.switchMap {
        liveData {
            emit(CMTimedEvent(appId = LoadingState()))
            emit(
                liveSelectionRepository.initSelectionStateRequest(
                    InitSelectionStateRequestValue(it)
                )
            )
        }
    }

}
