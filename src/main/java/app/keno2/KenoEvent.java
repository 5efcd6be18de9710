/*
 * Empty base type, so keno events can be handled as one type.
 */
package app.keno2;

public abstract class KenoEvent {
}
