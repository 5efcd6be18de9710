/*
 * A section header row in the limit list, identified and keyed only by its id.
 */
package be.evvaria.meridianbet.core.modelui.limit

import be.evvaria.meridianbet.core.modelui.NextParam

data class LimitTransactionHeaderUI(val id: String) : LimitTransactionUI() {
    override fun eq(newObject: LimitTransactionUI): Boolean {
        return if (newObject is LimitTransactionHeaderUI) {
            newObject.equals(this)
        } else {
            false
        }
    }

    override fun unique(): String {
        return id
    }

    /**
     * Headers carry no pending change, so both next fields are empty.
     */
    override fun getNextParam(): NextParam {
        return NextParam("", "")
    }
}
