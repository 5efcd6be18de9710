/*
 * Sealed list-item base with an abstract int type and three type constants.
 */
package be.evvaria.meridianbet.core.modelui

sealed class JalveDorItem {
    abstract val type: Int

    companion object {
        const val HEADER = 0
        const val ONE_SELECTION = 1
        const val MULTI_SELECTION = 2
    }
}
