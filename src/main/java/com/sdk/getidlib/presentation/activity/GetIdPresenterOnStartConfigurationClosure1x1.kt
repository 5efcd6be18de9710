package com.sdk.getidlib.presentation.activity

import kotlinx.coroutines.CoroutineScope

// Loads the configuration, then the locales, then the translations, one after another.
internal class GetIdPresenterOnStartConfigurationClosure1x1(
    private val presenter: GetIdPresenter
) : suspend (CoroutineScope) -> Unit {
    /**
     * Each call runs only after the previous one finishes, so later steps can rely on earlier
     * results.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        presenter.getConfiguration()
        presenter.getLocales()
        presenter.getTranslations()
    }
}
