/*
 * Base type for games that carries an optional numeric id and leaves equality to each subclass
 * through eq.
 */
package be.evvaria.meridianbet.core.modelui.missions

abstract class QuickCasinoGame(
    val id: Int? = null
) {
    abstract fun eq(other: QuickCasinoGame) : Boolean
}
