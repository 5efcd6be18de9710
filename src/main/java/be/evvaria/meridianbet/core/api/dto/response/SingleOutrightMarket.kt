/*
 * Holds one outright market and its selections as read from the response, with non-null defaults.
 */
package be.evvaria.meridianbet.core.api.dto.response

class SingleOutrightMarket {
    val templateId: Long? = null
    val marketId: Long = -1L
    val name: String = ""
    val state: String = ""
    val selections: List<SingleOutrightMarketSelection> = listOf()
}
