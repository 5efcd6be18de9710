package app.sync2

import be.evvaria.meridianbet.core.room.model.EventModel

/**
 * Early payout events of the selected sport, gathered page by page by the early payout loader and
 * read when the early payout list is built.
 */
object EarlyPayoutCache {
    /**
     * Set when the early payout screen starts a new sport, so the list is built from this cache.
     */
    @JvmField
    var active = false

    @JvmField
    var events = ArrayList<EventModel>()

    /**
     * False once a page came back empty, so no further page is requested.
     */
    @JvmField
    var hasMore = true
}
