/*
 * Use-case input holding one flag, which is false when not passed.
 */
package be.evvaria.meridianbet.core.usecase.model

data class GetMyAccountValue(
    val fetchConfigBeforeAccountData: Boolean = false
)
