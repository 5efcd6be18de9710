/*
 * Describes one live game on a channel: its teams, start time, channel, group, sport, competition
 * and region, each kept as a nullable string.
 */
package be.evvaria.meridianbet.core.api.dto.response.streaming

import com.google.gson.annotations.SerializedName as JsonKey

class LiveDataInfo {

    /**
     * Only this field has an explicit JSON key, and every other property is matched by its Kotlin
     * name, so renaming one stops it from being filled.
     */
    @JsonKey("live_game_id")
    var liveGameId: String? = null

    var gameId: String? = null
    var awayTeam: String? = null
    var awayTeamId: String? = null
    var homeTeam: String? = null
    var homeTeamId: String? = null
    var startTime: String? = null
    var channel: String? = null
    var channelId: String? = null
    var groupId: String? = null
    var groupName: String? = null
    var sport: String? = null
    var sportId: String? = null
    var competition: String? = null
    var competitionId: String? = null
    var region: String? = null
    var regionId: String? = null
}
