package be.evvaria.meridianbet.core.api.dto.response

/**
 * Only this class can set the notification fields, so outside code reads them only. They start
 * null, and type starts empty.
 */
class NotificationPayload {
    val type: String = ""
    var missionNotification: MissionNotification? = null
        private set
    var bonusNotification: BonusNotification? = null
        private set
    var infoNotification: InfoNotification? = null
        private set
    var autoBonusNotification: AutoBonusNotification? = null
        private set
    var casinoPromotionNotification: CasinoPromotionNotification? = null
        private set
}
