/*
 * Runs one startup job of the owning view model and returns its result, with the job chosen by an
 * integer branch fixed at construction. Branches 0, 1 and 4 to 9 each forward to a single owner
 * call, while branch 3 runs a long fixed batch of refreshes.
 */
package app.startup3

import be.evvaria.meridianbet.core.usecase.model.CheckFastRegisterValue
import be.evvaria.meridianbet.core.usecase.model.FetchLifetimeNetProfitValue
import bq.AppConfigHolder

class HomeWarmupTask(
    private val owner: AppStartupViewModel,
    private val branch: Int,
) {
    suspend operator fun invoke(): Any? {
        // Any branch outside 0 to 8, negative ones included, falls to loadTranslations.
        return when (branch) {
            0 -> owner.registrationService.registerConfiguration()
            1 -> owner.pendingActionsRepository.syncTickets()
            2 -> {
                // The call's result is dropped, and the branch yields Unit.
                owner.widgetRepository.checkJalveDor(null)
                Unit
            }
            3 -> {
                // These calls run one after another in the written order, with no catch, so an
                // exception from any of them skips every later call in the batch.
                owner.appUpdateUseCase()
                owner.userSessionRepository.runBackgroundTask()
                owner.myAccountUseCase.refreshLimits()
                // the value is built with its defaults but not handed to the call
                CheckFastRegisterValue()
                owner.fastLoginRepository.syncClientAlreadyExist()
                owner.appRepository.runAction()
                owner.notificationRepository.syncTicketStatus()
                owner.accountRepository.runBackgroundTask()
                owner.analyticsTracker.loadAccount()
                owner.jalvedorRepository.loadPromoHome()
                owner.splashRepository.runTask()
                owner.syncRepository.runStartupTask()
                owner.languageRepository.refreshLimits()
                owner.userRepository.runBackgroundTask()
                owner.deviceRepository.runSimulationAndSessionLimits()
                owner.bonusRepository.runAction()
                owner.profileRepository.fetchLifetimeNetProfit(FetchLifetimeNetProfitValue(false))
                owner.promotionsRepository.runBackgroundTask()
                owner.featureFlagRepository.refreshLoginState()
                owner.streamEventsRepository.loadMappedStreamEvents()
                owner.pendingSelection.runTask()
                // The startupTask job runs only when the session reports a logged-in user.
                if (owner.authChecker.session.isUserLogged()) {
                    owner.startupTask.runBackgroundTask()
                }
                owner.fetchCasinoGames()
                // The `== true` test treats a missing initial configuration the same as a disabled
                // flag.
                if (AppConfigHolder.initialConfiguration?.enableHomePageBraraTro == true) {
                    owner.syncStatusRepository.runBackgroundTask()
                }
                Unit
            }
            4 -> owner.navigateToAccount()
            5 -> owner.loadInitialConfiguration()
            6 -> owner.openSelectedItem()
            7 -> owner.register()
            8 -> owner.loadAppState()
            else -> owner.loadTranslations()
        }
    }
}
