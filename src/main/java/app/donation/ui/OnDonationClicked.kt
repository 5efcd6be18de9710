/*
 * Immutable value wrapping one DonationUI; its equality and hashCode follow that DonationUI's.
 */
package app.donation.ui

import be.evvaria.meridianbet.core.modelui.DonationUI

data class OnDonationClicked(val donationUI: DonationUI)
