/*
 * Pairs an ErrorState with an Int list of rows that have no error.
 */
package be.evvaria.meridianbet.core.modelui

import app.result.ErrorState

data class ValidationChangePasswordRow(
    val error: ErrorState,
    val listOfRowWithoutError: List<Int>
)
