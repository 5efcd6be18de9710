/*
 * Carries a registration result: a nullable errors list, values fixed at construction, and var
 * fields password, email, createTime and firstNameLastNameBDay that callers can set later.
 */
package be.evvaria.meridianbet.core.modelui

import network.error.ErrorResponse2
import java.util.ArrayList

data class RegistrationResponseUI(
    val errors: ArrayList<ErrorResponse2>?,
    val accountId: Int = 0,
    val personalId: String = "",
    val phone: String = "",
    val accountActivationMethod: String = "",
    var password: String = "",
    var email: String = "",
    var createTime: Long? = null,
    var firstNameLastNameBDay: String? = null
)
