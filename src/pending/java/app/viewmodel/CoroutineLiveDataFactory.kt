/*
 * Function object for a switchMap. Each Unit builds a fresh coroutine liveData from
 * ConfigLiveDataBuilder: type 0 uses builder mode 1, and every other type uses mode 0.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

class CoroutineLiveDataFactory(
    val viewModel: NotificationViewModel,
    val type: Int
) : (Unit) -> LiveData<*> {

    override fun invoke(unit: Unit): LiveData<*> {
        return when (type) {
            0 -> liveData(block = ConfigLiveDataBuilder(viewModel, 1))
            else -> liveData(block = ConfigLiveDataBuilder(viewModel, 0))
        }
    }
}
