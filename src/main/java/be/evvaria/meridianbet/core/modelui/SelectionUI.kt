package be.evvaria.meridianbet.core.modelui

data class SelectionUI(
    val id: String,
    val name: String,
    val price: String,
    val priceValue: Double,
    var inTicket: Boolean,
    var oddsChange: Int,
    val clickable: Boolean,
    val isActive: Boolean,
    val state: String,
    val iconInsteadName: Int? = null,
    var eventId: Long,
    var gameId: Long,
    var gameName: String? = null,
    var gameTemplateId: Long? = null,
    var ou: Double? = null,
    var handicap: Double? = null,
    var selectionId: Long? = null,
    var lordeNiaMarketId: Long? = null,
    var lordeNiaSpecifier: String? = null,
    var lordeNiaOutcomeId: String? = null,
    var isFake: Boolean,
    var isConflict: Boolean? = false,
) {
    /**
     * Only the presence of lordeNiaMarketId decides this; the specifier and outcome fields are not
     * checked, so a selection with a market id counts as custom even when they are null.
     */
    fun isCustomBet(): Boolean {
        return lordeNiaMarketId != null
    }
    /**
     * Inclusive bound: a price of exactly 1.0 counts as less than one, as does any zero or
     * negative value.
     */
    fun isLessThanOne(): Boolean{
        return priceValue <= 1.0
    }
}
