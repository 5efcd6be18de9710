/*
 * Holds one donor row, with name, amount and currency as text, plus an isLoading flag defaulting
 * to false.
 */
package be.evvaria.meridianbet.core.modelui

data class DonatorsUI(
        val id: Long = 0,
        val firstName: String = "",
        val lastName: String = "",
        val money: String = "",
        val currency: String = "",
        val isLoading: Boolean = false
)
