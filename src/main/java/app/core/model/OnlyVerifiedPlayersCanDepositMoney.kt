/*
 * Wraps one ErrorResponse2 as a FormErrorBase; only the class tells it apart from same-shaped
 * siblings.
 */
package app.core.model

import network.error.ErrorResponse2

data class OnlyVerifiedPlayersCanDepositMoney(
    val errorResponse: ErrorResponse2
): FormErrorBase()
