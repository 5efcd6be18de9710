/*
 * A view model holding one untyped query input beside its geoRepository.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.region.ValueHolder

class FilterViewModel(val geoRepository: ValueHolder) : ViewModel() {
    val queryInput = MutableLiveData<Any>()
}
