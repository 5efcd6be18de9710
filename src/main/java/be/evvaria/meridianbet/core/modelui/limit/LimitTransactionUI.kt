/*
 * Common base for limit list rows: content equality, a stable key and next-change text.
 */
package be.evvaria.meridianbet.core.modelui.limit

import be.evvaria.meridianbet.core.modelui.NextParam

abstract class LimitTransactionUI {
    abstract fun eq(newObject: LimitTransactionUI): Boolean
    abstract fun unique(): String
    abstract fun getNextParam(): NextParam
}
