package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

class PromotionsLiveDataFactory(val viewModel: PromotionsViewModel, val systemNumber: Int) : Function1<Unit, LiveData<Any>> {
    // Variant 0 starts coroutine variant 1, every other variant starts coroutine variant 0
    override fun invoke(callStatus: Unit): LiveData<Any> =
        liveData(block = LiveDataSourceCoroutine(viewModel, callStatus, null, if (systemNumber == 0) 1 else 0))
}
