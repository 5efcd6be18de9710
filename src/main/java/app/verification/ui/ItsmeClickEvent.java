/*
 * Stateless event, used through INSTANCE, that ItsmeWidgetClickListener sends on clicks.
 */
package app.verification.ui;

public final class ItsmeClickEvent extends FastRegisterEvent {

    public static final ItsmeClickEvent INSTANCE = new ItsmeClickEvent();
}
