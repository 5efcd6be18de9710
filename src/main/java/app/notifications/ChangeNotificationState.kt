package app.notifications

/**
 * Asks to move a notification to state (for example "ACCEPT", "REJECT"); bulkId is null for casino
 * promotions, oldState is the status it has now.
 */
data class ChangeNotificationState(
    val id: String,
    val bulkId: String?,
    val state: String,
    val oldState: String?,
    val overrideOtherBonuses: Boolean = false,
    val type: String? = null,
) : ScreenEvent()
