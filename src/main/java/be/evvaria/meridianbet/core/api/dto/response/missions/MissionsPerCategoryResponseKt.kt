/*
 * Converts a call-to-action link payload into its UI model. It fills missing numbers with 0 and
 * missing strings with "", and tags the result with the given mission id.
 */
@file:JvmName("MissionsPerCategoryResponseKt")

package be.evvaria.meridianbet.core.api.dto.response.missions

import be.evvaria.meridianbet.core.modelui.missions.MissionRivalsUI
import be.evvaria.meridianbet.core.modelui.missions.MissionsCtaLinkUI
import app.mapper.KeyResolver

fun CtaLinkPayload.mapToUI(
    missionId: String
): MissionsCtaLinkUI {
    // type, rivals.home and rivals.away stay nullable, and rivals is always built even when the
    // payload has none. menuId is resolved from the raw internalUrl, which may be null, not from
    // its "" default.
    return MissionsCtaLinkUI(
        type = this.type,
        internalUrl = this.internalUrl ?: "",
        eventId = this.eventId ?: 0,
        rivals = MissionRivalsUI(
            home = this.rivals?.home,
            away = this.rivals?.away,
        ),
        leagueId = this.leagueId ?: 0,
        leagueName = this.leagueName ?: "",
        regionId = this.regionId ?: 0,
        regionName = this.regionName ?: "",
        sportId = this.sportId ?: 0,
        sportName = this.sportName ?: "",
        gameId = this.gameId ?: 0,
        slugUrl = this.slugUrl ?: "",
        pageId = this.pageId ?: 0,
        launchType = this.launchType ?: "",
        wallet = this.wallet ?: "",
        gameMode = this.gameMode ?: "",
        menuId = KeyResolver.resolve(this.internalUrl),
        missionsId = missionId
    )
}
