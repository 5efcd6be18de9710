/*
 * Holds account promotion progresses, an empty list by default and never reassigned.
 */
package be.evvaria.meridianbet.core.api.dto.response.casino

class ReportPayload {
    val accountCasinoPromotionProgresses: List<AccountCasinoPromotionProgress> = listOf()
}
