/*
 * Models the left menu chat choice: none, one fixed option, or one opened by URL.
 */
package be.evvaria.meridianbet.core.modelui

sealed class LeftMenuChatUI {

    object NoChatUI : LeftMenuChatUI()

    object OracleChatUI : LeftMenuChatUI()

    data class SFChatUI(val url: String) : LeftMenuChatUI()

}
