/*
 * Carries one account transaction as received, with all fields nullable; tax defaults to null and
 * is the only field mapToModel leaves nullable.
 */
package be.evvaria.meridianbet.core.api.dto.response.report

import be.evvaria.meridianbet.core.room.model.CurrencyModel

class Transfers(
    val transactionId: String?,
    val date: Long?,
    val transactionType: String?,
    val transactionSubtype: String?,
    val amount: Double?,
    val currency: CurrencyModel?,
    val balanceType: String?,
    val tax: Double? = null
)
