/*
 * Works as a function whose mode picks the action: 0 casts the argument to
 * GetSearchCasinoGamesValue and returns LiveData holding one search result, and any other mode
 * casts it to String and sets searchTypeFlow.
 */
package app.viewmodel

import androidx.lifecycle.liveData
import be.evvaria.meridianbet.core.usecase.model.GetSearchCasinoGamesValue

class CasinoSearchInvoker(
    private val owner: CasinoSearchViewModel,
    private val mode: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (mode) {
        0 -> search(value as GetSearchCasinoGamesValue)
        else -> setSearchType(value as String)
    }

    private fun search(value: GetSearchCasinoGamesValue) = liveData {
        emit(owner.getSearchCasinoGamesUseCase(value))
    }

    fun setSearchType(type: String) { owner.searchTypeFlow.value = type }
}
