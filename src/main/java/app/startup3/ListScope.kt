package app.startup3

import app.result.ErrorState
import app.result.SessionBase
import app.result.SuccessState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * The list step of AppStartupManager.initialize: the initial configuration, the translations, the
 * navigation, the registration configuration and the account navigation load at the same time;
 * all of them finish, then the first ErrorState in list order (not completion order) is returned,
 * or success.
 */
internal class ListScope(
    private val owner: AppStartupManager,
    @Suppress("unused") private val completion: Any?
) : suspend (CoroutineScope) -> SessionBase? {
    override suspend fun invoke(scope: CoroutineScope): SessionBase? = listOf(
        scope.async { owner.initConfiguration() },
        scope.async { owner.setupTranslations() },
        scope.async { owner.fetchSelectedItem() },
        scope.async { owner.performRegistration() },
        scope.async { owner.navigateToAccount() }
    ).awaitAll().firstOrNull { it is ErrorState } ?: SuccessState()
}
