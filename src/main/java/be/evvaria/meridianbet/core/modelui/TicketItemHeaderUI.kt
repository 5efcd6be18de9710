/*
 * Header entry in the ticket item list whose isBraraTro always returns false.
 */
package be.evvaria.meridianbet.core.modelui

class TicketItemHeaderUI(override val id: String, val title: String = "", var isTemporary: Boolean = false) : TicketItemUI(id) {
    override fun eq(other: Any): Boolean {
        if (other !is TicketItemHeaderUI) {
            return false
        }
        // This is not a data class, so == uses whatever equals TicketItemUI or Any provides, not a
        // field comparison.
        return this == other
    }

    override fun isBraraTro(): Boolean {
        return false
    }
}
