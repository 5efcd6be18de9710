/*
 * Maps a quick-stake button index to a stake amount and hands it to configRepository on the IO
 * dispatcher. An index above 2 is rejected by posting an error, and the build flavor picks which
 * LiveData gets it.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import be.evvaria.meridianbet.common.util.BuildConfigUtil
import app.core.model.DefaultError
import app.result.ErrorState
import app.result.StateHandler
import app.startup3.AppStartupViewModel
import app.startup3.AppStartupManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class QuickStakeViewModel(
    val betRepository: AppStartupViewModel,
    val configRepository: AppStartupManager
) : ViewModel() {

    val stakeLiveData = MutableLiveData<Any>()
    val casinoStakeLiveData = MutableLiveData<Any>()

    val quickStakes: List<Long> = listOf(1500, 2000, 3000)

    fun selectQuickStake(stakeIndex: Int) {
        // Indices 0 to 2 match the three entries of quickStakes, but a negative index passes this
        // check.
        if (stakeIndex > 2) {
            if (BuildConfigUtil.FLAVOR.contains("casino")) {
                casinoStakeLiveData.postValue(StateHandler(ErrorState(DefaultError)))
            } else {
                stakeLiveData.postValue(StateHandler(ErrorState(DefaultError)))
            }
            return
        }

        // Index 1 gives 2000, while a negative index such as -1 falls back to 10000.
        val calculatedStake = quickStakes.getOrElse(stakeIndex) { 10000 }

        // Nothing is posted for an accepted index.
        viewModelScope.launch(Dispatchers.IO) {
            configRepository.syncNumericPrecision(calculatedStake)
        }
    }
}
