/*
 * Wraps one ErrorResponse2 as a FormErrorBase, distinguished from siblings only by its type.
 */
package app.core.model

import network.error.ErrorResponse2

data class OnlyVerifiedPlayersCanPlayForCasinoBonus(
    val errorResponse: ErrorResponse2
): FormErrorBase()
