package app.notifications

/**
 * Marks a notification as seen; bulkId is null for casino promotions, oldState is the status it has
 * now.
 */
data class SetNotificationStateToSeen(
    val id: String,
    val bulkId: String?,
    val oldState: String?,
) : ScreenEvent()
