package app.callback

/**
 * Told the selection picked in the player market chooser (its id and its event's id).
 */
fun interface PlayerMarketCallback {
    fun invoke(selectionId: String, eventId: String)
}
