/*
 * Stateless event, used through INSTANCE, that YettelWidgetClickListener sends for action code 0.
 */
package app.verification.ui;

public final class TermsClickEvent extends FastRegisterEvent {

    public static final TermsClickEvent INSTANCE = new TermsClickEvent();
}
