/*
 * Five Int constants, 0 through 4, inlined at compile time; no type checking.
 */
package be.evvaria.meridianbet.common.enumumeration

object EvtaVioEnum {
    const val ALL = 0
    const val SPORT = 1
    const val NUMBERS = 2
    const val FAST = 3
    const val SCANNED = 4
}
