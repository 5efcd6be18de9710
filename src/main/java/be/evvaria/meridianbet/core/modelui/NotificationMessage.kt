/*
 * Holds a notification's raw string map next to its separate fields; all but data and
 * googleAnalyticsTitle are var, so they can be set after construction.
 */
package be.evvaria.meridianbet.core.modelui

/**
 * Numeric ids default to -1 and text fields to an empty string.
 */
data class NotificationMessage (
        val data: Map<String, String>,
        var title: String = "",
        var body: String = "",
        var imgUrl: String = "",
        var url: String = "",
        var eventGame: String = "",
        var eventId: Long = -1,
        var leagueId: Long = -1,
        var sportId: Int = -1,
        var regionId: Int = -1,
        var sectionId: String = "",
        var targetId: String = "",
        val googleAnalyticsTitle: String = ""
)
