package be.evvaria.meridianbet.core.api.dto.response

/**
 * Outside code reads the notification fields only. They start null, and type starts empty.
 */
class NotificationPayload {
    val type: String = ""
    val missionNotification: MissionNotification? = null
    val bonusNotification: BonusNotification? = null
    val infoNotification: InfoNotification? = null
    val autoBonusNotification: AutoBonusNotification? = null
    val casinoPromotionNotification: CasinoPromotionNotification? = null
}
