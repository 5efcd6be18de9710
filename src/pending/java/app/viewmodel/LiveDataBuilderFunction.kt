package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

/**
 * Switch-map function of [LimitAvailabilityViewModel]: wraps [LiveDataSourceCoroutine3]
 * in a [liveData] builder. Kind 0 runs its mode 2, kind 1 its mode 1 and any other
 * kind its mode 0.
 */
class LiveDataBuilderFunction(
    private val viewModel: LimitAvailabilityViewModel,
    private val kind: Int,
) : (Unit) -> LiveData<Any?> {

    override fun invoke(p1: Unit): LiveData<Any?> = when (kind) {
        // The kind number and the LiveDataSourceCoroutine3 mode run in opposite order: 0 maps to
        // 2, 1 to 1, and anything else to 0.
        0 -> liveData(block = LiveDataSourceCoroutine3(viewModel, 2))
        1 -> liveData(block = LiveDataSourceCoroutine3(viewModel, 1))
        else -> liveData(block = LiveDataSourceCoroutine3(viewModel, 0))
    }
}
