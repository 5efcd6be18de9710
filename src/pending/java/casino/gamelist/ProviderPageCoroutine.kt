/*
 * Runs one of three presenter actions chosen by variant. 0 sets the selected provider to pageId, 1
 * calls sectionUseCase.dispatchSuspended(), and any other value sets the provider and posts
 * GetCasinoProviderByPageIdValue(pageId) to sectionIdLiveData.
 */
package casino.gamelist

import app.viewmodel.CasinoSectionViewModel
import be.evvaria.meridianbet.core.usecase.model.GetCasinoProviderByPageIdValue
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.providerPageCoroutine(
    variant: Int,
    presenter: CasinoSectionViewModel,
    pageId: Int
) {
    when (variant) {
        0 -> {
            presenter.setSelectedProvider(pageId)
        }
        1 -> {
            presenter.sectionUseCase.dispatchSuspended()
        }
        else -> {
            presenter.setSelectedProvider(pageId)
            presenter.sectionIdLiveData.postValue(GetCasinoProviderByPageIdValue(pageId))
        }
    }
}
