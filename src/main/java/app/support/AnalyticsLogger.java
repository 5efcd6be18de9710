package app.support;

import be.evvaria.meridianbet.core.modelui.DonationUI;

/**
 * Holds the donation last tapped in the donations list (FragmentEventHandler 0), which the
 * make-donation dialog opened next reads.
 */
public final class AnalyticsLogger {
    public static DonationUI selectedDonation;

    private AnalyticsLogger() {
    }
}
