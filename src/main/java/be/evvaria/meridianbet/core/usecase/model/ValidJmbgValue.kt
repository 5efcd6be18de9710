/*
 * Bundles a JMBG with its form row and the rule and regex strings; the passport, country, birth
 * date and choice flag may all be null.
 */
package be.evvaria.meridianbet.core.usecase.model

import be.evvaria.meridianbet.core.modelui.RegistrationFilledRow
import java.util.Date

data class ValidJmbgValue(
    val item: RegistrationFilledRow,
    val jmbg: String,
    val passport: String?,
    val selectedCountry: String?,
    val birthDay: Date?,
    val personalIdChosenOverPassport: Boolean?,
    val rule: String,
    val regex: String
)
