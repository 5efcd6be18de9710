/*
 * Holds one Long delay; as a plain class, its equality is by identity.
 */
package be.evvaria.meridianbet.core.usecase.model

class CheckSubmitAuthorizationValue(
    val delay: Long
)
