/*
 * Stateless event, used through INSTANCE, that BlinkingWidgetClickListener sends on register
 * clicks.
 */
package app.verification.ui;

public final class RegisterClickEvent extends FastRegisterEvent {

    public static final RegisterClickEvent INSTANCE = new RegisterClickEvent();
}
