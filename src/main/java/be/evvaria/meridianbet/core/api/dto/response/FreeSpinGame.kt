/*
 * Base for free-spin entries: a nullable id plus a type-specific eq check.
 */
package be.evvaria.meridianbet.core.api.dto.response

abstract class FreeSpinGame(
    val id: Int? = null
) {

    abstract fun eq(other: FreeSpinGame): Boolean

}
