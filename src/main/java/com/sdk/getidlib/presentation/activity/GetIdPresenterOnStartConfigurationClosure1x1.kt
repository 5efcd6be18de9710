package com.sdk.getidlib.presentation.activity

import kotlinx.coroutines.CoroutineScope as d0_2

// Loads the configuration, then the locales, then the translations, one after another.
internal class GetIdPresenterOnStartConfigurationClosure1x1(
    private val presenter: GetIdPresenter
) : suspend (d0_2) -> Unit {
    /**
     * Each call runs only after the previous one finishes, so later steps can rely on earlier
     * results.
     */
    override suspend fun invoke(scope: d0_2) {
        presenter.getConfiguration()
        presenter.getLocales()
        presenter.getTranslations()
    }
}
