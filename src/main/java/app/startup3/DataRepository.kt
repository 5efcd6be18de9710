package app.startup3

import kotlinx.coroutines.CoroutineScope

/**
 * AppStartupManager's background jobs, chosen by kind: 0 refreshes the registration configuration
 * (started when a cached one is used), 1 refreshes the casino games (started right after the first
 * startup action), 2 loads the verification providers the backend offers (the first commit's
 * refresh step, RefreshTask 2, checks them as checkFastRegister), runs the startup repository's
 * action, the sports sync, then the match tracker's per-sport options (deviceInfoProvider,
 * MyAccountLimitsUseCase SPORT_PREVIEW_URL_LOADER), once the list step has succeeded.
 * Their results are not read by the manager.
 */
internal class DataRepository(
    private val owner: AppStartupManager,
    @Suppress("unused") private val completion: Any?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> owner.registrationRepository.registerConfiguration()
            1 -> owner.refreshCasinoGames()
            else -> {
                owner.eventRepository.refreshLists()
                owner.startupRepository.runAction()
                owner.sportsSync?.runSync()
                owner.deviceInfoProvider.execute()
            }
        }
    }
}
