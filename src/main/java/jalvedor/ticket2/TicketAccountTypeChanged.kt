/*
 * A BaseAction pairing an integer value with a TicketUI. Two instances are equal only when both
 * fields are equal.
 */
package jalvedor.ticket2

import be.evvaria.meridianbet.core.modelui.TicketUI

class TicketAccountTypeChanged(val value: Int, val ticketUI: TicketUI) : BaseAction() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TicketAccountTypeChanged) return false

        if (value != other.value) return false
        if (ticketUI != other.ticketUI) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the two fields as 31 times the value plus the TicketUI's hash: value 2 with a
        // ticket hash of 7 gives 69.
        var result = value.hashCode()
        result = 31 * result + ticketUI.hashCode()
        return result
    }

    /**
     * Returns a string representation of the object.
     */
    override fun toString(): String {
        return "TicketAccountTypeChanged(value=$value, ticketUI=$ticketUI)"
    }
}
