/*
 * Titled JalveDorItem whose title defaults to empty and type to zero.
 */
package be.evvaria.meridianbet.core.modelui

data class HeaderItem(
    val title: String = "",
    override val type: Int = 0
) : JalveDorItem()
