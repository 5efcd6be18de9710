package be.evvaria.meridianbet.core.api.dto.response.search

/**
 * Selection inside search bet market (v4).
 */
data class Selection(
    val selectionId: String,
    val gameTemplateId: Int,
    val price: Double,
    val state: String,
    val name: String,
    val placeholder: Boolean,
    var inTicket: Boolean
)
