package be.evvaria.meridianbet.core.room.model

/**
 * Salesforce chat settings of the initial configuration; the chat is off until enabled.
 */
data class SalesForceChatModel(
    var chatSalesforceCode: String = "",
    var chatEndpoint: String = "",
    var sfChatEnabled: Boolean = false,
    var sfChatAnonymousSessionAllowed: Boolean = false
)
