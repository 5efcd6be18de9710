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
) {
    // PrideRoProcessor's names: the node type, its min/max wins, a system's payin and the nested system's payin type.
    constructor(type: String, min: Int, max: Int, selectionIds: List<String>, selectionPayinId: Double? = null,
                payinMethodInSystem: String? = null, elements: List<PrideRoRequestV3>) :
            this(type, min, max, selectionIds, payinMethodInSystem, selectionPayinId, elements)
}
