/*
 * Wraps one ErrorResponse2 as a FormErrorBase; callers branch on the class, not the field.
 */
package app.core.model

import network.error.ErrorResponse2

data class OnlyVerifiedPlayersCanWithdrawMoney(
    val errorResponse: ErrorResponse2
): FormErrorBase()
