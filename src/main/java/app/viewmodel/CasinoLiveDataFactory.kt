/*
 * Turns a fixed caseIndex into a LiveData from LiveDataSourceFactory, or posts p1 to
 * pendingLiveData for any index outside 0 to 5. The index is remapped rather than passed through:
 * 0 becomes source 3, 2 becomes 0, 4 becomes 1, and 5 stays 5.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.result.StateHandler
import app.result.SuccessState
import be.evvaria.meridianbet.core.modelui.SearchUI

class CasinoLiveDataFactory(private val owner: MenuViewModel, private val caseIndex: Int) : (Any) -> LiveData<Any>? {
    override fun invoke(p1: Any): LiveData<Any>? {
        return when (caseIndex) {
            // Each builder runs its source only once the LiveData has an active observer, and p1
            // is not used in these cases.
            0 -> liveData { LiveDataSourceFactory(owner, 3).invoke(this) }
            1 -> liveData { LiveDataSourceFactory(owner, 4).invoke(this) }
            2 -> liveData { LiveDataSourceFactory(owner, 0).invoke(this) }
            3 -> liveData { LiveDataSourceFactory(owner, 2).invoke(this) }
            4 -> liveData { LiveDataSourceFactory(owner, 1).invoke(this) }
            5 -> liveData { LiveDataSourceFactory(owner, 5).invoke(this) }
            else -> {
                // The fallback expects p1 to be a SearchUI and throws ClassCastException
                // otherwise; it returns no LiveData.
                owner.pendingLiveData.postValue(StateHandler(SuccessState(p1 as SearchUI)))
                null
            }
        }
    }
}
