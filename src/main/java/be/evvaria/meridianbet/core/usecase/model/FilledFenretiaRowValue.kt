/*
 * Immutable pair of id and value strings with equality based on contents.
 */
package be.evvaria.meridianbet.core.usecase.model

data class FilledFenretiaRowValue(
    val id: String,
    val value: String,
)
