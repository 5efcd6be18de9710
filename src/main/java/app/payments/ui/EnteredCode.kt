/*
 * Carries a ticket id and code as a WalletEvent with value equality: two instances are equal only
 * when both strings match. hashCode combines both strings as 31 times the id's hash plus the
 * code's hash.
 */
package app.payments.ui

class EnteredCode(val ticketId: String, val ticketCode: String) : WalletEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EnteredCode) return false

        if (ticketId != other.ticketId) return false
        if (ticketCode != other.ticketCode) return false

        return true
    }

    override fun hashCode(): Int {
        var result = ticketId.hashCode()
        result = 31 * result + ticketCode.hashCode()
        return result
    }

    override fun toString(): String {
        return "OnEnteredCode(ticketId=$ticketId, ticketCode=$ticketCode)"
    }

}
