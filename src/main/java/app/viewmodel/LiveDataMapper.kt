/*
 * Turns each input into a LiveData that emits the result of one MissionsViewModel call, with the
 * call picked by index; its type matches the mapping function that LiveData switchMap takes.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import be.evvaria.meridianbet.core.usecase.model.GetHomeMissionsValue
import be.evvaria.meridianbet.core.usecase.model.GetMissionCategoriesPerTierValue

class LiveDataMapper(val missionsViewModel: MissionsViewModel, val index: Int): Function1<Any?, LiveData<Any?>>  {
    override fun invoke(it: Any?): LiveData<Any?> {
        // Index 0 expects a GetMissionCategoriesPerTierValue, 1 expects Unit, and any other index
        // a GetHomeMissionsValue; an input of another type fails its cast with ClassCastException.
        return when (index) {
            0 -> {
                val value = it as GetMissionCategoriesPerTierValue
                // The liveData builder runs its block only once the returned LiveData gains an
                // active observer.
                liveData { emit(missionsViewModel.postGetMyMissionCategoriesPerTier(value)) }
            }
            1 -> {
                val value = it as Unit
                liveData { emit(missionsViewModel.getFilterState(value)) }
            }
            else -> {
                val value = it as GetHomeMissionsValue
                liveData { emit(missionsViewModel.postGetMyMissionsPerTier(value)) }
            }
        }
    }
}
