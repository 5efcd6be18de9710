/*
 * Wraps one String categoryId as a value with structural equality.
 */
package be.evvaria.meridianbet.core.usecase.model

data class ChangeItemVisiblityValue(
    val categoryId: String
)
