/*
 * Only isRequired must be given as non-null; the choice flag defaults to null when omitted.
 */
package be.evvaria.meridianbet.core.usecase.model

data class ValidPassportValue(
    val passport: String?,
    val jmbg: String?,
    val personalIdChosenOverPassport: Boolean? = null,
    val selectedCountry: String?,
    val isRequired: Boolean
)
