/*
 * Keeps casino section screen state in three streams: a providers StateFlow filled once from
 * providersUseCase, a section LiveData gated by a Boolean load flag, and a count flow mapped
 * through CountMappingLambda. openSection drives the section stream by posting false, dispatching
 * the filter request and then posting true, so sectionModel subscribes to sectionRepository again
 * after each request. clearCaches sends Unit to every data source and empties the shared
 * ItemBuffer and CounterStore.
 */
package app.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.casino.SectionFlowSource
import app.casino.repository.CasinoDataSource
import app.constants2.CounterStore
import app.constants2.ItemBuffer
import app.mapping.CountMappingLambda
import app.result.SuccessState
import be.evvaria.meridianbet.viewmodel.models.CasinoSectionProvidersState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CasinoSectionViewModel(
    private val providersRepository: CasinoDataSource,
    private val sectionsRepository: CasinoDataSource,
    private val sectionRepository: SectionFlowSource,
    private val sectionUseCase: CasinoDataSource,
    private val providersUseCase: CasinoDataSource,
    val regionUseCase: CasinoDataSource
) :
    ViewModel() {

    val _providers = MutableStateFlow<CasinoSectionProvidersState>(CasinoSectionProvidersState())
    /**
     * WhileSubscribed(2) stops sharing 2 ms after the last collector leaves, and until _providers
     * emits, readers see an empty state.
     */
    val providers = _providers.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(2),
        CasinoSectionProvidersState()
    )

    private val _data = MutableLiveData<Boolean>()

    private val _sectionModel = MutableLiveData<Section?>()

    private val _providerId = MutableLiveData<Int>()

    val providerList = mutableStateOf<List<Provider>>(listOf())


    private val _count = MutableStateFlow(0)
    /**
     * mapLatest cancels an unfinished mapping when _count changes, and SuccessState() is the value
     * shown before the first mapping completes.
     */
    val countFlow = _count.mapLatest(CountMappingLambda(null, this, 1)).stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(2),
        SuccessState()
    )

    val sectionModel: LiveData<Section> =
        _data.switchMap { if (it) sectionRepository.getAll() else MutableLiveData(null) }

    init {
        providerList.value = emptyList<Provider>().toMutableStateList()
        // The resulting LiveData is not kept.
        _providerId.switchMap { id -> if (id != null) regionUseCase.getLiveData(id) else MutableLiveData(null) }
    }

    fun clearViewModel() {
        super.onCleared()
    }

    suspend fun refreshProviders() {
        // Fetches only while the list is empty, so an empty or non-success result leaves the fetch
        // to be retried on the next call.
        if (_providers.value.casinoSectionProviders.isNotEmpty()) return
        val result = providersUseCase.dispatchSuspended()
        if (result is SuccessState) {
            _providers.update {
                // A null payload becomes an empty list.
                it.copy(casinoSectionProviders = (result.data as List<Provider>?) ?: emptyList())
            }
        }
    }

    fun openSection(id: Int, page: Int, filterType: String) {
        viewModelScope.launch(Dispatchers.IO) {
            _data.postValue(false)
            _sectionModel.postValue(null)
            sectionsRepository.dispatch(
                FilterSectionGamesValue(
                    id,
                    page,
                    mutableListOf(filterType)
                )
            )
            _data.postValue(true)
        }
    }

    fun setSelectedProvider(id: Int) {
        _providerId.postValue(id)
        viewModelScope.launch(Dispatchers.IO) {
            sectionUseCase.dispatch(id)
        }
    }

    fun clearCaches() {
        viewModelScope.launch(Dispatchers.IO) {
            providersRepository.dispatch(Unit)
            sectionsRepository.dispatch(Unit)
            regionUseCase.dispatch(Unit)
            sectionUseCase.dispatch(Unit)
            providersUseCase.dispatch(Unit)
        }
        // These two run at once on the calling thread, without waiting for the launched dispatches
        // above.
        ItemBuffer.items.clear()
        CounterStore.clear()
    }

}
