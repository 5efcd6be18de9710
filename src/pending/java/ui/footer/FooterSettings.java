/*
 * Footer view settings: forwards the offline-banner delay and notification flag to the base class.
 */
package ui.footer;

public final class FooterSettings extends settings.ViewSettings
{

    public FooterSettings(int offlineBannerDelay, boolean showOnboardingMessageSentNotification) {
        super(offlineBannerDelay, showOnboardingMessageSentNotification);
    }
}
