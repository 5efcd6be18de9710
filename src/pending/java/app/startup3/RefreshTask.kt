/*
 * Maps an integer id to a refresh action on AppStartupManager and returns that action's result.
 * FirstSuccessRefresh runs several ids at once and treats any ErrorState returned here as failure.
 */
package app.startup3

import be.evvaria.meridianbet.core.usecase.model.CheckFastRegisterValue
import be.evvaria.meridianbet.core.usecase.model.FetchLifetimeNetProfitValue

// Runs one of the startup manager's refresh steps, selected by taskId.
class RefreshTask(
    private val taskId: Int,
    private val owner: AppStartupManager
) {

    /**
     * The return type is nullable Any because most branches pass on whatever the owner method
     * returns; only ids 1 and 2 return Unit explicitly.
     */
    suspend fun run(): Any? {
         // Any id other than 0 to 6, negatives included, falls to the else branch and refreshes
         // the session.
         return when (taskId) {
            0 -> {
                owner.setupMarkets()
            }

            1 -> {
                // The call's own result is dropped, so this branch always yields Unit.
                owner.refreshConfig(null)
                Unit
            }

            2 -> {
                owner.fetchAccount()
                owner.fetchBalance()
                owner.fetchPromotions()
                owner.fetchFavorites()
                CheckFastRegisterValue()
                owner.checkFastRegister()
                owner.fetchLimits()
                owner.fetchMessages()
                owner.fetchBonusBalance()
                owner.fetchSettings()
                owner.fetchNotifications()
                owner.fetchLifetimeNetProfit(FetchLifetimeNetProfitValue(false))
                owner.fetchTickets()
                // Reconnects the socket with the current setting.
                val reconnectSocket = owner.reconnectSocket
                // The flag is read before disconnecting, so the reconnect uses the setting as it
                // stood at that moment.
                val enabled = reconnectSocket.settings.value.isEnabled()
                val socketManager = reconnectSocket.socketManager
                socketManager.disconnect()
                socketManager.clear()
                socketManager.connect(enabled)
                owner.fetchFavoriteEvents()
                // This call comes only after every fetch and the socket reconnect above have
                // returned.
                owner.onRefreshCompleted()
                Unit
            }

            3 -> {
                owner.syncCurrentSession()
            }

            4 -> {
                owner.seedNormalizedClients()
            }

            5 -> {
                owner.reinitializeSitePaths()
            }

            6 -> {
                owner.criticalConfigRestore()
            }

            else -> {
                owner.refreshSession()
            }
         }
     }
}
