/*
 * Stateless singleton FormEvent, shared through INSTANCE since it carries no data.
 */
package ui.events;

public final class ClearFormEvent extends FormEvent {
    public static final ClearFormEvent INSTANCE = new ClearFormEvent();
}
