package be.evvaria.meridianbet.core.api.dto.request

/**
 * Same recursive shape as PrideRoRequest, but selections are identified by String ids instead
 * of Long event ids.
 */
class PrideRoRequestV3(
        val itemType: String = "",
        val minimumWins: Int = 0,
        val maximumWins: Int = 0,
        val selectionIds: List<String> = emptyList(),
        val payinType: String? = null,
        val payin: Double? = null,
        val items: List<PrideRoRequestV3> = emptyList()
)
