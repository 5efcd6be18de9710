/*
 * Use-case input that wraps one integer id.
 */
package be.evvaria.meridianbet.core.usecase.model

data class GetSelectedItemValue(val id: Int)
