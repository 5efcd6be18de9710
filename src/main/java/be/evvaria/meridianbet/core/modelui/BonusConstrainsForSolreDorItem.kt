/*
 * One titled constraint value; state defaults to the string NEUTRAL.
 */
package be.evvaria.meridianbet.core.modelui

data class BonusConstrainsForSolreDorItem(
    val title: String,
    val value: String,
    val state: String = "NEUTRAL",
)
