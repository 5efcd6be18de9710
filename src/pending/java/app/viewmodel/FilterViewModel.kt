package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.region.ValueHolder

class FilterViewModel(val geoRepository: ValueHolder) : ViewModel() {
    val queryInput = MutableLiveData<Any>()
    /**
     * Each new query replaces the previous source, so stale results are not delivered.
     */
    val queryResult = queryInput.switchMap(kotlin.jvm.internal.w0_2(this, 6))
}
