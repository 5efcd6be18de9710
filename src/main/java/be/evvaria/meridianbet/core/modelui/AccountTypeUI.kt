/*
 * Pairs an account type's name with its amount, which is already held as text.
 */
package be.evvaria.meridianbet.core.modelui

data class AccountTypeUI(
    val accountTypeName: String,
    val accountTypeAmount: String
)
