/*
 * Carries one donation's display fields, each with a default so callers can set only what they
 * have; isFinished reports completion by checking status against the FINISHED constant.
 */
package be.evvaria.meridianbet.core.modelui

import java.util.Date

data class DonationUI(
    val id: Long = 0,
    val websiteId: String = "",
    val active: Boolean = false,
    val visible: Boolean = false,
    val positionId: Int = 1,
    val status: String = "",
    val shortDescription: String = "",
    val longDescription: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val transactionDetails: String = "",
    val image: String = "",
    val fullDescription: String = "",
    val predefinedMoneySteps: List<String> = listOf(),
    val termsLink: String = "",
    val donatedSum: Double = 0.0,
    val urlSlug: String = "",
    val startDate: String = "",
    val endDate: String = "",
    val createdAt: Date? = null,
    val updatedAt: Date? = null,
    val currencyId: Long = 1L,
    val currencyIso: String = "",
    /** Sorts a donation before the others (DonationsUseCase); the donors host's list carries no such flag, so none is. */
    val isNewDonation: Boolean = false
) {
    fun isFinished(): Boolean {
        // Exact, case-sensitive string match: the empty default status, IN_PROGRESS, lowercase
        // "finished" or any other value all give false.
        return status == FINISHED
    }

    companion object {
        const val FINISHED = "FINISHED"
        const val IN_PROGRESS = "IN_PROGRESS"
    }
}
