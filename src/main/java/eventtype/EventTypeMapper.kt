package eventtype

import app.network.util.ApiService
import app.notification.NotificationHelper
import be.evvaria.meridianbet.core.room.model.EventModel
import deeplink.CasinoUrlLink
import deeplink.MatchLeagueLink
import deeplink.OtherLink
import deeplink.RegionSportLink
import deeplink.SectionLink
import pushsession.NotificationSession

/**
 * Maps a ticket item's event type string to the event type code the ticket rows draw by:
 * 2 live, 4 virtual dogs, 5 virtual horses, 6 keno, 9 lotto, 10 lucky six; standard and any
 * other value give 1, as in [EventModel.detectType].
 */
object EventTypeMapper {

    fun toEventTypeCode(eventType: String): Int {
        return when (eventType) {
            "VIRTUAL_DOGS" -> 4
            "VIRTUAL_HORSES" -> 5
            "KENO" -> 6
            "LOTTO" -> 9
            "LUCKY6" -> 10
            else -> EventModel.detectType(eventType)
        }
    }

    /**
     * The link a push notification opens, by the first of its fields that is set, in the order
     * BaseActivity reads the tap's keys (DeepLinkKeys): url, game, match, league, sport, region,
     * section (an id counts when above 0: -1 or unset is none); a push with none opens nothing
     * ("OTHER"). The link's fields are copied on attach.
     */
    @JvmStatic
    fun createSession(notification: NotificationHelper, api: ApiService): NotificationSession = when {
        !notification.url.isNullOrEmpty() -> CasinoUrlLink(api, 1)
        !notification.eventGame.isNullOrEmpty() -> CasinoUrlLink(api, 0)
        notification.eventId > 0 -> MatchLeagueLink(api, 0)
        notification.leagueId > 0 -> MatchLeagueLink(api, 1)
        notification.sportId > 0 -> RegionSportLink(api, 1)
        notification.regionId > 0 -> RegionSportLink(api, 0)
        !notification.sectionId.isNullOrEmpty() -> SectionLink(api, 6)
        else -> OtherLink(api, 6)
    }
}
