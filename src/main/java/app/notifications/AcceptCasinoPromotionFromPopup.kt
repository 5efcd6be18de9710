package app.notifications

/**
 * The popup notification's accept or reject of a promotion or bonus: bulkId is null for casino
 * promotions, status is the status it has now.
 */
data class AcceptCasinoPromotionFromPopup(
    val id: String,
    val bulkId: String?,
    val status: String?,
    val overrideOtherBonuses: Boolean,
    val type: String?,
) : ScreenEvent()
