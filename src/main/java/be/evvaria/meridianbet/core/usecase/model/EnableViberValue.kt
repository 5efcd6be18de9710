/*
 * Holds an enable flag with a uuid that defaults to a fresh random UUID, so otherwise equal
 * instances compare unequal.
 */
package be.evvaria.meridianbet.core.usecase.model

import java.util.UUID

data class EnableViberValue(
    val uuid: String = UUID.randomUUID().toString(),
    val enable: Boolean
)
