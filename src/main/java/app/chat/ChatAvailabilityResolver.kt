/*
 * Picks the chat option for the left menu. Oracle chat is offered when chat Oracle is enabled and
 * a channel URL is set. If Oracle is restricted to logged-in users, an account must also be
 * available. Otherwise the post-login checks supply a chat value that becomes SFChatUI, or
 * NoChatUI when that value is missing.
 */
package app.chat

import app.auth.signin.PostLoginTasks
import app.base.BaseRepository
import config.AppConfigHolder
import app.result.SessionBase
import app.result.SuccessState
import app.storage.AccountFlows
import be.evvaria.meridianbet.core.modelui.LeftMenuChatUI
import com.bumptech.glide.RegistrationConfigHolder

class ChatAvailabilityResolver(
    private val chatSource: PostLoginTasks,
    private val oracleService: AccountFlows,
) : BaseRepository() {

    suspend fun resolveChat(): SessionBase {
        val initialConfig = AppConfigHolder.initialConfiguration
        val oracleForLoggedInOnly = initialConfig?.oracleBtnForLoginUserOnly ?: false
        // A missing registration config throws before any chat option is considered, even when
        // Oracle would not apply.
        val meridianConfig = RegistrationConfigHolder.config ?: throw RuntimeException("Configuration fail!")
        if (meridianConfig.enableChatOracle == true && AppConfigHolder.initialConfiguration?.odaChannelIdURL != null) {
            if (!oracleForLoggedInOnly) return SuccessState(LeftMenuChatUI.OracleChatUI)
            // Restricted to logged-in users: only offer the Oracle chat when an account is available
            if (oracleService.loadDefaults() != null) return SuccessState(LeftMenuChatUI.OracleChatUI)
        }
        // A null result, null data or an empty string all end in NoChatUI. A non-null result that
        // is not a SuccessState makes this cast throw.
        val raw = chatSource.runPostLoginChecks() as SuccessState?
        val chatValue = raw?.data as String?
        return SuccessState(if (!chatValue.isNullOrEmpty()) LeftMenuChatUI.SFChatUI(chatValue) else LeftMenuChatUI.NoChatUI)
    }
}
