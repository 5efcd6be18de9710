package be.evvaria.meridianbet.core.modelui

data class MonriCardUI(
    val maskedPan: String,
    val expirationDate: String,
    val panToken: String,
    val customerUuid: String,
    val cardBrand: String
) {
    val cardType: String
        get() = cardBrand

    /**
     * The masked number in groups of four, as printed on the card.
     */
    fun display(): String = maskedPan.chunked(4).joinToString(" ")

    /**
     * Monri sends the expiry as YYMM; shown as MM/YY.
     */
    fun displayDate(): String =
        if (expirationDate.length == 4) "${expirationDate.substring(2)}/${expirationDate.substring(0, 2)}"
        else expirationDate
}
