/*
 * Common base type with no members for the form events in this package.
 */
package ui.events;

public abstract class FormEvent {

}
