/*
 * Wraps one ErrorResponse2 as a FormErrorBase; data class equality also compares the class.
 */
package app.core.model

import network.error.ErrorResponse2

data class OnlyVerifiedPlayersCanPlayForBonus(
    val errorResponse: ErrorResponse2
): FormErrorBase()
