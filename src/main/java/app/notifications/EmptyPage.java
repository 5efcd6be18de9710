/*
 * Stateless screen event, used only through its shared INSTANCE.
 */
package app.notifications;

public final class EmptyPage extends ScreenEvent {
    public static final EmptyPage INSTANCE = new EmptyPage();
}
