package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * The sources SwitchMapViewModel's triggers switch to (index 0: refreshResult, 1: searchResult):
 * each trigger's value is handed on, so an observer redraws from what it reads itself.
 */
class SwitchMapFunction(val viewModel: SwitchMapViewModel, val index: Int) : (Any) -> LiveData<Any> {
    override fun invoke(trigger: Any): LiveData<Any> = MutableLiveData(trigger)
}
