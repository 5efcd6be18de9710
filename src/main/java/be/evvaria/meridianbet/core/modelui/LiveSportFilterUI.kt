/*
 * One live sport filter entry, with its type and direction held as plain Ints.
 */
package be.evvaria.meridianbet.core.modelui

data class LiveSportFilterUI(
    val id: Int,
    val type: Int,
    val name: String,
    val direction: Int,
)
