/*
 * Pairs a type string with a donation result, both defaulting to empty.
 */
package be.evvaria.meridianbet.core.api.dto.response.donations

class DonateWithdrawRequestResult {
    val type: String = ""
    val result: DonationResult = DonationResult()
}
