/*
 * Posts an item list to the owner's LiveData after a 120 ms delay. Cases 0 and 1 post directly, to
 * errorLiveData and templatesLiveData. Cases 2 and above first replace the previous job.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import app.result.StateHandler
import app.result.SuccessState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DelayedUpdateLambda(private val owner: GroupGamesViewModel, private val items: List<Any?>, private val caseIndex: Int) {
    suspend fun run() {
        when (caseIndex) {
            0 -> {
                delay(120)
                owner.errorLiveData.postValue(StateHandler(SuccessState(values = items)))
            }
            1 -> {
                delay(120)
                owner.templatesLiveData.postValue(StateHandler(SuccessState(values = items)))
            }
            2 -> {
                // The old job is cancelled and awaited before the new one is launched, so a call
                // that comes within 120 ms of the last one drops the earlier list before it is
                // posted.
                owner.searchJob?.cancelAndJoin()
                owner.searchJob = null
                owner.searchJob =
                    owner.viewModelScope.launch(context = Dispatchers.IO) {
                        DelayedUpdateLambda(owner, items, 1).run()
                    }
            }
            else -> {
                // Case 3 and above repeat this for loadJob, whose post goes to errorLiveData.
                owner.loadJob?.cancelAndJoin()
                owner.loadJob = null
                owner.loadJob =
                    owner.viewModelScope.launch(context = Dispatchers.IO) {
                        DelayedUpdateLambda(owner, items, 0).run()
                    }
            }
        }
    }
}
