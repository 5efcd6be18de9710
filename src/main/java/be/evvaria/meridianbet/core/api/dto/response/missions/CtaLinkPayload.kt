/*
 * Holds the nullable fields of a link target: sport, region and league ids and names, an event id,
 * rivals, a game id and mode, a page id, internal and slug URLs, a type, a launch type and a
 * wallet.
 */
package be.evvaria.meridianbet.core.api.dto.response.missions

class CtaLinkPayload {
    val eventId: Long? = null

    val gameId: Int? = null

    val gameMode: String? = null

    val internalUrl: String? = null

    val leagueId: Long? = null

    val leagueName: String? = null

    val pageId: Int? = null

    val regionId: Long? = null

    val regionName: String? = null

    val rivals: RivalsPayload? = null

    val slugUrl: String? = null

    val sportId: Long? = null

    val sportName: String? = null

    val type: String? = null

    val launchType: String? = null

    val wallet: String? = null
}
