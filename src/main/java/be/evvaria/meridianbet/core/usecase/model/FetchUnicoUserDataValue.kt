/*
 * A plain class, not a data class, so instances compare by identity.
 */
package be.evvaria.meridianbet.core.usecase.model

class FetchUnicoUserDataValue(
    val accountId: String, val unicoProcessId: String
)
